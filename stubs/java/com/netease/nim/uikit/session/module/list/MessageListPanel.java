/* Stand-in for the NetEase UIKit's MessageListPanel (not served): a chat's message list: the session's latest
 * messages from the SDK, then the ones sent and received while it is open, each drawn by its view holder: text,
 * the holder registered with NimUIKit for the attachment's class, else tip/notification. */
package com.netease.nim.uikit.session.module.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one session's messages in memory, matched by uuid so none is listed twice. loadHistory
 * puts up to 100 older messages from MsgService in front once the query returns code 200 with a
 * list. onIncomingMessage appends this session's new messages, and onMsgSend appends the sent one;
 * both then scroll to the end. onMsgStatus replaces a listed message in place without scrolling.
 * The adapter draws each row with the holder class viewHolderOf picks: text, else the holder
 * NimUIKit has for the attachment, else the tip holder. It makes a new holder when a recycled row
 * carries a different class. View types are numbered in first-seen order, and from the seventeenth
 * class on, rows get IGNORE_ITEM_VIEW_TYPE and are not recycled.
 */
public class MessageListPanel {
    /** A chat activity that acts on the text of a QR code read from a picture. */
    public interface QRProcesser {
        void processQR(String text);
    }

    private static final int LOAD_COUNT = 100;
    private static final int MAX_VIEW_TYPES = 16;

    private final Container container;
    private final ListView listView;
    private final List<IMMessage> items = new ArrayList<>();
    private final List<Class<?>> viewTypes = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter();

    public MessageListPanel(Container container, View rootView) {
        this.container = container;
        listView = rootView.findViewById(R.id.uikit_message_list);
        listView.setAdapter(adapter);
    }

    public void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code == 200 && result != null) {
                            List<IMMessage> older = new ArrayList<>();
                            for (IMMessage message : result) {
                                if (indexOf(message) < 0) {
                                    older.add(message);
                                }
                            }
                            items.addAll(0, older);
                            refresh();
                        }
                    }
                });
    }

    /** Adds the messages of this session not shown yet. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (container.account.equals(message.getSessionId()) && message.getSessionType() == container.sessionType
                    && indexOf(message) < 0) {
                items.add(message);
            }
        }
        refresh();
    }

    public void onMsgSend(IMMessage message) {
        if (indexOf(message) < 0) {
            items.add(message);
        }
        refresh();
    }

    /** Shows a message's new status (or content). */
    public void onMsgStatus(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyDataSetChanged();
        }
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    static Class<? extends MsgViewHolderBase> viewHolderOf(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        Class<? extends MsgViewHolderBase> holder = message.getAttachment() == null ? null
                : NimUIKit.getMsgItemViewHolder(message.getAttachment());
        return holder != null ? holder : MsgViewHolderTip.class;
    }

    private class MsgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return MAX_VIEW_TYPES;
        }

        @Override
        public int getItemViewType(int position) {
            Class<?> holder = viewHolderOf(items.get(position));
            if (!viewTypes.contains(holder)) {
                viewTypes.add(holder);
            }
            int type = viewTypes.indexOf(holder);
            return type < MAX_VIEW_TYPES ? type : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage message = items.get(position);
            Class<? extends MsgViewHolderBase> holderClass = viewHolderOf(message);
            MsgViewHolderBase holder = convertView == null ? null : (MsgViewHolderBase) convertView.getTag();
            if (holder == null || holder.getClass() != holderClass) {
                try {
                    holder = holderClass.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + holderClass, e);
                }
                convertView = holder.create(container.activity, parent);
                convertView.setTag(holder);
            }
            holder.refresh(message);
            return convertView;
        }
    }
}
