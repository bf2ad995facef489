/*
 * Fetches rental cars and real-name status from the rental service. Each call returns an
 * observable that subscribes on the IO scheduler, passes through the shared
 * RxSchedulers.sTransformer and delivers to the Android main thread. The class holds no state, and
 * every request goes through the zuCheService of Api.getInstance().
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.CarContract;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RealNameResult;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentCar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarModelImp implements CarContract.CarModel {
    @Override
    public Observable<Page<RentCar>> queryRentCar(Long typeId, Long brandId, Long displacementId,
                                                  Long transmissionId, Long price, Long seat, int page, int rows, Long shopId,
                                                  Double lat, Double lng) {
        // Every filter is forwarded positionally in the service's parameter order, with the app
        // key appended last. The boxed filters and the coordinates are passed as given, null
        // included, while page and rows are primitives.
        return Api.getInstance().zuCheService.queryRentCar(typeId, brandId, displacementId, transmissionId, price, seat, page, rows, shopId, lat, lng, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<RentCar>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RealNameResult> queryRealName(String phone) {
        // observeOn comes after compose, so the subscriber's callbacks run on the main thread
        // whatever thread sTransformer leaves the stream on.
        return Api.getInstance().zuCheService.queryRealName(phone, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<RealNameResult>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
