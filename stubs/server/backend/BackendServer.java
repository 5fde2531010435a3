// Backend stand-in: the app's server on 127.0.0.1 (sign-in, cloud-game info, the community in BbsEndpoints), its state in memory, seeded from data.json beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers POST requests with a JSON body in the app's envelope {code, message, data}. The user is
 * known by the `token` header that sign-in gave. The data file holds one array per table; a new
 * endpoint is one more entry in {@link #endpoints} over the tables it reads and changes.
 * Settings (address, AES key) come from the app's settings file or a system property of that name.
 */
public final class BackendServer {
    static final int OK = 200, BAD_REQUEST = 400, NOT_SIGNED_IN = 401, NOT_FOUND = 404, SERVER_ERROR = 500;
    private static final String SETTINGS = "src/main/res/values/settings.xml";

    /** A request the server refuses: the envelope's code and message (and the HTTP status, 200 unless given). */
    static final class ApiError extends RuntimeException {
        final int code;
        final int httpStatus;

        ApiError(int code, String message) {
            this(code, message, OK);
        }

        ApiError(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One endpoint: the answer's data for the request body and the signed-in user (null if none). */
    interface Endpoint {
        Object answer(JsonObject body, JsonObject user) throws GeneralSecurityException;
    }

    final Gson gson = new Gson();
    final JsonObject db;
    /** Where the state is kept between runs (null: not kept). */
    private final File stateFile;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecretKeySpec aesKey = new SecretKeySpec(setting("server_aes_key").getBytes(UTF_8), "AES");
    private final HttpServer http;

    private BackendServer(int port, File stateFile) throws IOException {
        this.stateFile = stateFile;
        try (Reader in = stateFile != null && stateFile.exists() ? Files.newBufferedReader(stateFile.toPath(), UTF_8)
                : new InputStreamReader(BackendServer.class.getResourceAsStream("data.json"), UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        endpoints.put("/api/user/login", this::login);
        endpoints.put("/api/gameCloud/info", this::cloudGameInfo);
        endpoints.put("/api/gameCloud/playTime", this::cloudGamePlayTime);
        BbsEndpoints.register(this, endpoints);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/img/", BbsEndpoints::image);
        http.start();
    }

    /**
     * Starts the server at the port of the app's setting server_base_url, its state kept between
     * runs in target/backend-state.json (delete it to start again from the data file).
     */
    public static BackendServer start() throws IOException {
        return new BackendServer(URI.create(setting("server_base_url")).getPort(), new File("target/backend-state.json"));
    }

    /** Starts the server on this port of 127.0.0.1 (0: a free one), from the data file. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, null);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Signs the account in and gives its new token. */
    public synchronized String signIn(String account, String password) {
        for (JsonObject user : table("users")) {
            if (user.get("account").getAsString().equals(account) && user.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                return token;
            }
        }
        throw new ApiError(BAD_REQUEST, "账号或密码错误");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
        int status = endpoint == null ? NOT_FOUND : OK;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), UTF_8)) {
            if (endpoint == null) throw new ApiError(NOT_FOUND, "no such endpoint");
            JsonElement body = JsonParser.parseReader(in);
            Object data = endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                    sessions.get(exchange.getRequestHeaders().getFirst("token")));
            envelope.addProperty("code", OK);
            envelope.addProperty("message", "success");
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiError e) {
            status = endpoint == null ? NOT_FOUND : e.httpStatus;
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
        } catch (Exception e) {
            envelope.addProperty("code", SERVER_ERROR);
            envelope.addProperty("message", String.valueOf(e));
        }
        if (stateFile != null) Files.writeString(stateFile.toPath(), db.toString(), UTF_8);
        byte[] bytes = envelope.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {account, password} -> {token, userInfo} */
    private Object login(JsonObject body, JsonObject ignored) {
        String token = signIn(body.get("account").getAsString(), body.get("password").getAsString());
        JsonObject userInfo = sessions.get(token).deepCopy();
        userInfo.remove("password");
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("userInfo", userInfo);
        return answer;
    }

    /** {gameCloudId} -> the game's info with the user's remaining time (sanboxTime, s), AES-encrypted JSON */
    private Object cloudGameInfo(JsonObject body, JsonObject user) throws GeneralSecurityException {
        long userId = signedIn(user);
        long gameId = body.get("gameCloudId").getAsLong();
        JsonObject game = table("cloudGames").stream().filter(g -> g.get("id").getAsLong() == gameId)
                .findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "云游戏不存在"));
        int used = table("cloudGamePlays").stream()
                .filter(p -> p.get("userId").getAsLong() == userId && p.get("gameCloudId").getAsLong() == gameId)
                .mapToInt(p -> p.get("usedTime").getAsInt()).sum();
        JsonObject info = game.deepCopy();
        info.addProperty("sanboxTime", Math.max(0, info.remove("trialTime").getAsInt() - used));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        return Base64.getEncoder().encodeToString(cipher.doFinal(info.toString().getBytes(UTF_8)));
    }

    /**
     * From the cloud-game service, not the app: {userId, appName, appChannel, playTime (s)} adds the
     * time a session played to the user's cloudGamePlays of the cloud game of that package and channel.
     */
    private Object cloudGamePlayTime(JsonObject body, JsonObject ignored) {
        long userId = body.get("userId").getAsLong();
        long gameId = table("cloudGames").stream()
                .filter(g -> g.get("pkgName").equals(body.get("appName")) && g.get("channelId").equals(body.get("appChannel")))
                .findFirst().orElseThrow(() -> new ApiError(NOT_FOUND, "云游戏不存在")).get("id").getAsLong();
        JsonObject play = table("cloudGamePlays").stream()
                .filter(p -> p.get("userId").getAsLong() == userId && p.get("gameCloudId").getAsLong() == gameId)
                .findFirst().orElseGet(() -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", userId);
                    row.addProperty("gameCloudId", gameId);
                    row.addProperty("usedTime", 0);
                    db.getAsJsonArray("cloudGamePlays").add(row);
                    return row;
                });
        play.addProperty("usedTime", play.get("usedTime").getAsInt() + body.get("playTime").getAsInt());
        return null;
    }

    static long signedIn(JsonObject user) {
        if (user == null) throw new ApiError(NOT_SIGNED_IN, "请先登录");
        return user.get("id").getAsLong();
    }

    List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        db.getAsJsonArray(name).forEach(row -> rows.add(row.getAsJsonObject()));
        return rows;
    }

    /** A setting of the app: the system property of that name, else the app's settings file. */
    static String setting(String name) {
        String value = System.getProperty(name);
        if (value != null) return value;
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(SETTINGS)).getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                if (string.getAttribute("name").equals(name)) return string.getTextContent();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + SETTINGS, e);
        }
        throw new IllegalStateException(name + " is not in " + SETTINGS);
    }
}
