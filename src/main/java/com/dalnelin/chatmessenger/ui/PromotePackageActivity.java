/*
 * Screen where the user sets up a promotion: a title, a start date, a day count from 1 to 30,
 * target countries picked in PromotionLocationActivity, and one package from a list loaded through
 * PromotionPackageViewModel. onCreate binds the views, observes the package list and the
 * promotion-creation results, reads the balance from the intent and any saved promotion data from
 * preferences. The promote button either submits at once or, when the package response enables
 * payment, compares days times the per-day cost with the balance and opens a confirm or shortfall
 * dialog. isValidData fills the shared request field that createUserPromotion sends, and
 * handleCreatePromotion returns the created items to the caller or toasts the return code's
 * message.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.Repository.StateData;
import com.dalnelin.chatmessenger.ViewModel.PromotionPackageViewModel;
import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionRequest;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionResponse;
import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.models.PromotionPackageItem;
import com.dalnelin.chatmessenger.models.PromotionPackageResponse;
import com.dalnelin.chatmessenger.ui.adapters.PromotionPackageAdapter;
import com.dalnelin.chatmessenger.ui.databinding.ActivityPromotePackageBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the adapter's callback, so the adapter reports the chosen package through
 * getSelectedPosition.
 */
public class PromotePackageActivity extends AppCompatActivity implements PromotionPackageAdapter.callBackListernerPosition {

