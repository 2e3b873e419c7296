// Stands in for MagicIndicator's LinePagerIndicator, which this tree calls PagerBase (the library is not served): a
// line under the selected one of tabCount equal tabs; mode 2 (exactly) draws it lineWidth wide, otherwise tab wide.
package com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class PagerBase extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int tabCount = 1;
    private int position, mode;
    private float lineHeight, lineWidth;

    public PagerBase(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void onPageSelected(int position) {
        this.position = position;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tab = getWidth() / (float) Math.max(tabCount, 1);
        float width = mode == 2 ? Math.min(lineWidth, tab) : tab;
        float left = tab * position + (tab - width) / 2;
        canvas.drawRect(left, getHeight() - lineHeight, left + width, getHeight(), paint);
    }
}
