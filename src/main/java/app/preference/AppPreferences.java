package app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torsalor.SSApplication;
import com.torsalor.bean.Mind;
import com.torsalor.bean.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's local settings and caches, kept in one SharedPreferences file. Beans are stored as
 * fastjson text; a position never saved reads as -1.
 */
public class AppPreferences {

    private static final String FILE = "app_preferences";
    private static AppPreferences instance;

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(SSApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The logged-in user, or null when logged out. */
    public User getUser() {
        String json = prefs.getString("user", null);
        return json == null ? null : JSON.parseObject(json, User.class);
    }

    /** null logs out. */
    public void saveUser(User user) {
        putString("user", user == null ? null : JSON.toJSONString(user));
    }

    /** The user's mind draft, one for editing and one for a new mind; null when none. */
    public Mind getMind(long userId, boolean editMode) {
        String json = prefs.getString("mind_" + userId + "_" + editMode, null);
        return json == null ? null : JSON.parseObject(json, Mind.class);
    }

    /** null clears the draft. */
    public void saveMind(long userId, boolean editMode, Mind mind) {
        putString("mind_" + userId + "_" + editMode, mind == null ? null : JSON.toJSONString(mind));
    }

    /** A mind's recorded audio as "path@qqW3#wwdsseconds", or "" when none. */
    public String getMindAudio(String mindKey) {
        return prefs.getString("mind_audio_" + mindKey, "");
    }

    public void saveMindAudio(String mindKey, String audioInfo) {
        putString("mind_audio_" + mindKey, audioInfo);
    }

    /** Whether the user has an unseen message (the red dot on the Me tab). */
    public boolean isMessageTipShown(long userId) {
        return prefs.getBoolean("message_tip_" + userId, false);
    }

    public void saveMessageTip(long userId, boolean shown) {
        putBoolean("message_tip_" + userId, shown);
    }

    /** How often each new version's update dialog was shown, by version name. */
    public Map<String, Integer> getCheckUpdate() {
        String json = prefs.getString("check_update", null);
        return json == null ? new HashMap<String, Integer>()
                : JSON.parseObject(json, new TypeReference<Map<String, Integer>>() {});
    }

    public void saveCheckUpdate(String version, int shownTimes) {
        Map<String, Integer> map = getCheckUpdate();
        map.put(version, shownTimes);
        putString("check_update", JSON.toJSONString(map));
    }

    /** Whether saveCheckPayTime ran today (local date). */
    public boolean isCheckPayTimeToday() {
        return today().equals(prefs.getString("check_pay_time", null));
    }

    public void saveCheckPayTime() {
        putString("check_pay_time", today());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** The user's bank account as {bank name, account, holder}, or null when none is saved. */
    public String[] getAccount(long userId) {
        String json = prefs.getString("account_" + userId, null);
        if (json == null) {
            return null;
        }
        List<String> list = JSON.parseArray(json, String.class);
        return list.toArray(new String[0]);
    }

    public void saveAccount(long userId, String bankName, String account, String holder) {
        putString("account_" + userId, JSON.toJSONString(new String[]{bankName, account, holder}));
    }

    public int getDragX(String key) {
        return prefs.getInt("drag_x_" + key, -1);
    }

    public int getDragY(String key) {
        return prefs.getInt("drag_y_" + key, -1);
    }

    public void saveDragX(String key, int x) {
        putInt("drag_x_" + key, x);
    }

    public void saveDragY(String key, int y) {
        putInt("drag_y_" + key, y);
    }

    public int getDragButtonX() {
        return prefs.getInt("drag_button_x", -1);
    }

    public int getDragButtonY() {
        return prefs.getInt("drag_button_y", -1);
    }

    public void saveDragButtonX(int x) {
        putInt("drag_button_x", x);
    }

    public void saveDragButtonY(int y) {
        putInt("drag_button_y", y);
    }

    public int getImFloatX() {
        return prefs.getInt("im_float_x", -1);
    }

    public int getImFloatY() {
        return prefs.getInt("im_float_y", -1);
    }

    public void saveImFloatX(int x) {
        putInt("im_float_x", x);
    }

    public void saveImFloatY(int y) {
        putInt("im_float_y", y);
    }

    public int getPrtX() {
        return prefs.getInt("prt_x", -1);
    }

    public int getPrtY() {
        return prefs.getInt("prt_y", -1);
    }

    public void savePrtX(int x) {
        putInt("prt_x", x);
    }

    public void savePrtY(int y) {
        putInt("prt_y", y);
    }

    public boolean isNewMainGuideShown() {
        return prefs.getBoolean("new_main_guide_shown", false);
    }

    public void setNewMainGuideShown() {
        putBoolean("new_main_guide_shown", true);
    }

    /** Whether the user agreed to the privacy policy on the splash screen. */
    public boolean isPolicyRead() {
        return prefs.getBoolean("policy_read", false);
    }

    public void setPolicyRead() {
        putBoolean("policy_read", true);
    }
}
