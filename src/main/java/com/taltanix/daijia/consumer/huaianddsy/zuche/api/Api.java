/*
 * Holds one Retrofit client, built when the class first loads, and hands out the three service
 * proxies made from it. The base URL is read from the zuche.api system property only at that
 * moment, so the property must be set before anything touches Api, and later changes to it are
 * ignored.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static final Api INSTANCE = new Api();
    public final ZuCheService zuCheService;
    public final PayService payService;
    public final PhotoService photoService;

    private Api() {
        // Gson decodes reply bodies, and the RxJava adapter lets every service method return an
        // Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("zuche.api", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        zuCheService = retrofit.create(ZuCheService.class);
        payService = retrofit.create(PayService.class);
        photoService = retrofit.create(PhotoService.class);
    }

    public static Api getInstance() {
        return INSTANCE;
    }
}
