/*
 * Builds its layout in code inside the data-bound root: a balance line, the list of active
 * promotions, and buttons for buying a package and for past promotions. On create it reads the
 * user's phone number from shared preferences and asks the view model for the balance and the
 * active promotions. Each answer arrives as a StateData on a LiveData observed with this activity
 * as owner. One promotions list is shared with the adapter: pausing, resuming, deleting and buying
 * each change it in place, then refresh the adapter, and deleting or buying also fetches the
 * balance again.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.Repository.StateData;
import com.dalnelin.chatmessenger.ViewModel.PromotionPackageViewModel;
import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.ui.activities.PromotionsHistoryActivity;
import com.dalnelin.chatmessenger.ui.adapters.AdsManagerPromotionAdapter;
import com.dalnelin.chatmessenger.ui.databinding.ActivityAddsManagerBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The user's nearby promotions: the account balance, the running promotions (each can be paused,
 * resumed or deleted), a button to buy a new promotion package and one for past promotions.
 */
public class AddsManagerActivity extends AppCompatActivity implements AdsManagerPromotionAdapter.callBackListernerPosition {

    private static final String TAG = "AddsManagerActivity";
    private static final int PROMOTE_REQUEST_CODE = 21;
    /** Status of a paused promotion; 1 is running. */
    private static final int STATUS_PAUSED = 3;
    private static final int STATUS_RUNNING = 1;

    private PromotionPackageViewModel viewModel;
    private AdsManagerPromotionAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter; every update edits this one list and then
     * gives it to the adapter again.
     */
    private final ArrayList<NearbyPromotionAddedItem> promotions = new ArrayList<>();
    private TextView balanceView;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddsManagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_adds_manager);
        LinearLayout root = (LinearLayout) binding.getRoot();
        // 16 dp turned into pixels by screen density; for example, density 2.0 gives 32 px on each
        // side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        balanceView = new TextView(this);
        balanceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(balanceView);

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdsManagerPromotionAdapter(this);
        adapter.setPromotionPackageItemArrayList(promotions);
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 makes the list take the space left between the balance line and
        // the two buttons below it.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button promote = new Button(this);
        promote.setText(R.string.title_activity_promote_package);
        // Started for a result so that onActivityResult can add the bought promotions and fetch
        // the balance again.
        promote.setOnClickListener(v -> startActivityForResult(new Intent(this, PromotePackageActivity.class), PROMOTE_REQUEST_CODE));
        root.addView(promote, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button history = new Button(this);
        history.setText("Promotions history");
        history.setOnClickListener(v -> startActivity(new Intent(this, PromotionsHistoryActivity.class)));
        root.addView(history, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The phone number is the user id for the balance and promotion calls; it is empty when
        // none is stored.
        userId = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE).getString(Constants.phonenumber, "");
        viewModel = ViewModelProviders.of(this).get(PromotionPackageViewModel.class);
        loadBalance();
        loadPromotions();
    }

    /**
     * Observes the LiveData the view model returns for this call; it runs again after a delete or
     * a purchase. Only a successful state with data changes the text, e.g. 12.5 shows as "Balance:
     * 12.50", with the decimal mark of the default locale.
     */
    private void loadBalance() {
        viewModel.getUserBalance(userId).observe(this, state -> {
            if (state.getStatus() == StateData.DataStatus.SUCCESS && state.getData() != null) {
                balanceView.setText(String.format(Locale.getDefault(), "Balance: %.2f", state.getData()));
            }
        });
    }

    /**
     * Asks for promotions with status "active". On success the list contents are replaced, and
     * null data leaves the list empty. On error it logs and shows the no-internet toast, and any
     * other state is ignored.
     */
    private void loadPromotions() {
        viewModel.getUserPromotion(userId, "active").observe(this, state -> {
            if (state.getStatus() == StateData.DataStatus.SUCCESS) {
                promotions.clear();
                List<NearbyPromotionAddedItem> items = state.getData();
                if (items != null) {
                    promotions.addAll(items);
                }
                adapter.setPromotionPackageItemArrayList(promotions);
            } else if (state.getStatus() == StateData.DataStatus.ERROR) {
                NeeoLogger.LogError(TAG, "promotions not loaded");
                Toast.makeText(this, R.string.txt_no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The pause button pauses a running promotion and resumes a paused one.
     */
    @Override
    public void getPauseSelectedPositionData(NearbyPromotionAddedItem selectedItem) {
        // The tapped item's current status picks the call: a paused item (3) is resumed, and any
        // other status is paused.
        boolean paused = selectedItem.getStatus() == STATUS_PAUSED;
        Integer id = selectedItem.getUserPromotionsPackageID();
        (paused ? viewModel.resumeNearByUserPromotion(id) : viewModel.pauseNearByUserPromotion(id)).observe(this, state -> {
            if (state.getStatus() == StateData.DataStatus.SUCCESS) {
                // The local status changes only after the call succeeds; on error the row keeps
                // its old status.
                selectedItem.setStatus(paused ? STATUS_RUNNING : STATUS_PAUSED);
                adapter.notifyDataSetChanged();
            } else if (state.getStatus() == StateData.DataStatus.ERROR) {
                Toast.makeText(this, R.string.txt_no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDeleteClicked(NearbyPromotionAddedItem item) {
        viewModel.deleteUserPromotion(item.getUserPromotionsPackageID()).observe(this, state -> {
            if (state.getStatus() == StateData.DataStatus.SUCCESS) {
                // Removes the item object the adapter passed in, then refreshes the adapter and
                // fetches the balance again.
                promotions.remove(item);
                adapter.setPromotionPackageItemArrayList(promotions);
                loadBalance();
            } else if (state.getStatus() == StateData.DataStatus.ERROR) {
                Toast.makeText(this, R.string.txt_no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A bought package comes back with the promotions it added.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the promote screen that carries extras is handled; a cancelled
        // result changes nothing.
        if (requestCode == PROMOTE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Object added = data.getExtras().getSerializable("PromotionAddedItems");
            // The extra is checked to be a List before the unchecked cast, and its elements are
            // taken as promotion items; without it only the balance is fetched again.
            if (added instanceof List) {
                promotions.addAll((List<NearbyPromotionAddedItem>) added);
                adapter.setPromotionPackageItemArrayList(promotions);
            }
            loadBalance();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen the same way as back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
