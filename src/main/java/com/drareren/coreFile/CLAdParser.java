/*
 * Scrapes one classified-ad page with jsoup into a CLAd. parse fetches the page with a mobile user
 * agent and reads the price, title, attribute spans, address, maps link, posting date and image
 * lists. It fills in the description and the reply contact through two follow-up fetches,
 * getDescription and getReply, which send the ad url as referrer. filterHtml cleans their html
 * against a relaxed safelist, and parseImages and parseBigImages pull quoted values out of the
 * inline imgList script. Every method is static, and the class holds no state beyond the two
 * pattern strings.
 */
package com.drareren.coreFile;

import java.util.Locale;
import java.util.Vector;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;

public class CLAdParser
{

    /**
     * Markers that open a thumbnail value and a full-size image value in the imgList script; each
     * scan takes the text from the end of the marker up to the next double quote.
     */
    static String pattern1 = "\"thumb\":\"";
    static String pattern2 = "\"url\":\"";


    /**
     * Prints sample lookups from CLCategories and CLLocations; parse is not called here.
     */
    public static void  main(String args[]){
    	System.out.println(CLCategories.getSubCategories("housing"));
    	System.out.println(CLCategories.getSubCategoryCode("apts/housing for rent (not NY or Boston)"));
    	System.out.println(CLLocations.getCities("California"));
    }

