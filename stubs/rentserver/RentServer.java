/*
 * Serves an in-memory rental backend over OkHttp's MockWebServer: dispatch merges a URL-encoded
 * request body into the query parameters (multipart bodies, which start with "--", are passed to
 * answer as raw text), routes on the path after its leading slash, and wraps the result in a Gson
 * JSON reply with code 0, or with code 1 and the exception message when answer throws
 * IllegalStateException. Seeded stores, cars, filter properties and orders live in lists of
 * string-keyed maps that later calls read and change, so an order created by one request is found
 * by its id in the next. Filters compare each field's toString with the parameter text.
 */
package rentserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Stand-in for the rental server: answers from data seeded in memory; payments stay unpaid. */
public class RentServer extends Dispatcher {
    private static final String[] FILTERS = {"typeId", "brandId", "displacementId", "transmissionId", "price", "seat", "shopId"};
    private static final Pattern PHOTO = Pattern.compile("name=\"photo\"; filename=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);
    public double balance;
    private final Map<String, String> photos = new HashMap<>();
    private final Map<String, Map<String, String>> realNames = new HashMap<>();
    private final List<Map<String, Object>> stores = new ArrayList<>(), cars = new ArrayList<>(), orders = new ArrayList<>(),
            properties = new ArrayList<>(), screens = new ArrayList<>(), rules = new ArrayList<>(), records = new ArrayList<>();

    public RentServer() {
        stores.add(m("id", 1L, "city", "Huaian", "name", "Station", "phone", "0517-1001", "lat", 33.60, "lng", 119.02));
        stores.add(m("id", 2L, "city", "Huaian", "name", "Airport", "phone", "0517-1002", "lat", 33.78, "lng", 119.13));
        stores.add(m("id", 3L, "city", "Nanjing", "name", "Center", "phone", "025-2001", "lat", 32.06, "lng", 118.79));
        car(1, "Sedan", 180, 11, 21, 31, 41, 51, 61, 1);
        car(2, "SUV", 260, 12, 21, 32, 41, 52, 62, 1);
        car(3, "Compact", 120, 11, 22, 31, 42, 51, 61, 2);
        for (long pid = 1; pid <= 2; pid++) {
            properties.add(m("id", pid, "name", FILTERS[(int) pid - 1]));
            screens.add(m("pid", pid, "id", pid * 10 + 1, "name", FILTERS[(int) pid - 1] + " 1"));
            screens.add(m("pid", pid, "id", pid * 10 + 2, "name", FILTERS[(int) pid - 1] + " 2"));
        }
        rules.add(m("pid", 4L, "id", 1L, "name", "Deposit"));
        rules.add(m("pid", 4L, "id", 2L, "name", "Fuel"));
        rules.add(m("pid", 5L, "id", 3L, "name", "Age"));
        records.add(m("passengerId", 7L, "content", "Speeding", "fine", 200.0));
    }

    /** Starts on a free port and points the zuche.api setting at it. */
    public void start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(this);
        server.start();
        System.setProperty("zuche.api", server.url("/").toString());
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        HttpUrl url = request.getRequestUrl();
        HttpUrl q = body.isEmpty() || body.startsWith("--") ? url : url.newBuilder().encodedQuery(body).build();
        Map<String, String> p = new HashMap<>();
        q.queryParameterNames().forEach(name -> p.put(name, q.queryParameter(name)));
        Map<String, Object> reply = m("code", 0, "message", "ok");
        try {
            Object data = answer(url.encodedPath().substring(1), p, body);
            // An empty list is sent as no data.
            reply.put("data", data instanceof List && ((List<?>) data).isEmpty() ? null : data);
        } catch (IllegalStateException e) {
            reply = m("code", 1, "message", e.getMessage());
        }
        return new MockResponse().setBody(new Gson().toJson(reply));
    }

