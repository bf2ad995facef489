/*
 * Checks each model call against one RentServer started for the whole class. Robolectric supplies
 * Android's main looper. Every test subscribes, pumps that looper until the call ends, and asserts
 * that delivery happened on the main thread; result and failure then read the value or the error
 * message. Server state is shared, so each test uses its own phone number to keep other tests'
 * orders out of its results.
 */
package com.taltanix.daijia.consumer.huaianddsy.zuche.model;

import android.os.Looper;

import com.taltanix.daijia.consumer.huaianddsy.http.Page;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.PhotoResult;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentCar;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentOrder;
import com.taltanix.daijia.consumer.huaianddsy.zuche.entry.RentParameter;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import rentserver.RentServer;
import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModelJobsTest {
    /**
     * It is static and started once, so orders, real names and the balance carry over from one
     * test to the next.
     */
    private static final RentServer server = new RentServer();

    @BeforeClass
    public static void startServer() throws Exception {
        // This must run before any model touches Api, because the base URL is read only once.
        server.start();
    }

    /**
     * Polls up to 1000 times, parking 5 ms each time, so it waits about 5 s at most. Each round
     * idles the main looper so that work posted to it runs. If nothing ends, no thread was seen,
     * and assertSame fails.
     */
    private static <T> TestSubscriber<T> run(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        for (int i = 0; i < 1000 && subscriber.getCompletions() + subscriber.getOnErrorEvents().size() == 0; i++) {
            LockSupport.parkNanos(5_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), subscriber.getLastSeenThread());
        return subscriber;
    }

    /**
     * Takes the first value; this throws if the call completed without emitting anything.
     */
    private static <T> T result(Observable<T> observable) {
        TestSubscriber<T> subscriber = run(observable);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /**
     * Returns the first error's message; a call that succeeded makes get(0) throw.
     */
    private static String failure(Observable<?> observable) {
        return run(observable).getOnErrorEvents().get(0).getMessage();
    }

    /**
     * Places a 360 order at store 2 for passenger 7. The Object reply arrives from Gson as a
     * Double, hence the cast to Number.
     */
    private static long order(String phone) {
        RentParameter parameter = new RentParameter();
        parameter.shopId = 2;
        parameter.passengerId = 7;
        parameter.passengerPhone = phone;
        parameter.totalFee = 360;
        return ((Number) result(new EModel().createRentOrder(parameter))).longValue();
    }

    @Test
    public void browsesCarsByOptionsStoreAndPage() {
        // Type 11 with price 51 matches Sedan and Compact, so total is 2, and page 2 of one row
        // holds Compact. lat and lng are sent, but the server does not filter on them.
        Page<RentCar> page = result(new CarModelImp().queryRentCar(11L, null, null, null, 51L, null, 2, 1, null, 33.6, 119.0));
        assertEquals(2, page.total);
        assertEquals("Compact", page.rows.get(0).name);
        // Store 2 with type 11 leaves only Compact.
        assertEquals(1, result(new CarModelImp().queryRentCar(11L, null, null, null, null, null, 1, 5, 2L, null, null)).total);
    }

    @Test
    public void submittedRealNameChangesTheStatus() {
        // Phone 1391 starts unknown, so the status is 0; after realName stores it, the status is
        // 1.
        assertEquals(0, result(new CarModelImp().queryRealName("1391")).status);
        result(new RealNameModel().realName("1391", "Li", "3208", "D1", "/p/1", "/p/2", "/p/3"));
        assertEquals(1, result(new CarModelImp().queryRealName("1391")).status);
    }

    @Test
    public void loadsRentSetting() {
        assertEquals(50.0, result(new EModel().getRentSetting()).gasFee, 0);
    }

    @Test
    public void findsNearestStore() {
        // Airport, at 33.78 and 119.13, lies about 0.03 away, while Station lies about 0.19 away,
        // so Airport is nearest.
        assertEquals("Airport", result(new EModel().queryRentShop(33.77, 119.1, "Huaian")).name);
    }

    @Test
    public void listsCityStoresNearestFirst() {
        // From 33.6 and 119.0, Station lies 0.02 away and Airport about 0.22 away.
        assertEquals("Station", result(new StoreModel().queryStore("Huaian", 33.6, 119.0)).rows.get(0).name);
    }

    @Test
    public void placedOrderKeepsItsFields() {
        assertEquals(360.0, result(new PayModel().queryRentOrderById(order("1392"))).totalFee, 0);
    }

    @Test
    public void listsPassengerOrdersByPage() {
        order("1393");
        long second = order("1393");
        // Both orders for 1393 are kept in creation order, so page 2 of one row is the second one.
        Page<RentOrder> page = result(new OrderMangeModel().getOrders("1393", 7, 2, 1));
        assertEquals(2, page.total);
        assertEquals(second, page.rows.get(0).id);
    }

    @Test
    public void cancelsOrderOnce() {
        long id = order("1394");
        result(new OrderDetailsModel().cancelRentOrder(id));
        // The first cancel sets status 2, so the second gets code 1 with this message.
        assertEquals("order already cancelled", failure(new OrderDetailsModel().cancelRentOrder(id)));
    }

    @Test
    public void findsTheOrdersStorePhone() {
        // The order was placed at store 2, whose phone is 0517-1002.
        assertEquals("0517-1002", result(new OrderDetailsModel().queryPhone(order("1395"))).phone);
    }

    @Test
    public void ratesOrder() {
        long id = order("1396");
        result(new RentEstimateModelImp().rate(id, 360, "good"));
        assertEquals(3, result(new PayModel().queryRentOrderById(id)).status);
    }

    @Test
    public void wxPayGivesPrepayJson() throws Exception {
        long id = order("1397");
        JSONObject prepay = result(new PayModel().wxPay(id, 360));
        // The nonce changes on every call, so only orderId is compared.
        assertEquals(id, prepay.getLong("orderId"));
    }

    @Test
    public void alipayGivesOrderString() {
        long id = order("1398");
        // money is sent as a double, so 360 arrives as 360.0.
        assertEquals("orderId=" + id + "&amount=360.0", result(new PayModel().alipay(id, 360)).orderString);
    }

    @Test
    public void balancePaymentNeedsEnoughBalance() {
        long id = order("1399");
        // The balance starts at 0, so the payment fails. Raising it to 400 lets the payment pass
        // and sets status 1, and the 40 left over persists for later tests.
        assertEquals("insufficient balance", failure(new PayModel().payment(id, 360)));
        server.balance = 400;
        result(new PayModel().payment(id, 360));
        assertEquals(1, result(new PayModel().queryRentOrderById(id)).status);
    }

    @Test
    public void uploadsThePhotosInOrder() throws Exception {
        File[] files = {File.createTempFile("id1", ".jpg"), File.createTempFile("id2", ".jpg"), File.createTempFile("id3", ".jpg")};
        // Expects one PhotoResult per file, whose stored path ends with that file's name, in
        // argument order.
        List<PhotoResult> results = run(new RealNameModel().uploadFile(files[0], files[1], files[2])).getOnNextEvents();
        for (int i = 0; i < 3; i++) {
            assertTrue(results.get(i).data.endsWith("/" + files[i].getName()));
        }
    }

    @Test
    public void listsPassengerViolations() {
        // Passenger 8 has no records. The empty list travels as no data, and the model must still
        // hand back an empty list, not null.
        assertEquals("Speeding", result(new RegulationsRecordsModel().queryRentRecords(7)).get(0).content);
        assertEquals(0, result(new RegulationsRecordsModel().queryRentRecords(8)).size());
    }

    @Test
    public void readsRulesOfCategoryFour() {
        // Category 4 holds the Deposit and Fuel rules; category 5 holds one more.
        assertEquals(2, result(new RuleModel().queryRules()).size());
    }

    @Test
    public void loadsFilterPropertiesAndTheirOptions() {
        assertEquals(2, result(new ScreenModelImp().queryAllProperty()).size());
        // Property 2's options have ids 21 and 22, so index 1 is 22.
        assertEquals(22, result(new ScreenModelImp().queryRentScreen(2)).get(1).id);
    }
}
