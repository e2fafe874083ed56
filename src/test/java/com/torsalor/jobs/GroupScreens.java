package com.torsalor.jobs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.testing.AppTest;

import static org.junit.Assert.assertNotNull;

/** What the group jobs' tests share: fixtures made on the backend stand-in, and ways through the group screens. */
abstract class GroupScreens extends AppTest {

    /** Joins the user to the group on the backend (a group that takes them without payment or audit). */
    static void join(String mobile, String tid) throws Exception {
        call("/group/join?cid=" + idOf(mobile) + "&im_team_id=" + tid + "&oper_type=0");
    }

    /** A tribe the user manages (registered on the backend as the tribe register pages do); returns its id. */
    static long tribe(String managerMobile, String name, int type) throws Exception {
        return post("/tribe_register/edit_basic_info", idOf(managerMobile),
                "{\"tribe_name\":\"" + name + "\",\"type\":" + type + "}").getLongValue("id");
    }

    /** A group of the tribe, owned by the manager; returns its team id. */
    static String tribeGroup(String managerMobile, long tribeId, String name, int type) throws Exception {
        return JSON.parseObject(call("/group/create?cid=" + idOf(managerMobile) + "&tribe_id=" + tribeId + "&mobile="
                + managerMobile + "&group_type=" + type + "&group_name=" + java.net.URLEncoder.encode(name, "UTF-8")))
                .getJSONObject("data").getString("im_team_id");
    }

    /** The group as the backend shows it to this user. */
    static JSONObject groupView(String mobile, String tid) throws Exception {
        return JSON.parseObject(call("/group/view?cid=" + idOf(mobile) + "&im_team_id=" + tid)).getJSONObject("data");
    }

    /** From the chat tab: opens the team's chat, then its card (the chat's "群信息"), and waits for the group. */
    void openCard(String name) {
        openSession(name);
        app.top(SSTeamMessageActivity.class);
        app.tap("群信息");
        waitTop(SSAdvancedTeamInfoActivity.class);
        app.waitFor("the group", () -> SSAdvancedTeamInfoActivity.currentGroup != null);
    }

    /** A PNG of a QR code holding this text, in the app's cache folder. */
    String qrPicture(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        java.io.File f = new java.io.File(app.app().getCacheDir(), "qr" + System.nanoTime() + ".png");
        javax.imageio.ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }

    /** The tribe's manage page: Me, manage, tribes, the tribe. */
    void openManagedTribe(String name) {
        app.tap(R.id.me);
        app.tap(R.id.manage);
        app.tap(R.id.tribe);
        tapRow(name);
        waitTop(com.torsalor.TribalActivity.class);
        app.waitForText("点击查看脑图列表");
    }

    /** Long-presses the shown view with this text (or the nearest parent that takes long presses). */
    void longTap(String text) {
        android.view.View v = app.findText(text);
        assertNotNull(app.screen(), v);
        while (!v.isLongClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performLongClick();
        app.settle();
    }

    /** Taps a tile of the card's member grid (0: the add tile, for a member), once the members show. */
    void tapMember(int index) {
        android.widget.GridView grid = app.view(R.id.uikit_team_member_grid);
        app.waitFor("the members", () -> grid.getChildCount() > index);
        app.tap(grid.getChildAt(index));
    }

    /** Waits until an activity of this type is on top. */
    android.app.Activity waitTop(Class<? extends android.app.Activity> type) {
        app.waitFor(type.getSimpleName(), () -> type.isInstance(app.top()));
        return app.top();
    }

    /** Taps the row with this text once it shows (see waitForRow). */
    void tapRow(String text) {
        waitForRow(text);
        app.tap(text);
    }

    /** From the tribal tab: the tribe's page, then its group's card, for a non-member. */
    void openTribeGroup(String circle, String group) {
        app.tap(R.id.tribal);
        tapRow(circle);
        app.waitForText("点击查看脑图列表");
        tapRow(group);
        app.waitForText("入群");
    }

    /** Waits until a row with this text shows, scrolling the screen's lists through their rows to find it. */
    void waitForRow(String text) {
        app.waitFor("a row '" + text + "'", () -> app.findText(text) != null || scrollTo(text, app.top().getWindow().getDecorView()));
    }

    private boolean scrollTo(String text, android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                app.settle();
                if (app.findText(text) != null) return true;
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (scrollTo(text, ((android.view.ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
