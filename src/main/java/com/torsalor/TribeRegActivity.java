/*
 * Collects the basic details for registering one of three tribe types (region, industry, brand),
 * submits them, and hands the saved Tribal to the next registration step. onCreate reads the type,
 * the mode and an optional cached Tribal from the intent, adapts labels and pickers to the type,
 * and then either fills the form from the cache or asks the server whether a registration already
 * exists. Region and industry choices come back through onActivityResult as JSON strings, are
 * copied into the shared tribal field, and are shown again through fillForm and updateRegionText.
 * submit checks the form fields in order, writes them into tribal and sends it; the server's reply
 * replaces the field.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding2.TribeRegActivityBinding;

public class TribeRegActivity extends BaseActivity {

    /**
     * Values of subType, read from the intent extra "data". They select the title, the way the
     * name is formed and the deepest region level, and are sent to the server as strings.
     */
    public static final int TYPE_REGION   = 0;
    public static final int TYPE_INDUSTRY = 1;
    public static final int TYPE_BRAND    = 2;

    /**
     * Request codes for the web pickers; onActivityResult matches them to parse the returned
     * industry or area JSON.
     */
    public static final int REQ_INDUSTRY = 12345;
    public static final int REQ_AREA = 12346;

    public enum  Mode {
        reg,view
    }

    public int subType = TYPE_REGION;

    public TribeRegActivityBinding binding;

    /**
     * Form state shared by every listener and callback. It is replaced by the intent cache, by
     * checkRegistered, by a history result or by the server's reply to submit. While it is null,
     * picker results, the industry button and submit do nothing.
     */
    private Tribal tribal = new Tribal();
    /**
     * Not read here except to be passed on unchanged to the next step after a successful submit.
     */
    private Mode mode = Mode.reg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "data" extra defaults to TYPE_REGION; a missing mode or cache leaves that
        // field null.
        subType = getIntent().getIntExtra("data",0);
        mode = (Mode) getIntent().getSerializableExtra("mode");
        tribal = (Tribal)getIntent().getSerializableExtra("cache");

        binding = TribeRegActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,"地区商圈注册",R.color.white),
                new ViewBinder.ItemSpec(true,R.mipmap.nav_back_white,-1,-1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                binding.titleBar.titleBar,
                binding.titleBar.titleText,
                binding.titleBar.titleLeft,
                binding.titleBar.titleRight
        );

        binding.titleBar.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.doSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search opens only for a non-empty query.
                if( !TextUtils.isEmpty(binding.searchEdit.getText().toString())){
                    Navigator.openTribeDemonstration(TribeRegActivity.this,binding.searchEdit.getText().toString());
                }
            }
        });

        // Operator name and phone come from the session user; submit copies them into tribal as
        // operator name and mobile.
        binding.jbrNameText.setText(AppSession.currentUser.getNickname());
        binding.jbrPhoneText.setText(AppSession.currentUser.getMobile());

        // deepest region level the area picker offers for this tribe type
        int level = 4;
        // Each type retitles the page and sets the area picker's max level: 4 for region, 2 for
        // industry (a city only), 3 for brand.
        switch (subType){
            case TYPE_REGION:
                binding.titleBar.titleText.setText("地区商圈注册");
                level = 4;
                break;
            case TYPE_INDUSTRY:

                binding.titleBar.titleText.setText("行业商圈注册");
                binding.nameDescText.setText("(系统根据您选择的城市和行业自动组合而成)");
                binding.nameText.setHint("[城市名+行业名+行业商圈]");

                binding.areaDescText.setText("选择商圈所在的城市");
                binding.areaText.setHint("选择商圈所在的城市");
                // Only the industry type shows the industry picker.
                binding.industryGroup.setVisibility(View.VISIBLE);

                level = 2;

                binding.industryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The industry list is requested for a city, so a level-2 region code must
                        // be picked first; without one a toast asks for a city.
                        if(TribeRegActivity.this.tribal == null) return;
                        if(TextUtils.isEmpty(TribeRegActivity.this.tribal.getSub_region_code_level2())) {
                            showShortToastMsg("请先选择城市");
                            return;
                        }
                        // The picked industry comes back under REQ_INDUSTRY in onActivityResult.
                        Navigator.openWebviewTribeReg(
                                TribeRegActivity.this,
                                "https://portal.example/h5/union_pay/tribe_register_industry_select?region_level2_code=" + TribeRegActivity.this.tribal.getSub_region_code_level2(),
                                WebviewTribeRegActivity.RegType.indus,
                                REQ_INDUSTRY);
                    }
                });

                break;
            case TYPE_BRAND:

                binding.titleBar.titleText.setText("品牌商圈注册");
                binding.nameLabelText.setText("品牌商圈名");

                // Brand names are typed by the user rather than composed from region and industry,
                // so the read-only name view is swapped for an edit group.
                binding.nameText.setVisibility(View.GONE);
                binding.nameEditGroup.setVisibility(View.VISIBLE);

                binding.nameDescText.setText("拟名要求");
                binding.nameDescText.setTextColor(getResources().getColor(R.color.color_4490f0));
                // Tapping the description shows the naming rules in a dialog.
                binding.nameDescText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog.showTextDialog(TribeRegActivity.this, "拟名要求",
                                "拟名中不得有“省份”“全国”“中国”“中华”“全球”“世界”“财团”等霸权字样，不得含有违背法律与公德的字眼，平台后期发现，有权取消注册（详见协议）",
                                "我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    }
                                }, null, null);
                    }
                });
                // Checks the typed name with the server. Success shows the server message and
                // marks the button with a check icon; an error clears the icon and shows the
                // message in a dialog.
                binding.nameEditSearchText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A Tribal not loaded yet, or an id of 0 (no server id yet), sends an empty
                        // string instead of "0".
                        NetworkManager.getInstance().submitTribeName(
                                TribeRegActivity.this.tribal==null||TribeRegActivity.this.tribal.getId()==0?"":(TribeRegActivity.this.tribal.getId()+""),
                                binding.nameEdit.getText().toString(),TribeRegActivity.this.subType+"",new NetworkManager.ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void data, ResponseData<Void> response) {
                                showShortToastMsg(response.getResmsg());
                                Drawable drawable = TribeRegActivity.this.getResources().getDrawable(R.mipmap.duihao);
                                // setCompoundDrawables draws only within the bounds already set on
                                // the drawable, so its intrinsic size is applied first.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                binding.nameEditSearchText.setCompoundDrawables(drawable, null, null, null);
                            }

                            @Override
                            public void onError(int code, String message, String total) {
                                // Removes a check icon left over from an earlier successful check.
                                TribeRegActivity.this.binding.nameEditSearchText.setCompoundDrawables(null, null, null, null);

                                CustomDialog.showTextDialog(TribeRegActivity.this, "", message,
                                        "知道了", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }, null, null);
                            }
                        });
                    }
                });

                binding.areaDescText.setText("选择企业营业执照注册地");
                binding.areaText.setHint("选择企业营业执照注册地");

                level = 3;
                break;

        }
        // Copied into a final local so the anonymous listener below can capture it.
        final int finalLevel = level;

        // The area picker opens with this type's max level, and its result comes back under
        // REQ_AREA.
        binding.areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openWebviewTribeReg(
                        TribeRegActivity.this,
                        "https://portal.example/h5/union_pay/tribe_register_area_select?max_level="+ finalLevel,
                        WebviewTribeRegActivity.RegType.area,REQ_AREA);
            }
        });

        // A cached Tribal resumes editing. Otherwise the server is asked about existing
        // registrations, and tribal stays null until that call answers.
        if(tribal!=null){
            fillForm(false);
        }
        else {
            checkRegistered();
        }

        binding.nextStepText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               submit();
            }
        });
    }

    /**
     * Asks the server whether a registration of this subType exists. If not, or on error, an empty
     * Tribal starts a new registration. If one exists, a dialog with the server message offers to
     * start over, which also creates an empty Tribal, or to open the history list for this type,
     * which leaves tribal null until a history result arrives.
     */
    private void checkRegistered(){

        NetworkManager.getInstance().queryRegistered(subType, new NetworkManager.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data, ResponseData<Boolean> response) {

                if(data){
                    CustomDialog.showTextDialog(TribeRegActivity.this, "确认", response.getResmsg(),
                            "重新注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            tribal = new Tribal();
                        }
                    }, "继续注册", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Navigator.openTribeRegHistory(TribeRegActivity.this,TribeRegActivity.this.subType+"");
                            dialogInterface.dismiss();
                        }
                    });
                }else {
                    tribal = new Tribal();
                }
            }

            @Override
            public void onError(int code, String message, String total) {
                tribal = new Tribal();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast. Each value
     * that passes is written into tribal at once, so a stop partway leaves the earlier values set.
     * The name comes from the composed name view, or from the edit box for brand tribes.
     */
    private void submit(){
        if( tribal == null ) return;

        String name = binding.nameText.getText().toString();
        if(subType==TYPE_BRAND) name = binding.nameEdit.getText().toString();

        if( TextUtils.isEmpty(name) ) {
            showShortToastMsg("商圈名不可为空");
            return;
        }else{
            tribal.setTribe_name(name);
        }
        // Only the shown area text is checked; the region codes were stored when the area was
        // picked or came with the loaded Tribal.
        if( TextUtils.isEmpty(binding.areaText.getText()) ) {
            showShortToastMsg("地区不可为空");
            return;
        }

        if( TextUtils.isEmpty(binding.frdwEdit.getText())) {
            showShortToastMsg("法人单位不可为空");
            return;
        }else{
            tribal.setService_provider(binding.frdwEdit.getText().toString());
        }
        if( TextUtils.isEmpty(binding.sqzNameEdit.getText())) {
            showShortToastMsg("商圈主姓名不可为空");
            return;
        }else{
            tribal.setOwner_real_name(binding.sqzNameEdit.getText().toString());
        }

        if( TextUtils.isEmpty(binding.sqzPhoneEdit.getText())) {
            showShortToastMsg("商圈主手机号不可为空");
            return;
        }else{
            // The owner is created when missing, so only its mobile has to be set.
            if(tribal.getOwner()==null) tribal.setOwner(new User());
            tribal.getOwner().setMobile(binding.sqzPhoneEdit.getText().toString());
        }

        tribal.setOperator_name(binding.jbrNameText.getText().toString());
        tribal.setOperator_mobile(binding.jbrPhoneText.getText().toString());

        tribal.setSub_type(subType);

        NetworkManager.getInstance().editTribeBasicInfo(
                tribal, new NetworkManager.ResultCallback<Tribal>() {
            @Override
            public void onSuccess(Tribal data, ResponseData<Tribal> response) {
                // The server's returned Tribal replaces the local one and is handed to the next
                // step along with the unchanged mode.
                tribal = data;
                Navigator.openTribeReg2(TribeRegActivity.this,tribal,TribeRegActivity.this.mode );
            }
            @Override
            public void onError(int code, String message, String total) {
                showShortToastMsg(message);
            }
        });
    }

    /**
     * Copies tribal into the views. With change false (initial load or history result), every
     * field is written. With change true (after a picker result), only the composed name, the
     * industry and the area are refreshed, so text the user typed into the editable fields,
     * including a brand name, is kept.
     */
    private void fillForm(boolean change){

        if( this.subType == TYPE_BRAND ){
            if(!change) binding.nameEdit.setText(tribal.getTribe_name());
        }else {
            binding.nameText.setText(tribal.getTribe_name());
        }

        if(!change){
            binding.frdwEdit.setText(tribal.getService_provider());
            binding.sqzNameEdit.setText(tribal.getOwner_real_name());

            if(tribal.getOwner()!=null){
                binding.sqzPhoneEdit.setText(tribal.getOwner().getMobile());
            }
        }
        binding.industryText.setText(tribal.getSub_industry_name());

        updateRegionText(subType,tribal);
    }

    /**
     * Joins the region names for the levels this type uses: levels 2 to 4 for region, level 2 for
     * industry, levels 2 and 3 for brand. For example, level names A, B and C give "ABC" for a
     * region tribe and "AB" for a brand tribe.
     */
    private void updateRegionText(int subType,Tribal tribal){

        switch (subType){
            case TYPE_REGION:
                binding.areaText.setText(tribal.getSub_region_name_level2()+tribal.getSub_region_name_level3()+tribal.getSub_region_name_level4());
                break;
            case TYPE_INDUSTRY:
                binding.areaText.setText(tribal.getSub_region_name_level2());
                break;
            case TYPE_BRAND:
                binding.areaText.setText(tribal.getSub_region_name_level2()+tribal.getSub_region_name_level3());
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1204 with an OK result, returns the current tribal id under "data" and
        // closes this screen.
        if( requestCode==1204 && resultCode==RESULT_OK){

            Intent intent = new Intent();
            intent.putExtra("data",tribal.getId());
            setResult(RESULT_OK,intent);
            finish();
        }
        // For request code 1203, any result refills the form. An OK result takes the returned
        // Tribal; otherwise an empty one is created if none exists, so fillForm has something to
        // read.
        if(requestCode==1203 ){
            if(resultCode==RESULT_OK){
                tribal = (Tribal) data.getSerializableExtra("data");
            }else{
                if(tribal==null) tribal = new Tribal();
            }

            fillForm(false);
        }
        if(requestCode==REQ_INDUSTRY &&resultCode==RESULT_OK ){
            if(tribal==null) return;
            // The picker returns JSON text holding id and name. These become the industry, and the
            // composed name is rebuilt from them.
            JSONObject json = JSON.parseObject(data.getStringExtra("data"));
            tribal.setSub_industry_id(json.getLong("id"));
            tribal.setSub_industry_name(json.getString("name"));
            buildTribeName();
            fillForm(true);
        }
        if( requestCode==REQ_AREA && resultCode==RESULT_OK){
            if(tribal==null) return;
            JSONObject json = JSON.parseObject(data.getStringExtra("data"));

            // All four code/name pairs are stored, even when this type's picker stops at a lower
            // level.
            tribal.setSub_region_code_level1(json.getString("level1_code"));
            tribal.setSub_region_code_level2(json.getString("level2_code"));
            tribal.setSub_region_code_level3(json.getString("level3_code"));
            tribal.setSub_region_code_level4(json.getString("level4_code"));

            tribal.setSub_region_name_level1(json.getString("level1_name"));
            tribal.setSub_region_name_level2(json.getString("level2_name"));
            tribal.setSub_region_name_level3(json.getString("level3_name"));
            tribal.setSub_region_name_level4(json.getString("level4_name"));

            if( subType == TYPE_REGION ){
                // Region tribes are named from levels 2 to 4 plus a fixed suffix, and industry
                // tribes from city plus industry. Brand names stay as the user typed them.
                tribal.setTribe_name(tribal.getSub_region_name_level2()+tribal.getSub_region_name_level3()+tribal.getSub_region_name_level4()+"地区商圈");
            }else if( subType == TYPE_INDUSTRY ){
                buildTribeName();
            }
            updateRegionText(this.subType,tribal);

            fillForm(true);
        }
    }

    /**
     * Sets the name to the level-2 region name, then the industry name, then a fixed suffix, but
     * only once both names are set; until then the earlier name is kept. For example, city X and
     * industry Y give "XY" followed by the suffix.
     */
    private void buildTribeName(){

        if( !TextUtils.isEmpty(tribal.getSub_industry_name()) && !TextUtils.isEmpty(tribal.getSub_region_name_level2())){
            tribal.setTribe_name(tribal.getSub_region_name_level2()+tribal.getSub_industry_name()+"行业商圈");
        }
    }
}
