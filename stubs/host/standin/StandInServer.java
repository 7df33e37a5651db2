/*
 * Stand-in for the app's REST server and for the Weibo friends API. It keeps all state in memory,
 * loaded from a JSON data file (see stubs/sample-data.json), and computes every reply from that
 * data and the changes made since. Errors are {"error_code", "error"} bodies with HTTP 200, except
 * the Weibo call, which fails with HTTP 403 like the real one; unknown paths get 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private interface Fn<T, R> {
        R apply(T t) throws JSONException;
    }

    private interface Route {
        JSONObject run(JSONObject me, Matcher m, Map<String, String> q) throws JSONException;
    }

    private final HttpServer http;
    private final int pageSize;
    private final Map<Long, JSONObject> users = new TreeMap<>(), books = new TreeMap<>(), owns = new TreeMap<>(),
            requests = new TreeMap<>(), records = new TreeMap<>(), weibo = new TreeMap<>();
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    private String self;

    public static StandInServer start(int port, String dataJson) throws IOException {
        try {
            return new StandInServer(port, new JSONObject(dataJson));
        } catch (JSONException e) {
            throw new IOException("bad data: " + e.getMessage(), e);
        }
    }

    private StandInServer(int port, JSONObject data) throws IOException, JSONException {
        pageSize = data.optInt("page_size", 20);
        load(data, "users", "guid", users);
        load(data, "books", "guid", books);
        load(data, "bookowns", "guid", owns);
        load(data, "requests", "guid", requests);
        load(data, "records", "guid", records);
        load(data, "weibo_users", "uid", weibo);
        long now = System.currentTimeMillis();
        for (JSONObject o : requests.values()) o.put("modified", now);
        for (JSONObject o : records.values()) o.put("modified", now);
        route("GET /api/v1/bookborrowreq/", (me, m, q) -> page(q, requests,
                r -> owner(r.getLong("bookown")) == me.getLong("guid"), this::request));
        route("POST /api/v1/bookborrowreq/(\\d+)/", this::updateRequest);
        route("GET /api/v1/bookborrow/", (me, m, q) -> page(q, records, r -> owner(r.getLong("ownership"))
                == me.getLong("guid") || r.getLong("borrower") == me.getLong("guid"), this::record));
        route("POST /api/v1/bookborrow/(\\d+)/return/", this::returnBook);
        route("POST /api/v1/account/unbind_weibo/", this::unbindWeibo);
        route("GET /api/v1/friends/check/", this::checkFriends);
        routes.put(Pattern.compile("GET /weibo/friends/"), (me, m, q) -> weiboFriends(q.get("access_token")));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private static void load(JSONObject data, String name, String key, Map<Long, JSONObject> into)
            throws JSONException {
        JSONArray list = data.optJSONArray(name);
        for (int i = 0; list != null && i < list.length(); i++) {
            into.put(list.getJSONObject(i).getLong(key), list.getJSONObject(i));
        }
    }

    private void route(String pattern, Route route) {
        routes.put(Pattern.compile(pattern), (me, m, q) -> me == null ? error(401, "bad api key") : route.run(me, m, q));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Map<String, String> q = form(uri.getRawQuery());
        q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String host = ex.getRequestHeaders().getFirst("Host");
        self = "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort()) + uri.getPath();
        int status = 404;
        JSONObject reply = error(404, "not found");
        try {
            for (Map.Entry<Pattern, Route> e : routes.entrySet()) {
                Matcher m = e.getKey().matcher(ex.getRequestMethod() + " " + uri.getPath());
                if (m.matches()) {
                    status = 200;
                    reply = e.getValue().run(auth(ex.getRequestHeaders().getFirst("Authorization")), m, q);
                    break;
                }
            }
        } catch (JSONException | RuntimeException e) {
            reply = error(400, e.toString());
        }
        if (status == 200 && uri.getPath().startsWith("/weibo/") && reply.has("error_code")) {
            status = 403;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int i = pair.indexOf('=');
            if (!pair.isEmpty()) {
                map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private JSONObject auth(String header) {
        if (header == null || !header.startsWith("ApiKey ") || header.indexOf(':') < 0) return null;
        String[] parts = header.substring(7).split(":", 2);
        try {
            JSONObject user = users.get(Long.parseLong(parts[0]));
            return user != null && parts[1].equals(user.optString("apikey", null)) ? user : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JSONObject error(int code, String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error_code", code);
        map.put("error", text);
        return new JSONObject(map);
    }

    private JSONObject page(Map<String, String> q, Map<Long, JSONObject> all, Fn<JSONObject, Boolean> filter,
            Fn<JSONObject, JSONObject> expand) throws JSONException {
        String since = q.get("since");
        int offset = q.containsKey("offset") ? Integer.parseInt(q.get("offset")) : 0;
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : all.values()) {
            if (filter.apply(o) && (since == null || o.getLong("modified") > Long.parseLong(since))) hits.add(o);
        }
        JSONArray objects = new JSONArray();
        for (int i = offset; i < Math.min(hits.size(), offset + pageSize); i++) objects.put(expand.apply(hits.get(i)));
        Object next = offset + pageSize >= hits.size() ? JSONObject.NULL
                : self + "?offset=" + (offset + pageSize) + (since == null ? "" : "&since=" + since);
        return new JSONObject().put("meta", new JSONObject().put("next", next)).put("objects", objects);
    }

    private long owner(long bookown) throws JSONException {
        return owns.get(bookown).getLong("owner");
    }

    private static JSONObject pick(JSONObject src, String... keys) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : keys) o.put(k, src.has(k) ? src.get(k) : JSONObject.NULL);
        return o;
    }

    private JSONObject user(long guid) throws JSONException {
        return pick(users.get(guid), "guid", "username", "avatar");
    }

    private JSONObject bookown(long guid) throws JSONException {
        JSONObject own = owns.get(guid);
        return pick(own, "guid", "status", "remark").put("book", pick(books.get(own.getLong("book")),
                "guid", "title", "cover")).put("owner", user(own.getLong("owner")));
    }

    private JSONObject request(JSONObject r) throws JSONException {
        return pick(r, "guid", "datetime", "planed_return_date", "remark", "status")
                .put("requester", user(r.getLong("requester"))).put("bookown", bookown(r.getLong("bookown")));
    }

    private JSONObject record(JSONObject r) throws JSONException {
        return pick(r, "guid", "borrow_date", "planed_return_date", "returned_date")
                .put("ownership", bookown(r.getLong("ownership"))).put("borrower", user(r.getLong("borrower")));
    }

    private JSONObject updateRequest(JSONObject me, Matcher m, Map<String, String> q) throws JSONException {
        JSONObject r = requests.get(Long.parseLong(m.group(1)));
        String status = q.get("status");
        if (r == null) return error(404, "no such request");
        if (owner(r.getLong("bookown")) != me.getLong("guid")) return error(403, "not the owner of the book");
        if (r.getInt("status") != 0) return error(409, "request is not pending");
        if (!"1".equals(status) && !"2".equals(status)) return error(400, "status must be 1 or 2");
        r.put("status", Integer.parseInt(status)).put("modified", System.currentTimeMillis());
        return request(r);
    }

    private JSONObject returnBook(JSONObject me, Matcher m, Map<String, String> q) throws JSONException {
        JSONObject r = records.get(Long.parseLong(m.group(1)));
        if (r == null) return error(404, "no such record");
        if (owner(r.getLong("ownership")) != me.getLong("guid")) return error(403, "not the owner of the book");
        if (!r.isNull("returned_date")) return error(409, "already returned");
        r.put("returned_date", DATE.format(LocalDateTime.now(ZoneOffset.UTC))).put("modified", System.currentTimeMillis());
        return record(r);
    }

    private JSONObject unbindWeibo(JSONObject me, Matcher m, Map<String, String> q) throws JSONException {
        if (me.isNull("weibo_uid")) return error(409, "no weibo account bound");
        me.remove("weibo_uid");
        return new JSONObject().put("status", "unbound");
    }

    private JSONObject checkFriends(JSONObject me, Matcher m, Map<String, String> q) throws JSONException {
        JSONArray friends = new JSONArray(), mayKnow = new JSONArray();
        JSONArray follows = me.optJSONArray("follows");
        for (String uid : q.getOrDefault("uids", "").split(",")) {
            for (JSONObject u : users.values()) {
                if (u == me || u.isNull("weibo_uid") || !uid.trim().equals(u.getString("weibo_uid"))) continue;
                boolean followed = false;
                for (int i = 0; follows != null && i < follows.length(); i++) {
                    followed |= follows.getLong(i) == u.getLong("guid");
                }
                (followed ? friends : mayKnow).put(uid.trim());
            }
        }
        return new JSONObject().put("friends", friends).put("may_know", mayKnow);
    }

    private JSONObject weiboFriends(String token) throws JSONException {
        for (JSONObject w : weibo.values()) {
            if (token == null || !token.equals(w.optString("token", null))) continue;
            JSONArray list = new JSONArray(), ids = w.optJSONArray("friends");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject f = weibo.get(ids.getLong(i));
                if (f != null) list.put(new JSONObject().put("guid", f.getLong("uid")).put("username", f.optString("name")));
            }
            return new JSONObject().put("users", list);
        }
        return error(21332, "invalid token");
    }
}
