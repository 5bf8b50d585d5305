/*
 * Fills the app launch tab by plugging AppLaunchUsageDataRoom records into UsageListFragment. The
 * type key applaunchcount selects the data in MainViewModel, and because it ends in count, totals
 * print as plain numbers. Summed rows go to AppLaunchAdapter.
 */
package com.galsano.tracker.t.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.adapters.AppLaunchAdapter;
import com.galsano.tracker.t.databinding.FragmentAppLaunchesBinding;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.ui.MainViewModel;

import java.util.List;

public class AppLaunchesFragment extends UsageListFragment<AppLaunchUsageDataRoom> {
    private AppLaunchAdapter adapter;

    public AppLaunchesFragment() {
        // The key goes to MainViewModel.init and to format; its count suffix picks number display
        // over durations.
        super("applaunchcount");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAppLaunchesBinding b = FragmentAppLaunchesBinding.inflate(inflater, container, false);
        adapter = new AppLaunchAdapter(getContext());
        // The shared setup wires the tabs, date buttons, chart, total, most-used text, empty
        // notice and list to this adapter. It must run here, before the first resume, because load
        // writes to those views.
        setup(b.tabLayoutSt, b.previousdatebtnSt, b.nextdatebtnSt, b.datetextSt, b.barChartSt, b.totalUsageDataTvSt,
                b.mostUsedTvSt, b.noList, b.screentimerecyclerviewSt, adapter);
        return b.getRoot();
    }

    @Override
    LiveData<List<AppLaunchUsageDataRoom>> data(MainViewModel mainViewModel) {
        return mainViewModel.getAllAppLaunchUsageData();
    }

    @Override
    String packageName(AppLaunchUsageDataRoom row) {
        return row.mPackageName;
    }

    @Override
    long startTime(AppLaunchUsageDataRoom row) {
        return row.mStartTime;
    }

    @Override
    long usage(AppLaunchUsageDataRoom row) {
        return row.mUsageTime;
    }

    @Override
    AppLaunchUsageDataRoom sum(AppLaunchUsageDataRoom row, long usage) {
        // The summed row carries only the package and the total; other fields keep their defaults,
        // and the adapter reads only these two.
        AppLaunchUsageDataRoom sum = new AppLaunchUsageDataRoom();
        sum.mPackageName = row.mPackageName;
        sum.mUsageTime = usage;
        return sum;
    }

    @Override
    void show(List<AppLaunchUsageDataRoom> rows) {
        // The rows arrive already summed per package and sorted largest first.
        adapter.updatedata(rows);
    }
}
