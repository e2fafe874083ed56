/*
 * Hosts SQFragment inside the contact tab and supplies its customization. onInit creates the
 * child, adds it to the contact_fragment container through the activity's addFragment, keeps the
 * instance that call returns, and then hands it the FuncItem customization. Tab clicks,
 * reloadContacts and showPriceList are passed on to that child. FuncItem defines fixed function
 * entries, their click routing and their view holder, but provide returns an empty list, so the
 * child lists none of them.
 */
package com.torsalor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.contact.activity.BlackListActivity;
import com.netease.nim.demo.main.activity.SystemMessageActivity;
import com.netease.nim.demo.main.activity.TeamListActivity;
import com.netease.nim.demo.main.fragment.ContactListFragment;
import com.netease.nim.demo.main.helper.SystemMessageUnreadManager;
import com.netease.nim.demo.main.model.MainTab;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.contact.ContactsCustomization;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.contact.core.viewholder.AbsContactViewHolder;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.List;

public class SQListFragment extends ContactListFragment {

    /**
     * Null until onInit runs, which onCurrentTabClicked checks for.
     */
    private SQFragment contactFragment;

    public SQListFragment() {
        // Places this fragment in the contact tab's container.
        setContainerId(MainTab.CONTACT.fragmentId);
    }

    @Override
    public void onInit() {
        addContactFragment();
    }

    /**
     * 主界面tab点击回调
     */
    @Override
    public void onCurrentTabClicked() {
        if (contactFragment != null) {
            contactFragment.scrollToTop();
        }
    }

    @Override
    public void showPriceList(boolean visible) {
        contactFragment.showPriceList(visible);
    }

    private void addContactFragment() {
        contactFragment = new SQFragment();
        contactFragment.setContainerId(R.id.contact_fragment);
        // The cast expects addFragment to return an SQFragment, and the local reference is
        // replaced with that returned instance.
        contactFragment = (SQFragment) ((UI) getActivity()).addFragment(contactFragment);
        // The child reads this customization when it builds its adapters and when a type 0 item is
        // clicked.
        contactFragment.setContactsCustomization(new ContactsCustomization() {
            @Override
            public void onFuncItemClick(AbsContactItem item) {
                FuncItem.handle(getActivity(), item);
            }

            @Override
            public List<AbsContactItem> onGetFuncItems() {
                return FuncItem.provide();
            }

            @Override
            public Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass() {
                return FuncItem.FuncItemViewHolder.class;
            }
        });
    }

    public void reloadContacts() {
        // Passes true, so if a load is already running, the queued load is marked forced.
        contactFragment.reload(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls onCurrent once the activity has been created.
        onCurrent();
    }

    /**
     * 功能项集合。
     */
    public static final class FuncItem extends AbsContactItem {

        /**
         * These are fixed instances. handle and refresh compare by reference, so only these exact
         * objects are recognised.
         */
        public final static FuncItem systemMessageItem = new FuncItem();
        public final static FuncItem discussionItem = new FuncItem();
        public final static FuncItem advancedTeamItem = new FuncItem();
        public final static FuncItem blackListItem = new FuncItem();
        public final static FuncItem myComputerItem = new FuncItem();

        /**
         * 功能条目点击
         */
        public static void handle(Context context, AbsContactItem item) {
            // Any item that is not one of the five constants does nothing.
            if (item == systemMessageItem) {
                // 系统通知
                SystemMessageActivity.start(context);
            } else if (item == discussionItem || item == advancedTeamItem) {
                // 讨论组 / 高级群
                TeamListActivity.start(context, item == discussionItem ? 131073 : 131074);
            } else if (item == myComputerItem) {
                // 我的电脑
                SessionHelper.startP2PSession(context, DemoCache.getAccount());
            } else if (item == blackListItem) {
                // 黑名单
                BlackListActivity.start(context);
            }
        }

        /**
         * 构造数据源
         */
        public static List<AbsContactItem> provide() {
            // Returns a new empty list on each call, so onGetFuncItems adds no type 0 rows to
            // either adapter.
            return new ArrayList<>();
        }

        /**
         * Binds one function item row. inflate must run before refresh, because refresh writes to
         * the views it looks up.
         */
        public static final class FuncItemViewHolder extends AbsContactViewHolder<FuncItem> {

            private TextView nameText;
            private ImageView headImage;
            private TextView unreadText;

            @Override
            public View inflate(LayoutInflater inflater) {
                // Inflated with no parent view.
                View view = inflater.inflate(R.layout.func_contacts_item, null);
                headImage = (ImageView) view.findViewById(R.id.img_head);
                nameText = (TextView) view.findViewById(R.id.tv_func_name);
                unreadText = (TextView) view.findViewById(R.id.tab_new_msg_label);
                return view;
            }

            @Override
            public void refresh(ContactDataAdapter contactAdapter, int position, FuncItem item) {
                // Only the system message item shows an unread count. Every other item hides the
                // badge after its name and icon are set.
                if (item == systemMessageItem) {
                    nameText.setText("新的朋友");
                    headImage.setImageResource(R.mipmap.new_friend);
                    headImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    // 系统通知 注册未读消息数量观察者
                    updateUnreadNum(SystemMessageUnreadManager.getInstance().getSysMsgUnreadCount());
                    // 注册系统消息未读数变化

                    ReminderManager.getInstance().registerUnreadNumChangedCallback(new ReminderManager.UnreadNumChangedCallback() {
                        @Override
                        public void onUnreadNumChanged(ReminderItem item) {
                            // Only reminders with id 1 update this badge.
                            if (item.getId() != 1) return;
                            setUnreadCount(FuncItemViewHolder.this, item.getUnread());
                        }
                    });
                } else if (item == discussionItem) {
                    nameText.setText("讨论组");
                    headImage.setImageResource(R.drawable.ic_secretary);
                } else if (item == advancedTeamItem) {
                    nameText.setText("高级群");
                    headImage.setImageResource(R.drawable.ic_advanced_team);
                } else if (item == blackListItem) {
                    nameText.setText("黑名单");
                    headImage.setImageResource(R.drawable.ic_black_list);
                } else if (item == myComputerItem) {
                    nameText.setText("我的电脑");
                    headImage.setImageResource(R.drawable.ic_my_computer);
                }
                if (item != systemMessageItem) {
                    headImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    unreadText.setVisibility(View.GONE);
                }
            }

            /**
             * Lets the anonymous unread callback reach the private updateUnreadNum.
             */
            public static void setUnreadCount(FuncItemViewHolder instance, int unread) {
                instance.updateUnreadNum(unread);
            }

            /**
             * Because the count is tied to the label, a holder reused for another item hides the
             * badge even when a positive count arrives.
             */
            private void updateUnreadNum(int unreadNum) {
                // 只在“新的朋友”条目上显示正数的未读数
                if (unreadNum > 0 && nameText.getText().toString().equals("新的朋友")) {
                    unreadText.setVisibility(View.VISIBLE);
                    unreadText.setText("" + unreadNum);
                } else {
                    unreadText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemType() {
            // Type 0 sends these items to the customization's view holder and click path.
            return 0;
        }

        @Override
        public String belongsGroup() {
            // Gives no group, the same value NoGroupStrategy returns for every item.
            return null;
        }
    }
}
