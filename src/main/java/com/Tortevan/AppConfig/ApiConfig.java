/*
 * Integer codes, each naming one kind of request or screen data, are collected as public static
 * final int fields so any class can refer to them by name. Every value is a compile-time constant,
 * so it is copied into the code that reads it, and changing a number requires recompiling those
 * readers. The codes 0 through 128 are each used exactly once, and 200, 201 and 500 sit apart from
 * that run, so no two fields share a value.
 */
package com.Tortevan.AppConfig;

/**
 * The class holds only static constants, with no instance state or methods, so it is read purely
 * through its fields. Because every value is distinct, the fields can serve together as case
 * labels in one switch, where a repeated value would fail to compile.
 */
public class ApiConfig {

    /**
     * At 500 this code sits far above the sequential block, so new sequential codes added up to
     * 199 never collide with it or with the 200/201 pair.
     */
    public static final int REFRESH_TOKEN = 500;

    /**
     * 200 and 201 are kept as their own adjacent pair, outside the sequential run that starts at 0
     * below.
     */
    public static final int WECHAT = 200;//微信登录

    public static final int WECHAT_PERSONAL_DETAILS = 201;//微信登录个人信息

    /**
     * The sequential run begins here at 0 and rises by one per field through 128. LoadStatusConfig
     * also uses 0 to 7, so an int alone does not show which of the two classes it came from.
     */
    public static final int SLIDE_LEFT_CENTER_DATA = 0;  //首页左侧中间数据
    public static final int TEST_LIST_DATA_BANNER = 1; //banner
    public static final int FIRST_PAGE_TITLE_INFO = 2; //首页title菜单
    public static final int SLIDE_INFO = 3; //侧边栏菜单
    public static final int CLASS_FICATION_DATA = 4;//课程分类
    public static final int INS_DATA = 5;//侧边栏菜单之说明
    public static final int FIRST_PAGE_VIDEO_INFO = 6;   //首页更多视频
    public static final int GET_IMPORT_ZIP_DATA = 7;   //重要的zip文件包
    public static final int GET_NORMAL_DATA_WITHOUT_IMPORT = 8; //普通的url连接不是个import的
    public static final int HOT_DATA = 9; //热门分类的数据
    public static final int FAVERATE_LIST = 10; //关注页面的数据
    public static final int FAVERATE_CLICK = 11; //关注页面的数据

    /**
     * 12 to 14 continue the run without a description.
     */
    public static final int MATCH_AND_DATA_TAB_DATA = 12;
    public static final int DATA_FOUR_TAB_OUT = 13;
    public static final int GET_PAI_MING_DATA = 14;

    public static final int MATCH_INNER_DATA = 15; //赛事信息列表数据

    public static final int MATCH_INNER_DATA_INDEX = 16; //赛事详情页面数据

    public static final int MATCH_INNER_TEAMER_DATA = 17; //赛事详情页面队员数据

    public static final int NBA_PERSON_DATA = 18; //裁判数据

    public static final int TEAMER_RESULT_INFO = 19; //队员的界面

    public static final int CIRCLE_INFO = 20; //详情随便走走
    public static final int CIRCLE_FAV_DATA = 21; //首页关注页面

    public static final int CIRCLE_RECONMMOND_VIDEO = 22; //首页热门视屏数据

    public static final int CIRCLE_VIDEO = 23; //发现

    public static final int CIRCLE_TOPIC_DATA = 24; //赛事专题

    public static final int MATCH_PROGRESS_INFO = 25; //赛事进程

    public static final int GET_MATCH_WITH_DAY = 26;

    public static final int GET_SORT_CUBA_DATA = 27;

    /**
     * 28 and 32 share a description but are separate values, so a comparison against GET_SMS never
     * matches GET_SMS_MJG.
     */
    public static final int GET_SMS = 28;  //获取验证码

    public static final int LOGIN_ACC = 29;  //登录

