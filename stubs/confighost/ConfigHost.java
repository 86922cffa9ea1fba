// Stand-in for the app's config host (a remote server that can't be had here): a small HTTP
// server on 127.0.0.1 that serves the files under stubs/confighost/data (config, location and
// super-ad JSON, the store's ROM files) and keeps the purchase messages posted to it. Starting it
// sets the system property that points UIConfigService at it.
package confighost;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigHost {
  public static final String PROPERTY = "lemuroid.configHost";
  public final List<String> messages = new CopyOnWriteArrayList<>();
  private final HttpServer server;

  private ConfigHost(File dataDir) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body;
      int status = 200;
      if ("POST".equals(exchange.getRequestMethod())) {
        messages.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
      } else {
        File file = new File(dataDir, exchange.getRequestURI().getPath());
        boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath());
        if (inside && file.isFile()) {
          body = Files.readAllBytes(file.toPath());
        } else {
          status = 404;
          body = new byte[0];
        }
      }
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
  }

  /** Starts a host serving the given folder, or stubs/confighost/data when it is null. */
  public static ConfigHost start(File dataDir) throws IOException {
    return new ConfigHost(dataDir != null ? dataDir : new File("stubs/confighost/data"));
  }

  public void stop() {
    server.stop(0);
    System.clearProperty(PROPERTY);
  }
}
