/*
 * Builds the whole keypad in code: a number row with a delete button, a three-column grid of keys,
 * and a round call button. Key taps append to numberView, which is the only place the number
 * lives; it is saved and restored across recreation. The call button strips separators and passes
 * a non-empty number to the host's Callback, if the host implements it.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A phone keypad: digits, *, # and + (long press on 0), a field showing the number, a key that
 * deletes the last digit (long press clears) and a call key that hands the number to the host.
 */
public class DialpadFragment extends Fragment {

    private static final String KEY_NUMBER = "number";
    /**
     * The grid is filled row by row in this order: 1 2 3 / 4 5 6 / 7 8 9 / * 0 #.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    /**
     * The host is told the number to call (and, when it was picked from the contacts, the name,
     * whether the contact uses the app, and the contact's id; otherwise those are empty).
     */
    public interface Callback {
        void ok(String num, String name, boolean isNeeoUser, String contactId);
    }

    private Callback callback;
    private TextView numberView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement Callback leaves callback null, so the call button does
        // nothing.
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference on detach stops a detached fragment from calling into its former
        // activity.
        callback = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout numberRow = new LinearLayout(context);
        numberRow.setGravity(Gravity.CENTER_VERTICAL);
        numberView = new TextView(context);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        numberView.setGravity(Gravity.CENTER);
        numberView.setSingleLine(true);
        // Width 0 with weight 1 lets the number take all the width that the delete button leaves.
        numberRow.addView(numberView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageButton delete = new ImageButton(context);
        delete.setImageResource(android.R.drawable.ic_input_delete);
        delete.setBackground(null);
        delete.setContentDescription(getString(R.string.txt_delete));
        delete.setOnClickListener(v -> deleteLast());
        // A long press clears the number; returning true consumes the event, so the click that
        // deletes one digit does not also fire.
        delete.setOnLongClickListener(v -> {
            numberView.setText("");
            return true;
        });
        numberRow.addView(delete);
        root.addView(numberRow);

        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        for (String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Each lambda captures its own key, so every button appends its own label.
            button.setOnClickListener(v -> numberView.append(key));
            if ("0".equals(key)) {
                // A long press on 0 appends only "+"; returning true stops the plain click from
                // appending "0" as well.
                button.setOnLongClickListener(v -> {
                    numberView.append("+");
                    return true;
                });
            }
            // Weight 1 columns with width 0 make the three buttons in each row share the width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keypad.addView(button, params);
        }
        root.addView(keypad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageButton call = new ImageButton(context);
        call.setImageResource(R.drawable.ic_call_white);
        call.setBackgroundResource(R.drawable.bg_rounded_corner_green);
        call.setContentDescription(getString(R.string.menu_call));
        call.setOnClickListener(v -> dial());
        LinearLayout.LayoutParams callParams = new LinearLayout.LayoutParams(dp(64), dp(64));
        callParams.gravity = Gravity.CENTER_HORIZONTAL;
        callParams.topMargin = padding;
        root.addView(call, callParams);

        // This restores the number typed before recreation; with no saved state the field starts
        // empty.
        if (savedInstanceState != null) {
            numberView.setText(savedInstanceState.getString(KEY_NUMBER, ""));
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // numberView is null if the view was never created, and then nothing is saved.
        if (numberView != null) {
            outState.putString(KEY_NUMBER, numberView.getText().toString());
        }
    }

    private void deleteLast() {
        CharSequence text = numberView.getText();
        // Deleting from an empty number does nothing; otherwise it removes the last character, so
        // "123" becomes "12".
        if (text.length() > 0) {
            numberView.setText(text.subSequence(0, text.length() - 1));
        }
    }

    private void dial() {
        // The keys only produce digits, *, # and +, which stripSeparators keeps, so for example
        // "12*#" passes unchanged.
        String number = PhoneNumberUtils.stripSeparators(numberView.getText().toString());
        // An empty number, or a host that is not a Callback, makes the tap do nothing.
        if (TextUtils.isEmpty(number) || callback == null) {
            return;
        }
        // A keypad number has no contact behind it, so the name and contact id are empty and
        // isNeeoUser is false.
        callback.ok(number, "", false, "");
    }

    private int dp(int value) {
        // This converts dp to pixels, dropping the fraction; for example, 64dp at a density of
        // 2.75 gives 176 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