    public static final int FIND_NET_VERSION = 30; //获取版本号

    public static final int UPLOAD_IMAGE = 31; //上传图片

    public static final int GET_SMS_MJG = 32;  //获取验证码

    public static final int FIND_VIDEO_LIST = 33; //获取视频数据列表

    public static final int FIND_VIDEO_FIVE = 34; //首页视频列表获取(前五条)

    public static final int BANNERDICS_NOT = 35;//未过期banner

    public static final int BANNERDICS_ALREADY = 36;//已过期banner

    public static final int BANNERDICS_TEACHERDETAILS = 37;//老師详情Detail

    public static final int TEACHERDETAILS_QUESTIONS = 38;//老師详情问答

    public static final int TEACHERDETAILS_CURRICULUM = 39;//老師详情课程

    public static final int TEACHERDETAILS_WENZHANG = 40;//老師详情文章

    public static final int TEACHERDETAILS_PLAYBACK = 41;//老師详情课程回放（往期）

    public static final int HOME_SECURITY = 42;//首页轮播图（关注菜单）

    public static final int HOME_SECURITY_ON = 43;//首页关注列表

    public static final int HOME_SECURITY_CURRICULUM = 44;//首页关注老师数据（课程）

    public static final int HOME_SECURITY_ACTIVITYAREAD = 45;//首页关注老师数据（问答）

    /**
     * 46 and 47 differ only in the cached variant, and each needs its own comparison.
     */
    public static final int HOME_TYPEON = 46;//首页分类（缓存数据）

    public static final int HOME_TYPE = 47;//首页分类

    public static final int LIVETV_MORE_TIME = 48;//精彩推荐（轮播）

    public static final int LIVETV_MORE_TIME_LIST = 49;//精彩推荐（数据）

    public static final int LIVETV_MORE_TIME_BOUTIQUE = 50;//精彩推荐（精品课程）

    public static final int LIVETV_MORE_ME_WATCHFUL_TEACHER = 51;//精彩推荐（我的关注）

    public static final int ADD_WRITE = 52;//小文章的添加

    public static final int ADD_WRITELIST = 53;//小文章的中的点赞

    public static final int ADD_WRITELISTDELETE = 54;//小文章的中的点赞删除

    public static final int ADD_WRITE_AMEND = 55;//小文章的中的修改

    public static final int HELP = 56;//帮助

    public static final int SUGGEST = 57;//意见建议

    public static final int ABOUT = 58;//关于主编应用（用户须知）

    public static final int HEADFILE = 59;//更换头像

    public static final int PRESERVE_USER = 60;//维护者信息

    public static final int UPDATE_PHONE = 61;//修改手机号

    public static final int HISTORYLIST = 62;//历史记录

    public static final int MY_COURSE = 63;//我的课程

    public static final int MY_ENSHRINE = 64;//我的收藏

    public static final int MY_MONEYS = 65;//我的零钱

    public static final int MY_SIGN_RULE = 66;//签到规则

    public static final int MY_SIGN = 67;//每日签到

    public static final int MY_SIGN_INTEGRAL = 68;//每日签到,获取积分

    public static final int MY_USER_SIGN = 69;//签到用户

    public static final int CANCEL_ENSHRINE = 70;//取消收藏

    public static final int CANCEL_INFRMATION = 71;//取消详细信息

    public static final int CANCELENSHRINE = 72;//取消收藏(课程二级条目)

    public static final int CANCEL_SERIES = 73;//充值系列课程

    public static final int FORGET_CODE = 74;//忘记密码

    /**
     * 75, 76 and UPDATE_PASSWORD at 126 all carry password-change descriptions, yet they are three
     * distinct codes, so a check against one does not cover the others.
     */
    public static final int AMEND_CODE = 75;//修改密码


    public static final int CHANGE_CODE = 76;//修改密码

    public static final int INTEGRALMISSION = 77;//我的积分

