// Stand-in for the backend's home feed, subjects, comments, ranks, library works and reviews, and
// the daily coins: state kept in memory, seeded from stubs/backend/seed.json. Averages, counts,
// score distributions and each user's like, bookmark, follow and subscribe states are computed
// from that state on every read.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Feed {
    static final int PAGE_SIZE = 6;
    static final int COMMENT_PAGE_SIZE = 10;
    static final int DAILY_COINS = 100;
    /** The steps of the app's score scale, shared by subjects, works and general ratings. */
    static final List<String> SCORES = List.of("-2", "0", "2", "4", "6", "8", "10");

    private final BackendServer server;
    private final JsonArray feed;
    /** The rank groups of discovery, as seeded: {name, rankList}. */
    private final JsonArray rankGroups;
    final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    final Map<String, JsonObject> ranks = new LinkedHashMap<>();
    final Map<String, JsonObject> libraries = new LinkedHashMap<>();
    /** subject id -> user id -> the score that user gave. */
    final Map<String, Map<String, Integer>> scores = new ConcurrentHashMap<>();
    /** Comments, replies, reviews and review comments by id, oldest first. */
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** comment or review id -> users who liked it. */
    final Map<String, Set<String>> lights = new ConcurrentHashMap<>();
    /** user id -> bookmarked subject ids. */
    final Map<String, Set<String>> bookmarks = new ConcurrentHashMap<>();
    /** user id -> the subjects they opened, latest first. */
    final Map<String, List<String>> browsed = new ConcurrentHashMap<>();
    /** user id -> ids of the users they follow. */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** rank id -> subscribed user ids. */
    final Map<String, Set<String>> subscribers = new ConcurrentHashMap<>();
    /** user id -> the day they last collected the daily coins. */
    final Map<String, LocalDate> dailyCollected = new ConcurrentHashMap<>();
    private int nextId = 9000;
    /** tag name -> the tag. */
    final Map<String, JsonObject> tags = new LinkedHashMap<>();

    Feed(BackendServer server, JsonObject seed) {
        this.server = server;
        feed = seed.getAsJsonArray("feed");
        rankGroups = seed.getAsJsonArray("ranks");
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            JsonObject subject = e.getAsJsonObject().deepCopy();
            Map<String, Integer> given = new ConcurrentHashMap<>();
            if (subject.has("scores")) {
                subject.remove("scores").getAsJsonObject().entrySet().forEach(s -> given.put(s.getKey(), s.getValue().getAsInt()));
            }
            scores.put(subject.get("subjectId").getAsString(), given);
            subjects.put(subject.get("subjectId").getAsString(), subject);
        }
        for (JsonElement group : seed.getAsJsonArray("ranks")) {
            for (JsonElement e : group.getAsJsonObject().getAsJsonArray("rankList")) {
                ranks.put(e.getAsJsonObject().get("rankId").getAsString(), e.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            tags.put(e.getAsJsonObject().get("tagName").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("libraries")) {
            libraries.put(e.getAsJsonObject().get("libraryId").getAsString(), e.getAsJsonObject());
        }
        seed.getAsJsonObject("files").entrySet().forEach(f ->
                server.uploads.objects.put(f.getKey(), java.util.Base64.getDecoder().decode(f.getValue().getAsString())));
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            comments.put(c.get("commentId").getAsString(), c);
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("v2/subject/list", (p, token) -> feedPage(p, viewer(token)));
        endpoints.put("v2/subject/detail", (p, token) -> {
            JsonObject subject = subjectOf(p, "subjectId");
            String viewer = viewer(token);
            visit(viewer, subject);
            return subject(subject, viewer);
        });
        // a user's tabs: the subjects they posted, rated and bookmarked (the last, when private, only to them)
        endpoints.put("v2/account/post", (p, token) -> posts(server.accounts.named(p, "userId"), p, token));
        // the older My posts screen: the signed-in user's own posts
        endpoints.put("v1/account/myPost/subject", (p, token) -> posts(server.accounts.signedInUid(token), p, token));
        endpoints.put("v2/account/rate", (p, token) -> userTab(server.accounts.named(p, "userId"), p, token, (uid, s) -> scores.get(s.get("subjectId").getAsString()).containsKey(uid)));
        endpoints.put("v2/account/collection", (p, token) -> {
            String uid = server.accounts.named(p, "userId");
            if (!collectionOpen(uid, viewer(token))) {
                throw new ApiError(403, "This collection is private");
            }
            return userTab(uid, p, token, (u, s) -> bookmarks.getOrDefault(u, Set.of()).contains(s.get("subjectId").getAsString()));
        });
        endpoints.put("v2/account/follow/list", (p, token) -> people(p, viewer(token), true));
        endpoints.put("v2/account/follow/fans/list", (p, token) -> people(p, viewer(token), false));
        endpoints.put("v2/account/browse/list", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            List<JsonObject> all = new ArrayList<>();
            synchronized (this) {
                for (String id : browsed.getOrDefault(uid, List.of())) {
                    all.add(card(subjects.get(id), uid));
                }
            }
            return page(all, p);
        });
        endpoints.put("v2/subject/search", (p, token) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject subject : subjects.values()) {
                if (matches(p, subject, "title", "description")) {
                    found.add(subject);
                }
            }
            List<JsonObject> page = after(found, "subjectId", p, 10);
            JsonArray content = new JsonArray();
            for (JsonObject subject : page) {
                JsonObject item = subject(subject, viewer(token));
                item.addProperty("dataType", "SUBJECT");
                content.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("hasNextPage", !page.isEmpty() && found.indexOf(page.get(page.size() - 1)) < found.size() - 1);
            if (!page.isEmpty()) {
                data.add("lastId", page.get(page.size() - 1).get("subjectId"));
                data.addProperty("lastType", "SUBJECT");
            }
            return data;
        });
        // the best match (or size of them), the works of the first one's type beside them, and whether more match
        endpoints.put("v1/library/search", (p, token) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject library : libraries.values()) {
                if (matches(p, library, "name", "aliasName", "description", "typeSecond")) {
                    found.add(library);
                }
            }
            List<JsonObject> page = after(found, "libraryId", p, 1);
            JsonObject content = new JsonObject();
            JsonArray results = new JsonArray();
            JsonArray similar = new JsonArray();
            page.forEach(l -> results.add(library(l, viewer(token))));
            if (!page.isEmpty()) {
                for (JsonObject library : libraries.values()) {
                    if (!page.contains(library) && library.get("libraryType").equals(page.get(0).get("libraryType"))) {
                        similar.add(library(library, viewer(token)));
                    }
                }
                content.add("bgImg", page.get(0).get("bgImg"));
                content.add("bgColor", page.get(0).get("bgColor"));
            }
            content.add("resultList", results);
            content.add("similarList", similar);
            content.addProperty("hasMore", !page.isEmpty() && found.indexOf(page.get(page.size() - 1)) < found.size() - 1);
            JsonObject data = new JsonObject();
            data.add("content", content);
            if (!page.isEmpty()) {
                data.add("lastId", page.get(page.size() - 1).get("libraryId"));
            }
            return data;
        });
        endpoints.put("v2/subject/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String title = BackendServer.string(p, "title");
            if (title == null || title.isBlank() || title.length() > 20) {
                throw new ApiError(400, "A title needs 1 to 20 characters");
            }
            JsonElement given = p.get("ratings");
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "Add a picture or video first");
            }
            synchronized (this) {
                JsonArray ratings = new JsonArray();
                for (JsonElement e : given.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    String url = r.get("resource").getAsString();
                    if (!server.uploads.holds(url)) {
                        throw new ApiError(400, "Upload the file before posting it: " + url);
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("ratingId", String.valueOf(++nextId));
                    item.add("resourceType", r.get("resourceType"));
                    item.addProperty("resourceUrl", url);
                    // a video shows its first frame
                    item.add("img", r.has("img") && !r.get("img").isJsonNull() ? r.get("img") : new JsonPrimitive(url));
                    ratings.add(item);
                }
                JsonArray tags = new JsonArray();
                for (JsonElement name : p.get("tagList").getAsJsonArray()) {
                    tags.add(tag(name.getAsString()));
                }
                JsonObject subject = new JsonObject();
                subject.addProperty("dataType", "SUBJECT");
                subject.addProperty("subjectId", String.valueOf(++nextId));
                subject.addProperty("title", title);
                subject.add("description", p.get("description"));
                subject.add("scoreAble", p.get("scoreAble"));
                subject.addProperty("time", LocalDate.now().toString());
                subject.addProperty("ipLocation", server.location.get());
                JsonObject image = new JsonObject();
                image.add("img", ratings.get(0).getAsJsonObject().get("img"));
                image.addProperty("type", "IMG");
                image.addProperty("whr", 1.0);
                subject.add("imgInfo", image);
                subject.add("ratings", ratings);
                subject.add("tagList", tags);
                subject.add("publishUser", publisher(uid));
                scores.put(subject.get("subjectId").getAsString(), new ConcurrentHashMap<>());
                subjects.put(subject.get("subjectId").getAsString(), subject);
                server.log("subject " + subject.get("subjectId").getAsString() + " by " + uid);
                return subject(subject, uid);
            }
        });
        // the tags most subjects carry first
        endpoints.put("v1/tag/hotTag", (p, token) -> {
            JsonArray content = new JsonArray();
            synchronized (this) {
                tags.values().stream().sorted(Comparator.comparingLong(t -> -subjects.values().stream()
                        .filter(s -> s.has("tagList") && s.getAsJsonArray("tagList").contains(t)).count())).forEach(content::add);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        endpoints.put("v2/subject/user/rating/rate", (p, token) -> rate(p, server.accounts.signedInUid(token)));
        endpoints.put("v2/subject/user/collection/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = subjectOf(p, "subjectId").get("subjectId").getAsString();
            toggle(bookmarks, uid, id, p);
            return new JsonPrimitive(id);
        });
        endpoints.put("v2/account/follow/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String other = server.accounts.named(p, "followUserId");
            if (other.equals(uid)) {
                throw new ApiError(400, "You can't follow yourself");
            }
            toggle(follows, uid, other, p);
            return new JsonPrimitive(followStatus(uid, other));
        });
        // a user's profile: the coins only to the user, follow counts and the viewer's follow state
        endpoints.put("v2/account/info", (p, token) -> {
            String viewer = viewer(token);
            String uid = server.accounts.named(p, "userId");
            JsonObject user = server.accounts.users.get(uid);
            JsonObject out = new JsonObject();
            for (String key : List.of("uid", "userId", "userRole", "nickname", "avatar", "intro", "bgImg", "gender")) {
                out.add(key, user.get(key));
            }
            boolean owner = uid.equals(viewer);
            out.addProperty("isOwner", owner);
            out.addProperty("coin", owner ? server.balance(uid) : 0);
            out.addProperty("followCount", follows.getOrDefault(uid, Set.of()).size());
            out.addProperty("fansCount", follows.values().stream().filter(f -> f.contains(uid)).count());
            out.addProperty("followStatus", owner || viewer == null ? null : followStatus(viewer, uid));
            out.addProperty("collectionDataAccess", collectionOpen(uid, viewer));
            return out;
        });
        endpoints.put("v2/subject/comment/list", (p, token) -> {
            JsonObject subject = subjectOf(p, "subjectId");
            // a subject opened from its feed card asks for its comments alone
            if ("1".equals(BackendServer.string(p, "page")) && BackendServer.string(p, "parentId") == null) {
                visit(viewer(token), subject);
            }
            return commentPage(p, "SUBJECT", subject.get("subjectId").getAsString(), viewer(token));
        });
        endpoints.put("v2/subject/comment/add", (p, token) ->
                addComment(p, "SUBJECT", subjectOf(p, "subjectId").get("subjectId").getAsString(), token));
        endpoints.put("v2/subject/comment/light", (p, token) -> light(p, "commentId", token));
        endpoints.put("v1/rank/detail", (p, token) -> rank(rankOf(p), viewer(token), true));
        endpoints.put("v1/rank/discovery", (p, token) -> {
            JsonArray content = new JsonArray();
            for (JsonElement e : rankGroups) {
                JsonObject group = new JsonObject();
                group.add("name", e.getAsJsonObject().get("name"));
                JsonArray list = new JsonArray();
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("rankList")) {
                    list.add(rank(ranks.get(r.getAsJsonObject().get("rankId").getAsString()), viewer(token), false));
                }
                group.add("rankList", list);
                content.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        endpoints.put("v1/rank/subscribe/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = rankOf(p).get("rankId").getAsString();
            toggle(subscribers, id, uid, p);
            return new JsonPrimitive(id);
        });
        endpoints.put("v1/rank/comment/list", (p, token) ->
                commentPage(p, "RANK", rankOf(p).get("rankId").getAsString(), viewer(token)));
        endpoints.put("v1/rank/comment/add", (p, token) ->
                addComment(p, "RANK", rankOf(p).get("rankId").getAsString(), token));
        endpoints.put("v1/library/detail", (p, token) -> library(libraryOf(p), viewer(token)));
        endpoints.put("v1/library/review/post", (p, token) -> postReview(p, server.accounts.signedInUid(token)));
        endpoints.put("v1/library/review/comment/list", (p, token) -> reviewPage(p, viewer(token)));
        endpoints.put("v1/library/review/comment/post", (p, token) -> {
            JsonObject review = comments.get(BackendServer.string(p, "reviewId"));
            if (review == null || !"REVIEW_OF".equals(review.get("kind").getAsString())) {
                throw new ApiError(404, "No such review");
            }
            return addComment(p, "REVIEW", BackendServer.string(p, "reviewId"), token);
        });
        endpoints.put("v1/library/review/light", (p, token) -> light(p, "reviewId", token));
        endpoints.put("v1/library/review/comment/light", (p, token) -> light(p, "commentId", token));
        endpoints.put("v1/account/daily/task", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject task = new JsonObject();
            task.addProperty("id", 1);
            task.addProperty("name", "dailyCoin");
            task.addProperty("status", LocalDate.now().equals(dailyCollected.get(uid)) ? 2 : 1);
            JsonArray tasks = new JsonArray();
            tasks.add(task);
            JsonObject data = new JsonObject();
            data.add("task", tasks);
            return data;
        });
        endpoints.put("v1/account/collect/daily/awards", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            if (!"dailyCoin".equals(BackendServer.string(p, "name"))) {
                throw new ApiError(404, "No such task");
            }
            synchronized (this) {
                if (LocalDate.now().equals(dailyCollected.get(uid))) {
                    throw new ApiError(409, "Today's coins are already collected");
                }
                dailyCollected.put(uid, LocalDate.now());
                server.addCoins(uid, DAILY_COINS, "Daily coins", null);
            }
            server.log("daily coins collected by " + uid);
            JsonObject data = new JsonObject();
            data.addProperty("name", "dailyCoin");
            return data;
        });
    }

    private String viewer(String token) {
        return token == null ? null : server.sessions.get(token);
    }

    private JsonObject subjectOf(Map<String, JsonElement> p, String key) throws ApiError {
        JsonObject subject = subjects.get(BackendServer.string(p, key));
        if (subject == null) {
            throw new ApiError(404, "No such subject");
        }
        return subject;
    }

    private JsonObject rankOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject rank = ranks.get(BackendServer.string(p, "rankId"));
        if (rank == null) {
            throw new ApiError(404, "No such rank");
        }
        return rank;
    }

    private JsonObject libraryOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject library = libraries.get(BackendServer.string(p, "libraryId"));
        if (library == null) {
            throw new ApiError(404, "No such work");
        }
        return library;
    }

    /** Whether every word of searchWord stands in one of these fields or the item's tags, in any case; no words is refused. */
    private static boolean matches(Map<String, JsonElement> p, JsonObject item, String... fields) throws ApiError {
        String words = BackendServer.string(p, "searchWord");
        if (words == null || words.isBlank()) {
            throw new ApiError(400, "Enter words to search");
        }
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            text.append(' ').append(item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString() : "");
        }
        if (item.has("tagList") && item.get("tagList").isJsonArray()) {
            item.getAsJsonArray("tagList").forEach(t -> text.append(' ').append(t.getAsJsonObject().get("tagName").getAsString()));
        }
        String haystack = text.toString().toLowerCase();
        for (String word : words.trim().toLowerCase().split("\\s+")) {
            if (!haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** At most size items (defaultSize without one) after the one whose idKey is lastId. */
    private static List<JsonObject> after(List<JsonObject> all, String idKey, Map<String, JsonElement> p, int defaultSize) throws ApiError {
        int start = 0;
        String lastId = BackendServer.string(p, "lastId");
        if (lastId != null) {
            start = -1;
            for (int i = 0; i < all.size(); i++) {
                if (lastId.equals(all.get(i).get(idKey).getAsString())) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw new ApiError(400, "Unknown lastId");
            }
        }
        String size = BackendServer.string(p, "size");
        return all.subList(start, Math.min(all.size(), start + (size == null ? defaultSize : Integer.parseInt(size))));
    }

    /** status 1 adds the value to the owner's set, 0 takes it out; anything else is refused. */
    private static void toggle(Map<String, Set<String>> sets, String owner, String value, Map<String, JsonElement> p) throws ApiError {
        String status = BackendServer.string(p, "status");
        Set<String> set = sets.computeIfAbsent(owner, k -> ConcurrentHashMap.newKeySet());
        if ("1".equals(status)) {
            set.add(value);
        } else if ("0".equals(status)) {
            set.remove(value);
        } else {
            throw new ApiError(400, "status must be 0 or 1");
        }
    }

    /** The feed in the seed's order, PAGE_SIZE items after the one whose id is lastId. */
    private synchronized JsonObject feedPage(Map<String, JsonElement> p, String viewer) throws ApiError {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : feed) {
            JsonObject ref = e.getAsJsonObject();
            String id = ref.get("id").getAsString();
            JsonObject item;
            switch (ref.get("dataType").getAsString()) {
                case "SUBJECT" -> item = subject(subjects.get(id), viewer);
                case "RANK" -> item = rank(ranks.get(id), viewer, false);
                case "LIBRARY" -> item = libraryCard(libraries.get(id));
                case "LIBRARY_REVIEW" -> item = reviewCard(comments.get(id));
                default -> item = ref.deepCopy();
            }
            item.addProperty("dataType", ref.get("dataType").getAsString());
            item.addProperty("feedId", id);
            all.add(item);
        }
        return page(all, p);
    }

    /** A page of the subjects the user posted, as feed cards. */
    private JsonObject posts(String uid, Map<String, JsonElement> p, String token) throws ApiError {
        return userTab(uid, p, token, (u, s) -> s.getAsJsonObject("publishUser").get("sourceId").getAsString().equals(u));
    }

    /** A page of the subjects this pick chooses for the user, as feed cards. */
    private synchronized JsonObject userTab(String uid, Map<String, JsonElement> p, String token, java.util.function.BiPredicate<String, JsonObject> pick) throws ApiError {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject subject : subjects.values()) {
            if (pick.test(uid, subject)) {
                all.add(card(subject, viewer(token)));
            }
        }
        return page(all, p);
    }

    /** The users this user follows, or their fans, each with the viewer's follow state. */
    private synchronized JsonObject people(Map<String, JsonElement> p, String viewer, boolean following) throws ApiError {
        String uid = server.accounts.named(p, "userId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject user : server.accounts.users.values()) {
            String other = user.get("uid").getAsString();
            if (following ? follows.getOrDefault(uid, Set.of()).contains(other) : follows.getOrDefault(other, Set.of()).contains(uid)) {
                JsonObject row = new JsonObject();
                row.addProperty("sourceId", other);
                row.addProperty("sourceType", "USER");
                row.add("nickName", user.get("nickname"));
                row.add("avatar", user.get("avatar"));
                row.add("intro", user.get("intro"));
                row.addProperty("followStatus", other.equals(viewer) ? null : followStatus(viewer, other));
                row.addProperty("dataType", "USER");
                row.addProperty("feedId", other);
                all.add(row);
            }
        }
        JsonObject data = page(all, p);
        data.addProperty("total", all.size());
        return data;
    }

    private JsonObject card(JsonObject subject, String viewer) {
        JsonObject card = subject(subject, viewer);
        card.addProperty("dataType", "SUBJECT");
        card.add("feedId", subject.get("subjectId"));
        return card;
    }

    /** Whether the viewer may see the user's collection: theirs, or one the user left public. */
    private boolean collectionOpen(String uid, String viewer) {
        return uid.equals(viewer) || !"PRIVATE".equals(BackendServer.string(server.accounts.users.get(uid).asMap(), "collectionAccessStatus"));
    }

    /** PAGE_SIZE of these cards after the one whose feedId is lastId. */
    private static JsonObject page(List<JsonObject> all, Map<String, JsonElement> p) throws ApiError {
        int start = 0;
        String lastId = BackendServer.string(p, "lastId");
        if (lastId != null) {
            start = -1;
            for (int i = 0; i < all.size(); i++) {
                if (lastId.equals(all.get(i).get("feedId").getAsString())) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw new ApiError(400, "Unknown lastId");
            }
        }
        JsonArray page = new JsonArray();
        all.subList(start, Math.min(all.size(), start + PAGE_SIZE)).forEach(page::add);
        JsonObject data = new JsonObject();
        data.add("content", page);
        data.addProperty("hasNextPage", start + PAGE_SIZE < all.size());
        if (!page.isEmpty()) {
            JsonObject last = page.get(page.size() - 1).getAsJsonObject();
            data.addProperty("lastId", last.get("feedId").getAsString());
            data.addProperty("lastType", last.get("dataType").getAsString());
        }
        return data;
    }

    /** A subject as this viewer sees it: average, count, distribution and their own score, bookmark and follow. */
    synchronized JsonObject subject(JsonObject seeded, String viewer) {
        JsonObject out = seeded.deepCopy();
        String id = seeded.get("subjectId").getAsString();
        Map<String, Integer> given = scores.get(id);
        out.addProperty("points", given.isEmpty() ? null : String.format("%.1f", given.values().stream().mapToInt(i -> i).average().orElse(0)));
        out.addProperty("totalCount", given.size());
        out.add("range", distribution(given.values(), "percent"));
        Integer own = viewer == null ? null : given.get(viewer);
        out.addProperty("userPoints", own == null ? null : own.toString());
        out.addProperty("isCollection", viewer != null && bookmarks.getOrDefault(viewer, Set.of()).contains(id));
        String owner = seeded.getAsJsonObject("publishUser").get("sourceId").getAsString();
        out.add("publishUser", publisher(owner));
        out.addProperty("publishFollowStatus", owner.equals(viewer) ? null : followStatus(viewer, owner));
        out.addProperty("commentCount", comments.values().stream().filter(c -> is(c, "SUBJECT", id)).count());
        JsonArray hot = new JsonArray();
        comments.values().stream().filter(c -> is(c, "SUBJECT", id) && !c.has("parent")).findFirst()
                .ifPresent(c -> hot.add(comment(c, viewer)));
        out.add("commentList", hot);
        return out;
    }

    /** The share of scores on each step of the scale, in percent. */
    static JsonArray distribution(java.util.Collection<Integer> given, String field) {
        JsonArray range = new JsonArray();
        for (String step : SCORES) {
            long n = given.stream().filter(s -> s == Integer.parseInt(step)).count();
            JsonObject r = new JsonObject();
            r.addProperty("points", step);
            r.addProperty(field, given.isEmpty() ? "0" : String.valueOf(n * 100 / given.size()));
            range.add(r);
        }
        return range;
    }

    private JsonElement rate(Map<String, JsonElement> p, String uid) throws ApiError {
        String id = subjectOf(p, "ratingId").get("subjectId").getAsString();
        String points = BackendServer.string(p, "points");
        checkScore(points);
        scores.get(id).put(uid, Integer.parseInt(points));
        return new JsonPrimitive(points);
    }

    /** Refuses a score that is not a step of the scale. */
    static void checkScore(String points) throws ApiError {
        if (points == null || !SCORES.contains(points)) {
            throw new ApiError(400, "Score must be one of " + String.join(", ", SCORES));
        }
    }

    String followStatus(String viewer, String other) {
        boolean mine = viewer != null && follows.getOrDefault(viewer, Set.of()).contains(other);
        boolean theirs = viewer != null && follows.getOrDefault(other, Set.of()).contains(viewer);
        return mine && theirs ? "FOLLOW_EACH_OTHER" : mine ? "FOLLOWED" : theirs ? "FOLLOWED_ME" : "NOT_FOLLOWING";
    }

    /** The tag of this name, made on its first use. */
    synchronized JsonObject tag(String name) {
        return tags.computeIfAbsent(name, n -> {
            JsonObject t = new JsonObject();
            t.addProperty("tagId", String.valueOf(++nextId));
            t.addProperty("tagName", n);
            return t;
        });
    }

    JsonObject publisher(String uid) {
        JsonObject user = server.accounts.users.get(uid);
        JsonObject out = new JsonObject();
        out.addProperty("sourceId", uid);
        out.addProperty("sourceType", "USER");
        if (user != null) {
            out.add("nickName", user.get("nickname"));
            out.add("avatar", user.get("avatar"));
        }
        return out;
    }

    private static boolean is(JsonObject c, String kind, String target) {
        return kind.equals(c.get("kind").getAsString()) && target.equals(c.get("target").getAsString());
    }

    /** Puts the subject first in a signed-in viewer's browse history. */
    private void visit(String viewer, JsonObject subject) {
        if (viewer != null) {
            List<String> seen = browsed.computeIfAbsent(viewer, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            seen.remove(subject.get("subjectId").getAsString());
            seen.add(0, subject.get("subjectId").getAsString());
        }
    }

    /** A comment, reply or review as this viewer sees it. */
    private synchronized JsonObject comment(JsonObject c, String viewer) {
        String id = c.get("commentId").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("commentId", id);
        if ("REVIEW_OF".equals(c.get("kind").getAsString())) {
            out.addProperty("libraryReviewId", id);
            out.add("userPoints", c.get("points"));
        } else if ("SUBJECT".equals(c.get("kind").getAsString())) {
            out.add("subjectId", c.get("target"));
        }
        out.add("publisher", publisher(c.get("uid").getAsString()));
        out.add("content", c.get("content"));
        out.add("time", c.get("time"));
        out.add("sourceTime", c.get("time"));
        out.add("ipLocation", c.get("ipLocation"));
        if (c.has("reply") && !c.get("reply").equals(c.get("parent"))) {
            JsonObject reply = new JsonObject();
            reply.add("publisher", publisher(comments.get(c.get("reply").getAsString()).get("uid").getAsString()));
            out.add("replyComment", reply);
        }
        Set<String> liked = lights.getOrDefault(id, Set.of());
        out.addProperty("isLighted", viewer != null && liked.contains(viewer) ? 1 : 0);
        out.addProperty("lightCount", liked.size());
        out.addProperty("level", c.has("parent") ? 2 : 1);
        out.addProperty("replies", comments.values().stream().filter(r -> r.has("parent") && id.equals(r.get("parent").getAsString())).count());
        JsonArray resources = new JsonArray();
        if (c.has("resources")) {
            for (JsonElement r : c.getAsJsonArray("resources")) {
                JsonObject image = new JsonObject();
                String url = r.getAsJsonObject().get("resourceUrl").getAsString();
                // the seed's files are named by their place in the store
                url = url.startsWith("http") ? url : server.uploads.url(url);
                image.addProperty("img", url);
                image.addProperty("url", url);
                image.add("type", r.getAsJsonObject().get("resourceType"));
                resources.add(image);
            }
        }
        out.add("resourceList", resources);
        return out;
    }

    /** Top-level comments of a target (newest first), or with parentId the replies to that comment (oldest first). */
    private synchronized JsonObject commentPage(Map<String, JsonElement> p, String kind, String target, String viewer) throws ApiError {
        String parent = BackendServer.string(p, "parentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (is(c, kind, target) && (parent == null ? !c.has("parent") : c.has("parent") && parent.equals(c.get("parent").getAsString()))) {
                list.add(c);
            }
        }
        if (parent == null) {
            java.util.Collections.reverse(list);
        }
        return page(list, p, viewer);
    }

    private JsonObject page(List<JsonObject> list, Map<String, JsonElement> p, String viewer) throws ApiError {
        int page;
        try {
            page = Integer.parseInt(String.valueOf(BackendServer.string(p, "page")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "page must be a number");
        }
        if (page < 1) {
            throw new ApiError(400, "page starts at 1");
        }
        JsonArray content = new JsonArray();
        int from = Math.min(list.size(), (page - 1) * COMMENT_PAGE_SIZE);
        list.subList(from, Math.min(list.size(), from + COMMENT_PAGE_SIZE)).forEach(c -> content.add(comment(c, viewer)));
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("hasNextPage", from + COMMENT_PAGE_SIZE < list.size());
        return data;
    }

    /** Adds a comment, or with replyCommentId a reply filed under that comment's top-level comment. */
    private JsonObject addComment(Map<String, JsonElement> p, String kind, String target, String token) throws ApiError {
        String uid = server.accounts.signedInUid(token);
        String content = BackendServer.string(p, "content");
        JsonArray resources = resources(p);
        if ((content == null || content.isBlank()) && resources.isEmpty()) {
            throw new ApiError(400, "Write something first");
        }
        JsonObject c = new JsonObject();
        synchronized (this) {
            String reply = BackendServer.string(p, "replyCommentId");
            // a reply naming the subject itself (as the detail's comment box does) is a top-level comment
            if (reply != null && !reply.equals(target)) {
                JsonObject to = comments.get(reply);
                if (to == null || !is(to, kind, target)) {
                    throw new ApiError(404, "No such comment to reply to");
                }
                c.addProperty("reply", reply);
                c.addProperty("parent", to.has("parent") ? to.get("parent").getAsString() : reply);
            } else if (kind.equals("REVIEW")) {
                // a comment on a review sits under the review, as a reply does under a comment
                c.addProperty("parent", target);
            }
            c.addProperty("commentId", String.valueOf(++nextId));
            c.addProperty("kind", kind);
            c.addProperty("target", target);
            c.addProperty("uid", uid);
            c.addProperty("content", content);
            c.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            c.addProperty("ipLocation", server.location.get());
            c.add("resources", resources);
            comments.put(c.get("commentId").getAsString(), c);
        }
        server.log(kind.toLowerCase() + " comment " + c.get("commentId").getAsString() + " by " + uid + " on " + target);
        return comment(c, uid);
    }

    /** The request's resourceList: plain URLs or {resourceUrl, resourceType}, each one an object the store holds. */
    private JsonArray resources(Map<String, JsonElement> p) throws ApiError {
        JsonArray out = new JsonArray();
        JsonElement list = p.get("resourceList");
        if (list == null || !list.isJsonArray()) {
            return out;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = new JsonObject();
            String url = e.isJsonObject() ? e.getAsJsonObject().get("resourceUrl").getAsString() : e.getAsString();
            if (!server.uploads.holds(url)) {
                throw new ApiError(400, "Upload the file before posting it: " + url);
            }
            r.addProperty("resourceUrl", url);
            r.addProperty("resourceType", e.isJsonObject() ? e.getAsJsonObject().get("resourceType").getAsString() : "IMG");
            out.add(r);
        }
        return out;
    }

    /** Likes or unlikes a comment or review: type 1 likes, 0 unlikes, none toggles. Answers the like count. */
    private JsonElement light(Map<String, JsonElement> p, String key, String token) throws ApiError {
        String uid = server.accounts.signedInUid(token);
        String id = BackendServer.string(p, key);
        if (id == null || !comments.containsKey(id)) {
            throw new ApiError(404, "No such comment");
        }
        Set<String> liked = lights.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        String type = BackendServer.string(p, "type");
        if ("1".equals(type) || (type == null && !liked.contains(uid))) {
            liked.add(uid);
        } else if ("0".equals(type) || type == null) {
            liked.remove(uid);
        } else {
            throw new ApiError(400, "type must be 0 or 1");
        }
        return new JsonPrimitive(String.valueOf(liked.size()));
    }

    /** A rank with its items' current scores, subscribers and comments; a detail read counts as a visit. */
    private synchronized JsonObject rank(JsonObject seeded, String viewer, boolean visit) {
        if (visit) {
            seeded.addProperty("visitCount", seeded.get("visitCount").getAsLong() + 1);
        }
        JsonObject out = seeded.deepCopy();
        String id = seeded.get("rankId").getAsString();
        Set<String> subs = subscribers.getOrDefault(id, Set.of());
        out.addProperty("subscribeCount", seeded.get("subscribeCount").getAsLong() + subs.size());
        out.addProperty("isSubscribe", viewer != null && subs.contains(viewer));
        out.addProperty("commentCount", comments.values().stream().filter(c -> is(c, "RANK", id)).count());
        JsonArray items = new JsonArray();
        if (seeded.has("items")) {
            out.remove("items");
            for (JsonElement e : seeded.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("rankId", id);
                if ("SUBJECT".equals(item.get("dataType").getAsString())) {
                    JsonObject subject = subject(subjects.get(item.get("subjectId").getAsString()), viewer);
                    item.add("name", subject.get("title"));
                    item.add("title", subject.get("description"));
                    item.add("points", subject.get("points"));
                    item.add("totalCount", subject.get("totalCount"));
                    item.add("commentList", subject.get("commentList"));
                } else {
                    JsonObject library = library(libraries.get(item.get("bizId").getAsString()), viewer);
                    item.add("name", library.get("name"));
                    item.add("title", library.get("description"));
                    item.add("points", library.get("points"));
                    item.add("totalCount", library.get("totalCount"));
                }
                items.add(item);
            }
            items.asList().sort(Comparator.comparingDouble(i -> -(i.getAsJsonObject().get("points").isJsonNull() ? -99 : i.getAsJsonObject().get("points").getAsDouble())));
        }
        out.addProperty("totalCount", items.size());
        out.add("rankItems", items);
        return out;
    }

    private List<JsonObject> reviews(String libraryId) {
        List<JsonObject> list = new ArrayList<>();
        comments.values().stream().filter(c -> is(c, "REVIEW_OF", libraryId)).forEach(list::add);
        return list;
    }

    /** A library work as this viewer sees it: the average of its reviews' scores and their distribution. */
    synchronized JsonObject library(JsonObject seeded, String viewer) {
        JsonObject out = seeded.deepCopy();
        String id = seeded.get("libraryId").getAsString();
        List<Integer> given = new ArrayList<>();
        JsonObject own = null;
        for (JsonObject r : reviews(id)) {
            given.add(r.get("points").getAsInt());
            if (r.get("uid").getAsString().equals(viewer)) {
                own = r;
            }
        }
        out.addProperty("points", given.isEmpty() ? null : String.format("%.1f", given.stream().mapToInt(i -> i).average().orElse(0)));
        out.addProperty("totalCount", given.size());
        out.add("pointsRateList", distribution(given, "rate"));
        out.addProperty("isReviewed", own != null);
        out.addProperty("userPoints", own == null ? null : own.get("points").getAsString());
        JsonArray similar = new JsonArray();
        for (JsonObject other : libraries.values()) {
            if (!other.equals(seeded) && other.get("libraryType").equals(seeded.get("libraryType"))) {
                JsonObject s = new JsonObject();
                s.add("bizId", other.get("libraryId"));
                s.addProperty("bizType", "LIBRARY");
                s.add("name", other.get("name"));
                s.add("img", other.get("img"));
                s.add("libraryType", other.get("libraryType"));
                similar.add(s);
            }
        }
        out.add("similarList", similar);
        return out;
    }

    private JsonObject libraryCard(JsonObject seeded) {
        JsonObject out = library(seeded, null);
        JsonObject card = new JsonObject();
        for (String key : List.of("libraryId", "libraryType", "typeSecond", "name", "img", "points", "totalCount")) {
            card.add(key, out.get(key));
        }
        card.add("backgroundColor", seeded.get("bgColor"));
        return card;
    }

    private JsonObject reviewCard(JsonObject review) {
        JsonObject library = libraries.get(review.get("target").getAsString());
        JsonObject card = new JsonObject();
        card.add("reviewId", review.get("commentId"));
        card.addProperty("mediaType", review.has("resources") && !review.getAsJsonArray("resources").isEmpty() ? "IMG" : "EMPTY");
        card.add("content", review.get("content"));
        card.add("points", review.get("points"));
        card.add("publishUser", publisher(review.get("uid").getAsString()));
        JsonObject relation = new JsonObject();
        relation.add("libraryId", library.get("libraryId"));
        relation.add("name", library.get("name"));
        relation.add("img", library.get("img"));
        relation.add("typeCN", library.get("typeSecond"));
        card.add("relationLibrary", relation);
        return card;
    }

    private JsonObject postReview(Map<String, JsonElement> p, String uid) throws ApiError {
        String id = libraryOf(p).get("libraryId").getAsString();
        String points = BackendServer.string(p, "points");
        String content = BackendServer.string(p, "content");
        checkScore(points);
        if (content == null || content.isBlank()) {
            throw new ApiError(400, "Write your review first");
        }
        JsonObject review = new JsonObject();
        synchronized (this) {
            if (reviews(id).stream().anyMatch(r -> r.get("uid").getAsString().equals(uid))) {
                throw new ApiError(409, "You have already reviewed this work");
            }
            review.addProperty("commentId", String.valueOf(++nextId));
            review.addProperty("kind", "REVIEW_OF");
            review.addProperty("target", id);
            review.addProperty("uid", uid);
            review.addProperty("points", Integer.parseInt(points));
            review.addProperty("content", content);
            review.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            review.addProperty("ipLocation", server.location.get());
            review.add("resources", resources(p));
            comments.put(review.get("commentId").getAsString(), review);
        }
        server.log("review " + review.get("commentId").getAsString() + " by " + uid + " on " + id);
        return comment(review, uid);
    }

    /** A work's reviews, hottest or newest first, the target review at the top; with reviewId the comments on that review. */
    private synchronized JsonObject reviewPage(Map<String, JsonElement> p, String viewer) throws ApiError {
        String id = libraryOf(p).get("libraryId").getAsString();
        String reviewId = BackendServer.string(p, "reviewId");
        if (reviewId != null) {
            List<JsonObject> list = new ArrayList<>();
            comments.values().stream().filter(c -> is(c, "REVIEW", reviewId)).forEach(list::add);
            return page(list, p, viewer);
        }
        List<JsonObject> list = reviews(id);
        java.util.Collections.reverse(list);
        String order = BackendServer.string(p, "orderCase");
        if ("HOT".equals(order)) {
            list.sort(Comparator.comparingInt(r -> -lights.getOrDefault(r.get("commentId").getAsString(), Set.of()).size()));
        } else if (!"NEW".equals(order)) {
            throw new ApiError(400, "orderCase must be HOT or NEW");
        }
        String target = BackendServer.string(p, "targetReviewId");
        list.sort(Comparator.comparingInt(r -> r.get("commentId").getAsString().equals(target) ? 0 : 1));
        JsonObject data = page(list, p, viewer);
        for (JsonElement r : data.getAsJsonArray("content")) {
            r.getAsJsonObject().addProperty("libraryReviewId", r.getAsJsonObject().get("commentId").getAsString());
        }
        return data;
    }
}
