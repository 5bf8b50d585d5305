package com.galsano.tracker.t.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.galsano.tracker.t.R;
import com.galsano.tracker.t.adapters.CustomLanguageAdapter;

import java.util.Arrays;

/**
 * Builder for a language spinner. The chosen language is reported as a spinner position, not as a
 * language code.
 */
public class LanguageSelectionDialog extends AlertDialog.Builder {
    private boolean dismissible = true;

    private View dialog_design;
    private AlertDialog dialog;

    private CustomLanguageAdapter customAdapter;

    /**
     * language_list and flag_list are parallel to the code list in load(): index i in each array
     * means the same language. Reordering or extending one without the others mismatches names,
     * flags and codes.
     */
    private static final String[] language_list = {"عربى", "中国人", "English", "français", "Deutsch", "한국인", "Português","Española"};
    private static final int flag_list[] = {R.drawable.ic_ar_flag, R.drawable.ic_zh_flag, R.drawable.ic_eng_flag, R.drawable.ic_fr_flag, R.drawable.ic_de_flag, R.drawable.ic_ko_flag, R.drawable.ic_pt_flag, R.drawable.ic_es_flag};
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
    public LanguageSelectionDialog(@NonNull Context context) {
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
    public LanguageSelectionDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        load(context);
    }

    private void load(Context context) {
        dialog_design = LayoutInflater.from(context).inflate(R.layout.language_selection_dialog, null);

        customAdapter = new CustomLanguageAdapter(context, flag_list, language_list);

        ((Spinner) dialog_design.findViewById(R.id.Language_spinner)).setAdapter(customAdapter);

        // Same order as language_list, so a code's index is its spinner position, e.g. "fr" is 3.
        String[] languageCodes = {"ar", "zh", "en", "fr", "de", "ko", "pt", "es"};
        // indexOf gives -1 when the stored code is not in this list.
        int position = Arrays.asList(languageCodes).indexOf(getLanguageCode(context));
        ((Spinner) dialog_design.findViewById(R.id.Language_spinner)).setSelection(position);
        setView(dialog_design);
    }

    @Override
    public LanguageSelectionDialog setPositiveButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getString(textId), listener);
    }

    @Override
    public LanguageSelectionDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // The text argument is not used. The listener gets the stored dialog and 0 as the button
        // index.
        dialog_design.findViewById(R.id.continue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(dialog, 0);

            }
        });
        return this;
    }

    /**
     * Returns a position such as 2 for "en". Callers must map it back through the same order as
     * the code list in load().
     */
    public int getLanguagePosition() {
        return ((Spinner) dialog_design.findViewById(R.id.Language_spinner)).getSelectedItemPosition();
    }

    public void dismiss() {
        if (dialog != null && dismissible) {
            dialog.dismiss();
        }
    }

    @Override
    public AlertDialog create() {
        // Builder.show() goes through this method, so the animation also applies to show().
        dialog = super.create();

        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }

    @Override
    public AlertDialog show() {
        try {
            dialog = super.show();
            // Makes the decor background transparent. A failing cast or call is swallowed and the
            // stored dialog is returned.
            InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
            background.setAlpha(0);
        } catch (Exception ignored) {
        }

        return dialog;
    }

    String getLanguageCode(Context context) {
        // Reads the saved language code, or "en" when none has been saved.
        return context.getSharedPreferences("LANGUAGE_SETTINGS_AUT", Context.MODE_PRIVATE).getString("My_Lang_Code", "en");
    }
}
