/*
 * Stand-in for the program's web hosts (docs.example, physics-teacher.example, eclass.sch.gr,
 * homepage.example), which cannot be reached here. It is an HTTP proxy on 127.0.0.1 that answers
 * every request from the files under stubs/site/<host><path> (index.html for a path ending in /),
 * and 404 when there is no such file. Point the program at it with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Run: java stubs/WebHosts.java [port]   (default port 8089)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public class WebHosts {

    private static final Path SITE = Path.of("stubs", "site").toAbsolutePath().normalize();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", WebHosts::answer);
        server.start();
        System.out.println("Web hosts' stand-in serving " + SITE + " on 127.0.0.1:" + port);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        // A proxy receives the absolute address: http://host/path.
        URI uri = exchange.getRequestURI();
        String host = uri.getHost();
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        if (path.endsWith("/")) {
            path += "index.html";
        }
        Path file = host == null ? null : SITE.resolve(host + path).normalize();
        byte[] body;
        int status;
        if (file != null && file.startsWith(SITE) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
        } else {
            body = ("404: " + uri).getBytes();
            status = 404;
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".html") || name.endsWith(".htm")) return "text/html; charset=utf-8";
        if (name.endsWith(".css")) return "text/css; charset=utf-8";
        return "application/octet-stream";
    }
}
