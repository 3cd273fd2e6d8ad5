// Part of the stand-in server (see StandInServer): the shop-transfer board's banners, dictionaries,
// industry tree and listings. Replies are {status, msg, data} as the jobs' (JobRoutes.reply).
package com.prilevo.circle.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.prilevo.circle.stub.server.StandInServer.find;
import static com.prilevo.circle.stub.server.StandInServer.str;

public class ShopRoutes {

    public static void register(StandInServer s) {
        s.route("api/shops/banner", r -> JobRoutes.reply("1", "ok", all(s, "shops_banner", null, null)));
        s.route("api/shops/basicType", r -> JobRoutes.reply("1", "ok", all(s, "shops_basic_type", "typeCode", r.get("typeCode"))));
        s.route("api/shops/industryType", r -> JobRoutes.reply("1", "ok", all(s, "shops_industry", "parentId", r.get("parentId"))));
        s.route("api/shops/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("shops_listing"))) {
                if (matches(s, row, r)) {
                    rows.add(named(s, row));
                }
            }
            // pinned listings first, then the newest
            rows.sort(Comparator.comparing((JsonObject row) -> !"是".equals(str(row, "isTop"))).thenComparing(row -> str(row, "addTime"), Comparator.reverseOrder()));
            return JobRoutes.reply("1", "ok", StandInServer.page(rows, r.getInt("currentPage", 1), r.getInt("pageSize", 15)));
        });
        s.route("api/shops/detail", r -> {
            JsonObject row = find(s.table("shops_listing"), "id", r.get("id"));
            if (row == null) {
                return JobRoutes.reply("0", "该信息不存在", null);
            }
            row.addProperty("views", row.get("views").getAsInt() + 1);
            List<JsonObject> one = new ArrayList<>();
            one.add(named(s, row));
            return JobRoutes.reply("1", "ok", StandInServer.page(one, 1, 1));
        });
    }

    /** The rows of a table whose field has this value (a missing parentId counts as "0"). */
    private static JsonObject all(StandInServer s, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StandInServer.rows(s.table(table))) {
            if (field == null || value.equals(row.has(field) ? str(row, field) : "0")) {
                rows.add(row);
            }
        }
        return StandInServer.page(rows, 1, Integer.MAX_VALUE);
    }

    /** "" and "0" leave a filter out. */
    private static boolean matches(StandInServer s, JsonObject row, StandInServer.Request r) {
        String keyword = r.get("keyword").trim();
        if (!keyword.isEmpty() && !str(row, "title").contains(keyword) && !str(row, "address").contains(keyword)) {
            return false;
        }
        if (!same(r.get("areaId"), str(row, "areaId")) || !same(r.get("busiType"), str(row, "busiType"))
                || !same(r.get("shopIndustryId"), str(row, "shopIndustryId")) || !same(r.get("peopleIds"), str(row, "peopleId"))
                || !same(r.get("mediaType"), str(row, "mediaType"))) {
            return false;
        }
        String special = r.get("specialIds");
        if (!same(special, "") && !("," + str(row, "specialIds") + ",").contains("," + special + ",")) {
            return false;
        }
        return inRange(s, r.get("areaSize"), str(row, "areaSize")) && inRange(s, r.get("salePrice"), str(row, "salePrice"));
    }

    private static boolean same(String wanted, String value) {
        return wanted.isEmpty() || "0".equals(wanted) || wanted.equals(value);
    }

    /** A size or fee option: a number within its [min, max), or, for a worded option (面议), the same words. */
    private static boolean inRange(StandInServer s, String optionId, String value) {
        JsonObject option = optionId.isEmpty() || "0".equals(optionId) ? null : find(s.table("shops_basic_type"), "id", optionId);
        if (option == null) {
            return true;
        }
        if (!option.has("min")) {
            return str(option, "typeName").equals(value);
        }
        try {
            double v = Double.parseDouble(value);
            return v >= option.get("min").getAsDouble() && v < option.get("max").getAsDouble();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A copy of the listing with the names of its district, type, industry and facilities. */
    private static JsonObject named(StandInServer s, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("areaName", name(s, "areas", str(row, "areaId"), "areaName"));
        out.addProperty("busiTypeName", name(s, "shops_basic_type", str(row, "busiType"), "typeName"));
        out.addProperty("industryName", name(s, "shops_industry", str(row, "shopIndustryId"), "typeName"));
        List<String> specials = new ArrayList<>();
        for (String id : str(row, "specialIds").split(",")) {
            specials.add(name(s, "shops_basic_type", id, "typeName"));
        }
        out.addProperty("specialName", String.join(",", specials));
        return out;
    }

    private static String name(StandInServer s, String table, String id, String field) {
        JsonObject row = find(s.table(table), "id", id);
        return row == null ? "" : str(row, field);
    }

}
