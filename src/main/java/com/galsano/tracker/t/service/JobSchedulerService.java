/*
 * Job that starts DataToBackendService through startForegroundService, only on Android versions
 * below 12 and only when today's "<date> DATA TO BACKEND" flag is not yet set in the default
 * preferences. The job finishes right after the check.
 */
package com.galsano.tracker.t.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JobSchedulerService extends JobService {
    /**
     * Set by onStopJob; any later onBackgroundTask call returns without doing anything.
     */
    Boolean jobcancelled=false;
    @Override
    public boolean onStartJob(JobParameters params) {
        onBackgroundTask(params);
        return true;

    }

    private void onBackgroundTask(JobParameters params) {
        if(jobcancelled){
            return;
        }

        Log.d("JOB","STARTED");
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
        if(!prefs.getBoolean(getDate()+" DATA TO BACKEND",false)){
            Log.w("DATA_TO_BACK","ALARM STARTS SERVICE");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), DataToBackendService.class));
            }
        }
        // Passing false means the job does not ask to be rescheduled for this run.
        jobFinished(params,false);

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("JOB","ENDED");
        jobcancelled=true;

        return true;
    }
    /**
     * Must match DataToBackendService.getDate so the flag key lines up.
     */
    private String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");
        Date date = new Date();
        return formatter.format(date);
    }
}
