// Stand-in for the photo service behind the airplane scenery (api.unsplash.com), which no run here may reach.
package photoserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A small HTTP server that answers the photo service calls the app makes, from the image files it
 * holds: each collection is a folder of JPEG files (the photo id is the file name), with an optional
 * PHOTO_ID.properties beside each (name, username, location, city, country, latitude, longitude).
 * Sizes and colours are read from the images themselves, and every url in an answer points back at
 * the host the request came to.
 *
 * <ul>
 * <li>GET /photos/random?collections=ID[,ID]&amp;count=N : N (1-30) random photos of the collections,
 * as a JSON array (one JSON object without count);</li>
 * <li>GET /photos/PHOTO_ID/download : {"url": "...the image file..."};</li>
 * <li>GET /images/COLLECTION/PHOTO_ID.jpg : the image bytes (query parameters such as w are
 * ignored).</li>
 * </ul>
 * The /photos calls need an "Authorization: Client-ID ..." header, like the real service.
 *
 * <p>Start: {@code new LocalPhotoServer(new File("stubs/photoserver/photos")).start(0)}, then set the
 * system property photo.api.base_url to {@link #baseUrl()} before the app makes its first call.
 * From the command line: {@code java -cp target/classes:GSON_JAR photoserver.LocalPhotoServer [port] [dir]}.
 */
public final class LocalPhotoServer {
    private static final int MAX_COUNT = 30;

    private final File photosDir;
    private HttpServer server;

    public LocalPhotoServer(File photosDir) {
        this.photosDir = photosDir;
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public synchronized LocalPhotoServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-photo-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The url to give the app as photo.api.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/photoserver/photos");
        LocalPhotoServer photoServer = new LocalPhotoServer(dir).start(port);
        System.out.println("photo server on " + photoServer.baseUrl() + " serving " + dir.getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            List<String> segments = new ArrayList<>();
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) segments.add(URLDecoder.decode(segment, StandardCharsets.UTF_8));
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Method not allowed");
            } else if (segments.size() == 3 && segments.get(0).equals("images")) {
                sendImage(exchange, segments.get(1), segments.get(2));
            } else if (segments.isEmpty() || !segments.get(0).equals("photos")) {
                sendError(exchange, 404, "Not found");
            } else if (!authorized(exchange)) {
                sendError(exchange, 401, "OAuth error: The access token is invalid");
            } else if (segments.size() == 2 && segments.get(1).equals("random")) {
                sendRandom(exchange);
            } else if (segments.size() == 3 && segments.get(2).equals("download")) {
                sendDownload(exchange, segments.get(1));
            } else {
                sendError(exchange, 404, "Not found");
            }
        } catch (RuntimeException e) {
            sendError(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static boolean authorized(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-empty key after "Client-ID " is accepted here, whereas the real service answers
        // 401 for a key it does not know.
        return auth != null && auth.startsWith("Client-ID ") && auth.length() > "Client-ID ".length();
    }

    private void sendRandom(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String collections = query.get("collections");
        List<File> photos = new ArrayList<>();
        if (collections != null) {
            for (String id : collections.split(",")) photos.addAll(photosOf(id.trim()));
        } else {
            File[] dirs = photosDir.listFiles(File::isDirectory);
            if (dirs != null) for (File dir : dirs) photos.addAll(photosOf(dir.getName()));
        }
        if (photos.isEmpty()) {
            sendError(exchange, 404, "Couldn't find Collection");
            return;
        }
        Collections.shuffle(photos);
        String countParam = query.get("count");
        if (countParam == null) {
            sendJson(exchange, 200, photoJson(exchange, photos.get(0)));
            return;
        }
        int count;
        try {
            count = Integer.parseInt(countParam);
        } catch (NumberFormatException e) {
            count = -1;
        }
        if (count < 1 || count > MAX_COUNT) {
            sendError(exchange, 400, "count must be between 1 and " + MAX_COUNT);
            return;
        }
        JsonArray array = new JsonArray();
        for (File photo : photos.subList(0, Math.min(count, photos.size()))) array.add(photoJson(exchange, photo));
        sendJson(exchange, 200, array);
    }

    /**
     * Unlike the real service, which counts a download when this endpoint is called, this stub
     * records nothing and only returns the image url.
     */
    private void sendDownload(HttpExchange exchange, String photoId) throws IOException {
        File photo = findPhoto(photoId);
        if (photo == null) {
            sendError(exchange, 404, "Couldn't find Photo");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("url", imageUrl(exchange, photo));
        sendJson(exchange, 200, body);
    }

    private void sendImage(HttpExchange exchange, String collection, String fileName) throws IOException {
        File file = new File(new File(photosDir, collection), fileName).getCanonicalFile();
        if (!isPhoto(file) || !file.getParentFile().getParentFile().equals(photosDir.getCanonicalFile())) {
            sendError(exchange, 404, "Not found");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody(); InputStream in = new FileInputStream(file)) {
            in.transferTo(out);
        }
    }

    private JsonObject photoJson(HttpExchange exchange, File photo) throws IOException {
        String id = photoId(photo);
        Properties info = new Properties();
        File infoFile = new File(photo.getParentFile(), id + ".properties");
        if (infoFile.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(infoFile), StandardCharsets.UTF_8)) {
                info.load(reader);
            }
        }
        BufferedImage image = ImageIO.read(photo);
        String base = base(exchange);
        String raw = imageUrl(exchange, photo);

        // Only a subset of the real service's photo fields is written; fields such as description,
        // created_at or blur_hash are absent.
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("width", image.getWidth());
        json.addProperty("height", image.getHeight());
        json.addProperty("color", averageColor(image));
        JsonObject user = new JsonObject();
        user.add("name", text(info, "name"));
        user.add("username", text(info, "username"));
        json.add("user", user);
        JsonObject location = new JsonObject();
        location.add("name", text(info, "location"));
        location.add("city", text(info, "city"));
        location.add("country", text(info, "country"));
        JsonObject position = new JsonObject();
        position.add("latitude", number(info, "latitude"));
        position.add("longitude", number(info, "longitude"));
        location.add("position", position);
        json.add("location", location);
        JsonObject urls = new JsonObject();
        urls.addProperty("raw", raw);
        urls.addProperty("full", raw + "?q=85&fm=jpg");
        urls.addProperty("regular", raw + "?q=80&fm=jpg&w=1080&fit=max");
        urls.addProperty("small", raw + "?q=80&fm=jpg&w=400&fit=max");
        json.add("urls", urls);
        JsonObject links = new JsonObject();
        links.addProperty("self", base + "/photos/" + id);
        links.addProperty("download", raw);
        links.addProperty("download_location", base + "/photos/" + id + "/download");
        json.add("links", links);
        return json;
    }

    /** The mean of all pixels, as #rrggbb. */
    private static String averageColor(BufferedImage image) {
        long r = 0, g = 0, b = 0;
        int pixels = image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        return String.format(Locale.ROOT, "#%02x%02x%02x", r / pixels, g / pixels, b / pixels);
    }

    private List<File> photosOf(String collection) {
        File[] files = new File(photosDir, collection).listFiles(LocalPhotoServer::isPhoto);
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    private File findPhoto(String photoId) {
        File[] dirs = photosDir.listFiles(File::isDirectory);
        if (dirs == null) return null;
        for (File dir : dirs) {
            for (File photo : photosOf(dir.getName())) {
                if (photoId(photo).equals(photoId)) return photo;
            }
        }
        return null;
    }

    private static boolean isPhoto(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }

    private static String photoId(File photo) {
        String name = photo.getName();
        return name.substring(0, name.lastIndexOf('.'));
    }

    private static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        return "http://" + host;
    }

    private static String imageUrl(HttpExchange exchange, File photo) {
        return base(exchange) + "/images/" + photo.getParentFile().getName() + "/" + photo.getName();
    }

    private static JsonElement text(Properties info, String key) {
        String value = info.getProperty(key);
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }

    private static JsonElement number(Properties info, String key) {
        String value = info.getProperty(key);
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(Double.parseDouble(value));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.put(key, value);
        }
        return result;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        // No rate-limit headers are sent and no request is refused for rate, unlike the real
        // service, which reports and enforces a request limit per hour.
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        body.add("errors", errors);
        sendJson(exchange, status, body);
    }
}
