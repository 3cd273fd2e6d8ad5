// Part of the stand-in server (see StandInServer): the car listings (carType 1 used car, 2 new car,
// 3 transfer agency). The numbered dictionaries and the brands' series, the lists filtered by the
// fields their filters send and paged (one listing by carId/transId), the view counter (collection
// types 12, 13, 14, reached through HouseRoutes' updateViews), publishing (multipart, pictures saved
// under img/upload; the quota and the collections are the ones the boards share), and the user's
// own listings.
package com.prilevo.circle.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.prilevo.circle.stub.server.StandInServer.fail;
import static com.prilevo.circle.stub.server.StandInServer.find;
import static com.prilevo.circle.stub.server.StandInServer.names;
import static com.prilevo.circle.stub.server.StandInServer.ok;
import static com.prilevo.circle.stub.server.StandInServer.page;
import static com.prilevo.circle.stub.server.StandInServer.pinnedFirst;
import static com.prilevo.circle.stub.server.StandInServer.rows;
import static com.prilevo.circle.stub.server.StandInServer.str;
import static com.prilevo.circle.stub.server.StandInServer.where;

public class CarRoutes {
    /**
     * What each listing type's filter parameters limit: "param=field" the field equals the value,
     * "param~field" the field's number lies in the range of the dictionary entry the value names.
     */
    private static final Map<String, String> FILTERS = new HashMap<>();
    /** The names a listing shows, "name=field": the dictionary names of the field's ids. */
    private static final Map<String, String> NAMES = new HashMap<>();
    /** The text a keyword is looked for in. */
    private static final Map<String, String> TEXTS = new HashMap<>();
    private static final Pattern NUMBER = Pattern.compile("^\\d+(\\.\\d+)?");

    static {
        String car = "cid=cid brandId=brandId carTypeId=carTypeId salePriceId~salePrice carSizeTypeId=carSizeTypeId outPutId~outPutId"
                + " inAirTypeId=inAirTypeId structrureId=structrureId energyId=energyId gearBoxId=gearBoxId driveId=driveId";
        FILTERS.put("1", "carId=id mediaType=mediaType colorId=colorId licensePlateFromId=licensePlateFromId mileageNumId~mileageNum " + car);
        FILTERS.put("2", "carId=id " + car);
        FILTERS.put("3", "transId=id cid=cid");
        String names = "brandName=brandId carTypeName=carTypeId carSizeTypeName=carSizeTypeId colorName=colorId inAirTypeName=inAirTypeId"
                + " energyName=energyId driveName=driveId structureName=structrureId gearBoxName=gearBoxId outputLevelName=outputLevelId specialName=specialIds";
        NAMES.put("1", names + " licensePlateFromName=licensePlateFromId gearCount=gearCount");
        NAMES.put("2", names + " seatCount=seatCount");
        NAMES.put("3", "busiName=busiIds");
        TEXTS.put("1", "carName carDesc");
        TEXTS.put("2", "carName carDesc");
        TEXTS.put("3", "title comName busiDesc");
    }

