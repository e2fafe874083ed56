/*
 * Dialog showing a RedPackets sender's avatar, nickname and remark. The constructor fills these
 * and wires the close icon. showRedPacket then adds an open icon that also only dismisses. It
 * returns the dialog without showing it, so the caller must call show().
 */
package com.torsalor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.RedPackets;

import com.bumptech.glide.Glide;

public class CustomRPDialog extends Dialog {

    @BindView(R.id.dialog_close)
    public ImageView dialogClose;
    @BindView(R.id.rp_avatar)
    public ImageView rpAvatar;
    @BindView(R.id.rp_name)
    public TextView  rpName;
    @BindView(R.id.rp_remark)
    public TextView  rpRemark;
    @BindView(R.id.rp_content)
    public TextView  rpContent;
    @BindView(R.id.rp_open)
    public ImageView rpOpen;

    public CustomRPDialog(Context context, RedPackets redPackets) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.customrpdialog);
        ButterKnife.bind(this);


        // Glide loads the avatar into rpAvatar asynchronously. redPackets must be non-null, since
        // its getters are called without a check.
        Glide.with(context).load(redPackets.getFrom_user_avatar()).into(rpAvatar);
        rpName.setText(redPackets.getFrom_user_nick_name());
        rpRemark.setText(redPackets.getRemark());

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomRPDialog.this.dismiss();
            }
        });
    }


    public static CustomRPDialog showRedPacket(Context context, RedPackets redPackets) {
        final CustomRPDialog dialog = new CustomRPDialog(context, redPackets);

        dialog.rpContent.setText("");

        // Tapping the open icon only dismisses the dialog; nothing else is triggered here.
        dialog.rpOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


}
