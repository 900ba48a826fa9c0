// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a question asked to a teacher.
package appserver;

/** A question of a user to a teacher and, once the teacher answered, the answer. Who watched it: User.watchedQuestions. */
public final class Question {
    public int id;
    public int userId;
    public int teacher_id;
    public String question_content;
    /** What asking cost, as the teacher's price said then. */
    public int question_money;
    /** -1 not answered yet, 1 answered. */
    public int question_status = -1;
    public String question_answer = "";
    public long create_time;
    /** 0 until answered. */
    public long answer_time;
}
