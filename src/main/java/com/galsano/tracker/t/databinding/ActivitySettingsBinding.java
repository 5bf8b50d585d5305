/*
 * Holds direct references to the views of the settings screen layout, so callers read typed fields
 * instead of searching by id. Either inflate overload builds the layout and passes the new root to
 * bind. Bind looks up each required view under that root in a fixed order, casts the root to
 * ScrollView and hands everything to the private constructor. Every field is final and set once,
 * and an instance can only be obtained through bind, directly or via inflate. A required view that
 * cannot be found stops construction with an exception naming its id.
 */
package com.galsano.tracker.t.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galsano.tracker.t.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that works with any binding can ask this one for its root through
 * getRoot.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot with its concrete
     * ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field from here down holds one view found under the root by its id. Bind throws
     * before construction if any of them is absent, so none is null on a constructed object, and
     * being final none can be reassigned.
     */
    @NonNull
    public final TextView AutoBackUpHeader;

    @NonNull
    public final TextView BackUpHeader;

    @NonNull
    public final RelativeLayout Drive;

    @NonNull
    public final TextView DriveHeader;

    @NonNull
    public final TextView InApp;

    @NonNull
    public final TextView Interval;

    @NonNull
    public final Spinner LanguageSpinner;

    @NonNull
    public final Button addWidgets;

    @NonNull
    public final RelativeLayout autoBackUp;

    @NonNull
    public final TextView autoBackUpText;

    @NonNull
    public final TextView autoBackUpTextDescription;

    @NonNull
    public final RelativeLayout backUp;

    /**
     * A SwitchMaterial, like the three switchOnOff fields further down; the declared type must
     * match the view under that id, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final SwitchMaterial backUpOnOff;

    @NonNull
    public final TextView backUpText;

    @NonNull
    public final TextView backUpTextDescription;

    @NonNull
    public final LinearLayout content1;

    @NonNull
    public final TextView displayTime;

    @NonNull
    public final TextInputLayout dropdown;

    /**
     * Typed as AppCompatAutoCompleteTextView, while dropdown above is a TextInputLayout; the two
     * are separate lookups, each made from the root.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView dropdowntext;

    @NonNull
    public final TextView googleAccount;

    @NonNull
    public final RelativeLayout googleAccountHeader;

    @NonNull
    public final TextView googleAccountText;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView lastBackUp;

    @NonNull
    public final RelativeLayout lastBackUpHeader;

    @NonNull
    public final TextView lastBackUpText;

    @NonNull
    public final LinearLayout lifetimeProFeature;

    @NonNull
    public final LinearLayout monthlyProFeature;

    @NonNull
    public final TextView notification;

    @NonNull
    public final ImageView realTimeImagePro1;

    @NonNull
    public final ImageView realTimeImagePro2;

    @NonNull
    public final RelativeLayout restore;

    @NonNull
    public final TextView restoreText;

    @NonNull
    public final TextView restoreTextDescription;

    @NonNull
    public final RelativeLayout selectTimeInterval;

    /**
     * Set is an AppCompatButton while addWidgets is a plain Button. Changing a view's type or
     * adding a view means editing this field, the constructor parameter and the local in bind
     * together, or the class will not compile.
     */
    @NonNull
    public final AppCompatButton set;

    @NonNull
    public final AppBarLayout settingsTopAppBar;

    @NonNull
    public final MaterialToolbar settingsTopToolBar;

    @NonNull
    public final SwitchMaterial switchOnOff;

    @NonNull
    public final SwitchMaterial switchOnOffDataCollection;

    @NonNull
    public final SwitchMaterial switchOnOffToShowUninstalledApps;

    @NonNull
    public final RelativeLayout timeChooser;

    /**
     * Only bind calls this, so every argument has already been checked for null. The parameter
     * order must match the argument order in the call at the end of bind: most parameters share a
     * type such as TextView or RelativeLayout, so a swap would still compile but wire the wrong
     * view to a field.
     */
    private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull TextView AutoBackUpHeader,
            @NonNull TextView BackUpHeader, @NonNull RelativeLayout Drive,
            @NonNull TextView DriveHeader, @NonNull TextView InApp, @NonNull TextView Interval,
            @NonNull Spinner LanguageSpinner, @NonNull Button addWidgets,
            @NonNull RelativeLayout autoBackUp, @NonNull TextView autoBackUpText,
            @NonNull TextView autoBackUpTextDescription, @NonNull RelativeLayout backUp,
            @NonNull SwitchMaterial backUpOnOff, @NonNull TextView backUpText,
            @NonNull TextView backUpTextDescription, @NonNull LinearLayout content1,
            @NonNull TextView displayTime, @NonNull TextInputLayout dropdown,
            @NonNull AppCompatAutoCompleteTextView dropdowntext, @NonNull TextView googleAccount,
            @NonNull RelativeLayout googleAccountHeader, @NonNull TextView googleAccountText,
            @NonNull TextView header, @NonNull TextView lastBackUp,
            @NonNull RelativeLayout lastBackUpHeader, @NonNull TextView lastBackUpText,
            @NonNull LinearLayout lifetimeProFeature, @NonNull LinearLayout monthlyProFeature,
            @NonNull TextView notification, @NonNull ImageView realTimeImagePro1,
            @NonNull ImageView realTimeImagePro2, @NonNull RelativeLayout restore,
            @NonNull TextView restoreText, @NonNull TextView restoreTextDescription,
            @NonNull RelativeLayout selectTimeInterval, @NonNull AppCompatButton set,
            @NonNull AppBarLayout settingsTopAppBar, @NonNull MaterialToolbar settingsTopToolBar,
            @NonNull SwitchMaterial switchOnOff, @NonNull SwitchMaterial switchOnOffDataCollection,
            @NonNull SwitchMaterial switchOnOffToShowUninstalledApps,
            @NonNull RelativeLayout timeChooser) {
        // Stores each argument in its like-named field, with no further checks.
        this.rootView = rootView;
        this.AutoBackUpHeader = AutoBackUpHeader;
        this.BackUpHeader = BackUpHeader;
        this.Drive = Drive;
        this.DriveHeader = DriveHeader;
        this.InApp = InApp;
        this.Interval = Interval;
        this.LanguageSpinner = LanguageSpinner;
        this.addWidgets = addWidgets;
        this.autoBackUp = autoBackUp;
        this.autoBackUpText = autoBackUpText;
        this.autoBackUpTextDescription = autoBackUpTextDescription;
        this.backUp = backUp;
        this.backUpOnOff = backUpOnOff;
        this.backUpText = backUpText;
        this.backUpTextDescription = backUpTextDescription;
        this.content1 = content1;
        this.displayTime = displayTime;
        this.dropdown = dropdown;
        this.dropdowntext = dropdowntext;
        this.googleAccount = googleAccount;
        this.googleAccountHeader = googleAccountHeader;
        this.googleAccountText = googleAccountText;
        this.header = header;
        this.lastBackUp = lastBackUp;
        this.lastBackUpHeader = lastBackUpHeader;
        this.lastBackUpText = lastBackUpText;
        this.lifetimeProFeature = lifetimeProFeature;
        this.monthlyProFeature = monthlyProFeature;
        this.notification = notification;
        this.realTimeImagePro1 = realTimeImagePro1;
        this.realTimeImagePro2 = realTimeImagePro2;
        this.restore = restore;
        this.restoreText = restoreText;
        this.restoreTextDescription = restoreTextDescription;
        this.selectTimeInterval = selectTimeInterval;
        this.set = set;
        this.settingsTopAppBar = settingsTopAppBar;
        this.settingsTopToolBar = settingsTopToolBar;
        this.switchOnOff = switchOnOff;
        this.switchOnOffDataCollection = switchOnOffDataCollection;
        this.switchOnOffToShowUninstalledApps = switchOnOffToShowUninstalledApps;
        this.timeChooser = timeChooser;
    }

    /**
     * Returns the same ScrollView instance that was passed to the constructor, on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params from any
     * container.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false; with a null parent and true,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false here, so a given parent only supplies layout params.
        // LayoutInflater then returns the layout's own root rather than the parent, which is what
        // bind needs to cast and search.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing, bind throws
            // after the root has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one built by inflate, but that tree must have a ScrollView
     * at rootView and contain every id looked up below.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // Success returns from inside the labeled block and every failure breaks out of it, so the
        // code after the block runs only after a failed lookup.
        missingId: {
            // Id is reassigned before each lookup, so after a break it holds exactly the id whose
            // lookup returned null. Because the lookups run in this fixed order, only the first
            // absent view is reported when several are missing.
            id = R.id.Auto_BackUp_header;
            // FindViewById searches rootView and its descendants, and its result is converted to
            // the local's type on assignment. A view of another type under this id therefore fails
            // with a ClassCastException rather than null. If two views share an id, the first one
            // the search reaches is used.
            TextView AutoBackUpHeader = rootView.findViewById(id);
            if (AutoBackUpHeader == null) {
                break missingId;
            }

            id = R.id.BackUp_header;
            TextView BackUpHeader = rootView.findViewById(id);
            if (BackUpHeader == null) {
                break missingId;
            }

            // Drive and Drive_header are separate ids, and both must be present.
            id = R.id.Drive;
            RelativeLayout Drive = rootView.findViewById(id);
            if (Drive == null) {
                break missingId;
            }

            id = R.id.Drive_header;
            TextView DriveHeader = rootView.findViewById(id);
            if (DriveHeader == null) {
                break missingId;
            }

            id = R.id.InApp;
            TextView InApp = rootView.findViewById(id);
            if (InApp == null) {
                break missingId;
            }

            id = R.id.Interval;
            TextView Interval = rootView.findViewById(id);
            if (Interval == null) {
                break missingId;
            }

            id = R.id.Language_spinner;
            Spinner LanguageSpinner = rootView.findViewById(id);
            if (LanguageSpinner == null) {
                break missingId;
            }

            id = R.id.add_widgets;
            Button addWidgets = rootView.findViewById(id);
            if (addWidgets == null) {
                break missingId;
            }

            // Underscore-separated id names map to camel-case locals and fields, so
            // auto_back_up_text becomes autoBackUpText. The R.id constant must be spelled exactly
            // as declared, while the local's name does not depend on it.
            id = R.id.auto_back_up;
            RelativeLayout autoBackUp = rootView.findViewById(id);
            if (autoBackUp == null) {
                break missingId;
            }

            id = R.id.auto_back_up_text;
            TextView autoBackUpText = rootView.findViewById(id);
            if (autoBackUpText == null) {
                break missingId;
            }

            id = R.id.auto_back_up_text_description;
            TextView autoBackUpTextDescription = rootView.findViewById(id);
            if (autoBackUpTextDescription == null) {
                break missingId;
            }

            id = R.id.back_up;
            RelativeLayout backUp = rootView.findViewById(id);
            if (backUp == null) {
                break missingId;
            }

            // The id mixes case as backUp_on_off but still maps to backUpOnOff, so its spelling
            // differs from the neighbouring back_up ids.
            id = R.id.backUp_on_off;
            SwitchMaterial backUpOnOff = rootView.findViewById(id);
            if (backUpOnOff == null) {
                break missingId;
            }

            id = R.id.back_up_text;
            TextView backUpText = rootView.findViewById(id);
            if (backUpText == null) {
                break missingId;
            }

            id = R.id.back_up_text_description;
            TextView backUpTextDescription = rootView.findViewById(id);
            if (backUpTextDescription == null) {
                break missingId;
            }

            id = R.id.content1;
            LinearLayout content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.display_time;
            TextView displayTime = rootView.findViewById(id);
            if (displayTime == null) {
                break missingId;
            }

            id = R.id.dropdown;
            TextInputLayout dropdown = rootView.findViewById(id);
            if (dropdown == null) {
                break missingId;
            }

            // Searched from rootView like every other lookup, not from within dropdown, so it is
            // found wherever it sits under the root.
            id = R.id.dropdowntext;
            AppCompatAutoCompleteTextView dropdowntext = rootView.findViewById(id);
            if (dropdowntext == null) {
                break missingId;
            }

            id = R.id.google_Account;
            TextView googleAccount = rootView.findViewById(id);
            if (googleAccount == null) {
                break missingId;
            }

            id = R.id.google_Account_header;
            RelativeLayout googleAccountHeader = rootView.findViewById(id);
            if (googleAccountHeader == null) {
                break missingId;
            }

            id = R.id.google_Account_text;
            TextView googleAccountText = rootView.findViewById(id);
            if (googleAccountText == null) {
                break missingId;
            }

            // Example: if only this view is absent, every lookup above succeeds, id is set to
            // R.id.header and findViewById returns null. The break then leads to the message
            // "Missing required view with ID: " followed by header's resource name in
            // package:id/header form.
            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.last_back_up;
            TextView lastBackUp = rootView.findViewById(id);
            if (lastBackUp == null) {
                break missingId;
            }

            id = R.id.last_back_up_header;
            RelativeLayout lastBackUpHeader = rootView.findViewById(id);
            if (lastBackUpHeader == null) {
                break missingId;
            }

            id = R.id.last_back_up_text;
            TextView lastBackUpText = rootView.findViewById(id);
            if (lastBackUpText == null) {
                break missingId;
            }

            id = R.id.lifetime_pro_feature;
            LinearLayout lifetimeProFeature = rootView.findViewById(id);
            if (lifetimeProFeature == null) {
                break missingId;
            }

            id = R.id.monthly_pro_feature;
            LinearLayout monthlyProFeature = rootView.findViewById(id);
            if (monthlyProFeature == null) {
                break missingId;
            }

            id = R.id.notification;
            TextView notification = rootView.findViewById(id);
            if (notification == null) {
                break missingId;
            }

            // RealTime_image_Pro_1 and realTime_image_Pro_2 are distinct ids, and both are
            // required; removing either from the layout makes every bind of this class throw.
            id = R.id.realTime_image_Pro_1;
            ImageView realTimeImagePro1 = rootView.findViewById(id);
            if (realTimeImagePro1 == null) {
                break missingId;
            }

            id = R.id.realTime_image_Pro_2;
            ImageView realTimeImagePro2 = rootView.findViewById(id);
            if (realTimeImagePro2 == null) {
                break missingId;
            }

            id = R.id.restore;
            RelativeLayout restore = rootView.findViewById(id);
            if (restore == null) {
                break missingId;
            }

            id = R.id.restore_text;
            TextView restoreText = rootView.findViewById(id);
            if (restoreText == null) {
                break missingId;
            }

            id = R.id.restore_text_description;
            TextView restoreTextDescription = rootView.findViewById(id);
            if (restoreTextDescription == null) {
                break missingId;
            }

            id = R.id.select_time_interval;
            RelativeLayout selectTimeInterval = rootView.findViewById(id);
            if (selectTimeInterval == null) {
                break missingId;
            }

            id = R.id.set;
            AppCompatButton set = rootView.findViewById(id);
            if (set == null) {
                break missingId;
            }

            // The app bar and the toolbar below are looked up independently, so the toolbar is
            // found whether or not it is nested inside the app bar.
            id = R.id.settingsTopAppBar;
            AppBarLayout settingsTopAppBar = rootView.findViewById(id);
            if (settingsTopAppBar == null) {
                break missingId;
            }

            id = R.id.settingsTopToolBar;
            MaterialToolbar settingsTopToolBar = rootView.findViewById(id);
            if (settingsTopToolBar == null) {
                break missingId;
            }

            id = R.id.switch_on_off;
            SwitchMaterial switchOnOff = rootView.findViewById(id);
            if (switchOnOff == null) {
                break missingId;
            }

            id = R.id.switch_on_off_data_collection;
            SwitchMaterial switchOnOffDataCollection = rootView.findViewById(id);
            if (switchOnOffDataCollection == null) {
                break missingId;
            }

            id = R.id.switch_on_off_to_show_Uninstalled_Apps;
            SwitchMaterial switchOnOffToShowUninstalledApps = rootView.findViewById(id);
            if (switchOnOffToShowUninstalledApps == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all 42 lookups found a view.
            id = R.id.timeChooser;
            RelativeLayout timeChooser = rootView.findViewById(id);
            if (timeChooser == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed, so a root that is not a ScrollView
            // fails here with a ClassCastException even when all ids are present. The arguments
            // must stay in the constructor's parameter order.
            return new ActivitySettingsBinding((ScrollView) rootView, AutoBackUpHeader, BackUpHeader,
                    Drive, DriveHeader, InApp, Interval, LanguageSpinner, addWidgets, autoBackUp,
                    autoBackUpText, autoBackUpTextDescription, backUp, backUpOnOff, backUpText,
                    backUpTextDescription, content1, displayTime, dropdown, dropdowntext,
                    googleAccount, googleAccountHeader, googleAccountText, header, lastBackUp,
                    lastBackUpHeader, lastBackUpText, lifetimeProFeature, monthlyProFeature,
                    notification, realTimeImagePro1, realTimeImagePro2, restore, restoreText,
                    restoreTextDescription, selectTimeInterval, set, settingsTopAppBar,
                    settingsTopToolBar, switchOnOff, switchOnOffDataCollection,
                    switchOnOffToShowUninstalledApps, timeChooser);
        }
        // GetResourceName turns the numeric id left by the break into its package:type/entry name,
        // so the message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding; any absent view fails
        // the whole call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
