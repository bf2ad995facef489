/*
 * Pages through a passenger's rental orders by phone and passenger id, returning a Page<RentOrder>
 * observable that runs the request on the IO scheduler and is delivered on the main thread.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.OrderManageContract;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMangeModel implements OrderManageContract.OrderMangeModel {
    @Override
    public Observable<Page<RentOrder>> getOrders(String phone, long passengerId,int page, int rows) {
        // page and rows are forwarded unchecked, so callers choose the page numbering and page
        // size the service expects. The app key goes last.
        return Api.getInstance().zuCheService.queryRentOrders(phone, passengerId,page, rows, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<RentOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
