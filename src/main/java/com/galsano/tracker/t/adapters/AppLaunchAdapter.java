/*
 * Shows app launch records in a RecyclerView, one row per entry of the list given to updatedata:
 * the app's icon, its label from AppUtil, and its mUsageTime as a plain number.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.databinding.RecyclerViewItem1Binding;
import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One app's launch count per row.
 */
public class AppLaunchAdapter extends RecyclerView.Adapter<AppLaunchAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first updatedata.
     */
    private List<AppLaunchUsageDataRoom> list = new ArrayList<>();

    public AppLaunchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row, since no finer
     * change notice is sent.
     */
    public void updatedata(List<AppLaunchUsageDataRoom> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerViewItem1Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppLaunchUsageDataRoom data = list.get(position);
        holder.binding.appLogo.setImageDrawable(AppUtil.getPackageIcon(context, data.mPackageName));
        holder.binding.appName.setText(AppUtil.parsePackageName(context.getPackageManager(), data.mPackageName));
        // In AppLaunchesFragment's rows, mUsageTime holds the summed value that fragment treats as
        // a count, so it is printed as a number, not formatted as a duration.
        holder.binding.appUsageTime.setText(String.valueOf(data.mUsageTime));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerViewItem1Binding binding;

        ViewHolder(RecyclerViewItem1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