    /**
     * Request code for the location picker; onActivityResult acts only on results carrying it.
     */
    private final static int REQUEST_CODE = 1;
    /**
     * Moved one day by each increment or decrement click; setCalender declares its own local c, so
     * the date dialog never reads this one.
     */
    Calendar c = Calendar.getInstance();
    /**
     * Formats the date chosen in the dialog with the same pattern setCalenderDate uses, so the
     * date text keeps one shape; this constructor uses the default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d, yyyy");
    TextView tvCounteries, tvDate;
    EditText edtPromotionName;
    Button btnPromote, btnLocation, btnDecrement, btnIncrement;
    ProgressDialog dialog;
    PromotionPackageItem promotionPackageItem;
    NearbyUserPromotionRequest request;
    ActivityPromotePackageBinding activityPromotePackageBinding;
    /**
     * Sent to the location screen and replaced by its result; it can become null if the result
     * lacks the list, which both country helpers allow for.
     */
    private ArrayList<CounteriesItem> selectedCounteriesItems = new ArrayList<>();
    private PromotionPackageViewModel promotionPackageViewModel;
    private PromotionPackageAdapter promotionPackageAdapter;
    private CoordinatorLayout coordinatorLayout;
    private RecyclerView recyclerView;
    /**
     * Day count kept between 1 and 30 by the +/- handlers; it multiplies the package's per-day
     * cost and goes into the request.
     */
    private int days = 1;
    /**
     * Time of the last accepted location click, on the elapsedRealtime clock, for the 500 ms
     * debounce.
     */
    private long mLastClickTime = 0;
    private SharedPreferences mSharedPrefs;
    /**
     * Saved promotion data from preferences; when present its promotion id is added to each
     * request.
     */
    private PromotionDataRequest promotionDataObject;
    private double userBalance;
    /**
     * Taken from the package response; picks the balance check or a direct submit when promote is
     * clicked.
     */
    private boolean isPaymentEnabled;
    private TextView promotionDays;
    private List<String> skuOneTimeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_package);

        // The binding call sets the layout again and returns the binding, so every view used here
        // comes from the binding's hierarchy.
        activityPromotePackageBinding = DataBindingUtil.setContentView(this, R.layout.activity_promote_package);
        promotionPackageItem = null;
        // The same owner yields the same instance, so the lookup repeated in initializeViews
        // returns this one.
        promotionPackageViewModel = ViewModelProviders.of(this).get(PromotionPackageViewModel.class);
        initializeToolBar();
        initializeViews(activityPromotePackageBinding);
        // handlePackage uses recyclerView and btnPromote, which initializeViews assigns just
        // above.
        getAllPromotionPackages();

        mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);

        if (getIntent() != null) {
            // With no "Balance" extra the balance is 0, so when payment is enabled any package
            // with a positive cost leads to the shortfall popup.
            userBalance = getIntent().getDoubleExtra("Balance", 0);
        }

        Gson gson = new Gson();
        // A missing key gives the empty default, so no object is parsed and promotionDataObject
        // stays null.
        String json = mSharedPrefs.getString(Constants.promotionData, "");
        if (!json.equalsIgnoreCase("")) {
            promotionDataObject = gson.fromJson(json, PromotionDataRequest.class);
        }

        initializeClientBilling();

    }

    private void initializeToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_activity_promote_package));
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayShowCustomEnabled(true);
        ab.show();
        // The toolbar's up arrow acts like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getAllPromotionPackages() {
        promotionPackageViewModel.getAllPromotionalPackage().observe(this, this::handlePackage);
    }

    /**
     * A success replaces the adapter on each delivery, built with the payment flag, and enables
     * the promote button; an error shows its message. Any other status is ignored.
     */
    private void handlePackage(StateData<PromotionPackageResponse> stateData) {
        switch (stateData.getStatus()) {
            case SUCCESS: {
                btnPromote.setEnabled(true);
                isPaymentEnabled = stateData.getData().isPaymentEnabled();
                promotionPackageAdapter = new PromotionPackageAdapter(this, isPaymentEnabled);
                recyclerView.setAdapter(promotionPackageAdapter);
                promotionPackageAdapter.setPromotionPackageItemArrayList((ArrayList) stateData.getData().getPromotionPackageItemList());
                break;
            }
            case ERROR: {
                Throwable error = stateData.getError();
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                generateSnackBar(error.getMessage());
                break;
            }
        }
    }

    private void initializeViews(ActivityPromotePackageBinding activityPromotePackageBinding) {

        recyclerView = activityPromotePackageBinding.rvPromotions;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        promotionPackageViewModel = ViewModelProviders.of(this).get(PromotionPackageViewModel.class);
        // Results of createUserPromotion arrive in handleCreatePromotion through this observer.
        promotionPackageViewModel.getCurrentUserPromotion().observe(this, this::handleCreatePromotion);

        edtPromotionName = activityPromotePackageBinding.edtLable;
        coordinatorLayout = activityPromotePackageBinding.clMain;

        btnDecrement = activityPromotePackageBinding.btnMinus;
        // Starts disabled because days starts at 1, its lower bound.
        btnDecrement.setEnabled(false);

        btnIncrement = activityPromotePackageBinding.btnPlus;
        btnIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDateIncrementClick();
            }
        });

        tvDate = activityPromotePackageBinding.tvDate;
        tvDate.setEnabled(false);

        promotionDays = activityPromotePackageBinding.tvDays;

        btnLocation = activityPromotePackageBinding.btnLocation;
        tvCounteries = activityPromotePackageBinding.tvCounteries;
        // Hidden until a country selection comes back from the location screen.
        tvCounteries.setVisibility(View.GONE);
        btnPromote = activityPromotePackageBinding.btnPromote;

        // Stays disabled until the package list loads, so no request is built before a package can
        // be chosen.
        btnPromote.setEnabled(false);

        btnPromote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With payment enabled the cost is checked against the balance first; otherwise
                // the promotion is submitted with no balance dialog.
                if (isPaymentEnabled) {
                    calculateBalance();
                } else {
                    createUserPromotion();
                }
            }
        });

        btnLocation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1/2 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                // A click within 500 ms of the last accepted one returns above; e.g. accepted at
                // 10,000 ms, one at 10,300 is dropped and one at 10,600 opens the picker.
                mLastClickTime = SystemClock.elapsedRealtime();


                Bundle bundle = new Bundle();
                // The current selection travels under "selectedCountryList"; the chosen list comes
                // back under "selectedCounteries".
                bundle.putSerializable("selectedCountryList", selectedCounteriesItems);
                Intent intent = new Intent(PromotePackageActivity.this, PromotionLocationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // Shows today's date before any date is picked.
        setCalenderDate();

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCalender();
            }
        });

        btnDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDateDecrementClick();
            }
        });
    }

    private void setCalender() {
        // The local c shadows the field, so the dialog opens on today and the field's day offset
        // plays no part.
        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Calendar.set leaves the milliseconds as they were, so the time is zeroed
                        // first to make the chosen date exactly midnight.
                        c.setTimeInMillis(0);
                        c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                        Date chosenDate = c.getTime();

                        String strDate = sdf.format(chosenDate);
                        tvDate.setText(strDate);
                    }
                }, year, month, day);
        // Runs when the dialog is built, before any date is chosen, so c still holds the current
        // time and earlier days cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    private void setCalenderDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());

        tvDate.setText(currentDate);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // A RESULT_OK reply from the location screen is expected to carry the extras.
            Bundle bundle = data.getExtras();
            selectedCounteriesItems = new ArrayList<>();
            // getSerializable returns null when the key is absent; getStringsOfCounteries then
            // gives an empty string.
            selectedCounteriesItems = (ArrayList<CounteriesItem>) bundle.getSerializable("selectedCounteries");
            tvCounteries.setText(getStringsOfCounteries());

            tvCounteries.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the list of counteries seperated by comma
     */
    private String getStringsOfCounteries() {
        List<String> list = new ArrayList<>();
        String result = "";
        if (selectedCounteriesItems != null && selectedCounteriesItems.size() > 0) {
            for (int i = 0; i < selectedCounteriesItems.size(); i++) {
                list.add(selectedCounteriesItems.get(i).getCountryName());
            }
            if (list.size() > 1) {
                // Names are joined with commas and any brackets and comma-space pairs are
                // stripped, e.g. ["Chile", "Peru"] gives "Chile,Peru"; one name is returned as is,
                // and a null or empty list gives "".
                result = StringUtils.join(list, ",").replace("[", "").replace("]", "").replace(", ", ",").toString();
            } else {
                result = list.get(0);
            }
        }
        return result;
    }

    /**
     * Returns the list of counteries ids seperated by comma
     */
    private String getIdsOfCounteries() {
        // A null list returns null while an empty one returns ""; isValidData treats both as no
        // selection.
        if (selectedCounteriesItems == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        String result = "";
        if (selectedCounteriesItems != null && selectedCounteriesItems.size() > 0) {
            for (int i = 0; i < selectedCounteriesItems.size(); i++) {
                list.add(selectedCounteriesItems.get(i).getCountryId());
            }
            if (list.size() > 1) {
                // Ids are joined the same way, e.g. "12" and "40" give "12,40", which is what
                // request.setCountryIds receives.
                result = StringUtils.join(list, ",").replace("[", "").replace("]", "").replace(", ", ",").toString();
            } else {
                result = list.get(0);
            }
        }
        return result;
    }

    public void createUserPromotion() {

        // Validation runs again here even after the balance popup, so the request always reflects
        // the inputs at the moment of sending.
        if (isValidData()) {

            // The dialog is dismissed in handleCreatePromotion on both success and error.
            dialog = new ProgressDialog(this);
            dialog.setMessage("Saving your Promotion..");
            dialog.show();

            promotionPackageViewModel.createUserPromotion(request);
        }
    }

    private void createBillingFlow(boolean isOneTime, int days) {
    }

    private void initializeClientBilling() {
    }

    /**
     * Runs for each creation result; createUserPromotion has shown the progress dialog before
     * sending, and this method dismisses it.
     */
    private void handleCreatePromotion(StateData<NearbyUserPromotionResponse> stateData) {
        switch (stateData.getStatus()) {
            case SUCCESS: {
                NeeoLogger.LogError("PromotePackageActivity", "success status: " + stateData.getData().getReturnCode());
                dialog.dismiss();
                // Return code 1 sends the created items back under "PromotionAddedItems" and
                // closes the screen; -1, -2, -3 and -5 show a message, and any other code leaves
                // the screen as it is.
                if (stateData.getData().getReturnCode() == 1) {
                    Bundle bundle = new Bundle();

                    if (stateData.getData() != null) {
                         bundle.putSerializable("PromotionAddedItems", (Serializable) stateData.getData().getReturnValue());
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    setResult(RESULT_OK, returnIntent);
                    finish();

                } else if (stateData.getData().getReturnCode() == -2) {
                    generateSnackBar("Package is already created with target country");
                } else if (stateData.getData().getReturnCode() == -3) {
                    generateSnackBar("Countries should not be more than 5");
                } else if (stateData.getData().getReturnCode() == -1) {
                    generateSnackBar("Invalid data");
                } else if (stateData.getData().getReturnCode() == -5) {
                    generateSnackBar("User Balance must be selected");
                }
                break;
            }
            case ERROR: {
                dialog.dismiss();
                Throwable error = stateData.getError();
                generateSnackBar(error.getMessage());
                break;
            }
        }
    }


    /**
     * Despite the name it shows a Toast; "" + text turns a null message into the text "null", and
     * any exception is printed and swallowed.
     */
    public void generateSnackBar(String text) {
        try {
            Toast.makeText(this, "" + text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSelectedPosition(PromotionPackageItem promotionPackageItem) {
        // Called by the adapter when a package is chosen; isValidData rejects a submit while this
        // is still null.
        this.promotionPackageItem = promotionPackageItem;
    }

    /**
     * Cost is days × per-day cost, e.g. 3 days at 5 gives 15: a balance of 20 opens the confirm
     * popup, a balance of 10 opens the shortfall popup showing 15. A cost equal to the balance
     * counts as enough.
     */
    public void calculateBalance() {

        if (!isValidData()) {
            return;
        }
        double totalBalance = days * promotionPackageItem.getPerDayCost();
        if (totalBalance <= userBalance) {
            showBalancePopUp();
        } else {
            showNegativeBalancePopUp(totalBalance);
        }
    }

    public boolean userBalanceStatus() {
        // Same comparison as calculateBalance; it needs a package, which isValidData checks before
        // calling this.
        double totalBalance = days * promotionPackageItem.getPerDayCost();
        if (totalBalance <= userBalance) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isValidData() {
        // Each call builds a fresh request and fills it in order; the first failing check toasts
        // its message and returns false, leaving a partly filled request.
        request = new NearbyUserPromotionRequest();
        request.setNumberOfDays(days);

        if (!(edtPromotionName.getText().toString() != null && edtPromotionName.getText().toString().length() > 0)) {
            generateSnackBar(getResources().getString(R.string.nearby_error_enter_title));
            return false;
        } else {
            request.setTitle(edtPromotionName.getText().toString());
        }
        // The start date is sent as the displayed text, in the "EEE, MMM d, yyyy" form.
        request.setStartDate(tvDate.getText().toString());
        if (getIdsOfCounteries() == null || getIdsOfCounteries().isEmpty() || getIdsOfCounteries().length() <= 0) {
            generateSnackBar(getResources().getString(R.string.nearby_error_select_location));
            return false;
        } else {
            request.setCountryIds(getIdsOfCounteries());
        }

        if (promotionPackageItem == null) {
            generateSnackBar(getResources().getString(R.string.nearby_error_select_package));
            return false;
        }

        request.setPackageId(promotionPackageItem.getPackageId());

        if (promotionDataObject != null) {
            request.setPromotionId(promotionDataObject.getPromotionId());
        }

        // True when the balance covers days × per-day cost, whether or not payment is enabled.
        request.setUseUserBalanceForPayment(userBalanceStatus());

        return true;
    }

    public void showBalancePopUp() {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.nearby_balance_yes_no_popup, null);
        alertDialog.setView(view);

        Button btnSubmit = view.findViewById(R.id.btn_yes);
        TextView tvBalance = view.findViewById(R.id.tv_balance);
        Button btnCancel = view.findViewById(R.id.btn_no);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Shows the user's balance, not the cost, with one decimal.
        tvBalance.setText("$" + decimalFormat(userBalance));


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; createUserPromotion then validates again and shows its
                // progress dialog.
                alertDialog.dismiss();

                if (isValidData()) {
                    createUserPromotion();
                }

            }
        });

        alertDialog.show();
    }

    private String decimalFormat(Double amount) {
        // One decimal in the default locale, e.g. 12.34 gives "12.3".
        String formattedAmount = String.format("%.1f", amount);
        return formattedAmount;
    }


    public void OnDateIncrementClick() {
        // At 30 days further clicks do nothing; any increase also re-enables the minus button.
        if (days < 30) {
            c.add(Calendar.DATE, 1);
            btnDecrement.setEnabled(true);
            days++;
            showDayText();
        }
    }

    public void OnDateDecrementClick() {
        // At 1 day the minus button is disabled and days stays 1; stepping from 2 down to 1 leaves
        // it enabled until the next click.
        if (days == 1) {
            btnDecrement.setEnabled(false);
        } else {
            btnDecrement.setEnabled(true);
            c.add(Calendar.DATE, -1);
            days--;
            showDayText();
        }
    }

    private void showDayText() {
        // Singular label only for exactly one day, e.g. "1 Day", "2 Days".
        if (days == 1) {
            promotionDays.setText(String.valueOf(days) + " Day");
        } else {
            promotionDays.setText(String.valueOf(days) + " Days");
        }
    }

    public void showNegativeBalancePopUp(Double totalBalance) {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.nearby_balance_popup, null);
        alertDialog.setView(view);

        Button cmdContinue = view.findViewById(R.id.btn_Continue);

        TextView tvBalance = view.findViewById(R.id.tv_balance);

        // Shows the total cost that exceeded the balance, with one decimal.
        tvBalance.setText("$" + decimalFormat(totalBalance));

        cmdContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag passed is true only when the package's per-day cost equals 5.
                if (promotionPackageItem.getPerDayCost() == 5) {
                    createBillingFlow(true, days);
                } else {
                    createBillingFlow(false, days);
                }

                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }
}
