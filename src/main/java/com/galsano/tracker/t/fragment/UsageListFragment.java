/*
 * Turns the raw records of DayFragment's current range into the list, chart and totals shared by
 * the four list tabs. Each load points a MainViewModel at the range and app_type, then observes
 * the LiveData the subclass picks. On every emission, summarize filters, sums per key, sorts, and
 * hands the rows to the subclass's show. Subclasses supply field access and row building, and must
 * call the long setup from onCreateView before load runs.
 */
package com.galsano.tracker.t.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.ui.MainViewModel;
import com.galsano.tracker.t.util.AppUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four list tabs: the records of the shown range through MainViewModel, one row per key,
 * largest first, leaving out apps no longer installed unless UNINSTALLED_APPS is on. Values are
 * durations, or counts for the "...count" types.
 */
public abstract class UsageListFragment<T> extends DayFragment {
    /**
     * Passed to MainViewModel.init and tested by format: a value ending in count shows numbers,
     * anything else durations.
     */
    private final String app_type;
    /**
     * The LiveData now observed, kept so the next load can detach from it before observing a new
     * one.
     */
    private LiveData<List<T>> liveData;
    private BarChart chart;
    private TextView total, mostUsed, noList;

    UsageListFragment(String app_type) {
        this.app_type = app_type;
    }

    void setup(TabLayout tabs, ImageButton previous, ImageButton next, TextView datetext, BarChart chart, TextView total,
               TextView mostUsed, TextView noList, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // DayFragment's setup handles the tabs, buttons and date text; the views summarize writes
        // to are kept after it.
        setup(tabs, previous, next, datetext);
        this.chart = chart;
        this.total = total;
        this.mostUsed = mostUsed;
        this.noList = noList;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    abstract LiveData<List<T>> data(MainViewModel mainViewModel);

    abstract String packageName(T row);

    /** The row a record is summed into: its package, or its site on the website tab. */
    String key(T row) {
        return packageName(row);
    }

    abstract long startTime(T row);

    abstract long usage(T row);

    /** A new row like the given one holding the summed usage. */
    abstract T sum(T row, long usage);

    abstract void show(List<T> rows);

    String format(long value) {
        // For applaunchcount a value of 42 prints as 42; for screentime the same 42 goes through
        // formatMilliSeconds as milliseconds.
        return app_type.endsWith("count") ? String.valueOf(value) : AppUtil.formatMilliSeconds(value);
    }

    @Override
    void load() {
        // Without this, the previous range's LiveData could still call summarize and overwrite the
        // new range's views.
        if (liveData != null)
            liveData.removeObservers(getViewLifecycleOwner());
        // A ViewModelProvider scoped to this fragment returns the same MainViewModel on every
        // load, and init then points it at the new range.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.init(start, end, app_type);
        liveData = data(mainViewModel);
        liveData.observe(getViewLifecycleOwner(), this::summarize);
    }

    private void summarize(List<T> list) {
        PackageManager pm = requireContext().getPackageManager();
        // The setting defaults to false, so unless it is turned on only installed packages count.
        boolean showUninstalled = requireContext().getSharedPreferences("AppUsageTracker", Context.MODE_PRIVATE).getBoolean("UNINSTALLED_APPS", false);
        // Caches the installed check, so each package is looked up once per emission.
        Map<String, Boolean> installed = new HashMap<>();
        // LinkedHashMap keeps first-seen order, so keys with equal usage keep that order through
        // the stable sort below.
        Map<String, T> firsts = new LinkedHashMap<>();
        Map<String, Long> sums = new HashMap<>();
        List<long[]> values = new ArrayList<>();
        long all = 0;
        for (T row : list) {
            String pkg = packageName(row);
            // Filtering comes before totals, so a hidden app counts in neither the chart, the
            // total nor the list.
            if (!showUninstalled && !installed.computeIfAbsent(pkg, p -> AppUtil.isInstalled(pm, p)))
                continue;
            values.add(new long[]{startTime(row), usage(row)});
            all += usage(row);
            // The first record of a key is the template for its summed row: two records of 300 and
            // 200 for one key give a single row of 500.
            firsts.putIfAbsent(key(row), row);
            sums.merge(key(row), usage(row), Long::sum);
        }
        List<T> rows = new ArrayList<>();
        for (Map.Entry<String, T> e : firsts.entrySet())
            rows.add(sum(e.getValue(), sums.get(e.getKey())));
        // Largest usage first, so rows.get(0) below is the most used.
        rows.sort((a, b) -> Long.compare(usage(b), usage(a)));
        total.setText(format(all));
        // With no rows the text is cleared, so no name from the previous range stays on screen.
        mostUsed.setText(rows.isEmpty() ? "" : getString(R.string.most_used) + ": " + AppUtil.parsePackageName(pm, key(rows.get(0))));
        // The notice shows when no records exist or all were filtered out.
        noList.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // The chart uses each kept record's own start time, not the summed rows, so bars spread by
        // hour or by day.
        bars(chart, values);
        show(rows);
    }
}
