/* Stand-in for the NetEase UIKit's MsgViewHolderBase (not served): draws one message of a chat list. The row
 * (layout uikit_message_item) shows the sender's avatar and, in teams, nick (MainActivity.setSessionIcon adds the
 * app's icon to it), the send status and a bubble holding the subclass's content layout; a tap on the bubble runs
 * onItemClick. MessageListPanel makes one per row view (public no-argument constructor). */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.MainActivity;
import com.torsalor.R;

/**
 * Draws one chat row, and create must run before refresh. create inflates uikit_message_item, puts
 * the subclass's getContentResId layout inside the bubble, lets inflateContentView find its views,
 * and sends taps and long presses on the bubble to onItemClick and onItemLongClick. Each refresh
 * binds a message: the avatar on the sender's side (both hidden for middle items), the nick only
 * for received team messages, and the status only for outgoing messages that are sending or
 * failed. Then setContent places the bubble and bindContentView fills it.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;
    private FrameLayout contentContainer;
    private LinearLayout body;
    private HeadImageView leftAvatar;
    private HeadImageView rightAvatar;
    private TextView nickText;
    private TextView statusText;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    public View create(Context context, ViewGroup parent) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.uikit_message_item, parent, false);
        body = view.findViewById(R.id.uikit_message_item_body);
        contentContainer = view.findViewById(R.id.uikit_message_item_content);
        leftAvatar = view.findViewById(R.id.uikit_message_item_portrait_left);
        rightAvatar = view.findViewById(R.id.uikit_message_item_portrait_right);
        nickText = view.findViewById(R.id.uikit_message_item_nickname);
        statusText = view.findViewById(R.id.uikit_message_item_status);
        inflater.inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onItemLongClick();
            }
        });
        return view;
    }

    public void refresh(IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        HeadImageView avatar = received ? leftAvatar : rightAvatar;
        leftAvatar.setVisibility(!middle && received ? View.VISIBLE : View.INVISIBLE);
        rightAvatar.setVisibility(!middle && !received ? View.VISIBLE : View.INVISIBLE);
        avatar.loadBuddyAvatar(message.getFromAccount());
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NimUIKit.getContactEventListener() != null) {
                    NimUIKit.getContactEventListener().onAvatarClick(context, MsgViewHolderBase.this.message.getFromAccount());
                }
            }
        });
        boolean showNick = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        nickText.setVisibility(showNick ? View.VISIBLE : View.GONE);
        if (showNick) {
            nickText.setText(TeamDataCache.getInstance().getTeamMemberDisplayName(message.getSessionId(),
                    message.getFromAccount()));
            MainActivity.setSessionIcon(message, nickText);
        }
        MsgStatusEnum status = message.getStatus();
        statusText.setVisibility(!received && (status == MsgStatusEnum.fail || status == MsgStatusEnum.sending)
                ? View.VISIBLE : View.GONE);
        statusText.setText(status == MsgStatusEnum.fail ? "发送失败" : "发送中");
        setContent();
        bindContentView();
    }

    /** Places the bubble by the sender's side (centred for middle items) with its background. */
    protected void setContent() {
        int gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END;
        body.setGravity(gravity);
        contentContainer.setBackgroundResource(isMiddleItem() ? 0 : isReceivedMessage() ? leftBackground() : rightBackground());
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Shown in the middle, without avatars (tips, notifications). */
    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return R.drawable.uikit_bubble_left;
    }

    protected int rightBackground() {
        return R.drawable.uikit_bubble_right;
    }

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }
}
