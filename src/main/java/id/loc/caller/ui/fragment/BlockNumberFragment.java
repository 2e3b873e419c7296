/*
 * Fragment listing blocked numbers from the BlockNumber table, newest block_time first, with an
 * empty-state group and an add button. onCreateView sets up the list and asks the host
 * BlockActivity for call log permission. It does not load the list itself: loadNumbers is not
 * called within this class and relies on binding, so it must come after onCreateView. loadNumbers
 * hides the permission guide and fills a fresh list on the IO scheduler. On the main thread it
 * then installs a new adapter and shows the empty group only when no rows came back. getInstance
 * keeps one shared fragment whose data argument is 0.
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

import com.ResultConsumer;
import com.BlockNumberItem;
import com.SchedulerType;
import com.DatabaseHelper;
import com.RxFunctions;
import com.Emitter;
import com.ItemClickListener;
import com.BlockNumberListener;
import com.MainScheduler;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.disposables.Disposable;

import id.loc.caller.adapter.BlockNumberAdapter;
import id.loc.caller.databinding.FragmentBlockNumberBinding;
import id.loc.caller.ui.activity.BlockActivity;

import java.util.ArrayList;

public class BlockNumberFragment extends Fragment {

    /**
     * Builds the shared fragment on the first call only, under the class lock, and every later
     * call returns that same object.
     */
    public static synchronized BlockNumberFragment getInstance() {
        if (instance == null) {
            instance = new BlockNumberFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", 0);
            instance.setArguments(bundle);
        }
        return instance;
    }

    public static BlockNumberFragment instance = null;
    public ArrayList<BlockNumberItem> numbers;
    public RecyclerView recyclerView;
    public FragmentBlockNumberBinding binding;
    public BlockNumberAdapter adapter;
    public DatabaseHelper dbHelper;
    public Disposable disposable;
    /**
     * Made once per fragment and attached to each adapter built by loadNumbers.
     */
    public BlockNumberListener itemListener = new BlockNumberItemListener(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBlockNumberBinding.inflate(getLayoutInflater());
        recyclerView = binding.rvBlockNumber;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        numbers = new ArrayList<>();
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a click that arrives after the fragment has left its
                // activity.
                BlockActivity activity = (BlockActivity) getActivity();
                if (activity != null) {
                    activity.requestPhonePermission();
                }
            }
        });
        ((BlockActivity) getActivity()).requestCallLogPermission();
        return binding.getRoot();
    }

    public void loadNumbers() {
        // This touches a view before the background work starts, so callers must be on the main
        // thread.
        binding.permissionGuide.setVisibility(View.GONE);
        // Disposing the earlier subscription keeps a slower earlier query from overwriting this
        // result.
        if (disposable != null) {
            disposable.dispose();
        }
        // Taken here, on the main thread, so a load still running after the screen is left never
        // asks the detached fragment for its activity.
        final Context context = getActivity();
        ObservableCreate observable = new ObservableCreate(new ItemClickListener() {
            @Override
            public void subscribe(Emitter emitter) throws Exception {
                // Runs on the IO scheduler; numbers is a fresh list (the shown adapter keeps the old
                // one until the result), filled newest block_time first, before
                // the result is emitted.
                numbers = new ArrayList<>();
                dbHelper = DatabaseHelper.getInstance(context);
                Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from BlockNumber order by block_time desc;", null);
                try {
                    // On an empty table nothing is added, yet the result is still emitted, so the
                    // empty group is shown.
                    if (cursor.moveToFirst()) {
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            String number = cursor.getString(cursor.getColumnIndex("number"));
                            String block_time = cursor.getString(cursor.getColumnIndex("block_time"));
                            BlockNumberItem blockNumberItem = new BlockNumberItem(name, number, block_time);
                            numbers.add(blockNumberItem);
                        }
                    }
                } catch (Throwable th) {
                    // The cursor is closed before the error is rethrown so the failure reaches the
                    // error consumer below.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                cursor.close();
                // The emitted value is only a signal; the rows are read from numbers.
                emitter.onNext(Integer.valueOf(1));
            }
        });
        // The extra arguments make the completion action and the subscribe callback no-ops.
        disposable = observable.subscribeOn(SchedulerType.IO).observeOn(MainScheduler.mainThread()).subscribe(new ResultConsumer() {
            @Override
            public void accept(Object obj) throws Exception {
                // The update is skipped once the fragment is detached or being removed, because
                // its views may be gone.
                if (isDetached() || isRemoving()) {
                    return;
                }
                adapter = new BlockNumberAdapter(getActivity(), numbers);
                recyclerView.setAdapter(adapter);
                adapter.listener = itemListener;
                // For example, zero rows show the empty group, and three rows hide it and show the
                // list.
                if (numbers.size() == 0) {
                    binding.groupEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.groupEmpty.setVisibility(View.GONE);
                }
            }
        }, new ResultConsumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                // A failed query leaves the list as it was.
                ((Throwable) throwable).printStackTrace();
            }
        }, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a running load from touching views after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
