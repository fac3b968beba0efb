/*
 * Fetches a listings results page over HTTP with jsoup and turns each result row into a
 * CLListElement. The two public methods download the page, pick the row list items, and pass each
 * row's HTML to parseListPageElement. That method re-parses the fragment and reads thumbnail,
 * link, title, price, housing, neighbourhood and date from child tags. Results come back either as
 * a list or as a map keyed by ad URL.
 */
package com.drareren.coreFile;

import com.drareren.roomDatabase.model.CLListElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CLListParser {

	
	/**
	 * Fills one element from a fragment of row HTML. Missing tags leave their fields unset, and a
	 * parse error is printed while the partly filled element is still returned.
	 */
	public static CLListElement parseListPageElement(String page, String base)
	{
		CLListElement element = new CLListElement();
		element.baseUrl = base;
		try {
			Document parsedDoc = Jsoup.parse(page);
			// Get thumbnail, title and ad id**************************************************
			Elements listElements = parsedDoc.select("a");
			// When several anchors match, later ones overwrite earlier values, so the last title
			// link in the fragment wins.
			for (Element listElement : listElements)
			{
				if (listElement.hasAttr("data-ids") && listElement.hasClass("result-image gallery"))
				{
					String thumbs = listElement.attr("data-ids");
					if (thumbs != null && thumbs.length() > 0)
					{
						try { // a dumb way to pull the first valid thumbnail ID
							// Takes the text after the first colon, up to the next comma. For an
							// input of "x:y,z" the thumbnail becomes "y". Input with no colon
							// throws inside the try and leaves the thumbnail unset.
							String[] tokens = thumbs.split(":");
							tokens = tokens[1].split(",");
							element.thumbnail = tokens[0]; 
						} catch (Exception ex) {}
					}
				}
				else if (listElement.hasClass("result-title hdrlnk"))
				{
					element.adURL = listElement.attr("href");
					element.title = listElement.text();
					String pid = listElement.attr("data-id");
				}
			}
			
			
			// price and housing *************************************************************
			listElements = parsedDoc.select("span");
			for (Element listElement : listElements)
			{
				if (listElement.hasClass("result-price")) {
					element.price = listElement.text();
				}
				if (listElement.hasClass("housing")) {
					element.housing = listElement.text();
				}
				if (listElement.hasClass("result-hood")) {
					element.hood = listElement.text();
				}
			}
			
			// date **************************************************************************
			 listElements = parsedDoc.select("time");
			// Every time tag overwrites the date, so the last one's datetime attribute is kept.
			for (Element listElement : listElements)
			{
				element.date = listElement.attr("datetime");
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return element;
	}
	
	
	/**
	 * static synchronized shares the class lock with parseListPageHashmap, so only one page fetch
	 * runs at a time across both methods.
	 */
	public static synchronized List<CLListElement> parseListPage(String url) {
		Document parsedDoc = null;
		CLListElement element = null;
		String tokens[] = url.split("/");
		String  baseUrl = "https://" + tokens[2];
		List<CLListElement> arrayList = new ArrayList<CLListElement>(120);
		
		try {
			// A network or parse failure is printed and whatever rows were already collected are
			// returned, possibly none.
			parsedDoc = Jsoup.connect(url).get();  
			Elements listElements = parsedDoc.select("li");
			for (Element listElement : listElements)
			{
				if (listElement.hasAttr("data-pid") && listElement.hasClass("result-row"))
				{
					element = parseListPageElement (listElement.toString(), baseUrl);
					arrayList.add(element);
					System.out.println(element);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  
		return element != null ?arrayList:arrayList;
	}
	
	
	
	/**
	 * Same scan as parseListPage, but keyed by each row's ad URL. A repeated URL replaces the
	 * earlier value while keeping its first position in iteration order. A row with no title link
	 * uses a null key.
	 */
	public static synchronized LinkedHashMap<String, CLListElement> parseListPageHashmap(String url) {
		Document parsedDoc = null;
		CLListElement element = null;
		String tokens[] = url.split("/");
		String  baseUrl = "https://" + tokens[2];
		LinkedHashMap<String, CLListElement> arrayList = new LinkedHashMap<String, CLListElement>(120);
		
		try {
			parsedDoc = Jsoup.connect(url).get();  
			Elements listElements = parsedDoc.select("li");
			for (Element listElement : listElements)
			{
				if (listElement.hasAttr("data-pid") && listElement.hasClass("result-row"))
				{
					element = parseListPageElement (listElement.toString(), baseUrl);
					arrayList.put(element.adURL, element);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  
		
		return element != null ?arrayList:arrayList;
	}
	
}
