/*
 * Implements the address contract's model interface with an empty body, adding no requests or
 * state.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.zuche.contract.AddressContract;

public class AddressModel implements AddressContract.CSCModel {
}
