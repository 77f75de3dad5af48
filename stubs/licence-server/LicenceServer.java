/*
 * Stand-in for the licence server that the Gradle plugin com.valrevel.ui.plugin.CustomDependency
 * asks to verify a purchase code. It always refuses: it has no purchase code on record, so every
 * POST gets an answer whose code is not "202" (401 for an unknown code, 400 when none was sent).
 * Binds 127.0.0.1 only.
 * Start: java stubs/licence-server/LicenceServer.java <port>
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LicenceServer {

    private static final Pattern PURCHASE_CODE = Pattern.compile("\"purchase_code\"\\s*:\\s*\"?([^\",}]*)");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/server/api/apiauth/v1/project/verify", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher matcher = PURCHASE_CODE.matcher(body);
            // No purchase code is on record here, so a code that was sent is never recognised.
            String answer = matcher.find() && !matcher.group(1).trim().isEmpty()
                    ? "{\"code\":\"401\",\"message\":\"purchase code not recognised\"}"
                    : "{\"code\":\"400\",\"message\":\"purchase_code missing\"}";
            System.out.println("POST " + body + " -> " + answer);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("Licence server stand-in (always refuses) on http://127.0.0.1:" + args[0]);
    }
}
