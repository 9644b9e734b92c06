/*
 * Supplies app-wide singletons: a Firebase Storage handle for one bucket, the system
 * ConnectivityManager taken from the Application, and a NetworkRequest.
 */
package com.dalnelin.dependencyinjection;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.google.firebase.storage.FirebaseStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NeeoSingletonsModule
{

    @Singleton
    @Provides
    public FirebaseStorage getGoogleCloudStorageReference()
    {
        // The storage instance is bound to the bucket URL given here, so every injected
        // FirebaseStorage points at that bucket.
        FirebaseStorage objFirebaseStorage = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
        // Each retry window is set to zero milliseconds, so failed uploads, operations and
        // downloads get no retry time.
        objFirebaseStorage.setMaxUploadRetryTimeMillis(0);
        objFirebaseStorage.setMaxOperationRetryTimeMillis(0);
        objFirebaseStorage.setMaxDownloadRetryTimeMillis(0);
        return objFirebaseStorage;
    }

    @Singleton
    @Provides
    public ConnectivityManager getConnectivityManager(Application application) {
        // getSystemService can return null, and the factory's null check would then throw.
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Singleton
    @Provides
    public NetworkRequest getNetworkRequest() {
        // A builder with nothing added produces a request with default capabilities.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        return builder.build();
    }


}
