/*
 * Cancels a rental order and looks up the phone data for an order. Both are keyed by order id, and
 * both return observables that run on the IO scheduler, pass through sTransformer and deliver on
 * the main thread.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.ZuOrderDetailsContract;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailsModel implements ZuOrderDetailsContract.OrderDetailsModel {
    @Override
    public Observable<Object> cancelRentOrder(long orderId) {
        return Api.getInstance().zuCheService.cancelRentOrder(orderId, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RentStore> queryPhone(long orderId) {
        // The result stream is typed RentStore. sTransformer has no explicit type witness here, so
        // its type is inferred from the method's return type.
        return Api.getInstance().zuCheService.queryPhone(orderId,"YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
