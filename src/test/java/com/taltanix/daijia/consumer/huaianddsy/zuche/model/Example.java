/*
 * Runs a short rental flow from the command line: it counts the cars of type 11, books at the
 * nearest store, lists and cancels that order, then cancels it again to show the error.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentParameter;

import rentserver.RentServer;
import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.schedulers.Schedulers;

/** Runs a few jobs against the stand-in server; the hook plays Android's main thread. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Without this hook, AndroidSchedulers.mainThread needs an Android Looper, which a plain
        // JVM lacks. The immediate scheduler instead runs that work on the calling thread, where
        // toBlocking waits for it.
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // This must come before the first model call, since Api reads the zuche.api property only
        // once, when its class loads.
        new RentServer().start();
        System.out.println("cars of type 11: " + new CarModelImp().queryRentCar(11L, null, null, null, null, null, 1, 10,
                null, null, null).toBlocking().first().total);
        RentParameter order = new RentParameter();
        order.shopId = new EModel().queryRentShop(33.77, 119.1, "Huaian").toBlocking().first().id;
        order.passengerId = 7;
        order.passengerPhone = "139";
        System.out.println("nearest store " + order.shopId + ", order " + new EModel().createRentOrder(order).toBlocking().first());
        // Finds the order just placed by its phone and passenger; get(0) throws if none is listed.
        long id = new OrderMangeModel().getOrders("139", 7, 1, 10).toBlocking().first().rows.get(0).id;
        new OrderDetailsModel().cancelRentOrder(id).toBlocking().first();
        System.out.println("listed order " + id + " cancelled");
        // The second cancel must fail. The nonzero reply code becomes a RuntimeException carrying
        // the server message, and toBlocking rethrows it here.
        try {
            new OrderDetailsModel().cancelRentOrder(id).toBlocking().first();
        } catch (RuntimeException e) {
            System.out.println("cancel again: " + e.getMessage());
        }
        System.exit(0);
    }
}
