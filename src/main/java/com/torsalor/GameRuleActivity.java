/*
 * Shows the rules page in a WebView under a title bar and, if the caller asks, two bottom buttons.
 * onCreate binds views, builds the title bar, configures the WebView and loads the page with
 * common network parameters. It hides the buttons unless the boolean extra "data" is true. Back,
 * close and the right button just finish. The left button sends an agreement request and, on
 * success, finishes with RESULT_OK, so the caller can tell agreement from a plain close.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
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
import app.im.team.ViewBinder;
import app.im.team.ViewBinder.ItemSpec;
import app.im.team.WebViewConfigurator;

import java.util.HashMap;

public class GameRuleActivity extends BaseActivity {
	@BindView(R.id.webview)
	public WebView webview;
	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.title_text)
	public TextView titleText;
	@BindView(R.id.title_right)
	public TextView titleRight;
	@BindView(R.id.title_line)
	public View titleLine;
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;
	@BindView(R.id.button_left)
	public TextView buttonLeft;
	@BindView(R.id.button_right)
	public TextView buttonRight;
	@BindView(R.id.button_group)
	public LinearLayout buttonGroup;
	@BindView(R.id.button_right_group)
	public FrameLayout buttonRightGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_rule);
		// Must run after setContentView so the annotated fields are found in the inflated layout;
		// every later step uses them.
		ButterKnife.bind(this);

		ViewBinder.bindTriple(new ItemSpec(true, -1,          "思练规则",     R.color.white),
				   new ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
				   new ItemSpec(true, -1,          R.string.close,         R.color.white), 
				   R.color.color_4490f0, 
				   titleBar, titleText, titleLeft, titleRight);

		WebViewConfigurator.configure(webview);
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				// Loading the link in this same view and returning true keeps navigation inside
				// this screen instead of handing it to another app.
				return true;
			}
		});

		webview.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onReceivedTitle(WebView webView, String title) {
				super.onReceivedTitle(webView, title);
			}
		});

		HashMap<String, String> params = new HashMap<>();
		NetworkManager.addCommonParams(params);
		// The two-argument loadUrl sends the map entries as extra HTTP request headers, not as
		// query parameters.
		webview.loadUrl("https://web.example/h5/think/game_rule", params);

		// A missing extra reads as false, so the buttons are hidden unless the caller passes true.
		boolean show = getIntent().getBooleanExtra("data", false);
		if (!show) {
			buttonGroup.setVisibility(View.GONE);
		}
	}

	@OnClick({ R.id.title_left, R.id.title_right, R.id.button_left, R.id.button_right })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.title_left:
		case R.id.title_right:
		case R.id.button_right:
			finish();
			break;
		case R.id.button_left: {
			showLoadingDialog();
			NetworkManager.getInstance().agreeGameRule(new NetworkManager.Callback<Void>() {
				@Override
				public void onSucc(Void data) {
					// Returns without touching dialogs or finishing once destroyed is set, since
					// the reply can arrive after the screen is gone.
					if (destroyed) return;
					dismissDialog();
					setResult(RESULT_OK);
					finish();
				}

				@Override
				public void onError(int code, String errorMessage, String data) {
					if (destroyed) return;
					dismissDialog();
					showShortToastMsg(errorMessage);
				}
			});
			break;
		}
		}
	}
}
