/*
 * Creates a new shipping address or edits an existing one; the mode depends on whether the
 * launching intent carries an Address under "data". An area chosen on the city screen comes back
 * in onActivityResult. It is kept in selectedArea and, in edit mode, also copied into
 * editingAddress. Saving validates the form, shows a loading dialog and calls updateAddress or
 * addAddress. Both calls share one callback, which dismisses the dialog, shows the server message
 * and, on success, returns RESULT_OK and finishes.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Address;
import com.torsalor.network.ResponseData;

import app.ui.adapter.TextListAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;
    @BindView(R.id.receiver)
    public EditText receiver;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.area)
    public TextView area;
    @BindView(R.id.address)
    public EditText address;
    @BindView(R.id.set_default)
    public Switch setDefault;
    @BindView(R.id.add)
    public TextView add;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;

    /**
     * 选择的地区
     */
    private TextListAdapter.Category selectedArea;

    /**
     * 编辑与新建模式
     */
    private boolean editMode = false;

    /**
     * 要编辑的地址
     */
    private Address editingAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress);
        ButterKnife.bind(this);
        editingAddress = (Address) getIntent().getSerializableExtra("data");
        // This flag fixes the title, the button text, whether an area is required, and which
        // network call saving uses.
        editMode = editingAddress != null;
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, editMode ? R.string.editaddress : R.string.addnewaddress, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);
        if (editMode) {
            receiver.setText(editingAddress.getName());
            phone.setText(editingAddress.getMobile());
            area.setText(editingAddress.getCity_name());
            address.setText(editingAddress.getDetail_addr());
            // Any is_default above zero turns the switch on; zero or negative leaves it off.
            setDefault.setChecked(editingAddress.getIs_default() > 0 ? true : false);
            add.setText("保存");
        }
    }

    @OnClick({R.id.title_left, R.id.area, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.area:
                Navigator.openCitySelect(this);
                break;
            case R.id.add:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        String recieverText = receiver.getText().toString();
        String phoneTxt = phone.getText().toString();
        String addressText = address.getText().toString();
        boolean defaultAddress = setDefault.isChecked();
        if (TextUtils.isEmpty(recieverText)) {
            showShortToastMsg("请填写收货人");
            return;
        }

        if (TextUtils.isEmpty(phoneTxt)) {
            showShortToastMsg("请填写联系电话");
            return;
        }

        // Edit mode skips this check because editingAddress already holds a province and city. A
        // new address needs a selection, since addAddress reads selectedArea and its parent.
        if (!editMode && selectedArea == null) {
            showShortToastMsg("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(addressText)) {
            showShortToastMsg("请填写详细地址");
            return;
        }

        // The dialog stays up until one of the two callback branches dismisses it.
        showLoadingDialog();
        NetworkManager.Callback<ResponseData> callback = new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData data) {
                // The destroyed check comes first so no dialog, toast or result touches an
                // activity that is already gone.
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(data.getResmsg());
                // No intent is attached; the caller only learns that the address list changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg, String date) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(msg);
            }
        };
        if (editMode) {
            // Province and city come from editingAddress, not selectedArea. They are the original
            // values unless onActivityResult replaced them after a new pick.
            NetworkManager.getInstance().updateAddress(editingAddress.getId(),
                    editingAddress.getProvince_id(), editingAddress.getProvince_name(),
                    editingAddress.getCity_id(), editingAddress.getCity_name(),
                    addressText, phoneTxt, recieverText, defaultAddress, callback);
        } else {
            // The parent category supplies the province id and name, and the selected category
            // supplies the city id and name.
            NetworkManager.getInstance().addAddress(selectedArea.getParent().getId(), selectedArea.getParent().getName(), selectedArea.getId(),
                    selectedArea.getName(), addressText, phoneTxt, recieverText, defaultAddress, callback);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1016 with RESULT_OK is handled; a cancelled pick leaves selectedArea
        // and the area text unchanged.
        if (requestCode == 1016 && resultCode == RESULT_OK) {
            selectedArea = (TextListAdapter.Category) data.getSerializableExtra("data");
            area.setText(selectedArea.getName());

            // Copying into editingAddress is what lets the edit path, which never reads
            // selectedArea, send the newly picked area.
            if (editMode) {
                editingAddress.setProvince_id(selectedArea.getParent().getId());
                editingAddress.setProvince_name(selectedArea.getParent().getName());
                editingAddress.setCity_id(selectedArea.getId());
                editingAddress.setCity_name(selectedArea.getName());
            }
        }
    }
}
