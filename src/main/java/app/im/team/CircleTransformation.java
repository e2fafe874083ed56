/*
 * Glide transformation that turns a picture into a round image. The side is the source's shorter
 * side, and a pooled bitmap is reused when one is available. A clamped shader paints the centre
 * square as a filled circle, then an optional stroke is drawn just inside the edge.
 */
package app.im.team;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops an image to the largest centred circle and draws a border of the given width (px) and
 * colour around it; a width of 0 draws no border.
 */
public class CircleTransformation extends BitmapTransformation {

    private final int borderWidth;
    private final int borderColor;

    public CircleTransformation(Context context, int borderWidth, int borderColor) {
        super(context);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // outWidth and outHeight are not used. For example, a 200x120 source gives a 120x120
        // result.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Shifts the source so its centre square lands on the canvas.
        Matrix matrix = new Matrix();
        // For a 200x120 source with size 120, this shifts by (-40, 0), so the middle 120 columns
        // fill the canvas.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The radius is cut by half the stroke so the centred stroke stays inside the bitmap.
            // With width 4 and size 120 the stroke runs at radius 58 and covers 56 to 60.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public String getId() {
        // Border width and colour are part of the id, so cached results for different borders stay
        // apart.
        return getClass().getName() + borderWidth + "_" + borderColor;
    }
}
