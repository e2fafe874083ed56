/*
 * Handles a scanned SZF payment code passed in the "data" intent extra. The URL's ok_cmd query
 * value is Base64-decoded into an &-separated key=value string, and each value is URL-decoded into
 * params. The qr_type entry then decides which view groups show. Types 3 and 4 jump straight to a
 * team transfer screen and close, while other types stay open: the use and pay buttons open a
 * transfer, and the getrp button asks the server to receive a red packet. Any parse failure shows
 * a format-error toast and finishes before the views are configured.
 */
package com.torsalor;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.network.ResponseData;

import app.util.Logger;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class GetSZFActivity extends ShareActivity{

    /**
     * Decoded payload fields, filled once in onCreate and read by the click handlers. Keys such as
     * qr_type, tribe_name, rp_to_user_mobile, im_team_id and qr_id come from the code itself, and
     * a key that is absent reads as null.
     */
    private Map<String, String> params=new HashMap<>();

    private int counter=0;
    private String message="";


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

    /**
     * Back goes through the same finish path as the title-left button.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    @BindView(R.id.use_group)
    public FrameLayout useGroup;
    @BindView(R.id.pay_group)
    public LinearLayout payGroup;
    @BindView(R.id.use)
    public LinearLayout use;
    @BindView(R.id.pay_button)
    public TextView payButton;



    @BindView(R.id.getrg_group)
    public LinearLayout getrgGroup;
    @BindView(R.id.admin_label)
    public TextView adminLabel;
    @BindView(R.id.getrp)
    public TextView getrp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getszf);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.szf, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0
                , titleBar
                , titleText
                , titleLeft
                , titleRight);
        String data = getIntent().getStringExtra("data");
        Logger.debug("SZF","url "+data);
        String values;
        // A missing extra, a missing ok_cmd parameter or text that is not valid Base64 throws
        // here. The multi-catch turns every one of these into the same toast and an early return,
        // so no later step sees an unset values.
        try {
            Uri uri=Uri.parse(data);
            String ok_cmd=uri.getQueryParameter("ok_cmd");
            values=new String(Base64.decode(ok_cmd,Base64.NO_WRAP));
        } catch (NullPointerException | IllegalArgumentException | UnsupportedOperationException e) {
            showShortToastMsg("思支付二维码格式错误");
            finish();
            return;
        }
        Logger.debug("SZF","values "+values);
        String[] split1 = values.split("&");
        // A length of zero only happens when the decoded text is made of '&' separators alone. An
        // empty string still yields one empty element, which the loop below skips.
        if (split1.length == 0) {
            showShortToastMsg("思支付二维码格式错误");
            finish();
            return;
        }
        for (int i = 0; i < split1.length; i++) {
            if(!TextUtils.isEmpty(split1[i])) {
                String[] split2 = split1[i].split("=");
                // Only pairs with exactly one '=' are kept: "qr_type=2" stores qr_type→"2", but
                // "a=" splits to one element and is skipped, as is any value containing a further
                // '='.
                if (split2.length == 2) {
                    try {
                        params.put(split2[0], URLDecoder.decode(split2[1], "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        int type;
        try {
            // A missing qr_type passes null to parseInt, which also throws NumberFormatException,
            // so an absent type and a non-numeric type share the error path.
            type=Integer.parseInt(params.get("qr_type"));
        } catch (NumberFormatException e) {
            showShortToastMsg("思支付二维码格式错误");
            finish();
            return;
        }
        // Type 0 shows the receive group and the use group, type 1 only the receive group, and
        // type 2 only the pay group; any other value hides all three.
        getrgGroup.setVisibility((type==0||type==1)?View.VISIBLE:View.GONE);
        useGroup.setVisibility(type==0?View.VISIBLE:View.GONE);
        payGroup.setVisibility(type==2?View.VISIBLE:View.GONE);
        if(type!=2){
            adminLabel.setText(params.get("tribe_name")+"管理员");
        }
        // Types 3 and 4 never stay on this screen: the type is forwarded to the team transfer and
        // the activity closes at once.
        if(type==3||type==4){
            Navigator.openTransWithTeam(this,params.get("rp_to_user_mobile"),type,params.get("im_team_id"),0.0F);
            finish();
        }
    }
    @OnClick({R.id.use,R.id.pay_button,R.id.getrp,R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_left:
                finishActivity();
                break;
            case R.id.use:
            case R.id.pay_button:
                // Both buttons open the same transfer to the payload's mobile field, with source
                // 1.
                Navigator.openTransWithSrc(this, params.get("rp_to_user_mobile"),1);
                break;
            case R.id.getrp:
                showLoadingDialog();
                NetworkManager.getInstance().receiveRedPacket(params.get("qr_id"), params.get("im_team_id"), new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData result) {
                        // The reply can arrive after the activity is gone, so in that case no
                        // dialog or view is touched.
                        if(destroyed){
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(result.getResmsg());
                        String data=result.getResdata();
                        // The server's resdata string replaces the button text after the toast
                        // shows resmsg.
                        getrp.setText(data);
                    }

                    @Override
                    public void onError(int type, String msg, String techMsg) {
                        if(destroyed){
                            return;
                        }
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
                break;
        }
    }
}
