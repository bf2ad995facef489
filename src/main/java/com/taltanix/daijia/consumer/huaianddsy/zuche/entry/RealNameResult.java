/*
 * Holds the real-name status: the test reads 0 before submission and 1 after.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class RealNameResult {
    public int status;
}
