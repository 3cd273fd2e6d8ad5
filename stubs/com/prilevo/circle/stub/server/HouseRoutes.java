// Part of the stand-in server (see StandInServer): the house listings. The banner, the numbered
// dictionaries, the lists of the eight listing types filtered by the fields their filters send and
// paged, one listing by resourceId, the view counter, whether a user collected a listing (the
// collections and the publish quota are the ones the boards share: ServicesRoutes, JobRoutes),
// publishing (multipart, pictures saved under img/upload), and the user's own listings.
package com.prilevo.circle.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.prilevo.circle.stub.server.StandInServer.fail;
import static com.prilevo.circle.stub.server.StandInServer.find;
import static com.prilevo.circle.stub.server.StandInServer.names;
import static com.prilevo.circle.stub.server.StandInServer.ok;
import static com.prilevo.circle.stub.server.StandInServer.page;
import static com.prilevo.circle.stub.server.StandInServer.pinnedFirst;
import static com.prilevo.circle.stub.server.StandInServer.rows;
import static com.prilevo.circle.stub.server.StandInServer.str;
import static com.prilevo.circle.stub.server.StandInServer.where;

/**
 * Serves the house-listing routes over the server's shared in-memory tables, chiefly
 * house_listings and house_base_types. The list route keeps listings of the requested houseType
 * whose fields pass the rule strings in FILTERS (checked by matches, with ranges taken from
 * dictionary rows) and whose community, address or description holds the keyword. It then turns
 * each kept listing into a copy with names and prices (view) and pages the result. Publishing
 * first parses the multipart body, writing each file part under UPLOADS, and requires a known user
 * and houseType. It then either replaces a listing the user owns, keeping its id, addTime, sort,
 * isTop and view count, or adds a new one and charges the publish quota through
 * JobRoutes.useQuota. Edit, refresh and delete act only on a listing whose id, addUser and
 * houseType match the request's id, userId and typeId.
 */
public class HouseRoutes {
    static final File UPLOADS = new File(StandInServer.DATA, "img/upload");

