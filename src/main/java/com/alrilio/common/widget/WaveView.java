package com.alrilio.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waiting animation: rings that spread out from the centre and fade, with an image (the user's
 * avatar) drawn in the middle. The waves run while the view is attached to a window.
 */
public class WaveView extends View {
    /** Milliseconds a ring takes to grow from the image to the edge. */
    private static final long WAVE_DURATION = 2400;
    /** Rings start this far apart in time. */
    private static final long WAVE_INTERVAL = 800;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap image;
    private boolean waveRunning;
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.WHITE);
    }

    /** The image drawn in the centre, already cropped by the caller. */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    public boolean isWaveRunning() {
        return waveRunning;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waveRunning = true;
        startTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        waveRunning = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float imageRadius = maxRadius / 3f;
        if (waveRunning) {
            long elapsed = System.currentTimeMillis() - startTime;
            for (long offset = 0; offset < WAVE_DURATION; offset += WAVE_INTERVAL) {
                float progress = ((elapsed + offset) % WAVE_DURATION) / (float) WAVE_DURATION;
                wavePaint.setAlpha((int) (120 * (1 - progress)));
                canvas.drawCircle(cx, cy, imageRadius + (maxRadius - imageRadius) * progress, wavePaint);
            }
            postInvalidateOnAnimation();
        }
        if (image != null) {
            RectF dst = new RectF(cx - imageRadius, cy - imageRadius, cx + imageRadius, cy + imageRadius);
            canvas.drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()), dst, imagePaint);
        }
    }
}
