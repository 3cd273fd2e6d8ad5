// Part of the stand-in server (see StandInServer): the job board and the mine page, and the publish
// quota, VIP and top placements that the other boards share. These replies are {status, msg, data},
// status "1" for success.
package com.prilevo.circle.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.prilevo.circle.stub.server.StandInServer.find;
import static com.prilevo.circle.stub.server.StandInServer.str;

/**
 * Serves the job board, resumes, company certification, the user's profile and lists, VIP and top
 * placements, answering most routes through reply as {status, msg, data} with status "1" for
 * success. Position lists read jobs_qz or jobs_jz by kind, keep rows whose industry (or its
 * parent), keyword and sent ids match, add the caller's isSend and isCollect marks (rows in
 * jobs_sends and jobs_collects matched on userId, id and kind), and sort top first, then newest.
 * Rows found in the tables are edited in place, so a detail view raises the stored views count.
 * The publish quota is a jobs_quota row that quota creates on first use with no free listings left
 * and no VIP. The release route and the house board's publish both draw on that quota through
 * useQuota, which never takes it below zero.
 */
public class JobRoutes {

    private static final String[] QZ_FIELDS = {"inviteName", "industryId", "salaryId", "eduId", "yearId", "areaId", "address", "pName", "welfareItem", "workDesc"};
    private static final String[] JZ_FIELDS = {"inviteName", "industryId", "timeId", "salaryMoneyStr", "balanceTypeId", "eduId", "yearId", "areaId", "address", "workDesc"};

