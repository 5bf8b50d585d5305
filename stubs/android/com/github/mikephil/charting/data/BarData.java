// Stand-in for MPAndroidChart's BarData (not served by any registry here).
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet[] sets;

    public BarData(BarDataSet... sets) {
        this.sets = sets;
    }

    public BarDataSet getDataSetByIndex(int index) {
        return sets[index];
    }
}
