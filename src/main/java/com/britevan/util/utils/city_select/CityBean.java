package com.britevan.util.utils.city_select;

/** A city of the city list. */
public class CityBean {
    public String name;
}
