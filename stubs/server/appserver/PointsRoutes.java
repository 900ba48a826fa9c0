// Stands in for the app's server (the backend behind NetConfig.BaseUrl): points, tasks and daily sign-in (api.md domain K).
package appserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The points ledger (User.pointRecords; integral_count is its sum), the tasks (done through
 * Store.taskDone: a daily task pays once a day, a newcomer task once) and the daily sign-in (once a
 * calendar day of the store's clock; day n of a run of consecutive days pays signPoints[(n-1) % 7]).
 */
final class PointsRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        Store store = server.store();
        store.taskListeners.add((user, key) -> {
            for (PointTask task : store.tasks) {
                // The sign-in pays by the sign-in table (below), not as a task.
                if (task.key.equals(key) && !task.key.equals("sign") && times(store, user, task) == 1) {
                    credit(store, user, task.integral_number, task.title);
                }
            }
        });

        server.route("GET", "v1/integral/task", req -> tasks(req.store(), req.user()));
        server.route("GET", "v1/user/complete/task", req -> tasks(req.store(), req.user()));

        server.route("GET", "v1/user/integral", req -> J.obj("integral_count", req.user().integral_count,
                "cumulative_sign_in", req.user().cumulative_sign_in));
        server.route("GET", "v1/user/integral/list", req -> {
            Store s = req.store();
            User user = req.user();
            int run = running(s, user);
            boolean today = user.signDays.contains(s.today());
            int done = today ? (run - 1) % 7 + 1 : run % 7;
            List<Object> data = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                data.add(J.obj("integral", String.valueOf(s.signPoints[i % s.signPoints.length]), "is_sign_in", i < done));
            }
            return J.obj("running_days", run, "sign_in_today", today, "data", data);
        });
        server.route("POST", "v1/user/signIn", req -> {
            Store s = req.store();
            User user = req.user();
            if (user.signDays.contains(s.today())) {
                throw new ApiError("今天已经签到过了");
            }
            int points = s.signPoints[running(s, user) % s.signPoints.length];
            user.signDays.add(s.today());
            user.cumulative_sign_in++;
            credit(s, user, points, "每日签到");
            s.taskDone(user, "sign");
            return "";
        });
        server.route("GET", "v1/integral/rules", req -> {
            Store s = req.store();
            StringBuilder sb = new StringBuilder("每日签到可得积分，连续签到奖励递增：");
            for (int i = 0; i < s.signPoints.length; i++) {
                sb.append(i == 0 ? "" : "，").append("第").append(i + 1).append("天+").append(s.signPoints[i]);
            }
            sb.append("。\n连续签到满").append(s.signPoints.length).append("天后重新计算，中断一天从第1天算起。\n完成任务另得积分：");
            for (PointTask task : s.tasks) {
                if (!task.key.equals("sign")) {
                    sb.append("\n").append(task.title).append(" +").append(task.integral_number)
                            .append(task.daily ? "（每日一次）" : "（仅一次）");
                }
            }
            return J.obj("content", sb.toString());
        });
        server.route("GET", "v1/integral/explain", req -> {
            List<Object> rows = new ArrayList<>();
            for (Store.HelpItem item : req.store().integralExplain) {
                rows.add(J.obj("title", item.title, "content", item.content));
            }
            return rows;
        });
        // The ledger, newest first; integral_type 1 income / 2 expense when given; an expense is sent negative.
        server.route("GET", "v1/user/points/list", req -> {
            int type = req.intParam("integral_type", 0);
            List<PointRecord> rows = new ArrayList<>();
            for (PointRecord r : req.user().pointRecords) {
                if (type == 0 || r.type == type) {
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparingLong((PointRecord r) -> r.time).reversed());
            List<Object> data = new ArrayList<>();
            for (PointRecord r : J.page(rows, req.page(), J.PAGE_SIZE)) {
                data.add(J.obj("create_time", J.ms(r.time), "integral_numer", r.type == 2 ? -r.amount : r.amount,
                        "integral_source", r.source, "integral_type", r.type));
            }
            return J.data(data);
        });
    }

    /** Adds points to the user's balance and ledger. */
    static void credit(Store store, User user, int amount, String source) {
        record(store, user, amount, source, 1);
        user.integral_count += amount;
    }

    /** Takes points from the user's balance (the caller checked it holds them). */
    static void debit(Store store, User user, int amount, String source) {
        record(store, user, amount, source, 2);
        user.integral_count -= amount;
    }

    private static void record(Store store, User user, int amount, String source, int type) {
        PointRecord r = new PointRecord();
        r.time = store.now();
        r.amount = amount;
        r.source = source;
        r.type = type;
        user.pointRecords.add(r);
    }

    /** Integralmission: {daily, newcomer}; a guest has done none. */
    private static Object tasks(Store store, User user) {
        List<Object> daily = new ArrayList<>();
        List<Object> newcomer = new ArrayList<>();
        for (PointTask task : store.tasks) {
            int points = task.integral_number;
            if (task.key.equals("sign")) {
                // What today's sign-in pays (or paid).
                int run = user == null ? 0 : running(store, user);
                boolean today = user != null && user.signDays.contains(store.today());
                points = store.signPoints[(today ? run - 1 : run) % store.signPoints.length];
            }
            (task.daily ? daily : newcomer).add(J.obj("id", task.id, "title", task.title, "skip", task.skip,
                    "type", task.daily ? 1 : 2, "integral_number", points,
                    "is_complete", user != null && times(store, user, task) > 0));
        }
        return J.obj("daily", daily, "newcomer", newcomer);
    }

    /** How often the user did the task: today for a daily task, ever for a newcomer task. */
    private static int times(Store store, User user, PointTask task) {
        int n = 0;
        for (User.TaskEvent e : user.taskEvents) {
            if (e.key.equals(task.key) && (!task.daily || store.day(e.time).equals(store.today()))) {
                n++;
            }
        }
        return n;
    }

    /** Consecutive signed days up to today (or up to yesterday when today is not signed yet). */
    private static int running(Store store, User user) {
        LocalDate day = store.today();
        if (!user.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (user.signDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }
}
