// Stand-in for the app's own HTTP backend (its server is not available here): part of a small in-memory replacement.
package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own HTTP backend (every endpoint of ConStans), in memory, on 127.0.0.1.
 * Run: {@code java -cp <classes>:gson-2.8.9.jar server.BackendServer [port]} (default 8000).
 * Tests: {@code BackendServer s = BackendServer.start(0); s.baseUrl(); s.user(phone); s.lastCode(phone); s.stop();}
 */
public class BackendServer {
    private final HttpServer http;
    private final File uploads;
    private final Api api;

    private BackendServer(int port) throws IOException {
        uploads = Files.createTempDirectory("uploads").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(uploads, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Backend stand-in at " + s.baseUrl());
    }

    /** e.g. "http://127.0.0.1:8000/" (with the trailing slash ConStans.BaseUrl_Test has). */
    public String baseUrl() {
        return api.base;
    }

    public void stop() {
        http.stop(0);
        File[] files = uploads.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploads.delete();
    }

    /** The account of that login phone (its fields may be set by tests), or null. */
    public User user(String phone) {
        synchronized (api) {
            return api.byPhone(phone);
        }
    }

    /** The last SMS code sent to that phone, or null. */
    public String lastCode(String phone) {
        synchronized (api) {
            Records.Code c = api.codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The version name m/appSet reports; the app offers an update when it differs from its own. */
    public void setVersionName(String versionName) {
        synchronized (api) {
            api.versionName = versionName;
        }
    }

    /** One request: its path, parameters (query string and form or multipart body) and files. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String[]> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();
        int viewer;
        String setCookie;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw request target: URI would read "//m/delOrder" as host "m" and path "/delOrder".
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("uploads/")) {
                File f = new File(uploads, path.substring(8));
                if (path.indexOf("..") < 0 && f.isFile()) send(ex, 200, type(f.getName()), Files.readAllBytes(f.toPath()));
                else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.isEmpty()) {
                send(ex, 200, "text/html;charset=utf-8", ("<html><body><h2>同城安装</h2><p>发单、抢单、安装，一站完成。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            parse(q < 0 ? null : target.substring(q + 1), r);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) multipart(body, ct, r);
            else if (body.length > 0) parse(new String(body, StandardCharsets.UTF_8), r);
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            Matcher m = cookie == null ? null : Pattern.compile("\\buid=(\\d+)").matcher(cookie);
            if (m != null && m.find()) r.viewer = Integer.parseInt(m.group(1));
            JsonElement reply;
            synchronized (api) {
                reply = api.call(path, r);
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            boolean found = reply != Api.NOT_FOUND;
            if (!found) reply = Api.err("接口不存在");
            send(ex, found ? 200 : 404, "application/json;charset=utf-8", Api.G.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", "{\"status\":0,\"msg\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String query, Req r) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** Fields go to the parameters, files (in body order) to fileNames [field, file name] and files. */
    private static void multipart(byte[] body, String ct, Req r) {
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || body[start] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, crlf2, start);
            if (next < 0 || hdrEnd < 0) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers), file = FILENAME.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.fileNames.add(new String[]{name.group(1), file.group(1)});
                    r.files.add(content);
                } else {
                    r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
