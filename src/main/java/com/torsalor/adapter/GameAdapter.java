/*
 * Shows Game items from BaseListAdapter as rows of item_game, using one view type. A readOnly
 * flag, fixed at construction, is read by each ViewHolder when it is created. onBindViewHolder
 * fills the name, two status labels, the game number and the selection state, then loads the
 * circular group avatar.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.Game;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;
import app.ui.adapter.BaseListAdapter;

public class GameAdapter extends BaseListAdapter<Game> {
    private LayoutInflater inflater;
    /**
     * When true, every holder's checkbox is shown but cannot be clicked; when false, the checkbox
     * keeps the settings from the layout.
     */
    private boolean readOnly = false;

    public GameAdapter(Context context, boolean _readOnly) {
        super();

        this.context = context;
        inflater = LayoutInflater.from(this.context);
        readOnly = _readOnly;
    }

    /**
     * Static accessor so the inner ViewHolder can read readOnly through GameAdapter.this.
     */
    public static boolean isReadOnly(GameAdapter adapter) {
        return adapter.readOnly;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder)viewHolder;
        Game game = items.get(i);
        holder.title.setText(game.getName());
        // A game whose is_current is 1 gets the color_red_f04c62 title; every other value gets
        // color_474747, which also resets recycled rows.
        holder.title.setTextColor(context.getResources().getColor(game.getIs_current()==1 ? R.color.color_red_f04c62 : R.color.color_474747));
        // Joined games (is_in_game 1) show the suffix; otherwise the text is emptied so a recycled
        // row loses its old label.
        holder.status.setText( game.getIs_in_game() ==1 ? "（已加入）":"");
        // A group_member_status of 0 picks the first of two one-character labels, and any other
        // value picks the second.
        holder.status2.setText(game.getGroup_member_status() == 0 ? "满" : "开");
        // When isQiye() is true, the game number gets a bracketed prefix.
        holder.desc.setText((game.isQiye() ? "（企）": "") + game.getGame_no());
        // The checkbox mirrors isClientSel; no listener here writes a change back to the Game.
        holder.cb.setChecked(game.isClientSel());

        // Clearing the image first keeps the previous row's avatar from showing while the new one
        // loads.
        holder.groupAvatar.setImageDrawable(null);
        if (!TextUtils.isEmpty(game.getGroup_avatar())) {
            Glide.with(context)
                    .load(game.getGroup_avatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.groupAvatar);
        } else {
            Glide.with(context).load((String) null).into(holder.groupAvatar);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_game, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        public CheckBox cb;
        @BindView(R.id.group_avatar)
        public ImageView groupAvatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.status2)
        public TextView status2;
        @BindView(R.id.desc)
        public TextView desc;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the read-only case changes the checkbox, making it visible and not clickable.
            if (isReadOnly(GameAdapter.this))
            {
                cb.setClickable(false);
                cb.setVisibility(View.VISIBLE);
            }
        }
    }
}
