package com.torsalor.jobs;

import com.torsalor.R;
import com.torsalor.SSNewActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** temporary: screenshots of the mind screens (ui-mind helper; to be deleted) */
public class MindShotTmpTest extends MindJobsBase {
    String d = "/tmp/build-ui-mind/";
    void shot(String n) throws Exception { app.settle(300); app.screenshot(d + n + ".png"); System.out.println("## " + n + "\n" + app.screen()); }

    static void dump(android.view.View v, String ind, StringBuilder b) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        int[] at = new int[2]; v.getLocationOnScreen(at);
        b.append(ind).append(v.getClass().getSimpleName()).append('#').append(id).append(' ').append(at[0]).append(',').append(at[1])
          .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(v.getVisibility()==0?"":v.getVisibility()==4?" INVIS":" GONE")
          .append(v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "").append('\n');
        if (v instanceof android.view.ViewGroup && v.getVisibility()==0) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ", b);
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shot() throws Exception {
        mindOf("荐者", "推荐之图", "读好书", 2);
        loggedIn("首页客");
        app.waitFor("rec", () -> app.text(R.id.rec_text).length() > 0);
        fillHead(0, "读好书");
        shot("home3");
        app.tap(R.id.search);
        app.waitForText("推荐之图");
        shot("search");
        StringBuilder b0 = new StringBuilder(); dump(app.top().getWindow().getDecorView(), "", b0); System.out.println(b0);
        app.tap("推荐之图");
        app.waitForText("荐者");
        shot("detail");
        StringBuilder b = new StringBuilder(); dump(app.top().getWindow().getDecorView(), "", b); System.out.println(b);
        app.back(); app.back();
        app.tap(R.id.rec_mind_group);
        app.top(SSNewActivity.class);
        shot("ssnew");
        app.back();
        openNewMind();
        shot("addmind");
        app.back();
        app.back();
        shot("mymind");
    }
}
