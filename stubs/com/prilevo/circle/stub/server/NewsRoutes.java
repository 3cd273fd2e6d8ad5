// Part of the stand-in server (see StandInServer): news with their likes and comments, the comments
// made nearby, collections of express and recycling points, and reports.
package com.prilevo.circle.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsRoutes {
    /** How far from the user's position a comment counts as nearby, in km. */
    private static final double NEAR_KM = 10;

    public static void register(StandInServer s) {
        // doneType 1 likes, 2 takes the like back; type 3 news, 4 news comment, 6 nearby comment
        s.route("api/thumbUp", r -> {
            String table = r.getInt("type", 0) == 3 ? "news_news" : r.getInt("type", 0) == 4 ? "news_comments"
                    : r.getInt("type", 0) == 6 ? "news_near_comments" : null;
            if (table == null || find(s.table(table), r.get("id")) == null) {
                return StandInServer.fail("内容不存在");
            }
            boolean like = r.getInt("doneType", 0) == 1;
            mark(s.table("news_likes"), r.get("userId"), r.getInt("type", 0), r.get("id"), like);
            return StandInServer.ok(like ? "点赞成功" : "已取消点赞");
        });
        s.route("api/kxCommentEdit", r -> {
            if (find(s.table("news_news"), r.get("newsId")) == null) {
                return StandInServer.fail("新闻不存在");
            }
            if (r.get("content").trim().isEmpty()) {
                return StandInServer.fail("评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", Integer.parseInt(s.nextId()));
            comment.addProperty("newsId", r.getInt("newsId", 0));
            comment.addProperty("userId", r.get("userId"));
            comment.addProperty("content", r.get("content"));
            comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.table("news_comments").add(comment);
            return StandInServer.ok("评论成功");
        });
        // without a position every comment is near
        s.route("api/getNearComment", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : StandInServer.rows(s.table("news_near_comments"))) {
                if (!r.get("lat").isEmpty() && !r.get("lon").isEmpty() && km(Double.parseDouble(r.get("lat")),
                        Double.parseDouble(r.get("lon")), c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()) > NEAR_KM) {
                    continue;
                }
                JsonObject user = find(s.table("users"), c.get("userId").getAsString());
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("content", c.get("content"));
                row.add("nickName", user.get("relName"));
                row.add("headUrl", user.get("head"));
                row.addProperty("selfLike", likers(s, 6, c.get("id").getAsString()).contains(r.get("userId")) ? 1 : 0);
                rows.add(row);
            }
            return StandInServer.ok(StandInServer.page(rows, 1, Integer.MAX_VALUE));
        });
        s.route("api/report", r -> {
            if (r.get("content").trim().isEmpty()) {
                return StandInServer.fail("请填写举报原因");
            }
            JsonObject report = new JsonObject();
            report.addProperty("userId", r.get("userId"));
            report.addProperty("resourceId", r.getInt("resourceId", 0));
            report.addProperty("resourceType", r.getInt("resourceType", 0));
            report.addProperty("content", r.get("content"));
            s.table("news_reports").add(report);
            return StandInServer.ok("举报成功");
        });
    }

    /** A news item as the news list gives it to the user: with the likes and the comments. */
    public static JsonObject news(StandInServer s, int id, String userId) {
        JsonObject news = find(s.table("news_news"), String.valueOf(id)).deepCopy();
        List<String> likers = likers(s, 3, String.valueOf(id));
        news.addProperty("isLikeNews", likers.contains(userId) ? "1" : "2");
        news.addProperty("likesCount", likers.size());
        JsonArray heads = new JsonArray();
        for (String liker : likers) {
            heads.add(find(s.table("users"), liker).get("head"));
        }
        news.add("likeContent", heads);
        JsonArray comments = new JsonArray();
        for (JsonObject c : StandInServer.rows(s.table("news_comments"))) {
            if (c.get("newsId").getAsInt() != id) {
                continue;
            }
            JsonObject user = find(s.table("users"), c.get("userId").getAsString());
            List<String> commentLikers = likers(s, 4, c.get("id").getAsString());
            JsonObject comment = new JsonObject();
            comment.add("commentId", c.get("id"));
            comment.add("commentDesc", c.get("content"));
            comment.add("commentTime", c.get("time"));
            comment.add("nickName", user.get("relName"));
            comment.add("userImg", user.get("head"));
            comment.addProperty("commentLikesCount", String.valueOf(commentLikers.size()));
            comment.addProperty("selfLike", commentLikers.contains(userId) ? 1 : 2);
            comments.add(comment);
        }
        news.add("commentContent", comments);
        news.addProperty("commentCount", comments.size());
        return news;
    }

    /** An express point (table news_express) or recycling point (news_recycle) as its list gives it to the user. */
    public static JsonObject point(StandInServer s, String table, int id, String userId) {
        JsonObject point = find(s.table(table), String.valueOf(id)).deepCopy();
        int type = table.equals("news_express") ? 19 : 20;
        boolean collected = ServicesRoutes.isCollected(s, userId, type, String.valueOf(id));
        point.addProperty("isLike", collected ? "1" : "0");
        return point;
    }

    private static JsonObject find(JsonArray table, String id) {
        for (JsonElement row : table) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> likers(StandInServer s, int type, String targetId) {
        List<String> users = new ArrayList<>();
        for (JsonObject like : StandInServer.rows(s.table("news_likes"))) {
            if (like.get("type").getAsInt() == type && like.get("targetId").getAsString().equals(targetId)) {
                users.add(like.get("userId").getAsString());
            }
        }
        return users;
    }

    /** Adds (on) or removes (off) the user's mark of a type on a target; marking twice keeps one. */
    private static void mark(JsonArray table, String userId, int type, String targetId, boolean on) {
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject row = table.get(i).getAsJsonObject();
            if (row.get("userId").getAsString().equals(userId) && row.get("type").getAsInt() == type
                    && row.get("targetId").getAsString().equals(targetId)) {
                table.remove(i);
            }
        }
        if (on) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("type", type);
            row.addProperty("targetId", Integer.parseInt(targetId));
            table.add(row);
        }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
