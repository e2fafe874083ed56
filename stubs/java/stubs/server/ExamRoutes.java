/* Stand-in for the app's own backend (can't be had), part of BackendServer: the think-type quiz and test (/exam/*).
 * The real server's question bank is its own content, and nothing in the app writes one, so this stand-in builds a
 * plain bank from the app's own think-type data (app.game.seat: each type's plant and two-letter code, and the seat
 * relations between types) and grades against it.
 * - The game's quiz (LeftView): for each type, which card is its plant (answered by the type's name), how it stands to
 *   the next type (a SeatRelation name), and its code (the two letter buttons; codes with an A can't be typed). A
 *   wrong answer is refused; a first right one earns an energy point and, while the game has a sponsor ad, the
 *   sponsor's scholarship up to the ad's limit per user.
 * - The test (SXCS): three age groups of five sets; a set asks which plants a user likes (grouped by the first letter
 *   of their codes) and which a user would grow (by the second letter). The two letters give the user's think type,
 *   AA when both are the same letter. */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.game.seat.MindType;
import app.game.seat.SeatRelation;

import static stubs.server.BackendServer.*;

final class ExamRoutes {
    private static final String LETTERS = "BTJL";

    private ExamRoutes() {
    }

    static void register() {
        on("/exam/group_list", r -> {
            bank();
            JSONArray done = arr(r.me(), "exams_done");
            List<Object> out = new ArrayList<>();
            for (JSONObject g : table("exam_group").values()) {
                JSONObject o = (JSONObject) g.clone();
                JSONArray subs = new JSONArray();
                for (Object s : g.getJSONArray("sub_groups")) {
                    JSONObject sub = (JSONObject) ((JSONObject) s).clone();
                    sub.put("is_finish", done.contains(sub.getLong("id")));
                    subs.add(sub);
                }
                o.put("sub_groups", subs);
                out.add(o);
            }
            return out;
        });
        on("/exam/question", r -> {
            bank();
            JSONObject me = r.me();
            if (r.has("question_id")) {
                return view(need("question", r.l("question_id"), "题目"), me);
            }
            List<JSONObject> set = set(r.has("group_id") ? r.l("group_id") : 0);
            if (set.isEmpty()) {
                throw new Fail(1, "题目不存在");
            }
            for (JSONObject q : set) {
                JSONObject a = answer(me, q);
                if (r.has("group_id") || a == null || a.getIntValue("is_right") == 0) {
                    return view(q, me);
                }
            }
            return view(set.get(set.size() - 1), me);
        });
        on("/exam/answer", r -> {
            JSONObject me = r.me();
            JSONObject q = need("question", r.l("question_id"), "题目");
            JSONObject ext = null;
            if (q.getLongValue("group_id") == 0) {
                if (!q.getString("right").equals(r.s("answer_id"))) {
                    throw new Fail(1, "回答错误");
                }
                boolean first = answer(me, q) == null || answer(me, q).getIntValue("is_right") == 0;
                record(me, q, r.s("answer_id"), 1);
                ext = obj("is_valid", first ? 1 : 0, "left_money", 0.0);
                if (first) {
                    me.put("energy_score", me.getIntValue("energy_score") + 1);
                    ext.put("left_money", scholarship(me, r.l("game_id")));
                }
                ext.put("energy_score", me.getIntValue("energy_score"));
                ext.put("account_balance", me.getDoubleValue("balance"));
            } else {
                record(me, q, choice(q, r.l("answer_id")).getString("id"), 0);
            }
            JSONObject next = row("question", q.getLongValue("next_question_id"));
            return obj("next_question", next == null ? null : view(next, me), "ext_data", ext);
        });
        on("/exam/submit", r -> {
            JSONObject me = r.me();
            JSONObject q = need("question", r.l("question_id"), "题目");
            record(me, q, choice(q, r.l("answer_id")).getString("id"), 0);
            StringBuilder code = new StringBuilder();
            for (JSONObject each : set(q.getLongValue("group_id"))) {
                JSONObject a = answer(me, each);
                if (a == null) {
                    throw new Fail(1, "请先答完第" + each.getIntValue("question_no") + "题");
                }
                code.append(LETTERS.charAt(choice(each, a.getLongValue("answer_id")).getIntValue("answer_type") - 1));
            }
            MindType type = MindType.fromCode(code.charAt(0) == code.charAt(1) ? "AA" : code.toString());
            me.put("think_type_id", type.getCode());
            me.put("think_type_name", type.getPlantName());
            arr(me, "exams_done").add(q.getLongValue("group_id"));
            return obj("id", newId(), "type_id", type.getCode(), "type_name", type.getPlantName(), "create_time",
                    System.currentTimeMillis());
        });
    }

