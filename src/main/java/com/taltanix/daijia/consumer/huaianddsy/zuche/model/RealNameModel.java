/*
 * Uploads identity photos and submits real-name details for a phone number. The public uploadFile
 * sends three photos one after another and emits one PhotoResult per file, in the order given.
 * realName sends the text fields and photo strings to the rental service.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.RealNameContract;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.PhotoResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameModel implements RealNameContract.RCModel {
    @Override
    public Observable<PhotoResult> uploadFile(File file1, File file2, File file3) {
        // concat subscribes to each upload only after the previous one completes, so results
        // arrive as file1, file2, file3, and an error in one stops the remaining uploads. These
        // uploads skip sTransformer, so raw PhotoResult objects are emitted.
        return Observable.concat(
                uploadFile(file1),
                uploadFile(file2),
                uploadFile(file3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<PhotoResult> uploadFile(File file) {
        // The app key travels as its own multipart text part alongside the photo. These request
        // parts are built when the public method evaluates its arguments, so a null file throws
        // there, before any upload starts.
        RequestBody appKey = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_APP_KEY");
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field is named photo, and the part keeps the file's own name as its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), body);
        return Api.getInstance().photoService.uploadFile(appKey,part);
    }

    @Override
    public Observable<Object> realName(String phone, String name, String idcard, String drivernumber,
                                       String idcardpositivephoto, String idcardbackphoto, String driverphoto) {
        // The photo arguments are strings passed through as given, not files. All seven fields are
        // forwarded positionally with the app key last.
        return Api.getInstance().zuCheService.insertInforMation(phone, name, idcard, drivernumber, idcardpositivephoto, idcardbackphoto, driverphoto, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
