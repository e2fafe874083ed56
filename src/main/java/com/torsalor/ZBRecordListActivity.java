/*
 * Shows a paged list of transaction records for one record type, with income and outcome totals
 * and a date filter. Pull-to-refresh fetches page 1 and replaces the adapter's items. Scrolling to
 * the end fetches the page after the last response and appends it. Both paths store the latest
 * response in transactionList, which holds the current page, the page count and the totals, and
 * both send the same recordType, includeAll, dateString and yearOnly filter. Picking a date in the
 * calendar dialog rewrites that filter and starts a new refresh.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.TransactionAdapter;
import com.torsalor.bean.TransactionList;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding.CheckBoxDialog;
import app.util.DecimalUtils;

import java.util.Calendar;
import java.util.Date;

public class ZBRecordListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.calendar)
    public ImageView calendar;
    @BindView(R.id.in)
    public TextView in;
    @BindView(R.id.out)
    public TextView out;
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * Read from the "data" extra, 0 when it is absent, and passed unchanged on every request.
     */
    private int recordType;
    /**
     * Seeds the picker's starting value and keeps the hour and minute across picks; it starts as
     * the current time.
     */
    private Date selectedDate;
    private CheckBoxDialog datePicker;
    /**
     * Date filter sent with each request in year-month-day form; first built from today, later
     * from the picker's strings as they arrive.
     */
    private String dateString;
    /**
     * True until the first date pick, then false for the rest of the activity's life, since
     * nothing sets it back.
     */
    private boolean includeAll = true;
    /**
     * Mirrors the dialog's checkbox; it starts true, which is why the first label shows the year
     * alone.
     */
    private boolean yearOnly = true;

    /**
     * Last successful page response; it is null until the first one arrives, and load-more treats
     * null as having no further pages.
     */
    private TransactionList transactionList;
    private TransactionAdapter adapter;
    @BindView(R.id.date_label)
    public TextView dateLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordType = getIntent().getIntExtra("data", 0);
        selectedDate = new Date();
        dateString = DateFormatter.formatWithPattern(selectedDate.getTime(), "yyyy-MM-dd");
        setContentView(R.layout.activity_transactionlist);
        // Binding runs after setContentView because the bound fields are looked up in that layout,
        // and every use of them below depends on it.
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.transactionlist, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );


        adapter = new TransactionAdapter(this);
        // The library wrapper adds the refresh header and loading footer around the item adapter;
        // the click listener is set on the wrapper, while item data stays in adapter.
        LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);

        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapper);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Year-only label, matching yearOnly's starting value of true.
        dateLabel.setText(DateFormatter.formatWithPattern(selectedDate.getTime(), "yyyy年"));

        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always asks for page 1, so a refresh discards any pages that load-more appended.
                NetworkManager.getInstance().getTransactionList(1, includeAll,recordType, dateString, yearOnly, new NetworkManager.Callback<TransactionList>() {
                    @Override
                    public void onSucc(TransactionList data) {
                        // A response can arrive after the screen is gone; the destroyed flag stops
                        // it from touching views.
                        if (destroyed) {
                            return;
                        }
                        transactionList = data;
                        // Totals are taken from the response itself, not summed from the listed
                        // items.
                        in.setText(DecimalUtils.formatFloat(transactionList.getIncome_total()));
                        out.setText(DecimalUtils.formatFloat(transactionList.getOutcome_total()));
                        adapter.setItems(data.getList());
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int errno, String msg, String path) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(msg);
                        // The spinner is stopped on failure too; transactionList keeps its
                        // previous value, so load-more still works from the older page.
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Drops the call while a page is already loading, so a second scroll event cannot
                // request the same page twice.
                if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                }

                // Example: current_page 3 of total_pages 3 shows the end footer, while 1 of 3
                // requests page 2. A null transactionList, before any refresh has succeeded, also
                // shows the end footer.
                if (transactionList==null||transactionList.getCurrent_page() >= transactionList.getTotal_pages()) {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                } else {
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(ZBRecordListActivity.this,
                            list, 10, LoadingFooter.State.Loading, null);
                    NetworkManager.getInstance().getTransactionList(
                            transactionList.getCurrent_page() + 1,includeAll,recordType,dateString,yearOnly, new NetworkManager.Callback<TransactionList>() {
                                @Override
                                public void onSucc(TransactionList data) {
                                    if (destroyed) {
                                        return;
                                    }
                                    transactionList = data;
                                    // Totals are overwritten with the newest page's values.
                                    in.setText(DecimalUtils.formatFloat(transactionList.getIncome_total()));
                                    out.setText(DecimalUtils.formatFloat(transactionList.getOutcome_total()));
                                    adapter.addItems(data.getList());
                                    // The footer goes back to Normal on success and on failure
                                    // alike, which lets the loading guard above pass again.
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }

                                @Override
                                public void onError(int errno, String msg, String path) {
                                    if (destroyed) {
                                        return;
                                    }
                                    showShortToastMsg(msg);
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }
                            }
                    );
                }
            }
        });
        wrapper.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the item at the reported position in the adapter's
                // own list.
                Navigator.openZbRecordDetail(ZBRecordListActivity.this,adapter.getItems().get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });


        // Requested last, once the adapter and listeners are in place; a date pick uses the same
        // call to reload.
        list.setRefreshing(true);
    }

    private void openCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added for the picker, and the pick handler
        // subtracts it again; for example, picker month "3" becomes field value 2.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // A new dialog is made on each open. It starts from selectedDate, which is updated on each
        // pick.
        datePicker = new CheckBoxDialog(this, 0);
        datePicker.setSelectedItem(year, month, day, hour, minute);
        datePicker.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The day appears in the label only when yearOnly is false, but dateString always
                // includes it.
                dateLabel.setText("" + year + "年" + month + "月" + (yearOnly ? "" : (day + "日")));
                dateString = year + "-" + month + "-" + day;
                Calendar picked = Calendar.getInstance();
                // Starting from the old selectedDate keeps its hour, minute and second, because
                // set with three arguments changes only year, month and day.
                picked.setTime(selectedDate);
                picked.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                selectedDate = picked.getTime();
                // Any pick turns includeAll off, so later requests use the date filter.
                includeAll =false;
                list.setRefreshing(true);
            }
        });
        datePicker.setCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only stores the flag; no request is made until a date is picked.
                yearOnly = b;
            }
        });
        datePicker.setAnimationStyle(R.style.PopupAnimation);
        datePicker.show();
        // Puts the checkbox back to the current yearOnly each time the dialog opens.
        datePicker.setChecked(yearOnly);
    }

    @OnClick({R.id.calendar, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.calendar:
                openCalendar();
                break;
        }
    }
}
