/*
 * Persists first-start choices in two SharedPreferences files: "LANGUAGE_SETTINGS_AUT" holds the
 * language code and "AppUsageTracker" holds the year of birth. The setup dialogs are chained
 * through their button callbacks, and each callback dismisses its own dialog before showing the
 * next one. checkUsageAccess is the single exit point: onCreate, the last dialog and
 * onActivityResult all call it. It returns early until access is granted, and only then schedules
 * the job, loads data and leaves.
 */
package com.galsano.tracker.t.ui;

import android.app.AppOpsManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galsano.tracker.t.APIcallstobackend.GetDataFromAndroidToDB;
import com.galsano.tracker.t.R;
import com.galsano.tracker.t.databinding.ActivitySplashScreenBinding;
import com.galsano.tracker.t.dialog.DobDialog;
import com.galsano.tracker.t.dialog.LanguageSelectionDialog;
import com.galsano.tracker.t.dialog.PrivacyDialog;
import com.galsano.tracker.t.dialog.TermsOfServiceDialog;
import com.galsano.tracker.t.service.JobSchedulerService;

import java.util.Locale;

/**
 * Launcher. Applies the saved language, walks a first start through the language, privacy, terms
 * and year-of-birth dialogs, then waits for usage access before loading data and opening NewHome.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches so the check runs again when the usage-access
     * settings screen returns.
     */
    private static final int USAGE_ACCESS_REQUEST = 1;
    /**
     * JobScheduler keys jobs by id, so scheduling with this same id on each launch replaces the
     * earlier job instead of adding another.
     */
    private static final int JOB_ID = 1;
    /**
     * Same order as the language lists of LanguageSelectionDialog and SettingsActivity.
     */
    private static final String[] language_array = {"ar", "zh", "en", "fr", "de", "ko", "pt", "es"};
    /**
     * Assigned in onCreate before any dialog can open, so the year-of-birth callback can write to
     * it.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout inflates in the saved language; when nothing is
        // saved yet it falls back to "en".
        setAppLocale(getSharedPreferences("LANGUAGE_SETTINGS_AUT", MODE_PRIVATE).getString("My_Lang_Code", "en"));
        setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());
        sharedPreferences = getSharedPreferences("AppUsageTracker", MODE_PRIVATE);
        // The year of birth is saved by the last dialog, so its presence means the dialogs are done.
        if (sharedPreferences.getInt("YEAR_OF_BIRTH", 0) == 0) {
            showLanguageDialog();
        } else {
            checkUsageAccess();
        }
    }

    /**
     * Sets the language on the application's resources, which the later screens share.
     */
    private void setAppLocale(String lang_code) {
        Resources resources = getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(lang_code));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private void showLanguageDialog() {
        final LanguageSelectionDialog languageSelectionDialog = new LanguageSelectionDialog(this);
        // With setCancelable(false), back and outside touches do not close the step, so the flow
        // moves on only through the button.
        languageSelectionDialog.setCancelable(false).setPositiveButton(R.string.continue_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The selected position indexes language_array directly; for example, position 2
                // gives "en".
                String lang_code = language_array[languageSelectionDialog.getLanguagePosition()];
                // Stored under the key that onCreate reads on later launches, and applied at once
                // so the dialogs that follow use it.
                getSharedPreferences("LANGUAGE_SETTINGS_AUT", MODE_PRIVATE).edit().putString("My_Lang_Code", lang_code).apply();
                setAppLocale(lang_code);
                languageSelectionDialog.dismiss();
                showPrivacyDialog();
            }
        });
        languageSelectionDialog.show();
    }

    private void showPrivacyDialog() {
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setCancelable(false).setPositiveButton(R.string.agree_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                privacyDialog.dismiss();
                showTermsOfServiceDialog();
            }
        });
        privacyDialog.setNegativeButton(R.string.decline_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                privacyDialog.dismiss();
                // Declining closes the app before a year of birth is saved, so the next launch
                // starts again at the language dialog.
                finish();
            }
        });
        privacyDialog.show();
    }

    private void showTermsOfServiceDialog() {
        final TermsOfServiceDialog termsOfServiceDialog = new TermsOfServiceDialog(this);
        termsOfServiceDialog.setCancelable(false).setPositiveButton(R.string.agree_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                termsOfServiceDialog.dismiss();
                showDobDialog();
            }
        });
        termsOfServiceDialog.show();
    }

    private void showDobDialog() {
        final DobDialog dobDialog = new DobDialog(this);
        dobDialog.setCancelable(false).setPositiveButton(R.string.continue_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int year = dobDialog.getyear();
                // 0 counts as no entry; the dialog is not dismissed, so the user stays on it until
                // a year is given.
                if (year == 0) {
                    Toast.makeText(SplashScreen.this, R.string.enter_year, Toast.LENGTH_SHORT).show();
                } else {
                    // Saving a nonzero year is what makes onCreate skip the dialogs from now on.
                    sharedPreferences.edit().putInt("YEAR_OF_BIRTH", year).apply();
                    dobDialog.dismiss();
                    checkUsageAccess();
                }
            }
        });
        dobDialog.show();
    }

    /**
     * Without usage access the system settings screen is opened, and onActivityResult checks again.
     */
    private void checkUsageAccess() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_DEFAULT, opens the
        // settings screen. The return stops the rest until onActivityResult calls this method
        // again.
        if (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), USAGE_ACCESS_REQUEST);
            return;
        }
        // The period is 60 * 60 * 1000 = 3,600,000 ms, one hour, and setPersisted keeps the job
        // across device reboots.
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(this, JobSchedulerService.class))
                .setPeriodic(60 * 60 * 1000)
                .setPersisted(true)
                .build();
        ((JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE)).schedule(jobInfo);
        // The instance is not kept; it is created only for what its constructor does, and only
        // once usage access is granted.
        new GetDataFromAndroidToDB(this);
        startActivity(new Intent(this, NewHome.class));
        // Finishing removes the splash screen from the back stack, so pressing back in NewHome
        // does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored and the permission is read again, so the settings screen
        // keeps reopening until access is granted.
        if (requestCode == USAGE_ACCESS_REQUEST)
            checkUsageAccess();
    }
}
