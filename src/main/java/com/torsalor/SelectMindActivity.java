/*
 * Shows a paged, read-only list of Mind items fetched through NetworkManager and hands the tapped
 * item back to the caller as the "mind" extra with RESULT_OK. onCreate sets up the title bar and
 * list, then calls refresh() to put the list into its refreshing state. The refresh listener
 * resets paging and loads page 0, and the load-more listener requests the current page. loadPage's
 * callback advances the page and decides whether more pages remain. The page and hasMore fields
 * carry paging state between these listeners and the callbacks.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.NetworkManager;
import app.im.team.ViewBinder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.MindListAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.view.SSArrowRefreshHeader;

import java.util.List;

public class SelectMindActivity extends BaseActivity {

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

	@BindView(R.id.empty_view)
	public TextView emptyView;

	private MindListAdapter adapter;

	private long mindId;
	private NetworkManager.Enums.MindListType type;

	/**
	 * Next page number to request; a reply is accepted only when its pageNum equals this, and then
	 * it is incremented, so a successful page 0 makes it 1.
	 */
	private int page = 0;
	/**
	 * Cleared when a page comes back null or empty, and set again only by a refresh.
	 */
	private boolean hasMore = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectmind);
		ButterKnife.bind(this);

		ViewBinder.bindTriple(
				new ViewBinder.ItemSpec(true, -1, R.string.selectmindlist, R.color.white),
				new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
				ViewBinder.ItemSpec.EMPTY,
				R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

		titleLine.setVisibility(View.GONE);

		// Defaults to 0 when the caller passes no "id" extra.
		mindId = getIntent().getLongExtra("id", 0);
		type = (NetworkManager.Enums.MindListType) getIntent().getSerializableExtra("type");
		adapter = new MindListAdapter(this);
		adapter.setMineMode(true);
		adapter.setReadOnly(true);

		LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
		list.setRefreshHeader(new SSArrowRefreshHeader(this));
		list.setAdapter(wrapper);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 0 makes any still-pending reply for a later page fail the pageNum
				// check in loadPage, so it is dropped.
				page = 0;
				hasMore = true;
				RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
				loadPage(page);
			}
		});
		list.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Returns early while a request is in flight, so the same page is not requested
				// twice.
				if (RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
					return;
				}
				if (hasMore) {
					RecyclerViewStateUtils.setFooterViewState(SelectMindActivity.this, list, 5, LoadingFooter.State.Loading, null);
					loadPage(page);
				} else {
					RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
				}
			}
		});
		wrapper.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The wrapper's position is used directly as an index into the adapter's items.
				Mind mind = adapter.getItems().get(position);
				Intent intent = new Intent();
				intent.putExtra("mind", mind);
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
			@Override
			public void onItemLongClick(View view, int position) {}
		});
		refresh();
	}

	private void loadPage(final int pageNum) {
		NetworkManager.Enums.MindListType finalType = type;
		NetworkManager.getInstance().getMindList(pageNum, finalType, mindId, null, 0, new NetworkManager.Callback<List<Mind>>() {
			@Override
			public void onSucc(List<Mind> destObj) {
				if (destroyed) {
					return;
				}
				// Discards stale replies, for example a page-2 reply that arrives after a refresh
				// has reset page to 0.
				if (pageNum != page) {
					return;
				}
				list.refreshComplete();
				page++;
				// Page 0 replaces the whole list (as after a refresh); later pages append to it.
				if (pageNum != 0) {
					adapter.addItems(destObj);
				} else {
					adapter.setItems(destObj);
				}

				// An empty or null page ends paging, so the next load-more only shows the TheEnd
				// footer.
				if (destObj == null || destObj.size() == 0) {
					hasMore = false;
					RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
				} else {
					RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
				}
				// Visibility is based on the total item count, not on this page, so an empty later
				// page keeps earlier items visible.
				emptyView.setVisibility(adapter.getItems().size() > 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onError(int errorCode, String errorMsg, String orignalMsg) {
				if (destroyed) {
					return;
				}
				// page is not advanced on error, so the next load-more retries the same page
				// number.
				list.refreshComplete();
				showShortToastMsg(errorMsg);
				RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.NetWorkError);
			}
		});
	}


	@OnClick({R.id.title_left, R.id.title_right})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left: {
				finish();
				break;
			}
		}
	}

	public void refresh() {
		list.setRefreshing(true);
	}

}
