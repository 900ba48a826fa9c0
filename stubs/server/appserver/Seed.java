// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the data it starts with.
package appserver;

import java.util.ArrayList;
import java.util.List;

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
        courseAndPoints(store, now);
        feed(store, now);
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

    /** Part 2: information, banners, activities, the mall, column articles, and one user's follows, collections and history. */
    private static void feed(Store store, long now) {
        // Articles in the two columns (204, 208).
        String[][] inColumn = {{"204", "公积金提取全攻略"}, {"204", "租房合同注意事项"}, {"208", "一周减脂食谱"}, {"208", "睡眠不足的信号"}};
        for (int i = 0; i < inColumn.length; i++) {
            Article column = store.article(Integer.parseInt(inColumn[i][0]));
            Article a = new Article();
            a.id = 211 + i;
            a.column_id = column.id;
            a.teacher_id = column.teacher_id;
            a.type_id = column.type_id;
            a.article_title = inColumn[i][1];
            a.article_desc = inColumn[i][1] + "：" + column.column_title + "连载。";
            a.article_picture = "img/article" + a.id + ".png";
            a.article_url = "page/article" + a.id;
            a.create_time = now - (i + 1) * 6 * HOUR;
            a.read_number = 30 * (i + 1);
            store.articles.add(a);
            store.pages.put("article" + a.id, "<h1>" + a.article_title + "</h1><p>" + a.article_desc + "</p>");
        }
        for (Article column : store.articles) {
            if ("2".equals(column.explain_id)) {
                column.column_account = column.column_title + "：由" + store.teacher(column.teacher_id).teacher_name + "老师持续更新。";
                column.column_point = "每周两篇，讲透" + CHANNELS[column.type_id - 1] + "常见问题。";
                column.column_audio = media(store, "column" + column.id + ".mp3");
                column.column_audio_title = column.column_title + "导读";
                column.column_audio_length = 1;
            }
        }

        // Information: channel, layout (1 text, 2 one image, 3 three images, 4 video, 5 big image), title, source.
        Object[][] infos = {
                {1, 1, "养老金今年再次上调", "新华财经"}, {1, 2, "灵活就业人员社保怎么交", "人民日报"},
                {1, 3, "三张图看懂个人养老金", "财经网"}, {2, 4, "视频：公积金贷款新规解读", "央视财经"},
                {2, 5, "一线城市二手房成交回暖", "证券时报"}, {2, 1, "房贷利率下限调整", "新华财经"},
                {3, 2, "惠民保今年有哪些变化", "保险报"}, {3, 3, "家庭保单体检清单", "财经网"},
                {3, 4, "视频：重疾险理赔流程", "央视财经"}, {4, 5, "春季过敏怎么防", "健康时报"},
                {4, 1, "每天走多少步最合适", "人民日报"}, {4, 2, "体检前要注意什么", "健康时报"},
        };
        for (int i = 0; i < infos.length; i++) {
            Information info = new Information();
            info.id = 501 + i;
            info.type_id = (Integer) infos[i][0];
            info.label_id = (Integer) infos[i][1];
            info.infor_title = (String) infos[i][2];
            info.infor_source = (String) infos[i][3];
            info.infor_desc = info.infor_title + "，" + CHANNELS[info.type_id - 1] + "频道资讯。";
            info.infor_url = "page/information" + info.id;
            int pictures = info.label_id == 1 ? 0 : info.label_id == 3 ? 3 : 1;
            for (int p = 0; p < pictures; p++) {
                info.images.add("img/information" + info.id + "-" + p + ".png");
            }
            if (info.label_id == 4) {
                info.video_url = media(store, "information" + info.id + ".mp3");
                info.video_length = 1;
            }
            info.read_number = 40 + 13 * ((i * 7) % 12);
            info.create_time = now - (i + 1) * 3 * HOUR;
            store.informations.add(info);
            store.pages.put("information" + info.id, "<h1>" + info.infor_title + "</h1><p>" + info.infor_desc + "</p>");
        }

        // Banners: channel (0 home), type, id, title, url.
        Object[][] banners = {
                {0, 3, 201, "理财第一课", "page/article201"}, {0, 5, 302, "基金入门直播", ""},
                {0, 9, 103, "名师刘洋", ""}, {0, 4, 601, "理财入门系列课", ""}, {0, 2, 0, "本周直播安排", "page/schedule"}, {0, 8, 0, "今日快讯", ""},
                {1, 9, 101, "保障名师", ""}, {3, 3, 205, "重疾险怎么选", "page/article205"},
        };
        for (int i = 0; i < banners.length; i++) {
            Banner b = new Banner();
            b.channel = (Integer) banners[i][0];
            b.type = (Integer) banners[i][1];
            b.id = (Integer) banners[i][2];
            b.infor_title = (String) banners[i][3];
            b.url = (String) banners[i][4];
            b.infor_desc = b.infor_title + "，点击查看。";
            b.main_img_url = "img/banner" + (i + 1) + ".png";
            store.banners.add(b);
        }

        for (int i = 0; i < 6; i++) {
            Active a = new Active();
            a.id = 551 + i;
            a.type_id = i % 4 + 1;
            a.activity_title = CHANNELS[a.type_id - 1] + (i < 4 ? "知识讲座" : "线下沙龙");
            a.activity_desc = a.activity_title + "，报名开放中。";
            a.activity_picture = "img/active" + a.id + ".png";
            a.activity_url = "page/active" + a.id;
            a.create_time = now - (i + 1) * DAY;
            store.actives.add(a);
            store.pages.put("active" + a.id, "<h1>" + a.activity_title + "</h1><p>" + a.activity_desc + "</p>");
        }

        // The mall: three sections (show_type 1..3), their categories, and the products of each category.
        String[][] sections = {{"生活精选", "精选好物"}, {"品质生活", "品质之选"}, {"生活分类", "按类别逛"}};
        String[][] categories = {{"家居", "厨房"}, {"旅行", "运动"}, {"数码", "美食", "母婴", "图书"}};
        for (int s = 0; s < sections.length; s++) {
            MallItem section = mallItem(store, 601 + s, 0, sections[s][0], sections[s][1], now);
            section.show_type = s + 1;
            for (int c = 0; c < categories[s].length; c++) {
                MallItem category = mallItem(store, 611 + 10 * s + c, section.id, categories[s][c],
                        categories[s][c] + "精选", now);
                category.tags.add(categories[s][c]);
                category.tags.add("热卖");
                category.attributes.add(categories[s][c] + "专区");
                for (int p = 0; p < 3; p++) {
                    MallItem product = mallItem(store, category.id * 10 + p, category.id,
                            categories[s][c] + "好物" + (p + 1), categories[s][c] + "好物" + (p + 1) + "，品质保证。", now);
                    product.attributes.add("包邮");
                    product.attributes.add((p + 1) * 50 + "元");
                }
            }
        }

        User zhang = store.userByPhone("13800000001");
        zhang.follows.put(101, now - 5 * DAY);
        zhang.follows.put(105, now - 2 * DAY);
        zhang.collections.add(new User.Collected(CollectionRoutes.ARTICLE, "201", now - 4 * DAY));
        zhang.collections.add(new User.Collected(CollectionRoutes.INFORMATION, "503", now - 3 * DAY));
        zhang.collections.add(new User.Collected(CollectionRoutes.VIDEO_COURSE, "305", now - 2 * DAY));
        zhang.collections.add(new User.Collected(CollectionRoutes.LIVE_COURSE, "301", now - DAY));
        zhang.history.add(new User.Opened(store.article(202).article_title, 2, now - DAY - HOUR));
        zhang.history.add(new User.Opened(store.information(503).infor_title, 1, now - 3 * HOUR));

        Comment comment = new Comment();
        comment.id = store.nextId();
        comment.userId = store.userByPhone("13800000002").id;
        comment.focus_kind = Comment.ARTICLE;
        comment.focus_id = "201";
        comment.user_comment = Codec.base64("写得很清楚，受益匪浅");
        comment.create_time = now - 2 * HOUR;
        store.comments.add(comment);
        Article first = store.article(201);
        ArticleRoutes.showComments(store, "article201", first.article_title, first.article_desc, Comment.ARTICLE, "201");

        store.searches.put("理财", 5);
        store.searches.put("保险", 3);
        store.searches.put("房贷", 2);
    }

    private static MallItem mallItem(Store store, int id, int pid, String name, String description, long now) {
        MallItem item = new MallItem();
        item.id = id;
        item.pid = pid;
        item.name = name;
        item.description = description;
        item.picture = "img/mall" + id + ".png";
        item.main_picture = "img/mall" + id + "-main.png";
        item.url = "page/mall" + id;
        item.add_time = now - DAY;
        store.mall.add(item);
        store.pages.put("mall" + id, "<h1>" + name + "</h1><p>" + description + "</p>");
        return item;
    }

    // ---- courses, series, chat rooms, questions, points and shop (api.md domains G, H, I, K) ----

    private static void courseAndPoints(Store store, long now) {
        seriesAndMedia(store, now);
        rooms(store, now);
        questions(store, now);
        tasksAndPoints(store, now);
        shop(store, now);
    }

    /** Three series of video lessons; every course gets its intro page and its media (a short silent MP3). */
    private static void seriesAndMedia(Store store, long now) {
        // id, teacher, title, lessons
        Object[][] rows = {
                {601, 102, "理财入门课", new String[]{"认识你的现金流", "应急资金怎么留", "基金定投实操"}},
                {602, 105, "家庭保险配置课", new String[]{"先保大人还是先保孩子", "保额怎么算"}},
                {603, 107, "健康生活课", new String[]{"睡眠与免疫力", "减脂饮食搭配"}},
        };
        for (int i = 0; i < rows.length; i++) {
            Series s = new Series();
            s.id = (Integer) rows[i][0];
            s.teacher_id = (Integer) rows[i][1];
            Teacher teacher = store.teacher(s.teacher_id);
            s.channel_id = teacher.type_id;
            s.series_title = (String) rows[i][2];
            s.series_desc = s.series_title + "，" + teacher.teacher_name + "老师系统讲解。";
            s.series_explain = "共" + ((String[]) rows[i][3]).length + "节，随时回看。";
            s.series_picture = "img/series" + s.id + ".png";
            s.series_main_picture = "img/series" + s.id + "main.png";
            s.audio_url = media(store, "series" + s.id + ".mp3");
            s.audio_title = s.series_title + "导读";
            s.audio_length = 1;
            s.series_content = "<h3>" + s.series_title + "</h3><p>" + s.series_desc + "</p>";
            s.regular_price = 99 * (i + 1);
            s.vip_price = 49 * (i + 1);
            s.create_time = now - (10 - i) * DAY;
            store.series.add(s);
            String[] lessons = (String[]) rows[i][3];
            for (int j = 0; j < lessons.length; j++) {
                Course c = new Course();
                c.uid = String.valueOf(s.id * 10 + j + 1);
                c.type_id = 3;
                c.course_status = 3;
                c.teacher_id = s.teacher_id;
                c.channel_id = s.channel_id;
                c.series_id = String.valueOf(s.id);
                c.course_head = "第" + (j + 1) + "节 " + lessons[j];
                c.course_desc = s.series_title + "：" + lessons[j];
                c.course_picture = "img/course" + c.uid + ".png";
                c.course_play_time = s.create_time + j * HOUR;
                c.course_start_time = c.course_play_time;
                c.create_time = s.create_time;
                c.time_length = "1";
                store.courses.add(c);
            }
        }
        for (Course c : store.courses) {
            if (c.type_id == 3) {
                c.course_resource_url = media(store, "course" + c.uid + ".mp3");
            } else if (c.type_id == 2) {
                c.http_pull_url = media(store, "live" + c.uid + ".mp3");
            }
            store.pages.put("course" + c.uid, "<h1>" + c.course_head + "</h1><p>" + c.course_desc + "</p>");
        }
    }

    /** A stored silent MP3 of about a second (44.1 kHz, 128 kbit/s, mono); returns its path. */
    private static String media(Store store, String name) {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        byte[] bytes = new byte[frame.length * 38];
        for (int i = 0; i < 38; i++) {
            System.arraycopy(frame, 0, bytes, i * frame.length, frame.length);
        }
        Store.StoredFile file = new Store.StoredFile();
        file.name = name;
        file.contentType = "audio/mpeg";
        file.bytes = bytes;
        store.files.put(name, file);
        return "files/" + name;
    }

    /** History and key points of the chat and live rooms; comments on two courses. */
    private static void rooms(Store store, long now) {
        User zhang = store.userByPhone("13800000001");
        User li = store.userByPhone("13800000002");
        for (Course c : store.courses) {
            if (c.sdk_id.isEmpty()) {
                continue;
            }
            Teacher t = store.teacher(c.teacher_id);
            long start = Math.min(c.course_play_time, now) - 30 * 60 * 1000L;
            Object[][] lines = {
                    {"teacher#" + t.id, t.teacher_name, t.teacher_picture, "大家好，欢迎来到" + c.course_head + "。"},
                    {"tortevan#" + zhang.phone, zhang.user_nickname, zhang.user_picture, "老师好！"},
                    {"tortevan#" + li.phone, li.user_nickname, li.user_picture, "今天讲什么内容？"},
                    {"teacher#" + t.id, t.teacher_name, t.teacher_picture, "今天聊聊" + t.type_title + "方面的常见问题。"},
            };
            List<ChatMessage> history = new ArrayList<>();
            for (int i = 0; i < lines.length; i++) {
                ChatMessage m = new ChatMessage();
                m.messageUId = "SEED-" + c.sdk_id + "-" + (i + 1);
                m.sentTime = start + i * 60 * 1000L;
                m.senderUserId = (String) lines[i][0];
                m.targetId = c.sdk_id;
                m.userName = (String) lines[i][1];
                m.userPhoto = (String) lines[i][2];
                m.text = (String) lines[i][3];
                history.add(m);
            }
            store.chatMessages.put(c.sdk_id, history);
            List<LivePoint> points = new ArrayList<>();
            String[] notes = {"本节要点：" + c.course_head, t.type_title + "规划先看需求再看产品", "课后可在评论区提问"};
            for (int i = 0; i < notes.length; i++) {
                LivePoint p = new LivePoint();
                p.info_time = start + (i + 1) * 5 * 60 * 1000L;
                p.content = notes[i];
                points.add(p);
            }
            store.livePoints.put(c.sdk_id, points);
        }
        CourseComment first = comment(store, "305", zhang, 0, "讲得很清楚，受益匪浅", now - 5 * HOUR);
        comment(store, "305", li, first.id, "同感", now - 4 * HOUR);
        first.supporters.add(li.id);
        comment(store, "305", li, 0, "第二部分能再细一点吗", now - 3 * HOUR);
        comment(store, "6011", zhang, 0, "现金流表格很好用", now - 2 * HOUR);
    }

    private static CourseComment comment(Store store, String uid, User user, int fid, String text, long time) {
        CourseComment c = new CourseComment();
        c.id = store.nextId();
        c.courseUid = uid;
        c.userId = user.id;
        c.fid = fid;
        c.user_comment = Codec.base64(text);
        c.create_time = time;
        store.courseComments.add(c);
        return c;
    }

    /** Prices of asking; answered and open questions; one that 张三 watched. */
    private static void questions(Store store, long now) {
        for (Teacher t : store.teachers) {
            t.question_general_price = 10 + t.id % 10 * 5;
            t.question_vip_price = t.question_general_price / 2;
            t.look_answer_general_price = 1;
            t.look_answer_vip_price = 0;
        }
        User zhang = store.userByPhone("13800000001");
        User li = store.userByPhone("13800000002");
        User wang = store.userByPhone("13800000003");
        // asker, teacher, question, answer ("" open), hours ago
        Object[][] rows = {
                {li, 101, "刚工作每月该存多少钱？", "建议先留3到6个月生活费作为应急资金，再按收入的两到三成定投。", 48},
                {zhang, 102, "指数基金什么时候开始定投合适？", "定投不必择时，关键是长期坚持并设定止盈线。", 30},
                {zhang, 103, "首付不够可以申请公积金组合贷吗？", "", 20},
                {li, 101, "信用卡分期划算吗？", "", 10},
                {wang, 105, "重疾险保到70岁还是终身？", "预算有限时先保到70岁，保额优先。", 6},
        };
        for (Object[] row : rows) {
            Question q = new Question();
            q.id = store.nextId();
            q.userId = ((User) row[0]).id;
            q.teacher_id = (Integer) row[1];
            q.question_content = (String) row[2];
            q.question_money = store.teacher(q.teacher_id).question_general_price;
            q.create_time = now - (Integer) row[4] * HOUR;
            store.questions.add(q);
            String answer = (String) row[3];
            if (!answer.isEmpty()) {
                q.question_status = 1;
                q.question_answer = answer;
                q.answer_time = q.create_time + 2 * HOUR;
            }
        }
        zhang.watchedQuestions.put(store.questions.get(0).id, now - 3 * HOUR);
    }

    /** The tasks, the points explanation, and 张三's ledger and sign-ins of the last three days. */
    private static void tasksAndPoints(Store store, long now) {
        // title, skip, daily, points, Store.taskDone key
        Object[][] rows = {
                {"每日签到", 1, true, 0, "sign"},
                {"分享内容", 2, true, 10, "share"},
                {"观看直播", 9, true, 10, "watch"},
                {"绑定QQ", 5, false, 20, "bind_qq"},
                {"绑定微信", 6, false, 20, "bind_wx"},
                {"完善资料", 7, false, 30, "profile"},
        };
        for (int i = 0; i < rows.length; i++) {
            PointTask task = new PointTask();
            task.id = i + 1;
            task.title = (String) rows[i][0];
            task.skip = (Integer) rows[i][1];
            task.daily = (Boolean) rows[i][2];
            task.integral_number = (Integer) rows[i][3];
            task.key = (String) rows[i][4];
            store.tasks.add(task);
        }
        store.integralExplain.add(new Store.HelpItem("什么是积分？", "积分是对您学习和参与的奖励，可在积分商城兑换商品。"));
        store.integralExplain.add(new Store.HelpItem("如何获得积分？", "每日签到、分享内容、观看直播以及完成新手任务都可获得积分。"));
        store.integralExplain.add(new Store.HelpItem("积分会过期吗？", "积分长期有效，兑换后不予退还。"));

        User zhang = store.userByPhone("13800000001");
        zhang.pointRecords.clear();
        ledger(zhang, 150, "注册奖励", now - 20 * DAY);
        ledger(zhang, 20, "绑定微信", now - 9 * DAY);
        zhang.taskEvents.add(new User.TaskEvent("bind_wx", now - 9 * DAY));
        ledger(zhang, 100, "活动奖励", now - 5 * DAY);
        for (int d = 3; d >= 1; d--) {
            zhang.signDays.add(store.day(now - d * DAY));
            ledger(zhang, store.signPoints[3 - d], "每日签到", now - d * DAY);
            zhang.taskEvents.add(new User.TaskEvent("sign", now - d * DAY));
        }
        zhang.cumulative_sign_in = zhang.signDays.size();
        ledger(zhang, 10, "分享内容", now - 2 * DAY);
        zhang.taskEvents.add(new User.TaskEvent("share", now - 2 * DAY));
        zhang.integral_count = 0;
        for (PointRecord r : zhang.pointRecords) {
            zhang.integral_count += r.type == 1 ? r.amount : -r.amount;
        }
    }

    private static void ledger(User user, int amount, String source, long time) {
        PointRecord r = new PointRecord();
        r.time = time;
        r.amount = amount;
        r.source = source;
        r.type = 1;
        user.pointRecords.add(r);
    }

    /** Goods in the three sections: limited offers ending in hours and days, coupons with a per-user limit, goods with stock. */
    private static void shop(Store store, long now) {
        // id, section, name, price, stock (-1 unlimited), limit per user (0 none), ends in (0 never)
        Object[][] rows = {
                {801, ShopItem.LIMIT_TIME, "限时：理财笔记本", 80L, 20, 1, 5 * HOUR},
                {802, ShopItem.LIMIT_TIME, "限时：保温杯", 150L, 10, 1, 2 * DAY},
                {803, ShopItem.VIRTUAL, "课程优惠券10元", 50L, -1, 1, 0L},
                {804, ShopItem.VIRTUAL, "会员体验卡7天", 200L, 100, 1, 0L},
                {805, ShopItem.ENTITY, "定制帆布袋", 120L, -1, 0, 0L},
                {806, ShopItem.ENTITY, "理财经典图书", 260L, 1, 0, 0L},
                {807, ShopItem.ENTITY, "蓝牙耳机", 5000L, 5, 0, 0L},
        };
        for (Object[] row : rows) {
            ShopItem item = new ShopItem();
            item.id = (Integer) row[0];
            item.section = (String) row[1];
            item.shop_name = (String) row[2];
            item.shop_price = (Long) row[3];
            item.shop_special_price = (int) (item.shop_price * 3 / 2);
            item.shop_num = (Integer) row[4];
            item.limit_number = (Integer) row[5];
            item.start_time = now - DAY;
            item.end_time = (Long) row[6] == 0 ? 0 : now + (Long) row[6];
            item.shop_desc = item.shop_name + "，" + item.shop_price + "积分兑换。";
            item.shop_picture = "img/shop" + item.id + ".png";
            item.shop_background = "img/shopbg" + item.id + ".png";
            item.shop_content = "<p>" + item.shop_desc + "</p><p>兑换后工作人员将与您联系。</p>";
            item.url = "page/shop" + item.id;
            store.pages.put("shop" + item.id, "<h1>" + item.shop_name + "</h1>" + item.shop_content);
            store.shopItems.add(item);
        }
    }
}
