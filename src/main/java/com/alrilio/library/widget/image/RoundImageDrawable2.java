package com.alrilio.library.widget.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * The bitmap with only the given corners rounded by rx, ry.
 */
public class RoundImageDrawable2 extends RoundImageDrawable {
    private final float[] mRadii = new float[8];

    public RoundImageDrawable2(Bitmap bitmap, float rx, float ry, RoundIndex[] roundIndices) {
        super(bitmap, rx, ry);
        for (RoundIndex index : roundIndices) {
            // Path radii go clockwise from the top left: TL, TR, BR, BL.
            int corner = index == RoundIndex.TOP_LEFT ? 0 : index == RoundIndex.TOP_RIGHT ? 1 : index == RoundIndex.BOTTOM_RIGHT ? 2 : 3;
            mRadii[corner * 2] = rx;
            mRadii[corner * 2 + 1] = ry;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        path.addRoundRect(mRect, mRadii, Path.Direction.CW);
        canvas.drawPath(path, mPaint);
    }
}
