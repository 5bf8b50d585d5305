/*
 * Keeps a foreground service running just long enough to send recent usage data to a backend. It
 * reads recent usage, unlock and notification-count rows from Room and adds device build details.
 * It joins them into one JSON object and posts it with DataSenderToBackend. All work starts in
 * onCreate: the service enters the foreground, constructs GetDataFromAndroidToDB, then sends or
 * stops depending on the DATA_PERMISSION flag in the "AppUsageTracker" preferences. Every exit
 * path of the send ends in stopSelf: no network, a JSON parse failure, and both Volley callbacks.
 * A successful response writes a per-day flag into the default preferences, which
 * JobSchedulerService reads to avoid starting this service again that day.
 */
package com.galsano.tracker.t.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galsano.tracker.t.APIcallstobackend.DataSenderToBackend;
import com.galsano.tracker.t.APIcallstobackend.GetDataFromAndroidToDB;
import com.galsano.tracker.t.R;
import com.galsano.tracker.t.room.RoomDb;
import com.galsano.tracker.t.tables.DataToBackendNotificationCount;
import com.galsano.tracker.t.tables.DataToBackendUnlockCount;
import com.galsano.tracker.t.tables.DataToBackendUsageData;
import com.galsano.tracker.t.ui.SplashScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DataToBackendService extends Service {
    /**
     * Suffix shared by the notification channel ID, the notification group and the badge check in
     * getNotification.
     */
    private static final String ID_FOREGROUND = "foreground";
    private static final int FOREGROUND_NOTIFICATION_ID = 1001;
    /**
     * Set in onCreate before getNotification runs, so the channel can be created on API 26+;
     * getNotification skips channel creation if this is null.
     */
    private NotificationManager notificationManager;
    /**
     * Default preferences, which hold the per-day "<date> DATA TO BACKEND" success flags.
     */
    SharedPreferences prefs;
    /**
     * App-named preferences, read for DATA_PERMISSION and BACKEND_URL.
     */
    SharedPreferences sharedPreferences;
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        prefs=PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences = this.getSharedPreferences("AppUsageTracker", Context.MODE_PRIVATE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The service enters the foreground before any other work, so it meets the foreground
        // requirement when launched through startForegroundService, even if it stops right
        // afterwards.
        startForeground(FOREGROUND_NOTIFICATION_ID,
                getNotification(ID_FOREGROUND, "Background Service Data To Backend"));
        // This runs before the permission check, so the GetDataFromAndroidToDB constructor runs on
        // every creation, whether or not data is later sent.
        getDataFromAndroidToRoomDB();
        // DATA_PERMISSION defaults to false, so with no stored value nothing is sent and the
        // service stops at once.
        if (sharedPreferences.getBoolean("DATA_PERMISSION", false)) {
            Log.d("DATA_PERMISSION<><>", "TRUE");
            sendDataToBackEndServer();
        } else {
            stopSelf();
            Log.d("DATA_PERMISSION<><>", "FALSE");
        }

    }

    private void getDataFromAndroidToRoomDB() {
        new GetDataFromAndroidToDB(this);
    }

    /**
     * Runs synchronously inside onCreate; only the Volley request is asynchronous, and its
     * callbacks stop the service.
     */
    private void sendDataToBackEndServer() {
        if(isInternetAvailable()) {
            // Range: from midnight ten days ago until now
            Calendar startCalendar = Calendar.getInstance();
            // Example: at 14:30 on the 15th, add moves to the 5th at 14:30, and the four set calls
            // reset that to 00:00:00.000 on the 5th. The window therefore covers ten full earlier
            // days plus today so far. Calendar.add carries across month boundaries.
            startCalendar.add(Calendar.DAY_OF_MONTH, -10);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            Calendar endCalendar = Calendar.getInstance();

            // All three queries use the same start and end millis, so the usage, unlock and
            // notification arrays cover an identical window.
            List<DataToBackendUsageData> list_of_usage_info = RoomDb.getRoomDb(this).usageDao().getdatatobackend_usagedata(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
            List<DataToBackendUnlockCount> list_unlock_info = RoomDb.getRoomDb(this).usageDao().getdatatobackend_unlockcount(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
            List<DataToBackendNotificationCount> list_notification_count = RoomDb.getRoomDb(this).usageDao().getdatatobackend_notificationcount(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis());
            Gson gson = new Gson();
            // Each TypeToken gives Gson the element type of its list, so Gson writes a JSON array
            // of those row objects; an empty list becomes [].
            Type listTypeunlock = new TypeToken<ArrayList<DataToBackendUnlockCount>>() {
            }.getType();
            String unlock_count_string = gson.toJson(list_unlock_info, listTypeunlock);
            Type listTypeusagedata = new TypeToken<ArrayList<DataToBackendUsageData>>() {
            }.getType();
            String usagedata_string = gson.toJson(list_of_usage_info, listTypeusagedata);
            Type listTypenotification = new TypeToken<ArrayList<DataToBackendNotificationCount>>() {
            }.getType();
            String notification_count_string = gson.toJson(list_notification_count, listTypenotification);

            // ANDROID_ID becomes the pseudo_id inside the user member.
            String androidid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            // Each device field starts as the literal text "null", so a missing Build value is
            // sent as the JSON string "null", not as JSON null.
            String serial_number = "null";
            String model_name = "null";
            String build_id = "null";
            String manufacturer = "null";
            String brand = "null";
            String type = "null";
            String user = "null";
            String version_code = "null";
            String sdk_version = "null";
            String build_board = "null";
            String build_host = "null";
            String build_fingerprint = "null";
            String version_release = "null";
            String os = "android";
            String language = "null";
            String network_carrier = "null";

            if (Build.SERIAL != null) {
                serial_number = Build.SERIAL;
                Log.w("device_serial_number", Build.SERIAL);
            }

            if (Build.MODEL != null) {
                model_name = Build.MODEL;
                Log.w("device_model_name", Build.MODEL);
            }

            if (Build.ID != null) {
                build_id = Build.ID;
                Log.w("device_build_id", Build.ID);
            }

            if (Build.MANUFACTURER != null) {
                manufacturer = Build.MANUFACTURER;
                Log.w("device_manufacturer", Build.MANUFACTURER);
            }

            if (Build.BRAND != null) {
                brand = Build.BRAND;
                Log.w("device_brand", Build.BRAND);
            }

            if (Build.TYPE != null) {
                type = Build.TYPE;
                Log.w("device_type", Build.TYPE);
            }

            if (Build.USER != null) {
                user = Build.USER;
                Log.w("device_build_user", Build.USER);
            }

            // version_code is fixed at "1" rather than read from the package.
            version_code = "1";
            Log.w("device_version_code", version_code);

            if (Build.VERSION.SDK != null) {
                sdk_version = Build.VERSION.SDK;
                Log.w("device_sdk_version", Build.VERSION.SDK);
            }

            if (Build.BOARD != null) {
                build_board = Build.BOARD;
                Log.w("device_build_board", Build.BOARD);
            }

            if (Build.HOST != null) {
                build_host = Build.HOST;
                Log.w("device_build_host", Build.HOST);
            }

            if (Build.FINGERPRINT != null) {
                build_fingerprint = Build.FINGERPRINT;
                Log.w("device_fingerprint", Build.FINGERPRINT);
            }

            if (Build.VERSION.RELEASE != null) {
                version_release = Build.VERSION.RELEASE;
                Log.w("device_release", Build.VERSION.RELEASE);
            }


            // getDisplayLanguage returns the language name as text in the default locale, for
            // example "English", not a code such as "en".
            language = Locale.getDefault().getDisplayLanguage();

            Log.w("device_os", os);

            Log.w("device_language", Locale.getDefault().getDisplayLanguage());

            TelephonyManager telephonyManager = ((TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
            network_carrier = telephonyManager.getNetworkOperatorName();
            Log.w("device_carrier", network_carrier);


            // Built as a bare "user": {...} member, not as an object, so it is only valid once
            // wrapped in the braces of total_json_string.
            String user_json_string = "\"user\" : {\n          \"pseudo_id\":\"" + androidid + "\"\n      }";

            // JSONObject.quote wraps each value in double quotes and escapes quotes, backslashes
            // and control characters, so a Build value containing them cannot break the hand-built
            // text.
            String device_json_string = "  \"device\": {\n" +
                    "          \"serial_number\": " + JSONObject.quote(serial_number) + ", \n" +
                    "          \"model_name\": " + JSONObject.quote(model_name) + ", \n" +
                    "          \"build_id\": " + JSONObject.quote(build_id) + ", \n" +
                    "          \"manufacturer\": " + JSONObject.quote(manufacturer) + ", \n" +
                    "          \"build_brand\": " + JSONObject.quote(brand) + ", \n" +
                    "          \"build_type\": " + JSONObject.quote(type) + ", \n" +
                    "          \"build_user\": " + JSONObject.quote(user) + ", \n" +
                    "          \"version_code\": " + JSONObject.quote(version_code) + ", \n" +
                    "          \"sdk_version\": " + JSONObject.quote(sdk_version) + ", \n" +
                    "          \"build_board\": " + JSONObject.quote(build_board) + ", \n" +
                    "          \"build_host\": " + JSONObject.quote(build_host) + ", \n" +
                    "          \"build_fingerprint\": " + JSONObject.quote(build_fingerprint) + ", \n" +
                    "          \"build_version_release\": " + JSONObject.quote(version_release) + ", \n" +
                    "          \"os\": " + JSONObject.quote(os) + ", \n" +
                    "          \"language\": " + JSONObject.quote(language) + ", \n" +
                    "          \"carrier\": " + JSONObject.quote(network_carrier) + "\n" +
                    "      }";

            // Members go in this order: user, usage_data, device, unlock_counts,
            // app_notification_count. The Gson arrays are inserted as JSON text and the device
            // values as quoted JSON strings. new JSONObject below throws JSONException if the
            // joined text does not parse, and the service then stops.
            String total_json_string = "{" + user_json_string + ", \"usage_data\" :" + usagedata_string + "," + device_json_string + ", \"unlock_counts\" :" + unlock_count_string + ",\"app_notification_count\" :" + notification_count_string + "}";
            Log.d("NOTIFICATION<><><>", notification_count_string);
            try {
                // BACKEND_URL from the app preferences overrides the built-in default endpoint.
                // The JSONObject is parsed before DataSenderToBackend is constructed, so a parse
                // failure never reaches the network.
                new DataSenderToBackend(sharedPreferences.getString("BACKEND_URL", "https://api.usage-stats.example/api/per_app_per_day"), new JSONObject(total_json_string), this, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("DATA_TO_BACKEND_SUCCESS", response.toString() + " RESPONSE");
                        // The key is the getDate text plus " DATA TO BACKEND". commit writes
                        // synchronously, so the flag is stored before stopSelf, and
                        // JobSchedulerService rebuilds the same key to skip the rest of the day.
                        prefs.edit().putBoolean(getDate()+" DATA TO BACKEND",true).commit();
                        stopSelf();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("DATA_TO_BACKEND_ERROR", error.toString() + " ERROR");
                        // No flag is written on error, so a later job run on the same day may
                        // start the service again.
                        stopSelf();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure is treated like a network error: no success flag is written and
                // the service stops.
                stopSelf();
            }
        }
        else{
            // Without a usable network nothing is queried or sent, and no flag is set.
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All work happens in onCreate, so repeated starts while the service is running do nothing
        // more. START_STICKY asks the system to recreate the service after it is killed, which
        // reruns onCreate and the whole send.
        return Service.START_STICKY;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * id is combined with the package name to form the channel ID, and name becomes the
     * user-visible channel name on API 26+.
     */
    private Notification getNotification(String id, String name) {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(this, getPackageName() + "_" + id);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSmallIcon(R.mipmap.app_logo);
        builder.setContentTitle("Refreshing your usage data...");
        builder.setContentText(String.format("Press to open %s. Long press to hide this notification.", getString(R.string.app_name)));
        builder.setOngoing(true);
        builder.setShowWhen(false);
        builder.setGroup(ID_FOREGROUND);
        builder.setGroupSummary(false);

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there; older versions use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(this, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(this, SplashScreen.class), PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // Channels exist only on API 26+. The channel ID built here matches the one given to the
        // builder, so the notification is posted to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(getPackageName() + "_" + id, name, NotificationManager.IMPORTANCE_DEFAULT);
            if (id.equals(ID_FOREGROUND)) {
                notificationChannel.setShowBadge(false);
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId(getPackageName() + "_" + id);
        }

        // The InboxStyle is bound to the builder, so style.build() returns the builder's
        // notification with the two lines shown in expanded form.
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle(builder);

        style.addLine(String.format("Press to open %s.", getString(R.string.app_name)));
        style.addLine("Long press to hide this notification.");

        return style.build();

    }
    /**
     * On API 28+ this returns true only when the active network has the internet capability, has
     * been validated and is not suspended. Earlier versions only check that the active NetworkInfo
     * reports connected.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities == null) {
                return false;
            }
            // NOT_SUSPENDED being absent means the network is suspended, hence the negation.
            boolean isSuspended = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED);

            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    !isSuspended;
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }
    /**
     * The pattern uses the default locale, giving an abbreviated month, an unpadded day and a
     * four-digit year. It must stay identical to JobSchedulerService.getDate, or the daily flag
     * written here will not be found there.
     */
    private String getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");
        Date date = new Date();
        return formatter.format(date);
    }

}
