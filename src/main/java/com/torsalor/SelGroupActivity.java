/*
 * Lists the user's contact groups for choosing, one at a time or several at once, depending on the
 * int "data" extra. The search button or the Enter key stores a keyword in a field, and the
 * refresh listener reads it to fetch matching groups into MyGroupAdapter. In single mode a tap on
 * a group returns it at once. In mode 2, taps toggle ids in the adapter's selected set, and the
 * title's finish item returns that set. Taps on string rows open or close a section instead.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.MyGroupAdapter;
import com.torsalor.bean.MyGroupList;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class SelGroupActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_sub_right)
    public TextView title_sub_right;
    @BindView(R.id.list)
    public LRecyclerView list;
    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.dosearch)
    public TextView dosearch;
    private MyGroupAdapter groupAdapter;

    /**
     * Starts empty, so the first load, triggered at the end of onCreate, requests the list with no
     * filter.
     */
    private String keyword = "";
    /**
     * 1 means single choice and is the default when the extra is missing; 2 enables multiple
     * choice. Any other value gets the four-item title bar like 2, but a single-choice adapter and
     * single-choice tap handling.
     */
    private int selectMode = 1;
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down half of Enter runs the search, so one press triggers one refresh;
            // returning true consumes the event so the EditText does not also handle it.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                doSearch();
                return true;
            }
            return false;
        }
    };

    /**
     * The trimmed text is stored before the refresh starts, because onRefresh reads keyword rather
     * than the EditText.
     */
    private void doSearch() {
        keyword = search.getText().toString().trim();
        list.setRefreshing(true);
    }

    @OnClick({R.id.dosearch, R.id.title_left, R.id.title_right, R.id.title_sub_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dosearch:
                doSearch();
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // The selection is returned only when at least one id is chosen; otherwise a toast
                // asks the user to pick.
                if (groupAdapter != null && groupAdapter.getSelectedIds().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", groupAdapter.getSelectedIds());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showShortToastMsg("请选择");
                }
                break;
            // The sub-right item, labelled with sel_all, delegates to the adapter's
            // refreshSelectedIds.
            case R.id.title_sub_right: {
                if (groupAdapter != null)
                    groupAdapter.refreshSelectedIds();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode = getIntent().getIntExtra("data", 1);
        setContentView(R.layout.activity_sel_group);
        ButterKnife.bind(this);
        // Mode 1 shows only the title and back button; every other mode adds the finish and
        // sel_all items on the right.
        if (selectMode == 1) {
            ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "选择群", R.color.white),
                    new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                    ViewBinder.ItemSpec.EMPTY,
                    R.color.color_4490f0,
                    titleBar, titleText, titleLeft, titleRight);
        } else {
            ViewBinder.bindQuad(new ViewBinder.ItemSpec(true, -1, "选择群", R.color.white),
                    new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                    new ViewBinder.ItemSpec(true, -1, R.string.finish, R.color.white),
                    new ViewBinder.ItemSpec(true, -1, R.string.sel_all, R.color.white),
                    R.color.color_4490f0,
                    titleBar, titleText, titleLeft, titleRight, title_sub_right);
        }
        groupAdapter = new MyGroupAdapter(this, selectMode == 2);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(groupAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetworkManager.getInstance().getContactGroupList(keyword, new NetworkManager.Callback<MyGroupList>() {
                    @Override
                    public void onSucc(MyGroupList obj) {
                        if (destroyed)
                            return;
                        groupAdapter.setData(obj);
                        // A redraw is requested right after setData so the list shows the newly
                        // fetched groups.
                        groupAdapter.notifyDataSetChanged();
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String nodeResponse) {
                        if (destroyed)
                            return;
                        showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setRefreshing(true);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are either GroupEntry objects or String section headers; a tap on anything
                // else does nothing.
                if (groupAdapter.getItem(position) instanceof MyGroupAdapter.GroupEntry) {
                    MyGroupAdapter.GroupEntry entry = (MyGroupAdapter.GroupEntry) groupAdapter.getItem(position);
                    if (selectMode == 2) {
                        if (groupAdapter.getSelectedIds().contains(entry.getId())) {
                            // Boxing with Long.valueOf makes the call resolve to remove(Object),
                            // so the id is deleted by value rather than treated as a list
                            // position.
                            groupAdapter.getSelectedIds().remove(Long.valueOf(entry.getId()));
                        } else {
                            groupAdapter.getSelectedIds().add(Long.valueOf(entry.getId()));
                        }
                        groupAdapter.notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent();
                        // Single mode returns the entry's group object under "data" with RESULT_OK
                        // and closes the screen.
                        intent.putExtra("data", entry.group);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (groupAdapter.getItem(position) instanceof String) {
                    groupAdapter.toggleSection(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        search.setOnKeyListener(keyListener);
    }
}
