/*
 * Runs the editor screen for creating or changing a Mind. It reads the mind to edit and a search
 * mind from the intent and loads both into MindView. The title text comes from the EditText. Most
 * popup-menu actions go through saveMindInternal: it picks an operation type, fills the mind from
 * the view, may ask for confirmation, and then sendMind posts the update and runs a follow-up
 * Runnable on success. currentMind is shared state that each successful server reply replaces, so
 * the follow-ups read the returned mind. hasChanges records any save and becomes RESULT_OK on
 * exit.
 */
package com.torsalor;

import androidx.appcompat.widget.PopupMenu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Mind;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.MindView;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.data.NetworkManager.Callback;
import app.data.NetworkManager.Enums;
import app.preference.AppPreferences;
import app.im.team.MindBinder;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class AddMindActivity extends BaseActivity {

	public static final int MIND_REQUEST_CODE = 1;

	@BindView(R.id.title)
	public TextView title;
	
	@BindView(R.id.title2)
	public TextView title2;
	
	@BindView(R.id.title_bar)
	public LinearLayout titleBar;

	@BindView(R.id.title_group)
	public LinearLayout titleGroup;
	
	@BindView(R.id.mind_view)
	public MindView mindView;

	@BindView(R.id.title_text)
	public TextView titleText;
	
	@BindView(R.id.title_left)
	public TextView titleLeft;
	
	@BindView(R.id.title_right)
	public TextView titleRight;

	@BindView(R.id.title_sub_right)
	public TextView titleSubRight;

	@BindView(R.id.input)
	public EditText input;

	/**
	 * True when no mind was passed in or its status is 2. It decides which of the draft and
	 * publish menu items is removed, and whether a non-save request becomes draft or publish.
	 */
	private boolean isDraftMode = false;
	private Mind currentMind;
	/**
	 * Only handed to MindView.load; this class does not read it otherwise.
	 */
	private Mind searchMind;
	/**
	 * The mind last sent by request-publish, kept so the error handlers, openPendingMindPage and
	 * request code 1137 can reach it after the dialogs close.
	 */
	private Mind pendingMind;
	/**
	 * Set after any successful server operation or certain child results; exitEditor turns it into
	 * RESULT_OK so the caller knows to refresh.
	 */
	private boolean hasChanges = false;

	private int mindType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addmind);

		ButterKnife.bind(this);
		
		currentMind = (Mind) getIntent().getSerializableExtra("mind");
		searchMind = (Mind) getIntent().getSerializableExtra("search_mind");
		mindType = getIntent().getIntExtra("type", 0);
		
		// For example, a mind with status 1 gives false, and a missing mind or a status-2 mind
		// gives true.
		isDraftMode = (currentMind == null || currentMind.getStatus() == 2);
		
		int titleId = currentMind == null ? R.string.addmind : R.string.modifymind;
		
		// The four item specs map in order to titleText, titleLeft, titleRight and titleSubRight;
		// -1 marks an unused icon, text or colour slot.
		ViewBinder.bindQuad(new ViewBinder.ItemSpec(true, -1, titleId, R.color.white),
				new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
				new ViewBinder.ItemSpec(true, R.mipmap.nav_dropdown_toggle, -1, -1),
				new ViewBinder.ItemSpec(true, -1, R.string.read, R.color.white), R.color.color_4490f0, titleBar,
				titleText, titleLeft, titleRight, titleSubRight);

		// MindView launches activities through this host, so their results come back to this
		// activity's onActivityResult.
		mindView.load(new MindView.ViewHost() {
			@Override
			public Context getHostContext() {
				return AddMindActivity.this;
			}

			@Override
			public void showToast(int strId) {
				showShortToast(strId);
			}

			@Override
			public void startActivityForResult(Intent intent, int requestCode) {
				AddMindActivity.this.startActivityForResult(intent, requestCode);
			}
		}, currentMind, false, searchMind);
		
		// Hides the title group while MindView's input is showing, so the input is not covered.
		mindView.setInputVisibleListener(new MindView.InputVisibleListener() {
			@Override
			public void onVisibilityChanged(boolean visible) {
				titleGroup.setVisibility(visible ? View.GONE : View.VISIBLE);
			}
		});
		
		title.setText(AppSession.currentUser.getNickname());
		
		// A new mind has no score, so 0 is shown. Its title is restored from MindView's cache, and
		// every edit is written back to that cache and passed to mindView.saveMind, so an unsent
		// title is kept with the cached mind.
		if(currentMind == null) {
			title2.setText("0");
			Mind cache = mindView.getCache();
			if(cache != null) {
				input.setText(cache.getTitle());
			}
			input.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					Mind cache = mindView.getCache();
					if(cache != null) {
						cache.setTitle(s.toString());
						mindView.saveMind();
					}
				}
			});
		}else {
			// An existing mind shows its own score and title, and no cache listener is attached.
			title2.setText("" + currentMind.getScore());
			input.setText(currentMind.getTitle());
		}
	}

	@OnClick({ R.id.title_left, R.id.title_right, R.id.title_sub_right })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			exitEditor();
			break;
		case R.id.title_sub_right:
			previewMind();
			break;
		case R.id.title_right:
			// The menu is rebuilt on every tap; its items are trimmed further down, before show().
			PopupMenu menuPopup = new PopupMenu(this, v);
			menuPopup.getMenuInflater().inflate(R.menu.add_mind_menu, menuPopup.getMenu());
			menuPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					switch (item.getItemId()) {
					case R.id.save:
						saveMind(true, null);
						break;
						
					case R.id.publish:
						// Publish and draft both pass isSave false; saveMindInternal then picks
						// publish or draft from isDraftMode. On success the cache is cleared and a
						// main tab opens.
						saveMind(false, new Runnable() {
							@Override
							public void run() {
								mindView.clearCache();
								Navigator.openMainTabWithMind(AddMindActivity.this, 1, currentMind);
							}
						});
						break;
					
					case R.id.draft:
						saveMind(false, new Runnable() {
							@Override
							public void run() {
								mindView.clearCache();
								Navigator.openMainTab(AddMindActivity.this, 2);
							}
						});
						break;
					case R.id.request_publish:
						// Request-publish builds its own request instead of calling
						// saveMindInternal. An empty input sets the title to "" here, whereas
						// saveMindInternal keeps the old title.
						Mind mind;
						
						if(currentMind == null) {
							mind = new Mind();
						}else {
							mind = currentMind;
						}

						mind.setTitle(TextUtils.isEmpty(input.getText()) ? "" : input.getText().toString());

						MindBinder.fillContents(mind, mindView);
						// With no contents nothing is sent and no dialog is shown.
						if (mind.getContents().size() == 0) {
							showShortToast(R.string.addmind_toast3);
							break;
						}

						pendingMind = mind;
						
						CustomDialog.showDialog(AddMindActivity.this,
								getResources().getString(R.string.notice),
								"发行成功后，该脑图将向全社会公开，确定要申请发行吗？",
								R.string.confirm, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										
										showProgressDialog(getResources().getString(R.string.requestpublish_loadtext));
										NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(),
												Enums.MindOperType.requestPublish, pendingMind,
												new Callback<Mind>() {
													@Override
													public void onSucc(Mind t) {
														// The reply can arrive after the activity is
														// destroyed; returning early skips all UI work on a
														// dead screen.
														if (destroyed) {
                                                        	return;
                                                        }
														currentMind = t;
														if(currentMind.getUser() == null) {
															currentMind.setUser(AppSession.currentUser);
														}
														dismissDialog();
														showShortToast(R.string.opesucc);
														hasChanges = true;

														mindView.clearCache();
														Navigator.openMainTabWithMind(AddMindActivity.this, 1,
																currentMind);
													}

													@Override
													public void onError(int errCode, String errMsg, String extra) {
														dismissDialog();
														
														// Code 202 goes straight to the pending page. Codes
														// 101, 102, 201, 203 and 204 fall through to one
														// dialog that shows errMsg, with a per-code confirm
														// action. Code 205 opens the duplicate list, and any
														// other code is only a toast.
														if(errCode == 202) {
															openPendingMindPage();
														}else {
															DialogInterface.OnClickListener listener = null;
															DialogInterface.OnClickListener cancelListener = null;
															int btniId = -1;
															int messageId = -1;
															String title = "";
															
															if(errCode == 101) {
																title = getResources().getString(R.string.notice);
																messageId = R.string.check_group;
																btniId = R.string.cancel;
																listener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																		openActivity(ContactTribalListActivity.class);
																	}
																};
															}else if(errCode == 102){
																title = getResources().getString(R.string.notice);
																messageId = R.string.gofill;
																btniId = R.string.cancel;
																listener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																		Navigator.openMyInfoWithUser(AddMindActivity.this, null);
																	}
																};
															}else if(errCode == 201) {
																// Codes 201 and 204 leave btniId at -1 and
																// cancelListener null, unlike 101, 102 and 203,
																// which set a cancel button.
																title = getResources().getString(R.string.notice);
																messageId = R.string.check;
																listener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																		Navigator.openReadmeWebview(AddMindActivity.this,
																				R.string.okyuanreadme, "https://help.example/mobile/help/issueprinciple");
																	}
																};
															}else if(errCode == 203) {
																title = getResources().getString(R.string.notice);
																messageId = R.string.publish2;
																btniId = R.string.cancel;
																listener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																		openPendingMindPage();
																	}
																};
																cancelListener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																	}
																};
															}else if(errCode == 204) {
																title = getResources().getString(R.string.notice);
																messageId = R.string.ikonwn;
																listener = new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																	}
																};
															}else if(errCode == 205) {
																// Uses the id of pendingMind as it was sent, so a
																// new mind reports its unsaved id.
																showDuplicateDialog(errMsg, extra, pendingMind.getId());
																return;
															}else {
																showShortToastMsg(errMsg);
																return;
															}

															CustomDialog.showDialog(AddMindActivity.this,
																	title, errMsg,
																	messageId, listener, btniId, cancelListener);
														}
													}
												});
									}
								}, R.string.cancel, null);
						break;
						
					case R.id.record_audio:
						Navigator.openMindAudioRecord(AddMindActivity.this, currentMind);
						break;
						
					case R.id.workpublish:
						// checkWorkPublish sends the mind without a success toast (see sendMind),
						// then opens work publishing with the returned id, or 0 if there is no
						// mind.
						saveMindInternal(false, Enums.MindOperType.checkWorkPublish, null, new Runnable() {
							@Override
							public void run() {
								Navigator.openWorkPublish(AddMindActivity.this,
										currentMind == null ? 0L : currentMind.getId());
							}
						});
						break;
					case R.id.rel_files:
						openFileSelector();
						break;

					// The content page needs a saved mind; a new one is saved first, and the page
					// opens with the mind the server returned.
					case R.id.mind_content:
						if(currentMind != null) {
							Navigator.openMindContent(AddMindActivity.this, currentMind);
						}else {
							saveMind(true, new Runnable() {
								@Override
								public void run() {
									Navigator.openMindContent(AddMindActivity.this, currentMind);
								}
							});
						}
						break;
					
					case R.id.delete:
						showDeleteConfirm();
						break;
						
					// Clears only the local title and contents of currentMind; nothing is sent
					// until the next save.
					case R.id.refresh:
						if(currentMind != null) {
							currentMind.setTitle(null);
							currentMind.getContents().clear();
						}
						
						input.setText("");
						mindView.reset();
						break;
					}
					return true;
				}
			});

			// Example: an existing mind with status 1 is not in draft mode, so publish is removed
			// and draft stays; a draft that is already published loses both draft and publish.
			if (isDraftMode) {
				menuPopup.getMenu().removeItem(R.id.draft);
				if (currentMind != null && currentMind.is_publish()) {
					menuPopup.getMenu().removeItem(R.id.publish);
				}
			} else {
				menuPopup.getMenu().removeItem(R.id.publish);
			}
			
			// Audio recording is offered only for an existing mind that is published or has
			// publish_to equal to 1.
			if(currentMind == null || (!currentMind.is_publish() && currentMind.getPublish_to() != 1)) {
				menuPopup.getMenu().removeItem(R.id.record_audio);
			}
			
			menuPopup.show();
			break;
		}
	}
	
	/**
	 * Does nothing for an unsaved mind, because there is nothing on the server to delete.
	 */
	private void showDeleteConfirm() {
		if(currentMind == null) {
			return;
		}
		
		CustomDialog.showResDialog(AddMindActivity.this,
				R.string.info, R.string.deleteinfo,
				R.string.delete, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						
						showLoadingDialog();
						NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), Enums.MindOperType.delete,
								currentMind, new Callback<Mind>() {
							@Override
							public void onSucc(Mind t) {
								if (destroyed) {
                                	return;
                                }
								dismissDialog();
								showShortToast(R.string.delete_succ);
								// Finishes with result code 1000 directly instead of going through
								// exitEditor, so the caller sees the deletion rather than
								// RESULT_OK.
								setResult(1000);
								finish();
							}

							@Override
							public void onError(int errCode, String errMsg, String extra) {
								dismissDialog();
								showShortToastMsg(errMsg);
							}
						});
					}
				}, R.string.cancel, null);
	}

	/**
	 * 发送添加脑图网络请求
     */
	private void sendMind(Enums.MindOperType operType, final Mind mind, final boolean isSave,
						  final Runnable callback, long mindId) {

		// The three publishing operations show the publish progress text; every other type shows
		// the generic loading dialog.
		if(operType == Enums.MindOperType.publish
				|| operType == Enums.MindOperType.checkWorkPublish
				|| operType == Enums.MindOperType.workPublish) {
			showProgressDialog(getResources().getString(R.string.publish_loadtext));
		}else {
			showLoadingDialog();
		}

		NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), operType, mind,
				new Callback<Mind>() {
					@Override
					public void onSucc(Mind t) {
						if (destroyed) {
                            return;
                        }
						dismissDialog();
						// The reply replaces currentMind, so callbacks and later saves use the
						// server's copy and its id.
						currentMind = t;
						if(currentMind != null && currentMind.getUser() == null) {
							currentMind.setUser(AppSession.currentUser);
						}

						// Toast choice: draft gives opesucc, any other non-save type gives
						// publish_succ, and add or update with isSave gives save_succ.
						// checkWorkPublish shows nothing.
						if(operType != Enums.MindOperType.checkWorkPublish) {
							int msgId = R.string.save_succ;
							if (operType == Enums.MindOperType.draft) {
								msgId = R.string.opesucc;
							} else if (!isSave) {
								msgId = R.string.publish_succ;
							}

							showShortToast(msgId);
						}

						// The callback runs only on success, after currentMind is updated, so it
						// can read the new mind.
						hasChanges = true;
						if (callback != null) {
							callback.run();
						}
					}

					@Override
					public void onError(int errCode, String errMsg, String extra) {
						dismissDialog();
						// mindId was captured before the request, so the duplicate list gets the
						// id as sent.
						if (errCode == 205) {
							showDuplicateDialog(errMsg, extra, mindId);
						} else {
							showShortToastMsg(errMsg);
						}
					}
				});
	}

	/**
	 * Opens the price page for the mind last sent by request-publish.
	 */
	private void openPendingMindPage() {
		Navigator.openSetPrice(this, pendingMind);
	}

	/**
	 * 提示有相同的脑图
     */
	private void showDuplicateDialog(String errMsg, final String extra, final long mindId) {
		// extra is parsed as a JSON array of Mind only when the user confirms. It is then copied
		// into an ArrayList for Navigator, together with the id of the mind being edited.
		CustomDialog.showDialog(AddMindActivity.this,
				getResources().getString(R.string.notice), errMsg,
				R.string.checksame, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {
						dialog.dismiss();
						List<Mind> list = JSON.parseArray(extra, Mind.class);
						ArrayList<Mind> listData = new ArrayList<>();
						listData.addAll(list);
						Navigator.openSameMindList(AddMindActivity.this, listData, mindId);
					}
				}, R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {
						dialog.dismiss();
					}
				});
	}
	
	/**
	 * Saves first so the preview shows the stored version with a server id.
	 */
	private void previewMind() {
		saveMind(true, new Runnable() {
			@Override
			public void run() {
				Navigator.openMind(AddMindActivity.this, currentMind);
			}
		});
	}
	
	/**
	 * 打开文件选择
	 */
	private void openFileSelector() {
		// Files attach by mind id, so an unsaved mind only gets a toast.
		if(currentMind == null) {
			showShortToastMsg("请先创建脑图");
			return;
		}
		
		Navigator.openMyFile(this, currentMind.getId(), MyFileActivity.FileMode.fromMindSel);
	}

	/**
	 * 添加或修改脑图
	 */
	private void saveMindInternal(boolean isSave, Enums.MindOperType operType, String publish_to_team_list, final Runnable callback) {
		// An explicit operType wins. Otherwise: a new mind gives add when saving and publish when
		// not; an existing mind gives update when saving, and when not saving gives draft outside
		// draft mode and publish inside it.
		Enums.MindOperType type = Enums.MindOperType.add;

		if(operType != null) {
			type = operType;
		}else {

			if(currentMind == null) {
				if(!isSave) {
					type = Enums.MindOperType.publish;
				}
			}else {
				if(isSave) {
					type = Enums.MindOperType.update;
				}else {
					if(!isDraftMode) {
						type = Enums.MindOperType.draft;
					}else {
						type = Enums.MindOperType.publish;
					}
				}
			}
		}

		// Edits are written into currentMind itself, so they stay on that object even if the
		// request fails.
		final Mind mind = currentMind == null ? new Mind() : currentMind;

		// Empty input keeps the mind's current title rather than clearing it.
		if(!TextUtils.isEmpty(input.getText())) {
			mind.setTitle(input.getText().toString());
		}
		
		MindBinder.fillContents(mind, mindView);
		// Returns before any dialog or request, so the callback never runs.
		if (mind.getContents().size() == 0) {
			showShortToast(R.string.addmind_toast3);
			return;
		}

		final long mindId = mind.getId();

		// The team list is replaced only when a non-empty one is passed in, as from request code
		// 1147.
		if(!TextUtils.isEmpty(publish_to_team_list)) {
			mind.publish_to_team_list = publish_to_team_list;
		}

		boolean toolType;
		// Confirmation is needed only when all three hold: the mind targets a team (publish_to 1
		// or a team list), the type is publish, and it has an audio URL.
		toolType = mind.getPublish_to() == 1 || !TextUtils.isEmpty(mind.publish_to_team_list);

		boolean opType;
		opType = type == Enums.MindOperType.publish;

		boolean audioTipType;
		audioTipType = !TextUtils.isEmpty(mind.getAudio_url());

		// A final copy of type is needed so the dialog listener can capture it.
		final Enums.MindOperType mindOperType = type;
		if(toolType && opType && audioTipType) {
			CustomDialog.showDialog(AddMindActivity.this,
					getResources().getString(R.string.notice),
					"企业内转为社会公开脑图，脑图原有录音将自动删除, 确认向全社会公开吗?",
					R.string.confirm, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();
							sendMind(mindOperType, mind, isSave, callback, mindId);
						}
					}, R.string.cancel, null);
		}else {
			sendMind(type, mind, isSave, callback, mindId);
		}
	}

	/**
	 * Lets saveMindInternal pick the operation type from isSave and the current state.
	 */
	private void saveMind(boolean isSave, final Runnable callback) {
		saveMindInternal(isSave, null, null, callback);
	}


	/**
	 * key has the form "section:index". For example, "step:3" sets elements 1 and 2 of
	 * steps.get(3) to the title and image, while "head:0" sets head slot 0. An unknown section
	 * only saves. A key without a colon or with a non-numeric index throws from the array access
	 * or parseInt.
	 */
	public void updateMoreItem(String mTitle, String imgUrl, String key, Runnable callback) {
		String[] keyArray = key.split(":");
		int index = Integer.parseInt(keyArray[1]);
		if (keyArray[0].equals("head")) {
			mindView.getHeadMore()[index] = mTitle;
			mindView.getHeadMoreImage()[index] = imgUrl;
		} else if (keyArray[0].equals("foot")) {
			mindView.getFootMore()[index] = mTitle;
			mindView.getFootMoreImage()[index] = imgUrl;
		} else if (keyArray[0].equals("step")) {
			mindView.getSteps().get(index)[1] = mTitle;
			mindView.getSteps().get(index)[2] = imgUrl;
		}

		mindView.saveMind();
		saveMind(true, callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Each request code is checked on its own, and only RESULT_OK results are handled.
		if (requestCode == 1137 && resultCode == Activity.RESULT_OK) {
			openPendingMindPage();
		}
		
		// The mind is treated as published: changes are flagged, the cache is cleared and the main
		// tab opens with the current mind.
		if (requestCode == 1139 && resultCode == Activity.RESULT_OK) {
			hasChanges = true;
			mindView.clearCache();
			Navigator.openMainTabWithMind(this, 1, currentMind);
		}

		// The "data" extra is used as the team list for a workPublish send.
		if (requestCode == 1147 && resultCode == Activity.RESULT_OK) {
			String userIds = data.getStringExtra("data");
			saveMindInternal(false, Enums.MindOperType.workPublish, userIds, new Runnable() {
				@Override
				public void run() {
					mindView.clearCache();
					Navigator.openMainTabWithMind(AddMindActivity.this, 1, currentMind);
				}
			});
		}
		
		if(requestCode == 1149 && resultCode == Activity.RESULT_OK) {
			String audioUrl = data.getStringExtra("data");
			String title = data.getStringExtra("name");
			int duration = 0;
			
			// Audio can only attach to a saved mind, because the stored audio info is keyed by its
			// id.
			if(currentMind == null) {
				return;
			}

			final String mindIdKey = "" + currentMind.getId();
			String audioInfo = AppPreferences.getInstance().getMindAudio(mindIdKey);
			if(!TextUtils.isEmpty(audioInfo)) {
				// The duration is the second segment after a fixed-separator split. Example: info
				// whose second segment is "42" gives 42. A bad number or too few segments leaves
				// the duration at 0.
				String[] arrs = audioInfo.split("@qqW3#wwds");
				if(arrs != null && arrs.length >= 2) {
					try {
						duration = Integer.parseInt(arrs[1]);
					}catch(Exception e) {}
				}
			}

			currentMind.setAudio_title(title);
			currentMind.setAudio_url(audioUrl);
			currentMind.setAudio_duration(duration);
			
			saveMind(true, new Runnable() {
				@Override
				public void run() {
					// The stored audio info is blanked only after the save succeeds.
					AppPreferences.getInstance().saveMindAudio(mindIdKey, "");
				}
			});
		}

		if(requestCode == 1170 && resultCode == Activity.RESULT_OK) {
			hasChanges = true;
		}
	}

	@Override
	public void onBackPressed() {
		exitEditor();
	}

	private void exitEditor() {
		// Without any change the activity finishes with the default cancelled result.
		if (hasChanges) {
			setResult(Activity.RESULT_OK);
		}

		finish();
	}
	
}
