/*
 * Holds the fee amounts from getRentConfig, one field each.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentConfig {
    public double gasFee, noDeductible, driverFee, safetySeatFee, insurance, gpsFee;
}
