/*
 * Lists per-app screen time in a RecyclerView. updatedata supplies both the rows and the time
 * range they were built for. A tap on a row starts ScreenTimeLine with that row's package and the
 * range as intent extras.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.databinding.AppScreenTimeItemBinding;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.ui.ScreenTimeLine;
import com.galsano.tracker.t.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One app's screen time per row. A tap opens that app's timeline for the shown range.
 */
public class ScreenTimeAdapter extends RecyclerView.Adapter<ScreenTimeAdapter.ViewHolder> {
    private final Context context;
    private List<UsageDataRoom> list = new ArrayList<>();
    /**
     * Both are 0 until updatedata runs; every row's tap passes the same pair.
     */
    private long starttime, endtime;

    public ScreenTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and the range together and redraws every row, so a tap always carries the
     * range the shown rows came from.
     */
    public void updatedata(List<UsageDataRoom> list, long starttime, long endtime) {
        this.list = list;
        this.starttime = starttime;
        this.endtime = endtime;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AppScreenTimeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UsageDataRoom data = list.get(position);
        holder.binding.appImage.setImageDrawable(AppUtil.getPackageIcon(context, data.mPackageName));
        holder.binding.appName.setText(AppUtil.parsePackageName(context.getPackageManager(), data.mPackageName));
        // mUsageTime is a duration in milliseconds, turned into text by AppUtil.
        holder.binding.appUsage.setText(AppUtil.formatMilliSeconds(data.mUsageTime));
        // The listener keeps this row's data, but it reads starttime and endtime from the fields
        // when tapped; the extras are stored under the keys packagename, starttime and endtime.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ScreenTimeLine.class)
                .putExtra("packagename", data.mPackageName).putExtra("starttime", starttime).putExtra("endtime", endtime)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppScreenTimeItemBinding binding;

        ViewHolder(AppScreenTimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
