// Stand-in for the backend's notifications: a like on a user's rating comment and a reply to it
// (made through Ratings' endpoints), and the system notices of stubs/backend/seed.json, each with
// the user's read mark. A list that is read marks its rows read.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Notifications {
    private final BackendServer server;
    /** The system notices, oldest first. */
    private final List<JsonObject> notices = new ArrayList<>();
    /** user id -> their like and reply notifications, oldest first. */
    private final Map<String, List<JsonObject>> likes = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> replies = new ConcurrentHashMap<>();
    /** user id -> ids of the notifications and notices they read. */
    private final Map<String, Set<Integer>> read = new ConcurrentHashMap<>();
    private int nextId = 100;

    Notifications(BackendServer server, JsonArray seed) {
        this.server = server;
        seed.forEach(e -> notices.add(e.getAsJsonObject()));
    }

    /** by liked the comment: its author is told. */
    synchronized void liked(JsonObject comment, String by) {
        JsonObject n = from(by);
        n.addProperty("dataType", 0);
        n.add("content", comment.get("content"));
        n.add("commentContent", comment.get("content"));
        n.add("commentId", comment.get("commentId"));
        n.addProperty("ratingId", comment.get("ratingId").getAsInt());
        likes.computeIfAbsent(comment.get("uid").getAsString(), k -> new ArrayList<>()).add(n);
    }

    /** A reply to the comment on this rating item: the comment's author is told. */
    synchronized void replied(JsonObject comment, JsonObject reply, JsonObject item) {
        JsonObject n = from(reply.get("uid").getAsString());
        n.addProperty("dataType", 1);
        n.add("commentId", reply.get("commentId"));
        n.add("replayCommentId", reply.get("commentId"));
        n.add("replayContent", reply.get("content"));
        n.add("commentContent", reply.get("content"));
        n.add("beReplayContent", comment.get("content"));
        n.addProperty("ratingId", item.get("ratingId").getAsInt());
        JsonObject dto = new JsonObject();
        for (String key : new String[] {"ratingId", "title", "desc", "img"}) {
            dto.add(key, item.get(key));
        }
        n.add("ratingItemDto", dto);
        replies.computeIfAbsent(comment.get("uid").getAsString(), k -> new ArrayList<>()).add(n);
    }

    private JsonObject from(String uid) {
        JsonObject user = server.accounts.users.get(uid);
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", ++nextId);
        n.addProperty("userId", uid);
        n.add("nickname", user.get("nickname"));
        n.add("avatar", user.get("avatar"));
        n.addProperty("time", System.currentTimeMillis() / 1000);
        return n;
    }

    private Set<Integer> read(String uid) {
        return read.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private long unread(List<JsonObject> list, String uid) {
        return list.stream().filter(n -> !read(uid).contains(id(n))).count();
    }

    private static int id(JsonObject n) {
        return (n.has("notificationId") ? n.get("notificationId") : n.get("id")).getAsInt();
    }

    /** The user's unread likes and replies and unread notices, for the unread badges. */
    synchronized long unread(String uid) {
        return unread(likes.getOrDefault(uid, List.of()), uid) + unread(replies.getOrDefault(uid, List.of()), uid) + unread(notices, uid);
    }

    /** The conversation list's rows for the user's likes and replies, where there are any. */
    synchronized List<JsonObject> rows(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        row(rows, "LIKES", "Likes", likes.get(uid), uid, " liked your comment");
        row(rows, "RATE_AND_COMMENTS", "Rates and comments", replies.get(uid), uid, " replied to your comment");
        return rows;
    }

    private void row(List<JsonObject> rows, String type, String title, List<JsonObject> list, String uid, String what) {
        if (list == null || list.isEmpty()) {
            return;
        }
        JsonObject last = list.get(list.size() - 1);
        JsonObject row = new JsonObject();
        row.addProperty("dialogueId", type);
        row.addProperty("sourceType", type);
        row.addProperty("title", title);
        row.addProperty("lastMessage", last.get("nickname").getAsString() + what);
        String time = LocalDateTime.ofInstant(Instant.ofEpochSecond(last.get("time").getAsLong()), ZoneId.systemDefault()).format(Chats.TIME);
        row.addProperty("sourceTime", time);
        row.addProperty("lastMessageTime", time);
        row.addProperty("unreadCount", unread(list, uid));
        row.addProperty("isTop", false);
        rows.add(row);
    }

    /** A page of the list, newest first, before the lastId given; with markRead, what it returns is read from then on. */
    private synchronized JsonObject page(List<JsonObject> list, Map<String, JsonElement> p, String uid, boolean markRead) {
        String last = BackendServer.string(p, "lastId");
        String limit = BackendServer.string(p, "limit");
        int size = limit == null || !limit.matches("\\d+") ? 10 : Math.max(1, Integer.parseInt(limit));
        List<JsonObject> before = new ArrayList<>(list.stream().filter(n -> last == null || !last.matches("\\d+") || id(n) < Integer.parseInt(last)).toList());
        java.util.Collections.reverse(before);
        JsonArray content = new JsonArray();
        for (JsonObject n : before.subList(0, Math.min(size, before.size()))) {
            JsonObject row = n.deepCopy();
            row.addProperty("readStatus", read(uid).contains(id(n)) ? 1 : 0);
            if (row.has("replayCommentId")) {
                row.addProperty("isLighted", server.ratings.lights.getOrDefault(row.get("replayCommentId").getAsString(), Set.of()).contains(uid) ? 1 : 0);
            }
            if (markRead) {
                read(uid).add(id(n));
            }
            content.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("hasNextPage", before.size() > size);
        data.addProperty("lastId", content.isEmpty() ? 0 : id(content.get(content.size() - 1).getAsJsonObject()));
        return data;
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("v1/account/notification/like/list", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            return page(likes.getOrDefault(uid, List.of()), p, uid, true);
        });
        endpoints.put("v1/account/notification/ratingAndComment/list", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            return page(replies.getOrDefault(uid, List.of()), p, uid, true);
        });
        endpoints.put("v1/account/notification/system/list", (p, token) -> page(notices, p, server.accounts.signedInUid(token), false));
        endpoints.put("v1/account/notification/read", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String target = String.valueOf(BackendServer.string(p, "targetId"));
            // type 6 is a system notice
            if (!"6".equals(BackendServer.string(p, "notificationType")) || notices.stream().noneMatch(n -> String.valueOf(id(n)).equals(target))) {
                throw new ApiError(404, "No such notice");
            }
            read(uid).add(Integer.parseInt(target));
            return new JsonPrimitive(true);
        });
        endpoints.put("v1/account/notification/count", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject content = new JsonObject();
            synchronized (this) {
                content.addProperty("likesCount", unread(likes.getOrDefault(uid, List.of()), uid));
                content.addProperty("ratesAndCommentCount", unread(replies.getOrDefault(uid, List.of()), uid));
                if (!notices.isEmpty()) {
                    JsonObject latest = notices.get(notices.size() - 1).deepCopy();
                    latest.addProperty("readStatus", read(uid).contains(id(latest)) ? 1 : 0);
                    content.add("systemNotification", latest);
                }
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
    }
}
