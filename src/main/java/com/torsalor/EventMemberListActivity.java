/*
 * Shows the members of an event handed over in the launching Intent as a vertical list, and opens
 * a member's user space when a row is tapped. onCreate reads the event, inflates and binds the
 * views, and sets up the title bar. It then wires the adapter, layout manager and click listener
 * before it fills the list. The left title item closes the screen.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.adapter.MemberAdapter;
import com.torsalor.bean.Event;

import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.adapter.BaseListAdapter;

public class EventMemberListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public RecyclerView list;
    private Event event;
    private MemberAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a serializable Event under "event", because it is dereferenced below
        // without a null check.
        event = (Event) getIntent().getSerializableExtra("event");
        setContentView(R.layout.activity_eventmember);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.memberlist, R.color.white), new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        adapter = new MemberAdapter(this);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The member is looked up by the tapped position in the adapter's current items,
                // so the ids come from whatever list setItems last supplied.
                Navigator.openUserSpaceById(EventMemberListActivity.this, adapter.getItems().get(position).getId());
            }
        });
        adapter.setItems(event.getMembers());

    }

    @OnClick({R.id.title_left})
    public void onClick() {
        finish();
    }
}
