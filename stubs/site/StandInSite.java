// Stand-in for the listings site the app reads (the hosts CLLocations names and the image host)
// and for the push service's send API, neither of which can be reached here. Over HTTPS with the
// self-signed certificate tools/standin.sh makes, it serves list pages and listing pages in the
// HTML shapes CLListParser and CLAdParser read, computed from the made-up listings of
// listings.tsv, one image per image id, and records the messages posted to /fcm/send.
// Runs and tests reach it by settings: a hosts file (-Djdk.net.hosts.file=stubs/site/hosts) and a
// trust store (-Djavax.net.ssl.trustStore=target/standin/trust.p12).
//   java StandInSite.java PORT KEYSTORE PASSWORD LISTINGS
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInSite {
    /**
     * This stub shows ten rows a page, so offsets in "s" step by 10, unlike the real site's 120.
     */
    static final int PAGE_SIZE = 10;
    static final Pattern SEARCH = Pattern.compile("/search/(?:(\\w+)/)?(\\w+)/?");
    static final Pattern LISTING = Pattern.compile(".*/(\\d+)\\.html");
    static final Pattern IMAGE = Pattern.compile("/(\\w+)_(\\d+)x(\\d+)c?\\.jpg");
    static final List<Map<String, String>> listings = new ArrayList<>();
    static final List<String> sentMessages = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        List<String> lines = Files.readAllLines(Path.of(args[3]), StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> listing = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                listing.put(columns[i], cells[i]);
            }
            listings.add(listing);
        }
        // newest first, as the site lists them
        listings.sort(Comparator.comparing((Map<String, String> l) -> l.get("date")).reversed());

        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[1]))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInSite::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stand-in site: " + listings.size() + " listings on port " + args[0]);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Matcher search = SEARCH.matcher(path);
            Matcher listing = LISTING.matcher(path);
            Matcher image = IMAGE.matcher(path);
            if (host.equals("fcm.googleapis.com") && path.equals("/fcm/send")) {
                push(exchange);
            } else if (host.equals("images.craigslist.org") && image.matches()) {
                send(exchange, 200, "image/jpeg", image(image.group(1), Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3))));
            } else if (search.matches()) {
                String site = search.group(1) == null ? host : host + "/" + search.group(1);
                send(exchange, 200, "text/html", listPage(site, search.group(2), query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else if (listing.matches() && find(host, listing.group(1)) != null) {
                send(exchange, 200, "text/html", listingPage(find(host, listing.group(1))).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The send API: a POST with "Authorization: key=..." and a JSON message naming its target in
     * "to" is recorded and answered with a message id; a GET lists the recorded messages, one per
     * line.
     */
    static void push(HttpExchange exchange) throws IOException {
        // Only this stub answers a GET with the recorded messages; the real send API has no such
        // listing.
        if (exchange.getRequestMethod().equals("GET")) {
            send(exchange, 200, "text/plain", String.join("\n", sentMessages).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = exchange.getRequestHeaders().getFirst("Authorization");
        // Any non-empty value after "key=" passes here, whereas the real service answers a key it
        // does not recognise with 401.
        if (key == null || !key.startsWith("key=") || key.length() == 4) {
            send(exchange, 401, "text/plain", "missing server key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // This looks only for the text "to" and does not parse the JSON, so a message addressed
        // only through "registration_ids" is refused here, though the real API accepts it.
        if (!body.contains("\"to\"")) {
            send(exchange, 400, "text/plain", "no target".getBytes(StandardCharsets.UTF_8));
            return;
        }
        sentMessages.add(body.replace("\n", " "));
        // Every accepted message gets {"message_id": n}, where n is the message's count in the
        // log; the real API answers a device target with multicast_id, success, failure and
        // results instead.
        send(exchange, 200, "application/json", ("{\"message_id\":" + sentMessages.size() + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One page of the site's or area's listings of one category: "query" keeps titles containing
     * it, min_price and max_price bound the price, sort orders by price, and "s" is the offset.
     * A host's page also lists its areas' listings.
     */
    static String listPage(String site, String category, Map<String, String> query) {
        String keyword = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        List<Map<String, String>> found = listings.stream()
                .filter(l -> l.get("site").equals(site) || l.get("site").startsWith(site + "/"))
                .filter(l -> l.get("cat").equals(category))
                .filter(l -> l.get("title").toLowerCase(Locale.ROOT).contains(keyword))
                .filter(l -> !query.containsKey("min_price") || price(l) >= Long.parseLong(query.get("min_price")))
                .filter(l -> !query.containsKey("max_price") || (price(l) >= 0 && price(l) <= Long.parseLong(query.get("max_price"))))
                .collect(Collectors.toList());
        if (query.getOrDefault("sort", "").startsWith("price")) {
            Comparator<Map<String, String>> byPrice = Comparator.comparingLong(StandInSite::price);
            found.sort(query.get("sort").equals("pricedsc") ? byPrice.reversed() : byPrice);
        }
        int offset = Integer.parseInt(query.getOrDefault("s", "0"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>search</title></head><body><ul class=\"rows\">\n");
        for (Map<String, String> l : found.subList(Math.min(offset, found.size()), Math.min(offset + PAGE_SIZE, found.size()))) {
            String url = url(l);
            html.append("<li class=\"result-row\" data-pid=\"").append(l.get("id")).append("\">\n");
            if (l.get("images").isEmpty()) {
                html.append("<a href=\"").append(url).append("\" class=\"result-image gallery empty\"></a>\n");
            } else {
                String ids = List.of(l.get("images").split(",")).stream().map(id -> "3:" + id).collect(Collectors.joining(","));
                html.append("<a href=\"").append(url).append("\" class=\"result-image gallery\" data-ids=\"").append(ids).append("\"></a>\n");
            }
            LocalDateTime date = LocalDateTime.parse(l.get("date"));
            html.append("<div class=\"result-info\"><time class=\"result-date\" datetime=\"")
                    .append(date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))).append("\">")
                    .append(date.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))).append("</time>\n");
            html.append("<h3 class=\"result-heading\"><a href=\"").append(url).append("\" data-id=\"").append(l.get("id"))
                    .append("\" class=\"result-title hdrlnk\">").append(escape(l.get("title"))).append("</a></h3>\n<span class=\"result-meta\">");
            span(html, "result-price", l.get("price"));
            span(html, "housing", l.get("housing"));
            span(html, "result-hood", l.get("hood").isEmpty() ? "" : " (" + l.get("hood") + ")");
            html.append("</span></div>\n</li>\n");
        }
        return html.append("</ul></body></html>\n").toString();
    }

    static String listingPage(Map<String, String> l) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>").append(escape(l.get("title")))
                .append("</title></head><body><section class=\"body\">\n<h2 class=\"postingtitle\"><span class=\"postingtitletext\">")
                .append("<span id=\"titletextonly\">").append(escape(l.get("title"))).append("</span>");
        span(html, "price", l.get("price"));
        html.append("</span></h2>\n<div class=\"mapAndAttrs\">\n");
        if (!l.get("address").isEmpty()) {
            html.append("<div class=\"mapbox\"><div class=\"mapaddress\">").append(escape(l.get("address"))).append("</div></div>\n");
        }
        if (!l.get("attrs").isEmpty()) {
            html.append("<p class=\"attrgroup\">");
            for (String attr : l.get("attrs").split(";")) {
                html.append("<span>").append(escape(attr)).append("</span><br>");
            }
            html.append("</p>\n");
        }
        html.append("</div>\n<section id=\"postingbody\"><div class=\"print-information print-qrcode-container\">")
                .append("<p class=\"print-qrcode-label\">QR Code Link to This Post</p></div>\n")
                .append(escape(l.get("body"))).append("</section>\n<p class=\"postinginfo\">posted: <time class=\"date timeago\" datetime=\"")
                .append(l.get("date")).append("\">").append(l.get("date")).append("</time></p>\n");
        if (!l.get("images").isEmpty()) {
            html.append("<script>\nvar imgList = [");
            String separator = "";
            for (String id : l.get("images").split(",")) {
                html.append(separator).append("{\"shortid\":\"").append(id).append("\",\"imgid\":\"3:").append(id)
                        .append("\",\"url\":\"https://images.craigslist.org/").append(id).append("_600x450.jpg\",")
                        .append("\"thumb\":\"https://images.craigslist.org/").append(id).append("_50x50c.jpg\"}");
                separator = ",";
            }
            html.append("];\n</script>\n");
        }
        return html.append("</section></body></html>\n").toString();
    }

    /**
     * A solid picture in a colour of its own for each image id.
     */
    static byte[] image(String id, int width, int height) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "jpg", out);
        return out.toByteArray();
    }

    static String url(Map<String, String> l) {
        String slug = l.get("title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        return "https://" + l.get("site") + "/" + l.get("cat") + "/d/" + slug + "/" + l.get("id") + ".html";
    }

    static Map<String, String> find(String host, String id) {
        return listings.stream().filter(l -> l.get("id").equals(id) && l.get("site").split("/")[0].equals(host)).findFirst().orElse(null);
    }

    /**
     * The price in whole dollars, or -1 for a listing without one.
     */
    static long price(Map<String, String> l) {
        String digits = l.get("price").replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    static void span(StringBuilder html, String cssClass, String text) {
        if (!text.isEmpty()) {
            html.append("<span class=\"").append(cssClass).append("\">").append(escape(text)).append("</span>");
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !kv[1].isEmpty()) {
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
