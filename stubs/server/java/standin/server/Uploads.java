package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import okio.ByteString;

/**
 * Part of the backend stand-in (stubs/server): the storage of the Qiniu upload stand-in
 * (stubs/java/com/qiniu, system property qiniu.upload.url = {server}upload). POST
 * /upload?bucket=B&key=K stores the body under K, DELETE removes it; GET /files/K gives it back,
 * so the image host of the basic config ({server}files/) shows uploads.
 */
final class Uploads {

    private Uploads() {
    }

    static void upload(StandInServer server, HttpExchange exchange, Path files) throws IOException {
        String key = param(exchange, "key");
        if (key == null || key.isEmpty() || key.contains("..")) {
            StandInServer.answer(exchange, 400, StandInServer.utf8("{\"error\":\"no key\"}"));
            return;
        }
        Path target = files.resolve(key);
        if ("DELETE".equals(exchange.getRequestMethod())) {
            boolean deleted = Files.deleteIfExists(target);
            server.log("deleted %s: %s", key, deleted);
            StandInServer.answer(exchange, deleted ? 200 : 404, StandInServer.utf8("{}"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.answer(exchange, 405, new byte[0]);
            return;
        }
        Files.createDirectories(target.getParent());
        try (InputStream in = exchange.getRequestBody()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        byte[] data = Files.readAllBytes(target);
        server.log("uploaded %s (%d bytes)", key, data.length);
        String json = "{\"hash\":\"" + ByteString.of(data).sha1().hex() + "\",\"key\":\"" + key + "\"}";
        StandInServer.answer(exchange, 200, StandInServer.utf8(json));
    }

    /**
     * An uploaded file, else one shipped in stubs/server/files (the splash picture, the Weex
     * manifest and bundles, the update package); {server} in a shipped manifest is the address.
     */
    static void download(StandInServer server, HttpExchange exchange, Path files) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = files.resolve(key);
        if (!Files.isRegularFile(file)) {
            file = Paths.get(StandInServer.FILES, key);
        }
        if (key.contains("..") || !Files.isRegularFile(file)) {
            StandInServer.answer(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file) == null
                ? "application/octet-stream" : Files.probeContentType(file));
        byte[] data = Files.readAllBytes(file);
        if (key.endsWith(".json")) {
            data = StandInServer.utf8(new String(data, StandardCharsets.UTF_8).replace("{server}", server.url()));
        }
        exchange.sendResponseHeaders(200, data.length);
        exchange.getResponseBody().write(data);
        exchange.close();
    }

    private static String param(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }
}
