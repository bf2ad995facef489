/*
 * Starts a payment for an order by id and amount, through WeChat, Alipay or a plain payment call,
 * and re-reads a rental order by id. Payment requests go to the pay service without an app key,
 * while the order lookup goes to the rental service with one. Each stream subscribes on the IO
 * scheduler, goes through sTransformer and is observed on the main thread. The WeChat result is
 * also converted from Gson's tree into an org.json object.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.http.RxSchedulers;
import com.taltanix.daijia.consumer.huaianddsy.zuche.api.Api;
import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.PayContract;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.APay;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentOrder;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.PayModel {
    @Override
    public Observable<JSONObject> wxPay(long id, double money) {
        return Api.getInstance().payService.wxPay(id, money)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        JSONObject jsonObject = null;
                        try {
                            // The element is turned into text and reparsed, since Gson's
                            // JsonElement and org.json's JSONObject share no common type. A
                            // JsonElement that is not an object, such as an array, fails to parse
                            // here.
                            jsonObject = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            // On a parse failure the stack trace is printed and null is returned,
                            // so subscribers receive a null value instead of onError.
                            e.printStackTrace();
                        }
                        return jsonObject;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APay> alipay(long id, double money) {
        return Api.getInstance().payService.alipayPay(id, money)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<APay>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> payment(long id, double money) {
        return Api.getInstance().payService.prePay(id, money)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RentOrder> queryRentOrderById(long id) {
        // Unlike most calls here, the app key comes first and the id second, matching this service
        // method's parameter order.
        return Api.getInstance().zuCheService.queryRentOrderById("YOUR_APP_KEY", id)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<RentOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
