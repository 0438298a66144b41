// Stand-in for the app's server, which is not here: a small HTTP server on this machine's loopback
// that serves the three endpoints of AppApiService from its data file (stubs/server/app_data.json)
// and the images that file names, as plain placeholder PNGs.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * GET appload/get_app_data/{key} answers the data file, with "${server}" replaced by this server's
 * address; POST appload/assign_contact/{key} and appload/feedback/{key} check their body, keep and
 * print it, and answer {"success": true|false}. Another key answers 404.
 */
public class AppServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_KEY = "local-dev-key";
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "app_data.json");

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer server;
    private final String key;
    private final Path dataFile;
    private final List<JsonObject> contacts = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());

    public AppServer(int port, String key, Path dataFile) throws IOException {
        this.key = key;
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appload/", this::handleApi);
        server.createContext("/images/", this::handleImage);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        AppServer server = new AppServer(port, DEFAULT_KEY, DEFAULT_DATA).start();
        System.out.println("App server on " + server.getAddress() + " (key " + DEFAULT_KEY + ")");
    }

    public AppServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<JsonObject> getContacts() {
        return contacts;
    }

    public List<JsonObject> getFeedback() {
        return feedback;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // ["", "appload", endpoint, key]
        if (path.length != 4 || !path[3].equals(key)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String method = exchange.getRequestMethod();
        if (path[2].equals("get_app_data") && method.equals("GET")) {
            String data = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
            sendJson(exchange, data.replace("${server}", getAddress()));
        } else if (path[2].equals("assign_contact") && method.equals("POST")) {
            JsonObject body = readBody(exchange);
            boolean valid = body != null && isFilled(body, "firstname") && isFilled(body, "lastname")
                    && isFilled(body, "email") && EMAIL.matcher(body.get("email").getAsString()).matches();
            keep(exchange, "contact", body, valid, contacts);
        } else if (path[2].equals("feedback") && method.equals("POST")) {
            JsonObject body = readBody(exchange);
            keep(exchange, "feedback", body, body != null && isFilled(body, "message"), feedback);
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void keep(HttpExchange exchange, String what, JsonObject body, boolean valid, List<JsonObject> list)
            throws IOException {
        System.out.println("App server: " + what + " " + (valid ? "kept" : "refused") + ": " + body
                + " (idfa " + exchange.getRequestURI().getQuery() + ")");
        if (valid) {
            list.add(body);
        }
        sendJson(exchange, "{\"success\": " + valid + "}");
    }

    private static boolean isFilled(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonPrimitive() && !value.getAsString().trim().isEmpty();
    }

    private static JsonObject readBody(HttpExchange exchange) {
        try {
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            return body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A solid disc on a plain square, its colour taken from the image's name.
     */
    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 64, 64);
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.8f, 0.8f));
        graphics.fillOval(4, 4, 56, 56);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
