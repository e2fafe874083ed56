/*
 * Shows one Message passed in the launching intent under the key "data", parses its body string as
 * a fastjson object, and fills the title bar and text views from it. The message type and status
 * decide which of the two action buttons appear, what they say and what they do. Some types call
 * NetworkManager and close the screen with RESULT_OK on success. Others open another screen
 * through Navigator, using ids read from the parsed body. Those screens report back in
 * onActivityResult, which either closes this screen or hides the buttons, and onCreate also asks
 * the server to mark the message read behind a loading dialog.
 */
package com.torsalor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Message;
import com.torsalor.bean.MindRelationType;
import com.torsalor.bean.SaleEvent;
import com.torsalor.network.ResponseData;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.util.LoadingDialogFactory;

/**
 * Holds the message and its parsed body for the life of the screen. Every button listener reads
 * them when it is clicked, not when it is attached, so both fields must be set in onCreate before
 * any click can happen.
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.button_left)
    public TextView buttonLeft;
    @BindView(R.id.button_group)
    public LinearLayout buttonGroup;
    @BindView(R.id.button_right)
    public TextView buttonRight;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.info)
    public TextView info;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.button_right_group)
    public FrameLayout buttonRightGroup;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    /**
     * Set once in onCreate from the intent extra. Listeners use its id for server calls and
     * navigation, and its raw body for the pay screen.
     */
    private Message message;
    /**
     * Parsed form of message.getBody(). Which keys are read depends on msgType: im_team_id and
     * tribe_id for type 0, user_im_id for type 2, event_id and the promote_* keys for type 4, and
     * so on down the switch.
     */
    private JSONObject bodyJson;

    /**
     * Sets RESULT_OK before finish() so the launching screen receives it. The back key, the
     * title-left button and request code 1020 all leave the screen this way.
     */
    private void finishWithOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Handles results from screens opened by the buttons. Only RESULT_OK is acted on; any other
     * result code leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 1020 result closes this screen as well and passes RESULT_OK on to its caller.
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            finishWithOk();
        }

        // For 1125, 1154, 1199 and 1140 the screen stays open, but the whole button group is
        // hidden while the message text remains visible. The checks are separate ifs rather than
        // else-if, and each request code matches at most one of them.
        if (requestCode == 1125 && resultCode == RESULT_OK) {
            buttonGroup.setVisibility(View.GONE);
        }
        if (requestCode == 1154 && resultCode == RESULT_OK) {
            buttonGroup.setVisibility(View.GONE);
        }
        if (requestCode == 1199 && resultCode == RESULT_OK) {
            buttonGroup.setVisibility(View.GONE);
        }
        if (requestCode == 1140 && resultCode == RESULT_OK) {
            buttonGroup.setVisibility(View.GONE);
        }


    }

    /**
     * Overrides the default back behaviour, which would finish with RESULT_CANCELED, so that
     * leaving by back also reports RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finishWithOk();
    }

    /**
     * ButterKnife binds this handler to the title-left view only. The id check passes for that
     * view and closes the screen with RESULT_OK.
     */
    @OnClick({R.id.title_left})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left) {
            finishWithOk();
        }
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.bind, or the bound view fields
     * stay null. The message must be read and parsed before the switch below attaches listeners
     * that depend on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // The caller must put a Message under the key "data"; without it, message is null and the
        // next line throws a NullPointerException.
        message = (Message) getIntent().getSerializableExtra("data");
        bodyJson = JSON.parseObject(message.getBody());
        // Passes three item specs to ViewBinder: one with the message-detail title string in
        // white, one with the white back icon, and ItemSpec.EMPTY. It also passes the bar colour,
        // the bar itself and the three title text views.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.messagedetail, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft, titleRight);

        title.setText(message.getTitle());
        // Fills the messageinfo format string with the sender's nickname and the fully formatted
        // creation time. getSender() must not return null here.
        info.setText(getResources().getString(R.string.messageinfo, message.getSender().getNickname(), DateFormatter.formatFull(message.getCreateTime())));
        content.setText(message.getContent());

        // Shown first so that later branches only need to hide things. The default case and the
        // else branch hide the whole group, and single-button cases hide just the right group.
        buttonGroup.setVisibility(View.VISIBLE);
        // Processed messages hide their actions, except types 11 and 27
        if ((message.getMsgType() == 11 ||
                message.getMsgType() == 27) ||
                message.getStatus() != Message.Status.processed) {
            // Worked example of the guard above: type 0 that is processed goes to the else branch
            // and has no buttons; type 0 that is unprocessed reaches case 0; type 27 that is
            // processed still reaches case 27, where its button is disabled. msgType picks both
            // the labels and the listeners.
            switch (message.getMsgType()) {
                // Agree/reject pair for a tribe application. Both buttons read the same body keys
                // and differ only in the ApplyAction passed.
                case 0:
                    buttonLeft.setText(R.string.agree);
                    buttonRight.setText(R.string.reject);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String im_team_id = bodyJson.getString("im_team_id");
                            String tribe_id = bodyJson.getString("tribe_id");
                            showLoadingDialog();
                            // The current user's id comes from AppSession. The message id is
                            // turned into a String by concatenation because replyTribeApply takes
                            // it that way, whereas the other server calls below take it directly.
                            NetworkManager.getInstance().replyTribeApply(NetworkManager.Enums.ApplyAction.agree, AppSession.currentUser.getId(), im_team_id, tribe_id, "" + message.getId(), new NetworkManager.Callback<Void>() {
                                @Override
                                public void onSucc(Void data) {
                                    // The reply arrives asynchronously. destroyed is not declared
                                    // in this class, so it comes from BaseActivity; checking it
                                    // skips dialog and toast work once the screen has been torn
                                    // down.
                                    if (destroyed) {
                                        return;
                                    }
                                    dismissDialog();
                                    showShortToast(R.string.opesucc);
                                    // Reports success to the caller before closing, matching
                                    // finishWithOk.
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int errcode, String errmsg, String rawResponse) {
                                    // On failure the screen stays open with its buttons intact, so
                                    // the user can try again after the toast.
                                    dismissDialog();
                                    showShortToastMsg(errmsg);
                                }
                            });
                        }
                    });
                    // Mirror of the agree listener, passing ApplyAction.reject.
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String im_team_id = bodyJson.getString("im_team_id");
                            String tribe_id = bodyJson.getString("tribe_id");
                            showLoadingDialog();
                            NetworkManager.getInstance().replyTribeApply(NetworkManager.Enums.ApplyAction.reject, AppSession.currentUser.getId(), im_team_id, tribe_id, "" + message.getId(), new NetworkManager.Callback<Void>() {
                                @Override
                                public void onSucc(Void data) {
                                    if (destroyed) {
                                        return;
                                    }
                                    dismissDialog();
                                    showShortToast(R.string.opesucc);
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int errcode, String errmsg, String rawResponse) {
                                    dismissDialog();
                                    showShortToastMsg(errmsg);
                                }
                            });
                        }
                    });
                    break;
                // Agree/reject pair for a group join request. It reads the requesting user's IM id
                // and the team id from the body.
                case 2:
                    buttonLeft.setText(R.string.agree);
                    buttonRight.setText(R.string.reject);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String im_team_id = bodyJson.getString("im_team_id");
                            String user_im_id = bodyJson.getString("user_im_id");
                            showLoadingDialog();
                            NetworkManager.getInstance().joinGroup(user_im_id, im_team_id, NetworkManager.Enums.JoinAction.agree, message.getId(), new NetworkManager.Callback<ResponseData>() {
                                @Override
                                public void onSucc(ResponseData data) {
                                    if (destroyed) {
                                        return;
                                    }
                                    dismissDialog();
                                    // Unlike case 0, the success toast shows the server's own
                                    // result message from ResponseData rather than a fixed string.
                                    showShortToastMsg(data.getResmsg());
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int errcode, String errmsg, String rawResponse) {
                                    dismissDialog();
                                    showShortToastMsg(errmsg);
                                }
                            });
                        }
                    });
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String im_team_id = bodyJson.getString("im_team_id");
                            String user_im_id = bodyJson.getString("user_im_id");
                            showLoadingDialog();
                            // Same call as the agree button with JoinAction.reject.
                            NetworkManager.getInstance().joinGroup(user_im_id, im_team_id, NetworkManager.Enums.JoinAction.reject, message.getId(), new NetworkManager.Callback<ResponseData>() {
                                @Override
                                public void onSucc(ResponseData data) {
                                    if (destroyed) {
                                        return;
                                    }
                                    dismissDialog();
                                    showShortToastMsg(data.getResmsg());
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onError(int errcode, String errmsg, String rawResponse) {
                                    dismissDialog();
                                    showShortToastMsg(errmsg);
                                }
                            });
                        }
                    });
                    break;
                // Agree/reject pair for promoting an event. Four body fields are read as strings
                // and passed to promoteEvent.
                case 4:
                    buttonLeft.setText(R.string.agree);
                    buttonRight.setText(R.string.reject);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String event_id = bodyJson.getString("event_id");
                            String promote_to = bodyJson.getString("promote_to");
                            String promote_type = bodyJson.getString("promote_type");
                            String promotion_id = bodyJson.getString("promotion_id");
                            // Maps promote_type to a target: "1" gives tribe, "2" gives all, and
                            // "0", any other value, or a missing key leaves group. For example,
                            // null fails all three equals checks, so the target stays group.
                            NetworkManager.Enums.PromoteTarget promoteTarget = NetworkManager.Enums.PromoteTarget.group;
                            if (!"0".equals(promote_type)) {
                                if ("1".equals(promote_type)) {
                                    promoteTarget = NetworkManager.Enums.PromoteTarget.tribe;
                                } else if ("2".equals(promote_type)) {
                                    promoteTarget = NetworkManager.Enums.PromoteTarget.all;
                                }
                            }
                            showLoadingDialog();
                            // Long.parseLong throws NumberFormatException if event_id is missing
                            // or not numeric; that happens after the loading dialog is already
                            // shown.
                            NetworkManager.getInstance().promoteEvent(Long.parseLong(event_id), promoteTarget, promote_to,
                                    NetworkManager.Enums.PromoteAction.agree, message.getId(), promotion_id, new NetworkManager.Callback<Void>() {
                                        @Override
                                        public void onSucc(Void data) {
                                            if (destroyed) {
                                                return;
                                            }
                                            dismissDialog();
                                            showShortToast(R.string.opesucc);
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onError(int errcode, String errmsg, String rawResponse) {
                                            dismissDialog();
                                            showShortToastMsg(errmsg);
                                        }
                                    });
                        }
                    });
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String event_id = bodyJson.getString("event_id");
                            String promote_to = bodyJson.getString("promote_to");
                            String promote_type = bodyJson.getString("promote_type");
                            String promotion_id = bodyJson.getString("promotion_id");
                            // Same promote_type mapping as the agree listener.
                            NetworkManager.Enums.PromoteTarget promoteTarget = NetworkManager.Enums.PromoteTarget.group;
                            if (!"0".equals(promote_type)) {
                                if ("1".equals(promote_type)) {
                                    promoteTarget = NetworkManager.Enums.PromoteTarget.tribe;
                                } else if ("2".equals(promote_type)) {
                                    promoteTarget = NetworkManager.Enums.PromoteTarget.all;
                                }
                            }
                            showLoadingDialog();
                            // Identical to the agree call except for PromoteAction.reject.
                            NetworkManager.getInstance().promoteEvent(Long.parseLong(event_id), promoteTarget, promote_to,
                                    NetworkManager.Enums.PromoteAction.reject, message.getId(), promotion_id, new NetworkManager.Callback<Void>() {
                                        @Override
                                        public void onSucc(Void data) {
                                            if (destroyed) {
                                                return;
                                            }
                                            dismissDialog();
                                            showShortToast(R.string.opesucc);
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onError(int errcode, String errmsg, String rawResponse) {
                                            dismissDialog();
                                            showShortToastMsg(errmsg);
                                        }
                                    });
                        }
                    });
                    break;
                // Types 6 and 9 share one layout: a pay button that hands the raw body string and
                // message id to the pay screen, and a decline button.
                case 6:
                case 9:
                    buttonLeft.setText(R.string.pay);
                    buttonRight.setText(R.string.nopay);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openPay(MessageDetailActivity.this, message.getBody(), message.getId());
                        }
                    });
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls finish() directly rather than going through finishWithOk.
                            finish();
                        }
                    });
                    break;
                // Single-button type: the right group is hidden and the left button opens a
                // transaction record by the id found in the body.
                case 26:
                    buttonLeft.setText("查看知本账户");
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long transaction_record_id = bodyJson.getLong("transaction_record_id");
                            Navigator.loadAndOpenTransaction(MessageDetailActivity.this, transaction_record_id);
                        }
                    });
                    break;
                // This case is also reached for processed messages because of the guard above. In
                // that state the button stays visible but is disabled, so it shows a label without
                // acting.
                case 27:
                    if (message.getStatus() == Message.Status.processed) {
                        buttonLeft.setEnabled(false);
                    }
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("审核商品");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long event_id = bodyJson.getLong("event_id");
                            // The SaleEvent handed to the goods screen carries only the message
                            // id, which is set so that screen can tie its check action back to
                            // this message.
                            SaleEvent event = new SaleEvent();
                            event.setMessage_id(message.getId());
                            Navigator.openGroupGoodsDetail(MessageDetailActivity.this, event_id, event, GroupGoodsDetailActivity.Mode.check);
                        }
                    });
                    break;
                // Like case 27 but with no SaleEvent and in normal mode, so the goods screen is
                // opened for viewing without a message id.
                case 28:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看商品");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long event_id = bodyJson.getLong("event_id");
                            Navigator.openGroupGoodsDetail(MessageDetailActivity.this, event_id, null, GroupGoodsDetailActivity.Mode.normal);
                        }
                    });
                    break;
                // Also reached for processed messages, but unlike case 27 the button is not
                // disabled. It opens the event detail in seedagree mode with the message id
                // attached.
                case 11:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看活动详情");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long event_id = bodyJson.getLong("event_id");
                            SaleEvent event = new SaleEvent();
                            event.setMessage_id(message.getId());
                            Navigator.openWgdzDetail(MessageDetailActivity.this, event_id, event, WGDZDetailActivity.Mode.seedagree);
                        }
                    });
                    break;
                // Same as case 11 but opens the detail in check mode, and only for unprocessed
                // messages.
                case 15:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看活动详情");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long event_id = bodyJson.getLong("event_id");
                            SaleEvent event = new SaleEvent();
                            event.setMessage_id(message.getId());
                            Navigator.openWgdzDetail(MessageDetailActivity.this, event_id, event, WGDZDetailActivity.Mode.check);
                        }
                    });
                    break;
                // Opens the profile space of the user whose numeric id is in the body.
                case 13:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看对方空间");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long user_id = bodyJson.getLong("user_id");
                            Navigator.openUserSpaceById(MessageDetailActivity.this, user_id);
                        }
                    });
                    break;
                // A loading dialog is created and shown here, then handed to openEventDetail along
                // with the message id. This activity keeps no reference to it, so dismissing it is
                // left to the receiver of that dialog.
                case 14:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看活动详情");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long event_id = bodyJson.getLong("event_id");
                            Dialog dialog = LoadingDialogFactory.createLoadingDialog(MessageDetailActivity.this, "");
                            dialog.show();
                            Navigator.openEventDetail(MessageDetailActivity.this, event_id, dialog, true, message.getId());
                        }
                    });
                    break;
                // Builds the certificate page address by appending the tribe id from the body, and
                // opens it in the tribe web view with RegType.cert.
                case 29:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("显示商圈证书");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long tribe_id = bodyJson.getLong("tribe_id");
                            Navigator.openWebviewTribeReg(MessageDetailActivity.this, "https://app.example/mobile/tribe/tribe_cert?tribe_id=" + tribe_id, WebviewTribeRegActivity.RegType.cert, 0);
                        }
                    });
                    break;
                // Opens the chat profile of the user named by complain_user_im_id.
                case 18:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("联系投拆人");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String complain_user_im_id = bodyJson.getString("complain_user_im_id");
                            Navigator.openUserProfile(MessageDetailActivity.this, complain_user_im_id);
                        }
                    });
                    break;
                // Two-contact layout: the left button opens the complaining user and the right
                // button opens the seller, each by an IM id from the body.
                case 17:
                    buttonLeft.setText("联系投拆人");
                    buttonRight.setText("联系卖家");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String complain_user_im_id = bodyJson.getString("complain_user_im_id");
                            Navigator.openUserProfile(MessageDetailActivity.this, complain_user_im_id);
                        }
                    });
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String saler_im_id = bodyJson.getString("saler_im_id");
                            Navigator.openUserProfile(MessageDetailActivity.this, saler_im_id);
                        }
                    });
                    break;
                // Needs two ids from the body, the mind id and its publish id. Like case 14, it
                // shows a loading dialog and passes it to Navigator with the message id.
                case 21:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看脑图详情");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long mind_id = bodyJson.getLong("mind_id");
                            long mind_publish_id = bodyJson.getLong("mind_publish_id");
                            Dialog dialog = LoadingDialogFactory.createLoadingDialog(MessageDetailActivity.this, "");
                            dialog.show();
                            Navigator.openMindDetailFromMessage(MessageDetailActivity.this, mind_id, mind_publish_id, message.getId(), dialog);
                        }
                    });
                    break;
                // Opens the relation screen with MindRelationType.ta, passing the mother and son
                // mind ids taken from the body.
                case 23:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("查看并建立互联");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long mother_mind_id = bodyJson.getLong("mother_mind_id");
                            long son_mind_id = bodyJson.getLong("son_mind_id");
                            Navigator.openZimu(MessageDetailActivity.this, MindRelationType.ta, mother_mind_id, son_mind_id);
                        }
                    });
                    break;
                // Single-button variant of the pay action in cases 6 and 9, with the same body
                // string and message id.
                case 24:
                    buttonRightGroup.setVisibility(View.GONE);
                    buttonLeft.setText("去续费");
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openPay(MessageDetailActivity.this, message.getBody(), message.getId());
                        }
                    });
                    break;
                // No setText call is made here, so both buttons keep whatever text the layout
                // gives them.
                case 25:
                    // buttons stay visible without any click action
                    break;
                // Any type not listed above (for example 1, 3 or 5) hides the whole group. The
                // listeners attached below do nothing.
                default:
                    buttonGroup.setVisibility(View.GONE);
                    buttonLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    buttonRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
            }
        } else {
            // Processed message of a type other than 11 or 27: no actions are offered.
            buttonGroup.setVisibility(View.GONE);
        }
        // Runs for every message once the buttons are set up, whatever its type or status. The
        // loading dialog covers the request and is dismissed in both callbacks.
        showLoadingDialog();
        NetworkManager.getInstance().markMessageRead(message.getId(), new NetworkManager.Callback<Void>() {
            @Override
            public void onSucc(Void data) {
                dismissDialog();
            }

            @Override
            public void onError(int errcode, String errmsg, String rawResponse) {
                // A failed read mark only shows the server's message. The screen and its buttons
                // stay usable.
                dismissDialog();
                showShortToastMsg(errmsg);
            }
        });
    }
}
