/*
 * One order as read back; tests see status 1 after balance payment and 3 after rating.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentOrder {
    public long id;
    public int status;
    public double totalFee;
}
