/*
 * Unwraps reply envelopes inside Rx chains. flatMap turns a nonzero code into an error that
 * carries the server's message, and turns a success into one emission of data, or of the fallback
 * when data is null.
 */
package com.taltanix.daijia.consumer.huaianddsy.http;

import java.util.ArrayList;

import rx.Observable;

public class RxSchedulers {
    public static <T> Observable.Transformer<HttpResult<T>, T> sTransformer() {
        // The fallback is null, so a success without data emits a single null rather than nothing.
        return unwrap(null);
    }

    /** For list replies: a success with no data emits an empty list. */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<HttpResult<T>, T> sTransformer2() {
        // Use this only where T is a list type, because the ArrayList is cast to T without a
        // check.
        return unwrap((T) new ArrayList<Object>());
    }

    private static <T> Observable.Transformer<HttpResult<T>, T> unwrap(final T empty) {
        return observable -> observable.flatMap(result -> result.code != 0
                ? Observable.<T>error(new RuntimeException(result.message))
                : Observable.just(result.data == null ? empty : result.data));
    }
}
