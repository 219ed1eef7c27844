/*
 * Builds a Retrofit client whose OkHttp layer keeps cookies in memory and caches responses on disk
 * so data can still be served offline. getRetrofit stores the context first, and isConnected reads
 * it, so the interceptors only see real connectivity after that call. The application interceptor
 * runs for every request and, when offline, asks for cached copies up to 100 days old. The network
 * interceptor runs only on responses that reach the network and rewrites their Cache-Control
 * header. Connectivity is checked with the platform API suited to the device's SDK level.
 */
package com.almedor.app.framework.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.Request;
import okhttp3.CacheControl;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

public class RetrofitBuilder {

    public static final String TAG = "Networking";
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";
    private Context mContext;

    /**
     * Build retrofit instance
     */
    public Retrofit getRetrofit(String baseUrl, Context context) {
        mContext = context;
        // Each built client gets its own in-memory CookieManager, so cookies are lost when the
        // process ends and are not shared between clients from separate getRetrofit calls.
        CookieManager cookieManager = new CookieManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(provideOfflineCacheInterceptor());
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        builder.addNetworkInterceptor(provideCacheInterceptor());
        builder.cache(provideCache());

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson())) // add converter
                .client(builder.build())
                .build();
    }

    /**
     * Add Cache to client
     */
    private Cache provideCache() {
        Cache cache = null;
        try {
            // 10 * 1024 * 1024 = 10,485,760 bytes, kept in an "http-cache" folder under the app's
            // cache directory; if construction throws, null is returned after logging.
            cache = new Cache(new File(mContext.getCacheDir(), "http-cache"), 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Log.e(TAG, "Could not create Cache!");
        }
        return cache;
    }

    private Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            CacheControl cacheControl;
            if (isConnected()) {
                cacheControl = new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build();
            } else {
                cacheControl = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();
            }
            return response.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                    .build();
        };
    }

    private Interceptor provideOfflineCacheInterceptor() {
        return chain -> {
            Request request = chain.request();
            if (!isConnected()) {
                CacheControl cacheControl = new CacheControl.Builder().maxStale(100, TimeUnit.DAYS).build();
                request = request.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .cacheControl(cacheControl)
                        .build();
            }
            return chain.proceed(request);
        };
    }

    public boolean isConnected() {
        // Until getRetrofit has stored a context, every check reports offline.
        if (mContext == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // From Android Q onward only cellular, Wi-Fi or Ethernet transports count as
            // connected; any other transport, or no active network, falls through to false.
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
                // Older devices use NetworkInfo; an exception here is logged and treated as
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
