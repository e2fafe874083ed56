/*
 * Shows a list of hot users with avatar, name, worth, start date and office status.
 * onBindViewHolder clears the avatar, lets MindBinder.bindUser fill the avatar and name, and sets
 * the other fields directly. For users in office, a tap on the status opens SearchResultActivity
 * with the user's groups turned into SearchResult entries.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.R;
import com.torsalor.SearchResultActivity;
import com.torsalor.bean.Group;
import com.torsalor.bean.HotUser;
import com.torsalor.bean.SearchResult;

import app.im.team.DateFormatter;
import app.im.team.MindBinder;
import app.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotUserAdapter extends BaseListAdapter<HotUser> {

    private LayoutInflater inflater;

    public HotUserAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HotUserAdapter.ViewHolder vh = (HotUserAdapter.ViewHolder) holder;
        final HotUser item = items.get(position);


        // Clearing first keeps a recycled row from showing the previous user's avatar while
        // bindUser sets the new one.
        vh.head.setImageDrawable(null);
        MindBinder.bindUser(item, context, vh.head, vh.name,null,null,null);

        vh.worth.setText(item.getOk_worth());
        String format = "yyyy-MM-dd";
        // The start time is shown as a date only; 2021-03-05 14:07 becomes "2021-03-05".
        String formattedDate = DateFormatter.formatWithPattern(item.getStart_time().getTime(), format);
        vh.time.setText(formattedDate);
        // Status 0 shows the candidate label; any other value shows the in-office label, but only
        // status 1 gets the click handler below.
        vh.status.setText(item.getStatus() == 0 ? "候任" : "已任");
        // Users already in office open the list of the groups they serve
        if (item.getStatus() == 1) {
            vh.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Group> groupList = item.getGroups();
                    Intent intent = new Intent(context, SearchResultActivity.class);
                    ArrayList<SearchResult> list = new ArrayList<SearchResult>();
                    // A null or empty group list still opens the screen, with an empty list.
                    if (groupList != null && groupList.size() > 0) {
                        for (Group group : groupList) {
                            SearchResult ser = new SearchResult();
                            ser.setType(0);
                            ser.setId(group.getId());
                            ser.setAvatar(group.getAvatar());
                            ser.setIm_team_id(group.getIm_team_id());
                            ser.setIs_in_group(group.is_in_group());
                            ser.setName(group.getName());
                            list.add(ser);
                        }
                    }
                    intent.putExtra("isRenzhiqun", true);
                    intent.putExtra("list", list);
                    context.startActivity(intent);
                }
            });
        } else {
            // Clears any handler left from a recycled row, so non-office users can't open another
            // user's groups.
            vh.status.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.include_hotuser, parent, false);
        return new HotUserAdapter.ViewHolder(view);
    }


    @OnClick(R.id.status)
    public void onViewClicked() {
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        public ImageView head;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.worth)
        public TextView worth;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.status)
        public TextView status;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
