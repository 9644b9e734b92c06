/*
 * Turns content-provider change notifications for one URI and its descendants into LiveData
 * emissions of that URI's string. The observer is registered only while the LiveData has active
 * observers, and it is unregistered when they become inactive.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.zenvinex.neeopost.utilities.NPLogger;

public class ContentObserverLiveData extends LiveData<String> {

    private ContentObserver observer;
    private Context context;
    private Uri contentUri;

    public ContentObserverLiveData(Context context, Uri contentUri) {
        this.context = context;
        this.contentUri = contentUri;

        // A null Handler means onChange is called on a binder thread, so the value is delivered
        // with postValue rather than setValue.
        observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                NPLogger.LogError("ContentObserverLiveData","content changed");

                postValue(ContentObserverLiveData.this.contentUri.toString());
            }
        };
    }

    @Override
    protected void onActive() {
        super.onActive();
        NPLogger.LogError("ContentObserverLiveData","Active");
        // notifyForDescendants is true, so changes to any URI under contentUri also trigger an
        // emission.
        context.getContentResolver().registerContentObserver(contentUri, true, observer);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        NPLogger.LogError("ContentObserverLiveData","InActive");
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
