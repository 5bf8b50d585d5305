package com.galsano.tracker.t.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.InsetDrawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.galsano.tracker.t.R;

/**
 * Builder whose only action is the agree button in its own layout.
 */
public class TermsOfServiceDialog extends AlertDialog.Builder {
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
    public TermsOfServiceDialog(@NonNull Context context) {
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
    public TermsOfServiceDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        load(context);
    }

    private void load(Context context) {
        dialog_design = LayoutInflater.from(context).inflate(R.layout.terms_of_service_dialog, null);
        TextView terms_of_service_tv=dialog_design.findViewById(R.id.terms_of_service_tv);
        // Without this, links in the terms text do not respond to taps.
        terms_of_service_tv.setMovementMethod(LinkMovementMethod.getInstance());

        setView(dialog_design);
    }



    @Override
    public TermsOfServiceDialog setPositiveButton(@StringRes int textId, final DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getString(textId), listener);
    }

    @Override
    public TermsOfServiceDialog setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // The text argument is not used; only the layout's agree button is wired. The listener
        // receives the stored dialog and 0 as the button index.
        dialog_design.findViewById(R.id.agree_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(dialog, 0);
            }
        });

        return this;
    }


    public void dismiss() {
        // Does nothing until create() or show() has set dialog.
        if (dialog != null && dismissible) {
            dialog.dismiss();
        }
    }

    @Override
    public AlertDialog create() {
        // Builder.show() calls create(), so the animation is set whether the caller uses create()
        // or show().
        dialog = super.create();

        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }

    @Override
    public AlertDialog show() {
        try {
            dialog = super.show();
            // Makes the decor background transparent so only the layout's background shows. A
            // failing cast or call is swallowed and the stored dialog, possibly null, is returned.
            InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
            background.setAlpha(0);
        } catch (Exception ignored) {
        }

        return dialog;
    }
}