    private Object answer(String path, Map<String, String> p, String body) {
        switch (path) {
            case "queryRentCar":
                List<Map<String, Object>> found = cars;
                for (String key : FILTERS) {
                    found = p.get(key) == null ? found : where(found, key, p);
                }
                return page(found, p);
            case "queryRealName":
                return m("status", realNames.containsKey(p.get("phone")) ? 1 : 0);
            case "insertInforMation":
                return realNames.put(p.get("phone"), p) == null;
            case "getRentConfig":
                return m("gasFee", 50, "noDeductible", 30, "driverFee", 200, "safetySeatFee", 20, "insurance", 40, "gpsFee", 10);
            case "queryNearShop":
                return near(p).stream().findFirst().orElseThrow(() -> new IllegalStateException("no store in " + p.get("city")));
            case "queryRentShops":
                found = near(p);
                return m("total", found.size(), "rows", found);
            case "createRentOrder":
                Map<String, Object> order = new LinkedHashMap<>(p);
                order.put("id", orders.size() + 1L);
                order.put("status", 0);
                orders.add(order);
                return order.get("id");
            case "queryRentOrders":
                return page(where(where(orders, "passengerPhone", p), "passengerId", p), p);
            case "queryRentOrderById":
                return order(p);
            case "cancelRentOrder":
                order = order(p);
                if (order.get("status").equals(2)) {
                    throw new IllegalStateException("order already cancelled");
                }
                return order.put("status", 2);
            case "queryPhone":
                return stores.get(Integer.parseInt((String) order(p).get("shopId")) - 1);
            case "rateRentOrder":
                order = order(p);
                order.put("content", p.get("content"));
                return order.put("status", 3);
            case "queryRegulationsRecords":
                return where(records, "passengerId", p);
            case "selectCategoryByPid":
                return where(rules, "pid", p);
            case "queryAllProperty":
                return properties;
            case "queryRentScreen":
                return where(screens, "pid", p);
            case "wxPay":
                return m("orderId", order(p).get("id"), "amount", p.get("money"), "nonce", System.nanoTime());
            case "alipayPay":
                return m("orderString", "orderId=" + order(p).get("id") + "&amount=" + p.get("money"));
            case "prePay":
                order = order(p);
                double money = Double.parseDouble(p.get("money"));
                if (balance < money) {
                    throw new IllegalStateException("insufficient balance");
                }
                balance -= money;
                return order.put("status", 1);
            case "uploadFile":
                Matcher photo = PHOTO.matcher(body);
                photo.find();
                String kept = "/photos/" + (photos.size() + 1) + "/" + photo.group(1);
                photos.put(kept, photo.group(2));
                return kept;
            default:
                throw new IllegalStateException("unknown call " + path);
        }
    }

    private void car(long id, String name, double dayPrice, long... options) {
        Map<String, Object> car = m("id", id, "name", name, "dayPrice", dayPrice);
        for (int i = 0; i < FILTERS.length; i++) {
            car.put(FILTERS[i], options[i]);
        }
        cars.add(car);
    }

    private List<Map<String, Object>> near(Map<String, String> p) {
        double lat = Double.parseDouble(p.get("lat")), lng = Double.parseDouble(p.get("lng"));
        return where(stores, "city", p).stream().sorted(Comparator.comparingDouble(s -> Math.hypot(
                (double) s.get("lat") - lat, (double) s.get("lng") - lng))).collect(Collectors.toList());
    }

    private Map<String, Object> order(Map<String, String> p) {
        return orders.stream().filter(o -> o.get("id").toString().equals(p.get("id"))).findFirst()
                .orElseThrow(() -> new IllegalStateException("no order " + p.get("id")));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int rows = Integer.parseInt(p.get("rows"));
        int from = Math.min((Integer.parseInt(p.get("page")) - 1) * rows, all.size());
        return m("total", all.size(), "rows", all.subList(from, Math.min(from + rows, all.size())));
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> all, String key, Map<String, String> p) {
        return all.stream().filter(x -> x.get(key).toString().equals(p.get(key))).collect(Collectors.toList());
    }

    private static Map<String, Object> m(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
