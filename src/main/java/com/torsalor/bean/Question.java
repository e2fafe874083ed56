/*
 * Models a question within a group: its text, number, type and background image, the candidate
 * answers, links to the previous and next question, first and last flags, and the current user's
 * recorded answer. Answer describes one candidate choice with its own score, and UserAnswer
 * records what a user picked and whether it was marked right or rewarded. All three types only
 * store values. Navigation between questions depends on callers reading prev_question_id,
 * next_question_id, is_first and is_last, which are set independently and never checked against
 * each other here.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Question implements Serializable {
    /**
     * The setter keeps the caller's list reference, so the getter returns that same list. It is
     * null until set, and each Answer carries its own question_id, which is never compared with
     * this question's id.
     */
    private ArrayList<Answer> answers;
    private String bg_img;
    private long create_user_id;
    private long group_id;
    private long id;
    /**
     * Plain boolean flags default to false until set, so a freshly built Question reports neither
     * first nor last.
     */
    private boolean is_first;
    private boolean is_last;
    /**
     * Both neighbour ids default to zero when unset, and they are independent of the is_first and
     * is_last flags.
     */
    private long next_question_id;
    private long prev_question_id;
    private String question;
    private int question_no;
    private int type;
    private long update_time;
    /**
     * Stays null until set, so readers of getUser_answer must handle null.
     */
    private UserAnswer user_answer;

    /**
     * Serializable like its outer class, so a Question whose user_answer is set can still be
     * written with Java serialization.
     */
    public static class UserAnswer implements Serializable {
        /**
         * Kept as a String while the other ids here are long, so this class neither parses nor
         * validates its contents.
         */
        private String answer_id;
        private long create_time;
        private long exam_group_id;
        private long id;
        /**
         * is_reward and is_right are ints rather than booleans, so any integer is accepted, and
         * this class attaches no meaning to particular values.
         */
        private int is_reward;
        private int is_right;
        private long question_id;
        private long user_id;

        public String getAnswer_id() {
            return this.answer_id;
        }

        public long getCreate_time() {
            return this.create_time;
        }

        public long getExam_group_id() {
            return this.exam_group_id;
        }

        public long getId() {
            return this.id;
        }

        public int getIs_reward() {
            return this.is_reward;
        }

        public int getIs_right() {
            return this.is_right;
        }

        public long getQuestion_id() {
            return this.question_id;
        }

        public long getUser_id() {
            return this.user_id;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setExam_group_id(long exam_group_id) {
            this.exam_group_id = exam_group_id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIs_reward(int is_reward) {
            this.is_reward = is_reward;
        }

        public void setIs_right(int is_right) {
            this.is_right = is_right;
        }

        public void setQuestion_id(long question_id) {
            this.question_id = question_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Each Answer implements Serializable, which Java serialization of the answers list needs when
     * a Question is written.
     */
    public static class Answer implements Serializable {
        private String answer;
        private int answer_no;
        private int answer_type;
        private long create_time;
        private long create_user_id;
        private long id;
        private long question_id;
        /**
         * A double, unlike the int scores in the other beans, so fractional values are kept.
         */
        private double score;
        private long update_time;

        public String getAnswer() {
            return this.answer;
        }

        public int getAnswer_no() {
            return this.answer_no;
        }

        public int getAnswer_type() {
            return this.answer_type;
        }

        public long getCreate_time() {
            return this.create_time;
        }

        public long getCreate_user_id() {
            return this.create_user_id;
        }

        public long getId() {
            return this.id;
        }

        public long getQuestion_id() {
            return this.question_id;
        }

        public double getScore() {
            return this.score;
        }

        public long getUpdate_time() {
            return this.update_time;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_no(int answer_no) {
            this.answer_no = answer_no;
        }

        public void setAnswer_type(int answer_type) {
            this.answer_type = answer_type;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setCreate_user_id(long create_user_id) {
            this.create_user_id = create_user_id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuestion_id(long question_id) {
            this.question_id = question_id;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }

    public ArrayList<Answer> getAnswers() {
        return this.answers;
    }

    public String getBg_img() {
        return this.bg_img;
    }

    public long getCreate_user_id() {
        return this.create_user_id;
    }

    public long getGroup_id() {
        return this.group_id;
    }

    public long getId() {
        return this.id;
    }

    public long getNext_question_id() {
        return this.next_question_id;
    }

    public long getPrev_question_id() {
        return this.prev_question_id;
    }

    public String getQuestion() {
        return this.question;
    }

    public int getQuestion_no() {
        return this.question_no;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdate_time() {
        return this.update_time;
    }

    public UserAnswer getUser_answer() {
        return this.user_answer;
    }

    /**
     * Follows the JavaBeans boolean pattern of an is prefix before the field name is_first, which
     * is why the getter name repeats Is.
     */
    public boolean isIs_first() {
        return this.is_first;
    }

    public boolean isIs_last() {
        return this.is_last;
    }

    public void setAnswers(ArrayList<Answer> answers) {
        this.answers = answers;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setCreate_user_id(long create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    public void setIs_last(boolean is_last) {
        this.is_last = is_last;
    }

    public void setNext_question_id(long next_question_id) {
        this.next_question_id = next_question_id;
    }

    public void setPrev_question_id(long prev_question_id) {
        this.prev_question_id = prev_question_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_no(int question_no) {
        this.question_no = question_no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * Stores the given reference directly; passing null clears the recorded answer.
     */
    public void setUser_answer(UserAnswer userAnswer) {
        this.user_answer = userAnswer;
    }
}
