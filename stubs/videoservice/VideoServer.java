// Stands in for the remote video service that VideoPlayList asks (not rebuilt here): a small HTTP
// server answering from the data file videos.tsv (play list id, video id, title; one video a line).
//   GET /playlist?id=ID&count=N  -> {"total":T,"search_lists":[{"pid","title","playListId"},...]}
//   GET /video?id=PID            -> {"url":"http://HOST/media/PID"}
// Unknown ids answer 404 {"error":"..."}. Start: java -cp target/classes videoservice.VideoServer [port] [file]
package videoservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoServer {
    private final List<String[]> rows = new ArrayList<>();
    private HttpServer server;

    public VideoServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (row.length == 3 && !line.startsWith("#")) {
                rows.add(row);
            }
        }
    }

    /** Listens on 127.0.0.1 (port 0: any free port) and answers the base URL to use. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String id = q.getOrDefault("id", "");
        String path = ex.getRequestURI().getPath();
        int code = 404;
        String body = "{\"error\":\"unknown path " + esc(path) + "\"}";
        if (path.equals("/playlist")) {
            int count;
            try {
                count = Integer.parseInt(q.getOrDefault("count", "20"));
            } catch (NumberFormatException e) {
                count = -1;
            }
            StringBuilder list = new StringBuilder();
            int total = 0;
            for (String[] r : rows) {
                if (r[0].equals(id) && total++ < count) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"pid\":").append(str(r[1]))
                            .append(",\"title\":").append(str(r[2])).append(",\"playListId\":").append(str(r[0])).append('}');
                }
            }
            code = count < 0 ? 400 : total == 0 ? 404 : 200;
            body = count < 0 ? "{\"error\":\"bad count\"}" : total == 0 ? "{\"error\":\"unknown play list " + esc(id) + "\"}"
                    : "{\"total\":" + total + ",\"search_lists\":[" + list + "]}";
        } else if (path.equals("/video")) {
            body = "{\"error\":\"unknown video " + esc(id) + "\"}";
            for (String[] r : rows) {
                if (r[1].equals(id)) {
                    code = 200;
                    body = "{\"url\":" + str("http://" + ex.getRequestHeaders().getFirst("Host") + "/media/" + id) + "}";
                    break;
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(String s) {
        return "\"" + esc(s) + "\"";
    }

    /** Text made safe inside a JSON string. */
    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replaceAll("[\\x00-\\x1f]", " ");
    }

    public static void main(String[] args) throws IOException {
        VideoServer s = new VideoServer(args.length > 1 ? args[1] : "stubs/videoservice/videos.tsv");
        System.out.println("video service at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8765));
    }
}
