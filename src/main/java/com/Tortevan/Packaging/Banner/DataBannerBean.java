/*
 * Plain holder of a banner page's title and image string, with no checks; either one stays null
 * until it is set.
 */
package com.Tortevan.Packaging.Banner;

/**
 * Title and picture of one banner page.
 */
public class DataBannerBean {
    private String title;
    private String urlimg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
    }
}
