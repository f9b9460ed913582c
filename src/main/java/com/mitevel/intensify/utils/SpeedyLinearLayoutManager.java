/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a scroller with a fixed time per inch,
 * so the scroll speed is the same across screen densities. All other layout behaviour is
 * inherited. The scroller asks this manager for the scroll direction, so orientation and
 * reverseLayout are respected.
 */
package com.mitevel.intensify.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Time, in milliseconds, to scroll one inch of distance; lower values scroll faster.
     */
    private static final float MILLISECONDS_PER_INCH = 150;

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return SpeedyLinearLayoutManager.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel
                            (DisplayMetrics displayMetrics) {
                        // Converts per-inch time to per-pixel time, e.g. at 480 dpi 150 / 480 =
                        // 0.3125 ms per pixel, so a 1000 px scroll takes about 312 ms.
                        return MILLISECONDS_PER_INCH/displayMetrics.densityDpi;
                    }
                };

        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
