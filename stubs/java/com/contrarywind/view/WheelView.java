// Stand-in for contrarywind WheelView (outside code not served here): a View showing the adapter's items around the current one; a vertical drag or a tap above/below changes the item and fires the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int current;
    private float offset; // drag distance in px; negative moves to later items
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = textSize * 2.4f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        current = normalize(current);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        current = normalize(current);
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        current = normalize(currentItem);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return normalize(current);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int n = count();
        if (n <= 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0, n = Math.min(count(), 500); i < n; i++) {
            widest = Math.max(widest, centerPaint.measureText(textAt(i)));
        }
        int w = (int) (widest + itemHeight) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced in this stub, unlike the library's WheelView, which
     * draws them curved like a turning cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), cy - itemHeight / 2, getWidth() - getPaddingRight(), cy - itemHeight / 2, dividerPaint);
        canvas.drawLine(getPaddingLeft(), cy + itemHeight / 2, getWidth() - getPaddingRight(), cy + itemHeight / 2, dividerPaint);
        int n = count();
        if (n == 0) return;
        int shift = Math.round(-offset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = current + shift - half; k <= current + shift + half; k++) {
            if (!cyclic && (k < 0 || k >= n)) continue;
            float y = cy + (k - current) * itemHeight + offset;
            Paint p = Math.abs(y - cy) < itemHeight / 2 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(textAt(normalize(k)), cx, y - (fm.ascent + fm.descent) / 2, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    offset += event.getY() - lastY;
                    if (!cyclic) {
                        offset = Math.max(-(count() - 1 - current) * itemHeight, Math.min(current * itemHeight, offset));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            // Lifting the finger snaps straight to the nearest item and fires the listener at once
            // in this stub; the library's WheelView keeps moving with a fling and settles with an
            // animation before reporting.
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    steps = Math.round(-offset / itemHeight);
                } else {
                    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    steps = Math.round((event.getY() - cy) / itemHeight);
                    performClick();
                }
                offset = 0;
                dragging = false;
                moveBy(steps);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(int steps) {
        int before = normalize(current);
        current = normalize(current + steps);
        invalidate();
        if (current != before && listener != null) listener.onItemSelected(current);
    }
}
