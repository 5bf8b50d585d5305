/*
 * Feeds a spinner from two parallel arrays, inflating a row view on first use and re-binding a
 * recycled one afterwards.
 */
package com.galsano.tracker.t.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galsano.tracker.t.databinding.LanguageSpinnerItemBinding;

/**
 * Spinner rows of a flag and a language name; position i shows flags[i] and names[i].
 */
public class CustomLanguageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Indexed by the same position as names; it needs at least names.length entries, because the
     * row count is taken from names.
     */
    private final int[] flags;
    private final String[] names;

    public CustomLanguageAdapter(Context context, int[] flags, String[] names) {
        this.context = context;
        this.flags = flags;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        // The item at a position is the language name string.
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is bound rather than inflated again, which saves an inflate for each row
        // the spinner redraws.
        LanguageSpinnerItemBinding binding = view == null
                ? LanguageSpinnerItemBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                : LanguageSpinnerItemBinding.bind(view);
        binding.imageView.setImageResource(flags[i]);
        binding.textView.setText(names[i]);
        return binding.getRoot();
    }
}
