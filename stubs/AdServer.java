/*
 * Stand-in for the two ad SDKs' servers (AdPlus: AdConstants.DOMAIN; Fennera: the
 * www.mediacategory.com / www.adserver.example addresses behind Url.DOMAIN_PROTOCOL), which these
 * machines can't reach, for runs and tests on this machine. Plain JDK, no build:
 *
 *     java stubs/AdServer.java [folder]      (folder defaults to stubs/ads)
 *
 * It listens on 127.0.0.1:9662; the app reaches it with -Dbrilalin.adserver=http://127.0.0.1:9662,
 * which makes each Fennera address a path here (http://127.0.0.1:9662/www.mediacategory.com/...).
 *   GET .../servlet/API/ver3.0/JSON/AD?s=<unit>  -> {"client":[{"target":..., "length":n, "data":[...]}]}
 *       with one entry per file in folder/fennera/<unit>/ (each file one ad object, in name order);
 *       a unit with no folder gets an empty data list (no fill)
 *   GET .../VIEW              (impression)       -> the query appended to folder/impressions.txt
 *   GET .../BACON, .../sdkLog/ (bacon click log)  -> the query appended to folder/bacon.txt
 *   GET /img/<file>                              -> the ad images in folder/img/
 *   GET /get_ad.mezzo/        (AdPlus ad page)   -> folder/get_ad.html, which answers the SDK's bridge
 * Anything else, AdPlus's init_info.mezzo included, is 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class AdServer {

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/ads").toAbsolutePath();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9662), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            if (path.endsWith("/servlet/API/ver3.0/JSON/AD")) {
                String unit = param(query, "s");
                List<String> ads = new ArrayList<>();
                Path unitFolder = folder.resolve("fennera").resolve(unit).normalize();
                if (!unit.isEmpty() && unitFolder.startsWith(folder.resolve("fennera")) && Files.isDirectory(unitFolder)) {
                    try (Stream<Path> files = Files.list(unitFolder)) {
                        for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                            ads.add(Files.readString(file, StandardCharsets.UTF_8).trim());
                        }
                    }
                }
                String body = "{\"client\":[{\"target\":\"fennera\",\"length\":" + ads.size() + ",\"data\":["
                        + String.join(",", ads) + "]}]}";
                exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
                send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/VIEW")) {
                record(folder.resolve("impressions.txt"), path, query);
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (path.endsWith("/BACON") || path.endsWith("/sdkLog/")) {
                record(folder.resolve("bacon.txt"), path, query);
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/get_ad.mezzo")) {
                send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(folder.resolve("get_ad.html")));
            } else {
                Path file = folder.resolve(path.substring(1)).normalize();
                if (path.startsWith("/img/") && file.startsWith(folder.resolve("img")) && Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
        System.out.println("AdServer on 127.0.0.1:9662, folder " + folder);
    }

    private static String param(String query, String name) {
        if (query != null) {
            for (String field : query.split("&")) {
                if (field.startsWith(name + "=")) {
                    return java.net.URLDecoder.decode(field.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static synchronized void record(Path file, String path, String query) throws IOException {
        Files.writeString(file, path + "?" + query + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
