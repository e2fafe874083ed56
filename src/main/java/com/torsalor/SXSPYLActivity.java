/*
 * Shows a web page in a WebView and exposes a JavaScript bridge named "android_app". Its yuanli
 * method starts the exam flow with a user check and then closes this page. The lifecycle methods
 * pause and resume the WebView with the activity, and both the back button and the system back key
 * finish it.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;

import app.util.Logger;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.WebViewConfigurator;

import java.util.HashMap;
import java.util.Map;

public class SXSPYLActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.webview)
    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_sxspgx layout, so the back and webview ids bound here are the ones
        // defined there.
        setContentView(R.layout.activity_sxspgx);
        ButterKnife.bind(this);

        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Every link is loaded again in this WebView, so navigation stays in the app; those
            // loads go without the common headers.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        Map<String, String> extraHeaders = new HashMap<>();
        NetworkManager.addCommonParams(extraHeaders);
        webview.loadUrl("https://web.app.example/h5/thinktype/ce.html", extraHeaders);
        // Page scripts reach the bridge as android_app. Only its @JavascriptInterface method,
        // yuanli, can be called from the page.
        webview.addJavascriptInterface(new JsBridge(), "android_app");
    }

    /**
     * Restarts the page and the WebView timers that onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
            webview.resumeTimers();
            Logger.debug("SXYLActivity", "onResume");
        }
    }

    /**
     * pauseTimers stops timers for all WebViews in the process, which is why onDestroy resumes
     * them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
            webview.pauseTimers();
            Logger.debug("SXYLActivity", "onPause");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // onPause paused the timers of every WebView in the process; the app's other pages need them.
            webview.resumeTimers();
            webview.destroy();
        }
    }

    private void closePage() {
        finish();
    }

    /**
     * Finishing right after starting the exam flow removes this page from the back stack, so
     * leaving the exam does not come back here.
     */
    private void shareAndClose() {
        Navigator.openSxcsWithUserCheck(this, true);
        finish();
    }

    public final class JsBridge {
        private JsBridge() {
        }

        @JavascriptInterface
        public void yuanli() {
            shareAndClose();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                closePage();
                break;
        }
    }

    /**
     * Back always closes the page instead of stepping through the WebView's history.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }
}
