package com.galsano.tracker.t.model;

/**
 * Per-package running totals while DataManager walks one window of usage events.
 */
public class TempAppUsageInfo {
    public String packageName;
    public String appName;
    public long timeInForeground;
    public int launchCount;

    public TempAppUsageInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
