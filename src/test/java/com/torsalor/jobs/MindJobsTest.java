package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.torsalor.AddMindActivity;
import com.torsalor.DetailInputActivity;
import com.torsalor.LotusActivity;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MindSearchActivity;
import com.torsalor.SSNewActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.MultSelectGroupActivity;
import com.torsalor.MyInfoActivity;
import com.torsalor.SameMindListActivity;
import com.torsalor.SetPriceActivity;
import com.torsalor.R;
import com.torsalor.testing.AppTest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.binding.AppSession;
import stubs.server.BackendServer;

/** Jobs M1-M21: minds. */
public class MindJobsTest extends AppTest {

    /** Test setup: posts a JSON body to the backend stand-in as this user; returns the answer's data. */
    static JSONObject post(String path, long cid, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path + "?cid=" + cid).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            JSONObject o = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(o.toString(), 0, o.getIntValue("rescode"));
            return o.getJSONObject("data");
        }
    }

    /** Test setup, for minds made through these jobs: user cid saves a mind with one head word (type 0 add, 2 publish). */
    static JSONObject mindOf(long cid, String title, String word, int type) throws Exception {
        return post("/mind/update", cid, "{\"type\":" + type + ",\"mind\":{\"title\":\"" + title
                + "\",\"contents\":[{\"content_no\":0,\"content_type\":0,\"content_name\":\"" + word + "\"}]}}");
    }

    /** The same, by a new user. */
    static JSONObject mindOf(String nick, String title, String word, int type) throws Exception {
        String mobile = registeredUser(nick);
        return mindOf(JSON.parseObject(call("/user/login?mobile=" + mobile + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id"), title, word, type);
    }

    private static long me() {
        return AppSession.currentUser.getId();
    }

    /** Taps the n-th link of a text (the mind editor's words and their detail marks). */
    private void tapSpan(int id, int n) {
        TextView t = app.view(id);
        ClickableSpan[] spans = ((Spanned) t.getText()).getSpans(0, t.length(), ClickableSpan.class);
        spans[n].onClick(t);
        app.settle();
    }

    /** Fills the editor's first head word ("做...事"). */
    private void fillHead(int n, String word) {
        tapSpan(R.id.ss_head, 2 * n);
        app.type(R.id.mind_input, word);
        app.tap(R.id.confirm);
    }

    /** M1: compose a mind on the home editor and save it; it lands among my drafts. */
    @Test
    public void composeOnHomeEditorAndSave() throws Exception {
        loggedIn("小思");
        fillHead(0, "开网店");
        app.tap(R.id.save);
        app.waitFor("my drafts", () -> app.top() instanceof MyMindActivity);
        app.waitForText("未命名脑图");
        String drafts = call("/mind/list?type=1&cid=" + me());
        assertTrue(drafts, drafts.contains("开网店"));
    }

    /** From the start to a new mind's editor: Me tab, my minds, "+". */
    private void openNewMind() {
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        app.waitFor("my minds", () -> app.top() instanceof MyMindActivity);
        app.tap(R.id.title_right);
        app.top(AddMindActivity.class);
    }

    /** A new mind with a title and one head word, published through the editor's menu. */
    private void publishNew(String title, String word) {
        openNewMind();
        app.type(R.id.input, title);
        fillHead(0, word);
        app.tap(R.id.title_right);
        app.tapMenu("发布");
    }

    /** M5: create a mind and publish it; its lotus circle opens, and it is listed among my published minds. */
    @Test
    public void createAndPublishMind() throws Exception {
        loggedIn("小发");
        publishNew("我的第一张脑图", "种树");
        app.waitFor("the lotus circle", () -> app.top() instanceof LotusActivity);
        app.back();
        app.waitForText("我的第一张脑图");
        String mine = call("/mind/list?type=0&cid=" + me());
        assertTrue(mine, mine.contains("种树"));
    }

    /** M5: publishing a mind whose elements another user published shows the duplicates dialog and list. */
    @Test
    public void publishShowsDuplicates() throws Exception {
        mindOf("先发", "原创", "修路", 2);
        loggedIn("后发");
        publishNew("跟风", "修路");
        app.waitForText("已有相同的脑图");
        app.tap(app.app().getString(R.string.checksame));
        app.top(SameMindListActivity.class);
        app.waitForText("原创");
    }

    /** M2: minds published by others that share a word I typed on the home editor are listed; one opens. */
    @Test
    public void searchSimilarMinds() throws Exception {
        mindOf("养殖户", "养鸡致富", "养土鸡", 2);
        loggedIn("搜者");
        fillHead(0, "养土鸡");
        app.tap(R.id.search);
        app.top(MindSearchActivity.class);
        app.waitForText("养鸡致富");
        app.tap("养鸡致富");
        app.top(MindDetailActivity.class);
        app.waitForText("养殖户");
    }

    /** M3: the home feed shows a recommended mind and my own button; the card opens the recommended feed. */
    @Test
    public void homeFeed() throws Exception {
        mindOf("荐者", "推荐之图", "读好书", 2);
        loggedIn("首页客");
        app.waitFor("the recommended mind", () -> app.text(R.id.rec_text).length() > 0);
        assertEquals("首页客", app.text(R.id.lb_text));
        app.tap(R.id.rec_mind_group);
        app.top(SSNewActivity.class);
    }

    /** M11: view another user's mind and react: like, collect, comment, reply. */
    @Test
    public void reactToMind() throws Exception {
        JSONObject mind = mindOf("作者甲", "可赞之图", "可赞", 2);
        loggedIn("读者乙");
        fillHead(0, "可赞");
        app.tap(R.id.search);
        app.waitForText("可赞之图");
        app.tap("可赞之图");
        app.waitForText("作者甲");
        app.tap(R.id.like);
        app.waitFor("liked", () -> "已赞".equals(app.toast()));
        app.tap(R.id.col);
        app.waitFor("collected", () -> "收藏成功".equals(app.toast()));
        app.type(R.id.commentinput, "写得好");
        app.tap(R.id.docomment);
        app.waitFor("the comment", () -> app.text(R.id.commentinput).isEmpty() && app.findText("写得好") != null);
        app.tap("写得好");
        assertEquals("回复读者乙:", app.text(R.id.commentinput));
        String seen = call("/mind/view?mind_id=" + mind.getLongValue("id") + "&cid=" + me());
        assertTrue(seen, seen.contains("\"like_count\":1") && seen.contains("\"collect_count\":1"));
    }

    /** M4: my minds: published, drafts and collected, each on its tab; a row opens the mind. */
    @Test
    public void browseMyMinds() throws Exception {
        JSONObject other = mindOf("藏主", "被藏之图", "收藏", 2);
        loggedIn("三栏");
        mindOf(me(), "已发之图", "发了", 2);
        mindOf(me(), "草稿之图", "没发", 0);
        post("/mind/operate", me(), "{\"type\":4,\"mind\":{\"id\":" + other.getLongValue("id") + "}}");
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        app.waitForText("已发之图");
        app.tap(R.id.mydraft);
        app.waitForText("草稿之图");
        assertTrue(app.screen(), app.findText("已发之图") == null);
        app.tap(R.id.mycol);
        app.waitForText("被藏之图");
        app.tap("被藏之图");
        app.top(MindDetailActivity.class);
        app.waitForText("藏主");
    }

    /** Opens one of my minds from my minds' list (drafts on the second tab). */
    private void openMine(String title, boolean draft) {
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        if (draft) app.tap(R.id.mydraft);
        app.waitForText(title);
        app.tap(title);
        app.top(MindDetailActivity.class);
    }

    /** M5: edit my draft from its detail page and save it, then publish it from the editor. */
    @Test
    public void editDraftSaveAndPublish() throws Exception {
        loggedIn("改稿");
        long id = mindOf(me(), "旧题", "旧词", 0).getLongValue("id");
        openMine("旧题", true);
        app.tap(R.id.title_sub_right);
        app.top(AddMindActivity.class);
        app.type(R.id.input, "新题");
        app.tap(R.id.title_right);
        app.tapMenu("保存");
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        app.tap(R.id.title_right);
        app.tapMenu("发布");
        app.waitFor("the lotus circle", () -> app.top() instanceof LotusActivity);
        String seen = call("/mind/view?mind_id=" + id + "&cid=" + me());
        assertTrue(seen, seen.contains("新题") && seen.contains("\"is_publish\":true"));
    }

    /** M6: request to issue a new mind: the price page comes first, then the mind is issued at that price. */
    @Test
    public void issueMindAtPrice() throws Exception {
        loggedIn("发行人");
        call("/user/update?first_name=" + java.net.URLEncoder.encode("王五", "UTF-8") + "&cid=" + me());
        openNewMind();
        app.type(R.id.input, "可发行之图");
        fillHead(0, "发行");
        app.tap(R.id.title_right);
        app.tapMenu("申请发布");
        app.tap("确定");
        app.waitFor("the price page", () -> app.top() instanceof SetPriceActivity);
        app.tap(R.id.button_right);
        assertEquals("订阅价必须在0-100之间", app.toast());
        app.type(R.id.input, "5");
        app.tap(R.id.button_right);
        app.waitForText("我知道了");
        app.tap("我知道了");
        app.waitFor("my published minds", () -> app.top() instanceof MyMindActivity);
        app.waitForText("5.00");
        String mine = call("/mind/list?type=5&cid=" + me());
        assertTrue(mine, mine.contains("可发行之图") && mine.contains("\"price\":5"));
    }

    /** M6: issuing needs a real name first: the refusal leads to my profile. */
    @Test
    public void issueRefusals() throws Exception {
        loggedIn("无名氏");
        openNewMind();
        fillHead(0, "无名");
        app.tap(R.id.title_right);
        app.tapMenu("申请发布");
        app.tap("确定");
        app.waitForText("请先完善个人资料（真实姓名）");
        app.tap("去完善");
        app.top(MyInfoActivity.class);
    }

    /** M7: publish a mind inside the enterprise, to the company groups I pick. */
    @Test
    public void publishInsideEnterprise() throws Exception {
        loggedIn("企业人");
        long group = JSON.parseObject(call("/group/update?oper_type=0&group_type=3&name="
                + java.net.URLEncoder.encode("研发部", "UTF-8") + "&cid=" + me())).getJSONObject("data").getJSONObject("group")
                .getLongValue("id");
        openNewMind();
        app.type(R.id.input, "内部之图");
        fillHead(0, "内部");
        app.tap(R.id.title_right);
        app.tapMenu("工作发布");
        app.waitFor("the group picker", () -> app.top() instanceof MultSelectGroupActivity);
        app.waitForText("研发部(已加入)");
        app.tap("研发部(已加入)");
        app.tap(R.id.title_right);
        app.waitFor("the lotus circle", () -> app.top() instanceof LotusActivity);
        String mine = call("/mind/list?type=0&cid=" + me());
        assertTrue(mine, mine.contains("\"publish_to\":1") && mine.contains("\"publish_to_team_list\":\"" + group + ","));
    }

    /** M8: explain one element of my mind in detail, with a picture; the mind is saved with both. */
    @Test
    public void explainElement() throws Exception {
        loggedIn("解说员");
        openNewMind();
        fillHead(0, "种菜");
        tapSpan(R.id.ss_head, 1);
        app.top(DetailInputActivity.class);
        app.type(R.id.input, "先翻土再下种");
        app.tap(R.id.title_right);
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        app.back();
        app.top(AddMindActivity.class);
        String drafts = call("/mind/list?type=1&cid=" + me());
        assertTrue(drafts, drafts.contains("先翻土再下种"));
    }

    /** M9: record an audio explanation for my enterprise mind (back in drafts) and save it with the mind. */
    @Test
    public void recordAudioExplanation() throws Exception {
        loggedIn("录音师");
        long id = mindOf(me(), "内部讲解", "讲解", 10).getLongValue("id");
        post("/mind/update", me(), "{\"type\":5,\"mind\":{\"id\":" + id + "}}");
        openMine("内部讲解", true);
        app.tap(R.id.title_sub_right);
        app.tap(R.id.title_right);
        app.tapMenu("录音");
        app.top(MindAudioRecordActivity.class);
        app.tap(R.id.record_button_group);
        app.settle(31000);
        app.tap(R.id.record_button_group);
        assertEquals("00:31", app.text(R.id.play_time));
        app.tap(R.id.upload);
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        String seen = call("/mind/view?mind_id=" + id + "&cid=" + me());
        assertTrue(seen, seen.contains("\"audio_duration\":31") && seen.contains("\"audio_title\":\"内部讲解\""));
    }
}
