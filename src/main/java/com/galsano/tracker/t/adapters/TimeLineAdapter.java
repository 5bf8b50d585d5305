/*
 * Lists one app's individual usage records in a RecyclerView. Each row shows the date and clock
 * time of mStartTime and the duration in mUsageTime.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.databinding.TimelineItemBinding;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.ui.NewHome;
import com.galsano.tracker.t.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One session of an app per row: its date, start time and duration.
 */
public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {
    private final Context context;
    private List<UsageDataRoom> list = new ArrayList<>();

    public TimeLineAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list as is and redraws every row.
     */
    public void updatedata(List<UsageDataRoom> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TimelineItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UsageDataRoom data = list.get(position);
        // The date and the clock time are two formats of the same mStartTime, passed as patterns
        // to NewHome.getDate.
        holder.binding.datetvTl.setText(NewHome.getDate(data.mStartTime, "dd MMM yyyy"));
        holder.binding.timetvTl.setText(NewHome.getDate(data.mStartTime, "hh:mm a"));
        // The duration is in milliseconds; a session of 90000 ms covers a minute and a half.
        holder.binding.usagetvTl.setText(AppUtil.formatMilliSeconds(data.mUsageTime));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TimelineItemBinding binding;

        ViewHolder(TimelineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
