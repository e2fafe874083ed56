/*
 * Shows a list of Tribal items, each with its name, remark, joined marker and round avatar; a tap
 * on the tribe area opens the tribe. Below these, every bind rebuilds a column holding one
 * inflated view per Group. Each group view carries its title, joined marker, description, avatar,
 * a horizontal member list backed by MemberAdapter2, and one row per SaleEvent that opens the
 * goods detail. The add button calls an optional OnGroupClickListener, and taps on a group's
 * avatar, title or description open its team session. Navigation casts the context, so it must be
 * a BaseActivity, which also satisfies the Activity cast used for member profiles.
 */
package com.torsalor.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.torsalor.GroupGoodsDetailActivity;
import com.torsalor.R;
import com.torsalor.bean.Group;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding2.TdGroupItemBinding;
import app.ui.binding2.TdGroupGoodItemBinding;

public class TDAdapter extends BaseListAdapter<Tribal> {

    private LayoutInflater inflater;

    /**
     * Null leaves the add buttons without a listener. Only rows bound after setGroupClickListener
     * get one, because the check runs at bind time.
     */
    private OnGroupClickListener groupClickListener;

    public TDAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_td, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Tribal tribal = items.get(position);
        holder.title.setText(tribal.getTribe_name());
        holder.desc.setText(tribal.getRemark());
        // Only an is_joined value of exactly 1 shows the marker; any other value hides it and
        // frees its space.
        holder.joined.setVisibility(tribal.getIs_joined()==1?View.VISIBLE:View.GONE);

        if (!TextUtils.isEmpty(tribal.getAvatar())) {
            Glide.with(context).load(tribal.getAvatar())

                    .transform(new CircleTransformation(context, 0,
                            context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            // Loading a null model still starts a request on the view, which takes the place of
            // any earlier request for a previous tribe on this recycled row.
            Glide.with(context).load((String) null).into(holder.avatar);
        }
        holder.tGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast at tap time, so a context that is not a BaseActivity fails
                // only when the tribe area is tapped.
                Navigator.openTribal((BaseActivity) context, tribal.getId(), false, false);
            }
        });
        // Holders are recycled, so old group views are removed first; without this, each rebind
        // would stack another copy of every group.
        holder.groupGroup.removeAllViews();
        if (tribal.getGroups() != null && tribal.getGroups().size() > 0) {
            for (Group group : tribal.getGroups()) {
                // A fresh group view is inflated for each group on every bind, so the work grows
                // with the number of groups in the tribe.
                TdGroupItemBinding binding = TdGroupItemBinding.inflate(LayoutInflater.from(context));
                holder.groupGroup.addView(binding.getRoot());
                binding.title.setText(group.getName());
                binding.joined.setVisibility(group.is_in_group()?View.VISIBLE:View.GONE);

                binding.desc.setText(group.getDescription());
                if (!TextUtils.isEmpty(group.getAvatar())) {
                    Glide.with(context).load(group.getAvatar())

                            .transform(new CircleTransformation(context, 0,
                                    context.getResources().getColor(R.color.white)))
                            .into(binding.avatar);
                }
                // A new layout manager and MemberAdapter2 are set up only when the group has
                // members, and they are created again on each bind.
                if (group.getMembers() != null && group.getMembers().size() > 0) {
                    binding.members.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    final MemberAdapter2 memberAdapter = new MemberAdapter2(context);
                    binding.members.setAdapter(memberAdapter);
                    memberAdapter.setItems(group.getMembers());
                    memberAdapter.setListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            User user = memberAdapter.getItems().get(position);
                            // Members open by their IM id, and the context must be an Activity
                            // here.
                            Navigator.openUserProfile((Activity) context, user.getImId());
                        }
                    });
                }
                binding.goods.removeAllViews();
                if(group.getGoods_list()!=null && group.getGoods_list().size()>0){
                    // The event is final so that each goods row's click handler opens its own
                    // event.
                    for(final SaleEvent event:group.getGoods_list()){
                        TdGroupGoodItemBinding binding1 = TdGroupGoodItemBinding.inflate(LayoutInflater.from(context));
                        binding.goods.addView(binding1.getRoot());
                        Glide.with(context).load(event.getAvatar_url()).into(binding1.avatarImage);
                        binding1.titleText.setText(event.getProduct().getName());

                        binding1.descText.setText(event.getProduct().getDesc());
                        // Concatenating with the empty string turns the numeric values into text.
                        binding1.number1Text.setText(""+event.getPrice_total());
                        binding1.number2Text.setText(""+event.getPrice_rmb_ok_rate());
                        binding1.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the goods detail in normal mode, with null as the third
                                // argument.
                                Navigator.openGroupGoodsDetail(context, event.getId(), null, GroupGoodsDetailActivity.Mode.normal);
                            }
                        });
                    }
                }


                if (groupClickListener != null) {
                    binding.addButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            groupClickListener.onGroupClick(tribal, group);
                        }
                    });
                }
                // A single listener instance is shared by the avatar, title and description of the
                // group view.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleGroupMembership(group);
                    }
                };
                binding.avatar.setOnClickListener(clickListener);
                binding.title.setOnClickListener(clickListener);
                binding.desc.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Only calls openTeamSession with the group's in-group flag and IM team id, leaving Navigator
     * to handle members and non-members; it needs the context to be a BaseActivity.
     */
    private void toggleGroupMembership(Group group) {
        Navigator.openTeamSession(group.is_in_group(), group.getIm_team_id(), (BaseActivity) context);
    }

    public void setGroupClickListener(OnGroupClickListener listener) {
        this.groupClickListener = listener;
    }

    /**
     * Receives both the tribe and the group whose add button was tapped.
     */
    public interface OnGroupClickListener {

        void onGroupClick(Tribal tribal, Group group);


    }

    /**
     * An inner, non-static class, so each instance holds its TDAdapter. It shows member avatars in
     * the horizontal list of a group view, with round images for members that have an avatar URL.
     */
    public class MemberAdapter2 extends BaseListAdapter<User> {

        public MemberAdapter2(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The base bind runs first, then the avatar is loaded into the holder's image.
            super.onBindViewHolder(viewHolder, position);
            User user = getItems().get(position);
            if (!TextUtils.isEmpty(user.getAvatar())) {

                Glide.with(context).load(user.getAvatar())

                        .transform(new CircleTransformation(context, 0,
                                context.getResources().getColor(R.color.white)))
                        .into(((MemberViewHolder)viewHolder).avatar);
            } else {
                // The null load takes the place of any earlier request on the recycled view.
                Glide.with(context).load((String) null).into(((MemberViewHolder)viewHolder).avatar);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_td_group_member, parent, false);
            return new MemberViewHolder(view);
        }

        public class MemberViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatar;

            public MemberViewHolder(View itemView) {
                super(itemView);
                // The avatar is taken as the first child of the row root, so item_td_group_member
                // must have a ViewGroup root whose child 0 is an ImageView, or this cast fails.
                avatar = (ImageView) ((ViewGroup)itemView).getChildAt(0);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.group_group)
        public LinearLayout groupGroup;
        @BindView(R.id.t_group)
        public View tGroup;
        @BindView(R.id.joined)
        public View joined;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills every annotated field from the inflated row, and it does so
            // through TDAdapter$ViewHolder_ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
