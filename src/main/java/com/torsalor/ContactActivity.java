/*
 * Shows the current user's contact groups in a pull-to-refresh list, with a search box above it.
 * onCreate sets up the title bar, wraps ContactAdapter in an LRecyclerViewAdapter and starts a
 * refresh that fetches the list for the session user. Tapping an entry row opens a team session or
 * a tribal page, and tapping a string row toggles that section. Searching by button or by the
 * Enter key opens SearchResultActivity with the trimmed keyword.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.ContactAdapter;
import com.torsalor.bean.ContactsList;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

public class ContactActivity extends BaseActivity {
  @BindView(R.id.title_bar) public LinearLayout titleBar;
  @BindView(R.id.title_left) public TextView titleLeft;
  @BindView(R.id.title_text) public TextView titleText;
  @BindView(R.id.title_right) public TextView titleRight;

  @BindView(R.id.search) public EditText search;
  @BindView(R.id.dosearch) public TextView dosearch;
  @BindView(R.id.list) public LRecyclerView list;


  private ContactAdapter contactAdapter;

  /**
   * A blank or whitespace-only keyword does nothing; otherwise the soft keyboard is hidden first
   * if the input method is active.
   */
  private void doSearch() {
    String key = search.getText().toString().trim();
    if (!TextUtils.isEmpty(key)) {
      InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      boolean isOpen = im.isActive();
      if (isOpen) {
        im.hideSoftInputFromWindow(search.getApplicationWindowToken(), 0);
      }
      Intent intent = new Intent(ContactActivity.this, SearchResultActivity.class);
      intent.putExtra("data", key);
      startActivity(intent);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contact);
    ButterKnife.bind(this);
    ViewBinder.bindTriple(
        new ViewBinder.ItemSpec(true, -1, R.string.main_tab_contact, R.color.white),
        new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
        ViewBinder.ItemSpec.EMPTY,
        R.color.color_4490f0,
        titleBar, titleText, titleLeft, titleRight
    );

    contactAdapter = new ContactAdapter(ContactActivity.this);
    LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(contactAdapter);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setRefreshHeader(new SSArrowRefreshHeader(this));
    list.setAdapter(wrapperAdapter);
    // Each refresh replaces the adapter's contents, and both callbacks call refreshComplete so the
    // refresh header stops spinning on success as well as on failure.
    list.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        NetworkManager.getInstance().getContactsList(AppSession.currentUser.getId(),
            new NetworkManager.Callback<ContactsList>() {
              @Override
              public void onSucc(ContactsList contactsList) {
                // Results that arrive after the activity is destroyed are dropped, so finished
                // views are never touched.
                if (destroyed) return;
                getContactAdapter(ContactActivity.this).setContacts(contactsList);
                getContactAdapter(ContactActivity.this).notifyDataSetChanged();
                list.refreshComplete();
              }

              @Override public void onError(int errno, String errcode, String errDesc) {
                if (destroyed) return;
                showShortToastMsg(errcode);
                list.refreshComplete();
              }
            }
        );
      }
    });
    // Triggers the refresh listener at once, so the first load happens without a pull from the
    // user.
    list.setRefreshing(true);

    wrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        // A kind of 0 opens the team session for the group's IM team id; any other kind opens the
        // tribal page for its id without either flag.
        if (getContactAdapter(ContactActivity.this).getItem(position) instanceof ContactAdapter.ContactEntry) {
          ContactAdapter.ContactEntry entry = (ContactAdapter.ContactEntry) getContactAdapter(ContactActivity.this).getItem(position);
          if (entry.getKind() == 0) {
            Navigator.openTeamSession(true, entry.group.getIm_team_id(), ContactActivity.this);
          } else {
            Navigator.openTribal(ContactActivity.this, entry.tribal.getId(), false, false);
          }
        } else {
          if (getContactAdapter(ContactActivity.this).getItem(position) instanceof String) {
            getContactAdapter(ContactActivity.this).toggleSection(position);
          }
        }
      }

      @Override public void onItemLongClick(View parent, int position) {

      }
    });

    search.setOnKeyListener(enterKeyListener);
  }

  /**
   * Static accessor used by the anonymous listeners to reach this activity's adapter.
   */
  public static ContactAdapter getContactAdapter(ContactActivity activity) {
    return activity.contactAdapter;
  }

  @OnClick({ R.id.title_left, R.id.dosearch })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.title_left: finish();
        break;
      case R.id.dosearch:
        doSearch();
        break;
    }
  }
  private View.OnKeyListener enterKeyListener = new View.OnKeyListener() {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only the ACTION_DOWN of Enter searches, so one key press searches once; returning true
      // consumes it.
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
        ContactActivity.triggerSearch(ContactActivity.this);
        return true;
      }
      return false;
    }
  };

  public static void triggerSearch(ContactActivity activity) {
    activity.doSearch();
  }
}
