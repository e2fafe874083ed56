package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.torsalor.AddMindActivity;
import com.torsalor.DetailInputActivity;
import com.torsalor.InfringementActivity;
import com.torsalor.InputActivity;
import com.torsalor.LotusActivity;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.MindContentActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MindSearchActivity;
import com.torsalor.SSNewActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.MainActivity;
import com.torsalor.MultSelectGroupActivity;
import com.torsalor.PayMindActivity;
import com.torsalor.MindRelationListActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.OKRelationActivity;
import com.torsalor.ZimuActivity;
import com.torsalor.view.ZimuView;
import com.torsalor.RelMindsActivity;
import com.torsalor.MyInfoActivity;
import com.torsalor.OKReadmeWebviewActivity;
import com.torsalor.SameMindListActivity;
import com.torsalor.SelGroupActivity;
import com.torsalor.SelectMindActivity;
import com.torsalor.SendRPActivity;
import com.torsalor.SjhShareActivity;
import com.torsalor.AddShareTagActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.SetPriceActivity;
import com.torsalor.R;
import com.torsalor.testing.AppTest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import app.binding.AppSession;
import app.preference.AppPreferences;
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

    /** Test setup: a file this user uploaded (the uploads are my files). */
    static void upload(long cid, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/file/upload?cid=" + cid).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.getOutputStream().write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: application/pdf\r\n\r\n%PDF-1.4\r\n--b--\r\n").getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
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

    /** The mind as the backend holds it, seen by me. */
    private static String seen(long id) {
        try {
            return call("/mind/view?mind_id=" + id + "&cid=" + me());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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

    /** Opens another user's mind as a reader finds it: typed on the home editor, searched, tapped. */
    private void openFound(String word, String title) {
        fillHead(0, word);
        app.tap(R.id.search);
        app.waitForText(title);
        app.tap(title);
        app.top(MindDetailActivity.class);
    }

    /** M11: view another user's mind and react: like, collect, comment, reply. */
    @Test
    public void reactToMind() throws Exception {
        JSONObject mind = mindOf("作者甲", "可赞之图", "可赞", 2);
        loggedIn("读者乙");
        openFound("可赞", "可赞之图");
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
        String seen = seen(mind.getLongValue("id"));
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
        String seen = seen(id);
        assertTrue(seen, seen.contains("新题") && seen.contains("\"is_publish\":true"));
    }

    /** A new mind, requested to issue by a user with a real name; the first issue asks to read the principles. */
    private void requestToIssue(String title) throws Exception {
        call("/user/update?first_name=" + java.net.URLEncoder.encode("王五", "UTF-8") + "&cid=" + me());
        openNewMind();
        app.type(R.id.input, title);
        fillHead(0, "发行");
        app.tap(R.id.title_right);
        app.tapMenu("申请发布");
        app.tap("确定");
        app.waitForText("首次发行脑图，请先阅读并同意发行原则");
        app.tap("查看规则");
        app.top(OKReadmeWebviewActivity.class);
    }

    /** M6: request to issue a new mind: after agreeing to the principles, the price page issues it at that price. */
    @Test
    public void issueMindAtPrice() throws Exception {
        loggedIn("发行人");
        requestToIssue("可发行之图");
        app.tap("同意");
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
        upload(me(), "plan.pdf");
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

    /** A group of mine (test setup: the jobs that create groups are the groups area's); returns its id. */
    static long groupOf(long cid, String name, int type) throws Exception {
        return JSON.parseObject(call("/group/update?oper_type=0&group_type=" + type + "&name="
                + java.net.URLEncoder.encode(name, "UTF-8") + "&cid=" + cid)).getJSONObject("data")
                .getJSONObject("group").getLongValue("id");
    }

    /** M12: manage my published mind from its detail page: default, decision type, bound group, back to drafts. */
    @Test
    public void manageMyMind() throws Exception {
        loggedIn("图主");
        long group = groupOf(me(), "绑定用群", 1);
        long id = mindOf(me(), "管理之图", "管理", 2).getLongValue("id");
        openMine("管理之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("设为默认");
        app.waitFor("the default", () -> "操作成功".equals(app.toast()));
        app.tap(R.id.title_right);
        app.tapMenu("设置为决策脑图");
        app.tap("确定");
        app.tap(R.id.title_right);
        app.tapMenu("绑定群");
        app.top(SelGroupActivity.class);
        app.waitForText("绑定用群(已加入)");
        app.tap("绑定用群(已加入)");
        app.waitFor("the bound group", () -> seen(id).contains("绑定用群"));
        String seen = seen(id);
        assertTrue(seen, seen.contains("\"is_default\":true") && seen.contains("\"decision_type\":2")
                && seen.contains("\"binded_group_id\":" + group));
        app.tap(R.id.title_right);
        app.tapMenu("存为草稿");
        app.waitFor("my drafts", () -> app.top() instanceof MyMindActivity);
        app.waitForText("管理之图");
    }

    /** M13: a group mate confirms the issuing rights of a mind from the message about it; the mind is issued. */
    @Test
    public void confirmIssuingRights() throws Exception {
        String owner = registeredUser("发行者");
        long ownerId = JSON.parseObject(call("/user/login?mobile=" + owner + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id");
        call("/user/update?first_name=" + java.net.URLEncoder.encode("赵六", "UTF-8") + "&cid=" + ownerId);
        loggedIn("确权人");
        call("/group/update?oper_type=0&group_type=1&name=mates&members=" + AppSession.currentUser.getImId()
                + "&cid=" + ownerId);
        long id = mindOf(ownerId, "确权之图", "确权", 0).getLongValue("id");
        post("/mind/update", ownerId, "{\"type\":7,\"mind\":{\"id\":" + id + ",\"price\":3}}");
        app.tap(R.id.me);
        app.tap(R.id.mymessage);
        app.waitForText("脑图确权");
        app.tap("脑图确权");
        app.tap("查看脑图详情");
        app.waitFor("the mind to review", () -> app.top() instanceof MindDetailActivity);
        app.tap(R.id.button_left);
        app.type(R.id.commentinput, "确系原创");
        app.tap(R.id.docomment);
        app.waitForText("我知道了");
        assertTrue(seen(id).contains("\"publish_status\":2"));
    }

    /** Taps "微信好友" in the share sheet; returns the link of the page WeChat was asked to send. */
    private String shareToWeChat() {
        int before = WXAPIFactory.sentRequests.size();
        app.waitForText("微信好友");
        app.tap("微信好友");
        app.waitFor("the WeChat request", () -> WXAPIFactory.sentRequests.size() > before);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(before);
        return ((WXWebpageObject) req.message.mediaObject).webpageUrl;
    }

    /** M14: share a mind to WeChat and, as a card, to one of my teams. */
    @Test
    public void shareMind() throws Exception {
        loggedIn("分享者");
        groupOf(me(), "分享群", 1);
        long id = mindOf(me(), "分享之图", "分享", 2).getLongValue("id");
        openMine("分享之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("普通分享");
        assertEquals("https://webshare.example/h5/mind/share?id=" + id, shareToWeChat());
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("普通分享");
        app.tap("群组");
        app.waitForText("分享群");
        app.tap("分享群");
        app.waitFor("sent", () -> "分享成功".equals(app.toast()));
        List<?>[] recent = new List<?>[1];
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(
                new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        recent[0] = result;
                    }
                });
        app.waitFor("my sessions", () -> recent[0] != null);
        RecentContact last = (RecentContact) recent[0].get(0);
        assertTrue(last.getContent(), last.getAttachment().toJson(false).contains("分享之图"));
    }

    /** M14: the ad-tagged share of an issued mind with audio, and the meeting notice of a mind with a lotus team. */
    @Test
    public void shareWithAdAndAsMeetingNotice() throws Exception {
        loggedIn("知音人");
        long group = groupOf(me(), "道合群", 1);
        long id = post("/mind/update", me(), "{\"type\":7,\"mind\":{\"title\":\"知音之图\",\"price\":2,"
                + "\"audio_url\":\"http://files.example/a.amr\",\"contents\":[{\"content_no\":0,\"content_name\":\"知音\"}]}}")
                .getLongValue("id");
        call("/group/createlotus?mind_id=" + id + "&group_id=" + group + "&cid=" + me());
        openMine("知音之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("知音图分享");
        app.top(AddShareTagActivity.class);
        app.type(R.id.tag, "茶社");
        app.tap("添加");
        String link = shareToWeChat();
        assertTrue(link, link.startsWith("https://webshare.example/h5/mind/share?id=" + id + "&tag=%E8%8C%B6%E7%A4%BE&is_show_ad=1"));
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("定点思交会分享");
        app.top(SjhShareActivity.class);
        app.type(R.id.titleView, "读书会");
        app.type(R.id.speakerView, "知音人");
        for (int time : new int[]{R.id.event_start_time, R.id.event_end_time}) {
            app.tap(time);
            app.tap("确定");
        }
        app.tap(R.id.share);
        assertEquals("除备注外，其他均不可为空", app.toast());
        app.tap(R.id.areaView);
        app.waitForText("北京市");
        app.tap("北京市");
        app.tap("朝阳区");
        app.type(R.id.addressView, "一号楼");
        app.tap(R.id.share);
        link = shareToWeChat();
        assertTrue(link, link.contains("&subject=%E8%AF%BB%E4%B9%A6%E4%BC%9A") && link.contains("%E4%B8%80%E5%8F%B7%E6%A5%BC"));
    }

    /** M15: report another user's mind, and complain that it infringes on mine (which needs my mind's id). */
    @Test
    public void reportAndInfringement() throws Exception {
        mindOf("原作者", "被举报之图", "举报词", 2);
        loggedIn("举报人");
        openFound("举报词", "被举报之图");
        app.tap(R.id.title_right);
        app.tapMenu("举报");
        app.top(InputActivity.class);
        app.type(R.id.longinput, "内容抄袭");
        app.tap("提交");
        app.waitFor("the report", () -> app.top() instanceof MindDetailActivity);
        assertEquals("成功", app.toast());
        app.tap(R.id.title_right);
        app.tapMenu("侵权投诉");
        app.top(InfringementActivity.class);
        app.tap(R.id.title_right);
        assertEquals("请输入您的脑图ID", app.toast());
        app.type(R.id.mindid, "1234");
        app.tap(R.id.title_right);
        app.waitForText("我知道了");
        app.tap("我知道了");
        app.top(MindDetailActivity.class);
    }

    /** M16: read my mind's full content (a web page) and back it up as a Word document, which opens to view. */
    @Test
    public void fullContentAndBackup() throws Exception {
        loggedIn("备份者");
        long id = mindOf(me(), "备份之图", "备份", 2).getLongValue("id");
        openMine("备份之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("全部内容");
        MindContentActivity page = app.top(MindContentActivity.class);
        assertEquals("https://portal.example/h5/mind/content?id=" + id, shadowOf(page.webview).getLastLoadedUrl());
        int before = app.external.size();
        app.tap("备份");
        app.waitFor("the backup to open", () -> app.external.size() > before);
        android.net.Uri file = app.external.get(before).getData();
        assertTrue(file.getPath(), file.getPath().endsWith(".docx"));
        try (java.util.zip.ZipFile docx = new java.util.zip.ZipFile(file.getPath())) {
            String text = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(),
                    StandardCharsets.UTF_8);
            assertTrue(text, text.contains("备份之图") && text.contains("备份："));
        }
    }

    /**
     * M17: relate my mind to a son mind: pick the son from the list, drag my step onto it and confirm; the relation
     * then opens in the relation view, and my minds' relations list it (the page's bridge opens that list).
     */
    @Test
    public void relateMinds() throws Exception {
        long son = mindOf("子图主", "子图候选", "候选", 2).getLongValue("id");
        loggedIn("关联者");
        long mother = post("/mind/update", me(), "{\"type\":2,\"mind\":{\"title\":\"母图\",\"contents\":"
                + "[{\"content_no\":0,\"content_type\":1,\"content_name\":\"第一步\"}]}}").getLongValue("id");
        openMine("母图", false);
        app.tap(R.id.title_right);
        app.tapMenu("子脑图");
        app.top(ZimuActivity.class);
        app.waitForText("确认修改");
        app.tap("确认修改");
        app.top(MindRelationListActivity.class);
        app.type(R.id.input, "候选");
        app.tap(R.id.search);
        app.waitForText("子图候选");
        app.tap("子图候选");
        ZimuView zimu = app.top(ZimuActivity.class).zimu;
        app.waitFor("the son to load", () -> app.roots().size() == 1);
        int w = app.app().getResources().getDisplayMetrics().widthPixels;
        float x = 0;
        float y = 0;
        for (int i = 0; i < zimu.getHeight() && zimu.hitStep(x, y) != 0; i += 5) {
            y = i;
            for (x = 0; x < w && zimu.hitStep(x, y) != 0; x += 5) ;
        }
        long t = android.os.SystemClock.uptimeMillis();
        zimu.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        float margin = 10 * app.app().getResources().getDisplayMetrics().density;
        zimu.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE,
                zimu.getWidth() - margin - w / 5f, margin + w / 5f, 0));
        app.settle();
        app.waitForText("建立关联");
        app.tap("确定");
        app.waitForText("前往");
        app.tap("前往");
        app.top(OKRelationActivity.class);
        String rel = call("/mind_relation/view?mother_mind_id=" + mother + "&son_mind_id=" + son + "&cid=" + me());
        assertTrue(rel, rel.contains("\"is_corelated\":0") && rel.contains("\"related_minds\":[{\"id\":" + son));
        app.back();
        app.back();
        MindDetailActivity detail = app.top(MindDetailActivity.class);
        Object bridge = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getJavascriptInterface("android_app");
        bridge.getClass().getMethod("openRelation", long.class, int.class).invoke(bridge, 0L, 0);
        app.settle();
        app.top(MindRelationListActivity.class);
        app.waitForText("子图候选");
    }

    /** M18: my published mind's lotus circle: add a group's members, then create the circle's team with them. */
    @Test
    public void lotusCircleAndTeam() throws Exception {
        String mate = registeredUser("圈友");
        String mateIm = JSON.parseObject(call("/user/login?mobile=" + mate + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getString("im_id");
        loggedIn("圈主");
        call("/group/update?oper_type=0&group_type=1&name=friends&members=" + mateIm + "&cid=" + me());
        publishNew("成圈之图", "成圈");
        app.waitFor("the lotus circle", () -> app.top() instanceof LotusActivity);
        app.tap("查看群道合圈");
        app.waitForText("friends(已加入)");
        app.tap("friends(已加入)");
        app.tap(R.id.title_right);
        app.waitFor("the members", () -> app.top() instanceof LotusActivity && "成功".equals(app.toast()));
        app.back();
        app.waitForText("成圈之图");
        app.tap("成圈之图");
        app.waitFor("my mind", () -> app.top() instanceof MindDetailActivity);
        app.tap(R.id.title_right);
        app.tapMenu("莲花图");
        app.top(LotusActivity.class);
        app.tap(R.id.mind_button3);
        app.waitForText("圈友");
        app.tap("圈友");
        app.tap("确定(1)");
        app.waitFor("the circle's team", () -> "创建道合圈成功".equals(app.toast()));
        String lotus = call("/group/viewlotus?mind_id=" + mindIdOf("成圈之图") + "&cid=" + me());
        assertTrue(lotus, lotus.contains("圈友") && !lotus.contains("\"im_team_id\":null") && lotus.contains("im_team_id"));
    }

    /** The id of my mind with this title. */
    private static long mindIdOf(String title) throws Exception {
        for (Object o : JSON.parseObject(call("/mind/list?type=0&cid=" + me())).getJSONArray("data")) {
            if (title.equals(((JSONObject) o).getString("title"))) return ((JSONObject) o).getLongValue("id");
        }
        throw new AssertionError(title);
    }

    /** M21: the publishing principles page (shown on a first issue); declining leaves the mind unissued. */
    @Test
    public void readPublishingPrinciples() throws Exception {
        loggedIn("读原则");
        requestToIssue("原则之图");
        OKReadmeWebviewActivity page = (OKReadmeWebviewActivity) app.top();
        assertEquals("https://help.example/mobile/help/issueprinciple", shadowOf(page.webview).getLastLoadedUrl());
        assertEquals("确权规则", app.text(R.id.title_text));
        app.tap("不同意");
        app.top(AddMindActivity.class);
    }

    /** M19: the recommended minds' feed opens from the home card, first card first; a card's like reaches the mind. */
    @Test
    public void recommendedFeed() throws Exception {
        mindOf("荐图主", "荐图", "荐", 2);
        loggedIn("看荐人");
        app.waitFor("the recommended mind", () -> app.text(R.id.rec_text).length() > 0);
        app.tap(R.id.rec_mind_group);
        app.top(SSNewActivity.class);
        app.waitFor("the cards", () -> "1".equals(app.text(R.id.number)));
        JSONObject first = JSON.parseObject(call("/recommend_mind/list?page_id=0&cid=" + me())).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
        assertEquals(first.getString("title"), app.text(R.id.title));
        app.tap(R.id.like_group);
        app.waitFor("liked", () -> "已赞".equals(app.toast()));
        assertTrue(seen(first.getLongValue("id")).contains("\"is_liked\":1"));
    }

    /** M20: pick one of my issued minds for a red packet in a team chat. */
    @Test
    public void selectMindForRedPacket() throws Exception {
        loggedIn("选图人");
        groupOf(me(), "选图群", 1);
        post("/mind/update", me(), "{\"type\":7,\"mind\":{\"title\":\"红包之图\",\"price\":1,\"contents\":"
                + "[{\"content_no\":0,\"content_name\":\"红包\"}]}}");
        app.tap(R.id.group);
        app.waitForText("选图群");
        app.tap("选图群");
        app.tap(R.id.uikit_input_more);
        app.tap("红包");
        app.top(SendRPActivity.class);
        app.tap(R.id.rp_type_group);
        app.tap("大展宏图知红包");
        app.top(SelectMindActivity.class);
        app.waitForText("红包之图");
        app.tap("红包之图");
        app.top(SendRPActivity.class);
        assertEquals("大展宏图知红包", app.text(R.id.rp_type));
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
        for (int i = 1; i <= 4; i++) upload(me(), "f" + i + ".pdf");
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
        for (int i = 1; i <= 4; i++) ((android.widget.CheckBox) ((android.view.View) app.findText("f" + i + ".pdf").getParent())
                .findViewById(R.id.cb)).performClick();
        app.tap("保存");
        assertEquals("最多关联3个文件", app.toast());
        app.top(MyFileActivity.class);
    }

    /**
     * M11: leaving a published mind without reacting likes it; each reaction toggles back on a second tap; a blank
     * comment is not sent.
     */
    @Test
    public void reactionRules() throws Exception {
        long id = mindOf("规则作者", "规则之图", "规则词", 2).getLongValue("id");
        loggedIn("规则读者");
        openFound("规则词", "规则之图");
        app.back();
        app.waitFor("the silent like", () -> seen(id).contains("\"is_liked\":1"));
        app.tap("规则之图");
        app.waitForText("规则作者");
        String[][] taps = {{"like", "已取消赞"}, {"unlike", "已踩"}, {"col", "收藏成功"}, {"col", "已取消收藏"}};
        for (String[] t : taps) {
            app.tap(app.app().getResources().getIdentifier(t[0], "id", app.app().getPackageName()));
            app.waitFor(t[1], () -> t[1].equals(app.toast()));
        }
        app.type(R.id.commentinput, "  ");
        app.tap(R.id.docomment);
        String seen = seen(id);
        assertTrue(seen, seen.contains("\"like_count\":0") && seen.contains("\"unlike_count\":1")
                && seen.contains("\"collect_count\":0") && seen.contains("\"comment_count\":0"));
    }

    /**
     * M11, M14: another user's priced mind goes to the pay page, not its detail; the ad-tagged share needs an issued
     * mind with audio, and the meeting notice a lotus team.
     */
    @Test
    public void detailGates() throws Exception {
        String seller = registeredUser("卖图人");
        post("/mind/update", JSON.parseObject(call("/user/login?mobile=" + seller + "&password=secret1"))
                .getJSONObject("data").getJSONObject("user").getLongValue("id"), "{\"type\":7,\"mind\":{\"title\":"
                + "\"付费之图\",\"price\":5,\"contents\":[{\"content_no\":0,\"content_name\":\"付费词\"}]}}");
        loggedIn("买图人");
        fillHead(0, "付费词");
        app.tap(R.id.search);
        app.waitForText("付费之图");
        app.tap("付费之图");
        app.top(PayMindActivity.class);
        app.back();
        app.back();
        mindOf(me(), "普通之图", "普通", 2);
        openMine("普通之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("知音图分享");
        assertEquals("只有录音发行脑图才能分享知音图", app.toast());
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("定点思交会分享");
        assertEquals("请先用本脑图生成道合群后再分享", app.toast());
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
