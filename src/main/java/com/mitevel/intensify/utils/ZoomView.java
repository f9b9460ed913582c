/*
 * Pinches go to a ScaleGestureDetector and drags to a GestureDetector. Both update the shared
 * scale and offset fields and then call applyTransform. applyTransform clamps the offset and
 * writes it, with the scale, onto the first child. onInterceptTouchEvent takes a gesture away from
 * the children only when a second finger lands or a finger moves past the touch slop.
 */
package com.mitevel.intensify.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container whose single child can be pinched to zoom and dragged to scroll; taps still reach
 * the child's views, as the zoom and scroll are the child's own scale and translation.
 */
public class ZoomView extends FrameLayout {

    /**
     * The scale stays between half and three times the child's laid-out size.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3f;

    private float mScaleFactor = 1f;
    private float translateX = 0f;
    private float translateY = 0f;
    /**
     * Where the current gesture started; it is compared against the slop to tell a tap from a
     * drag.
     */
    private float downX, downY;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply per event: at 2.5, a further factor of 1.5 would give 3.75,
                // which is capped at 3.
                mScaleFactor = Math.max(MIN_SCALE, Math.min(mScaleFactor * detector.getScaleFactor(), MAX_SCALE));
                applyTransform();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous position minus the current one, so subtracting it
                // moves the content along with the finger.
                translateX -= distanceX;
                translateY -= distanceY;
                applyTransform();
                return true;
            }
        });
    }

    /**
     * Back to the child's own size, scrolled to its top left corner.
     */
    public void resetmScaleFactor() {
        mScaleFactor = 1f;
        translateX = 0f;
        translateY = 0f;
        applyTransform();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down event is fed to the detectors here because, once a later move is
                // intercepted, only onTouchEvent sees the rest of the gesture.
                scaleDetector.onTouchEvent(ev);
                gestureDetector.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means a pinch, so the gesture is taken from the children at
                // once.
                return true;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // Scrolling is ignored while a pinch is in progress, so the content does not jump during
        // zooming.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(ev);
        }
        return true;
    }

    private void applyTransform() {
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // Child width and height are its layout size, which setScaleX does not change, so the
        // scaled size is computed here. Example: a view 1000 wide with a child 800 wide at scale
        // 1.5 gives content 1200 wide, so translateX is held between -200 and 0.
        float contentWidth = child.getWidth() * mScaleFactor;
        float contentHeight = child.getHeight() * mScaleFactor;
        // Content smaller than the view stays at the left/top edge; larger content may move until
        // its far edge reaches the view's edge.
        translateX = Math.max(Math.min(0, getWidth() - contentWidth), Math.min(0, translateX));
        translateY = Math.max(Math.min(0, getHeight() - contentHeight), Math.min(0, translateY));
        // Pivot at the top left, so the scaled content starts at the origin, which the bounds
        // above assume.
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(mScaleFactor);
        child.setScaleY(mScaleFactor);
        child.setTranslationX(translateX);
        child.setTranslationY(translateY);
    }
}
