/*
 * Declares the filter model. queryAllProperty lists the properties, and queryRentScreen lists one
 * property's options, choosing the property by its id given as pid.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentProperty;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentScreen;

import java.util.List;

import rx.Observable;

public interface ScreenContract {
    interface ScreenModel {
        Observable<List<RentProperty>> queryAllProperty();
        Observable<List<RentScreen>> queryRentScreen(long pid);
    }
}
