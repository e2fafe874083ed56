/*
 * Shows a web page in a WebView beneath a blue title bar, taking a string resource id for the
 * title and the URL from the launching intent. onCreate binds the views, sets up the title bar and
 * the WebView, then loads the URL with extra HTTP headers that NetworkManager fills in. Back
 * presses and the left title item both go through goBack, which walks the WebView history before
 * closing. The right title item and the right button close at once, and the left button also
 * reports RESULT_OK to the caller.
 */
package com.torsalor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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
import app.im.team.ViewBinder;
import app.im.team.WebViewConfigurator;

import java.util.HashMap;

public class OKReadmeWebviewActivity extends BaseActivity {


    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;


    @BindView(R.id.button_left)
    public TextView buttonLeft;
    @BindView(R.id.button_right)
    public TextView buttonRight;

    @BindView(R.id.webview)
    public WebView webview;


    // Steps back in the page history first, closes the screen when there is none
    private void goBack() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.button_left, R.id.button_right})
    public void onClick(View view) {
        // button_left has no break. It sets RESULT_OK and falls into the finish it shares with
        // title_right and button_right, so only that button hands RESULT_OK back; the other two
        // leave the result unset.
        switch (view.getId()) {
            case R.id.title_left:
                goBack();
                break;
            case R.id.button_left:
                setResult(Activity.RESULT_OK);
            case R.id.title_right:
            case R.id.button_right:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okreadme_webview);
        ButterKnife.bind(this);

        // A missing title extra gives 0, which is passed on as the title resource in the first
        // spec.
        int titleResId = getIntent().getIntExtra("title", 0);
        String url = getIntent().getStringExtra("url");

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, titleResId, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.close, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );

        WebViewConfigurator.configure(webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Keeps link navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the link. The reload uses plain
                // loadUrl, so pages reached by following a link get no headers from the
                // common-params map.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Received page titles are not shown, so the title bar keeps the resource title
                // from the intent.
                super.onReceivedTitle(view, title);
            }
        });
        // The map goes to loadUrl as extra request headers, and only for this first load.
        HashMap<String, String> map = new HashMap<>();
        NetworkManager.addCommonParams(map);
        webview.loadUrl(url, map);
    }
}
