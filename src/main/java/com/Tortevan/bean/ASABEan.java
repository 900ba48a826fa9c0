/*
 * Holds one address entry: name, phone, province, city, county, detail address as strings, plus
 * the int id_default_address. The constructor sets all seven values at once, and each one can then
 * be read or changed on its own through its getter and setter.
 */
package com.Tortevan.bean;

public class ASABEan {
    /**
     * info_name : 1
     * info_phone : 1
     * info_province : 1
     * info_city : 1
     * info_county : 1
     * info_detail_address : 1
     */

    private String info_name;
    private String info_phone;
    private String info_province;
    private String info_city;
    private String info_county;
    private String info_detail_address;
    /**
     * Only int field; the constructor always assigns it, so its zero default only applies if that
     * assignment is removed.
     */
    private int id_default_address;

    /**
     * Arguments are stored in the given order with no checks, so null strings are kept as passed.
     */
    public ASABEan(String info_name, String info_phone, String info_province, String info_city, String info_county, String info_detail_address, int id_default_address) {
        this.info_name = info_name;
        this.info_phone = info_phone;
        this.info_province = info_province;
        this.info_city = info_city;
        this.info_county = info_county;
        this.info_detail_address = info_detail_address;
        this.id_default_address = id_default_address;

    }

    /**
     * Returns the int exactly as stored; no mapping to a boolean is done here.
     */
    public int getId_default_address() {
        return id_default_address;
    }

    public void setId_default_address(int id_default_address) {
        this.id_default_address = id_default_address;
    }


    public String getInfo_city() {
        return info_city;
    }

    public void setInfo_city(String info_city) {
        this.info_city = info_city;
    }

    public String getInfo_county() {
        return info_county;
    }

    public void setInfo_county(String info_county) {
        this.info_county = info_county;
    }

    public String getInfo_detail_address() {
        return info_detail_address;
    }

    public void setInfo_detail_address(String info_detail_address) {
        this.info_detail_address = info_detail_address;
    }

    public String getInfo_name() {
        return info_name;
    }

    public void setInfo_name(String info_name) {
        this.info_name = info_name;
    }

    public String getInfo_province() {
        return info_province;
    }

    public void setInfo_province(String info_province) {
        this.info_province = info_province;
    }

    public String getInfo_phone() {
        return info_phone;
    }

    public void setInfo_phone(String info_phone) {
        this.info_phone = info_phone;
    }
}
