/*
 * Shows per-app notification totals in a RecyclerView backed by ListAdapter. Each list given to
 * submitList is compared with the previous one through NotificationUsageDataRoom.DIFF_CALLBACK,
 * and only changed rows are rebound. Each row shows the app icon, its label and the count.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.databinding.ItemListBinding;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.util.AppUtil;

/**
 * One app's notification count per row. New lists are compared through DIFF_CALLBACK.
 */
public class NotificationAdapter extends ListAdapter<NotificationUsageDataRoom, NotificationAdapter.ViewHolder> {
    private final Context context;

    public NotificationAdapter(Context context) {
        // The diff callback has to reach the ListAdapter constructor; the list itself is then held
        // by ListAdapter, not by a field here.
        super(NotificationUsageDataRoom.DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem reads from the list ListAdapter currently holds, the one last submitted.
        NotificationUsageDataRoom data = getItem(position);
        holder.binding.appImage.setImageDrawable(AppUtil.getPackageIcon(context, data.mPackageName));
        holder.binding.appName.setText(AppUtil.parsePackageName(context.getPackageManager(), data.mPackageName));
        // mUsageTime here is the total summed by NotificationsFragment, printed as a plain number.
        holder.binding.appUsage.setText(String.valueOf(data.mUsageTime));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemListBinding binding;

        ViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
