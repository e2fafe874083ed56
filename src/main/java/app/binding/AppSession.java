/*
 * Keeps app-wide static session state: the current User, plus industry and city lookup lists read
 * from bundled JSON assets. initSession restores the user saved in AppPreferences and rebuilds
 * both lists, which getCityName then searches. login sets a push alias and starts an asynchronous
 * IM sign-in. Only on success does its callback store the IM account and token, apply notification
 * settings, save the user through saveUser and finish the calling activity with RESULT_OK. logout
 * clears the stored token and the IM and UI caches. initSession, saveUser and isLoggedIn are
 * synchronized on the class, so they don't interleave with each other.
 */
package app.binding;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.chatroom.helper.ChatRoomHelper;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.torsalor.R;
import com.torsalor.SSApplication;
import com.torsalor.bean.City;
import com.torsalor.bean.User;
import com.umeng.message.PushAgent;
import app.preference.AppPreferences;
import app.util.Logger;
import app.core.base.util.io.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppSession {
    private static final String TAG = "GlobalContext";

    /**
     * Pairs of industry id and display name, kept in the order of the asset's data array and
     * filled by loadIndustries.
     */
    public static List<androidx.core.util.Pair<Long, String>> industryList = new ArrayList<androidx.core.util.Pair<Long, String>>();
    /**
     * Top-level cities, each of which may hold a nested list. loadCities replaces the whole list,
     * so code holding the old reference keeps the old list.
     */
    public static List<City> cityList = new ArrayList<City>();

    public static boolean loggedIn;
    public static boolean isVisitor;
    public static boolean treasureDisabled;

    public final static String CURRENCY_SYMBOL = "¥";


    public static User currentUser;

    /**
     * Uses the user's mobile as the push alias and its IM id and token as IM credentials. The
     * method returns at once, and the outcome arrives later in the callback.
     */
    public static void login(final User user, final BaseActivity activity) {

        //友盟推送
        PushAgent mPushAgent = PushAgent.getInstance(SSApplication.getInstance());
        com.umeng.message.UmengRegistrar.getRegistrationId(SSApplication.getInstance());
        mPushAgent.setAlias(user.getMobile(), "SINA_WEIBO");

        //云信登录 ************************
        final String account = user.getImId();

        final String token = user.getImToken();
        // 登录
        LoginInfo info = new LoginInfo(account, token);
        // Every outcome dismisses the activity's dialog first, so a progress dialog shown before
        // calling login is closed however the request ends.
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {

                        DemoCache.setAccount(account);
                        Preferences.saveUserAccount(account);
                        Preferences.saveUserToken(token);

                        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                        // Seeds the stored status-bar config from DemoCache on first use, so the
                        // next line applies the saved config.
                        if (UserPreferences.getStatusConfig() == null) {
                            UserPreferences.setStatusConfig(DemoCache.getNotificationConfig());
                        }
                        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                        DataCacheManager.buildDataCacheAsync(); // 数据同步





                        DataCacheManager.buildDataCacheAsync(); // 数据同步

                        activity.dismissDialog();
                        activity.showShortToast(R.string.login_succ);

                        // The user is persisted and made current before RESULT_OK and finish. The
                        // caller that regains focus therefore sees isLoggedIn return true.
                        saveUser(user);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailed(int code) {


                        activity.dismissDialog();
                        // Codes 302 and 404 get the localized failure text, and any other code is
                        // shown raw after the prefix. For example, 500 displays as 登录失败: 500.
                        if (code == 302 || code == 404 ) {
                            activity.showShortToast(R.string.login_failed);
                        } else {
                            activity.showShortToastMsg("登录失败: " + code);
                        }

                    }

                    @Override
                    public void onException(Throwable exception) {

                        activity.dismissDialog();
                        activity.showShortToast(R.string.login_exception);

                    }
                };


        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
        loginRequest.setCallback(callback);

    }



    /**
     * Sets the saved token to an empty string and clears the IM session, UI cache, chat-room
     * state, DemoCache and the sync-status observer. currentUser and the lookup lists are left as
     * they are.
     */
    public static void logout() {
        Preferences.saveUserToken("");

        // 清理缓存
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.clearCache();
        ChatRoomHelper.logout();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
    }





    /**
     * Checks each top-level city, then its direct children, and returns the first name whose id
     * matches. Deeper levels are not searched, and an unknown id or an empty list yields "". For
     * example, an id held only by a child of the first city fails against the parent, then returns
     * that child's name.
     */
    public static String getCityName(long id) {
        for (City city:cityList) {
            if (city.getId() == id) return city.getName();
            if (city.getCitys() != null) {
                for (City city1:city.getCitys()) {
                    if (city1.getId() == id) return city1.getName();
                }
            }
        }
        return "";
    }


    /**
     * Derives login state only from currentUser being non-null; the loggedIn field is not
     * consulted.
     */
    public static synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Reloads both lists on each call, so calling it again refreshes them from the assets.
     */
    public static synchronized void initSession() {

        currentUser = AppPreferences.getInstance().getUser();

        Logger.debug(TAG, "user = " + currentUser);

        loadIndustries();
        loadCities();
    }

    private static void loadCities() {
        // Cleared first, so if the asset can't be read the list stays empty rather than stale.
        cityList.clear();

        try {
            InputStream is = SSApplication.getInstance().getAssets().open("city.json");
            String cs = IoUtils.readToString(is, "UTF-8");

            JSONObject jo = JSON.parseObject(cs);
            String data = jo.getString("data");

            // Replaces the list with a new one, parsing the data string as City objects.
            cityList = JSON.parseArray(data, City.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void loadIndustries() {
        try {
            // Cleared inside the try before reading, so a failed read leaves the list empty.
            industryList.clear();

            InputStream is = SSApplication.getInstance().getAssets().open("industry.json");
            String cs = IoUtils.readToString(is, "UTF-8");

            JSONObject jo = JSON.parseObject(cs);
            JSONArray data = jo.getJSONArray("data");

            for (int i=0; i<data.size(); i++){
                // Each array element must be an object. Its id becomes the pair's first value and
                // its p_type_name the second.
                androidx.core.util.Pair<Long, String> industry = new androidx.core.util.Pair<Long, String>(data.getJSONObject(i).getLong("id"),
                        data.getJSONObject(i).getString("p_type_name"));
                industryList.add(industry);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to preferences before updating memory, so initSession on a later start restores this
     * same user.
     */
    public static synchronized void saveUser(User user) {
        AppPreferences.getInstance().saveUser(user);
        currentUser = user;
    }



}
