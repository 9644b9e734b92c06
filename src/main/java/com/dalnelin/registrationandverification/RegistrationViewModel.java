/*
 * Holds the phone-registration screen's state and hands storage and network work to
 * RegistrationRepository. Country data flows from readCountries into mCountries, and
 * processCountry then picks an entry from the SIM's ISO code and puts it into country. The user
 * name used for OTP, custom auth and device checks is the selected dial code without its plus sign
 * followed by phone_number. Status changes go out through registrationStatus, and one-shot UI
 * signals use SingleLiveEvent fields.
 */
package com.dalnelin.registrationandverification;

import android.telephony.TelephonyManager;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.PhoneAuthProvider;
import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.RequestCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseDetectCountry;
import com.zenvinex.neeopost.network.responseentity.SmsTokenResponse;
import com.zenvinex.neeopost.repository.NPWalletRepository;
import com.zenvinex.neeopost.ui.wallet.utis.WalletBalanceLiveData;

import java.util.HashMap;

import javax.inject.Inject;

public class RegistrationViewModel extends BaseViewModel {

    private final RegistrationRepository repository;

    public HashMap<String, Countries> mCountries = new HashMap<>();
    public MediatorLiveData<Resource<ResponseDetectCountry>> countriesResponse = new MediatorLiveData<>();
    public MutableLiveData<Countries> country = new MutableLiveData<>();
    public LiveData<Resource<ResponseCreateUser>> createUserResponse = new MutableLiveData<>();
    public String phone_number = "";
    public String mVerificationID = "";
    public SingleLiveEvent<Boolean> verifyUserFromFirebase = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> registerUnRegisterWatcher = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> verifyCodeButton = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resendCodeTimer = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> verifyPhoneFromFirebase = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resendSmsTextView = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> registerUnRegisterNetworkListener = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> freezeView = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> editView = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> customVerification = new SingleLiveEvent<>(false);
    public SingleLiveEvent<String> code = new SingleLiveEvent<>();
    public MutableLiveData<RegistrationStatus> registrationStatus = new MutableLiveData<>();
    public PhoneAuthProvider.ForceResendingToken mForceResendToken = null;
    public int mForceResendSmsCount = 0;
    private final ObservableBoolean tvWarning = new ObservableBoolean(false);
    public RequestCreateUser mCreateUser = new RequestCreateUser();
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    public MutableLiveData<Integer> stepProgress = new MutableLiveData<>(0);
    public boolean isRooted;
    /**
     * Set by parseOneTimeCode on a network thread; null whenever verifyOtp returned no data.
     */
    private CustomAuthResponseModel authResponse;
    private NPWalletRepository walletRepository;
    private AppExecutors appExecutors;
    private VerificationType verificationSource = VerificationType.FIREBASE;
    /**
     * Starts at 60000, and resetTimerLimit restores that value.
     */
    public long timerLimit = 60000L;

    @Inject
    public RegistrationViewModel(RegistrationRepository repository, NPWalletRepository npWalletRepository,
                                 AppExecutors appExecutors) {
        super(repository);
        this.repository = repository;
        this.walletRepository = npWalletRepository;
        this.appExecutors = appExecutors;
        // Posted rather than set, so NONE reaches observers on the main thread some time after
        // construction.
        setRegistrationStatus(RegistrationStatus.NONE);

    }

    public Boolean checkCountryExist() {
        return repository.checkCountryExist();
    }


    /**
     * Each entry is split on colons and needs at least three fields, because field 2 is the map
     * key. For A:B:C:D the entry is Countries(A, C, B, D); for A:B:C the last argument falls back
     * to B. A duplicate key keeps the later entry, and the map is cleared first, so a repeat call
     * replaces its contents.
     */
    public void readCountries(String[] countries) {
        mCountries.clear();
        for (String temp : countries) {
            String[] country = temp.split(":");
            if(country.length > 3) {
                mCountries.put(country[2], new Countries(country[0], country[2].toString(), country[1], country[3]));

            }
            else
                mCountries.put(country[2], new Countries(country[0], country[2].toString(), country[1], country[1]));
        }
    }

    /**
     * The ISO code is upper-cased before the lookup; an unknown code sets country to null, while a
     * null or blank code leaves country unchanged.
     */
    public void processCountry(TelephonyManager tm) {
        if (tm.getSimCountryIso() != null && tm.getSimCountryIso().trim().length() > 0) {
            final String countryCode = tm.getSimCountryIso().toUpperCase();
            NeeoLogger.FirebaseCustomKey("country_iso_code", countryCode);
            country.setValue(mCountries.get(countryCode));
        }
    }

    /**
     * Only SIM_STATE_READY counts, so absent, locked or unknown SIMs give false.
     */
    public boolean isSimExists(TelephonyManager tm) {
        if (tm.getSimState() == TelephonyManager.SIM_STATE_READY)
            return true;
        else
            return false;
    }

