// Stand-in for the backend's general ratings: rating subjects with their tabs, the items rated
// in them and each user's score, seeded from stubs/backend/seed.json. An item's average and
// count are computed from the scores on every read.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Ratings {
    private final BackendServer server;
    final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    /** rating id -> the item, with the subject and tab it is listed under. */
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** rating id -> user id -> that user's score. */
    final Map<String, Map<String, Integer>> scores = new ConcurrentHashMap<>();
    /** Comments on items and replies to them, by id, oldest first. */
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** comment id -> users who liked it. */
    final Map<String, Set<String>> lights = new ConcurrentHashMap<>();
    /** comment id -> users who reported it. */
    final Map<String, Set<String>> reports = new ConcurrentHashMap<>();
    private long nextId = 7000;

    Ratings(BackendServer server, JsonArray seed) {
        this.server = server;
        for (JsonElement e : seed) {
            JsonObject subject = e.getAsJsonObject().deepCopy();
            for (JsonElement r : subject.remove("ratings").getAsJsonArray()) {
                JsonObject item = r.getAsJsonObject();
                Map<String, Integer> given = new ConcurrentHashMap<>();
                item.remove("scores").getAsJsonObject().entrySet().forEach(s -> given.put(s.getKey(), s.getValue().getAsInt()));
                item.add("subjectId", subject.get("subjectId"));
                scores.put(item.get("ratingId").getAsString(), given);
                items.put(item.get("ratingId").getAsString(), item);
            }
            subjects.put(subject.get("subjectId").getAsString(), subject);
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("v1/rating/subject/info", (p, token) -> {
            JsonObject subject = subjectOf(p);
            JsonObject out = subject.deepCopy();
            out.addProperty("totalCount", items.values().stream().filter(i -> i.get("subjectId").equals(subject.get("subjectId"))).count());
            return out;
        });
        endpoints.put("v1/rating/list", (p, token) -> {
            JsonObject subject = subjectOf(p);
            String tab = BackendServer.string(p, "tabId");
            if (subject.getAsJsonArray("tab").asList().stream().noneMatch(t -> t.getAsJsonObject().get("id").getAsString().equals(tab))) {
                throw new ApiError(404, "No such tab");
            }
            String viewer = viewer(token);
            JsonArray ratings = new JsonArray();
            for (JsonObject item : items.values()) {
                if (item.get("subjectId").equals(subject.get("subjectId")) && item.get("tabId").getAsString().equals(tab)) {
                    ratings.add(item(item, viewer));
                }
            }
            JsonObject data = new JsonObject();
            data.add("official", subject.get("official"));
            data.add("ratings", ratings);
            return data;
        });
        endpoints.put("v1/rating/rate", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = BackendServer.string(p, "ratingId");
            String points = BackendServer.string(p, "points");
            if (!items.containsKey(id)) {
                throw new ApiError(404, "No such rating");
            }
            Feed.checkScore(points);
            scores.get(id).put(uid, Integer.parseInt(points));
            return new JsonPrimitive(points);
        });
        endpoints.put("v1/rating/addSubject", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String title = title(p);
            JsonElement given = p.get("ratings");
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "Add at least one item");
            }
            synchronized (this) {
                // a list a user makes has one tab, and anyone may add to it
                JsonObject subject = new JsonObject();
                subject.addProperty("subjectId", ++nextId);
                subject.addProperty("title", title);
                subject.add("desc", p.get("desc"));
                subject.addProperty("official", 1);
                subject.addProperty("uid", uid);
                JsonObject share = new JsonObject();
                share.addProperty("url", "https://nortavan.example/r/" + subject.get("subjectId").getAsString());
                subject.add("share", share);
                JsonArray tabs = new JsonArray();
                JsonObject tab = new JsonObject();
                tab.addProperty("id", 1);
                tab.addProperty("name", "All");
                tabs.add(tab);
                subject.add("tab", tabs);
                List<JsonObject> added = new java.util.ArrayList<>();
                for (JsonElement r : given.getAsJsonArray()) {
                    added.add(newItem(subject, 1, r.getAsJsonObject().asMap()));
                }
                subjects.put(subject.get("subjectId").getAsString(), subject);
                added.forEach(this::put);
                server.log("rating list " + subject.get("subjectId").getAsString() + " by " + uid);
                JsonObject out = new JsonObject();
                out.add("subjectId", subject.get("subjectId"));
                out.add("share", share.get("url"));
                out.addProperty("title", title);
                out.add("desc", subject.get("desc"));
                out.addProperty("totalCount", String.valueOf(added.size()));
                return out;
            }
        });
        endpoints.put("v1/rating/rating/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject subject = subjectOf(p);
            int tab = Integer.parseInt(String.valueOf(BackendServer.string(p, "tabId")));
            if (subject.getAsJsonArray("tab").asList().stream().noneMatch(t -> t.getAsJsonObject().get("id").getAsInt() == tab)) {
                throw new ApiError(404, "No such tab");
            }
            synchronized (this) {
                JsonObject item = newItem(subject, tab, p);
                put(item);
                server.log("rating " + item.get("ratingId").getAsString() + " added to " + subject.get("subjectId").getAsString() + " by " + uid);
                return item(item, uid);
            }
        });
        endpoints.put("v1/rating/detail", (p, token) -> detail(p, viewer(token)));
        endpoints.put("v1/rating/comment/list", (p, token) -> {
            String id = itemOf(p, "subjectId").get("ratingId").getAsString();
            String target = BackendServer.string(p, "targetCommentId");
            synchronized (this) {
                List<JsonObject> top = new java.util.ArrayList<>(comments.values().stream()
                        .filter(c -> !c.has("parent") && c.get("ratingId").getAsString().equals(id)).toList());
                java.util.Collections.reverse(top);
                top.sort(java.util.Comparator.comparingInt(c -> c.get("commentId").getAsString().equals(target) ? 0 : 1));
                return page(top, p, viewer(token));
            }
        });
        endpoints.put("v1/rating/reply/list", (p, token) -> {
            JsonObject comment = commentOf(p);
            synchronized (this) {
                return page(replies(comment.get("commentId").getAsString()), p, viewer(token));
            }
        });
        endpoints.put("v1/rating/comment", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject item = itemOf(p, "subjectId");
            String content = BackendServer.string(p, "content");
            if (content == null || content.isBlank()) {
                throw new ApiError(400, "Write something first");
            }
            JsonObject c = new JsonObject();
            JsonObject to = null;
            synchronized (this) {
                if (BackendServer.string(p, "commentId") != null) {
                    to = commentOf(p);
                    c.addProperty("replyTo", to.get("commentId").getAsString());
                    c.addProperty("parent", to.has("parent") ? to.get("parent").getAsString() : to.get("commentId").getAsString());
                }
                c.addProperty("commentId", String.valueOf(++nextId));
                c.add("ratingId", item.get("ratingId"));
                c.addProperty("uid", uid);
                c.addProperty("content", content);
                c.addProperty("time", System.currentTimeMillis());
                comments.put(c.get("commentId").getAsString(), c);
                if (to != null && !to.get("uid").getAsString().equals(uid)) {
                    server.notifications.replied(to, c, item);
                }
            }
            server.log("rating comment " + c.get("commentId").getAsString() + " by " + uid + " on " + item.get("ratingId").getAsString());
            return comment(c, uid);
        });
        endpoints.put("v1/comment/light", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject comment = commentOf(p);
            Set<String> liked = lights.computeIfAbsent(comment.get("commentId").getAsString(), k -> ConcurrentHashMap.newKeySet());
            // the app sends 1 to like and 2 to take the like back
            switch (String.valueOf(BackendServer.string(p, "type"))) {
                case "1" -> {
                    if (liked.add(uid) && !comment.get("uid").getAsString().equals(uid)) {
                        server.notifications.liked(comment, uid);
                    }
                }
                case "2" -> liked.remove(uid);
                default -> throw new ApiError(400, "type must be 1 or 2");
            }
            return new JsonPrimitive(String.valueOf(liked.size()));
        });
        endpoints.put("v1/comment/del", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject comment = commentOf(p);
            if (!comment.get("uid").getAsString().equals(uid)) {
                throw new ApiError(403, "Only its author can delete a comment");
            }
            synchronized (this) {
                String id = comment.get("commentId").getAsString();
                comments.values().removeIf(c -> c.get("commentId").getAsString().equals(id) || (c.has("parent") && c.get("parent").getAsString().equals(id)));
            }
            return new JsonPrimitive(true);
        });
        endpoints.put("v1/comment/report", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = commentOf(p).get("commentId").getAsString();
            reports.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(uid);
            server.log("comment " + id + " reported by " + uid);
            return new JsonPrimitive(true);
        });
    }

    /** The item's page: its tab, average, distribution, the viewer's score and the items before and after it in its tab. */
    private synchronized JsonObject detail(Map<String, JsonElement> p, String viewer) throws ApiError {
        JsonObject item = itemOf(p, "ratingId");
        JsonObject subject = subjects.get(item.get("subjectId").getAsString());
        List<JsonObject> tab = items.values().stream()
                .filter(i -> i.get("subjectId").equals(item.get("subjectId")) && i.get("tabId").equals(item.get("tabId"))).toList();
        int at = tab.indexOf(item);
        JsonObject rating = item(item, viewer);
        rating.addProperty("ratingId", item.get("ratingId").getAsString());
        JsonArray collections = new JsonArray();
        JsonObject collection = new JsonObject();
        collection.add("id", subject.get("subjectId"));
        collection.add("title", subject.get("title"));
        collections.add(collection);
        rating.add("collectionList", collections);
        rating.add("range", Feed.distribution(scores.get(item.get("ratingId").getAsString()).values(), "percent"));
        JsonObject data = new JsonObject();
        for (JsonElement t : subject.getAsJsonArray("tab")) {
            if (t.getAsJsonObject().get("id").equals(item.get("tabId"))) {
                data.add("tab", t);
            }
        }
        data.add("rating", rating);
        data.add("share", subject.get("share"));
        JsonObject neighbor = new JsonObject();
        neighbor.addProperty("pre", at > 0 ? tab.get(at - 1).get("ratingId").getAsString() : null);
        neighbor.addProperty("next", at < tab.size() - 1 ? tab.get(at + 1).get("ratingId").getAsString() : null);
        data.add("neighbor", neighbor);
        return data;
    }

    /** An item for a tab of the subject, from its title (1 to 50 characters), description and picture. */
    private JsonObject newItem(JsonObject subject, int tab, Map<String, JsonElement> p) throws ApiError {
        String img = BackendServer.string(p, "img");
        if (img == null || img.isBlank()) {
            throw new ApiError(400, "Every item needs a picture");
        }
        JsonObject item = new JsonObject();
        item.addProperty("ratingId", ++nextId);
        item.addProperty("tabId", tab);
        item.add("subjectId", subject.get("subjectId"));
        item.addProperty("title", title(p));
        item.add("desc", p.get("desc"));
        item.addProperty("img", img);
        item.addProperty("resourceType", "img");
        return item;
    }

    private void put(JsonObject item) {
        scores.put(item.get("ratingId").getAsString(), new ConcurrentHashMap<>());
        items.put(item.get("ratingId").getAsString(), item);
    }

    private static String title(Map<String, JsonElement> p) throws ApiError {
        String title = BackendServer.string(p, "title");
        if (title == null || title.isBlank() || title.length() > 50) {
            throw new ApiError(400, "A title needs 1 to 50 characters");
        }
        return title;
    }

    private JsonObject itemOf(Map<String, JsonElement> p, String key) throws ApiError {
        JsonObject item = items.get(BackendServer.string(p, key));
        if (item == null) {
            throw new ApiError(404, "No such rating");
        }
        return item;
    }

    private JsonObject commentOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject comment = comments.get(BackendServer.string(p, "commentId"));
        if (comment == null) {
            throw new ApiError(404, "No such comment");
        }
        return comment;
    }

    /** A comment or reply as the viewer sees it, with its author's score of the item. */
    private JsonObject comment(JsonObject c, String viewer) {
        String id = c.get("commentId").getAsString();
        String uid = c.get("uid").getAsString();
        JsonObject user = server.accounts.users.get(uid);
        JsonObject out = new JsonObject();
        out.addProperty("commentId", id);
        out.add("time", c.get("time"));
        out.addProperty("userId", uid);
        out.add("nickname", user == null ? null : user.get("nickname"));
        out.add("avatar", user == null ? null : user.get("avatar"));
        out.add("content", c.get("content"));
        Integer score = scores.get(c.get("ratingId").getAsString()).get(uid);
        out.addProperty("userPoints", score == null ? null : score.toString());
        Set<String> liked = lights.getOrDefault(id, Set.of());
        out.addProperty("light", String.valueOf(liked.size()));
        out.addProperty("isLighted", viewer != null && liked.contains(viewer) ? 1 : 0);
        if (c.has("parent")) {
            JsonObject to = comments.get(c.get("replyTo").getAsString());
            JsonObject reply = new JsonObject();
            JsonObject toUser = to == null ? null : server.accounts.users.get(to.get("uid").getAsString());
            reply.add("nickname", toUser == null ? null : toUser.get("nickname"));
            reply.add("userId", to == null ? null : to.get("uid"));
            reply.addProperty("isMain", to != null && !to.has("parent"));
            out.add("reply", reply);
            out.add("referToId", c.get("replyTo"));
        } else {
            out.addProperty("replies", String.valueOf(replies(id).size()));
        }
        return out;
    }

    private List<JsonObject> replies(String id) {
        return comments.values().stream().filter(r -> r.has("parent") && r.get("parent").getAsString().equals(id)).toList();
    }

    /** A page of ten after lastCommentId, as {total, list, hasNextPage}. */
    private JsonObject page(List<JsonObject> all, Map<String, JsonElement> p, String viewer) {
        String last = BackendServer.string(p, "lastCommentId");
        int from = 0;
        for (int i = 0; last != null && i < all.size(); i++) {
            if (all.get(i).get("commentId").getAsString().equals(last)) {
                from = i + 1;
            }
        }
        JsonArray list = new JsonArray();
        all.subList(from, Math.min(all.size(), from + 10)).forEach(c -> list.add(comment(c, viewer)));
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(all.size()));
        data.add("list", list);
        data.addProperty("hasNextPage", from + 10 < all.size());
        return data;
    }

    private JsonObject subjectOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject subject = subjects.get(BackendServer.string(p, "subjectId"));
        if (subject == null) {
            throw new ApiError(404, "No such rating subject");
        }
        return subject;
    }

    private String viewer(String token) {
        return token == null ? null : server.sessions.get(token);
    }

    /** An item as this viewer sees it: the average and count of its scores and their own score. */
    JsonObject item(JsonObject item, String viewer) {
        JsonObject out = item.deepCopy();
        Map<String, Integer> given = scores.get(item.get("ratingId").getAsString());
        out.addProperty("points", given.isEmpty() ? null : String.format("%.1f", given.values().stream().mapToInt(i -> i).average().orElse(0)));
        out.addProperty("totalCount", String.valueOf(given.size()));
        Integer own = viewer == null ? null : given.get(viewer);
        out.addProperty("userPoints", own == null ? null : own.toString());
        return out;
    }
}
