/*
 * Draws its drawable clipped to a rounded rectangle, with the corner radius read in dp. onDraw
 * renders the drawable through the image matrix into an offscreen bitmap, masks it with a rounded
 * rect using SRC_IN, and copies the result onto the view canvas. With no drawable it falls back to
 * normal ImageView drawing.
 */
package id.loc.caller.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.StyleableAttrs;

public class XCRoundRectImageView extends AppCompatImageView {

    public Paint paint;
    public int cornerRadius = 0;

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.XCRoundRectImageView, 0, 0);
        // getDimension returns pixels, so dividing by density stores dp: an 8dp attribute at
        // density 2.0 reads as 16px and is stored as 8.
        cornerRadius = Math.round(a.getDimension(0, 0) / context.getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap btm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cs = new Canvas(btm);
            Matrix matrix = getImageMatrix();
            if (matrix != null) {
                cs.concat(matrix);
            }
            drawable.draw(cs);
            Context context = getContext();
            float ds = context.getResources().getDisplayMetrics().density;
            // Converts the radius back to pixels and rounds by adding 0.5 before truncating: 8dp
            // at density 2.0 gives 16.5, so 16px, and at density 1.5 gives 12.5, so 12px.
            float value = cornerRadius * ds + 0.5f;
            int intValue = (int) value;

            // clip the rendered drawable to a rounded rectangle
            Bitmap bitmap = Bitmap.createBitmap(btm.getWidth(), btm.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas outputCanvas = new Canvas(bitmap);
            final int color = 0xFF424242;
            final Rect rect = new Rect(0, 0, btm.getWidth(), btm.getHeight());
            final RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            outputCanvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            outputCanvas.drawRoundRect(rectF, intValue, intValue, paint);

            // SRC_IN keeps the drawable's pixels only where the rounded rect was painted, so the
            // grey fill never shows and the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            outputCanvas.drawBitmap(btm, rect, rect, paint);

            Rect src = new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dst = new android.graphics.Rect(0, 0, getWidth(), getHeight());
            // Resetting drops the SRC_IN mode so this last draw is a plain copy, and the next
            // onDraw turns anti-aliasing on again. The source and destination rects are both the
            // view size, so no scaling happens.
            paint.reset();
            canvas.drawBitmap(bitmap, src, dst, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
