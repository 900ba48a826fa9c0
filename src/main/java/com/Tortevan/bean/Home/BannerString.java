/*
 * Holds a single text value, dic, read and written through one getter-setter pair.
 */
package com.Tortevan.bean.Home;

public class BannerString {

    /**
     * dic : 分析学员需要关注和学习的内容
     */

    private String dic;

    public String getDic() {
        return dic;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }
}
