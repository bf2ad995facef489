/*
 * Declares the rental API as Retrofit calls. GET calls put their arguments in the query string and
 * POST calls send them as form fields. Every call also sends appKey and returns an Observable of
 * the HttpResult envelope, which a model then unwraps. Retrofit leaves a parameter out of the
 * request when its boxed value is null, so only boxed parameters can be omitted; primitive ones
 * are always sent, with 0 when unset.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.api;

import com.taltanix.daijia.consumer.huaianddsy.http.HttpResult;
import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RealNameResult;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentCar;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentConfig;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentOrder;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentProperty;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentRecord;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentScreen;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentStore;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.Rule;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ZuCheService {
    /**
     * Every boxed filter is optional, and null drops it from the query. page and rows are
     * primitives and are always sent; the tests use page 1 for the first page. For example, typeId
     * 11 with everything else null filters on type only.
     */
    @GET("queryRentCar")
    Observable<HttpResult<Page<RentCar>>> queryRentCar(@Query("typeId") Long typeId, @Query("brandId") Long brandId,
            @Query("displacementId") Long displacementId, @Query("transmissionId") Long transmissionId, @Query("price") Long price,
            @Query("seat") Long seat, @Query("page") int page, @Query("rows") int rows, @Query("shopId") Long shopId, @Query("lat") Double lat,
            @Query("lng") Double lng, @Query("appKey") String appKey);

    /**
     * Looks up the real-name status for a phone number.
     */
    @GET("queryRealName")
    Observable<HttpResult<RealNameResult>> queryRealName(@Query("phone") String phone, @Query("appKey") String appKey);

    /**
     * Returns the fee amounts as one RentConfig.
     */
    @GET("getRentConfig")
    Observable<HttpResult<RentConfig>> getRentConfig(@Query("appKey") String appKey);

    /**
     * Returns a single store, the nearest one for the city and position, while queryRentShops
     * returns a Page of them.
     */
    @GET("queryNearShop")
    Observable<HttpResult<RentStore>> queryNearShop(@Query("lat") double lat, @Query("lng") double lng, @Query("city") String cityName,
            @Query("appKey") String appKey);

    @GET("queryRentShops")
    Observable<HttpResult<Page<RentStore>>> queryRentShops(@Query("city") String city, @Query("lat") double lat, @Query("lng") double lng,
            @Query("appKey") String appKey);

    /**
     * The fields mirror RentParameter one for one, and a null String field is left out. Because
     * the result is typed Object, Gson decodes the returned order id as a Double, which is why the
     * tests read it through Number.
     */
    @FormUrlEncoded
    @POST("createRentOrder")
    Observable<HttpResult<Object>> createRentOrder(@Field("takeCarWay") int takeCarWay, @Field("backCarWay") int backCarWay,
            @Field("rentTime") String rentTime, @Field("shopId") long shopId, @Field("shopName") String shopName, @Field("category") int category,
            @Field("bookTime") String bookTime, @Field("passengerId") long passengerId, @Field("passengerName") String passengerName,
            @Field("passengerPhone") String passengerPhone, @Field("passengerPhoneUse") String passengerPhoneUse, @Field("companyId") long companyId,
            @Field("companyName") String companyName, @Field("gasFee") double gasFee, @Field("noDeductible") double noDeductible,
            @Field("driverFee") double driverFee, @Field("safetySeatFee") double safetySeatFee, @Field("insurance") double insurance,
            @Field("remoteBackFee") double remoteBackFee, @Field("gpsFee") double gpsFee, @Field("peccancyFee") double peccancyFee,
            @Field("memo") String memo, @Field("rentFee") double rentFee, @Field("totalFee") double totalFee, @Field("startLng") double startLng,
            @Field("startLat") double startLat, @Field("endLng") double endLng, @Field("endLat") double endLat,
            @Field("startAddress") String startAddress, @Field("endAddress") String endAddress, @Field("vehicle") String vehicle,
            @Field("takeCarFee") double takeCarFee, @Field("backCarFee") double backCarFee, @Field("takeCarDis") double takeCarDis,
            @Field("backCarDis") double backCarDis, @Field("counterFee") double counterFee, @Field("payType") int payType,
            @Field("appKey") String appKey);

    /**
     * Orders are matched by both phone and passenger id.
     */
    @GET("queryRentOrders")
    Observable<HttpResult<Page<RentOrder>>> queryRentOrders(@Query("passengerPhone") String phone, @Query("passengerId") long passengerId,
            @Query("page") int page, @Query("rows") int rows, @Query("appKey") String appKey);

    /**
     * The id comes after appKey here, unlike in the other calls that take an id.
     */
    @GET("queryRentOrderById")
    Observable<HttpResult<RentOrder>> queryRentOrderById(@Query("appKey") String appKey, @Query("id") long id);

    /**
     * orderId is sent under the field name id.
     */
    @FormUrlEncoded
    @POST("cancelRentOrder")
    Observable<HttpResult<Object>> cancelRentOrder(@Field("id") long orderId, @Field("appKey") String appKey);

    /**
     * Takes an order id and returns that order's store, whose phone field holds the number.
     */
    @GET("queryPhone")
    Observable<HttpResult<RentStore>> queryPhone(@Query("id") long orderId, @Query("appKey") String appKey);

    @FormUrlEncoded
    @POST("rateRentOrder")
    Observable<HttpResult<Object>> rateRentOrder(@Field("id") long id, @Field("payed") double payed, @Field("content") String content,
            @Field("appKey") String appKey);

    /**
     * The three photo arguments are the stored paths that uploadFile returned, not file contents.
     */
    @FormUrlEncoded
    @POST("insertInforMation")
    Observable<HttpResult<Object>> insertInforMation(@Field("phone") String phone, @Field("name") String name, @Field("idcard") String idcard,
            @Field("drivernumber") String drivernumber, @Field("idcardpositivephoto") String idcardpositivephoto,
            @Field("idcardbackphoto") String idcardbackphoto, @Field("driverphoto") String driverphoto, @Field("appKey") String appKey);

    /**
     * This call and the three list calls below it may succeed with no data. sTransformer2 exists
     * to turn that into an empty list instead of null.
     */
    @GET("queryRegulationsRecords")
    Observable<HttpResult<List<RentRecord>>> queryRegulationsRecords(@Query("appKey") String appKey, @Query("passengerId") long passengerId);

    @GET("selectCategoryByPid")
    Observable<HttpResult<List<Rule>>> selectCategoryByPid(@Query("pid") long pid, @Query("appKey") String appKey);

    @GET("queryAllProperty")
    Observable<HttpResult<List<RentProperty>>> queryAllProperty(@Query("appKey") String appKey);

    @GET("queryRentScreen")
    Observable<HttpResult<List<RentScreen>>> queryRentScreen(@Query("appKey") String appKey, @Query("pid") long pid);
}
