// Stands in for the app's server (the backend behind NetConfig.BaseUrl): JSON rows shared by the feed, article, teacher and search answers.
package appserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The teacher, article, information and course rows that several answers share. */
final class Views {

    private Views() {
    }

    /** {teacher_name, teacher_label, teacher_picture, teacher_synopsis, type:{type_title}}, or null. */
    static Map<String, Object> teacherBrief(Request req, Teacher t) {
        if (t == null) {
            return null;
        }
        return J.obj("id", t.id, "teacher_name", t.teacher_name, "teacher_label", t.teacher_label,
                "teacher_picture", req.url(t.teacher_picture), "teacher_synopsis", t.teacher_synopsis,
                "type", J.obj("type_title", t.type_title));
    }

    /**
     * A teacher row of the teacher lists; user_status: the caller follows the teacher. type_id is
     * the channel, or its name where the list shows type_id as the teacher's kind (SecurityBean,
     * HomeType.TeacherBeanX).
     */
    static Map<String, Object> teacherRow(Request req, Teacher t, boolean typeAsText) {
        Map<String, Object> row = teacherBrief(req, t);
        row.put("teacher_description", t.teacher_description);
        row.put("type_id", typeAsText ? t.type_title : t.type_id);
        row.put("user_status", follows(req.user(), t));
        return row;
    }

    static boolean follows(User user, Teacher t) {
        return user != null && user.follows.containsKey(t.id);
    }

    /** An article or column row (HomeType.ArticleBean, WenzhangBean, Article). */
    static Map<String, Object> articleRow(Request req, Article a) {
        return J.obj("id", a.id, "teacher_id", a.teacher_id, "explain_id", a.explain_id,
                "article_title", a.article_title, "article_desc", a.article_desc,
                "article_picture", req.url(a.article_picture), "article_url", req.url(a.article_url),
                "column_title", a.column_title, "column_picture", req.url(a.column_picture),
                "create_time", J.ms(a.create_time), "read_number", a.read_number,
                "teacher", teacherBrief(req, req.store().teacher(a.teacher_id)));
    }

    /** An information row: RdainHot/Focussing/NewsBean keys (label_id and infor_label_id both the layout). */
    static Map<String, Object> informationRow(Request req, Information i) {
        return J.obj("id", i.id, "create_time", J.ms(i.create_time), "infor_title", i.infor_title,
                "infor_desc", i.infor_desc, "infor_source", i.infor_source, "infor_url", req.url(i.infor_url),
                "read_number", i.read_number, "label_id", i.label_id, "infor_label_id", i.label_id,
                "img_url", urls(req, i.images), "image", urls(req, i.images), "video_url", req.url(i.video_url),
                "video_length", i.video_length, "infor_type_id", String.valueOf(i.type_id),
                "infor_status", i.infor_status, "infor_examine_status", i.infor_examine_status);
    }

    /** A course card (CurriData, HomeType.CourseBean): teacher is the teacher's name. */
    static Map<String, Object> courseCard(Request req, Course c) {
        Teacher t = req.store().teacher(c.teacher_id);
        return J.obj("id", c.uid, "type", c.type_id, "status", c.course_status, "is_series", false,
                "title", c.course_head, "desc", c.course_desc, "picture", req.url(c.course_picture),
                "teacher", t == null ? "" : t.teacher_name,
                "teacher_picture", t == null ? "" : req.url(t.teacher_picture),
                "label", t == null ? "" : t.teacher_label);
    }

    static List<String> urls(Request req, List<String> paths) {
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(req.url(path));
        }
        return urls;
    }

    /** Whether text contains the word, ignoring case (a null text never does). */
    static boolean contains(String text, String word) {
        return text != null && text.toLowerCase().contains(word.toLowerCase());
    }
}
