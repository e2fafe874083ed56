package app.im.team;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Blurs a picture and shows it as a view's background (the blurred header behind an avatar).
 */
public class BitmapBlur {

    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    /**
     * Shrinks the bitmap, box-blurs it twice across and down, and sets the result as the view's
     * background; the original bitmap is left untouched.
     */
    public static void blurIntoView(Bitmap source, View view) {
        int w = Math.max(1, source.getWidth() / SCALE);
        int h = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, w, h, 1, w);
            boxBlur(pixels, h, w, w, 1);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        view.setBackground(new BitmapDrawable(view.getResources(), small));
    }

    /**
     * Averages each pixel with its RADIUS neighbours along one direction: a line holds len pixels
     * step apart, and lines start lineStep apart.
     */
    private static void boxBlur(int[] pixels, int len, int lines, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = pixels[base + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
