// Stand-in for RangeSeekBar (com.jaygoo, not served): a single-thumb bar over a range; dragging
// moves the thumb and reports the value to the listener, and the indicator text is drawn above it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only this single thumb exists; the library's second (right) thumb and range mode are not
     * modelled.
     */
    private final SeekBar leftSeekBar = new SeekBar();
    private float minProgress;
    private float maxProgress = 100;
    private String indicatorText = "";
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setRange(float min, float max) {
        minProgress = min;
        maxProgress = max;
        setProgress(leftSeekBar.progress);
    }

    public void setProgress(float value) {
        change(value, false);
    }

    public void setIndicatorText(String text) {
        indicatorText = text == null ? "" : text;
        invalidate();
    }

    private void change(float value, boolean fromUser) {
        leftSeekBar.progress = Math.max(minProgress, Math.min(maxProgress, value));
        invalidate();
        if (listener != null) {
            // rightValue is always maxProgress in this stub, whereas the library in range mode
            // reports the right thumb's value.
            listener.onRangeChanged(this, leftSeekBar.progress, maxProgress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = minProgress + (maxProgress - minProgress) * event.getX() / Math.max(1, getWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                change(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                change(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                change(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = maxProgress - minProgress;
        float x = span <= 0 ? 0 : getWidth() * (leftSeekBar.progress - minProgress) / span;
        float y = getHeight() / 2f;
        canvas.drawRect(0, y - 2, getWidth(), y + 2, paint);
        canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
        canvas.drawText(indicatorText, x, paint.getTextSize(), paint);
    }
}
