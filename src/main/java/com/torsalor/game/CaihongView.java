/*
 * Draws a semi-transparent arc as three strokes in red, yellow and blue, 3 pixels apart, from
 * values set by drawRainbow, which stores them and invalidates the view so onDraw redraws.
 */
package com.torsalor.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CaihongView extends View {

  private Paint paint = new Paint();
  private Path midPath = new Path();
  private Path leftPath = new Path();
  private Path rightPath = new Path();
  private float offsetX;
  private float centerY;
  private float radius;
  private float amplitude;
  private float speed;

  public CaihongView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xffffffff);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(3);
  }

  public void drawRainbow(float offsetX,float centerY,float radius,float amplitude,float speed) {
    this.offsetX=offsetX;
    this.centerY=centerY;
    this.radius=radius;
    this.amplitude=amplitude;
    this.speed=speed;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int h = getHeight();
    int w = getWidth();
    float cx = offsetX;
    float radius = this.radius;
    // Nothing is drawn while radius is 0, which holds until drawRainbow sets one.
    if (radius == 0) {
      return;
    }
    float cy = centerY;
    midPath.reset();
    midPath.moveTo(0, 0);
    leftPath.reset();
    leftPath.moveTo(-3, 0);
    rightPath.reset();
    rightPath.moveTo(3, 0);
    // Rows are sampled every 3 pixels, and rows farther than radius from centerY are skipped so
    // the square root stays real. Each point is offsetX plus the width minus the half-chord: with
    // width 100, offsetX 0, centerY 50 and radius 50, row 50 gives x 50 and row 0 gives x 100.
    for (float i=0;i<h+5;i+=3){
      float x;
      if (Math.abs(i - cy) > Math.abs(radius)) {
        continue;
      }
      if(i<cy){
        x = (float) (cx-Math.sqrt(Math.pow(radius, 2)-Math.pow(cy-i,2)))+w;
      }else{
        x = (float) (cx-Math.sqrt(Math.pow(radius, 2)-Math.pow(i-cy,2)))+w;
      }
      midPath.lineTo(x,i);
      leftPath.lineTo(x-3,i);
      rightPath.lineTo(x+3,i);
    }
    paint.setColor(0x66ff0000);
    canvas.drawPath(leftPath,paint);
    paint.setColor(0x66ffff00);
    canvas.drawPath(midPath,paint);
    paint.setColor(0x660000ff);
    canvas.drawPath(rightPath,paint);
  }

}
