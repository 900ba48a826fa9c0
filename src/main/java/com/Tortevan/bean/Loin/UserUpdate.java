/*
 * Holds an id and seven profile values, all set once in the constructor; those seven share their
 * names and types with fields of Userinfo.InfoBean.
 */
package com.Tortevan.bean.Loin;

public class UserUpdate
{
    private int id;
    private String user_picture;
    private String user_nickname;
    private int user_sex;
    private String user_year;
    private int user_education_id;
    private String user_industry;
    private String user_vocation;

    /**
     * Arguments bind by position, so swapping two String arguments, such as industry and vocation,
     * still compiles and stores each in the wrong field.
     */
    public UserUpdate(int id, String user_picture,String user_nickname, int user_sex, String user_year, int user_education_id, String user_industry, String user_vocation)
    {
        this.id = id;
        this.user_picture = user_picture;
        this.user_nickname = user_nickname;
        this.user_sex = user_sex;
        this.user_year = user_year;
        this.user_education_id = user_education_id;
        this.user_industry = user_industry;
        this.user_vocation = user_vocation;
    }
}
