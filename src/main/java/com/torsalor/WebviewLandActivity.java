/*
 * Shows the page named by the "url" extra in a layout that has only a back image and no title bar.
 * The params map is filled once with common request values. It is sent as headers with the first
 * load and, because shouldOverrideUrlLoading reuses it, with every link the page follows. The
 * android_app bridge lets the page open a user space or a sale detail screen by id.
 */
package com.torsalor;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.WebViewConfigurator;

import java.util.HashMap;
import java.util.Map;

public class WebviewLandActivity extends BaseActivity {
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.back)
    public ImageView back;

    /**
     * This one map serves as the header set for every load, so anything added to it later is sent
     * with each following navigation.
     */
    public Map<String, String> params = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_ssgame);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");

        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Unlike the other web screens, each followed link carries the same params headers
                // as the first page.
                view.loadUrl(url, params);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }
        });
        // Must run before the first loadUrl, or the initial request would go out with an empty
        // header map.
        NetworkManager.addCommonParams(params);
        webview.loadUrl(url, params);
        webview.addJavascriptInterface(new WebviewLandJsInterface(), "android_app");
    }

    /**
     * The back image closes the screen at once, without walking the page history.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The system back key first steps back through pages; it finishes only when there is no
     * history left.
     */
    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    public final class WebviewLandJsInterface {
        /**
         * Private, so only this activity can create the bridge it exposes to pages.
         */
        private WebviewLandJsInterface() {}

        @JavascriptInterface
        public void userspace(long id) {
            Navigator.openUserSpaceById(WebviewLandActivity.this, id);
        }

        @JavascriptInterface
        public void openSaleDetail(long id)
        {
            Navigator.openWgdzDetail(WebviewLandActivity.this, id, null, WGDZDetailActivity.Mode.brandlist);
        }
    }
}
