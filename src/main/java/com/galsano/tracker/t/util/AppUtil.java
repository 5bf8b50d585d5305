/*
 * Static helpers that look up facts about installed packages through PackageManager (label, icon,
 * category, uid, system and game flags, whether installed or launchable), delete the app's cache
 * directory, and format durations and byte counts as short text. The lookups that call
 * getApplicationInfo or getApplicationIcon catch NameNotFoundException themselves and return a
 * fallback value instead of passing the failure on. No state is kept beyond one constant, so every
 * method works only on its arguments.
 */
package com.galsano.tracker.t.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.galsano.tracker.t.R;

import java.io.File;
import java.util.Locale;

public  final class AppUtil
{

    /**
     * Clears the app's cache directory recursively; any exception is swallowed, so callers get no
     * sign of failure, and the log line is written before deletion is even attempted.
     */
    public static void deleteCache(Context context)
    {
        try
        {
            Log.d("DB_HISTORY","CACHE CLEARED");
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }
    /**
     * Deletes depth-first, children before their directory, because a non-empty directory cannot
     * be deleted. Returns false for null or a path that is neither directory nor file, and stops
     * at the first child that fails, leaving later children in place.
     */
    public static boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return dir.delete();
        }
        else if(dir!= null && dir.isFile())
        {
            return dir.delete();
        }
        else
        {
            return false;
        }
    }
    public static String parsePackageName(PackageManager pm, String packagename)
    {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            // do nothing here
        }
        // Gives the user-visible label, or the package name itself when the package is not
        // installed.
        return String.valueOf(applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : packagename);
    }

    /**
     * Returns the system-reported category on Android O and later, CATEGORY_UNDEFINED below O, and
     * -1 when the package is not found.
     */
    public static int getappcategory(Context context, String packageName) {
        int category= -1;

        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                category = ai.category;
            // Older versions have no category, and the application flags say nothing of it
            } else {
                category = ApplicationInfo.CATEGORY_UNDEFINED;
            }
        }catch (PackageManager.NameNotFoundException e) {
            Log.e("Util", "Package info not found for name: " + packageName, e);
            category = -1;
        }
        return category;
    }

    public static Drawable getPackageIcon(Context ct, String packageName) {
        PackageManager manager = ct.getPackageManager();
        Drawable icon = null;
        try {
            icon = manager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to the app's own logo resource when the package is not found.
            icon = ct.getResources().getDrawable(R.mipmap.app_logo);
        }
        return icon;
    }
    public static String formatMilliSeconds(long milliseconds)
    {
        String finalTimerString = "";

        // Integer division drops the sub-second part: 3,725,000 ms is 3725 s, which reaches the
        // last branch as 1h 2m 5s, while 59,999 ms gives 59s.
        long seconds = (milliseconds / 1000);
        if (seconds < 60)
        {
            finalTimerString = String.format("%ss", seconds);
        }
        else if (seconds < 3600)
        {
            long minutes = seconds / 60;
            long remainingSeconds = (seconds % 60);
            finalTimerString = String.format("%sm %ss", minutes, remainingSeconds);
        }
        else
        {
            long hours = seconds / 3600;
            long remainingMinutes = (seconds % 3600) / 60;
            long remainingSeconds = (seconds % 3600) % 60;
            finalTimerString = String.format("%sh %sm %ss", hours, remainingMinutes, remainingSeconds);
        }
        return finalTimerString;
    }

    /**
     * True when either the system flag or the updated-system flag is set; unknown packages count
     * as non-system.
     */
    public static boolean isSystemApp(PackageManager pm, String packageName) {
        try {
            ApplicationInfo appinfo = pm.getApplicationInfo(packageName, 0);
            if (appinfo != null) {
                if ((appinfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // installed by OS
                    return true;
                }
                else if ((appinfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                    // system application updated by user
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
// Neither System App nor System App Updated.
        return false;
    }

    public static int getAppUid(PackageManager pm, String packageName)
    {
        ApplicationInfo appInfo;
        try {
            appInfo = pm.getApplicationInfo(packageName, 0);
            return appInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned when the package is not found, so callers cannot tell that case from a real uid
        // of 0.
        return 0;

    }
    /**
     * A successful lookup means installed; a stack trace is printed for each missing package.
     */
    public static boolean isInstalled(PackageManager pm, String packageName) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo != null;
    }

    public static boolean openable(PackageManager pm, String packageName) {
        // True only when the package declares an activity the launcher can start.
        return pm.getLaunchIntentForPackage(packageName) != null;
    }
    /**
     * 86,400,000 ms; the product fits in int before it is widened to long.
     */
    private final static long A_DAY = 1000 * 60 * 60 * 24;

    public static String humanReadableByteCount(long bytes) {
        if (bytes < 1024) return bytes + " B";
        // The exponent is the integer part of log base 1024 and picks the unit letter at exp-1:
        // 1536 bytes gives exp 1, K and 1.5 KB; 1,048,576 gives 1.0 MB. The decimal separator
        // follows the default locale.
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        String pre = (""+"KMGTPE".charAt(exp-1));
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, exp), pre);
    }

    /**
     * On Android O and later the category decides; before O the FLAG_IS_GAME bit does. Unknown
     * packages give false.
     */
    public static boolean packageIsGame(Context context, String packageName)
    {
        boolean isgame = false;
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isgame = ai.category == ApplicationInfo.CATEGORY_GAME;
            } else {
                isgame = (ai.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME;
            }
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e("Util", "Package info not found for name: " + packageName, e);
        }
        return isgame;
    }

}
