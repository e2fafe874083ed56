/*
 * Shows a mind's lotus circle in a LotusView and lets the user reload it, browse other circles,
 * and create or enter the IM team linked to it. Picker results come back through onActivityResult
 * by request code: 1136 reloads for a chosen group, 1130 creates a team from the selected
 * accounts, and 1197 and 1196 add members with operation type 1 or 0. Team creation runs as a
 * chain of callbacks: NIM createTeam, server bindLotusTeam, updateGroup, then opening the session.
 * Each link holds its parent to reach the activity, context and members.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.torsalor.bean.Group;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Mind;
import com.torsalor.network.ResponseData;
import com.torsalor.view.LotusView;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.ViewBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expects "mind" and "lotus" serializable extras; mind supplies the id and title used in the
 * requests below.
 */
public class LotusActivity extends ShareActivity {
	@BindView(R.id.title_text)
	public TextView titleText;
	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.title_right)
	public TextView titleRight;
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;

	@BindView(R.id.mind_button)
	public TextView mindButton;
	@BindView(R.id.mind_button21)
	public TextView mindButton21;
	@BindView(R.id.mind_button22)
	public TextView mindButton22;
	@BindView(R.id.mind_button3)
	public TextView mindButton3;
	@BindView(R.id.lotusview)
	public LotusView lotusview;
	@BindView(R.id.lotus_group)
	public LinearLayout lotusGroup;

	private Mind mind;
	/**
	 * Set by a successful reload or member update; exit turns it into RESULT_OK so the caller can
	 * tell something changed.
	 */
	private boolean dataChanged = false;
	/**
	 * Taken from the intent; initData draws it, the team button checks its IM team id, and
	 * CreateTeamCallback uses its id.
	 */
	private Lotus lotus;

	/**
	 * Shared by the back arrow and the back key, so both paths set the result code in the same
	 * way.
	 */
	private void exit() {
		if (dataChanged)
			setResult(Activity.RESULT_OK);
		finish();
	}

	/**
	 * Sends the mind's id together with sub_mind_id; the mind button passes 0, and request 1136
	 * passes the chosen group's id.
	 */
	private void loadLotus(long sub_mind_id) {
		showLoadingDialog();
		NetworkManager.getInstance().fetchLotus(mind.getId(), sub_mind_id, new NetworkManager.Callback<Lotus>() {
			@Override
			public void onSucc(Lotus l) {
				if (destroyed)
					return;
				dataChanged = true;
				dismissDialog();

				lotusview.bind(LotusActivity.this, l);

				showShortToast(R.string.refreshsucc);
			}

			@Override
			public void onError(int code, String resmsg, String err) {
				dismissDialog();

				showShortToastMsg(resmsg);
			}
		});
	}

	/**
	 * Used only to fill the capacity message for NIM code 801; it does not limit the selection
	 * here.
	 */
	private static final int MAX_MEMBERS = 200;

	/**
	 * Joins the items' string forms with commas and cuts the last one in the argument below, so
	 * [a, b, c] is sent as "a,b,c". operType is 1 for request 1197 and 0 for 1196.
	 */
	private void addMembers(final int operType, ArrayList<?> v) {
		final StringBuffer sb = new StringBuffer();
		for (Object item : v) {
			sb.append(item);
			sb.append(",");
		}
		sb.substring(0, sb.length() - 1);
		showLoadingDialog();
		NetworkManager.getInstance().updateLotusMembers(operType, mind.getId(),
				sb.substring(0, sb.length() - 1),
				new NetworkManager.ResultCallback<Lotus>() {
					@Override
					public void onSuccess(Lotus result, ResponseData<Lotus> rd) {
						if (destroyed)
							return;
						dismissDialog();

						dataChanged = true;
						lotusview.bind(LotusActivity.this, result);

						showShortToastMsg(rd.getResmsg());
					}

					@Override
					public void onError(int code, String resmsg, String err) {
						if (destroyed)
							return;
						dismissDialog();
						showShortToastMsg(resmsg);
					}
				});
	}

	private void initData() {
		// The title is the mind's title followed by "的道合圈" ("'s circle").
		titleText.setText(mind.getTitle()+"的道合圈");

		// A null lotus leaves the view empty until a reload.
		if (lotus != null)
			lotusview.bind(this, lotus);
	}

	/**
	 * Creates an advanced NIM team named after the mind's title, with invite mode NoAuth and the
	 * extension JSON {"type":0}. The caller must already show the loading dialog, because
	 * CreateTeamCallback and the links after it close it. The "" prefix turns a null title into
	 * the text "null".
	 */
	public void createTeam(Context context, List<String> members) {
		String name = "" + mind.getTitle();
		TeamTypeEnum teamType = TeamTypeEnum.Advanced;
		HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
		fields.put(TeamFieldEnum.Name, name);
		fields.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
		fields.put(TeamFieldEnum.Extension, "{\"type\":0}");
		NIMClient.getService(TeamService.class).createTeam(fields, teamType, "", members)
				.setCallback(new CreateTeamCallback(this, members, context));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lotus);

		mind = (Mind) getIntent().getSerializableExtra("mind");
		lotus = (Lotus) getIntent().getSerializableExtra("lotus");

		// Views must be bound before initData and the button setup below, since both use them.
		ButterKnife.bind(this);

		ViewBinder.bindTriple(
				new ViewBinder.ItemSpec(true, -1, R.string.mind_detail,
						R.color.white), new ViewBinder.ItemSpec(
						true, R.mipmap.nav_back_white,
						-1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
				titleBar, titleText, titleLeft, titleRight);

		initData();

		mindButton.setText(R.string.lotus_button);
		mindButton21.setText("查看商圈道合圈");
		mindButton22.setText("查看群道合圈");
		// The team button's label depends on whether the lotus already has an IM team id; onClick
		// checks the same value to choose its action.
		boolean b = !TextUtils.isEmpty(lotus.getIm_team_id());
		mindButton3.setText(b ? R.string.goin_group : R.string.create_group);

		// Keeps the view at 888:750 of the screen width; for example a 1080-pixel-wide display
		// gives 1080*888/750 = 1278 after integer division.
		lotusview.getLayoutParams().height = ScreenUtil2.getDisplayWidth(this)*888/750;
	}

	@OnClick({R.id.title_left, R.id.title_right, R.id.mind_button, R.id.mind_button21,
			R.id.mind_button22, R.id.mind_button3 })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			exit();
			break;
		case R.id.mind_button:
			loadLotus(0);
			break;
		case R.id.mind_button21:
			// 查看商圈道合圈
			Navigator.openSqListWithData(this);
			break;
		case R.id.mind_button22:
			// 查看群道合圈
			Navigator.openSelGroup(this, 2);
			break;
		case R.id.mind_button3:
			// Without a team, opens contact selection with an empty preselected list; with one,
			// enters that team's chat.
			if (TextUtils.isEmpty(lotus.getIm_team_id())) {
				Navigator.openContactSelectForLotus(this, lotus,
						new ArrayList<String>());
			} else {
				Navigator.openTeamSession(true, lotus.getIm_team_id(), this);
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each request code has its own if; a call can match at most one of them, since
		// requestCode holds a single value.
		if (requestCode == 1136
				&& resultCode == Activity.RESULT_OK) {
			// The "data" extra must be a Group; its id becomes the sub_mind_id for loadLotus.
			loadLotus(((Group) data.getSerializableExtra("data")).getId());
		}

		if (requestCode == 1130
				&& resultCode == RESULT_OK) {
			final ArrayList<String> selected = data
					.getStringArrayListExtra("RESULT_DATA");
			// A missing or empty selection shows a message ("no matching users, cannot create the
			// circle group") and no team is made.
			if (selected == null || selected.size() == 0) {
				showShortToastMsg("没有匹配到的用户，无法创建道合群");
				return;
			}
			// The dialog is opened here rather than in createTeam, so that createTeam's callbacks
			// can close it.
			showLoadingDialog();
			createTeam(this,selected);
		}

		if (requestCode == 1197
				&& resultCode == RESULT_OK) {
			// Requests 1197 and 1196 both carry a serializable list under "data" and differ only
			// in operType.
			addMembers(1,
					(ArrayList<?>) data.getSerializableExtra("data"));
		}

		if (requestCode == 1196
				&& resultCode == RESULT_OK) {
			addMembers(0,
					(ArrayList<?>) data.getSerializableExtra("data"));
		}
	}

    /**
     * First link of the team-creation chain; it keeps the activity, the member accounts and the
     * context for the later links.
     */
    public static class CreateTeamCallback implements RequestCallback<CreateTeamResult> {
        private final LotusActivity lotusActivity;
        private final Context context;
        final List<String> members;
        public CreateTeamCallback(LotusActivity a,List<String> m,Context c){
            this.lotusActivity=a;
            this.members=m;
            this.context=c;
        }
        @Override
        public void onSuccess(CreateTeamResult result) {
            // A null result or team stops the chain here.
            if (result == null || result.getTeam() == null)
                return;

            // 保存一个tip消息
            saveTipMsg(result);

            // Checked only after saveTipMsg, so the tip message is stored even when the screen is
            // already gone.
            if (lotusActivity.destroyed)
                return;
            // The dialog closes before the server steps, which then run without it.
            lotusActivity.dismissDialog();

            // Links the new NIM team id to this lotus on the server; SaveTeamCallback carries on
            // from there.
            NetworkManager.getInstance().bindLotusTeam(lotusActivity.lotus.getId(), result.getTeam().getId(),
                    new SaveTeamCallback(this,result));
        }

        /**
         * Stores a tip, "成功创建高级群" ("advanced group created"), only in the local history of the new
         * team's session, marked success and left out of unread counts.
         */
        private void saveTipMsg(CreateTeamResult result) {
            // tip内容
            Map<String, Object> content = new HashMap<>(1);
            content.put("content", "成功创建高级群");

            IMMessage msg = MessageBuilder.createTipMessage(result.getTeam().getId(),
                    SessionTypeEnum.Team);
            msg.setRemoteExtension(content);

            // 不计未读
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            msg.setConfig(config);

            // 保存到本地
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
        }

        @Override
        public void onFailed(int code) {
            if (lotusActivity.destroyed)
                return;
            lotusActivity.dismissDialog();

            String tip;
            // Code 801 shows over_team_member_capacity filled with MAX_MEMBERS, and 806 shows
            // over_team_capacity; any other code, such as 408, shows create_team_failed followed
            // by ", code=408".
            switch (code) {
                case 801:
                    tip = context.getString(R.string.over_team_member_capacity,
                            MAX_MEMBERS);
                    break;
                case 806:
                    tip = context.getString(R.string.over_team_capacity);
                    break;
                default:
                    tip = context.getString(R.string.create_team_failed)
                            + ", code=" + code;
                    break;
            }
            lotusActivity.showShortToastMsg(tip);
        }

        @Override
        public void onException(Throwable exception) {
            if (lotusActivity.destroyed)
                return;
            lotusActivity.dismissDialog();
            lotusActivity.showShortToastMsg(context.getString(R.string.create_team_failed));
        }

    }

    /**
     * Second link: runs after the server binds the team, and saves it as a lotus-kind group owned
     * by the current user.
     */
    public static class SaveTeamCallback implements NetworkManager.Callback<Void> {
        private final CreateTeamCallback parent;
        private final CreateTeamResult result;
        public SaveTeamCallback(CreateTeamCallback p,CreateTeamResult r){
            this.parent=p;
            this.result=r;
        }
        /**
         * Calls updateGroup with group id 0 and operation add, the mind's title as name,
         * placeholder intro and notice, the member ids and the NIM team id.
         */
        @Override
        public void onSucc(Void obj) {
            // Builds the id list with a trailing comma that is not trimmed, so members [a, b] give
            // "a,b,".
            String ids = "";
            for (String id : parent.members) {
                ids += id + ",";
            }

            // 向服务器保存群
            NetworkManager.getInstance().updateGroup(AppSession.currentUser.getId(), 0L,parent.lotusActivity.mind.getTitle(),
                    NetworkManager.Enums.GroupOperType.add,
                    NetworkManager.Enums.GroupKind.lotus,
                    "暂无介绍", "暂无公告",
                    "", ids, null,
                    null, null, result.getTeam().getId(), null, null,
                    new GroupSaveCallback(this));

        }

        @Override
        public void onError(int code, String resmsg, String err) {
            if (parent.lotusActivity.destroyed)
                return;
            parent.lotusActivity.dismissDialog();
            parent.lotusActivity.showShortToastMsg(resmsg);
        }
    }

    /**
     * Third link: once the group is saved, shows a success message and schedules
     * OpenSessionRunnable.
     */
    public static class GroupSaveCallback implements NetworkManager.Callback<Group> {
        private final SaveTeamCallback parent;
        public GroupSaveCallback(SaveTeamCallback p){
            this.parent=p;
        }
        @Override
        public void onSucc(Group obj) {
            if (parent.parent.lotusActivity.destroyed)
                return;
            parent.parent.lotusActivity.dismissDialog();
            parent.parent.lotusActivity.showShortToastMsg("创建道合圈成功");

            // 直接切换
            Handler handler = new Handler(parent.parent.context.getMainLooper());
            // The handler uses the context's main looper, so the runnable runs on the UI thread 50
            // ms later.
            handler.postDelayed(new OpenSessionRunnable(this),50);
        }

        @Override
        public void onError(int code, String resmsg, String err) {
            if (parent.parent.lotusActivity.destroyed)
                return;
            parent.parent.lotusActivity.dismissDialog();
            parent.parent.lotusActivity.showShortToastMsg(resmsg);
        }
    }

    /**
     * Last link: finishes the activity with RESULT_OK, then opens the new team's chat.
     */
    public static class OpenSessionRunnable implements Runnable {
        private final GroupSaveCallback parent;
        public OpenSessionRunnable(GroupSaveCallback p){
            this.parent=p;
        }
        @Override
        public void run() {
            // Reaches the activity through three parent links: GroupSaveCallback,
            // SaveTeamCallback, then CreateTeamCallback.
            parent.parent.parent.lotusActivity.setResult(Activity.RESULT_OK);
            parent.parent.parent.lotusActivity.finish();

            // The context is the activity that createTeam received, so the chat is started from
            // the activity that was just finished.
            SessionHelper.startTeamSession(parent.parent.parent.context, parent.parent.result.getTeam().getId());
        }
    }
}
