package com.torsalor.jobs;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.AddMindActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.OKReadmeWebviewActivity;
import com.torsalor.R;
import com.torsalor.testing.AppTest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.binding.AppSession;

/** Helpers of the mind jobs' tests (M1-M21): fixtures from the backend, and the ways a user reaches minds. */
abstract class MindJobsBase extends AppTest {

    static long me() {
        return AppSession.currentUser.getId();
    }

    /** The mind as the backend holds it, seen by me. */
    static String seen(long id) {
        try {
            return call("/mind/view?mind_id=" + id + "&cid=" + me());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the n-th link of a text (the mind editor's words and their detail marks). */
    void tapSpan(int id, int n) {
        TextView t = app.view(id);
        ClickableSpan[] spans = ((Spanned) t.getText()).getSpans(0, t.length(), ClickableSpan.class);
        spans[n].onClick(t);
        app.settle();
    }

    /** Fills the editor's head word n (0: "做...事"). */
    void fillHead(int n, String word) {
        tapSpan(R.id.ss_head, 2 * n);
        app.type(R.id.mind_input, word);
        app.tap(R.id.confirm);
    }

    /** From the start to a new mind's editor: Me tab, my minds, "+". */
    void openNewMind() {
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        app.waitFor("my minds", () -> app.top() instanceof MyMindActivity);
        app.tap(R.id.title_right);
        app.top(AddMindActivity.class);
    }

    /** A new mind with a title and one head word, published through the editor's menu. */
    void publishNew(String title, String word) {
        openNewMind();
        app.type(R.id.input, title);
        fillHead(0, word);
        app.tap(R.id.title_right);
        app.tapMenu("发布");
    }

    /** Opens another user's mind as a reader finds it: typed on the home editor, searched, tapped. */
    void openFound(String word, String title) {
        fillHead(0, word);
        app.tap(R.id.search);
        app.waitForText(title);
        app.tap(title);
        app.top(MindDetailActivity.class);
    }

    /** Opens one of my minds from my minds' list (drafts on the second tab). */
    void openMine(String title, boolean draft) {
        app.tap(R.id.me);
        app.tap(R.id.mymind);
        if (draft) {
            waitForAnswers(); // the published tab's answer would replace the drafts
            app.tap(R.id.mydraft);
        }
        app.waitForText(title);
        app.tap(title);
        app.top(MindDetailActivity.class);
    }

    /** A new mind, requested to issue by a user with a real name; the first issue asks to read the principles. */
    void requestToIssue(String title) throws Exception {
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

    /** A group of mine (test setup: the jobs that create groups are the groups area's); returns its id. */
    static long groupOf(long cid, String name, int type) throws Exception {
        return JSON.parseObject(call("/group/update?oper_type=0&group_type=" + type + "&name="
                + java.net.URLEncoder.encode(name, "UTF-8") + "&cid=" + cid)).getJSONObject("data")
                .getJSONObject("group").getLongValue("id");
    }

    /** Taps "微信好友" in the share sheet; returns the link of the page WeChat was asked to send. */
    String shareToWeChat() {
        int before = WXAPIFactory.sentRequests.size();
        app.waitForText("微信好友");
        app.tap("微信好友");
        app.waitFor("the WeChat request", () -> WXAPIFactory.sentRequests.size() > before);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(before);
        return ((WXWebpageObject) req.message.mediaObject).webpageUrl;
    }

    /** The id of my mind with this title. */
    static long mindIdOf(String title) throws Exception {
        for (Object o : JSON.parseObject(call("/mind/list?type=0&cid=" + me())).getJSONArray("data")) {
            if (title.equals(((JSONObject) o).getString("title"))) return ((JSONObject) o).getLongValue("id");
        }
        throw new AssertionError(title);
    }
}
