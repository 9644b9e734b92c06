/*
 * Base fragment that requests injection when it attaches and offers helpers to show or hide the
 * soft keyboard for a given view.
 */
package com.zenvinex.neeopost.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public class NPBaseFragment extends Fragment {

    /**
     * The deprecated Activity overload only forwards to super; injection happens in the Context
     * overload.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    protected void showKeyboard( View view) {
        // Focus is requested first because showSoftInput acts on a view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideKeyboard( View view) {

        // Only an EditText gives up focus; other views keep it while the keyboard is hidden.
        if (view instanceof EditText) {
            view.clearFocus();
        }

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view skips the hide call, and the instanceof check above is false for null, so
        // nothing happens.
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Empty hook that subclasses may override.
     */
    public void setMoveToStart(){}
}
