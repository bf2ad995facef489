package com.taltanix.daijia.consumer.huaianddsy.zuche.entry;

import com.taltanix.daijia.consumer.huaianddsy.http.HttpResult;

/** The upload reply: data is where the server stored the file. */
public class PhotoResult extends HttpResult<String> {
}
