/*
 * Keeps one Retrofit-built ApiService for all repositories, with Gson for bodies and RxJava2
 * Observables for replies, rebuilding it only when the resolved base URL changes.
 */
package com.prilevo.circle.data.repository;

import com.utils.utils.ApiAddress;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the repositories the server's {@link ApiService}. The server is {@link ApiAddress#mainApi}
 * unless the setting {@code circle.api} names another one.
 */
public class BaseRepository {
    private static ApiService apiService;
    /**
     * The base URL the cached apiService was built with; it is read and written only inside the
     * class lock.
     */
    private static String apiUrl;

    public static String baseUrl() {
        return System.getProperty("circle.api", ApiAddress.mainApi);
    }

    public ApiService getApiService() {
        synchronized (BaseRepository.class) {
            String url = baseUrl();
            // Reading the property on every call lets a changed circle.api setting take effect on
            // the next request. Retrofit rejects a base URL that does not end in a slash.
            if (apiService == null || !url.equals(apiUrl)) {
                apiUrl = url;
                apiService = new Retrofit.Builder()
                        .baseUrl(apiUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return apiService;
        }
    }
}
