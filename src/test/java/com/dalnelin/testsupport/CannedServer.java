package com.dalnelin.testsupport;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit whose client answers every call with one fixed JSON body, in place of the server:
 * no request leaves the test. As on a device, callbacks run on the main thread. The paths and
 * bodies of the requests are kept for checks.
 */
public class CannedServer {
    public final List<String> paths = new ArrayList<>();
    public final List<String> bodies = new ArrayList<>();
    private volatile String answer = "{}";

    public void answer(String json) {
        answer = json;
    }

    public <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /** The Retrofit that create builds the services from, for code that keeps its own. */
    public Retrofit retrofit() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            paths.add(request.url().encodedPath());
            Buffer buffer = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
            bodies.add(buffer.readUtf8());
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }).build();
        return new Retrofit.Builder().baseUrl("https://server.invalid/").client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }
}
