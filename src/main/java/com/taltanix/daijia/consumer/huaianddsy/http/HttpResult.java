/*
 * Holds one decoded server reply: a status code, a message and a typed payload.
 */
package com.taltanix.daijia.consumer.huaianddsy.http;

/** The server's reply envelope; code 0 means success. */
public class HttpResult<T> {
    public int code;
    public String message;
    public T data;
}
