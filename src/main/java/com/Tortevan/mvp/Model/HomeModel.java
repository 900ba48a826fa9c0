/*
 * Turns a numeric request code and an untyped argument array into one network request. getData
 * switches on `what` and casts the entries of `objects` that the chosen case needs to the types
 * the service method takes. It builds the call on the service that the shared NetManager field
 * returns, then passes it to `manager.method` with the view, the same code and a constant 0.
 * Nothing is checked before the casts, so the caller must give the code and fill `objects` in
 * exactly the order and types that case reads. A code with no matching case does nothing.
 */
package com.Tortevan.mvp.Model;

import cn.jpush.android.api.JPushInterface;

import com.Tortevan.AppConfig.App;
import com.Tortevan.mvp.View.ICommonView;
import com.Tortevan.okhttp.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Keeps no per-request state, only the manager reference, so one instance can serve any sequence
 * of codes. getData returns nothing, so any result reaches the caller only through whatever
 * `manager.method` does with the view it is given.
 */
public class HomeModel implements ICommonModel {
    /**
     * Set once when the model is constructed, so every request from this instance goes through the
     * object `getInstance` returned at that moment. `getNetService()` is still called again for
     * each request.
     */
    NetManager manager = NetManager.getInstance();

    /**
     * `objects` must hold, from index 0, the values the chosen case reads, in that case's order. A
     * shorter array throws ArrayIndexOutOfBoundsException and a wrong element type throws
     * ClassCastException. A null where an int or boolean is read throws NullPointerException
     * during unboxing. Extra trailing entries are ignored. The switch has no default branch, so an
     * unlisted code, for example 129, returns without doing anything.
     */
    @Override
    public void getData(ICommonView c_view, int what, Object[] objects) {
        // Cases that take no arguments, such as 0, 3, 5, 6, 12, 16, 23 and 65 to 69, never read
        // `objects`, so a null or empty array is fine for them.
        switch (what) {
            case 0:
                // Every branch that sends a request follows this pattern. It hands the built call,
                // the caller's view, the unchanged `what` code and the literal 0 to
                // `manager.method`. What that last argument controls is decided inside NetManager.
                manager.method(manager.getNetService().getHomeBanner(), c_view, what,0);
                break;
            case 1:
                String firstValue =(String) objects[0];
                // Casting an Object to int first casts to Integer and then unboxes, so the caller
                // must store an Integer here. For example, {"a", 2} works, but {"a", 2L} throws
                // ClassCastException because a Long is not an Integer. The same rule holds for
                // every int read in this switch.
                int pageis = (int) objects[1];
                manager.method(manager.getNetService().getNotdata(firstValue, pageis), c_view, what,0);
                break;
            case 2:
                int pagetags =  (int) objects[0];
                manager.method(manager.getNetService().getTags(pagetags), c_view, what,0);
                break;
            case 3:
                manager.method(manager.getNetService().getCurrdata(), c_view, what,0);
                break;
            case 4:
                int pageNum = (int) objects[0];
                manager.method(manager.getNetService().getHotspot(pageNum), c_view, what,0);
                break;
            case 5:
                manager.method(manager.getNetService().getTime(), c_view, what,0);
                break;
            case 6:
                manager.method(manager.getNetService().getJinping(), c_view, what,0);
                break;
            case 7:
                String phone = (String) objects[0];
                // Case 7 needs just one String in `objects`; no other value is read.
                manager.method(manager.getNetService().get_code(phone), c_view, what,0);
                break;
            case 8:
                String phoneyan = (String) objects[0];
                String edit_auth = (String) objects[1];
                // The JPush registration ID is read from the library each time the request is
                // built, not taken from `objects`. Cases 8, 9 and 11 therefore need only the
                // caller's strings: two for case 8, three for case 9, two for case 11.
                manager.method(manager.getNetService().getAuth(phoneyan, edit_auth,  JPushInterface.getRegistrationID(App.getAppContext())), c_view, what,0);
                break;
            case 9:
                String zphone = (String) objects[0];
                String zanth = (String) objects[1];
                String zpassword = (String) objects[2];
                manager.method(manager.getNetService().getRegister(zphone, zanth, zpassword,  JPushInterface.getRegistrationID(App.getAppContext())), c_view, what,0);
                break;
            case 10:
                String xphone = (String) objects[0];
                String xanth = (String) objects[1];
                String xpassword = (String) objects[2];
                // Case 10 reads the same three-string layout as case 9 but adds no registration ID
                // to the request.
                manager.method(manager.getNetService().getForgetPassword(xphone, xanth, xpassword), c_view, what,0);
                break;
            case 11:
                String phonez = (String) objects[0];
                String anthz = (String) objects[1];
                manager.method(manager.getNetService().getBank(phonez, anthz,  JPushInterface.getRegistrationID(App.getAppContext())), c_view, what,0);
                break;
            case 12:
                manager.method(manager.getNetService().getUserbase(), c_view, what,0);
                break;
            case 13:
                int page = (int) objects[0];
                manager.method(manager.getNetService().getAttention(page), c_view, what,0);
                break;
            case 14:
                int page1 = (int) objects[0];
                manager.method(manager.getNetService().getPlayback(page1), c_view, what,0);
                break;
            case 15:
                int pageName = (int) objects[0];
                manager.method(manager.getNetService().getQuestion(pageName), c_view, what,0);
                break;
            case 16:
                manager.method(manager.getNetService().getSearch(), c_view, what,0);
                break;
            case 17:
                int pages = (int) objects[0];
                String types = (String) objects[1];
                String name = (String) objects[2];
                // Case 17 reads an Integer page followed by two Strings. Case 18 below reads only
                // a page and one String. The argument count picks which getSearchAll overload is
                // called.
                manager.method(manager.getNetService().getSearchAll(pages, types, name), c_view, what,0);
                break;
            case 18:
                int pagesy = (int) objects[0];
                String typesname = (String) objects[1];
                manager.method(manager.getNetService().getSearchAll(pagesy, typesname), c_view, what,0);
                break;
            case 19:
                String phonecode = (String) objects[0];
                String yanzmcode = (String) objects[1];
                String codew = (String) objects[2];
                String jigcode = (String) objects[3];
                // Case 19 reads four Strings in order and passes them through unchanged.
                manager.method(manager.getNetService().getBinPhone(phonecode, yanzmcode, codew, jigcode), c_view, what,0);
                break;
            case 20:
                int pageN = (int) objects[0];
                manager.method(manager.getNetService().getAnswer(pageN), c_view, what,0);
                break;
            case 21:
                String code = (String) objects[0];
                manager.method(manager.getNetService().getUser(code), c_view, what,0);
                break;
            case 22:
                String accessToken = (String) objects[0];
                String openidqq = (String) objects[1];
                String expirationDate = (String) objects[2];
                // Case 22 takes three Strings in this order. Case 122 reads the same three-String
                // shape for a different service call.
                manager.method(manager.getNetService().getQQUser(accessToken, openidqq, expirationDate), c_view, what,0);
                break;
            case 23:
                manager.method(manager.getNetService().getLogout(), c_view, what,0);
                break;
            case 24:
                int pageNp = (int) objects[0];
                manager.method(manager.getNetService().getUserAnswer(pageNp), c_view, what,0);
                break;
            case 25:
                String therid = (String) objects[0];
                manager.method(manager.getNetService().getaddTeacher(therid), c_view, what,0);
                break;
            case 26:
                String theridno = (String) objects[0];
                manager.method(manager.getNetService().getcancelTeacher(theridno), c_view, what,0);
                break;
            case 27:
                String type = (String) objects[0];
                int pageusernot = (int) objects[1];
                // Here the String comes first and the Integer page second. This is the reverse of
                // case 1's types only in meaning: case 1 also reads a String then an Integer.
                manager.method(manager.getNetService().getUserNotdata(type, pageusernot), c_view, what,0);
                break;
            case 28:
                int pagepust = (int) objects[0];
                manager.method(manager.getNetService().getPushMessage(pagepust), c_view, what,0);
                break;
            case 29:
                String acc_id = (String) objects[0];
                manager.method(manager.getNetService().getClick(acc_id), c_view, what,0);
                break;
            case 30:
                int pagenum = (int) objects[0];
                manager.method(manager.getNetService().getQuestionlist(pagenum), c_view, what,0);
                break;
            case 31:
                int pagenumq = (int) objects[0];
                manager.method(manager.getNetService().getQuestionwatch(pagenumq), c_view, what,0);
                break;
            case 32:
                int page_teacher = (int) objects[0];
                int type_teacher = (int) objects[1];
                // Cases 32 and 33 both read two Integers, page first and type second, and pass
                // them in that same order.
                manager.method(manager.getNetService().getTeacher_more(page_teacher, type_teacher), c_view, what,0);
                break;
            case 33:
                int page_hot = (int) objects[0];
                int type_hot = (int) objects[1];
                manager.method(manager.getNetService().getTeacher_hot(page_hot, type_hot), c_view, what,0);
                break;
            case 34:
                int page_Bib = (int) objects[0];
                // Case 34 calls the one-argument getBibcoke overload. Case 44 calls the
                // two-argument one with an id and a page.
                manager.method(manager.getNetService().getBibcoke(page_Bib), c_view, what,0);
                break;
            case 35:
                String id_sries = (String) objects[0];
                manager.method(manager.getNetService().getSeriesno(id_sries), c_view, what, 0);
                break;
            case 36:
                String sries_id = (String) objects[0];
                manager.method(manager.getNetService().getSeries(sries_id), c_view, what,0);
                break;
            case 37:
                String teacher_id = (String) objects[0];
                manager.method(manager.getNetService().getTeacherId(teacher_id), c_view, what,0);
                break;
            case 38:
                String teacherquestion_id = (String) objects[0];
                int question_page = (int) objects[1];
                // `objects` holds the id first and the page second, but getQuestionTab takes the
                // page first, so the two are swapped here. Cases 39 and 41 swap the same way. Case
                // 40 keeps the id first.
                manager.method(manager.getNetService().getQuestionTab(question_page, teacherquestion_id), c_view, what,0);
                break;
            case 39:
                String teacherUrriculum_id = (String) objects[0];
                int Urriculum_id_page = (int) objects[1];
                manager.method(manager.getNetService().getCurriculumTab(Urriculum_id_page, teacherUrriculum_id), c_view, what,0);
                break;
            case 40:
                String teacherwenzheng_id = (String) objects[0];
                int wenzheng_id_page = (int) objects[1];
                manager.method(manager.getNetService().getWenzhangTab(teacherwenzheng_id, wenzheng_id_page), c_view, what,0);
                break;
            case 41:
                String teacherplayback_id = (String) objects[0];
                int playback_page = (int) objects[1];
                manager.method(manager.getNetService().getPlaybackTab(playback_page, teacherplayback_id), c_view, what,0);
                break;
            case 42:
                int id_Security = (int) objects[0];
                int page_Security = (int) objects[1];
                // Cases 42 to 47 all read an Integer id followed by an Integer page and pass them
                // in that order.
                manager.method(manager.getNetService().getSecurityenter(id_Security, page_Security), c_view, what,0);
                break;
            case 43:
                int id_Securityon = (int) objects[0];
                int page_Securityon = (int) objects[1];
                manager.method(manager.getNetService().getSecurityon(id_Securityon, page_Securityon), c_view, what,0);
                break;
            case 44:
                int id_Bibcoke = (int) objects[0];
                int page_Bibcoke = (int) objects[1];
                manager.method(manager.getNetService().getBibcoke(id_Bibcoke, page_Bibcoke), c_view, what,0);
                break;
            case 45:
                int id_area = (int) objects[0];
                int page_area = (int) objects[1];
                manager.method(manager.getNetService().getActivity_area(id_area, page_area), c_view, what,0);
                break;
            case 46:
                int id_typeon = (int) objects[0];
                int page_typeon = (int) objects[1];
                manager.method(manager.getNetService().getHometypeno(id_typeon, page_typeon), c_view, what,0);
                break;
            case 47:
                int id_type = (int) objects[0];
                int page_type = (int) objects[1];
                manager.method(manager.getNetService().getHometype(id_type, page_type), c_view, what,0);
                break;
            case 48:
                manager.method(manager.getNetService().getMore_time(), c_view, what,0);
                break;
            case 49:
                String itme_type = (String) objects[0];
                int page_time = (int) objects[1];
                // Case 49 reads a String type then an Integer page. Case 50 reads two Integers.
                manager.method(manager.getNetService().getMor_time_list(itme_type, page_time), c_view, what,0);
                break;
            case 50:
                int page_boutique = (int) objects[0];
                int page_count = (int) objects[1];
                manager.method(manager.getNetService().getMor_Qoutique(page_boutique, page_count), c_view, what,0);
                break;
            case 51:
                int page_me_teacher = (int) objects[0];
                manager.method(manager.getNetService().getMeWatchfulTeacher(page_me_teacher), c_view, what,0);
                break;
            case 52:
                // A raw Map cast only checks that the object is some Map. Its keys and values are
                // not checked here, so wrong entries surface only when the service side uses them.
                // The same holds for cases 55, 60, 61, 86, 113 and 126.
                Map add_map = (Map) objects[0];
                manager.method(manager.getNetService().getAdd_Write(add_map), c_view, what,0);
                break;
            case 53:
                int page_addw = (int) objects[0];
                manager.method(manager.getNetService().getAddWriteList(page_addw), c_view, what,0);
                break;
            case 54:
                String id_addw = (String) objects[0];
                manager.method(manager.getNetService().getAddWriteListdelete(id_addw), c_view, what,0);
                break;
            case 55:
                Map amend_map = (Map) objects[0];
                manager.method(manager.getNetService().getAdd_amend(amend_map), c_view, what,0);
                break;
            case 56:
                int page_HELP = (int) objects[0];
                manager.method(manager.getNetService().getHelp(page_HELP), c_view, what,0);
                break;
            case 57:
                String textcontent = (String) objects[0];
                // The cast to List<String> is unchecked. At run time it only verifies that the
                // object is a List, so a list holding non-String elements passes here and fails
                // only when an element is later read as a String.
                List<String> urlstring = (List<String>) objects[1];
                String textPhone = (String) objects[2];
                manager.method(manager.getNetService().getSuggest(textcontent, urlstring, textPhone), c_view, what,0);
                break;
            case 58:
                manager.method(manager.getNetService().getAbout(), c_view, what,0);
                break;
            case 59:
                // This cast needs a HashMap specifically, not just any Map. Another Map
                // implementation, such as a TreeMap, throws ClassCastException even though the
                // other Map cases would accept it.
                HashMap<String, RequestBody> file = (HashMap<String, RequestBody>) objects[0];
                manager.method(manager.getNetService().getHeadfile(file), c_view, what,0);
                break;
            case 60:
                Map up_map = (Map) objects[0];
                manager.method(manager.getNetService().getUpdate_user(up_map), c_view, what,0);
                break;
            case 61:
                Map upphone_map = (Map) objects[0];
                String up_phone = (String) objects[1];
                String up_code = (String) objects[2];
                String up_mark = (String) objects[3];
                // Case 61 reads a Map followed by three Strings and passes all four in the same
                // order.
                manager.method(manager.getNetService().getUpdate_Phone(upphone_map, up_phone, up_code, up_mark), c_view, what,0);
                break;
            case 62:
                int page_histo = (int) objects[0];
                manager.method(manager.getNetService().getHistory(page_histo), c_view, what,0);
                break;
            case 63:
                int page_course = (int) objects[0];
                int type_course = (int) objects[1];
                // `objects` holds the page at index 0 and the type at index 1, but getMycourses
                // receives the type first.
                manager.method(manager.getNetService().getMycourses(type_course, page_course), c_view, what,0);
                break;
            case 64:
                int page_enshrine = (int) objects[0];
                String type_enshrine = (String) objects[1];

                // The order is swapped here as well: an Integer page at index 0 and a String type
                // at index 1 are passed to getMyEnshrine as type then page.
                manager.method(manager.getNetService().getMyEnshrine(type_enshrine, page_enshrine), c_view, what,0);
                break;
            case 65:
                manager.method(manager.getNetService().getMy_Moneys(), c_view, what,0);
                break;
            case 66:
                manager.method(manager.getNetService().getMySign_rule(), c_view, what,0);
                break;
            case 67:
                manager.method(manager.getNetService().getMySign_list(), c_view, what,0);
                break;
            case 68:
                manager.method(manager.getNetService().getMySign_Integral(), c_view, what,0);
                break;
            case 69:
                manager.method(manager.getNetService().getUser_sign(), c_view, what,0);
                break;
            case 70:
                int id_enshrine = (int) objects[0];
                int type_enshrin = (int) objects[1];
                // Index 0 is the id and index 1 the type, but getCancel_enshrine takes the type
                // first. Case 72 instead reads the String id first and the Integer type second,
                // and also passes the type first.
                manager.method(manager.getNetService().getCancel_enshrine(type_enshrin, id_enshrine), c_view, what,0);
                break;
            case 71:
                String id_information = (String) objects[0];
                manager.method(manager.getNetService().getInformationCancel(id_information), c_view, what,0);
                break;
            case 72:
                String uid_cancel = (String) objects[0];
                int type_cancel = (int) objects[1];
                manager.method(manager.getNetService().getCancelEnshrine(type_cancel, uid_cancel), c_view, what,0);
                break;
            case 73:
                String id_series = (String) objects[0];
                manager.method(manager.getNetService().getCancelSeries(id_series), c_view, what,0);
                break;
            case 74:
                String id_FORGET = (String) objects[0];
                // Cases 74, 75 and 76 each read a single String and call a different code request
                // with it.
                manager.method(manager.getNetService().get_forget_code(id_FORGET), c_view, what,0);
                break;
            case 75:
                String id_AMEND = (String) objects[0];
                manager.method(manager.getNetService().getAmend_code(id_AMEND), c_view, what,0);
                break;
            case 76:
                String id_CHANGE = (String) objects[0];
                manager.method(manager.getNetService().getChange_code(id_CHANGE), c_view, what,0);
                break;
            case 77:
                // Cases 77 to 80 take no arguments and ignore `objects`.
                manager.method(manager.getNetService().getIntegralmission(), c_view, what,0);
                break;
            case 78:
                manager.method(manager.getNetService().getIntegralmissionuser(), c_view, what,0);
                break;
            case 79:
                manager.method(manager.getNetService().getIntegrashop(), c_view, what,0);
                break;
            case 80:
                manager.method(manager.getNetService().getIntegralEx(), c_view, what,0);
                break;
            case 81:
                int integral_type = (int) objects[0];
                int integral_page = (int) objects[1];
                // A type of 0 selects the one-argument overload, which sends only the page. Any
                // other type sends both values. For example, {0, 3} calls getIntegral_detail(3),
                // while {2, 3} calls getIntegral_detail(2, 3).
                if (integral_type == 0) {
                    manager.method(manager.getNetService().getIntegral_detail(integral_page), c_view, what,0);
                } else {
                    manager.method(manager.getNetService().getIntegral_detail(integral_type, integral_page), c_view, what,0);
                }
                break;
            case 82:
                int integral_shop_id = (int) objects[0];
                manager.method(manager.getNetService().getIntegral_shop(integral_shop_id), c_view, what,0);
                break;
            case 83:
                int shop_id = (int) objects[0];
                manager.method(manager.getNetService().getShop_exchange(shop_id), c_view, what,0);
                break;
            case 84:
                int conversion_page = (int) objects[0];
                manager.method(manager.getNetService().getMy_Conversion(conversion_page), c_view, what,0);
                break;
            case 85:
                int shop_type = (int) objects[0];
                int shop_type_page = (int) objects[1];
                // Case 85 reads a type then a page, both Integers, and passes them unchanged.
                manager.method(manager.getNetService().getShop_type(shop_type, shop_type_page), c_view, what,0);
                break;
            case 86:
                Map quiz_map = (Map) objects[0];
                String teacher_idqu = (String) objects[1];
                String imei_id = (String) objects[2];
                String scontent = (String) objects[3];
                // Case 86 reads a Map and then three Strings, in this index order, and forwards
                // them in the same order.
                manager.method(manager.getNetService().getQuiz(quiz_map, teacher_idqu, imei_id, scontent), c_view, what,0);
                break;
            case 87:
                String id_series_in = (String) objects[0];
                manager.method(manager.getNetService().getCollectSeriesin(id_series_in), c_view, what,0);
                break;
            case 88:
                String info_id = (String) objects[0];
                manager.method(manager.getNetService().getinformationoperate(info_id), c_view, what,0);
                break;
            case 89:
                String collect_id = (String) objects[0];
                manager.method(manager.getNetService().getCollect(collect_id), c_view, what,0);
                break;
            case 90:
                String infouser_id = (String) objects[0];
                manager.method(manager.getNetService().getinformationoperateUser(infouser_id), c_view, what,0);
                break;
            case 91:
                int fid_id = (int) objects[0];
                String addcomment = (String) objects[1];
                String focus_id = (String) objects[2];
                // Cases 91 and 98 share one layout: an Integer, then two Strings. They differ only
                // in the service method called.
                manager.method(manager.getNetService().getAddComment(fid_id, addcomment, focus_id), c_view, what,0);
                break;
            case 92:
                int type_id = (int) objects[0];
                String uid = (String) objects[1];
                manager.method(manager.getNetService().getCourseVideo(type_id, uid), c_view, what,0);
                break;
            case 93:
                String uid_ca = (String) objects[0];
                int type_id_cancel = (int) objects[1];
                // The String uid sits at index 0 and the Integer type at index 1, but getCourseone
                // takes the type first. Case 92 reads the type first in `objects` as well.
                manager.method(manager.getNetService().getCourseone(type_id_cancel, uid_ca), c_view, what,0);
                break;
            case 94:
                String list_id_course = (String) objects[0];
                int pagelist = (int) objects[1];
                manager.method(manager.getNetService().getCourseList(list_id_course, pagelist), c_view, what,0);
                break;
            case 95:
                String list_id_comment = (String) objects[0];
                int pagecomment = (int) objects[1];
                // Cases 94 and 95 read a String id then an Integer page, and pass them in that
                // order.
                manager.method(manager.getNetService().getCommentList(list_id_comment, pagecomment), c_view, what,0);
                break;
            case 96:
                String id_commentlike = (String) objects[0];
                manager.method(manager.getNetService().getCommentlike(id_commentlike), c_view, what,0);
                break;
            case 97:
                String id_commentlikeon = (String) objects[0];
                manager.method(manager.getNetService().getCommentlikeon(id_commentlikeon), c_view, what,0);
                break;
            case 98:
                int fid_id_ADD = (int) objects[0];
                String addcomment_ADD = (String) objects[1];
                String focus_id_ADD = (String) objects[2];
                manager.method(manager.getNetService().getCommentAdd(fid_id_ADD, addcomment_ADD, focus_id_ADD), c_view, what,0);
                break;
            case 99:
                String live_id = (String) objects[0];
                int live_page = (int) objects[1];
                manager.method(manager.getNetService().getLive_point(live_id, live_page), c_view, what,0);
                break;
            case 100:
                String codes = (String) objects[0];
                // This builds the same getUser call as case 21 from a single String. Only the
                // `what` value passed on differs, so whatever reads that code sees 100 rather than
                // 21.
                manager.method(manager.getNetService().getUser(codes), c_view, what,0);
                break;
            case 101:
                String chat_id = (String) objects[0];
                int chat_type = (int) objects[1];
                int chat_page = (int) objects[2];
                // A boolean cast from Object needs a Boolean in the array. A null here throws
                // NullPointerException during unboxing.
                boolean is_back = (boolean) objects[3];
                manager.method(manager.getNetService().getChatall(chat_id, chat_type, chat_page, is_back), c_view, what,0);
                break;
            case 102:
                int mall_id1 = (int) objects[0];
                manager.method(manager.getNetService().getMallypeBanner(mall_id1), c_view, what,0);
                break;
            case 103:
                int mall_id2 = (int) objects[0];
                manager.method(manager.getNetService().getMallypeUser(mall_id2), c_view, what,0);
                break;
            case 104:
                int mall_id3 = (int) objects[0];
                // Cases 102 to 104 each read one Integer id and call a different mall-related
                // request with it.
                manager.method(manager.getNetService().getMallype(mall_id3), c_view, what,0);
                break;
            case 105:
                int article_id = (int) objects[0];
                int article_page = (int) objects[1];
                manager.method(manager.getNetService().getArticle(article_id, article_page), c_view, what,0);
                break;
            case 106:
                int hotspont_id = (int) objects[0];
                int hotspont_page = (int) objects[1];
                // Cases 105 to 107 read an Integer id and then an Integer page.
                manager.method(manager.getNetService().getInformation(hotspont_id, hotspont_page), c_view, what,0);
                break;
            case 107:
                int LIFE_id = (int) objects[0];
                int LIFE_page = (int) objects[1];
                manager.method(manager.getNetService().getLife_List(LIFE_id, LIFE_page), c_view, what,0);
                break;
            case 108:
                String article_detail_on_id = (String) objects[0];
                manager.method(manager.getNetService().getArticleDetailNo(article_detail_on_id), c_view, what,0);
                break;
            case 109:
                String article_detail_id = (String) objects[0];
                manager.method(manager.getNetService().getArticleDetail(article_detail_id), c_view, what,0);
                break;
            case 110:
                String article_collect_id = (String) objects[0];
                int article_collect_type_id = (int) objects[1];
                // Cases 110 to 112 read a String id and then an Integer type, passing them in that
                // order.
                manager.method(manager.getNetService().getArticleCollect(article_collect_id, article_collect_type_id), c_view, what,0);
                break;
            case 111:
                String add_collect_id = (String) objects[0];
                int add_collect_type_id = (int) objects[1];
                manager.method(manager.getNetService().getArticleAddCollect(add_collect_id, add_collect_type_id), c_view, what,0);
                break;
            case 112:
                String cancel_collect_id = (String) objects[0];
                int cancel_collect_type_id = (int) objects[1];
                manager.method(manager.getNetService().getArticleCollect_Cancel(cancel_collect_id, cancel_collect_type_id), c_view, what,0);
                break;
            case 113:
                Map article_add = (Map) objects[0];
                manager.method(manager.getNetService().getArticle_Add_amend(article_add), c_view, what,0);
                break;

            case 114:
                String article_on_id = (String) objects[0];
                manager.method(manager.getNetService().getArticleDeicson(article_on_id), c_view, what,0);
                break;
            case 115:
                String article_deics_id = (String) objects[0];
                manager.method(manager.getNetService().getArticleDeics(article_deics_id), c_view, what,0);
                break;
            case 116:
                String spectal_id = (String) objects[0];
                int spectal_page = (int) objects[1];
                manager.method(manager.getNetService().getArticle_SpecialList(spectal_id, spectal_page), c_view, what,0);
                break;
            case 117:
                String det_id = (String) objects[0];
                int det_page = (int) objects[1];
                // Cases 117 and 118 read a String id and an Integer page, and call the two
                // question-detail variants.
                manager.method(manager.getNetService().getQuestion_Detail(det_id, det_page), c_view, what,0);
                break;
            case 118:
                String det_id_on = (String) objects[0];
                int det_page_on = (int) objects[1];
                manager.method(manager.getNetService().getQuestion_Detail_on(det_id_on, det_page_on), c_view, what,0);
                break;
            case 119:
                String registration_id = (String) objects[0];
                manager.method(manager.getNetService().getRegistration_id(registration_id), c_view, what,0);
                break;
            case 120:
                int page_PLAY = (int) objects[0];
                int count = (int) objects[1];
                // Case 120 calls the two-argument getPlayback overload with a page and a count.
                // Case 14 calls the one-argument overload.
                manager.method(manager.getNetService().getPlayback(page_PLAY, count), c_view, what,0);
                break;
            case 121:
                String code_idwx = (String) objects[0];
                manager.method(manager.getNetService().getBinWx(code_idwx), c_view, what,0);
                break;
            case 122:
                String bin_Token_qq = (String) objects[0];
                String bin_openid_qq = (String) objects[1];
                String bin_expirationDate_qq = (String) objects[2];
                manager.method(manager.getNetService().getBinQQ(bin_Token_qq, bin_openid_qq, bin_expirationDate_qq), c_view, what,0);
                break;
            case 123:
                manager.method(manager.getNetService().getVipstate(), c_view, what,0);
                break;
            case 124:
                String sms_id = (String) objects[0];
                String sms_type_id = (String) objects[1];
                // Case 124 reads two Strings. Case 125 takes no arguments.
                manager.method(manager.getNetService().getNotify(sms_id, sms_type_id), c_view, what,0);
                break;
            case 125:
                manager.method(manager.getNetService().getTask(), c_view, what,0);
                break;

            case 126:
                Map update_map = (Map) objects[0];
                String update_phone = (String) objects[1];
                String update_auth = (String) objects[2];
                String update_passw = (String) objects[3];

                // Case 126 reads the same Map-plus-three-Strings layout as case 61 but calls
                // getUpdate.
                manager.method(manager.getNetService().getUpdate(update_map, update_phone, update_auth, update_passw), c_view, what,0);
                break;

            case 127:
                String kc_id = (String) objects[0];
                int type_ = (int) objects[1];
                String messageUId = (String) objects[2];
                // Case 127 reads a String, an Integer and a String, in that order.
                manager.method(manager.getNetService().getChatall_message_id(kc_id, type_, messageUId), c_view, what,0);
                break;

            case 128:
                int type_id_lv = (int) objects[0];
                String uid_lv = (String) objects[1];
                // Case 128 reads an Integer type and a String uid, the same layout as case 92, and
                // passes them through in that order.
                manager.method(manager.getNetService().getDis(type_id_lv, uid_lv), c_view, what,0);
                break;

            case 201:
                // Arguments are read, but no request is sent
                String argFirst = (String) objects[0];
                // These casts still run, so `objects` must hold at least three entries whose first
                // three are Strings or null. Otherwise an exception is thrown before the break is
                // reached.
                String argSecond = (String) objects[1];
                String argThird = (String) objects[2];
                break;

            case 500:
                // Case 500 sits far outside the 0–128 range, so it cannot collide with the
                // consecutive codes. It takes no arguments and ignores `objects`.
                manager.method(manager.getNetService().getRefreshToken(), c_view, what,0);
                break;


        }
    }
}
