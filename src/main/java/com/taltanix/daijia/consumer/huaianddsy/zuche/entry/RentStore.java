/*
 * One rental store, with its phone number and its position.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentStore {
    public long id;
    public String name, phone;
    public double lat, lng;
}
