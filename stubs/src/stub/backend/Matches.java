// Stand-in for the backend's matches: each match's teams, score and state, seeded from
// stubs/backend/seed.json. A match's players are the items of a general rating (Ratings), one tab
// per team, so they are rated, and their ratings opened, as any rating's items are.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Matches {
    private final BackendServer server;
    final Map<String, JsonObject> matches = new LinkedHashMap<>();

    Matches(BackendServer server, JsonArray seed) {
        this.server = server;
        for (JsonElement e : seed) {
            matches.put(e.getAsJsonObject().get("matchId").getAsString(), e.getAsJsonObject().deepCopy());
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("v1/competition/match/info", (p, token) -> {
            JsonObject match = matchOf(p);
            JsonObject out = match.deepCopy();
            out.remove("subjectId");
            // for each position, the best-rated player of each side, where both sides have one rated
            JsonArray stats = new JsonArray();
            for (int position = 1; position <= 5; position++) {
                JsonObject home = best(match, "homeTeamId", position);
                JsonObject away = best(match, "awayTeamId", position);
                if (home != null && away != null) {
                    JsonObject stat = new JsonObject();
                    stat.addProperty("position", position);
                    stat.add("homePlayer", home.get("title"));
                    stat.addProperty("homePlayerPoints", String.format("%.1f", average(home)));
                    stat.add("awayPlayer", away.get("title"));
                    stat.addProperty("awayPlayerPoints", String.format("%.1f", average(away)));
                    stats.add(stat);
                }
            }
            out.add("ratingStats", stats);
            Set<String> raters = new HashSet<>();
            players(match, null).forEach(i -> raters.addAll(scores(i).keySet()));
            out.addProperty("totalCount", raters.size());
            return out;
        });
        endpoints.put("v1/competition/rating/list", (p, token) -> {
            JsonObject match = matchOf(p);
            String team = BackendServer.string(p, "teamId");
            String side = team == null ? null : team.equals(match.get("homeTeamId").getAsString()) ? "home"
                    : team.equals(match.get("awayTeamId").getAsString()) ? "away" : null;
            if (side == null) {
                throw new ApiError(404, "No such team in this match");
            }
            String viewer = token == null ? null : server.sessions.get(token);
            JsonArray ratings = new JsonArray();
            players(match, team).forEach(i -> ratings.add(server.ratings.item(i, viewer)));
            JsonObject tab = new JsonObject();
            tab.add("logo", match.get(side + "TeamLogo"));
            tab.add("name", match.get(side + "TeamName"));
            JsonObject data = new JsonObject();
            data.add("tab", tab);
            data.add("ratings", ratings);
            return data;
        });
    }

    private JsonObject matchOf(Map<String, JsonElement> p) throws ApiError {
        JsonObject match = matches.get(BackendServer.string(p, "matchId"));
        if (match == null) {
            throw new ApiError(404, "No such match");
        }
        return match;
    }

    /** The match's players, of one team or (team null) of both. */
    private List<JsonObject> players(JsonObject match, String team) {
        return server.ratings.items.values().stream()
                .filter(i -> i.get("subjectId").equals(match.get("subjectId")) && (team == null || i.get("tabId").getAsString().equals(team)))
                .toList();
    }

    private JsonObject best(JsonObject match, String side, int position) {
        return players(match, match.get(side).getAsString()).stream()
                .filter(i -> i.has("position") && i.get("position").getAsInt() == position && !scores(i).isEmpty())
                .max(Comparator.comparingDouble(this::average)).orElse(null);
    }

    private Map<String, Integer> scores(JsonObject item) {
        return server.ratings.scores.get(item.get("ratingId").getAsString());
    }

    private double average(JsonObject item) {
        return scores(item).values().stream().mapToInt(i -> i).average().orElse(0);
    }
}
