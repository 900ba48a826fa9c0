package com.Tortevan.bean.Home;

import java.util.ArrayList;
import java.util.List;

/**
 * Information list of a category. An item is a RdainHot.DataBean whose pictures come under image.
 */
public class Focussing {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * HomeType.NewsBean and Enshrine.DataBean.ContentBean extend this class, so a field added here
     * reaches both.
     */
    public static class DataBean extends RdainHot.DataBean {
        /**
         * The only field this class adds to RdainHot.DataBean; null when never set.
         */
        private ArrayList<String> image;

        public ArrayList<String> getImage() {
            return image;
        }

        public void setImage(ArrayList<String> image) {
            this.image = image;
        }
    }
}