    /**
     * given a url, returns the POJO with all data populated
     * @param url, the url you want to parse
     * @return CLAd, the POJO with all fields populated
     */
    public static CLAd parse(String url){

        // Returned even when a later step throws, so callers can get an ad with only the fields
        // set before the failure.
        CLAd clAd = new CLAd();

        boolean foundMapUrl = false;
        
        // base url: everything before the first "/" after the host
        int i7 = url.indexOf("/", url.indexOf("craigs"));
        String baseUrl = url.substring(0, i7);
        


        try{
            // This page gets a 10 second timeout, while the follow-up fetches allow only 1 second.
            Document doc = Jsoup.connect(url)
            		.userAgent("Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19")
            		.referrer("http://www.google.com")
            		.timeout(10000)
            		.get();        	


            Elements price = doc.select("span");
            for(Element div : price){
                // Only an exact class value matches, and each later match overwrites the earlier
                // one, so the last price span wins; the title loop below works the same way.
                if(div.attr("class").equals("price")){
                    clAd.setPrice(div.text());
                }
            }

            Elements title = doc.select("span");
            for(Element div : title){
                if(div.attr("id").equals("titletextonly")){
                    clAd.setTitle(div.text());
                }
            }

            Vector<String> attrGroups = new Vector<>();
            Elements divs = doc.select("p");
            for(Element div : divs){
                // Collects the text of every span in every attrgroup paragraph, in document order;
                // with none the vector stays empty.
                if(div.attr("class").equals("attrgroup")){
                    Elements spans = div.select("span");
                    for(Element span : spans){
                        attrGroups.add(span.text());
                    }
                }
            }
            clAd.setAttrgroup(attrGroups);

            Elements addrs = doc.select("div");
            for(Element div : addrs){
                if(div.attr("class").equals("mapaddress")){
                    clAd.setAddress(div.text());
                }
            }

            Elements map = doc.select("small");
            for(Element smallElem : map){
                // The inner try drops errors for one small element and moves on; foundMapUrl ends
                // both loops at the first link into maps.google.com.
                try{
                    // <small> <a href="https://maps.google.com/maps?q=...">
                    Elements mapLinkList = smallElem.select("a");
                    for(Element mapLinkElem : mapLinkList){
                        String maybeMapLink = mapLinkElem.attr("href");
                        if(maybeMapLink.startsWith("https://maps.google.com/")){
                            foundMapUrl = true;
                            clAd.setMapUrl(mapLinkElem.attr("href"));
                            break;
                        }
                    }
                }catch (Exception e){}
                if (foundMapUrl) {
                    break;
                }
            }




            // Prepare to fetch the description
            // we will search for the <a class="showcontact">
            Elements alinks = doc.select("a");
            String descriptionUrl = null;
            String replyUrlHref = "";
            String descriptionHtml = null;
            String descriptionText = null;

            // Only the first showcontact link is followed; its relative href is kept in
            // replyUrlHref so the contact anchor can be rewritten later.
            for(Element alink : alinks){
                if(alink.attr("class").equals("showcontact")){
                    replyUrlHref = alink.attr("href");
                    descriptionUrl = baseUrl + alink.attr("href");
                    descriptionHtml = CLAdParser.getDescription(descriptionUrl, url);
                    // getDescription returns null for a script-only body or a failed fetch, which
                    // leaves descriptionHtml null for the fallback below.
                    descriptionText = descriptionHtml == null ? null : Jsoup.parse(descriptionHtml).text();
                    break;
                }
            }


            // Falls back to the posting body section of the ad page itself; if several match, the
            // last one wins.
            if(descriptionHtml == null){

                Elements body = doc.select("section");
                for(Element bodyelem : body){
                    if(bodyelem.attr("id").equals("postingbody")){
                        descriptionHtml = bodyelem.html();
                        descriptionText = bodyelem.text();
                    }
                }
            }


            // The QR caption is stripped from both the html and the text, and the html is then
            // cleaned against baseUrl.
            String description2 = descriptionHtml.replaceAll("QR Code Link to This Post", "");
            description2 = filterHtml(description2, baseUrl);
            clAd.setDescriptionText(descriptionText.replaceAll("QR Code Link to This Post", ""));
            // The replaced string must match the cleaned anchor exactly, attribute order included;
            // it can only match because filterHtml keeps class and rel on links and leaves the
            // relative href as written. The new anchor opens the contact page through window.open,
            // with the url escaped by scriptString.
            if (description2.contains("class=\"showcontact\"")) {
                description2 = description2.replace("<a href=\"" + replyUrlHref + "\" class=\"showcontact\" title=\"click to show contact info\" rel=\"nofollow\">show contact info</a>", "<a onClick=\"window.open('" + scriptString(baseUrl + replyUrlHref) + "','_blank');\">show contact info</a>");
            }
            clAd.setDescription(description2);


            // now get the reply to link
            // prepare to get the reply link
            String replyUrlHref2 = null;
            Elements alinks2 = doc.select("a");
            // Every replylink anchor triggers a fetch and the last one wins; with none, replyTo is
            // set to null.
            for(Element alink2 : alinks2){
                if(alink2.attr("id").equals("replylink")){
                    replyUrlHref2 = CLAdParser.getReply(baseUrl + alink2.attr("href"), url);
                }
            }

            // set the updated replyto
            clAd.setReplyTo(replyUrlHref2);


            Elements scripts = doc.getElementsByTag("script");
            for (Element element : scripts) {
                for (DataNode dataNode : element.dataNodes()) {
                    // The same script text feeds both image scans, and a later matching script
                    // replaces both lists.
                    if(dataNode.getWholeData().contains("var imgList =")){
                        clAd.setImages(parseImages(dataNode.getWholeData()));
                        clAd.setBigImages(parseBigImages(dataNode.getWholeData()));
                    }


                }
            }

            Elements time = doc.select("time");
            // The datetime attribute of the last time element becomes the posted date.
            for(Element bodyelem : time){
                clAd.setPostedDate(bodyelem.attr("datetime"));
            }



            return clAd;

        }catch(Exception e){
            // Any failure, network errors and timeouts included, is printed and swallowed, and the
            // partly filled ad is returned.
            e.printStackTrace(System.out);
        }

        return clAd;
    }




