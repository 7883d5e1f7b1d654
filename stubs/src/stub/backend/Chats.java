// Stand-in for the backend's chat: dialogues between users, or with a character, and their
// messages, seeded from stubs/backend/seed.json. Each message sent is stored and pushed over MQTT
// (an embedded Moquette broker on 127.0.0.1) as {dialogue, dialogueRecord, time} to the topic
// "user/chat/<token>" of each session of the user it is for: the other user, or, in a dialogue
// with a character, the sender, who gets a plain reply built from the message (no model is run).
// A character's message asked for as voice gets a plain tone as long as its words (no speech).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Endpoint;

final class Chats {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final BackendServer server;
    private final Server broker = new Server();
    final int mqttPort;
    /** dialogue id -> {dialogueId, members, character?}. */
    final Map<String, JsonObject> dialogues = new LinkedHashMap<>();
    /** Messages by id, oldest first. */
    final Map<Long, JsonObject> records = new LinkedHashMap<>();
    /** user id -> ids of the dialogues they pinned, the dialogues they removed, the messages they deleted. */
    private final Map<String, Set<String>> pinned = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> removed = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> deleted = new ConcurrentHashMap<>();
    /** dialogue id + user id -> the last message id that user read there. */
    private final Map<String, Long> read = new ConcurrentHashMap<>();
    /** The topics the broker's clients subscribed to. */
    final Set<String> topics = ConcurrentHashMap.newKeySet();
    private long nextId = 9000;

