/*
 * Application entry point that keeps a static instance and brings up push, the IM SDK and the UI
 * kit in onCreate, then posts StartupInitTask to a background thread. Startup progress is held in
 * initStage, which starts at -1 and is set by each InitTask after its execute returns. Registered
 * StageListeners then receive the new value on the UI thread. The listener list and the dispatch
 * are guarded by synchronizing on this application. The user-info provider is given to both the
 * SDK options and the UI kit; the contact provider goes only to the UI kit, and the notifier
 * customization only to the SDK.
 */
package com.torsalor;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.common.util.crash.AppCrashHandler;
import com.netease.nim.demo.common.util.sys.SystemUtil;
import com.netease.nim.demo.config.ExtraOptions;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.contact.ContactHelper;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.contact.ContactProvider;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;

import app.binding.AppSession;
import app.preference.AppPreferences;
import app.util.Logger;
import app.util.ThreadHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SSApplication extends MultiDexApplication {

    /**
     * 全局静态单例
     */
    private static SSApplication instance;

    private static final String TAG = "SSApplication";
    /**
     * 初始化阶段
     */
    private int initStage = -1;

    /**
     * 初始化阶段变化监听器
     */
    private List<StageListener> listeners = new ArrayList<>();


    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static SSApplication getInstance() {
        return instance;
    }


    /**
     * Returns null unless both the saved account and token are non-empty. The cache gets the
     * lowercased account, while LoginInfo keeps the stored casing.
     */
    private LoginInfo buildLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * Starts from the saved status-bar config, or a new one if none is saved. The result is
     * written back to both DemoCache and UserPreferences, so the entrance, icon and LED settings
     * below are stored with it.
     */
    private SDKOptions buildSDKOptions() {
        SDKOptions options = new SDKOptions();
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = new StatusBarNotificationConfig();
        }
        config.notificationEntrance = SplashActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED stays on for 1000 ms and off for 1500 ms in each blink.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        // 通知铃声的uri字符串. The app ships no raw/msg sound, so null leaves the system's default.
        config.notificationSound = null;
        options.statusBarNotificationConfig = config;
        DemoCache.setNotificationConfig(config);
        UserPreferences.setStatusConfig(config);
        // 配置保存图片，文件，log 等数据的目录
        String sdkPath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/nim";
        options.sdkStorageRootPath = sdkPath;
        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";
        options.preloadAttach = true;
        // 配置附件缩略图的尺寸大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        options.userInfoProvider = userInfoProvider;
        options.messageNotifierCustomization = notifierCustomization;
        return options;
    }

    /**
     * The main handler is set up first, before the ThreadHelper.post below and any runOnUiThread
     * dispatch in this class.
     */
    private void initComponents() {

        //init Main Handler
        ThreadHelper.initMainHandler();
        //init Umeng Push
        initUmengPush();
        //init IM
        initNimSdk();

        //设置日志级别
        Logger.setLogLevel(65535);
        // Runs StartupInitTask off the main thread; when it finishes, initStage becomes
        // STAGE_NET_READY and the listeners are notified.
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new StartupInitTask(this,StageListener.STAGE_NET_READY));

    }

    /**
     * NIMClient.init, ExtraOptions and the crash handler run in every process of the app. The
     * block below runs only in the process whose name equals the package name.
     */
    private void initNimSdk(){

        // 初始化缓存
        DemoCache.setContext(this);
        // SDK初始化
        NIMClient.init(this, buildLoginInfo(), buildSDKOptions());

        // 为扩展模块提供服务
        ExtraOptions.provide();

        AppCrashHandler.getInstance(this);

        // 以下逻辑只在主进程初始化时执行
        if (this.isMainProcess()) {

            PinYin.init(this);
            PinYin.validate();

            // 初始化UIKit模块
            initUIKit();

            registerMessageFilter();

            // 设置通知是否提醒
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        }
    }


    /**
     * UI初始化
     */
    private void initUIKit() {

        // 初始化UIKit模块
        NimUIKit.init(this, userInfoProvider, contactProvider);
        // IM 会话窗口的定制初始化
        SessionHelper.init();
        // 通讯录列表定制初始化
        ContactHelper.init();
    }

    private UserInfoProvider userInfoProvider = new UserInfoProvider() {
        @Override
        public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String s) {
            return null;
        }

        @Override
        public String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                       SessionTypeEnum sessionType) {
            // P2P sessions use the user's alias. Team sessions try the team nickname first, then
            // the alias. Any other session type gets null, and an empty result is also turned into
            // null.
            String nick = null;
            if (sessionType == SessionTypeEnum.P2P) {
                nick = NimUserInfoCache.getInstance().getAlias(account);
            } else if (sessionType == SessionTypeEnum.Team) {
                nick = TeamDataCache.getInstance().getTeamNick(sessionId, account);
                if (TextUtils.isEmpty(nick)) {
                    nick = NimUserInfoCache.getInstance().getAlias(account);
                }
            }
            return TextUtils.isEmpty(nick) ? null : nick;
        }

        @Override
        public UserInfo getUserInfo(String account) {
            // On a cache miss this starts a remote fetch with no callback and returns null for the
            // current call.
            NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(account);
            if (userInfo == null) {
                NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);
            }
            return userInfo;
        }
    };

    private ContactProvider contactProvider = new ContactProvider() {
        @Override
        public List<UserInfo> getUserInfoOfMyFriends() {
            List<NimUserInfo> nimUsers =
                    NimUserInfoCache.getInstance().getAllUsersOfMyFriend();
            // Copies the friends into a new UserInfo list sized to their count; with no friends
            // the result is an empty list.
            List<UserInfo> users = new ArrayList<>(nimUsers.size());
            if (!nimUsers.isEmpty()) {
                users.addAll(nimUsers);
            }
            return users;
        }

        @Override
        public int getMyFriendsCount() {
            return FriendDataCache.getInstance().getMyFriendCounts();
        }

        @Override
        public String getUserDisplayName(String account) {
            return NimUserInfoCache.getInstance().getUserDisplayName(account);
        }
    };

    /**
     * All three hooks return null, so no custom notification text, ticker or revoke tip is
     * supplied.
     */
    private MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String s, IMMessage imMessage) {
            return null;
        }

        @Override
        public String makeTicker(String s, IMMessage imMessage) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage imMessage) {
            return null;
        }
    };

    private void initUmengPush() {
        Logger.debug("SSApplication", "initUMENGPush");
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(false);
        // Both handlers set the message-tip flag for the signed-in user and skip it when no user
        // is in session. getNotification still returns the default notification from super.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(Context context, com.umeng.message.entity.UMessage uMessage) {
                Logger.error("UMENGPUSH", "dealWithCustomMessage UMessage " + uMessage);
                if(AppSession.currentUser != null)
                    AppPreferences.getInstance().saveMessageTip(AppSession.currentUser.getId(), true);
            }
            @Override
            public Notification getNotification(Context context, com.umeng.message.entity.UMessage uMessage) {
                if(AppSession.currentUser != null)
                    AppPreferences.getInstance().saveMessageTip(AppSession.currentUser.getId(), true);
                Logger.error("UMENGPUSH", "getNotification UMessage " + uMessage);
                return super.getNotification(context, uMessage);
            }
        });
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler());
        // onAppStart is called before enable registers the device; the registration callback only
        // logs the device token.
        mPushAgent.onAppStart();
        //注册推送服务
        mPushAgent.enable(new IUmengRegisterCallback() {

            @Override
            public void onRegistered(String deviceToken) {
                Logger.error("UMENGPUSH", "IUmengRegisterCallback onRegistered " + deviceToken);
            }
        });
    }
    /**
     * 分发初始化阶段事件
     */
    private void dispatchStageToListeners() {
        // The listener list is copied and the stage is read while the lock is held. Each listener
        // is then called later on the UI thread with that captured value, so a stage change after
        // dispatch does not alter what a queued call reports.
        synchronized (this){
            List<StageListener> tmp = new ArrayList<>();
            tmp.addAll(listeners);
            for (final StageListener listener : tmp) {
                final int stage = initStage;
                ThreadHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStageChanged(stage);
                    }
                });
            }
        }

    }

    /************************************* 注册消息拦截器 ***************************************/
    private void registerMessageFilter() {
        // Messages are ignored only when the user preference is on and the message has an
        // attachment. Team updates that touch the ICON field and audio/video call attachments are
        // dropped; everything else is kept. Example: an update that changes both the name and the
        // icon is ignored as a whole.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (UserPreferences.getMsgIgnore() && message.getAttachment() != null) {
                    if (message.getAttachment() instanceof UpdateTeamAttachment) {
                        UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
                        for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                            if (field.getKey() == TeamFieldEnum.ICON) {
                                return true;
                            }
                        }
                    } else if (message.getAttachment() instanceof AVChatAttachment) {
                        return true; // 忽略音视频聊天的提示
                    }
                }

                return false;
            }
        });
    }


    private String getProcessName(int pID) {

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception ignored) {

            }
        }
        return null;
    }
    /**
     * 添加状态监听
     */
    public void addListener(StageListener listener){
        // A new listener is called at once, on the caller's thread and inside the lock, with the
        // current stage, which is -1 until the startup task completes.
        synchronized (this){
            listeners.add(listener);
            listener.onStageChanged(initStage);
        }

    }

    /**
     * 是否主进程
     */
    public boolean isMainProcess(){
        // The main process's name equals the package name; other processes of the app have
        // different names.
        String processName = SystemUtil.getProcessName(this);
        return getPackageName().equals(processName);
    }


    /**
     * 移除
     */
    public void removeListener(StageListener listener){
        synchronized (this){
            listeners.remove(listener);
        }
    }

    /**
     * Inner class bound to one SSApplication. Subclasses do their work in execute, and run records
     * the stage only after execute returns, so listeners never see a stage before its work is
     * done. If execute throws, the stage stays the same and no listener is notified.
     */
    public abstract class InitTask implements Runnable{

        private int stage;
        public InitTask(int stage) {
            this.stage = stage;
        }

        public abstract void execute();

        @Override
        public void run() {
            this.execute();
            // 设置当前执行阶段完毕
            SSApplication.this.initStage = stage;
            SSApplication.this.dispatchStageToListeners();
        }
    }

    public interface StageListener{
        int STAGE_NET_READY = 0;

        /**
         * 当阶段变化后通知
         */
        void onStageChanged(int stage);
    }
    @Override
    public void onCreate() {
        Logger.debug("SSApplication", "application onCreate");

        // instance is set after super.onCreate and before initComponents, so getInstance already
        // works during the startup setup.
        super.onCreate();
        instance = this;
        initComponents();
    }
}
