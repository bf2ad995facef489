/*
 * One rentable car as listed, with its price per day.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RentCar {
    public long id;
    public String name;
    public double dayPrice;
}
