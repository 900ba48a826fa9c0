// Stands in for the app's server (the backend behind NetConfig.BaseUrl): questions to teachers (api.md domain G).
package appserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The teachers one can ask, asking, the caller's questions and those the caller watched (opened
 * another's question), a teacher's answered questions and a question's detail. Teachers answer
 * outside the app: {@link Store#answerQuestion}. Question times are sent formatted (the app shows
 * them as they come).
 */
final class QuestionRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/home/question/list", QuestionRoutes::teachers);
        server.route("GET", "v1/user/teacher/question/list", QuestionRoutes::teachers);

        // id = teacher id; the other fields of the app's map are kept out (only these are read).
        server.route("POST", "v1/user/question/ask", req -> {
            Store store = req.store();
            Teacher teacher = store.teacher(req.intParam("id", 0));
            if (teacher == null) {
                throw new ApiError("老师不存在");
            }
            String content = req.text("question_content");
            if (content.isEmpty()) {
                throw new ApiError("请输入问题内容");
            }
            Question q = new Question();
            q.id = store.nextId();
            q.userId = req.user().id;
            q.teacher_id = teacher.id;
            q.question_content = content;
            q.question_money = req.user().identity_id == 2 ? teacher.question_vip_price : teacher.question_general_price;
            q.create_time = store.now();
            store.questions.add(q);
            return "";
        });

        // The caller's questions, newest first.
        server.route("GET", "v1/user/question/list", req -> {
            List<Question> mine = new ArrayList<>();
            for (Question q : req.store().questions) {
                if (q.userId == req.user().id) {
                    mine.add(q);
                }
            }
            mine.sort(Comparator.comparingLong((Question q) -> q.create_time).reversed());
            List<Object> data = new ArrayList<>();
            for (Question q : J.page(mine, req.page(), J.PAGE_SIZE)) {
                data.add(question(req, q));
            }
            return J.data(data);
        });
        // The questions the caller watched, last watched first.
        server.route("GET", "v1/user/question/watch/list", req -> {
            List<Map.Entry<Integer, Long>> watched = new ArrayList<>(req.user().watchedQuestions.entrySet());
            watched.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            List<Object> data = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : J.page(watched, req.page(), J.PAGE_SIZE)) {
                data.add(J.obj("question", question(req, req.store().question(e.getKey()))));
            }
            return J.data(data);
        });
        // A teacher's answered questions (id = teacher id), last answered first.
        server.route("GET", "v1/home/teacher/question/list", req -> {
            int teacherId = req.intParam("id", 0);
            List<Question> answered = new ArrayList<>();
            for (Question q : req.store().questions) {
                if (q.teacher_id == teacherId && q.question_status == 1) {
                    answered.add(q);
                }
            }
            answered.sort(Comparator.comparingLong((Question q) -> q.answer_time).reversed());
            List<Object> data = new ArrayList<>();
            for (Question q : J.page(answered, req.page(), J.PAGE_SIZE)) {
                data.add(question(req, q));
            }
            return J.data(data);
        });
        // Opening another's question puts it in the caller's watch list (once) and counts a watch.
        server.route("POST", "v1/user/question/detail/{id}", req -> {
            Question q = find(req);
            if (q.userId != req.user().id && req.user().watchedQuestions.put(q.id, req.store().now()) == null) {
                Teacher teacher = req.store().teacher(q.teacher_id);
                if (teacher != null) {
                    teacher.teacher_watch++;
                }
            }
            return question(req, q);
        });
        server.route("POST", "v1/home/teacher/question/detail/{id}", req -> question(req, find(req)));
    }

    /** Answerbean: the teachers, with what asking them costs. */
    private static Object teachers(Request req) {
        List<Object> data = new ArrayList<>();
        for (Teacher t : J.page(req.store().teachers, req.page(), J.PAGE_SIZE)) {
            data.add(J.obj("id", t.id, "teacher_name", t.teacher_name, "teacher_picture", req.url(t.teacher_picture),
                    "teacher_label", t.teacher_label, "teacher_answer", t.teacher_answer, "teacher_watch", t.teacher_watch,
                    "type", J.obj("type_title", t.type_title),
                    "question", J.obj("teacher_id", t.id, "question_general_price", t.question_general_price,
                            "look_answer_general_price", t.look_answer_general_price,
                            "question_vip_price", t.question_vip_price, "look_answer_vip_price", t.look_answer_vip_price)));
        }
        return J.data(data);
    }

    /** A question with its asker and teacher (Teacher_tabQ item, Question_details). */
    private static Object question(Request req, Question q) {
        Teacher t = req.store().teacher(q.teacher_id);
        int watchers = 0;
        for (User u : req.store().users.values()) {
            watchers += u.watchedQuestions.containsKey(q.id) ? 1 : 0;
        }
        return J.obj("id", q.id, "question_content", q.question_content, "question_money", q.question_money,
                "question_status", q.question_status, "create_time", time(q.create_time),
                "question_answer", q.question_answer, "question_answer_time", time(q.answer_time),
                "answer_watch_number", watchers, "user", CourseRoutes.commenter(req, q.userId),
                "teacher", Views.teacherBrief(req, t));
    }

    private static Question find(Request req) throws ApiError {
        Question q = null;
        try {
            q = req.store().question(Integer.parseInt(req.path("id")));
        } catch (NumberFormatException e) {
            // not a question id
        }
        if (q == null) {
            throw new ApiError("问题不存在");
        }
        return q;
    }

    /** "yyyy-MM-dd HH:mm" in the system time zone; "" for 0. */
    private static String time(long ms) {
        return ms == 0 ? "" : TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }
}
