/*
 * Looks up one mind by its numeric id, shows it as a list-style item and hands it back to the
 * caller when the user picks it. The search button parses the input and fetches the mind. On a hit
 * it fills the item views through showMind and reveals the result group. The select button then
 * returns that mind under the data extra with RESULT_OK. The same item views are reused for every
 * search, so showMind sets each view it touches in both of its branches.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Mind;

import app.util.DecimalUtils;
import app.im.team.DateFormatter;
import app.im.team.MindBinder;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.ui.binding2.ActivityRecMindSearchBinding;

public class RecMindSearchActivity extends BaseActivity {

    /**
     * View binding created in onCreate; the title bar, search input, result group and mind item
     * are all reached through it.
     */
    private ActivityRecMindSearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecMindSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewBinder.bindTriple(
            new ViewBinder.ItemSpec(true, -1, R.string.mindsearch, R.color.white),
            new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
            ViewBinder.ItemSpec.EMPTY,
            R.color.color_4490f0,
            binding.title.titleBar, binding.title.titleText, binding.title.titleLeft, binding.title.titleRight);
        binding.title.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input does nothing.
                String keyword = binding.searchInput.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    try {
                        // Non-numeric input makes parseLong throw before the loading dialog opens,
                        // and the catch below drops the exception, so abc does nothing while 123
                        // requests mind 123.
                        long mindId = Long.parseLong(keyword);
                        showLoadingDialog();
                        NetworkManager.getInstance().getMindView(mindId, new NetworkManager.Callback<Mind>() {
                            @Override
                            public void onSucc(Mind data) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                // A null mind counts as no result: a toast is shown and the result
                                // group keeps whatever visibility it had.
                                if (data == null) {
                                    showShortToastMsg("未搜索到结果");
                                    return;
                                }
                                showMind(data);
                                binding.resultGroup.setVisibility(View.VISIBLE);
                                // The listener is replaced on every hit, so selecting always
                                // returns the most recently found mind.
                                binding.selectButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        // The mind travels back as an intent extra, which compiles
                                        // only because Mind is Serializable or Parcelable.
                                        intent.putExtra("data", data);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String msg, String response) {
                                if (destroyed) {
                                    return;
                                }
                                dismissDialog();
                                // On error only the server's message is shown.
                                showShortToastMsg(msg);
                            }
                        });
                    } catch (Exception ignore) {}
                }

            }
        });
    }

    private void showMind(Mind data) {
        // AppSession.currentUser must be set here because it is dereferenced; its id goes to
        // MindBinder along with the item's views.
        long userId = AppSession.currentUser.getId();
        binding.mindItem.createTimeText.setVisibility(View.VISIBLE);

        // MindBinder fills the shared title, content, music, top, user and like, unlike, col and
        // comment views; the rest of this method handles the fields specific to this item layout.
        MindBinder.bindMind(data, this, userId,
                binding.mindItem.indicator1.titleView,
                binding.mindItem.indicator2.content,
                binding.mindItem.indicator1.musicView,
                binding.mindItem.indicator1.topView,
                binding.mindItem.indicator1.title2View,
                binding.mindItem.indicator1.inUser.time,
                binding.mindItem.indicator1.inUser.head,
                binding.mindItem.indicator1.inUser.name,
                binding.mindItem.indicator1.inUser.info,
                binding.mindItem.indicator3.like,
                binding.mindItem.indicator3.unlike,
                binding.mindItem.indicator3.col,
                binding.mindItem.indicator3.comment,
                binding.mindItem.indicator1.inUser.roleMember,
                binding.mindItem.indicator1.inUser.rolePlaner);

        binding.mindItem.createTimeText.setText(DateFormatter.formatFull(data.getTime()));
        binding.mindItem.seeText.setText(data.getView_count() + "人看过");

        // Published minds show the price, the issue amount and the subscriber count, with the two
        // amounts formatted by DecimalUtils.formatFloat.
        if (data.is_publish()) {
            binding.mindItem.indicator1.goldIcon.setVisibility(View.VISIBLE);
            binding.mindItem.indicator1.subGroup.setVisibility(View.VISIBLE);
            binding.mindItem.indicator1.priceView.setText(DecimalUtils.formatFloat(data.getPrice()));
            binding.mindItem.amountGroup.setVisibility(View.VISIBLE);
            binding.mindItem.amountText.setText(DecimalUtils.formatFloat(data.getIssue_amount()));
            binding.mindItem.subText.setVisibility(View.VISIBLE);
            binding.mindItem.subText.setText(data.getSubscribe_count() + "人订阅");
            binding.mindItem.indicator1.neiView.setVisibility(View.GONE);
        } else {
            binding.mindItem.indicator1.goldIcon.setVisibility(View.GONE);
            binding.mindItem.indicator1.subGroup.setVisibility(View.GONE);
            binding.mindItem.amountGroup.setVisibility(View.GONE);
            binding.mindItem.subText.setVisibility(View.GONE);
            // For unpublished minds neiView is shown only when publish_to is 1.
            binding.mindItem.indicator1.neiView.setVisibility(data.getPublish_to() == 1 ? View.VISIBLE : View.GONE);
        }

        // Any positive is_template_mind shows the tag, while is_special_reward must equal exactly
        // 1.
        binding.mindItem.indicator1.templateMindTag.setVisibility(data.getIs_template_mind() > 0 ? View.VISIBLE : View.GONE);
        binding.mindItem.indicator1.rewardView.setVisibility(data.getIs_special_reward() == 1 ? View.VISIBLE : View.GONE);
        // yujueView is visible for any nonzero decision_type, but only 1 and 2 set an image; any
        // other nonzero value keeps whatever image the view already had.
        binding.mindItem.indicator1.yujueView.setVisibility(data.getDecision_type() != 0 ? View.VISIBLE : View.GONE);
        if (data.getDecision_type() == 1) {
            binding.mindItem.indicator1.yujueView.setImageResource(R.mipmap.yu);
        } else if (data.getDecision_type() == 2) {
            binding.mindItem.indicator1.yujueView.setImageResource(R.mipmap.jue);
        }
    }
}
