/*
 * Lets the user choose users to grant permissions to, across two pager pages that each own a
 * Container with a searchable, paged list. The "mode" extra sets one scope for both pages. In
 * Tribal scope, tapping a user opens a per-user screen. In Group scope, taps toggle selection, a
 * save button sends the selected ids, and the title's right button selects all on the current
 * page. The segmented buttons and the ViewPager follow each other in both directions. A successful
 * save or a child result of RESULT_OK sets changed, and leaving then returns RESULT_OK to the
 * caller.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.QuanxianUserAdapter;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.SSArrowRefreshHeader;

import app.ui.adapter.ViewPagerAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.ViewBinder.ItemSpec;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class QuanxianSetAddActivity extends BaseActivity {
    /**
     * The scope the screen runs in. Its int value (Tribal 0, Group 1) is what both containers
     * receive as scope and pass to the server.
     */
    public enum AuthScope {
        Tribal(0),
        Group(1);
        private int value;

        private AuthScope(int value) {
            this.value = value;
        }

        public static int modeValue(AuthScope mode) {
            return mode.getValue();
        }

        public int getValue() {
            return value;
        }
    }
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;
	@BindView(R.id.title_line)
	public View titleLine;
	@BindView(R.id.title_text)
	public TextView titleText;
	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.title_right)
	public TextView titleRight;
	@BindView(R.id.segmented)
	public SegmentedGroup segmented;
	@BindView(R.id.button1)
	public RadioButton button1;
	@BindView(R.id.button2)
	public RadioButton button2;
	@BindView(R.id.viewpager)
	public ViewPager viewpager;
    /**
     * Pages 0 and 1 of the pager. They differ only in the type value, 0 or 1, that they pass to
     * requests.
     */
    private Container tribalContainer;
	private Container groupContainer;

    public long tribeId;
	public long mindId;
    private AuthScope mode = AuthScope.Tribal;
    /**
     * Set when a save succeeds or a child screen returns RESULT_OK; it decides whether finishing
     * reports RESULT_OK.
     */
    private boolean changed = false;
    private void finishWithResult() {
        if (changed) {
            setResult(RESULT_OK);
        }
        finish();
    }
    /**
     * Maps the pager position to its container: position 0 gives tribalContainer, any other
     * position gives groupContainer.
     */
    private Container currentContainer() {
        return viewpager.getCurrentItem() == 0 ? tribalContainer : groupContainer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            changed = true;
            // Only the visible page is reloaded; the other page keeps its rows until it is
            // refreshed.
            currentContainer().list.setRefreshing(true);
        }
    }
    @Override
    public void onBackPressed() {
        finishWithResult();
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quanxiansetadd);
		ButterKnife.bind(this);


        mode = (AuthScope) getIntent().getSerializableExtra("mode");
        tribeId = getIntent().getLongExtra("tribe_id", 0);
		mindId = getIntent().getLongExtra("mind_id", 0);
		// The fourth argument is the page's type and matches its pager position. The container's
		// view fields stay unset until the binding below.
		tribalContainer = new Container(this, tribeId, mindId, 0, AuthScope.modeValue(mode));
		groupContainer = new Container(this, tribeId, mindId, 1, AuthScope.modeValue(mode));

        // The select-all item appears only in Group mode, the mode whose taps select rows; Tribal
        // mode leaves the right title item empty.
        ItemSpec rightSpec = (mode == AuthScope.Tribal) ? ItemSpec.EMPTY : new ItemSpec(true, -1, "全选", R.color.white);

        ViewBinder.bindTriple(new ItemSpec(true, -1, "添加用户权限", R.color.white),
                new ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                rightSpec, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);


        LayoutInflater inflater = LayoutInflater.from(this);
		// Each container gets its own inflated copy of the same layout and is bound to it, so
		// search, list and save refer to that page's views.
		tribalContainer.view = inflater.inflate(R.layout.include_quanxiansetadd, null);
		ButterKnife.bind(tribalContainer, tribalContainer.view);
		groupContainer.view = inflater.inflate(R.layout.include_quanxiansetadd, null);
		ButterKnife.bind(groupContainer, groupContainer.view);
		List<View> list = new ArrayList<>();
		list.add(tribalContainer.view);
		list.add(groupContainer.view);
		// The view order sets the page order, tribal at 0 and group at 1, which currentContainer
		// and the tab handling rely on.
		viewpager.setAdapter(new ViewPagerAdapter(this, list));
		segmented.setOnCheckedChangeListener(checkedListener);
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				// Detach the listener so syncing the tab does not move the pager again.
				segmented.setOnCheckedChangeListener(null);
				if (position == 0) {
					button1.setChecked(true);
				} else if (position == 1) {
					button2.setChecked(true);

				}
				segmented.setOnCheckedChangeListener(checkedListener);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// init must follow the binding above, because initList uses the bound list and save views.
		// It also starts each page's first load.
		Container.init(tribalContainer);
		Container.init(groupContainer);
	}

	/**
	 * Any checked id other than button1 maps to page 1. When the pager is already on the target
	 * page nothing happens, which also keeps this from looping with onPageSelected.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			int curIndex = viewpager.getCurrentItem();
			int toIndex = 0;
			if (checkedId == R.id.button1) {
				toIndex = 0;
			} else {
				toIndex = 1;
			}
			if (curIndex == toIndex) return;
			viewpager.setCurrentItem(toIndex, true);
		}
	};

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finishWithResult();
                break;
            case R.id.title_right:
                // In Tribal mode the click does nothing, matching the empty right item.
                if (mode == AuthScope.Group) {
                    currentContainer().adapter.selectAll();
                }
                break;
        }
    }

    /**
     * Holds one page's views, adapter, search keyword and paging state. The view fields are set
     * only after ButterKnife binds it to its inflated layout, so init has to run after that.
     */
    public static class Container {
		@BindView(R.id.search)
		public EditText search;
		@BindView(R.id.dosearch)
		public TextView dosearch;
		@BindView(R.id.search_group)
		public LinearLayout searchGroup;
		@BindView(R.id.list)
		public LRecyclerView list;
		@BindView(R.id.save)
		public TextView save;
		private User.UserList userList;
		private QuanxianUserAdapter adapter;
		/**
		 * The search text used by every request from this page. It is empty until the search
		 * button copies the field into it.
		 */
		private String keyword = "";
		private View view;
		private QuanxianSetAddActivity activity;
		private long tribeId;
		private long mindId;
		private int type;
		private int scope;
		/**
		 * Bumped per refresh, so a slower load-more for older data, such as results from before a
		 * new search, is dropped.
		 */
		private int loadGeneration;

		public Container(QuanxianSetAddActivity activity, long tribeId, long mindId, int type, int scope) {
			this.activity = activity;
			this.tribeId = tribeId;
			this.mindId = mindId;
			this.type = type;
			this.scope = scope;
		}

		public static void init(Container t) {
			t.initList();
		}
		private void initList() {
			adapter = new QuanxianUserAdapter(activity);
			adapter.setSelectable(true);
			// The save button is shown only for scope 1; otherwise it keeps the layout's
			// visibility.
			if (scope == 1) {
			    save.setVisibility(View.VISIBLE);
			}
			LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
			list.setRefreshHeader(new SSArrowRefreshHeader(activity));
			wrapperAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					// In scope 0, a tap opens the per-user screen for the tapped user and tribe.
					// In scope 1, it flips is_selected (0 becomes 1, any other value becomes 0)
					// and redraws the rows.
					if (scope == 0) {
						User user = adapter.getItems().get(position);
						Navigator.openQuanxianSetSelected(activity, user.getId(), tribeId);
					} else if (scope == 1) {
						User user = adapter.getItems().get(position);
						user.setIs_selected(user.getIs_selected() == 0 ? 1 : 0);
						adapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onItemLongClick(View view, int position) {

				}
			});


			list.setAdapter(wrapperAdapter);
			list.setLayoutManager(new LinearLayoutManager(activity));
			list.setOnRefreshListener(new OnRefreshListener() {
				@Override
				public void onRefresh() {
					loadGeneration++;
					// Always asks for page 0 with the current type, keyword, scope and mind id;
					// setItems then replaces this page's rows.
					NetworkManager.getInstance().getQuanxianAddUsers(tribeId, 0, type, keyword, scope, mindId, new NetworkManager.Callback<User.UserList>() {
						@Override
						public void onSucc(User.UserList data) {
							if (activity.destroyed) return;
							userList = data;
							adapter.setItems(userList.getList());
							list.refreshComplete();
						}

						@Override
						public void onError(int code, String resmsg, String resdata) {
							if (activity.destroyed) return;
							activity.showShortToastMsg(resmsg);
							list.refreshComplete();
						}
					});
				}
			});

			list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
				@Override
				public void onLoadMore() {
					LoadingFooter.State s = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
					if (s == LoadingFooter.State.Loading) return;
					// Pages are zero-based; fetch the next one while any remain.
					if (userList != null && userList.getCurrent_page() < (userList.getTotal_pages() - 1)) {
						com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(activity, list, 10, LoadingFooter.State.Loading, null);
						final int generation = loadGeneration;
						// Uses the same filters as the refresh, and only the page advances. For
						// example, current_page 1 of total_pages 4 requests page 2.
						NetworkManager.getInstance().getQuanxianAddUsers(tribeId, userList.getCurrent_page() + 1, type, keyword, scope, mindId, new NetworkManager.Callback<User.UserList>() {
							@Override
							public void onSucc(User.UserList data) {
								if (activity.destroyed) return;
								if (generation != loadGeneration) {
									com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
									return;
								}
								userList = data;
								adapter.addItems(userList.getList());
								com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
							}

							@Override
							public void onError(int code, String resmsg, String resdata) {
								if (activity.destroyed) return;
								activity.showShortToastMsg(resmsg);
								com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
							}
						});
					} else {
						com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
					}
				}
			});

			// Starts this page's first load as soon as its listeners are attached.
			list.setRefreshing(true);
		}

		@OnClick({R.id.dosearch, R.id.save})
		public void onViewClicked(View view) {
			switch (view.getId()) {
				case R.id.dosearch:
					// The keyword is stored before refreshing, because both the refresh and later
					// load-more requests read it.
					keyword = search.getText().toString();
					list.setRefreshing(true);
					break;
				case R.id.save:
					saveSelection();
					break;
			}
		}

		/**
		 * Sends the adapter's selected ids with this page's type. On success it closes the dialog,
		 * shows the server message, sets changed so leaving reports RESULT_OK, and reloads the
		 * list. On failure it only closes the dialog and shows the error, and selections stay as
		 * they are.
		 */
		private void saveSelection() {
			String ids = adapter.getSelectedIdsString();
			activity.showLoadingDialog();
			NetworkManager.getInstance().addQuanxianUsers(mindId, ids, tribeId, type, new NetworkManager.Callback<ResponseData>() {
				@Override
				public void onSucc(ResponseData data) {
					if (activity.destroyed) return;
					activity.dismissDialog();
					activity.showShortToastMsg(data.getResmsg());
					activity.changed = true;
					list.setRefreshing(true);
				}

				@Override
				public void onError(int code, String resmsg, String resdata) {
					if (activity.destroyed) return;
					activity.dismissDialog();
					activity.showShortToastMsg(resmsg);
				}
			});
		}
	}
}
