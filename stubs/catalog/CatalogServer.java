/*
 * Stand-in for the store's outside catalogue server (RemoteCatalog.CATALOG_URL), which can't be
 * reached here. It answers every GET with one JSON catalog file, in the format RemoteCatalog
 * parses: a "products" array and a "settings" object. Start it with
 *     java stubs/catalog/CatalogServer.java [port] [catalog file]
 * (defaults 8099 and stubs/catalog/catalog.json) and point the app at it with
 *     -Dcatalog.url=http://localhost:8099/api/catalog
 * The file is read on each request, so edits show on the next sync.
 */
package catalog;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class CatalogServer {

    private CatalogServer() {
    }

    /** Serves the file on the loopback address; port 0 picks a free port. */
    public static HttpServer start(int port, Path catalogFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(catalogFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/catalog/catalog.json");
        HttpServer server = start(port, file);
        System.out.println("Catalog stand-in serving " + file + " at http://localhost:"
                + server.getAddress().getPort() + "/api/catalog");
    }
}
