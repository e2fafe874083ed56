/*
 * Shows the details of one Transaction passed in through the launching Intent. onCreate binds the
 * views, styles the title bar and reads the transaction. populateDetails then picks an avatar and,
 * switching on biz_type and the income/outcome flag, makes the relevant label groups visible and
 * fills them. onViewClicked handles the back button and the checkmind row, which opens a product
 * detail for biz_type 3 and a mind-map detail for any other type. The transaction field is
 * assigned once in onCreate and read by both later methods, so it must be set before either runs.
 */
package com.torsalor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Transaction;

import app.util.DecimalUtils;
import app.util.LoadingDialogFactory;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import com.bumptech.glide.Glide;

/**
 * Each bound pair follows the same pattern: a title TextView, a content TextView and the
 * LinearLayout group that wraps them, so showing a row means making its group visible and filling
 * its content.
 */
public class ZBRecordDetailActivity extends BaseActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.in_title)
    public TextView inTitle;
    @BindView(R.id.in_price)
    public TextView inPrice;
    @BindView(R.id.in_group)
    public LinearLayout inGroup;
    @BindView(R.id.right_out_price)
    public TextView rightOutPrice;
    @BindView(R.id.right_out_group)
    public LinearLayout rightOutGroup;
    @BindView(R.id.from_title)
    public TextView fromTitle;
    @BindView(R.id.from_content)
    public TextView fromContent;
    @BindView(R.id.from_group)
    public LinearLayout fromGroup;
    @BindView(R.id.detail_group)
    public LinearLayout detailGroup;
    @BindView(R.id.amount_title)
    public TextView amountTitle;
    @BindView(R.id.amount_price)
    public TextView amountPrice;
    @BindView(R.id.amount_group)
    public LinearLayout amountGroup;
    @BindView(R.id.buy_num_title)
    public TextView buyNumTitle;
    @BindView(R.id.buy_num_content)
    public TextView buyNumContent;
    @BindView(R.id.buy_num_group)
    public LinearLayout buyNumGroup;
    @BindView(R.id.intime_title)
    public TextView intimeTitle;
    @BindView(R.id.intime_content)
    public TextView intimeContent;
    @BindView(R.id.intime_group)
    public LinearLayout intimeGroup;
    @BindView(R.id.right_mind_title)
    public TextView rightMindTitle;
    @BindView(R.id.right_mind_content)
    public TextView rightMindContent;
    @BindView(R.id.right_mind_group)
    public LinearLayout rightMindGroup;
    @BindView(R.id.order_no_title)
    public TextView orderNoTitle;
    @BindView(R.id.order_no_content)
    public TextView orderNoContent;
    @BindView(R.id.order_no_group)
    public LinearLayout orderNoGroup;
    @BindView(R.id.prd_name_title)
    public TextView prdNameTitle;
    @BindView(R.id.prd_name_content)
    public TextView prdNameContent;
    @BindView(R.id.prd_name_group)
    public LinearLayout prdNameGroup;
    @BindView(R.id.pub_mind_content)
    public TextView pubMindContent;
    @BindView(R.id.pub_mind_group)
    public LinearLayout pubMindGroup;
    @BindView(R.id.status_content)
    public TextView statusContent;
    @BindView(R.id.status_group)
    public LinearLayout statusGroup;
    @BindView(R.id.remark_title)
    public TextView remarkTitle;
    @BindView(R.id.remark_content)
    public TextView remarkContent;
    @BindView(R.id.remark)
    public LinearLayout remark;
    @BindView(R.id.number_title)
    public TextView numberTitle;
    @BindView(R.id.number_content)
    public TextView numberContent;
    @BindView(R.id.number_group)
    public LinearLayout numberGroup;
    @BindView(R.id.checkmind)
    public LinearLayout checkmind;
    @BindView(R.id.check)
    public TextView check;
    @BindView(R.id.checktitle)
    public TextView checktitle;
    /**
     * Deserialized from the "data" extra in onCreate; if the extra is missing this stays null and
     * populateDetails fails on its first getBiz_type call.
     */
    private Transaction transaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactiondetail);
        // Must run after setContentView so the annotated views can be found in the inflated
        // layout, and before anything below touches those fields.
        ButterKnife.bind(this);
        // The first spec carries the title string and white text color, the second the white back
        // icon, and the third is empty; the color resource and the four title-bar views are passed
        // along with them.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.transactionlist, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // getSerializableExtra returns a plain object, hence the cast; an extra of any other type
        // throws ClassCastException here.
        transaction = (Transaction) getIntent().getSerializableExtra("data");
        // Relies on both the bound views and the transaction read just above, so this call has to
        // stay last.
        populateDetails();
    }

    private void populateDetails() {
        // Type 1 always uses a bundled icon; every other type loads the counterpart's avatar from
        // the transaction and applies a circle transformation with white as its color argument.
        if (transaction.getBiz_type() == 1) {
            Glide.with(this)
                    .load(R.mipmap.round_currency)
                    .into(avatar);
        } else {
            Glide.with(this)
                    .load(transaction.getAvatar())
                    .transform(new CircleTransformation(this, 0, getResources().getColor(R.color.white)))
                    .into(avatar);
        }
        title.setText(transaction.getTitle());
        // Each case only switches on the groups it fills; groups and titles it leaves alone keep
        // whatever the layout declares. A biz_type without a case, such as 4 or 5, shows just the
        // avatar and the title.
        switch (transaction.getBiz_type()) {
            // Types 6, 9 and 10 share one set of rows; only the amount label depends on the type,
            // and the income flag picks the party, status and time labels.
            case 6:
            case 9:
            case 10:
                // 类型10显示"预发收入",其余显示"转账额"
                String inTitleText = transaction.getBiz_type() == 10 ? "预发收入" : "转账额";
                // The income branch leaves fromTitle unchanged, so the layout's own label shows;
                // only the outcome branch overrides it.
                if (transaction.isIncome_or_outcome()) { // true收钱,false付钱
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText(inTitleText);
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromContent.setText(transaction.getNick_name());
                    remark.setVisibility(View.VISIBLE);
                    remarkContent.setText(transaction.getRemark());
                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("已存入账户");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转入时间");
                } else {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText(inTitleText);
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("收款方");
                    fromContent.setText(transaction.getNick_name());
                    remark.setVisibility(View.VISIBLE);
                    remarkContent.setText(transaction.getRemark());
                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("对方已收款");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转出时间");
                }
                // The time, code and hidden checkmind row are the same for both directions, so
                // they are set once after the branch.
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                checkmind.setVisibility(View.GONE);
                break;
            // Type 1 is the one case that shows both the issue amount and the right cost. inTitle
            // and checkmind are not touched, so they keep the layout's text and visibility.
            case 1:
                inGroup.setVisibility(View.VISIBLE);
                inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                pubMindGroup.setVisibility(View.VISIBLE);
                pubMindContent.setText(transaction.getMind_title());
                statusGroup.setVisibility(View.VISIBLE);
                statusContent.setText("已入知本账户");
                amountGroup.setVisibility(View.VISIBLE);
                amountPrice.setText(DecimalUtils.formatFloat(transaction.getIssue_amount()));
                rightOutGroup.setVisibility(View.VISIBLE);
                // The right cost goes through formatDouble while every other amount in this method
                // goes through formatFloat.
                rightOutPrice.setText(DecimalUtils.formatDouble(transaction.getRight_cost()));
                intimeGroup.setVisibility(View.VISIBLE);
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                break;
            case 7: // 知红包
                detailGroup.setVisibility(View.VISIBLE);
                // The listener is attached to the check view itself, not to the checkmind row
                // handled in onViewClicked, and it passes the remark to the red-packet detail
                // screen; checkmind is then hidden below, after the branch.
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openRedPacketDetail(ZBRecordDetailActivity.this, transaction.getRemark());
                    }
                });
                // Both directions show the same groups and differ only in the labels and status
                // text written into them.
                if (transaction.isIncome_or_outcome()) {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("知红包");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("知红包来自");
                    fromContent.setText(transaction.getNick_name());
                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("已存入账户");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("入账时间");
                } else {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("支出知红包");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("发知红包给");
                    fromContent.setText(transaction.getNick_name());
                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("已支出");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转账时间");
                }
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                checkmind.setVisibility(View.GONE);
                break;
            // Type 8 is the only case that explicitly makes checkmind visible, so its click
            // reaches the mind-map branch of onViewClicked.
            case 8:
                inGroup.setVisibility(View.VISIBLE);
                inTitle.setText("增值收入");
                inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                fromGroup.setVisibility(View.VISIBLE);
                fromTitle.setText("收款人");
                // The payee shown is the signed-in user from AppSession.currentUser, not the
                // transaction's nick_name, so a session user must be present when a type 8 record
                // opens.
                fromContent.setText(AppSession.currentUser.getNickname());
                amountGroup.setVisibility(View.VISIBLE);
                amountTitle.setText("发行增额");
                amountPrice.setText(DecimalUtils.formatFloat(transaction.getIssue_amount()));
                intimeGroup.setVisibility(View.VISIBLE);
                intimeTitle.setText("转账时间");
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                rightMindGroup.setVisibility(View.VISIBLE);
                rightMindTitle.setText("发行脑图");
                rightMindContent.setText(transaction.getMind_title());
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                checkmind.setVisibility(View.VISIBLE);
                break;
            // Every row here goes through the sale order, its sale event and product, so a type 3
            // transaction without any of them throws a NullPointerException. checktitle is
            // relabelled to the product text to match the type 3 branch in onViewClicked.
            case 3:
                prdNameGroup.setVisibility(View.VISIBLE);
                prdNameContent.setText(transaction.getSale_order().getSale_event().getProduct().getName());
                buyNumGroup.setVisibility(View.VISIBLE);
                // String concatenation turns the count into text; passing a bare int to setText
                // would be read as a string resource ID instead.
                buyNumContent.setText(transaction.getSale_order().getProduct_count() + "");
                orderNoGroup.setVisibility(View.VISIBLE);
                orderNoContent.setText(transaction.getSale_order().getOrder_no());
                checktitle.setText("查看产品");
                // Both directions show the same groups; they differ in labels and status, and
                // buyNumTitle is relabelled only on the income side.
                if (transaction.isIncome_or_outcome()) {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("收款额");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    buyNumTitle.setText("销售数量");

                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("付款方");
                    fromContent.setText(transaction.getNick_name());
                    remark.setVisibility(View.VISIBLE);
                    remarkContent.setText(transaction.getRemark());

                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("已入知本账户");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转入时间");
                    intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                    numberGroup.setVisibility(View.VISIBLE);
                    numberContent.setText(transaction.getCode());
                } else {
                    // On the outcome side buyNumTitle keeps the layout's label.
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("支出额");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("收款方");
                    fromContent.setText(transaction.getNick_name());
                    remark.setVisibility(View.VISIBLE);
                    remarkContent.setText(transaction.getRemark());

                    statusGroup.setVisibility(View.VISIBLE);
                    statusContent.setText("已支出");
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转出时间");
                    intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                    numberGroup.setVisibility(View.VISIBLE);
                    numberContent.setText(transaction.getCode());
                }
                break;
            // In the income branch both fromTitle and intimeTitle keep the layout text; only the
            // outcome branch relabels them.
            case 0:
                if (transaction.isIncome_or_outcome()) {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("阅读收入");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromContent.setText(transaction.getNick_name());
                    intimeGroup.setVisibility(View.VISIBLE);
                } else {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("阅读支出");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("收款人");
                    fromContent.setText(transaction.getNick_name());
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转账时间");
                }
                // The time, mind title and code rows are common to both directions of type 0.
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                rightMindGroup.setVisibility(View.VISIBLE);
                rightMindTitle.setText("脑图标题");
                rightMindContent.setText(transaction.getMind_title());
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                break;
            // Unlike type 0, this case never sets rightMindTitle, so that label always comes from
            // the layout; the issue amount row is shown in both directions.
            case 2:
                if (transaction.isIncome_or_outcome()) {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("确权收入");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromContent.setText(transaction.getNick_name());
                    amountGroup.setVisibility(View.VISIBLE);
                    amountPrice.setText(DecimalUtils.formatFloat(transaction.getIssue_amount()));
                    intimeGroup.setVisibility(View.VISIBLE);
                } else {
                    inGroup.setVisibility(View.VISIBLE);
                    inTitle.setText("确权支出");
                    inPrice.setText(DecimalUtils.formatFloat(transaction.getPay_amount()));
                    fromGroup.setVisibility(View.VISIBLE);
                    fromTitle.setText("收款人");
                    fromContent.setText(transaction.getNick_name());
                    amountGroup.setVisibility(View.VISIBLE);
                    amountPrice.setText(DecimalUtils.formatFloat(transaction.getIssue_amount()));
                    intimeGroup.setVisibility(View.VISIBLE);
                    intimeTitle.setText("转账时间");
                }
                intimeContent.setText(DateFormatter.formatFull(transaction.getCreate_time()));
                rightMindGroup.setVisibility(View.VISIBLE);
                rightMindContent.setText(transaction.getMind_title());
                numberGroup.setVisibility(View.VISIBLE);
                numberContent.setText(transaction.getCode());
                break;
        }
    }

    /**
     * Bound to the back button and the checkmind row; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.title_left, R.id.checkmind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.checkmind:
                // This test mirrors populateDetails, where type 3 is the one case that relabels
                // checktitle for a product; it opens the sale event's detail with a null third
                // argument and normal mode, and would throw if the sale order chain is missing.
                if (transaction.getBiz_type() == 3) {
                    //销售-查看产品
                    Navigator.openWgdzDetail(this, transaction.getSale_order().getSale_event().getId(), null, WGDZDetailActivity.Mode.normal);
                } else {
                    //其他-查看脑图
                    Dialog progress = LoadingDialogFactory.createLoadingDialog(this, "");
                    progress.show();
                    // Uses the transaction's mind id; for types that never set a mind, whatever
                    // getMind_id returns is passed on unchecked.
                    Navigator.openMindDetailWithClearTop(this, transaction.getMind_id(),progress);
                }
                break;
        }
    }
}
