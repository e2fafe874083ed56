/*
 * Turns an image file into JPEG bytes, downscaled by a power of two to fit a square bound and
 * rotated by the header's orientation. compressImage reads only the dimensions first and gets a
 * factor from calculateInSampleSize. It then decodes with that factor, reads the orientation with
 * Glide's ImageHeaderParser, rotates, and compresses at quality 60.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageCompressor {
    /**
     * Returns 1 when the image already fits; otherwise it returns the smallest power of two from 2
     * up that brings both sides within the bounds. For 4000x3000 with 1000x1000, a factor of 2
     * leaves height 1500, so 4 is returned, giving 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
        final int height = opts.outHeight;
        final int width = opts.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            inSampleSize = 2;
            while ((height / inSampleSize) > reqHeight
                    || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static byte[] compressImage(String imagePath, int maxLen) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);

        int inSampleSize = calculateInSampleSize(opts, maxLen, maxLen);
        // Bounds of zero or less mean the first decode could not read the header, so a fixed
        // factor of 2 is used instead.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            inSampleSize = 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = inSampleSize;

        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath, opts);
        } catch (OutOfMemoryError e) {
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize * 2;
            bitmap = BitmapFactory.decodeFile(imagePath, opts);
        }
        if (bitmap == null) {
            return null;
        }

        // -1 marks that no orientation was read, and it stays -1 if the file cannot be opened or
        // parsed.
        int orientation = -1;
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(imagePath));
            com.bumptech.glide.load.resource.bitmap.ImageHeaderParser ei = new com.bumptech.glide.load.resource.bitmap.ImageHeaderParser(in);
            orientation = ei.getOrientation();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (orientation != -1) {
            // EXIF rotation codes become degrees; any other code becomes
            // ExifInterface.ORIENTATION_UNDEFINED, which is 0, so the rotation below still runs
            // with an angle of zero.
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                orientation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                orientation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                orientation = 270;
                break;
            default:
                orientation = ExifInterface.ORIENTATION_UNDEFINED;
            }
        }

        if (orientation != -1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                    true);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        return out.toByteArray();
    }
}
