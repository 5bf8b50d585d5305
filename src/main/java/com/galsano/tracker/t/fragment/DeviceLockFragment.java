/*
 * Shows unlock figures for the range DayFragment keeps. load reads unlock records from Room, adds
 * their counts into the total, and passes start-time and count pairs to bars. It then asks the dao
 * for the number of sessions in each length bucket to fill the horizontal chart.
 */
package com.galsano.tracker.t.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.databinding.FragmentDeviceLockBinding;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.room.UsageDao;
import com.galsano.tracker.t.tables.UnlockCount;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The unlocks (type 1) of the shown range: their total, bars per hour (per day on the Week tab) and
 * the session lengths that collection stores in SessionLengthUnlockCount, in buckets.
 */
public class DeviceLockFragment extends DayFragment {
    /** Bucket lower bounds in minutes: under 1, 1-5, 5-15, 15-30, 30-60, 60 and more. */
    private static final long[] SESSION_MINUTES = {0, 1, 5, 15, 30, 60};
    /**
     * Kept as a field because load runs on every resume and every date or tab change, long after
     * onCreateView.
     */
    private FragmentDeviceLockBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeviceLockBinding.inflate(inflater, container, false);
        setup(binding.tabLayoutDl, binding.previousdatebtnDl, binding.nextdatebtnDl, binding.datetextDl);
        // This label always shows the unlock string rather than a most-used app.
        binding.mostUsedTvDl.setText(R.string.Unlock);
        return binding.getRoot();
    }

    @Override
    void load() {
        // Read straight from the dao on each load with no LiveData, so the screen changes only
        // when load runs again.
        UsageDao usageDao = RoomDb.getRoomDb(requireContext()).usageDao();
        List<long[]> values = new ArrayList<>();
        long total = 0;
        for (UnlockCount unlockCount : usageDao.getallunlockcountrawdatalist(start, end)) {
            values.add(new long[]{unlockCount.mStartTime, unlockCount.mUnlockCount});
            total += unlockCount.mUnlockCount;
        }
        binding.totalUsageDataTvDl.setText(String.valueOf(total));
        bars(binding.barChartDl, values);
        List<BarEntry> sessions = new ArrayList<>();
        for (int i = 0; i < SESSION_MINUTES.length; i++) {
            // Bucket i spans SESSION_MINUTES[i] minutes up to one millisecond before the next
            // bound: for i = 1 that is 60000 to 299999 ms. The last bucket reaches Long.MAX_VALUE,
            // so longer sessions still land in it.
            long to = i + 1 < SESSION_MINUTES.length ? SESSION_MINUTES[i + 1] * DateUtils.MINUTE_IN_MILLIS - 1 : Long.MAX_VALUE;
            // The dao's result for the range and the bucket becomes the height of bar i.
            sessions.add(new BarEntry(i, usageDao.getsessionlengthbreakdown_sessionlength(start, end, SESSION_MINUTES[i] * DateUtils.MINUTE_IN_MILLIS, to)));
        }
        binding.horizontalBarChartDl.setData(new BarData(new BarDataSet(sessions, "")));
        binding.horizontalBarChartDl.invalidate();
    }
}
