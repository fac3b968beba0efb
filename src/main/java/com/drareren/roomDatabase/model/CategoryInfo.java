/*
 * Serializable record of a category, a sub-category and a checked flag; both strings start empty
 * rather than null.
 */
package com.drareren.roomDatabase.model;

import java.io.Serializable;

public class CategoryInfo implements Serializable {

    public String category="";
    public String subCategory="";
    public boolean is_checked;

}
