// Stand-in back-end (not the real service, which can't be had here): a small server on this
// machine that speaks the app's protocol. The app reaches it through the JVM's http.proxyHost /
// http.proxyPort settings, so requests for the service hosts arrive in proxy form and are routed
// by path. Replies are {error, msg, result}: 1 success, 2 refused or no data, 9 bad token.
// Run: java -cp <class path> backend.BackendServer [port]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    /** Answers one call of the protocol; returns the result, or throws a Refusal. */
    public interface Endpoint {
        Object handle(Call call) throws Call.Refusal;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> pages = new HashSet<>();
    private HttpServer server;

    public BackendServer() {
        StartEndpoints.register(this);

        // account
        AccountEndpoints.register(this);

        // verification and certification
        CertifyEndpoints.register(this);

        // membership, payments, wallet
        MoneyEndpoints.register(this);

        // sharing, notices, find goods and cars
        ShareEndpoints.register(this);

        // shipper
        GoodsEndpoints.register(this);

        // carrier
        CarEndpoints.register(this);

        // main tabs and push
        TabsEndpoints.register(this);

        // navigation SDK
        NaviEndpoints.register(this);
    }

    /** Routes the path of a service URL (as UrlUtils names it) to the endpoint. */
    public void route(String url, Endpoint endpoint) {
        if (endpoints.put(pathOf(url), endpoint) != null) {
            throw new IllegalStateException("two endpoints for " + pathOf(url));
        }
    }

    /** Routes the path of url to an endpoint whose result (text) is answered as an HTML page. */
    public void routePage(String url, Endpoint endpoint) {
        route(url, endpoint);
        pages.add(pathOf(url));
    }

    /** Answers the call with the endpoint routed under url's path, as a request to url would. */
    public Object call(String url, Call call) throws Call.Refusal {
        return endpoints.get(pathOf(url)).handle(call);
    }

    /** Keeps a file under the path of url, so that a GET of url serves it. */
    public String serveFile(String url, byte[] data) {
        store.putFile(pathOf(url), data);
        return url;
    }

    public int start(int port) throws IOException {
        // Binds only to the loopback address, so only clients on this machine reach it, such as
        // the app pointed here by its http.proxyHost and http.proxyPort settings; the app's URLs
        // name the service hosts instead.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String pathOf(String url) {
        return URI.create(url.trim()).getPath();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            byte[] file = store.file(path);
            if (file != null) {
                reply(ex, 200, "application/octet-stream", file);
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            JsonObject envelope = new JsonObject();
            if (endpoint == null) {
                envelope.addProperty("error", 2);
                envelope.addProperty("msg", "no such action: " + path);
            } else {
                Call call = new Call(path, store);
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    parseForm(query, call.params);
                }
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), call.params);
                }
                try {
                    Object result;
                    synchronized (store) {
                        result = endpoint.handle(call);
                    }
                    if (pages.contains(path)) {
                        reply(ex, 200, "text/html;charset=utf-8", String.valueOf(result).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    envelope.addProperty("error", 1);
                    envelope.addProperty("msg", "成功");
                    envelope.add("result", GSON.toJsonTree(result));
                } catch (Call.Refusal refusal) {
                    envelope.addProperty("error", refusal.error);
                    envelope.addProperty("msg", refusal.getMessage());
                    if (refusal.flag != null) {
                        envelope.addProperty("flag", refusal.flag);
                    }
                }
            }
            reply(ex, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                call.uploads.add(new Call.Upload(name, fileName, data));
            } else if (name != null) {
                call.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Back-end stand-in on 127.0.0.1:" + port
                + " (start the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }
}
