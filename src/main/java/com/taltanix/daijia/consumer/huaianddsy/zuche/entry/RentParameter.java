/*
 * Carries every field of a new rental order, named like the createRentOrder parameters, so they
 * can be passed through. Unset numbers stay 0 and strings stay null; the tests set only shop,
 * passenger, phone and total.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentParameter {
    public int takeCarWay, backCarWay, category, payType;
    public long shopId, passengerId, companyId;
    public String rentTime, shopName, bookTime, passengerName, passengerPhone, passengerPhoneUse, companyName, memo;
    public String startAddress, endAddress, vehicle;
    public double gasFee, noDeductible, driverFee, safetySeatFee, insurance, remoteBackFee, gpsFee, peccancyFee;
    public double rentFee, totalFee, startLng, startLat, endLng, endLat, takeCarFee, backCarFee, takeCarDis, backCarDis;
    public double counterFee;
}
