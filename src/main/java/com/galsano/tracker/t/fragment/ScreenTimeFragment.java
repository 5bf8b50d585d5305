/*
 * Fills the screen-time tab by plugging UsageDataRoom records into UsageListFragment. The key
 * screentime does not end in count, so totals are formatted as durations. Rows go to
 * ScreenTimeAdapter along with the shown range.
 */
package com.galsano.tracker.t.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.adapters.ScreenTimeAdapter;
import com.galsano.tracker.t.databinding.FragmentScreenTimeBinding;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.ui.MainViewModel;

import java.util.List;

public class ScreenTimeFragment extends UsageListFragment<UsageDataRoom> {
    private ScreenTimeAdapter adapter;

    public ScreenTimeFragment() {
        super("screentime");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentScreenTimeBinding b = FragmentScreenTimeBinding.inflate(inflater, container, false);
        adapter = new ScreenTimeAdapter(getContext());
        // Wires this tab's views and adapter into the shared list logic before load first runs.
        setup(b.tabLayoutSt, b.previousdatebtnSt, b.nextdatebtnSt, b.datetextSt, b.barChartSt, b.totalUsageDataTvSt,
                b.mostUsedTvSt, b.noList, b.screentimerecyclerviewSt, adapter);
        return b.getRoot();
    }

    @Override
    LiveData<List<UsageDataRoom>> data(MainViewModel mainViewModel) {
        return mainViewModel.getAllUsageData();
    }

    @Override
    String packageName(UsageDataRoom row) {
        return row.mPackageName;
    }

    @Override
    long startTime(UsageDataRoom row) {
        return row.mStartTime;
    }

    @Override
    long usage(UsageDataRoom row) {
        return row.mUsageTime;
    }

    @Override
    UsageDataRoom sum(UsageDataRoom row, long usage) {
        // The summed row holds the package and its total milliseconds, which is all the adapter
        // shows and passes on.
        UsageDataRoom sum = new UsageDataRoom();
        sum.mPackageName = row.mPackageName;
        sum.mUsageTime = usage;
        return sum;
    }

    @Override
    void show(List<UsageDataRoom> rows) {
        // The range goes with the rows, so a tap opens the timeline for the same days shown here.
        adapter.updatedata(rows, start, end);
    }
}
