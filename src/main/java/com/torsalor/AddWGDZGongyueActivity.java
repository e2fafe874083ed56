/*
 * Shows a web page whose URL, title resource and "qiye" flag come from the launching Intent, and
 * opens followed links inside the same WebView. The page can call back through a JavaScript object
 * named android_app to open a detail screen. The title back button and system back step through
 * the web history before closing. button_left closes with RESULT_OK and echoes the qiye flag,
 * while button_right and the title close button just finish.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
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

public class AddWGDZGongyueActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView        titleLeft;
    @BindView(R.id.title_text)
    public TextView        titleText;
    @BindView(R.id.title_right)
    public TextView        titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout    titleBar;
    @BindView(R.id.button_left)
    public TextView        buttonLeft;
    @BindView(R.id.button_right)
    public TextView        buttonRight;
    @BindView(R.id.button_group)
    public LinearLayout    buttonGroup;
    @BindView(R.id.webview)
    public WebView         webview;
    /**
     * Read from the "qiye" extra and returned unchanged when button_left confirms.
     */
    private boolean enterprise;
    @BindView(R.id.button_right_group)
    public FrameLayout     buttonRightGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addwgdzgy);
        ButterKnife.bind(this);

        int titleId = getIntent().getIntExtra("title", 0);
        enterprise = getIntent().getBooleanExtra("qiye", false);
        String url = getIntent().getStringExtra("url");

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, titleId, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.close, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight
        );

        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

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
        // addCommonParams fills this map, which is sent as extra HTTP headers on the first page
        // load only; later loads through shouldOverrideUrlLoading carry no extra headers.
        HashMap<String, String> headers = new HashMap<>();
        NetworkManager.addCommonParams(headers);
        webview.loadUrl(url, headers);


        webview.addJavascriptInterface(new SaleDetailJsInterface(), "android_app");
    }

    @OnClick({R.id.title_left, R.id.button_left, R.id.button_right, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                goBack();
                break;
            case R.id.button_left:
                Intent i = new Intent();
                i.putExtra("qiye", enterprise);
                setResult(RESULT_OK, i);
                // falls through to close the page
            case R.id.button_right:
            // These close without setResult, so the caller gets RESULT_CANCELED.
            case R.id.title_right:
                finish();
                break;
        }
    }

    private void goBack() {
        // The null check guards against a missing view; once no web history is left, the screen
        // closes.
        if (webview != null && webview.canGoBack())
            webview.goBack();
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    public final class SaleDetailJsInterface {
        /**
         * The private constructor means only the enclosing activity can create the bridge object.
         */
        private SaleDetailJsInterface() {
        }

        /**
         * Page script calls this as android_app.openSaleDetail(id); WebView runs such calls on its
         * own bridge thread rather than the main thread.
         */
        @JavascriptInterface
        public void openSaleDetail(long id) {
            Navigator.openWgdzDetail(AddWGDZGongyueActivity.this, id, null, WGDZDetailActivity.Mode.normal);
        }
    }
}
