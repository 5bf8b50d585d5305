/*
 * Moves focus to the next field once the watched text is exactly one character long; the other two
 * callbacks do nothing.
 */
package com.galsano.tracker.t.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves focus to the next year field once a digit is typed.
 */
public class GenericTextWatcher implements TextWatcher {
    /**
     * May be null for the last field, and then focus stays where it is.
     */
    private final EditText nextView;

    public GenericTextWatcher(EditText currentView, EditText nextView) {
        this.nextView = nextView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The test is exactly 1, not at least 1, so typing into a field that already holds text
        // does not move focus.
        if (editable.length() == 1 && nextView != null)
            nextView.requestFocus();
    }
}