    /**
     * Strips at most one leading plus sign and then at most one leading zero: +0300 becomes 300,
     * while 00300 becomes 0300.
     */
    public void formatNumber() {
        if (phone_number.startsWith("+")) {
            phone_number = phone_number.substring(1);
        }
        if (phone_number.startsWith("0")) {
            phone_number = phone_number.substring(1);
        }
    }

    public void insertScreenState(int value) {
        repository.insertScreenState(value);
    }


    /**
     * Each call attaches the repository LiveData; the source is detached after SUCCESS or ERROR,
     * so the loading value passes through but later changes to the cached repository data are not
     * forwarded, and a later call can attach it again.
     */
    public void detectCountry() {
        final LiveData<Resource<ResponseDetectCountry>> source = repository.detectCountry();
        countriesResponse.addSource(source, data -> {
            countriesResponse.postValue(data);
            if (data.status == Status.SUCCESS || data.status == Status.ERROR)
                countriesResponse.removeSource(source);
        });
    }

    /**
     * Replaces createUserResponse with a new LiveData each time, so observers must attach after
     * this call.
     */
    public void registerUser() {
        createUserResponse = repository.registerUser(mCreateUser);
    }

    /**
     * country must already be set; for dial code +1 and phone_number 5551234, the stored value is
     * 15551234.
     */
    public void insertPhoneNumber() {
        repository.inserPhoneNumber(country.getValue().getDial_code().replace("+", "") + phone_number);
    }

    public void insertCountryCode() {
        repository.inserCountryCode(country.getValue().getDial_code());
    }


    public String getUniqueID() {
        return repository.getUniqueID();
    }

    public void saveMd5Password() {
        repository.saveMd5Password();
    }

    public boolean hasVerificationId() {
        return mVerificationID != null && !mVerificationID.isEmpty();
    }

    public void resetTimerLimit() {
        timerLimit = 60000;
    }

    /**
     * postValue lets background threads call this; if several posts happen before the main thread
     * runs, only the last value is delivered.
     */
    public void setRegistrationStatus(RegistrationStatus mValue) {
        registrationStatus.postValue(mValue);
    }

    public void setRosterSyncState(boolean isSynced) {
        repository.setRosterSyncedPreviously(isSynced);
    }

    public void setStepProgress(int value) {
        stepProgress.setValue(value);
    }

    public ObservableBoolean getTvWarning() {
        return tvWarning;
    }

    public CustomAuthResponseModel getAuthResponse() {
        return authResponse;
    }

    /**
     * Verification runs on the network executor and loading is cleared on the main thread; the
     * status becomes CUSTOM_AUTH_DONE only when a response came back and reports verified, and
     * CUSTOM_AUTH_CODE_ERROR otherwise.
     */
    public void parseOneTimeCode(String s) {
        setLoading(true);
        appExecutors.networkIO().execute(() -> {
            authResponse = repository.verifyOtp(getUserName(), s);
            appExecutors.mainThread().execute(() -> {
                setLoading(false);
            });
            setRegistrationStatus(authResponse != null && authResponse.isVerified() ? RegistrationStatus.CUSTOM_AUTH_DONE : RegistrationStatus.CUSTOM_AUTH_CODE_ERROR);
        });
    }

    public void startRemoteVerification() {
        repository.callCustomAuthApi(getUserName(), isRooted);
    }

    /**
     * Uses the same dial-code-plus-number form that insertPhoneNumber stores; country must be
     * non-null.
     */
    private String getUserName() {
        return country.getValue().getDial_code().replace("+", "") + phone_number;
    }

    public MutableLiveData<Resource<String>> getCustomVerificationResponse() {
        return repository.getCustomVerificationResponse();
    }

    /**
     * Also clears the repository's shared custom-verification result, which would otherwise carry
     * over into the next view model, because the repository is a singleton.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.onCleared();
    }

    public void resetWallet() {
        WalletBalanceLiveData.Companion.get(walletRepository.getSavedUserId(),walletRepository.getNpWebService())
                .resetUserId(walletRepository.getSavedUserId());
    }

    /**
     * FIREBASE is the default held in verificationSource.
     */
    public enum VerificationType {
        FIREBASE, NEXMO
    }

    public VerificationType getVerificationSource() {
        return verificationSource;
    }

    public void setVerificationSource(VerificationType verificationSource) {
        this.verificationSource = verificationSource;
    }

    /**
     * Returns a new LiveData on each call; it always receives a non-null SmsTokenResponse, with
     * isFailed set on failure.
     */
    public LiveData<SmsTokenResponse> verifyDevice(){
        return repository.verifyDevice(getUserName(), isRooted);
    }
}
