/*
 * Screen that shows one fixed H5 guide page in a WebView and keeps every navigation inside it.
 * WebViewConfigurator sets up the view before anything loads, and the first request carries the
 * common network params as HTTP headers. The lifecycle methods pause and resume both this WebView
 * and the process-wide WebView timers. The toolbar back button and the system back key both close
 * the page.
 */
package com.torsalor;

import android.os.Bundle;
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
import app.im.team.WebViewConfigurator;

import java.util.HashMap;
import java.util.Map;

public class SiActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.webview)
    public WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si);
        ButterKnife.bind(this);

        // Configuration must happen before the first loadUrl so the initial page already uses it.
        WebViewConfigurator.configure(webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is reloaded into this same WebView instead of being handed to another
                // app. Returning true tells the WebView the navigation was handled here.
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        Map<String, String> header = new HashMap<String, String>();
        // addCommonParams fills the map, which is sent as extra headers on this first load only.
        // Later links loaded in shouldOverrideUrlLoading go out without these headers.
        NetworkManager.addCommonParams(header);

        String url = "https://web.example/h5/thinktype_guide/index.html";
        webview.loadUrl(url, header);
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

    @Override
    public void onPause() {
        super.onPause();
        if (webview != null){
            webview.onPause();
            // pauseTimers affects every WebView in the process, which is why onResume and
            // onDestroy both call resumeTimers.
            webview.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webview != null){
            webview.onResume();
            webview.resumeTimers();
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            closePage();
        }
    }

    private void closePage(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key closes the page rather than stepping back through the WebView's history.
        closePage();
    }
}
