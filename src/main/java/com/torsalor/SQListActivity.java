/*
 * Hosts an SQListFragment in the content frame. When launched in select mode, it lets the user
 * return the fragment's selected contact ids. The launching intent's boolean "data" extra sets the
 * static selectMode flag, which decides whether the right title item shows and what its click
 * does. The search button asks the fragment to reload its contacts.
 */
package com.torsalor;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.main.model.MainTab;
import com.torsalor.fragment.SQFragment;
import com.torsalor.fragment.SQListFragment;

import app.im.team.ViewBinder;

public class SQListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.content)
    public FrameLayout content;

    private FragmentManager mFragmentManager;
    private SQListFragment mListFragment;

    private boolean enabled = true;

    private void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.dosearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                goBack();
                break;
            case R.id.title_right:
                // Outside select mode the right item is empty and its click does nothing.
                if (selectMode) {

                    // The selection is read from the static SQFragment.selectedContactIds, so
                    // whatever the fragment recorded there is what gets returned. An empty
                    // selection keeps the screen open and shows a toast.
                    if (SQFragment.selectedContactIds.size() > 0) {
                        Intent data = new Intent();
                        data.putExtra("data", SQFragment.selectedContactIds);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                    else {

                        showShortToastMsg("至少选择一项");
                    }
                }
                break;
            case R.id.dosearch:
                mListFragment.reloadContacts();
                break;
        }
    }

    // when set, the right title item returns the selected items to the caller
    public static boolean selectMode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqlist);
        // selectMode is set before the title is bound because bindTriple chooses the right item
        // from it. Being static, the value is shared by every instance and stays after this
        // activity finishes.
        selectMode = getIntent().getBooleanExtra("data", false);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "全国商圈列表", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                selectMode ? new ViewBinder.ItemSpec(true, -1, R.string.finish, R.color.white) : ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        mFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mListFragment = new SQListFragment();
        transaction.add(R.id.content, mListFragment).hide(mListFragment);
        transaction.show(mListFragment).commit();

        // Gives the fragment the CONTACT tab data right after committing the transaction that adds
        // and shows it.
        mListFragment.attachTabData(MainTab.CONTACT);

    }
}