    public static void register(StandInServer s) {
        s.route("api/jobs/address", r -> reply("1", "ok", all(s.table("areas"))));
        s.route("api/jobs/workType", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("jobs_types"))) {
                if (str(row, "typeCode").equals(r.get("typeCode")) && str(row, "parentId").equals(r.get("parentId"))) {
                    rows.add(row);
                }
            }
            return reply("1", "ok", StandInServer.page(rows, 1, Integer.MAX_VALUE));
        });
        s.route("api/jobs/allInfo", r -> reply("1", "ok", all(s.table("jobs_allinfo"))));
        s.route("api/jobs/position", r -> positions(s, "QZ", r));
        s.route("api/jobs/positionJz", r -> positions(s, "JZ", r));
        s.route("api/jobs/positionDetail", r -> detail(s, "QZ", r));
        s.route("api/jobs/positionJzDetail", r -> detail(s, "JZ", r));
        s.route("api/jobs/collect", r -> {
            JsonObject row = mark(r);
            JsonObject old = findMark(s.table("jobs_collects"), row);
            if (r.getInt("status", 1) == 1) {
                if (old == null) {
                    s.table("jobs_collects").add(row);
                }
                return reply("1", "收藏成功", null);
            }
            s.table("jobs_collects").remove(old);
            return reply("1", "已取消收藏", null);
        });
        s.route("api/jobs/sendResume", r -> {
            JsonObject row = mark(r);
            if (find(s.table("jobs_resumes"), "userId", r.get("userId")) == null) {
                return reply("0", "请先完善简历", null);
            }
            if (findMark(s.table("jobs_sends"), row) != null) {
                return reply("0", "您已投递过该职位", null);
            }
            s.table("jobs_sends").add(row);
            return reply("1", "投递成功", null);
        });
        s.route("api/jobs/release", r -> {
            String userId = r.get("userId");
            JsonObject company = find(s.table("jobs_companies"), "userId", userId);
            if (company == null || !"1".equals(str(company, "status"))) {
                return reply("0", "请先认证企业", null);
            }
            JsonObject quota = quota(s, userId);
            if (!"是".equals(quota.get("vip").getAsString()) && quota.get("left").getAsInt() <= 0) {
                return reply("0", "您的免费发布次数已用完，开通VIP会员后可继续发布", null);
            }
            boolean qz = "QZ".equals(r.get("kind"));
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("addUser", Long.parseLong(userId));
            for (String field : qz ? QZ_FIELDS : JZ_FIELDS) {
                row.addProperty(field, r.get(field));
            }
            row.addProperty(qz ? "salaryName" : "timeName", typeName(s, r.get(qz ? "salaryId" : "timeId")));
            row.addProperty("eduName", infoName(s, r.get("eduId")));
            row.addProperty("workYearsName", infoName(s, r.get("yearId")));
            if (!qz) {
                row.addProperty("balanceTypeName", infoName(s, r.get("balanceTypeId")));
            }
            JsonObject area = find(s.table("areas"), "id", r.get("areaId"));
            row.addProperty("cName", area == null ? "" : str(area, "areaName"));
            row.add("comName", company.get("comName"));
            row.add("logoUrl", company.get("logoUrl"));
            row.addProperty("isTop", "否");
            row.addProperty("views", 0);
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            row.addProperty("releaseTime", now);
            row.addProperty("addTime", now);
            s.table(qz ? "jobs_qz" : "jobs_jz").add(row);
            useQuota(s, userId);
            return reply("1", "发布成功", null);
        });
        s.route("api/jobs/activityGo", r -> {
            JsonObject company = find(s.table("jobs_companies"), "userId", r.get("userId"));
            return company != null && "1".equals(str(company, "status")) ? reply("1", "已认证", null) : reply("0", "请先认证企业", null);
        });
        s.route("api/jobs/certify", r -> {
            if (r.get("comName").isEmpty() || r.get("licenseNo").isEmpty()) {
                return reply("0", "请填写企业名称和营业执照号", null);
            }
            JsonObject company = find(s.table("jobs_companies"), "userId", r.get("userId"));
            if (company == null) {
                company = new JsonObject();
                s.table("jobs_companies").add(company);
            }
            copy(r, company, "userId", "comName", "relName", "mobile", "address", "licenseNo");
            company.addProperty("status", "1");
            return reply("1", "认证成功", null);
        });
        s.route("api/jobs/resumeExist", r -> find(s.table("jobs_resumes"), "userId", r.get("userId")) != null
                ? reply("1", "ok", null) : reply("0", "暂无简历", null));
        s.route("api/jobs/resumeList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StandInServer.rows(s.table("jobs_resumes"))) {
                boolean match = r.get("keyword").isEmpty() || (str(row, "relName") + str(row, "intention")).contains(r.get("keyword"));
                for (Map.Entry<String, String> param : r.params().entrySet()) {
                    if (!param.getValue().isEmpty() && !param.getKey().matches("token|keyword|page|pageSize")) {
                        match &= param.getValue().equals(str(row, param.getKey()));
                    }
                }
                if (match) {
                    rows.add(row);
                }
            }
            JsonObject page = StandInServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 20));
            page.addProperty("currentPageRecoderCount", page.getAsJsonArray("currentPageData").size());
            return reply("1", "ok", page);
        });
        s.route("api/jobs/saveResume", r -> {
            JsonObject resume = find(s.table("jobs_resumes"), "userId", r.get("userId"));
            if (resume == null) {
                resume = new JsonObject();
                s.table("jobs_resumes").add(resume);
            }
            copy(r, resume, "userId", "relName", "sex", "mobile", "eduName", "workYearsName", "intention", "introduce");
            return reply("1", "保存成功", null);
        });
        s.route("api/jobs/rczpList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String kind : new String[]{"QZ", "JZ"}) {
                for (JsonObject row : own(s, kind.equals("QZ") ? "jobs_qz" : "jobs_jz", r.get("userId"))) {
                    JsonObject item = new JsonObject();
                    item.add("id", row.get("id"));
                    item.addProperty("kind", kind);
                    item.add("inviteName", row.get("inviteName"));
                    item.add("releaseTime", row.get("releaseTime"));
                    rows.add(item);
                }
            }
            rows.sort((a, b) -> str(b, "releaseTime").compareTo(str(a, "releaseTime")));
            return reply("1", "ok", StandInServer.page(rows, 1, Integer.MAX_VALUE));
        });
        s.route("api/userInfo", r -> {
            JsonObject user = find(s.table("users"), "id", r.get("userId"));
            return user == null ? StandInServer.fail("用户不存在") : StandInServer.ok(profile(s, user));
        });
        s.route("api/userEdit", r -> {
            JsonObject user = find(s.table("users"), "id", r.get("userId"));
            if (user == null) {
                return StandInServer.fail("用户不存在");
            }
            copy(r, user, "relName", "weibo");
            return StandInServer.ok(profile(s, user));
        });
        s.route("api/userList", r -> StandInServer.ok(StandInServer.page(userList(s, r.get("userId"), r.get("list")), 1, Integer.MAX_VALUE)));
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

    /** One page of the board: filtered by every field sent (empty or "0" is any), top and newest first. */
    private static JsonObject positions(StandInServer s, String kind, StandInServer.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StandInServer.rows(s.table(kind.equals("QZ") ? "jobs_qz" : "jobs_jz"))) {
            boolean match = industry(s, str(row, "industryId"), r.get("industryId"))
                    && (str(row, "inviteName") + str(row, "comName")).contains(r.get("keyword"));
            for (String field : new String[]{kind.equals("QZ") ? "salaryId" : "timeId", "eduId", "areaId", "yearId"}) {
                String value = r.get(field);
                match &= value.isEmpty() || value.equals("0") || value.equals(str(row, field));
            }
            if (match) {
                rows.add(withUser(s, kind, row, r.get("userId")));
            }
        }
        rows.sort((a, b) -> {
            int top = str(b, "isTop").compareTo(str(a, "isTop"));
            return top != 0 ? top : str(b, "releaseTime").compareTo(str(a, "releaseTime"));
        });
        return reply("1", "ok", StandInServer.page(rows, r.getInt("page", 1), r.getInt("pageSize", 20)));
    }

    /** The industry itself or, for a top-level industry, any industry under it. */
    private static boolean industry(StandInServer s, String rowIndustry, String wanted) {
        if (wanted.isEmpty() || wanted.equals(rowIndustry)) {
            return true;
        }
        JsonObject type = find(s.table("jobs_types"), "id", rowIndustry);
        return type != null && wanted.equals(str(type, "parentId"));
    }

    private static JsonObject detail(StandInServer s, String kind, StandInServer.Request r) {
        JsonObject row = find(s.table(kind.equals("QZ") ? "jobs_qz" : "jobs_jz"), "id", r.get("id"));
        if (row == null) {
            return reply("0", "职位不存在", null);
        }
        row.addProperty("views", (row.has("views") ? row.get("views").getAsInt() : 0) + 1);
        return reply("1", "ok", StandInServer.page(Collections.singletonList(withUser(s, kind, row, r.get("userId"))), 1, 1));
    }

    /** A copy of the position with whether the user sent a resume to it and collected it. */
    private static JsonObject withUser(StandInServer s, String kind, JsonObject row, String userId) {
        JsonObject copy = row.deepCopy();
        JsonObject mark = new JsonObject();
        mark.addProperty("userId", userId);
        mark.addProperty("id", str(row, "id"));
        mark.addProperty("kind", kind);
        copy.addProperty("isSend", findMark(s.table("jobs_sends"), mark) != null ? "是" : "否");
        copy.addProperty("isCollect", findMark(s.table("jobs_collects"), mark) != null ? "是" : "否");
        return copy;
    }

    private static JsonObject mark(StandInServer.Request r) {
        JsonObject mark = new JsonObject();
        copy(r, mark, "userId", "id", "kind");
        return mark;
    }

    private static JsonObject findMark(JsonArray table, JsonObject mark) {
        for (JsonObject row : StandInServer.rows(table)) {
            if (str(row, "userId").equals(str(mark, "userId")) && str(row, "id").equals(str(mark, "id")) && str(row, "kind").equals(str(mark, "kind"))) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> own(StandInServer s, String table, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StandInServer.rows(s.table(table))) {
            if (str(row, "addUser").equals(userId)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user with VIP and the count of their listings on each board. */
    private static JsonObject profile(StandInServer s, JsonObject user) {
        String id = str(user, "id");
        JsonObject profile = user.deepCopy();
        profile.remove("token");
        profile.addProperty("vip", quota(s, id).get("vip").getAsString());
        profile.addProperty("inviteCount", String.valueOf(own(s, "jobs_qz", id).size() + own(s, "jobs_jz", id).size()));
        profile.addProperty("houseCount", String.valueOf(own(s, "house", id).size()));
        profile.addProperty("carsCount", String.valueOf(own(s, "car", id).size()));
        profile.addProperty("businessTransferCount", String.valueOf(own(s, "transfer", id).size()));
        profile.addProperty("localServerCount", String.valueOf(own(s, "services", id).size()));
        return profile;
    }

    private static List<JsonObject> userList(StandInServer s, String userId, String list) {
        List<JsonObject> rows = new ArrayList<>();
        if (list.equals("groups")) {
            for (JsonObject group : StandInServer.rows(s.table("mine_groups"))) {
                String[] members = str(group, "members").split(",");
                if (Arrays.asList(members).contains(userId)) {
                    JsonObject row = group.deepCopy();
                    row.addProperty("memberCount", members.length + "人");
                    rows.add(row);
                }
            }
            return rows;
        }
        for (JsonObject row : StandInServer.rows(s.table("mine_" + list))) {
            if (!str(row, "userId").equals(userId)) {
                continue;
            }
            JsonObject other = find(s.table("users"), "id", str(row, list.equals("friends") ? "friendId" : "visitorId"));
            if (other != null) {
                JsonObject item = row.deepCopy();
                item.add("relName", other.get("relName"));
                item.add("head", other.get("head"));
                item.add("weibo", other.get("weibo"));
                row = item;
            }
            rows.add(row);
        }
        return rows;
    }

    private static String typeName(StandInServer s, String id) {
        JsonObject type = find(s.table("jobs_types"), "id", id);
        return type == null ? "" : str(type, "name");
    }

    private static String infoName(StandInServer s, String id) {
        for (JsonObject group : StandInServer.rows(s.table("jobs_allinfo"))) {
            JsonObject son = find(group.getAsJsonObject("key").getAsJsonArray("sonInfo"), "id", id);
            if (son != null) {
                return str(son, "name");
            }
        }
        return "";
    }

    private static JsonObject all(JsonArray table) {
        return StandInServer.page(StandInServer.rows(table), 1, Integer.MAX_VALUE);
    }

    private static void copy(StandInServer.Request r, JsonObject row, String... fields) {
        for (String field : fields) {
            row.addProperty(field, r.get(field));
        }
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

    static JsonObject reply(String status, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("data", new Gson().toJsonTree(data));
        return body;
    }
}
