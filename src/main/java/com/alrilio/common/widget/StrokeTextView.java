/*
 * Draws text with an outline by keeping a second TextView, built from the same attributes, that
 * paints its text as a stroke. That view is drawn onto this view's canvas just before the normal
 * fill. Layout params, measuring and layout are forwarded to it so the two copies line up.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alrilio.common.R;

/**
 * A simple extension to TextView to support text with a border.
 */
public class StrokeTextView extends AppCompatTextView {

/**
 * Never added to a parent; it is only measured, laid out and drawn by the overrides below.
 */
private TextView borderText = null; // Render a border

public StrokeTextView(Context context) {
	super(context);
	borderText = new TextView(context);
	init();
}

public StrokeTextView(Context context, AttributeSet attrs) {
	super(context, attrs);
	borderText = new TextView(context, attrs);
	init();
}

public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);
	borderText = new TextView(context, attrs, defStyle);
	init();
}

public void init() {
	TextPaint tp1 = borderText.getPaint();
	// A 4-pixel stroke centred on the glyph edges. The half that lies outside the glyphs stays
	// visible as the outline once the fill is drawn over it.
	tp1.setStrokeWidth(4); // Width of the border
	tp1.setStyle(Paint.Style.STROKE);
	borderText.setTextColor(getResources().getColor(R.color.black80)); // Outer text color
	// Gravity is copied only here, so later setGravity calls on this view do not reach the outline
	// copy.
	borderText.setGravity(getGravity());
}

@Override
public void setLayoutParams(ViewGroup.LayoutParams params) {
	super.setLayoutParams(params);
	borderText.setLayoutParams(params);
}

@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	CharSequence txt = borderText.getText();
	// Text is synced at measure time, so the outline picks up new text on the next measure pass.
	// Comparing first avoids a redraw on every measure.
	if (txt == null || !txt.equals(getText())) {
		borderText.setText(this.getText());
		postInvalidate();
	}
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	borderText.measure(widthMeasureSpec, heightMeasureSpec);
}

@Override
protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	super.onLayout(changed, left, top, right, bottom);
	borderText.layout(left, top, right, bottom);
}

@Override
protected void onDraw(Canvas canvas) {
	// Outline first, fill second, so the filled glyphs cover the inner half of the stroke.
	borderText.draw(canvas);
	super.onDraw(canvas);
}

}
