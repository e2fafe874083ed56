/*
 * Renders text as a QR code bitmap with ZXing, either at a fixed size or at w by h with a logo
 * laid over its centre. createQrWithLogo shrinks the logo through scaleLogo to at most a tenth of
 * the code's size and encodes the data as UTF-8. It then fills a row-major ARGB pixel array in
 * which logo pixels override QR modules, except where the logo is fully transparent. Encoding
 * errors are printed and yield a null bitmap.
 */
package app.im.team;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.WriterException;

import java.util.Hashtable;

public class QrCodeHelper
{

    /**
     * Keeps the aspect ratio by taking the smaller of the two factors: for w = h = 500 and a
     * 200x100 logo, min(50/200, 50/100) = 0.25, giving 50x25. A null source gives null.
     */
    private static Bitmap scaleLogo(Bitmap source, int w, int h) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float scale = Math.min(w * 1.0f/ 10 / source.getWidth(), h
                * 1.0f / 10 / source.getHeight());
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(source, 0, 0,
                                            source.getWidth(),
                                            source.getHeight(),
                                            matrix, true);
        return result;
    }

    /**
     * Delegates to EncodingHandler with a size argument of 700.
     */
    public static Bitmap createQr(String data) {
        Bitmap bitmap = null;
        try {
            // If WriterException is thrown, it is logged and null is returned.
            bitmap = com.google.zxing.encoding.EncodingHandler.createQRCode(data, 700);
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap createQrWithLogo(String data, int w, int h, Bitmap logo)
    {
        Bitmap bitmap = null;

        try
        {
            // The logo must not be null: scaleLogo returns null for it, the next line dereferences
            // the result, and the WriterException catch does not cover that.
            Bitmap scaledLogo = scaleLogo(logo, w, h);

            // Centres the logo; for w = 500 and a 50-pixel-wide logo, offsetX = 225, so columns
            // 225 to 274 belong to it.
            int  offsetX = (w - scaledLogo.getWidth()) / 2;
            int offsetY = (h - scaledLogo.getHeight()) / 2;

            Hashtable<com.google.zxing.EncodeHintType, String> hints = new Hashtable<>();
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");

            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(data, com.google.zxing.BarcodeFormat.QR_CODE, w, h, hints);
            // One int per pixel in row-major order, at index y * w + x.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++)
            {
                for (int x = 0; x < w; x++)
                {
                    if (x >= offsetX && x < offsetX + scaledLogo.getWidth()
                            && y >= offsetY
                            && y < offsetY + scaledLogo.getHeight())
                    {
                        int pixel = scaledLogo.getPixel(x - offsetX, y - offsetY);
                        // A value of 0 is fully transparent black; such logo pixels fall back to
                        // the QR module colour so the code shows through.
                        if (pixel == 0)
                        {
                            if (bitMatrix.get(x, y))
                            {
                                pixel = Color.BLACK;
                            }
                            else
                            {
                                pixel = Color.WHITE;
                            }
                        }
                        pixels[y * w + x] = pixel;
                    }
                    else
                    {
                        if (bitMatrix.get(x, y))
                        {
                            pixels[y * w + x] = Color.BLACK;
                        }
                        else
                        {
                            pixels[y * w + x] = Color.WHITE;
                        }
                    }
                }
            }

            // ARGB_8888 keeps the alpha of logo pixels that are copied as they are.
            bitmap = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The outer loop walks columns (named y) and the inner loop walks rows (named x), so
     * matrix.get(y, x) and index x * w + y still read by column and row and store row-major.
     */
    private static Bitmap toBitmap(com.google.zxing.common.BitMatrix matrix)
    {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < w; y++)
        {
            for (int x = 0; x < h; x++)
            {
                if (matrix.get(y, x))
                    pixels[x * w + y] = 0xff000000;
                else
                    pixels[x * w + y] = 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

}
