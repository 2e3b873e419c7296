// Stands in for the cross-promotion card PromoteIcon1CardView (its library is not served): a plain, empty card frame.
package promote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PromoteIcon1CardView extends FrameLayout {
    public PromoteIcon1CardView(Context context) {
        super(context);
    }

    public PromoteIcon1CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
