/*
 * Binds the chat_room_message_fragment layout to typed fields: a RelativeLayout root and nine
 * further references, most of them children found by id. inflate builds the tree detached,
 * optionally adds it to the parent, then passes it to bind. bind fetches the children one at a
 * time in a fixed order and records each id before its lookup, so a failure names the first id
 * that is absent. The container field is not looked up at all; it is the root view itself.
 */
package app.ui.binding2;

public final class ChatRoomMessageFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @androidx.annotation.NonNull
    public final com.netease.nim.uikit.session.emoji.EmoticonPickerView emoticonPickerView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout playAudioLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout messageActivityBottomLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout container;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout messageListContainer;
    @androidx.annotation.NonNull
    public final com.netease.nim.uikit.common.ui.listview.MessageListView messageListView;
    @androidx.annotation.NonNull
    public final android.widget.Chronometer timer;
    @androidx.annotation.NonNull
    public final android.widget.TextView timerTip;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout timerTipContainer;

    /**
     * Parameter order must match the call at the end of bind, where container receives the cast
     * root.
     */
    private ChatRoomMessageFragmentBinding(@androidx.annotation.NonNull android.widget.RelativeLayout root, @androidx.annotation.NonNull com.netease.nim.uikit.session.emoji.EmoticonPickerView emoticonPickerView, @androidx.annotation.NonNull android.widget.FrameLayout playAudioLayout, @androidx.annotation.NonNull android.widget.LinearLayout messageActivityBottomLayout, @androidx.annotation.NonNull android.widget.RelativeLayout container, @androidx.annotation.NonNull android.widget.FrameLayout messageListContainer, @androidx.annotation.NonNull com.netease.nim.uikit.common.ui.listview.MessageListView messageListView, @androidx.annotation.NonNull android.widget.Chronometer timer, @androidx.annotation.NonNull android.widget.TextView timerTip, @androidx.annotation.NonNull android.widget.LinearLayout timerTipContainer) {
        this.root = root;
        this.emoticonPickerView = emoticonPickerView;
        this.playAudioLayout = playAudioLayout;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
        this.container = container;
        this.messageListContainer = messageListContainer;
        this.messageListView = messageListView;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ChatRoomMessageFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with a null parent, so the root view's layout attributes in XML have no parent
        // to produce layout params from.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatRoomMessageFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passes false so the call returns the layout root rather than the parent, and bind always
        // receives that root. Attaching happens through addView next, which fails if
        // attachToParent is true and parent is null.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.chat_room_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatRoomMessageFragmentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes id before calling findViewById, and a break then reaches the error path
        // with that id still set. For example, if timer is absent, id holds R.id.timer and the
        // message names it.
        missingId: {
            id = com.torsalor.R.id.emoticon_picker_view;
            com.netease.nim.uikit.session.emoji.EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
            if (emoticonPickerView == null) {
                break missingId;
            }

            id = com.torsalor.R.id.layoutPlayAudio;
            android.widget.FrameLayout playAudioLayout = rootView.findViewById(id);
            if (playAudioLayout == null) {
                break missingId;
            }

            id = com.torsalor.R.id.messageActivityBottomLayout;
            android.widget.LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
            if (messageActivityBottomLayout == null) {
                break missingId;
            }

            // No null check here, because rootView is the caller's root rather than a lookup
            // result. The cast throws ClassCastException if the layout root is not a
            // RelativeLayout, before the remaining lookups run.
            android.widget.RelativeLayout container = (android.widget.RelativeLayout) rootView;

            id = com.torsalor.R.id.message_activity_list_view_container;
            android.widget.FrameLayout messageListContainer = rootView.findViewById(id);
            if (messageListContainer == null) {
                break missingId;
            }

            id = com.torsalor.R.id.messageListView;
            com.netease.nim.uikit.common.ui.listview.MessageListView messageListView = rootView.findViewById(id);
            if (messageListView == null) {
                break missingId;
            }

            id = com.torsalor.R.id.timer;
            android.widget.Chronometer timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = com.torsalor.R.id.timer_tip;
            android.widget.TextView timerTip = rootView.findViewById(id);
            if (timerTip == null) {
                break missingId;
            }

            id = com.torsalor.R.id.timer_tip_container;
            android.widget.LinearLayout timerTipContainer = rootView.findViewById(id);
            if (timerTipContainer == null) {
                break missingId;
            }

            // rootView is cast a second time for the root argument, so root and container
            // reference the same view.
            return new ChatRoomMessageFragmentBinding((android.widget.RelativeLayout) rootView,
                    emoticonPickerView, playAudioLayout, messageActivityBottomLayout, container,
                    messageListContainer, messageListView, timer, timerTip, timerTipContainer);
        }
        // getResourceName turns the numeric id into its resource name for the message. It can
        // itself throw Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
