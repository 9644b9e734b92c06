/*
 * Friends screen: a toolbar, a ViewPager of FriendListPagerAdapter pages bound to a TabLayout, and
 * a menu entry that opens BlockedUsers. When the requests fragment reports an accepted request,
 * the activity hands it to the friend-list fragment at page 0. Back moves the pager one page left
 * before leaving the screen. The stored user id is read again on every resume.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.models.FriendRequestsResponse;
import com.dalnelin.chatmessenger.ui.adapters.FriendListPagerAdapter;
import com.dalnelin.chatmessenger.ui.fragments.FriendListFragment;
import com.dalnelin.chatmessenger.ui.fragments.FriendRequestsFragment;

public class NearbyRequestsActivity extends AppCompatActivity implements FriendRequestsFragment.RequestAcceptedListener {
    private String TAG = "NearbyRequestsActivity";
    private SharedPreferences mSharedPrefs;
    private ProgressDialog progressDialog;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String uid;
    /**
     * Set when the activity is constructed and used as the progress dialog's context.
     */
    private Context context = this;
    private FriendListPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_requests);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Friends");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true); // show back button
        ab.show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("loading...");
        // Not cancelable, so back cannot dismiss it while it is showing.
        progressDialog.setCancelable(false);
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        pagerAdapter = new FriendListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Opens on the page given by the "FragPos" extra, or 0 when the extra is missing.
        viewPager.setCurrentItem(getIntent().getIntExtra("FragPos",0));
        viewPager.setOffscreenPageLimit(1);
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onFriendRequestAccepted(FriendRequestsResponse response) {
        // Takes page 0 from the pager adapter and casts it to FriendListFragment, the type this
        // method expects there. A null result skips the update.
        Fragment fragmentAt = pagerAdapter.getItem(0);
        if(fragmentAt != null)
                ((FriendListFragment)fragmentAt).addNewFriend(response);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so uid picks up any change made while another screen was in front.
        // It is an empty string when nothing is stored.
        mSharedPrefs = this.getSharedPreferences(Constants.prefs_name,
                Context.MODE_PRIVATE);
        uid = mSharedPrefs.getString(Constants.phonenumber, "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.block_users_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_blocked_users) {
            startActivity(new Intent(this, BlockedUsers.class));
            // Slides the blocked-users screen in from the side. Every other item goes to the
            // superclass.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the pages down one at a time and only closes the activity from page 0. For
        // example, from page 1 it shows page 0, and a second press leaves. The toolbar arrow calls
        // this too, so it pages back the same way.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {

            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        }
    }
}
