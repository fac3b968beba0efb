package com.drareren.model;

/**
 * A country, state or province label of the city list.
 */
public class CountryNamesData {
    /**
     * toString returns this as is, so a null name gives null.
     */
    public String countryName;
    public String is_selected;

    @Override
    public String toString() {
        // Returns only the name, so list adapters show the bare label.
        return countryName;
    }
}
