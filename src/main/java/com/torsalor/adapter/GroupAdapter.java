/*
 * Shows a list of groups as rows of name, description, round avatar and an optional renewal entry.
 * onCreateViewHolder inflates each row and its ViewHolder binds the views once; onBindViewHolder
 * then fills them from the Group at that position. The renew-mode flag is set by the caller, and
 * onBindViewHolder reads it on every bind. A tap on the renewal entry shows a confirm dialog, and
 * confirming opens payment with the group's PayInfo sent as JSON.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.TribalActivity;
import com.torsalor.bean.Group;
import com.torsalor.bean.PayInfo;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class GroupAdapter extends BaseListAdapter<Group> {

    private LayoutInflater inflater;
    /**
     * Off by default; when on, groups that carry renewal PayInfo get a visible renewal entry.
     */
    private boolean renewMode;


    public GroupAdapter(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public boolean isRenewMode() {
        return renewMode;
    }

    /**
     * Only rows bound after this call change, so the caller must refresh the list to update rows
     * already on screen.
     */
    public void setRenewMode(boolean renewMode) {
        this.renewMode = renewMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        final Group item = items.get(position);

        String name = item.getName();
        // A group the user has already joined gets a joined marker after its name.
        if (item.is_in_group()) {
            name += "(已加入)";
        }
        vh.title.setText(name);
        vh.desc.setText(item.getDescription());

        // A null or empty avatar URL loads a null model, which cancels any pending load and clears
        // the image.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(context).load(item.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(vh.avatar);
        } else {
            Glide.with(context).load((String) null).into(vh.avatar);
        }

        // The renewal entry is only offered in renew mode for groups that carry payment info
        if (isRenewMode() && item.getRenew_pay_info() != null) {
            vh.xufeigroup.setVisibility(View.VISIBLE);
            vh.xufeitype.setText(item.getRenew_type_name());
            vh.xufeigroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment screen is opened only from a TribalActivity; from any other
                    // context the tap does nothing.
                    if (context instanceof TribalActivity) {
                        CustomDialog.showTextDialog(v.getContext(), "支付提醒", item.getRenew_pay_info().getPay_title(), "去交费", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // This writes into the PayInfo held by the Group item itself, so
                                // its im_team_id keeps the biz_id value after payment is opened.
                                PayInfo payInfo = item.getRenew_pay_info();
                                payInfo.setIm_team_id(payInfo.getBiz_id());

                                Navigator.openPay((TribalActivity) context, NetworkManager.toJsonObject(payInfo).toJSONString(), 0l);
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                    }
                }
            });
        } else {
            // Rows are recycled, so the entry is hidden again here; otherwise a row reused from a
            // renewable group would still show it.
            vh.xufeigroup.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contact_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.xufeigroup)
        public View xufeigroup;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.xufeitype)
        public TextView xufeitype;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
