/*
 * Declares the model that lists one passenger's violation records; the test expects an empty list
 * when there are none.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentRecord;

import java.util.List;

import rx.Observable;

public interface RegulationsRecordsContract {
    interface RegulationRecordsModel {
        Observable<List<RentRecord>> queryRentRecords(long passengerId);
    }
}
