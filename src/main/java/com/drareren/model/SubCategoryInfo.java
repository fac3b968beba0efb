package com.drareren.model;

/**
 * One row of the subcategory dialog; isChecked marks the stored pick.
 */
public class SubCategoryInfo {
    public String subCategoryName;
    /**
     * Defaults to false, so only rows that are set explicitly show as ticked.
     */
    public boolean isChecked;

    @Override
    public String toString() {
        // Returns only the name, so a printed list shows the bare subcategory names.
        return subCategoryName;
    }
}
