/*
 * Declares the order-details model: cancel an order by id, or fetch the order's store to read its
 * phone.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentStore;

import rx.Observable;

public interface ZuOrderDetailsContract {
    interface OrderDetailsModel {
        Observable<Object> cancelRentOrder(long orderId);
        Observable<RentStore> queryPhone(long orderId);
    }
}
