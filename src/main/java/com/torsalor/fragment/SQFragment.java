/*
 * Shows a letter-indexed list of tribes fetched from the network, plus a second list that can take
 * its place on screen. onActivityCreated builds both adapters first, then binds the views, then
 * the letter index, so the views and the index find adapters ready. Loading goes through reload,
 * which uses ReloadState to run one load at a time and to run one more load 50 ms after the
 * current one completes if any request arrived meanwhile. Both adapters share a TribeDataProvider
 * whose provide call blocks on the lock field until a network callback fills searchResults. Taps
 * on tribe rows either toggle ids in the static selection list or open the tribe.
 */
package com.torsalor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.LivIndex;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.contact.ContactsCustomization;
import com.netease.nim.uikit.contact.ContactsFragment;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.viewholder.LabelHolder;
import com.torsalor.R;
import com.torsalor.SQListActivity;
import com.torsalor.bean.Tribal;

import app.data.NetworkManager;
import app.binding.fragment.ContactViewHolder;
import app.im.team.Navigator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SQFragment extends ContactsFragment {

    /**
     * Built by buildLitterIdx from the contact adapter and shown once during setup.
     */
    private LivIndex letterIndex;
    // view
    private View commonList;
    private View loadingFrame;
    private ListView contactListView;
    private ListView priceListView;

    private TextView contactCountText;

    /**
     * Read and reset by reload and onReloadCompleted to keep a second load from starting while one
     * runs.
     */
    private ReloadState reloadState = new ReloadState();

    private ContactDataAdapter contactAdapter;

    /**
     * Backs priceListView and shares the contact adapter's provider, but has no group strategy and
     * no letter labels.
     */
    private ContactDataAdapter priceAdapter;

    /**
     * Monitor shared by TribeDataProvider.provide and its network callbacks: provide waits on it,
     * and each callback notifies it after storing searchResults.
     */
    private Object lock = new Object();

    private ContactsCustomization customization;

    /**
     * Null means the current network request has not answered yet. provide sets it to null before
     * each request, and each callback replaces it with a list, which is empty on error.
     */
    private List<AbsContactItem> searchResults = null;
    /**
     * False while showPriceList has the second list showing.
     */
    private boolean contactsVisible = true;
    /**
     * Holds ids of tribes toggled while SQListActivity.selectMode is set. It is static, so every
     * instance shares it, and onActivityCreated replaces it with an empty list.
     */
    public static ArrayList<String> selectedContactIds = new ArrayList<>();

    @Override
    public void scrollToTop() {
        if (contactListView != null) {
            int start = contactListView.getFirstVisiblePosition();
            int end = contactListView.getLastVisiblePosition();
            int distance = end - start;
            // When the list is at least one screenful down, it first jumps to one screenful from
            // the top, so the smooth scroll animates only a short way. For example, first 40 and
            // last 50 give a distance of 10, a jump to 10, then a smooth scroll to 0.
            if (start >= distance) {
                contactListView.setSelection(distance);
            }
            contactListView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
    }
    /**
     * **************************** life cycle *******************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapters must exist before findViews sets them on the lists and before
        // buildLitterIdx asks the contact adapter for an index.
        initAdapter();
        findViews();
        buildLitterIdx(getView());
        // Drops any selection left by an earlier instance, since the list is static.
        selectedContactIds = new ArrayList<>();
        reload(false);
        this.findView(R.id.contactCountText).setVisibility(View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_contacts, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void reload(boolean delay) {
        // If a load is already running, tryAcquire records this request as pending and the call
        // ends here. onReloadCompleted runs the request later.
        if (!reloadState.tryAcquire(delay)) {
            return;
        }


        // Without an activity there is no context to build the adapter with, so nothing is loaded.
        if (contactAdapter == null) {
            if (getActivity() == null) {
                return;
            }
            initAdapter();
        }

        // load returns false when it finished at once, and completion is signalled here. Otherwise
        // the adapter's onPostLoad signals it.
        boolean async = contactAdapter.load(delay);
        if (!async) {
            onReloadCompleted();
        }
    }

    @Override
    public void showPriceList(boolean visible) {
        // The two lists are swapped by visibility only, and both stay attached.
        this.priceListView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        this.commonList.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        contactsVisible = !visible;
        if (visible) {
            // If this load finishes at once, onReloadCompleted runs and resets reloadState too. An
            // asynchronous load reports nothing, because this adapter's onPostLoad is empty.
            boolean async = priceAdapter.load(true);
            if (!async) {
                onReloadCompleted();
            }
        }
    }

    /**
     * Lets the contact adapter's onPostLoad reach the private completion handler.
     */
    public static void notifyReloadCompleted(SQFragment instance) {
        instance.onReloadCompleted();
    }

    private void onReloadCompleted() {
        // pending is a single flag, so exactly one more load runs however many requests came in
        // during the load. That load is forced if any of those requests was forced.
        if (reloadState.isPending()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // delay execute
                    boolean delay = reloadState.isForced();
                    Log.i("CONTACT", "continue reload " + delay);
                    // Reset must come before reload, or tryAcquire would still see loading and
                    // queue the request again.
                    reloadState.reset();
                    reload(delay);
                }
            }, 50L);
        } else {
            reloadState.reset();
        }

        LogUtil.i("CONTACT", "contact load completed");
    }

    /**
     * Holds three flags: loading while a load runs, pending when another request arrived during
     * it, and forced when any such request passed true.
     */
    public class ReloadState {
        public boolean loading = false;
        public boolean pending = false;
        public boolean forced = false;

        /**
         * When idle, it marks loading and returns true. When busy, it returns false and folds the
         * request into pending. forced stays true once any waiting request was forced, so calls
         * with false then true leave it true.
         */
        public boolean tryAcquire(boolean forcedByUser) {
            if (loading) {
                pending = true;

                if (forcedByUser) {
                    forced = true;
                }
                LogUtil.i("CONTACT", "pending reload task");

                return false;
            }

            loading = true;

            return true;
        }

        public boolean isPending() {
            return pending;
        }

        public boolean isForced() {
            return forced;
        }

        /**
         * Called when a load completes and just before a queued load restarts.
         */
        public void reset() {
            loading = false;
            pending = false;
            forced = false;
        }
    }

    private void initAdapter() {
        // One provider serves both adapters, so both read the same search field and the same
        // searchResults.
        final TribeDataProvider provider = new TribeDataProvider();

        contactAdapter = new ContactDataAdapter(getActivity(), new AlphabetGroupStrategy(), provider) {
            @Override
            public List<AbsContactItem> onNonDataItems() {
                // Type 0 items come from the customization. With none set, the list holds only the
                // provider's rows.
                return customization != null ? customization.onGetFuncItems() : new ArrayList<AbsContactItem>();
            }

            @Override
            public void onPostLoad(boolean empty, String query, boolean emptyDb) {
                // loading finished
                loadingFrame.setVisibility(View.GONE);
                // update count
                contactCountText.setText("");
                // Completion reaches onReloadCompleted here, which may start a queued load.
                notifyReloadCompleted(SQFragment.this);
            }

            @Override
            public void onPreReady() {
                loadingFrame.setVisibility(View.VISIBLE);
            }
        };
        // View holders are keyed by item type: -1 for letter labels, 0 for customization items and
        // 1 for tribe rows. These match the types the click handler checks.
        contactAdapter.addViewHolder(-1, LabelHolder.class);
        if (customization != null) {
            // A holder is added only if setContactsCustomization was called before the adapters
            // were built.
            contactAdapter.addViewHolder(0, customization.onGetFuncViewHolderClass());
        }
        contactAdapter.addViewHolder(1, ContactViewHolder.class);

        priceAdapter = new ContactDataAdapter(getActivity(), null, provider) {
            @Override
            public List<AbsContactItem> onNonDataItems() {
                return customization != null ? customization.onGetFuncItems() : new ArrayList<AbsContactItem>();
            }

            @Override
            public void onPostLoad(boolean empty, String query, boolean emptyDb) {
            }

            @Override
            public void onPreReady() {
            }
        };
        // Unlike the contact adapter, this one turns sorting off through setIgnorSort and
        // registers no label holder.
        priceAdapter.setIgnorSort(true);
        if (customization != null) {
            priceAdapter.addViewHolder(0, customization.onGetFuncViewHolderClass());
        }
        priceAdapter.addViewHolder(1, ContactViewHolder.class);
    }

    private void buildLitterIdx(View container) {
        LetterIndexView letterIndexView = (LetterIndexView) container.findViewById(R.id.liv_index);
        letterIndexView.setNormalColor(getResources().getColor(R.color.contacts_letters_color));
        ImageView hit = (ImageView) container.findViewById(R.id.img_hit_letter);
        TextView content = (TextView) container.findViewById(R.id.tv_hit_letter);
        // Only the contact list gets a letter index, and the second list has none.
        letterIndex = contactAdapter.createLivIndex(contactListView, letterIndexView, content, hit);
        letterIndex.show();
    }

    private void findViews() {
        loadingFrame = findView(R.id.contact_loading_frame);
        commonList = findView(R.id.common_list);
        // contact count
        View footerView = View.inflate(getView().getContext(), R.layout.nim_contacts_count_item, null);
        footerView.setClickable(false);
        contactCountText = (TextView) footerView.findViewById(R.id.contactCountText);

        // contact list
        contactListView = findView(R.id.contact_list_view);

        contactListView.addFooterView(footerView); // 在设置adapter前加foot view
        contactListView.setAdapter(contactAdapter);
        // Pauses image loading while the list is scrolled or flung.
        contactListView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        // click and long click
        ItemClickHandler itemClickHandler = new ItemClickHandler();
        contactListView.setOnItemClickListener(itemClickHandler);
        contactListView.setOnItemLongClickListener(itemClickHandler);

        priceListView = findView(R.id.price_list);
        priceListView.setOnItemClickListener(itemClickHandler);
        priceListView.setOnItemLongClickListener(itemClickHandler);
        priceListView.setAdapter(priceAdapter);
    }

    /**
     * 没有分组策略
     */
    public static final class NoGroupStrategy extends ContactGroupStrategy {

        private NoGroupStrategy() {

        }

        /**
         * Returning null places an item under no group label.
         */
        @Override
        public String belongs(AbsContactItem item) {
            return null;
        }

        @Override
        public int compare(String group1, String group2) {
            // All groups compare equal.
            return 0;
        }
    }

    public static final class AlphabetGroupStrategy extends ContactGroupStrategy {

        /**
         * The '?' entry is registered before the letter groups that addABC(0) adds.
         */
        public AlphabetGroupStrategy() {
            // 填加A-Z索引
            add("?", -1, "");
            addABC(0);
        }

    }

    /**
     * Sends type 0 items to the customization. Type 1 tribe rows toggle selection or open the
     * tribe, depending on SQListActivity.selectMode.
     */
    public final class ItemClickHandler implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The footer was added with no data object, so tapping it yields null and nothing
            // happens.
            AbsContactItem item = (AbsContactItem) parent.getItemAtPosition(position);
            if (item == null) {
                return;
            }

            int type = item.getItemType();
            if (type == 0 && customization != null) {
                customization.onFuncItemClick(item);
            } else if (type == 1 && (item instanceof ContactItem)) {
                ContactItem contactItem = (ContactItem) item;
                // The contact id is the tribe id written as decimal text, so Long.parseLong turns
                // it back into the id used for navigation.
                String account = contactItem.getContact().getContactId();
                if (SQListActivity.selectMode) {
                    // An id already present is removed, otherwise it is added.
                    // notifyDataSetChanged then refreshes the rows so the new selection can show.
                    if (selectedContactIds.contains(account)) {
                        selectedContactIds.remove(account);
                    } else selectedContactIds.add(account);
                    getContactAdapter(SQFragment.this).notifyDataSetChanged();
                } else Navigator.openTribalClearTop(getActivity(), Long.parseLong(account));
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            AbsContactItem item = (AbsContactItem) parent.getItemAtPosition(position);
            if (item == null) {
                return false;
            }

            // The press is forwarded only for ContactItem rows and only when a listener is
            // registered, yet any non-null item consumes it by returning true.
            if ((item instanceof ContactItem) && NimUIKit.getContactEventListener() != null) {
                NimUIKit.getContactEventListener().onItemLongClick(getActivity(), ((ContactItem) item).getContact().getContactId());
            }
            return true;
        }
    }

    /**
     * Answers an adapter's query by starting a network request and blocking the calling thread on
     * lock until a callback stores a result.
     */
    public class TribeDataProvider implements IContactDataProvider {

        @Override
        public synchronized List<AbsContactItem> provide(TextQuery query) {
            // Ignores the TextQuery argument and searches with the text in the activity's search
            // field.
            EditText editText = (EditText) getActivity().findViewById(R.id.search);
            String name = editText.getText().toString();
            // Cleared first, so the check below can tell whether a callback has answered.
            SQFragment.setSearchResults(SQFragment.this, null);
            NetworkManager.getInstance().getTribeList(8, 0L, name, new NetworkManager.Callback<List<Tribal>>() {
                @Override
                public void onSucc(List<Tribal> result) {
                    synchronized (getLock(SQFragment.this)) {
                        setSearchResults(SQFragment.this, new ArrayList<>());
                        // Each tribal becomes a ContactItem whose id is the tribe id as text. A
                        // suffix is added to its display name when getIs_joined() returns 1.
                        for (Tribal tribal : result) {
                            IContact contact = new IContact() {

                                @Override
                                public String getContactId() {
                                    return "" + tribal.getId();
                                }

                                @Override
                                public int getContactType() {
                                    return 1;
                                }

                                @Override
                                public String getDisplayName() {
                                    return tribal.getTribe_name() + (tribal.getIs_joined() == 1 ? "(已加入)" : "");
                                }

                                @Override
                                public String getHead() {
                                    return tribal.getAvatar();
                                }
                            };

                            AbsContactItem contactItem = new ContactItem(contact, 1);
                            if (tribal.getIs_joined() == 1) {
                                // Joined tribes get spec value 1, and the others keep the default.
                                contactItem.setSpecValue(1);
                            }
                            getSearchResults(SQFragment.this).add(contactItem);
                        }
                        try {
                            // Wakes the provide call waiting on lock.
                            getLock(SQFragment.this).notify();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(int i, String s, String url) {
                    synchronized (getLock(SQFragment.this)) {
                        // On error an empty list is stored, so provide returns no rows and does
                        // not keep waiting.
                        SQFragment.setSearchResults(SQFragment.this, new ArrayList<>());
                        try {
                            getLock(SQFragment.this).notify();
                        } catch (Exception e) {
                        }
                    }
                }
            });

            synchronized (getLock(SQFragment.this)) {
                // If a callback has already stored a list, it is returned without waiting.
                if (getSearchResults(SQFragment.this) != null) {
                    return getSearchResults(SQFragment.this);
                }

                try {
                    getLock(SQFragment.this).wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Reads the list a callback stored. If the wait was interrupted before any callback
            // ran, this can still be null.
            return getSearchResults(SQFragment.this);
        }
    }

    /**
     * These static accessors expose private fields to the provider callbacks, the adapters and the
     * click handler.
     */
    public static Object getLock(SQFragment instance) {
        return instance.lock;
    }

    /**
     * Returns the list just stored.
     */
    public static List setSearchResults(SQFragment instance, List searchResults) {
        instance.searchResults = searchResults;
        return instance.searchResults;
    }

    public static List getSearchResults(SQFragment instance) {
        return instance.searchResults;
    }

    public static ReloadState getReloadState(SQFragment instance) {
        return instance.reloadState;
    }

    public static TextView getContactCountText(SQFragment instance) {
        return instance.contactCountText;
    }

    public static View getLoadingFrame(SQFragment instance) {
        return instance.loadingFrame;
    }

    public static ContactDataAdapter getContactAdapter(SQFragment instance) {
        return instance.contactAdapter;
    }

    public static ContactsCustomization getCustomization(SQFragment instance) {
        return instance.customization;
    }
}
