/*
 * Holds the state of one call screen as LiveData: the call kind, remote number and name, control
 * flags, the running duration and a group call's participant list. init fills these from an Intent
 * and from the model kept by the notification service. Setting the source number starts a
 * credentials request through the repository, and setting declineCall to true starts a hang-up
 * request or a group push. Two timer methods add to callTime once per second on a background
 * thread and post the formatted text to the main thread. Join, leave and add methods rewrite
 * destinationList and nameList, and the save methods write the call log from them when the call
 * ends.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericPushModel;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericUserList;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class WebRtcCallingViewModel extends BaseViewModel {
    private Application application;
    /**
     * When true, init builds a one-number destination list, addMoreParticipants takes server and
     * dial from the credentials reply, and saved records use type "2". When false, server and dial
     * come from the serverUrl and dial extras, and startConferenceTimer sends its group push.
     */
    public MutableLiveData<Boolean> calltype = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isVideoCall=new MutableLiveData<>(false);
    public MutableLiveData<String> number=new MutableLiveData<>();
    public MutableLiveData<String> name=new MutableLiveData<>();
    /**
     * When true, records use name instead of the synced contact name, and hold pushes carry the
     * own user name.
     */
    public MutableLiveData<Boolean> isNearByMe=new MutableLiveData<>(false);
    /**
     * Only setWebRtcSourceDest sets this; each new value makes the constructor's switchMap request
     * credentials again.
     */
    private MutableLiveData<String> sourceNumber=new MutableLiveData<>();
    private MutableLiveData<String> destinationNumber=new MutableLiveData<>();
    public  MutableLiveData<Boolean> isSpeakerEnable=new MutableLiveData<>();
    private  SingleLiveEvent<Boolean> startService=new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopIncomingService=new SingleLiveEvent<>();
    public MutableLiveData<Boolean> isMute = new MutableLiveData<>();
    /**
     * Set on the first saveCallRecordIfNeeded call and never cleared, so later calls write
     * nothing.
     */
    private boolean isCallRecordSave=false;
    /**
     * Holds "HH:MM:SS" text, posted from a timer thread through the main-thread executor.
     */
    private MutableLiveData<String> callTimer = new MutableLiveData<>();
    /**
     * Milliseconds elapsed. Both timer methods add 1000 on each tick, and callDecline resets it to
     * 0.
     */
    long callTime = 0;
    /**
     * The "MM:SS" form of callTime; saveConferenceCallRecordInLocalDb uses it as the duration.
     */
    String time = "";
    private SingleLiveEvent<String> callState=new SingleLiveEvent<>();
    private MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> enableDisableSpeakerImage=new MutableLiveData<>(false);
    private MutableLiveData<Boolean> enableDisableMuteImage=new MutableLiveData<>(false);
    private SingleLiveEvent<String> toastMessage=new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> isSpeakerSelected=new SingleLiveEvent<>();
    public MutableLiveData<Boolean> callHold=new MutableLiveData<>();
    public MutableLiveData<Boolean> isHoldEnable=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFrontCamera=new MutableLiveData<>();
    public MutableLiveData<Boolean> isFrontCameraEnable=new MutableLiveData<>(false);
    /**
     * The list of the call's numbers. Several methods change the list object in place before they
     * set it again, so observers may get the same instance twice.
     */
    private MutableLiveData<List<NeeoCallDestinationNumber>> destinationList=new MutableLiveData<>();
    /**
     * The one-number destination list that init builds for a one-to-one call on the calltype side.
     */
    public List<NeeoCallDestinationNumber> userList =new ArrayList<>();
    /**
     * Every number added to the call for the record. Joins and additions append to it, but
     * leaveConference never removes from it, so saveConferenceCallRecordInLocalDbV2 lists everyone
     * who took part.
     */
    public List<NeeoCallDestinationNumber> nameList =new ArrayList<>();
    public MutableLiveData<String> dial = new MutableLiveData<>();
    public MutableLiveData<Boolean> addNewMember =new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isMucCall =new MutableLiveData<>(false);
    public MutableLiveData<String> nearByUserName = new MutableLiveData<>();
    public MutableLiveData<String> serverUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> fullScreenIncoming = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> callIncoming = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFromIncomingCall = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> declineCall = new MutableLiveData<>();
    /**
     * A tick that finds this false cancels its own task. Only stopTimer sets it, and the shown
     * code never sets it back to true.
     */
    boolean run =true;
    /**
     * Lets startConferenceTimer schedule only one timer until stopTimer clears it.
     */
    boolean alreadyStart =false;
    private MutableLiveData<Boolean> addNewParticipants =new MutableLiveData<>();
    private MutableLiveData<String> otherUserTimer = new MutableLiveData<>();
    private String TAG= WebRtcCallingViewModel.class.getSimpleName();
    public SingleLiveEvent<List<NeeoCallDestinationNumber>> moreParticipants = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NeeoCallDestinationNumber>> activeParticipantList = new SingleLiveEvent<>();
    /**
     * Numbers reported active through maintainActiveUserList, with no duplicates compared
     * case-insensitively.
     */
    public List<NeeoCallDestinationNumber> activeUserList = new ArrayList<>();
    AppExecutors appExecutors;
    Timer timer;
    WebRtcRepository webRtcRepository;
    private LiveData<Resource<WebRtcCrendential>> webRtcCrendentialMutableLiveData;
    public MutableLiveData<Integer> videoPreviewSwitch = new MutableLiveData<>(1);
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public String selfName;
    public String selfNumber;
    private MutableLiveData<String> callConnectionTime = new MutableLiveData<>("");
    /**
     * Stays -1 unless the Intent carries a currentState extra.
     */
    int currentCallStatus = -1;
    /**
     * Built by switchMap in the constructor, so the hang-up request runs only while something
     * observes it.
     */
    public LiveData<Boolean> declineCallWebService;

    /**
     * The switchMap result; it emits nothing until sourceNumber is set and the result is observed.
     */
    public LiveData<Resource<WebRtcCrendential>> getWebCrend(){
        return webRtcCrendentialMutableLiveData;
    }

    MutableLiveData<Boolean> onCall = new MutableLiveData<>(false);

    /**
     * Both switchMap lambdas read fields such as selfNumber only when they run. That happens after
     * construction ends, so selfNumber is loaded by then even though it is read below them.
     */
    @Inject
    public WebRtcCallingViewModel(Application application, AppExecutors appExecutors, WebRtcRepository webRtcRepository, SharedPreferences sharedPreferences) {
        super(webRtcRepository);
        this.application=application;
        this.appExecutors = appExecutors;
        this.webRtcRepository = webRtcRepository;



        // Each sourceNumber value asks the repository for credentials using the destination list
        // without the own number, the video flag and nearByUserName. getDestinationListWithSelf
        // removes the own number from the live list itself, so the list no longer holds it after
        // this runs. A null list gives an absent result.
        webRtcCrendentialMutableLiveData = Transformations.switchMap(sourceNumber, (Function1<String, LiveData<Resource<WebRtcCrendential>>>) input -> {
            if (sourceNumber== null) {
                return AbsentLiveData.create();
            } else {
                if ((getDestinationListWithSelf()!= null)) {
                    return webRtcRepository.getWebRtcCrendial(sourceNumber.getValue(), getDestinationListWithSelf(),isVideoCall.getValue() ,nearByUserName.getValue());
                } else {
                    return AbsentLiveData.create();
                }
            }
        });

        // Only a true value starts a request; false gives absent LiveData.
        declineCallWebService = Transformations.switchMap(declineCall, (Function1<Boolean, LiveData<Boolean>>) input -> {
            if (declineCall != null && declineCall.getValue()) {
                // The caller's own group call names no one number: its hang-up tells the members,
                // as the group call screens' hang-up does
                if (isMucCall.getValue() && number.getValue() == null) {
                    declineConferenceCall("1001");
                    return new MutableLiveData<>(true);
                }
                // A one-to-one call, or a group call with a known number, sends a REST hang-up
                // with the own number, remote number, dial, a "true"/"false" group string and the
                // nearby flag.
                return webRtcRepository.declineCallRestEndPoint(selfNumber, number.getValue(), dial.getValue(), isMucCall.getValue() ? "true": "false", isNearByMe.getValue());
            } else {
                return AbsentLiveData.create();
            }
        });

        // The own name and number are read once here and default to "" when the preference is
        // unset.
        this.sharedPreferences = sharedPreferences;
        this.editor = this.sharedPreferences.edit();
        this.selfName = this.sharedPreferences.getString(Constants.editedName,"");
        this.selfNumber = this.sharedPreferences.getString(Constants.phonenumber,"");
    }

    /**
     * The preference is a comma-separated list of full user IDs, so the number extra gets the
     * fixed suffix before an exact, case-sensitive match. Example: with entries "111" plus suffix
     * and "222" plus suffix, a number extra "222" gives true and "22" gives false. With no number
     * extra, no extras bundle or an empty preference, the result is false.
     */
    public boolean isUserBlocked(Intent intent){
        if(intent != null && intent.hasExtra("number")) {
            Bundle bundle = intent.getExtras();
            if (bundle == null){
                return false;
            }
            String blockedUsers = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME,"");
            if(!blockedUsers.isEmpty()){
                String arr[] = blockedUsers.split(",");
                if(arr != null && arr.length != 0 && Arrays.asList(arr).contains(bundle.getString("number")+ "@chat.messenger.example")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of steps matters: number must be set before the isNearByMe branch looks up the
     * contact name, and isMuc before the list-building branches and setAvatarUrl. Values from the
     * stored notification model come first, so later extras such as otherSideTime override them.
     * The bundle is used unchecked whenever hasExtra is true.
     */
    public void init(Intent intent){
        Bundle bundle = intent.getExtras();

        if (WebRtcNotificationService.getModel()!= null) {
            // Restores the control state of a call already running, so a reopened screen shows the
            // same enabled and selected buttons.
            WebRtcCallingModel model = WebRtcNotificationService.getModel();
            enableDisableMuteImage.setValue(model.isMuteEnable);
            isHoldEnable.setValue(model.isHoldEnable());
            enableDisableSpeakerImage.setValue(model.isSpeakerEnable);
            addNewMember.setValue(model.addNewMember);
            isSpeakerEnable.setValue(model.isSpeakerSelected);
            isMute.setValue(model.isMuteSelected);
            callHold.setValue(model.isHoldSelected);
            otherUserTimer.setValue(model.otherSideTime);
            isFrontCameraEnable.setValue(model.isFrontCameraEnable);
        }

        if(intent.hasExtra("onCall")){
            onCall.setValue(bundle.getBoolean("onCall"));
        }
        if(intent.hasExtra("currentState")){
            currentCallStatus =  bundle.getInt("currentState");
        }
        if (intent.hasExtra("callType")) {
            calltype.setValue(bundle.getBoolean("callType"));
        }
        if (intent.hasExtra("dial")) {
            dial.setValue(bundle.getString("dial"));
        }
        if (intent.hasExtra("number")) {
            number.setValue(bundle.getString("number"));
        }
        if (intent.hasExtra("isVideoCall")) {
            isVideoCall.setValue(bundle.getBoolean("isVideoCall"));
        }
        if(intent.hasExtra("name")){
            name.setValue(bundle.getString("name"));
        }
        // The extra "none" marks a plain contact call. Any other value is the remote display name,
        // and nearByUserName is then replaced with the own user name, or "" when getUserData
        // returns null.
        if(intent.hasExtra("isNearByMe")){
            nearByUserName.setValue( bundle.getString("isNearByMe"));
            if(bundle.getString("isNearByMe")!= null && bundle.getString("isNearByMe").equalsIgnoreCase("none")){
                name.setValue(ContactSyncManager.getInstance(application).getNeeoUserName(number.getValue()));
                isNearByMe.setValue(false);
            }
            else {
                name.setValue(bundle.getString("isNearByMe"));
                isNearByMe.setValue(true);

                nearByUserName.setValue(getUserData()!= null? getUserData().getName() : "");
            }
        }

        if(intent.hasExtra("isMuc")){
            isMucCall.setValue( bundle.getBoolean("isMuc"));
        }

        // Group call with a list from the bundle: the calltype side adds its own number if
        // missing. The bundle's list object itself becomes destinationList, and nameList gets its
        // entries.
        if(isMucCall.getValue() && intent.hasExtra("activeUser")) {
            List<NeeoCallDestinationNumber> activeUserList = (List<NeeoCallDestinationNumber>) bundle.getSerializable("activeUser");
            if (calltype.getValue() && activeUserList != null) {
                Optional userMember = activeUserList.stream()
                        .filter(n -> n.phoneNumber.equalsIgnoreCase(selfNumber))
                        .findFirst();

                if (!userMember.isPresent()) {
                    activeUserList.add(new NeeoCallDestinationNumber(selfNumber));
                }
            }
            nameList.addAll(activeUserList);
            destinationList.setValue(activeUserList);
        }

        // A one-to-one call on the calltype side gets a list with only the remote number; group
        // calls skip this.
        if(calltype.getValue() && !isMucCall.getValue()) {
            NeeoCallDestinationNumber neeoCallDestinationNumber = new NeeoCallDestinationNumber();
            neeoCallDestinationNumber.phoneNumber = number.getValue();
            userList.add(neeoCallDestinationNumber);
            destinationList.setValue(userList);
            nameList.add(neeoCallDestinationNumber);
        }

        if(intent.hasExtra("serverUrl")){
            serverUrl.setValue(bundle.getString("serverUrl"));
        }
        if(intent.hasExtra("fullScreenCall")){
            fullScreenIncoming.setValue(bundle.getBoolean("fullScreenCall"));
        }
        if(intent.hasExtra("otherSideTime")){
            otherUserTimer.setValue(bundle.getString("otherSideTime"));
        }
        // Any value of this extra, even false, sets callIncoming to true.
        if(intent.hasExtra("incomingCall")){
            setCallIncoming(true);
        }

        setAvatarUrl();
    }

    public MutableLiveData<Boolean> getCalltype(){
        return calltype;
    }


    public MutableLiveData<Boolean> getIsVideoCall(){
        return isVideoCall;
    }

    /**
     * Commits the "is_self_call" flag to storage at once, then sets the source number that starts
     * the credentials request; putBoolean clears the flag.
     */
    public void setWebRtcSourceDest(){
        sharedPreferences.edit().putBoolean("is_self_call", true).commit();
        sourceNumber.setValue(selfNumber);
    }

    public void setIsSpeakerEnable(boolean b){
        isSpeakerEnable.setValue(b);
    }

    public LiveData<Boolean> getSpeakerEnable(){
        return isSpeakerEnable;
    }

    /**
     * Saves the record first, which writes only once per ViewModel, then clears the duration and
     * stops the timer. run and timer are left as they are, so stopTimer can still act on this
     * timer later.
     */
    public void callDecline(String callType, String callDuration){

        saveCallRecordIfNeeded(callDuration);

        callTime=0;
        callTimer.setValue("");

        if(timer != null){
            timer.cancel();
            timer.purge();
        }

    }



    /**
     * isCallRecordSave lets this write at most one record per ViewModel, whichever path calls it
     * first. The type is "2" when calltype is true and "1" otherwise. The media is "1" for video
     * and "2" for audio. The name comes from the nearby name or from the synced contacts. A group
     * call, which has no one number, is saved as the conference record.
     */
    public void saveCallRecordIfNeeded(String timer) {
        if(!isCallRecordSave) {
            isCallRecordSave=true;
            if (isMucCall.getValue()) {
                saveConferenceCallRecordInLocalDbV2();
            } else if(isPickedCal() && !calltype.getValue()) {
                NeeoUtils.insertCallDetailsInDB(application, calltype.getValue() ? "2" : "1", isNearByMe.getValue() ? name.getValue() : ContactSyncManager.getInstance(application).getNeeoUserName(number.getValue()), number.getValue(), timer, String.valueOf(System.currentTimeMillis()), isVideoCall.getValue() ? "1" : "2", isNearByMe.getValue());
            }else{
                NeeoUtils.insertCallDetailsInDB(application, calltype.getValue() ? "2" : "1", isNearByMe.getValue() ? name.getValue() : ContactSyncManager.getInstance(application).getNeeoUserName(number.getValue()), number.getValue(), timer, String.valueOf(System.currentTimeMillis()), isVideoCall.getValue() ? "1" : "2", isNearByMe.getValue());
            }
        }
    }

    public void setStartService(boolean b){
        startService.setValue(b);
    }

    public MutableLiveData<Boolean> getStartService(){
        return startService;
    }

    public LiveData<String> getDestinationNumber(){
        return destinationNumber;
    }

    /**
     * commit writes the removal to storage at once, before the method returns.
     */
    public void removeMissedCall(){
        if(sharedPreferences.contains(Constants.MISSED_CALL_DETAIL)){
            editor.remove(Constants.MISSED_CALL_DETAIL).commit();
        }
    }

    public void setIsMute(boolean b){
        isMute.setValue(b);
    }



    public LiveData<Boolean> getIsMute(){
        return isMute;
    }

    /**
     * The first tick comes 800 ms after the call and later ticks every 1000 ms. Each tick adds
     * 1000 to callTime. Example: at 3,725,000 ms, hours = 1, minutes = 62 - 60 = 2 and seconds =
     * 3725 - 3720 = 5, so the text is "01:02:05" and time is "02:05".
     */
    public void callStart() {
        NeeoLogger.LogError("callStart","callStart");
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(run) {
                    callTime = callTime + 1000;
                    NeeoLogger.LogError("callTime", callTime+"...calltimer");
                    time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(callTime) % 60, TimeUnit.MILLISECONDS.toSeconds(callTime) % 60);
                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(callTime),
                            TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)),
                            TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));
                    ((NeeoBaseApp) application).appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            NeeoLogger.LogError("Timer",hms);
                            callTimer.setValue(hms);
                        }
                    });
                }else{
                    if(timer != null) {
                        cancel();
                    }
                }
            }
        },800, 1000);
    }

    /**
     * Runs only once until stopTimer resets alreadyStart. On the side where calltype is false, it
     * first sends a push with pnid "1000" to the destination list; this needs destinationList to
     * be set.
     */
    public void  startConferenceTimer() {
        if(!alreadyStart) {
            alreadyStart =true;
            timer = new Timer();
            if(!calltype.getValue()) {
                NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
                neeoVoipGenericPushModel.setPnid("1000");
                neeoVoipGenericPushModel.setFromUser(selfNumber);
                List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
                for (int i = 0; i <destinationList.getValue().size(); i++) {
                    NeeoVoipGenericUserList neeoVoipGenericUserList = new NeeoVoipGenericUserList();
                    // Entries for the own number are still added to the push list, but with no
                    // phone number set.
                    if(!destinationList.getValue().get(i).phoneNumber.equalsIgnoreCase(selfNumber) && destinationList.getValue().get(i).phoneNumber != null)
                        neeoVoipGenericUserList.setPhoneNumber(destinationList.getValue().get(i).phoneNumber);
                    neeoVoipGenericUserLists.add(neeoVoipGenericUserList);
                }
                neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
                conferenceCallGeneric(neeoVoipGenericPushModel);
            }
            // The same tick and format as callStart: first tick after 800 ms, then one every 1000
            // ms.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    if (run) {
                        callTime = callTime + 1000;
                        NeeoLogger.LogError("callTime", callTime+"...calltimer");
                        time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(callTime) % 60, TimeUnit.MILLISECONDS.toSeconds(callTime) % 60);
                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(callTime),
                                TimeUnit.MILLISECONDS.toMinutes(callTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(callTime)),
                                TimeUnit.MILLISECONDS.toSeconds(callTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(callTime)));
                        ((NeeoBaseApp) application).appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                NeeoLogger.LogError("Timer", hms);
                                callTimer.setValue(hms);
                            }
                        });
                    }else{
                        if(timer != null) {
                            cancel();
                        }
                    }
                }
            }, 800, 1000);
        }
    }

    public LiveData<String> getCallTimer(){
        return callTimer;
    }

    /**
     * Commits 0 to storage at once as the stored call starting time.
     */
    public void updateCallerTime(){
        editor.putLong(CONSTANTS.CALL_STARTING_TIME, 0).commit();
    }


    public void updateCallState(String state){
        callState.setValue(state);
    }

    public LiveData<String> getCallState(){
        return callState;
    }

    /**
     * Group calls have no single number, so they keep whatever avatar value was already set.
     */
    public void setAvatarUrl() {

        if(!isMucCall.getValue()) {
            avatarUrl.setValue(webRtcRepository.getAvatarUrl(number.getValue()));
        }
    }

    public LiveData<String> getAvatarUrl(){
        return avatarUrl;
    }

    /**
     * Cancels any running timer when the ViewModel is destroyed, so no more ticks post to
     * callTimer; exceptions from cancel are ignored.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
        } catch (Exception e){
        }
    }

    public void setEnableDisableSpeakerImage(boolean b){
        enableDisableSpeakerImage.setValue(b);
    }

    public LiveData<Boolean> isSpeakerEnable(){
        return enableDisableSpeakerImage;
    }

    public void setEnableDisableMuteImage(boolean b){
        enableDisableMuteImage.setValue(b);
    }

    public LiveData<Boolean> getEnableDisableMuteImage(){
        return enableDisableMuteImage;
    }

    public void setCallHold(boolean b){
        callHold.setValue(b);
    }

    public MutableLiveData<Boolean> getCallHold(){
        return callHold;
    }

    public void setIsHoldEnable(boolean b){
        isHoldEnable.setValue(b);
    }

    public MutableLiveData<Boolean> getIsHoldEnable(){
        return isHoldEnable;
    }

    public void setToastMessage(String message){
        toastMessage.setValue(message);
    }

    public LiveData<String> getToastMessage(){
        return toastMessage;
    }

    public void setIsSpeakerSelected(boolean b){
        isSpeakerSelected.setValue(b);
    }

    public LiveData<Boolean> getSpeakerSelected(){
        return isSpeakerSelected;
    }

    public void setIsFrontCamera(boolean b){
        isFrontCamera.setValue(b);
    }

    public LiveData<Boolean> isFrontCamera(){
        return isFrontCamera;
    }

    public void startAudioConference(){
        callPicked();
    }

    public MutableLiveData<List<NeeoCallDestinationNumber>> getDestinationList(){
        return destinationList;
    }

    /**
     * nameList gets every entry of the new list, and then one entry equal to the own number is
     * removed. This depends on the equality of NeeoCallDestinationNumber.
     */
    public void setDestinationList(List<NeeoCallDestinationNumber> destinationList){
            nameList.addAll(destinationList);
            nameList.remove(new NeeoCallDestinationNumber(selfNumber));
        this.destinationList.setValue(destinationList);
    }

    /**
     * Turns on the mute, speaker, hold and camera controls together once the connection is made.
     */
    public void connectionMadeEnableViews(){
        enableDisableMuteImage.setValue(true);
        enableDisableSpeakerImage.setValue(true);
        isHoldEnable.setValue(true);
        isFrontCameraEnable.setValue(true);
    }

    public LiveData<Boolean> getDeclineCallWebService() {
        return declineCallWebService;
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer and clears run and
     * alreadyStart. Because run stays false, any timer started later cancels itself on its first
     * tick.
     */
    public void stopTimer() {
        if(timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
            run = false;
            alreadyStart = false;
        }
    }

    /**
     * Group branch: fromUser is all current destination numbers joined by commas, with the
     * trailing comma cut off; for ["111","222"] it is "111,222". The push goes only to the new
     * number. addNewParticipants is replaced by the repository's new LiveData, so observers must
     * fetch it through getAddNewParticipants after this call.
     */
    public void addMoreParticipants(String phoneNumber) {
        if(isMucCall.getValue()){
            NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
            neeoVoipGenericPushModel.setPnid("1003");
            String fu = "";
            if(destinationList.getValue()!= null)
                for(int i =0 ; i< destinationList.getValue().size(); i++){
                    fu = fu +destinationList.getValue().get(i).phoneNumber+",";
                }

            if (!fu.isEmpty())
                fu =  fu.substring(0, fu.length() - 1);
            NeeoLogger.LogError(TAG, fu +"...fromUser");
            neeoVoipGenericPushModel.setFromUser(fu);
            // On the calltype side this reads the credentials reply, so credentials must already
            // be loaded. The server is given as host:port.
            neeoVoipGenericPushModel.setServerId((calltype.getValue() ? webRtcCrendentialMutableLiveData.getValue().data.getFdqn() +":"+  webRtcCrendentialMutableLiveData.getValue().data.getPort(): serverUrl.getValue()));
            neeoVoipGenericPushModel.setCallerId((calltype.getValue() ? webRtcCrendentialMutableLiveData.getValue().data.getDial() : dial.getValue()));
            neeoVoipGenericPushModel.setCallType(!isVideoCall.getValue() ? "audio" : "video");
            List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
            NeeoVoipGenericUserList model = new NeeoVoipGenericUserList(phoneNumber);
            neeoVoipGenericUserLists.add(model);
            neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
            addNewParticipants = webRtcRepository.voipGenericPush(neeoVoipGenericPushModel);

            if(destinationList.getValue()!= null) {
                List<NeeoCallDestinationNumber> neeoCallDestinationNumbers = destinationList.getValue();
                // The own number is added if missing, then the new number is appended to the same
                // list object, which is set again and emitted through moreParticipants.
                if(!neeoCallDestinationNumbers.stream().filter(number-> number.phoneNumber.equals(selfNumber)).findFirst().isPresent()) {
                    neeoCallDestinationNumbers.add(new NeeoCallDestinationNumber(selfNumber));
                }
                neeoCallDestinationNumbers.add(new NeeoCallDestinationNumber(phoneNumber));
                nameList.add(new NeeoCallDestinationNumber(phoneNumber));
                destinationList.setValue(neeoCallDestinationNumbers);


                moreParticipants.setValue(neeoCallDestinationNumbers);
            }


        }else {
            // One-to-one branch: fromUser is "own,remote", and a new list of remote, new and own
            // numbers replaces destinationList, which turns the two-party call into a list-based
            // one.
            NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
            neeoVoipGenericPushModel.setPnid("1003");
            neeoVoipGenericPushModel.setFromUser(selfNumber+ "," + number.getValue());
            neeoVoipGenericPushModel.setServerId((calltype.getValue() ? webRtcCrendentialMutableLiveData.getValue().data.getFdqn() +":"+  webRtcCrendentialMutableLiveData.getValue().data.getPort(): serverUrl.getValue()));
            neeoVoipGenericPushModel.setCallerId((calltype.getValue() ? webRtcCrendentialMutableLiveData.getValue().data.getDial() : dial.getValue()));
            neeoVoipGenericPushModel.setCallType(!isVideoCall.getValue() ? "audio" : "video");
            List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
            NeeoVoipGenericUserList model = new NeeoVoipGenericUserList(phoneNumber);
            neeoVoipGenericUserLists.add(model);
            neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
            addNewParticipants = webRtcRepository.voipGenericPush(neeoVoipGenericPushModel);

            List<NeeoCallDestinationNumber> neeoCallDestinationNumbers = new ArrayList<>();
            neeoCallDestinationNumbers.add(new NeeoCallDestinationNumber(number.getValue()));
            neeoCallDestinationNumbers.add(new NeeoCallDestinationNumber(phoneNumber));
            if(!neeoCallDestinationNumbers.stream().filter(number-> number.phoneNumber.equals(selfNumber)).findFirst().isPresent())
            neeoCallDestinationNumbers.add(new NeeoCallDestinationNumber(selfNumber));
            destinationList.setValue(neeoCallDestinationNumbers);

            nameList.add(new NeeoCallDestinationNumber(phoneNumber));
            moreParticipants.setValue(neeoCallDestinationNumbers);

        }
    }

    public MutableLiveData<Boolean> getAddNewParticipants(){
        return this.addNewParticipants;
    }

    public void setOtherSideTime(String time) {
        otherUserTimer.setValue(time);
    }

    public MutableLiveData<String> getOtherUserTimer() {
        return otherUserTimer;
    }

    public String getSelfNumber(){
        return selfNumber;
    }

    public SingleLiveEvent<List<NeeoCallDestinationNumber>> getMoreParticipants() {
        return moreParticipants;
    }

    /**
     * The LiveData the repository returns is not kept here, so no result reaches the caller.
     */
    public void conferenceCallGeneric(NeeoVoipGenericPushModel neeoVoipGenericPushModel) {
        webRtcRepository.voipGenericPush(neeoVoipGenericPushModel);
    }

    /**
     * Hold sends pnid "1004" and resume sends "1005" to the single remote number. Only the hold
     * path returns early for a group call or a null group flag. Nearby calls add the own user name
     * when user data exists.
     */
    public void holdUnHoldCall(boolean hold) {
        if(hold){
            if(isMucCall.getValue() == null || isMucCall.getValue()) {
                return;
            }
            NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
            neeoVoipGenericPushModel.setFromUser(selfNumber);
            neeoVoipGenericPushModel.setPnid("1004");
            List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
            NeeoVoipGenericUserList neeoVoipGenericUserList = new NeeoVoipGenericUserList();
            neeoVoipGenericUserList.setPhoneNumber(this.number.getValue());
            neeoVoipGenericUserLists.add(neeoVoipGenericUserList);
            neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
            if(isNearByMe.getValue()!= null && isNearByMe.getValue() && getUserData()!= null){
                neeoVoipGenericPushModel.setFromUserName(getUserData().getName());
            }
            conferenceCallGeneric(neeoVoipGenericPushModel);
        }else {
            NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
            neeoVoipGenericPushModel.setFromUser(selfNumber);
            neeoVoipGenericPushModel.setPnid("1005");
            List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
            NeeoVoipGenericUserList neeoVoipGenericUserList = new NeeoVoipGenericUserList();
            neeoVoipGenericUserList.setPhoneNumber(this.number.getValue());
            neeoVoipGenericUserLists.add(neeoVoipGenericUserList);
            neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
            if(isNearByMe.getValue()!= null  && isNearByMe.getValue() && getUserData()!= null){
                neeoVoipGenericPushModel.setFromUserName(getUserData().getName());
            }
            conferenceCallGeneric(neeoVoipGenericPushModel);
        }
    }

    /**
     * Works on a copy: it removes entries matching the number case-insensitively, makes sure the
     * own number is present, and sets the copy as the new list. The second log line still shows
     * the old list's size, because the list is only replaced at the end.
     */
    public void leaveConference(String phoneNumber) {
        if(destinationList.getValue()!= null) {
            List<NeeoCallDestinationNumber> leaveConference = new ArrayList(destinationList.getValue());
            NeeoLogger.LogError(TAG, "leaver Conference " + destinationList.getValue().size());
            for (int i = 0; i < leaveConference.size(); i++) {
                if (leaveConference.get(i).phoneNumber.equalsIgnoreCase(phoneNumber)) {
                    leaveConference.remove(leaveConference.get(i));
                }
            }
            NeeoLogger.LogError(TAG, "leave Conference Updated size " + destinationList.getValue().size());
            Optional userMember = leaveConference.stream()
                    .filter(n -> n.phoneNumber.equalsIgnoreCase(selfNumber))
                    .findFirst();

            if (!userMember.isPresent()) {
                leaveConference.add(new NeeoCallDestinationNumber(selfNumber));
            }

            destinationList.setValue(leaveConference);

        }

    }

    // Removes the own number from the current destination list in place and returns that list
    public List<NeeoCallDestinationNumber> getDestinationListWithSelf() {
        List<NeeoCallDestinationNumber> neeoCallDestinationNumbers = destinationList.getValue();
        if(neeoCallDestinationNumbers != null) {
            for (int i = 0; i < neeoCallDestinationNumbers.size(); i++) {
                if(neeoCallDestinationNumbers.get(i).phoneNumber != null && neeoCallDestinationNumbers.get(i).phoneNumber.equalsIgnoreCase(selfNumber)) {

                    neeoCallDestinationNumbers.remove(neeoCallDestinationNumbers.get(i));
                }
            }
        }
        return neeoCallDestinationNumbers;
    }

    /**
     * Sends pnid "1001" only when the list has entries, with own-number entries added without a
     * phone number. It then writes the group record from nameList either way.
     */
    public void declineConferenceCall() {
        NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
        neeoVoipGenericPushModel.setPnid("1001");
        neeoVoipGenericPushModel.setFromUser(getSelfNumber());
        List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
        if(getDestinationList().getValue()!= null && getDestinationList().getValue().size() > 0) {
            for (int i = 0; i < getDestinationList().getValue().size(); i++) {
                NeeoVoipGenericUserList neeoVoipGenericUserList = new NeeoVoipGenericUserList();
                if (!getDestinationList().getValue().get(i).phoneNumber.equalsIgnoreCase(getSelfNumber()))
                    neeoVoipGenericUserList.setPhoneNumber(getDestinationList().getValue().get(i).phoneNumber);
                neeoVoipGenericUserLists.add(neeoVoipGenericUserList);
            }
            neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
            conferenceCallGeneric(neeoVoipGenericPushModel);
        }
        saveConferenceCallRecordInLocalDbV2();
    }

    /**
     * The pnid comes from the caller. Unlike the overload without arguments, this one does not
     * check the list for null or empty before it loops, and it saves no record.
     */
    public void declineConferenceCall(String model) {
        NeeoVoipGenericPushModel neeoVoipGenericPushModel = new NeeoVoipGenericPushModel();
        neeoVoipGenericPushModel.setPnid(model);
        neeoVoipGenericPushModel.setFromUser(getSelfNumber());
        List<NeeoVoipGenericUserList> neeoVoipGenericUserLists = new ArrayList<>();
            for (int i = 0; i < getDestinationList().getValue().size(); i++) {
                NeeoVoipGenericUserList neeoVoipGenericUserList = new NeeoVoipGenericUserList();
                if(!getDestinationList().getValue().get(i).phoneNumber.equalsIgnoreCase(getSelfNumber()))
                    neeoVoipGenericUserList.setPhoneNumber(getDestinationList().getValue().get(i).phoneNumber);
                neeoVoipGenericUserLists.add(neeoVoipGenericUserList);
            }
        neeoVoipGenericPushModel.setUserListList(neeoVoipGenericUserLists);
        conferenceCallGeneric(neeoVoipGenericPushModel);
    }

    /**
     * Changes the current list in place and needs it to be non-null. The own number and the joiner
     * are each added only if missing, compared case-sensitively, and the joiner goes into nameList
     * only if nameList does not already hold it.
     */
    public void memberJoinConference(String phoneNumber) {
        List<NeeoCallDestinationNumber> liveData = destinationList.getValue();
        Optional foregroundMember = liveData.stream().filter(number-> number.phoneNumber.equals(selfNumber)).findFirst();
        if(!foregroundMember.isPresent()) {
            liveData.add(new NeeoCallDestinationNumber(selfNumber));
        }
        Optional member = liveData.stream().filter(number-> number.phoneNumber.equals(phoneNumber)).findFirst();
        Optional member2 = nameList.stream().filter(number-> number.phoneNumber.equals(phoneNumber)).findFirst();
        if(!member.isPresent()) {
            if(!member2.isPresent())
                nameList.add(new NeeoCallDestinationNumber(phoneNumber));
            liveData.add(new NeeoCallDestinationNumber(phoneNumber));
        }

        destinationList.setValue(liveData);
    }

    /**
     * true adds the number if no case-insensitive match exists. false removes every case-sensitive
     * match, and the i-- makes the loop check again the element that shifted into the removed
     * slot. Example: removing "2" from ["1","2","2"] leaves ["1"].
     */
    public void maintainActiveUserList(String phoneNumber, Boolean trueOrFalse) {
        NeeoLogger.LogError(TAG, phoneNumber+"......."+trueOrFalse);
            if(trueOrFalse){
                Optional activeUsers = activeUserList.stream()
                        .filter(n -> n.phoneNumber.equalsIgnoreCase(phoneNumber))
                        .findFirst();

                if(!activeUsers.isPresent()) {
                    activeUserList.add(new NeeoCallDestinationNumber(phoneNumber));
                }
            }else {
                if(activeUserList != null) {
                    for(int i = 0; i<activeUserList.size(); i++){
                        if (activeUserList.get(i).phoneNumber.equals(phoneNumber)){
                            activeUserList.remove(i);
                            i--;
                        }
                    }
                }
            }

            NeeoLogger.LogError(TAG, activeUserList.size() + "...active List");
    }

    public void setCallConnectionTime(String callconnectionTime) {
        this.callConnectionTime.setValue(callconnectionTime);
    }

    public MutableLiveData<String> getCallConnectionTime() {
        return callConnectionTime;
    }


    /**
     * Marks the call as picked in the repository; isPickedCal reads that state back.
     */
    public void callPicked(){
        webRtcRepository.callPicked();
    }

    public boolean isPickedCal(){
       return webRtcRepository.getIsPickedCall();
    }

    /**
     * Uses a copy of the current list without own-number entries, joined by commas, with time as
     * the duration. Example: ["111", own, "222"] gives "111,222". If only own numbers remain,
     * nothing is saved.
     */
    public void saveConferenceCallRecordInLocalDb() {
        if(destinationList.getValue()== null){
            return;
        }
        List<String> destiantionPhoneNumber = new ArrayList<>();
        List<NeeoCallDestinationNumber> numnbers = new ArrayList<>(destinationList.getValue());
        for(int i =0;i<numnbers.size(); i++) {
            if(!numnbers.get(i).phoneNumber.equalsIgnoreCase(selfNumber))
            destiantionPhoneNumber.add(numnbers.get(i).phoneNumber);
        }
        if(destiantionPhoneNumber.size() > 0) {
            NeeoLogger.LogError(TAG, "save Record");
            String destiantionPhoneNumberList = TextUtils.join(",", destiantionPhoneNumber);

            webRtcRepository.saveConferenceCallRecord(calltype.getValue() ? "2" : "1", destiantionPhoneNumberList, time, String.valueOf(System.currentTimeMillis()), isVideoCall.getValue() ? "1" : "2");
        }else{
            NeeoLogger.LogError(TAG, "no need to save record");
        }
    }

    /**
     * Unlike the version above, this lists everyone in nameList, including people who left, and
     * takes the duration from callConnectionTime. That value is "" unless setCallConnectionTime
     * was called.
     */
    public void saveConferenceCallRecordInLocalDbV2() {
        if(nameList== null){
            return;
        }
        List<String> destiantionPhoneNumber = new ArrayList<>();
        List<NeeoCallDestinationNumber> numnbers = nameList;
        for(int i =0;i<numnbers.size(); i++) {
            if(!numnbers.get(i).phoneNumber.equalsIgnoreCase(selfNumber))
                destiantionPhoneNumber.add(numnbers.get(i).phoneNumber);
        }
        if(destiantionPhoneNumber.size() > 0) {
            NeeoLogger.LogError(TAG, "save Record");
            String destiantionPhoneNumberList = TextUtils.join(",", destiantionPhoneNumber);

            webRtcRepository.saveConferenceCallRecord(calltype.getValue() ? "2" : "1", destiantionPhoneNumberList, getCallConnectionTime().getValue(), String.valueOf(System.currentTimeMillis()), isVideoCall.getValue() ? "1" : "2");
        }else{
            NeeoLogger.LogError(TAG, "no need to save record");
        }
    }

    /**
     * For a one-to-one call not marked picked in the "is_picked_call" preference, this writes a
     * type "0" record with duration "00:00". The media value is "1" for video and "2" for audio.
     */
    public void saveIncomingMissedCallRecord() {
        boolean isCallPicked = sharedPreferences.getBoolean("is_picked_call",false);
        NeeoLogger.LogError(TAG, sharedPreferences.getBoolean("is_picked_call",false) + "...isCall Picked");
        if(!isCallPicked && !isMucCall.getValue()){
            boolean isVideoCall = (boolean)getIsVideoCall().getValue();
            NeeoLogger.LogError(TAG, name.getValue() + "," + number.getValue() + "," + isNearByMe.getValue());
            NeeoUtils.insertCallDetailsInDB(application, "0", name.getValue(), number.getValue(), "00:00", String.valueOf(System.currentTimeMillis()), isVideoCall ? "1" : "2", isNearByMe.getValue());
            }

    }

    /**
     * True when there is no list or it has exactly one entry, such as only the own number after
     * the others left.
     */
    public boolean isLastUser() {
        return (destinationList.getValue() == null || destinationList.getValue().size() == 1);
    }

    /**
     * Commits the "is_self_call" flag back to false; setWebRtcSourceDest sets it to true.
     */
    public void putBoolean() {
        sharedPreferences.edit().putBoolean("is_self_call", false).commit();
    }

    public void setCallIncoming(Boolean b) {
        callIncoming.setValue(b);
    }

    public MutableLiveData<Boolean> getCallIncoming() {
        return callIncoming;
    }

    public void sendRealTimeRingingEvent(){
    }

    public void startCall(){

    }
}
