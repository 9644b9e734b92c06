/*
 * Narrows SMS Retriever broadcasts to two outcomes for the one listener set through
 * initOTPListener: the message text on success, or a timeout call. A broadcast is dropped with no
 * call if it has another action, no extras or no status, arrives before a listener is set, or
 * carries any other status code.
 */
package com.dalnelin.chatmessenger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the activation SMS through the SMS Retriever API and hands its text to the listener;
 * tells the listener when the retriever timed out without a message.
 */
public class NeeoSMSBroadcastReceiver extends BroadcastReceiver {

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

    private OTPReceiveListener otpListener;

    public void initOTPListener(OTPReceiveListener receiver) {
        this.otpListener = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // With no listener the broadcast is discarded, not kept, so a listener set later never
        // sees it.
        if (extras == null || otpListener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // The whole SMS body is passed on. Nothing here picks a code out of it.
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    otpListener.onOTPReceived(message);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
        }
    }
}
