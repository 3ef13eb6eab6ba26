package standin.server;

import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageRequest;
import com.braviro.framework.protos.PBMessageResponse;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import okio.ByteString;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The backend stand-in (stubs/server). The app's business server cannot be had; this plain
 * replacement serves, on loopback only, the one endpoint the app calls (POST /?&m=req&format=pb,
 * PBMessageRequest in, PBMessageResponse out, messageData ciphered as the JNI stand-in
 * stubs/native/xxtea.c does), a websocket (see {@link Sockets}), and the upload and files of the
 * Qiniu stand-in. Each message type has a handler (see {@link Registry}) doing the plain work of
 * that request on an in-memory {@link Store} seeded from stubs/server/seed.json. Addresses and
 * ports come from the app's own setting, src/main/res/values/server.xml.
 *
 * Start alone: see README ("The backend stand-in"); from tests: {@link #start()}.
 */
public final class StandInServer {

    public static final String SETTINGS = "src/main/res/values/server.xml";
    public static final String SEED = "stubs/server/seed.json";
    static final String FILES = "stubs/server/files";

    public final Store store = new Store();
    public final Registry registry = new Registry();
    public final Sockets sockets;
    private final HttpServer http;
    private final String url;
    private final Path files;
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    private StandInServer(URI server, URI socket, File seed) throws Exception {
        url = server.toString().endsWith("/") ? server.toString() : server + "/";
        store.load(seed, text -> text.replace("{server}", url));
        // the handlers, one line a module (each *Handlers class of this package)
        BasicHandlers.register(registry);
        UserHandlers.register(registry);
        ChatHandlers.register(registry);
        TopicHandlers.register(registry);
        NoticeHandlers.register(registry);
        AppHandlers.register(registry);
        LeagueHandlers.register(registry);
        TeamHandlers.register(registry);
        MatchHandlers.register(registry);
        FightHandlers.register(registry);
        files = Files.createTempDirectory("standin-files");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, server.getPort()), 0);
        http.createContext("/", this::serveEnvelope);
        http.createContext("/upload", exchange -> Uploads.upload(this, exchange, files));
        http.createContext("/files/", exchange -> Uploads.download(this, exchange, files));
        http.createContext("/pages/league-topic/", exchange -> LeagueHandlers.topicPage(this, exchange));
        http.setExecutor(Executors.newCachedThreadPool());
        sockets = new Sockets(this, new InetSocketAddress(loopback, socket.getPort()));
    }

    /** Starts on the addresses of src/main/res/values/server.xml, seeded from stubs/server/seed.json. */
    public static StandInServer start() throws Exception {
        return start(new File(SETTINGS), new File(SEED));
    }

    public static StandInServer start(File settings, File seed) throws Exception {
        StandInServer server = new StandInServer(URI.create(setting(settings, "server_url")),
                URI.create(setting(settings, "socket_url")), seed);
        server.http.start();
        server.sockets.startAndWait();
        server.log("listening on %s, websocket on %s", server.url, setting(settings, "socket_url"));
        return server;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    static String setting(File settings, String name) throws Exception {
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(settings)
                .getElementsByTagName("string");
        for (int i = 0; i < strings.getLength(); i++) {
            Element string = (Element) strings.item(i);
            if (name.equals(string.getAttribute("name"))) {
                return string.getTextContent().trim();
            }
        }
        throw new IllegalArgumentException(settings + " has no string " + name);
    }

    public void stop() {
        http.stop(0);
        sockets.close();
    }

    /** The base address of the envelope endpoint, e.g. http://127.0.0.1:PORT/. */
    public String url() {
        return url;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Writes a line to the stand-in's log (standard output, and {@link #logged()}). */
    public void log(String format, Object... args) {
        String line = "[stand-in] " + String.format(format, args);
        log.add(line);
        System.out.println(line);
    }

    public List<String> logged() {
        return log;
    }

    private void serveEnvelope(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (!"POST".equals(exchange.getRequestMethod()) || !"/".equals(exchange.getRequestURI().getPath())
                || query == null || !query.contains("m=req")) {
            answer(exchange, 404, new byte[0]);
            return;
        }
        PBMessageRequest request;
        try (InputStream in = exchange.getRequestBody()) {
            request = PBMessageRequest.ADAPTER.decode(in);
        } catch (IOException | RuntimeException e) {
            log("undecodable envelope: %s", e);
            answer(exchange, 400, new byte[0]);
            return;
        }
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String deviceId = request.device == null ? null : request.device.deviceId;
        PBMessageResponse response = respond(request, new Call.Context(this, request.accessToken, deviceId, ip));
        answer(exchange, 200, response.encode());
    }

    private PBMessageResponse respond(PBMessageRequest request, Call.Context context) {
        int type = request.type == null ? 0 : request.type;
        long requestId = request.requestId == null ? 0 : request.requestId;
        boolean encrypted = Boolean.TRUE.equals(request.encrypted);
        PBMessageResponse.Builder response = new PBMessageResponse.Builder()
                .type(type).requestId(requestId).encrypted(encrypted).resultCode(PBError.SUCCESS.getValue());
        byte[] data = request.messageData == null ? new byte[0] : request.messageData.toByteArray();
        if (encrypted && data.length > 0) {
            data = Cipher.decrypt(data, Cipher.HTTP_KEY, requestId);
            if (data == null) {
                log("type %d: messageData does not decrypt", type);
                return response.resultCode(PBError.PARSE_POST_DATA.getValue()).resultInfo("数据解密失败").build();
            }
        }
        if (!registry.has(type)) {
            log("no handler for message type %d", type);
            return response.resultCode(PBError.NO_SERVICE_FOR_TYPE.getValue()).resultInfo("不支持的请求:" + type).build();
        }
        try {
            Message<?, ?> result = registry.handle(type, data, context);
            byte[] out = result == null ? new byte[0] : result.encode();
            if (out.length > 0) {
                response.messageData(ByteString.of(encrypted ? Cipher.encrypt(out, Cipher.HTTP_KEY, requestId) : out));
            }
            return response.build();
        } catch (Registry.Failure failure) {
            log("type %d: %d %s", type, failure.code, failure.getMessage());
            return response.resultCode(failure.code).resultInfo(failure.getMessage()).build();
        } catch (IOException | RuntimeException e) {
            log("type %d failed: %s", type, e);
            e.printStackTrace();
            return response.resultCode(PBError.SERVICE_CATCH_EXCEPTION.getValue()).resultInfo("服务器异常").build();
        }
    }

    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
