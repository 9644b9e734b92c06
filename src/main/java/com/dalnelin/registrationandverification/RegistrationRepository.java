/*
 * Keeps the registration flow's local state in SharedPreferences and runs its network calls:
 * country detection, user creation with a Firebase ID token, the custom SMS verification request,
 * one-time-code checks and device verification. Asynchronous results reach callers through
 * LiveData, mostly wrapped in Resource, which moves from loading to success or error. The
 * detectCountry result and the custom-verification result live in fields shared by every caller of
 * this singleton, while registerUser and verifyDevice return a new LiveData per call. Blocking
 * calls use Retrofit execute() on the network executor, and the others use enqueue callbacks.
 * saveMd5Password reads the stored phone number and unique ID, so those should be stored before it
 * runs.
 */
package com.dalnelin.registrationandverification;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.installations.FirebaseInstallations;
import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.SessionManager;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.RequestCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseDetectCountry;
import com.zenvinex.neeopost.network.responseentity.SmsTokenResponse;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class RegistrationRepository extends BaseRepository {

    /**
     * Cached detect-country result; once it holds SUCCESS, detectCountry hands it back without
     * sending another request.
     */
    private final MutableLiveData<Resource<ResponseDetectCountry>> countriesData = new MutableLiveData<>();
    /**
     * Shared result of callCustomAuthApi, posted from the network thread; since the repository is
     * a singleton it outlives any one view model, which is why onCleared resets it to null.
     */
    private final MutableLiveData<Resource<String>> customVerificationResponse = new MutableLiveData<>();

    @Inject
    public RegistrationRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoWebServices webServices, NeeoBaseApp context) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * Returns true when the Constants.detectCountryCheck key has never been stored, so true means
     * the check has not been recorded yet.
     */
    Boolean checkCountryExist() {
        return !getPreferences().contains(Constants.detectCountryCheck);
    }

    void insertScreenState(int value) {
        insertInt(Constants.screenstate, value);
    }

    /**
     * Resets the access-code counter and the resend and regenerate flags, and sets screen state to
     * 2 and the first-timer flag to true, using the base repository's insert helpers.
     */
    void insertValues() {
        insertInt(Constants.accesscodeentercount, 0);
        insertBoolean(Constants.resendaccesscodeused, false);
        insertBoolean(Constants.regenerateaccesscodeused, false);
        insertBoolean(Constants.resendaccesscodeusedtwice, false);
        insertInt(Constants.screenstate, 2);
        insertBoolean(Constants.firsttimercheck, true);

    }

    /**
     * Only a cached SUCCESS short-circuits; a null, loading or error value starts a fresh request,
     * and observers see loading first.
     */
    LiveData<Resource<ResponseDetectCountry>> detectCountry() {
        if (countriesData.getValue() != null && countriesData.getValue().status == Status.SUCCESS) {
            return countriesData;
        }
        countriesData.setValue(Resource.loading(null));
        try {
            getWebServices().detectCountry().enqueue(new Callback<ResponseDetectCountry>() {
                @Override
                public void onResponse(Call<ResponseDetectCountry> call, Response<ResponseDetectCountry> response) {
                    // isSuccessful accepts any 2xx code, but only a 200 with a non-null body
                    // counts as success; a 204 or an empty 200, for example, is reported as an
                    // error carrying the HTTP message.
                    if (response.isSuccessful()) {
                        if(response.code() == 200){
                            if (response.body() != null) {
                                countriesData.setValue(Resource.success(response.body()));
                            }
                            else {
                                countriesData.setValue(Resource.error(response.message(), null));
                            }
                        }
                        else {
                            countriesData.setValue(Resource.error(response.message(), null));

                        }
                    } else {
                        countriesData.setValue(Resource.error(response.message(), null));
                    }
                }

                @Override
                public void onFailure(Call<ResponseDetectCountry> call, Throwable t) {
                    t.getLocalizedMessage();
                    // Transport failures report the generic txt_something string, not the
                    // throwable's message.
                    countriesData.setValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            countriesData.setValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));

        }
        return countriesData;
    }

    /**
     * A Firebase user must already be signed in, because the request is sent only after a forced
     * refresh of that user's ID token has been copied into createUser; each call returns a new
     * LiveData.
     */
    LiveData<Resource<ResponseCreateUser>> registerUser(RequestCreateUser createUser) {
        MutableLiveData<Resource<ResponseCreateUser>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        Task<GetTokenResult> result = FirebaseAuth.getInstance().getCurrentUser().getIdToken(true);// force refresh
        result.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
            @Override
            public void onComplete(Task<GetTokenResult> task) {
                // If the token task fails or yields no result, the server is never contacted and
                // the generic error is posted.
                if (task != null && task.isSuccessful() && task.getResult() != null) {
                    createUser.setFirebaseIdToken(task.getResult().getToken());
                    final Call<ResponseCreateUser> call = getWebServices().registerUser(createUser);
                    call.enqueue(new Callback<ResponseCreateUser>() {
                        @Override
                        public void onResponse(Call<ResponseCreateUser> call, Response<ResponseCreateUser> response) {
                            if (response.isSuccessful()) {
                                // Registration counts only when the HTTP status is 201, the body
                                // code is 1 and the user data reports the user as registered; the
                                // JWT is saved to SessionManager before success is posted, so
                                // observers can rely on it being there.
                                if (response.code() == 201) {
                                    if (response.body() != null) {
                                        if (response.body().getCode() == 1 && response.body().getCreateUserData().isRegisterUser()) {
                                            SessionManager.getInstance(getContext()).setJWTToken(response.body().getCreateUserData().JWTToken);
                                            data.postValue(Resource.success(response.body()));

                                        }
                                        else
                                            data.postValue(Resource.error(response.body().getMessage(), null));

                                    } else
                                        data.postValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));

                                } else
                                    data.postValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));
                            } else
                                data.postValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));
                        }


                        @Override
                        public void onFailure(Call<ResponseCreateUser> call, Throwable t) {
                            data.setValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));
                        }
                    });
                } else
                    data.postValue(Resource.error(getContext().getResources().getString(R.string.txt_something), null));
            }
        });

        return data;
    }

    void inserPhoneNumber(String phonenumber) {
        getPreferences().edit().putString(Constants.phonenumber, phonenumber).apply();
    }

    void inserCountryCode(String countryCode) {
        getPreferences().edit().putString(Constants.countrycode, countryCode).apply();
    }


    /**
     * Creates a random UUID on first use and persists it, so later calls return the same ID until
     * preferences are cleared; apply() writes asynchronously, but the in-memory value is visible
     * at once.
     */
    String getUniqueID() {
        String id = getPreferences().getString("PREF_UNIQUE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            getPreferences().edit().putString("PREF_UNIQUE_ID", id).apply();
        }
        return id;
    }

    /**
     * Same lazy pattern as getUniqueID, but under Constants.KEY_UNIQUE_INS_ID; the value is sent
     * as the device session ID in verification requests.
     */
    String getUniqueInstanceID() {
        String id = getPreferences().getString(Constants.KEY_UNIQUE_INS_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            getPreferences().edit().putString(Constants.KEY_UNIQUE_INS_ID, id).apply();
        }
        return id;
    }

    private String getPhoneNumber() {
        return getPreferences().getString(Constants.phonenumber, "");
    }

    /**
     * Concatenates the stored phone number, NeeoUtils.getDeviceId() and getUniqueID(), in that
     * order, and stores the Constants.computeMD5Hash result under PREF_md5; if no phone number is
     * stored yet, an empty string takes its place.
     */
    void saveMd5Password() {
        String deviceId = NeeoUtils.getDeviceId();
        String md5 = Constants.computeMD5Hash(getPhoneNumber() + deviceId + getUniqueID());
        getPreferences().edit().putString("PREF_md5", md5).apply();
    }

    /**
     * Uses commit(), so unlike the other setters here the write finishes before the method
     * returns; if preferences are null, nothing happens.
     */
    @Override
    public void setRosterSyncedPreviously(boolean isSynched) {
        if (getPreferences() != null) {
            getPreferences().edit().putBoolean(Constants.IS_ROSTER_SYNCED, isSynched).commit();
        }
    }

    /**
     * All of the work runs on the network executor because the request uses the blocking
     * execute(); for the same reason results are posted rather than set.
     */
    public void callCustomAuthApi(String userName, boolean isRooted) {
        getAppExecutors().networkIO().execute(() -> {
            try {
                CustomAuthRequestModel model = new CustomAuthRequestModel(userName);
                // The token is derived from userName, which the view model builds from the dial
                // code without its plus sign followed by the phone number.
                model.setUser_token(getSMSAuthToken(userName, "SHA256"));
                model.setRooted(isRooted);
                model.setIs_debug(false);
                String version = Build.VERSION.RELEASE;
                String device = Build.MANUFACTURER + "-" + Build.MODEL;
                model.setDevice_model(device);
                model.setOs_version(version);
                model.setDevice_app_id(NeeoUtils.getDeviceId());
                model.setDevice_id(NeeoUtils.generateDeviceId());
                model.setDevice_session_id(getUniqueInstanceID());
                FirebaseInstallations fid = FirebaseInstallations.getInstance();
                Task<String> result = fid.getId();
                // Loading is posted only after the request model is built, just before the
                // blocking call.
                customVerificationResponse.postValue(Resource.loading(null));
                Response<WebResponse<SmsTokenResponse>> response = getWebServices().getTokenForSms(model).execute();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Body code 1 means success with no payload; -2 maps to the literal
                    // NUMBER_BLOCKED message, which observers can match on; -4 passes the server
                    // message through, and a null message becomes the text null; any other code,
                    // or an HTTP failure, gives the generic string.
                    if (response.body().getCode() == 1)
                        customVerificationResponse.postValue(Resource.success(null));
                    else if (response.body().getCode() == -2)
                        customVerificationResponse.postValue(Resource.error("NUMBER_BLOCKED", null));
                    else if (response.body().getCode() == -4)
                        customVerificationResponse.postValue(Resource.error("" + response.body().getMessage(), null));
                    else
                        customVerificationResponse.postValue(Resource.error(getResourceString(R.string.txt_something), null));
                } else
                    customVerificationResponse.postValue(Resource.error(getResourceString(R.string.txt_something), null));
            } catch (IOException e) {
                // Only IOException is caught here, and it is reported as the generic error.
                e.printStackTrace();
                customVerificationResponse.postValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });

    }

    /**
     * Digests each APK signing certificate with the named algorithm and Base64-encodes the digest
     * with DEFAULT flags, which append a line break that becomes part of the hashed text. That
     * string goes through Constants.computeSHA2565Hash, gets phoneNumber as a prefix, and then
     * goes through Constants.computeMD5Hash. Each signature overwrites result, so only the last
     * one counts; if any step throws, the exception is printed and the last assigned value,
     * initially empty, is returned.
     */
    private String getSMSAuthToken(String phoneNumber, String SHA) {
        String result = "";
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(
                    getContext().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance(SHA);
                md.update(signature.toByteArray());
                String def = Constants.computeSHA2565Hash(Base64.encodeToString(md.digest(), Base64.DEFAULT));
                String postPostHash = phoneNumber + def;
                result = Constants.computeMD5Hash(postPostHash);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    public MutableLiveData<Resource<String>> getCustomVerificationResponse() {
        return customVerificationResponse;
    }

    /**
     * Clears the shared verification result so the next screen does not receive an old outcome;
     * setValue must run on the main thread.
     */
    public void onCleared() {
        customVerificationResponse.setValue(null);
    }

    /**
     * Blocking call, so it must run off the main thread; it returns null on IOException, HTTP
     * failure, a missing body, a body code other than 1, or missing data.
     */
    public CustomAuthResponseModel verifyOtp(String userName, String s) {
        try {
            Response<WebResponse<CustomAuthResponseModel>> response = getWebServices().verifyOTP(new CustomerOtpVerification(userName, s)).execute();
            if (response != null && response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                if (response.body().getData() != null) {
                    return response.body().getData();
                }

            }

        } catch (IOException ex) { }
        return null;
    }

    /**
     * The request model, including the signature-based token, is built on the calling thread. The
     * network executor then waits for the Firebase installation ID and sends it as fid; if that
     * lookup fails, the request still goes out without fid.
     */
    public LiveData<SmsTokenResponse> verifyDevice(String userName, boolean rooted) {
        MutableLiveData<SmsTokenResponse> authResponse = new MutableLiveData<>();
        CustomAuthRequestModel model = new CustomAuthRequestModel(userName);
        model.setUser_token(getSMSAuthToken(userName, "SHA256"));
        model.setRooted(rooted);
        model.setIs_debug(false);
        String version = Build.VERSION.RELEASE;
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        model.setDevice_model(device);
        model.setOs_version(version);
        model.setDevice_app_id(NeeoUtils.getDeviceId());
        model.setDevice_id(NeeoUtils.generateDeviceId());
        model.setDevice_session_id(getUniqueInstanceID());
        getAppExecutors().networkIO().execute(() -> {
            FirebaseInstallations fid = FirebaseInstallations.getInstance();
            Task<String> result = fid.getId();
            try {
                // Tasks.await blocks and throws if called on the main thread, which is why this
                // code runs inside the executor.
                Tasks.await(result);
                if(result.isComplete() && result.isSuccessful()){
                    String key = Constants.computeSHA2565Hash(result.getResult());
                    model.setFid(result.getResult());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try{
                Response<WebResponse<SmsTokenResponse>> response = getWebServices().verifyDevice(model).execute();
                // Success needs body code 1 and non-null data; every other outcome, including
                // exceptions, posts a new SmsTokenResponse with isFailed set, so observers always
                // receive a non-null value.
                if (response != null && response.isSuccessful() && response.body() != null && response.body().getCode() == 1
                        && response.body().getData() != null) {
                    authResponse.postValue(response.body().getData());
                }
                else {
                    SmsTokenResponse tokenResponse = new SmsTokenResponse();
                    tokenResponse.isFailed = true;
                    authResponse.postValue(tokenResponse);
                }
            }
            catch (Exception e){
                e.printStackTrace();
                SmsTokenResponse tokenResponse = new SmsTokenResponse();
                tokenResponse.isFailed = true;
                authResponse.postValue(tokenResponse);
            }
        });
        return authResponse;
    }
}
