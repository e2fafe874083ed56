/*
 * Builds a treasure request. The user picks a mind, plants and games on other screens, whose
 * results arrive in onActivityResult, and types a count. The displayed total is unit price times
 * the number of selected games times the count, recomputed on every count edit and after each
 * accepted selection. The add button validates the inputs in a fixed order, sends them through
 * addTreasure, and on success finishes with RESULT_OK.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.Game;
import com.torsalor.bean.SJHMind;

import app.game.seat.MindType;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class WBSettingActivity extends ShareActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.sel_sjhmind)
    public TextView selSjhmind;
    @BindView(R.id.sel_zhiwu)
    public TextView selZhiwu;
    @BindView(R.id.sel_gamelist)
    public TextView selGamelist;
    @BindView(R.id.cb_danjia)
    public TextView cbDanjia;
    @BindView(R.id.cb_count)
    public EditText cbCount;
    @BindView(R.id.cb_amount)
    public TextView cbAmount;
    @BindView(R.id.add)
    public TextView add;
    @BindView(R.id.sv)
    public ScrollView sv;
    @BindView(R.id.title_line)
    public View titleLine;

    /**
     * Unit price from the "data" extra, 0 if absent. It is only displayed and sent here, never
     * edited.
     */
    private double unitPrice;
    /**
     * Selections filled from activity results. Each stays null until chosen, and validation treats
     * null as missing.
     */
    private SJHMind sjhMind;
    private ArrayList<MindType> zhiwuTypes;
    private ArrayList<Game> games;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wbsetting);
        unitPrice = getIntent().getDoubleExtra("data", 0);

        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "藏宝设置", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        cbDanjia.setText(unitPrice + " OK元");
        cbCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateAmount();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Works from whatever is currently selected, so it can run before any games are chosen; in
     * that case gCount stays 0 and the total is 0.
     */
    private void updateAmount() {
        int gCount = 0, pCount;
        if (games != null) {
            gCount = games.size();
        }
        try {
            // Empty or non-numeric text, including numbers outside int range, counts as 0 instead
            // of throwing.
            pCount = !TextUtils.isEmpty(cbCount.getText().toString()) ? Integer.parseInt(cbCount.getText().toString()) : 0;
        } catch (NumberFormatException e) {
            pCount = 0;
        }
        // Example: unit price 2.5, 3 games and count 4 show "30.0 OK元".
        cbAmount.setText(unitPrice * gCount * pCount + " OK元");
    }

    @OnClick({R.id.title_left, R.id.sel_sjhmind, R.id.sel_zhiwu, R.id.sel_gamelist, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.sel_sjhmind:
                Navigator.openSjhMindList(this);
                break;
            case R.id.sel_zhiwu:
                Navigator.openZhiwuList(this);
                break;
            case R.id.sel_gamelist:
                Navigator.openGameList(this, true);
                break;
            case R.id.add:
                // Checks run in order and only the first failing one sets message. An empty
                // message means every check passed and the request has been sent.
                String message = "";
                if (sjhMind == null) {
                    message = "请选择思交会脑图";
                } else if (TextUtils.isEmpty(cbCount.getText().toString())) {
                    message = "请输入藏宝数量";
                } else if (games == null || games.size() == 0) {
                    message = "请选择游戏场次";
                } else if (zhiwuTypes == null || zhiwuTypes.size() == 0) {
                    message = "请选择植物";
                } else {
                    String price, shareId, gameIds, count, plants;
                    price = unitPrice + "";
                    shareId = sjhMind.getShare_id() + "";
                    // Game ids and plant codes are sent as comma-joined lists with a trailing
                    // comma, for example "12,15,".
                    gameIds = "";
                    for (Game g : games) {
                        gameIds += g.getId() + ",";
                    }
                    // Text that passed the empty check but is not an int stops here with its own
                    // toast. The break leaves the switch, so the message toast below is skipped.
                    // Parsing also normalises input such as "007" to "7".
                    try {
                        count = Integer.parseInt(cbCount.getText().toString()) + "";
                    } catch (NumberFormatException e) {
                        showShortToastMsg("请输入藏宝数量");
                        break;
                    }
                    plants = "";
                    for (MindType t : zhiwuTypes) {
                        plants += t.getCode() + ",";
                    }
                    // The loading dialog is dismissed in both callbacks unless the activity is
                    // already destroyed.
                    showLoadingDialog();
                    NetworkManager.getInstance().addTreasure(price, shareId, gameIds, count, plants, new NetworkManager.Callback<Void>() {
                        @Override
                        public void onSucc(Void t) {
                            if (destroyed) return;
                            dismissDialog();
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int code, String error, String detail) {
                            if (destroyed) return;
                            dismissDialog();
                            showShortToastMsg(error);
                        }
                    });
                }

                if (!TextUtils.isEmpty(message)) {
                    showShortToastMsg(message);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK change nothing. Each known request code stores one
        // selection from the "data" extra and lists it in its text view; an unknown code returns
        // before the total is recomputed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1186:
                    sjhMind = (SJHMind) data.getSerializableExtra("data");
                    selSjhmind.setText(sjhMind.getSubject());
                    break;
                case 1183:
                    zhiwuTypes = (ArrayList<MindType>) data.getSerializableExtra("data");
                    String str = "";
                    for (MindType t : zhiwuTypes) {
                        str += t.getPlantName() + " ";
                    }
                    selZhiwu.setText(str);
                    break;
                case 1185:
                    games = (ArrayList<Game>) data.getSerializableExtra("data");

                    String code = "";
                    for (Game g : games) {
                        code += g.getGame_no() + " ";
                    }
                    selGamelist.setText(code);
                    break;
                default:
                    return;
            }

            updateAmount();
        }
    }
}
