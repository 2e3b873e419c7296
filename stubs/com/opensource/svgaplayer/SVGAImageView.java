// Stands in for SVGAPlayer's SVGAImageView (the library is not served): while "playing" it shows a plain
// placeholder, a tinted panel with the animation's file name.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SVGAVideoEntity videoItem;
    private boolean animating;
    private boolean clearsAfterStop = true;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        invalidate();
    }

    public void startAnimation() {
        animating = videoItem != null;
        invalidate();
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) videoItem = null;
        invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animating) return;
        canvas.drawColor(Color.argb(0x40, 0x00, 0x73, 0xFF));
        String key = videoItem.cacheKey == null ? "" : videoItem.cacheKey;
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(key.substring(key.lastIndexOf('/') + 1), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
