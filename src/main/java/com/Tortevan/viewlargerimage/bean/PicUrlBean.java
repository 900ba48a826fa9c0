package com.Tortevan.viewlargerimage.bean;

import java.io.Serializable;

/**
 * One picture for the large-image viewer: the URL shown while loading and the full-size URL.
 */
public class PicUrlBean implements Serializable {
    /**
     * Shown as Glide's thumbnail until imageBigUrl has loaded.
     */
    public String smallImageUrl;
    public String imageBigUrl;
}
