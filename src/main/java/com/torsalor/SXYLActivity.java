/*
 * Hosts a full-screen WebView page and lets that page close the screen through a script bridge.
 * onCreate configures the WebView, routes every link back into it, loads the start page with the
 * common network parameters as headers, then registers SkipBridge. The lifecycle methods pause and
 * resume the WebView and its timers together, and onDestroy resumes the timers before destroying
 * it. Back key, back arrow and the bridge's skip() all finish the activity; only skip() first
 * opens another screen through Navigator.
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

public class SXYLActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Every exit path except skip() ends here, so the page never navigates back through its own
     * history.
     */
    private void closePage() {
        finish();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            closePage();
        }
    }

    /**
     * Starts the next screen before finish(), so this activity is already gone from the back stack
     * when the user returns.
     */
    private void closeWithStatusBar() {
        Navigator.openSxcsWithUserCheck(this, true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxyl);
        ButterKnife.bind(this);

        WebViewConfigurator.configure(webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true after loadUrl keeps every navigated link inside this WebView instead
            // of an external browser; these follow-up loads carry none of the common headers.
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
        // The common parameters are sent as HTTP headers only on this first request.
        HashMap<String, String> headers = new HashMap<>();
        NetworkManager.addCommonParams(headers);
        webview.loadUrl("https://h5.example/h5/thinktype/ce.html", headers);
        webview.addJavascriptInterface(new SkipBridge(), "android_app");
    }

    @Override
    public void onBackPressed() {
        // Calls closePage instead of super, so a back press never goes back in page history.
        closePage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
            webview.resumeTimers();
            Logger.debug("SXYLActivity", "onResume");
        }
    }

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

    // Exposed to the page's script as "android_app"; skip() leaves this screen.
    public final class SkipBridge {
        private SkipBridge() {}

        @JavascriptInterface
        public void skip() {
            // Runs only when the page script calls android_app.skip().
            closeWithStatusBar();
        }
    }
}
