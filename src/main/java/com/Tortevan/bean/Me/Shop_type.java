package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Goods of a shop category; an item has the shape of ShopBase.BaseBen.
 */
public class Shop_type {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds nothing to ShopBase.BaseBen. Items have the same shape as those in Shop's sections.
     */
    public static class DataBean extends ShopBase.BaseBen {
    }
}
