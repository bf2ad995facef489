/*
 * Declares the real-name model. uploadFile emits one PhotoResult per file, in argument order.
 * realName submits the identity fields together with the stored photo paths.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.PhotoResult;

import java.io.File;

import rx.Observable;

public interface RealNameContract {
    interface RCModel {
        Observable<PhotoResult> uploadFile(File file1, File file2, File file3);
        Observable<Object> realName(String phone, String name, String idcard, String drivernumber,
                String idcardpositivephoto, String idcardbackphoto, String driverphoto);
    }
}
