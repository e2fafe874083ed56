/*
 * Lists Tribal entries, each with a name, a remark and a circular avatar. In select mode,
 * qualifying rows also reveal a group of buttons that open tribe registration pages, each carrying
 * the tribe's id. The selectMode flag is read only during binding, so a change shows only on rows
 * bound afterwards. Button listeners are installed only on rows where the group is visible.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.WebviewTribeRegActivity;
import com.torsalor.bean.Tribal;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class TribalAdapter extends BaseListAdapter<Tribal> {

    private LayoutInflater inflater;

    /**
     * Read in onBindViewHolder alone, and changing it does not rebind anything here.
     */
    private boolean selectMode = false;  // 是否显示申请按钮组

    public TribalAdapter(Context context) {
        super.context = context;
        inflater = LayoutInflater.from(context);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Does not notify the adapter: rows already on screen keep their current button visibility
     * until they are bound again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        final Tribal item = items.get(position);
        holder.title.setText(item.getTribe_name());
        holder.desc.setText(item.getRemark());
        // An empty or null avatar string takes the else branch.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(context)
                    .load(item.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            // Loading a null model makes Glide clear the view, so a recycled holder never shows
            // the previous row's avatar.
            Glide.with(context).load((String) null).into(holder.avatar);
        }

        // All three conditions must hold. For example, type 2 with channel 1 hides the group even
        // in select mode. Hidden rows keep any old listeners, but those views cannot be tapped
        // while GONE.
        if (selectMode && item.getType() == 2 && item.getChannel() == 0) {
            holder.sq_btn_group.setVisibility(View.VISIBLE);
            holder.zcxx.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each link adds the item's id as tribe_id, and item is final so the listeners
                    // can capture it.
                    Navigator.openWebviewTribeReg(context, "https://portal.example/mobile/tribe/register_info?tribe_id=" + item.getId(), WebviewTribeRegActivity.RegType.protocol, 0);
                }
            });
            holder.sqxy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Same id parameter, with agreed=1 appended to the contract page link.
                    Navigator.openWebviewTribeReg(context, "https://portal.example/mobile/tribe/tribe_contract?tribe_id=" + item.getId() + "&agreed=1", WebviewTribeRegActivity.RegType.protocol, 0);
                }
            });
            holder.sqzs.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Navigator.openWebviewTribeReg(context, "https://portal.example/mobile/tribe/tribe_cert?tribe_id=" + item.getId(), WebviewTribeRegActivity.RegType.cert, 0);
                }
            });
            holder.sqxyfbxz.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Unlike the other buttons, this one opens a fixed page in the browser with no
                    // tribe id.
                    Navigator.openBrowser(context, "https://portal.example/mobile/tribe/tribe_attach");
                }
            });
            holder.sqsqmxd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The name-change page uses the namemodi registration type, while the previous
                    // two buttons used protocol and cert.
                    Navigator.openWebviewTribeReg(context, "https://portal.example/mobile/tribe/refine_tribe_name?tribe_id=" + item.getId(), WebviewTribeRegActivity.RegType.namemodi, 0);
                }
            });
        } else {
            holder.sq_btn_group.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.sq_btn_group)
        public FrameLayout sq_btn_group;
        @BindView(R.id.zcxx)
        public TextView zcxx;
        @BindView(R.id.sqxy)
        public TextView sqxy;
        @BindView(R.id.sqzs)
        public TextView sqzs;
        @BindView(R.id.sqxyfbxz)
        public TextView sqxyfbxz;
        @BindView(R.id.sqsqmxd)
        public TextView sqsqmxd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
