// Part of the stand-in server (see StandInServer): the job board and the mine page, and the publish
// quota, VIP and top placements that the other boards share. These replies are {status, msg, data},
// status "1" for success.
package com.prilevo.circle.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class JobRoutes {

    public static void register(StandInServer s) {
        s.route("api/jobs/address", r -> reply("1", "ok", StandInServer.page(StandInServer.rows(s.table("areas")), 1, Integer.MAX_VALUE)));
        s.route("api/isCanAddInf", r -> {
            JsonObject user = find(s.table("users"), "mobile", r.get("mobile"));
            if (user == null) {
                return reply("0", "请先登录", null);
            }
            JsonObject quota = quota(s, user.get("id").getAsString());
            if ("是".equals(quota.get("vip").getAsString()) || quota.get("left").getAsInt() > 0) {
                return reply("1", "可以发布", null);
            }
            return reply("0", "您的免费发布次数已用完，开通VIP会员后可继续发布", null);
        });
        s.route("api/vipPaid", r -> {
            quota(s, r.get("userId")).addProperty("vip", "是");
            return reply("1", "VIP开通成功", null);
        });
        s.route("api/topPlacement", r -> {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> param : r.params().entrySet()) {
                row.addProperty(param.getKey(), param.getValue());
            }
            s.table("top_placements").add(row);
            return reply("1", "置顶成功", null);
        });
    }

    /** Takes one free listing from the user's quota (VIPs publish without limit); a board calls this as it stores a listing. */
    public static void useQuota(StandInServer s, String userId) {
        JsonObject quota = quota(s, userId);
        if (!"是".equals(quota.get("vip").getAsString())) {
            quota.addProperty("left", Math.max(0, quota.get("left").getAsInt() - 1));
        }
    }

    private static JsonObject quota(StandInServer s, String userId) {
        JsonObject quota = find(s.table("jobs_quota"), "userId", userId);
        if (quota == null) {
            quota = new JsonObject();
            quota.addProperty("userId", userId);
            quota.addProperty("left", 0);
            quota.addProperty("vip", "否");
            s.table("jobs_quota").add(quota);
        }
        return quota;
    }

    static JsonObject find(JsonArray table, String field, String value) {
        for (JsonElement row : table) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject reply(String status, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("data", new Gson().toJsonTree(data));
        return body;
    }
}
