/*
 * Declares the model that rates an order with the amount paid and a text.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import rx.Observable;

public interface RentEstimateContract {
    interface RentEstimateModel {
        Observable<Object> rate(long id, double payed, String content);
    }
}
