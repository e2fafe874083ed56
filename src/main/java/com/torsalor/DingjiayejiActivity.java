/*
 * Shows the page from the "url" extra in a WebView, sending NetworkManager's common params as
 * request headers. The title bar starts with R.string.djyj and then follows the page's own title.
 * Back, from the key or the left item, steps back through the web history before closing, while
 * the right item closes at once. Page scripts can call openUserCard on the "android_app" object to
 * open a user profile.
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

import java.util.HashMap;

public class DingjiayejiActivity extends BaseActivity {

    @BindView(R.id.title_bar)public LinearLayout titleBar;
    @BindView(R.id.title_right)public TextView titleRight;
    @BindView(R.id.title_left)public TextView titleLeft;
    @BindView(R.id.title_text)public TextView titleText;
    @BindView(R.id.webview)public WebView webview;

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_left:{
                goBackOrFinish();
                break;
            }
            case R.id.title_right:{
                finish();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);


        getIntent().getIntExtra("title", 0);
        String url = getIntent().getStringExtra("url");

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.djyj, R.color.white),new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), new ViewBinder.ItemSpec(true, -1, R.string.close, R.color.white),
                R.color.color_4490f0,titleBar,titleText,titleLeft,titleRight);

        WebViewConfigurator.configure(webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation loads inside this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's reported title replaces the fixed title set above.
                titleText.setText(title);
            }
        });

        HashMap<String, String> headers = new HashMap<>();
        // The map filled by addCommonParams is sent as extra HTTP headers with this initial load.
        NetworkManager.addCommonParams(headers);
        webview.loadUrl(url, headers);

        // Exposes JsInterface to page scripts under the name "android_app".
        webview.addJavascriptInterface(new JsInterface(), "android_app");
    }

    private void goBackOrFinish() {
        // The null check covers calls that arrive before the views are bound.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return;
        } 

        finish();
        return;
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    public final class JsInterface {

        @JavascriptInterface
        public void openUserCard(String userId) {
            Navigator.openUserProfile(DingjiayejiActivity.this, userId);
        }

    }
}
