// Stand-in for the IAB global vendor list server that the privacy manager SDK reads: serves data files, not the real list.
//
// Run: java stubs/sdk/VendorListStub.java <port> <dataDir>   (listens on 127.0.0.1 only; port 0 picks one)
// ConsentManager.vendorListUrl points at http://127.0.0.1:<port>/v3/vendor-list.json. A GET answers the
// file at that path under the data folder (v3/vendor-list.json, v3/purposes-nl.json ...), 404 otherwise.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;

public class VendorListStub {
    public static void main(String[] args) throws IOException {
        if (args.length != 2) throw new IllegalArgumentException("usage: java VendorListStub.java <port> <dataDir>");
        Path data = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            Path file = data.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            boolean found = ex.getRequestMethod().equals("GET") && file.startsWith(data) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{\"error\":\"not found\"}".getBytes();
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        });
        server.start();
        System.out.println("VendorListStub on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + data);
    }
}
