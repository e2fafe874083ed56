/*
 * Each test seeds the backend through AppTest's HTTP helpers, logs in, moves through the app by
 * tapping texts and ids, then waits for and checks what the app produced. The checks cover
 * recorded share requests, intents sent outside the app, toasts, the top activity, and a WebView's
 * loaded URL, headers and JS bridge. qrPicture writes a QR image into the shared pictures
 * directory, and scan then picks it on the capture screen. pager and tapBanner find and tap the
 * page a sale event's banner shows. Every tap settles the app first, and waitFor polls until its
 * condition holds or times out.
 */
package com.torsalor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.demo.session.extension.RpAttachment;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsalor.ImageViewActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.PayActivity;
import com.torsalor.R;
import com.torsalor.SettingActivity;
import com.torsalor.VideoViewActivity;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.Webview2Activity;
import com.torsalor.WebviewActivity;
import com.torsalor.ZBRecordListActivity;
import com.torsalor.testing.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import stubs.im.ImCloud;
import stubs.server.BackendServer;

/** Jobs W7-W11: web pages, viewers, share, remote files and QR codes. */
public class WebJobsTest extends AppTest {

    /** W9: recommend the app from the settings: to a WeChat chat and the timeline (the WeChat stand-in records the
     * requests), to a team and to a friend (their chats show the link). */
    @Test
    public void shareToWeChatTeamAndContact() throws Exception {
        String friend = registeredUser("好友乙");
        String me = registeredUser("推荐人");
        // The friend is addressed by its IM account, which is the user's id with an "im" prefix.
        call("/friend/add?cid=" + idOf(me) + "&friend_im_id=im" + idOf(friend));
        group(me, "分享群", 0);
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap("设置");
        app.top(SettingActivity.class);
        // The recorded request list keeps growing across the run, so the count before sharing is
        // the index of this share's first request.
        int sent = WXAPIFactory.sentRequests.size();
        app.tap("推荐给好友");
        app.tap("微信好友");
        app.waitFor("the WeChat request", () -> WXAPIFactory.sentRequests.size() == sent + 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sentRequests.get(sent);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("http://webshare.example/appshare/?user_id=" + idOf(me),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        app.tap("推荐给好友");
        app.tap("朋友圈");
        app.waitFor("the timeline request", () -> WXAPIFactory.sentRequests.size() == sent + 2);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.sentRequests.get(sent + 1)).scene);
        app.tap("推荐给好友");
        app.tap("群组");
        app.waitForText("分享群");
        app.tap("分享群");
        assertEquals("分享成功", app.toast());
        app.tap("推荐给好友");
        app.tap("好友");
        app.waitForText("好友乙");
        app.tap("好友乙");
        assertEquals("分享成功", app.toast());
        app.back();
        app.tap(R.id.group);
        // With limit -1, trailing empty pieces are kept, so two occurrences split into three
        // pieces: "a X b X" gives ["a ", " b ", ""]. This requires exactly two links in the chat
        // list: one from the team share and one from the friend share.
        app.waitFor("the link in the team's and the friend's chat",
                () -> app.screen().split("推荐人 强力推荐", -1).length == 3);
    }

    /** W10: a file of mine opens from my files: it is downloaded and handed to a viewer app. */
    @Test
    public void openRemoteFile() throws Exception {
        String me = registeredUser("看文件");
        upload(idOf(me), "report.pdf", "%PDF-1.4 report");
        loginAs(me, "secret1");
        app.tap(R.id.me);
        app.tap("我的文件");
        app.top(MyFileActivity.class);
        app.waitForText("report.pdf");
        // Outgoing intents only accumulate, so the current size is the index the viewer intent
        // will get.
        int before = app.external.size();
        app.tap("report.pdf");
        app.waitFor("the viewer", () -> app.external.size() > before);
        Intent view = app.external.get(before);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reading the file the intent points at shows the download finished and holds exactly the
        // uploaded bytes.
        assertEquals("%PDF-1.4 report", new String(java.nio.file.Files.readAllBytes(
                new java.io.File(view.getData().getPath()).toPath()), StandardCharsets.UTF_8));
        assertTrue(view.getData().getPath().endsWith(".pdf"));
    }

