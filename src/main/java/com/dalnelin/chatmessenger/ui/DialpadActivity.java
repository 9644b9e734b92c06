/*
 * Builds a vertical layout in code with two FrameLayouts: the contacts fragment over the keypad
 * fragment. Both fragments report a chosen number through ok(), which returns it as the activity
 * result and closes. The container ids are made at runtime and kept in the saved state, so
 * fragments restored after recreation find the same containers.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;

/**
 * Dial a number for an internet call: the contacts list on top (picking one dials its number)
 * and the keypad below. The chosen number goes back to the caller in "EXTRA_RESULT_RAW" (its
 * name, when picked from the contacts, in "EXTRA_RESULT_NAME").
 */
public class DialpadActivity extends AppCompatActivity implements DialpadFragment.Callback,
        DialpadContactsFragment.OnContactsInteractionListener {

    public static final String EXTRA_RESULT_RAW = "EXTRA_RESULT_RAW";
    public static final String EXTRA_RESULT_NAME = "EXTRA_RESULT_NAME";
    private static final String STATE_CONTAINER_IDS = "container_ids";

    /**
     * Holds the ids of the contacts container [0] and the keypad container [1].
     */
    private int[] containerIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        containerIds = savedInstanceState != null ? savedInstanceState.getIntArray(STATE_CONTAINER_IDS) : null;
        if (containerIds == null) {
            // On first creation the ids are generated fresh; after recreation the saved ones are
            // reused, because the restored fragments are tied to those ids.
            containerIds = new int[]{View.generateViewId(), View.generateViewId()};
        }
        FrameLayout contactsContainer = new FrameLayout(this);
        contactsContainer.setId(containerIds[0]);
        FrameLayout keypadContainer = new FrameLayout(this);
        keypadContainer.setId(containerIds[1]);
        // Height 0 with weight 1 gives the contacts list all the height left over after the
        // keypad, which wraps its content.
        root.addView(contactsContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(keypadContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_call);
        }
        // Fragments are only added on first creation; after recreation the fragment manager brings
        // them back, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(contactsContainer.getId(), new DialpadContactsFragment())
                    .add(keypadContainer.getId(), new DialpadFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray(STATE_CONTAINER_IDS, containerIds);
    }

    @Override
    public void ok(String num, String name, boolean isNeeoUser, String contactId) {
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_RAW, num);
        result.putExtra(EXTRA_RESULT_NAME, name);
        setResult(RESULT_OK, result);
        finish();
    }

    // DialpadContactsFragment asks its host for these, but picks reach ok() through its Callback.
    @Override
    public void onContactSelected(Uri contactUri) {
    }

    @Override
    public void onContactSync(ContactSyncListener listener) {
    }

    @Override
    public void onSelectionCleared() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow returns RESULT_CANCELED with no result data.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
