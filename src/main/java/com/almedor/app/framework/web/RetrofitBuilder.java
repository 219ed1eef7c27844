package com.almedor.app.framework.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import d.a.b.e_2;

import e.a0;
import e.b0;
import e.e0;
import e.h;
import e.h0;
import e.i;
import e.j0;

import g.s;
import g.x.a.a;

import java.io.File;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

public class RetrofitBuilder {

    /**
     * Tag for the cache-creation failure; the connectivity checks log under their own tag.
     */
    public static final String TAG = "Networking";
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";
    private Context mContext;

    /**
     * Build retrofit instance
     */
    public s getRetrofit(String baseUrl, Context context) {
        // Must be set before provideCache() below, which reads it at once; the interceptors read
        // it later on each request.
        mContext = context;
        // A new CookieManager per call, so clients built by separate calls share no cookies.
        CookieManager cookieManager = new CookieManager();
        e0.b_2 builder = new e0.b_2();
        builder.a(provideOfflineCacheInterceptor());
        builder.a(new b0(cookieManager));
        builder.b(provideCacheInterceptor());
        builder.a(provideCache());

        s.b_2 retrofitbuilder = new s.b_2();
        retrofitbuilder.a(baseUrl);
        retrofitbuilder.a(a.a(new e_2())); // add converter
        retrofitbuilder.a(builder.a());
        return retrofitbuilder.a();
    }

    /**
     * Add Cache to client
     */
    private h provideCache() {
        // Stays null when the cache directory cannot be used; the failure is only logged.
        h cache = null;
        try {
            // 10 * 1024 * 1024 = 10,485,760 bytes.
            cache = new h(new File(mContext.getCacheDir(), "http-cache"), 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.e(TAG, "Could not create Cache!");
        }
        return cache;
    }

    private a0 provideCacheInterceptor() {
        // The 0-second or 7-day value depends on isConnected() when the response arrives, not when
        // the request was sent.
        return chain -> {
            j0 response = chain.a(chain.m());
            i cacheControl;
            if (isConnected()) {
                i.a cacheBuilder = new i.a();
                cacheBuilder.a(0, TimeUnit.SECONDS);
                cacheControl = cacheBuilder.a();
            } else {
                i.a cacheBuilder = new i.a();
                cacheBuilder.b(7, TimeUnit.DAYS);
                cacheControl = cacheBuilder.a();
            }
            j0.a responseBuilder = response.D();
            responseBuilder.b(HEADER_PRAGMA);
            responseBuilder.b(HEADER_CACHE_CONTROL);
            responseBuilder.b(HEADER_CACHE_CONTROL, cacheControl.toString());
            return responseBuilder.a();
        };
    }

    /**
     * Online requests pass through unchanged; only offline ones are rebuilt, with a 100-day window
     * against 7 days in the response interceptor.
     */
    private a0 provideOfflineCacheInterceptor() {
        return chain -> {
            h0 request = chain.m();
            if (!isConnected()) {
                i.a cacheBuilder = new i.a();
                cacheBuilder.b(100, TimeUnit.DAYS);
                i cacheControl = cacheBuilder.a();
                h0.a requestBuilder = request.f();
                requestBuilder.a(HEADER_PRAGMA);
                requestBuilder.a(HEADER_CACHE_CONTROL);
                requestBuilder.a(cacheControl);
                request = requestBuilder.a();
            }
            return chain.a(request);
        };
    }

    /**
     * False while mContext is null, that is, before getRetrofit() has run.
     */
    public boolean isConnected() {
        if (mContext == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // From Q on, only cellular, Wi-Fi and ethernet transports count; an active network
            // with any other transport, or none, is offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return true;
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return true;
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        return true;
                }
            } else {
                // Before Q, any exception while reading the network state is logged and treated as
                // offline.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

}
