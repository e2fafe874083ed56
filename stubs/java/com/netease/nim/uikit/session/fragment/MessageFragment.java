/* Stand-in for the NetEase UIKit's MessageFragment (not served): a chat (layout uikit_message_fragment): the
 * message list, the text input with its send button, and the customization's actions behind "+". Messages sent
 * and received show at once; while it is showing, the session counts as being read. */
package com.netease.nim.uikit.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.R;

import java.util.List;

public class MessageFragment extends TFragment implements Container.ModuleProxy {
    private static final String ARG_ACCOUNT = "account";
    private static final String ARG_TYPE = "type";
    private static final String ARG_CUSTOMIZATION = "customization";

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected Container container;
    private View rootView;
    private MessageListPanel listPanel;
    private EditText input;

    public static <T extends MessageFragment> T newInstance(T fragment, String account, SessionTypeEnum type,
                                                            SessionCustomization customization) {
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        args.putSerializable(ARG_TYPE, type);
        args.putSerializable(ARG_CUSTOMIZATION, customization);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getArguments().getString(ARG_ACCOUNT);
        sessionType = (SessionTypeEnum) getArguments().getSerializable(ARG_TYPE);
        customization = (SessionCustomization) getArguments().getSerializable(ARG_CUSTOMIZATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.uikit_message_fragment, parent, false);
        container = new Container(getActivity(), sessionId, sessionType, this);
        listPanel = new MessageListPanel(container, rootView);
        input = rootView.findViewById(R.id.uikit_input_text);
        rootView.findViewById(R.id.uikit_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                    input.setText("");
                }
            }
        });
        initActions();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        listPanel.loadHistory();
        return rootView;
    }

    private void initActions() {
        final View panel = rootView.findViewById(R.id.uikit_actions_panel);
        View more = rootView.findViewById(R.id.uikit_input_more);
        if (customization == null || customization.actions == null || customization.actions.isEmpty()) {
            more.setVisibility(View.GONE);
            return;
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        LinearLayout actions = rootView.findViewById(R.id.uikit_actions);
        for (final BaseAction action : customization.actions) {
            action.setContainer(container);
            TextView button = new TextView(getActivity());
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    panel.setVisibility(View.GONE);
                    action.onClick();
                }
            });
            actions.addView(button);
        }
    }

    /** The fragment's whole view (the app looks up its banner views in it). */
    public View getRootView() {
        return rootView;
    }

    /** Whether the input is offered; the input bar is swapped for a notice when not. */
    protected void setInputEnabled(boolean enabled) {
        rootView.findViewById(R.id.uikit_input_bar).setVisibility(enabled ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.uikit_input_disabled).setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (!enabled) {
            rootView.findViewById(R.id.uikit_actions_panel).setVisibility(View.GONE);
        }
    }

    @Override
    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        listPanel.onMsgSend(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, sessionType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    /** Results of activities the chat's actions started: first to the actions, then to the customization. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (customization == null) {
            return;
        }
        if (customization.actions != null) {
            for (BaseAction action : customization.actions) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
        customization.onActivityResult(container, requestCode, resultCode, data);
    }

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            listPanel.onIncomingMessage(messages);
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            listPanel.onMsgStatus(message);
        }
    };
}
