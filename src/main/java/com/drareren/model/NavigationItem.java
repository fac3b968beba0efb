package com.drareren.model;

/**
 * One drawer row: its label and icon resource.
 */
public class NavigationItem {
    public String itemName;
    /**
     * A drawable resource id, not the image itself.
     */
    public int itemImg;
}
