// Stands for the wheel picker library's WheelView (com.contrarywind.view), which the registry does
// not serve: it keeps its adapter, selection and text settings, draws the selected item and turns by a
// finger's drag (the item under the centre is selected on release); a
// selection made in code, as in the library, calls no listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.BLACK);
        outPaint.setColor(Color.GRAY);
        setTextSize(16f);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) return 0;
        return Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        // The library keeps an odd count so the selected item sits in the middle.
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
    }

    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
    }

    public void setTypeface(Typeface typeface) {
        centerPaint.setTypeface(typeface);
        outPaint.setTypeface(typeface);
    }

    /** A finger's drag turns the wheel a row per row height; on release the item under the centre is selected. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = getCurrentItem();
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int item = downItem - Math.round((event.getY() - downY) / ((float) getHeight() / itemsVisibleCount));
            currentItem = cyclic ? ((item % count) + count) % count : Math.max(0, Math.min(item, count - 1));
            invalidate();
            if (action == MotionEvent.ACTION_UP && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        float rowHeight = (float) getHeight() / itemsVisibleCount;
        int selected = getCurrentItem();
        for (int row = 0; row < itemsVisibleCount; row++) {
            int index = selected + row - itemsVisibleCount / 2;
            if (cyclic) index = ((index % count) + count) % count;
            if (index < 0 || index >= count) continue;
            Paint paint = index == selected ? centerPaint : outPaint;
            String text = String.valueOf(adapter.getItem(index));
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f,
                    rowHeight * (row + 0.5f) - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
