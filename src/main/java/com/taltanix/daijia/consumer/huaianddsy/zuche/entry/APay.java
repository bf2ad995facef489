/*
 * Holds the Alipay order string built for one payment.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class APay {
    public String orderString;
}
