/*
 * Declares the model that pages through one passenger's rental orders, matched by phone and
 * passenger id, and yields unwrapped Pages.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentOrder;

import rx.Observable;

public interface OrderManageContract {
    interface OrderMangeModel {
        Observable<Page<RentOrder>> getOrders(String phone, long passengerId, int page, int rows);
    }
}
