package com.dalnelin.chatmessenger.retrofitnetwork;

import com.dalnelin.chatmessenger.utils.CONSTANTS;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit proxies for the app's web service interfaces (WebServices, NeeoWebServices,
 * ...). Relative paths ("api/...") resolve against the utility service named in CONSTANTS;
 * endpoints declared with a full url go to that url. JSON bodies go through Gson. One client and
 * one Retrofit instance are shared by every proxy.
 */
public class WebServicesFactory {

    private static final String BASE_URL = CONSTANTS.BASE_URL_UTILITIES + "/";
    private static final long TIMEOUT_SECONDS = 60;

    private static Retrofit retrofit;

    private WebServicesFactory() {
    }

    public static <S> S createService(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
