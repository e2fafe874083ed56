/*
 * Shows the relation between this mind and another, loaded from the server, and offers confirm,
 * cancel, change or open actions on it. onCreate reads the two ids and the relation type from the
 * intent. loadRelation orders the ids by type and fetches the relation, and showRelation stores
 * it, hands both minds to the ZimuView and calls updateButtons to pick and wire the actions. Every
 * server action reloads through loadRelation on both success and error, and picking another mind
 * from the list screen returns through onActivityResult with a new otherMindId.
 */
package com.torsalor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.MindRelation;
import com.torsalor.bean.MindRelationType;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.ZimuView;

import app.data.NetworkManager;
import app.im.team.Navigator;

public class ZimuActivity extends BaseActivity implements ZimuView.MindListener{
	/**
	 * Request code for the relation list screen opened by the change button and by onMindClick;
	 * onActivityResult only reacts to this code.
	 */
	private static final int REQ_CODE_ZIMU = 1178;

	@BindView(R.id.title_left)
	public TextView titleLeft;
	@BindView(R.id.go)
	public TextView go;
	@BindView(R.id.change)
	public TextView change;
	@BindView(R.id.cancel)
	public TextView cancel;
	@BindView(R.id.confirm)
	public TextView confirm;
	@BindView(R.id.zimu)
	public ZimuView zimu;

	/**
	 * Read from the "mind" and "othermind" extras, 0 when missing; otherMindId is replaced
	 * whenever the list screen returns a pick.
	 */
	private long mindId;
	private long otherMindId;
	/**
	 * Must be non-null: loadRelation and updateRelation switch on it, and switching on a null enum
	 * throws NullPointerException.
	 */
	private MindRelationType relationType;

