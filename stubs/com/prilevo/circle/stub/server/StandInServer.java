// Stand-in for the app's server at ApiAddress.mainApi, which can't be had here. It keeps its data in
// memory, seeded from the JSON files in stubs/data, and serves the images in stubs/data/img. Each
// part of the app registers its endpoints in its own *Routes class.
package com.prilevo.circle.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    public static final File DATA = new File("stubs/data");

    /** One endpoint: answers a request with the object to send back as JSON. */
    public interface Handler {
        Object handle(Request request);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    public StandInServer() throws IOException {
        File[] seeds = DATA.listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds != null) {
            for (File seed : seeds) {
                JsonObject content = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : content.entrySet()) {
                    table(table.getKey()).addAll(table.getValue().getAsJsonArray());
                }
            }
        }
        // each part of the app registers its endpoints here
        AreaRoutes.register(this);
        NewsRoutes.register(this);
        ServicesRoutes.register(this);
        JobRoutes.register(this);
        ShopRoutes.register(this);
        HouseRoutes.register(this);
        CarRoutes.register(this);
    }

    /** Starts on loopback at a free port; returns the base URL the app is to use. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A table of the store, created empty when it is new. */
    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, key -> new JsonArray());
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public static JsonObject ok(Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "ok");
        body.add("data", new Gson().toJsonTree(data));
        return body;
    }

    public static JsonObject fail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 500);
        body.addProperty("msg", msg);
        return body;
    }

    /** The rows of one page (1-based), with the count of all rows, as the app's PageList reads it. */
    public static JsonObject page(List<JsonObject> rows, int page, int pageSize) {
        JsonArray current = new JsonArray();
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            current.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("recoderCount", rows.size());
        result.add("currentPageData", current);
        return result;
    }

    public static List<JsonObject> rows(JsonArray table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** A row's field as text; "" when it is missing or null. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The first row whose field has the value, or null. */
    public static JsonObject find(JsonArray table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (str(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field has the value. */
    public static List<JsonObject> where(JsonArray table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (str(row, field).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The name of a district; "" when there is none. */
    public String areaName(String id) {
        JsonObject area = find(table("areas"), "id", id);
        return area == null ? "" : str(area, "areaName");
    }

    /** Pinned listings first, then the latest published or refreshed. */
    public static List<JsonObject> pinnedFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> "是".equals(str(a, "isTop")) != "是".equals(str(b, "isTop"))
                ? ("是".equals(str(a, "isTop")) ? -1 : 1)
                : Integer.compare(b.get("sort").getAsInt(), a.get("sort").getAsInt()));
        return rows;
    }

    /** The names of a dictionary's rows whose ids are listed comma separated, space separated. */
    public static String names(JsonArray dictionary, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject type = find(dictionary, "id", id);
            if (type != null) {
                names.add(str(type, "typeName"));
            }
        }
        return String.join(" ", names);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("img/")) {
            File file = new File(DATA, path);
            if (file.isFile()) {
                out = Files.readAllBytes(file.toPath());
                type = "image/png";
            } else {
                out = new byte[0];
                status = 404;
            }
        } else {
            Handler handler = routes.get(path);
            if (handler == null) {
                out = new byte[0];
                status = 404;
            } else {
                Object result;
                synchronized (this) {
                    result = handler.handle(new Request(exchange));
                }
                out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** A request's parameters, from its query and its urlencoded form body. */
    public static class Request {
        private final Map<String, String> params = new HashMap<>();
        private final byte[] body;
        private final String contentType;

        Request(HttpExchange exchange) throws IOException {
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            body = readAll(exchange.getRequestBody());
            parse(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String encoded) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(key, value);
            }
        }

        /** The parameter, or "" when it was not sent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int defValue) {
            String value = get(name);
            return value.isEmpty() ? defValue : Integer.parseInt(value);
        }

        public Map<String, String> params() {
            return params;
        }

        public byte[] body() {
            return body;
        }

        public String contentType() {
            return contentType;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
