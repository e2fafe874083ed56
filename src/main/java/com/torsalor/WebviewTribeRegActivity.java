/*
 * Hosts the web pages of a registration flow; the kind of page arrives as a RegType in the "data"
 * extra. The bar title follows the page's document title and can also be set from JavaScript. In
 * reg mode the right item shows an image and opens the registration history, but the page can
 * relabel it and bind it to its own function with showRightButton. Through android_app, pages open
 * tribe, team, user and goods screens, play audio, or end the activity with a result.
 * onActivityResult carries the flow on when results for request codes 1203 or 1206 come back.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.torsalor.bean.Tribal;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WebViewConfigurator;
import app.message.MediaSource;
import app.im.team.VoicePlayView;
import app.message.GameMusicPlayer;

import java.util.HashMap;

public class WebviewTribeRegActivity extends BaseActivity {
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;

    /**
     * Overwritten in onCreate from the "data" extra. If that extra is missing,
     * getSerializableExtra returns null, and null then takes the non-reg branch.
     */
    public RegType regType = RegType.reg;

    /**
     * Only reg is tested in this class; every other value gets the empty right item.
     */
    public enum RegType
    {
        reg,area,indus,protocol,example,cert,namemodi,
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        titleLine.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        regType = (RegType) getIntent().getSerializableExtra("data");
        ViewBinder.ItemSpec right;

        if (regType == RegType.reg )
        {
            // In reg mode the right item shows the nim_ic_messge_history image instead of text.
            right = new ViewBinder.ItemSpec(true, R.drawable.nim_ic_messge_history, -1, R.color.white);
        }
        else {
            right = new ViewBinder.ItemSpec(true, -1, "", R.color.white);
        }
        // The title starts as an empty string. It is filled by onReceivedTitle or by the
        // changeTitle bridge call.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                right,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight);

        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /**
                 * 可以通过url中的参数控制操作，或者使用js桥接
                 */
                if(url !=null && url.equals("openvc:showRPDetail") ) {
                    // As in the other web screens, only this exact address is turned into a native
                    // screen; returning true stops the WebView from loading it.
                    Navigator.openZbRecordList(WebviewTribeRegActivity.this,9);
                    return  true;
                }
                // Every other link reloads in this WebView without the common headers, which only
                // the first load sends.
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                if( (s!=null) && !s.startsWith("http") && !s.startsWith("https"))
                {
                    titleText.setText(s);
                }
            }
        });
        HashMap<String, String> header = new HashMap<>();
        NetworkManager.addCommonParams(header);
        // Registered before the first load so the first page can already reach android_app.
        webview.addJavascriptInterface(new WebviewTribeRegJsInterface(), "android_app");
        webview.loadUrl(url, header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a 1203 request returns RESULT_OK, its "data" extra must hold a Tribal. That
        // object's sub type and the object itself start the registration screen in reg mode.
        if (requestCode == 1203 && resultCode == RESULT_OK) {
            Tribal tribal = (Tribal) data.getSerializableExtra("data");
            Navigator.openTribeReg(this, tribal.getSub_type(), tribal, TribeRegActivity.Mode.reg);
        }

        if (requestCode == 1206 && resultCode == RESULT_OK) {
            // For 1206, the long "data" extra, 0 if absent, is passed on with both flags false.
            Navigator.openTribalShowToast(this, data.getLongExtra("data", 0), false,false);
        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                handleBack();
                break;
            case R.id.title_right:
                // The right item always opens the registration history here, unless
                // showRightButton has replaced its click listener.
                Navigator.openTribeRegHistory(this,"");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Stops bridge-started audio first; the WebView is destroyed only when the activity is about
     * to finish.
     */
    private void handleBack() {
        GameMusicPlayer.getInstance(this).stop();
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            webview.destroy();
            finish();
        }
    }

    /**
     * JavaScript calls these methods on a WebView background thread, so every method that touches
     * a view posts the change to the main thread.
     */
    public class WebviewTribeRegJsInterface {
        @JavascriptInterface
        public void changeTitle(String title) {
            if (titleText != null ) {
                runOnUiThread(() -> titleText.setText(title));
            }
        }

        @JavascriptInterface
        public void openSaleOrderForSaler(long id) {
            Navigator.openOrderDetail(WebviewTribeRegActivity.this, id, false, true);
        }

        @JavascriptInterface
        public void openGoodsInfo(long goodsId) {
            Navigator.openGroupGoodsDetail(WebviewTribeRegActivity.this, goodsId, null, GroupGoodsDetailActivity.Mode.normal);
        }

        @JavascriptInterface
        public void openTribeRegister(int i)
        {
            // Passes no Tribal, unlike the 1203 result path, which passes the one returned.
            Navigator.openTribeReg(WebviewTribeRegActivity.this, i,null, TribeRegActivity.Mode.reg);
        }

        @JavascriptInterface
        public void showRightButton(String title,String funName)
        {
            // setOnClickListener replaces the @OnClick handler, so from now on a tap runs the page
            // function instead of opening the history. For example, title "Save" and funName
            // "submit" make the button run loadUrl("javascript:submit()"), which calls the
            // function with no arguments.
            if (titleRight != null) {
                runOnUiThread(() -> {
                    titleRight.setText(title);
                    titleRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webview.loadUrl("javascript:" + funName + "()");

                        }
                    });
                });
            }
        }

        @JavascriptInterface
        public  void agreeContract()
        {
            // Ends the activity with RESULT_OK and no data, so a caller expecting the "data" extra
            // gets null.
            setResult(RESULT_OK);
            finish();
        }

        @JavascriptInterface
        public  void selectFinished(String data)
        {
            // Returns the page's string unchanged under "data", with RESULT_OK, to whichever
            // screen started this one for a result.
            Intent intent = new Intent();
            intent.putExtra("data", data);
            setResult(RESULT_OK, intent);
            finish();
        }

        @JavascriptInterface
        public void openTeamCard(String teamId) {

            SSAdvancedTeamInfoActivity.start(WebviewTribeRegActivity.this, teamId, false);
        }

        @JavascriptInterface
        public void enterTeam(String teamId) {
            SessionHelper.startTeamSession(WebviewTribeRegActivity.this, teamId);
        }
        @JavascriptInterface
        public void openUserCard(String userId) {
            Navigator.openUserProfile(WebviewTribeRegActivity.this, userId);
        }


        @JavascriptInterface
        public void playAudio(String audioPath) {

            // Same playback as in Webview2Activity: a single non-looping clip wrapped in a
            // throwaway VoiceItem, which handleBack stops.
            GameMusicPlayer.getInstance(WebviewTribeRegActivity.this).setLooping(false);
            GameMusicPlayer.getInstance(WebviewTribeRegActivity.this).play(100, new VoicePlayView.VoiceItem() {

                @Override
                public long getId() {
                    return this.hashCode();
                }

                @Override
                public String getPath() {
                    return audioPath;
                }

                @Override
                public long getDuration() {
                    return 0;
                }

                @Override
                public boolean matches(MediaSource source) {
                    return false;
                }
            }, null);
        }

    }
}
