package com.galsano.tracker.t.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.galsano.tracker.t.R;

/**
 * Builder for a dialog with four one-character year fields. Button clicks go to views in its own
 * layout, not to the standard alert buttons.
 */
public class DobDialog extends AlertDialog.Builder {
    private boolean dismissible = true;

    private View dialog_design;
    private AlertDialog dialog;

    /**
     * <p>
     * Creates a builder for an alert dialog that uses the default alert dialog theme.
     * The default alert dialog theme is defined by
     * {@link R.attr#alertDialogTheme alertDialogTheme} within the parent
     * {@code context}'s theme.
     * </p>
     *
     * @param context the parent context
     */
    public DobDialog(@NonNull Context context) {
        super(context);
        load(context);
    }

    /**
     * Creates a builder for an alert dialog that uses an explicit theme resource.
     * <p>
     * The specified theme resource ({@code themeId}) is applied on top of the
     * parent {@code context}'s theme. It may be specified as a style resource
     * containing a fully-populated theme, such as
     * {@link R.style#Theme_AppCompat_Dialog_Alert}, to replace all attributes in
     * the parent {@code context}'s theme including primary and accent colors.
     * <p>
     * To preserve attributes such as primary and accent colors, the {@code themeId}
     * may instead be specified as an overlay theme such as {@link R.style#ThemeOverlay_AppCompat_Light},
     * which will override only the window attributes necessary to style the alert
     * window as a dialog.
     *
     * @param context the parent context
     * @param themeId the resource ID of the theme against which to inflate
     *                this dialog
     */
    public DobDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        load(context);
    }

    private void load(Context context) {
        // Inflated with no parent because setView places it inside the dialog. It is kept in a
        // field so later calls can look up its views.
        dialog_design = LayoutInflater.from(context).inflate(R.layout.dob_dialog, null);

        TextView dob_tv = dialog_design.findViewById(R.id.dob_tv);
        // Without this, links in the text do not respond to taps.
        dob_tv.setMovementMethod(LinkMovementMethod.getInstance());

        EditText doyet_1 = dialog_design.findViewById(R.id.doyet_1);
        EditText doyet_2 = dialog_design.findViewById(R.id.doyet_2);
        EditText doyet_3 = dialog_design.findViewById(R.id.doyet_3);
        EditText doyet_4 = dialog_design.findViewById(R.id.doyet_4);

        // Each watcher is given the field after it, in the order 1, 2, 3, 4. The last one gets
        // null because no field follows.
        doyet_1.addTextChangedListener(new GenericTextWatcher(doyet_1, doyet_2));
        doyet_2.addTextChangedListener(new GenericTextWatcher(doyet_2, doyet_3));
        doyet_3.addTextChangedListener(new GenericTextWatcher(doyet_3, doyet_4));
        doyet_4.addTextChangedListener(new GenericTextWatcher(doyet_4, null));

        // Each key listener is given the field before it. The first field gets none because
        // nothing precedes it.
        doyet_2.setOnKeyListener(new GenericKeyEvent(doyet_2, doyet_1));
        doyet_3.setOnKeyListener(new GenericKeyEvent(doyet_3, doyet_2));
        doyet_4.setOnKeyListener(new GenericKeyEvent(doyet_4, doyet_3));

        setView(dialog_design);
    }

    @Override
    public DobDialog setPositiveButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getString(textId), listener);
    }

    @Override
    public DobDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // The text argument is not used; only a click listener is attached to the layout's
        // continue button. The listener receives the dialog stored by create() or show(), and 0 as
        // the button index.
        dialog_design.findViewById(R.id.continue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(dialog, 0);
            }
        });

        return this;
    }
    public void clearYearText() {
        EditText d1et = dialog_design.findViewById(R.id.doyet_1);
        EditText d2et = dialog_design.findViewById(R.id.doyet_2);
        EditText d3et = dialog_design.findViewById(R.id.doyet_3);
        EditText d4et = dialog_design.findViewById(R.id.doyet_4);

        d1et.getText().clear();
        d2et.getText().clear();
        d3et.getText().clear();
        d4et.getText().clear();
    }

    /**
     * Joins the four fields in order, so "1", "9", "9", "5" gives 1995. Returns 0 if any field is
     * empty.
     */
    public int getyear() {
        EditText d1et = dialog_design.findViewById(R.id.doyet_1);
        EditText d2et = dialog_design.findViewById(R.id.doyet_2);
        EditText d3et = dialog_design.findViewById(R.id.doyet_3);
        EditText d4et = dialog_design.findViewById(R.id.doyet_4);

        int year;
        if (!TextUtils.isEmpty(d1et.getText()) && !TextUtils.isEmpty(d2et.getText()) && !TextUtils.isEmpty(d3et.getText()) && !TextUtils.isEmpty(d4et.getText())) {
            String yearStr = d1et.getText().toString() + d2et.getText().toString() + d3et.getText().toString() + d4et.getText().toString();
            year = Integer.parseInt(yearStr);
        } else {
            year = 0;
        }
        return year;
    }

    public void dismiss() {
        // Does nothing until create() or show() has set dialog.
        if (dialog != null && dismissible) {
            dialog.dismiss();
        }
    }


    @Override
    public AlertDialog create() {
        // Builder.show() calls create(), so the animation is applied whether the caller uses
        // create() or show().
        dialog = super.create();

        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }


    @Override
    public AlertDialog show() {
        try {
            dialog = super.show();
            // Makes the window's inset background fully transparent so only the layout's own
            // background shows. If the cast or any call here throws, the exception is swallowed
            // and the current dialog value is returned, which is null if super.show() failed on
            // the first call.
            InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
            background.setAlpha(0);
        } catch (Exception ignored) {
        }

        return dialog;
    }


}
