package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torsalor.AddMindActivity;
import com.torsalor.AddShareTagActivity;
import com.torsalor.InfringementActivity;
import com.torsalor.InputActivity;
import com.torsalor.LotusActivity;
import com.torsalor.MindContentActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MindRelationListActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.OKReadmeWebviewActivity;
import com.torsalor.OKRelationActivity;
import com.torsalor.PayMindActivity;
import com.torsalor.R;
import com.torsalor.SSNewActivity;
import com.torsalor.SelGroupActivity;
import com.torsalor.SelectMindActivity;
import com.torsalor.SendRPActivity;
import com.torsalor.SjhShareActivity;
import com.torsalor.ZimuActivity;
import com.torsalor.view.ZimuView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import app.binding.AppSession;

/**
 * Jobs M11-M21: minds (detail and reactions, owner actions, rights, sharing, reports, content, relations, lotus circle,
 * recommended minds, selecting a mind, publishing principles).
 */
public class Mind2JobsTest extends MindJobsBase {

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
        app.waitFor("the decision type", () -> seen(id).contains("\"decision_type\":2"));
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
        long ownerId = userOf(owner).getLongValue("id");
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
                + "\"audio_url\":\"http://files.example/a.amr\",\"contents\":[{\"content_no\":0,"
                + "\"content_name\":\"知音\"}]}}").getLongValue("id");
        call("/group/createlotus?mind_id=" + id + "&group_id=" + group + "&cid=" + me());
        openMine("知音之图", false);
        app.tap(R.id.title_right);
        app.tapMenu("分享");
        app.tap("知音图分享");
        app.top(AddShareTagActivity.class);
        app.type(R.id.tag, "茶社");
        app.tap("添加");
        String link = shareToWeChat();
        assertTrue(link, link.startsWith("https://webshare.example/h5/mind/share?id=" + id
                + "&tag=%E8%8C%B6%E7%A4%BE&is_show_ad=1")); // 茶社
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
        assertTrue(link, link.contains("&subject=%E8%AF%BB%E4%B9%A6%E4%BC%9A") // 读书会, at 一号楼
                && link.contains("%E4%B8%80%E5%8F%B7%E6%A5%BC"));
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
        waitForAnswers(); // the unfiltered list first, then the search's
        app.type(R.id.input, "候选");
        app.tap(R.id.search);
        waitForAnswers();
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
        Object bridge = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview))
                .getJavascriptInterface("android_app");
        bridge.getClass().getMethod("openRelation", long.class, int.class).invoke(bridge, 0L, 0);
        app.settle();
        app.top(MindRelationListActivity.class);
        app.waitForText("子图候选");
    }

    /** M18: my published mind's lotus circle: add a group's members, then create the circle's team with them. */
    @Test
    public void lotusCircleAndTeam() throws Exception {
        String mate = registeredUser("圈友");
        String mateIm = userOf(mate).getString("im_id");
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
        // its menu's lotus is the one loaded with the mind (the title shows then)
        app.waitFor("my mind", () -> app.top() instanceof MindDetailActivity && app.findText("成圈之图") != null);
        app.tap(R.id.title_right);
        app.tapMenu("莲花图");
        app.top(LotusActivity.class);
        app.tap(R.id.mind_button3);
        app.waitForText("圈友");
        app.tap("圈友");
        app.tap("确定(1)");
        app.waitFor("the circle's team", () -> "创建道合圈成功".equals(app.toast()));
        JSONObject lotus = JSON.parseObject(call("/group/viewlotus?mind_id=" + mindIdOf("成圈之图") + "&cid=" + me()))
                .getJSONObject("data");
        assertTrue(lotus.toString(), lotus.getString("im_team_id") != null && lotus.toString().contains("圈友"));
    }

    /** M19: the recommended minds' feed opens from the home card, first card first; a card's like reaches the mind
     * and a second tap takes it back; a group owner may add minds and pins the card. */
    @Test
    public void recommendedFeed() throws Exception {
        mindOf("荐图主", "荐图", "荐", 2);
        String viewer = registeredUser("看荐人");
        groupOf(idOf(viewer), "荐图群", 0);
        loginAs(viewer, "secret1");
        app.waitFor("the recommended mind", () -> app.text(R.id.rec_text).length() > 0);
        app.tap(R.id.rec_mind_group);
        app.top(SSNewActivity.class);
        app.tap(R.id.guide_group); // the first-use guide covers the feed until tapped
        JSONObject first = JSON.parseObject(call("/recommend_mind/list?page_id=0&cid=" + me())).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
        app.waitForText(first.getString("title"));
        assertEquals("1", app.text(R.id.number));
        String likes = app.text(R.id.like_text);
        app.tap(R.id.like_group);
        app.waitFor("liked", () -> "已赞".equals(app.toast()));
        assertTrue(seen(first.getLongValue("id")).contains("\"is_liked\":1"));
        app.tap(R.id.like_group); // a second tap takes the like back
        app.waitFor("unliked", () -> "已取消赞".equals(app.toast()));
        assertEquals(likes, app.text(R.id.like_text));
        assertTrue(seen(first.getLongValue("id")).contains("\"is_liked\":0"));
        assertTrue(app.view(R.id.add).isShown());
        app.tap(R.id.more);
        app.tapMenu("置顶脑图");
        waitForAnswers();
        app.tap(R.id.more);
        app.tapMenu("取消置顶");
    }

    /** M20: pick one of my issued minds for a red packet in a team chat. */
    @Test
    public void selectMindForRedPacket() throws Exception {
        loggedIn("选图人");
        groupOf(me(), "选图群", 1);
        post("/mind/update", me(), "{\"type\":7,\"mind\":{\"title\":\"红包之图\",\"price\":1,\"contents\":"
                + "[{\"content_no\":0,\"content_name\":\"红包\"}]}}");
        openSession("选图群");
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
        String[][] taps = {{"like", "已取消赞", "0%"}, {"unlike", "已踩", "100%"}, {"col", "收藏成功", "1"},
                {"col", "已取消收藏", "0"}}; // view, toast, the count it shows after the reload
        for (String[] t : taps) {
            int view = app.app().getResources().getIdentifier(t[0], "id", app.app().getPackageName());
            app.tap(view);
            app.waitFor(t[1], () -> t[1].equals(app.toast()) && t[2].equals(app.text(view)));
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
        post("/mind/update", userOf(seller).getLongValue("id"), "{\"type\":7,\"mind\":{\"title\":"
                + "\"付费之图\",\"price\":5,\"contents\":[{\"content_no\":0,\"content_name\":\"付费词\"}]}}");
        loggedIn("买图人");
        fillHead(0, "付费词");
        app.tap(R.id.search);
        app.waitForText("付费之图");
        app.tap("付费之图");
        app.top(PayMindActivity.class);
        app.waitForText("付费之图");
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
}
