package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app-list web server: serves the files under a folder (stubs/appserver/data:
 * splash_1/1 and exit_1/1, JSON lists of apps, each a name and a link) over HTTP on a port of
 * this machine's loopback address. Run alone: java appserver.AppListServer PORT [FOLDER].
 */
public class AppListServer {

    public final File root;
    public final HttpServer server;

    public AppListServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void serve(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        int code = file.isFile() ? 200 : 404;
        byte[] body = code == 200 ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new AppListServer(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/appserver/data"));
    }
}
