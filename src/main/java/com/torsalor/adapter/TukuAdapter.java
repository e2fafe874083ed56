/*
 * Lists SSFile images in a TukuListActivity, each with its creation time, a delete button and, in
 * select mode, an authorize button. Delete shows the activity's loading dialog and calls the
 * network layer. Its callback then either refreshes the activity or shows the error text, and
 * returns first if the activity is already destroyed. selectMode is fixed at construction, and it
 * decides both the authorize button's visibility and which network call delete makes.
 */
package com.torsalor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.TukuListActivity;
import com.torsalor.bean.SSFile;

import com.bumptech.glide.Glide;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.ui.adapter.BaseListAdapter;

public class TukuAdapter extends BaseListAdapter<SSFile> {

    private LayoutInflater inflater;

    /**
     * Set only in the constructor, so it stays the same for the adapter's lifetime. That is why
     * holders can read it once at creation.
     */
    private boolean selectMode = false;

    /**
     * Kept as the concrete activity type because the row actions need its dialog, toast, refresh,
     * destroyed flag and userId.
     */
    private TukuListActivity activity;

    public TukuAdapter(TukuListActivity context, boolean isSelectMode) {
        super.context = context;
        activity = context;
        selectMode = isSelectMode;
        inflater = LayoutInflater.from(context);
    }

    public static TukuListActivity getActivity(TukuAdapter adapter) {
        return adapter.activity;
    }

    public static boolean isSelectMode(TukuAdapter adapter) {
        return adapter.selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_tuku, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        ViewHolder holder = (ViewHolder) h;
        final SSFile item = items.get(position);
        Glide.with(context)
                .load(item.getFile_url())
                .into(holder.adImageview);

        holder.time.setText(DateFormatter.formatFull(item.getCreate_time()));

        // A new listener and callback are attached on every bind, so each one captures the item
        // currently shown in this holder.
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.showLoadingDialog();
                NetworkManager.Callback<Void> cb = new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void aVoid) {
                        // The network reply may arrive after the activity has gone, so the UI is
                        // left untouched in that case.
                        if (activity.destroyed)
                            return;

                        activity.dismissDialog();
                        // On success, refresh() is called on the activity so the list reloads.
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


                // in select mode the file itself is deleted, otherwise only the user's authorization is revoked
                if (selectMode) {
                    NetworkManager.getInstance().deleteFile(item.getId(), cb);
                } else {
                    // Revokes access for the activity's userId rather than deleting the file.
                    NetworkManager.getInstance().revokeFileAuthorization(item.getId(), activity.userId, cb);
                }
            }
        });

        holder.shouquan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Navigator.openTukuShouquan(activity, item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_imageview)
        public ImageView adImageview;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.shouquan)
        public TextView shouquan;
        @BindView(R.id.shanchu)
        public TextView shanchu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The image height is scaled from the screen width by 370/1160 in integer math,
            // multiplying before dividing. A screen 1080 pixels wide gives 1080*370/1160 = 344.
            adImageview.getLayoutParams().height = ScreenUtil2.screenWidth * 370 / 1160;

            // Visibility is decided once per holder, which is correct only because selectMode
            // never changes after construction.
            shouquan.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }

    }
}
