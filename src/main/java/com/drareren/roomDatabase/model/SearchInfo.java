/*
 * A bean of ten strings, each with a getter and a setter. Nothing is validated or derived, so any
 * field may be null until it is set.
 */
package com.drareren.roomDatabase.model;

import java.io.Serializable;

/**
 * One saved search, keyed by the url it fetched. Serializable so the gallery can receive it in its
 * arguments.
 */
public class SearchInfo implements Serializable {
    /**
     * url is the SearchInfo table's NOT NULL primary key, so a row cannot be stored without it and
     * two rows cannot share one.
     */
    private String url;
    private String title;
    /**
     * The getter, the setter and the table column all keep this exact spelling, selecedCity.
     */
    private String selecedCity;
    private String selectedCategory;
    private String selectedSubCategory;
    private String baseUrl;
    private String searchKeyWord;
    /**
     * appliedFilterUrl and appliedFilters are both plain strings; how filters are encoded into
     * them is left to the code that fills them.
     */
    private String appliedFilterUrl;
    private String appliedFilters;
    /**
     * searchJson is stored as TEXT like the rest, and this class neither parses nor checks it.
     */
    private String searchJson;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelecedCity() {
        return selecedCity;
    }

    public void setSelecedCity(String selecedCity) {
        this.selecedCity = selecedCity;
    }

    public String getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public String getSelectedSubCategory() {
        return selectedSubCategory;
    }

    public void setSelectedSubCategory(String selectedSubCategory) {
        this.selectedSubCategory = selectedSubCategory;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public String getAppliedFilterUrl() {
        return appliedFilterUrl;
    }

    public void setAppliedFilterUrl(String appliedFilterUrl) {
        this.appliedFilterUrl = appliedFilterUrl;
    }

    public String getAppliedFilters() {
        return appliedFilters;
    }

    public void setAppliedFilters(String appliedFilters) {
        this.appliedFilters = appliedFilters;
    }

    public String getSearchJson() {
        return searchJson;
    }

    public void setSearchJson(String searchJson) {
        this.searchJson = searchJson;
    }
}
