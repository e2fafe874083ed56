package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torsalor.AddMindActivity;
import com.torsalor.DetailInputActivity;
import com.torsalor.LotusActivity;
import com.torsalor.MainActivity;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MindSearchActivity;
import com.torsalor.MultSelectGroupActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.MyInfoActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.R;
import com.torsalor.RelMindsActivity;
import com.torsalor.SSNewActivity;
import com.torsalor.SameMindListActivity;
import com.torsalor.SetPriceActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.preference.AppPreferences;

/** Jobs M1-M10: minds (the editor, search, feed, my minds, editing, issuing, files); M11-M21 in Mind2JobsTest. */
public class MindJobsTest extends MindJobsBase {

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

    /** M4: my minds under my price: published, drafts and collected, each on its tab; a row opens the mind. */
    @Test
    public void browseMyMinds() throws Exception {
        JSONObject other = mindOf("藏主", "被藏之图", "收藏", 2);
        String mobile = registeredUser("三栏");
        post("/mind/update", idOf(mobile), "{\"type\":7,\"mind\":{\"title\":\"已发之图\",\"price\":3}}");
        loginAs(mobile, "secret1");
        mindOf(me(), "草稿之图", "没发", 0);
        post("/mind/operate", me(), "{\"type\":4,\"mind\":{\"id\":" + other.getLongValue("id") + "}}");
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        app.waitForText("已发之图");
        assertEquals("3.00", app.text(R.id.price));
        app.tap(R.id.mydraft);
        app.waitForText("草稿之图");
        assertTrue(app.screen(), app.findText("已发之图") == null);
        app.tap(R.id.mycol);
        app.waitForText("被藏之图");
        app.tap("被藏之图");
        app.top(MindDetailActivity.class);
        app.waitForText("藏主");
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

    /** M5: publishing a mind whose elements another user published shows the duplicates dialog and list; the
     * refused mind is not kept among my drafts. */
    @Test
    public void publishShowsDuplicates() throws Exception {
        mindOf("先发", "原创", "修路", 2);
        loggedIn("后发");
        publishNew("跟风", "修路");
        app.waitForText("已有相同的脑图");
        app.tap(app.app().getString(R.string.checksame));
        app.top(SameMindListActivity.class);
        app.waitForText("原创");
        app.back();
        app.back();
        app.top(MyMindActivity.class);
        app.tap(R.id.mydraft);
        waitForAnswers();
        assertNull(app.screen(), app.findText("跟风"));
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
        String seen = seen(id);
        assertTrue(seen, seen.contains("新题") && seen.contains("\"is_publish\":true"));
    }

    /** M5: preview my draft from the editor (the detail page in its place), edit it again and delete it. */
    @Test
    public void previewAndDeleteDraft() throws Exception {
        loggedIn("删稿");
        mindOf(me(), "将删之图", "将删", 0);
        openMine("将删之图", true);
        app.tap(R.id.title_sub_right);
        app.tap("预览");
        app.waitFor("the preview", () -> app.top() instanceof MindDetailActivity);
        app.tap(R.id.title_sub_right);
        app.top(AddMindActivity.class);
        app.tap(R.id.title_right);
        app.tapMenu("删除");
        app.tap("删除");
        app.waitFor("my drafts", () -> app.top() instanceof MyMindActivity);
        assertEquals("删除成功", app.toast());
        String drafts = call("/mind/list?type=1&cid=" + me());
        assertTrue(drafts, !drafts.contains("将删之图"));
    }

    /**
     * M6: request to issue a new mind: after agreeing to the principles, the price page (numbers only, 0-100) refuses a
     * price out of range or unreadable, and issues it at a right one.
     */
    @Test
    public void issueMindAtPrice() throws Exception {
        loggedIn("发行人");
        requestToIssue("可发行之图");
        app.tap("同意");
        app.waitFor("the price page", () -> app.top() instanceof SetPriceActivity);
        for (String wrong : new String[] {"150", "."}) { // above the stated limit; no number at all
            app.type(R.id.input, wrong);
            app.tap(R.id.button_right);
            assertEquals("订阅价必须在0-100之间", app.toast());
            app.top(SetPriceActivity.class);
        }
        app.type(R.id.input, "");
        android.widget.EditText price = app.view(R.id.input);
        price.getText().append("五元"); // as a keyboard types: through the field's input type
        assertEquals("", app.text(R.id.input));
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
        long group = groupOf(me(), "研发部", 3); // a company group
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
        assertTrue(mine, mine.contains("\"publish_to\":1")
                && mine.contains("\"publish_to_team_list\":\"" + group + ","));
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
        picture();
        app.tap(R.id.upload_pic);
        pickPicture();
        app.tap(R.id.title_right);
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        app.back();
        app.top(AddMindActivity.class);
        String drafts = call("/mind/list?type=1&cid=" + me());
        assertTrue(drafts, drafts.contains("先翻土再下种") && drafts.contains("temp_detail.jpg"));
    }

    /**
     * M9: record an audio explanation for my enterprise mind (back in drafts) and save it with the mind. Under
     * Robolectric MediaRecorder writes no file and the clock is real: the device holds an earlier 40-second
     * recording of this mind (its file and the entry the recorder saves), which the user continues and uploads.
     */
    @Test
    public void recordAudioExplanation() throws Exception {
        loggedIn("录音师");
        long id = mindOf(me(), "内部讲解", "讲解", 10).getLongValue("id");
        post("/mind/update", me(), "{\"type\":5,\"mind\":{\"id\":" + id + "}}");
        java.io.File earlier = new java.io.File(app.app().getCacheDir(), "earlier.wav");
        java.nio.file.Files.write(earlier.toPath(), "#!AMR\n0123456789".getBytes(StandardCharsets.UTF_8));
        AppPreferences.getInstance().saveMindAudio("" + id, earlier.getPath() + MindAudioRecordActivity.SEPARATOR + 40);
        openMine("内部讲解", true);
        app.tap(R.id.title_sub_right);
        app.tap(R.id.title_right);
        app.tapMenu("录音");
        app.top(MindAudioRecordActivity.class);
        assertEquals("继续录音", app.text(R.id.record_button_text));
        app.tap(R.id.record_button_group);
        app.tap(R.id.record_button_group);
        app.tap(R.id.upload);
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        String seen = seen(id);
        assertTrue(seen, seen.contains("\"audio_duration\":40") && seen.contains("\"audio_title\":\"内部讲解\"")
                && seen.contains("earlier.wav"));
    }

    /** M10: attach one of my files to my mind; my files then show the link, which lists the mind. */
    @Test
    public void attachFiles() throws Exception {
        loggedIn("附件人");
        upload(me(), "plan.pdf", "%PDF-1.4");
        openNewMind();
        app.type(R.id.input, "带附件的图");
        fillHead(0, "附件");
        app.tap(R.id.title_right);
        app.tapMenu("保存");
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        app.tap(R.id.title_right);
        app.tapMenu("关联文件");
        app.top(MyFileActivity.class);
        app.waitForText("plan.pdf");
        app.tap(R.id.cb);
        app.tap("保存");
        app.waitFor("the editor", () -> app.top() instanceof AddMindActivity);
        app.back();
        app.back();
        app.tap(R.id.myfile);
        app.waitForText("plan.pdf");
        app.tap(R.id.link);
        app.top(RelMindsActivity.class);
        app.tap("带附件的图");
        app.waitFor("the mind", () -> app.top() instanceof MindDetailActivity);
    }

    /**
     * M1, M2, M5, M7, M8, M10: an empty editor neither saves nor searches; an unfilled element has no detail; a new
     * mind has no files yet; publishing inside the enterprise needs a company group; at most three files attach.
     */
    @Test
    public void editingRefusals() throws Exception {
        loggedIn("新手");
        app.tap(R.id.save);
        assertEquals("请先填写脑图内容", app.toast());
        app.tap(R.id.search);
        tapSpan(R.id.ss_head, 1);
        assertEquals("请先填写这一步的内容", app.toast());
        app.top(MainActivity.class);
        for (int i = 1; i <= 4; i++) upload(me(), "f" + i + ".pdf", "%PDF-1.4");
        openNewMind();
        app.tap(R.id.title_right);
        app.tapMenu("关联文件");
        assertEquals("请先创建脑图", app.toast());
        fillHead(0, "企业");
        app.tap(R.id.title_right);
        app.tapMenu("工作发布");
        app.waitFor("the refusal", () -> "您还没有加入企业群".equals(app.toast()));
        app.tap(R.id.title_right);
        app.tapMenu("保存");
        app.waitFor("saved", () -> "保存成功".equals(app.toast()));
        app.tap(R.id.title_right);
        app.tapMenu("关联文件");
        app.waitForText("f4.pdf");
        for (int i = 1; i <= 4; i++) {
            app.tap(((android.view.View) app.findText("f" + i + ".pdf").getParent()).findViewById(R.id.cb));
        }
        app.tap("保存");
        assertEquals("最多关联3个文件", app.toast());
        app.top(MyFileActivity.class);
    }

    /** M9: a recording under 30 seconds is not uploaded. */
    @Test
    public void shortRecordingRefused() throws Exception {
        loggedIn("短录音");
        long id = mindOf(me(), "短讲解", "短", 10).getLongValue("id");
        post("/mind/update", me(), "{\"type\":5,\"mind\":{\"id\":" + id + "}}");
        openMine("短讲解", true);
        app.tap(R.id.title_sub_right);
        app.tap(R.id.title_right);
        app.tapMenu("录音");
        app.tap(R.id.record_button_group);
        app.tap(R.id.record_button_group);
        app.tap(R.id.upload);
        assertEquals("录音时长最短为30秒，最长为25分钟", app.toast());
        app.top(MindAudioRecordActivity.class);
    }
}