    /** A picture of a QR code with this text on the device (where the scanner stand-in reads it). */
    static void qrPicture(String name, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        // Pixels are row-major: i % 240 is the column and i / 240 is the row, so i = 241 is module
        // (1, 1).
        for (int i = 0; i < pixels.length; i++) pixels[i] = m.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pictures directory may not exist yet on the mounted storage, and the stream below
        // needs it.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument has no effect here.
            Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A group's QR text, as the group's QR page makes it. */
    static String groupQr(String tid) {
        // NO_WRAP keeps the encoder from appending a line break inside the URL. For example,
        // "id=42" becomes "aWQ9NDI=".
        return "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_join_group="
                + android.util.Base64.encodeToString(("id=" + tid).getBytes(), android.util.Base64.NO_WRAP);
    }

    /**
     * Requires a logged-in session on a screen with the Me tab. The picture is chosen by tapping
     * its file name on the capture screen.
     */
    private void scan(String picture) {
        app.tap(R.id.me);
        app.tap("扫一扫");
        app.top(CaptureActivity.class);
        app.tap(picture);
    }

    /** W11: scan a group's QR code from Me: I join the group. */
    @Test
    public void scanGroupQrAndJoin() throws Exception {
        String owner = registeredUser("扫码群主");
        qrPicture("group.png", groupQr(group(owner, "扫码群", 0)));
        String me = loggedIn("扫码人");
        scan("group.png");
        // The toast only shows the app's view of the join; the group list fetched from the backend
        // confirms the membership.
        app.waitFor("joined", () -> "成功".equals(app.toast()));
        assertTrue(call("/group/my_list?cid=" + idOf(me)).contains("扫码群"));
    }

    /** W11: a picture without a code keeps the scanner open; a paid group's code asks for the fee; a mind's code
     * opens my mind; a web page's login code logs the page in for me, unless it names another server. */
    @Test
    public void scanRules() throws Exception {
        String owner = registeredUser("收费群主");
        qrPicture("paid.png", groupQr(group(owner, "收费群", 1)));
        String me = registeredUser("扫码者");
        long mind = mindOf(idOf(me), "扫码图", "码", 2).getLongValue("id");
        qrPicture("mind.png", "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_mind_id=" + mind);
        // The inner address is URL-encoded so its own query string stays part of the weblogin
        // payload.
        qrPicture("web.png", "weblogin:url=" + URLEncoder.encode(BackendServer.baseUrl() + "/web/qrlogin?session=s7", "UTF-8"));
        // The same backend reached under a different host name; the app must treat it as another
        // server. The session values s7 and s8 tell the two codes' requests apart.
        qrPicture("other.png", "weblogin:url=" + URLEncoder.encode(
                BackendServer.baseUrl().replace("127.0.0.1", "localhost") + "/web/qrlogin?session=s8", "UTF-8"));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A blank 40×40 picture that holds no code.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "plain.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        loginAs(me, "secret1");
        scan("plain.png");
        app.waitForText("未发现二维码");
        // After the no-code message the capture screen stays on top, so the next picture is picked
        // without calling scan again.
        app.tap("paid.png");
        app.waitFor("the pay page", () -> app.top() instanceof PayActivity);
        assertNotNull(app.findText("加入收费群"));
        app.back();
        scan("mind.png");
        app.waitFor("the mind", () -> app.top() instanceof MindDetailActivity && app.findText("扫码图") != null);
        app.back();
        // Request URLs are recorded from here on, so only the scans below are checked.
        List<String> sent = watchRequests();
        scan("other.png");
        // Lets any request the other-server code triggers reach the record before the check.
        waitForAnswers();
        assertTrue(sent.stream().noneMatch(url -> url.contains("s8"))); // no other server gets my signed headers
        scan("web.png");
        app.waitFor("the web login", () -> "网页登录成功".equals(app.toast()));
    }

    /** W7: the settings' about page loads its address with the app's common parameters as headers; its JS bridge
     * renames the title (a long one, from the page's thread) and opens a sale event the page names. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void webPageWithBridge() throws Exception {
        String seller = registeredUser("网页卖家");
        // The event is created and then submitted; the page's bridge later opens it by this id.
        long sale = post("/sale/event/create", idOf(seller), "{\"title\":\"网页茶\",\"type\":1,\"product\":{\"name\":\"茶\"}}")
                .getLongValue("id");
        post("/sale/event/submit", idOf(seller), "{\"id\":" + sale + "}");
        String me = loggedIn("网页读者");
        app.tap(R.id.me);
        app.tap("设置");
        app.tap(R.id.about);
        WebviewActivity page = app.top(WebviewActivity.class);
        assertEquals("https://portal.example/mobile/about", shadowOf(page.webview).getLastLoadedUrl());
        // The common parameters go out as headers, so the cid header must carry the logged-in
        // user's id.
        assertEquals(String.valueOf(idOf(me)), shadowOf(page.webview).getLastAdditionalHttpHeaders().get("cid"));
        WebviewActivity.WebviewJsInterface bridge =
                (WebviewActivity.WebviewJsInterface) shadowOf(page.webview).getJavascriptInterface("android_app");
        String title = "关于我们：公司简介、联系方式、用户协议与隐私政策";
        // fromPage makes the call as the page would, off the main thread. The long title checks
        // that it is shown in full.
        fromPage(() -> bridge.changeTitle(title));
        assertTitleShows(page.titleText, title);
        fromPage(() -> bridge.openSaleDetail(sale));
        app.waitFor("the sale event", () -> app.top() instanceof WGDZDetailActivity && app.findText("网页茶") != null);
    }

    /** W7: a red packet's detail page (from the packet in a team chat) answers its bridge (the title, from the
     * page's thread) and its link to my red packet records. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void redPacketPageBridge() throws Exception {
        String sender = registeredUser("页红包");
        // Sets the pay password that sendRP checks below.
        call("/user/resetpaypassword?cid=" + idOf(sender) + "&password=secret1&pay_password=123456");
        // A balance of 10 covers the packet's total of 2.
        BackendServer.addBalance(sender, 10);
        String me = registeredUser("页读者");
        // oper_type=0 creates a team with the reader as a member; its IM team id comes from
        // data.group.im_team_id.
        String tid = JSON.parseObject(call("/group/update?cid=" + idOf(sender) + "&oper_type=0&name=rp&members=im" + idOf(me)))
                .getJSONObject("data").getJSONObject("group").getString("im_team_id");
        // A single packet of 2 in total, so the one reader takes all of it.
        long rp = JSON.parseObject(call("/transfer/sendRP?cid=" + idOf(sender) + "&type=1&im_team_id=" + tid
                + "&total_money=2&total_count=1&remark=hi&password=123456")).getJSONObject("data").getLongValue("id");
        // The packet shows in the team chat only once it arrives there as a custom message.
        ImCloud.sendCustomFrom("im" + idOf(sender), tid, new RpAttachment(rp, "hi"));
        loginAs(me, "secret1");
        openSession("rp");
        app.waitForText("领取知红包");
        app.tap("领取知红包");
        // The packet dialog is its own window, so every root is searched rather than only the
        // activity's.
        app.waitFor("the red packet dialog", () -> {
            for (View root : app.roots()) if (root.findViewById(R.id.rp_open) != null) return true;
            return false;
        });
        app.tap(R.id.rp_open);
        app.waitFor("the packet's page", () -> app.top() instanceof Webview2Activity);
        Webview2Activity page = (Webview2Activity) app.top();
        assertTrue(shadowOf(page.webview).getLastLoadedUrl().endsWith("/transfer/rpDetail?id=" + rp));
        Webview2Activity.Webview2JsInterface bridge =
                (Webview2Activity.Webview2JsInterface) shadowOf(page.webview).getJavascriptInterface("android_app");
        String title = "页红包的知红包：1个共2.00元，已被页读者领完";
        fromPage(() -> bridge.changeTitle(title));
        assertTitleShows(page.titleText, title);
        // Calling the client directly with the custom scheme must return true, meaning the app
        // handled the link itself instead of loading it.
        assertTrue(shadowOf(page.webview).getWebViewClient().shouldOverrideUrlLoading(page.webview, "openvc:showRPDetail"));
        // Settling follows the activity the link started, so the records list is on top.
        app.settle();
        app.top(ZBRecordListActivity.class);
    }

    /**
     * Returns the banner's first ViewPager child; the banner must be a ViewGroup that holds one.
     */
    private static ViewPager pager(View banner) {
        for (int i = 0; ; i++) {
            if (((ViewGroup) banner).getChildAt(i) instanceof ViewPager) return (ViewPager) ((ViewGroup) banner).getChildAt(i);
        }
    }

    /** Taps the page the banner shows. */
    private void tapBanner(View banner) {
        ViewPager pager = pager(banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's scroll offset. With
            // 1080-pixel pages, the second page has left 1080, which matches scrollX 1080 after
            // turning to item 1.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                app.tap(pager.getChildAt(i));
                return;
            }
        }
        // Reached when pages exist but none lines up with the scroll offset; the screen dump shows
        // what was there.
        throw new AssertionError("no page shown\n" + app.screen());
    }

