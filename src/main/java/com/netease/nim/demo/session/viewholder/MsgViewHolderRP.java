/*
 * Renders a red-packet message bubble and handles taps on it. Binding shows the packet remark, and
 * whether it was already claimed is read from the message's local extension under isrpgeted. A tap
 * fetches the packet from the server behind a loading dialog. An already-received packet opens its
 * detail page straight away. Otherwise a dialog offers to open the packet, and a successful claim
 * shows the server message, opens the detail page and marks the message as claimed locally, so
 * later binds show it as taken.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.demo.session.extension.RpAttachment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.torsalor.R;
import com.torsalor.bean.RedPackets;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomRPDialog;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.util.LoadingDialogFactory;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderRP extends MsgViewHolderBase {

    public TextView title;
    public TextView desc;
    private TextView tip;
    public LinearLayout infoGroup;
    public LinearLayout messageItemRpDetailLayout;

    /**
     * Detail page URL from the latest fetch. It is kept in a field so the claim callback, which
     * runs later, opens the same page.
     */
    private String url;

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_rp;
    }

    @Override
    public void inflateContentView() {
        title = view.findViewById(R.id.title);
        desc = view.findViewById(R.id.desc);
        tip = view.findViewById(R.id.tip);
        infoGroup = view.findViewById(R.id.info_group);
        messageItemRpDetailLayout = view.findViewById(R.id.message_item_rp_detail_layout);
    }

    @Override
    public void bindContentView() {
        RpAttachment attachment = (RpAttachment) message.getAttachment();
        title.setText(attachment.getRemark());
        Map<String, Object> map = message.getLocalExtension();
        // A missing extension or key means not yet claimed. The cast expects the stored value to
        // be a Boolean, which is what setRpGetted writes.
        boolean isgeted = map != null && map.containsKey("isrpgeted")?(boolean)map.get("isrpgeted"): false;
        message.setLocalExtension(map);
        // 已领取 means already claimed; the other text invites the user to claim the packet.
        desc.setText(isgeted ? "已领取" : "领取知红包");
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    @Override
    public void onItemClick() {
        final Dialog dialog = LoadingDialogFactory.createLoadingDialog(context, "");
        dialog.show();
        RpAttachment attachment = (RpAttachment) message.getAttachment();
        long id = attachment.getId();
        NetworkManager.getInstance().fetchRedPackets(id, new NetworkManager.Callback<RedPackets>() {
            @Override
            public void onError(int code, String message, String stackTrace) {
                // Exceptions in the callbacks are caught and ignored, so a failure leaves the
                // screen as it is instead of crashing.
                try {
                    dialog.dismiss();
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                catch (Exception ee) {}
            }

            @Override
            public void onSucc(RedPackets result) {
                try {
                    url = result.getDetail_url();
                    // true skips the open dialog and shows the detail page directly; false shows
                    // the dialog with the open button wired below.
                    if (result.is_received()) {
                        dialog.dismiss();
                        Navigator.openWebview2(context, url);
                    }
                    else {
                        dialog.dismiss();
                        final CustomRPDialog rpDialog = new CustomRPDialog(context, result);
                        rpDialog.rpOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog_r = LoadingDialogFactory.createLoadingDialog(context, "");
                                dialog_r.show();
                                // The claim uses the id taken from the attachment at tap time, not
                                // a value from the fetched packet.
                                NetworkManager.getInstance().receiveRedPackets(attachment.getId(), new NetworkManager.Callback<ResponseData>() {
                                    @Override
                                    public void onError(int code, String msg, String stackTrace) {
                                        try {
                                            // Both the red-packet dialog and the loading dialog
                                            // close on error as well as on success, so the bubble
                                            // can be tapped again.
                                            rpDialog.dismiss();
                                            dialog_r.dismiss();
                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                        }
                                        catch (Exception ee) {}
                                    }

                                    @Override
                                    public void onSucc(ResponseData result_r) {
                                        try {
                                            rpDialog.dismiss();
                                            dialog_r.dismiss();
                                            Toast.makeText(context, result_r.getResmsg(), Toast.LENGTH_SHORT).show();
                                            Navigator.openWebview2(context, url);
                                            // Runs after the page is opened. It saves the claimed
                                            // flag and updates this bubble's text.
                                            setRpGetted();
                                        }
                                        catch (Exception ee) {}
                                    }
                                });
                            }
                        });
                        rpDialog.show();
                    }
                }
                catch (Exception ee) {}
            }
        });
    }

    /**
     * Creates the extension map if the message has none, sets isrpgeted to true and saves the
     * message through the message service, so the flag is there on the next bind.
     */
    private void setRpGetted() {
        Map<String, Object> map = message.getLocalExtension();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("isrpgeted", true);
        message.setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        desc.setText("已领取");
    }

    @Override
    public void setContent() {
        super.setContent();
        // Received messages get a 5 dp left margin and sent ones a 5 dp right margin. The opposite
        // side is set to 0 because a reused view may still hold the other direction's margin.
        if (isReceivedMessage()) {
            ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).leftMargin = ScreenUtil.dip2px(5);
            ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).rightMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).rightMargin = ScreenUtil.dip2px(5);
            ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).leftMargin = 0;
        }
        // The margins were changed on the existing params object, so a layout pass is needed to
        // apply them.
        tip.requestLayout();
    }
}
