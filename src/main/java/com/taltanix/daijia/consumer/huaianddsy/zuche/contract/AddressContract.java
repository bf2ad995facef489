/*
 * Groups a CSCModel interface that declares no methods.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.contract;

public interface AddressContract {
    interface CSCModel {
    }
}
