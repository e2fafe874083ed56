/*
 * Lets the user view and change a game group's players per round, entry fee, treasure flag and
 * game status. onCreate reads the group id from the "id" extra, which is 0 if absent, and calls
 * loadData. loadData fetches the Group and hands it to refreshViews, which fills the labels and
 * attaches the editors. Each editor calls saveSettings or setGameStatus, and each successful
 * change calls loadData again, so the screen shows what the server returned rather than local
 * edits. The group field stays null until the first load succeeds.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Group;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.ViewBinder.ItemSpec;

/**
 * 游戏群设置 包括游戏设置 几人、是否有藏宝、报名费
 */
public class GameSetActivity extends BaseActivity {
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
	@BindView(R.id.status)
    public TextView status;
	@BindView(R.id.time_start)
    public TextView timeStart;
	@BindView(R.id.time_end)
    public TextView timeEnd;
	@BindView(R.id.number)
    public TextView number;
	@BindView(R.id.number_group)
    public LinearLayout numberGroup;
	@BindView(R.id.price)
    public TextView price;
	@BindView(R.id.price_group)
    public LinearLayout priceGroup;
	@BindView(R.id.cangbao_group)
    public LinearLayout cangbaoGroup;
	@BindView(R.id.cangbao)
	public Switch cangbao;
	@BindView(R.id.pause_group)
    public LinearLayout pauseGroup;
	@BindView(R.id.pause)
	public Switch pause;
	@BindView(R.id.xufei)
    public TextView xufei;
	
	private long groupId;
	private Group group;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_set);
		ButterKnife.bind(this);
		ViewBinder.bindTriple( 
				new ItemSpec(true, -1,          "游戏群设置",      R.color.white),
				new ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
				ItemSpec.EMPTY,
			 	R.color.color_4490f0, 
				titleBar, titleText, titleLeft, titleRight);
		groupId = getIntent().getLongExtra("id", 0);
		// The row is only hidden; refreshViews still binds its switch.
		if (AppSession.treasureDisabled) {
			cangbaoGroup.setVisibility(View.GONE);
		}
		loadData();
	}

	@OnClick({ R.id.title_left, R.id.xufei })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.title_left:
			finish();
			break;
		case R.id.xufei: {
			// Requests status 3; setGameStatus ignores the click until a group has loaded.
			setGameStatus(3);
			break;
		}
		}
	}
	
	private void refreshViews() {
		int gamestatus = group.getGame_status();
		// Only statuses 1, 2 and 3 update the label and the pause row. Any other value leaves them
		// as the previous load set them.
		switch (gamestatus) {
			case 1:
				this.status.setText("正常");
				this.pauseGroup.setVisibility(View.VISIBLE);
				bindPauseSwitch(false);
				break;
			case 2:
				this.status.setText("暂停");
				this.pauseGroup.setVisibility(View.VISIBLE);
				bindPauseSwitch(true);
				break;
			case 3:
				this.status.setText("欠费");
				this.pauseGroup.setVisibility(View.GONE);
				break;
		}
		this.timeStart.setText(DateFormatter.formatFull(group.getGame_start_date()));
		this.timeEnd.setText(DateFormatter.formatFull(group.getGame_end_date()));
		this.number.setText(group.getUsers_per_round() + "人");
		// Each refresh replaces the previous listener. The listeners read the group field when
		// they fire, so they use the latest loaded data.
		numberGroup.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				String[] items = new String[]{"6人", "12人"};
				CustomDialog.showOptionsDialog(getUIContext(), items, new CustomDialog.ItemSelectListener() {
					@Override
					public void onItemSelected(int index) {
						//save data
						int users = 6;
						// Index 0 keeps 6 and any other index gives 12. The current fee and
						// treasure flag are resent unchanged.
						if (index != 0) {
							users = 12;
						}
						saveSettings(users, group.getFee_per_round(), group.getIs_treasure_buryable());
					}
				});
			}
		});
		this.price.setText("" + group.getFee_per_round());
		priceGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomDialog.showRoundFeeInputDialog(getUIContext(), text -> {
					//正确性校验
					if (TextUtils.isEmpty(text)) {
						showShortToastMsg("请输入报名费");
						return;
					}

					double price = Double.parseDouble(text);
					// The entered fee is sent along with the player count and treasure flag taken
					// from the loaded group.
					saveSettings(group.getUsers_per_round(), price, group.getIs_treasure_buryable());
				});
			}
		});
		this.bindCangbaoSwitch(group.getIs_treasure_buryable() == 1);
	}

	private void bindCangbaoSwitch(boolean checked) {
		// Detaching the listener before setChecked stops the programmatic update from sending a
		// save, which would reload and rebind again.
		cangbao.setOnCheckedChangeListener(null);
		cangbao.setChecked(checked);
		cangbao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				saveSettings(group.getUsers_per_round(), group.getFee_per_round(), isChecked ? 1 : 0);
			}
		});
	}

	private void bindPauseSwitch(boolean checked) {
		// Uses the same detach-then-set order as the treasure switch, so showing the loaded status
		// does not send a status change.
		pause.setOnCheckedChangeListener(null);
		pause.setChecked(checked);
		pause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setGameStatus(isChecked ? 1 : 2);
			}
		});
	}

	private void loadData() {
		showLoadingDialog();
		NetworkManager.getInstance().getGroupView(groupId, "", new NetworkManager.Callback<Group>() {
			@Override
			public void onSucc(Group data) {
				if (destroyed) return;
				dismissDialog();
				// Stores the group before refreshViews, which reads every value from this field.
				GameSetActivity.this.group = data;
				refreshViews();
			}
			@Override
			public void onError(int code, String errorMessage, String data) {
				if (destroyed) return;
				dismissDialog();
				showShortToastMsg(errorMessage);
			}
		});
	}

	private void saveSettings(int users, double price, int hasTreasure) {
		showLoadingDialog();
		// Sends the group's IM team id, not groupId. All three settings go together, so each
		// caller resends the values it does not change.
		NetworkManager.getInstance().updateGameSettings(group.getIm_team_id(), users, price, hasTreasure, new NetworkManager.Callback<Void>() {
			@Override
			public void onSucc(Void v) {
				try {
					dismissDialog();
					loadData();
				} catch (Exception e) {

				}
			}
			@Override
			public void onError(int code, String errorMessage, String data) {
				try {
					dismissDialog();
					showShortToastMsg(errorMessage);
				} catch (Exception e) {

				}
			}
		});
	}

	private void setGameStatus(int status) {
		// Nothing is sent before the first load, because the team id comes from the group.
		if (group == null) {
			return;
		}
		showLoadingDialog();
		NetworkManager.getInstance().setGameStatus(group.getIm_team_id(), status, new NetworkManager.ResultCallback<Void>() {
			@Override
			public void onSuccess(Void data, ResponseData<Void> rd) {
				if (destroyed) return;
				// A non-empty server message is shown even on success, before the reload.
				if (rd != null && !TextUtils.isEmpty(rd.getResmsg())) {
					Toast.makeText(GameSetActivity.this, rd.getResmsg(), Toast.LENGTH_SHORT).show();
				}
				dismissDialog();
				loadData();
			}

			@Override
			public void onError(int code, String errorMessage, String data) {
				if (destroyed) return;
				dismissDialog();
				// code 2 carries the payment target in data
				if (code == 2 && !TextUtils.isEmpty(data)) {
					Navigator.openPay(GameSetActivity.this, data, 0);
				} else {
					showShortToastMsg(errorMessage);
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
			// Request code 1020 triggers a reload; other request codes are ignored.
			case 1020:
				loadData();
				break;
		}
	}


}
