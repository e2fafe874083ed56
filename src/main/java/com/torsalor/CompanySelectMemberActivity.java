/*
 * Lets the user pick members of a team and returns their contact ids to the caller. The members
 * are shown in one paged tab, or two when not in staff mode. onCreate reads the team id and the
 * staff flag from the intent, binds the views and then calls setupViewPager, which builds each
 * MemberTab page and keeps the segmented buttons and the pager in step. Each MemberTab searches
 * users for its own tab type, using the text in the activity's shared input box, and lists them
 * through a contact adapter. Picks are mirrored in an avatar strip, and confirming sets an OK
 * result holding the tab type and the chosen ids, then finishes.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.LivIndex;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.contact.core.provider.TeamMemberDataProvider;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.contact_selector.adapter.ContactSelectAdapter;
import com.netease.nim.uikit.contact_selector.adapter.ContactSelectAvatarAdapter;
import com.netease.nim.uikit.contact_selector.viewholder.ContactsMultiSelectHolder;
import com.torsalor.bean.User;

import app.ui.adapter.ViewPagerAdapter;
import app.data.NetworkManager;
import app.im.team.ViewBinder;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class CompanySelectMemberActivity extends BaseActivity {

  /**
   * Key for the ArrayList<String> of chosen contact ids put in the result intent by returnResult.
   */
  public static final String RESULT_DATA_KEY = "RESULT_DATA";
  public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
  /**
   * Key for the int tab type (0 or 1) of the tab whose confirm button produced the result.
   */
  public static final String RESULT_DATA_TYPE_KEY = "RESULT_DATA_TYPE";
  @BindView(R.id.title_left) public TextView titleLeft;
  @BindView(R.id.title_right) public TextView titleRight;
  @BindView(R.id.title_text) public TextView titleText;
  private String teamId;
  @BindView(R.id.title_bar) public LinearLayout titleBar;
  @BindView(R.id.title_group) public LinearLayout titleGroup;
  @BindView(R.id.title_line) public View titleLine;
  @BindView(R.id.segmented) public SegmentedGroup segmented;
  @BindView(R.id.button1) public RadioButton button1;
  @BindView(R.id.button2) public RadioButton button2;
  @BindView(R.id.viewpager) public ViewPager viewpager;
  @BindView(R.id.input) public EditText input;
  @BindView(R.id.search) public TextView search;
  /**
   * The constructor argument becomes tabType, which is sent with every member search and returned
   * in the result, so page 0 queries with 0 and page 1 with 1.
   */
  private MemberTab firstTab = new MemberTab(0);
  private MemberTab secondTab = new MemberTab(1);
  private RadioGroup.OnCheckedChangeListener tabCheckListener;
  /**
   * Read from the "staff" extra; when true only the first page is built and the segmented buttons
   * are hidden.
   */
  private boolean staffMode = false;

  {
    // Maps button1 to page 0 and any other checked id to page 1, and skips the move when the pager
    // is already on that page.
    tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        int currentItem = viewpager.getCurrentItem();
        int target = checkedId == R.id.button1 ? 0 : 1;
        if (currentItem == target) return;
        viewpager.setCurrentItem(target, true);
      }
    };
  }

  /**
   * Chooses by pager position, so in staff mode, where the pager has only page 0, this is always
   * firstTab.
   */
  private MemberTab currentTab() {
    if (viewpager.getCurrentItem() == 0) {
      return firstTab;
    } else {
      return secondTab;
    }
  }

  /**
   * Needs the views bound by ButterKnife.bind(this) in onCreate, so it must run after that call.
   */
  private void setupViewPager() {

    if (staffMode) {
      segmented.setVisibility(View.GONE);
    }

    LayoutInflater inflater = LayoutInflater.from(this);
    firstTab.rootView = inflater.inflate(R.layout.include_company_sel, null);
    // Both pages inflate the same layout, so each tab is bound and later searched only within its
    // own root view, which keeps the ids apart.
    ButterKnife.bind(firstTab, firstTab.rootView);

    if (!staffMode) {
      secondTab.rootView = inflater.inflate(R.layout.include_company_sel, null);
      ButterKnife.bind(secondTab, secondTab.rootView);
    }

    List<View> list = new ArrayList<>();
    list.add(firstTab.rootView);
    if (!staffMode) {
      list.add(secondTab.rootView);
    }

    ViewPagerAdapter adapter = new ViewPagerAdapter(this, list);

    viewpager.setAdapter(adapter);

    segmented.setOnCheckedChangeListener(tabCheckListener);

    // Swiping the pager checks the matching segmented button, so the buttons and pages stay in
    // step in both directions.
    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int i) {
        // detach the listener so checking a button does not move the pager again
        segmented.setOnCheckedChangeListener(null);
        // Only pages 0 and 1 exist, so any other index leaves the buttons unchanged.
        if (i == 0) {
          button1.setChecked(true);
        } else if (i == 1) {
          button2.setChecked(true);
        }
        segmented.setOnCheckedChangeListener(tabCheckListener);
      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageScrollStateChanged(int arg0) {

      }
    });

    // initViews ends by starting a network fetch, so each page loads its members as soon as the
    // pager is set up.
    firstTab.initViews();
    if (!staffMode) {
      secondTab.initViews();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This team id is used by every member search in both tabs; staff mode defaults to false when
    // the extra is absent.
    teamId = getIntent().getStringExtra("im_team_id");
    staffMode = getIntent().getBooleanExtra("staff", false);

    setContentView(R.layout.activity_commanyselmembers);
    ButterKnife.bind(this);

    // Title bar shows the title text, a back icon on the left and a "select all" label on the
    // right.
    ViewBinder.bindTriple(
        new ViewBinder.ItemSpec(true, -1, R.string.sel_group_mem, R.color.white),
        new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
        new ViewBinder.ItemSpec(true, -1, R.string.sel_all, R.color.white),
        R.color.color_4490f0,
        titleBar, titleText, titleLeft, titleRight
    );

    setupViewPager();
  }

  @OnClick({ R.id.title_left, R.id.title_right, R.id.search })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_left:
        finish();
        break;
      case R.id.title_right:
        // Select all acts only on the page currently shown.
        currentTab().selectAllContacts();
        break;
      case R.id.search:
        // Search re-fetches only the visible tab, using the input text; the other tab keeps its
        // last list.
        currentTab().fetchMembers();
        break;
    }
  }

  /**
   * Holds one page's state. selectedUsers holds the users returned by the last search, which
   * become the list rows; the user's picks live in contactAdapter's selection and in
   * avatarAdapter.
   */
  public class MemberTab implements View.OnClickListener {

    private View rootView;
    private Button selectButton;
    private ListView contactListView;
    private ContactSelectAdapter contactAdapter;
    private LivIndex letterIndex;
    private ContactSelectAvatarAdapter avatarAdapter;
    private GridView selectGrid;
    private HorizontalScrollView selectArea;
    private RelativeLayout ctrlLayout;
    private String keyword;
    private List<User> selectedUsers = new ArrayList<>();
    private int tabType;

    public MemberTab(int initTabType) {
      this.tabType = initTabType;
    }

    /**
     * Called after every pick change so the list checkmarks, the confirm button and the avatar
     * strip all reflect avatarAdapter's count.
     */
    private void refreshCounter() {
      contactAdapter.notifyDataSetChanged();
      int count = avatarAdapter.getCount();
      // The button is enabled only when the count is above 1, and the label shows count minus 1;
      // for example, a count of 3 enables it and shows "(2)", while a count of 1 leaves it
      // disabled with "(0)".
      selectButton.setEnabled(count > 1);
      selectButton.setText(buildButtonLabel(count));
      updateSelectArea();
    }

    private String buildButtonLabel(int count) {
      String result = getString(R.string.ok);
      // A count below 1 shows 0 instead of a negative number, so a count of 0 gives "(0)" and a
      // count of 4 gives "(3)".
      return result + " (" + (count < 1 ? 0 : count - 1) + ")";
    }

    /**
     * Order matters: the adapters must exist before the list and the select area attach them, and
     * fetchMembers needs contactAdapter for its reload.
     */
    private void initViews() {
      initContactAdapter();
      initContactList();
      initSelectArea();
      fetchMembers();
      TextView letterView = (TextView) findChildView(R.id.tv_hit_letter);
      LetterIndexView letterListView = (LetterIndexView) findChildView(R.id.liv_index);
      letterListView.setLetters(getResources().getStringArray(R.array.letter_list2));
      ImageView letterImgView = (ImageView) findChildView(R.id.img_hit_letter);
      letterIndex = contactAdapter.createLivIndex(contactListView, letterListView, letterView, letterImgView);
      letterIndex.show();
    }

    private void initContactAdapter() {
      // Ignores the query and turns each fetched user into one ContactItem of item type 1, which
      // is drawn by the ContactsMultiSelectHolder registered below.
      IContactDataProvider contactDataProvider = new IContactDataProvider() {
        @Override
        public List<AbsContactItem> provide(TextQuery query) {
          List<AbsContactItem> items = new ArrayList<>();
          for (User user : selectedUsers) {
            items.add(new ContactItem(new IContact() {
              @Override
              public String getContactId() {
                return user.getImId();
              }

              @Override
              public int getContactType() {
                return 4;
              }

              @Override
              public String getDisplayName() {
                // For example, a nickname of "Ann" and a department of "Sales" display as "Ann
                // Sales".
                return user.getNickname() + " " + user.getDept_name();
              }

              @Override
              public String getHead() {
                return user.getAvatar();
              }
            }, 1));
          }
          return items;
        }
      };

      contactAdapter = new ContactSelectAdapter(CompanySelectMemberActivity.this,
          new ContactSelectActivity.ContactsSelectGroupStrategy(), contactDataProvider) {
        // Once a load succeeds with an empty query this stays true, so every later updateEmptyView
        // call passes false.
        public boolean keywordEmpty = false;

        @Override
        public void onPostLoad(boolean success, String query, boolean empty) {
          if (success) {
            if (TextUtils.isEmpty(query)) {
              keywordEmpty = true;
            }
            updateEmptyView(query);
          } else {
            setSearchViewVisible(true);
          }
        }

        private void updateEmptyView(String query) {
          setSearchViewVisible(!keywordEmpty && !TextUtils.isEmpty(query));
        }

        private void setSearchViewVisible(boolean visible) {

        }

        @Override
        public List<AbsContactItem> onNonDataItems() {
          return null;
        }
      };
      // Registers a row holder per item type: -1 for labels, and 1, 2 and 3 for multi-select
      // contact rows.
      contactAdapter.addViewHolder(-1, LabelHolder.class);
      contactAdapter.addViewHolder(1, ContactsMultiSelectHolder.class);
      contactAdapter.addViewHolder(3, ContactsMultiSelectHolder.class);
      contactAdapter.addViewHolder(2, ContactsMultiSelectHolder.class);
      // Both the list click handler and the select-area grid depend on this adapter, so
      // initContactAdapter has to run before them.
      avatarAdapter = new ContactSelectAvatarAdapter(CompanySelectMemberActivity.this);
    }

    private void initSelectArea() {
      selectButton = (Button) findChildView(R.id.btnSelect);
      // Starts disabled with a "(0)" label until refreshCounter recalculates it.
      selectButton.setEnabled(false);
      selectButton.setOnClickListener(this);
      ctrlLayout = (RelativeLayout) findChildView(R.id.rlCtrl);
      selectArea = (HorizontalScrollView) findChildView(R.id.contact_select_area);

      ctrlLayout.setVisibility(View.VISIBLE);
      selectArea.setVisibility(View.VISIBLE);
      selectButton.setVisibility(View.VISIBLE);

      selectButton.setText(buildButtonLabel(0));

      selectGrid = (GridView) findChildView(R.id.contact_select_area_grid);
      selectGrid.setAdapter(avatarAdapter);
      updateSelectArea();

      // Tapping an avatar removes it and unchecks the matching list row; a null item at that
      // position is ignored, and any exception is printed instead of crashing.
      selectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          try {
            if (avatarAdapter.getItem(position) == null) {
              return;
            }
            IContact contact = avatarAdapter.remove(position);
            if (contact != null) {
              contactAdapter.cancelItem(contact);
            }
            refreshCounter();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }

    private void initContactList() {
      contactListView = (ListView) findChildView(R.id.contact_list_view);
      contactListView.setAdapter(contactAdapter);
      contactListView.setOnScrollListener(new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
          // Any change of scroll state hides the soft keyboard.
          showKeyboard(false);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
      });
      contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Subtracting the header count turns the ListView position into an adapter index.
          int pos = position - contactListView.getHeaderViewsCount();
          AbsContactItem item = (AbsContactItem) contactAdapter.getItem(pos);
          if (item == null) {
            return;
          }
          if (!contactAdapter.isEnabled(pos)) {
            return;
          }

          IContact contact = null;
          if (item instanceof ContactItem) {
            contact = ((ContactItem) item).getContact();
          }
          // Toggles the row: a selected row is cancelled and its avatar removed, otherwise it is
          // selected and its avatar added; rows that are not ContactItem toggle only in the list.
          if (contactAdapter.isSelected(pos)) {
            contactAdapter.cancelItem(pos);
            if (contact != null) {
              avatarAdapter.removeContact(contact);
            }
          } else {
            contactAdapter.selectItem(pos);
            if (contact != null) {
              avatarAdapter.addContact(contact);
            }
          }
          refreshCounter();
        }
      });

      TextView letterView = (TextView) findChildView(R.id.tv_hit_letter);
      LetterIndexView letterListView = (LetterIndexView) findChildView(R.id.liv_index);
      letterListView.setLetters(getResources().getStringArray(R.array.letter_list2));
      ImageView letterImgView = (ImageView) findChildView(R.id.img_hit_letter);
      letterIndex = contactAdapter.createLivIndex(contactListView, letterListView, letterView, letterImgView);
      letterIndex.show();
    }


    /**
     * Shows a loading dialog, then searches the team by this tab's type and the current input
     * text. On success it replaces selectedUsers and reloads the adapter, which pulls the new
     * users through the provider. An error shows errcode as a toast. Both callbacks do nothing
     * once the activity is destroyed.
     */
    private void fetchMembers() {
      showLoadingDialog();
      NetworkManager.getInstance().searchTeamMembers(teamId, tabType,
          CompanySelectMemberActivity.this.input.getText().toString(),
          new NetworkManager.Callback<List<User>>() {
            @Override public void onSucc(List<User> users) {
              if (destroyed) return;
              dismissDialog();
              selectedUsers = users;
              contactAdapter.load(true);
            }

            @Override public void onError(int errno, String errcode, String errDesc) {
              if (destroyed) return;
              dismissDialog();
              showShortToastMsg(errcode);
            }
          }
      );
    }

    private void updateSelectArea() {
      // Each avatar cell is 46dp square. For example, at a density of 2 a cell is 92 px, so 3
      // avatars give a grid 276 px wide with 3 columns in a single row.
      float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
      int height = Math.round(size);
      ViewGroup.LayoutParams params = selectGrid.getLayoutParams();
      int w = avatarAdapter.getCount() * height;
      int h = height;
      params.width = w;
      params.height = h;
      selectGrid.setLayoutParams(params);
      selectGrid.setNumColumns(avatarAdapter.getCount());
      try {
        final int finalW = w;
        final int finalH = h;
        // Posted so the scroll runs after the new width is laid out; scrolling to the full width
        // moves the strip to its right end, where the latest avatar is.
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            selectArea.scrollTo(finalW, finalH);
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
      avatarAdapter.notifyDataSetChanged();
    }

    /**
     * Selects every enabled row that is not yet selected and adds its avatar; rows already
     * selected are left as they are, so repeating select all never unchecks anything.
     */
    private void selectAllContacts() {
      int count = contactAdapter.getCount();

      for (int i = 0; i < count; i++) {
        AbsContactItem item = (AbsContactItem) contactAdapter.getItem(i);
        if (item != null && contactAdapter.isEnabled(i)) {
          IContact contact = null;
          if (item instanceof ContactItem) {
            contact = ((ContactItem) item).getContact();
          }
          if (!contactAdapter.isSelected(i)) {
            contactAdapter.selectItem(i);
            if (contact != null) {
              avatarAdapter.addContact(contact);
            }
          }
          // Runs once per enabled row, not once at the end, so the counter is redrawn for each
          // row.
          refreshCounter();
        }
      }
    }

    public <T extends View> T findChildView(int resId) {
      // The unchecked cast means a wrong target type fails with ClassCastException where the
      // result is assigned.
      return (T) rootView.findViewById(resId);
    }


    /**
     * Supplies rows from TeamMemberDataProvider for the given team id; the dataTypes are only
     * passed to the superclass.
     */
    public class TeamMemberQueryProvider extends ContactDataProvider {

      private String teamId;

      public TeamMemberQueryProvider(String teamId, int... dataTypes) {
        super(dataTypes);
        this.teamId = teamId;
      }

      @Override
      public List<AbsContactItem> provide(TextQuery query) {
        return TeamMemberDataProvider.provide(query, teamId);
      }
    }

    /**
     * Only the confirm button is handled; it collects the contact id of each avatar in the order
     * avatarAdapter returns them.
     */
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.btnSelect) {
        List<IContact> select = avatarAdapter.getSelectedContacts();
        ArrayList<String> result = new ArrayList<>();
        for (IContact contact : select) {
          result.add(contact.getContactId());
        }
        returnResult(result);
      }
    }

    /**
     * Sets an OK result carrying this tab's type and the id list, then closes the activity.
     */
    public void returnResult(ArrayList<String> result) {
      Intent resData = new Intent();
      resData.putExtra(RESULT_DATA_TYPE_KEY, tabType);
      resData.putStringArrayListExtra(RESULT_DATA_KEY, result);
      setResult(RESULT_OK, resData);
      finish();
    }

  }
}
