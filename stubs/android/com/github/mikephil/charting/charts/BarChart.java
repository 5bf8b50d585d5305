// Stand-in for MPAndroidChart's BarChart (not served by any registry here): draws its data as plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

public class BarChart extends View {
    boolean horizontal;
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        // Only the first data set is drawn, without axes or legend; MPAndroidChart draws every set
        // at its x values, with axes.
        BarDataSet set = data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        float max = 0, w = getWidth(), h = getHeight(), slot = (horizontal ? h : w) / Math.max(n, 1);
        for (int i = 0; i < n; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        for (int i = 0; i < n && max > 0; i++) {
            float v = set.getEntryForIndex(i).getY() / max;
            if (horizontal) canvas.drawRect(0, i * slot + 1, v * w, (i + 1) * slot - 1, paint);
            else canvas.drawRect(i * slot + 1, h - v * h, (i + 1) * slot - 1, h, paint);
        }
    }
}
