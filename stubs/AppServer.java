/*
 * Stand-in for the app's own server (first commit: http://203.0.113.10, which these machines can't
 * reach), for runs and tests on this machine. Plain JDK, no build:
 *
 *     java stubs/AppServer.java [folder]      (folder defaults to stubs/app)
 *
 * 127.0.0.1:9660 is the API that http/api/ApiService calls:
 *   GET  /api/v1/banners, /api/v1/notice, /api/v1/version  -> folder/api/<name>.json as it is now
 *   POST /api/v1/mail (form fields subject, contents)      -> appended to folder/mail.txt, 200
 * 127.0.0.1:9661 serves the files under folder/web (the end banner's image, list/index.html,
 * saying/saying_MMdd/index.html, study/study_MMdd/index.html); a saying or study page for a date
 * with no file is a plain page that names the date asked for.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    private static final Pattern DATED_PAGE = Pattern.compile("/(saying|study)/\\1_(\\d{4})/index\\.html");

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/app").toAbsolutePath();

        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 9660), 0);
        api.createContext("/api/v1/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/v1/".length());
            if (name.equals("mail") && exchange.getRequestMethod().equals("POST")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                StringBuilder mail = new StringBuilder();
                for (String field : form.split("&")) {
                    int eq = field.indexOf('=');
                    if (eq > 0) {
                        mail.append(URLDecoder.decode(field.substring(0, eq), StandardCharsets.UTF_8)).append(": ")
                                .append(URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8)).append('\n');
                    }
                }
                Files.writeString(folder.resolve("mail.txt"), mail.append("---\n"), StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            Path json = folder.resolve("api").resolve(name + ".json");
            if (name.matches("\\w+") && Files.isRegularFile(json)) {
                send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(json));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });

        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 9661), 0);
        web.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = folder.resolve("web").resolve(path.substring(1)).normalize();
            Matcher dated = DATED_PAGE.matcher(path);
            if (file.startsWith(folder.resolve("web")) && Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
            } else if (dated.matches()) {
                String page = "<html><body><p>" + dated.group(1) + " " + dated.group(2).substring(0, 2) + "월 "
                        + dated.group(2).substring(2) + "일</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });

        api.start();
        web.start();
        System.out.println("AppServer on 127.0.0.1:9660 and :9661, folder " + folder);
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
