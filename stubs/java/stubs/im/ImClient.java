/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The app's side of the IM connection (one app process = one logged-in account): the context and options from
 * NIMClient.init, the logged-in account, the registered filter, parser and observers, the session on screen, and the
 * status-bar notification of incoming messages. Events are posted to the main looper. */
package stubs.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImClient {
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";

    static volatile Context context;
    static volatile SDKOptions options = new SDKOptions();
    public static volatile boolean notificationOn = true;
    public static volatile StatusBarNotificationConfig notificationConfig;
    static volatile IMMessageFilter filter;
    static volatile MsgAttachmentParser parser;
    private static volatile String account;
    private static volatile String chattingAccount;
    private static volatile SessionTypeEnum chattingType;

    static final List<Observer<List<IMMessage>>> receiveMessage = new CopyOnWriteArrayList<>();
    static final List<Observer<List<RecentContact>>> recentContact = new CopyOnWriteArrayList<>();
    static final List<Observer<IMMessage>> msgStatus = new CopyOnWriteArrayList<>();
    static final List<Observer<CustomNotification>> customNotification = new CopyOnWriteArrayList<>();
    static final List<Observer<List<Team>>> teamUpdate = new CopyOnWriteArrayList<>();
    static final List<Observer<Team>> teamRemove = new CopyOnWriteArrayList<>();

    private ImClient() {
    }

    /** A fresh start of the app: forgets observers, filter and parser, then logs in with info if the cloud knows it. */
    public static void init(Context ctx, String loginAccount, String token, SDKOptions opts) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = opts == null ? new SDKOptions() : opts;
        notificationConfig = options.statusBarNotificationConfig;
        notificationOn = true;
        filter = null;
        parser = null;
        for (List<?> list : new List<?>[]{receiveMessage, recentContact, msgStatus, customNotification, teamUpdate,
                teamRemove}) {
            list.clear();
        }
        // The login is decided at once against the tokens ImCloud holds, with no server round
        // trip, unlike the NIM SDK, which logs in through NetEase's servers; an unknown account or
        // wrong token leaves no account logged in.
        setAccount(ImCloud.checkToken(loginAccount, token) ? loginAccount : null);
    }

    /** The logged-in account, or null. */
    public static String account() {
        return account;
    }

    /** Logs in (or out, with null). */
    static void setAccount(String newAccount) {
        account = newAccount;
        chattingAccount = null;
        chattingType = null;
    }

    static void setChatting(String sessionId, SessionTypeEnum type) {
        chattingAccount = sessionId;
        chattingType = type;
        if (sessionId != null) {
            ImCloud.clearUnread(type, sessionId);
        }
    }

    static boolean isChatting(SessionTypeEnum type, String sessionId) {
        String chatting = chattingAccount;
        return chatting != null && chatting.equals(sessionId) && chattingType == type;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (!register) {
            observers.remove(observer);
        } else if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Hands the event to the observers registered when it runs on the main looper. */
    static <T> void emit(final List<Observer<T>> observers, final T event) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> o : observers) {
                    o.onEvent(event);
                }
            }
        });
    }

    /** Messages the logged-in account has just received: to the observers, and to the status bar. */
    static void received(List<IMMessage> messages) {
        emit(receiveMessage, new ArrayList<>(messages));
        final ArrayList<IMMessage> incoming = new ArrayList<>();
        for (IMMessage m : messages) {
            if (!m.getFromAccount().equals(account) && !isChatting(m.getSessionType(), m.getSessionId())) {
                incoming.add(m);
            }
        }
        if (!incoming.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    notifyStatusBar(incoming);
                }
            });
        }
    }

    private static void notifyStatusBar(ArrayList<IMMessage> messages) {
        StatusBarNotificationConfig cfg = notificationConfig;
        Context ctx = context;
        if (!notificationOn || cfg == null || cfg.notificationEntrance == null || ctx == null || inDownTime(cfg)) {
            return;
        }
        IMMessage last = messages.get(messages.size() - 1);
        String nick = null;
        if (options.userInfoProvider != null) {
            nick = options.userInfoProvider.getDisplayNameForMessageNotifier(last.getFromAccount(),
                    last.getSessionId(), last.getSessionType());
            UserInfo info = nick == null ? options.userInfoProvider.getUserInfo(last.getFromAccount()) : null;
            nick = info != null ? info.getName() : nick;
        }
        if (nick == null) {
            UserInfo info = ImCloud.userInfo(last.getFromAccount());
            nick = info != null && info.getName() != null ? info.getName() : last.getFromAccount();
        }
        String text = options.messageNotifierCustomization == null ? null
                : options.messageNotifierCustomization.makeNotifyContent(nick, last);
        if (text == null) {
            text = last.getContent() != null ? last.getContent()
                    : last.getPushContent() != null ? last.getPushContent() : "[" + last.getMsgType() + "]";
        }
        String ticker = options.messageNotifierCustomization == null ? null
                : options.messageNotifierCustomization.makeTicker(nick, last);
        Intent intent = new Intent(ctx, cfg.notificationEntrance);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_NOTIFY_CONTENT, messages);
        PendingIntent tap = PendingIntent.getActivity(ctx, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
        Notification n = new Notification.Builder(ctx, CHANNEL)
                .setSmallIcon(cfg.notificationSmallIconId != 0 ? cfg.notificationSmallIconId
                        : android.R.drawable.stat_notify_chat)
                .setContentTitle(nick)
                .setContentText(text)
                .setTicker(ticker != null ? ticker : nick + ": " + text)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        nm.notify(CHANNEL, last.getSessionId().hashCode(), n);
    }

    /** Whether now falls in the no-disturb window ("HH:mm" to "HH:mm", possibly over midnight). */
    private static boolean inDownTime(StatusBarNotificationConfig cfg) {
        if (!cfg.downTimeToggle || cfg.downTimeBegin == null || cfg.downTimeEnd == null) {
            return false;
        }
        try {
            int begin = minutes(cfg.downTimeBegin);
            int end = minutes(cfg.downTimeEnd);
            Calendar c = Calendar.getInstance();
            int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
            return begin <= end ? now >= begin && now < end : now >= begin || now < end;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }
}
