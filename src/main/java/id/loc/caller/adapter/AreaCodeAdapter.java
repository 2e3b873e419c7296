/*
 * Shows a list of area code entries in a RecyclerView, one cell per item with the region name and
 * the code. onCreateViewHolder delegates to createViewHolder, which inflates cell_area_code and
 * looks up both text views once per holder; onBindViewHolder then fills them from the item at that
 * position. The adapter keeps the list it was given, so getItemCount reflects later changes to it,
 * though RecyclerView still has to be notified of them.
 */
package id.loc.caller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AreaCodeItem;
import com.mobile.number.locator.phone.caller.location.R;
import com.PhoneUtils;

import java.util.ArrayList;

public class AreaCodeAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<AreaCodeItem> areaCodes;

    public AreaCodeAdapter(Activity activity, ArrayList<AreaCodeItem> areaCodes) {
        this.activity = activity;
        this.areaCodes = areaCodes;
    }

    public class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView areaName;

        public TextView areaCode;

        public AreaCodeViewHolder(View itemView) {
            super(itemView);

            areaName = (TextView) itemView.findViewById(R.id.tvAreaName);
            areaCode = (TextView) itemView.findViewById(R.id.tvAreaCode);
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id follows the slot rather than the entry
        // when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return areaCodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaCodeViewHolder viewHolder = (AreaCodeViewHolder) holder;

        AreaCodeItem item = areaCodes.get(position);
        String areaName = item.regionName;
        String areaCode = item.areaCode;

        viewHolder.areaName.setText(areaName);
        viewHolder.areaCode.setText(areaCode);

        // Typefaces are applied on every bind, using the activity as context.
        PhoneUtils.applyTypefaces(activity, null,
                new TextView[]{viewHolder.areaName, viewHolder.areaCode},
                null);
    }

    public AreaCodeViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params come from it.
        View view = layoutInflater.inflate(R.layout.cell_area_code, parent, false);
        return new AreaCodeViewHolder(view);
    }
}
