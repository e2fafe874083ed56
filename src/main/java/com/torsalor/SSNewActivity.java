/*
 * Shows recommended minds one per screen in a vertically snapping list, loading them from the
 * server page by page, starting at page 0. Scroll events find the snapped item and, when its
 * position changes, bindCurrentMind fills the stats, number, role-based menus and friend button
 * for it. bindCurrentMind also requests the next page when the last loaded item is reached. The
 * fields currentIndex, currentMind, currentPage, totalPages and loadingNextPage are shared by all
 * of these steps. Top, delete and group-binding requests show a loading dialog and, on success,
 * call refresh, which reloads from page 0.
 */
package com.torsalor;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.PagerSnapHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.session.SessionHelper;
import com.torsalor.bean.Group;
import com.torsalor.bean.Mind;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.WeChatShare;
import app.message.GameMusicPlayer;
import app.preference.AppPreferences;
import app.ui.adapter.MindListAdapter2;
import app.ui.binding2.SsNewBinding;

import java.util.HashMap;

public class SSNewActivity extends ShareActivity {

	private SsNewBinding binding;
	
	
	/**
	 * Created in initList; it must exist before loadMinds or bindCurrentMind run.
	 */
	private MindListAdapter2 adapter;

	//当前页码
	private int currentPage = 0;
	/**
	 * Set from each non-empty server page; both values are zero-based page counts, so a next page
	 * exists while currentPage < totalPages - 1.
	 */
	private int totalPages = 0;
	/**
	 * Adapter position of the snapped item, which bindCurrentMind reads.
	 */
	private int currentIndex = 0;
	/**
	 * Mind at currentIndex; click handlers and onActivityResult read this field at click or result
	 * time, so they act on the item shown now.
	 */
	private Mind currentMind;
	/**
	 * Stops duplicate next-page requests while one is in flight; cleared on both success and
	 * error, so a failed page can be requested again.
	 */
	private boolean loadingNextPage = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		binding = SsNewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// initList must come first because it creates the adapter used on the next two lines.
		initList();
		adapter.setEditing(false);
		loadMinds(0);

	}


	private void initList(){





		LinearLayoutManager lm = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false);

		binding.list.setLayoutManager(lm);

		adapter = new MindListAdapter2(this);
		binding.list.setAdapter(adapter);

		PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(binding.list);



		// Both callbacks do the same position check, so the item is bound during a drag as soon as
		// the snap target changes, and again when scrolling stops (state 0 is idle).
		binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				//滚动停止
				if (newState == 0) {
					View view = snapHelper.findSnapView(lm);
					if (null != lm && null != view) {
						int position = lm.getPosition(view);
						// Rebinding only on a change avoids repeating the work on every scroll
						// frame.
						if(currentIndex != position) {
							currentIndex = position;
							bindCurrentMind();
						}
					}
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				View view = snapHelper.findSnapView(lm);
				if (null != lm && null != view) {
					int position = lm.getPosition(view);

					if(currentIndex != position) {

						currentIndex = position;

						bindCurrentMind();


					}
				}
			}
		});

		binding.skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The guide overlay is shown until it is tapped once; the tap stores the flag so it stays
		// hidden on later launches.
		boolean isShow = AppPreferences.getInstance().isNewMainGuideShown();

		binding.guideGroup.setVisibility(isShow?View.GONE:View.VISIBLE);
		binding.guideGroup.setOnClickListener(v -> {
			AppPreferences.getInstance().setNewMainGuideShown();
			binding.guideGroup.setVisibility(View.GONE);

		});

		// Does nothing until the first page has been bound; a mind with no bound group only shows
		// a toast.
		binding.enter.setOnClickListener(v -> {

			if (currentMind == null) {
				return;
			}
			if (currentMind.getBinded_group() != null) {
				Navigator.openTeamSession(currentMind.getBinded_group().is_in_group(),
						currentMind.getBinded_group().getIm_team_id(), SSNewActivity.this);
			} else {

				showShortToastMsg("该脑图暂未绑定群");
			}

		});
	}

	/**
	 * Page 0 replaces the adapter items and binds the item at currentIndex; later pages are
	 * appended without rebinding. An empty or null list changes nothing, not even currentPage.
	 */
	private  void  loadMinds(int page)
	{
		NetworkManager.getInstance().getRecommendMindList(page, new NetworkManager.Callback<Mind.MindList>() {
			@Override
			public void onSucc(Mind.MindList mindList) {
				loadingNextPage = false;


				if (mindList!= null && mindList.getList() != null && mindList.getList().size()>0)
				{

					currentPage = mindList.getCurrent_page();
					totalPages = mindList.getTotal_pages();




					if (page == 0)
					{
						adapter.setItems(mindList.getList());
					}
					else {
						adapter.addItems(mindList.getList());
					}


					if (page ==0) {
						bindCurrentMind();
					}

					// Editing is turned on only once the last page is loaded; for example, with
					// totalPages 3, loading page 2 gives 2 == 3 - 1.
					adapter.setEditing(currentPage==totalPages-1);
				}



			}

			@Override
			public void onError(int code, String error, String desc) {
				loadingNextPage = false;

			}
		});
	}

	private void  bindCurrentMind()
	{
		// Requires a non-empty item list and currentIndex in range; refresh resets the index to 0
		// before reloading for this reason.
		currentMind = adapter.getItems().get(currentIndex);
		binding.tab1.setText(currentMind.getToday_joined_user_count_str());
		binding.tab2.setText(currentMind.getTotal_joined_user_count_str());
		binding.tab3.setText(currentMind.getRecommend_show_count_str());

		// The displayed number is one-based: index 0 shows "1".
		setIndexText(currentIndex+1);


		// Example: 10 items loaded, currentIndex 9, currentPage 0, totalPages 3 gives a request
		// for page 1. With currentPage 2 no request is made.
		if (currentIndex == adapter.getItemCount()-1 && currentPage < totalPages -1 && !loadingNextPage)
		{
			loadingNextPage = true;
			loadMinds(currentPage + 1);
		}

		//显示添加
		if(AppSession.currentUser.getRole() == User.Role.groupowener) {

			binding.add.setVisibility(View.VISIBLE);
			binding.add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Navigator.openRecMindSearch(SSNewActivity.this);

				}
			});

			binding.more.setVisibility(View.VISIBLE);

			binding.more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PopupMenu menuPopup = new PopupMenu(SSNewActivity.this, binding.more);
					// isBindGrpup and isTop are taken when the menu opens, so the labels and the
					// top toggle match the state the menu shows.
					boolean isBindGrpup = (currentMind.getBinded_group() != null);

					// Item 0 (bind or change group) appears only when the owner is also the mind's
					// author; items 1 to 3 always appear.
					if (AppSession.currentUser.getId() ==  currentMind.getUser().getId() ) {
						menuPopup.getMenu().add(0, 0, 0, isBindGrpup ? "更换群" : "绑定群");
					}
					boolean isTop = currentMind.getRecommend_type()==1;
					menuPopup.getMenu().add(0, 1, 1, isTop ? "取消置顶" : "置顶脑图");
					menuPopup.getMenu().add(0, 2, 2, "临时删除");
					menuPopup.getMenu().add(0, 3, 3, "永久删除");

					menuPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {


							switch (item.getItemId()) {


								case 0:
									//绑定群
									openGroupBinding();
									break;
								case 1:
									// Passes the opposite of the shown state, so a topped mind
									// (recommend_type 1) is un-topped.
									setMindTop(!isTop, currentMind.getId());

									break;
								case 2:

									// Item 2 ("temporary delete") sends del_type 0 and item 3
									// ("permanent delete") sends del_type 1.
									deleteMind(0);
									break;
								case 3:
									deleteMind(1);
									break;
								default:
									break;
							}
							return false;
						}
					});

					menuPopup.show();


				}
			});
		}
		else {


			// Other users see neither button on someone else's mind; on their own mind they get a
			// menu with a single item, bind or change group.
			if (AppSession.currentUser.getId() !=  currentMind.getUser().getId() ) {
				binding.add.setVisibility(View.GONE);
				binding.more.setVisibility(View.GONE);

			}
			else {
				binding.add.setVisibility(View.GONE);
				binding.more.setVisibility(View.VISIBLE);


				binding.more.setVisibility(View.VISIBLE);

				binding.more.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						PopupMenu menuPopup = new PopupMenu(SSNewActivity.this, binding.more);
						boolean isBindGrpup = currentMind.getBinded_group() != null;
						menuPopup.getMenu().add(0, 0, 0, isBindGrpup ? "更换群" : "绑定群");
						menuPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
							@Override
							public boolean onMenuItemClick(MenuItem item) {



								//绑定群
								openGroupBinding();
								return false;
							}
						});
						menuPopup.show();
					}
				});
			}
		}

		// The friend button is hidden on the user's own mind; otherwise it opens a private chat
		// for friends (is_friend 1) or the profile for others.
		if (AppSession.currentUser.getId() ==  currentMind.getUser().getId()) {
			binding.addFriend.setVisibility(View.GONE);
		}
		else
		{
			binding.addFriend.setVisibility(View.VISIBLE);

			boolean isFriend =  (currentMind.getUser().getIs_friend() == 1);

			if (isFriend) {
				binding.addFriendImg.setImageResource(R.mipmap.new_icon_siliao);
				binding.addFriendText.setText("私聊");
			}
			else {
				binding.addFriendImg.setImageResource(R.mipmap.new_icon_add_friend);
				binding.addFriendText.setText("加好友");

			}


			binding.addFriend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Re-read at click time rather than reusing the value taken at bind time.
					boolean isFriend =  (currentMind.getUser().getIs_friend() == 1);


					if (isFriend)
					{

						SessionHelper.startP2PSession(SSNewActivity.this, currentMind.getUser().getImId());
					}
					else {

						Navigator.openUserProfile(SSNewActivity.this, currentMind.getUser().getImId());
					}

				}
			});


		}


		//重置当前条目的语音
		binding.list.post(new Runnable() {
			@Override
			public void run() {

				// Posted so it runs after layout; before that the holder for the new position may
				// not exist yet, and a null holder is skipped.
				MindListAdapter2.MindViewHolder mindViewHolder = (MindListAdapter2.MindViewHolder)binding.list.findViewHolderForAdapterPosition(currentIndex);

				if (mindViewHolder != null) {
					mindViewHolder.resetAudio();
				}

			}
		});



	}

	private void setIndexText(int index)
	{

		binding.number.setText(""+ (index));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each request code reads a different type from the "data" extra: a string map for 1191, a
		// Mind for 1195, a Group for 1196.
		if(requestCode == 1191 && resultCode == RESULT_OK)
		{

			HashMap<String, String> paramList = (HashMap<String, String>) data.getSerializableExtra("data");
			String tag = paramList.get("tag");

			// Ads are shown only when show_ad is exactly "1"; a missing key gives false.
			boolean show_ad = "1".equals(paramList.get("show_ad"));
			String ad_image = paramList.get("ad_image");
			String ad_link = paramList.get("ad_link");
			WeChatShare.shareMindWithAd(this, currentMind, tag,  ad_image, ad_link,show_ad);
		}

		if(requestCode == 1195 && resultCode == RESULT_OK)
		{

			long mind_id = ((Mind)data.getSerializableExtra("data")).getId();
			setMindTop(true, mind_id);
		}
		if(requestCode == 1196 && resultCode == RESULT_OK)
		{

			Group group = (Group)data.getSerializableExtra("data");



			showLoadingDialog();
			NetworkManager.getInstance().bindMindGroup( currentMind.getId(),group.getId(), new NetworkManager.ResultCallback<Void>() {
				@Override
				public void onSuccess(Void aVoid, ResponseData<Void> responseData) {

					// Responses that arrive after the activity is destroyed are ignored, so no
					// dialog or toast is touched.
					if (destroyed) {
						return;
					}
					dismissDialog();

					showShortToastMsg(responseData.getResmsg());

					refresh();
				}

				@Override
				public void onError(int errorCode, String errorMessage, String errorJSON) {
					if (destroyed) {
						return;
					}
					dismissDialog();

					showShortToastMsg(errorMessage);

				}
			});
		}
	}

	private void openGroupBinding()
	{
		 Navigator.openSelGroup(SSNewActivity.this, 1); ;
	}



	/**
	 * bind chooses between the top and cancel-top endpoints. Both show the loading dialog first,
	 * and on success refresh and then dismiss it.
	 */
	private void setMindTop(boolean bind,long mind_id)
	{
		showLoadingDialog();
		if (bind) {
			NetworkManager.getInstance().topRecommendMind( mind_id, new NetworkManager.ResultCallback<Void>() {
				@Override
				public void onSuccess(Void aVoid, ResponseData<Void> responseData) {

					if (destroyed) {
						return;
					}
					refresh();

					dismissDialog();
					showShortToastMsg(responseData.getResmsg());
				}

				@Override
				public void onError(int errorCode, String errorMessage, String errorJSON) {
					if (destroyed) {
						return;
					}
					dismissDialog();

					showShortToastMsg(errorMessage);

				}
			});

		}
		else {

			NetworkManager.getInstance().cancelTopRecommendMind( mind_id, new NetworkManager.ResultCallback<Void>() {
				@Override
				public void onSuccess(Void aVoid, ResponseData<Void> responseData) {

					if (destroyed) {
						return;
					}
					refresh();

					dismissDialog();
					showShortToastMsg(responseData.getResmsg());
				}

				@Override
				public void onError(int errorCode, String errorMessage, String errorJSON) {
					if (destroyed) {
						return;
					}
					dismissDialog();

					showShortToastMsg(errorMessage);

				}
			});

		}
	}

	/**
	 * Resets to the first item and turns editing off until page 0 reports the page counts again.
	 */
	private void  refresh()
	{
		currentIndex = 0;
		adapter.setEditing(false);
		loadMinds(0);
	}

	private void deleteMind(int del_type)
	{
		showLoadingDialog();
		// Always acts on the mind bound at the moment the menu item was chosen.
		NetworkManager.getInstance().deleteRecommendMind(del_type, currentMind.getId(), new NetworkManager.ResultCallback<Void>() {
			@Override
			public void onSuccess(Void aVoid, ResponseData<Void> responseData) {

				if (destroyed) {
					return;
				}
				dismissDialog();

				showShortToastMsg(responseData.getResmsg());
				refresh();
			}

			@Override
			public void onError(int errorCode, String errorMessage, String errorJSON) {
				if (destroyed) {
					return;
				}
				dismissDialog();

				showShortToastMsg(errorMessage);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Stopping the shared player on pause and on destroy keeps audio from playing once the
		// screen is hidden or gone.
		super.onDestroy();

		// 停止播放
		GameMusicPlayer.getInstance(this).stop();
	}

	@Override
	public void onPause() {
		super.onPause();
		GameMusicPlayer.getInstance(this).stop();
	}








}
