/*
 * Stand-in for the zxing-lib module's CaptureActivity (com.google.zxing.activity, not served). The camera is a
 * device, so this screen reads the QR code from a picture instead: the file in the "path" extra, or the one tapped
 * in the list of the device's pictures. It decodes it with the served zxing core and returns RESULT_OK with the
 * text in the "result" extra, as the scanner does; a picture without a code says so and stays.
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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.R;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CaptureActivity extends Activity {
    public static final String EXTRA_PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path != null) {
            scan(path);
            return;
        }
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
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            // core's single-code finder misses some clean codes (it takes a data pattern for a finder); this one doesn't
            String text = new QRCodeMultiReader().decodeMultiple(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints)[0].getText();
            setResult(RESULT_OK, new Intent().putExtra("result", text));
            finish();
        } catch (ReaderException e) {
            status.setText(R.string.zxing_capture_not_found);
        }
    }
}
