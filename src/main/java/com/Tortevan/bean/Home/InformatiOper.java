/*
 * Holds the state of one item: its id and title, three int switches, collection and comment
 * counts, and whether the current user has collected it. Fields are only stored and returned; no
 * method reads another field.
 */
package com.Tortevan.bean.Home;

public class InformatiOper {

    private int id;
    private String infor_title;
    /**
     * The three switches are ints, so any int value is accepted, and an unset switch reads 0.
     */
    private int infor_is_share;
    private int infor_is_comment;
    private int infor_is_collection;
    private int collection_number;
    private int comment_number;
    /**
     * As a boolean, its getter takes the is prefix, so bean tools that go by accessor names see
     * the property as user_is_collection; it reads false until set.
     */
    private boolean user_is_collection;

    public String getInfor_title() {
        return infor_title;
    }

    public void setInfor_title(String infor_title) {
        this.infor_title = infor_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInfor_is_share() {
        return infor_is_share;
    }

    public void setInfor_is_share(int infor_is_share) {
        this.infor_is_share = infor_is_share;
    }

    public int getInfor_is_comment() {
        return infor_is_comment;
    }

    public void setInfor_is_comment(int infor_is_comment) {
        this.infor_is_comment = infor_is_comment;
    }

    public int getInfor_is_collection() {
        return infor_is_collection;
    }

    public void setInfor_is_collection(int infor_is_collection) {
        this.infor_is_collection = infor_is_collection;
    }

    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public boolean isUser_is_collection() {
        return user_is_collection;
    }

    public void setUser_is_collection(boolean user_is_collection) {
        this.user_is_collection = user_is_collection;
    }
}
