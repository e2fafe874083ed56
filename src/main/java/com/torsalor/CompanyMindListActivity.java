/*
 * Shows a paged, pull-to-refresh list of mind maps for a tribe or IM team, with a filter panel
 * that narrows the query. onCreate reads type, tribe_id and im_team_id from the intent, builds the
 * title bar and list, and starts the first load. The refresh listener fetches page 0 and replaces
 * the items. The load-more listener fetches the next page, using the paging data kept in mindList,
 * and appends it. Both listeners read the shared searchParams array: the panel's confirm button
 * rebuilds it before a new refresh, and the clear button resets it to its defaults.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.CompanyMindAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.LoadingDialogFactory;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding.DatePickerDialog2;
import app.ui.adapter.SearchListAdapter;
import cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompanyMindListActivity extends BaseActivity {
    /**
     * Value 0 selects the tribe title and passes true to the adapter, and any other value selects
     * the group title. The value is also forwarded unchanged to every queryMindList call.
     */
    private int type;
    private long tribeId;
    private String imTeamId;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public LRecyclerView list;

    private CompanyMindAdapter adapter;

    /**
     * Holds the last page response received. Its current_page and total_pages decide whether
     * load-more asks for another page. It is null until the first refresh succeeds, and while
     * null, load-more only shows the end footer.
     */
    private Mind.MindList mindList;

    //search_text, 人员类型, 脑图类型, start_time, end_time
    private Object[] searchParams = {"", -1, 0, "", ""};

    /**
     * The left title item closes the screen. The right item toggles the filter panel's visibility
     * and leaves the panel's inputs as they are.
     */
    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right: {
                if(searchPage.getVisibility() == View.VISIBLE) {
                    searchPage.setVisibility(View.GONE);
                }else{
                    searchPage.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when request code 0x465 returns RESULT_OK. setRefreshing(true)
        // then puts the list back into its refresh state with the current filters, the same way
        // the first load is started.
        if(requestCode == 0x465) {
            if(resultCode == Activity.RESULT_OK) {
                list.setRefreshing(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_commanymindlist);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        tribeId = getIntent().getLongExtra("tribe_id", 0);
        imTeamId = getIntent().getStringExtra("im_team_id");

        // The bar gets the tribe or group title, a back icon on the left and a filter label on the
        // right, on the color_4490f0 background.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, type == 0 ? R.string.commanymindlist_tribal : R.string.commanymindlist_group, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.shaixuan, R.color.white),
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        adapter = new CompanyMindAdapter(this, type == 0);
        // The plain adapter is wrapped in LRecyclerViewAdapter so the list can add its refresh
        // header and load-more footer. Item clicks are registered on this wrapper, not on the
        // plain adapter.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);

        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This call always requests page 0 with the current filters. searchParams[1] is
                // sent as the member type, [0] as the search text, [2] as the map type, and [3]
                // and [4] as the start and end times, with the sixth argument fixed at 0.
                NetworkManager.getInstance().queryMindList(0, (Integer) searchParams[1], tribeId, imTeamId, (String) searchParams[0], 0, (Integer) searchParams[2], (String) searchParams[3], (String) searchParams[4], type, new NetworkManager.Callback<Mind.MindList>() {
                    @Override
                    public void onSucc(Mind.MindList mindList0) {
                        // Responses that arrive after the activity is destroyed are dropped, so
                        // they never touch the list or the adapter.
                        if(destroyed) {
                            return;
                        }
                        // Replacing mindList resets paging, so the next load-more continues from
                        // this page 0 instead of from a page of an older query.
                        mindList = mindList0;
                        adapter.setItems(mindList0.getList());
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        if(destroyed) {
                            return;
                        }
                        showShortToastMsg(msg);
                        // refreshComplete runs on both success and error, so the header never
                        // stays in its refreshing state.
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(list);
                // The method returns early while a page request is in flight, so repeated scroll
                // events near the bottom don't send duplicate requests or append the same page
                // twice.
                if(state == LoadingFooter.State.Loading) {
                    return;
                }

                // Pages are zero-based. With total_pages 3, pages 0 and 1 each load the next page,
                // and at page 2 the footer switches to TheEnd.
                if(mindList !=null && mindList.getCurrent_page() < mindList.getTotal_pages() - 1) {
                    // The footer is set to Loading before the request is sent. This is the state
                    // the early-return check above reads.
                    RecyclerViewStateUtils.setFooterViewState(CompanyMindListActivity.this, list, 10, LoadingFooter.State.Loading, null);

                    // This is the same query as the refresh, but for the page after the last one
                    // received. It uses searchParams as they stand now, which still hold the
                    // filters of the pages already shown, because confirm always restarts from
                    // page 0.
                    NetworkManager.getInstance().queryMindList(mindList.getCurrent_page() + 1, (Integer) searchParams[1], tribeId, imTeamId, (String) searchParams[0], 0, (Integer) searchParams[2], (String) searchParams[3], (String) searchParams[4], type, new NetworkManager.Callback<Mind.MindList>() {
                        @Override
                        public void onSucc(Mind.MindList mindList0) {
                            if(destroyed) {
                                return;
                            }
                            // Keeps the newest page's paging data for the next load-more.
                            mindList = mindList0;

                            adapter.addItems(mindList0.getList());
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String msg, String detail) {
                            if(destroyed) {
                                return;
                            }
                            showShortToastMsg(msg);
                            // The footer goes back to Normal after an error, so a later scroll
                            // retries the same page; mindList still holds the previous page.
                            RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }
                    });
                }else{
                    RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }
            }
        });

        // Starts the first load through the list's refresh state. The listeners above are already
        // attached by this point.
        list.setRefreshing(true);
        wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A loading dialog is shown and handed to the navigator along with the tapped
                // item's id. The position is used directly as an index into adapter.getItems().
                Dialog loadingDialog = LoadingDialogFactory.createLoadingDialog(CompanyMindListActivity.this, "");
                loadingDialog.show();
                Navigator.openMindDetailWithClearTop(CompanyMindListActivity.this, adapter.getItems().get(position).getId(), loadingDialog);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        initSearchViews();
    }

    @BindView(R.id.search_page)
    public LinearLayout searchPage;
    @BindView(R.id.search_page_sub1)
    public LinearLayout searchPageSub1;
    @BindView(R.id.search_text)
    public EditText searchText;
    @BindView(R.id.search_group1)
    public GridView searchGroup1;
    @BindView(R.id.search_group2)
    public GridView searchGroup2;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.end_time)
    public TextView endTime;
    @BindView(R.id.search_clear)
    public TextView searchClear;
    @BindView(R.id.search_confirm)
    public TextView searchConfirm;

    private SearchListAdapter group1Adapter;

    private SearchListAdapter group2Adapter;

    /**
     * Sets up the filter panel: two single-choice grids for member type and map type, two date
     * fields, and clear and confirm buttons that rewrite searchParams.
     */
    private void initSearchViews() {

        searchText.setHint("可输入昵称、手机号、脑图标题或ID号搜索");

        // Member-type options. Their values go into searchParams[1]; -1, the all-members option,
        // is also the value used when nothing is selected.
        List<SearchListAdapter.SearchOption> group1Options = new ArrayList<>();
        group1Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "全员";
            }

            @Override
            public int getValue() {
                return -1;
            }
        });
        group1Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "员工";
            }

            @Override
            public int getValue() {
                return 0;
            }
        });
        group1Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "客户";
            }

            @Override
            public int getValue() {
                return 1;
            }
        });

        group1Adapter = new SearchListAdapter(this, group1Options);
        searchGroup1.setAdapter(group1Adapter);
        // Tapping the selected option again deselects it. Options are compared by identity, and
        // each option is a single instance in its list, so this matches only the same entry.
        searchGroup1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchListAdapter.SearchOption searchOption = (SearchListAdapter.SearchOption) group1Adapter.getItem(position);
                if (group1Adapter.getSelected() == searchOption) {
                    // 取消选中
                    group1Adapter.setSelected(null);
                } else {
                    // 更改选中
                    group1Adapter.setSelected(searchOption);
                }
            }
        });

        // Map-type options. Values 0 to 3 go into searchParams[2], and 0, the all-maps option, is
        // also the value used when nothing is selected.
        List<SearchListAdapter.SearchOption> group2Options = new ArrayList<>();
        group2Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "全部脑图";
            }

            @Override
            public int getValue() {
                return 0;
            }
        });
        group2Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "预决脑图";
            }

            @Override
            public int getValue() {
                return 1;
            }
        });
        group2Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "决策脑图";
            }

            @Override
            public int getValue() {
                return 2;
            }
        });
        group2Options.add(new SearchListAdapter.SearchOption() {
            @Override
            public String getText() {
                return "特别贡献奖脑图";
            }

            @Override
            public int getValue() {
                return 3;
            }
        });
        group2Adapter = new SearchListAdapter(this, group2Options);
        searchGroup2.setAdapter(group2Adapter);
        searchGroup2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchListAdapter.SearchOption searchOption = (SearchListAdapter.SearchOption) group2Adapter.getItem(position);
                if (group2Adapter.getSelected() == searchOption) {
                    // 取消选中
                    group2Adapter.setSelected(null);
                } else {
                    // 更改选中
                    group2Adapter.setSelected(searchOption);
                }
            }
        });

        // Both date fields open the same picker, and the picker writes the chosen date back into
        // whichever field was tapped.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(CompanyMindListActivity.this, startTime);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(CompanyMindListActivity.this, endTime);
            }
        });

        // Clear resets every control, and resets searchParams to the same defaults as the field
        // initializer. It does not reload, so the list keeps its current results until the next
        // refresh.
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group1Adapter.setSelected(null);
                group2Adapter.setSelected(null);
                startTime.setText("");
                endTime.setText("");

                searchText.setText("");

                searchParams = new Object[]{"", -1, 0, "", ""};
            }
        });

        searchConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the panel into searchParams in the order text, member type, map
                // type, start, end, with -1 and 0 for unselected grids. It then reloads from page
                // 0 and hides the panel.
                searchParams = new Object[]{searchText.getText().toString(), group1Adapter.getSelected() == null ? -1 : group1Adapter.getSelected().getValue(), group2Adapter.getSelected() == null ? 0 : group2Adapter.getSelected().getValue(), startTime.getText(), endTime.getText()};

                list.setRefreshing(true);
                searchPage.setVisibility(View.GONE);
            }
        });

        searchPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件，避免传递到下层列表
            }
        });
    }

    /**
     * Opens a date-time picker preset from the field's current text. Calendar.MONTH is zero-based,
     * so 1 is added; for a March date, month 3 is preset. Only year, month and day are written
     * back, as year-month-day, so the chosen hour and minute are dropped.
     */
    public static void showDatePicker(final BaseActivity baseActivity, final TextView textView) {
        Date date = DateFormatter.parseDateTime(textView.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        DatePickerDialog2 dialog = new DatePickerDialog2(baseActivity, 0);
        dialog.setSelectedItem(year, month, day, hour, minute);
        dialog.setOnDateTimePickListener(new OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String time = year + "-" + month + "-" + day;
                textView.setText(time);
            }
        });
        dialog.setAnimationStyle(R.style.PopupAnimation);
        dialog.show();
    }
}
