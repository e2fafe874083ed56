package com.torsalor.jobs;

import com.torsalor.R;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import stubs.im.ImCloud;

/** temporary: screenshots of the main tabs and chat (ui-group helper; to be deleted) */
public class GroupShotTmp extends GroupScreens {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shot() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String d = "/tmp/build-ui-group/shots/";
        String owner = registeredUser("发图人");
        String chat = group(owner, "摄影群", 0);
        long tribe = tribe(owner, "摄影部落", 1);
        tribeGroup(owner, tribe, "部落一群", 0);
        String me = registeredUser("看图人");
        join(me, chat);
        loginAs(me, "secret1");
        ImCloud.sendImageFrom("im" + idOf(owner), chat, qrPicture("hello"));
        ImCloud.sendTextFrom("im" + idOf(owner), chat, "大家好");
        app.settle(500);
        app.screenshot(d + "main.png");
        app.tap(R.id.group);
        app.waitForText("摄影群");
        app.settle(500);
        app.screenshot(d + "group.png");
        System.out.println(app.screen());
        app.tap(R.id.activity);
        app.settle(1000);
        app.screenshot(d + "activity.png");
        System.out.println(app.screen());
        app.tap(R.id.tribal);
        app.settle(1000);
        app.screenshot(d + "tribal.png");
        System.out.println(app.screen());
        app.tap(R.id.me);
        app.settle(500);
        app.screenshot(d + "me.png");
        app.tap(R.id.group);
        app.waitForText("摄影群");
        app.tap("摄影群");
        app.settle(1000);
        app.screenshot(d + "chat.png");
        System.out.println(app.screen());
        android.widget.ImageView th = app.view(R.id.uikit_message_item_thumb);
        try { app.waitFor("thumb", () -> th.getDrawable() != null); } catch (Throwable t) { System.out.println("NO THUMB"); }
        System.out.println("THUMB " + th.getDrawable() + " " + th.getWidth() + "x" + th.getHeight());
        android.graphics.drawable.Drawable dr = th.getDrawable().getCurrent();
        System.out.println("THUMB2 " + dr + " " + dr.getBounds() + " " + dr.getIntrinsicWidth() + " alpha " + th.getImageAlpha() + " " + th.getAlpha() + " anim " + th.getAnimation());
        if (dr instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) { android.graphics.Bitmap b = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) dr).getBitmap(); System.out.println("BMP " + b.getWidth() + "x" + b.getHeight() + " px " + Integer.toHexString(b.getPixel(b.getWidth()/2, b.getHeight()/2)) + " " + Integer.toHexString(b.getPixel(60, 60))); }
        app.screenshot(d + "chat.png");
        app.tap(app.view(R.id.uikit_message_item_thumb));
        app.settle(1000);
        app.screenshot(d + "picture.png");
        app.back();
        app.tap("群信息");
        app.settle(1000);
        app.screenshot(d + "card.png");
        System.out.println(app.screen());
        app.back();
        app.back();
        app.tap(R.id.activity);
        app.tap(R.id.view_pager);
        app.tap(R.id.view_pager);
        app.settle(500);
        app.screenshot(d + "activity2.png");
        System.out.println(app.screen());
        app.tap(R.id.tribal);
        app.waitForText("摄影部落");
        app.tap("摄影部落");
        app.settle(1000);
        app.screenshot(d + "tribe.png");
        System.out.println(app.screen());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void contacts() throws Exception {
        String d = "/tmp/build-ui-group/shots/";
        String host = registeredUser("讲师");
        String team = "读书会友群" + host;
        String tid = group(host, team, 0);
        long day = 86_400_000L, now = System.currentTimeMillis();
        call("/event/create?cid=" + idOf(host) + "&registration_permission=0&title=" + java.net.URLEncoder.encode(
                "读书沙龙", "UTF-8") + "&start_time=" + (now + day) + "&register_deadline=" + (now + day)
                + "&end_time=" + (now + 2 * day));
        String me = loggedIn("书虫");
        app.tap(R.id.activity);
        app.tap(R.id.view_pager);
        app.tap(R.id.view_pager);
        app.tap(R.id.event_button);
        app.waitForText("读书沙龙");
        app.tap("读书沙龙");
        app.waitFor("the event", () -> app.top() instanceof com.torsalor.EventDetailActivity);
        app.tap(R.id.join);
        app.waitForText("立即前往");
        app.tap("立即前往");
        waitTop(com.torsalor.ContactActivity.class);
        app.settle(1000);
        app.screenshot(d + "contacts.png");
        System.out.println(app.screen());
        app.type(R.id.search, "读书");
        app.tap(R.id.dosearch);
        waitTop(com.torsalor.SearchResultActivity.class);
        waitForRow(team);
        app.settle(500);
        app.screenshot(d + "search.png");
        System.out.println(app.screen());
        app.tap(team);
        waitTop(com.torsalor.SSAdvancedTeamInfoActivity.class);
        app.waitForText("入群");
        app.settle(500);
        app.screenshot(d + "card2.png");
        System.out.println(app.screen());
    }
}
