package com.Tortevan.bean.Tv;

import java.util.List;

/**
 * Boutique series; an item has the shape of BoutiqueBean.DataBean.
 */
public class JinPing {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds nothing; it only gives the list its own element type.
     */
    public static class DataBean extends BoutiqueBean.DataBean {
    }
}
