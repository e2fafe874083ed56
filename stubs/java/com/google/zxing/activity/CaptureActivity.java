/*
 * Stand-in for the zxing-lib module's CaptureActivity (com.google.zxing.activity, not served). The camera is a
 * device, so this screen reads the QR code from a picture instead: the one tapped in the list of the device's
 * pictures. It decodes it with the served zxing core (through the picture viewer stand-in's decodeQR) and returns
 * RESULT_OK with the text in the "result" extra, as the scanner does; a picture without a code says so and stays.
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.session.activity.WatchMessagePictureActivity;
import com.torsalor.R;

import java.io.File;
import java.util.List;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        final List<String> pictures = ImageGridActivity.listPictures(this);
        String[] names = new String[pictures.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(pictures.get(i)).getName();
        }
        ListView list = findViewById(R.id.zxing_capture_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                scan(pictures.get(position));
            }
        });
    }

    private void scan(String path) {
        TextView status = findViewById(R.id.zxing_capture_status);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            status.setText(R.string.zxing_capture_unreadable);
            return;
        }
        String text = WatchMessagePictureActivity.decodeQR(bitmap);
        if (text == null) {
            status.setText(R.string.zxing_capture_not_found);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
