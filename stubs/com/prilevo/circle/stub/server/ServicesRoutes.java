// Part of the stand-in server (see StandInServer): local services and their types, collections,
// second-hand goods and intercity rides.
package com.prilevo.circle.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ServicesRoutes {
    /** userCollect's type for a local service. */
    static final int COLLECT_LOCAL_SERVICE = 16;

    public static void register(StandInServer s) {
        s.route("api/getLocalServerDataInfo", r -> {
            String userId = r.get("userId");
            String keyword = r.get("keyword").trim();
            int areaId = r.getInt("areaId", 0);
            int parentType = r.getInt("parentServerType", 0);
            int type = r.getInt("serverType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("services"))) {
                boolean collected = isCollected(s, userId, COLLECT_LOCAL_SERVICE, row.get("id").getAsString());
                if ((r.getInt("isMine", 0) == 1 && !row.get("addUser").getAsString().equals(userId))
                        || (r.getInt("isCollect", 0) == 1 && !collected)
                        || (areaId != 0 && row.get("areaId").getAsInt() != areaId)
                        || (parentType != 0 && row.get("parentServerType").getAsInt() != parentType)
                        || (type != 0 && row.get("serverType").getAsInt() != type && row.get("parentServerType").getAsInt() != type)
                        || (!keyword.isEmpty() && !contains(row, keyword, "title", "serverContent", "highLight1", "highLight2", "highLight3", "highLight4"))) {
                    continue;
                }
                JsonObject out = row.deepCopy();
                out.addProperty("isCollect", collected ? "是" : "否");
                rows.add(out);
            }
            return StandInServer.ok(StandInServer.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 10)));
        });

        s.route("api/getLocalServerBaseType", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("services_types"))) {
                if (row.get("parentId").getAsInt() == r.getInt("parentId", 0)) {
                    rows.add(row);
                }
            }
            return StandInServer.ok(StandInServer.page(rows, 1, Integer.MAX_VALUE));
        });

        // status 1 collects, 2 cancels; one row per user, type and id
        s.route("api/userCollect", r -> {
            String userId = r.get("userId");
            if (userId.isEmpty() || r.get("id").isEmpty()) {
                return StandInServer.fail("缺少参数");
            }
            JsonArray collects = s.table("collects");
            boolean collected = isCollected(s, userId, r.getInt("type", 0), r.get("id"));
            if (r.getInt("status", 1) == 1) {
                if (!collected) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("type", r.getInt("type", 0));
                    row.addProperty("id", r.get("id"));
                    collects.add(row);
                }
                return StandInServer.ok("收藏成功");
            }
            for (Iterator<JsonElement> it = collects.iterator(); it.hasNext(); ) {
                if (matches(it.next().getAsJsonObject(), userId, r.getInt("type", 0), r.get("id"))) {
                    it.remove();
                }
            }
            return StandInServer.ok("取消收藏成功");
        });

        s.route("api/getOldObjectDataInfo", r -> {
            String userId = r.get("userId");
            String keyword = r.get("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("services_goods"))) {
                double price = row.get("price").getAsDouble();
                if ((r.getInt("isMine", 0) == 1 && !row.get("addUser").getAsString().equals(userId))
                        || (r.getInt("areaId", 0) != 0 && row.get("areaId").getAsInt() != r.getInt("areaId", 0))
                        || (r.getInt("oldType", 0) != 0 && row.get("oldType").getAsInt() != r.getInt("oldType", 0))
                        || (r.getInt("priceFrom", 0) != 0 && price < r.getInt("priceFrom", 0))
                        || (r.getInt("priceTo", 0) != 0 && price > r.getInt("priceTo", 0))
                        || (!keyword.isEmpty() && !contains(row, keyword, "title", "content"))) {
                    continue;
                }
                rows.add(row);
            }
            // sortType 1: nearest to the given point first; otherwise the newest first
            if (r.getInt("sortType", 0) == 1 && !r.get("lat").isEmpty() && !r.get("lon").isEmpty()) {
                double lat = Double.parseDouble(r.get("lat"));
                double lon = Double.parseDouble(r.get("lon"));
                rows.sort(Comparator.comparingDouble(row -> Math.hypot(row.get("lat").getAsDouble() - lat, row.get("lon").getAsDouble() - lon)));
            } else {
                rows.sort(Comparator.comparing((JsonObject row) -> row.get("addTime").getAsString()).reversed());
            }
            return StandInServer.ok(StandInServer.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 10)));
        });

        s.route("api/getOldObjectInfo", r -> {
            JsonObject row = byId(s.table("services_goods"), r.get("id"));
            return row == null ? StandInServer.fail("该商品不存在") : StandInServer.ok(row);
        });

        // answers in the older whole-body form {status, msg, data}
        s.route("api/getCityCarInfo", r -> {
            JsonObject body = new JsonObject();
            JsonObject ride = byId(s.table("services_rides"), r.get("id"));
            if (byToken(s, r.get("token")) == null) {
                body.addProperty("status", "0");
                body.addProperty("msg", "请先登录");
            } else if (ride == null) {
                body.addProperty("status", "0");
                body.addProperty("msg", "该信息不存在");
            } else {
                List<JsonObject> rows = new ArrayList<>();
                rows.add(ride);
                body.addProperty("status", "1");
                body.addProperty("msg", "ok");
                body.add("data", StandInServer.page(rows, 1, 1));
            }
            return body;
        });
    }

    public static boolean isCollected(StandInServer s, String userId, int type, String id) {
        for (JsonObject row : StandInServer.rows(s.table("collects"))) {
            if (matches(row, userId, type, id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject row, String userId, int type, String id) {
        return row.get("userId").getAsString().equals(userId) && row.get("type").getAsInt() == type
                && row.get("id").getAsString().equals(id);
    }

    private static boolean contains(JsonObject row, String keyword, String... fields) {
        for (String field : fields) {
            JsonElement value = row.get(field);
            if (value != null && !value.isJsonNull() && value.getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject byId(JsonArray table, String id) {
        for (JsonObject row : StandInServer.rows(table)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject byToken(StandInServer s, String token) {
        for (JsonObject row : StandInServer.rows(s.table("users"))) {
            if (!token.isEmpty() && row.get("token").getAsString().equals(token)) {
                return row;
            }
        }
        return null;
    }
}
