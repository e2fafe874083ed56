/*
 * Shows the page named by the "url" extra under a title bar whose text comes from the integer
 * "title" extra. Setting "land" to true forces landscape. Every link the page follows reloads in
 * place. Back walks the WebView history before closing, while the close item ends the activity at
 * once. Through the android_app bridge the page can change the bar title or open native order,
 * goods, sale detail and payment setting screens.
 */
package com.torsalor;

import android.content.pm.ActivityInfo;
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
import app.util.Logger;

import java.util.HashMap;

public class WebviewActivity extends BaseActivity {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // The value fills the same ItemSpec slot that R.string.close fills below, so callers pass
        // a string resource id. It is 0 when the extra is absent.
        int title = getIntent().getIntExtra("title", 0);
        String url = getIntent().getStringExtra("url");
        Logger.debug("WebviewActivity",url);
        // Orientation is forced only when "land" is true; without it the default false leaves the
        // orientation untouched.
        if(getIntent().getBooleanExtra("land", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The slots are the title text, the left back icon and the right close label, followed by
        // the bar colour.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.close, R.color.white),
                R.color.color_4490f0,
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
                view.loadUrl(url);
                // Loading through the single-argument loadUrl means links after the first page are
                // requested without the common headers.
                return true;
            }
        });

        // Only super is called, so the bar keeps the title from the intent unless the page calls
        // changeTitle.
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }
        });
        HashMap<String, String> header = new HashMap<>();
        // The common values go out as extra request headers on the first load only.
        NetworkManager.addCommonParams(header);
        webview.loadUrl(url, header);
        webview.addJavascriptInterface(new WebviewJsInterface(), "android_app");
    }

    /**
     * Left goes back one page through handleBack; right, labelled close, finishes the activity
     * directly.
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
     * This variant neither stops audio nor destroys the WebView; it only goes back or finishes.
     */
    private void handleBack()
    {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    public final class WebviewJsInterface {
        /**
         * The private constructor means only the enclosing activity can create the bridge.
         */
        private WebviewJsInterface() {}

         @JavascriptInterface
        public void changeTitle(String title) {
            if(titleText!=null)
            {
                runOnUiThread(() -> titleText.setText(title));
            }
        }

        @JavascriptInterface
        public void openUnionPayQR(String title,int payType) {
            // The title and payType are passed through unchanged; nothing is checked here.
            Navigator.openUnionPaySetting(WebviewActivity.this,title,payType);

        }
        @JavascriptInterface
        public void openSaleOrderForSaler(long id) {
            Navigator.openOrderDetail(WebviewActivity.this, id, false, true);
        }
        @JavascriptInterface
        public void openSaleDetail(long id)
        {
            // Opens the detail screen in brandlist mode, with null as its third argument.
            Navigator.openWgdzDetail(WebviewActivity.this, id, null, WGDZDetailActivity.Mode.brandlist);
        }
         @JavascriptInterface
        public void openGoodsInfo(long goodsId) {
            Navigator.openGroupGoodsDetail(WebviewActivity.this, goodsId, null, GroupGoodsDetailActivity.Mode.normal);
        }
    }


}
