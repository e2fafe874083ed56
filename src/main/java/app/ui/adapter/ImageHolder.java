/*
 * Shows one image per banner page in a zoomable PhotoView and lets a long press save the loaded
 * bitmap to device storage. UpdateUI fetches the bitmap with Glide. Only once it arrives does it
 * put the bitmap in the view and install a long-press handler, which opens menuDialog with a
 * single save entry. That entry calls saveBitmap, which writes a JPEG, adds it to the media store,
 * asks the media scanner to index it and reports the outcome in a toast.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.torsalor.R;

import app.util.StorageHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import uk.co.senab.photoview.PhotoView;

/**
 * createView builds one PhotoView per holder; UpdateUI loads the URL from the data's path field into
 * it. UpdateUI must run after createView.
 */
public class ImageHolder implements com.bigkoo.convenientbanner.holder.Holder<com.lzy.imagepicker.bean.ImageItem> {
    private PhotoView photoView;
    /**
     * CENTER_CROP unless the one-argument constructor supplies another scale type; createView
     * applies it.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    /**
     * Created in createView with the same context as the view; the long-press handler clears and
     * refills it each time it opens.
     */
    public CustomAlertDialog menuDialog;

    public ImageHolder() {

    }

    public ImageHolder(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    private PhotoView getPhotoView(ImageHolder holder) {
        return holder.photoView;
    }

    /**
     * A null bitmap only shows the error toast and writes nothing.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(context, "保存出错了...", Toast.LENGTH_LONG).show();
        } else {
            //保存文件
            File file = new File(StorageHelper.getInstance().getDirectory(), "pics");
            // mkdir makes only the final folder. If it cannot be made, opening the stream below
            // fails and the file-not-found toast is shown.
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name is the current time in milliseconds plus .jpg, so saves made in
            // different milliseconds get different files.
            String fileName = System.currentTimeMillis() + ".jpg";
            File f = new File(file, fileName);

            OutputStream os = null;
            try {
                os = new FileOutputStream(f);
                // 100 is the highest quality Bitmap.compress accepts for JPEG.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
            } catch (FileNotFoundException e) {
                Toast.makeText(context, "文件未发现", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                // Each failure path returns right after its toast, so no gallery entry is added
                // and no success toast appears; the finally block still closes the stream.
                return;
            } catch (IOException e) {
                Toast.makeText(context, "保存出错了...", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                return;
            } catch (Exception e) {
                Toast.makeText(context, "保存出错了...", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                return;
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                // insertImage adds a gallery entry from the written file, titled with the file
                // name. A FileNotFoundException here is only logged, and the method still sends
                // the scan broadcast and shows the success toast.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        f.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //通知相册更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan request names the written file by its file URI so the media scanner indexes
            // it.
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            context.sendBroadcast(intent);

            Toast.makeText(context, "保存成功了...", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View createView(Context context) {
        photoView = new PhotoView(context);
        photoView.setScaleType(scaleType);

        menuDialog = new CustomAlertDialog(context);

        return photoView;
    }

    @Override
    public void UpdateUI(final Context context, int position, com.lzy.imagepicker.bean.ImageItem data) {
        final String url = data.path;

        // Clearing the handler first means a recycled page does not offer to save the previous
        // page's bitmap while the new one loads.
        photoView.setOnLongClickListener(null);

        photoView.getDisplayMatrix();
        // asBitmap with a SimpleTarget hands the decoded Bitmap to onResourceReady instead of
        // letting Glide set it on a view. That way the same bitmap can be both shown and later
        // passed to saveBitmap.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                        getPhotoView(ImageHolder.this).getDisplayMatrix();
                        getPhotoView(ImageHolder.this).setImageBitmap(bitmap);
                        getPhotoView(ImageHolder.this).setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {

                                // A long press while the menu is open just closes it.
                                if (menuDialog.isShowing()) {
                                    menuDialog.dismiss();
                                    return true;
                                }

                                // Emptying earlier entries keeps repeated long presses from
                                // stacking duplicate save items.
                                menuDialog.clearData();

                                //长按保存图片
                                if (TextUtils.isEmpty(url)) {
                                    // An empty URL leaves the menu closed, though the long press
                                    // is still consumed.
                                    return true;
                                }

                                //显示菜单
                                String save_text = context.getResources().getString(R.string.save_to_device);
                                menuDialog.addItem(save_text, new CustomAlertDialog.onSeparateItemClickListener() {
                                    @Override
                                    public void onClick() {
                                        saveBitmap(context, bitmap);
                                    }
                                });

                                menuDialog.show();

                                // Returning true in every branch consumes the long press so no
                                // other handler receives it.
                                return true;
                            }
                        });
                    }
                });
    }
}
