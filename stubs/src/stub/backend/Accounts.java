// Part of the backend stand-in: the account calls. Keeps users (phone, email, the MD5 password the
// app sends, nickname, birthday...), verification codes that it writes to the server's log,
// password-reset tokens, and the id tokens its Google and Facebook sign-in stand-ins issued.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class Accounts {
    /** Each privacy setting with its values, the default first. */
    private static final Map<String, List<String>> PRIVACY = Map.of(
            "collectionAccessStatus", List.of("PUBLIC", "PRIVATE"), "recommendStatus", List.of("ON", "OFF"));
    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(100);
    /** uid -> user, with its "password" and sign-in ids that the app never gets. */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** "phone:..." or "email:..." -> the last code sent there. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** pass token -> email whose password it may reset. */
    private final Map<String, String> passTokens = new ConcurrentHashMap<>();
    /** id token or access token -> the Google email or Facebook user id it was issued for. */
    private final Map<String, String> issuedGoogle = new ConcurrentHashMap<>();
    private final Map<String, String> issuedFacebook = new ConcurrentHashMap<>();

    Accounts(BackendServer server, Iterable<JsonElement> seedUsers) {
        this.server = server;
        for (JsonElement e : seedUsers) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("uid").getAsString(), user);
        }
    }

    /** The Google sign-in stand-in's id token for an account, which google/login then accepts. */
    String issueGoogleIdToken(String email) {
        String idToken = "g-" + secret();
        issuedGoogle.put(idToken, email);
        return idToken;
    }

    String issueFacebookToken(String facebookUserId) {
        String accessToken = "fb-" + secret();
        issuedFacebook.put(accessToken, facebookUserId);
        return accessToken;
    }

    void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("v1/account/code", (p, token) -> {
            String phone = required(p, "phone", "Enter your phone number");
            sendCode("phone:" + phone, phone);
            JsonObject expire = new JsonObject();
            expire.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + 5 * 60_000));
            JsonObject data = new JsonObject();
            data.add("payLoad", expire);
            return data;
        });
        endpoints.put("v1/account/login", (p, token) -> {
            String phone = required(p, "phone", "Enter your phone number");
            checkCode("phone:" + phone, BackendServer.string(p, "code"));
            JsonObject user = find("phone", phone);
            boolean created = user == null;
            if (created) {
                user = create();
                user.addProperty("phone", phone);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isSuccess", true);
            data.add("user", signedIn(user, created));
            data.addProperty("token", data.getAsJsonObject("user").get("token").getAsString());
            return data;
        });
        endpoints.put("v1/account/check/email", (p, token) -> {
            JsonObject data = new JsonObject();
            data.addProperty("isExist", find("email", required(p, "email", "Enter your email")) == null ? 0 : 1);
            return data;
        });
        endpoints.put("v1/account/email/sign", (p, token) -> {
            String email = required(p, "email", "Enter your email");
            if (!email.contains("@")) {
                throw new BackendServer.ApiError(400, "Please enter a valid email.");
            }
            if (find("email", email) != null) {
                throw new BackendServer.ApiError(409, "This email is already connected to an account.");
            }
            JsonObject user = create();
            user.addProperty("email", email);
            user.addProperty("password", required(p, "password", "Enter a password"));
            return signedIn(user, true);
        });
        endpoints.put("v1/account/email/login", (p, token) -> {
            JsonObject user = find("email", BackendServer.string(p, "email"));
            if (user == null || !user.has("password")
                    || !user.get("password").getAsString().equals(BackendServer.string(p, "password"))) {
                throw new BackendServer.ApiError(401, "Incorrect email or password.");
            }
            return signedIn(user, false);
        });
        endpoints.put("v1/account/forget/send/code", (p, token) -> {
            String email = required(p, "email", "Enter your email");
            if (find("email", email) == null) {
                throw new BackendServer.ApiError(404, "No account uses this email.");
            }
            sendCode("email:" + email, email);
            return new JsonObject();
        });
        endpoints.put("v1/account/forget/check/code", (p, token) -> {
            String email = required(p, "email", "Enter your email");
            checkCode("email:" + email, BackendServer.string(p, "code"));
            return passToken(email);
        });
        endpoints.put("v1/account/reset/password/check", (p, token) -> {
            JsonObject user = users.get(signedInUid(token));
            if (!user.has("password") || !user.get("password").getAsString().equals(BackendServer.string(p, "password"))) {
                throw new BackendServer.ApiError(401, "The current password is not correct.");
            }
            return passToken(user.get("email").getAsString());
        });
        endpoints.put("v1/account/reset/password", (p, token) -> {
            String email = passTokens.remove(String.valueOf(BackendServer.string(p, "passToken")));
            if (email == null || !email.equals(BackendServer.string(p, "email"))) {
                throw new BackendServer.ApiError(403, "This reset has expired, please start again.");
            }
            find("email", email).addProperty("password", required(p, "password", "Enter a password"));
            return new JsonObject();
        });
        endpoints.put("v1/account/check/nickname", (p, token) -> {
            JsonObject owner = find("nickname", required(p, "nickname", "Enter a nickname"));
            if (owner != null && owner != users.get(server.sessions.get(String.valueOf(token)))) {
                throw new BackendServer.ApiError(409, "This nickname is taken.");
            }
            JsonObject data = new JsonObject();
            data.addProperty("isExist", "0");
            return data;
        });
        endpoints.put("v1/account/user/edit", (p, token) -> {
            JsonObject user = users.get(signedInUid(token));
            String nickname = BackendServer.string(p, "nickname");
            JsonObject owner = nickname == null ? null : find("nickname", nickname);
            if (owner != null && owner != user) {
                throw new BackendServer.ApiError(409, "This nickname is taken.");
            }
            synchronized (user) {
                for (String key : new String[] {"nickname", "birthday", "avatar", "bgImg", "gender", "intro"}) {
                    if (p.containsKey(key)) {
                        user.add(key, p.get(key));
                    }
                }
            }
            return new JsonPrimitive(user.get("uid").getAsString());
        });
        // the privacy settings: whether others see the collection, and recommendations
        endpoints.put("v2/account/setting/private", (p, token) -> {
            JsonObject user = users.get(signedInUid(token));
            JsonObject data = new JsonObject();
            PRIVACY.forEach((key, values) -> data.addProperty(key, user.has(key) ? user.get(key).getAsString() : values.get(0)));
            return data;
        });
        endpoints.put("v2/account/setting/private/update", (p, token) -> {
            JsonObject user = users.get(signedInUid(token));
            for (Map.Entry<String, List<String>> setting : PRIVACY.entrySet()) {
                String value = BackendServer.string(p, setting.getKey());
                if (value != null && !setting.getValue().contains(value)) {
                    throw new BackendServer.ApiError(400, setting.getKey() + " must be one of " + setting.getValue());
                }
                if (value != null) {
                    synchronized (user) {
                        user.addProperty(setting.getKey(), value);
                    }
                }
            }
            return new JsonPrimitive(user.get("uid").getAsString());
        });
        endpoints.put("v1/account/google/login", (p, token) -> {
            String email = issuedGoogle.get(String.valueOf(BackendServer.string(p, "idToken")));
            if (email == null) {
                throw new BackendServer.ApiError(401, "Google sign-in failed.");
            }
            return thirdParty("googleEmail", email);
        });
        endpoints.put("v1/account/facebook/login", (p, token) -> {
            String userId = issuedFacebook.get(String.valueOf(BackendServer.string(p, "accessToken")));
            if (userId == null || !userId.equals(BackendServer.string(p, "userId"))) {
                throw new BackendServer.ApiError(401, "Facebook sign-in failed.");
            }
            return thirdParty("facebookId", userId);
        });
        endpoints.put("v1/account/logout", (p, token) -> {
            signedInUid(token);
            server.sessions.remove(token);
            return new JsonObject();
        });
        endpoints.put("v1/account/close", (p, token) -> {
            String uid = signedInUid(token);
            users.remove(uid);
            server.sessions.values().removeIf(uid::equals);
            return new JsonObject();
        });
        endpoints.put("v1/account/balance", (p, token) -> {
            JsonObject data = new JsonObject();
            data.addProperty("balance", server.balance(signedInUid(token)));
            return data;
        });
    }

    /** The uid of the caller's session; a call without one is refused. */
    String signedInUid(String token) throws BackendServer.ApiError {
        String uid = token == null ? null : server.sessions.get(token);
        if (uid == null || !users.containsKey(uid)) {
            throw new BackendServer.ApiError(401, "Please log in first.");
        }
        return uid;
    }

    /** The id of the user the call names under this key; an unknown one is refused. */
    String named(Map<String, JsonElement> p, String key) throws BackendServer.ApiError {
        String uid = BackendServer.string(p, key);
        if (uid == null || !users.containsKey(uid)) {
            throw new BackendServer.ApiError(404, "No such user");
        }
        return uid;
    }

    private JsonObject thirdParty(String key, String id) {
        JsonObject user = find(key, id);
        boolean created = user == null;
        if (created) {
            user = create();
            user.addProperty(key, id);
            if (key.equals("googleEmail")) {
                user.addProperty("email", id);
            }
        }
        return signedIn(user, created);
    }

    /** The user as the app reads it, the session token inside it. */
    private JsonObject signedIn(JsonObject user, boolean created) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("googleEmail");
        data.remove("facebookId");
        data.addProperty("isNewUser", created ? 1 : 0);
        data.addProperty("token", server.signIn(user.get("uid").getAsString()));
        return data;
    }

    private JsonObject create() {
        String uid = "u" + nextId.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("userId", uid);
        user.addProperty("userRole", "USER");
        users.put(uid, user);
        return user;
    }

    JsonObject find(String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (user.has(key) && !user.get(key).isJsonNull() && value.equalsIgnoreCase(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }

    private void sendCode(String key, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        server.log("verification code for " + to + ": " + code);
    }

    private void checkCode(String key, String code) throws BackendServer.ApiError {
        if (code == null || !code.equals(codes.get(key))) {
            throw new BackendServer.ApiError(400, "The verification code is not correct.");
        }
        codes.remove(key);
    }

    private JsonObject passToken(String email) {
        String passToken = secret();
        passTokens.put(passToken, email);
        JsonObject data = new JsonObject();
        data.addProperty("passToken", passToken);
        return data;
    }

    private String secret() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static String required(Map<String, JsonElement> p, String key, String message) throws BackendServer.ApiError {
        String value = BackendServer.string(p, key);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendServer.ApiError(400, message);
        }
        return value.trim();
    }
}
