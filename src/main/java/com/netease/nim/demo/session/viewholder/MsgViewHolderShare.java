/*
 * Renders a share message as a card with a title, text, an image and an optional template tag.
 * Text is dark on received cards and white on sent ones. A tap shows a loading dialog and, using
 * share_id, routes by the numeric share type to the matching detail screen. The mind and event
 * openers receive the dialog. All other branches, unknown types and parse failures dismiss it
 * here.
 */
package com.netease.nim.demo.session.viewholder;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.torsalor.R;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.WGDZDetailActivity;

import com.bumptech.glide.Glide;
import app.util.LoadingDialogFactory;
import app.im.team.Navigator;

public class MsgViewHolderShare extends MsgViewHolderBase {

    private TextView title, content;
    private ImageView image;
    private ImageView template_mind_tag;

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_share;
    }

    @Override
    public void inflateContentView() {
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        image = view.findViewById(R.id.image);
        template_mind_tag = view.findViewById(R.id.template_mind_tag);
    }

    @Override
    public void bindContentView() {
        ShareAttachment attachment = (ShareAttachment) message.getAttachment();
        this.title.setText(attachment.getTitle());
        this.content.setText(attachment.getContent());
        Glide.with(context).load(attachment.getImage_url()).into(this.image);
        // Incoming cards get opaque dark grey text (0XFF333333) on the white left background;
        // outgoing cards get opaque white on the blue right background.
        boolean isReceived = message != null && message.getDirect() == MsgDirectionEnum.In;
        title.setTextColor(isReceived?0XFF333333:0XFFFFFFFF);
        content.setTextColor(isReceived?0XFF333333:0XFFFFFFFF);
        // Defaults to 0, so a null or non-numeric flag hides the tag. For example, "1" shows it
        // and "0" hides it.
        int tag = 0;
        try {
            tag = Integer.parseInt(attachment.getIs_template_mind());
        }
        catch (Exception ee) {}
        template_mind_tag.setVisibility(tag<=0?View.GONE:View.VISIBLE);
    }

    @Override
    public int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    public int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }

    @Override
    public void onItemClick() {
        final Dialog dialog = LoadingDialogFactory.createLoadingDialog(context, "");
        dialog.show();
        ShareAttachment attachment = (ShareAttachment) message.getAttachment();
        try{
            // share_type is stored as a string. A non-numeric type or share_id throws, and the
            // catch closes the dialog.
            switch (Integer.parseInt(attachment.getShare_type())){
                case 0://mind
                    // The dialog is passed on instead of being dismissed here.
                    Navigator.openMindDetailWithClearTop(context, Long.parseLong(attachment.getShare_id()), dialog);
                    break;
                case 1://event
                    Navigator.openEventDetail(context, Long.parseLong(attachment.getShare_id()), dialog, false, 0L);
                    break;
                case 2://team
                    dialog.dismiss();
                    // Team shares use share_id as a string team id, so no number parsing happens
                    // on this path.
                    SSAdvancedTeamInfoActivity.start(context, attachment.getShare_id(), false);
                    break;
                case 3://wgdzzp
                    dialog.dismiss();
                    Navigator.openWgdzDetail(context, Long.parseLong(attachment.getShare_id()), null, WGDZDetailActivity.Mode.normal);
                    break;
                case 4: //webview
                    dialog.dismiss();
                    // Web shares open click_url with a fixed title resource and ignore share_id.
                    Navigator.openWebviewNoResult(context, R.string.sjh2, attachment.getClick_url());
                    break;
                case 5://game
                    dialog.dismiss();
                    long gameId = Long.parseLong(attachment.getShare_id());
                    Navigator.openGame(context, gameId);
                    break;
                default:
                    dialog.dismiss();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }
}
