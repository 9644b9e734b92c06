/*
 * Holds the state of the message-info screen and loads its data from NeeoMessageInfoRepository.
 * setExtra copies the opening Intent's extras into LiveData fields. Setting packetId drives four
 * switchMap chains: one-to-one message details or group delivery and seen lists, chosen by
 * fragmentIndex, plus the message's own row. Observers of the delivery-info content observer call
 * reloadTimeInfo, which throttles re-posting packetId so that every chain queries again.
 * updateDeliveryTimeAndStatus then copies the row's delivery status into messageSendStatus.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMessageInfoModel;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoMessageInfoModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ContentObserverLiveData;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class NeeoMessageInfoViewModel extends ViewModel {

    /**
     * Emits when data behind the delivery-info content URI changes; the fragment observes it to
     * trigger reloadTimeInfo.
     */
    private ContentObserverLiveData observerLiveData;

    /**
     * Message type of the screen. isPrivateChatMessage reads it each time a chain runs, so it
     * decides which repository queries are made.
     */
    public MutableLiveData<NeeoFragmentMessageInfoEnum> fragmentIndex = new MutableLiveData<>();
    /**
     * Source of all four switchMap chains: each new value, even an equal string, re-runs their
     * functions, and reloadTimeInfo relies on this to force a refresh.
     */
    public MutableLiveData<String> packetId = new MutableLiveData<>();
    public MutableLiveData<String> jid = new MutableLiveData<>();
    public MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * Starts from the Intent's status, which Bundle.getInt makes 0 when the extra is absent, and
     * is later overwritten from the message row by updateDeliveryTimeAndStatus.
     */
    public MutableLiveData<Integer> messageSendStatus = new MutableLiveData<>();
    public String fireBaseKey;
    public String replyPacketId;
    public String replyContactNo;

    public MutableLiveData<String> txtMessage = new MutableLiveData<>();
    public MutableLiveData<String> url = new MutableLiveData<>();
    public MutableLiveData<String> fileHeight = new MutableLiveData<>();
    public MutableLiveData<String> fileWidth = new MutableLiveData<>();
    public MutableLiveData<String> fileSize = new MutableLiveData<>();
    public MutableLiveData<String> filePath = new MutableLiveData<>();
    public MutableLiveData<String> audioLength = new MutableLiveData<>();
    public MutableLiveData<String> fileName = new MutableLiveData<>();
    public MutableLiveData<String> fileType = new MutableLiveData<>();
    public MutableLiveData<String> location = new MutableLiveData<>();
    public MutableLiveData<String> fromName = new MutableLiveData<>();
    public MutableLiveData<String> resourceId = new MutableLiveData<>();

    public MutableLiveData<String> replyType = new MutableLiveData<>();
    public MutableLiveData<String> replyBody = new MutableLiveData<>();
    public MutableLiveData<String> isMuc = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNearByMe = new MutableLiveData<>();
    public MutableLiveData<String> messageCaption = new MutableLiveData<>();
    public MutableLiveData<String> chatOriginalMessage = new MutableLiveData<>();

    public LiveData<NeeoMessageInfoModel> modelMutableLiveData;

    public LiveData<List<NeeoGroupMessageInfoModel>> messageDeliveryList;
    public LiveData<List<NeeoGroupMessageInfoModel>> messageSeenList;
    public LiveData<CursorData> cursorRowLiveData;

    NeeoMessageInfoRepository repository;
    /**
     * Time in ms of the last leading reload in reloadTimeInfo; because it starts at 0, the first
     * call always takes the leading branch.
     */
    private long lastUpdateCallTS;

    @Inject
    public NeeoMessageInfoViewModel(NeeoMessageInfoRepository repository, Application application) {
        observerLiveData = new ContentObserverLiveData(application.getApplicationContext(), NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        this.repository = repository;
        // Details are loaded only for one-to-one types with an id set; otherwise an AbsentLiveData
        // is returned, so observers get no model.
        modelMutableLiveData = Transformations.switchMap(packetId, s -> {
            if (isPrivateChatMessage()) {
                if (s != null)
                    return repository.getMessageDetails(packetId.getValue(), jid.getValue());
                else return AbsentLiveData.create();
            } else
                return AbsentLiveData.create();
        });

        // Uses the opposite type test to the details chain, so for a given message type only one
        // of the two kinds of query runs.
        messageDeliveryList = Transformations.switchMap(packetId, s -> {
            if (s != null && !isPrivateChatMessage()) {

                return repository.getMessageDeliveryList(packetId.getValue(), jid.getValue());
            } else {
                return AbsentLiveData.create();

            }
        });
        messageSeenList = Transformations.switchMap(packetId, s -> {
            if (s != null && !isPrivateChatMessage()) {
                return repository.getMessageSeenList(packetId.getValue(), jid.getValue());
            } else
                return AbsentLiveData.create();
        });
        // The message's own row is loaded for every type as long as the id is non-empty; its
        // updates feed the delivery status.
        cursorRowLiveData = Transformations.switchMap(packetId, s -> {
            if (s != null && !TextUtils.isEmpty(s)) {
                return repository.getMessage(s);
            } else
                return AbsentLiveData.create();
        });
    }

    /**
     * An absent key leaves its field unchanged, which is null on a fresh model. The exceptions are
     * the reply ids, which default to an empty string, and status, which defaults to 0.
     */
    public void setExtra(Intent intent) {

        Bundle bundle = intent.getExtras();
        // fragmentIndex is set before packetId so that the switchMap functions, which read it
        // through isPrivateChatMessage, see the current type whenever they run for the new id.
        fragmentIndex.setValue((NeeoFragmentMessageInfoEnum) intent.getSerializableExtra("index"));
        packetId.setValue(bundle.getString("packetId"));
        jid.setValue(bundle.getString("jid"));
        time.setValue(bundle.getString("time"));
        replyPacketId = bundle.getString("replyPId", "");
        replyContactNo = bundle.getString("replyContactNo", "");

        messageSendStatus.setValue(bundle.getInt("status"));

        if (intent.hasExtra("message")) {
            txtMessage.setValue(bundle.getString("message"));
        }
        if (intent.hasExtra("url")) {
            url.setValue(bundle.getString("url"));
        }
        if (intent.hasExtra("fileHeight")) {
            fileHeight.setValue(bundle.getString("fileHeight"));
        }
        if (intent.hasExtra("fileWidth")) {
            fileWidth.setValue(bundle.getString("fileWidth"));
        }
        if (intent.hasExtra("fileSize")) {
            fileSize.setValue(bundle.getString("fileSize"));
        }
        if (intent.hasExtra("path")) {
            filePath.setValue(bundle.getString("path"));
        }
        if (intent.hasExtra("audiolength")) {
            audioLength.setValue(bundle.getString("audiolength"));
        }
        if (intent.hasExtra("fileName")) {
            fileName.setValue(bundle.getString("fileName"));
        }

        if (intent.hasExtra("filetype")) {
            fileType.setValue(bundle.getString("filetype"));
        }
        if (intent.hasExtra("location")) {
            // The location text is passed through NeeoUtils.removeKey before it is stored.
            location.setValue(NeeoUtils.removeKey(bundle.getString("location")));
        }
        if (intent.hasExtra("fromName")) {
            fromName.setValue(bundle.getString("fromName"));
        }
        if (intent.hasExtra("resourceId")) {
            resourceId.setValue(bundle.getString("resourceId"));
        }
        if (intent.hasExtra("replyType")) {
            replyType.setValue(bundle.getString("replyType"));
        }
        if (intent.hasExtra("replyBody")) {
            replyBody.setValue(bundle.getString("replyBody"));
        }
        if (intent.hasExtra("isMuc")) {
            isMuc.setValue(bundle.getString("isMuc"));
        }
        if (intent.hasExtra("isNearByMe")) {
            isNearByMe.setValue(bundle.getBoolean("isNearByMe"));
        }
        if (intent.hasExtra("messageCaption")) {
            messageCaption.setValue(bundle.getString("messageCaption"));
        }
        if (intent.hasExtra("chatOriginalMessage")) {
            chatOriginalMessage.setValue(bundle.getString("chatOriginalMessage"));
        }
    }

    /**
     * Does nothing until the row query has produced a value; otherwise it copies the row's
     * messageDlvStatus into messageSendStatus, which drives the status icon.
     */
    public void updateDeliveryTimeAndStatus() {
        if (cursorRowLiveData != null && cursorRowLiveData.getValue() != null) {
            CursorData data = cursorRowLiveData.getValue();
            messageSendStatus.setValue(data.messageDlvStatus);
        }
    }

    public MutableLiveData<NeeoFragmentMessageInfoEnum> getFragmentIndex() {
        return fragmentIndex;
    }

    public LiveData<NeeoMessageInfoModel> getmodelMutableLiveData() {
        return modelMutableLiveData;
    }

    /**
     * True only for the listed one-to-one types. Any other value, including null before setExtra,
     * counts as group, so loading goes to the delivery and seen lists.
     */
    private boolean isPrivateChatMessage() {
        return fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.TEXTMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.IMAGEMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.VIDEOMESSAGEINFO
                || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.AUDIOMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.FILEMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.EMOJIMESSAGEINFO
                || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.REPLYMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.LOCATIONMESSAGEINFO || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.CONTACTMESSAGE || fragmentIndex.getValue() == NeeoFragmentMessageInfoEnum.MULTI_MEDIA_MESSAGE;

    }

    public LiveData<List<NeeoGroupMessageInfoModel>> getMessageDeliveryList() {
        return messageDeliveryList;
    }

    public LiveData<List<NeeoGroupMessageInfoModel>> getMessageSeenList() {
        return messageSeenList;
    }

    public String getSelfNumber() {
        return repository.getSelfPhoneNumber();
    }

    public ContentObserverLiveData getObserverLiveData() {
        return observerLiveData;
    }

    /**
     * Throttles refreshes. Example: with lastUpdateCallTS at 1000, a call at 1200 falls within 300
     * ms, so it drops any pending trailing run and schedules timeReloadRunnable for 1500. A
     * further call at 1250 moves that to 1550. A call after 1300 resets lastUpdateCallTS and
     * reloads after 100 ms.
     */
    public void reloadTimeInfo(Handler updateHandler) {
        long ts = System.currentTimeMillis();
        if (ts > lastUpdateCallTS + 300) {
            // The 100 ms leading reload is posted as a separate lambda, so removeCallbacks for
            // timeReloadRunnable only drops a pending trailing run, never that lambda.
            updateHandler.removeCallbacks(timeReloadRunnable);
            lastUpdateCallTS = ts;
            updateHandler.postDelayed(() -> {
                // Re-sending the current id through postValue re-runs every switchMap chain, so
                // the lists and the row are queried again.
                packetId.postValue("" + packetId.getValue());
            }, 100);
        } else {
            updateHandler.removeCallbacks(timeReloadRunnable);
            updateHandler.postDelayed(timeReloadRunnable, 300);
        }


    }

    /**
     * Kept as a field so reloadTimeInfo can remove and reschedule the same instance.
     */
    Runnable timeReloadRunnable = new Runnable() {
        @Override
        public void run() {
            packetId.postValue("" + packetId.getValue());
        }
    };
}
