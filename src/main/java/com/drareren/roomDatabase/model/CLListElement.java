/*
 * Holds one listing's text fields plus a favourite flag, and derives full links in two getters:
 * getThumbnail turns a stored image id into a fixed image-host URL, and getAdURL prefixes baseUrl
 * to a path that is not already an https link. All other accessors read and write the public
 * fields directly.
 */
package com.drareren.roomDatabase.model;

import java.io.Serializable;

public class CLListElement implements Serializable {
  public String thumbnail;
  public String adURL;
  public String baseUrl;
  public String price;
  public String date;
  public String housing;
  public String hood;
  public String title;

  public boolean isfavroit;

  public CLListElement() {

  }

  /**
   * Null stays null; otherwise the id is wrapped, so "abc" becomes the host prefix followed by
   * "abc_300x300.jpg".
   */
  public String getThumbnail() {
    if(thumbnail!=null) {
      return "https://images.craigslist.org/" + thumbnail + "_300x300.jpg";
    }
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public String getAdURL() {
    if(adURL!=null) {
      if (!adURL.startsWith("https")) {
        return baseUrl + adURL;
      }
      return adURL;
    }
    return null;
  }

  public void setAdURL(String adURL) {
    this.adURL = adURL;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getHousing() {
    return housing;
  }

  public void setHousing(String housing) {
    this.housing = housing;
  }

  public String getHood() {
    return hood;
  }

  public void setHood(String hood) {
    this.hood = hood;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Uses the two derived getters, so the text shows the expanded links rather than the raw stored
   * values.
   */
  @Override
  public String toString() {
    return "thumbnail=" + getThumbnail() + "; adURL=" + getAdURL() + "; price=" + price + "; date=" + date + "; housing=" + housing + "; hood" + hood + "; title=" + title;
  }

}
