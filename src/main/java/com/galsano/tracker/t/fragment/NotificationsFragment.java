/*
 * Fills the notification tab by plugging NotificationUsageDataRoom records into UsageListFragment.
 * The type key notificationcount picks the data, and because it ends in count, totals print as
 * plain numbers. Summed rows go to the diffing NotificationAdapter.
 */
package com.galsano.tracker.t.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.adapters.NotificationAdapter;
import com.galsano.tracker.t.databinding.FragmentNotificationsBinding;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.ui.MainViewModel;

import java.util.List;

public class NotificationsFragment extends UsageListFragment<NotificationUsageDataRoom> {
    private NotificationAdapter adapter;

    public NotificationsFragment() {
        // Ends in count, so format shows the total unchanged rather than as a duration.
        super("notificationcount");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationsBinding b = FragmentNotificationsBinding.inflate(inflater, container, false);
        adapter = new NotificationAdapter(getContext());
        // Same view wiring as the other list tabs; it has to happen before the first resume
        // triggers load.
        setup(b.tabLayoutSt, b.previousdatebtnSt, b.nextdatebtnSt, b.datetextSt, b.barChartSt, b.totalUsageDataTvSt,
                b.mostUsedTvSt, b.noList, b.screentimerecyclerviewSt, adapter);
        return b.getRoot();
    }

    @Override
    LiveData<List<NotificationUsageDataRoom>> data(MainViewModel mainViewModel) {
        return mainViewModel.getAllNotificationUsageData();
    }

    @Override
    String packageName(NotificationUsageDataRoom row) {
        return row.mPackageName;
    }

    @Override
    long startTime(NotificationUsageDataRoom row) {
        return row.mStartTime;
    }

    @Override
    long usage(NotificationUsageDataRoom row) {
        return row.mUsageTime;
    }

    @Override
    NotificationUsageDataRoom sum(NotificationUsageDataRoom row, long usage) {
        // A fresh row with the package and the summed total, the only two fields
        // NotificationAdapter binds.
        NotificationUsageDataRoom sum = new NotificationUsageDataRoom();
        sum.mPackageName = row.mPackageName;
        sum.mUsageTime = usage;
        return sum;
    }

    @Override
    void show(List<NotificationUsageDataRoom> rows) {
        // submitList lets ListAdapter diff against the previous list instead of redrawing every
        // row.
        adapter.submitList(rows);
    }
}
