/*
 * Draws a bitmap through a shader into a rounded rectangle that follows the drawable's bounds.
 * RoundImageDrawable2 reuses the protected paint, rect and radii and draws a path so it can round
 * only chosen corners.
 */
package com.alrilio.library.widget.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The bitmap with all four corners rounded by rx, ry.
 */
public class RoundImageDrawable extends Drawable {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Bitmap mBitmap;
    protected final float rx;
    protected final float ry;
    protected final RectF mRect = new RectF();

    public RoundImageDrawable(Bitmap bitmap, float rx, float ry) {
        mBitmap = bitmap;
        this.rx = rx;
        this.ry = ry;
        // The shader maps the bitmap unscaled from the canvas origin; bounds larger than the
        // bitmap show its edge pixels stretched by CLAMP.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // draw uses mRect, so it is kept in step here. Drawable.setBounds(Rect) also calls this
        // method.
        mRect.set(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mRect, rx, ry, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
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
        // TRANSLUCENT because the rounded corners are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
