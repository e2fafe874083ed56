/* Stand-in for the NetEase UIKit's ContactDataAdapter (not served): the adapter of a contact list. load() asks
 * the provider for rows on a worker thread (providers may block on the network), adds the non-data rows, groups
 * and sorts them by the strategy with a label row per titled group, and shows them; each row is drawn by the view
 * holder registered for its item type. */
package com.netease.nim.uikit.contact.core.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.ui.liv.LivIndex;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.item.LabelItem;
import com.netease.nim.uikit.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContactDataAdapter extends BaseAdapter {
    private static final int MAX_VIEW_TYPES = 8;

    protected final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final IContactDataProvider dataProvider;
    private final List<Integer> itemTypes = new ArrayList<>();
    private final Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AbsContactDataList data;
    private LivIndex livIndex;
    private boolean ignoreSort;
    private String queryText;

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
        this.data = new GroupedList(groupStrategy, new ArrayList<AbsContactItem>(), true);
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> viewHolder) {
        if (!itemTypes.contains(itemType)) {
            itemTypes.add(itemType);
        }
        viewHolders.put(itemType, viewHolder);
    }

    public void setIgnorSort(boolean ignoreSort) {
        this.ignoreSort = ignoreSort;
    }

    public LivIndex createLivIndex(ListView listView, LetterIndexView letterIndexView, TextView hitText, ImageView hitImage) {
        livIndex = new LivIndex(listView, letterIndexView, hitText, hitImage, data.getIndexes());
        return livIndex;
    }

    /** Loads all rows; true, since the rows arrive later (onPostLoad tells when). */
    public boolean load(boolean reload) {
        // The reload flag is ignored in this stub, so every call starts a new load and returns
        // true. In the UIKit, load(false) on an adapter that already holds rows returns false and
        // loads nothing.
        return query(null);
    }

    /** Loads the rows matching the text. */
    public boolean query(final String text) {
        queryText = text;
        onPreReady();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<AbsContactItem> items = new ArrayList<>();
                List<AbsContactItem> nonData = onNonDataItems();
                if (nonData != null) {
                    items.addAll(nonData);
                }
                final int nonDataCount = items.size();
                if (dataProvider != null) {
                    List<AbsContactItem> provided = dataProvider.provide(new TextQuery(text));
                    if (provided != null) {
                        items.addAll(provided);
                    }
                }
                final GroupedList list = new GroupedList(groupStrategy, items, ignoreSort);
                list.build();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != queryText) {
                            return; // a newer query replaced this one
                        }
                        updateData(list);
                        onPostLoad(items.size() == nonDataCount, text, items.isEmpty());
                    }
                });
            }
        }).start();
        return true;
    }

    public void updateData(AbsContactDataList data) {
        this.data = data;
        if (livIndex != null) {
            livIndex.updateIndexes(data.getIndexes());
        }
        notifyDataSetChanged();
    }

    /** Rows shown above the provider's rows (function rows); null for none. */
    public List<AbsContactItem> onNonDataItems() {
        return null;
    }

    public void onPreReady() {
    }

    public void onPostLoad(boolean empty, String query, boolean emptyDb) {
    }

    @Override
    public int getCount() {
        return data.getCount();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < data.getCount() ? data.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        AbsContactItem item = (AbsContactItem) getItem(position);
        return item != null && item.getItemType() != LabelItem.TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return MAX_VIEW_TYPES;
    }

    @Override
    public int getItemViewType(int position) {
        int index = itemTypes.indexOf(((AbsContactItem) getItem(position)).getItemType());
        return index >= 0 && index < MAX_VIEW_TYPES ? index : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = (AbsContactItem) getItem(position);
        AbsContactViewHolder holder = convertView == null ? null : (AbsContactViewHolder) convertView.getTag();
        if (holder == null) {
            Class<? extends AbsContactViewHolder<? extends AbsContactItem>> cls = viewHolders.get(item.getItemType());
            if (cls == null) {
                return new View(context);
            }
            try {
                holder = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls, e);
            }
            convertView = holder.create(context);
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }

    /** The rows in groups: untitled rows of no group first, then each group (in the strategy's order) under its
     * label, contacts sorted by the pinyin of their names; or the rows as given when there is no strategy or sorting
     * is off. */
    private static class GroupedList extends AbsContactDataList {
        private final List<AbsContactItem> source;
        private final boolean keepOrder;
        private final List<AbsContactItem> items = new ArrayList<>();
        private final Map<String, Integer> indexes = new HashMap<>();

        GroupedList(ContactGroupStrategy strategy, List<AbsContactItem> source, boolean keepOrder) {
            super(strategy);
            this.source = source;
            this.keepOrder = keepOrder || strategy == null;
        }

        @Override
        public void build() {
            items.clear();
            indexes.clear();
            if (keepOrder) {
                items.addAll(source);
                return;
            }
            TreeMap<String, List<AbsContactItem>> groups = new TreeMap<>(groupStrategy);
            for (AbsContactItem item : source) {
                String group = groupStrategy.belongs(item);
                List<AbsContactItem> rows = groups.get(group);
                if (rows == null) {
                    groups.put(group, rows = new ArrayList<>());
                }
                rows.add(item);
            }
            for (Map.Entry<String, List<AbsContactItem>> e : groups.entrySet()) {
                List<AbsContactItem> rows = e.getValue();
                if (e.getKey() != null) {
                    Collections.sort(rows, BY_NAME);
                }
                String title = groupStrategy.getTitle(e.getKey());
                if (e.getKey() != null) {
                    indexes.put(e.getKey(), items.size());
                }
                if (title != null && !title.isEmpty()) {
                    items.add(new LabelItem(title));
                }
                items.addAll(rows);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isEmpty() {
            return items.isEmpty();
        }

        @Override
        public AbsContactItem getItem(int index) {
            return items.get(index);
        }

        @Override
        public List<AbsContactItem> getItems() {
            return items;
        }

        @Override
        public Map<String, Integer> getIndexes() {
            return indexes;
        }
    }

    /** Contacts by the pinyin of their names; other rows keep their places among themselves. */
    private static final Comparator<AbsContactItem> BY_NAME = new Comparator<AbsContactItem>() {
        @Override
        public int compare(AbsContactItem a, AbsContactItem b) {
            if (!(a instanceof ContactItem) || !(b instanceof ContactItem)) {
                return 0;
            }
            return PinYin.getPinYin(((ContactItem) a).getContact().getDisplayName())
                    .compareToIgnoreCase(PinYin.getPinYin(((ContactItem) b).getContact().getDisplayName()));
        }
    };
}
