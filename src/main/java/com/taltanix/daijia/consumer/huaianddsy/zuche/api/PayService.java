/*
 * Declares the three payment calls, each posting the order id and the amount as form fields. wxPay
 * yields raw Gson JSON, alipayPay an APay holding the order string, and prePay an untyped result.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.api;

import com.google.gson.JsonElement;
import com.taltanix.daijia.consumer.huaianddsy.http.HttpResult;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.APay;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface PayService {
    @FormUrlEncoded
    @POST("wxPay")
    Observable<HttpResult<JsonElement>> wxPay(@Field("id") long id, @Field("money") double money);

    @FormUrlEncoded
    @POST("alipayPay")
    Observable<HttpResult<APay>> alipayPay(@Field("id") long id, @Field("money") double money);

    @FormUrlEncoded
    @POST("prePay")
    Observable<HttpResult<Object>> prePay(@Field("id") long id, @Field("money") double money);
}
