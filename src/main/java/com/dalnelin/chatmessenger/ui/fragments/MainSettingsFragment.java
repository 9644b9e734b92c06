/*
 * Builds the app's settings screen. It is a list of nine rows whose taps open settings screens,
 * share an invite or start chat backup. While the fragment is resumed it asks the location service
 * for a fix, reverse-geocodes the first one and sends it to the server. It also removes its
 * listener after that first fix. Two broadcast receivers are registered when the view is created
 * and unregistered in onDestroy. Its click handler may broadcast a request to connect SIP when the
 * network is available and internet calls are enabled in preferences.
 */
package com.dalnelin.chatmessenger.ui.fragments;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.dalnelin.BackUpOperations.UploadingBackUpActivtiy;
import com.dalnelin.chatmessenger.models.LocationRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.BlockedUsers;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.AboutUsActivity;
import com.dalnelin.chatmessenger.ui.activities.CallSettingsActivity;
import com.dalnelin.chatmessenger.ui.activities.ChatSettingsActivity;
import com.dalnelin.chatmessenger.ui.activities.NearbySettingsActivity;
import com.dalnelin.chatmessenger.ui.activities.NotificationSettingsActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings screen fragment. The row list, the tap debounce, the one-shot location upload and the
 * status receivers all share the preferences and fields declared here.
 */
