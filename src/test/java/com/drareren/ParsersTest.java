/*
 * Checks the parsers that turn listing rows and listing pages into CLListElement and CLAd values,
 * the relative-time text from TimeShow, and what CLAdParser.main prints. Rows and scripts are
 * passed in as strings. CLAdParser.parse fetches its page by URL, so the listing-page test first
 * starts a loopback HttpServer through serve, and the @After method stops it. Each test builds its
 * own input and checks the resulting fields. The pages field is the only state shared across
 * tests, and only the listing-page test sets it.
 */
package com.drareren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drareren.coreFile.CLAd;
import com.drareren.coreFile.CLAdParser;
import com.drareren.coreFile.CLListParser;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.utils.TimeShow;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The parsing rules the listing jobs rest on, and CLAdParser.main.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    /**
     * Site root that relative hrefs in list rows are resolved against: the full row's
     * "/fua/d/table/1.html" becomes BASE plus that path, while the bare row's absolute link to
     * another host is kept as it is.
     */
    static final String BASE = "https://auburn.craigslist.org";
    /**
     * Kept in a field so stop can shut the server after each test; it stays null in tests that
     * never call serve.
     */
    private HttpServer pages;

    /**
     * Serves the given pages on this machine and returns the address of their host.
     */
    private String serve(Map<String, String> pathToHtml) throws Exception {
        // Port 0 lets the system pick a free port, and the port actually bound is read back from
        // getAddress for the returned host; a backlog of 0 means the system default.
        pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/", exchange -> {
            // Only the path is looked up, so any query string is ignored, and a path missing from
            // the map gets an empty 404.
            String html = pathToHtml.get(exchange.getRequestURI().getPath());
            byte[] body = html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8);
            // For a 404, a length of -1 tells HttpServer there is no body; for a 200 the exact
            // byte count is sent, which is why the UTF-8 bytes are built before the headers.
            exchange.sendResponseHeaders(html == null ? 404 : 200, html == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response, so the parser's read of the page can finish.
            exchange.close();
        });
        pages.start();
        // Callers append paths such as "/craigslist/fua/1.html" to this host.
        return "http://localhost:" + pages.getAddress().getPort();
    }

    @After
    public void stop() {
        // Tests that never call serve leave pages null, so there is nothing to stop.
        if (pages != null) {
            // A delay of 0 stops at once, so the port is released before the next test.
            pages.stop(0);
        }
    }

    @Test
    public void aListRowGivesItsFirstThumbnailAdUrlAndWhatItHas() {
        // The full row carries two data-ids entries, two time tags and two prices. The asserts
        // show that the first id, "abc_1", loses its "3:" prefix and becomes a 300x300 image URL.
        // The last time and the last price are the ones kept, and the hood is trimmed of spaces
        // but keeps its brackets.
        CLListElement full = CLListParser.parseListPageElement("<li class=\"result-row\" data-pid=\"1\">"
                + "<a href=\"/fua/d/table/1.html\" class=\"result-image gallery\" data-ids=\"3:abc_1,3:def_2\"></a>"
                + "<time datetime=\"2026-11-01 10:00\"></time><time datetime=\"2026-12-01 09:30\"></time>"
                + "<a href=\"/fua/d/table/1.html\" class=\"result-title hdrlnk\">Table</a>"
                + "<span class=\"result-price\">$5</span><span class=\"result-price\">$120</span>"
                + "<span class=\"housing\">2br</span><span class=\"result-hood\"> (campus)</span></li>", BASE);
        assertEquals("https://images.craigslist.org/abc_1_300x300.jpg", full.getThumbnail());
        assertEquals(BASE + "/fua/d/table/1.html", full.getAdURL());
        assertEquals("Table", full.title);
        assertEquals("$120", full.price);
        assertEquals("2br", full.housing);
        assertEquals("(campus)", full.hood);
        assertEquals("2026-12-01 09:30", full.date);

        // In the bare row the id has no "3:" prefix and the title link is absolute. The asserts
        // show that no thumbnail is built from that id, and that a missing price, hood or time
        // comes back as null, not as an empty string.
        CLListElement bare = CLListParser.parseListPageElement("<li class=\"result-row\" data-pid=\"2\">"
                + "<a href=\"x\" class=\"result-image gallery\" data-ids=\"abc_1\"></a>"
                + "<a href=\"https://bham.craigslist.org/fua/d/rack/2.html\" class=\"result-title hdrlnk\">Rack</a></li>", BASE);
        assertEquals("https://bham.craigslist.org/fua/d/rack/2.html", bare.getAdURL());
        assertNull(bare.getThumbnail());
        assertNull(bare.price);
        assertNull(bare.hood);
        assertNull(bare.date);
    }

    @Test
    public void aListingPageGivesTheLastPriceItsAttributesDescriptionAndImages() throws Exception {
        // The page repeats the price and the time so that the test can check the last one wins. It
        // has a second attrgroup paragraph with an extra class that must be skipped, and its
        // posting body starts with the "QR Code Link to This Post" text.
        String page = "<html><body><span id=\"titletextonly\">Oak table</span><span class=\"price\">$10</span>"
                + "<span class=\"price\">$120</span><p class=\"attrgroup\"><span>condition: good</span><span>wood: oak</span></p>"
                + "<p class=\"attrgroup other\"><span>ignored</span></p><div class=\"mapaddress\">214 College St</div>"
                + "<a href=\"/contactinfo/1\" class=\"showcontact\">show contact info</a>"
                + "<section id=\"postingbody\">QR Code Link to This Post Solid oak table.</section>"
                + "<time datetime=\"2026-11-30T08:00:00\"></time><time datetime=\"2026-12-01T09:30:00\"></time>"
                + "<script>var imgList = [{\"url\":\"https://images.craigslist.org/a_600x450.jpg\",\"thumb\":\"https://images.craigslist.org/a_50x50c.jpg\"},"
                + "{\"url\":\"https://images.craigslist.org/b_600x450.jpg\",\"thumb\":\"https://images.craigslist.org/b_50x50c.jpg\"}];</script></body></html>";
        // Page 1 links to a contact page that is served, page 2 links to one that returns 404, and
        // page 3 is not served at all; this gives three outcomes from one page body.
        String host = serve(Map.of("/craigslist/fua/1.html", page, "/craigslist/contactinfo/1", "<html><body><p>Call 555 0100</p></body></html>",
                "/craigslist/fua/2.html", page.replace("/contactinfo/1", "/contactinfo/gone")));

        CLAd withContact = CLAdParser.parse(host + "/craigslist/fua/1.html");
        assertEquals("Oak table", withContact.getTitle());
        assertEquals("$120", withContact.getPrice());
        assertEquals(List.of("condition: good", "wood: oak"), withContact.getAttrgroup());
        assertEquals("214 College St", withContact.getAddress());
        // When the contact page loads, its text is used as the description instead of the posting
        // body.
        assertEquals("Call 555 0100", withContact.getDescriptionText());
        assertEquals("2026-12-01T09:30:00", withContact.getPostedDate());
        assertEquals(List.of("https://images.craigslist.org/a_600x450.jpg", "https://images.craigslist.org/b_600x450.jpg"), withContact.bigImages);

        CLAd withoutContact = CLAdParser.parse(host + "/craigslist/fua/2.html");
        // When the contact fetch gets a 404, the description falls back to the posting body with
        // the QR prefix removed; trim allows for whitespace left around it.
        assertEquals("Solid oak table.", withoutContact.getDescriptionText().trim());
        assertEquals("Solid oak table.", withoutContact.getDescription().trim());

        // A page that returns 404 still gives a CLAd, with a null title and an empty image list,
        // not a null one.
        CLAd missing = CLAdParser.parse(host + "/craigslist/fua/3.html");
        assertNull(missing.getTitle());
        assertTrue(missing.bigImages.isEmpty());
    }

    @Test
    public void imageListsAreReadInOrderFromTheScript() {
        String script = "var imgList = [{\"thumb\":\"t1\",\"url\":\"u1\"},{\"thumb\":\"t2\",\"url\":\"u2\"}];";
        // The thumb and url keys are collected separately, in array order, whatever the key order
        // inside each object.
        assertEquals(List.of("t1", "t2"), CLAdParser.parseImages(script));
        assertEquals(List.of("u1", "u2"), CLAdParser.parseBigImages(script));
        assertTrue(CLAdParser.parseImages("var imgList = [];").isEmpty());
    }

    @Test
    public void timeShowNamesTheLargestWholeUnit() {
        // This is the same pattern as the page's datetime values, for example
        // "2026-12-01T09:30:00", so covertTimeToText gets input in the form it parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        long now = System.currentTimeMillis();
        long minute = 60_000L, hour = 60 * minute, day = 24 * hour;
        TimeShow show = new TimeShow();
        // The seconds count can tick while the test runs, so only its shape is checked.
        assertTrue(show.covertTimeToText(format.format(new Date(now - 20_000))).matches("\\d+ Seconds Ago"));
        // The extra second keeps each elapsed time clear of the boundary between one whole count
        // and the next.
        assertEquals("5 Minutes Ago", show.covertTimeToText(format.format(new Date(now - 5 * minute - 1000))));
        assertEquals("3 Hours Ago", show.covertTimeToText(format.format(new Date(now - 3 * hour - 1000))));
        assertEquals("6 Days Ago", show.covertTimeToText(format.format(new Date(now - 6 * day - 1000))));
        // 20 days is 2 whole weeks (20 / 7 rounded down), and the unit word stays singular,
        // "Week", as the assert pins.
        assertEquals("2 Week Ago", show.covertTimeToText(format.format(new Date(now - 20 * day))));
        // 95 days gives 3 months and 730 days gives 2 years, so here too the count is the whole
        // number of units, rounded down.
        assertEquals("3 Months Ago", show.covertTimeToText(format.format(new Date(now - 95 * day))));
        assertEquals("2 Years Ago", show.covertTimeToText(format.format(new Date(now - 730 * day))));
        // Text that does not match the pattern gives null instead of throwing.
        assertNull(show.covertTimeToText("yesterday"));
    }

    @Test
    public void mainPrintsTheHousingSubcategoriesACodeAndCaliforniasCities() {
        // main writes to System.out, so it is swapped for a buffer and restored in finally, even
        // if main throws, so later output goes back to the console.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            CLAdParser.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        List<String> lines = printed.toString().lines().collect(java.util.stream.Collectors.toList());
        // Only prefixes are checked: the first line is the housing subcategory list, the second a
        // single code, and the third the list of California cities.
        assertTrue(lines.get(0), lines.get(0).startsWith("[all housing, apts broker fee (NY & Boston),"));
        assertEquals("apa", lines.get(1));
        assertTrue(lines.get(2), lines.get(2).startsWith("[Bakersfield, Chico, Fresno / madera,"));
    }
}
