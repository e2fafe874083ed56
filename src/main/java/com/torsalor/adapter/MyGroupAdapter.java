/*
 * Shows the user's groups in a RecyclerView as two collapsible sections. Each section is a header
 * row, followed by its group rows when it is expanded. setData turns the owned and joined lists of
 * a MyGroupList into GroupEntry lists, one per section key, and expands both sections.
 * rebuildItems then flattens the headers and visible entries into the items list that every
 * position-based method reads. toggleSection flips one section and rebuilds. In select mode each
 * group row shows a check mark when its id is in selectedIds, which refreshSelectedIds fills from
 * every loaded entry.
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
import com.torsalor.bean.Group;
import com.torsalor.bean.MyGroupList;
import com.torsalor.bean.Tribal;

import com.bumptech.glide.Glide;
import app.im.team.CircleTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGroupAdapter extends RecyclerView.Adapter {
    /**
     * Each key is both the map key of a section and the text of its header row, since
     * onBindViewHolder shows a String item as it is.
     */
    private static final String OWNED_GROUP_KEY = "我的道合群";
    private static final String JOINED_GROUP_KEY = "我在道合群";
    /**
     * Fixes the section order in the flattened list: owned first, then joined.
     */
    private static final String[] GROUP_KEYS = {OWNED_GROUP_KEY, JOINED_GROUP_KEY};

    private MyGroupList groupList;
    // Section headers (String) followed by the entries of each expanded section
    private List<Object> items = new ArrayList<>();
    /**
     * Entries per section key, filled only by setData. They are kept while a section is collapsed,
     * so expanding it again needs no reload.
     */
    private Map<String, List<GroupEntry>> sectionItems = new HashMap<>();
    /**
     * Expansion flag per key; rebuildItems treats a missing key as collapsed.
     */
    private Map<String, Boolean> sectionExpanded = new HashMap<>();

    private LayoutInflater inflater;
    private Context context;

    /**
     * Fixed at construction; each ItemViewHolder reads it once, when created, to choose between
     * the arrow and the check mark.
     */
    private boolean selectMode = false;
    /**
     * Ids of the group rows shown as checked; getSelectedIds returns this same list object.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();

    public MyGroupAdapter(Context context, boolean selectMode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.selectMode = selectMode;
    }

    /**
     * Rebuilds the flat row list from scratch. For each key in GROUP_KEYS order it adds the
     * header, then the section's entries only if the section is expanded and loaded. For example,
     * owned with 2 groups expanded and joined collapsed gives [owned header, g1, g2, joined
     * header], 4 rows. Headers appear even for empty sections, and notifyDataSetChanged redraws
     * the whole list after every call.
     */
    private void rebuildItems(){
        items = new ArrayList<>();
        for(String key : GROUP_KEYS){
            items.add(key);
            boolean expended = sectionExpanded.containsKey(key)? sectionExpanded.get(key):false;
            if(!expended) continue;
            if(!sectionItems.containsKey(key)) continue;
            items.addAll(sectionItems.get(key));
        }
        notifyDataSetChanged();
    }

    /**
     * Positions index the flattened list, so the result is either a header String or a GroupEntry.
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    public ArrayList<Long> getSelectedIds(){
        return selectedIds;
    }

    /**
     * Only header rows react; a position holding a GroupEntry returns at once. The loop accepts
     * only keys in GROUP_KEYS, inverts that section's flag and rebuilds, so rows below the header
     * move by the section's entry count.
     */
    public void toggleSection(int position){
        Object item = items.get(position);
        if (!(item instanceof String)) return;
        String key = (String) items.get(position);
        for(int i=0; i<GROUP_KEYS.length; i++){
            if(!GROUP_KEYS[i].equals(key)) continue;
            boolean expended = sectionExpanded.get(key);
            sectionExpanded.put(key, !expended);
            rebuildItems();
            return;
        }
    }

    // Marks every owned and joined group as selected
    public void refreshSelectedIds(){
        // Cleared first so repeated calls do not pile up ids; an id found in both sections is
        // still added once per section.
        selectedIds.clear();
        ArrayList<GroupEntry> owned= (ArrayList<GroupEntry>) sectionItems.get(OWNED_GROUP_KEY);
        if(owned != null) {
            for (GroupEntry entry : owned) {
                selectedIds.add(GroupEntry.idOf(entry));
            }
        }
        ArrayList<GroupEntry> joined= (ArrayList<GroupEntry>) sectionItems.get(JOINED_GROUP_KEY);
        if(joined != null) {
            for (GroupEntry entry : joined) {
                selectedIds.add(GroupEntry.idOf(entry));
            }
        }
        // Rebuilt so the check marks on visible rows redraw with the new selection.
        rebuildItems();
    }

    /**
     * Replaces all section data and resets both sections to expanded, discarding earlier toggles.
     * groupList must not be null, since its getters are called directly. A null owned or joined
     * list yields an empty section whose header still shows. selectedIds is left untouched. The
     * local items list shadows the field, which only rebuildItems replaces.
     */
    public void setData(MyGroupList groupList) {
        this.groupList = groupList;
        sectionItems.clear();
        sectionExpanded.clear();
        sectionExpanded.put(OWNED_GROUP_KEY,true);
        sectionExpanded.put(JOINED_GROUP_KEY, true);

        List<GroupEntry> items = new ArrayList<>();
        if(this.groupList.getOwned_groups() != null) {
            for (Group group : this.groupList.getOwned_groups()) {
                items.add(new GroupEntry(group));
            }
        }
        sectionItems.put(OWNED_GROUP_KEY, items);

        items = new ArrayList<>();
        if(this.groupList.getJoined_groups() != null){
            for(Group group : this.groupList.getJoined_groups()){
                items.add(new GroupEntry(group));
            }
        }
        sectionItems.put(JOINED_GROUP_KEY, items);
        rebuildItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks header rows (String items) and type 1 group rows; onCreateViewHolder uses
        // the same numbers to pick the layout.
        Object item = getItem(position);
        if (item instanceof String) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupViewHolder) {
            GroupViewHolder holder = (GroupViewHolder) viewHolder;
            String value = (String) getItem(position);
            holder.text.setText(value);
        } else {
            GroupEntry group = (GroupEntry) getItem(position);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The suffix is added only for entries built from a Group (type 0) whose group reports
            // is_in_group; entries built from a Tribal never get it.
            if(group.getType()== 0 && group.group !=null && group.group.is_in_group()){
                holder.title.setText(group.getName()+"(已加入)");
            }else{
                holder.title.setText(group.getName());
            }
            holder.desc.setText(group.getDescription());
            // With no avatar, the pending Glide request and the image are both cleared so a
            // recycled row drops the previous group's picture.
            if (!TextUtils.isEmpty(group.getAvatar())) {
                Glide.with(context)
                        .load(group.getAvatar())
                        .transform(new CircleTransformation(context,0,context.getResources().getColor(R.color.white)))
                        .into(holder.avatar);
            } else {
                Glide.clear(holder.avatar);
                holder.avatar.setImageDrawable(null);
            }

            // Tags 1 and 2 pick the badge icon. A tag stays 0 unless setTag is called, since
            // neither GroupEntry constructor sets it.
            if(group.getTag()== 1){
                holder.avatarTag.setImageResource(R.mipmap.icon_group_blue);
            }else if(group.getTag() ==2){
                holder.avatarTag.setImageResource(R.mipmap.icon_group_orange);
            }

            // Set on every bind because rows are recycled; INVISIBLE rather than GONE keeps the
            // check mark's layout space.
            if(selectMode){
                if(selectedIds.contains(GroupEntry.idOf(group))){
                    holder.contacts_item_sel.setVisibility(View.VISIBLE);
                }else{
                    holder.contacts_item_sel.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 comes from getItemViewType for headers; any other value inflates a group row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_contact_group, parent, false);
            return new GroupViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_contact_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Static accessor that ItemViewHolder uses to read the outer adapter's mode.
     */
    public static boolean isSelectMode(MyGroupAdapter adapter){
        return adapter.selectMode;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.avatar_tag)
        public ImageView avatarTag;
        @BindView(R.id.arrow_right)
        public View arrow_right;
        @BindView(R.id.contacts_item_sel)
        public View contacts_item_sel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Read once at creation. In select mode the arrow is hidden and the check mark starts
            // INVISIBLE for onBindViewHolder to toggle; otherwise the check mark is GONE and the
            // arrow keeps its space but stays hidden.
            if(MyGroupAdapter.isSelectMode(MyGroupAdapter.this)){
                arrow_right.setVisibility(View.GONE);
                contacts_item_sel.setVisibility(View.INVISIBLE);
            }else{
                arrow_right.setVisibility(View.INVISIBLE);
                contacts_item_sel.setVisibility(View.GONE);
            }
        }

    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        public TextView text;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Common row model for a Group or a Tribal. Each constructor copies the name, description,
     * avatar and id into shared fields, so binding need not know the source. type is 0 for a Group
     * and 1 for a Tribal; the matching group or tribe field holds the source and the other stays
     * null.
     */
    public static class GroupEntry {
        public Group group;
        public Tribal tribe;
        private String name;
        private int type;
        private String avatar;
        private String description;
        private long id;
        private int tag;

        /**
         * Static id lookup used both to fill selectedIds and to check rows against it.
         */
        public static long idOf(GroupEntry entry){
            return entry.id;
        }

        /**
         * The group must not be null; its values are read once here, so later setters on this
         * entry do not touch the Group.
         */
        public GroupEntry(Group group){
            this.group = group;
            this.type = 0;
            this.id = group.getId();
            this.name = group.getName();
            this.description = group.getDescription();
            this.avatar = group.getAvatar();
        }

        public GroupEntry(Tribal tribe){
            this.tribe = tribe;
            this.type = 1;
            this.id = tribe.getId();
            this.name = tribe.getTribe_name();
            this.description = tribe.getRemark();
            this.avatar = tribe.getAvatar();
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

        public int getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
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

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
