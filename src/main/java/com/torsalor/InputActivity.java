/*
 * Shows one text field, single-line or multi-line according to the "multi" extra, filled from
 * intent extras, with cancel and save items in the title bar. Save does one of two things. When
 * type is TYPE_SUBMIT it posts the text through NetworkManager.report. Otherwise it returns the
 * text to the caller with RESULT_OK. When "readonly" is set, the save item is replaced by an empty
 * item and both fields are disabled.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.network.ResponseData;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class InputActivity extends BaseActivity {

    /**
     * Value of the "type" extra that makes save post to the server; any other value, including the
     * default 0, returns the text to the caller instead.
     */
    public static final int TYPE_SUBMIT = 100;

	@BindView(R.id.title_text)
	public TextView titleText;
	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.title_right)
	public TextView titleRight;
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;
	@BindView(R.id.shortinput)
	public EditText shortinput;
	@BindView(R.id.longinput)
	public EditText longinput;

    private int type;
	/**
	 * Passed unchanged to NetworkManager.report, together with exData.
	 */
	private int reportType;
    /**
     * Chooses which EditText is shown in onCreate and which one onClick reads back, so both places
     * depend on it.
     */
    private boolean multiLine;
	private boolean readonly = false;
	private String exData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input);

		ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
		reportType = getIntent().getIntExtra("report_type", 0);
		// Title and hint are string resource ids; 0 means none was given, which is why the hint is
		// set only when nonzero.
		final int title = getIntent().getIntExtra("title", 0);
		final int hint = getIntent().getIntExtra("hint", 0);
		final String text = getIntent().getStringExtra("text");
		exData = getIntent().getStringExtra("exData");
		multiLine = getIntent().getBooleanExtra("multi", false);
		readonly = getIntent().getBooleanExtra("readonly", false);

		// readonly must already be read here, because it decides whether the right item is save or
		// ItemSpec.EMPTY.
		ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),
				new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white),
				readonly ? ViewBinder.ItemSpec.EMPTY : new ViewBinder.ItemSpec(true, -1, R.string.save, R.color.white),
                R.color.color_4490f0,
				titleBar, titleText, titleLeft, titleRight);

		if (multiLine) {
			shortinput.setVisibility(View.GONE);
			longinput.setVisibility(View.VISIBLE);
            if(hint!=0)
                longinput.setHint(hint);
			if (!TextUtils.isEmpty(text))
				longinput.setText(text);
		} else {
			shortinput.setVisibility(View.VISIBLE);
			longinput.setVisibility(View.GONE);
            if(hint!=0)
                shortinput.setHint(hint);
			if (!TextUtils.isEmpty(text))
				shortinput.setText(text);
		}

		// In submit mode the right item's label is replaced with "提交" (submit), overriding the
		// save text set above; this is skipped when readonly, since that item is empty.
		if (!readonly && type == TYPE_SUBMIT) {
			titleRight.setText("提交");
		}
		shortinput.setEnabled(!readonly);
		longinput.setEnabled(!readonly);
	}

	@OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
				// Reads the same field that onCreate made visible, so this choice must stay in
				// step with the multiLine branch there.
				EditText input=multiLine?longinput:shortinput;
				final String text = input.getText().toString();
                if (type == TYPE_SUBMIT) {
                    // 服务器提交
					if(TextUtils.isEmpty(text))
						return;
                    // Empty text returns above with no message; the dialog opened here is closed
                    // in both callbacks.
                    showLoadingDialog();
                    NetworkManager.getInstance().report(text, reportType, exData,new NetworkManager.Callback<ResponseData>() {
                        @Override
                        public void onSucc(ResponseData result) {
                            // The reply can arrive after the activity is destroyed; returning
                            // early keeps it from touching the dialog or finishing again.
                            if (destroyed)
                                return;
                            dismissDialog();
                            showShortToastMsg(result.getResmsg());
                            // Only a successful submit closes the screen; on error the typed text
                            // stays so the user can retry.
                            finish();
                        }

                        @Override
                        public void onError(int code, String resmsg, String err) {
                            if (destroyed)
                                return;
                            dismissDialog();
                            showShortToastMsg(resmsg);
                        }
                    });
                } else {
                    // 通过data返回
                    Intent data1 = new Intent();
					// Outside submit mode even an empty string is returned.
					data1.putExtra("text", text);
                    // The caller reads the value from the "text" extra.
                    setResult(RESULT_OK, data1);
                    finish();
                }
                break;
        }
    }
}
