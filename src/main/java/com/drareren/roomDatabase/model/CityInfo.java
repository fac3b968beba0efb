/*
 * Serializable record of a city name, an int selection marker and a checked flag, with plain
 * accessors. The name starts empty rather than null.
 */
package com.drareren.roomDatabase.model;

import java.io.Serializable;

public class CityInfo implements Serializable {
    public String cityname="";
    public int isCurrentlySelected;
    public boolean is_checked;

    public CityInfo() {

    }
    public int getIsCurrentlySelected() {
        return isCurrentlySelected;
    }

    public void setIsCurrentlySelected(int isCurrentlySelected) {
        this.isCurrentlySelected = isCurrentlySelected;
    }
    public String getCityname(){return cityname;}

    public void setCityname(String cityname){
        this.cityname =cityname;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    /**
     * String conversion yields only the name, so anything that prints or lists these objects shows
     * just the city.
     */
    @Override
    public String toString() {
        return cityname ;
    }
}
