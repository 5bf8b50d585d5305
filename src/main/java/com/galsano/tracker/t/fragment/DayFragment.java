package com.galsano.tracker.t.fragment;

import android.text.format.DateUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galsano.tracker.t.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Base of the five home tabs: the shown day, or on the Week tab the seven days ending on it, moved
 * a day at a time by previous/next but never past today. The range is read again on every resume.
 */
public abstract class DayFragment extends Fragment {
    private final Calendar day = startOfDay(System.currentTimeMillis());
    boolean week;
    long start, end;
    private TextView datetext;

    void setup(TabLayout tabs, ImageButton previous, ImageButton next, TextView datetext) {
        this.datetext = datetext;
        tabs.addTab(tabs.newTab().setText(R.string.day), !week);
        tabs.addTab(tabs.newTab().setText(R.string.week), week);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                week = tab.getPosition() == 1;
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        previous.setOnClickListener(v -> move(-1));
        next.setOnClickListener(v -> move(1));
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void move(int days) {
        day.add(Calendar.DATE, days);
        if (day.after(startOfDay(System.currentTimeMillis())))
            day.add(Calendar.DATE, -days);
        else
            reload();
    }

    private void reload() {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DATE, 1);
        end = c.getTimeInMillis() - 1;
        c.add(Calendar.DATE, week ? -7 : -1);
        start = c.getTimeInMillis();
        datetext.setText(DateUtils.formatDateRange(getContext(), start, end, DateUtils.FORMAT_SHOW_DATE));
        load();
    }

    /** Shows the records between start and end. */
    abstract void load();

    /** Bars of the {start time, value} pairs summed per hour of the day, or per day of the week. */
    void bars(BarChart chart, List<long[]> values) {
        float[] sums = new float[week ? 7 : 24];
        for (long[] v : values) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(v[0]);
            long days = day.getTimeInMillis() - startOfDay(v[0]).getTimeInMillis();
            sums[week ? 6 - Math.round(days / (float) DateUtils.DAY_IN_MILLIS) : c.get(Calendar.HOUR_OF_DAY)] += v[1];
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < sums.length; i++)
            entries.add(new BarEntry(i, sums[i]));
        chart.setData(new BarData(new BarDataSet(entries, "")));
        chart.invalidate();
    }

    static Calendar startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