    public static void register(StandInServer s) {
        s.route("api/car/baseTypes", request -> ok(page(types(s, "typeId", request.get("typeId")), 1, Integer.MAX_VALUE)));
        s.route("api/car/sonBaseTypes", request -> ok(page(types(s, "parentId", request.get("parentId")), 1, Integer.MAX_VALUE)));
        s.route("api/car/list", request -> list(s, request));
        s.route("api/car/editInfo", request -> {
            JsonObject listing = own(s, request);
            if (listing == null) {
                return fail("未找到该信息");
            }
            JsonObject form = listing.deepCopy();
            form.addProperty("3".equals(str(listing, "carType")) ? "transId" : "carId", str(listing, "id"));
            form.addProperty("brandName", names(s.table("car_base_types"), str(listing, "brandId")));
            form.addProperty("carTypeName", names(s.table("car_base_types"), str(listing, "carTypeId")));
            return ok(form);
        });
        s.route("api/car/publish", request -> publish(s, request));
        s.route("api/car/mine", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject listing : pinnedFirst(where(s.table("car_listings"), "addUser", request.get("userId")))) {
                String carType = str(listing, "carType");
                JsonObject row = new JsonObject();
                row.addProperty("id", str(listing, "id"));
                row.addProperty("typeId", carType);
                row.addProperty("communityName", str(listing, "3".equals(carType) ? "title" : "carName"));
                row.addProperty("img1url", str(listing, "3".equals(carType) ? "img1url" : listing.has("img31url") ? "img31url" : "img21url"));
                row.addProperty("resourceId", str(listing, "id"));
                row.addProperty("isTop", str(listing, "isTop"));
                row.addProperty("newResourcetype", String.valueOf(Integer.parseInt(carType) + 11));
                rows.add(row);
            }
            return ok(page(rows, 1, Integer.MAX_VALUE));
        });
        s.route("api/car/refresh", request -> {
            JsonObject listing = own(s, request);
            if (listing == null) {
                return fail("未找到该信息");
            }
            listing.addProperty("sort", Integer.parseInt(s.nextId()));
            return ok("刷新成功");
        });
        s.route("api/car/delete", request -> {
            JsonObject listing = own(s, request);
            if (listing == null) {
                return fail("未找到该信息");
            }
            s.table("car_listings").remove(listing);
            return ok("删除成功");
        });
    }

    /** Counts one view of a listing; type 12, 13 or 14 (the collection type). */
    static Object updateViews(StandInServer s, StandInServer.Request request) {
        JsonObject listing = find(s.table("car_listings"), "id", request.get("id"));
        if (listing == null || Integer.parseInt(str(listing, "carType")) + 11 != request.getInt("type", 0)) {
            return fail("未找到该信息");
        }
        listing.addProperty("views", String.valueOf(Integer.parseInt(str(listing, "views")) + 1));
        return ok(listing.get("views"));
    }

    private static List<JsonObject> types(StandInServer s, String field, String value) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : rows(s.table("car_base_types"))) {
            if (str(type, field).equals(value)) {
                types.add(type);
            }
        }
        return types;
    }

    private static Object list(StandInServer s, StandInServer.Request request) {
        String carType = request.get("carType");
        String keyword = request.get("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject listing : pinnedFirst(rows(s.table("car_listings")))) {
            if (str(listing, "carType").equals(carType) && matches(s, listing, FILTERS.get(carType), request) && contains(listing, TEXTS.get(carType), keyword)) {
                rows.add(view(s, listing, request.get("userId")));
            }
        }
        return ok(page(rows, request.getInt("page", 1), request.getInt("pageSize", 10)));
    }

    private static boolean matches(StandInServer s, JsonObject listing, String rules, StandInServer.Request request) {
        for (String rule : rules.split(" ")) {
            boolean range = rule.indexOf('~') > 0;
            String[] pair = rule.split(range ? "~" : "=");
            String value = request.get(pair[0]);
            String field = str(listing, pair[1]);
            if (!value.isEmpty() && (range ? !inRange(find(s.table("car_base_types"), "id", value), field) : !field.equals(value))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the field's leading number ("1.5" of "1.5T") lies in the range [min, max). */
    private static boolean inRange(JsonObject range, String field) {
        Matcher number = NUMBER.matcher(field);
        if (range == null || !number.find()) {
            return false;
        }
        double value = Double.parseDouble(number.group());
        return (!range.has("min") || value >= range.get("min").getAsDouble())
                && (!range.has("max") || value < range.get("max").getAsDouble());
    }

    private static boolean contains(JsonObject listing, String fields, String keyword) {
        for (String field : fields.split(" ")) {
            if (str(listing, field).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** A listing as the lists and details read it: the names of its ids, its price, its pictures. */
    private static JsonObject view(StandInServer s, JsonObject listing, String userId) {
        JsonObject view = listing.deepCopy();
        String carType = str(listing, "carType");
        for (String name : NAMES.get(carType).split(" ")) {
            String[] pair = name.split("=");
            view.addProperty(pair[0], names(s.table("car_base_types"), str(listing, pair[1])));
        }
        JsonObject brand = find(s.table("car_base_types"), "id", str(listing, "brandId"));
        view.addProperty("brandImg", brand == null ? "" : str(brand, "remark"));
        view.addProperty("cName", s.areaName(str(listing, "cid")));
        view.addProperty("relName", str(listing, "relUser"));
        view.addProperty("tel", str(listing, "mobile"));
        view.addProperty("priceStr", str(listing, "salePrice"));
        view.addProperty("licensePlateDateStr", str(listing, "licensePlateDate"));
        view.addProperty("outPutName", str(listing, "outPutId"));
        view.addProperty("latitudeStr", str(listing, "latitude"));
        view.addProperty("longitudeStr", str(listing, "longitude"));
        for (JsonObject user : rows(s.table("users"))) {
            if (str(user, "id").equals(str(listing, "addUser"))) {
                view.addProperty("headUrl", str(user, "head"));
                view.addProperty("logoUrl", str(user, "head"));
            }
        }
        JsonArray imgs = new JsonArray();
        for (int group = 31; group >= 21; group -= 10) {
            for (int at = group; at < group + 10; at++) {
                String path = str(listing, "img" + at + "url");
                if (!path.isEmpty()) {
                    imgs.add(s.url() + path);
                }
            }
        }
        view.add("imgs", imgs);
        for (int i = 1; i <= 9; i++) {
            view.addProperty("imgUrl" + i, str(listing, "img" + i + "url"));
        }
        boolean collected = ServicesRoutes.isCollected(s, userId, Integer.parseInt(carType) + 11, str(listing, "id"));
        view.addProperty("isCollect", collected ? "是" : "否");
        return view;
    }

    /** A multipart form: houseType (the carType), userId, the form's fields, its pictures as files or kept paths. */
    private static Object publish(StandInServer s, StandInServer.Request request) {
        Map<String, String> fields = new HashMap<>();
        try {
            HouseRoutes.readMultipart(s, request, fields);
        } catch (IOException e) {
            return fail("上传失败");
        }
        String userId = fields.remove("userId");
        String carType = fields.remove("houseType");
        String id = "3".equals(carType) ? fields.remove("transId") : fields.remove("carId");
        fields.remove("token");
        fields.remove("brandName");
        fields.remove("carTypeName");
        boolean known = false;
        for (JsonObject user : rows(s.table("users"))) {
            known |= str(user, "id").equals(userId);
        }
        if (!known || !NAMES.containsKey(carType)) {
            return fail("发布失败");
        }
        JsonObject old = id == null || id.isEmpty() ? null : find(s.table("car_listings"), "id", id);
        if (id != null && !id.isEmpty() && (old == null || !str(old, "addUser").equals(userId) || !str(old, "carType").equals(carType))) {
            return fail("未找到该信息");
        }
        JsonObject listing = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            listing.addProperty(field.getKey(), field.getValue());
        }
        listing.addProperty("carType", carType);
        listing.addProperty("id", old == null ? s.nextId() : id);
        listing.addProperty("addUser", userId);
        listing.addProperty("addTime", old == null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : str(old, "addTime"));
        listing.add("sort", old == null ? new JsonPrimitive(Integer.parseInt(s.nextId())) : old.get("sort"));
        listing.addProperty("isTop", old == null ? "否" : str(old, "isTop"));
        listing.addProperty("views", old == null ? "0" : str(old, "views"));
        if (old != null) {
            s.table("car_listings").remove(old);
        } else {
            JobRoutes.useQuota(s, userId);
        }
        s.table("car_listings").add(listing);
        return ok(str(listing, "id"));
    }

    /** The request's listing (id, typeId) when it is the requesting user's. */
    private static JsonObject own(StandInServer s, StandInServer.Request request) {
        JsonObject listing = find(s.table("car_listings"), "id", request.get("id"));
        boolean own = listing != null && str(listing, "addUser").equals(request.get("userId"))
                && str(listing, "carType").equals(request.get("typeId"));
        return own ? listing : null;
    }

}
