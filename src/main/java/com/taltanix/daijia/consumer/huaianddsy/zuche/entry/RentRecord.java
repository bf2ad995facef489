/*
 * One violation record: what happened and the fine charged.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentRecord {
    public String content;
    public double fine;
}