    /**
     * Fetches the body html of the description page.
     * @param descriptionUrl the page to load
     * @param referrer the referrer to send
     * @return the body html, or null if it starts with a script or loading fails
     */
    public static String getDescription(String descriptionUrl, String referrer) {

        try {

            // Plain GET with the ad url as referrer and a 1 second timeout; any exception, a
            // timeout included, yields null.
            Document docSwapped = Jsoup.connect(descriptionUrl)
            		.method(Connection.Method.GET)
            		.userAgent("Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19")
            		.referrer(referrer)
            		.timeout(1000)
            		.get();

            Elements bodyElems = docSwapped.select("body");

            // make sure it doesnt return js
            String html = bodyElems.get(0).html();
            // A body that starts with a script tag, in any letter case, counts as no description,
            // so parse uses its fallback.
            if (html.toLowerCase(Locale.US).startsWith("<script ")) {
                return null;
            }else{
                return html;
            }

        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Fetches the reply page and returns the html of its "anonemail" div.
     * @param replyUrl the page to load
     * @param referrer the referrer to send
     * @return the div html, or replyUrl if none is found or loading fails
     */
    public static String getReply(String replyUrl, String referrer) {
        try {
            Document docSwapped = Jsoup.connect(replyUrl)
            		.method(Connection.Method.GET)
            		.userAgent("Mozilla/5.0 (Linux; Android 4.0.4; Galaxy Nexus Build/IMM76B) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19")
            		.referrer(referrer)
            		.timeout(1000)
            		.get();
            // Returns the cleaned html of the first anonemail div, with the reply url as base;
            // without such a div, or on any error, the reply url itself comes back.
            Elements bodyElems = docSwapped.select("div");
            for(Element bodyelem2 : bodyElems){
                if(bodyelem2.attr("class").equals("anonemail")){
                    return filterHtml(bodyelem2.html(), replyUrl);
                }
            }

        } catch (Exception e) {
            return replyUrl;
        }

        return replyUrl;
    }

    private static String filterHtml(String html, String baseUri) {
        // Relaxed allows common formatting and links. Adding class and rel on anchors keeps the
        // showcontact markup, and preserveRelativeLinks keeps relative hrefs as written instead of
        // making them absolute.
        Safelist safelist = Safelist.relaxed()
                .addAttributes("a", "class", "rel")
                .preserveRelativeLinks(true);
        return Jsoup.clean(html, baseUri, safelist);
    }

    private static String scriptString(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c == '"') {
                sb.append("&quot;");
            } else if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (c < 0x20) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }




    /**
     * Collects every quoted value following "thumb":" in the script data.
     * @param fieldValue the script data
     * @return the thumbnail urls
     */
    public static Vector<String> parseImages(String fieldValue){
        Vector<String> ret = new Vector<String>(10);

        // For "thumb":"a.jpg","thumb":"b.jpg" the first value starts after the 9-character marker
        // at index 9 and ends at the quote at 14, giving a.jpg. The next search starts from that
        // closing quote and gives b.jpg, and the loop ends when no marker remains.
        int i1 = fieldValue.indexOf(pattern1);
        if(i1 > -1){
            int i2 = fieldValue.indexOf("\"", (i1+pattern1.length()));
            ret.add(fieldValue.substring(i1+pattern1.length(), i2));
            while(true){
                int i3 = fieldValue.indexOf(pattern1, i2);
                if(i3 > -1){
                    i2 = fieldValue.indexOf("\"", (i3+pattern1.length()));
                    ret.add(fieldValue.substring((i3+pattern1.length()), i2));
                }
                else
                    return ret;
            }
        }else{
            return ret;
        }
    }

    /**
     * Collects every quoted value following "url":" in the script data.
     * @param fieldValue the script data
     * @return the full-size image urls
     */
    public static Vector<String> parseBigImages(String fieldValue){
        Vector<String> ret = new Vector<String>(10);

        // Same scan as parseImages, using the "url":" marker; with no marker at all the empty
        // vector is returned.
        int i1 = fieldValue.indexOf(pattern2);
        if(i1 > -1){
            int i2 = fieldValue.indexOf("\"", (i1+pattern2.length()));
            ret.add(fieldValue.substring((i1+pattern2.length()), i2));

            while(true){
                int i3 = fieldValue.indexOf(pattern2, i2);
                if(i3 > -1){
                    i2 = fieldValue.indexOf("\"", (i3+pattern2.length()));
                    ret.add(fieldValue.substring((i3+pattern2.length()), i2));
                }
                else
                    return ret;
            }
        }else{
            return ret;
        }
    }


}
