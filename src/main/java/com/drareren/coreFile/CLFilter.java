package com.drareren.coreFile;

/**
 * One search filter of the site, stored as a row of the CLFilter table. selectedValue holds what
 * the user picked: "CHECKED" for a ticked CHECK filter, the typed text for a TEXT filter, "" for
 * nothing.
 */
public class CLFilter {
    /**
     * The primary key of the CLFilter table, so two filters with the same id are one row.
     */
    public int id;
    public String category;
    /**
     * Stored NOT NULL, unlike the text columns, which may be null.
     */
    public int groupId;
    public String groupName;
    public String parameterName;
    public String description;
    public String value;
    public String type;
    public String selectedValue;

    /**
     * selectedValue is not set here, so a new filter holds null until setSelectedValue is called.
     */
    public CLFilter(int id, String category, int groupId, String groupName, String parameterName,
                    String description, String value, String type) {
        this.id = id;
        this.category = category;
        this.groupId = groupId;
        this.groupName = groupName;
        this.parameterName = parameterName;
        this.description = description;
        this.value = value;
        this.type = type;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
