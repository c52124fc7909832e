package com.dorsatro.kyrin.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine
 * (JDK com.sun.net.httpserver) that answers the paths of KyrinApiService with the envelope the app
 * reads ({"errcode":"0","errmsg":"","data":...}) and keeps its state in memory. Each area of the
 * app registers its endpoints from its own class (Api* below); uploaded files are kept in a
 * temporary folder and served back under /files/.
 *
 * Start: BackendServer.start() binds 127.0.0.1 on a free port; url() is the base URL to give the
 * app as the system property kyrin.api.url (and kyrin.ocr.url for the recognition services).
 */
public class BackendServer {

    /**
     * An endpoint: gets the request, returns the envelope's data (or a Raw answer), or throws
     * ApiError for an errcode.
     */
    public interface Handler {
        Object handle(ApiRequest request) throws ApiError;
    }

    /**
     * A body sent as it is, without the envelope (the recognition services answer so).
     */
    public static class Raw {
        final String json;

        public Raw(String json) {
            this.json = json;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final File uploadDir;

    public final Accounts accounts = new Accounts();
    public final ApiAccount account;
    public final ApiMine mine;
    public final ApiGoods goods;
    public final ApiInquiry inquiry;
    public final ApiShelf shelf;
    public final ApiTeam team;
    public final ApiCustomer customer;
    public final ApiMessage message;
    public final ApiOrder order;
    public final ApiAuth auth;
    public final ApiRecognition recognition;

    private BackendServer() throws IOException {
        uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        uploadDir.deleteOnExit();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        account = new ApiAccount(this);
        mine = new ApiMine(this);
        goods = new ApiGoods(this);
        inquiry = new ApiInquiry(this);
        shelf = new ApiShelf(this);
        team = new ApiTeam(this);
        customer = new ApiCustomer(this);
        message = new ApiMessage(this);
        order = new ApiOrder(this);
        auth = new ApiAuth(this);
        recognition = new ApiRecognition(this);
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * http://127.0.0.1:port/
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * An endpoint anyone may call.
     */
    public void open(String path, Handler handler) {
        routes.put(path, handler);
        needsLogin.put(path, false);
    }

    /**
     * An endpoint for a logged-in user: without a token the answer is errcode 401 (not logged
     * in), with a token the server does not know (logged out, expired) 402 (session timed out).
     */
    public void user(String path, Handler handler) {
        routes.put(path, handler);
        needsLogin.put(path, true);
    }

    /**
     * Keeps an uploaded file and returns the URL it is served at; the URL's last "image" comes
     * right before the kept name's unique part (the app cuts avatar URLs there).
     */
    public String keepFile(String name, byte[] content) throws IOException {
        String safe = "image" + System.nanoTime() + "_" + name.replaceAll("[^A-Za-z0-9._-]|image", "_");
        Files.write(new File(uploadDir, safe).toPath(), content);
        return url() + "files/" + safe;
    }

    /**
     * The bytes of a file kept by keepFile, by its URL; null if unknown.
     */
    public byte[] fileAt(String url) throws IOException {
        String prefix = url() + "files/";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        File file = new File(uploadDir, url.substring(prefix.length()));
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                File file = new File(uploadDir, path.substring("files/".length()));
                if (file.isFile() && file.getParentFile().equals(uploadDir)) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            ApiRequest request = new ApiRequest(exchange, readAll(exchange.getRequestBody()));
            JsonObject envelope = new JsonObject();
            Object data;
            try {
                if (needsLogin.get(path)) {
                    if (request.token == null || request.token.isEmpty()) {
                        throw new ApiError("401", "未登录，请先登录");
                    }
                    request.user = accounts.userForToken(request.token);
                    if (request.user == null) {
                        throw new ApiError("402", "会话超时，请重新登录");
                    }
                }
                data = handler.handle(request);
                if (data instanceof Raw) {
                    send(exchange, 200, "application/json; charset=utf-8",
                            ((Raw) data).json.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.addProperty("errcode", "0");
                envelope.addProperty("errmsg", "");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (ApiError error) {
                envelope.addProperty("errcode", error.errcode);
                envelope.addProperty("errmsg", error.getMessage());
                envelope.add("data", null);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
