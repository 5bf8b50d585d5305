/*
 * Builds the settings screen and keeps its values in three SharedPreferences stores. The default
 * preferences hold the reminder switch ("Checked") and the reminder time ("notify_time").
 * "AppUsageTracker" holds the data-collection and uninstalled-apps switches, and
 * "LANGUAGE_SETTINGS_AUT" holds the chosen language code. A time chosen in the picker arrives in
 * onTimeSet, is saved, and goes to triggerNotification. Turning the reminder switch on or off also
 * calls triggerNotification, which sets or cancels one repeating daily alarm aimed at
 * NotificationReceiver. Choosing a language saves its code, changes the locale of the current
 * Resources, and offers a restart that relaunches the app process.
 */
package com.galsano.tracker.t.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.Widget.WidgetProvider;
import com.galsano.tracker.t.adapters.CustomLanguageAdapter;
import com.galsano.tracker.t.dialog.RestartDialog;
import com.galsano.tracker.t.receiver.NotificationReceiver;
import com.galsano.tracker.t.util.TimePickerFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    AppBarLayout appBarLayout;
    Button add_widgets;
    MaterialToolbar materialToolbar;
    SharedPreferences sharedPreferences,prefs;
    RelativeLayout timeChooser;
    TextView display_time;
    /**
     * Reminder time as "H:mm" text, in 24-hour form; triggerNotification splits and parses it.
     */
    String time = "";
    /**
     * Fallback for the "Checked" preference until the switch is first changed; it is updated in
     * step with the preference.
     */
    boolean checked = false;
    NotificationReceiver notificationReceiver;
    Spinner language_spinner;
    /**
     * The spinner reports a selection once after the setSelection in onCreate. This flag swallows
     * that first callback, so opening the screen does not change the locale or show the restart
     * dialog.
     */
    protected boolean first_time_click_spinner = true;
    /**
     * Parallel to flag_list and to the codes in onCreate and in onItemSelected: position i means
     * the same language in all of them. Reordering one without the others would pick the wrong
     * locale.
     */
    private static final String[] language_list = {"عربى", "中国人", "English", "français", "Deutsch", "한국인", "Português", "Española"};
    private static final int[] flag_list = {R.drawable.ic_ar_flag, R.drawable.ic_zh_flag, R.drawable.ic_eng_flag, R.drawable.ic_fr_flag, R.drawable.ic_de_flag, R.drawable.ic_ko_flag,
            R.drawable.ic_pt_flag, R.drawable.ic_es_flag};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        notificationReceiver = new NotificationReceiver();
        appBarLayout = findViewById(R.id.settingsTopAppBar);
        materialToolbar = findViewById(R.id.settingsTopToolBar);
        add_widgets = findViewById(R.id.add_widgets);
        language_spinner = findViewById(R.id.Language_spinner);
        CustomLanguageAdapter customLanguageAdapter = new CustomLanguageAdapter(getApplicationContext(), flag_list, language_list);
        language_spinner.setAdapter(customLanguageAdapter);
        // Same order as language_list. For example, the saved default "en" is at index 2, the
        // English entry.
        String[] language_array = new String[]{"ar", "zh", "en", "fr", "de", "ko", "pt", "es"};
        List<String> stringList = Arrays.asList(language_array);
        // If the saved code is not one of the eight, indexOf returns -1.
        int index = stringList.indexOf(getLanguageCode());
        language_spinner.setSelection(index);
        setSupportActionBar(materialToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPreferences = getSharedPreferences("AppUsageTracker", MODE_PRIVATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        timeChooser = findViewById(R.id.timeChooser);
        display_time = findViewById(R.id.display_time);
        SwitchMaterial reminder_switch = findViewById(R.id.switch_on_off);
        SwitchMaterial data_collection_switch = findViewById(R.id.switch_on_off_data_collection);
        SwitchMaterial uninstalled_apps_switch = findViewById(R.id.switch_on_off_to_show_Uninstalled_Apps);
        // The saved switch states are restored before the change listeners are attached below, so
        // restoring them does not save them again or reschedule the alarm.
        reminder_switch.setChecked(prefs.getBoolean("Checked", checked));
        data_collection_switch.setChecked(sharedPreferences.getBoolean("DATA_PERMISSION", false));
        uninstalled_apps_switch.setChecked(sharedPreferences.getBoolean("UNINSTALLED_APPS", false));
        // Falls back to "08:00" when no time has been saved yet.
        time = prefs.getString("notify_time", "08:00");
        display_time.setText(time);
        add_widgets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
                // Asking the launcher to pin a widget needs API 26 (Android O) or later. Older
                // devices get the same manual instructions as launchers that do not support
                // pinning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ComponentName componentName = new ComponentName(getApplicationContext(), WidgetProvider.class);
                    Intent pinnedWidgetCallbackIntent = new Intent(SettingsActivity.this, WidgetProvider.class)
                            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                        // Once the widget is pinned, the launcher sends the callback broadcast to
                        // WidgetProvider with the update action. FLAG_MUTABLE lets the launcher
                        // add the new widget's id to that intent.
                        appWidgetManager.requestPinAppWidget(componentName, null,
                                PendingIntent.getBroadcast(getApplicationContext(), 0,
                                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
                    } else {
                        Toast.makeText(getApplicationContext(), "This option is not available for your device. So, Long press your Home Screen - > Select Widgets - > Long press App Usage Tracker", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "This option is not available for your device. So, Long press your Home Screen - > Select Widgets - > Long press App Usage Tracker", Toast.LENGTH_LONG).show();
                }

            }
        });
        timeChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen time comes back through onTimeSet, which this activity implements.
                DialogFragment newFragment = new TimePickerFragment();
                newFragment.show(getSupportFragmentManager(), "Time Picker");
            }
        });
        reminder_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The field is kept equal to the saved flag, because triggerNotification uses it
                // as the default when reading "Checked".
                checked = isChecked;
                prefs.edit().putBoolean("Checked", checked).apply();
                // Uses the time already shown. Switching on sets the daily alarm, and switching
                // off cancels it.
                triggerNotification(time);
            }
        });
        data_collection_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                sharedPreferences.edit().putBoolean("DATA_PERMISSION", isChecked).apply();
            }
        });
        uninstalled_apps_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sharedPreferences.edit().putBoolean("UNINSTALLED_APPS", b).apply();
            }
        });
        language_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback is the one caused by the initial setSelection, not by the
                // user.
                if (first_time_click_spinner) {
                    first_time_click_spinner = false;
                } else {
                    // The position becomes a language code. Positions outside 0–7 fall through the
                    // switch with no effect.
                    switch (i) {
                        case 0:
                            setlocale("ar");
                            break;
                        case 1:
                            setlocale("zh");
                            break;
                        case 2:
                            setlocale("en");
                            break;
                        case 3:
                            setlocale("fr");
                            break;
                        case 4:
                            setlocale("de");
                            break;
                        case 5:
                            setlocale("ko");
                            break;
                        case 6:
                            setlocale("pt");
                            break;
                        case 7:
                            setlocale("es");
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Minutes are padded to two digits but hours are not. For example, 7 and 5 give "7:05", and 14
     * and 30 give "14:30". Integer.parseInt reads both forms in triggerNotification. The new time
     * is saved and shown before the alarm is rescheduled, so the switch listener later uses the
     * same value.
     */
    public void onTimeSet(TimePicker view, int hour, int minute) {
        if (String.valueOf(minute).length() == 1) {
            time = hour + ":" + "0" + minute;
        } else{
            time = hour + ":" + minute;
        }
        prefs.edit().putString("notify_time", time).apply();
        display_time.setText(time);
        triggerNotification(time);
    }

    /**
     * Schedules the daily reminder while the reminder switch is saved as on, and cancels it while
     * it is off. A time that has already passed today first fires tomorrow.
     */
    void triggerNotification(String time) {
        // Reads the saved switch state, using the field only when nothing is stored.
        if (prefs.getBoolean("Checked", checked)) {
            Log.d("NOTI<><>", "triggernoti " + time);
            // "08:00" splits into "08" and "00", which parse to hour 8 and minute 0.
            String[] time_splitted = time.split(":");
            Calendar calendar = Calendar.getInstance();
            Log.e("Hour",time_splitted[0]);
            Log.e("min",time_splitted[1]);
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time_splitted[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(time_splitted[1]));
            // Seconds are zeroed so the alarm falls on the chosen minute.
            calendar.set(Calendar.SECOND, 0);
            // The check is "<=", so a time equal to now also moves to the next day. For example,
            // at 09:15 a time of "08:00" is first due tomorrow at 08:00.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DATE, 1);
            }

            Intent intent = new Intent(SettingsActivity.this, NotificationReceiver.class);
            PendingIntent pendingIntent;
            // From API 31 (Android S) a PendingIntent must declare whether it is mutable, so
            // FLAG_IMMUTABLE is added there. The request code 0 and the intent are what the cancel
            // branch matches on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            }
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // The interval is one day. RTC does not wake a sleeping device; the alarm goes off
            // when it next wakes.
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            // The same request code, intent and flags find the alarm set above.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : 0;
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(this, 0, new Intent(SettingsActivity.this, NotificationReceiver.class), flags));
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Thin forwarder to setAppLocale.
     */
    private void setlocale(String lang) {
        setAppLocale(lang);
    }

    /**
     * Changes the locale only for this Resources object in the running process, and saves the code
     * for later launches. The dialog cannot be dismissed by tapping outside it. Its Restart button
     * relaunches the whole app process through ProcessPhoenix.
     */
    private void setAppLocale(String lang_code) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Configuration.setLocale exists from API 17 (Jelly Bean MR1). Older versions assign the
        // public locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            configuration.setLocale(new Locale(lang_code.toLowerCase()));
        else configuration.locale = new Locale(lang_code.toLowerCase());
        resources.updateConfiguration(configuration, displayMetrics);
        SharedPreferences sharedPreferences = getSharedPreferences("LANGUAGE_SETTINGS_AUT", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("My_Lang_Code", lang_code);
        editor.apply();
        RestartDialog restartDialog = new RestartDialog(SettingsActivity.this);
        restartDialog.setCancelable(false).setPositiveButton("Restart", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ProcessPhoenix.triggerRebirth(getApplicationContext());
            }
        }).show();
    }

    /**
     * Returns the code saved by setAppLocale, or "en" when none has been saved, which selects
     * spinner position 2.
     */
    String getLanguageCode() {
        SharedPreferences sharedPreferences = getSharedPreferences("LANGUAGE_SETTINGS_AUT", MODE_PRIVATE);
        String language_code = sharedPreferences.getString("My_Lang_Code", "en");
        return language_code;
    }


}
