/*
 * Shows dialling-code entries, each row holding a flag, the dialling code and the country name,
 * taken from a copy of the given list. If a listener is set before holders are created, a row
 * click reads the IsdCodeDialog held by that listener. By the dialog's countryMode it hands the
 * chosen country to the screen that opened the dialog, then dismisses the dialog. Flags are found
 * by a resource name built from the country code, so the drawables must be named flag_ plus the
 * code in lower case.
 */
package id.loc.caller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SchedulerType;
import com.bumptech.glide.Glide;
import com.IsdCodeItem;
import com.IsdCodeDialog;
import com.IsdCodeDialogListener;
import com.IsdCodeListener;
import com.CountryCodeSubscriber;
import com.mobile.number.locator.phone.caller.location.R;
import com.PhoneUtils;

import id.loc.caller.ui.activity.AreaCodeActivity;
import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.activity.PreActivity;
import id.loc.caller.ui.activity.SettingActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Locale;

public class IsdCodeAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<IsdCodeItem> items;
    public IsdCodeListener listener;

    public IsdCodeAdapter(Context context, ArrayList<IsdCodeItem> items) {
        this.context = context;
        // The ArrayList copy means later changes to the caller's list do not alter the rows shown.
        this.items = new ArrayList<>(items);
    }

    public IsdCodeViewHolder createViewHolder(ViewGroup parent) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_isd_code, parent, false);
        final IsdCodeViewHolder holder = new IsdCodeViewHolder(cell);
        // The listener is checked only here, so holders created before it is set stay unclickable.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position as currently laid out is used to index items.
                    int position = holder.getLayoutPosition();
                    IsdCodeListener tmpListener = listener;
                    IsdCodeItem item = items.get(position);
                    // The listener is cast to IsdCodeDialogListener; any other IsdCodeListener
                    // implementation throws ClassCastException at this point.
                    IsdCodeDialogListener dialogListener = (IsdCodeDialogListener) tmpListener;
                    String isdCode = item.isdCode;
                    String countryCode = item.countryCode;
                    IsdCodeDialog dialog = dialogListener.dialog;
                    // The dialog's mode tells which screen opened it.
                    int mode = dialog.countryMode;
                    // Each branch casts dialog.activity to its own screen type, so the mode must
                    // match the activity that opened the dialog; mode 1 stores the code on the
                    // PreActivity and reloads its country info.
                    if (mode == 1) {
                        PreActivity preActivity = (PreActivity) dialog.activity;
                        preActivity.countryCode = countryCode;
                        preActivity.loadCountryInfo();
                    } else if (mode == 2) {
                        SettingActivity settingActivity = (SettingActivity) dialog.activity;
                        CountryCodeSubscriber subscriber = new CountryCodeSubscriber(settingActivity, countryCode);
                        // Mode 2 runs the country-code update on the background scheduler, and no
                        // result is observed here.
                        Observable.create(subscriber).subscribeOn(SchedulerType.BACKGROUND).subscribe();
                    } else if (mode == 3) {
                        ((CallerLocatorActivity) dialog.activity).selectIsdCode("+" + isdCode);
                    } else if (mode == 4) {
                        ((AreaCodeActivity) dialog.activity).applyRegion("+" + isdCode, item.countryName);
                    }
                    // The dialog is dismissed in every case, including modes other than 1 to 4,
                    // which hand nothing to any screen.
                    dialogListener.dialog.dismiss();
                }
            });
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IsdCodeViewHolder holder = (IsdCodeViewHolder) viewHolder;
        IsdCodeItem item = items.get(position);
        String countryCode = item.countryCode;
        // For example, country code "US" gives flag_us; Locale.ROOT keeps the lowercasing
        // independent of the device language, and getIdentifier returns 0 when no drawable has
        // that name.
        String resName = "flag_" + countryCode.toLowerCase(Locale.ROOT);
        int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        // The text views are set before the flag load, so a recycled holder never keeps the
        // texts of its previous row.
        try {
            String isdCode = item.isdCode;
            holder.isdCodeView.setText(isdCode);
            String country = item.countryName;
            holder.countryFullView.setText(country);
            Glide.with(context).load(resId).into(holder.flagView);
        } catch (Exception e) {
            // The flag could not be loaded; the row is shown without a flag.
            holder.flagView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name slots in the list rather than particular entries.
        return position;
    }

    public class IsdCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView countryFullView;
        public TextView isdCodeView;
        public ImageView flagView;

        public IsdCodeViewHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.ivFlag);
            countryFullView = itemView.findViewById(R.id.tvCountryFull);
            isdCodeView = itemView.findViewById(R.id.tvIsdCode);
            // Typefaces are applied once per holder when it is created, not on each bind.
            PhoneUtils.applyTypefaces(context, null, new TextView[]{this.countryFullView, this.isdCodeView}, null);
        }
    }
}
