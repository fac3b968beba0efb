/*
 * Mutable holder for one listing's parsed fields; nothing is checked or derived. Getters return
 * the stored references as they are, so a caller who edits a returned Vector changes this object.
 */
package com.drareren.coreFile;

import java.util.Vector;

/**
 * One listing page as CLAdParser reads it. The image lists start empty, so readers never see null.
 */
public class CLAd {
    private String price;
    private String title;
    /**
     * attrgroup has no start value, so getAttrgroup returns null until setAttrgroup is called.
     */
    private Vector<String> attrgroup;
    private String address;
    private String mapUrl;
    private String description;
    private String descriptionText;
    private String replyTo;
    /**
     * postedDate is kept as a raw string and nothing here parses it.
     */
    private String postedDate;
    /**
     * The empty start value lasts only until setImages or setBigImages replaces the list with
     * whatever is passed.
     */
    public Vector<String> images = new Vector<>();
    public Vector<String> bigImages = new Vector<>();

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Vector<String> getAttrgroup() {
        return attrgroup;
    }

    public void setAttrgroup(Vector<String> attrgroup) {
        this.attrgroup = attrgroup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    /**
     * Replaces the list reference rather than copying into the existing list.
     */
    public void setImages(Vector<String> images) {
        this.images = images;
    }

    public void setBigImages(Vector<String> bigImages) {
        this.bigImages = bigImages;
    }
}
