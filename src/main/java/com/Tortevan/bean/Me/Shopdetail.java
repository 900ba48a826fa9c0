/*
 * Holds the full record for one item: text, picture, price, counts and limits, each with a plain
 * getter and setter. Five fields share names and types with ShopBase.BaseBen: id, shop_name,
 * shop_picture, shop_price as a long, and shop_special_price as an int. Values can therefore move
 * between the two classes without casts. No method checks one field against another.
 */
package com.Tortevan.bean.Me;

public class Shopdetail
{
    private int id;
    private String shop_name;
    private String shop_desc;
    private String shop_picture;
    /**
     * A long, while shop_special_price below is an int. Assigning this price into that field would
     * need a cast that can truncate.
     */
    private long shop_price;
    /**
     * An int status with no fixed range; any value is stored, and 0 is the value when unset.
     */
    private int shop_status;
    private int shop_num;
    private int shop_sales_volume;
    private int shop_special_price;
    private String shop_background;
    private String shop_content;
    /**
     * Nothing ties limit_number to shop_num or shop_sales_volume. For example, a limit of 5 with
     * shop_num 2 is stored without complaint, so any such rule must be enforced by the caller.
     */
    private int limit_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getShop_picture() {
        return shop_picture;
    }

    public void setShop_picture(String shop_picture) {
        this.shop_picture = shop_picture;
    }

    public long getShop_price() {
        return shop_price;
    }

    public void setShop_price(long shop_price) {
        this.shop_price = shop_price;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public int getShop_num() {
        return shop_num;
    }

    public void setShop_num(int shop_num) {
        this.shop_num = shop_num;
    }

    public int getShop_sales_volume() {
        return shop_sales_volume;
    }

    public void setShop_sales_volume(int shop_sales_volume) {
        this.shop_sales_volume = shop_sales_volume;
    }

    public int getShop_special_price() {
        return shop_special_price;
    }

    public void setShop_special_price(int shop_special_price) {
        this.shop_special_price = shop_special_price;
    }

    public String getShop_background() {
        return shop_background;
    }

    public void setShop_background(String shop_background) {
        this.shop_background = shop_background;
    }

    public String getShop_content() {
        return shop_content;
    }

    public void setShop_content(String shop_content) {
        this.shop_content = shop_content;
    }

    public int getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(int limit_number) {
        this.limit_number = limit_number;
    }
}
