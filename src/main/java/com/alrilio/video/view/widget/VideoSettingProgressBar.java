/*
 * Draws a horizontal slider near the bottom of the view, with a filled track up to the current
 * value, a round knob at that point and the rounded value printed above the knob. Touches map the
 * finger's x onto 0..maxProgress, clamp it, report it to the listener together with the model tag,
 * and trigger a redraw. The track is inset by the knob radius on both sides. Both drawing and
 * touch mapping therefore use progressWidth, the distance the knob centre can travel, which
 * onSizeChanged sets.
 */
package com.alrilio.video.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alrilio.library.utils.DisplayUtil;
import com.alrilio.video.R;

public class VideoSettingProgressBar extends View {

    private Paint mBackgroundPaint;
    private Paint mProgressPaint;
    private Paint mCirclePaint;
    private TextPaint mTextPaint;
    /**
     * Upper end of the range: onDraw divides curProgress by it, and touch input is clamped to it.
     */
    private float maxProgress = 100;
    private float curProgress = 30;

    private int viewWidth;
    private int viewHeight;

    /**
     * Travel length of the knob centre, which is the view width minus one knob diameter; for
     * example, a width of 230 px with a radius of 15 px gives 200 px.
     */
    private int progressWidth;

    private int circleRadius;

    private ProgressChangeListener onProgressChangeListener;

    /**
     * Handed back unchanged as the first argument of every onChange call; the view does not read
     * it otherwise.
     */
    private int model;

    public VideoSettingProgressBar(Context context) {
        super(context);
        init(null);
    }

    public VideoSettingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VideoSettingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Half of 15.5 dp in pixels, using integer division, so an odd pixel size loses half a
        // pixel.
        circleRadius = DisplayUtil.dip2px(15.5f) / 2;

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBackgroundPaint.setStrokeWidth(DisplayUtil.dip2px(3));
        mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundPaint.setColor(getResources().getColor(R.color.video_setting_progress_bar_bg));


        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mProgressPaint.setStrokeWidth(DisplayUtil.dip2px(3));
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(getResources().getColor(R.color.video_setting_progress_bar));

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mCirclePaint.setColor(getResources().getColor(R.color.video_setting_indicator_color));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(DisplayUtil.sp2px(getContext(), 11));
        mTextPaint.setColor(getResources().getColor(R.color.video_setting_indicator_text_color));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        progressWidth = w - circleRadius * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //背景线
        canvas.drawLine(circleRadius, viewHeight - circleRadius, viewWidth - circleRadius, viewHeight - circleRadius, mBackgroundPaint);

        // Fraction of the track to fill; for example, 30 / 100 = 0.3.
        float percent = (curProgress * 1.0f) / (maxProgress * 1.0f);

        // The track length is recomputed on every size change; if it is not yet known it is
        // worked out here.
        if (progressWidth <= 0) {
            progressWidth = viewWidth - circleRadius * 2;
        }
        // Knob centre x, which with the example sizes is 0.3 * 200 + 15 = 75 px; it runs from
        // circleRadius at 0 to viewWidth - circleRadius at maxProgress.
        float cx = percent * progressWidth + circleRadius;
        //进度
        canvas.drawLine(circleRadius, viewHeight - circleRadius, cx, viewHeight - circleRadius, mProgressPaint);
        //圆点
        canvas.drawCircle(cx, viewHeight - circleRadius, circleRadius, mCirclePaint);

        //绘制文本
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        Rect rect = new Rect();
        // Math.round turns 29.6 into "30", so the label shows whole numbers even when the stored
        // value has a fraction.
        String text = "" + Math.round(curProgress);
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        float textX = (cx - rect.width() / 2);
        // The right edge is pulled back inside the view with 3 px spare, so the label stays
        // visible near maxProgress.
        if (textX + rect.width() > viewWidth) {
            textX = viewWidth - rect.width() - 3;
        }
        // Using the absolute font top as the baseline puts the top of the text at about y = 0,
        // above the track line drawn at the bottom.
        canvas.drawText(text, textX, Math.abs(metrics.top), mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up are handled alike, so a tap sets the value just as a drag does; any
        // other action changes nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Maps the touch x over the track to 0..maxProgress and truncates to a whole number
                // before clamping. This relies on progressWidth, which is set in onSizeChanged.
                curProgress = (int) ((event.getX() - circleRadius) * maxProgress / (float) progressWidth);
                // Example with a radius of 15 and a progressWidth of 200: x = 115 gives 100 * 100
                // / 200 = 50, and x = 300 gives 142, which is cut to 100 here.
                if (curProgress > maxProgress) {
                    curProgress = maxProgress;
                }
                // The int cast truncates toward zero, so a finger slightly left of the track start
                // already yields 0; x = 5 gives -5, which is raised to 0 here.
                if (curProgress < 0) {
                    curProgress = 0;
                }
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.onChange(model, curProgress);
                }
                postInvalidate();
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setProgressChangeListener(ProgressChangeListener onProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        // Changing the range does not rescale curProgress; only the drawn fraction changes.
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    public float getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(float curProgress) {
        // Stored as given, without the clamping that touch input gets, and reported to the
        // listener the same way as a touch change.
        this.curProgress = curProgress;
        if (onProgressChangeListener != null) {
            onProgressChangeListener.onChange(model, curProgress);
        }
        postInvalidate();
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getModel() {
        return model;
    }

    public interface ProgressChangeListener {

        void onChange(int model, float progress);
    }
}
