/*
 * Shows call packages for a chosen destination country and the user's current balance, and sends
 * stored one-time purchase receipts to the server to add funds. onCreate reads saved preferences
 * and starts the balance request. It loads country names from a bundled JSON asset into the
 * autocomplete, builds the fixed country-to-rates map, and runs a lookup for the default country,
 * which passes a flag code to the packages adapter. When the adapter reports a payment tap,
 * onSyncPaymentClick finds the saved receipt JSON and signature for that price and passes them to
 * addFundsToServer. When the reply has a non-empty status, the saved receipt is cleared, the row
 * is marked purchased and the balance is fetched again.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.BalanceResponse;
import com.dalnelin.chatmessenger.models.InAppRate;
import com.dalnelin.chatmessenger.models.PackagePurchase;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.adapters.CountrySpinnerAdapter;
import com.dalnelin.chatmessenger.ui.adapters.PackagesAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with the packages adapter in onCreate, so the adapter's tap and purchase callbacks
 * arrive in purchaseYes and onSyncPaymentClick on this activity.
 */
public class InternationalPackagesActivity extends AppCompatActivity implements PackagesAdapter.PurchaseYesListener {

    private LinearLayout balanceLayout;
    private TextView textViewBalance,textViewSyncing;
    private String TAG = "InternationalPackagesActivity";
    private ProgressBar progressBar;


    /**
     * Set in onCreate; both network callbacks return early when it is null instead of touching
     * views.
     */
    private Context context;

