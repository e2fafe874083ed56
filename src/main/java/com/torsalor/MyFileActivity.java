/*
 * Shows a paged, searchable list of the user's files for targetId and, in fromMindSel mode, lets
 * the user tick up to three and save that choice for the target. onCreate reads the id and mode
 * extras, sets up the title and search bars by mode, wires refresh and load-more, then starts the
 * first refresh. Refresh asks for page 0 with the current keyword and replaces the items;
 * load-more asks for the page after fileList's current_page and appends. Every network callback
 * returns early once the activity is destroyed.
 */
package com.torsalor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.FileAdapter;
import com.torsalor.bean.SSFile;
import com.torsalor.network.ResponseData;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.List;

public class MyFileActivity extends ShareActivity {

    /**
     * Read from the mode extra and handed to FileAdapter; here only fromMindView (hides search,
     * sets mindView) and fromMindSel (shows the save button) change behaviour.
     */
    public enum FileMode {
        normal,
        fromMindView,
        fromMindSel,
        selected
    }

    /**
     * Sent with every list request but updated only when the search button is tapped, so typing
     * alone changes nothing.
     */
    private String keyword = "";

    /**
     * True only in fromMindView mode; forwarded to every requestFileList call.
     */
    private boolean mindView = false;
    /**
     * Taken from the id extra (0 when absent) and used both to filter the list and as the target
     * of the saved selection.
     */
    private long targetId = 0;
    private FileMode mode;

    /**
     * Latest page from the server; load-more reads its current_page and total_pages, and it stays
     * null until a load succeeds.
     */
    private SSFile.SSFileList fileList;
    private FileAdapter adapter;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;


    @BindView(R.id.list)
    public LRecyclerView list;

    @BindView(R.id.search_group)
    public LinearLayout searchGroup;
    @BindView(R.id.dosearch)
    public TextView dosearch;
    @BindView(R.id.search)
    public EditText search;


    private void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }
    @OnClick({R.id.title_left, R.id.title_right, R.id.dosearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closePage();
                break;
            case R.id.title_right:
                // Collects checked ids as a comma-terminated string, e.g. ids 5 and 9 give "5,9,".
                // The fourth checked item returns with a toast before any request, so at most
                // three ids are sent. With none checked, an empty string is sent.
                List<SSFile> selects = adapter.getItems();
                StringBuffer idsStr = new StringBuffer();
                int count = 0;
                for (SSFile f : selects) {
                    if (f.getIs_checked() == 1) {
                        idsStr.append(f.getId() + ",");
                        count++;
                        if (count > 3) {
                            showShortToastMsg("最多关联3个文件");
                            return;
                        }
                    }
                }
                showLoadingDialog();
                // On success the server message is shown and RESULT_OK is returned before closing;
                // on error the page stays open so the user can retry.
                NetworkManager.getInstance().saveFiles(targetId, idsStr.toString(), new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(data.getResmsg());
                        dismissDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(msg);
                        dismissDialog();
                    }
                });
                break;
            case R.id.dosearch:
                // setRefreshing(true) is the same call onCreate uses to start loading, so the
                // refresh listener reloads page 0 with this keyword.
                keyword = search.getText().toString();
                list.setRefreshing(true);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filelist);
        ButterKnife.bind(this);

        targetId = getIntent().getLongExtra("id", 0);

        // Falls back to normal when no mode extra was passed.
        mode = (FileMode) getIntent().getSerializableExtra("mode");
        if (mode == null) {
            mode = FileMode.normal;
        }
        mindView = mode == FileMode.fromMindView;

        ViewBinder.bindTriple(

                new ViewBinder.ItemSpec(true, -1, R.string.my_file, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // In fromMindSel the right title slot becomes the save button handled in onClick.
        if (mode == FileMode.fromMindView) {
            searchGroup.setVisibility(View.GONE);
        } else if (mode == FileMode.fromMindSel) {
            titleRight.setText("保存");
            titleRight.setVisibility(View.VISIBLE);
        }
        adapter = new FileAdapter(this, mode);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always page 0: the response replaces all items and becomes fileList, so
                // load-more continues from it; refreshComplete runs on both outcomes.
                NetworkManager.getInstance().requestFileList(0, keyword, targetId, mindView, new NetworkManager.Callback<SSFile.SSFileList>() {
                    @Override
                    public void onSucc(SSFile.SSFileList data) {
                        if (destroyed) {
                            return;
                        }
                        fileList = data;
                        adapter.setItems(fileList.getList());
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        if (destroyed) {
                            return;
                        }
                        showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Ignores the trigger while a page request is in flight, so scrolling cannot start
                // duplicate requests.
                LoadingFooter.State state = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }

                // Pages are zero-based: with total_pages 3, current_page 0 or 1 loads the next
                // page and 2 shows the end footer; a null fileList also shows the end.
                if (fileList != null && fileList.getCurrent_page() < fileList.getTotal_pages() - 1) {
                    // loading more
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(MyFileActivity.this, list, 10, LoadingFooter.State.Loading, null);
                    NetworkManager.getInstance().requestFileList(fileList.getCurrent_page() + 1, keyword, targetId, mindView, new NetworkManager.Callback<SSFile.SSFileList>() {
                        @Override
                        public void onSucc(SSFile.SSFileList data) {
                            if (destroyed) {
                                return;
                            }
                            fileList = data;
                            // fileList now points at the new page, so the next load-more asks for
                            // the one after; on error it is unchanged and the Normal footer lets
                            // scrolling retry the same page.
                            adapter.addItems(fileList.getList());
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            if (destroyed) {
                                return;
                            }
                            showShortToastMsg(msg);
                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                        }
                    });
                } else {
                    // the end
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                }

            }
        });
        // Starts the first load through the refresh listener, so it must follow
        // setOnRefreshListener.
        list.setRefreshing(true);

    }
}
