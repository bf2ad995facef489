/*
 * Wraps three rental requests as observables on the rental service: the rental configuration,
 * shops near a location in a city, and order creation. Each one subscribes on the IO scheduler,
 * goes through RxSchedulers.sTransformer and is observed on the Android main thread, so callers
 * can touch views directly in their subscribers. The class keeps no fields, so any instance
 * behaves the same as another.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentConfig;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentParameter;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EModel {


    /**
     * 获取租车配置
     */
    public Observable<RentConfig> getRentSetting() {
        return Api.getInstance().zuCheService.getRentConfig("YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<RentConfig>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询门店
     */
    public Observable<RentStore> queryRentShop(double lat, double lng, String cityName) {
        // lat comes before lng here, matching the service's argument order. Swapping them would
        // still send a valid-looking pair of numbers, but for the wrong position.
        return Api.getInstance().zuCheService.queryNearShop(lat, lng, cityName, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<RentStore>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 下单
     */
    public Observable<Object> createRentOrder(RentParameter rentParameter) {
        // Unpacks every field of rentParameter into the service's positional arguments, with the
        // app key last, so the order here must track the service signature exactly. Note that the
        // coordinates go lng before lat, unlike queryRentShop above. A null rentParameter throws
        // on the first field access, before any request is built. sTransformer is called without a
        // type witness, so its type is inferred from the Observable<Object> return type.
        return Api.getInstance().zuCheService.createRentOrder(rentParameter.takeCarWay, rentParameter.backCarWay,
                rentParameter.rentTime, rentParameter.shopId, rentParameter.shopName, rentParameter.category,
                rentParameter.bookTime, rentParameter.passengerId, rentParameter.passengerName, rentParameter.passengerPhone,
                rentParameter.passengerPhoneUse, rentParameter.companyId, rentParameter.companyName, rentParameter.gasFee,
                rentParameter.noDeductible, rentParameter.driverFee, rentParameter.safetySeatFee, rentParameter.insurance,
                rentParameter.remoteBackFee, rentParameter.gpsFee, rentParameter.peccancyFee, rentParameter.memo,
                rentParameter.rentFee, rentParameter.totalFee, rentParameter.startLng, rentParameter.startLat,
                rentParameter.endLng, rentParameter.endLat, rentParameter.startAddress, rentParameter.endAddress,
                rentParameter.vehicle, rentParameter.takeCarFee, rentParameter.backCarFee, rentParameter.takeCarDis,
                rentParameter.backCarDis, rentParameter.counterFee, rentParameter.payType, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
