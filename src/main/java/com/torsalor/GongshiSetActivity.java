/*
 * Edits a tribe's point-calculation formula. onCreate loads the stored MindParam for the tribe_id
 * extra, and the radio group then picks either fixed defaults (rb1) or hand-entered multipliers
 * (rb2). Save sends the five edit-field values back to the server. refreshFields is the single
 * place that fills, enables and summarizes the fields, and it runs on every radio change, after
 * loading and after a successful save. The saved flag, set only by a successful save, decides
 * whether the screen returns RESULT_OK when it closes.
 */
package com.torsalor;

import android.os.Bundle;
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
import com.torsalor.bean.MindParam;
import com.torsalor.network.ResponseData;

import app.util.DecimalUtils;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class GongshiSetActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.editx)
    public EditText editx;
    @BindView(R.id.edity)
    public EditText edity;
    @BindView(R.id.editz)
    public EditText editz;
    @BindView(R.id.editf)
    public EditText editf;
    @BindView(R.id.fgroup)
    public LinearLayout fgroup;
    @BindView(R.id.editt)
    public EditText editt;
    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.rb1)
    public RadioButton rb1;
    @BindView(R.id.rb2)
    public RadioButton rb2;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.gongshi_title)
    public TextView gongshiTitle;
    @BindView(R.id.gongshi_content)
    public TextView gongshiContent;
    @BindView(R.id.gongshi_group)
    public LinearLayout gongshiGroup;
    /**
     * Defaults to 0 when the launching intent carries no tribe_id.
     */
    private long tribeId;
    private boolean saved = false;
    /**
     * Holds the last loaded or saved values. It starts as an empty object so refreshFields can run
     * before the server replies.
     */
    private MindParam mindParam = new MindParam();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongshiset);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "知本积分计算公式设置", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0
                , titleBar
                , titleText
                , titleLeft
                , titleRight);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                refreshFields();
            }
        });
        tribeId=getIntent().getLongExtra("tribe_id",0);
        showLoadingDialog();
        NetworkManager.getInstance().getMindParam(tribeId, "", new NetworkManager.Callback<MindParam>() {
            @Override
            public void onSucc(MindParam result) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                // calc_type 0 maps to rb1 and any other value to rb2. Checking a button can fire
                // the radio listener, which refreshes with the previous mindParam, so it is the
                // refresh after the assignment below that shows the loaded values.
                RadioButton chooseRb=(result.getCalc_type()==0)?rb1:rb2;
                chooseRb.setChecked(true);
                mindParam =result;
                refreshFields();
            }

            @Override
            public void onError(int type, String msg, String techMsg) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish, so the caller sees RESULT_OK only after a successful
        // save.
        finshWithResult();
        super.onBackPressed();
    }

    private void finshWithResult() {
        if(saved) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @OnClick({R.id.title_left, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finshWithResult();
                break;
            case R.id.save:
                // rb1 gives 1 and rb2 gives 0, and the call sends type^1. So rb1 goes out as
                // calc_type 0 and rb2 as 1, which matches the mapping used when loading.
                int type=(rg.getCheckedRadioButtonId()==R.id.rb1)?1:0;
                double x=0;
                // Any field that is empty or not a number is sent as 0 instead of blocking the
                // save.
                try {
                    x=Double.parseDouble(editx.getText().toString());
                }catch (Exception e){}
                double y=0;
                try {
                    y=Double.parseDouble(edity.getText().toString());
                }catch (Exception e){}
                double z=0;
                try {
                    z=Double.parseDouble(editz.getText().toString());
                }catch (Exception e){}
                double f=0;
                try {
                    f=Double.parseDouble(editf.getText().toString());
                }catch (Exception e){}
                double t=0;
                try {
                    t=Double.parseDouble(editt.getText().toString());
                }catch (Exception e){}
                // These final copies let the callback write the sent values into mindParam.
                final double _x=x,_y=y,_z=z,_f=f,_t=t;
                showLoadingDialog();
                NetworkManager.getInstance().setMindParam(tribeId, type^1, x, y, z, f, t, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData result) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        // Marks the screen so that closing it reports RESULT_OK to the caller.
                        saved = true;
                        showShortToastMsg(result.getResmsg());
                        mindParam.setX(_x);
                        mindParam.setY(_y);
                        mindParam.setZ(_z);
                        mindParam.setF(_f);
                        mindParam.setT(_t);
                        // With rb1 checked, this refresh still shows the fixed defaults, not the
                        // values just stored.
                        refreshFields();
                    }

                    @Override
                    public void onError(int type, String msg, String techMsg) {
                        if (destroyed) {
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
        }
    }

    private void refreshFields(){
        // With rb1 checked the multipliers are fixed at x=100, y=300, z=900, f=1 and t=1000.
        // String concatenation writes them as, for example, "100.0"; every field is disabled and
        // the f row is hidden. Otherwise the stored mindParam values are shown formatted and can
        // be edited.
        boolean noHandMIndParam= rg.getCheckedRadioButtonId()==R.id.rb1;
        fgroup.setVisibility(noHandMIndParam?View.GONE:View.VISIBLE);
        editx.setText(""+ (noHandMIndParam?100d: DecimalUtils.formatDouble(mindParam.getX())));
        edity.setText(""+(noHandMIndParam?300d:DecimalUtils.formatDouble(mindParam.getY())));
        editz.setText(""+(noHandMIndParam?900d:DecimalUtils.formatDouble(mindParam.getZ())));
        editf.setText(""+(noHandMIndParam?1d:DecimalUtils.formatDouble(mindParam.getF())));
        editt.setText(""+(noHandMIndParam?1000d:DecimalUtils.formatDouble(mindParam.getT())));
        editx.setEnabled(!noHandMIndParam);
        edity.setEnabled(!noHandMIndParam);
        editz.setEnabled(!noHandMIndParam);
        editf.setEnabled(!noHandMIndParam);
        editt.setEnabled(!noHandMIndParam);
        // The formula text is read back from the edit fields after they are set, so it always
        // matches what is displayed.
        String content="∑普通企业脑图OK值×"+editx.getText().toString()+" OK元"
                +"+∑互联脑图OK值×"+edity.getText().toString()+" OK元"
                +"+∑决策脑图OK值×"+editz.getText().toString()+" OK元"
                +"+∑发行脑图发行总额×"+editf.getText().toString()+"OK元"
                +"+∑特奖脑图OK值×"+editt.getText().toString()+" OK元";
        gongshiContent.setText(content);
    }
}
