/*
 * One selectable option of a filter property, as queryRentScreen returns it.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentScreen {
    public long id;
    public String name;
}
