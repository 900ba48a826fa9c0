/*
 * Carries the share, comment and collection state of one article. It has int 1/0 flags, two
 * counters and a boolean for whether the user collected it. Fields have no checks, so unset ints
 * read 0 and the boolean reads false.
 */
package com.Tortevan.bean.Home;

public class Collect {
    private int id;//文章ID
    private int article_is_share;//是否分享 1分享 0禁止分享
    private int article_is_comment;//是否评论 1评论 0禁止评论
    private int comment_number;//文章评论次数
    private int collection_number;//文章收藏次数
    /**
     * This int flag and the boolean below are stored independently; nothing here keeps them in
     * agreement.
     */
    private int article_is_collection;//是否收藏 1收藏 0未收藏
    private boolean user_is_collection; //用户是否收藏过 true 收藏过 false 未收藏过

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw int, so callers test it against 1 or 0 rather than using it as a boolean.
     */
    public int getArticle_is_share() {
        return article_is_share;
    }

    public void setArticle_is_share(int article_is_share) {
        this.article_is_share = article_is_share;
    }

    public int getArticle_is_comment() {
        return article_is_comment;
    }

    public void setArticle_is_comment(int article_is_comment) {
        this.article_is_comment = article_is_comment;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    /**
     * Returns the stored count as set; no increment or bound is applied here.
     */
    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public int getArticle_is_collection() {
        return article_is_collection;
    }

    public void setArticle_is_collection(int article_is_collection) {
        this.article_is_collection = article_is_collection;
    }

    /**
     * The getter gets the is prefix because the field is boolean, which yields the doubled
     * isUser_is_collection name.
     */
    public boolean isUser_is_collection() {
        return user_is_collection;
    }

    public void setUser_is_collection(boolean user_is_collection) {
        this.user_is_collection = user_is_collection;
    }
}
