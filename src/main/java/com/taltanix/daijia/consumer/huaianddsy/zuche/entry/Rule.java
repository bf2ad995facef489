/*
 * One rule entry of a category, as selectCategoryByPid returns it.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

public class Rule {
    public long id;
    public String name;
}
