// Stand-in for the backend's PKs: pictures users post, paired two by two into PKs, each user's
// vote, their coin stake and balance, seeded from stubs/backend/seed.json. A PK's result is counted
// from its votes on every read; a vote with a stake set wins the stake or loses it, and a stake that
// is not standing is for the next vote only.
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

final class Pks {
    static final List<String> PRICES = List.of("10", "50", "100");
    private final BackendServer server;
    /** pk item id -> a posted picture, with its owner. */
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** pk id -> {pkId, title, type, items: [two item ids]}. */
    final Map<String, JsonObject> pks = new LinkedHashMap<>();
    /** pk id -> user id -> the item they voted for. */
    final Map<String, Map<String, String>> votes = new ConcurrentHashMap<>();
    /** user id -> {autoBetting, autoBettingPrice}: the stake set for their votes. */
    final Map<String, JsonObject> stakes = new ConcurrentHashMap<>();
    /** user or device -> the PKs its feed has handed out. */
    private final Map<String, Set<String>> served = new ConcurrentHashMap<>();
    private long nextId = 8000;

    Pks(BackendServer server, JsonArray seed) {
        this.server = server;
        for (JsonElement e : seed) {
            JsonObject pk = e.getAsJsonObject().deepCopy();
            JsonArray ids = new JsonArray();
            for (JsonElement i : pk.remove("pkItemList").getAsJsonArray()) {
                if (i.getAsJsonObject().has("postedDaysAgo")) {
                    i.getAsJsonObject().addProperty("time", System.currentTimeMillis() - 86_400_000L * i.getAsJsonObject().remove("postedDaysAgo").getAsLong());
                }
                items.put(i.getAsJsonObject().get("pkItemId").getAsString(), i.getAsJsonObject());
                ids.add(i.getAsJsonObject().get("pkItemId"));
            }
            pk.add("items", ids);
            Map<String, String> given = new ConcurrentHashMap<>();
            pk.remove("votes").getAsJsonObject().entrySet().forEach(v -> given.put(v.getKey(), v.getValue().getAsString()));
            votes.put(pk.get("pkId").getAsString(), given);
            pks.put(pk.get("pkId").getAsString(), pk);
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        // each PK once to each user or device, those it has not voted on
        endpoints.put("v2/pk/list", (p, token) -> {
            String viewer = viewer(token);
            Set<String> handed = served.computeIfAbsent(viewer != null ? viewer : "device:" + BackendServer.string(p, "client"), k -> ConcurrentHashMap.newKeySet());
            JsonArray content = new JsonArray();
            synchronized (this) {
                pks.keySet().stream().filter(id -> !handed.contains(id) && (viewer == null || !votes.get(id).containsKey(viewer)))
                        .limit(size(p)).forEach(id -> {
                            handed.add(id);
                            content.add(pk(id, viewer));
                        });
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        endpoints.put("v2/pk/user/pk", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = BackendServer.string(p, "pkId");
            String choice = BackendServer.string(p, "pkItemId");
            synchronized (this) {
                JsonObject pk = pks.get(id);
                if (pk == null) {
                    throw new ApiError(404, "No such PK");
                }
                if (!pk.getAsJsonArray("items").contains(new JsonPrimitive(choice))) {
                    throw new ApiError(400, "That picture is not in this PK");
                }
                if (votes.get(id).putIfAbsent(uid, choice) != null) {
                    throw new ApiError(400, "You have voted on this PK");
                }
                JsonObject out = pk(id, uid);
                JsonObject stake = stakes.get(uid);
                long change = 0;
                if (stake != null) {
                    long price = stake.get("autoBettingPrice").getAsLong();
                    change = out.get("isWin").getAsBoolean() ? price : -Math.min(price, balance(uid));
                    add(uid, change);
                    // a stake that is not standing is for this one vote
                    if (!stake.get("autoBetting").getAsBoolean()) {
                        stakes.remove(uid);
                    }
                }
                out.addProperty("coinChange", change);
                server.log("pk " + id + " vote by " + uid + " for " + choice + ", coins " + change);
                return out;
            }
        });
        endpoints.put("v2/pk/user/setting", (p, token) -> setting(server.accounts.signedInUid(token)));
        endpoints.put("v2/pk/user/setting/update", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String price = BackendServer.string(p, "autoBettingPrice");
            if (!PRICES.contains(price)) {
                throw new ApiError(400, "Stake one of " + String.join(", ", PRICES));
            }
            if (balance(uid) < Long.parseLong(price)) {
                throw new ApiError(400, "Not enough coins");
            }
            synchronized (this) {
                JsonObject stake = new JsonObject();
                stake.addProperty("autoBetting", Boolean.parseBoolean(BackendServer.string(p, "autoBetting")));
                stake.addProperty("autoBettingPrice", price);
                stakes.put(uid, stake);
                server.log("stake " + price + " by " + uid);
                return setting(uid);
            }
        });
        // a posted picture is paired at once with the newest picture of another user, one that shares a tag first
        endpoints.put("v2/pk/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String title = BackendServer.string(p, "title");
            String resource = BackendServer.string(p, "resource");
            if (title == null || title.isBlank() || title.length() > 30) {
                throw new ApiError(400, "A title needs 1 to 30 characters");
            }
            if (!server.uploads.holds(resource)) {
                throw new ApiError(400, "Upload the picture before posting it");
            }
            synchronized (this) {
                JsonArray tags = new JsonArray();
                if (p.get("tagList") != null) {
                    p.get("tagList").getAsJsonArray().forEach(t -> tags.add(server.feed.tag(t.getAsString()).get("tagName")));
                }
                JsonObject item = new JsonObject();
                item.addProperty("pkItemId", String.valueOf(++nextId));
                item.addProperty("uid", uid);
                item.addProperty("time", System.currentTimeMillis());
                item.addProperty("title", title);
                item.addProperty("img", resource);
                item.addProperty("resource", resource);
                item.addProperty("resourceType", "IMG");
                item.add("tags", tags);
                List<JsonObject> others = posted().filter(i -> !i.get("uid").getAsString().equals(uid)).toList();
                others.stream().filter(i -> i.has("tags") && i.getAsJsonArray("tags").asList().stream().anyMatch(tags::contains))
                        .reduce((a, b) -> b).or(() -> others.stream().reduce((a, b) -> b)).ifPresent(other -> {
                            JsonObject pk = new JsonObject();
                            pk.addProperty("pkId", String.valueOf(++nextId));
                            pk.addProperty("title", title + " or " + other.get("title").getAsString() + "?");
                            pk.addProperty("type", "IMG");
                            JsonArray ids = new JsonArray();
                            ids.add(item.get("pkItemId"));
                            ids.add(other.get("pkItemId"));
                            pk.add("items", ids);
                            pks.put(pk.get("pkId").getAsString(), pk);
                            votes.put(pk.get("pkId").getAsString(), new ConcurrentHashMap<>());
                        });
                items.put(item.get("pkItemId").getAsString(), item);
                server.log("pk item " + item.get("pkItemId").getAsString() + " by " + uid);
                JsonObject out = new JsonObject();
                out.add("pkItemId", item.get("pkItemId"));
                return out;
            }
        });
        endpoints.put("v2/pk/match/status", (p, token) -> {
            String id = itemOf(p).get("pkItemId").getAsString();
            JsonObject out = new JsonObject();
            synchronized (this) {
                boolean paired = pks.values().stream().anyMatch(pk -> pk.getAsJsonArray("items").contains(new JsonPrimitive(id)));
                out.addProperty("status", paired ? "SUCCESS" : "MATCHING");
                out.addProperty("reason", paired ? "Your picture is in a PK" : "Looking for a picture to pair it with");
            }
            return out;
        });
        // the PKs a picture is in, newest first, a page of size after lastId
        endpoints.put("v2/pk/match/list", (p, token) -> {
            String id = itemOf(p).get("pkItemId").getAsString();
            String last = BackendServer.string(p, "lastId");
            synchronized (this) {
                List<String> in = new java.util.ArrayList<>(pks.keySet().stream()
                        .filter(pk -> pks.get(pk).getAsJsonArray("items").contains(new JsonPrimitive(id))).toList());
                java.util.Collections.reverse(in);
                int from = last == null ? 0 : in.indexOf(last) + 1;
                List<String> page = in.subList(from, Math.min(in.size(), from + size(p)));
                JsonArray content = new JsonArray();
                page.forEach(pk -> content.add(pk(pk, viewer(token))));
                JsonObject data = new JsonObject();
                data.add("content", content);
                data.addProperty("lastId", page.isEmpty() ? null : page.get(page.size() - 1));
                data.addProperty("hasNextPage", from + page.size() < in.size());
                return data;
            }
        });
        // a two-picture PK a user makes, shown in the older shape: options with their vote counts
        endpoints.put("v1/pk/add", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String title = BackendServer.string(p, "title");
            JsonElement options = p.get("options");
            if (title == null || title.isBlank() || title.length() > 50) {
                throw new ApiError(400, "A title needs 1 to 50 characters");
            }
            if (p.get("interestIdList") == null || p.get("interestIdList").getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "Choose a topic");
            }
            if (options == null || options.getAsJsonArray().size() != 2) {
                throw new ApiError(400, "A PK needs two pictures");
            }
            synchronized (this) {
                JsonObject pk = new JsonObject();
                pk.addProperty("pkId", String.valueOf(++nextId));
                pk.addProperty("title", title);
                pk.addProperty("type", "IMG");
                pk.add("interestIdList", p.get("interestIdList"));
                pk.addProperty("time", System.currentTimeMillis());
                JsonArray ids = new JsonArray();
                for (JsonElement o : options.getAsJsonArray()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pkItemId", String.valueOf(++nextId));
                    item.addProperty("uid", uid);
                    item.add("img", o.getAsJsonObject().get("img"));
                    item.addProperty("resourceType", "IMG");
                    items.put(item.get("pkItemId").getAsString(), item);
                    ids.add(item.get("pkItemId"));
                }
                pk.add("items", ids);
                pks.put(pk.get("pkId").getAsString(), pk);
                votes.put(pk.get("pkId").getAsString(), new ConcurrentHashMap<>());
                server.log("pk " + pk.get("pkId").getAsString() + " made by " + uid);
                return older(pk.get("pkId").getAsString(), uid);
            }
        });
        endpoints.put("v1/pk/info", (p, token) -> older(pkOf(p).get("pkId").getAsString(), viewer(token)));
        endpoints.put("v1/pk/userPk", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject pk = pkOf(p);
            String choice = BackendServer.string(p, "optionId");
            if (!pk.getAsJsonArray("items").contains(new JsonPrimitive(choice))) {
                throw new ApiError(400, "That picture is not in this PK");
            }
            if (votes.get(pk.get("pkId").getAsString()).putIfAbsent(uid, choice) != null) {
                throw new ApiError(400, "You have voted on this PK");
            }
            server.log("pk " + pk.get("pkId").getAsString() + " vote by " + uid + " for " + choice);
            return new JsonPrimitive(true);
        });
        // the user's posted pictures, newest first, a page of size after lastId, as today's, this week's and older
        endpoints.put("v2/pk/user/List", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String last = BackendServer.string(p, "lastId");
            synchronized (this) {
                List<JsonObject> mine = posted().filter(i -> i.get("uid").getAsString().equals(uid))
                        .sorted(java.util.Comparator.comparingLong(i -> i.has("time") ? -i.get("time").getAsLong() : 0)).toList();
                int from = 0;
                for (int i = 0; last != null && i < mine.size(); i++) {
                    if (mine.get(i).get("pkItemId").getAsString().equals(last)) {
                        from = i + 1;
                    }
                }
                List<JsonObject> page = mine.subList(from, Math.min(mine.size(), from + size(p)));
                JsonObject content = new JsonObject();
                content.add("today", new JsonArray());
                content.add("week", new JsonArray());
                content.add("older", new JsonArray());
                java.time.LocalDate today = java.time.LocalDate.now();
                for (JsonObject item : page) {
                    JsonObject out = item.deepCopy();
                    out.remove("uid");
                    out.remove("tags");
                    String id = item.get("pkItemId").getAsString();
                    out.addProperty("useCount", pks.values().stream().filter(pk -> pk.getAsJsonArray("items").contains(new JsonPrimitive(id))).count());
                    java.time.LocalDate day = item.has("time")
                            ? java.time.Instant.ofEpochMilli(item.get("time").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate() : null;
                    out.addProperty("sourceTime", day == null ? null : day.toString());
                    String group = day == null || day.isBefore(today.minusDays(7)) ? "older" : day.equals(today) ? "today" : "week";
                    content.getAsJsonArray(group).add(out);
                }
                JsonObject data = new JsonObject();
                data.add("content", content);
                data.addProperty("lastId", page.isEmpty() ? null : page.get(page.size() - 1).get("pkItemId").getAsString());
                data.addProperty("hasNextPage", from + page.size() < mine.size());
                return data;
            }
        });
        endpoints.put("v2/pk/online", (p, token) -> {
            JsonObject data = new JsonObject();
            JsonArray avatars = new JsonArray();
            Set<String> online = Set.copyOf(server.sessions.values());
            online.forEach(uid -> {
                JsonObject user = server.accounts.users.get(uid);
                if (user != null && user.has("avatar")) {
                    avatars.add(user.get("avatar"));
                }
            });
            data.addProperty("count", online.size());
            data.add("avatarList", avatars);
            return data;
        });
    }

    /** The pictures users posted for PKs; a two-picture PK's options, which have no title, are not among them. */
    private java.util.stream.Stream<JsonObject> posted() {
        return items.values().stream().filter(i -> i.has("title"));
    }

    private JsonObject pkOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject pk = pks.get(BackendServer.string(p, "pkId"));
        if (pk == null) {
            throw new ApiError(404, "No such PK");
        }
        return pk;
    }

    /** A PK in the older shape: each option's vote count, and the viewer's choice. */
    private synchronized JsonObject older(String id, String viewer) {
        JsonObject pk = pks.get(id);
        Map<String, String> given = votes.get(id);
        JsonObject out = new JsonObject();
        out.addProperty("pkId", Integer.parseInt(id));
        out.add("title", pk.get("title"));
        out.add("time", pk.get("time"));
        String mine = viewer == null ? null : given.get(viewer);
        out.addProperty("userOptionId", mine == null ? null : Integer.parseInt(mine));
        out.addProperty("isJoin", mine != null);
        JsonObject share = new JsonObject();
        share.addProperty("url", "https://nortavan.example/pk/" + id);
        out.add("share", share);
        JsonArray options = new JsonArray();
        for (JsonElement itemId : pk.getAsJsonArray("items")) {
            JsonObject item = items.get(itemId.getAsString());
            JsonObject option = new JsonObject();
            option.addProperty("optionId", itemId.getAsInt());
            option.add("title", item.get("title"));
            option.add("img", item.get("img"));
            option.addProperty("totalCount", given.values().stream().filter(itemId.getAsString()::equals).count());
            options.add(option);
        }
        out.add("options", options);
        return out;
    }

    private JsonObject itemOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject item = items.get(BackendServer.string(p, "pkItemId"));
        if (item == null) {
            throw new ApiError(404, "No such picture");
        }
        return item;
    }

    private int size(Map<String, JsonElement> p) {
        String size = BackendServer.string(p, "size");
        return size == null ? 10 : Integer.parseInt(size);
    }

    private String viewer(String token) {
        return token == null ? null : server.sessions.get(token);
    }

    /** A PK as this viewer sees it: its pictures with their share of the votes, and the viewer's vote. */
    private JsonObject pk(String id, String viewer) {
        JsonObject pk = pks.get(id);
        Map<String, String> given = votes.get(id);
        String mine = viewer == null ? null : given.get(viewer);
        JsonObject out = new JsonObject();
        out.addProperty("pkId", id);
        out.add("title", pk.get("title"));
        out.add("type", pk.get("type"));
        out.addProperty("totalCount", given.size());
        JsonArray list = new JsonArray();
        JsonArray result = new JsonArray();
        float mineRate = 0;
        for (JsonElement itemId : pk.getAsJsonArray("items")) {
            JsonObject item = items.get(itemId.getAsString()).deepCopy();
            item.remove("uid");
            float rate = given.isEmpty() ? 0 : 100f * given.values().stream().filter(itemId.getAsString()::equals).count() / given.size();
            JsonObject r = new JsonObject();
            r.add("pkItemId", itemId);
            r.addProperty("rate", rate);
            result.add(r);
            if (itemId.getAsString().equals(mine)) {
                item.addProperty("isChoose", true);
                item.addProperty("rate", rate);
                mineRate = rate;
            }
            list.add(item);
        }
        out.add("pkItemList", list);
        out.addProperty("isUsed", mine != null);
        if (mine != null) {
            out.add("result", result);
            out.addProperty("isWin", mineRate >= 50);
        }
        return out;
    }

    private JsonObject setting(String uid) {
        JsonObject stake = stakes.get(uid);
        JsonObject out = new JsonObject();
        out.addProperty("coin", balance(uid));
        out.addProperty("autoBetting", stake != null && stake.get("autoBetting").getAsBoolean());
        out.add("autoBettingPrice", stake == null ? null : stake.get("autoBettingPrice"));
        JsonArray prices = new JsonArray();
        for (String price : PRICES) {
            JsonObject item = new JsonObject();
            item.addProperty("price", price);
            item.addProperty("isChoose", stake != null && stake.get("autoBettingPrice").getAsString().equals(price));
            prices.add(item);
        }
        out.add("priceList", prices);
        return out;
    }

    private long balance(String uid) {
        return server.balance(uid);
    }

    private void add(String uid, long coins) {
        server.addCoins(uid, coins, coins > 0 ? "PK won" : "PK lost", null);
    }
}
