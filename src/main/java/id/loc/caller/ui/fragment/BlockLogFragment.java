/*
 * Fragment listing blocked calls from the BlockLog table, newest call_time first. onCreateView
 * sets up a vertical list, reads the default country code and starts loadLogs. loadLogs queries
 * the database on the IO scheduler and builds one BlockLogItem per row, including a location text
 * for the number. It then swaps in a new adapter over the new list on the main thread. Each load
 * disposes the previous subscription so only the latest result reaches the list, and onDestroy
 * disposes the last one. getInstance keeps one shared fragment whose data argument is 1.
 */
package id.loc.caller.ui.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AppPreferences;
import com.ResultConsumer;
import com.BlockLogItem;
import com.SchedulerType;
import com.DatabaseHelper;
import com.mobile.number.locator.phone.caller.location.R;
import com.Emitter;
import com.ItemClickListener;
import com.EmptyMarkerInterface;
import com.MainScheduler;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.disposables.Disposable;
import com.PhoneUtils;

import id.loc.caller.adapter.BlockLogAdapter;
import id.loc.caller.databinding.FragmentBlockLogBinding;

import java.util.ArrayList;

public class BlockLogFragment extends Fragment {

    /**
     * Builds the shared fragment on the first call only. The method is synchronized so two callers
     * cannot each create one, and every later call returns that same object.
     */
    public static synchronized BlockLogFragment getInstance() {
        if (instance == null) {
            instance = new BlockLogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", 1);
            instance.setArguments(bundle);
        }
        return instance;
    }

    public static BlockLogFragment instance = null;
    public ArrayList<BlockLogItem> logs;
    public RecyclerView recyclerView;
    public FragmentBlockLogBinding binding;
    public BlockLogAdapter adapter;
    public DatabaseHelper dbHelper;
    public Disposable disposable;
    public String regionCode;
    /**
     * Made once per fragment and attached to each new adapter after a load.
     */
    public EmptyMarkerInterface itemListener = new BlockLogItemListener(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBlockLogBinding.inflate(inflater);
        recyclerView = binding.rvBlockLog;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        logs = new ArrayList<>();
        // Passed to PhoneUtils with every number when the location text is built, so it must be
        // set before loadLogs runs.
        regionCode = new AppPreferences(getActivity()).getDefaultCountryShort();
        loadLogs();
        return binding.getRoot();
    }

    public void loadLogs() {
        // Dropping the earlier subscription means a slower earlier query can no longer replace the
        // list after this one.
        if (disposable != null) {
            disposable.dispose();
        }
        // Taken here, on the main thread, so a load still running after the screen is left never
        // asks the detached fragment for its activity.
        final Context context = getActivity();
        ObservableCreate observable = new ObservableCreate(new ItemClickListener() {
            @Override
            public void subscribe(Emitter emitter) throws Exception {
                // Runs on the IO scheduler; logs is a fresh list (the shown adapter keeps the old
                // one until the result), filled newest call_time first,
                // before the result is emitted.
                logs = new ArrayList<>();
                dbHelper = DatabaseHelper.getInstance(context);
                Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from BlockLog order by call_time desc;", null);
                try {
                    // On an empty table moveToFirst is false, so logs stays empty and the result
                    // is still emitted, which installs an empty adapter.
                    if (cursor.moveToFirst()) {
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            String number = cursor.getString(cursor.getColumnIndex("number"));
                            String block_time = cursor.getString(cursor.getColumnIndex("call_time"));
                            // An empty number gets the localized unknown text instead of a
                            // location lookup.
                            String geoDes = number.length() == 0 ? context.getString(R.string.common_unknown) : PhoneUtils.getLocalizedGeoLocation(context, number, regionCode);
                            BlockLogItem blockLogItem = new BlockLogItem(name, number, block_time, geoDes);
                            logs.add(blockLogItem);
                        }
                    }
                } catch (Throwable th) {
                    // The cursor is closed before the error is rethrown, so the failure reaches
                    // the error consumer below without leaking the cursor.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                cursor.close();
                // The emitted value is only a signal; the rows are read from logs.
                emitter.onNext(Integer.valueOf(1));
            }
        });
        disposable = observable.subscribeOn(SchedulerType.IO).observeOn(MainScheduler.mainThread()).subscribe(new ResultConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                // The update is skipped once the fragment is detached or being removed, because
                // its view may already be gone.
                if (isDetached() || isRemoving()) {
                    return;
                }
                adapter = new BlockLogAdapter(getActivity(), logs);
                recyclerView.setAdapter(adapter);
                // The listener is set on each new adapter because a fresh adapter replaces the old
                // one on every load.
                adapter.listener = itemListener;
            }
        }, new ResultConsumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                // A failed query leaves the list as it was.
                ((Throwable) throwable).printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a load that is still running from delivering to a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
