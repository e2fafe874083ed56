/*
 * Lists the users who hold authorization on the file held by a TukuShouquanActivity. Each row
 * shows a circular avatar, which opens the user's space when tapped, the nickname and a remove
 * button. Remove revokes that user's access to activity.file through the network layer, showing
 * the loading dialog meanwhile. On success it refreshes the activity, on error it shows the error
 * text, and it does nothing if the activity is destroyed first.
 */
package com.torsalor.adapter;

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
import com.torsalor.TukuShouquanActivity;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;

public class TukuShouquanAdapter extends BaseListAdapter<User> {

    private LayoutInflater inflater;

    /**
     * Typed reference used for the dialog, toast, refresh and destroyed flag, and for the file
     * whose authorizations are listed.
     */
    private TukuShouquanActivity activity;

    public TukuShouquanAdapter(TukuShouquanActivity context) {
        super.context = context;
        activity = context;
        inflater = LayoutInflater.from(context);
    }

    public static TukuShouquanActivity getActivity(TukuShouquanAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_tukushouquan, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final ViewHolder holder = (ViewHolder) h;
        final User item = items.get(position);


        // When the avatar is empty, the image view is cleared.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(context)
                    .load(item.getAvatar())
                    .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                    .into(holder.head);
        } else {
            // Clearing is needed because holders are recycled and would otherwise keep the
            // previous user's avatar.
            Glide.with(context).load((String) null).into(holder.head);
        }

        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the context from the avatar view instead of the adapter field, and uses
                // the row user's id.
                Navigator.openUserSpaceById(holder.head.getContext(), item.getId());
            }
        });

        holder.name.setText(item.getNickname());

        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.showLoadingDialog();
                NetworkManager.Callback<Void> cb = new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void aVoid) {
                        // Skips all UI work if the activity was destroyed before the reply
                        // arrived.
                        if (activity.destroyed)
                            return;

                        activity.dismissDialog();
                        activity.refresh();
                    }

                    @Override
                    public void onError(int errorCode, String errStr, String errMsg) {
                        if (activity.destroyed)
                            return;
                        activity.dismissDialog();
                        activity.showShortToastMsg(errStr);
                    }
                };
                // activity.file must be set when the button is tapped. The file id comes first,
                // then the row user's id, matching the argument order TukuAdapter uses.
                NetworkManager.getInstance().revokeFileAuthorization(activity.file.getId(), item.getId(), cb);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.shanchu)
        public TextView shanchu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
