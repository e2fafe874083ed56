/*
 * Adds a new rating comment to an order or edits an existing one, depending on whether a
 * ProductComment arrives as the "data" extra. The score is chosen by tapping one of eleven views,
 * b5..b1 for -5..-1 and g0..g5 for 0..5, and selectScore both stores the score and highlights the
 * matching view. Submitting checks that text was entered and that the score lies in -5..5, then
 * calls updateComment with the comment's id when editing or addComment with the order id
 * otherwise, closing with RESULT_OK on success.
 */
package com.torsalor;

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
import com.torsalor.bean.ProductComment;
import com.torsalor.network.ResponseData;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class AddOrderCommentActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.comment_content)
    public EditText commentContent;

    @BindView(R.id.g0)
    public LinearLayout g0;
    @BindView(R.id.g1)
    public LinearLayout g1;
    @BindView(R.id.g2)
    public LinearLayout g2;
    @BindView(R.id.g3)
    public LinearLayout g3;
    @BindView(R.id.g4)
    public LinearLayout g4;
    @BindView(R.id.g5)
    public LinearLayout g5;
    @BindView(R.id.b1)
    public LinearLayout b1;
    @BindView(R.id.b2)
    public LinearLayout b2;
    @BindView(R.id.b3)
    public LinearLayout b3;
    @BindView(R.id.b4)
    public LinearLayout b4;
    @BindView(R.id.b5)
    public LinearLayout b5;
    @BindView(R.id.add)
    public TextView add;

    /**
     * Current rating; only -5 to 5 are accepted on submit, and any other value means no choice has
     * been made yet.
     */
    private int score;
    /**
     * Non-null means edit mode: it picks the edit title, prefills score and text, and routes
     * submission to updateComment.
     */
    private ProductComment comment;
    /**
     * Order to comment on; it falls back to 0 when the "id" extra is missing and is used only when
     * adding.
     */
    private long orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addordercomment);
        ButterKnife.bind(this);

        orderId = getIntent().getLongExtra("id", 0);
        comment = (ProductComment) getIntent().getSerializableExtra("data");

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, comment == null ? R.string.addordercomment : R.string.editordercomment, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        if (comment != null) {
            selectScore(comment.getScore());
            commentContent.setText(comment.getContent());
        } else {
            // out of range: nothing highlighted yet
            selectScore(-100);
        }
    }

    /**
     * Dims all eleven score views to half opacity and then raises only the one matching the score
     * to full, so at most one is highlighted at a time and a score outside -5..5 leaves every view
     * dimmed.
     */
    private void selectScore(int score) {

        g5.setAlpha(0.5f);
        g4.setAlpha(0.5f);
        g3.setAlpha(0.5f);
        g2.setAlpha(0.5f);
        g1.setAlpha(0.5f);
        g0.setAlpha(0.5f);

        b5.setAlpha(0.5f);
        b4.setAlpha(0.5f);
        b3.setAlpha(0.5f);
        b2.setAlpha(0.5f);
        b1.setAlpha(0.5f);

        // Stored even when out of range, which is how submitComment later tells that no score was
        // chosen.
        this.score = score;

        switch (this.score) {
            case -5:
                b5.setAlpha(1);
                break;
            case -4:
                b4.setAlpha(1);
                break;
            case -3:
                b3.setAlpha(1);
                break;
            case -2:
                b2.setAlpha(1);
                break;
            case -1:
                b1.setAlpha(1);
                break;
            case 0:
                g0.setAlpha(1);
                break;
            case 1:
                g1.setAlpha(1);
                break;
            case 2:
                g2.setAlpha(1);
                break;
            case 3:
                g3.setAlpha(1);
                break;
            case 4:
                g4.setAlpha(1);
                break;
            case 5:
                g5.setAlpha(1);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_left, R.id.b5, R.id.b4, R.id.b3, R.id.b2, R.id.b1, R.id.g0, R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.b5:
                selectScore(-5);
                break;
            case R.id.b4:
                selectScore(-4);
                break;
            case R.id.b3:
                selectScore(-3);
                break;
            case R.id.b2:
                selectScore(-2);
                break;
            case R.id.b1:
                selectScore(-1);
                break;
            case R.id.g0:
                selectScore(0);
                break;
            case R.id.g1:
                selectScore(1);
                break;
            case R.id.g2:
                selectScore(2);
                break;
            case R.id.g3:
                selectScore(3);
                break;
            case R.id.g4:
                selectScore(4);
                break;
            case R.id.g5:
                selectScore(5);
                break;
            case R.id.add:
                submitComment();
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    private void submitComment() {
        String content = commentContent.getText().toString();
        // Text is checked before score, so an empty form reports the missing text first.
        if (TextUtils.isEmpty(content)) {
            showShortToastMsg("请填写评价");
            return;
        }
        // Example: a new form still holds -100 from onCreate, which fails here until one of the
        // score views is tapped.
        if (score < -5 || score > 5) {
            showShortToastMsg("请选择评分");
            return;
        }

        showLoadingDialog();

        // One callback serves both add and update; success shows the server's resmsg and returns
        // RESULT_OK, and failure keeps the form open with the message.
        NetworkManager.Callback callback = new NetworkManager.Callback<ResponseData>() {

            @Override
            public void onSucc(ResponseData item) {
                // Skips UI work when the response lands after the activity is destroyed.
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(item.getResmsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String message, String body) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(message);
            }
        };

        // Choice of call follows edit mode: an existing comment is updated by its own id,
        // otherwise a new comment is attached to orderId.
        if (comment != null) {
            NetworkManager.getInstance().updateComment(comment.getId(), content, score, callback);
        } else {
            NetworkManager.getInstance().addComment(orderId, content, score, callback);
        }
    }
}
