/*
 * Shows one tribal's detail page as a pull-to-refresh list, with a header view for the tribal's
 * profile and one row per group from GroupAdapter. Intent extras read in onCreate decide which
 * header layout is inflated, which header rows take taps, and whether a long press on a group
 * offers a change of admin. Each refresh fetches the detail through NetworkManager, fills the
 * header and stores the result in the tribal field, which the click handlers and onActivityResult
 * read later. Edits that return from child screens are sent with updateTribal, set modified and
 * start another refresh, and finishWithResult reports RESULT_OK only when something changed.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.adapter.GroupAdapter;
import com.torsalor.bean.Group;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.binding.AppSession;
import app.ui.adapter.TextListAdapter;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;

public class TribalActivity extends BaseActivity
{
	@BindView(R.id.list)
	public LRecyclerView list;
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;
	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.title_text)
	public TextView titleText;
	@BindView(R.id.title_right)
	public TextView titleRight;
	private GroupAdapter groupAdapter;
	private View headView;
	private ImageView avatarView;
	private TextView industryView;
	/**
	 * Holds the most recent detail from the server and stays null until a refresh succeeds; the
	 * title_right handler checks for that null.
	 */
	private Tribal tribal;
	/**
	 * Set from the "edit" extra. It selects the editable header layout, shows the plus button and
	 * hides sqlist, and it turns on taps for the avatar, phone, industry, city and manager rows.
	 */
	private boolean editMode = false;
	/**
	 * Set after any successful updateTribal, so that finishWithResult tells the caller to reload.
	 */
	private boolean modified = false;
	/**
	 * When set, each refresh hides the mind-list row and relabels the group list heading.
	 */
	private boolean hideList = false;
	@BindView(R.id.sqlist)
	public TextView sqlist;
	/**
	 * Passed to GroupAdapter as its renew mode, and also required before a long press opens the
	 * change-admin dialog.
	 */
	private boolean manageMode = false;
	/**
	 * Read from the "data" extra, with 0 when the extra is absent, and sent unchanged on every
	 * detail request.
	 */
	private long	tribalId;
	/**
	 * When set, each successful refresh toasts the server's response message.
	 */
	private boolean showToast = false;

	/**
	 * title_left goes through finishWithResult, so the back arrow and the system back key report
	 * the same result to the caller.
	 */
	@OnClick({ R.id.sqlist, R.id.title_left, R.id.title_right })
	public void onClick(View v)
	{
		switch( v.getId() )
		{
			case R.id.title_left:
				finishWithResult();
				break;
			case R.id.title_right:
				// Before the first refresh succeeds, tribal is null and a tap on the plus does
				// nothing.
				if( tribal != null )
					Navigator.openAddGroup(this, tribal);
				break;
			case R.id.sqlist:
				Navigator.openSqList(this);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		tribalId = getIntent().getLongExtra("data", 0);
		editMode = getIntent().getBooleanExtra("edit", false);
		hideList = getIntent().getBooleanExtra("hideList", false);
		manageMode = getIntent().getBooleanExtra("manage", false);
		showToast = getIntent().getBooleanExtra("SHOWTOAST", false);
		setContentView(R.layout.activity_tribal);
		// Binding must follow setContentView so that the @BindView fields resolve against the
		// inflated layout.
		ButterKnife.bind(this);
		// Sets up the title bar: white title text, a back icon on the left, a plus icon on the
		// right and a blue bar colour.
		ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.tribal_detail, R.color.white),
				new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
				new ViewBinder.ItemSpec(true, R.mipmap.nav_plus_white, -1, -1), R.color.color_4490f0, titleBar,
				titleText, titleLeft, titleRight);

		groupAdapter = new GroupAdapter(this);
		groupAdapter.setRenewMode(manageMode);
		// The wrapper adds the refresh header and the header view around groupAdapter. Its item
		// click positions are used directly as indexes into groupAdapter's items.
		LRecyclerViewAdapter warp = new LRecyclerViewAdapter(groupAdapter);
		this.list.setRefreshHeader(new SSArrowRefreshHeader(this));
		this.list.setAdapter(warp);
		this.list.setLayoutManager(new LinearLayoutManager(this));

		// INVISIBLE rather than GONE keeps the right button's space in the title layout.
		titleRight.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
		sqlist.setVisibility(editMode ? View.GONE : View.VISIBLE);

		// Runs for each pull and for each setRefreshing(true) call, including the one in onCreate
		// and the ones after every successful edit.
		this.list.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				NetworkManager.getInstance()
						.getTribalDetail(tribalId, new NetworkManager.ResultCallback<Tribal>()
				{
					@Override
					public void onSuccess(final Tribal t, ResponseData<Tribal> rs)
					{
						// Returns early when destroyed is set, so a late response does not touch
						// views.
						if( destroyed )
							return;
						if( showToast )
							showShortToastMsg(rs.getResmsg());
						tribal = t;
						tribal.getRenew_pay_info();

						// Header views are looked up again on every refresh. avatarView is kept in
						// a field because the avatar upload result draws the new image into it.
						avatarView = (ImageView)headView.findViewById(R.id.avatar);
						ImageView avatar2 = (ImageView)headView.findViewById(R.id.avatar2);
						TextView desc = (TextView)headView.findViewById(R.id.desc);
						// The same avatar URL is drawn into two image views, and both are passed
						// through CircleTransformation.
						Glide.with(TribalActivity.this).load(t.getAvatar())
								.transform(new CircleTransformation(TribalActivity.this, 0, getResources().getColor(R.color.white)))
                                .into(avatarView);
						Glide.with(TribalActivity.this).load(t.getAvatar())
								.transform(new CircleTransformation(TribalActivity.this, 0, getResources().getColor(R.color.white)))
                                .into(avatar2);

						((TextView)headView.findViewById(R.id.title)).setText(t.getTribe_name());
						desc.setText(t.getRemark());
						((TextView)headView.findViewById(R.id.tribal_owener)).setText(t.getOwner().getNickname());
						// The null check lets a header without owner_name_group still be filled.
						// When present, tapping it opens the owner's space by id.
						View owner_group = headView.findViewById(R.id.owner_name_group);
						if( owner_group != null )
							owner_group.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								Navigator.openUserSpaceById(TribalActivity.this,
										t.getOwner().getId());
							}
						});
						((TextView)headView.findViewById(R.id.tribal_manager)).setText(t.getManager_user_nickname());
						((TextView)headView.findViewById(R.id.tribal_loc)).setText(t.getCity_name());
						((TextView)headView.findViewById(R.id.tribal_mindlist)).setText("点击查看脑图列表");

						if( hideList )
						{
							headView.findViewById(R.id.mindlist_group).setVisibility(View.GONE);
							((TextView)headView.findViewById(R.id.group_list_tag)).setText("下属企业群");
						}
						((TextView)headView.findViewById(R.id.tribal_number)).setText(t.getTel());
						((TextView)headView.findViewById(R.id.tribal_server)).setText(t.getService_provider());
						// With a license URL, the service-provider row gets a right arrow and a
						// tap that opens the image; with an empty URL, the arrow is cleared.
						if(TextUtils.isEmpty(t.getBiz_license_url())){
							((TextView)headView.findViewById(R.id.tribal_server)).setCompoundDrawables(null, null, null, null);
						}else{
							Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_arrow);
							// setCompoundDrawables draws nothing unless the drawable has bounds,
							// so the bounds are set to the drawable's intrinsic size.
							rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());  
							((TextView)headView.findViewById(R.id.tribal_server)).setCompoundDrawables(null, null, rightDrawable, null);
							headView.findViewById(R.id.tribal_server_group).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Navigator.openImageView(TribalActivity.this,t.getBiz_license_url());
								}
							});
						}
						
						// Kept in a field because an industry pick in onActivityResult writes the
						// new name into it directly.
						industryView = (TextView)headView.findViewById(R.id.tribal_industry);
						industryView.setText(t.getIndustry_name());
						((TextView)headView.findViewById(R.id.tribal_date)).setText(DateFormatter.formatWithPattern(t.getCreate_time(), "yyyy-MM-dd"));
						((TextView)headView.findViewById(R.id.tribal_member)).setText(t.getUser_count() + "");
						((TextView)headView.findViewById(R.id.tribal_price)).setText(t.getOk_worth() + "");
						
						desc.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{

								// Edit mode opens the editing page and view mode opens the
								// read-only page. The id is read from tribal when the tap happens,
								// so it reflects the latest refresh.
								String url = (editMode ?
										"https://portal.example/mobile/tribe/intro_edit?id="
										: "https://portal.example/mobile/tribe/intro_view?id=") + tribal.getId();
								Navigator.openWebview(TribalActivity.this,R.string.tribal_desc, url);
							}
						});
						
						// These listeners are set again on each refresh, and each new one replaces
						// the earlier one on the same view.
						if( editMode )
						{
							avatarView.setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									// ImagePicker is a shared singleton, so every option is set
									// again before each pick. It picks a single image, allows the
									// camera, and uses a square crop frame 100 px narrower than
									// the screen, saved at 500×500. For example, a 1080 px wide
									// screen gives a 980×980 frame.
									ImagePicker imagePicker = ImagePicker.getInstance();
									imagePicker.setMultiMode(false);
									imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
									imagePicker.setShowCamera(true);  //显示拍照按钮
									imagePicker.setCrop(true);        //允许裁剪
									imagePicker.setFocusWidth(ScreenUtils.getScreenWidth() -100);   //裁剪框的宽度。单位像素
									imagePicker.setFocusHeight(ScreenUtils.getScreenWidth()-100);  //裁剪框的高度。单位像素
									imagePicker.setOutPutX(500);//保存文件的宽度。单位像素
									imagePicker.setOutPutY(500);//保存文件的高度。单位像素
									imagePicker.setSaveRectangle(true);
									Intent intent = new Intent(TribalActivity.this, ImageGridActivity.class);
									// The picked image comes back to onActivityResult under
									// request code 1108.
									startActivityForResult(intent, 1108);
								}
							});

							headView.findViewById(R.id.tribal_number_group).setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									Navigator.openCommonEdit(TribalActivity.this, "更新联系方式");
								}
							});

							headView.findViewById(R.id.tribal_industry_group).setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									Intent it = new Intent(TribalActivity.this, IndustryActivity.class);
									it.putExtra("title", R.string.industry);
									// The chosen industry comes back under request code 1017.
									startActivityForResult(it, 1017);
								}
							});

							headView.findViewById(R.id.tribal_loc).setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									Intent it = new Intent(TribalActivity.this, CitySelectActivity.class);
									it.putExtra("title", R.string.city);
									// The chosen city comes back under request code 1016.
									startActivityForResult(it, 1016);
								}
							});

							headView.findViewById(R.id.manager_group).setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									Navigator.openSearchManager(TribalActivity.this, tribal);
								}
							});
							
						}

						// The mind-list and statistics rows are wired in every mode. Both
						// statistics rows open the same screen, with 0 or 1 as the last argument.
						headView.findViewById(R.id.mindlist_group).setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								Navigator.openCompanyMindList(TribalActivity.this, 0,tribal.getId(),"");
							}
						});
						
						headView.findViewById(R.id.mindqua_group).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								Navigator.openCompanyMindSta(TribalActivity.this, tribal.getId(), 0);
								
							}
						});
						
						headView.findViewById(R.id.mindnum_group).setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								Navigator.openCompanyMindSta(TribalActivity.this, tribal.getId(), 1);
								
							}
						});
						headView.findViewById(R.id.mindset_group).setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Navigator.openQuanxianSet(TribalActivity.this, tribal.getId());
							}
						});
						
						headView.findViewById(R.id.shangquanmanage_group).setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								Navigator.openWebview(TribalActivity.this, R.string.shuangquanmanage, "https://portal.example/h5/union_pay/tribe_settings?tribe_id="+tribal.getId());
							}
						});
						// 仅创建者或管理员可见
						boolean isOwner = false;
						try{
							isOwner=tribal.getOwner().getId() == AppSession.currentUser.getId() || 
							tribal.getManager_user_id() == AppSession.currentUser.getId();
						}catch(Exception e){}
						
						
						headView.findViewById(R.id.mindset_group).setVisibility(isOwner ? View.VISIBLE : View.GONE);
						headView.findViewById(R.id.shangquanmanage_group).setVisibility(isOwner ? View.VISIBLE : View.GONE);
						
						// Replaces the group rows with those in this response.
						groupAdapter.setItems(tribal.getGroups());
						((TextView)headView.findViewById(R.id.sqgy_text)).setText(t.getAgreement());
						headView.findViewById(R.id.sqgy_group).setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								Navigator.openWebview(TribalActivity.this, R.string.sqgy, "https://portal.example/mobile/tribe/agreement");
							}
						});

						// Ends the refresh spinner; the error path does the same.
						list.refreshComplete();
					}

					@Override
					public void onError(int errno, String msg, String exception)
					{
						if( destroyed )
							return;
						showShortToastMsg(msg);
						list.refreshComplete();
					}
				});
			}
		});
		// Starts the first load. The header is inflated afterwards, using the layout chosen by
		// editMode, and attached to the list.
		list.setRefreshing(true);
		headView = LayoutInflater.from(this).inflate(editMode ? R.layout.include_tribal_head_edit :
				R.layout.include_tribal_head, null, false);
		RecyclerViewUtils.setHeaderView(list, headView);
		warp.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				// Opens the group's team session and passes along whether the current user is
				// already in the group.
				Group g = groupAdapter.getItems().get(position);
				Navigator.openTeamSession(g.is_in_group(),g.getIm_team_id(),TribalActivity.this);
			}
			@Override
			public void onItemLongClick(View view, final int position) {
				// Long presses act only in manage mode. The dialog opens change-admin for the
				// pressed group on confirm, and its cancel button has a null listener.
				if(manageMode){
					CustomDialog.showResDialog(
							TribalActivity.this, R.string.info,
							R.string.changegroupadminmsg,
							R.string.confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Navigator.openChangeGroupAdmin(TribalActivity.this, groupAdapter.getItems().get(position));
								}
							},
							R.string.cancel, null);
				}

			}
		});

	}

	/**
	 * Each request code is checked on its own. Avatar, industry, city and phone edits each resend
	 * the whole tribal record through updateTribal, replacing one field with the new value and
	 * taking the rest from the last loaded tribal.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if( requestCode == 1108 && resultCode == ImagePicker.RESULT_CODE_ITEMS )
		{
			ArrayList<ImageItem> images = (ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
			// A null or empty pick does nothing. Otherwise the first image is uploaded, and the
			// string returned by the upload is sent as the avatar.
			if( images != null && !images.isEmpty() )
			{
				final String imagePath = images.get(0).path;
				showLoadingDialog();
				NetworkManager.getInstance().uploadFile(imagePath, new NetworkManager.Callback<String>()
				{
					@Override
					public void onSucc(String t)
					{
						if( destroyed )
							return;
						// The upload's returned string goes in the avatar position, and industry,
						// remark, city, manager and phone are copied from tribal.
						NetworkManager.getInstance().updateTribal(tribal.getId(),
								t, "" + tribal.getIndustry_id(),
								tribal.getRemark(),
								"" + tribal.getCity_id(), "" + tribal.getManager_user_id(),
								tribal.getTel(), new NetworkManager.Callback<Void>()
						{
							@Override
							public void onSucc(Void data)
							{
								if( destroyed )
									return;
								modified = true;
								// Shows the local file right away, while the refresh below reloads
								// the full detail.
								Glide.with(TribalActivity.this).load(imagePath)
                                        .transform(new CircleTransformation(TribalActivity.this, 0, getResources().getColor(R.color.white)))
                                        .into(avatarView);
								dismissDialog();
								showShortToast(R.string.opesucc);
								list.setRefreshing(true);
							}

							@Override
							public void onError(int errno, String msg, String exception)
							{
								if( destroyed )
									return;
								dismissDialog();
								showShortToastMsg(msg);
							}
						});
					}

					@Override
					public void onError(int errno, String msg, String exception)
					{
						if( destroyed )
							return;
						dismissDialog();
						showShortToastMsg(msg);
					}
				});
			}
		}

		if( requestCode == 1017 && resultCode == RESULT_OK )
		{
			// The picked category, held in a variable named city, supplies the industry id. Its
			// name is shown before the request returns.
			final TextListAdapter.Category city = (TextListAdapter.Category)data.getSerializableExtra("data");
			showLoadingDialog();
			industryView.setText(city.getName());
			NetworkManager.getInstance().updateTribal(tribal.getId(), tribal.getAvatar(), ""+city.getId(), tribal.getRemark(),
					""+tribal.getCity_id(), ""+tribal.getManager_user_id(), tribal.getTel(), new NetworkManager.Callback<Void>()
			{
				@Override
				public void onSucc(Void data)
				{
					if( destroyed )
						return;
					modified = true;
					dismissDialog();
					showShortToast(R.string.opesucc);
					list.setRefreshing(true);
				}

				@Override
				public void onError(int errno, String msg, String exception)
				{
					if( destroyed )
						return;
					dismissDialog();
					showShortToastMsg(msg);
				}
			});
		}
		
		// The results for request codes 1020, 1134 and 1146 carry no data here, and an OK result
		// only reloads the detail.
		if( requestCode == 1020 && resultCode == RESULT_OK )
		{
			list.setRefreshing(true);
		}
		
		if( requestCode == 1134 && resultCode == RESULT_OK )
		{
			list.setRefreshing(true);
		}
		// Reloads the detail whatever the result code is.
		if( requestCode == 1137 )
		{
			list.setRefreshing(true);
		}
		if( requestCode == 1146 && resultCode == RESULT_OK )
		{
			list.setRefreshing(true);
		}
		if( requestCode == 1016 && resultCode == RESULT_OK )
		{
			// The picked category supplies the city id, and its name is written to tribal_loc
			// before the request.
			final TextListAdapter.Category city = (TextListAdapter.Category)data.getSerializableExtra("data");
			showLoadingDialog();
			((TextView)headView.findViewById(R.id.tribal_loc)).setText(city.getName());
			NetworkManager.getInstance().updateTribal(tribal.getId(), tribal.getAvatar(), ""+tribal.getIndustry_id(), tribal.getRemark(),
					""+city.getId(), ""+tribal.getManager_user_id(), tribal.getTel(), new NetworkManager.Callback<Void>()
			{
				@Override
				public void onSucc(Void data)
				{
					if( destroyed )
						return;
					modified = true;
					dismissDialog();
					showShortToast(R.string.opesucc);
					list.setRefreshing(true);
				}

				@Override
				public void onError(int errno, String msg, String exception)
				{
					if( destroyed )
						return;
					dismissDialog();
					showShortToastMsg(msg);
				}
			});
		}
		if( requestCode == 1202 && resultCode == RESULT_OK )
		{
			final String mobile = data.getStringExtra("data");
			showLoadingDialog();
			// The new number is stored on tribal first, because updateTribal below reads it back
			// through getTel.
			tribal.setTel(mobile);
			((TextView)headView.findViewById(R.id.tribal_number)).setText(mobile);
			NetworkManager.getInstance().updateTribal(tribal.getId(), tribal.getAvatar(), ""+tribal.getIndustry_id(), tribal.getRemark(),
					""+tribal.getCity_id(), ""+tribal.getManager_user_id(), tribal.getTel(), new NetworkManager.Callback<Void>()
			{
				@Override
				public void onSucc(Void data)
				{
					if( destroyed )
						return;
					modified = true;
					dismissDialog();
					showShortToast(R.string.opesucc);
					list.setRefreshing(true);
				}

				@Override
				public void onError(int errno, String msg, String exception)
				{
					if( destroyed )
						return;
					dismissDialog();
					showShortToastMsg(msg);
				}
			});
		}
	}

	private void finishWithResult()
	{
		// Without modified, the result is left at its default, which Android delivers as
		// RESULT_CANCELED.
		if( modified )
			setResult(RESULT_OK);
		finish();
	}

	/**
	 * Sends the system back key through finishWithResult so that edits are still reported.
	 */
	@Override
	public void onBackPressed()
	{
		finishWithResult();
	}
}
