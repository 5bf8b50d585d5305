package com.galsano.tracker.t.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.adapters.WebsiteAdapter;
import com.galsano.tracker.t.databinding.FragmentWebsiteBinding;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;
import com.galsano.tracker.t.ui.MainViewModel;

import java.util.List;

public class WebsiteFragment extends UsageListFragment<WebsiteUsageDataRoom> {
    private WebsiteAdapter adapter;

    public WebsiteFragment() {
        super("website");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWebsiteBinding b = FragmentWebsiteBinding.inflate(inflater, container, false);
        adapter = new WebsiteAdapter(getContext());
        setup(b.tabLayoutSt, b.previousdatebtnSt, b.nextdatebtnSt, b.datetextSt, b.barChartSt, b.totalUsageDataTvSt,
                b.mostUsedTvSt, b.noList, b.screentimerecyclerviewSt, adapter);
        return b.getRoot();
    }

    @Override
    LiveData<List<WebsiteUsageDataRoom>> data(MainViewModel mainViewModel) {
        return mainViewModel.getAllWebUsageList();
    }

    @Override
    String packageName(WebsiteUsageDataRoom row) {
        return row.mPackageName;
    }

    @Override
    String key(WebsiteUsageDataRoom row) {
        return row.mCapturedUrl;
    }

    @Override
    long startTime(WebsiteUsageDataRoom row) {
        return row.mStartTime;
    }

    @Override
    long usage(WebsiteUsageDataRoom row) {
        return row.mUsageTime;
    }

    @Override
    WebsiteUsageDataRoom sum(WebsiteUsageDataRoom row, long usage) {
        WebsiteUsageDataRoom sum = new WebsiteUsageDataRoom();
        sum.mPackageName = row.mPackageName;
        sum.mCapturedUrl = row.mCapturedUrl;
        sum.mUsageTime = usage;
        return sum;
    }

    @Override
    void show(List<WebsiteUsageDataRoom> rows) {
        adapter.updatedata(rows);
    }
}