	/**
	 * Latest relation shown, null before the first load or when both ids are 0; every click
	 * handler reads it at click time rather than capturing it.
	 */
	private MindRelation relation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zimu);

		ButterKnife.bind(this);

		mindId = getIntent().getLongExtra("mind",0);
		otherMindId = getIntent().getLongExtra("othermind",0);
		relationType = (MindRelationType) getIntent().getSerializableExtra("type");

		// The view gets the type before the first refresh triggered through showRelation.
		zimu.setType(relationType);

		loadRelation();
	}

	@OnClick(R.id.title_left)
	public void onViewClicked() {
		// Title and back both finish with RESULT_OK, so the caller sees success however the screen
		// is left.
		finishWithResult();
	}

	private void finishWithResult(){
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}

	private void loadRelation(){
		long first = 0;
		long second = 0;
		// For mu the other mind goes first; every other type puts this mind first, e.g. mindId 5,
		// otherMindId 9, type mu requests (9, 5), type ta requests (5, 9).
		switch (relationType){
			case mu:{
				first = otherMindId;
				second = mindId;
				break;
			}
			case wo:
			case ta:
			case hu:{
				first = mindId;
				second = otherMindId;
				break;
			}
			case zi:{
				first = mindId;
				second = otherMindId;
				break;
			}
		}

		// Only when both ids are 0 is the request skipped and an empty relation shown; (0, 9)
		// still goes to the server.
		if(first == second && first == 0){
			showRelation(null);
		}else{
			showLoadingDialog();
			NetworkManager.getInstance().getMindRelationView(first, second, 1, new NetworkManager.Callback<MindRelation>() {
				@Override
				public void onSucc(MindRelation response) {
					// The reply can arrive after the activity is destroyed, so views are not
					// touched then.
					if(destroyed){
						return;
					}
					dismissDialog();

					showRelation(response);
				}

				@Override
				public void onError(int errcode, String errmsg, String response) {
					if(destroyed){
						return;
					}
					dismissDialog();

					// On error the previous relation and buttons stay as they were.
					showShortToastMsg(errmsg);
				}
			});
		}
	}

	/**
	 * Runs after every showRelation and attaches fresh listeners each time.
	 */
	private void updateButtons(){
		// Hide all four first so buttons from a previous relation do not stay visible.
		confirm.setVisibility(View.GONE);
		cancel.setVisibility(View.GONE);
		change.setVisibility(View.GONE);
		go.setVisibility(View.GONE);

		switch (relationType){
			// No break here: ta shows confirm and then falls into the wo/hu branch, so it also
			// shows cancel.
			case ta:{
				confirm.setVisibility(View.VISIBLE);
			}
			case wo:
			case hu:{
				cancel.setVisibility(View.VISIBLE);
				break;
			}
			case mu:
			case zi:{
				// Exactly one of change and go appears: no relation or is_corelated 2 gives
				// change, any other value gives go.
				if(relation == null || relation.getIs_corelated() == 2){
					change.setVisibility(View.VISIBLE);
				}
				if(relation != null && relation.getIs_corelated() != 2){
					go.setVisibility(View.VISIBLE);
				}
				break;
			}
		}

		// Shared by confirm and cancel; both outcomes reload so the buttons follow the server's
		// state.
		NetworkManager.Callback<ResponseData> callback = new NetworkManager.Callback<ResponseData>() {
			@Override
			public void onSucc(ResponseData response) {
				if(destroyed){
					return;
				}

				showShortToastMsg(response.getResmsg());

				loadRelation();
			}

			@Override
			public void onError(int errcode, String errmsg, String response) {
				if(destroyed){
					return;
				}

				showShortToastMsg(errmsg);

				loadRelation();
			}
		};

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both minds are needed for their ids; otherwise the click does nothing.
				if(relation == null || relation.getMother_mind() == null || relation.getSon_mind() == null){
					return;
				}

				showLoadingDialog();
				NetworkManager.getInstance().confirmRelation(relation.getMother_mind().getId(),relation.getSon_mind().getId(),callback);
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(relation == null || relation.getMother_mind() == null || relation.getSon_mind() == null){
					return;
				}

				showLoadingDialog();
				NetworkManager.getInstance().cancelRelation(relation.getMother_mind().getId(),relation.getSon_mind().getId(),callback);
			}
		});

		change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(relation == null){
					return;
				}

				// Opens the list for whichever side has id mindId, mother checked first; if
				// neither matches nothing opens.
				Mind mind = null;
				if(relation.getMother_mind() != null && relation.getMother_mind().getId() == mindId){
					mind = relation.getMother_mind();
				}else if(relation.getSon_mind() != null && relation.getSon_mind().getId() == mindId){
					mind = relation.getSon_mind();
				}

				if(mind != null){
					Navigator.openMindRelationList(ZimuActivity.this, mind, relationType, REQ_CODE_ZIMU);
				}
			}
		});

		go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(relation == null || relation.getMother_mind() == null || relation.getSon_mind() == null){
					return;
				}

				Navigator.openRelation(ZimuActivity.this,relation.getMother_mind(),relation.getSon_mind(),relationType);
			}
		});
	}

	/**
	 * A null relation clears both minds in the view.
	 */
	private void showRelation(MindRelation relation){
		this.relation = relation;

		zimu.setMumind(relation == null ? null : relation.getMother_mind());
		zimu.setZimind(relation == null ? null : relation.getSon_mind());
		zimu.setListener(this);
		zimu.refresh();

		updateButtons();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A returned null mind sets otherMindId to 0; if mindId is also 0 the reload shows an
		// empty relation.
		if(requestCode == REQ_CODE_ZIMU && resultCode == RESULT_OK){
			Mind mind = (Mind) data.getSerializableExtra("mind");
			otherMindId = mind == null ? 0 : mind.getId();
			loadRelation();
		}
	}

	/**
	 * After confirmation, toggles whether the son mind is related in content, then sends the whole
	 * relation to the server.
	 */
	@Override
	public void onStepRelate(final MindContent content) {
		if(relation == null){
			return;
		}

		final Mind son = relation.getSon_mind();

		DialogInterface.OnDismissListener dismissListener;
		Dialog dialog;
		MindContent.Relation realtion = content.getRealation(son);
		// Both "related" results offer removal; any other result offers adding.
		if(realtion == MindContent.Relation.more_and_related || realtion == MindContent.Relation.one_and_related) {
			dialog = CustomDialog.showDialog(this, "确认", "您确认要取消原关联吗", R.string.confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();

					// content changes locally before the request, and the reload afterwards
					// replaces what is shown.
					content.removeRelated(son);

					showLoadingDialog();
					NetworkManager.getInstance().updateRelation(relation, new NetworkManager.Callback<ResponseData>() {
						@Override
						public void onSucc(ResponseData response) {
							if(destroyed){
								return;
							}

							showShortToastMsg(response.getResmsg());

							loadRelation();
						}

						@Override
						public void onError(int errcode, String errmsg, String response) {
							if(destroyed){
								return;
							}

							showShortToastMsg(errmsg);

							loadRelation();
						}
					});
				}
			}, R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();

					zimu.refresh();
				}
			});
			// Attached after showDialog returns, so the view refreshes on every dismissal,
			// including confirm and cancel.
			dismissListener = new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					zimu.refresh();
				}
			};
		}else{
			dialog = CustomDialog.showDialog(this, "确认", "建立关联", R.string.confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();

					content.addRelated(son);

					showLoadingDialog();
					NetworkManager.getInstance().updateRelation(relation, new NetworkManager.Callback<ResponseData>() {
						@Override
						public void onSucc(ResponseData response) {
							if(destroyed){
								return;
							}

							showShortToastMsg(response.getResmsg());

							loadRelation();
						}

						@Override
						public void onError(int errcode, String errmsg, String response) {
							if(destroyed){
								return;
							}

							showShortToastMsg(errmsg);

							loadRelation();
						}
					});
				}
			}, R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.dismiss();

					zimu.refresh();
				}
			});
			dismissListener = new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					zimu.refresh();
				}
			};
		}
		// Whichever branch ran, its listener is attached here.
		dialog.setOnDismissListener(dismissListener);
	}

	@Override
	public void onMindClick(Mind mind, boolean related) {
		// A null mind stands for the empty slot: open the list for this screen's own side, which
		// may be null if neither side has mindId.
		if(mind == null){
			if(relation == null){
				return;
			}

			Mind fake = null;
			if(relation.getMother_mind() != null && relation.getMother_mind().getId() == mindId) {
				fake = relation.getMother_mind();
			}else if(relation.getSon_mind() != null && relation.getSon_mind().getId() == mindId){
				fake = relation.getSon_mind();
			}
			Navigator.openMindRelationList(this,fake,relationType,REQ_CODE_ZIMU);
		}else{
			// The loading dialog shows before opening the clicked mind by its id.
			showLoadingDialog();
			Navigator.openMindById(this,mind.getId(),dialog,false);
		}
	}

	@Override
	public void onStepClick(MindContent mindContent) {
	}
}