public class MainSettingsFragment extends Fragment implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTv;
    private String accessToken;
    private ListView settingsList;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    ProgressDialog progressDialog;
    String TAG = "MainSettingsFragment";

    /**
     * Runs before onResume, so locationManager is assigned here before requestLocationUpdate uses
     * it. The receivers registered here are paired with the unregister calls in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedPreferences = getActivity().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        int version = Build.VERSION.SDK_INT;
        // From API 33 on, the overload with a flags argument is used; older releases take the
        // two-argument form.
        if (version >= 33) {     // Android 13 or later
            getActivity().registerReceiver(SIPStatusReceiver
                    , new IntentFilter("com.dalnelin.chatmessenger.ui.SIP_STATUS"), 2);
            getActivity().registerReceiver(XmppChatStatusReceiver
                    , new IntentFilter("chatstatus"), 2);
        } else {
            getActivity().registerReceiver(SIPStatusReceiver
                    , new IntentFilter("com.dalnelin.chatmessenger.ui.SIP_STATUS"));
            getActivity().registerReceiver(XmppChatStatusReceiver
                    , new IntentFilter("chatstatus"));
        }
        // Not cancelable, so the back key or an outside touch cannot dismiss it while it shows.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        View MainSettingsFragment = inflater.inflate(R.layout.fragment_main_settings, container, false);
        toolbar = (Toolbar) MainSettingsFragment.findViewById(R.id.toolbar);
        toolbarTv = MainSettingsFragment.findViewById(R.id.toolbarText);
        toolbarTv.setText(getString(R.string.txt_setting));

        setHasOptionsMenu(true);

        // The third argument is a row id, not a position. SettingsAdapter stamps it on each row
        // view with setId, and the click listener branches on v.getId(). Reordering this array
        // therefore keeps each action tied to its id. Ids must stay within 0 to 8 to match a
        // branch.
        ArrayItem[] list = {
                new ArrayItem(R.drawable.ic_profile_primary, getString(R.string.txt_invite_friend), 0),
                new ArrayItem(R.drawable.ic_notification_primary, getString(R.string.txt_notifications), 1),
                new ArrayItem(R.drawable.ic_call_setting_primary, getString(R.string.txt_call_setting), 2),
                new ArrayItem(R.drawable.ic_chat_setting_primary, getString(R.string.txt_chat_setting), 3),
                new ArrayItem(R.drawable.ic_nearby_setting_primary, getString(R.string.txt_near_by_setting), 4),
                new ArrayItem(R.drawable.ic_blocked_contact_primary, getString(R.string.txt_blocked_contacts), 5),
                new ArrayItem(R.drawable.ic_about_us, getString(R.string.txt_about_us), 6),
                new ArrayItem(R.drawable.ic_privacy_policy_primary, getString(R.string.txt_privacy_policy), 7),
                new ArrayItem(R.drawable.backup, getString(R.string.txt_chat_backup), 8)
        };
        // The account is built only when both the drive email and the account type are stored and
        // non-empty.
        if(sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL,"").length()>0 && sharedPreferences.getString(CONSTANTS.TYPE,"").length()>0){
            Account account=new Account(sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL,""),
                    sharedPreferences.getString(CONSTANTS.TYPE,""));
        }

        SettingsAdapter adapter = new SettingsAdapter(getActivity(), R.layout.new_settingsfragment_row, list);
        settingsList = (ListView) MainSettingsFragment.findViewById(R.id.settings_listview);
        // Lets the ListView take part in nested scrolling with its parent layout.
        ViewCompat.setNestedScrollingEnabled(settingsList, true);
        settingsList.setAdapter(adapter);

        // Seeds the debounce clock, so a tap within one second of the view being created is also
        // ignored.
        currentTime = System.currentTimeMillis();

        settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                // Debounce. If the last accepted tap was at 4500 ms and this one comes at 5000 ms,
                // the gap is 500 ms, which is under 1000, so the tap is dropped. currentTime is
                // not updated for a dropped tap, so the window is measured from the last accepted
                // tap. Math.abs keeps a backwards clock change from counting as a long gap.
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                // Reads the id that getView set on the row view, as the item's id from the list
                // array.
                if (v.getId() == 0) {
                    sendShareMessage();
                } else if (v.getId() == 1) {
                    Intent i = new Intent(getActivity(), NotificationSettingsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


                } else if (v.getId() == 2) {
                    Intent i = new Intent(getActivity(), CallSettingsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                } else if (v.getId() == 3) {
                    Intent i = new Intent(getActivity(), ChatSettingsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                } else if (v.getId() == 4) {
                    Intent i = new Intent(getActivity(), NearbySettingsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                } else if (v.getId() == 5) {
                    Intent i = new Intent(getActivity(), BlockedUsers.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId() == 6) {
                    Intent i = new Intent(getActivity(), AboutUsActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId() == 7) {
                    Intent i = new Intent(getActivity(), PrivacyPolicyActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v.getId() == 8) {

                    // Empties the saved access token before the backup screen opens. commit()
                    // writes synchronously, so the empty value is stored before the activity
                    // starts.
                    editor.putString(CONSTANTS.ACCESS_TOKEN, "");
                    editor.commit();
                    Intent i = new Intent(getActivity(), UploadingBackUpActivtiy.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        return MainSettingsFragment;
    }


    /**
     * Looks up a locality and country name for the coordinates. If the lookup returns null, it
     * sends the bare latitude and longitude instead. requireContext() throws if the fragment is
     * detached; the caller in the location listener catches that.
     */
    private void updateLocationOnServer(double latitude, double longitude) {
        Address address = CommonUtils.getAddressFromLatLng(requireContext(), latitude, longitude);
        LocationRequest locationRequest = null;
        if (address != null) {
            String city = address.getLocality();
            String country = address.getCountryName();
            locationRequest = new LocationRequest(latitude, longitude, city, country);
        } else {
            locationRequest = new LocationRequest(latitude, longitude);
        }
        // Keyed by the stored phone number, or "" when none is saved. The call is queued
        // asynchronously, and both callbacks are empty, so the result and any failure are ignored.
        WebServicesFactory.createService(WebServices.class).sendCurrentLocation(sharedPreferences.getString(Constants.phonenumber, ""), locationRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen asks for a fresh fix, because the listener unregisters itself
        // after one.
        requestLocationUpdate();
    }

    @Override
    public void onPause() {
        // Stops location delivery while the screen is not in front. This is harmless if the
        // listener already removed itself after a fix.
        locationManager.removeUpdates(locationListener);
        super.onPause();
    }

    LocationManager locationManager;

    /**
     * Zero time and zero distance let the provider deliver updates as often as it can. The
     * listener stops after the first one anyway.
     */
    private static final long MIN_TIME_BW_UPDATES = 0;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final int REQUEST_CODE_SIGN_IN = 1;

    private void requestLocationUpdate() {
        NeeoLogger.LogError(TAG, "requestLocationUpdate");
        // Stays false if the provider check throws, so a failing GPS query counts as disabled.
        boolean isGPSEnabled = false;

        // flag for network status
        boolean isNetworkEnabled;

        try {
            // Getting GPS status
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
            }

            // Getting network status
            try {
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                isNetworkEnabled = false;
            }

                // The network provider is preferred. Because both branches need the same
                // fine-location permission, GPS is requested only when the network provider is
                // off. Without the permission nothing is requested here, and no prompt is shown.
                if (isNetworkEnabled && ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // First get location from Network Provider
                    if (isNetworkEnabled) {
                        // This overload delivers callbacks on the calling thread's looper. That is
                        // the main thread here, since onResume calls it.
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                else if (isGPSEnabled && ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (isGPSEnabled) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-shot listener: it uploads the first location it receives and then unregisters. onPause
     * also removes it.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Logs the coordinates at error level, as "latitude : longitude".
            NeeoLogger.LogError(TAG, Double.toString(location.getLatitude()) + " : " + Double.toString(location.getLongitude()));
            try {
                // Wrapped so that a geocoder or detached-fragment failure still reaches
                // removeUpdates below.
                updateLocationOnServer(location.getLatitude(), location.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A single fix is enough
            locationManager.removeUpdates(locationListener);

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


    /**
     * Broadcasts the CONNECT_SIP action with the given state in the "message" extra. The caller
     * supplies the context, because the method is static.
     */
    static void sendConnectionStateMessage(Context mcontext, String state) {
        Intent statemsgintent = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
        statemsgintent.putExtra("message", state);
        mcontext.sendBroadcast(statemsgintent);
    }

    /**
     * Read by onClick to decide whether to request a SIP connection; it starts false.
     */
    private boolean isSipConnected = false;
    /**
     * Registered in onCreateView for the SIP_STATUS action.
     */
    private final BroadcastReceiver SIPStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // Falls back to 0 when the broadcast carries no extras, and avoids a null dereference
            // on the bundle.
            int status = b != null ? b.getInt("sipstatus") : 0;
        }
    };

    /**
     * Registered in onCreateView for the "chatstatus" action.
     */
    private final BroadcastReceiver XmppChatStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "status" extra yields -1.
            int status = intent.getIntExtra("status", -1);

        }
    };

    /**
     * Binds each ArrayItem to a row holding an icon and a title. It also sets the item's id as the
     * row view's id, which the click listener relies on.
     */
    public class SettingsAdapter extends ArrayAdapter<ArrayItem> {
        ArrayItem[] list;
        Context mcontext;
        int resourse;


        /**
         * Keeps its own reference to the array and to the layout id, because getView reads them
         * directly rather than through getItem.
         */
        public SettingsAdapter(Context context, int resource, ArrayItem[] objects) {
            super(context, resource, objects);
            this.mcontext = context;
            this.resourse = resource;
            this.list = objects;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View vholder = convertView;
            // Recycled rows are reused, and every field is rebound below, so no content from a
            // previous row survives.
            if (vholder == null) {
                // Casts the context to Activity to get its inflater. The adapter must therefore be
                // built with an Activity context, as it is in onCreateView.
                vholder = ((Activity) mcontext).getLayoutInflater().inflate(resourse, parent, false);
            }

            // Indexed by position, so position must be within the array. ListView only asks for
            // positions below getCount, which is the array length.
            ArrayItem settings_array_item = list[position];

            TextView tv_settings_item_name = vholder.findViewById(R.id.new_settings_list_item_title);
            ImageView iv_settings_item_icon = vholder.findViewById(R.id.new_settings_list_icon);
            iv_settings_item_icon.setImageResource(settings_array_item.iconresource);
            tv_settings_item_name.setText(settings_array_item.settingsname);

            // The row id tells the click listener which setting was chosen
            vholder.setId(settings_array_item.id);

            return vholder;
        }

    }

    /**
     * Plain holder for one settings row: icon drawable id, display text and the id that selects
     * the row's action.
     */
    public class ArrayItem {

        public String settingsname;
        public int iconresource;
        public int id;

        public ArrayItem(int iconresource, String settingsname, int id) {
            this.iconresource = iconresource;
            this.settingsname = settingsname;
            this.id = id;
        }
    }

    /**
     * Opens the system share chooser with the invite text and a link appended. Any exception is
     * printed and the tap otherwise does nothing.
     */
    private void sendShareMessage() {
        try {
            ShareCompat.IntentBuilder.from(getActivity())
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.txt_invite_title))
                    .setText(getString(R.string.txt_invite_message) + " http://nearby.example/")
                    .startChooser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView, so sharedPreferences is already set here. The chat status is read
     * with a default of 1 when none is stored.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NeeoLogger.LogError("VIEW PAGER FRAGMENT", "NEW SETTING Created");

        int chatStatus = sharedPreferences
                .getInt(Constants.CHAT_STATUS, 1);

    }

    /**
     * Unregisters both receivers registered in onCreateView. They must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    public void onDestroy() {

        getActivity().unregisterReceiver(SIPStatusReceiver);
        getActivity().unregisterReceiver(XmppChatStatusReceiver);

        super.onDestroy();
    }

    /**
     * Time of the last accepted list tap, in milliseconds, shared by onCreateView and the item
     * click listener.
     */
    long currentTime = 0;

    /**
     * Requests a SIP connection only when SIP is not marked connected and the network is
     * available. The "internetcallsbutton" preference must also be true, and a missing value
     * counts as true. Otherwise nothing is sent.
     */
    @Override
    public void onClick(View v) {

        NeeoLogger.LogError("SettingsFragment", isSipConnected + " isSipConnected====Network " + Constants.isNetworkAvailable(getActivity()));

        // Check If Sip is not Connected
        if (!isSipConnected && Constants.isNetworkAvailable(getActivity())) {
            NeeoLogger.LogError("SettingsFragment", "Sip Connectivity Check after NetWork Available");
            boolean status = sharedPreferences.getBoolean("internetcallsbutton", true);
            NeeoLogger.LogError("SettingsFragment", "checkStatus==" + status);
            if (status) {
                NeeoLogger.LogError("SettingsFragment", "Sip Connectivity Check Internet Call True");
                sendConnectionStateMessage(getActivity(), "connected");
            }
        }
    }

    /**
     * Returns true when fine location is already granted. Otherwise it starts the system
     * permission request with PERMISSION_REQUEST_CODE and returns false at once. The user's answer
     * arrives later, so false means "not granted yet", not "denied".
     */
    private boolean RequestPermission() {
        int permLocation = ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;


    }

    /**
     * Request code that identifies the location permission request from RequestPermission in the
     * permission result.
     */
    public final int PERMISSION_REQUEST_CODE = 211;
}