    /**
     * What each listing type's filter parameters limit (houseType 1 whole rent, 2 shared rent,
     * 3 second-hand, 4 shop, 5 office, 6 new house, 7 day rent, 8 workshop): "param=field" the
     * field equals the value, "param*field" the field's comma separated ids hold it, "param~field"
     * the field's number lies in the range of the dictionary entry the value names.
     */
    private static final Map<String, String> FILTERS = new HashMap<>();
    /** The names a list shows, "name=field": the dictionary names of the field's ids. */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        FILTERS.put("1", "roomId=roomId moneyAreaId~leasePrice lightId*specialIds forward=forward zuqi=minLetDate");
        FILTERS.put("2", "roomId=disRoomTypeId moneyAreaId~leasePrice lightId*specialIds forward=forward zuqi=minLetDate");
        FILTERS.put("3", "salePriceId~salePrice roomId=roomId areaSizeId~areaSize lightId*specialIds rightYears=rightYears rightId=rightId forward=forward");
        // "rule@1": for rents (trade type 1) only, "rule@2": for sales only
        FILTERS.put("4", "tradeType=tradeType moneyAreaId~leasePrice@1 saleAreaId~salePrice@2 areaId~areaSize payTypeId=payTypeId@1 typeId=typeId machingId*machingIds");
        FILTERS.put("5", "tradeType=tradeType moneyAreaId~leasePrice@1 saleAreaId~salePrice@2 areaSizeId~areaSize payTypeId=payTypeId@1 typeId=typeId fitId=fitId machingId*machingIds properId=properId@2");
        FILTERS.put("6", "unitPriceId~unitPrice roomId=roomId areaSizeId~areaSize machingId*specialProIds rightYears=rightYears rightId=rightId");
        FILTERS.put("7", "taxTypeId=taxTypeId moneyAreaId~dayPrice roomId=roomId baseInfoId*baseInfoIds");
        FILTERS.put("8", "roomId=roomId moneyAreaId~leasePrice areaSizeId~areaSize payTypeId=payTypeId");
        NAMES.put("1", "roomName=roomId forwardName=forward fitName=fitId payTypeName=payTypeId minLetDateName=minLetDate specialName=specialIds");
        NAMES.put("2", NAMES.get("1") + " disRoomTypeName=disRoomTypeId");
        NAMES.put("3", "roomName=roomId forwardName=forward disRoomTypeName=typeId rightTypeName=rightId yearTypeName=rightYears warmpTypeName=warmId specialName=specialIds");
        NAMES.put("4", "roomName=typeId payTypeName=payTypeId properName=properId");
        NAMES.put("5", "roomName=typeId fitName=fitId properName=properId payTypeName=payTypeId");
        NAMES.put("6", "roomName=roomId buildingTypeName=buildingType rightName=rightId fitName=fitId specialName=specialProIds");
        NAMES.put("7", "roomName=roomId leaseTypeName=taxTypeId baseInfoName=baseInfoIds kitchenInfoName=kitchenInfoIds bathInfoName=bathInfoIds otherInfoName=otherInfoIds");
        NAMES.put("8", "roomName=roomId payTypeName=payTypeId");
    }

    public static void register(StandInServer s) {
        s.route("api/house/banner", request -> ok(page(rows(s.table("house_banners")), 1, Integer.MAX_VALUE)));
        s.route("api/house/baseTypes", request -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject type : rows(s.table("house_base_types"))) {
                if (str(type, "typeId").equals(request.get("typeId"))) {
                    types.add(type);
                }
            }
            return ok(page(types, 1, Integer.MAX_VALUE));
        });
        s.route("api/house/list", request -> list(s, request));
        s.route("api/house/updateViews", request -> {
            if (request.get("type").matches("1[234]")) {
                return CarRoutes.updateViews(s, request);
            }
            JsonObject listing = find(s.table("house_listings"), "id", request.get("id"));
            if (listing == null || !str(listing, "houseType").equals(request.get("type"))) {
                return fail("未找到该信息");
            }
            listing.addProperty("infoType3", String.valueOf(Integer.parseInt(str(listing, "infoType3")) + 1));
            return ok(listing.get("infoType3"));
        });
        s.route("api/house/isCollect", request -> ServicesRoutes.isCollected(s, request.get("userId"), request.getInt("type", 0),
                request.get("id")) ? ok("已收藏") : fail("未收藏"));
        s.route("api/house/canAddInfo", request -> {
            JsonObject quota = find(s.table("jobs_quota"), "userId", request.get("userId"));
            boolean can = quota != null && ("是".equals(str(quota, "vip")) || quota.get("left").getAsInt() > 0);
            return can ? ok("可以发布") : fail("您的免费发布次数已用完，开通VIP会员后可继续发布");
        });
        s.route("api/house/editInfo", request -> {
            JsonObject listing = own(s, request);
            return listing == null ? fail("未找到该房源") : ok(listing);
        });
        s.route("api/house/publish", request -> publish(s, request));
        s.route("api/house/mine", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject listing : pinnedFirst(where(s.table("house_listings"), "addUser", request.get("userId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(listing, "id"));
                row.addProperty("typeId", str(listing, "houseType"));
                row.addProperty("communityName", str(listing, "communityName"));
                row.addProperty("img1url", listing.has("img1url") ? str(listing, "img1url") : str(listing, "img21url"));
                row.addProperty("resourceId", str(listing, "id"));
                row.addProperty("isTop", str(listing, "isTop"));
                row.addProperty("newResourcetype", str(listing, "houseType"));
                row.addProperty("tradeType", str(listing, "tradeType"));
                rows.add(row);
            }
            return ok(page(rows, 1, Integer.MAX_VALUE));
        });
        s.route("api/house/refresh", request -> {
            JsonObject listing = own(s, request);
            if (listing == null) {
                return fail("未找到该房源");
            }
            listing.addProperty("sort", Integer.parseInt(s.nextId()));
            return ok("刷新成功");
        });
        s.route("api/house/delete", request -> {
            JsonObject listing = own(s, request);
            if (listing == null) {
                return fail("未找到该房源");
            }
            s.table("house_listings").remove(listing);
            return ok("删除成功");
        });
    }

    private static Object list(StandInServer s, StandInServer.Request request) {
        String houseType = request.get("houseType");
        String keyword = request.get("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject listing : pinnedFirst(rows(s.table("house_listings")))) {
            boolean match = str(listing, "houseType").equals(houseType)
                    && matches(s, listing, "resourceId=id yardId=yardId mediaType=mediaType " + FILTERS.get(houseType), request)
                    && (keyword.isEmpty() || str(listing, "communityName").contains(keyword)
                    || str(listing, "address").contains(keyword) || str(listing, "houseDesc").contains(keyword));
            if (match) {
                rows.add(view(s, listing));
            }
        }
        return ok(page(rows, request.getInt("page", 1), request.getInt("pageSize", 10)));
    }

    private static boolean matches(StandInServer s, JsonObject listing, String rules, StandInServer.Request request) {
        for (String rule : rules.split(" ")) {
            String[] tradeType = rule.split("@");
            if (tradeType.length > 1 && !tradeType[1].equals(str(listing, "tradeType"))) {
                continue;
            }
            rule = tradeType[0];
            int at = rule.indexOf('=') > 0 ? rule.indexOf('=') : rule.indexOf('*') > 0 ? rule.indexOf('*') : rule.indexOf('~');
            String value = request.get(rule.substring(0, at));
            String field = str(listing, rule.substring(at + 1));
            if (value.isEmpty()) {
                continue;
            }
            char kind = rule.charAt(at);
            if (kind == '=' && !field.equals(value)
                    || kind == '*' && !Arrays.asList(field.split(",")).contains(value)
                    || kind == '~' && !inRange(find(s.table("house_base_types"), "id", value), field)) {
                return false;
            }
        }
        return true;
    }

    private static boolean inRange(JsonObject range, String number) {
        if (range == null || number.isEmpty()) {
            return false;
        }
        double value = Double.parseDouble(number);
        return (!range.has("min") || value >= range.get("min").getAsDouble())
                && (!range.has("max") || value < range.get("max").getAsDouble());
    }

    /** A listing as the lists and details read it: with the names of its ids and its prices. */
    private static JsonObject view(StandInServer s, JsonObject listing) {
        JsonObject view = listing.deepCopy();
        String houseType = str(listing, "houseType");
        view.addProperty("areaName", str(listing, "areaSize"));
        view.addProperty("yardName", s.areaName(str(listing, "yardId")));
        view.addProperty("typeName", "2".equals(str(listing, "mediaType")) ? "中介" : "个人");
        view.addProperty("resourceContent", str(listing, "houseDesc"));
        view.addProperty("img10url", str(listing, "latitude"));
        view.addProperty("img11url", str(listing, "longitude"));
        view.addProperty("electricalName", "1".equals(str(listing, "elevatorId")) ? "有" : "没有");
        // the list is asked without a user: not collected until a detail screen asks isCollect
        view.addProperty("isCollect", "否");
        for (String name : NAMES.get(houseType).split(" ")) {
            String[] pair = name.split("=");
            view.addProperty(pair[0], names(s.table("house_base_types"), str(listing, pair[1])));
        }
        if (listing.has("matchingIds") || listing.has("requireIds")) {
            // a published rent names its facilities and requirements by dictionary id
            JsonArray matching = new JsonArray();
            JsonArray require = new JsonArray();
            for (String name : names(s.table("house_base_types"), str(listing, "matchingIds")).split(" ")) {
                JsonObject facility = new JsonObject();
                facility.addProperty("name", name);
                if (!name.isEmpty()) {
                    matching.add(facility);
                }
            }
            for (String name : names(s.table("house_base_types"), str(listing, "requireIds")).split(" ")) {
                if (!name.isEmpty()) {
                    require.add(name);
                }
            }
            view.add("matchingList", matching);
            view.add("requireList", require);
        }
        switch (houseType) {
            case "3":
                view.addProperty("disTotalPriceStr", str(listing, "salePrice"));
                view.addProperty("currFloor", names(s.table("house_base_types"), str(listing, "hightId")) + "/" + names(s.table("house_base_types"), str(listing, "totalFloor")) + "层");
                break;
            case "4":
            case "5":
                view.addProperty("expectPriceStr", str(listing, "1".equals(str(listing, "tradeType")) ? "leasePrice" : "salePrice"));
                JsonArray maching = new JsonArray();
                for (String id : str(listing, "machingIds").split(",")) {
                    JsonObject type = find(s.table("house_base_types"), "id", id);
                    if (type != null) {
                        JsonObject special = new JsonObject();
                        special.addProperty("id", id);
                        special.add("name", type.get("typeName"));
                        maching.add(special);
                    }
                }
                view.add("maching", maching);
                break;
            case "6":
                view.addProperty("disUnitPriceStr", str(listing, "unitPrice"));
                view.addProperty("assortName", str(listing, "saleTimeFrom"));
                view.addProperty("rightYears", names(s.table("house_base_types"), str(listing, "rightYears")));
                break;
            case "7":
                view.addProperty("expectPriceStr", str(listing, "dayPrice"));
                break;
            default:
                view.addProperty("expectPriceStr", str(listing, "leasePrice"));
        }
        return view;
    }

    /** A multipart form: houseType, userId, the form's fields, its pictures as files or kept paths. */
    private static Object publish(StandInServer s, StandInServer.Request request) {
        Map<String, String> fields = new HashMap<>();
        try {
            readMultipart(s, request, fields);
        } catch (IOException e) {
            return fail("上传失败");
        }
        String userId = fields.remove("userId");
        String houseType = fields.remove("houseType");
        String id = fields.remove("id");
        fields.remove("token");
        boolean known = false;
        for (JsonObject user : rows(s.table("users"))) {
            known |= str(user, "id").equals(userId);
        }
        if (!known || !NAMES.containsKey(houseType)) {
            return fail("发布失败");
        }
        JsonObject old = id == null || id.isEmpty() ? null : find(s.table("house_listings"), "id", id);
        if (id != null && !id.isEmpty() && (old == null || !str(old, "addUser").equals(userId))) {
            return fail("未找到该房源");
        }
        JsonObject listing = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            listing.addProperty(field.getKey(), field.getValue());
        }
        listing.addProperty("houseType", houseType);
        listing.addProperty("id", old == null ? s.nextId() : id);
        listing.addProperty("addUser", userId);
        listing.addProperty("addTime", old == null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : str(old, "addTime"));
        listing.add("sort", old == null ? new JsonPrimitive(Integer.parseInt(s.nextId())) : old.get("sort"));
        listing.addProperty("isTop", old == null ? "否" : str(old, "isTop"));
        listing.addProperty("infoType3", old == null ? "0" : str(old, "infoType3"));
        if (old != null) {
            s.table("house_listings").remove(old);
        } else {
            JobRoutes.useQuota(s, userId);
        }
        s.table("house_listings").add(listing);
        return ok(str(listing, "id"));
    }

    /** The form's text fields into fields; its files saved under img/upload, their paths as fields. */
    static void readMultipart(StandInServer s, StandInServer.Request request, Map<String, String> fields) throws IOException {
        String type = request.contentType();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] body = request.body();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0 && !text.startsWith("--", at + boundary.length())) {
            int headerStart = at + boundary.length() + 2;
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            int next = text.indexOf("\r\n" + boundary, headerEnd);
            String headers = text.substring(headerStart, headerEnd);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                fields.put(name, keptPath(new String(content, StandardCharsets.UTF_8)));
            } else {
                String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
                File file = new File(UPLOADS, "house_" + s.nextId() + extension);
                UPLOADS.mkdirs();
                Files.write(file.toPath(), content);
                fields.put(name, "img/upload/" + file.getName());
            }
            at = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** A picture kept from the server as a full URL is stored by its path again. */
    private static String keptPath(String value) {
        int scheme = value.indexOf("://");
        if (value.startsWith("http") && scheme > 0 && value.indexOf('/', scheme + 3) > 0) {
            return value.substring(value.indexOf('/', scheme + 3) + 1);
        }
        return value;
    }

    private static JsonObject collection(StandInServer s, StandInServer.Request request) {
        for (JsonObject row : rows(s.table("house_collects"))) {
            if (str(row, "userId").equals(request.get("userId")) && str(row, "type").equals(request.get("type"))
                    && str(row, "id").equals(request.get("id"))) {
                return row;
            }
        }
        return null;
    }

    /** The request's listing (id, typeId) when it is the requesting user's. */
    private static JsonObject own(StandInServer s, StandInServer.Request request) {
        JsonObject listing = find(s.table("house_listings"), "id", request.get("id"));
        boolean own = listing != null && str(listing, "addUser").equals(request.get("userId"))
                && str(listing, "houseType").equals(request.get("typeId"));
        return own ? listing : null;
    }

}
