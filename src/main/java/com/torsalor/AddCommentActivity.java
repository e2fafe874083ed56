/*
 * A reusable text input screen configured entirely by intent extras: title and hint resource ids,
 * starting text, single or multi-line, and read-only. When the "type" extra equals TYPE_COMMENT,
 * the right button submits the text through NetworkManager.report using the report type and extra
 * data. Otherwise it returns the text under "text" with RESULT_OK. Cancel finishes without setting
 * a result.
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

public class AddCommentActivity extends BaseActivity {

    /**
     * 通用评论
     */
    public static final int TYPE_COMMENT = 100;

    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.longinput)
    public EditText longinput;
    @BindView(R.id.shortinput)
    public EditText shortinput;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;

    /**
     * Read from the "type" extra with a default of 0; only TYPE_COMMENT changes behaviour.
     */
    private int inputType;

    /**
     * Used only as arguments to the report call in comment mode.
     */
    private int reportType;
    private String extraData;

    private boolean multiLine;

    private boolean readOnly = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        ButterKnife.bind(this);
        inputType = getIntent().getIntExtra("type", 0);
        reportType = getIntent().getIntExtra("report_type", 0);
        int title = getIntent().getIntExtra("title", 0);
        int hint = getIntent().getIntExtra("hint", 0);
        String txt = getIntent().getStringExtra("text");
        extraData = getIntent().getStringExtra("exData");
        multiLine = getIntent().getBooleanExtra("multi", false);
        readOnly = getIntent().getBooleanExtra("readonly", false);
        // Read-only mode uses EMPTY for the right item, leaving only cancel.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white),
                readOnly ? ViewBinder.ItemSpec.EMPTY : new ViewBinder.ItemSpec(true, -1, R.string.save, R.color.white),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        // Only one field is shown; onClick reads whichever one multiLine selects here.
        if (multiLine) {
            shortinput.setVisibility(View.GONE);
            longinput.setVisibility(View.VISIBLE);
            // A hint of 0 means the extra was absent, so the layout's own hint is kept.
            if (hint != 0) {
                longinput.setHint(hint);
            }
            if (!TextUtils.isEmpty(txt)) {
                longinput.setText(txt);
            }
        } else {
            shortinput.setVisibility(View.VISIBLE);
            longinput.setVisibility(View.GONE);
            if (hint != 0) {
                shortinput.setHint(hint);
            }
            if (!TextUtils.isEmpty(txt)) {
                shortinput.setText(txt);
            }
        }
        // Comment mode relabels the right item; this is skipped in read-only mode because there is
        // no right item.
        if (!readOnly) {
            if (inputType == TYPE_COMMENT) {
                titleRight.setText("提交");
            }
        }
        // Both fields are disabled so the hidden one matches the visible one.
        shortinput.setEnabled(!readOnly);
        longinput.setEnabled(!readOnly);
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                break;
            case R.id.title_right:
                String txt = multiLine ? longinput.getText().toString() : shortinput.getText().toString();
                if (inputType == TYPE_COMMENT) {
                    // Empty comment text is ignored with no message, and the screen stays open.
                    if (TextUtils.isEmpty(txt)) {
                        return;
                    }
                    showLoadingDialog();
                    NetworkManager.getInstance().report(txt, reportType, extraData, new NetworkManager.Callback<ResponseData>() {
                        @Override
                        public void onSucc(ResponseData data) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(data.getResmsg());
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg, String date) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(msg);
                        }
                    });
                    // Returning keeps the screen open until the success callback finishes it; that
                    // path never calls setResult.
                    return;
                }
                // Outside comment mode, empty text is allowed and returned as is.
                Intent intent = new Intent();
                intent.putExtra("text", txt);
                setResult(RESULT_OK, intent);
                break;
            default:
                return;
        }
        finish();
    }
}
