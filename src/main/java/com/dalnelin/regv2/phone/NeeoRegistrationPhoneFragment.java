/*
 * Runs the phone-number step of registration: the user picks a country, types a number and
 * confirms it in a dialog, and on success the screen moves to verification. State lives in a
 * RegistrationViewModel scoped to the hosting activity, so values such as phone_number and country
 * outlive this fragment. Typing keeps phone_number in sync and enables the continue button;
 * continuing runs validate and then startVerification, which shows the confirmation dialog that is
 * rebuilt whenever the country LiveData emits. Resume and pause toggle a LiveData that registers
 * or unregisters a network callback, and that callback updates verification LiveData when
 * connectivity returns.
 */
package com.dalnelin.regv2.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.activities.CountriesListActivity;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRegistrationPhoneBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.registrationandverification.RegistrationStatus;
import com.dalnelin.registrationandverification.RegistrationViewModel;
import com.zenvinex.neeopost.R;

import javax.inject.Inject;

public class NeeoRegistrationPhoneFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    private final String TAG = this.getClass().getSimpleName();
    private FragmentNeeoRegistrationPhoneBinding binding;
    /**
     * Request code that ties the country picker's result back to onActivityResult.
     */
    private static final int CODE = 0x3A1;
    private RegistrationViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ConnectivityManager manager;
    @Inject
    NetworkRequest networkRequest;
    /**
     * Extra key that onActivityResult looks for in the picker's result intent.
     */
    private final String DATA_KEY = "selected_country";
    /**
     * Stays null until the country LiveData first emits a non-null value, and is rebuilt on each
     * later emission.
     */
    private AlertDialog alertDialog;
    /**
     * Tracks whether networkCallback is registered, so a false signal only unregisters a callback
     * that was actually registered.
     */
    private boolean isNetworkCallbackRegistered;


    public NeeoRegistrationPhoneFragment() {
        // Required empty public constructor
    }

    public static NeeoRegistrationPhoneFragment newInstance() {
        return new NeeoRegistrationPhoneFragment();
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoRegistrationPhoneBinding.inflate(inflater,container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        // Keyed to requireActivity(), so every fragment in this activity that asks for
        // RegistrationViewModel with this factory gets the same instance.
        viewModel = new ViewModelProvider(requireActivity(),viewModelFactory).get(RegistrationViewModel.class);
    }

    @Override
    protected void initialize() {
        observePdAndToast(((RegistrationViewModel) viewModel).mPD,viewModel.mToast);
        binding.vWCountryIntent.setOnClickListener(this);
        binding.registrationBtnContinue.setOnClickListener(this);
        binding.registrationEtNumber.addTextChangedListener(this);
        // Pressing done hides the keyboard and simulates a tap on continue, so the keyboard path
        // runs the same onClick and validate logic. Other actions return false and fall back to
        // default handling.
        binding.registrationEtNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                binding.registrationBtnContinue.performClick();
                return true;
            }
            return false;
        });
        observeLiveData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and trims it, so typing "  " stores "" and leaves
        // continue disabled.
        viewModel.phone_number = binding.registrationEtNumber.getText().toString().trim();
        if(viewModel.phone_number.length() > 0){
            binding.registrationBtnContinue.setEnabled(true);
        }else {
            binding.registrationBtnContinue.setEnabled(false);
        }
        // An existing dialog's message is refreshed on every keystroke so it shows the number that
        // will be submitted.
        if(alertDialog != null ) ((AlertDialog)alertDialog).setMessage(getAlertDialogMessage());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if(v== binding.vWCountryIntent){
            Intent intent = new Intent(requireContext(), CountriesListActivity.class);
            startActivityForResult(intent,CODE);
        } else if(v==binding.registrationBtnContinue){
            validate();
        }
    }

    /**
     * Checks run in order: an empty number shows a toast directly, a missing country posts a
     * message through mToast, and anything else reaches startVerification.
     */
    private  void validate(){
        // check phone number
        if(viewModel.phone_number.isEmpty()){
            Toast.makeText(requireContext(), getResources().getString(R.string.txt_enter_ph_no), Toast.LENGTH_SHORT).show();
        }
        // check country
        else if(viewModel.country.getValue() == null) {
            ((RegistrationViewModel) viewModel).mToast.postValue(getString(R.string.txt_unable_detect_country));
        }
        // check phone number isn't empty
        else if(viewModel.phone_number.isEmpty()){
            Toast.makeText(requireContext(), getResources().getString(R.string.txt_enter_ph_no), Toast.LENGTH_SHORT).show();
            startVerification();
        }else {
            startVerification();
        }
    }

    private void startVerification(){
        // formatNumber runs first, so the length check below sees the formatted phone_number.
        viewModel.formatNumber();
        // Any failed check stops the flow, but only a missing country gives feedback. For example,
        // a five-character number with a known dial code does nothing.
        if (viewModel.country.getValue() == null || viewModel.country.getValue().getDial_code() == null || viewModel.phone_number.length() < 6) {

            if (viewModel.country.getValue() == null) {
                ((RegistrationViewModel) viewModel).mToast.postValue(getString(R.string.txt_unable_detect_country));
            }
        } else if (!Constants.isNetworkAvailable(requireActivity())) {
            ((RegistrationViewModel) viewModel).mToast.postValue(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet));
        } else {
            // The null check covers the case where no dialog has been built yet, and isShowing
            // keeps a repeated tap from showing it again.
            if(alertDialog != null && !alertDialog.isShowing()) alertDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check guards against a resume before setViewModel has assigned the view model.
        // The actual registration happens in the observer in observeLiveData.
        if(viewModel != null) viewModel.registerUnRegisterNetworkListener.setValue(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(viewModel != null) viewModel.registerUnRegisterNetworkListener.setValue(false);
    }

    private void observeLiveData(){
        // Every true value registers the callback; a false value unregisters only when the flag
        // shows a registration is outstanding.
        viewModel.registerUnRegisterNetworkListener.observe(getViewLifecycleOwner(), isRegister -> {
            if(isRegister == null) return;
            if (isRegister){
                NeeoLogger.LogVerbose(TAG,"Network Registered");
                manager.registerNetworkCallback(networkRequest,networkCallback);
                isNetworkCallbackRegistered = true;
            }else if(isNetworkCallbackRegistered){
                NeeoLogger.LogVerbose(TAG,"Network unRegistered");
                manager.unregisterNetworkCallback(networkCallback);
                isNetworkCallbackRegistered = false;
            }
        });
        // Each non-null country rebuilds the confirmation dialog before binding, so the dialog's
        // message and the displayed country match the new selection.
        viewModel.country.observe(getViewLifecycleOwner(), countries -> {
            if(countries==null) return;
            initiateAlertDialog();
            binding.setData(countries);
        });
    }

    /**
     * ConnectivityManager delivers these callbacks off the main thread by default, which is why
     * the LiveData updates below use postValue.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onAvailable()");
            if(viewModel == null){
                NeeoLogger.LogVerbose(TAG,"viewModel is null in ConnectivityManager.NetworkCallback.onAvailable()");
                return;
            }
            // This branch needs all of the following: status FIREBASE_PENDING,
            // verifyPhoneFromFirebase holding false rather than null, a live network and no
            // verification id. It then posts true to verifyCodeButton, false to resendSmsTextView
            // and false again to verifyPhoneFromFirebase.
            if (viewModel.registrationStatus.getValue()== RegistrationStatus.FIREBASE_PENDING
                    && viewModel.verifyPhoneFromFirebase.getValue()!=null
                    && !(Boolean) viewModel.verifyPhoneFromFirebase.getValue() && Constants.isNetworkAvailable(requireContext())
                    && !viewModel.hasVerificationId()) {
                NeeoLogger.LogVerbose(TAG,"code resent incase of speed backpressed from network callback onAvailable");
                viewModel.verifyCodeButton.postValue(true);
                viewModel.resendSmsTextView.postValue(false);
                viewModel.verifyPhoneFromFirebase.postValue(false);
            }else if(viewModel.registrationStatus.getValue() == RegistrationStatus.NETWORK_EXCEPTION){
                if(Constants.isNetworkAvailable(requireContext())){
                    viewModel.verifyCodeButton.postValue(true);
                    viewModel.resendSmsTextView.postValue(false);
                    viewModel.verifyPhoneFromFirebase.postValue(true);
                }
            }
        }

        // The remaining callbacks only log.
        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onLosing()");
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onLost()");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onUnavailable()");
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onCapabilitiesChanged()");
        }

        @Override
        public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onLinkPropertiesChanged()");
        }

        @Override
        public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
            NeeoLogger.LogVerbose(TAG,"ConnectivityManager.NetworkCallback.onBlockedStatusChanged()");
        }
    };


    private void initiateAlertDialog(){
        // Builds the dialog but does not show it; startVerification shows it. The negative button
        // only dismisses, so the user can edit the number.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(getResources().getString(R.string.txt_is_your_no))
                .setMessage(getAlertDialogMessage())
                .setPositiveButton(Html.fromHtml("<b>" + getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_ok) + "<b>"), (dialog, which) -> {

                    // The network is checked again at confirmation time because it may have
                    // dropped since startVerification ran.
                    if (!Constants.isNetworkAvailable(requireActivity())) {
                        ((RegistrationViewModel) viewModel).mToast.postValue(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet));
                    } else {

                        viewModel.setLoading(true);
                        // verifyDevice returns LiveData that is observed for the response. Loading
                        // is switched on before the call and off as soon as a response arrives.
                        viewModel.verifyDevice().observe(getViewLifecycleOwner(), response -> {
                            viewModel.setLoading(false);
                            // isFailed is checked before isBlock, and only a response that is
                            // neither resets verification state and navigates.
                            if (response.isFailed) {
                                 viewModel.mToast.postValue(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_something));
                            } else {
                                if (response.isBlock) {
                                     viewModel.mToast.postValue(getResources().getString(R.string.txt_suspicios_activity));
                                } else {
                                    // Verification state is cleared before navigating, so the next
                                    // screen starts with an empty code and an empty verification
                                    // id.
                                    viewModel.editView.setValue(true);
                                    viewModel.resetTimerLimit();
                                    viewModel.freezeView.setValue(false);
                                    viewModel.registerUnRegisterWatcher.setValue(true);
                                    viewModel.code.setValue("");
                                    viewModel. mVerificationID = "";
                                    NeeoLogger.LogVerbose(TAG,"setPositiveButton");
                                    // mForceResendSmsCount ends at 2 when authMode is 1 and at 0
                                    // otherwise; for example, authMode 0 leaves it at 0.
                                    if (viewModel.mForceResendSmsCount != 0)  viewModel.mForceResendSmsCount = 0;
                                    if ( response.authMode == 1) {
                                        if ( viewModel.mForceResendSmsCount != 2)  viewModel.mForceResendSmsCount = 2;
                                    }
                                    // The nav controller is looked up from the activity's
                                    // fragment_container, not from this fragment's view.
                                    Navigation.findNavController(requireActivity(),com.dalnelin.chatmessenger.ui.R.id.fragment_container).navigate(NeeoRegistrationPhoneFragmentDirections.actionToVerifyFragment());
                                }
                            }
                        });

                    }
                }).setNegativeButton(getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_edit), (dialog, which) -> dialog.dismiss())
                .create();
    }


    public String getAlertDialogMessage(){
        // For dial code "+1" and number "12345678", the text is "+1 12345678", then two line
        // separators, then the receive-SMS string. With no country the dial code part is empty,
        // which leaves a leading space.
        return Html.fromHtml("<b>"+ (viewModel.country.getValue() != null ? viewModel.country.getValue().getDial_code():"")+" "+   viewModel.phone_number + "</b>") + System.getProperty("line.separator") +  System.getProperty("line.separator")
                + getResources().getString(R.string.txt_receive_sms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold, so a cancelled pick or a result without the extra leaves
        // the current country unchanged.
        if (requestCode == CODE && resultCode == Activity.RESULT_OK && data!=null && data.hasExtra(DATA_KEY)) {
            // Setting country triggers the observer in observeLiveData, which rebuilds the dialog
            // and rebinds the view. A key not found in mCountries sets null, which that observer
            // ignores.
            viewModel. country.setValue(viewModel.mCountries.get(data.getExtras().get(DATA_KEY)));
        }
    }
}
