/*
 * Lets the user pick up to five target countries for a promotion and hands the picks back to the
 * calling screen. The screen starts with the caller's earlier picks, taken from the
 * "selectedCountryList" extra. Country data arrives through the view model's observed state and
 * fills a name-to-item map and a name list, and the name list feeds the autocomplete dropdown.
 * Picking a name looks its item up in the map, adds it to the shared selectedCountryList and
 * refreshes the list adapter. The adapter's remove callback edits the same list, and Done returns
 * it as the result.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalnelin.chatmessenger.Repository.StateData;
import com.dalnelin.chatmessenger.ViewModel.PromotionPackageViewModel;
import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.ui.adapters.CountrySpinnerAdapter;
import com.dalnelin.chatmessenger.ui.adapters.PromotionCounteriesListAdapter;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPromotionLocationBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the list adapter's callback so that row removals come back here and change the same
 * selectedCountryList the Done button returns.
 */
public class PromotionLocationActivity extends AppCompatActivity implements PromotionCounteriesListAdapter.CallBackListerner {

    AutoCompleteTextView autoCompleteTextViewCountry;
    ActivityPromotionLocationBinding activityPromotionLocationBinding;
    PromotionPackageViewModel promotionPackageViewModel;
    CountrySpinnerAdapter countrySpinnerAdapter;
    PromotionCounteriesListAdapter promotionCounteriesListAdapter;
    /**
     * Holds the current picks. The list adapter shows this list, the Done button returns it, and
     * it is replaced in initialize by the caller's list when one is passed in.
     */
    public ArrayList<CounteriesItem> selectedCountryList = new ArrayList<>();
    /**
     * Maps each country name shown in the dropdown to its item, so the text of a picked suggestion
     * can be turned back into a CounteriesItem. With duplicate names, the last item put wins.
     */
    HashMap<String, CounteriesItem> countryHashMap = new HashMap<>();
    /**
     * Holds the dropdown's names in the order they arrived. Duplicate names stay in this list even
     * though the map keeps only one item per name.
     */
    ArrayList<String> countryName = new ArrayList<>();
    Button btnDone;
    RecyclerView recyclerViewCountry;
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initializeToolBar and initialize, because both read
        // views from it or from the inflated layout.
        activityPromotionLocationBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_location);
        initializeToolBar();
        // autoCompleteTextViewCountry is assigned only after initialize, but it is read only
        // inside the item-click listener, which cannot fire until the screen is shown.
        initialize();
        autoCompleteTextViewCountry = activityPromotionLocationBinding.actCountry;
        promotionPackageViewModel = ViewModelProviders.of(this).get(PromotionPackageViewModel.class);
        getAllCounteriesData();
        // The country field starts hidden, and the add button toggles it.
        activityPromotionLocationBinding.actCountry.setVisibility(View.GONE);
    }

    private void initializeToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Select Countries");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
                | ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_CUSTOM
                | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.show();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionLocationActivity.this.onBackPressed();
            }
        });
    }

    private void initialize() {
        coordinatorLayout = (CoordinatorLayout) activityPromotionLocationBinding.clMain;
        recyclerViewCountry = activityPromotionLocationBinding.listCounteries;
        recyclerViewCountry.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCountry.setHasFixedSize(true);
        // The add button stays disabled until handleGetCountry gets a non-empty country list, so
        // the field cannot be opened with nothing to suggest.
        activityPromotionLocationBinding.ivAddcountry.setEnabled(false);
        activityPromotionLocationBinding.ivAddcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activityPromotionLocationBinding.actCountry.getVisibility() == View.VISIBLE)
                    activityPromotionLocationBinding.actCountry.setVisibility(View.GONE);
                else
                    activityPromotionLocationBinding.actCountry.setVisibility(View.VISIBLE);
            }
        });
        activityPromotionLocationBinding.actCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Caps the selection at five. For example, with five countries already picked, a
                // sixth pick only shows the toast and leaves the list and the field text
                // unchanged.
                if (selectedCountryList != null && selectedCountryList.size() >= 5) {
                    Toast.makeText(PromotionLocationActivity.this, "Max 5 countries are supported in a promotion", Toast.LENGTH_SHORT).show();
                } else {
                    if (selectedCountryList != null && selectedCountryList.size() > 0) {
                        // The field's text is now the picked name, so the map lookup finds its
                        // item. The item is added only if it is not already in the list, which
                        // keeps a country from being picked twice.
                        if (!selectedCountryList.contains(countryHashMap.get(activityPromotionLocationBinding.actCountry.getText().toString())))
                            selectedCountryList.add(countryHashMap.get(activityPromotionLocationBinding.actCountry.getText().toString()));
                    } else {
                        selectedCountryList.add(countryHashMap.get(activityPromotionLocationBinding.actCountry.getText().toString()));
                    }
                    promotionCounteriesListAdapter.setPromotionCountryItemArrayList(selectedCountryList);
                    // Clearing the text and resetting the hint leaves the field ready for the next
                    // pick.
                    autoCompleteTextViewCountry.setText("");
                    activityPromotionLocationBinding.actCountry.setHint("Select Country");
                }
            }
        });
        promotionCounteriesListAdapter = new PromotionCounteriesListAdapter(this);
        recyclerViewCountry.setAdapter(promotionCounteriesListAdapter);
        if (getIntent() != null) {
            // Takes the caller's earlier picks as the starting list. A missing extra falls back to
            // an empty list, so later size checks and add calls have a list to work on.
            selectedCountryList = (ArrayList<CounteriesItem>) getIntent().getExtras().getSerializable("selectedCountryList");
            if (selectedCountryList == null)
                selectedCountryList = new ArrayList<>();
            if (selectedCountryList != null && selectedCountryList.size() > 0)
                promotionCounteriesListAdapter.setPromotionCountryItemArrayList(selectedCountryList);

        }
        btnDone = activityPromotionLocationBinding.btToolbarDone;
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done needs at least one country. The picks go back under the
                // "selectedCounteries" key with RESULT_OK, and an empty list shows a snackbar
                // instead of closing.
                if (selectedCountryList != null && selectedCountryList.size() > 0) {
                    Bundle args = new Bundle();
                    args.putSerializable("selectedCounteries", selectedCountryList);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(args);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    generateSnackBar("Please select atleast one country");
                }
            }
        });
    }

    private void getAllCounteriesData() {
        // The observer is bound to this activity's lifecycle, so handleGetCountry runs only while
        // the screen is active.
        promotionPackageViewModel.getAllCounteriesItem().observe(this, this::handleGetCountry);
    }

    private void handleGetCountry(StateData<List<CounteriesItem>> listStateData) {
        switch (listStateData.getStatus()) {
            case SUCCESS:
                NeeoLogger.LogError("test11", "inside country");
                if (listStateData != null && listStateData.getData().size() > 0)
                    activityPromotionLocationBinding.ivAddcountry.setEnabled(true);
                // Each country goes into both the lookup map and the dropdown name list, and the
                // dropdown adapter is then rebuilt from the name list.
                for (CounteriesItem countryItems : listStateData.getData()) {
                    countryHashMap.put(countryItems.getCountryName(), countryItems);
                    countryName.add(countryItems.getCountryName());
                }
                setAdapter();
                break;
            // A failure shows its message twice, once as a toast and once as a snackbar.
            case ERROR:
                Throwable e = listStateData.getError();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                generateSnackBar(e.getMessage());
                break;
        }
    }

    private void setAdapter() {
        countrySpinnerAdapter = new CountrySpinnerAdapter(this, countryName);
        // A threshold of 1 makes suggestions appear after the first typed character.
        activityPromotionLocationBinding.actCountry.setThreshold(1);
        activityPromotionLocationBinding.actCountry.setAdapter(countrySpinnerAdapter);
    }

    @Override
    public void removeCountry(int position) {
        if (selectedCountryList != null) {
            // The position comes from the list adapter's row, and the removal happens by index
            // before the shortened list is pushed back to the adapter.
            selectedCountryList.remove(position);
            promotionCounteriesListAdapter.setPromotionCountryItemArrayList(selectedCountryList);
        }
    }

    public void generateSnackBar(String message) {
        // The snackbar is anchored to the coordinator layout found in initialize, so
        // generateSnackBar must not be called before initialize has run.
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        snackbar.show();
    }

}
