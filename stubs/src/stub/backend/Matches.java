// Stand-in for the backend's matches: each match's teams, score and state, seeded from
// stubs/backend/seed.json. A match's players are the items of a general rating (Ratings), one tab
// per team, so they are rated, and their ratings opened, as any rating's items are. A match's
// quizzes take coin bets from the user's balance while they are open (status 1).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Matches {
    private static final int QUIZ_PAGE_SIZE = 10;
    private final BackendServer server;
    final Map<String, JsonObject> matches = new LinkedHashMap<>();
    /** quiz id -> its question; quiz id -> user id -> the user's bet {option, coin}. */
    private final Map<Integer, JsonObject> quizzes = new LinkedHashMap<>();
    private final Map<Integer, Map<String, JsonObject>> bets = new HashMap<>();

    Matches(BackendServer server, JsonArray seed) {
        this.server = server;
        for (JsonElement e : seed) {
            JsonObject match = e.getAsJsonObject().deepCopy();
            matches.put(match.get("matchId").getAsString(), match);
            if (match.has("quizzes")) {
                for (JsonElement q : match.remove("quizzes").getAsJsonArray()) {
                    JsonObject quiz = q.getAsJsonObject();
                    quiz.add("matchId", match.get("matchId"));
                    quizzes.put(quiz.get("id").getAsInt(), quiz);
                    bets.put(quiz.get("id").getAsInt(), new LinkedHashMap<>());
                }
            }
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
        endpoints.put("v1/competition/quiz/list", (p, token) -> {
            String matchId = BackendServer.string(p, "subjectId");
            String last = BackendServer.string(p, "lastQuizId");
            int after = last == null ? 0 : Integer.parseInt(last);
            String viewer = token == null ? null : server.sessions.get(token);
            JsonArray list = new JsonArray();
            List<JsonObject> rest = quizzes.values().stream()
                    .filter(q -> q.get("matchId").getAsString().equals(matchId) && q.get("id").getAsInt() > after).toList();
            synchronized (this) {
                rest.stream().limit(QUIZ_PAGE_SIZE).forEach(q -> list.add(question(q, viewer)));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("hasNextPage", rest.size() > QUIZ_PAGE_SIZE);
            return data;
        });
        endpoints.put("v1/quiz/bet", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = BackendServer.string(p, "quizId");
            JsonObject quiz = id == null ? null : quizzes.get(Integer.parseInt(id));
            if (quiz == null) {
                throw new ApiError(404, "No such quiz");
            }
            String option = BackendServer.string(p, "option");
            boolean known = false;
            for (JsonElement o : quiz.getAsJsonArray("options")) {
                known |= o.getAsJsonObject().get("option").getAsString().equals(option);
            }
            long coin = Long.parseLong(String.valueOf(BackendServer.string(p, "coin")));
            synchronized (this) {
                if (quiz.get("status").getAsInt() != 1) {
                    throw new ApiError(400, "Betting on this quiz is closed");
                } else if (!known) {
                    throw new ApiError(400, "Choose one of the quiz's options");
                } else if (coin <= 0) {
                    throw new ApiError(400, "Bet at least one coin");
                } else if (bets.get(quiz.get("id").getAsInt()).containsKey(uid)) {
                    throw new ApiError(409, "You have already bet on this quiz");
                } else if (coin > server.balance(uid)) {
                    throw new ApiError(400, "Not enough coins");
                }
                server.addCoins(uid, -coin, "Bet on " + quiz.get("title").getAsString(), "nortavan://match/detail?id=" + quiz.get("matchId").getAsString());
                JsonObject bet = new JsonObject();
                bet.addProperty("option", option);
                bet.addProperty("coin", coin);
                bets.get(quiz.get("id").getAsInt()).put(uid, bet);
            }
            server.log(uid + " bet " + coin + " on quiz " + id);
            return new JsonObject();
        });
    }

    /** A quiz as the list shows it: the coins bet on it, and the viewer's own bet. */
    private JsonObject question(JsonObject quiz, String viewer) {
        JsonObject out = quiz.deepCopy();
        out.remove("matchId");
        Map<String, JsonObject> placed = bets.get(quiz.get("id").getAsInt());
        out.addProperty("totalCoins", placed.values().stream().mapToLong(b -> b.get("coin").getAsLong()).sum());
        JsonObject mine = viewer == null ? null : placed.get(viewer);
        if (mine != null) {
            out.add("userOption", mine.get("option"));
            out.add("userCoin", mine.get("coin"));
        }
        return out;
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
