/*
 * Lets the user enter text in the name field and send it through NetworkManager.updateGroupAdmin
 * for the Group passed in the launching intent. onCreate sets up the title bar and reads the
 * group. The change click checks the field, shows a loading dialog and sends the request; it
 * finishes the page on success and stays with a toast on error. Back and the title's left item
 * both just finish.
 */
package com.torsalor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Group;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

public class ChangeGroupAdminActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.change)
    public TextView change;
    /**
     * Read from the "data" extra; the change click dereferences it, so the launching intent must
     * carry a Group.
     */
    private Group group;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changegroupadmin);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.changegroupadmin, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        group = (Group) getIntent().getSerializableExtra("data");
    }

    @OnClick({R.id.title_left, R.id.change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closePage();
                break;
            case R.id.change:
                // An empty field stops here with a hint toast and sends no request; text made only
                // of spaces is not empty and passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showShortToast(R.string.changegroupadmin_hint);
                    return;
                }
                showLoadingDialog();
                // Sends the current user's id, the group's id and IM team id, the update operation
                // and the public group kind, plus the field text read again at this moment.
                NetworkManager.getInstance().updateGroupAdmin(AppSession.currentUser.getId(),
                        group.getId(),
                        NetworkManager.Enums.GroupOperType.update,
                        NetworkManager.Enums.GroupKind.publicgroup, group.getIm_team_id(),
                        name.getText().toString(), new NetworkManager.Callback<Group>() {
                            @Override
                            public void onSucc(Group data) {
                                // Callbacks after destruction return early and leave the dialog
                                // and views untouched.
                                if (destroyed)
                                    return;
                                dismissDialog();
                                showShortToast(R.string.changegroupadminsucc);
                                finish();
                            }

                            @Override
                            public void onError(int code, String msg, String detailMsg) {
                                if (destroyed)
                                    return;
                                // On error the page stays open and shows the server message, so
                                // the user can edit and retry.
                                dismissDialog();
                                showShortToastMsg(msg);
                            }
                        });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Shared exit for back and the title's left item; it only finishes and sets no result.
     */
    private void closePage() {
        finish();
    }
}