    /** The bank, made the first time it is asked for after the store was cleared. */
    private static void bank() {
        if (!table("exam_group").isEmpty()) {
            return;
        }
        List<MindType> types = new ArrayList<>();
        for (MindType t : MindType.values()) {
            if (t != MindType.zs) { // it has no seat relation
                types.add(t);
            }
        }
        List<JSONObject> quiz = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            MindType t = types.get(i);
            MindType u = types.get((i + 1) % types.size());
            String plant = "「" + t.getPlantName() + "」";
            quiz.add(obj("type", 1, "question", "哪一张卡片是" + plant + "？", "right", t.name()));
            quiz.add(obj("type", 2, "question", plant + "与「" + u.getPlantName() + "」是什么关系？", "right",
                    SeatRelation.resolve(t, u).name()));
            if (!t.getCode().contains("A")) {
                quiz.add(obj("type", 3, "question", plant + "的思型代码是哪两个字母？", "right",
                        t.getCode().toLowerCase()));
            }
        }
        chain(quiz, 0);
        String[][] groups = {{"学生组", "22岁以下"}, {"青年组", "23-39岁"}, {"成年组", "40岁以上"}};
        for (int g = 0; g < groups.length; g++) {
            JSONArray subs = new JSONArray();
            insert("exam_group", obj("name", groups[g][0], "sub_name", groups[g][1], "icon", "group" + (g + 1),
                    "sub_groups", subs));
            for (int s = 1; s <= 5; s++) {
                long sub = newId();
                subs.add(obj("id", sub, "name", "第" + s + "套"));
                List<JSONObject> set = new ArrayList<>();
                set.add(choices("下面四组植物中，你最喜欢哪一组？", 0));
                set.add(choices("下面四组植物中，你最想种哪一组？", 1));
                chain(set, sub);
            }
        }
    }

    /** A test question whose four answers group the plants by the letter at this place of their codes. */
    private static JSONObject choices(String text, int place) {
        JSONArray answers = new JSONArray();
        for (char letter : LETTERS.toCharArray()) {
            List<String> plants = new ArrayList<>();
            for (MindType t : MindType.values()) {
                if (t.getCode().charAt(place) == letter) {
                    plants.add(t.getPlantName());
                }
            }
            answers.add(obj("id", newId(), "answer", String.join("、", plants), "answer_no", answers.size() + 1,
                    "answer_type", LETTERS.indexOf(letter) + 1, "score", 1.0));
        }
        return obj("type", 0, "question", text, "answers", answers);
    }

    /** Stores the questions of one set (0: the quiz) in order, numbered and linked to each other. */
    private static void chain(List<JSONObject> set, long groupId) {
        for (JSONObject q : set) {
            insert("question", q).put("group_id", groupId);
            for (Object a : arr(q, "answers")) {
                ((JSONObject) a).put("question_id", q.getLongValue("id"));
            }
        }
        for (int i = 0; i < set.size(); i++) {
            JSONObject q = set.get(i);
            q.put("question_no", i + 1);
            q.put("is_first", i == 0);
            q.put("is_last", i == set.size() - 1);
            q.put("prev_question_id", i == 0 ? 0 : set.get(i - 1).getLongValue("id"));
            q.put("next_question_id", i == set.size() - 1 ? 0 : set.get(i + 1).getLongValue("id"));
        }
    }

    private static List<JSONObject> set(long groupId) {
        return rows("question", q -> q.getLongValue("group_id") == groupId);
    }

    /** A question as the app sees it: without its right answer, with the user's own answer. */
    private static JSONObject view(JSONObject q, JSONObject me) {
        JSONObject o = (JSONObject) q.clone();
        o.remove("right");
        o.put("user_answer", answer(me, q));
        return o;
    }

    private static JSONObject choice(JSONObject q, long answerId) {
        for (Object a : arr(q, "answers")) {
            if (((JSONObject) a).getLongValue("id") == answerId) {
                return (JSONObject) a;
            }
        }
        throw new Fail(1, "请选择答案");
    }

    private static JSONObject answer(JSONObject me, JSONObject q) {
        return find("exam_answer", "key", me.getLongValue("id") + ":" + q.getLongValue("id"));
    }

    private static void record(JSONObject me, JSONObject q, String answerId, int right) {
        JSONObject a = answer(me, q);
        if (a == null) {
            a = insert("exam_answer", obj("key", me.getLongValue("id") + ":" + q.getLongValue("id"), "user_id",
                    me.getLongValue("id"), "question_id", q.getLongValue("id"), "exam_group_id",
                    q.getLongValue("group_id")));
        }
        a.put("answer_id", answerId);
        a.put("is_right", right);
    }

    /** Pays the game's sponsor ad to the user, up to its limit per user; what the ad has left. */
    private static double scholarship(JSONObject me, long gameId) {
        JSONObject game = row("game", gameId);
        JSONObject ad = game == null ? null : game.getJSONObject("ad");
        if (ad == null) {
            return 0;
        }
        JSONObject paid = child(ad, "paid");
        String key = me.getString("id");
        double amount = Math.min(ad.getDoubleValue("limit_money_per_user") - paid.getDoubleValue(key),
                ad.getDoubleValue("left_money"));
        JSONObject sponsor = user(ad.getLongValue("user_id"));
        if (amount > 0 && sponsor != null && sponsor.getDoubleValue("balance") >= amount
                && sponsor.getLongValue("id") != me.getLongValue("id")) {
            MoneyRoutes.move(sponsor, me, amount, "奖学金", MoneyRoutes.BIZ_GAME, "");
            paid.put(key, paid.getDoubleValue(key) + amount);
            ad.put("left_money", ad.getDoubleValue("left_money") - amount);
        }
        return ad.getDoubleValue("left_money");
    }
}