    /** W8: a sale event's video plays from its banner; swiped on, its picture opens in the image viewer. */
    @Test
    public void playVideoAndViewImage() throws Exception {
        String seller = registeredUser("视频卖家");
        String video = BackendServer.baseUrl() + "/files/1/show.mp4", image = BackendServer.baseUrl() + "/files/2/a.png";
        // The event starts 2 s in the past and ends, like its deadline, 86,400,000 ms (one day)
        // later, so it is running when opened.
        long now = System.currentTimeMillis();
        long sale = post("/sale/event/create", idOf(seller), "{\"title\":\"视频茶\",\"type\":1,\"video_url\":\"" + video
                + "\",\"albums\":[{\"image_url\":\"" + image + "\"}],\"start_time\":" + (now - 2000) + ",\"end_time\":"
                + (now + 86_400_000L) + ",\"register_deadline\":" + (now + 86_400_000L)
                + ",\"product\":{\"name\":\"茶\"}}").getLongValue("id");
        post("/sale/event/submit", idOf(seller), "{\"id\":" + sale + "}");
        loggedIn("看视频");
        openSaleEvent("视频茶");
        WGDZDetailActivity detail = app.top(WGDZDetailActivity.class);
        // The banner fills its pages only after the detail loads, so an empty pager means the wait
        // is not over yet.
        app.waitFor("the banner", () -> pager(detail.convenientBanner).getChildCount() > 0);
        tapBanner(detail.convenientBanner);
        VideoViewActivity player = app.top(VideoViewActivity.class);
        // The player's VideoView is the first child of the content frame.
        VideoView view = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(video, shadowOf(view).getVideoURIString());
        app.back();
        // Item 1 is the album picture after the video. The settle lets the pager scroll there
        // before the shown page is searched.
        detail.convenientBanner.setcurrentitem(1);
        app.settle();
        tapBanner(detail.convenientBanner);
        app.top(ImageViewActivity.class);
        // The counter shows position and total, and the album holds a single picture.
        assertEquals("1/1", app.text(R.id.vp_number));
    }
}
