// Stand-in for the app's backend API (not reachable here): a small HTTP server on 127.0.0.1 that
// keeps its state in memory, seeded from stubs/backend/seed.json, and answers in the envelope the
// app's ApiResponse reads: {"code": 0, "message": "ok", "data": ...}; an error has another code.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    /** Answers one call from its parameters (query and body merged) and the caller's token. */
    interface Endpoint {
        JsonElement call(Map<String, JsonElement> params, String token) throws ApiError;
    }

    /** A call refused with a code and message inside the envelope. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** token -> user id of a signed-in user. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** device id or user id -> chosen interest ids. */
    final Map<String, Set<Integer>> interests = new ConcurrentHashMap<>();
    /** Where the call being answered came from: "Local" for this machine, else the caller's address. */
    final ThreadLocal<String> location = new ThreadLocal<>();
    /** device id or user id -> followed team ids. */
    final Map<String, Set<Integer>> teamFollows = new ConcurrentHashMap<>();
    final Accounts accounts;
    final Uploads uploads;
    final Feed feed;
    final Ratings ratings;
    final Matches matches;
    final Pks pks;
    final Chats chats;
    final Notifications notifications;
    private final List<String> log = new CopyOnWriteArrayList<>();
    /** Every change of a coin balance, oldest first. */
    private final List<JsonObject> ledger = new ArrayList<>();

    /** The HTTP API on port, the MQTT broker chat pushes go through on mqttPort (0: a free one). */
    public BackendServer(Path seedFile, int port, int mqttPort) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/pages/", this::page);
        accounts = new Accounts(this, seed.getAsJsonArray("users"));
        uploads = new Uploads(this, server);
        feed = new Feed(this, seed);
        ratings = new Ratings(this, seed.getAsJsonArray("ratingSubjects"));
        matches = new Matches(this, seed.getAsJsonArray("matches"));
        pks = new Pks(this, seed.getAsJsonArray("pks"));
        chats = new Chats(this, seed, mqttPort);
        notifications = new Notifications(this, seed.getAsJsonArray("notices"));
        register();
        accounts.register(endpoints);
        feed.register(endpoints);
        ratings.register(endpoints);
        matches.register(endpoints);
        pks.register(endpoints);
        chats.register(endpoints);
        notifications.register(endpoints);
    }

    public static BackendServer start(Path seedFile, int port, int mqttPort) throws IOException {
        BackendServer backend = new BackendServer(seedFile, port, mqttPort);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's BaseUrl setting takes, e.g. http://127.0.0.1:8040/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The address of the MQTT broker, which the app's BaseUrl.MQTT setting takes. */
    public String mqttUrl() {
        return "tcp://127.0.0.1:" + chats.mqttPort;
    }

    public void stop() {
        server.stop(0);
        chats.stop();
    }

    /**
     * Signs a user in and returns the token the app sends back in its token header; the user's earlier
     * session ends (one device at a time), so chat pushes go to this one.
     */
    public String signIn(String userId) {
        sessions.values().removeIf(userId::equals);
        String token = "t-" + userId + "-" + Long.toHexString(System.nanoTime());
        sessions.put(token, userId);
        return token;
    }

    /** What the server wrote to its log (e.g. the verification codes it sends), oldest first. */
    public List<String> log() {
        return log;
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** The id token Google's sign-in (a stand-in here) hands the app for this account. */
    public String googleIdToken(String email) {
        return accounts.issueGoogleIdToken(email);
    }

    /** The access token Facebook's login (a stand-in here) hands the app for this user. */
    public String facebookAccessToken(String facebookUserId) {
        return accounts.issueFacebookToken(facebookUserId);
    }

    /** A copy of the user the server keeps under this uid (its MD5 password too), or null. */
    public JsonObject user(String uid) {
        JsonObject user = accounts.users.get(uid);
        if (user == null) {
            return null;
        }
        synchronized (user) {
            return user.deepCopy();
        }
    }

    /** The uid a session token stands for, or null once it is forgotten. */
    public String sessionUser(String token) {
        return sessions.get(token);
    }

    /** The secret the upload credential service checks request signs with (the app's, unless a test changes it). */
    public void setUploadSignSecret(String secret) {
        uploads.signSecret = secret;
    }

    /** The interest choices saved so far, one set per user or device. */
    public java.util.Collection<Set<Integer>> chosenInterests() {
        return interests.values();
    }

    /** The teams followed so far, one set per user or device. */
    public java.util.Collection<Set<Integer>> followedTeams() {
        return teamFollows.values();
    }

    /** A copy of a subject as the server keeps it, or null. */
    public JsonObject subject(String subjectId) {
        synchronized (feed) {
            JsonObject subject = feed.subjects.get(subjectId);
            return subject == null ? null : subject.deepCopy();
        }
    }

    /** The scores users gave a subject, by user id. */
    public Map<String, Integer> subjectScores(String subjectId) {
        return Map.copyOf(feed.scores.get(subjectId));
    }

    /** The scores users gave a general rating's item, by user id. */
    public Map<String, Integer> ratingScores(String ratingId) {
        return Map.copyOf(ratings.scores.get(ratingId));
    }

    /** Copies of the comments and replies on general ratings' items, oldest first. */
    public List<JsonObject> ratingComments() {
        synchronized (ratings) {
            return ratings.comments.values().stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** The users who liked a comment on a general rating's item. */
    public Set<String> ratingLikes(String id) {
        return Set.copyOf(ratings.lights.getOrDefault(id, Set.of()));
    }

    /** Copies of the comments, replies and reviews the server keeps, oldest first. */
    public List<JsonObject> comments() {
        synchronized (feed) {
            return feed.comments.values().stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** The users who liked a comment or review. */
    public Set<String> likes(String id) {
        return Set.copyOf(feed.lights.getOrDefault(id, Set.of()));
    }

    public boolean bookmarked(String uid, String subjectId) {
        return feed.bookmarks.getOrDefault(uid, Set.of()).contains(subjectId);
    }

    public boolean follows(String uid, String other) {
        return feed.follows.getOrDefault(uid, Set.of()).contains(other);
    }

    public boolean subscribed(String uid, String rankId) {
        return feed.subscribers.getOrDefault(rankId, Set.of()).contains(uid);
    }

    /** Whether the app listens for this user's chat pushes: a client subscribed to the topic of one of their sessions. */
    public boolean listening(String uid) {
        return sessions.entrySet().stream().anyMatch(e -> e.getValue().equals(uid) && chats.topics.contains("user/chat/" + e.getKey()));
    }

        /** A user's coin balance. */
    public long balance(String uid) {
        JsonObject user = accounts.users.get(uid);
        return user.has("balance") ? user.get("balance").getAsLong() : 0;
    }

    /** Adds coins to (or, negative, takes them from) a user's balance, kept in their coin detail with what for and where it leads. */
    synchronized void addCoins(String uid, long coins, String title, String target) {
        JsonObject user = accounts.users.get(uid);
        synchronized (user) {
            user.addProperty("balance", balance(uid) + coins);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", ledger.size() + 1);
        row.addProperty("uid", uid);
        row.addProperty("title", title);
        row.addProperty("time", System.currentTimeMillis() / 1000);
        row.addProperty("amount", coins);
        row.addProperty("target", target);
        ledger.add(row);
    }

    private void register() {
        // the app's settings; the web pages they name are served here, under pages/
        endpoints.put("v1/device/init", (p, token) -> {
            JsonObject init = seed.getAsJsonObject("init").deepCopy();
            for (JsonObject holder : List.of(init, init.getAsJsonObject("privacy"))) {
                for (String key : List.of("url", "useProtocolUrl", "feedBackUrl")) {
                    if (holder.has(key)) {
                        holder.addProperty(key, url() + holder.get(key).getAsString());
                    }
                }
            }
            return init;
        });
        // the signed-in user's coin detail, newest first, ten rows before the lastId given
        endpoints.put("v1/account/coin/detail", (p, token) -> {
            String uid = accounts.signedInUid(token);
            String last = string(p, "lastId");
            JsonArray rows = new JsonArray();
            synchronized (this) {
                for (int i = ledger.size() - 1; i >= 0 && rows.size() <= 10; i--) {
                    JsonObject row = ledger.get(i);
                    if (row.get("uid").getAsString().equals(uid) && (last == null || !last.matches("\\d+") || row.get("id").getAsInt() < Integer.parseInt(last))) {
                        rows.add(row);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(balance(uid)));
            data.addProperty("hasNextPage", rows.size() > 10);
            if (rows.size() > 10) {
                rows.remove(10);
            }
            data.add("list", rows);
            return data;
        });
        endpoints.put("v2/account/login/status", (p, token) -> {
            JsonObject status = new JsonObject();
            if (token == null || token.isEmpty()) {
                status.addProperty("status", "NOT_LOGIN");
            } else if (!sessions.containsKey(token)) {
                status.addProperty("status", "EXPIRE");
            } else {
                status.addProperty("status", "LOGIN");
            }
            return status;
        });
        endpoints.put("v1/interest/account/listWithSelect", (p, token) -> {
            Set<Integer> chosen = interests.getOrDefault(owner(p, token), Set.of());
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("interests")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("select", chosen.contains(item.get("interestId").getAsInt()));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return data;
        });
        endpoints.put("v1/interest/list", (p, token) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("interests")) {
                JsonObject item = new JsonObject();
                item.add("id", e.getAsJsonObject().get("interestId"));
                item.add("nameEn", e.getAsJsonObject().get("interestNameEn"));
                item.add("logo", e.getAsJsonObject().get("logo"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return data;
        });
        endpoints.put("v1/interest/account/saveInterest", (p, token) -> {
            JsonElement ids = p.get("interestIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "Choose at least one interest");
            }
            Set<Integer> chosen = new HashSet<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                chosen.add(id.getAsInt());
            }
            interests.put(owner(p, token), chosen);
            return new com.google.gson.JsonPrimitive(true);
        });
        // the leagues with their teams, each marked and counted by this device's follows
        endpoints.put("v1/device/competition", (p, token) -> {
            Set<Integer> followed = teamFollows.getOrDefault(owner(p, token), Set.of());
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("leagues")) {
                JsonObject league = e.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement team : league.getAsJsonArray("teams")) {
                    boolean follows = followed.contains(team.getAsJsonObject().get("teamId").getAsInt());
                    team.getAsJsonObject().addProperty("isFollow", follows ? 1 : 0);
                    count += follows ? 1 : 0;
                }
                league.addProperty("followCount", count);
                list.add(league);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // the comma-separated teamIds become this device's follows; none clears them
        endpoints.put("v1/device/follow/team", (p, token) -> {
            Set<Integer> chosen = new HashSet<>();
            for (String id : String.valueOf(string(p, "teamIds")).split(",")) {
                if (id.matches("\\d+")) {
                    chosen.add(Integer.parseInt(id));
                }
            }
            teamFollows.put(owner(p, token), chosen);
            return new com.google.gson.JsonPrimitive(true);
        });
    }

    /** Whose choices a call reads or writes: the signed-in user, else the device. */
    private String owner(Map<String, JsonElement> p, String token) {
        String user = token == null ? null : sessions.get(token);
        return user != null ? "user:" + user : "device:" + string(p, "client");
    }

    static String string(Map<String, JsonElement> p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A plain page for each web page the init settings name: privacy, terms and feedback. */
    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        boolean known = List.of("privacy", "terms", "feedback").contains(name);
        byte[] body = (known ? "<html><body><h1>Nortavan " + name + "</h1></body></html>" : "Not found").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", known ? "text/html; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        InetAddress from = exchange.getRemoteAddress().getAddress();
        location.set(from.isLoopbackAddress() || from.isAnyLocalAddress() || NetworkInterface.getByInetAddress(from) != null
                ? "Local" : from.getHostAddress());
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, JsonElement> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, new com.google.gson.JsonPrimitive(value));
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(), e.getValue()));
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject envelope = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        try {
            if (endpoint == null) {
                throw new ApiError(404, "No such call: " + path);
            }
            JsonElement data = endpoint.call(params, token);
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "ok");
            envelope.add("data", data);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        }
        byte[] out = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the server until the process ends: BackendServer [port [mqttPort]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8040;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 1883;
        BackendServer backend = start(Path.of("stubs/backend/seed.json"), port, mqttPort);
        System.out.println("backend on " + backend.url() + ", MQTT on " + backend.mqttUrl());
    }
}
