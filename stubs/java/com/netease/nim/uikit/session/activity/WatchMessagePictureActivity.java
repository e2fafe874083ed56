/* Stand-in for the NetEase UIKit's WatchMessagePictureActivity (not served): shows an image message's picture
 * (extra "INTENT_EXTRA_IMAGE") full screen; a long press offers to save it to the gallery or to read a QR code in
 * it, whose text goes to processQR. */
package com.netease.nim.uikit.session.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WatchMessagePictureActivity extends UI {
    private Bitmap bitmap;

    /** The text of the QR code in the picture at this path (or file:// URL), or null. */
    public static String decodeQR(String source) {
        Bitmap bmp = source == null ? null : BitmapFactory.decodeFile(source.replaceFirst("^file://", ""));
        return bmp == null ? null : decodeQR(bmp);
    }

    public static String decodeQR(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // core's single-code finder misses some clean codes (it takes a data pattern for a finder); this one doesn't
            return new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels))))[0].getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(0xFF000000);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        IMMessage message = (IMMessage) getIntent().getSerializableExtra("INTENT_EXTRA_IMAGE");
        String source = message == null || !(message.getAttachment() instanceof ImageAttachment) ? null
                : MsgViewHolderThumbBase.imageSource((ImageAttachment) message.getAttachment());
        bitmap = source == null ? null : BitmapFactory.decodeFile(source.replaceFirst("^file://", ""));
        image.setImageBitmap(bitmap);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenu();
                return true;
            }
        });
    }

    private void showMenu() {
        if (bitmap == null) {
            return;
        }
        CustomAlertDialog menu = new CustomAlertDialog(this);
        menu.addItem("保存图片", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                BitmapUtil.saveImageToGallery(WatchMessagePictureActivity.this, bitmap);
                Toast.makeText(WatchMessagePictureActivity.this, "图片已保存", Toast.LENGTH_SHORT).show();
            }
        });
        menu.addItem("识别图中二维码", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                String text = decodeQR(bitmap);
                if (text == null) {
                    Toast.makeText(WatchMessagePictureActivity.this, "未识别到二维码", Toast.LENGTH_SHORT).show();
                } else {
                    processQR(text);
                }
            }
        });
        menu.show();
    }

    /** Acts on the text of a QR code read from the picture; here it is only shown. */
    public void processQR(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
