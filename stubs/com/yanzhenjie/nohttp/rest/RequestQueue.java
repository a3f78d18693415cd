// Stand-in for NoHttp 1.1's RequestQueue (not served by any registry): sends requests with HttpURLConnection
// on a small pool of background threads and calls the listener on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * All queues share this one static pool of three daemon threads, created when the class loads,
     * and nothing here can cancel a queued request; NoHttp's own queue takes its thread count when
     * it is created and can cancel requests.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "NoHttp");
        thread.setDaemon(true);
        return thread;
    });

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onStart(what);
        } else {
            main.post(() -> listener.onStart(what));
        }
        EXECUTOR.execute(() -> {
            final Response<T> response = perform(request);
            main.post(() -> {
                if (response.succeed) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /** Sends the request, trying again after a failed connection as often as the config's retry says. */
    private static <T> Response<T> perform(Request<T> request) {
        InitializationConfig config = NoHttp.getInitializeConfig();
        Exception error = null;
        for (int attempt = 0; attempt <= config.retry; attempt++) {
            try {
                HttpURLConnection connection = send(request, config);
                try {
                    int code = connection.getResponseCode();
                    if (config.cookieManager != null) {
                        config.cookieManager.put(connection.getURL().toURI(), connection.getHeaderFields());
                    }
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    String body = in == null ? null : read(in, connection.getContentType());
                    if (code >= 400) Logger.w("HTTP " + code + " from " + request.url, null);
                    return new Response<>(body == null ? null : request.parse(body), code < 400);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                error = e;
            }
        }
        Logger.w("Request failed: " + request.url, error);
        return new Response<>(null, false);
    }

    private static HttpURLConnection send(Request<?> request, InitializationConfig config) throws Exception {
        StringBuilder form = new StringBuilder();
        boolean multipart = false;
        for (int i = 0; i < request.keys.size(); i++) {
            Object value = request.values.get(i);
            if (value instanceof File) {
                multipart = true;
                continue;
            }
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(request.keys.get(i), "UTF-8")).append('=')
                    .append(URLEncoder.encode((String) value, "UTF-8"));
        }
        boolean post = request.method == RequestMethod.POST;
        String url = request.url;
        if (!post && form.length() > 0) url += (url.contains("?") ? "&" : "?") + form;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        connection.setRequestMethod(request.method.name());
        if (config.cookieManager != null) {
            URI uri = connection.getURL().toURI();
            for (Map.Entry<String, List<String>> header
                    : config.cookieManager.get(uri, new HashMap<String, List<String>>()).entrySet()) {
                for (String value : header.getValue()) connection.addRequestProperty(header.getKey(), value);
            }
        }
        if (!post) return connection;

        connection.setDoOutput(true);
        if (!multipart) {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection;
        }
        String boundary = "----NoHttpFormBoundary" + System.nanoTime();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            for (int i = 0; i < request.keys.size(); i++) {
                Object value = request.values.get(i);
                String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + request.keys.get(i) + "\"";
                if (value instanceof File) {
                    File file = (File) value;
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    head += "; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                            + (type == null ? "application/octet-stream" : type);
                    out.write((head + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    Files.copy(file.toPath(), out);
                } else {
                    out.write((head + "\r\n\r\n" + value).getBytes(StandardCharsets.UTF_8));
                }
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static String read(InputStream in, String contentType) throws IOException {
        String charset = "UTF-8";
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) charset = part.substring(8).replace("\"", "");
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), charset);
    }
}