    Chats(BackendServer server, JsonObject seed, int mqttPort) throws IOException {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("dialogues")) {
            JsonObject dialogue = e.getAsJsonObject().deepCopy();
            for (JsonElement r : dialogue.remove("records").getAsJsonArray()) {
                JsonObject record = r.getAsJsonObject();
                record.add("dialogueId", dialogue.get("dialogueId"));
                records.put(record.get("dialogueRecordId").getAsLong(), record);
            }
            dialogues.put(dialogue.get("dialogueId").getAsString(), dialogue);
        }
        if (mqttPort == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                mqttPort = free.getLocalPort();
            }
        }
        this.mqttPort = mqttPort;
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(mqttPort));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("websocket_port", "disabled");
        broker.startServer(config);
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "chats";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                topics.add(message.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        });
    }

    void stop() {
        broker.stopServer();
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("v1/user/dialogue/list", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            List<JsonObject> mine = new ArrayList<>();
            synchronized (this) {
                for (JsonObject dialogue : dialogues.values()) {
                    if (members(dialogue).contains(uid) && (!removed(uid).contains(id(dialogue)) || last(dialogue, uid) != null)) {
                        mine.add(role(dialogue, uid));
                    }
                }
            }
            mine.addAll(server.notifications.rows(uid));
            mine.sort(Comparator.comparing((JsonObject r) -> !r.get("isTop").getAsBoolean())
                    .thenComparing(r -> r.has("sourceTime") ? r.get("sourceTime").getAsString() : "", Comparator.reverseOrder()));
            JsonArray content = new JsonArray();
            mine.forEach(content::add);
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        // the badges: unread messages, and unread notifications
        endpoints.put("v1/user/dialogue/record/unread/count", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            long messages = 0;
            synchronized (this) {
                for (JsonObject dialogue : dialogues.values()) {
                    if (members(dialogue).contains(uid)) {
                        messages += role(dialogue, uid).get("unreadCount").getAsLong();
                    }
                }
            }
            JsonObject content = new JsonObject();
            content.addProperty("majorCount", messages);
            content.addProperty("otherCount", server.notifications.unread(uid));
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
        // the dialogue between the caller and another user, made on the first call
        endpoints.put("v1/user/dialogue/create", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String other = server.accounts.named(p, "userId");
            if (other.equals(uid)) {
                throw new ApiError(400, "You can't message yourself");
            }
            JsonObject data = new JsonObject();
            synchronized (this) {
                JsonObject dialogue = dialogues.values().stream()
                        .filter(d -> !d.has("character") && members(d).equals(Set.of(uid, other))).findFirst().orElse(null);
                if (dialogue == null) {
                    dialogue = new JsonObject();
                    dialogue.addProperty("dialogueId", "d" + ++nextId);
                    JsonArray members = new JsonArray();
                    members.add(uid);
                    members.add(other);
                    dialogue.add("members", members);
                    dialogues.put(id(dialogue), dialogue);
                }
                removed(uid).remove(id(dialogue));
                data.add("dialogueId", dialogue.get("dialogueId"));
            }
            return data;
        });
        endpoints.put("v1/user/dialogue/top", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = id(dialogueOf(p, "dialogueId", uid));
            Set<String> set = pinned.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
            if (!set.remove(id)) {
                set.add(id);
            }
            return new JsonPrimitive(set.contains(id) ? "top" : "untop");
        });
        // the caller's dialogue with a character: who the character is and whether the caller pinned it
        endpoints.put("aura/user/chatSetting", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String character = String.valueOf(BackendServer.string(p, "virtualCharacterId"));
            JsonObject dialogue = dialogues.values().stream().filter(d -> d.has("character") && members(d).contains(uid)
                    && d.getAsJsonObject("character").get("virtualCharacterId").getAsString().equals(character)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "No such character"));
            JsonObject seeded = dialogue.getAsJsonObject("character");
            JsonObject detail = new JsonObject();
            detail.add("characterId", seeded.get("virtualCharacterId"));
            detail.add("characterName", seeded.get("title"));
            detail.add("characterIcon", seeded.get("icon"));
            detail.add("description", seeded.get("description"));
            JsonObject setting = new JsonObject();
            setting.add("virtualCharacterDetail", detail);
            setting.addProperty("isTopChat", pinned.getOrDefault(uid, Set.of()).contains(id(dialogue)));
            JsonObject data = new JsonObject();
            data.add("payLoad", setting);
            return data;
        });
        // a whole dialogue by its id, or (characterId naming the dialogue) the listed messages of it
        endpoints.put("v1/user/dialogue/remove", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            synchronized (this) {
                String list = BackendServer.string(p, "dialogueIdList");
                if (list == null) {
                    JsonObject dialogue = dialogueOf(p, "dialogueId", uid);
                    removed(uid).add(id(dialogue));
                    visible(dialogue, uid).forEach(r -> deleted(uid).add(r.get("dialogueRecordId").getAsLong()));
                } else {
                    JsonObject dialogue = dialogueOf(p, "characterId", uid);
                    for (String id : list.replaceAll("[\\[\\] ]", "").split(",")) {
                        JsonObject record = id.isEmpty() ? null : records.get(Long.parseLong(id));
                        if (record == null || !record.get("dialogueId").getAsString().equals(id(dialogue))) {
                            throw new ApiError(404, "No such message in this dialogue");
                        }
                        deleted(uid).add(record.get("dialogueRecordId").getAsLong());
                    }
                }
            }
            return new JsonPrimitive("ok");
        });
        // a page of size messages before lastId, oldest first
        endpoints.put("v1/user/dialogue/record/list", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject dialogue = dialogueOf(p, "dialogueId", uid);
            String last = BackendServer.string(p, "lastId");
            String size = BackendServer.string(p, "size");
            List<JsonObject> before;
            synchronized (this) {
                before = visible(dialogue, uid).stream()
                        .filter(r -> last == null || r.get("dialogueRecordId").getAsLong() < Long.parseLong(last)).toList();
            }
            int n = size == null ? 20 : Integer.parseInt(size);
            JsonArray content = new JsonArray();
            before.subList(Math.max(0, before.size() - n), before.size()).forEach(r -> content.add(record(r, uid)));
            JsonObject data = new JsonObject();
            data.add("content", content);
            data.addProperty("hasNextPage", before.size() > n);
            data.addProperty("total", String.valueOf(before.size()));
            return data;
        });
        endpoints.put("v1/user/dialogue/record/read", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject dialogue = dialogueOf(p, "dialogueId", uid);
            synchronized (this) {
                JsonObject last = last(dialogue, uid);
                if (last != null) {
                    read.put(id(dialogue) + "/" + uid, last.get("dialogueRecordId").getAsLong());
                }
            }
            return new JsonPrimitive("ok");
        });
        endpoints.put("v1/user/dialogue/chat", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            JsonObject dialogue = dialogueOf(p, "dialogueId", uid);
            String content = BackendServer.string(p, "content");
            if (content == null || content.isBlank()) {
                throw new ApiError(400, "Write a message first");
            }
            JsonObject sent = store(dialogue, uid, content);
            server.log(uid + " wrote in dialogue " + id(dialogue));
            // pushed once the sender has had the answer to its own call
            CompletableFuture.delayedExecutor(300, TimeUnit.MILLISECONDS).execute(() -> {
                if (dialogue.has("character")) {
                    JsonObject reply = store(dialogue, null, "You said \"" + content.trim() + "\". Tell me more.");
                    push(dialogue, reply, uid);
                } else {
                    members(dialogue).stream().filter(m -> !m.equals(uid)).forEach(m -> push(dialogue, sent, m));
                }
            });
            JsonObject data = new JsonObject();
            data.add("content", record(sent, uid));
            return data;
        });
        endpoints.put("aura/user/voice/wtb/generateVoice", (p, token) -> {
            String uid = server.accounts.signedInUid(token);
            String id = String.valueOf(BackendServer.string(p, "dialogueRecordId"));
            JsonObject record = id.matches("\\d+") ? records.get(Long.parseLong(id)) : null;
            if (record == null || !"AUDIO_TEXT".equals(record.get("type").getAsString())) {
                throw new ApiError(404, "No such voice message");
            }
            dialogueOf(Map.of("dialogueId", record.get("dialogueId")), "dialogueId", uid);
            synchronized (this) {
                if (!record.has("speech")) {
                    String key = "voice/" + record.get("dialogueRecordId").getAsString() + ".wav";
                    int seconds = Math.max(1, record.get("content").getAsString().split("\\s+").length / 3);
                    server.uploads.objects.put(key, tone(seconds));
                    record.addProperty("speech", server.uploads.url(key));
                    record.addProperty("speechTime", seconds);
                }
            }
            JsonObject speech = new JsonObject();
            speech.add("speech", record.get("speech"));
            speech.add("speechTime", record.get("speechTime"));
            JsonObject data = new JsonObject();
            data.add("payLoad", speech);
            return data;
        });
    }

    /** A plain 440 Hz tone of these seconds, as 8 kHz 16-bit mono WAV (no speech is synthesized). */
    private static byte[] tone(int seconds) {
        int rate = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + seconds * rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + seconds * rate * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(seconds * rate * 2);
        for (int i = 0; i < seconds * rate; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }

    private synchronized JsonObject store(JsonObject dialogue, String uid, String content) {
        JsonObject record = new JsonObject();
        record.addProperty("dialogueRecordId", ++nextId);
        record.add("dialogueId", dialogue.get("dialogueId"));
        record.addProperty("sourceId", uid);
        // a character's messages can be played as voice
        record.addProperty("type", uid == null ? "AUDIO_TEXT" : "TEXT");
        record.addProperty("content", content);
        record.addProperty("sourceTime", LocalDateTime.now().format(TIME));
        records.put(nextId, record);
        if (uid != null) {
            read.put(id(dialogue) + "/" + uid, nextId);
        }
        return record;
    }

    private void push(JsonObject dialogue, JsonObject record, String to) {
        JsonObject bean = new JsonObject();
        synchronized (this) {
            bean.add("dialogue", role(dialogue, to));
        }
        bean.add("dialogueRecord", record(record, to));
        bean.addProperty("time", LocalDateTime.now().format(TIME));
        byte[] payload = new Gson().toJson(bean).getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> session : server.sessions.entrySet()) {
            if (session.getValue().equals(to)) {
                broker.internalPublish(MqttMessageBuilders.publish().topicName("user/chat/" + session.getKey())
                        .qos(MqttQoS.AT_LEAST_ONCE).retained(false).payload(Unpooled.copiedBuffer(payload)).build(), "backend");
            }
        }
    }

    private JsonObject dialogueOf(Map<String, JsonElement> p, String key, String uid) throws ApiError {
        JsonObject dialogue = dialogues.get(String.valueOf(BackendServer.string(p, key)));
        if (dialogue == null || !members(dialogue).contains(uid)) {
            throw new ApiError(404, "No such dialogue");
        }
        return dialogue;
    }

    private static String id(JsonObject dialogue) {
        return dialogue.get("dialogueId").getAsString();
    }

    private static Set<String> members(JsonObject dialogue) {
        Set<String> members = new HashSet<>();
        dialogue.getAsJsonArray("members").forEach(m -> members.add(m.getAsString()));
        return members;
    }

    private Set<String> removed(String uid) {
        return removed.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    private Set<Long> deleted(String uid) {
        return deleted.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    /** The dialogue's messages this user has not deleted, oldest first. */
    private List<JsonObject> visible(JsonObject dialogue, String uid) {
        return records.values().stream().filter(r -> r.get("dialogueId").getAsString().equals(id(dialogue))
                && !deleted(uid).contains(r.get("dialogueRecordId").getAsLong())).toList();
    }

    private JsonObject last(JsonObject dialogue, String uid) {
        List<JsonObject> list = visible(dialogue, uid);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A message as this user sees it: their own on the right, the other side's (TARGET) on the left. */
    private JsonObject record(JsonObject record, String viewer) {
        JsonObject out = record.deepCopy();
        boolean own = viewer.equals(record.has("sourceId") && !record.get("sourceId").isJsonNull() ? record.get("sourceId").getAsString() : null);
        out.addProperty("roleType", own ? "USER" : "TARGET");
        out.addProperty("sourceType", "USER");
        return out;
    }

    /** The dialogue as this user's list shows it: who it is with, its last message and what is unread. */
    private JsonObject role(JsonObject dialogue, String uid) {
        JsonObject role = new JsonObject();
        role.add("dialogueId", dialogue.get("dialogueId"));
        if (dialogue.has("character")) {
            JsonObject character = dialogue.getAsJsonObject("character");
            role.add("virtualCharacterId", character.get("virtualCharacterId"));
            role.add("title", character.get("title"));
            role.add("icon", character.get("icon"));
            role.addProperty("sourceType", "CHARACTER");
        } else {
            String other = members(dialogue).stream().filter(m -> !m.equals(uid)).findFirst().orElse(uid);
            JsonObject user = server.accounts.users.get(other);
            role.add("title", user.get("nickname"));
            role.add("icon", user.get("avatar"));
            role.addProperty("sourceType", "USER");
        }
        JsonObject last = last(dialogue, uid);
        if (last != null) {
            role.add("lastMessage", last.get("content"));
            role.add("lastMessageType", last.get("type"));
            role.add("sourceTime", last.get("sourceTime"));
            role.add("lastMessageTime", last.get("sourceTime"));
        }
        long seen = read.getOrDefault(id(dialogue) + "/" + uid, 0L);
        long unread = visible(dialogue, uid).stream().filter(r -> r.get("dialogueRecordId").getAsLong() > seen
                && !uid.equals(r.get("sourceId").isJsonNull() ? null : r.get("sourceId").getAsString())).count();
        role.addProperty("unreadCount", unread);
        role.addProperty("isTop", pinned.getOrDefault(uid, Set.of()).contains(id(dialogue)));
        return role;
    }
}
