/*
 * Stands in for the speed-test servers the app measures against (the host list with the client's position,
 * the download files and the upload endpoint), which cannot be reached from these machines. Written from the
 * app's callers (utils/GetSpeedTestHostsHandler, speedtestmodule/*). Loopback only, HTTPS on port 8080 (the
 * host entries say "localhost:8080", the port the app strips for its ping).
 *
 * The certificate is self-signed, made with the JDK's keytool on first start, valid for localhost and for
 * localhost.prod.hosts.ooklaserver.net (the name HandlerUpload verifies); the JVM that runs the app trusts it
 * through the trust store written beside it (-Djavax.net.ssl.trustStore=..., see README.md).
 *
 * Loopback would carry thousands of Mbit/s, far past the app's dial; the server paces its transfers to a link
 * rate (--down-mbps, --up-mbps) as a real internet link would limit them. The rates the app shows are still
 * measured by the app from the bytes that really go through.
 *
 * Run (from the project): java stubs/servers/speedtest/SpeedTestServer.java [--port 8080] [--keys DIR]
 *   [--client LAT,LON] [--down-mbps 40] [--up-mbps 20]; --keys-only makes the key files and exits.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SpeedTestServer {
    static final String PASSWORD = "changeit";

    /** The test hosts the list offers: name, country, country code, sponsor, latitude, longitude. */
    static final String[][] HOSTS = {
        {"Lisbon", "Portugal", "PT", "Loopback test host 1", "38.7223", "-9.1393"},
        {"Berlin", "Germany", "DE", "Loopback test host 2", "52.5200", "13.4050"},
        {"Warsaw", "Poland", "PL", "Loopback test host 3", "52.2297", "21.0122"},
        {"Rome", "Italy", "IT", "Loopback test host 4", "41.9028", "12.4964"},
    };

    static final Pattern FILE = Pattern.compile("/random(\\d+)x(\\d+)\\.jpg");
    static final byte[] NOISE = new byte[65536];

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--keys-only")) opt.put("keys-only", "");
            else opt.put(args[i].substring(2), args[++i]);
        }
        Path keys = Path.of(opt.getOrDefault("keys", "target/speedtest-server")).toAbsolutePath();
        makeKeys(keys);
        if (opt.containsKey("keys-only")) return;

        int port = Integer.parseInt(opt.getOrDefault("port", "8080"));
        String[] client = opt.getOrDefault("client", "48.8566,2.3522").split(",");
        Link down = new Link(Double.parseDouble(opt.getOrDefault("down-mbps", "40")));
        Link up = new Link(Double.parseDouble(opt.getOrDefault("up-mbps", "20")));
        new Random(7).nextBytes(NOISE);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys.resolve("server.p12").toFile())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, client, down, up, port);
            } catch (Exception e) {
                System.err.println("speedtest server: " + e);
            }
        });
        server.start();
        System.out.println("speed test server on https://localhost:" + port + "/speedtest/hosts.xml");
        System.out.println("the app's JVM trusts it with -Djavax.net.ssl.trustStore=" + keys.resolve("truststore.p12")
                + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
        System.out.flush();
    }

    static void handle(HttpExchange exchange, String[] client, Link down, Link up, int port) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Matcher file = FILE.matcher(path.substring(Math.max(0, path.lastIndexOf('/'))));
        if (path.equals("/speedtest/hosts.xml")) {
            // the client's position stands for a look-up of its address; the hosts are all this server
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<hosts>\n");
            xml.append(String.format("<client ip=\"%s\" lat=\"%s\" lon=\"%s\"/>\n",
                    exchange.getRemoteAddress().getAddress().getHostAddress(), client[0], client[1]));
            for (int i = 0; i < HOSTS.length; i++) {
                String[] h = HOSTS[i];
                xml.append(String.format("<server url=\"http://localhost:%d/%s/upload.php\" lat=\"%s\" lon=\"%s\""
                        + " name=\"%s\" country=\"%s\" cc=\"%s\" sponsor=\"%s\" id=\"%d\" host=\"localhost:%d\"/>\n",
                        port, h[0].toLowerCase(), h[4], h[5], h[0], h[1], h[2], h[3], i + 1, port));
            }
            byte[] body = xml.append("</hosts>\n").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else if (file.matches() && exchange.getRequestMethod().equals("GET")) {
            long size = 2L * Long.parseLong(file.group(1)) * Long.parseLong(file.group(2));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, size);
            OutputStream out = exchange.getResponseBody();
            for (long sent = 0; sent < size; ) {
                int n = (int) Math.min(16384, size - sent);
                down.pace(n);
                out.write(NOISE, (int) (sent % (NOISE.length - 16384)), n);
                sent += n;
            }
        } else if (path.endsWith("/upload.php") && exchange.getRequestMethod().equals("POST")) {
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[16384];
            long received = 0;
            for (int n; (n = in.read(buffer)) > 0; received += n) {
                up.pace(n);
            }
            byte[] body = ("size=" + received).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    /** A link of a given rate shared by all transfers in one direction: each chunk waits for its turn on it. */
    static final class Link {
        final double nanosPerByte;
        long next = System.nanoTime();

        Link(double mbps) {
            nanosPerByte = 8e3 / mbps;
        }

        void pace(int bytes) throws InterruptedException {
            long at;
            synchronized (this) {
                next = Math.max(next, System.nanoTime()) + (long) (bytes * nanosPerByte);
                at = next;
            }
            long wait = at - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        }
    }

    /** server.p12 (key and self-signed certificate) and truststore.p12 (the certificate), made once with keytool. */
    static void makeKeys(Path dir) throws Exception {
        if (Files.exists(dir.resolve("truststore.p12"))) return;
        Files.createDirectories(dir);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String store = dir.resolve("server.p12").toString(), cert = dir.resolve("server.cer").toString();
        Files.deleteIfExists(dir.resolve("server.p12"));
        run(keytool, "-genkeypair", "-alias", "speedtest", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,dns:localhost.prod.hosts.ooklaserver.net,ip:127.0.0.1",
                "-keystore", store, "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-alias", "speedtest", "-keystore", store, "-storepass", PASSWORD, "-file", cert);
        Path tmp = dir.resolve("truststore.tmp");
        Files.deleteIfExists(tmp);
        run(keytool, "-importcert", "-noprompt", "-alias", "speedtest", "-file", cert, "-keystore", tmp.toString(),
                "-storetype", "PKCS12", "-storepass", PASSWORD);
        Files.move(tmp, dir.resolve("truststore.p12"));
    }

    static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + "\n" + out);
    }
}
