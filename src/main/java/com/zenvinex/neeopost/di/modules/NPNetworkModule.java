package com.zenvinex.neeopost.di.modules;

import android.app.Application;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenvinex.neeopost.network.AuthenticationInterceptor;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: the social service's and the messenger's web services are both
 * made from it, on the utility service's address. Every call carries the session token, and a
 * refused token is refreshed once.
 */
@dagger.Module
public class NPNetworkModule {

    private static final long TIMEOUT_SECONDS = 60;

    @Singleton
    @Provides
    Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(Application app) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new AuthenticationInterceptor(app))
                .authenticator(new TokenAuthenticator(app))
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(CONSTANTS.BASE_URL_UTILITIES + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    NPWebService provedeWebservice(Retrofit retrofit) {
        return retrofit.create(NPWebService.class);
    }
}
