/*
 * Holds a title and a Boolean flag with plain accessors; the flag field is also public and can be
 * written directly.
 */
package com.Tortevan.bean.answer;

public  class SearchDataBean{
    public Boolean boolList;
    private String title;
    public Boolean getBoolList() {
        return boolList;
    }

    public void setBoolList(Boolean boolList) {
        this.boolList = boolList;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
