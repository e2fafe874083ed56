/*
 * Shows contacts as a two-level expandable list in a RecyclerView. setContacts wraps four lists of
 * groups and tribes into ContactEntry rows keyed by section, and rebuildItems flattens them into
 * one items list of header strings and entries. The view type follows the element class: a String
 * header gives type 0 and the header layout, and an entry gives type 1 and the contact layout.
 * toggleSection flips one section's expanded flag and rebuilds. setContacts must run first,
 * because it fills expandedSections and childrenBySection and resets every section to expanded.
 */
package com.torsalor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;
import com.torsalor.bean.ContactsList;
import com.torsalor.bean.Group;
import com.torsalor.bean.Tribal;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each key is both the map key for its section and the header text shown for it, so changing
     * one changes what the user sees.
     */
    private static final String MY_LOTUS_GROUPS_KEY = "我的道合群";
    private static final String JOINED_LOTUS_GROUPS_KEY = "我在道合群";
    private static final String TRIBES_KEY = "全球智慧群部落列表";
    private static final String MY_TRIBES_KEY = "已加入的智慧群部落";
    /**
     * Fixes the display order of the sections; the maps are HashMaps, so rebuildItems takes the
     * header order from this array alone.
     */
    private static final String[] SECTION_KEYS = {MY_LOTUS_GROUPS_KEY,JOINED_LOTUS_GROUPS_KEY,MY_TRIBES_KEY,TRIBES_KEY};

    /**
     * One row under a section, built from either a Group or a Tribal; the constructors copy id,
     * name, description and avatar into shared fields so binding reads both kinds the same way.
     */
    public static class ContactEntry
    {
        private long id;
        private String name;
        private String avatar;
        private String description;
        /**
         * Neither constructor sets it, so it stays 0 unless setBadgeType is called;
         * onBindViewHolder draws a badge only for 1 or 2.
         */
        private int badgeType;

        public ContactEntry(Group group) {
            this.group = group;
            // kind 0 marks a group entry; onBindViewHolder checks it before reading
            // group.is_in_group().
            this.kind = 0;
            this.id = group.getId();
            this.name = group.getName();
            this.description = group.getDescription();
            this.avatar = group.getAvatar();
        }

        public ContactEntry(Tribal tribal) {
            this.tribal = tribal;
            // kind 1 marks a tribe entry; the group field stays null.
            this.kind = 1;
            this.id = tribal.getId();
            this.name = tribal.getTribe_name();
            this.description = tribal.getRemark();
            this.avatar = tribal.getAvatar();
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public int getBadgeType() {
            return badgeType;
        }

        public String getName() {
            return name;
        }

        public int getKind() {
            return kind;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setBadgeType(int badgeType) {
            this.badgeType = badgeType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        /**
         * The constructors set only the field that matches kind; the other stays null.
         */
        public Group group;
        public Tribal tribal;
        private int kind; // 0-group  1-tribal
    }

    private ContactsList contacts;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Flat list backing the RecyclerView, holding String headers and ContactEntry rows in display
     * order; every position passed to getItem and the binding methods indexes into it.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Entries per section key, filled by setContacts; a section whose source list is null still
     * gets an empty list.
     */
    private Map<String, List<ContactEntry>> childrenBySection = new HashMap();
    /**
     * Expanded flag per section key; rebuildItems treats a missing key as collapsed.
     */
    private Map<String, Boolean> expandedSections = new HashMap<>();

    public ContactAdapter( Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    // Flattens each section header followed by its entries when the section is expanded
    private void rebuildItems() {
        // A new list is built rather than the old one cleared, then notifyDataSetChanged redraws
        // every row. Example: with 2 own groups, 0 joined groups, 1 own tribe and 3 tribes, all
        // expanded, items holds 4 headers plus 6 entries, 10 in all; collapsing the last section
        // leaves 7. Empty sections still show their header.
        this.items = new ArrayList();
        for (String section : SECTION_KEYS) {
            items.add(section);
            boolean isExpanded = expandedSections.containsKey(section) ? expandedSections.get(section) : false;
            if (isExpanded && childrenBySection.containsKey(section)) {
                items.addAll(childrenBySection.get(section));
            }
        }
        notifyDataSetChanged();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Only positions holding a header react; entries are ignored. The position must lie within
     * getItemCount, and expandedSections must already hold the key because the Boolean is unboxed
     * before negation; setContacts puts all four keys in place.
     */
    public void toggleSection(int i) {
        if (!(getItem(i) instanceof String)) return;

        String str = (String)getItem(i);

        // Each key occurs once in SECTION_KEYS, so the loop stops after its single match.
        for (String section : SECTION_KEYS) {
            if (section.equals(str)) {
                expandedSections.put(str, !expandedSections.get(str));
                rebuildItems();

                break;
            }
        }
    }

    /**
     * contactslist must be non-null, as its getters are called directly. All state is replaced:
     * earlier entries and collapse choices are dropped and all four sections start expanded.
     */
    public void setContacts(ContactsList contactslist) {
        this.contacts = contactslist;

        childrenBySection.clear();

        expandedSections.clear();
        expandedSections.put(MY_LOTUS_GROUPS_KEY, true);
        expandedSections.put(JOINED_LOTUS_GROUPS_KEY, true);
        expandedSections.put(MY_TRIBES_KEY, true);
        expandedSections.put(TRIBES_KEY, true);

        List<ContactEntry> groups = new ArrayList<>();

        // A null source list leaves the section empty but still keyed, so its header shows with no
        // rows under it.
        if (contacts.getMy_lotus_groups() != null) {
            for (Group group : contacts.getMy_lotus_groups()) {
                groups.add(new ContactEntry(group));
            }
        }
        childrenBySection.put(MY_LOTUS_GROUPS_KEY, groups);

        List<ContactEntry> items2 = new ArrayList<>();
        if (contacts.getJoined_lotus_groups() != null) {
            for (Group group : contacts.getJoined_lotus_groups()) {
                items2.add(new ContactEntry(group));
            }
        }
        childrenBySection.put(JOINED_LOTUS_GROUPS_KEY, items2);

        // Tribe sections wrap Tribal objects, so their entries have kind 1 and never get the
        // joined suffix.
        List<ContactEntry> items3 = new ArrayList<>();
        if (contacts.getMy_tribes() != null) {
            for (Tribal tribal : contacts.getMy_tribes()) {
                items3.add(new ContactEntry(tribal));
            }
        }
        childrenBySection.put(MY_TRIBES_KEY, items3);

        List<ContactEntry> items4 = new ArrayList<>();
        if (contacts.getTribes() != null) {
            for (Tribal tribal : contacts.getTribes()) {
                items4.add(new ContactEntry(tribal));
            }
        }
        childrenBySection.put(TRIBES_KEY, items4);

        rebuildItems();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 0 for headers and 1 for entries; onCreateViewHolder relies on these two values.
        if (getItem(i) instanceof String) {
            return  0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder class, chosen in onCreateViewHolder from the view type, tells which cast of
        // getItem(i) is valid.
        if (viewHolder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder)viewHolder;

            String section = (String) getItem(i);

            groupViewHolder.text.setText(section);
        } else {
            ContactEntry contactEntry = (ContactEntry) getItem(i);
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

            // Only group entries whose is_in_group() is true get the bracketed suffix after the
            // name; tribes and groups not joined show the plain name.
            if (contactEntry.getKind() == 0 && contactEntry.group != null && contactEntry.group.is_in_group()) {
                itemViewHolder.title.setText(contactEntry.getName() + "(已加入)");

            } else {
                itemViewHolder.title.setText(contactEntry.getName());
            }
            itemViewHolder.desc.setText(contactEntry.getDescription());
            // With an empty avatar a null model is loaded, which clears the recycled row's image.
            if (!TextUtils.isEmpty(contactEntry.getAvatar())) {
                Glide.with(context)
                        .load(contactEntry.getAvatar())
                        .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                        .into(itemViewHolder.avatar);
            } else {
                Glide.with(context)
                        .load((String) null)
                        .into(itemViewHolder.avatar);
            }

            // Badge types other than 1 or 2 leave avatarTag showing whatever it held before.
            if (contactEntry.getBadgeType() == 1) {
                itemViewHolder.avatarTag.setImageResource(R.mipmap.icon_group_blue);
            } else if (contactEntry.getBadgeType() == 2) {
                itemViewHolder.avatarTag.setImageResource(R.mipmap.icon_group_orange);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        // RecyclerView's default for the payload form calls the two-argument onBindViewHolder, so
        // partial updates rebind the whole row.
        super.onBindViewHolder(viewHolder, i, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 gets the header layout; any other type gets the contact row layout.
        if (viewType == 0) {
            // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
            // parent's layout params still apply.
            final View view = this.inflater.inflate(R.layout.item_contact_group, viewGroup, false);

            return new GroupViewHolder(view);
        } else {
            final View view = this.inflater.inflate(R.layout.item_contact_item, viewGroup, false);

            return new ItemViewHolder(view);
        }
    }

    /**
     * Header row holder; ButterKnife fills text from R.id.text when the holder is built.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        public TextView text;

        public GroupViewHolder(View inflate) {
            super(inflate);

            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Contact row holder; onBindViewHolder writes avatarTag only when the badge type is 1 or 2.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.title)
        public TextView title;


        public ItemViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
