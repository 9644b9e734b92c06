/*
 * Activity that runs a one-time local database migration, moving stored addresses to new server
 * domains, then routes the user on. initialize first refreshes the API token over the network and,
 * whether that succeeds or fails, calls runUpdateQuery, which moves the work onto the disk IO
 * executor. There updateChatTable runs the statements built by NeeoDBMigrationUtils through
 * content provider URIs, rewrites room rows and records Constants.DB_MIGRATION in shared
 * preferences. If no Firebase user is signed in it tries a custom-token sign-in. Every path after
 * the migration ends in startTargetActivity, which opens the dashboard or the splash screen and
 * finishes this activity.
 */
package com.dalnelin.restorebackup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoDatabaseMigrationBinding;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.dashboard.NeeoDashboardRepository;
import com.dalnelin.splash.NeeoSplashActivity;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.SessionManager;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.requestentity.UserRequest;
import com.zenvinex.neeopost.network.responseentity.TokenResponse;
import com.zenvinex.neeopost.utilities.NPLogger;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoDatabaseMigration extends BaseActivity {


    /**
     * Injected fields stay package-private because NeeoDatabaseMigration_MembersInjector assigns
     * them directly; this one supplies the disk IO executor used by runUpdateQuery.
     */
    @Inject
    AppExecutors appExecutors;

    @Inject
    NPWebService npWebService;

    /**
     * Source of the phone number read by getMyPhoneNumber and target of the DB_MIGRATION flag.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Used only to clear preferences and account when no Firebase user exists at the end of the
     * flow.
     */
    @Inject
    NeeoDashboardRepository neeoDashboardRepository;

    /**
     * Assigned in setBinding; onCreate and initialize dereference it, so it must be set before
     * either runs.
     */
    ActivityNeeoDatabaseMigrationBinding binding;

    private String TAG="NeeoDatabaseMigration";


    @Override
    protected void setViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retry restores the progress views and re-enters initialize with a null bundle; the
        // button only becomes visible after initialize found no network.
        binding.retry.setOnClickListener(view -> {
            binding.retry.setVisibility(View.INVISIBLE);
            binding.settingUpPleaseWait.setVisibility(View.VISIBLE);
            binding.settingUpProgressBar.setVisibility(View.VISIBLE);
            initialize(null);
        });
    }

    @Override
    protected void setBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_neeo_database_migration);
    }

    public String getMyPhoneNumber(){
        // Returns an empty string when no number is stored, and that value goes into both token
        // requests as is.
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Without a network the flow stops here and shows the retry button instead of migrating.
        if(!Constants.isNetworkAvailable(this)){
            toastError(getString(R.string.txt_no_internet));
            binding.retry.setVisibility(View.VISIBLE);
            binding.settingUpPleaseWait.setVisibility(View.INVISIBLE);
            binding.settingUpProgressBar.setVisibility(View.INVISIBLE);
            return;
        }
        UserRequest userRequest = new UserRequest(getMyPhoneNumber());
        Call<ApiResponse<TokenResponse>> call = npWebService.getToken(userRequest, "refresh");
        call.enqueue(new Callback<ApiResponse<TokenResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TokenResponse>> call, Response<ApiResponse<TokenResponse>> response) {
                ApiResponse<TokenResponse> apiResponse = response.body();
                // A non-successful HTTP response, an empty body, a missing status or a statusCode
                // other than 200 counts as failure; the stored token is replaced only when all
                // checks pass.
                if(!response.isSuccessful() || apiResponse ==null || apiResponse.status == null || apiResponse.status.statusCode != 200){
                    toastError(getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred));
                }else {
                    SessionManager sessionManager = SessionManager.getInstance(getApplicationContext());
                    sessionManager.setApiToken(apiResponse.response.token);
                }
                // The migration runs even after a failed refresh; only the token later sent by
                // signInWithFireBase differs.
                runUpdateQuery();
            }

            @Override
            public void onFailure(Call<ApiResponse<TokenResponse>> call, Throwable t) {
                toastError(getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred));
                runUpdateQuery();
            }
        });

    }

    public void toastError(String message){
        // Showing a toast is best effort: an exception is printed and does not stop the caller.
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void runUpdateQuery() {
        // The provider updates and the blocking call in signInWithFireBase run on this executor,
        // so everything from updateChatTable onward stays off the main thread.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                updateChatTable();
            }
        });
    }

    private void updateChatTable() {
        // Each statement carries its own WHERE clause inside the URI, so selection and arguments
        // are null here. Non-group rows ('0') get the chat domain and group rows ('1') the
        // conference domain; each pair must keep its domain and flag matched.
        getContentResolver().update(getLoadMessageUri(NeeoChatProvider.CONTENT_URI,
                NeeoDBMigrationUtils.updateJidInChatTableQuery("@chat.messenger.example","0")), null, null, null);
        getContentResolver().update(getLoadMessageUri(NeeoChatProvider.CONTENT_URI,
                NeeoDBMigrationUtils.updateJidInChatTableQuery("@conference.messenger.chatservice.example","1")), null, null, null);
        getContentResolver().update(getLoadMessageUri(NeeoChatProvider.CONTENT_URI,
                NeeoDBMigrationUtils.updateRoomAdminInChatTable("@chat.messenger.example")), null, null, null);
        // from_jid always receives the chat domain with the /mobile resource, while group_jid gets
        // that same suffix for non-group rows and the conference domain for group rows.
        getContentResolver().update(getLoadMessageUri(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO,
                NeeoDBMigrationUtils.updateMessageDeliveryTable("@chat.messenger.example/mobile","@chat.messenger.example/mobile","0")), null, null, null);
        getContentResolver().update(getLoadMessageUri(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO,
                NeeoDBMigrationUtils.updateMessageDeliveryTable("@chat.messenger.example/mobile","@conference.messenger.chatservice.example","1")), null, null, null);
        getContentResolver().update(getLoadMessageUri(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI,
                NeeoDBMigrationUtils.updateNearByRecentTable("@chat.messenger.example")), null, null, null);


        getContentResolver().update(getLoadMessageUri(NeeoContactsProvider.RECENT_CONTENT_URI,
                NeeoDBMigrationUtils.updateRecentTable("@chat.messenger.example","0")), null, null, null);

        getContentResolver().update(getLoadMessageUri(NeeoContactsProvider.RECENT_CONTENT_URI,
                NeeoDBMigrationUtils.updateRecentTable("@conference.messenger.chatservice.example","1")), null, null, null);

        getContentResolver().update(getLoadMessageUri(NeeoContactsProvider.RECENT_CONTENT_URI,
                NeeoDBMigrationUtils.updateRecentAdmin("@chat.messenger.example")), null, null, null);



        // Contacts are updated without a filter; room rows are then rewritten in Java by
        // updateRoomContent through this activity's content resolver.
        getContentResolver().update(getLoadMessageUri(NeeoContactsProvider.CONTENT_URI,
                NeeoDBMigrationUtils.updateContactJid("@chat.messenger.example")), null, null, null);
        NeeoDBMigrationUtils.updateRoomContent(this);



        // The flag is committed synchronously before any navigation, so it is stored even if
        // sign-in later fails; startTargetActivity sets it again.
        sharedPreferences.edit().putBoolean(Constants.DB_MIGRATION,true).commit();

        // A missing Firebase user first gets a sign-in attempt; signInWithFireBase ends in
        // startTargetActivity on every path, hence the return.
        if(FirebaseAuth.getInstance().getCurrentUser() == null) {
            signInWithFireBase();
            return;
        }
        startTargetActivity();
    }

    private void startTargetActivity() {
        try {
            sharedPreferences.edit().putBoolean(Constants.DB_MIGRATION, true).commit();
            // The user is checked again after any sign-in attempt: still no user means preferences
            // and account are cleared and the splash screen opens, otherwise the dashboard opens.
            // Exceptions in this sequence are printed and swallowed.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                neeoDashboardRepository.clearPreferencesAndAccount();
                startActivity(new Intent(this, NeeoSplashActivity.class));
            } else {
                startActivity(new Intent(this, NeeoDashboardActivity.class));
            }
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void signInWithFireBase() {
        UserRequest finalUserRequest = new UserRequest();
        finalUserRequest.uid = getMyPhoneNumber();
        WebResponse<String> webResponse = null;
        retrofit2.Response<WebResponse<String>> response2 = null;
        try {
            // execute() blocks until the server replies; this is reached from updateChatTable on
            // the disk IO thread. It sends the API token that initialize may have just refreshed.
            Call<WebResponse<String>> call2 = npWebService.getFRBToken(finalUserRequest, SessionManager.getInstance(getApplicationContext()).getToken());
            response2 = call2.execute();
            webResponse = response2.body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sign-in is attempted only when the HTTP call succeeded and the body reports code 1 and
        // status 200. Anything else, including an exception above that leaves response2 null, goes
        // straight to navigation.
        if (response2 != null && response2.isSuccessful() && webResponse != null && webResponse.getCode() == 1 && webResponse.getStatus() == 200) {
            String firebaseToken = webResponse.getData();
            NPLogger.LogError(TAG, "refresh success");
            FirebaseAuth.getInstance().signInWithCustomToken(firebaseToken)
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task != null && task.isSuccessful()) {
                                NPLogger.LogError(TAG,"custom token refresh success: ");
                            }
                            // Navigation follows whether or not the task succeeded;
                            // startTargetActivity checks the current user again to choose the
                            // screen.
                            startTargetActivity();
                        }
                    });
        }else {
            startTargetActivity();
        }
    }

    // Carries the raw update statement to the provider as URI query parameters
    private Uri getLoadMessageUri(Uri uri, String query) {
        // Uri.Builder percent-encodes the statement, so a query such as "update nrecents set ..."
        // travels as the base URI plus ?updateDb=true&query=update%20nrecents%20set... and needs
        // no escaping here.
        Uri uri_load_message = Uri.withAppendedPath(uri, "");
        return uri_load_message.buildUpon().appendQueryParameter("updateDb", "true").build().buildUpon().appendQueryParameter("query", query).build();
    }


}
