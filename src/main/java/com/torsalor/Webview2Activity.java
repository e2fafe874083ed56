/*
 * Shows the web page named by the "url" extra and lets that page call back into the app through
 * the android_app bridge. onCreate binds the views, sets up the title bar and WebView, registers
 * the bridge and then loads the page with common request headers. Links are reloaded inside the
 * same WebView, except the exact openvc:showRPDetail address, which opens a native screen instead.
 * Back, from the title item or the system key, first stops the shared GameMusicPlayer, then walks
 * the WebView history and closes the activity only when no earlier page is left.
 */
package com.torsalor;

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

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WebViewConfigurator;
import app.im.team.VoicePlayView;
import app.message.GameMusicPlayer;
import app.message.MediaSource;

import java.util.HashMap;

public class Webview2Activity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null before that call.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        ButterKnife.bind(this);
        titleLine.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        // Only the left slot gets content, the R.string.back label; the other two slots are
        // ItemSpec.EMPTY. Because onReceivedTitle below only calls super, the bar text changes
        // only when the page calls changeTitle.
        ViewBinder.bindTriple(ViewBinder.ItemSpec.EMPTY,
                new ViewBinder.ItemSpec(true, -1, R.string.back, R.color.black),
                ViewBinder.ItemSpec.EMPTY,
                R.color.trans,
                titleBar,titleText,titleLeft,titleRight);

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
                    // The match is exact, so "openvc:showRPDetail?x=1" is not caught and falls
                    // through to loadUrl. Returning true keeps the WebView from trying to open the
                    // scheme itself.
                    Navigator.openZbRecordList(Webview2Activity.this,9);
                    return  true;

                }
                // Any other link is loaded in this same WebView through the single-argument
                // loadUrl, so the common headers from onCreate are not sent again. Returning true
                // tells the WebView the load is already handled.
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }
        });
        HashMap<String, String> header = new HashMap<>();
        // addCommonParams fills the map that loadUrl sends as extra HTTP request headers, and only
        // for this first load.
        NetworkManager.addCommonParams(header);
        // Registered before loadUrl, because an injected object only becomes visible to pages
        // loaded after it was added.
        webview.addJavascriptInterface(new Webview2JsInterface(),"android_app");
        webview.loadUrl(url, header);
    }

    /**
     * The left item goes back one page through handleBack; the right item closes the activity at
     * once.
     */
    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                handleBack();
                break;
            case R.id.title_right:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Shared by the left title item and the system back key, so both behave the same.
     */
    private void handleBack() {
        // Stops any clip that playAudio started, whether we move back one page or leave.
        GameMusicPlayer.getInstance(this).stop();
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            // The WebView is destroyed only on the path that also finishes the activity.
            webview.destroy();
            finish();
        }
    }

    /**
     * JavaScript calls these methods on a WebView background thread, not the main thread, so
     * changeTitle posts its view update with runOnUiThread.
     */
    public class Webview2JsInterface {
        @JavascriptInterface
        public void changeTitle(String title) {
            if(titleText!=null)
            {
                runOnUiThread(() -> titleText.setText(title));
            }
        }
        @JavascriptInterface
        public void openSaleOrderForSaler(long id) {
            Navigator.openOrderDetail(Webview2Activity.this, id, false, true);
        }
        @JavascriptInterface
        public void openGoodsInfo(long goodsId) {
            Navigator.openGroupGoodsDetail(Webview2Activity.this, goodsId, null, GroupGoodsDetailActivity.Mode.normal);
        }
        @JavascriptInterface
        public void playAudio(String audioPath) {
            // Looping is switched off on the shared player instance, so a clip plays once and
            // later plays through that instance also start without looping.
            GameMusicPlayer.getInstance(Webview2Activity.this).setLooping(false);
            // The VoiceItem only wraps the path. Its id comes from the hashCode of a new anonymous
            // object, so each call gets a fresh id. Its duration is reported as 0, and matches
            // rejects every source.
            GameMusicPlayer.getInstance(Webview2Activity.this).play(100, new VoicePlayView.VoiceItem() {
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
