// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a user account it keeps.
package appserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** A user account with its profile and per-user state. Field names follow the app's JSON keys. */
public final class User {

    /** One delivery address (v1/user/address/...). */
    public static final class Address {
        public int id;
        public String info_name;
        public String info_phone;
        public String info_province;
        public String info_city;
        public String info_county;
        public String info_detail_address;
    }

    /** A task the user did (share, bind_wx, bind_qq, profile, ...) and when; see Store.taskDone. */
    public static final class TaskEvent {
        public final String key;
        public final long time;

        TaskEvent(String key, long time) {
            this.key = key;
            this.time = time;
        }
    }

    /** An item the user collected: kind is the Enshrine type (1 information, 2 column, 3 article, 4 series, 5 video course, 6 live course). */
    public static final class Collected {
        public final int kind;
        public final String id;
        public final long time;

        Collected(int kind, String id, long time) {
            this.kind = kind;
            this.id = id;
            this.time = time;
        }
    }

    /** Something the user opened (v1/user/history/list): type 1/2 read, 3 watched. */
    public static final class Opened {
        public final String title;
        public final int type;
        public final long time;

        Opened(String title, int type, long time) {
            this.title = title;
            this.type = type;
            this.time = time;
        }
    }

    public int id;
    public String phone;
    /** Null for an account made by binding a phone to WeChat/QQ: no password login until reset. */
    public String password;
    public String registration_id;

    public String user_nickname;
    public String user_picture;
    public int user_sex;
    public String user_year = "";
    public int user_education_id;
    public String user_industry = "";
    public String user_vocation = "";
    public int is_first_update;
    /** 1 normal, 2 banned (the app then drops its login). */
    public int sign_status = 1;
    /** 1 normal, 2 VIP. */
    public int identity_id = 1;
    public int type_id = 1;
    public int integral_count;
    public int cumulative_sign_in;
    public long riches;

    /** The linked WeChat / QQ openids; bind_wx / bind_qq are 1 when set. */
    public String wx_openid;
    public String qq_openid;

    public final List<Address> addresses = new ArrayList<>();
    public int default_address_id;
    /** Push messages (Store.messages) and instant news the user has read. */
    public final Set<Integer> readMessages = new HashSet<>();
    public final Set<Integer> readInstants = new HashSet<>();
    public final List<TaskEvent> taskEvents = new ArrayList<>();
    /** When the current phone was last confirmed by code (first step of a phone change); 0 when not. */
    public long phoneCheckedAt;

    /** Followed teachers: teacher id → when followed, oldest first. */
    public final Map<Integer, Long> follows = new LinkedHashMap<>();
    /** Collected items, oldest first; see Store.collect. */
    public final List<Collected> collections = new ArrayList<>();
    /** Opened articles, information and courses, oldest first; see Store.opened. */
    public final List<Opened> history = new ArrayList<>();
    // Courses, questions, points and shop (api.md domains G, H, K).
    /** The courses and series the user opened, oldest first. */
    public final List<CourseVisit> courseVisits = new ArrayList<>();
    /** Questions of others the user opened (围观), with when. */
    public final Map<Integer, Long> watchedQuestions = new LinkedHashMap<>();
    /** The points ledger, oldest first: integral_count is its sum. */
    public final List<PointRecord> pointRecords = new ArrayList<>();
    /** The days the user signed in. */
    public final TreeSet<LocalDate> signDays = new TreeSet<>();
    /** What the user redeemed in the shop, oldest first. */
    public final List<Exchange> exchanges = new ArrayList<>();

    public Address address(int addressId) {
        for (Address address : addresses) {
            if (address.id == addressId) {
                return address;
            }
        }
        return null;
    }
}
