/*
 * Paints the bitmap through a shader onto a circle drawn from the canvas origin, ignoring the
 * bounds. The shorter bitmap side is both the diameter and the intrinsic width and height.
 */
package com.alrilio.library.widget.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The bitmap cut to the largest circle that fits it.
 */
public class CircleImageDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public CircleImageDrawable(Bitmap bitmap) {
        // For a 200x120 bitmap mSize is 120, so the circle has centre (60, 60) and radius 60 and
        // shows the left part of the image.
        mSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // CLAMP would repeat edge pixels outside the bitmap, but a circle with the shorter side as
        // its diameter stays inside it.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(mSize / 2f, mSize / 2f, mSize / 2f, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the area outside the circle is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
