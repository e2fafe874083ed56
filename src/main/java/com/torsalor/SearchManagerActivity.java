/*
 * Lets the user search a tribe's members by a typed key and pick one, then sends that user's id to
 * the server as part of an update of the tribe's details. onCreate reads the Tribal passed in the
 * "data" extra and sets up the title bar. It also sets up a UserAdapter whose item click triggers
 * the update. The search button fills that adapter with the single user returned for the key.
 * Every network callback checks the destroyed flag before touching views, because a response can
 * arrive after the screen has closed.
 */
package com.torsalor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.adapter.UserAdapter;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;

import app.data.NetworkManager;
import app.im.team.ViewBinder;
import app.ui.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchManagerActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.search_group)
    public LinearLayout searchGroup;
    @BindView(R.id.dosearch)
    public TextView dosearch;
    @BindView(R.id.contact_list_view)
    public RecyclerView contactListView;

    private UserAdapter userAdapter;
    /**
     * Set from the launching intent in onCreate; its id keys both the member search and the
     * update, so both click paths rely on it being present.
     */
    private Tribal tribe;

    /**
     * The back key and the title's left button both end up here, so closing behaviour only needs
     * changing in one place.
     */
    private void exitPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @OnClick({R.id.title_left, R.id.dosearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                exitPage();
                break;
            case R.id.dosearch:
                // 搜索用户
                String key = search.getText().toString();
                // An empty key stops here with a prompt toast and no request, so no loading dialog
                // is opened.
                if(TextUtils.isEmpty(key)) {
                    showShortToastMsg("请输入用户手机号或昵称搜索哦");
                    return;
                }
                showLoadingDialog();
                NetworkManager.getInstance().searchTribalUser(tribe.getId(), key, new NetworkManager.Callback<User>() {
                    @Override
                    public void onSucc(User obj) {
                        if (destroyed)
                            return;
                        dismissDialog();
                        // Only a non-null user replaces the adapter contents, wrapped as a
                        // one-item list.
                        if(obj != null) {
                            List<User> items = new ArrayList<>();
                            items.add(obj);
                            userAdapter.setItems(items);
                        }
                        // The list is made visible after success and after error alike, so it
                        // appears once the first search attempt finishes, whatever the outcome.
                        contactListView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String msg, String nodeResponse) {
                        if (destroyed)
                            return;
                        dismissDialog();
                        showShortToastMsg(msg);
                        contactListView.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchmanagerlist);
        ButterKnife.bind(this);
        // The caller must put a Tribal under "data"; its getters are read again on every search
        // and selection.
        tribe = (Tribal) getIntent().getSerializableExtra("data");
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.set_manager, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        userAdapter = new UserAdapter(this);
        userAdapter.setListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                User user = userAdapter.getItems().get(position);
                showLoadingDialog();
                // updateTribal resends the tribe's avatar, industry id, remark, city id and phone
                // along with the chosen user id, so all fields other than the user id go back with
                // the values held in the Tribal passed in. Numeric ids become strings by
                // concatenation with "", so a city id of 12 is sent as "12".
                NetworkManager.getInstance().updateTribal(tribe.getId(),
                        tribe.getAvatar(),
                        tribe.getIndustry_id() + "",
                        tribe.getRemark(),
                        tribe.getCity_id() + "",
                        user.getId() + "",
                        tribe.getTel(), new NetworkManager.Callback<Void>() {
                    @Override
                    public void onSucc(Void obj) {
                        if (destroyed)
                            return;
                        dismissDialog();
                        showShortToast(R.string.opesucc);
                    }

                    @Override
                    public void onError(int code, String msg, String nodeResponse) {
                        if (destroyed)
                            return;
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
            }
        });
        contactListView.setLayoutManager(new LinearLayoutManager(this));
        contactListView.setAdapter(userAdapter);
    }
}
