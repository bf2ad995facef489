/*
 * One filter property; its id is the pid given to queryRentScreen.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentProperty {
    public long id;
    public String name;
}
