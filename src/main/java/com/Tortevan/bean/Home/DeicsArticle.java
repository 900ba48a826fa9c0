/*
 * Holds one record with a title, text fields, an audio reference, read and article counts, price
 * and pay markers, and a list of image strings, with a plain getter and setter per field and no
 * logic between them. Nothing is checked or derived: each setter stores its argument as given and
 * each getter returns the stored value.
 */
package com.Tortevan.bean.Home;

import java.util.List;

public class DeicsArticle {

    /**
     * The int fields start at 0 and the String and List fields start at null, so a record that was
     * never filled reads as 0 or null instead of failing.
     */
    private int id;
    private String column_title;
    private String column_account;
    private String column_point;
    private String column_audio;
    private int read_number;
    /**
     * The pay and VIP-free markers are ints, not booleans, so any int value is accepted; the class
     * gives no meaning to 0 or 1.
     */
    private int column_is_pay;
    private int column_is_vip_free;
    /**
     * The two prices are independent ints; nothing compares them or keeps the VIP price below the
     * common one.
     */
    private int column_common_price;
    private int column_vip_price;
    private int column_audio_length;
    private String column_audio_title;
    private int article_count;
    /**
     * setImages keeps the reference it is given and getImages returns that same reference, so
     * adding to the list through either side changes what every holder of this object sees.
     */
    private List<String> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumn_title() {
        return column_title;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public String getColumn_account() {
        return column_account;
    }

    public void setColumn_account(String column_account) {
        this.column_account = column_account;
    }

    public String getColumn_point() {
        return column_point;
    }

    public void setColumn_point(String column_point) {
        this.column_point = column_point;
    }

    public String getColumn_audio() {
        return column_audio;
    }

    public void setColumn_audio(String column_audio) {
        this.column_audio = column_audio;
    }

    public int getRead_number() {
        return read_number;
    }

    public void setRead_number(int read_number) {
        this.read_number = read_number;
    }

    public int getColumn_is_pay() {
        return column_is_pay;
    }

    public void setColumn_is_pay(int column_is_pay) {
        this.column_is_pay = column_is_pay;
    }

    public int getColumn_is_vip_free() {
        return column_is_vip_free;
    }

    public void setColumn_is_vip_free(int column_is_vip_free) {
        this.column_is_vip_free = column_is_vip_free;
    }

    public int getColumn_common_price() {
        return column_common_price;
    }

    public void setColumn_common_price(int column_common_price) {
        this.column_common_price = column_common_price;
    }

    public int getColumn_vip_price() {
        return column_vip_price;
    }

    public void setColumn_vip_price(int column_vip_price) {
        this.column_vip_price = column_vip_price;
    }

    public int getColumn_audio_length() {
        return column_audio_length;
    }

    public void setColumn_audio_length(int column_audio_length) {
        this.column_audio_length = column_audio_length;
    }

    public String getColumn_audio_title() {
        return column_audio_title;
    }

    public void setColumn_audio_title(String column_audio_title) {
        this.column_audio_title = column_audio_title;
    }

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
