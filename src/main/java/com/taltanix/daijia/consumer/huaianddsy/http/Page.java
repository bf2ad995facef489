/*
 * One page of a listed query: rows holds this page only, while total counts every match.
 */
package com.taltanix.daijia.consumer.huaianddsy.http;

import java.util.List;

public class Page<T> {
    public long total;
    public List<T> rows;
}
