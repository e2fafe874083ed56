/*
 * Fills each row of a RecyclerView list of Mind items from the item_mind layout, with flags set
 * through setters controlling which parts of a row show. onCreateViewHolder inflates a ViewHolder
 * whose fields ButterKnife binds. onBindViewHolder passes most of those views to
 * MindBinder.bindMind and then sets the publish, tag and decision views itself. toggleReaction
 * sends a like, unlike or collect toggle through NetworkManager and, on success, updates the
 * Mind's counts and member lists before rebinding the action views. The flags are read only when
 * rows are created or bound, so a setter affects rows bound after it is called.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.R;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindMessage;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.MindBinder;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;
import app.util.DecimalUtils;

import java.util.List;

public class MindListAdapter extends BaseListAdapter<Mind> {
    private LayoutInflater inflater;
    /**
     * When true, the ViewHolder constructor hides the user group and onBindViewHolder then sets
     * its visibility from mineMode; when false, onBindViewHolder leaves that visibility as the
     * layout set it.
     */
    private boolean userGroupShown = false;
    private boolean createTimeShown = false;

    /**
     * Read by onBindViewHolder for the user group visibility, and by toggleReaction, which in this
     * mode refreshes a MyMindActivity host after a collect toggle.
     */
    private boolean mineMode = false;
    private BaseActivity activity;
    /**
     * When true, onBindViewHolder attaches no click listener to the user group.
     */
    private boolean readOnly = false;

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setUserGroupShown(boolean userGroupShown) {
        this.userGroupShown = userGroupShown;
    }

    public void setMineMode(boolean mineMode) {
        this.mineMode = mineMode;
    }

    public void setCreateTimeShown(boolean createTimeShown) {
        this.createTimeShown = createTimeShown;
    }

    /**
     * The context must be a BaseActivity, because it is cast here and later used for loading
     * dialogs and toasts; any other Context throws ClassCastException.
     */
    public MindListAdapter(Context context) {
        this.context = context;
        this.activity = (BaseActivity) context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_mind, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the signed-in user from AppSession on every bind, so a current user must be set
        // before the list binds; the id is passed on to MindBinder.bindMind.
        long userId = AppSession.currentUser.getId();
        ViewHolder myHolder = (ViewHolder)holder;

        // The ViewHolder constructor hid the user group when this flag is set; this step shows it
        // again only in mine mode.
        if (userGroupShown) {
            myHolder.userGroup.setVisibility(mineMode ? View.VISIBLE : View.GONE);
        }
        // Unlike the user group, the create time visibility is set on every bind, whatever its
        // earlier state.
        myHolder.createtime.setVisibility(createTimeShown ? View.VISIBLE : View.GONE);

        final Mind mind = items.get(position);

        // Hands most of the row's views, together with the user id, to MindBinder.bindMind; the
        // rest of this method sets only views that are not passed to it.
        MindBinder.bindMind(mind, context, userId, myHolder.title, myHolder.content, myHolder.musciview, myHolder.topview, myHolder.title2, myHolder.time,
                myHolder.head, myHolder.name, myHolder.info, myHolder.like, myHolder.unlike, myHolder.col, myHolder.comment, myHolder.roleMember, myHolder.rolePlaner);

        // The listener reads the author's id from the mind captured for this bind, so each rebind
        // replaces it with one for the new item.
        if (!readOnly) {
            myHolder.userGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openUserSpaceById(context, mind.getUser().getId());
                }
            });
        }

        myHolder.createtime.setText(DateFormatter.formatFull(mind.getTime()));
        myHolder.see.setText(mind.getView_count() + "人看过");
        // Published minds show the gold icon, price, issue amount and subscriber count and hide
        // nei; other minds hide those groups and show nei only when publish_to equals 1. Both
        // branches set the visibility of each of these views, so a recycled row does not keep the
        // other branch's state.
        if (mind.is_publish()) {
            myHolder.goldIcon.setVisibility(View.VISIBLE);
            myHolder.subGroup.setVisibility(View.VISIBLE);
            myHolder.price.setText(DecimalUtils.formatFloat(mind.getPrice()));
            myHolder.amountGroup.setVisibility(View.VISIBLE);
            myHolder.amount.setText(DecimalUtils.formatFloat(mind.getIssue_amount()));
            myHolder.sub.setVisibility(View.VISIBLE);
            myHolder.sub.setText(mind.getSubscribe_count() + "人订阅");
            myHolder.nei.setVisibility(View.GONE);
        } else {
            myHolder.goldIcon.setVisibility(View.GONE);
            myHolder.subGroup.setVisibility(View.GONE);
            myHolder.amountGroup.setVisibility(View.GONE);
            myHolder.sub.setVisibility(View.GONE);

            myHolder.nei.setVisibility(mind.getPublish_to() == 1 ? View.VISIBLE : View.GONE);
        }

        // Any positive is_template_mind value shows the tag, while is_special_reward must be
        // exactly 1 to show the reward icon.
        myHolder.templateMindTag.setVisibility(mind.getIs_template_mind() > 0 ? View.VISIBLE : View.GONE);
        myHolder.reward.setVisibility(mind.getIs_special_reward() == 1 ? View.VISIBLE : View.GONE);

        // A decision_type of 0 hides yujue, and 1 and 2 pick the yu and jue images; any other
        // non-zero value shows the view without changing its image.
        myHolder.yujue.setVisibility(mind.getDecision_type() == 0 ? View.GONE : View.VISIBLE);
        if (mind.getDecision_type() == 1) {
            myHolder.yujue.setImageResource(R.mipmap.yu);
        } else if (mind.getDecision_type() == 2) {
            myHolder.yujue.setImageResource(R.mipmap.jue);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.musciview)
        public ImageView musciview;
        @BindView(R.id.topview)
        public ImageView topview;
        @BindView(R.id.title2)
        public TextView title2;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.info)
        public TextView info;
        @BindView(R.id.like)
        public TextView like;
        @BindView(R.id.unlike)
        public TextView unlike;
        @BindView(R.id.col)
        public TextView col;
        @BindView(R.id.comment)
        public TextView comment;

        @BindView(R.id.role_member)
        public ImageView roleMember;

        @BindView(R.id.role_planer)
        public ImageView rolePlaner;

        @BindView(R.id.createtime)
        public TextView createtime;
        @BindView(R.id.see)
        public TextView see;
        @BindView(R.id.gold_icon)
        public ImageView goldIcon;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.sub_group)
        public LinearLayout subGroup;
        @BindView(R.id.amount_group)
        public LinearLayout amountGroup;
        @BindView(R.id.amount)
        public TextView amount;
        @BindView(R.id.sub)
        public TextView sub;
        @BindView(R.id.user_group)
        public RelativeLayout userGroup;
        @BindView(R.id.nei)
        public ImageView nei;

        @BindView(R.id.reward)
        public ImageView reward;

        @BindView(R.id.template_mind_tag)
        public ImageView templateMindTag;

        @BindView(R.id.title_group)
        public LinearLayout titleGroup;

        @BindView(R.id.tag_group)
        public LinearLayout tagGroup;

        @BindView(R.id.yujue)
        public ImageView yujue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (userGroupShown) {
                userGroup.setVisibility(View.GONE);
            }
        }

    }

    // type: 0 like, 1 unlike, 2 collect
    private void toggleReaction(final int type, final Mind mind, final TextView likeView, final TextView unlikeView, final TextView colView, final TextView commentView) {
        // Selects the member list that matches type, or null for any other value; liked is true
        // when the current user's id is already in that list.
        List<MindMessage> likes = type == 0 ? mind.getLikes() : (type == 1 ? mind.getUnlikes(): (type==2?mind.getCollections():null));
        final boolean liked = Mind.has(likes, AppSession.currentUser.getId());
        // If the user is already in the list, the request cancels; otherwise it adds. For example,
        // type 0 with the user in likes sends cancellike, and without the user it sends like. A
        // type outside 0 to 2 leaves this null.
        final NetworkManager.Enums.MindActionType mindActionType = type == 0 ?
                (liked ? NetworkManager.Enums.MindActionType.cancellike : NetworkManager.Enums.MindActionType.like):
                (type == 1 ? (liked ? NetworkManager.Enums.MindActionType.cancelunlike : NetworkManager.Enums.MindActionType.unlike):
                        (type==2?(liked ? NetworkManager.Enums.MindActionType.cancelcol : NetworkManager.Enums.MindActionType.col):null));
        // The loading dialog opened here is dismissed by both the success and the error callbacks.
        activity.showLoadingDialog();
        // Keeps a reference to the same list the check read, so the success callback edits the
        // Mind's own list and the next call toggles the other way.
        final List<MindMessage> sourceList = likes;

        NetworkManager.getInstance().operateMind(AppSession.currentUser.getId(), mind.getId(),
                mindActionType, null, -1L, new NetworkManager.Callback<Void>() {

                    @Override
                    public void onSucc(Void v) {
                        activity.dismissDialog();
                        if (type == 0) {
                            // Adjusts the count by one according to liked: with 5 likes and the
                            // user already liking, cancellike succeeds and the count becomes 4.
                            mind.setLikeCount(liked ? mind.getLikeCount()-1 : mind.getLikeCount()+1);
                            activity.showShortToastMsg(liked ? "已取消赞" : "已赞");
                        } else if (type == 1) {
                            mind.setUnLikeCount(liked ? mind.getUnLikeCount()-1 : mind.getUnLikeCount()+1);
                            activity.showShortToastMsg(liked ? "已取消踩" : "已踩");
                        } else if(type==2){
                            mind.setCollectCount(liked ? mind.getCollectCount()-1 : mind.getCollectCount()+1);
                            activity.showShortToastMsg(liked ? "已取消收藏" : "收藏成功");
                            // The screen is reloaded after a collect change only in mine mode and
                            // only when the host is a MyMindActivity.
                            if(mineMode && activity instanceof MyMindActivity){
                                ((MyMindActivity)activity).refresh();
                            }
                        }

                        // The member list is updated before the rebind below, so the action views
                        // are drawn from the new counts and membership.
                        if (liked) {
                            Mind.remove(sourceList, AppSession.currentUser.getId());
                        } else {
                            Mind.add(sourceList, AppSession.currentUser.getId());
                        }

                        MindBinder.bindActions(mind, activity, AppSession.currentUser.getId(), likeView, unlikeView, colView, commentView);
                    }

                    @Override
                    public void onError(int code, String msg, String desc) {
                        // On error no count or list changes; the dialog closes and the server's
                        // message is shown.
                        activity.dismissDialog();
                        activity.showShortToastMsg(msg);
                    }
                });
    }
}
