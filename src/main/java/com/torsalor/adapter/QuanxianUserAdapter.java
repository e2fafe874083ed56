/*
 * Lists User items with avatar, nickname, modify and delete links, plus a checkbox in selectable
 * mode that mirrors each user's is_selected flag. Modify opens the selection screen for that user
 * and the activity's tribeId. Delete shows a loading dialog and asks NetworkManager to remove the
 * user from that tribe; on success it toasts the server message and calls the activity's refresh.
 * Both handlers reach the QuanxianSetActivity passed to the constructor. selectAll and
 * getSelectedIdsString work on the is_selected flags.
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

import com.torsalor.QuanxianSetActivity;
import com.torsalor.R;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class QuanxianUserAdapter extends BaseListAdapter<User> {
    private LayoutInflater inflater;
    /**
     * Set only when the constructor's context is a QuanxianSetActivity; the click handlers and
     * network callbacks read it through getActivity.
     */
    private QuanxianSetActivity activity;
    /**
     * Read when holders are created and again on every bind.
     */
    private boolean selectable = false;

    public QuanxianUserAdapter(Context context) {
        this.context = context;
        if (context instanceof QuanxianSetActivity) {
            activity = (QuanxianSetActivity) context;
        }
        this.inflater = LayoutInflater.from(context);
    }

    // Comma-separated ids of the selected users
    public String getSelectedIdsString(){
        StringBuffer stringBuffer = new StringBuffer();
        for (User user : items){
            if (user.getIs_selected() == 1){
                stringBuffer.append(user.getId());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() > 0){
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }else {
            return "";
        }
    }

    /**
     * Only sets flags to 1; the full redraw refreshes the checkboxes, which show only in
     * selectable mode.
     */
    public void selectAll(){
        for(User user : items){
            user.setIs_selected(1);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Call before the list creates its rows: onCreateViewHolder hides modify and delete only on
     * holders made while this is true, while the checkbox follows it on each bind.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        User user = getItems().get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.avatar.setImageDrawable(null);
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context)
                    .load(user.getAvatar())
                    .transform(new CircleTransformation(context,0,context.getResources().getColor(R.color.white)))
                    .into(holder.avatar);
        } else {
            Glide.with(context).load((String) null).into(holder.avatar);
        }

        holder.title.setText(user.getNickname());
        // A new listener per bind captures the user of this row, so a recycled row acts on the
        // user now shown.
        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openQuanxianSetSelected(QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this), user.getId(), QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).tribeId);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays until one of the two callbacks dismisses it.
                QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).showLoadingDialog();
                NetworkManager.getInstance().deleteQuanxianUser(QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).tribeId, user.getId(), new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData obj) {
                        // The response can arrive after the activity is destroyed; then no UI is
                        // touched.
                        if (QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).destroyed) return;
                        QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).dismissDialog();
                        QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).showShortToastMsg(obj.getResmsg());
                        // The activity reloads the list instead of the row being removed here.
                        QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).refresh();

                    }

                    @Override
                    public void onError(int code, String message, String resmsg) {
                        // On failure the message argument is shown; resmsg is not used.
                        if (QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).destroyed) return;
                        QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).dismissDialog();
                        QuanxianUserAdapter.getActivity(QuanxianUserAdapter.this).showShortToastMsg(message);
                    }
                });
            }
        });

        // In selectable mode any is_selected other than 1 shows as unchecked; otherwise the
        // checkbox is removed from the layout.
        if (selectable){
            holder.selected.setVisibility(View.VISIBLE);
            if (user.getIs_selected() == 1){
                holder.selected.setChecked(true);
            }else {
                holder.selected.setChecked(false);
            }
        }else {
            holder.selected.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_quanxian_user, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Decided once per holder, so rows created while not selectable keep their buttons even
        // after setSelectable(true).
        if (selectable){
            viewHolder.modify.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.GONE);
        }
        return viewHolder;
    }

    /**
     * Static accessor that the listeners use to reach the activity; it returns null when the
     * adapter was not built with a QuanxianSetActivity.
     */
    public static QuanxianSetActivity getActivity(QuanxianUserAdapter adapter) {
        return adapter.activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.selected)
        public CheckBox selected;
        @BindView(R.id.modify)
        public TextView modify;
        @BindView(R.id.delete)
        public TextView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
