/*
 * Stand-in for ImagePicker 0.5's ImageGridActivity (com.lzy.imagepicker, not served): a grid of the device's
 * pictures (MediaStore, or the Pictures folder when MediaStore has none), thumbnails shown through the app's
 * ImageLoader. Single mode returns the tapped picture (cut and scaled as ImagePicker's crop settings say); multi mode
 * toggles up to the select limit and returns them on "done". The result is ImagePicker.RESULT_CODE_ITEMS with the
 * ImageItems under ImagePicker.EXTRA_RESULT_ITEMS. No camera cell: the camera is a device.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.torsalor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Reads the picture paths once in onCreate and shows them as cells a third of the screen wide. In
 * multi mode each tap adds or removes the picture in picked, then refreshes the grid and the done
 * count. Single mode returns on the first tap. On return, finishWithPicked swaps in a centre-cut
 * copy when crop is on, where the library instead opens a crop screen in which the user moves the
 * frame. This stub has no folder list and no preview.
 */
public class ImageGridActivity extends Activity {
    private final List<ImageItem> items = new ArrayList<>();
    private final List<ImageItem> picked = new ArrayList<>();
    private ImagePicker picker;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_grid);
        picker = ImagePicker.getInstance();
        for (String path : listPictures(this)) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        findViewById(R.id.imagepicker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        done = findViewById(R.id.imagepicker_done);
        done.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithPicked();
            }
        });
        GridView grid = findViewById(R.id.imagepicker_grid);
        grid.setEmptyView(findViewById(R.id.imagepicker_empty));
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(ImageGridActivity.this);
                    ImageView image = new ImageView(ImageGridActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                    CheckBox check = new CheckBox(ImageGridActivity.this);
                    check.setClickable(false);
                    check.setFocusable(false);
                    cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                ImageItem item = items.get(position);
                ImageView image = (ImageView) cell.getChildAt(0);
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, size, size);
                } else {
                    image.setImageBitmap(decode(item.path, size));
                }
                CheckBox check = (CheckBox) cell.getChildAt(1);
                check.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
                check.setChecked(picked.contains(item));
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(items.get(position));
            }
        });
        showCount();
    }

    private void pick(ImageItem item) {
        if (!picker.isMultiMode()) {
            picked.add(item);
            finishWithPicked();
            return;
        }
        if (!picked.remove(item)) {
            if (picked.size() >= picker.getSelectLimit()) {
                Toast.makeText(this, getString(R.string.imagepicker_limit, picker.getSelectLimit()), Toast.LENGTH_SHORT).show();
                return;
            }
            picked.add(item);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText(getString(R.string.imagepicker_done, picked.size(), picker.getSelectLimit()));
        done.setEnabled(!picked.isEmpty());
    }

    private void finishWithPicked() {
        ArrayList<ImageItem> result = new ArrayList<>();
        for (ImageItem item : picked) {
            if (!picker.isMultiMode() && picker.isCrop()) {
                ImageItem cropped = new ImageItem();
                cropped.path = crop(item.path);
                item = cropped;
            }
            result.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result));
        finish();
    }

    /** The centre of the picture in the focus frame's shape (square when unset), scaled to the output size, as a new JPEG. */
    private String crop(String path) {
        int outX = picker.getOutPutX();
        int outY = picker.getOutPutY();
        Bitmap source = decode(path, outX > 0 && outY > 0 ? Math.max(outX, outY) : 1024);
        if (source == null) {
            return path;
        }
        float ratio = picker.getFocusWidth() > 0 && picker.getFocusHeight() > 0
                ? (float) picker.getFocusWidth() / picker.getFocusHeight() : 1f;
        // The cut is fixed at the centre. It is the widest frame at the focus ratio that fits the
        // picture: with a 300x200 focus (1.5) on a 2000x1500 picture, w = min(2000, 2250) = 2000
        // and h = min(1500, 1333) = 1333, offset by 0 and 83.
        int w = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
        int h = Math.min(source.getHeight(), Math.round(w / ratio));
        Bitmap frame = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        if (outX > 0 && outY > 0) {
            frame = Bitmap.createScaledBitmap(frame, outX, outY, true);
        }
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }

    /** The picture sampled down while its shorter side stays at least size. */
    private static Bitmap decode(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The device's pictures, newest first: MediaStore's, or else the image files under the Pictures folder. */
    public static List<String> listPictures(Context context) {
        List<String> paths = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (RuntimeException e) {
            // no media provider
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
            cursor.close();
        }
        if (paths.isEmpty()) {
            addPictures(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
            Collections.sort(paths, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Long.compare(new File(b).lastModified(), new File(a).lastModified());
                }
            });
        }
        return paths;
    }

    private static void addPictures(File dir, List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addPictures(file, paths);
            } else if (file.getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