    /**
     * One editor taken from mSharedPrefs and reused by the add-funds callback to blank stored
     * receipts before a single commit.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences mSharedPrefs;
    private ProgressDialog progressDialog;
    private RecyclerView recyclerViewPackages;
    private AutoCompleteTextView autoCompleteTextView;
    private PackagesAdapter packagesAdapter;
    private CountrySpinnerAdapter countrySpinnerAdapter;
    /**
     * Keyed by upper-case country name plus a "WORLDWIDE" entry; built by setDataMapForCalling and
     * scanned by getCallingCountryRates.
     */
    private Map<String, callingCountryItems> callingItems;
    /**
     * The same list instance is handed to the adapter, so addFundsToServer can flag an item by
     * index and then notify the adapter.
     */
    private ArrayList<PackagePurchase> packagesList;
    /**
     * Upper-cased names read from the asset, backing the autocomplete suggestions.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    private ArrayList<String> countriesList = new ArrayList<>();
    private ArrayList<String> subscriptionRatesList = new ArrayList<>();
    private List<String> skuOneTimeList = new ArrayList<>();
    private List<String> skuSubscriptionList = new ArrayList<>();
    private List<String> localizedPriceList = new ArrayList<>();
    private String userPhoneNumber;
    /**
     * Read from the default preference store rather than the named file, and sent with every
     * add-funds request.
     */
    private String xmppPassword;
    /**
     * productPrice and productPosition carry the tapped item from onSyncPaymentClick to the
     * asynchronous add-funds reply, which reads both.
     */
    private String productPrice;
    private int productPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_packages);

        context = this;

        // Two stores are in play: the named private file holds phone number, country values and
        // receipts, while the account password comes from the default store.
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        xmppPassword= PreferenceManager.getDefaultSharedPreferences(this).getString("account_jabberPW", "");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Call Packages");

        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.show();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        balanceLayout = findViewById(R.id.balanceLayout);
        textViewBalance = findViewById(R.id.textViewBalance);
        textViewSyncing = findViewById(R.id.textView_syncing);
        progressBar = findViewById(R.id.progressBar);

        // Defaults to an empty string when nothing is saved, and the balance request is sent with
        // it either way.
        userPhoneNumber = mSharedPrefs.getString(Constants.phonenumber, "");
        // Asynchronous; the callback later hides the spinner and reveals the balance layout.
        getCurrentBalance(userPhoneNumber);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        // Back presses cannot close the dialog; in this class only the add-funds callbacks call
        // dismiss().
        progressDialog.setCancelable(false);

        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        recyclerViewPackages = findViewById(R.id.recyclerviewPackages);

        // fill the country list from the bundled JSON asset
        try {
            // Expects an object with a "countryList" array whose entries have "country_name";
            // names are upper-cased so they line up with the callingItems keys. A JSONException
            // ends the loop, keeping the names added before it.
            JSONObject toJson = new JSONObject(loadJSONFromAsset());

            JSONArray car = toJson.getJSONArray("countryList");
            for(int i=0; i<car.length(); i++){
                JSONObject jsonObject = car.getJSONObject(i);
                countryList.add(jsonObject.getString("country_name").toUpperCase());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must run before the lookup below, which iterates callingItems and would otherwise find
        // it null.
        setDataMapForCalling();

        // Empty when no default was saved; an empty key matches no map entry, so the lookup takes
        // its fallback branch.
        autoCompleteTextView.setText(getDefaultCountryName().toUpperCase());

        countrySpinnerAdapter = new CountrySpinnerAdapter(InternationalPackagesActivity.this, countryList);

        autoCompleteTextView.setAdapter(countrySpinnerAdapter);


        packagesList = new ArrayList<>();
        // Receives the same packagesList and subscriptionRatesList objects held by this activity.
        packagesAdapter = new PackagesAdapter(packagesList,subscriptionRatesList,context,mSharedPrefs);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewPackages.setLayoutManager(mLayoutManager);
        recyclerViewPackages.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPackages.setNestedScrollingEnabled(true);
        recyclerViewPackages.setAdapter(packagesAdapter);

        // First lookup uses whatever the default country text became.
        getCallingCountryRates(autoCompleteTextView.getText().toString(), progressDialog);

        autoCompleteTextView.setThreshold(0); //will start working from first character
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                // Only choosing a suggestion triggers a new lookup; typing alone does not.
                getCallingCountryRates(autoCompleteTextView.getText().toString(), progressDialog
                );
            }
        });

        packagesAdapter.setOnClickListener(this);


    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8. On
     * IOException it logs and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getResources().getAssets().open("countriesListData.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public String getCountryCode(){
        // Empty string when no country code was stored.
        return getSharedPreferences(Constants.prefs_name, MODE_PRIVATE).getString(Constants.countrycode, "");
    }

    /**
     * Each *AllRates method returns a fresh list of the same prices as the matching dash-joined
     * string further down, with every entry's flag false; for example, Pakistan's four entries
     * equal "0.99-3.99-5.99-9.99".
     */
    private List<InAppRate> getPakistanAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("3.99",false));
        inAppRates.add(new InAppRate("5.99",false));
        inAppRates.add(new InAppRate("9.99",false));

        return inAppRates;
    }
    private List<InAppRate> getIndiaAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("2.99",false));
        inAppRates.add(new InAppRate("4.99",false));

        return inAppRates;
    }
    private List<InAppRate> getUnitedStatesAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("2.99",false));
        inAppRates.add(new InAppRate("4.99",false));

        return inAppRates;
    }
    private List<InAppRate> getCanadaAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("2.99",false));
        inAppRates.add(new InAppRate("4.99",false));

        return inAppRates;
    }
    private List<InAppRate> getBangladeshAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("3.99",false));
        inAppRates.add(new InAppRate("6.99",false));

        return inAppRates;
    }
    private List<InAppRate> getRussiaAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("3.99",false));
        inAppRates.add(new InAppRate("5.99",false));
        inAppRates.add(new InAppRate("9.99",false));

        return inAppRates;
    }
    private List<InAppRate> getWorldwideAllRates(){

        List<InAppRate> inAppRates = new ArrayList<>();
        inAppRates.add(new InAppRate("0.99",false));
        inAppRates.add(new InAppRate("3.99",false));
        inAppRates.add(new InAppRate("4.99",false));
        inAppRates.add(new InAppRate("5.99",false));
        inAppRates.add(new InAppRate("9.99",false));

        return inAppRates;
    }

    /**
     * Each *Subscription method returns a new list holding a subset of that region's rate values;
     * Pakistan's 5.99 and 9.99 are the top two of its four rates, and India's 4.99 is the top of
     * its three.
     */
    private List<String> getPakistanSubscription(){

        List<String> pakistanSubscription = new ArrayList<>();
        pakistanSubscription.add("5.99");
        pakistanSubscription.add("9.99");

        return pakistanSubscription;
    }
    private List<String> getIndianSubscription(){

        List<String> indianSubscription = new ArrayList<>();
        indianSubscription.add("4.99");

        return indianSubscription;
    }
    private List<String> getUnitedStatesSubscription(){

        List<String> usSubscription = new ArrayList<>();
        usSubscription.add("4.99");

        return usSubscription;
    }
    private List<String> getCanadaSubscription(){

        List<String> canadaSubscription = new ArrayList<>();
        canadaSubscription.add("4.99");

        return canadaSubscription;
    }
    private List<String> getBangladeshSubscription(){

        List<String> bsSubscription = new ArrayList<>();
        bsSubscription.add("6.99");

        return bsSubscription;
    }
    private List<String> getRussiaSubscription(){

        List<String> rsSubscription = new ArrayList<>();
        rsSubscription.add("5.99");
        rsSubscription.add("9.99");

        return rsSubscription;
    }
    private List<String> getWorldWideSubscription(){

        List<String> wwSubscription = new ArrayList<>();
        wwSubscription.add("5.99");
        wwSubscription.add("9.99");

        return wwSubscription;
    }

    public void hideKeyboard() {
        // Uses the focused view's window token; when nothing has focus it does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Pairs a dialing code with a dash-separated price string; instances live only in
     * callingItems.
     */
    public class callingCountryItems {
        private String countryCode;
        private String countryRates;

        public callingCountryItems(String countryCode, String countryRates) {
            this.countryCode = countryCode;
            this.countryRates = countryRates;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryRates() {
            return countryRates;
        }

        public void setCountryRates(String countryRates) {
            this.countryRates = countryRates;
        }
    }

    public String getDefaultCountryName(){

        // Empty string when no default country was stored.
        return getSharedPreferences(Constants.prefs_name, MODE_PRIVATE).getString(Constants.DEFAULT_COUNTRY_NAME, "");
    }

    /**
     * Compares the key case-insensitively against every map key. A match or no match both show the
     * progress dialog and give the adapter the flag code for the key text itself. For example,
     * "india" matches "INDIA" and breaks out of the loop, while "FRANCE" matches nothing, so tag
     * stays true and the fallback branch runs with getCountryFlagCode("FRANCE").
     */
    public void getCallingCountryRates(String key, ProgressDialog progressDialog) {

         Boolean tag = true;
        for(Map.Entry<String, callingCountryItems> entry : callingItems.entrySet()) {
            String entryKey = entry.getKey();
            callingCountryItems value = entry.getValue();
            if(entryKey.equalsIgnoreCase(key)){
                progressDialog.show();
               packagesAdapter.setCountryCode(getCountryFlagCode(key)); //set flag
                tag = false;
                break;
            }
        }
        if (tag == true) {
            progressDialog.show();
            callingCountryItems value = callingItems.get("WORLDWIDE");

            packagesAdapter.setCountryCode(getCountryFlagCode(key)); //set flag
        }
    }

    /**
     * Entries of the countries array are colon-separated with the name first. With three fields
     * the code is field 1 minus its first character; with four it is field 3 minus its first
     * character. For example, a three-field entry "NAME:_xx:z" gives "xx". No match or any other
     * field count returns an empty string.
     */
    public String getCountryFlagCode(String countryName){

        String[] countriesArray = getResources().getStringArray(R.array.countries);

        for (String country : countriesArray) {
            String[] temp = country.split(":");
            if(temp[0].equalsIgnoreCase(countryName)){
                if (temp.length == 3){
                    String code = temp[1].substring(1);
                    return code;
                }
                else if(temp.length == 4){
                    String code = temp[3].substring(1);
                    return code;
                }
            }
        }

        return "";
    }

    public void setDataMapForCalling() {
        // A new map replaces any earlier one on each call; United States and Canada share dialing
        // code "1".
        callingItems = new HashMap<>();

        callingItems.put("PAKISTAN", new callingCountryItems("92",getPakistanRates() ));
        callingItems.put("INDIA", new callingCountryItems("91",getIndiaRates()));
        callingItems.put("UNITED STATES", new callingCountryItems("1",getUnitedStatesRates()));
        callingItems.put("CANADA",new callingCountryItems("1",getCanadaRates()));
        callingItems.put("BANGLADESH",new callingCountryItems("880",getBangladeshRates()));
        callingItems.put("RUSSIA",new callingCountryItems("7",getRussiaRates()));
        callingItems.put("WORLDWIDE",new callingCountryItems("90",getWorldWideRates()));
    }

    @Override
    public void purchaseYes(boolean status, String productStatus, String productName, int productPosition) {
    }

    /**
     * Price and position are stored before anything else because the add-funds reply reads them. A
     * request goes out only when a non-empty signature is saved for exactly that price. For
     * example, amount "2.99" with a stored 2.99 signature sends the stored 2.99 JSON and
     * signature. Prices outside 0.99, 2.99, 3.99, 4.99, 5.99, 6.99 and 9.99 send nothing.
     */
    @Override
    public void onSyncPaymentClick(String amount, int productPosition) {
        productPrice = amount;
        this.productPosition = productPosition;
        progressDialog.setMessage("payment underway");
        progressDialog.show();
        if (!mSharedPrefs.getString(Constants.one_time_0_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("0.99")) {
            addFundsToServer("0.99", mSharedPrefs.getString(Constants.one_time_0_99_json, ""), mSharedPrefs.getString(Constants.one_time_0_99_signature, ""));
            productPrice = "0.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_2_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("2.99")) {
            addFundsToServer("2.99", mSharedPrefs.getString(Constants.one_time_2_99_json, ""), mSharedPrefs.getString(Constants.one_time_2_99_signature, ""));
            productPrice = "2.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_3_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("3.99")) {
            addFundsToServer("3.99", mSharedPrefs.getString(Constants.one_time_3_99_json, ""), mSharedPrefs.getString(Constants.one_time_3_99_signature, ""));
            productPrice = "3.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_4_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("4.99")) {
            addFundsToServer("4.99", mSharedPrefs.getString(Constants.one_time_4_99_json, ""), mSharedPrefs.getString(Constants.one_time_4_99_signature, ""));
            productPrice = "4.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_5_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("5.99")) {
            addFundsToServer("5.99", mSharedPrefs.getString(Constants.one_time_5_99_json, ""), mSharedPrefs.getString(Constants.one_time_5_99_signature, ""));
            productPrice = "5.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_6_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("6.99")) {
            addFundsToServer("6.99", mSharedPrefs.getString(Constants.one_time_6_99_json, ""), mSharedPrefs.getString(Constants.one_time_6_99_signature, ""));
            productPrice = "6.99";
        }
        else if (!mSharedPrefs.getString(Constants.one_time_9_99_signature, "").equalsIgnoreCase("")
                && amount.equalsIgnoreCase("9.99")) {
            addFundsToServer("9.99", mSharedPrefs.getString(Constants.one_time_9_99_json, ""), mSharedPrefs.getString(Constants.one_time_9_99_signature, ""));
            productPrice = "9.99";
        }
    }


    private void getCurrentBalance(String phoneNumber) {
        // A service is created per call, and enqueue runs the request off the main thread;
        // Retrofit on Android delivers the callbacks on the main thread.
        WebServices apiService = WebServicesFactory.createService(WebServices.class);
        Call<BalanceResponse> call = apiService.getCurrentBalance(phoneNumber);
        call.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                if (context == null) {
                    return;
                }
                progressBar.setVisibility(View.INVISIBLE);
                balanceLayout.setVisibility(View.VISIBLE);
                // A null body still reveals the balance layout but leaves the previous balance
                // text in place.
                if (response.body() != null) {
                    textViewBalance.setText("" + response.body().getBalance());
                }
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                t.printStackTrace();
                if (context == null) {
                    return;
                }
                // On failure the text shows "--"; the balance layout's visibility is not changed
                // here.
                progressBar.setVisibility(View.INVISIBLE);
                textViewBalance.setText("--");
            }
        });

    }

    /**
     * Sends phone number, password, amount, receipt JSON, the platform string "android" and the
     * signature. The reply must be a JSON object with status, response_str and response_code. A
     * null body or a missing key throws into the catch below, which leaves the receipt stored.
     */
    private void addFundsToServer(final String amount, final String originalJson, final String signature) {
        WebServices apiService = WebServicesFactory.createService(WebServices.class);
        Call<ResponseBody> call = apiService.addFundsToServer(mSharedPrefs.getString(Constants.phonenumber, ""), xmppPassword, amount, originalJson, "android", signature);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Dismissed first so the dialog closes even when parsing fails afterwards.
                    progressDialog.dismiss();
                    String responseString = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseString);
                    String status = jsonObject.getString("status");
                    String responseStr = jsonObject.getString("response_str");
                    String responseCode = jsonObject.getString("response_code");
                    Toast.makeText(context, responseStr, Toast.LENGTH_SHORT).show();
                    // Any non-empty status counts as success; response_code is read but not
                    // checked.
                    if (status.length() > 0) {
                        // Branches on the productPrice field, not the amount parameter. The two
                        // hold the same value because onSyncPaymentClick sets the field before
                        // calling. productPosition must still index the tapped row in
                        // packagesList.
                        if(productPrice.equalsIgnoreCase("0.99")) {
                            editor.putString(Constants.one_time_0_99_signature, "");
                            editor.putString(Constants.one_time_0_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);
                        }
                        else if(productPrice.equalsIgnoreCase("2.99")) {
                            editor.putString(Constants.one_time_2_99_signature, "");
                            editor.putString(Constants.one_time_2_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        else if(productPrice.equalsIgnoreCase("3.99")) {
                            editor.putString(Constants.one_time_3_99_signature, "");
                            editor.putString(Constants.one_time_3_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        else if(productPrice.equalsIgnoreCase("4.99")) {
                            editor.putString(Constants.one_time_4_99_signature, "");
                            editor.putString(Constants.one_time_4_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        else if(productPrice.equalsIgnoreCase("5.99")) {
                            editor.putString(Constants.one_time_5_99_signature, "");
                            editor.putString(Constants.one_time_5_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        else if(productPrice.equalsIgnoreCase("6.99")) {
                            editor.putString(Constants.one_time_6_99_signature, "");
                            editor.putString(Constants.one_time_6_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        else if(productPrice.equalsIgnoreCase("9.99")) {
                            editor.putString(Constants.one_time_9_99_signature, "");
                            editor.putString(Constants.one_time_9_99_json, "");
                            packagesList.get(productPosition).setPurchaseCompleted(true);

                        }
                        // commit writes synchronously. With the signature blanked, a later tap at
                        // this price fails the non-empty check in onSyncPaymentClick, so the same
                        // receipt is not sent again.
                        editor.commit();
                        packagesAdapter.notifyDataSetChanged();
                        // Refreshes the shown balance so it reflects the added funds.
                        getCurrentBalance(userPhoneNumber
                        );// update user balance after payment
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Each *Rates string lists that region's prices in ascending order joined by dashes, and is
     * stored as the rates value in callingItems.
     */
    private String getBangladeshRates(){
        String rates = "0.99-3.99-6.99";
        return rates;
    }
    private String getCanadaRates(){
        String rates = "0.99-2.99-4.99";
        return  rates;
    }
    private String getIndiaRates(){
        String rates = "0.99-2.99-4.99";
        return  rates;
    }
    private String getPakistanRates(){
        String rates = "0.99-3.99-5.99-9.99";
        return  rates;
    }
    private String getRussiaRates(){
        String rates = "0.99-3.99-5.99-9.99";
        return  rates;
    }
    private String getUnitedStatesRates(){
        String rates = "0.99-2.99-4.99";
        return  rates;
    }
    private String getWorldWideRates(){
        String rates = "0.99-3.99-4.99-5.99-9.99";
        return  rates;
    }
}
