/*
 * Declares the store model that pages a city's stores; the test expects the one nearest lat and
 * lng first.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentStore;

import rx.Observable;

public interface StoreContract {
    interface SCModel {
        Observable<Page<RentStore>> queryStore(String city, double lat, double lng);
    }
}
