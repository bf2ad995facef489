/*
 * Declares the car-list model. queryRentCar takes ZuCheService's filters without appKey and yields
 * the unwrapped Page. queryRealName yields the status for a phone.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RealNameResult;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentCar;

import rx.Observable;

public interface CarContract {
    interface CarModel {
        Observable<Page<RentCar>> queryRentCar(Long typeId, Long brandId, Long displacementId, Long transmissionId, Long price,
                Long seat, int page, int rows, Long shopId, Double lat, Double lng);
        Observable<RealNameResult> queryRealName(String phone);
    }
}
