/*
 * Shows a thinking-type description page in a WebView, for a single type when the intent's "data"
 * extra is non-empty. Link taps containing a fixed domain string open an external app through
 * ACTION_VIEW, and all others load in this view. The ce button starts the exam flow with a user
 * check.
 */
package com.torsalor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class SXCSGuanActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.ce)
    public ImageView ce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxcs_guan);
        ButterKnife.bind(this);

        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true in both branches means the WebView never follows a link by itself.
            // Links loaded again here go without the extra headers sent on the first load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("qq.com")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // 启动浏览器
                    startActivity(intent);
                    return true;
                }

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

        // An empty or missing extra gives the page with no type parameter. A value such as "3" is
        // appended as type=3.
        String data = getIntent().getStringExtra("data");

        String url;
        if (!TextUtils.isEmpty(data)) {
            url = "https://web.app.example/h5/think_type_view?type=" + data;
        } else {
            url = "https://web.app.example/h5/think_type_view";
        }

        // NetworkManager.addCommonParams fills the map, which is sent as request headers with the
        // first page load only.
        Map<String, String> extraHeaders = new HashMap<>();
        NetworkManager.addCommonParams(extraHeaders);
        webview.loadUrl(url, extraHeaders);
    }

    @OnClick({R.id.back, R.id.ce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ce:
                // Passes true to openSxcsWithUserCheck; the check itself happens in Navigator.
                Navigator.openSxcsWithUserCheck(this, true);
                break;
        }
    }
}
