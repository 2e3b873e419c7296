package id.loc.caller.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the contact list and a sticky section header over it. Whenever the list scrolls or is laid
 * out again, the data callback gets the first visible position to show that row's section.
 */
public class ContactHeadContainerVg extends FrameLayout {
    public interface DataCallback {
        void onFirstVisible(RecyclerView.Adapter adapter, int position);
    }

    private DataCallback dataCallback;

    public ContactHeadContainerVg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback callback) {
        dataCallback = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dataCallback != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            dataCallback.onFirstVisible(recyclerView.getAdapter(),
                                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                        }
                    }
                });
            }
        }
    }
}
