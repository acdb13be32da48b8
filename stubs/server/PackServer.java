// Stand-in for the app's own server (its config and its sticker, frame and audio packs): a small
// HTTP server on loopback that answers every GET, HEAD or POST of a path with the file of that
// name in its folder (404 when there is none). In .json files, "{server}" is replaced by the address
// the request came to (e.g. http://127.0.0.1:8765/), so the config can name the server's own files.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class PackServer {

    private final HttpServer http;

    /** Serves folder on 127.0.0.1:port. */
    public PackServer(int port, final File folder) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            File file = new File(folder, URI.create(exchange.getRequestURI().getPath()).getPath()).getCanonicalFile();
            exchange.getRequestBody().readAllBytes();
            if (!file.isFile() || !file.getPath().startsWith(folder.getCanonicalPath())) {
                exchange.sendResponseHeaders(404, -1);
            } else if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                exchange.sendResponseHeaders(200, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    String server = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                    body = new String(body, StandardCharsets.UTF_8).replace("{server}", server).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
    }

    public PackServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Usage: PackServer [port] [folder]; defaults 8765 and stubs/server/files. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File folder = new File(args.length > 1 ? args[1] : "stubs/server/files");
        new PackServer(port, folder).start();
        System.out.println("Serving " + folder.getAbsolutePath() + " on http://127.0.0.1:" + port + "/");
    }
}
