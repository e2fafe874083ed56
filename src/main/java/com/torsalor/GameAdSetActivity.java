/*
 * Lets the user create or edit the assignment of a rewarded person for a game, with an ad text, a
 * total amount, a per-user limit and an optional linked mind map or event. A non-zero game_ad_id
 * extra puts the screen in edit mode: the existing record is loaded, and its values fill the form
 * and act as fallbacks. The user is found by typing an 11-character phone number. The linked item
 * is picked on another screen and comes back through onActivityResult. The save handler checks the
 * form, sorts out the user, type code and item id from the fresh picks or the loaded record, and
 * sends them to saveGameAd.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Event;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.Mind;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.User;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class GameAdSetActivity extends BaseActivity {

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

    @BindView(R.id.add)
    public TextView add;

    @BindView(R.id.person)
    public EditText person;

    @BindView(R.id.personlabel)
    public TextView personlabel;

    @BindView(R.id.type_group)
    public RadioGroup typeGroup;

    @BindView(R.id.type_text)
    public RadioButton typeText;

    @BindView(R.id.type_mind)
    public RadioButton typeMind;

    @BindView(R.id.type_event)
    public RadioButton typeEvent;

    @BindView(R.id.content)
    public EditText content;

    @BindView(R.id.text_group)
    public LinearLayout textGroup;

    @BindView(R.id.select_group)
    public LinearLayout selectGroup;

    @BindView(R.id.money)
    public EditText money;

    @BindView(R.id.sel_id_title)
    public TextView selIdTitle;

    @BindView(R.id.sel_id_value)
    public TextView selIdValue;

    @BindView(R.id.moneylimit)
    public EditText moneylimit;

    /**
     * Both ids come from intent extras and default to 0. A gameAdId of 0 means create mode, and
     * any other value means edit mode.
     */
    private long gameId;

    private long gameAdId;

    /**
     * Filled by the phone lookup. When set, it takes priority over selectedPerson's user id, both
     * on save and when opening the pickers.
     */
    private User selectedUser;

    /**
     * The record loaded in edit mode. It stays null in create mode, and also in edit mode until
     * the load succeeds.
     */
    private GamePerson selectedPerson;

    private Mind selectedMind;

    /**
     * At most one of these two is non-null after a pick, because onActivityResult clears the other
     * one.
     */
    private Event selectedEvent;

    private SaleEvent selectedSaleEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_setad);

        ButterKnife.bind(this);

        gameId = getIntent().getLongExtra("id", 0l);
        gameAdId = getIntent().getLongExtra("game_ad_id", 0l);

        // The title text differs between create mode (gameAdId 0) and edit mode.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, gameAdId == 0 ? "设置奖学人" : "修改奖学人", R.color.white)
                , new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , ViewBinder.ItemSpec.EMPTY
                , R.color.color_4490f0
                , titleBar, titleText, titleLeft, titleRight);


        // Only changes what the picker row shows. The type actually sent is read again from the
        // checked button at save time.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.type_text:
                        // The text type has no linked item, so the picker row is hidden.
                        selectGroup.setVisibility(View.GONE);

                        break;

                    case R.id.type_mind:
                        selectGroup.setVisibility(View.VISIBLE);
                        selIdTitle.setText("设置脑图");
                        selIdValue.setText("选择脑图");
                        break;


                    case R.id.type_event:
                        selectGroup.setVisibility(View.VISIBLE);
                        selIdTitle.setText("设置活动");
                        selIdValue.setText("选择活动");
                        break;

                    default:
                        break;
                }
            }
        });


        person.addTextChangedListener(phoneWatcher);


        // Edit mode: load the existing record so the form can be prefilled.
        if (gameAdId != 0) {

            showLoadingDialog();
            // The request is keyed by gameId, not gameAdId.
            NetworkManager.getInstance().getGamePerson(
                    gameId
                    , new NetworkManager.Callback<GamePerson>() {
                        @Override
                        public void onSucc(GamePerson data) {
                            // The callback can arrive after the activity has been destroyed, so
                            // views are touched only while it is alive.
                            if (destroyed) {
                                return;
                            }

                            dismissDialog();

                            selectedPerson = data;

                            // The watcher is detached while the field is cleared, so this
                            // programmatic change does not reach phoneWatcher. The label shows the
                            // loaded user's nickname instead.
                            person.removeTextChangedListener(GameAdSetActivity.this.phoneWatcher);
                            personlabel.setVisibility(View.VISIBLE);
                            personlabel.setText(data.getUser_nick_name());
                            person.setText("");
                            person.addTextChangedListener(phoneWatcher);

                            // Maps the stored type to a radio button: 0 is text, 1 is mind map,
                            // and both 2 (event) and 3 (sale event) are the event button. Checking
                            // a button also fires the listener above, which updates the picker
                            // row. Any other type leaves all buttons as they are.
                            if(0 == data.getType()) {
                                typeText.setChecked(true);
                            } else if (1 == data.getType()) {
                                typeMind.setChecked(true);
                            } else if (2 == data.getType() || 3 == data.getType()) {
                                typeEvent.setChecked(true);
                            }

                            money.setText(""+data.getTotal_money());
                            moneylimit.setText(""+data.getLimit_money_per_user());
                            content.setText(""+data.getTitle());

                        }

                        @Override
                        public void onError(int code, String msg, String silentMsg) {
                            if (destroyed) {
                                return;
                            }

                            dismissDialog();
                            showShortToastMsg(msg);
                        }
                    }
            );


        }
    }

    @OnClick({R.id.title_left, R.id.add, R.id.sel_id_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.add:
                // Captured before the async save, so the toast shows the mode that was in effect
                // when the request was sent.
                final boolean created = (gameAdId == 0);
                final long gameId1 = this.gameId;
                long gameAdId1 = this.gameAdId;
                long adUserId = 0;
                int adType = 0;
                long items_id = 0;
                // The type code stays 0 for the text button or when no button is checked. The
                // event button gives 2 here, and that may change to 3 further down for a sale
                // event.
                switch (typeGroup.getCheckedRadioButtonId()) {


                    case R.id.type_mind:
                        adType = 1;
                        break;


                    case R.id.type_event:
                        adType = 2;
                        break;

                }

                // Create mode requires a user found by phone. Edit mode returns without a message
                // if the record has not loaded. Otherwise it uses the newly looked-up user if
                // there is one, or else the record's user id.
                if (this.gameAdId == 0) {

                    if (selectedUser == null) {

                        showShortToastMsg("请选择奖学人");
                        return;
                    }

                    adUserId = selectedUser.getId();
                } else {

                    if (selectedPerson == null) {
                        return;
                    }
                    adUserId = selectedUser == null ? selectedPerson.getUser_id() : selectedUser.getId();
                }

                if (TextUtils.isEmpty(money.getText())) {
                    showShortToastMsg("请设置奖学金金额");
                    return;
                }
                if (TextUtils.isEmpty(moneylimit.getText())) {
                    showShortToastMsg("请设置额度限制");
                    return;
                }
                final double moneyVal;
                final double moneylimitVal;
                try {
                    // A value such as "12.5" parses. Text like "abc" makes either parse throw, and
                    // both failures show the amount prompt.
                    moneyVal = Double.parseDouble(money.getText().toString());
                    moneylimitVal = Double.parseDouble(moneylimit.getText().toString());
                } catch (NumberFormatException e) {
                    showShortToastMsg("请设置奖学金金额");
                    return;
                }
                if (TextUtils.isEmpty(content.getText())) {
                    showShortToastMsg("请设置广告语");
                    return;
                }
                String title = content.getText().toString();

                String ad_type = "" + adType;
                // items_id stays 0 for type 0, because text ads have no linked item.
                switch (adType) {
                    case 1: {

                        if (this.gameAdId == 0) {
                            if (selectedMind == null) {

                                showShortToastMsg("请选择脑图");
                                return;
                            }
                            items_id = selectedMind.getId();
                        } else {

                            // In edit mode, a fresh mind map pick replaces the stored business id.
                            // Without one, the record's own id is kept.
                            if (selectedMind != null) {
                                items_id = selectedMind.getId();
                            } else {
                                items_id = selectedPerson.getBusiness_id();
                            }

                        }

                        break;
                    }
                    case 2: {

                        // a sale event is sent with type "3"
                        if (this.gameAdId == 0) {
                            if (selectedEvent == null && selectedSaleEvent == null) {

                                showShortToastMsg("请选择活动");
                                return;
                            }
                            if (selectedEvent != null) {
                                items_id = selectedEvent.getId();
                            } else {
                                items_id = selectedSaleEvent.getId();
                                ad_type = "3";
                            }
                        } else {

                            // In edit mode, a fresh pick sets both the id and the code (2 for an
                            // event, 3 for a sale event). With no fresh pick, the stored type 3 is
                            // kept, and any other stored type is sent as 2, along with the stored
                            // business id.
                            if (selectedEvent != null || selectedSaleEvent != null) {
                                if (selectedEvent != null) {
                                    items_id = selectedEvent.getId();
                                    ad_type = "2";
                                } else {
                                    items_id = selectedSaleEvent.getId();
                                    ad_type = "3";
                                }
                            } else {
                                ad_type = "" + (3 == selectedPerson.getType() ? 3 : adType);
                                items_id = selectedPerson.getBusiness_id();
                            }

                        }
                        break;
                    }
                }

                // Copied into final locals so the anonymous callback and the call can capture
                // them.
                final long adUserId1 = adUserId;
                final long finalIts_id = items_id;
                showLoadingDialog();
                NetworkManager.getInstance().saveGameAd(
                        gameAdId1
                        , gameId1
                        , adUserId1
                        , moneyVal
                        , title
                        , ad_type
                        , finalIts_id
                        , moneylimitVal
                        , new NetworkManager.Callback<Void>() {
                            @Override
                            public void onSucc(Void data) {
                                if (destroyed) {
                                    return;
                                }

                                dismissDialog();

                                showShortToastMsg(created ? "设置奖学人成功" : "修改奖学人成功");
                                // RESULT_OK tells the caller that the record changed.
                                setResult(Activity.RESULT_OK);
                                finish();

                            }

                            @Override
                            public void onError(int code, String msg, String silentMsg) {
                                if (destroyed) {
                                    return;
                                }

                                dismissDialog();
                                showShortToastMsg(msg);
                            }
                        }
                );

                break;

            case R.id.sel_id_value: {
                // The mind map button opens the mind map picker. The event and text buttons both
                // lead to the event picker. Each picker needs a user to be chosen first.
                int aType = 0;
                switch (typeGroup.getCheckedRadioButtonId()) {
                    case R.id.type_mind:
                        aType = 1;
                        break;
                }
                if (aType != 0) {
                    openSelectedPersonPageByType();
                } else {
                    openSelectedPersonPage();
                }
            }
            break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1144: mind picked
        if (requestCode == 1144 && resultCode == Activity.RESULT_OK) {

            // Stores the picked mind map and shows its title in the picker row.
            selectedMind = ((Mind) data.getSerializableExtra("mind"));
            selIdValue.setText(selectedMind.getTitle());
        }
        // 1189: event or sale event picked
        if (requestCode == 1189 && resultCode == Activity.RESULT_OK) {

            // The event picker returns either an Event or a SaleEvent under the same key. Other
            // types leave the current selection unchanged.
            Object object = data.getSerializableExtra("data");
            if (object instanceof Event) {
                selectedEvent = (Event) object;
                selectedSaleEvent = null;
                selIdValue.setText(selectedEvent.getTitle());
            } else if (object instanceof SaleEvent) {
                selectedSaleEvent = (SaleEvent) object;
                selectedEvent = null;
                selIdValue.setText(selectedSaleEvent.getTitle());
            }
        }

    }

    /**
     * Starts a lookup only when the text is exactly 11 characters long. Shorter or longer input
     * does nothing, and each edit that lands on 11 characters runs a new lookup.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s != null && s.length() == 11) {
                loadUserByPhone(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Resolves a phone number to a user and shows their nickname under the field. On error, only a
     * toast is shown, and any earlier selectedUser stays in place.
     */
    private void loadUserByPhone(final String phone) {

        showLoadingDialog();

        NetworkManager.getInstance().getTransferUser(
                phone
                , new NetworkManager.Callback<User>() {
                    @Override
                    public void onSucc(User data) {
                        // Assigned before the destroyed check, so the field is set even if the
                        // screen is already gone.
                        selectedUser = data;

                        if (destroyed) {
                            return;
                        }

                        dismissDialog();

                        person.removeTextChangedListener(phoneWatcher);
                        personlabel.setVisibility(View.VISIBLE);
                        personlabel.setText(data.getNickname());
                        person.addTextChangedListener(phoneWatcher);
                    }

                    @Override
                    public void onError(int code, String msg, String silentMsg) {
                        if (destroyed) {
                            return;
                        }

                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                }
        );
    }

    /**
     * A uid of 0 means no user has been chosen yet, neither by lookup nor from the loaded record.
     * In that case the picker is not opened and the user gets a prompt.
     */
    private void openSelectedPersonPage() {

        long uid = 0;
        if (selectedUser != null) {
            uid = selectedUser.getId();
        } else if (selectedPerson != null) {
            uid = selectedPerson.getUser_id();
        }

        if (uid == 0) {
            showShortToastMsg("请先选择奖励学人");
            return;
        }

        Navigator.openSelectEvent(this, uid);
    }

    /**
     * Same user resolution as openSelectedPersonPage, but opens the mind map picker with the Other
     * list type.
     */
    private void openSelectedPersonPageByType() {

        long uid = 0;
        if (selectedUser != null) {
            uid = selectedUser.getId();
        } else if (selectedPerson != null) {
            uid = selectedPerson.getUser_id();
        }

        if (uid == 0) {
            showShortToastMsg("请先选择奖励学人");
            return;
        }

        Navigator.openSelectMind(this, uid, NetworkManager.Enums.MindListType.Other);
    }
}
