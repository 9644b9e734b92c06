/*
 * ResultReceiver that forwards each result code and bundle to a listener set through setReceiver.
 * Results that arrive while no listener is set are dropped.
 */
package com.dalnelin.chatmessenger.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ContactSyncResultReceiver extends ResultReceiver {

    /**
     * Can be replaced or set to null at any time; a null listener stops forwarding.
     */
    Receiver mReceiver;

    public ContactSyncResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        if (mReceiver != null) {
            mReceiver.onResultReceiver(resultCode, resultData);

        }
    }

    public interface Receiver {
        void onResultReceiver(int result, Bundle resultData);
    }
}
