/*
 * Draws the image clipped to a rectangle whose four corners can each have their own radius. init
 * reads the radii once from XML attributes and falls back to the shared radius for any corner left
 * at 0. onLayout caches the view size, and onDraw uses those cached values to build a clip path
 * before the image is drawn. No clipping happens until a layout pass has stored a size large
 * enough for the corners.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.alrilio.common.R;

/**
 * Description:圆角矩形
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Cached in onLayout and read by onDraw; both stay 0 until the first layout, so the size check
     * in onDraw skips clipping before then.
     */
    float width, height;
    private int defaultRadius = 0;
    private int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius, radius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //低版本使用软件绘制
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        radius = ta.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_radius_all, defaultRadius);

        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius_common, defaultRadius);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius_common, defaultRadius);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius_common, defaultRadius);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius_common, defaultRadius);

        Log.i("leftTopRadius", leftTopRadius + "");
        // A corner whose value equals defaultRadius (0) inherits radius_all, so an explicit 0
        // corner cannot cancel a non-zero radius_all; with radius_all=10px and left_top unset or
        // 0, leftTopRadius becomes 10px.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }

        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }

        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }

        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }

        ta.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Example: with leftTop=20, leftBottom=10, rightTop=5 and rightBottom=15, topWidth = 20+15
        // = 35 and sideHeight = max(20,5)+max(10,15) = 35.
        int topWidth = Math.max(leftTopRadius,leftBottomRadius) + Math.max(rightTopRadius,rightBottomRadius);
        int sideHeight = Math.max(leftTopRadius,rightTopRadius) + Math.max(leftBottomRadius,rightBottomRadius);

        //图片的宽和高足够容纳圆角时才裁剪
        if (width >= topWidth && height > sideHeight) {
            Path path = new Path();
            // The path runs clockwise from the top edge, and each corner is a quadratic curve that
            // uses the rectangle's own corner as its control point.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip must be set before super.onDraw so that the image drawing is confined to
            // the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
