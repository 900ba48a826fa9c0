// Stands in for the app's server (the backend behind NetConfig.BaseUrl): search and its hot words (api.md domain J).
package appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Search over the catalogue: teachers, courses, series, articles, columns and information whose
 * text contains 'name' (ignoring case), optionally only the tables named in 'types'
 * (comma-separated; "question" lists the teachers one can ask), paged. Each new search counts its word once,
 * by its first page of all types (the 综合 tab; the other tabs ask per type); search/hot lists the most
 * searched words.
 */
final class SearchRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("POST", "v1/home/search/hot", req -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(req.store().searches.entrySet());
            words.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> word : J.page(words, 1, J.PAGE_SIZE)) {
                rows.add(J.obj("title", word.getKey()));
            }
            return rows;
        });
        server.route("POST", "v1/home/search", req -> {
            Store store = req.store();
            String word = req.text("name");
            if (!word.isEmpty() && req.page() == 1 && req.text("types").isEmpty()) {
                store.searches.merge(word, 1, Integer::sum);
            }
            String types = req.text("types");
            List<String> tables = types.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(types.split("\\s*,\\s*"));
            List<Map<String, Object>> found = new ArrayList<>();
            if (wanted(tables, "teacher")) {
                for (Teacher t : store.teachers) {
                    if (Views.contains(t.teacher_name, word) || Views.contains(t.teacher_synopsis, word)
                            || Views.contains(t.teacher_description, word) || Views.contains(t.teacher_label, word)) {
                        found.add(row(req, t.id, "teacher", t.teacher_name, t.teacher_description, t.teacher_label,
                                t.type_title, t.teacher_picture, t, t.teacher_watch, t.create_time, "",
                                0, Views.follows(req.user(), t)));
                    }
                }
            }
            if (wanted(tables, "course")) {
                for (Course c : store.courses) {
                    if (Views.contains(c.course_head, word) || Views.contains(c.course_desc, word)) {
                        Teacher t = store.teacher(c.teacher_id);
                        found.add(row(req, c.uid, "course", c.course_head, c.course_desc, t == null ? "" : t.teacher_name,
                                t == null ? "" : t.teacher_label, c.course_picture, t, c.read_number,
                                c.course_play_time, "", c.type_id, false));
                    }
                }
            }
            if (wanted(tables, "series")) {
                for (Series s : store.series) {
                    if (Views.contains(s.series_title, word) || Views.contains(s.series_desc, word)) {
                        Teacher t = store.teacher(s.teacher_id);
                        found.add(row(req, String.valueOf(s.id), "series", s.series_title, s.series_desc,
                                t == null ? "" : t.teacher_name, t == null ? "" : t.teacher_label, s.series_picture, t,
                                s.collection_number, s.create_time, "", 3, false));
                    }
                }
            }
            // "question" rows are the teachers one can ask (id: the teacher; label_id: the price of a question),
            // listed when asked for by name.
            if (tables.contains("question")) {
                for (Teacher t : store.teachers) {
                    if (Views.contains(t.teacher_name, word) || Views.contains(t.teacher_label, word)
                            || Views.contains(t.teacher_description, word)) {
                        found.add(row(req, t.id, "question", t.teacher_name, t.teacher_description, t.teacher_label,
                                t.question_general_price, t.teacher_picture, t, t.teacher_watch, t.create_time, "",
                                0, Views.follows(req.user(), t)));
                    }
                }
            }
            for (Article a : ArticleRoutes.listed(store, 0, 0)) {
                boolean column = "2".equals(a.explain_id);
                String title = column ? a.column_title : a.article_title;
                if (wanted(tables, column ? "column" : "article")
                        && (Views.contains(title, word) || Views.contains(a.article_desc, word))) {
                    Teacher t = store.teacher(a.teacher_id);
                    found.add(row(req, a.id, column ? "column" : "article", title, a.article_desc,
                            t == null ? "" : t.teacher_name, a.type_id, column ? a.column_picture : a.article_picture, t,
                            a.read_number, a.create_time, a.article_url, 0, false));
                }
            }
            if (wanted(tables, "information")) {
                List<Information> infos = new ArrayList<>(store.informations);
                infos.sort(Comparator.comparingLong((Information i) -> i.create_time).reversed());
                for (Information i : infos) {
                    if (Views.contains(i.infor_title, word) || Views.contains(i.infor_desc, word)) {
                        Map<String, Object> row = row(req, i.id, "information", i.infor_title, i.infor_desc, i.infor_source,
                                // The search list lays out labels 1..4 only: a big image (5) shows as one image.
                                i.label_id == 5 ? 2 : i.label_id, null, null, i.read_number, i.create_time,
                                i.infor_url, i.video_length, false);
                        row.put("picture", Views.urls(req, i.images));
                        found.add(row);
                    }
                }
            }
            return J.data(J.page(found, req.page(), J.PAGE_SIZE));
        });
    }

    private static boolean wanted(List<String> tables, String table) {
        return tables.isEmpty() || tables.contains(table);
    }

    /** A SearchAllData row; picture is the one picture given (a list). */
    private static Map<String, Object> row(Request req, Object id, String table, String name, String syno, String label,
            Object labelId, String picture, Teacher teacher, int read, long time, String url, long videoLength,
            boolean userStatus) {
        List<String> pictures = new ArrayList<>();
        if (picture != null) {
            pictures.add(req.url(picture));
        }
        return J.obj("id", id, "table", table, "name", name, "syno", syno, "label", label, "label_id", labelId,
                "picture", pictures, "teacher_picture", teacher == null ? "" : req.url(teacher.teacher_picture),
                "read", read, "time", J.ms(time), "url", req.url(url), "video_length", videoLength,
                "user_status", userStatus);
    }
}
