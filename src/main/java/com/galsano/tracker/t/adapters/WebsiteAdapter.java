/*
 * Lists captured website records in a RecyclerView. The icon comes from the record's package, the
 * title slot shows mCapturedUrl instead of an app name, and the usage slot shows the formatted
 * mUsageTime.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsano.tracker.t.databinding.WebItemListBinding;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;
import com.galsano.tracker.t.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One captured site per row, with the icon of the app it was seen in and the time spent on it.
 */
public class WebsiteAdapter extends RecyclerView.Adapter<WebsiteAdapter.ViewHolder> {
    private final Context context;
    /**
     * Empty until updatedata, so no rows show before the first data arrives.
     */
    private List<WebsiteUsageDataRoom> list = new ArrayList<>();

    public WebsiteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void updatedata(List<WebsiteUsageDataRoom> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WebItemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WebsiteUsageDataRoom data = list.get(position);
        holder.binding.appImage.setImageDrawable(AppUtil.getPackageIcon(context, data.mPackageName));
        // Unlike the other adapters, the name view gets the captured URL, not the label AppUtil
        // would derive from the package.
        holder.binding.appName.setText(data.mCapturedUrl);
        holder.binding.appUsage.setText(AppUtil.formatMilliSeconds(data.mUsageTime));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WebItemListBinding binding;

        ViewHolder(WebItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
