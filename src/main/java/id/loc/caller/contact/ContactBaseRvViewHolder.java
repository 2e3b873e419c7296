/*
 * Row holder that caches child views by id in a SparseArray, so repeated lookups skip
 * findViewById, and sets text in the shared light typeface when one is loaded.
 */
package id.loc.caller.contact;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PhoneUtils;

public class ContactBaseRvViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views = new SparseArray<>();

    public ContactBaseRvViewHolder(View v) {
        super(v);
    }

    public final <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        // A missing id stores null, so lookups for it repeat on every call.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public void setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        // Keeps the view's current typeface while PhoneUtils.lightTypeface is still null.
        Typeface typeface = PhoneUtils.lightTypeface;
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }
}
