// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the data it starts with.
package appserver;

/**
 * The seed data, all in one place and small: enough that each screen shows more than one item.
 * Each part of the stand-in adds its own seed method here and calls it from {@link #fill}.
 */
final class Seed {

    static final long HOUR = 3600 * 1000L;
    static final long DAY = 24 * HOUR;

    /** The channels 1..4 of the home page. */
    static final String[] CHANNELS = {"保障", "房产", "保险", "健康"};

    private Seed() {
    }

    static void fill(Store store) {
        long now = store.now();
        users(store);
        teachers(store, now);
        articles(store, now);
        courses(store, now);
        messages(store, now);
        help(store);
        about(store);
    }

    /** Passwords are what the app sends: the plain text typed in. */
    private static void users(Store store) {
        User zhang = store.addUser("13800000001", "123456");
        zhang.user_nickname = "张三";
        zhang.user_sex = 1;
        zhang.user_year = "1990";
        zhang.identity_id = 2;
        zhang.riches = 1200;
        zhang.integral_count = 300;
        zhang.wx_openid = "wx-zhangsan";
        zhang.default_address_id = address(store, zhang, "上海市", "上海市", "浦东新区", "世纪大道100号").id;
        address(store, zhang, "北京市", "北京市", "朝阳区", "建国路88号");

        User li = store.addUser("13800000002", "654321");
        li.user_nickname = "李四";
        li.user_sex = 2;
        li.riches = 80;

        User banned = store.addUser("13800000003", "123456");
        banned.user_nickname = "王五";
        banned.sign_status = 2;
    }

    private static User.Address address(Store store, User user, String province, String city, String county, String detail) {
        User.Address a = new User.Address();
        a.id = store.nextId();
        a.info_name = user.user_nickname;
        a.info_phone = user.phone;
        a.info_province = province;
        a.info_city = city;
        a.info_county = county;
        a.info_detail_address = detail;
        user.addresses.add(a);
        return a;
    }

    private static void teachers(Store store, long now) {
        String[] names = {"王明", "陈静", "刘洋", "赵蕾", "孙涛", "周敏", "吴昊", "郑欣"};
        String[] labels = {"资深理财师", "证券分析师", "房产顾问", "注册会计师", "保险规划师", "精算师", "健康管理师", "营养师"};
        for (int i = 0; i < names.length; i++) {
            Teacher t = new Teacher();
            t.id = 101 + i;
            t.teacher_name = names[i];
            t.teacher_label = labels[i];
            t.type_id = i / 2 + 1;
            t.type_title = CHANNELS[i / 2];
            t.teacher_description = names[i] + "老师，" + labels[i] + "，专注" + t.type_title + "领域十年。";
            t.teacher_synopsis = labels[i] + "，" + t.type_title;
            t.teacher_picture = "img/teacher" + t.id + ".png";
            t.teacher_watch = 100 + 17 * i;
            t.teacher_answer = 10 + 3 * i;
            t.create_time = now - (30 + i) * DAY;
            store.teachers.add(t);
        }
    }

    private static void articles(Store store, long now) {
        String[] titles = {"年轻人如何做第一份理财规划", "定投指数基金的三个误区", "首套房贷款怎么选", "二手房交易税费一览",
                "重疾险和医疗险的区别", "给父母买保险的顺序", "体检报告怎么看", "办公室人群的饮食建议"};
        for (int i = 0; i < titles.length; i++) {
            Article a = new Article();
            a.id = 201 + i;
            a.teacher_id = 101 + i;
            a.type_id = i / 2 + 1;
            a.explain_id = i % 4 == 3 ? "2" : "1";
            a.article_title = titles[i];
            a.article_desc = titles[i] + "：" + CHANNELS[a.type_id - 1] + "频道精选。";
            a.article_picture = "img/article" + a.id + ".png";
            a.article_url = "page/article" + a.id;
            if ("2".equals(a.explain_id)) {
                a.column_title = CHANNELS[a.type_id - 1] + "专栏";
                a.column_picture = "img/column" + a.id + ".png";
            }
            a.create_time = now - (i + 1) * DAY;
            a.read_number = 50 * (i + 1);
            store.articles.add(a);
            store.pages.put("article" + a.id, "<h1>" + a.article_title + "</h1><p>" + a.article_desc + "</p>");
        }
    }

