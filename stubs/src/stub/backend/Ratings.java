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
import java.util.concurrent.ConcurrentHashMap;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Ratings {
    private static final List<String> SCORES = List.of("-2", "0", "2", "4", "6", "8", "10");

    private final BackendServer server;
    final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    /** rating id -> the item, with the subject and tab it is listed under. */
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** rating id -> user id -> that user's score. */
    final Map<String, Map<String, Integer>> scores = new ConcurrentHashMap<>();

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
            String viewer = token == null ? null : server.sessions.get(token);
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
            if (!SCORES.contains(points)) {
                throw new ApiError(400, "Score must be one of " + String.join(", ", SCORES));
            }
            scores.get(id).put(uid, Integer.parseInt(points));
            return new JsonPrimitive(points);
        });
    }

    private JsonObject subjectOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject subject = subjects.get(BackendServer.string(p, "subjectId"));
        if (subject == null) {
            throw new ApiError(404, "No such rating subject");
        }
        return subject;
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