    public static final int INTEGRALMISSIONUSER = 78;//我的积分 积分任务(用户签到)

    public static final int INTEGRASHOP = 79;//积分商城banner

    public static final int EX_INTEGR = 80;//积分兑换

    public static final int INTEGRAL_DETAIL = 81;//积分明细

    public static final int INTEGRAL_SHOP = 82;//积分商城

    public static final int SHOP_EXCHANGE = 83;//兑换记录

    public static final int MY_CONVERSION = 84;//我已兑换

    public static final int SHOP_TYPE = 85;//商品种类

    public static final int QUIZ = 86;//竞猜zip

    public static final int CANCEL_SERIES_IN = 87;//取消系列课程

    public static final int INFOROPERATE = 88;//赞和修改

    public static final int INFO_COLLECT = 89;//收藏和 取消收藏

    public static final int INFOROPERATEUSER = 90;//赞和修改(当前用户)

    public static final int ADDCOMMENT = 91;//添加评论及其回復

    /**
     * 93 is declared before 92, but the run is still complete, with every number from 0 to 128
     * present once.
     */
    public static final int CANCEL_ONE = 93;//取消条目

    public static final int COURSE_VIDEO = 92;//直播课程

    /**
     * COURSE_VIDEO (92), COURSE_LIST (94) and COURSE_VIDEO_lv (128) have similar descriptions but
     * remain distinct values.
     */
    public static final int COURSE_LIST = 94;//直播课程

    public static final int COMMENT_LIST = 95;//评论列表

    public static final int COMMENT_LIKE = 96;//直播评论取消赞

    public static final int COMMENT_LIKE_ON = 97;//直播评论赞

    public static final int COMMENT_ADD = 98;//直播评论添加

    public static final int LIVE_POINT = 99;//直播扣费

    public static final int WECHATFUYUQI = 100;

    public static final int CHAT_ALL = 101;//全部聊天

    public static final int MALL_LIST1 = 102;//精品课

    public static final int MALL_LIST2 = 103;//在线工具

    public static final int MALL_LIST3 = 104;//读书活动

    public static final int ARTICLE_LIST = 105;//主编读书文章列表

    public static final int HOTSPONT_FOCUS = 106;//热点的焦点图

    public static final int LIFE_LIST = 107;//生活主编文章列表

    public static final int ARTICLE_DETAIL_ON = 108;//文章详情内部点击请求同步

    public static final int ARTICLE_DETAIL = 109;//文章详情内部原始请求

    public static final int ARTICLE_COLLECT = 110;//文章list收藏取消

    public static final int ARTICLT_ADD_COLLECT = 111;//收藏

    public static final int ARTICLT_CANCEL_COLLECT = 112;//取消收藏

    public static final int ARTICLE_ADD_AMEND = 113;//修改

    public static final int ARTICLE_DEICS_ON = 114;//文章赞足不前

    public static final int ARTICLE_DEICS = 115;//文章赞api

    public static final int ARTICLE_SPECIAL_LIST = 116;//主编读书文章列表

    public static final int QUESTION_DETAIL_LIST = 117;//问题详情界面

    public static final int QUESTION_DETAIL_LIST_on= 118;//问题详情界面原始请求

    public static final int REGISTRATION_ID = 119;//设备id上传

    public static final int PLAY_BACK = 120;//播放背景资源表

    public static final int BIN_WX = 121;//绑定

    public static final int BIN_QQ = 122;//绑定

    public static final int VIP_START = 123;

    public static final int NOTIFY_BEAN = 124;//消息通知bean

    public static final int TASK = 125;//任务界面

    public static final int UPDATE_PASSWORD = 126;//修改密码

    public static final int CHAT_ALL_ZB = 127;//全部聊天zb

    /**
     * 128 is the highest sequential code, so the next unused value after this run is 129. Any new
     * field should also avoid 200, 201 and 500.
     */
    public static final int COURSE_VIDEO_lv = 128;//直播课程list

}
