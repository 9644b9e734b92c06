/*
 * Lists the user's promotion history, fetched for the phone number saved in shared preferences.
 * onCreate sets up the toolbar and the list, then shows a non-cancelable dialog and calls
 * getPromotionsHistory with the type "history". That call's callbacks dismiss the dialog. On a
 * usable reply they replace the contents of promotionHistoryList and notify
 * PromotionHistoryAdapter. onDestroy closes the dialog if the screen goes before a reply arrives.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.PromotionHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionsHistoryActivity extends AppCompatActivity {

    private RecyclerView recyclerViewPromotionHistory;
    private PromotionHistoryAdapter promotionHistoryAdapter;
    private ProgressDialog progressDialog;
    private String userName;
    private SharedPreferences mSharedPrefs;

    /**
     * Given to the adapter at construction. The callback refills this same list and then notifies
     * the adapter.
     */
    private List<NearbyPromotionAddedItem> promotionHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_history);

        mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        // The saved phone number is the identity sent to the server. It is an empty string if none
        // is stored.
        userName = mSharedPrefs.getString(Constants.phonenumber, "");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting Promotions History...");
        // The dialog is non-cancelable, so it stays until a callback or onDestroy dismisses it.
        progressDialog.setCancelable(false);

        recyclerViewPromotionHistory = findViewById(R.id.recyclerView_promotionsHistory);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Promotions History");

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions replaces the whole flag set with this OR of flags. DISPLAY_HOME_AS_UP
        // is listed again so the up arrow from the line above is kept.
        ab.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayShowCustomEnabled(true);
        ab.show();

        // The navigation icon and the device back button share onBackPressed.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        promotionHistoryAdapter = new PromotionHistoryAdapter(promotionHistoryList, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewPromotionHistory.setLayoutManager(mLayoutManager);
        recyclerViewPromotionHistory.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPromotionHistory.setAdapter(promotionHistoryAdapter);

        progressDialog.show();
        // The dialog is shown before the request, so it covers the round trip. "history" is passed
        // through unchanged as the type argument of getUserPromotionPackages.
        getPromotionsHistory(userName, "history");
    }

    /**
     * Queues an asynchronous request for the promotion packages of userName and type. The results
     * arrive in the callback below.
     */
    private void getPromotionsHistory(String userName, String type){
        WebServices webServices = WebServicesFactory.createService(WebServices.class);
        Call<NearbyUserPromotionResponse> userPromotionResponseCall =
                webServices.getUserPromotionPackages(userName, type);
        userPromotionResponseCall.enqueue(new Callback<NearbyUserPromotionResponse>() {
            @Override
            public void onResponse(Call<NearbyUserPromotionResponse> call,
                                   Response<NearbyUserPromotionResponse> response) {
                // The dialog is dismissed first, so each early return still closes it.
                progressDialog.dismiss();
                // A non-2xx status, an empty body or a null list all return before the clear.
                // Whatever the list already shows is kept.
                if (!response.isSuccessful())
                    return;

                if (response.body() == null)
                    return;

                List<NearbyPromotionAddedItem> list = response.body().getReturnValue();
                if (list == null)
                    return;

                // Clearing before addAll makes a repeated fetch replace the rows instead of
                // duplicating them.
                promotionHistoryList.clear();
                promotionHistoryList.addAll(list);
                promotionHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<NearbyUserPromotionResponse> call, Throwable t) {
                t.printStackTrace();
                // A network failure only closes the dialog, and the list keeps its current rows.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the screen goes would leak its window; a late reply then
        // finds it closed.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
