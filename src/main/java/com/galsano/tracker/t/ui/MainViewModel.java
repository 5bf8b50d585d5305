/*
 * ViewModel that keeps one usage list for a screen across configuration changes. After
 * construction every list is null until init is called. init builds a new MainRepository for the
 * given window and type, then copies across only the list that the type selects. It uses the same
 * four type strings as the repository.
 */
package com.galsano.tracker.t.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.galsano.tracker.t.tables.AppLaunchUsageDataRoom;
import com.galsano.tracker.t.tables.NotificationUsageDataRoom;
import com.galsano.tracker.t.tables.UsageDataRoom;
import com.galsano.tracker.t.tables.WebsiteUsageDataRoom;

import java.util.List;

public class MainViewModel extends AndroidViewModel {

    private Application application;
    private MainRepository mainRepository;

    private LiveData<List<UsageDataRoom>> usageList;
    private LiveData<List<AppLaunchUsageDataRoom>> applaunchUsageList;
    private LiveData<List<WebsiteUsageDataRoom>> webUsageList;

    private LiveData<List<NotificationUsageDataRoom>> notificationUsageList;

    public MainViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call replaces the repository but writes only one list field, so lists from an earlier
     * call with another type stay in place; an unknown type writes none.
     */
    public void init(Long start_time, Long end_time , String app_type) {
        mainRepository = new MainRepository(application,start_time,end_time,app_type);
        if (app_type.equals("screentime"))
        usageList = mainRepository.getAllUsageList();
        else if(app_type.equals("notificationcount"))
        notificationUsageList = mainRepository.getAllNotificationUsageList();
        else if(app_type.equals("applaunchcount"))
        applaunchUsageList = mainRepository.getAllAppLaunchUsageList();
        else if(app_type.equals("website"))
        webUsageList =  mainRepository.getAllWebUsageList();

    }
    /**
     * Returns null unless init has run with screentime.
     */
    public LiveData<List<UsageDataRoom>> getAllUsageData() {
        return usageList;
    }

    public LiveData<List<NotificationUsageDataRoom>> getAllNotificationUsageData() {
        return notificationUsageList;
    }

    public LiveData<List<AppLaunchUsageDataRoom>> getAllAppLaunchUsageData() {
        return applaunchUsageList;
    }

    /**
     * Set only when init has run with website.
     */
    public LiveData<List<WebsiteUsageDataRoom>> getAllWebUsageList(){
        return webUsageList;
    }
}
