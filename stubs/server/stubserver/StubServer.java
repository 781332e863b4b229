// Stand-in for the two remote services of the app, a small HTTP server on this machine:
//  - the remote app list (AppApiService): GET /s/wj5ukm9h54y06ry/app.json serves apps.json, each {base} in it
//    replaced by this server's address, and GET /images/<file> the images that it names;
//  - the word lookup of util.showData: GET /translate?word=W&lang=L answers the meaning of W in language L
//    from words.txt (one "word<TAB>language<TAB>meaning" a line), or 404 for a word that it doesn't hold.
// Start: java stubs/server/stubserver/StubServer.java [port] (8765 by default) from the project's root.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
  private static final Path DIR = Path.of("stubs", "server");

  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    server.createContext("/s/wj5ukm9h54y06ry/app.json", exchange -> send(exchange, 200,
        Files.readString(DIR.resolve("apps.json")).replace("{base}", base).getBytes(StandardCharsets.UTF_8)));
    server.createContext("/images/", exchange -> {
      Path image = DIR.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
      if (Files.isRegularFile(image)) {
        send(exchange, 200, Files.readAllBytes(image));
      } else {
        send(exchange, 404, new byte[0]);
      }
    });
    server.createContext("/translate", exchange -> {
      Map<String, String> query = new HashMap<>();
      for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
        String[] parts = pair.split("=", 2);
        query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
      }
      String meaning = null;
      for (String line : Files.readAllLines(DIR.resolve("words.txt"))) {
        String[] fields = line.split("\t");
        if (fields.length == 3 && fields[0].equalsIgnoreCase(query.get("word")) && fields[1].equals(query.get("lang"))) {
          meaning = fields[2];
        }
      }
      send(exchange, meaning == null ? 404 : 200,
          (meaning == null ? "" : meaning).getBytes(StandardCharsets.UTF_8));
    });
    server.start();
    return server;
  }

  private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
    System.out.println("Stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }
}
