/*
 * Declares the HTTP contract the client uses to reach its backend: SMS codes, login and
 * registration, WeChat and QQ binding, profile and addresses, the home feed, courses and live
 * chat, articles, questions and answers, collections, points, the shop and sign-in. Retrofit
 * builds each request from the method's annotations: @Query adds URL parameters, @Path fills a
 * path segment, @Field and @FieldMap build a form body, and @Body or @PartMap carry a raw or
 * multipart body. Each method returns an RxJava Observable, so callers choose the threads and
 * subscribe. Most replies are parsed into ResponseData of a bean; getUserinfo parses a bare User
 * instead.
 */
package com.Tortevan.api;

import com.Tortevan.Fragment.me.Rule;
import com.Tortevan.bean.Home.Activityarea;
import com.Tortevan.bean.Home.Article;
import com.Tortevan.bean.Home.ArticleDetail;
import com.Tortevan.bean.Home.BackBeantab;
import com.Tortevan.bean.Home.BannerData;
import com.Tortevan.bean.Home.Bibcoke;
import com.Tortevan.bean.Home.Collect;
import com.Tortevan.bean.Home.CommentList;
import com.Tortevan.bean.Home.CourseDis;
import com.Tortevan.bean.Home.CourseList;
import com.Tortevan.bean.Home.CurriData;
import com.Tortevan.bean.Home.CurriculumBean;
import com.Tortevan.bean.Home.DeicsArticle;
import com.Tortevan.bean.Home.Dis;
import com.Tortevan.bean.Home.Focussing;
import com.Tortevan.bean.Home.HomeType;
import com.Tortevan.bean.Home.InformatiOper;
import com.Tortevan.bean.Home.Life;
import com.Tortevan.bean.Home.MallBanner;
import com.Tortevan.bean.Home.MallList;
import com.Tortevan.bean.Home.Notdata;
import com.Tortevan.bean.Home.Pushmessage;
import com.Tortevan.bean.Home.RdainHot;
import com.Tortevan.bean.Home.Roomim;
import com.Tortevan.bean.Home.SecurityBean;
import com.Tortevan.bean.Home.SeriesDescription;
import com.Tortevan.bean.Home.SpecialList;
import com.Tortevan.bean.Home.TagsData;
import com.Tortevan.bean.Home.TeacherMore;
import com.Tortevan.bean.Home.Teacher_tabQ;
import com.Tortevan.bean.Home.Teacherdetails;
import com.Tortevan.bean.Home.WenzhangBean;
import com.Tortevan.bean.Know.Question_details;
import com.Tortevan.bean.Loin.Authbean;
import com.Tortevan.bean.Loin.RefreshToken;
import com.Tortevan.bean.Loin.Userinfo;
import com.Tortevan.bean.Loin.ZcAuthbean;
import com.Tortevan.bean.Me.About;
import com.Tortevan.bean.Me.AddressBean;
import com.Tortevan.bean.Me.Conversionmy;
import com.Tortevan.bean.Me.Enshrine;
import com.Tortevan.bean.Me.ExIntegral;
import com.Tortevan.bean.Me.History;
import com.Tortevan.bean.Me.Idetail;
import com.Tortevan.bean.Me.Integral;
import com.Tortevan.bean.Me.Integralmission;
import com.Tortevan.bean.Me.Moneys;
import com.Tortevan.bean.Me.MyCourses;
import com.Tortevan.bean.Me.Shop;
import com.Tortevan.bean.Me.Shop_type;
import com.Tortevan.bean.Me.Shopdetail;
import com.Tortevan.bean.Me.SignList;
import com.Tortevan.bean.Me.Vipcondition;
import com.Tortevan.bean.ResponseData;
import com.Tortevan.bean.Tv.Attention;
import com.Tortevan.bean.Tv.BoutiqueBean;
import com.Tortevan.bean.Tv.JinPing;
import com.Tortevan.bean.Tv.MeWteacher;
import com.Tortevan.bean.Tv.More_TimeBean;
import com.Tortevan.bean.Tv.Playback;
import com.Tortevan.bean.Tv.Points;
import com.Tortevan.bean.Tv.Timebiao;
import com.Tortevan.bean.answer.Answerbean;
import com.Tortevan.bean.answer.Myonlookerbean;
import com.Tortevan.bean.answer.Myquestion;
import com.Tortevan.bean.answer.Qusetionbean;
import com.Tortevan.bean.answer.SearchAllData;
import com.Tortevan.bean.answer.SearchDataBean;
import com.Tortevan.bean.answer.helpBean;
import com.Tortevan.bean.wx.User;
import com.Tortevan.bean.wx.WxEnt;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INetService {
    /*获取验证码*/
    @FormUrlEncoded
    @POST("v1/login/code")
    Observable<ResponseData<String>> get_code(
            @Field("mobile_tel") String mobile_tel
    );

    /*修改密码*/
    @FormUrlEncoded
    @POST("v1/login/reset/password")
    Observable<ResponseData<Authbean>> getForgetPassword(@Field("mobile_tel") String mobile_tel,
                                                         @Field("code") String code,
                                                         @Field("password") String password

    );

    /*修改验证码*/
    @FormUrlEncoded
    @POST("v1/user/center/update/code")
    Observable<ResponseData<String>> getAmend_code(
            @Field("mobile_tel") String mobile_tel
    );

    /*新的手机号码 验证码*/
    @FormUrlEncoded
    @POST("v1/user/center/change/code")
    Observable<ResponseData<String>> getChange_code(
            @Field("mobile_tel") String mobile_tel
    );

    /*验证短信进行修改密码*/
    @FormUrlEncoded
    @POST("v1/user/center/update/message")
    Observable<ResponseData> getUpdate(@FieldMap Map<String, String> map,       //新密码
                                       @Field("mobile_tel") String mobile_tel,
                                       @Field("code") String code,
                                       @Field("password") String password

    );

    /*修改手机号 验证旧  确认新*/
    @FormUrlEncoded
    @POST("v1/user/center/update/phone")
    Observable<ResponseData<String>> getUpdate_Phone(@FieldMap Map<String, String> map,        //旧手机号码
                                                     @Field("mobile_tel") String mobile_tel,    //新
                                                     @Field("code") String code,
                                                     @Field("mark") String mark
    );

    /*忘记密码*/
    @FormUrlEncoded
    @POST("v1/login/forget/code")
    Observable<ResponseData<String>> get_forget_code(@Field("mobile_tel") String mobile_tel
    );

    /*注册*/
    @FormUrlEncoded
    @POST("v1/login/register")
    Observable<ResponseData<ZcAuthbean>> getRegister(@Field("mobile_tel") String mobile_tel,
                                                     @Field("code") String code,
                                                     @Field("password") String password,
                                                     @Field("registration_id") String registration_id
    );

    //刷新当前token
    @POST("v1/login/refresh/token")
    Observable<ResponseData<RefreshToken>> getRefreshToken(

    );

    //密码登陆
    @FormUrlEncoded
    @POST("v1/login/userLogin")
    Observable<ResponseData<Authbean>> getBank(@Field("userName") String username,
                                               @Field("userPassword") String userPassword,
                                               @Field("registration_id") String registration_id
    );

    //验证码登陆
    @FormUrlEncoded
    @POST("v1/login/userLoginCode")
    Observable<ResponseData<Authbean>> getAuth(@Field("userName") String username,
                                               @Field("code") String code,
                                               @Field("registration_id") String registration_id
    );

    //注销登录
    @POST("v1/user/center/loginOut")
    Observable<ResponseData> getLogout(

    );

    //绑定手机号
    @FormUrlEncoded
    @POST("v1/login/bindPhone")
    Observable<ResponseData<Authbean>> getBinPhone(@Field("username") String username,
                                                   @Field("code") String code,
                                                   @Field("secret_key") String secret_key,
                                                   @Field("registration_id") String registration_id
    );

    //绑定微信
    @POST("v1/user/party/wx/bindWx")
    Observable<ResponseData<String>> getBinWx(@Query("code") String code);

    //绑定qq
    @POST("v1/user/party/qq/bindQQ")
    Observable<ResponseData<String>> getBinQQ(@Query("accessToken") String accessToken,
                                              @Query("openid") String openid,
                                              @Query("expirationDate") String expirationDate

    );

    //获取微信信息
    @GET("v1/userinfo")
    Observable<User> getUserinfo(@Query("access_token") String access_token,
                                 @Query("openid") String openid
    );

    //获取微信信息
    @FormUrlEncoded
    @POST("v1/party/wx/getWxToken")
    Observable<ResponseData<WxEnt>> getUser(@Field("code") String code);

    //获取QQ信息
    @FormUrlEncoded
    @POST("v1/party/qq/getQQToken")
    Observable<ResponseData<WxEnt>> getQQUser(@Field("accessToken") String accessToken,
                                              @Field("openid") String openid,
                                              @Field("expirationDate") String expirationDate

    );

    //推送极光ID
    @FormUrlEncoded
    @POST("v1/login/jiguang/register")
    Observable<ResponseData<String>> getRegistration_id(@Field("registration_id") String registration_id

    );

    //获取人员基本信息
    @GET("v1/user/center/base")
    Observable<ResponseData<Userinfo>> getUserbase(

    );

    //推送消息
    @GET("v1/user/news/list")
    Observable<ResponseData<Pushmessage>> getPushMessage(@Query("page") int page);

    //改变推送消息状态
    @FormUrlEncoded
    @POST("v1/user/news/inter")
    Observable<ResponseData> getNotify(@Field("sms_id") String sms_id,
                                       @Field("type_id") String type_id
    );

    //提交用户基本信息
    @FormUrlEncoded
    @POST("v1/user/center/base/updateBase")
    Observable<ResponseData<String>> getUpdate_user(@FieldMap Map<String, String> map
    );

    //提交修改地址
    @FormUrlEncoded
    @POST("v1/user/setAddress")
    Observable<ResponseData<String>> getAdd_Write(@FieldMap Map<String, String> map
    );

    //获取地址的详细信息
    @FormUrlEncoded
    @POST("v1/user/address/detail")
    Observable<ResponseData<String>> getAdd_amend(@FieldMap Map<String, String> map
    );

    //获取地址的列表
    @GET("v1/user/address/list")
    Observable<ResponseData<AddressBean>> getAddWriteList(@Query("page") int page);

    @POST("v1/user/address/delete/{id}")
    Observable<ResponseData<String>> getAddWriteListdelete(@Path("id") String id
    );

    //分享
    @POST("v1/user/share/task")
    Observable<ResponseData> getTask(

    );

    //轮播图
    @GET("v1/home/showBanner")
    Observable<ResponseData<List<BannerData>>> getHomeBanner();

    //最新课程
    @POST("v1/home/hotCourse")
    Observable<ResponseData<CurriData>> getCurrdata(

    );

    //获取推荐课程
    @GET("v1/home/type/course")
    Observable<ResponseData<Bibcoke>> getBibcoke(@Query("page") int page);

    /**
     * Hits the same endpoint as the page-only getBibcoke, but also sends a category id. The
     * single-argument version leaves id out of the URL completely. This version always sends id,
     * because an int cannot be null: passing 0 sends id=0 rather than dropping the parameter.
     * Retrofit writes query parameters in the order they are declared. For example, getBibcoke(3,
     * 2) requests v1/home/type/course?id=3&page=2. getCurriculumTab uses this path too, but with
     * teacher_id, and parses the reply into CurriculumBean. A null teacher_id is simply left out
     * of the URL.
     */
    @GET("v1/home/type/course")
    Observable<ResponseData<Bibcoke>> getBibcoke(@Query("id") int id,
                                                 @Query("page") int page
    );

    //老师的课程
    @GET("v1/home/type/course")
    Observable<ResponseData<CurriculumBean>> getCurriculumTab(@Query("page") int page,
                                                              @Query("teacher_id") String teacher_id
    );

    //活动专区
    @GET("v1/home/type/active")
    Observable<ResponseData<Activityarea>> getActivity_area(@Query("id") int id, @Query("page") int page);

    //用户课程列表
    @GET("v1/user/course/list")
    Observable<ResponseData<CourseList>> getCourseList(@Query("uid") String uid,
                                                       @Query("page") int page
    );

    /*获取回放*/
    @GET("v1/home/playback/list")
    Observable<ResponseData<BackBeantab>> getPlaybackTab(@Query("page") int page, @Query("id") String id);

    //今日推荐
    @POST("v1/home/live/list")
    Observable<ResponseData<Timebiao>> getTime(
    );

    //课程积分详情
    @FormUrlEncoded
    @POST("v1/user/course/live/main")
    Observable<ResponseData<Points>> getLive_point(@Field("course_id") String course_id,
                                                   @Field("page") int page
    );

    //新品课程
    @POST("v1/home/playback/listAll")
    Observable<ResponseData<Playback>> getPlayback(@Query("page") int page);

    //新品课程
    @POST("v1/home/playback/listAll")
    Observable<ResponseData<Playback>> getPlayback(@Query("page") int page,
                                                   @Query("count") int count
    );


    //精品课程
    @POST("v1/home/series/list")
    Observable<ResponseData<JinPing>> getJinping(
    );

    //关于
    @GET("v1/about")
    Observable<ResponseData<About>> getAbout(

    );

    /*获取课程评论列表*/
    @FormUrlEncoded
    @POST("v1/user/course/comment/list")
    Observable<ResponseData<CommentList>> getCommentList(@Field("id") String id, @Field("page") int page
    );

    /*提交评论 提问*/
    @FormUrlEncoded
    @POST("v1/user/course/comment")
    Observable<ResponseData<String>> getCommentAdd(@Field("fid") int fid,
                                                   @Field("user_comment") String user_comment,
                                                   @Field("focus_id") String focus_id
    );

    /*获取聊天消息*/

    /**
     * @param uid
     * @param type  1:视频会2：文字会
     * @param page
     * @param roomm true :是回放 不在线播放 请传 true 没有可以不传
     * @return
     */
    @FormUrlEncoded
    @POST("v2/course/chat/information")
    Observable<ResponseData<Roomim>> getChatall(@Field("uid") String uid,
                                                @Field("type") int type,
                                                @Field("page") int page,
                                                @Field("playback") boolean roomm
    );

    //获取消息 网页顺序
    @FormUrlEncoded
    @POST("v2/course/chat/information")
    Observable<ResponseData<Roomim>> getChatall_message_id(@Field("uid") String uid,
                                                           @Field("type") int type,
                                                           @Field("messageUId") String page
    );

    //发送消息
    @FormUrlEncoded
    @POST("v2/course/chat/message")
    Observable<ResponseData<Dis>> getDis(@Field("type") int type, @Field("uid") String uid
    );

    //获取视频的基础的信息
    @FormUrlEncoded
    @POST("v2/course/user/room/message")
    Observable<ResponseData<CourseDis>> getCourseVideo(@Field("type") int type, @Field("uid") String uid
    );

    //收藏视频课/直播/直播课程详情
    //type:试题(1)、试题点评(2)、专栏课程(3)、精品课程(4)、文章(5)、老师(6)、直播(7)、视频课程(8)、G篮下面文章添加(9)
    @FormUrlEncoded
    @POST("v1/user/course/channel/collection")
    Observable<ResponseData<String>> getCourseone(@Field("type") int type, @Field("uid") String uid
    );

    //取消收藏视频课/直播/直播课程
    @FormUrlEncoded
    @POST("v1/user/course/channel/collection/cancel")
    Observable<ResponseData<String>> getCancelEnshrine(@Field("type") int type,
                                                       @Field("uid") String uid
    );

    //消息的类型
    @POST("v1/home/information/operate/{id}")
    Observable<ResponseData<InformatiOper>> getinformationoperate(@Path("id") String id

    );

    //分享收藏操作
    @POST("v1/user/information/operate/{id}")
    Observable<ResponseData<InformatiOper>> getinformationoperateUser(@Path("id") String id

    );

    //提交评论
    @FormUrlEncoded
    @POST("v1/user/information/addComment")
    Observable<ResponseData<String>> getAddComment(@Field("fid") int fid,
                                                   @Field("user_comment") String user_comment,
                                                   @Field("focus_id") String focus_id
    );

    //分享点击
    @POST("v1/user/news/click/{id}")
    Observable<ResponseData> getClick(@Path("id") String id

    );

    //热门老师
    @GET("v1/home/hotTeacher")
    Observable<ResponseData<TagsData>> getTags(@Query("page") int page);

    //热门老师更多
    @GET("v1/home/hotTeacher/list")
    Observable<ResponseData<TeacherMore>> getTeacher_more(@Query("page") int page,
                                                          @Query("type") int type
    );

    //热门老师更多（登录后）
    @GET("v1/user/teacher/hotTeacher")
    Observable<ResponseData<TeacherMore>> getTeacher_hot(@Query("page") int page,
                                                         @Query("type") int type
    );

    //老师的详情
    @POST("v1/home/teacher/{id}")
    Observable<ResponseData<Teacherdetails>> getTeacherId(@Path("id") String id);


    //问答收藏编辑视频课/直播/精品直播课程详情
    @FormUrlEncoded
    @POST("v1/user/question/ask")
    Observable<ResponseData> getQuiz(@FieldMap Map<String, String> map, //图片集mt
                                     @Field("id") String id,         //老师
                                     @Field("imei") String imei,
                                     @Field("question_content") String question_content
    );

    /*获取热点信息*/
    @GET("v1/home/hotInformation")
    Observable<ResponseData<RdainHot>> getHotspot(@Query("page") int page);


    /*获取即时信息*/
    @FormUrlEncoded
    @POST("v1/home/instant/list")
    Observable<ResponseData<Notdata>> getNotdata(@Field("type") String type,
                                                 @Field("page") int page
    );

    /*获取即时信息（登录后）*/
    @FormUrlEncoded
    @POST("v1/user/instant/list")
    Observable<ResponseData<Notdata>> getUserNotdata(@Field("type") String type,
                                                     @Field("page") int page
    );

    /*文章类型*/
    @GET("v1/home/type/article")
    Observable<ResponseData<Article>> getArticle(@Query("id") int id, @Query("page") int page);

    /*新闻详情*/
    @FormUrlEncoded
    @POST("v1/user/article/articledetail")
    Observable<ResponseData<ArticleDetail>> getArticleDetail(@Field("id") String id);

    /*新闻详情-未登录*/
    @FormUrlEncoded
    @POST("v1/article/articledetail")
    Observable<ResponseData<ArticleDetail>> getArticleDetailNo(@Field("id") String id);

    /*深度文章详情*/
    @FormUrlEncoded
    @POST("v1/article/articleshow")
    Observable<ResponseData<DeicsArticle>> getArticleDeicson(@Field("id") String id);


    /*深度文章详情*/
    @FormUrlEncoded
    @POST("v1/user/article/articledetail")
    Observable<ResponseData<DeicsArticle>> getArticleDeics(@Field("id") String id);

    /*资讯*/
    @GET("v1/home/type/news/list")
    Observable<ResponseData<Focussing>> getInformation(@Query("id") int id, @Query("page") int page);

    /*文章收藏*/
    @GET("v1/user/article/isarticlecollection")
    Observable<ResponseData<Collect>> getArticleCollect(@Query("id") String id, @Query("type") int type);

    /*添加文章收藏 type:1资讯，2重点文章，3深度文章,4：精选系列专栏，5：老师*/
    @FormUrlEncoded
    @POST("v1/user/article/articlecollection")
    Observable<ResponseData<String>> getArticleAddCollect(@Field("id") String id,
                                                          @Field("type") int type
    );

    /*添加文章取消收藏*/
    @FormUrlEncoded
    @POST("v1/user/article/articlecollection/cancel")
    Observable<ResponseData<String>> getArticleCollect_Cancel(@Field("id") String id,
                                                              @Field("type") int type);

    /*收藏列表*/
    @GET("v1/user/collection/list")
    Observable<ResponseData<Enshrine>> getMyEnshrine(@Query("type") String type, @Query("page") int page);

    /*取消收藏*/
    @FormUrlEncoded
    @POST("v1/user/article/articlecollection/cancel")
    Observable<ResponseData<String>> getCancel_enshrine(@Field("type") int type, @Field("id") int id);

    /*补充信息 添加评论*/
    @FormUrlEncoded
    @POST("v1/user/article/comment")
    Observable<ResponseData<String>> getArticle_Add_amend(@FieldMap Map<String, String> map

    );

    /*全部问题*/
    @GET("v1/home/question/list")
    Observable<ResponseData<Answerbean>> getAnswer(@Query("page") int page);

    /*回答*/
    @GET("v1/user/teacher/question/list")
    Observable<ResponseData<Answerbean>> getUserAnswer(@Query("page") int page);

    /*问题列表*/
    @GET("v1/user/question/list")
    Observable<ResponseData<Qusetionbean>> getQuestion(@Query("page") int page);

    /*我的提问*/
    @GET("v1/user/question/list")
    Observable<ResponseData<Myquestion>> getQuestionlist(@Query("page") int page);

    /*我的围观*/
    @GET("v1/user/question/watch/list")
    Observable<ResponseData<Myonlookerbean>> getQuestionwatch(@Query("page") int page);

    /*老师的问答*/
    @GET("v1/home/teacher/question/list")
    Observable<ResponseData<Teacher_tabQ>> getQuestionTab(@Query("page") int page, @Query("id") String id);

    /*问题列表详情*/
    @FormUrlEncoded
    @POST("v1/user/question/detail/{id}")
    Observable<ResponseData<Question_details>> getQuestion_Detail(@Path("id") String id,
                                                                  @Field("page") int page);

    /*老师*/
    @FormUrlEncoded
    @POST("v1/home/teacher/question/detail/{id}")
    Observable<ResponseData<Question_details>> getQuestion_Detail_on(@Path("id") String id,
                                                                     @Field("page") int page);


    /*入住*/
    @GET("v1/user/type/teacher")
    Observable<ResponseData<SecurityBean>> getSecurityenter(@Query("id") int page, @Query("page") int page1);

    /*入住*/
    @GET("v1/home/type/teacher")
    Observable<ResponseData<SecurityBean>> getSecurityon(@Query("id") int page, @Query("page") int page1
    );

    /*热门搜索*/
    @POST("v1/home/search/hot")
    Observable<ResponseData<List<SearchDataBean>>> getSearch();

    /*全局搜索*/
    @FormUrlEncoded
    @POST("v1/home/search")
    Observable<ResponseData<SearchAllData>> getSearchAll(@Field("page") int page,
                                                         @Field("types") String types,
                                                         @Field("name") String name
    );

    /*全局搜索*/
    @FormUrlEncoded
    @POST("v1/home/search")
    Observable<ResponseData<SearchAllData>> getSearchAll(@Field("page") int page,
                                                         @Field("name") String name
    );

    /*精品系列专栏 课程描述去购买 专栏，未登录时*/
    @FormUrlEncoded
    @POST("v1/home/series/description")
    Observable<ResponseData<SeriesDescription>> getSeriesno(@Field("id") String id

    );

    /*添加老师*/
    @POST("v1/user/teacher/follow/{id}")
    Observable<ResponseData<String>> getaddTeacher(@Path("id") String id);

    /*取消关注
     * */
    @POST("v1/user/teacher/cancel/{id}")
    Observable<ResponseData<String>> getcancelTeacher(@Path("id") String id);

    /*反馈图片*/
    @POST("study/public/file_upload.php")
    Observable<ResponseData<String>> uploadImage(@Body RequestBody file
    );

    /*提交用户反馈*/
    @FormUrlEncoded
    @POST("v1/user/suggest")
    Observable<ResponseData<String>> getSuggest(@Field("content") String content,
                                                @Field("picture[]") List<String> picture,
                                                @Field("contact_way") String contact_way

    );

    /*用户规则*/
    @GET("v1/help/list")
    Observable<ResponseData<helpBean>> getHelp(@Query("page") int page);

    /*皮肤的变化*/
    @FormUrlEncoded
    @POST("v1/home/type/data")
    Observable<ResponseData<HomeType>> getHometypeno(@Field("id") int id, @Field("page") int page);

    /**
     * The v1/user counterpart of getHometypeno, with the same two form fields. It is used where
     * the session-specific variant of the typed home data is wanted. Both primitive fields always
     * go into the body, so getHometype(5, 1) posts the form body id=5&page=1. getMallypeUser posts
     * to the same path with only an id field. It parses the reply as a list of MallBanner rather
     * than HomeType. The same URL can therefore yield different Java types depending on which
     * method the caller picks, and each caller must match the shape the server returns for its
     * arguments.
     */
    @FormUrlEncoded
    @POST("v1/user/type/data")
    Observable<ResponseData<HomeType>> getHometype(@Field("id") int id, @Field("page") int page);

    /*获取商城详情*/
    @FormUrlEncoded
    @POST("v1/mall/list")
    Observable<ResponseData<Life>> getLife_List(@Field("type_id") int id, @Field("page") int page);

    /**
     * Reuses the v1/home/type/data path of getHometypeno but sends only the id field, with no
     * page. It reads the data field as a JSON list of MallBanner. The converter decides whether
     * that parse works: if the server sends an object where a list is expected, parsing fails.
     * That failure reaches the subscriber through onError rather than as an empty list. For
     * example, getMallypeBanner(7) posts the form body id=7 to v1/home/type/data. Its v1/user
     * counterpart is getMallypeUser, which takes the same single argument and returns the same
     * list type.
     */
    @FormUrlEncoded
    @POST("v1/home/type/data")
    Observable<ResponseData<List<MallBanner>>> getMallypeBanner(@Field("id") int id);

    @FormUrlEncoded
    @POST("v1/user/type/data")
    Observable<ResponseData<List<MallBanner>>> getMallypeUser(@Field("id") int id);

    /*商品列表*/
    @FormUrlEncoded
    @POST("v1/mall/list")
    Observable<ResponseData<MallList>> getMallype(@Field("type_id") int id
    );

    /*积分*/
    @GET("v1/user/points/list")
    Observable<ResponseData<Idetail>> getIntegral_detail(@Query("page") int page);

    /**
     * An overload of the page-only getIntegral_detail that also filters by integral_type. The Java
     * parameter is named period, but Retrofit sends it under the query name given in the
     * annotation. Callers must pass it first, ahead of page. For example, getIntegral_detail(2, 1)
     * requests v1/user/points/list?integral_type=2&page=1. The one-argument version sends only
     * page. Both versions parse into Idetail, so the caller handles the filtered and unfiltered
     * lists the same way.
     */
    @GET("v1/user/points/list")
    Observable<ResponseData<Idetail>> getIntegral_detail(@Query("integral_type") int period,
                                                         @Query("page") int page
    );

    /*积分说明*/
    @GET("v1/integral/explain")
    Observable<ResponseData<List<ExIntegral>>> getIntegralEx();

    /*任务*/
    @GET("v1/integral/task")
    Observable<ResponseData<Integralmission>> getIntegralmission();

    /**
     * The v1/user counterpart of getIntegralmission, with no parameters and the same
     * Integralmission result type. It is a GET with nothing but the path, so the two methods
     * differ only in the endpoint they hit. Which account the reply describes is not set by any
     * argument here. Like the other methods, it returns a cold Observable. Each new subscription
     * issues a fresh request, so subscribing twice fetches the task list twice.
     */
    @GET("v1/user/complete/task")
    Observable<ResponseData<Integralmission>> getIntegralmissionuser();

    /*商城详情*/
    @GET("v1/shop/list")
    Observable<ResponseData<Shop>> getIntegrashop();

    /*商城详情*/
    @GET("v1/shop/detail")
    Observable<ResponseData<Shopdetail>> getIntegral_shop(@Query("id") int id
    );

    /*兑换*/
    @FormUrlEncoded
    @POST("v1/user/redeemgoods")
    Observable<ResponseData<String>> getShop_exchange(@Field("id") int id
    );

    /*兑换历史*/
    @GET("v1/user/exchange")
    Observable<ResponseData<Conversionmy>> getMy_Conversion(@Query("page") int page);

    /**
     * Lists shop items of one type, page by page. The first argument is named id in Java, but it
     * is sent as the shop_type query parameter. For example, getShop_type(4, 1) requests
     * v1/shop/type/list?shop_type=4&page=1. Both arguments are primitives, so both always appear
     * in the URL. The reply is parsed into Shop_type. The related getIntegrashop takes no
     * arguments, and getIntegral_shop fetches a single item's details by id.
     */
    @GET("v1/shop/type/list")
    Observable<ResponseData<Shop_type>> getShop_type(@Query("shop_type") int id, @Query("page") int page);

    /* 连续签到积分*/
    @GET("v1/user/integral")
    Observable<ResponseData<Integral>> getMySign_Integral();

    /* 签到列表*/
    @GET("v1/user/integral/list")
    Observable<ResponseData<SignList>> getMySign_list();

    /* 签到规则*/
    @GET("v1/integral/rules")
    Observable<ResponseData<Rule>> getMySign_rule();

    /*退款章节*/
    @POST("v1/home/time/list")
    Observable<ResponseData<List<Long>>> getMore_time();

    /*退款列表*/
    @FormUrlEncoded
    @POST("v1/home/live/list")
    Observable<ResponseData<More_TimeBean>> getMor_time_list(@Field("timer") String timer,
                                                             @Field("page") int page);

    /*精品课程列表*/
    @FormUrlEncoded
    @POST("v1/home/series/list")
    Observable<ResponseData<BoutiqueBean>> getMor_Qoutique(@Field("page") int page, @Field("count") int count
    );

    /*收藏课程/精品信息*/
    @FormUrlEncoded
    @POST("v1/user/series/collection")
    Observable<ResponseData<String>> getCollectSeriesin(@Field("id") String id
    );

    /*取消课程/精品信息*/
    @FormUrlEncoded
    @POST("v1/user/series/collection/cancel")
    Observable<ResponseData<String>> getCancelSeries(@Field("id") String id
    );

    /*我的课程*/
    @GET("v1/user/course/history")
    Observable<ResponseData<MyCourses>> getMycourses(@Query("type") int id,
                                                     @Query("page") int page
    );

    /*浏览历史*/
    @GET("v1/user/history/list")
    Observable<ResponseData<History>> getHistory(@Query("page") int page);

    /*文章分类*/
    @GET("v1/article/articlelist/{id}")
    Observable<ResponseData<WenzhangBean>> getWenzhangTab(@Path("id") String id, @Query("page") int page);

    /*点赞消息*/
    @POST("v1/user/information/collection/{id}")
    Observable<ResponseData<String>> getCollect(@Path("id") String id);

    /*文章详情点赞*/
    @POST("v1/user/information/comment/{id}")
    Observable<ResponseData<String>> getCommentlike(@Path("id") String id);

    /*文章详情取消点赞*/
    @POST("v1/user/information/comment/cancel/{id}")
    Observable<ResponseData<String>> getCommentlikeon(@Path("id") String id);

    /*文章详情取消点赞*/
    @POST("v1/user/information/collection/cancel/{id}")
    Observable<ResponseData<String>> getInformationCancel(@Path("id") String id);

    /*关注的老师列表*/
    @POST("v1/user/teacher/list")
    Observable<ResponseData<Attention>> getAttention(@Query("page") int page);

    /*系列专栏更多*/
    @GET("v1/article/articlelists/{id}")
    Observable<ResponseData<SpecialList>> getArticle_SpecialList(@Path("id") String id, @Query("page") int page);

    /*我关注的老师*/
    @POST("v1/user/teacher/list")
    Observable<ResponseData<MeWteacher>> getMeWatchfulTeacher(@Query("page") int page);

    /*课程说明*/
    @FormUrlEncoded
    @POST("v1/user/series/description")
    Observable<ResponseData<SeriesDescription>> getSeries(@Field("id") String id

    );

    /*修改个人信息*/
    @Multipart
    @POST("v1/user/center/base/file")
    Observable<ResponseData<String>> getHeadfile(@PartMap Map<String, RequestBody> map
    );

    /*获取钱*/
    @POST("v1/user/center/moneys")
    Observable<ResponseData<Moneys>> getMy_Moneys();

    //vip
    @POST("v1/config/message")
    Observable<ResponseData<Vipcondition>> getVipstate();

    /*用户是否签到
     * */
    @POST("v1/user/signIn")
    Observable<ResponseData<String>> getUser_sign();

}
