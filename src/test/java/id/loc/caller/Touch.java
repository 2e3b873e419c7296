package id.loc.caller;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Touches the screen as a finger does: DOWN and UP at the centre of a visible label or icon, dispatched to its
 * window's decor view, so that only the view the user really hits there takes the click. A view in a scrolling
 * container is first scrolled on screen, as a user would.
 */
public final class Touch {
    private Touch() {
    }

    /** Taps the centre of the view (an icon, or a label found by {@link #text}). */
    public static void tap(View view) {
        View root = view.getRootView();
        idle();
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.height() < view.getHeight() / 2) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
        }
        assertTrue(view + " lies off the display", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    /** Taps the visible text that reads exactly so, anywhere under the root (an activity's decor view, a dialog's). */
    public static void tapText(View root, CharSequence text) {
        tap(text(root, text));
    }

    /** The shown TextView under the root that reads exactly so. */
    public static TextView text(View root, CharSequence text) {
        idle();
        TextView found = find(root, text.toString());
        assertTrue("no visible text \"" + text + "\"", found != null);
        return found;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
