package com.dalnelin.host;

import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Android's own Apache HttpClient (the platform's org.apache.http) routes a DefaultHttpClient's
 * requests by the system's proxy (ProxySelector, so the http(s).proxyHost properties); the library
 * on the host's class path (httpclient 4.5.13) goes direct. The host gives it Android's route.
 */
@Implements(value = AbstractHttpClient.class, isInAndroidSdk = false)
public class HttpClientShadow {

    @RealObject
    private AbstractHttpClient client;

    @Implementation
    protected HttpRoutePlanner createHttpRoutePlanner() {
        return new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), null);
    }
}