    private static void courses(Store store, long now) {
        // uid, type (1 chat room, 2 live, 3 video), status (1 not started, 2 live, 3 ended), teacher, start offset
        Object[][] rows = {
                {"301", 1, 2, 101, -HOUR, "理财早知道（聊天室）"},
                {"302", 2, 1, 102, 2 * HOUR, "基金入门直播课"},
                {"303", 2, 1, 103, DAY + 2 * HOUR, "买房前必听的直播"},
                {"304", 2, 3, 104, -DAY, "房贷利率解读（回放）"},
                {"305", 3, 3, 105, -2 * DAY, "保险配置视频课"},
                {"306", 3, 3, 107, -3 * DAY, "健康生活视频课"},
                {"307", 1, 2, 106, -2 * HOUR, "保险答疑（聊天室）"},
        };
        for (Object[] row : rows) {
            Course c = new Course();
            c.uid = (String) row[0];
            c.type_id = (Integer) row[1];
            c.course_status = (Integer) row[2];
            c.teacher_id = (Integer) row[3];
            c.course_play_time = now + (Long) row[4];
            c.course_start_time = c.course_play_time;
            c.create_time = c.course_play_time - DAY;
            c.course_head = (String) row[5];
            c.course_desc = c.course_head + "，由" + store.teacher(c.teacher_id).teacher_name + "老师主讲。";
            c.course_picture = "img/course" + c.uid + ".png";
            c.channel_id = store.teacher(c.teacher_id).type_id;
            c.read_number = 20 * Integer.parseInt(c.uid.substring(2));
            if (c.type_id != 3) {
                c.sdk_id = "room" + c.uid;
            }
            if (c.type_id == 1) {
                store.teacher(c.teacher_id).chatting_id = c.uid;
            }
            c.time_length = c.type_id == 3 ? "1800" : "0";
            store.courses.add(c);
        }
    }

    private static void messages(Store store, long now) {
        // id, type (1 Q&A, 2 article: id = article id, 3 course: id = course uid, 4 detail, 5 web page), title
        Object[][] rows = {
                {1, 4, "欢迎加入，完善资料可得积分"},
                {2, 5, "本周直播安排已更新"},
                {201, 2, "新文章：年轻人如何做第一份理财规划"},
                {302, 3, "您关注的直播即将开始"},
                {3, 1, "您的提问有了新回复"},
        };
        for (int i = 0; i < rows.length; i++) {
            Store.PushMessage m = new Store.PushMessage();
            m.id = (Integer) rows[i][0];
            m.type_id = (Integer) rows[i][1];
            m.sms_title = (String) rows[i][2];
            m.add_time = now - (i + 1) * HOUR;
            m.dic = m.sms_title + "。详情请在应用内查看。";
            m.picture = "img/message" + m.id + ".png";
            if (m.type_id == 2) {
                m.url = "page/article" + m.id;
            } else if (m.type_id == 5) {
                m.url = "page/schedule";
            } else if (m.type_id == 4) {
                m.url = "page/welcome";
            }
            store.messages.add(m);
        }
        store.pages.put("welcome", "<title>欢迎</title><p>完善资料可得积分。</p>");
        store.pages.put("schedule", "<h1>本周直播安排</h1><p>周一至周五 20:00 直播。</p>");

        String[] news = {"央行宣布下调存款准备金率", "多地出台购房新政", "个人养老金制度全面实施", "医保目录新增药品", "基金市场本周回顾"};
        for (int i = 0; i < news.length; i++) {
            Store.InstantNews n = new Store.InstantNews();
            n.id = 401 + i;
            n.instant_title = news[i];
            n.instant_desc = news[i] + "，详细内容见正文。";
            n.instant_is_important = i < 2 ? 2 : 1;
            n.create_time = now - (i + 1) * 2 * HOUR;
            n.url = "page/news" + n.id;
            store.instants.add(n);
            store.pages.put("news" + n.id, "<h1>" + n.instant_title + "</h1><p>" + n.instant_desc + "</p>");
        }
    }

    private static void help(Store store) {
        store.help.add(new Store.HelpItem("如何修改密码？", "在“设置-修改密码”中通过手机验证码修改。"));
        store.help.add(new Store.HelpItem("如何更换手机号？", "在“设置-更换手机号”中先验证原手机号，再绑定新手机号。"));
        store.help.add(new Store.HelpItem("积分有什么用？", "积分可在积分商城兑换商品。"));
        store.help.add(new Store.HelpItem("如何联系客服？", "拨打客服电话或在“意见反馈”中留言。"));
    }

    private static void about(Store store) {
        store.about.put("service_tel", "400-000-0000");
        store.about.put("email", "service@appserver.example");
        store.about.put("service_protocol_url", "page/protocol");
        store.about.put("document_information_url", "page/document");
        store.pages.put("protocol", "<h1>用户服务协议</h1><p>本协议约定用户与本应用之间的权利义务。</p>");
        store.pages.put("document", "<h1>证照信息</h1><p>营业执照与相关资质。</p>");
        store.pages.put("vip", "<h1>会员</h1><p>会员可免费观看精品课程。</p>");
    }
}
