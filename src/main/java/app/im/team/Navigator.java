/*
 * Collects the app's screen launchers as static methods, plus the names of the Intent extras they
 * use. Most methods build an explicit Intent, put their arguments under ExtraKeys names and start
 * the screen either plainly or for a result with a fixed request code, which the caller's
 * onActivityResult must match. Some methods first load data through NetworkManager (a mind, an
 * event, a transaction, the current user, game info or a red packet) and launch from the callback,
 * closing a dialog on the way. The mind launchers share one gate built from ownership, the
 * publish, pay and blocked flags, and the paid or trial status of AppSession.currentUser. openFile
 * downloads on a background thread through ThreadHelper before it opens the file, and a few
 * launchers read or write static fields of other screens.
 */
package app.im.team;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.binding.AppSession;
import app.common.UiView;
import app.data.NetworkManager;
import app.util.Logger;
import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;

import com.quamelia.core.BaseActivity;
import com.quamelia.core.BaseFragment;
import com.netease.nim.demo.contact.activity.AddFriendActivity;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.AddAddressActivity;
import com.torsalor.AddGroupActivity;
import com.torsalor.AddGroupGoodsActivity;
import com.torsalor.AddMindActivity;
import com.torsalor.AddOrderCommentActivity;
import com.torsalor.AddSeedUserActivity;
import com.torsalor.AddShareTagActivity;
import com.torsalor.AddWGDZActivity;
import com.torsalor.BaochangActivity;
import com.torsalor.BuyActivity;
import com.torsalor.BuyInfoActivity;
import com.torsalor.ChangeGroupAdminActivity;
import com.torsalor.CitySelectActivity;
import com.torsalor.CollectDetailActivity;
import com.torsalor.CommonEditActivity;
import com.torsalor.CompanyMindListActivity;
import com.torsalor.CompanyMindStaActivity;
import com.torsalor.CompanySelectMemberActivity;
import com.torsalor.DetailInputActivity;
import com.torsalor.DingjiayejiActivity;
import com.torsalor.EventDetailActivity;
import com.torsalor.EventMemberListActivity;
import com.torsalor.ExportGroupMemActivity;
import com.torsalor.GameActivity;
import com.torsalor.GameAdSetActivity;
import com.torsalor.GameListActivity;
import com.torsalor.GameRuleActivity;
import com.torsalor.GameSetActivity;
import com.torsalor.GongshiSetActivity;
import com.torsalor.GroupGoodsDetailActivity;
import com.torsalor.GroupGoodsListActivity;
import com.torsalor.GroupMindStaActivity;
import com.torsalor.GroupQrcodeActivity;
import com.torsalor.ImageViewActivity;
import com.torsalor.InputActivity;
import com.torsalor.LotusActivity;
import com.torsalor.MainActivity;
import com.torsalor.MergeEventActivity;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.MindContentActivity;
import com.torsalor.MindDetailActivity;
import com.torsalor.MindRelationListActivity;
import com.torsalor.MultSelectGroupActivity;
import com.torsalor.MyFileActivity;
import com.torsalor.MyInfoActivity;
import com.torsalor.MyMindActivity;
import com.torsalor.OKReadmeWebviewActivity;
import com.torsalor.OKRelationActivity;
import com.torsalor.OrderCommentListActivity;
import com.torsalor.OrderComplainActivity;
import com.torsalor.OrderDetailActivity;
import com.torsalor.PayActivity;
import com.torsalor.PayMindActivity;
import com.torsalor.PublicGroupActivity;
import com.torsalor.QuanxianSetActivity;
import com.torsalor.QuanxianSetAddActivity;
import com.torsalor.QuanxianSetSelectedActivity;
import com.torsalor.QuekuanActivity;
import com.torsalor.R;
import com.torsalor.RecMindListActivity;
import com.torsalor.RecMindSearchActivity;
import com.torsalor.SJHMindListActivity;
import com.torsalor.SQListActivity;
import com.torsalor.SSAdvancedTeamInfoActivity;
import com.torsalor.SSNewActivity;
import com.torsalor.SSTeamMessageActivity;
import com.torsalor.SXCSActivity;
import com.torsalor.SXCSExamActivity;
import com.torsalor.SXCSGuanActivity;
import com.torsalor.SXSPGXActivity;
import com.torsalor.SXSPYLActivity;
import com.torsalor.SXYLActivity;
import com.torsalor.SaleUserActivity;
import com.torsalor.SameMindListActivity;
import com.torsalor.SearchEventActivity;
import com.torsalor.SearchManagerActivity;
import com.torsalor.SelGroupActivity;
import com.torsalor.SelectEventActivity;
import com.torsalor.SelectMindActivity;
import com.torsalor.SendRPActivity;
import com.torsalor.ServiceManagerActivity;
import com.torsalor.SetPriceActivity;
import com.torsalor.SiActivity;
import com.torsalor.TransActivity;
import com.torsalor.TribalActivity;
import com.torsalor.TribalListActivity;
import com.torsalor.TribeDemonstrationActivity;
import com.torsalor.TribeReg2Activity;
import com.torsalor.TribeReg3Activity;
import com.torsalor.TribeRegActivity;
import com.torsalor.TribeRegHistoryActivity;
import com.torsalor.TukuListActivity;
import com.torsalor.TukuShouquanActivity;
import com.torsalor.UnionPaySettingActivity;
import com.torsalor.UserSpaceActivity;
import com.torsalor.VideoViewActivity;
import com.torsalor.WBSettingActivity;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.Webview2Activity;
import com.torsalor.WebviewActivity;
import com.torsalor.WebviewLandActivity;
import com.torsalor.WebviewTribeRegActivity;
import com.torsalor.WisdomDataActivity;
import com.torsalor.ZBRecordDetailActivity;
import com.torsalor.ZBRecordListActivity;
import com.torsalor.ZhiwuListActivity;
import com.torsalor.ZimuActivity;
import com.torsalor.bean.Address;
import com.torsalor.bean.Baochang;
import com.torsalor.bean.Collect;
import com.torsalor.bean.Event;
import com.torsalor.bean.GameInfo;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.Group;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindRelationType;
import com.torsalor.bean.Order;
import com.torsalor.bean.ProductComment;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.RedPackets;
import com.torsalor.bean.Transaction;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.EventView;
import com.torsalor.view.MindView;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static, so callers pass the Activity, Fragment, UiView
 * or host that should own the launch and receive any result.
 */
public class Navigator {

    /**
     * Shared numeric bounds; DEFAULT_LIMIT is the value 1000.
     */
    public static final class Limits {
        public static final int DEFAULT_LIMIT = 1000;
    }

    /**
     * Extra names written on the Intents built below. A key's meaning depends on the method that
     * writes it: DATA carries a Group in openServiceManager, a boolean in openGameRule and a
     * Tribal in openAddGroup. Changing a value here changes the extra name on every Intent that
     * uses it.
     */
    public static final class ExtraKeys {
        public static final String AMOUNT = "amount";

        public static final String BAOCHANG = "baochang";

        public static final String COLLECT = "collect";

        public static final String ACCOUNT = "account";

        public static final String CACHE = "cache";

        public static final String EDIT = "edit";

        public static final String EVENT_MEMBERS = "event_members";

        public static final String ID = "id";

        public static final String IMAGE = "image";

        public static final String MAX_LENGTH = "max_length";

        public static final String MY_ID = "myId";

        public static final String HINT = "hint";

        public static final String HIDE_LIST = "hideList";

        public static final String IS_SELECT = "isSelect";

        public static final String IS_SALER = "isSaler";
        public static final String IS_GROUP = "is_group";
        public static final String IS_RENZHIQUN = "isRenzhiqun";
        public static final String LABEL = "label";
        public static final String LAND = "land";
        public static final String MODE = "mode";
        public static final String MIND = "mind";
        public static final String LIST = "list";

        public static final String LOTUS = "lotus";
        public static final String MANAGE = "manage";
        public static final String MULTI = "multi";
        public static final String MIND_ID = "mind_id";
        public static final String MIND_PUB_ID = "mind_pub_id";
        public static final String MIND_MU = "mind_mu";
        public static final String MIND_ZI = "mind_zi";
        public static final String MIND_RIGHT = "mind_right";
        public static final String MESSAGE_ID = "message_id";
        public static final String OTHER_MIND = "othermind";
        public static final String PAY = "pay";
        public static final String PAY_INFO = "pay_info";
        public static final String PAY_MESSAGE_ID = "pay_message_id";
        public static final String PREVIEW = "preview";
        public static final String POSITION = "position";
        public static final String QIYE = "qiye";
        public static final String REPORT_TYPE = "report_type";
        public static final String EVENT = "event";
        public static final String EX_DATA = "exData";
        public static final String FROM_SEARCH = "fromSearch";
        public static final String READONLY = "readonly";
        public static final String ACTION = "action";

        public static final String GAME_AD_ID = "game_ad_id";
        /**
         * GROUP_ID and SUB_GROUP_ID have upper-case values, unlike most keys; openSxcsExam writes
         * long ids under them.
         */
        public static final String GROUP_ID = "GROUPID";
        public static final String SUB_GROUP_ID = "SUBGROUPID";
        public static final String DATA = "data";
        public static final String DRAFT = "draft";
        public static final String TEXT = "text";
        public static final String TIANXIA = "tianxia";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String TRIBAL_TYPE = "tribal_type";
        public static final String TRIBE = "tribe";
        public static final String TRIBE_ID = "tribe_id";
        public static final String TRANS_SRC = "trans_src";

        public static final String USER_ID = "user_id";
        public static final String USER_IM_ID = "user_im_id";
        public static final String URL = "url";
        public static final String SHOW_DELETE = "show_delete";
        public static final String SHOW_DELETE2 = "show_delete2";
        public static final String IM_TEAM_ID = "im_team_id";

        public static final String STAFF = "staff";

        public static final String NAME = "name";

        public static final String OK = "ok";
        public static final String INDEX = "index";
        public static final String SUB_INDEX = "subindex";
        public static final String SEARCH = "search";
        public static final String SEARCH_MIND = "search_mind";
        public static final String SALE_ORDER_ID = "sale_order_id";
        public static final String SELECT = "select";
        /**
         * Written by openTribalFull from its showToast flag; openTribalShowToast is the only
         * shortcut here that sets it to true.
         */
        public static final String SHOW_TOAST = "SHOWTOAST";
        public static final String SZF = "szf";
        public static final String NOTIFI_DATA = "notifi_data";
    }

    /**
     * Opens a URL in a browser picked by the user, through a chooser; the url string must be
     * non-null for Uri.parse.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        Uri uri = Uri.parse(url);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Continues only if some installed activity can handle the VIEW intent; otherwise the
        // method returns and the user sees nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            // Wrapping the intent in createChooser makes the system show the app picker even when
            // a default browser is set.
            Intent chooser = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(chooser);
        }
    }

    /**
     * Sends the user to this app's store page through a market: URI built from the running package
     * name.
     */
    public static void openAppMarket(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Goes through openWebview, so the result comes back with request code 1137 like every other
     * openWebview call.
     */
    public static void openPolicy(Activity activity) {
        openWebview(activity, R.string.policy_title, "https://portal.example/h5/app_privacy.html");
    }

    /**
     * Downloads url to app storage on a background thread, then opens the local copy with
     * FileOpener on the callback. The loading dialog shown first is dismissed in onResult unless
     * the activity has been destroyed by then.
     */
    public static void openFile(final BaseActivity activity, final String url, final String fileName) {
        activity.showLoadingDialog();
        ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
            @Override
            public String compute() {
                try {
                    String localFilename = fileName;
                    // Without a fileName the extension is cut from the url, dot included:
                    // ".../a/report.pdf" gives ".pdf". A url with no dot makes lastIndexOf return
                    // -1, substring(-1) throws, and the outer catch returns null.
                    if (TextUtils.isEmpty(localFilename)) {
                        localFilename = url.substring(url.lastIndexOf("."));
                    }
                    // Prefixing the MD5 of the url maps the same url to the same local name, so
                    // repeated opens overwrite one file instead of piling up copies.
                    localFilename = Md5Util.md5String(url) + localFilename;

                    Logger.debug("OPENFILE", "fileName " + localFilename);

                    File localFile = new File(StorageHelper.getInstance().getDirectory(), localFilename);
                    // Any earlier copy is deleted and recreated empty, so every call downloads the
                    // file again rather than reusing the cache.
                    if (localFile.exists()) {
                        localFile.delete();
                    }
                    try {
                        localFile.createNewFile();

                        HttpDownloader.postToFile(url, localFile);
                        // After the download the task waits a fixed two seconds before returning
                        // the path, which adds that delay to every open.
                        Thread.sleep(2 * 1000);
                        return localFile.getAbsolutePath();
                    } catch (IOException e) {
                        localFile.delete();
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        localFile.delete();
                        e.printStackTrace();
                    } catch (Exception e) {
                        localFile.delete();
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return null;
            }
        }, new ThreadHelper.ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    // The download can outlive the activity; once it is destroyed the result is
                    // dropped without touching dialogs or toasts.
                    if (activity.destroyed) {
                        return;
                    }
                    activity.dismissDialog();
                    // A null result means the download failed; the same toast is used when the
                    // callback itself throws.
                    if (result == null) {
                        activity.showShortToastMsg("文件查看失败，请检查网络");
                        return;
                    }

                    try {
                        // FileOpener throwing, typically because no installed app handles the file
                        // type, produces a different toast from the download failure.
                        FileOpener.openFile(activity, new File(result));
                    } catch (Exception e) {
                        activity.showShortToastMsg("手机上未发现支持查看该文件的app，请下载安装");
                    }
                } catch (Exception e) {
                    activity.showShortToastMsg("文件查看失败，请检查网络");
                }
            }
        });
    }

    /**
     * The title is a string resource id stored as an int extra. Request code 1137 is shared with
     * openReadmeWebview, openWebviewLand, openMindContent and, through this method, openPolicy and
     * openMindShare, so a caller cannot tell these screens apart by code.
     */
    public static void openWebview(Activity activity, int title, String url) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.URL, url);
        activity.startActivityForResult(intent, 1137);
    }

    /**
     * Same WebviewActivity launch as openWebview, but through a plain startActivity, so it works
     * from any Context and returns no result.
     */
    public static void openWebviewNoResult(Context context, int title, String url) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.URL, url);
        context.startActivity(intent);
    }

    /**
     * Same extras and request code 1137 as openWebview, but it targets OKReadmeWebviewActivity.
     */
    public static void openReadmeWebview(Activity activity, int title, String url) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(activity, OKReadmeWebviewActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.URL, url);
        activity.startActivityForResult(intent, 1137);
    }

    /**
     * The caller chooses the request code, and the registration type enum travels under DATA.
     */
    public static void openWebviewTribeReg(Context context, String url, WebviewTribeRegActivity.RegType regType, int requestCode) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(context, WebviewTribeRegActivity.class);
        intent.putExtra(ExtraKeys.URL, url);
        intent.putExtra(ExtraKeys.DATA, regType);
        // Only an Activity can receive a result; from any other Context the screen opens plainly
        // and requestCode is ignored.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Adds LAND true on top of the openWebview extras and reuses request code 1137.
     */
    public static void openWebviewLand(Activity activity, int title, String url) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(activity, WebviewLandActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.URL, url);
        intent.putExtra(ExtraKeys.LAND, true);
        activity.startActivityForResult(intent, 1137);
    }

    /**
     * Opens Webview2Activity with no title extra and no result; openRedPacketDetail sends its
     * detail page through here.
     */
    public static void openWebview2(Context context, String url) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(context, Webview2Activity.class);
        intent.putExtra(ExtraKeys.URL, url);
        context.startActivity(intent);
    }

    /**
     * Accepts a UiView that is also an Activity or a Fragment; for any other implementation
     * nothing is started. Both paths put messageId under PAY_MESSAGE_ID and args under the literal
     * "pay_info", which equals ExtraKeys.PAY_INFO, and both use request code 1020.
     */
    public static void openPay(UiView ui, String args, long messageId) {
        if (ui instanceof Activity) {
            Activity activity = (Activity) ui;
            Intent intent = new Intent(activity, PayActivity.class);
            intent.putExtra(ExtraKeys.PAY_MESSAGE_ID, messageId);
            intent.putExtra("pay_info", args);
            activity.startActivityForResult(intent, 1020);
        } else if (ui instanceof Fragment) {
            // On the Fragment path the result is delivered to the fragment's own onActivityResult,
            // not to its hosting activity.
            Fragment fragment = (Fragment) ui;
            Intent intent = new Intent(fragment.getContext(), PayActivity.class);
            intent.putExtra(ExtraKeys.PAY_MESSAGE_ID, messageId);
            intent.putExtra("pay_info", args);
            fragment.startActivityForResult(intent, 1020);
        }
    }

    /**
     * The shared destination of the mind gates below when a mind is published, not paid for, not
     * blocked and belongs to someone else.
     */
    public static void openPayMind(Context context, Mind mind) {
        Intent intent = new Intent(context, PayMindActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the task;
     * TYPE is the value MainActivity receives. openMainTabThree and openMainSaleTab are fixed
     * forms of this launch with types 3 and 5.
     */
    public static void openMainTab(Context context, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openSaleUser(Activity activity, String teamId) {
        Intent intent = new Intent(activity, SaleUserActivity.class);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, teamId);
        activity.startActivityForResult(intent, 1165);
    }

    public static void openSetPrice(Activity activity, Mind mind) {
        Intent intent = new Intent(activity, SetPriceActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        activity.startActivityForResult(intent, 1139);
    }

    public static void openMainTabThree(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ExtraKeys.TYPE, 3);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same launch as openMainTab, with the mind added under DATA.
     */
    public static void openMainTabWithMind(Context context, int type, Mind mind) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.putExtra(ExtraKeys.DATA, mind);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openMainSaleTab(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ExtraKeys.TYPE, 5);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The address goes under DATA and the result comes back with code 1160.
     */
    public static void openAddAddress(BaseActivity activity, Address address) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra(ExtraKeys.DATA, address);
        activity.startActivityForResult(intent, 1160);
    }

    public static void openMergeEvent(Context context) {
        Intent intent = new Intent(context, MergeEventActivity.class);
        context.startActivity(intent);
    }

    public static void openSsNew(Context context) {
        Intent intent = new Intent(context, SSNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * The manage flag travels under the EDIT key, not MANAGE; the result comes back with 1200.
     */
    public static void openServiceManager(Activity activity, Group group, boolean manage) {
        Intent intent = new Intent(activity, ServiceManagerActivity.class);
        intent.putExtra(ExtraKeys.DATA, group);
        intent.putExtra(ExtraKeys.EDIT, manage);
        activity.startActivityForResult(intent, 1200);
    }

    /**
     * The long parameter named mind is sent under the ID key; the result code is 1189.
     */
    public static void openSelectEvent(BaseActivity activity, long mind) {
        Intent intent = new Intent(activity, SelectEventActivity.class);
        intent.putExtra(ExtraKeys.ID, mind);
        activity.startActivityForResult(intent, 1189);
    }

    /**
     * The int canNotCrossType travels under DATA; the result code is 1196.
     */
    public static void openSelGroup(Activity activity, int canNotCrossType) {
        Intent intent = new Intent(activity, SelGroupActivity.class);
        intent.putExtra(ExtraKeys.DATA, canNotCrossType);
        activity.startActivityForResult(intent, 1196);
    }

    /**
     * Puts the order id, the pay flag and the seller flag on the intent; the result comes back
     * with 1162.
     */
    public static void openOrderDetail(Activity activity, long orderId, boolean pay, boolean isSaler) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(ExtraKeys.ID, orderId);
        intent.putExtra(ExtraKeys.PAY, pay);
        intent.putExtra(ExtraKeys.IS_SALER, isSaler);
        activity.startActivityForResult(intent, 1162);
    }

    public static void openOrderCommentList(Activity activity, long orderId) {
        Intent intent = new Intent(activity, OrderCommentListActivity.class);
        intent.putExtra(ExtraKeys.ID, orderId);
        activity.startActivityForResult(intent, 1167);
    }

    /**
     * Carries the order id under ID and an optional existing comment under DATA; the result code
     * is 1166.
     */
    public static void openAddOrderComment(Activity activity, long orderId, ProductComment data) {
        Intent intent = new Intent(activity, AddOrderCommentActivity.class);
        intent.putExtra(ExtraKeys.ID, orderId);
        intent.putExtra(ExtraKeys.DATA, data);
        activity.startActivityForResult(intent, 1166);
    }

    /**
     * Unlike the other order screens, the order id goes under DATA, and no result is requested.
     */
    public static void openOrderComplain(Activity activity, long orderId) {
        Intent intent = new Intent(activity, OrderComplainActivity.class);
        intent.putExtra(ExtraKeys.DATA, orderId);
        activity.startActivity(intent);
    }

    /**
     * Sends the whole Order under DATA with the seller flag; the result code is 1163.
     */
    public static void openQuekuan(Activity activity, Order data, boolean isSaler) {
        Intent intent = new Intent(activity, QuekuanActivity.class);
        intent.putExtra(ExtraKeys.DATA, data);
        intent.putExtra(ExtraKeys.IS_SALER, isSaler);
        activity.startActivityForResult(intent, 1163);
    }

    /**
     * The max value is sent under the TYPE key, and MULTI is always true. The screen is started
     * without a result, so the input is not returned to the caller through onActivityResult.
     */
    public static void openInput(Activity activity, int title, int max, int reportType, String exData) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.TYPE, max);
        intent.putExtra(ExtraKeys.MULTI, true);
        intent.putExtra(ExtraKeys.REPORT_TYPE, reportType);
        intent.putExtra(ExtraKeys.EX_DATA, exData);
        activity.startActivity(intent);
    }

    /**
     * The title is the R.string.city resource id; the chosen city comes back with request code
     * 1016.
     */
    public static void openCitySelect(BaseActivity activity) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra(ExtraKeys.TITLE, R.string.city);
        activity.startActivityForResult(intent, 1016);
    }

    /**
     * The two minds are sent as ids (longs) under MIND and OTHER_MIND, together with the relation
     * type; the result code is 1172.
     */
    public static void openZimu(Activity activity, MindRelationType type, long mind, long anOther) {
        Intent intent = new Intent(activity, ZimuActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.putExtra(ExtraKeys.MIND, mind);
        intent.putExtra(ExtraKeys.OTHER_MIND, anOther);
        activity.startActivityForResult(intent, 1172);
    }

    /**
     * Sends whole Mind objects under MIND_MU and MIND_ZI, clears the activities above an existing
     * instance of the screen, and asks for result 1173.
     */
    public static void openRelation(Activity activity, Mind mind_mu, Mind mind_zi, MindRelationType type) {
        Intent intent = new Intent(activity, OKRelationActivity.class);
        intent.putExtra(ExtraKeys.MIND_MU, mind_mu);
        intent.putExtra(ExtraKeys.MIND_ZI, mind_zi);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 1173);
    }

    public static void openZhiwuList(BaseActivity activity) {
        Intent intent = new Intent(activity, ZhiwuListActivity.class);
        activity.startActivityForResult(intent, 1183);
    }

    /**
     * A requestCode above zero starts the list for a result; 0 or any negative value, for example
     * -1, opens it plainly.
     */
    public static void openTribalList(Activity activity, TribalListActivity.Mode mode, int requestCode) {
        Intent intent = new Intent(activity, TribalListActivity.class);
        intent.putExtra(ExtraKeys.MODE, mode);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Same launch rule as openTribalList, with the mind id added under MIND_ID.
     */
    public static void openTribalListForMind(Activity activity, TribalListActivity.Mode mode, int requestCode, long mindId) {
        Intent intent = new Intent(activity, TribalListActivity.class);
        intent.putExtra(ExtraKeys.MODE, mode);
        intent.putExtra(ExtraKeys.MIND_ID, mindId);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * openTribal, openTribalWithManage, openTribalWithFlags, openTribalClearTop and
     * openTribalShowToast all end in openTribalFull, each fixing the flags it does not take to
     * false (or to true for the one it sets).
     */
    public static void openTribal(Activity activity, long tribeId, boolean showFirst, boolean clearTop) {
        openTribalWithManage(activity, tribeId, showFirst, clearTop, false);
    }

    public static void openTribalWithManage(Activity activity, long tribeId, boolean showFirst, boolean clearTop, boolean showMember) {
        openTribalWithFlags(activity, tribeId, showFirst, clearTop, showMember, false);
    }

    public static void openTribalWithFlags(Activity activity, long tribeId, boolean showFirst, boolean clearTop, boolean showMember, boolean finish) {
        openTribalFull(activity, tribeId, showFirst, clearTop, showMember, finish, false);
    }

    /**
     * The flags travel under keys with other names: showFirst goes under EDIT, clearTop under
     * HIDE_LIST, showMember under MANAGE and showToast under SHOW_TOAST.
     */
    public static void openTribalFull(Activity activity, long tribeId, boolean showFirst, boolean clearTop, boolean showMember, boolean finish, boolean showToast) {
        Intent intent = new Intent(activity, TribalActivity.class);
        intent.putExtra(ExtraKeys.DATA, tribeId);
        intent.putExtra(ExtraKeys.EDIT, showFirst);
        intent.putExtra(ExtraKeys.HIDE_LIST, clearTop);
        intent.putExtra(ExtraKeys.SHOW_TOAST, showToast);
        intent.putExtra(ExtraKeys.MANAGE, showMember);
        // The parameter named finish, not clearTop, is the one that adds FLAG_ACTIVITY_CLEAR_TOP;
        // nothing here calls finish() on the caller.
        if (finish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Only showFirst launches for result 1129; with showFirst false, no result comes back
        // whatever the other flags are.
        if (showFirst) {
            activity.startActivityForResult(intent, 1129);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Sends both the mind and its lotus; the result comes back with 1135.
     */
    public static void openLotus(Activity activity, Mind mind, Lotus lotus) {
        Intent intent = new Intent(activity, LotusActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        intent.putExtra(ExtraKeys.LOTUS, lotus);
        activity.startActivityForResult(intent, 1135);
    }

    /**
     * Flattens the lotus tree into rows of {imId, nickname, avatar} and opens the multi-select
     * contact picker over exactly those users. The result comes back with code 1130.
     */
    public static void openContactSelectForLotus(final Activity activity, Lotus lotus, List<String> filterAccounts) {
        ArrayList<String[]> datas = new ArrayList<>();
        // A null lotus, or one with no children, leaves the list empty, but the picker still
        // opens.
        if (lotus != null && lotus.getLotus() != null) {
            for (Lotus child : lotus.getLotus()) {
                // Users without an IM id are skipped, because the picker rows are keyed by that
                // id.
                if (!TextUtils.isEmpty(child.getUser().getImId())) {
                    // filterAccounts must be non-null whenever there is at least one child, since
                    // contains is called on it. For example, if the children are A and B and B's
                    // child is A again, the rows are [A, B]: A is added only once.
                    if (!containsImId(datas, child.getUser().getImId()) && !filterAccounts.contains(child.getUser().getImId())) {
                        datas.add(new String[]{child.getUser().getImId(), child.getUser().getNickname(), child.getUser().getAvatar()});
                    }
                }
                // Only the children and the grandchildren are visited; deeper levels of the tree
                // never reach the picker.
                for (Lotus gchild : child.getLotus()) {
                    if (!TextUtils.isEmpty(gchild.getUser().getImId())) {
                        if (!containsImId(datas, gchild.getUser().getImId()) && !filterAccounts.contains(gchild.getUser().getImId())) {
                            datas.add(new String[]{gchild.getUser().getImId(), gchild.getUser().getNickname(), gchild.getUser().getAvatar()});
                        }
                    }
                }
            }
        }


        // The option comes from TeamHelper and then gets these fields set: the prepared rows as
        // its users, multi-select on and search hidden.
        final ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 73);
        option.users = datas;
        option.multi = true;
        option.searchVisible = false;
        NimUIKit.startContactSelect(activity, option, 1130);
    }

    // True when the account is already collected or is the current user.
    private static boolean containsImId(ArrayList<String[]> datas, String account) {
        // A linear scan on the first column of each row, so collecting n accounts costs O(n²)
        // comparisons; this is fine for picker-sized trees.
        for (String[] val : datas) {
            if (val[0].equals(account)) {
                return true;
            }
        }
        // Needs AppSession.currentUser to be non-null; this check is what keeps the current user
        // out of the picker.
        if (AppSession.currentUser.getImId().equals(account)) {
            return true;
        }
        return false;
    }

    /**
     * Passes finish=true, which is the only path here that adds CLEAR_TOP without the caller
     * setting any other flag.
     */
    public static void openTribalClearTop(Activity activity, long tribeId) {
        openTribalWithFlags(activity, tribeId, false, false, false, true);
    }

    public static void openTribalShowToast(Activity activity, long tribeId, boolean showFirst, boolean clearTop) {
        openTribalFull(activity, tribeId, showFirst, clearTop, false, false, true);
    }

    /**
     * Sends the user id and the show flag (under DATA); the result comes back with 1193.
     */
    public static void openTukuList(Activity activity, long userId, boolean show) {
        Intent intent = new Intent(activity, TukuListActivity.class);
        intent.putExtra(ExtraKeys.USER_ID, userId);
        intent.putExtra(ExtraKeys.DATA, show);
        activity.startActivityForResult(intent, 1193);
    }

    public static void openTukuShouquan(Activity activity, SSFile ssFile) {
        Intent intent = new Intent(activity, TukuShouquanActivity.class);
        intent.putExtra(ExtraKeys.DATA, ssFile);
        activity.startActivity(intent);
    }

    /**
     * The red packet's detail page, as the chat's red packet view opens it: the packet is loaded by
     * its id (what a red packet transaction carries as its remark), then its detail_url is shown.
     */
    public static void openRedPacketDetail(final Context context, String id) {
        // Long.parseLong throws NumberFormatException on a null or non-numeric id before any
        // request is sent.
        NetworkManager.getInstance().fetchRedPackets(Long.parseLong(id), new NetworkManager.Callback<RedPackets>() {
            @Override
            public void onSucc(RedPackets result) {
                // The detail page opens through Webview2, with no title and no result.
                openWebview2(context, result.getDetail_url());
            }

            @Override
            public void onError(int code, String message, String detail) {
                // A failure only shows the server message as a toast; no screen opens.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void openTribeDemonstration(Context context, String data) {
        Intent intent = new Intent(context, TribeDemonstrationActivity.class);
        intent.putExtra(ExtraKeys.DATA, data);
        context.startActivity(intent);
    }

    /**
     * The red packet screen gets the group flag and the target account; no result is requested.
     */
    public static void openSendRp(Context context, boolean isGroup, String o) {
        Intent intent = new Intent(context, SendRPActivity.class);
        intent.putExtra(ExtraKeys.IS_GROUP, isGroup);
        intent.putExtra(ExtraKeys.ACCOUNT, o);
        context.startActivity(intent);
    }

    /**
     * openTrans, openTransWithSrc and openTransWithTeam each add more extras to the same plain
     * TransActivity launch: the source under TRANS_SRC, then the team id under IM_TEAM_ID and a
     * float under OK.
     */
    public static void openTrans(Context context, String o) {
        Intent intent = new Intent(context, TransActivity.class);
        intent.putExtra(ExtraKeys.ACCOUNT, o);
        context.startActivity(intent);
    }

    public static void openTransWithSrc(Context context, String o, int src) {
        Intent intent = new Intent(context, TransActivity.class);
        intent.putExtra(ExtraKeys.ACCOUNT, o);
        intent.putExtra(ExtraKeys.TRANS_SRC, src);
        context.startActivity(intent);
    }

    public static void openTransWithTeam(Context context, String o, int src, String team, float ok) {
        Intent intent = new Intent(context, TransActivity.class);
        intent.putExtra(ExtraKeys.ACCOUNT, o);
        intent.putExtra(ExtraKeys.TRANS_SRC, src);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, team);
        intent.putExtra(ExtraKeys.OK, ok);
        context.startActivity(intent);
    }

    /**
     * Unlike the other TransActivity launches, this one sends an amount and a sale order id and
     * asks for result 1141, so the caller learns how the transfer ended.
     */
    public static void openTransAmount(BaseActivity activity, String account, double amount, long saleOrderId) {
        Intent intent = new Intent(activity, TransActivity.class);
        intent.putExtra(ExtraKeys.ACCOUNT, account);
        intent.putExtra(ExtraKeys.AMOUNT, amount);
        intent.putExtra(ExtraKeys.SALE_ORDER_ID, saleOrderId);
        activity.startActivityForResult(intent, 1141);
    }

    /**
     * Sends the sale event under DATA; the result code is 1161.
     */
    public static void openBuy(Activity activity, SaleEvent saleEvent) {
        Intent intent = new Intent(activity, BuyActivity.class);
        intent.putExtra(ExtraKeys.DATA, saleEvent);
        activity.startActivityForResult(intent, 1161);
    }

    /**
     * The event id travels as a long under the EVENT key, which in openEventDetail carries a whole
     * Event instead.
     */
    public static void openBuyInfo(Context context, boolean saler, long id) {
        Intent intent = new Intent(context, BuyInfoActivity.class);
        intent.putExtra(ExtraKeys.IS_SALER, saler);
        intent.putExtra(ExtraKeys.EVENT, id);
        context.startActivity(intent);
    }

    /**
     * The staff flag selects the member mode; the picked members come back with 1148.
     */
    public static void openCompanySelectMember(Activity activity, String mTeamId, boolean staff) {
        Intent intent = new Intent(activity, CompanySelectMemberActivity.class);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, mTeamId);
        intent.putExtra(ExtraKeys.STAFF, staff);
        activity.startActivityForResult(intent, 1148);
    }

    /**
     * Wraps the single path in a one-item ImageItem list at position 0, with deleting hidden. It
     * also sends the current user's albums under DATA, so AppSession.currentUser must be set.
     */
    public static void openImageView(Context context, String image) {
        ArrayList<ImageItem> items = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = image;
        items.add(item);

        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(ExtraKeys.IMAGE, items);
        intent.putExtra(ExtraKeys.DATA, AppSession.currentUser.getAlbums());
        intent.putExtra(ExtraKeys.POSITION, 0);
        intent.putExtra(ExtraKeys.SHOW_DELETE2, false);
        context.startActivity(intent);
    }

    public static void openVideoView(Context activity, String url) {
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra(ExtraKeys.URL, url);
        activity.startActivity(intent);
    }

    /**
     * The tribe id goes under TRIBE_ID and the result comes back with 1174.
     */
    public static void openGongshiSet(Activity activity, long tribeId) {
        Intent intent = new Intent(activity, GongshiSetActivity.class);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        activity.startActivityForResult(intent, 1174);
    }

    /**
     * The id may be null; openSxcsWithUserCheck calls this with null.
     */
    public static void openSxcsGuan(BaseActivity activity, String id) {
        Intent intent = new Intent(activity, SXCSGuanActivity.class);
        intent.putExtra(ExtraKeys.DATA, id);
        activity.startActivity(intent);
    }

    /**
     * Group and subgroup ids go under the upper-case GROUP_ID and SUB_GROUP_ID keys, and the two
     * positions under INDEX and SUB_INDEX; the result code is 1180.
     */
    public static void openSxcsExam(BaseActivity activity, long groupId, long subGroupId, int position, int subIndex) {
        Intent intent = new Intent(activity, SXCSExamActivity.class);
        intent.putExtra(ExtraKeys.GROUP_ID, groupId);
        intent.putExtra(ExtraKeys.SUB_GROUP_ID, subGroupId);
        intent.putExtra(ExtraKeys.INDEX, position);
        intent.putExtra(ExtraKeys.SUB_INDEX, subIndex);
        activity.startActivityForResult(intent, 1180);
    }

    /**
     * With done true it opens SXCSActivity right away. Otherwise it reloads the current user from
     * the server and picks the screen from the fresh think_type_id.
     */
    public static void openSxcsWithUserCheck(final BaseActivity activity, boolean done) {
        if (done) {
            Intent intent = new Intent(activity, SXCSActivity.class);
            activity.startActivity(intent);
        } else {
            activity.showLoadingDialog();
            NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(), new NetworkManager.Callback<User>() {
                @Override
                public void onSucc(User user) {
                    if (activity.destroyed) {
                        return;
                    }
                    activity.dismissDialog();
                    // Drops the result if the user logged out or switched accounts while the
                    // request was running, so data for another account is never saved.
                    if (AppSession.currentUser == null || AppSession.currentUser.getId() != user.getId()) {
                        return;
                    }
                    // The fresh user is saved to AppSession before branching, so the screen that
                    // opens sees the updated profile.
                    AppSession.saveUser(user);
                    // An empty or null think_type_id opens SXCSActivity; any non-empty value opens
                    // the SXCSGuan screen with a null id.
                    if (TextUtils.isEmpty(user.getThink_type_id())) {
                        Intent intent = new Intent(activity, SXCSActivity.class);
                        activity.startActivity(intent);
                    } else {
                        Navigator.openSxcsGuan(activity, null);
                    }
                }

                @Override
                public void onError(int code, String message, String desp) {
                    // On error the loading dialog is dismissed and the server message is shown,
                    // unless the activity is already destroyed.
                    if (activity.destroyed) {
                        return;
                    }
                    activity.dismissDialog();
                    activity.showShortToastMsg(message);
                }
            });

        }
    }

    public static void openSxspgx(Activity activity) {
        Intent intent = new Intent(activity, SXSPGXActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The szf value travels as a double under DATA; the result code is 1184.
     */
    public static void openWbSetting(BaseActivity activity, double szf) {
        Intent intent = new Intent(activity, WBSettingActivity.class);
        intent.putExtra(ExtraKeys.DATA, szf);
        activity.startActivityForResult(intent, 1184);
    }

    public static void openSxspyl(Activity activity) {
        Intent intent = new Intent(activity, SXSPYLActivity.class);
        activity.startActivity(intent);
    }

    public static void openSxyl(Activity activity) {
        Intent intent = new Intent(activity, SXYLActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The int type and the IM team id are passed through to the screen; no result is requested.
     */
    public static void openGroupMindSta(Activity activity, int type, String imTeamId) {
        Intent intent = new Intent(activity, GroupMindStaActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, imTeamId);
        activity.startActivity(intent);
    }

    /**
     * The NIM Team object goes under DATA, so it must be a type that putExtra accepts.
     */
    public static void openGroupQrcode(Context context, Team team) {
        Intent intent = new Intent(context, GroupQrcodeActivity.class);
        intent.putExtra(ExtraKeys.DATA, team);
        context.startActivity(intent);
    }

    /**
     * Tribe id and type go under TRIBE_ID and TYPE; the screen opens plainly.
     */
    public static void openCompanyMindSta(Activity activity, long tribeId, int type) {
        Intent intent = new Intent(activity, CompanyMindStaActivity.class);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        intent.putExtra(ExtraKeys.TYPE, type);
        activity.startActivity(intent);
    }

    public static void openCompanyMindList(Context context, int type, long tribeId, String imTeamId) {
        Intent intent = new Intent(context, CompanyMindListActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, imTeamId);
        context.startActivity(intent);
    }

    /**
     * Loads the mind by id and publish id and opens its detail for the owner, for an unpublished
     * mind or for one the viewer has paid for. Any other mind gets the block dialog or the pay
     * screen. Unlike openMindById, there is no paid-user or trial check on this path.
     */
    public static void openMindDetailFromMessage(final BaseActivity activity, long mindId, final long mindPubId, final long messageId, final Dialog dialog) {
        NetworkManager.getInstance().getMindView(mindId, mindPubId, new NetworkManager.Callback<Mind>() {
            @Override
            public void onSucc(Mind mind) {
                // The caller's dialog is dismissed on both the success and the error path, so it
                // must be non-null.
                dialog.dismiss();
                boolean own = mind.getUser().getId() == AppSession.currentUser.getId();
                // For example, someone else's published mind with is_pay true opens the detail;
                // with is_pay false it goes to the pay screen, or to the block dialog if it is
                // blocked.
                if (own || !mind.is_publish() || mind.is_pay()) {
                    Intent intent = new Intent(activity, MindDetailActivity.class);
                    intent.putExtra(ExtraKeys.MIND, mind);
                    // MIND_RIGHT, the publish id and the message id go only on this launch,
                    // together with CLEAR_TOP and request code 1140.
                    intent.putExtra(ExtraKeys.MIND_RIGHT, true);
                    intent.putExtra(ExtraKeys.MIND_PUB_ID, mindPubId);
                    intent.putExtra(ExtraKeys.MESSAGE_ID, messageId);
                    intent.putExtra(ExtraKeys.FROM_SEARCH, false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivityForResult(intent, 1140);
                } else {
                    if (mind.is_blocked()) {
                        CustomDialog.showResDialog(activity, R.string.notice, R.string.blocktext, R.string.ikonwn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, -1, null);
                    } else {
                        Navigator.openPayMind(activity, mind);
                    }
                }

            }

            @Override
            public void onError(int code, String message, String desp) {
                // Failures show the server message in a dialog with the notice title rather than
                // as a toast.
                CustomDialog.showDialog(activity, activity.getResources().getString(R.string.notice), message, R.string.ikonwn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, -1, null);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the mind by id and opens MindDetailActivity with myId under MY_ID, after the pay and
     * subscription checks for minds owned by someone else.
     */
    public static void openMindDetailWithMyId(final Context context, long mindId, final long myId, final Dialog dialog) {
        NetworkManager.getInstance().getMindView(mindId, new NetworkManager.Callback<Mind>() {
            @Override
            public void onSucc(Mind mind) {
                dialog.dismiss();
                boolean own = mind.getUser().getId() == AppSession.currentUser.getId();
                // Owners skip every check. For another user's published, unpaid mind: blocked
                // shows the dialog, otherwise the pay screen opens.
                if (!own) {
                    if (mind.is_publish() && !mind.is_pay()) {
                        if (mind.is_blocked()) {
                            CustomDialog.showResDialog(context, R.string.notice, R.string.blocktext, R.string.ikonwn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, -1, null);
                            return;
                        }
                        Navigator.openPayMind(context, mind);
                        return;
                    }
                    // This subscription check also covers published minds the viewer has paid for:
                    // a user who is not paid and has no free-trial start time gets no screen and
                    // no message.
                    if (!AppSession.currentUser.is_paied_user() && AppSession.currentUser.getFreetrialStartTime() == null) {
                        return;
                    }
                }
                Intent intent = new Intent(context, MindDetailActivity.class);
                intent.putExtra(ExtraKeys.MIND, mind);
                intent.putExtra(ExtraKeys.FROM_SEARCH, false);
                intent.putExtra(ExtraKeys.MY_ID, myId);
                context.startActivity(intent);
            }

            @Override
            public void onError(int code, String message, String desp) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Same gate as openMindDetailWithMyId, except that minds with publish_to equal to 1 open for
     * everyone. clearTop decides whether CLEAR_TOP is added.
     */
    public static void openMindById(final Context context, long mindId, final Dialog dialog, final boolean clearTop) {
        NetworkManager.getInstance().getMindView(mindId, new NetworkManager.Callback<Mind>() {
            @Override
            public void onSucc(Mind mind) {
                dialog.dismiss();
                boolean own = mind.getUser().getId() == AppSession.currentUser.getId();
                boolean open = mind.getPublish_to() == 1;
                // For example, another user's mind with publish_to 2, published and unpaid, goes
                // to the pay screen; the same mind with publish_to 1 opens directly.
                if (!own && !open) {
                    if (mind.is_publish() && !mind.is_pay()) {
                        if (mind.is_blocked()) {
                            CustomDialog.showResDialog(context, R.string.notice, R.string.blocktext, R.string.ikonwn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, -1, null);
                            return;
                        }
                        Navigator.openPayMind(context, mind);
                        return;
                    }
                    if (!AppSession.currentUser.is_paied_user() && AppSession.currentUser.getFreetrialStartTime() == null) {
                        return;
                    }
                }
                Intent intent = new Intent(context, MindDetailActivity.class);
                intent.putExtra(ExtraKeys.MIND, mind);
                intent.putExtra(ExtraKeys.FROM_SEARCH, false);
                if (clearTop) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                context.startActivity(intent);
            }

            @Override
            public void onError(int code, String message, String desp) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the content URL from the mind id and also sends the Mind under DATA; the result code
     * is 1137, shared with the webview launchers.
     */
    public static void openMindContent(Activity activity, Mind mind) {
        String url = "https://portal.example/h5/mind/content?id=" + mind.getId();

        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(activity, MindContentActivity.class);
        intent.putExtra(ExtraKeys.TITLE, R.string.mind_content);
        intent.putExtra(ExtraKeys.URL, url);
        intent.putExtra(ExtraKeys.DATA, mind);
        activity.startActivityForResult(intent, 1137);
    }

    /**
     * Goes through openMindDetail with checkPay false, so the subscription check is off and
     * CLEAR_TOP is on.
     */
    public static void openMind(Context context, Mind mind) {
        openMindDetail(context, mind, false, false);
    }

    /**
     * A fixed-flag form of openMindById that always clears the activities above the detail screen.
     */
    public static void openMindDetailWithClearTop(Context context, long mindId, Dialog dialog) {
        openMindById(context, mindId, dialog, true);
    }

    /**
     * Always passes clearTop true to openMindDetailChecked.
     */
    public static void openMindDetail(Context context, Mind mind, boolean u, boolean checkPay) {
        openMindDetailChecked(context, mind, u, checkPay, true);
    }

    /**
     * Checks a mind the caller already holds, with no network call; mind.getUser() and
     * AppSession.currentUser must both be non-null.
     */
    public static void openMindDetailChecked(Context context, Mind mind, boolean u, boolean checkPay, boolean clearTop) {
        boolean own = mind.getUser().getId() == AppSession.currentUser.getId();
        // The pay check runs first and ends the method on its own: another user's published,
        // unpaid mind never reaches the detail screen.
        if (!own && mind.is_publish() && !mind.is_pay()) {
            if (mind.is_blocked()) {
                CustomDialog.showResDialog(context, R.string.notice, R.string.blocktext, R.string.ikonwn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, -1, null);
            } else {
                Navigator.openPayMind(context, mind);
            }
            return;
        }

        // The subscription check applies only to unpublished minds of other users, and only when
        // checkPay is true. A non-paid user without a trial start time is dropped silently.
        if (!mind.is_publish() && !own && checkPay) {
            if (!AppSession.currentUser.is_paied_user() && AppSession.currentUser.getFreetrialStartTime() == null) {
                return;
            }
        }

        Intent intent = new Intent(context, MindDetailActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        intent.putExtra(ExtraKeys.FROM_SEARCH, u);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // A BaseActivity caller gets the result back with code 1024; any other Context starts the
        // screen without a result.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, 1024);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the editor in mode TYPE 1 with the given mind, clears the activities above an existing
     * instance and asks for result 1023.
     */
    public static void openAddMind(BaseActivity activity, Mind mind) {
        Intent intent = new Intent(activity, AddMindActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ExtraKeys.TYPE, 1);
        activity.startActivityForResult(intent, 1023);
    }

    /**
     * The IM team id goes under IM_TEAM_ID; the result code is 1164.
     */
    public static void openAddSeedUser(Activity activity, String team) {
        Intent intent = new Intent(activity, AddSeedUserActivity.class);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, team);
        activity.startActivityForResult(intent, 1164);
    }

    /**
     * The host supplies the Context and receives result 1009 itself, so the launch works for any
     * MindView host, whether it is an activity or a fragment.
     */
    public static void openDetailInput(MindView.ViewHost host, int title, String label, String hint, String text, int max_length, String exData, boolean search, String imTeamId) {
        Intent intent = new Intent(host.getHostContext(), DetailInputActivity.class);
        intent.putExtra(ExtraKeys.TITLE, title);
        intent.putExtra(ExtraKeys.HINT, hint);
        intent.putExtra(ExtraKeys.LABEL, label);
        intent.putExtra(ExtraKeys.TEXT, text);
        intent.putExtra(ExtraKeys.MAX_LENGTH, max_length);
        intent.putExtra(ExtraKeys.EX_DATA, exData);
        intent.putExtra(ExtraKeys.SEARCH, search);
        // The team id is sent under the IMAGE key, so the receiving screen has to read it under
        // that name.
        intent.putExtra(ExtraKeys.IMAGE, imTeamId);
        // When the host is an AddMindActivity and this is not a search launch, a reference to it
        // is stored in the static DetailInputActivity.addMindActivity. Search launches leave
        // whatever reference was already there.
        if (!search && host.getHostContext() instanceof AddMindActivity) {
            DetailInputActivity.addMindActivity = (AddMindActivity) host.getHostContext();
        }
        host.startActivityForResult(intent, 1009);
    }

    /**
     * openBaochang and openBaochangWithBean both ask for result 1190. One sends the game id under
     * ID, the other a Baochang under BAOCHANG, with the person under DATA in both.
     */
    public static void openBaochang(Activity activity, GamePerson person, long gameId) {
        Intent intent = new Intent(activity, BaochangActivity.class);
        intent.putExtra(ExtraKeys.DATA, person);
        intent.putExtra(ExtraKeys.ID, gameId);
        activity.startActivityForResult(intent, 1190);
    }

    public static void openBaochangWithBean(Activity activity, GamePerson person, Baochang baochang) {
        Intent intent = new Intent(activity, BaochangActivity.class);
        intent.putExtra(ExtraKeys.DATA, person);
        intent.putExtra(ExtraKeys.BAOCHANG, baochang);
        activity.startActivityForResult(intent, 1190);
    }

    /**
     * The event id is appended to the page URL as event_id, and TITLE is an empty String here
     * rather than the int resource id used by the webview launchers.
     */
    public static void openSeedAchievement(Activity activity, long eventId) {
        Map<String, String> params = new HashMap<>();
        NetworkManager.addCommonParams(params);

        Intent intent = new Intent(activity, DingjiayejiActivity.class);
        intent.putExtra(ExtraKeys.TITLE, "");
        intent.putExtra(ExtraKeys.URL, "https://portal.example/h5/sale_event/seedachievement?event_id=" + eventId);
        activity.startActivity(intent);
    }

    /**
     * obj must be a BaseActivity or a BaseFragment; a plain Activity or any other object leaves
     * both the activity and the context null, and nothing is started. Both accepted hosts ask for
     * result 1150.
     */
    public static void openAddWgdz(Object obj, long eventId, boolean isQiyetuandui) {
        BaseActivity activity = null;
        Context context = null;
        if (obj instanceof BaseActivity) {
            activity = (BaseActivity) obj;
            context = activity;
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            context = fragment.getContext();
        }
        Intent intent = new Intent(context, AddWGDZActivity.class);
        intent.putExtra(ExtraKeys.ID, eventId);
        intent.putExtra(ExtraKeys.QIYE, isQiyetuandui);
        if (activity != null) {
            activity.startActivityForResult(intent, 1150);
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            fragment.startActivityForResult(intent, 1150);
        }
    }

    /**
     * Unlike openAddWgdz, this accepts any Activity as well as a BaseFragment; other objects start
     * nothing. The result code is 1154.
     */
    public static void openWgdzDetail(Object obj, long eventId, SaleEvent saleEvent, WGDZDetailActivity.Mode mode) {
        Activity activity = null;
        Context context = null;
        if (obj instanceof Activity) {
            activity = (Activity) obj;
            context = activity;
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            context = fragment.getContext();
        }
        Intent intent = new Intent(context, WGDZDetailActivity.class);
        intent.putExtra(ExtraKeys.ID, eventId);
        intent.putExtra(ExtraKeys.MODE, mode);
        intent.putExtra(ExtraKeys.DATA, saleEvent);
        if (activity != null) {
            activity.startActivityForResult(intent, 1154);
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            fragment.startActivityForResult(intent, 1154);
        }
    }

    public static void openSi(Activity activity) {
        Intent intent = new Intent(activity, SiActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sends the mind and asks for result 1191.
     */
    public static void openAddShareTag(BaseActivity activity, Mind mind) {
        Intent intent = new Intent(activity, AddShareTagActivity.class);
        intent.putExtra(ExtraKeys.MIND, mind);
        activity.startActivityForResult(intent, 1191);
    }

    /**
     * The boolean goes under DATA and the result comes back with 1182.
     */
    public static void openGameRule(BaseActivity activity, boolean data) {
        Intent intent = new Intent(activity, GameRuleActivity.class);
        intent.putExtra(ExtraKeys.DATA, data);
        activity.startActivityForResult(intent, 1182);
    }

    /**
     * The UiView supplies both the Context and the startActivityForResult call, so the result code
     * 1185 reaches whichever view asked.
     */
    public static void openGameList(final UiView ui, boolean isList) {
        Intent intent = new Intent(ui.getUIContext(), GameListActivity.class);
        intent.putExtra(ExtraKeys.DATA, isList);
        ui.startActivityForResult(intent, 1185);
    }

    /**
     * Opens the game at index 0.
     */
    public static void openGame(Context context, long gameId) {
        openGameWithIndex(context, gameId, 0);
    }

    /**
     * With isList true it opens the game list at once. Otherwise it asks the server whether this
     * is the user's first game.
     */
    public static void openGameFirstJoin(final UiView ui, boolean isList) {
        if (isList) {
            openGameList(ui, false);
        } else {
            ui.showLoadingDialog();
            NetworkManager.getInstance().getGameInfo(new NetworkManager.Callback<GameInfo>() {
                @Override
                public void onSucc(GameInfo gameInfo) {
                    ui.dismissDialog();
                    // An is_first_join_game of 1 opens the game list; any other value opens the
                    // game whose id is in last_game_id.
                    if (gameInfo.getIs_first_join_game() == 1) {
                        Navigator.openGameList(ui, false);
                    } else {
                        Navigator.openGame(ui.getUIContext(), gameInfo.getLast_game_id());
                    }
                }

                @Override
                public void onError(int code, String message, String desp) {
                    ui.dismissDialog();
                    ui.showShortToastMsg(message);
                }
            });
        }
    }

    /**
     * Adds CLEAR_TOP and opens the game plainly, so no result comes back.
     */
    public static void openGameWithIndex(Context context, long gameId, int index) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(ExtraKeys.ID, gameId);
        intent.putExtra(ExtraKeys.INDEX, index);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Sends the game id and the ad id; the result code is 1181.
     */
    public static void openGameAdSet(BaseActivity activity, long gameId, long gameAdId) {
        Intent intent = new Intent(activity, GameAdSetActivity.class);
        intent.putExtra(ExtraKeys.ID, gameId);
        intent.putExtra(ExtraKeys.GAME_AD_ID, gameAdId);
        activity.startActivityForResult(intent, 1181);
    }

    public static void openGameSet(Activity activity, long gameId) {
        Intent intent = new Intent(activity, GameSetActivity.class);
        intent.putExtra(ExtraKeys.ID, gameId);
        activity.startActivity(intent);
    }

    public static void openQuanxianSet(Activity activity, long tribeId) {
        Intent intent = new Intent(activity, QuanxianSetActivity.class);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        activity.startActivity(intent);
    }

    /**
     * The scope travels under MODE and the account id under the MIND_ID key; the result code is
     * 1176.
     */
    public static void openQuanxianSetAdd(Activity activity, QuanxianSetAddActivity.AuthScope scope, long tribeId, long forAccountId) {
        Intent intent = new Intent(activity, QuanxianSetAddActivity.class);
        intent.putExtra(ExtraKeys.MODE, scope);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        intent.putExtra(ExtraKeys.MIND_ID, forAccountId);
        activity.startActivityForResult(intent, 1176);
    }

    /**
     * The property id travels under USER_ID; the result code is 1175.
     */
    public static void openQuanxianSetSelected(Activity activity, long forProperty, long tribeId) {
        Intent intent = new Intent(activity, QuanxianSetSelectedActivity.class);
        intent.putExtra(ExtraKeys.USER_ID, forProperty);
        intent.putExtra(ExtraKeys.TRIBE_ID, tribeId);
        activity.startActivityForResult(intent, 1175);
    }

    /**
     * The team id goes under IM_TEAM_ID; the result code is 1194.
     */
    public static void openExportGroupMem(Activity activity, String imTeamId) {
        Intent intent = new Intent(activity, ExportGroupMemActivity.class);
        intent.putExtra(ExtraKeys.IM_TEAM_ID, imTeamId);
        activity.startActivityForResult(intent, 1194);
    }

    /**
     * The int amount goes under DATA. An Activity context asks for result 1206; any other Context
     * opens the screen plainly.
     */
    public static void openTribeReg(Context context, int caculateAmount, Tribal cache, TribeRegActivity.Mode mode) {
        Intent intent = new Intent(context, TribeRegActivity.class);
        intent.putExtra(ExtraKeys.DATA, caculateAmount);
        intent.putExtra(ExtraKeys.CACHE, cache);
        intent.putExtra(ExtraKeys.MODE, mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1206);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The name goes under DATA and the result comes back with 1203.
     */
    public static void openTribeRegHistory(Activity activity, String name) {
        Intent intent = new Intent(activity, TribeRegHistoryActivity.class);
        intent.putExtra(ExtraKeys.DATA, name);
        activity.startActivityForResult(intent, 1203);
    }

    /**
     * openTribeReg2 and openTribeReg3 send the same Tribal under CACHE and the same mode under
     * MODE as openTribeReg, with result codes 1204 and 1205.
     */
    public static void openTribeReg2(Activity activity, Tribal cache, TribeRegActivity.Mode mode) {
        Intent intent = new Intent(activity, TribeReg2Activity.class);
        intent.putExtra(ExtraKeys.CACHE, cache);
        intent.putExtra(ExtraKeys.MODE, mode);
        activity.startActivityForResult(intent, 1204);
    }

    public static void openTribeReg3(Activity activity, Tribal cache, TribeRegActivity.Mode mode) {
        Intent intent = new Intent(activity, TribeReg3Activity.class);
        intent.putExtra(ExtraKeys.CACHE, cache);
        intent.putExtra(ExtraKeys.MODE, mode);
        activity.startActivityForResult(intent, 1205);
    }

    /**
     * The Group goes under DATA; no result is requested.
     */
    public static void openChangeGroupAdmin(Context context, Group group) {
        Intent intent = new Intent(context, ChangeGroupAdminActivity.class);
        intent.putExtra(ExtraKeys.DATA, group);
        context.startActivity(intent);
    }

    /**
     * The Tribal goes under DATA; the result code is 1146.
     */
    public static void openSearchManager(BaseActivity activity, Tribal tribal) {
        Intent intent = new Intent(activity, SearchManagerActivity.class);
        intent.putExtra(ExtraKeys.DATA, tribal);
        activity.startActivityForResult(intent, 1146);
    }

    /**
     * Sets MODE to 1 with no user. openMyInfoWithUser sends no MODE and adds DATA only for a
     * non-null user.
     */
    public static void openMyInfo(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        intent.putExtra(ExtraKeys.MODE, 1);
        context.startActivity(intent);
    }

    public static void openMyInfoWithUser(Context context, User me) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        if (me != null) {
            intent.putExtra(ExtraKeys.DATA, me);
        }
        context.startActivity(intent);
    }

    /**
     * The text is sent under the TITLE key; the result code is 1202.
     */
    public static void openCommonEdit(Activity activity, String data) {
        Intent intent = new Intent(activity, CommonEditActivity.class);
        intent.putExtra(ExtraKeys.TITLE, data);
        activity.startActivityForResult(intent, 1202);
    }

    public static void openSearchEvent(Context mContext, boolean isSearchEvent) {
        Intent intent = new Intent(mContext, SearchEventActivity.class);
        intent.putExtra(ExtraKeys.DATA, isSearchEvent);
        mContext.startActivity(intent);
    }

    /**
     * The String id goes under ID and the manage flag under DATA; the result code is 1201.
     */
    public static void openGroupGoodsList(Activity activity, String id, boolean isManage) {
        Intent intent = new Intent(activity, GroupGoodsListActivity.class);
        intent.putExtra(ExtraKeys.ID, id);
        intent.putExtra(ExtraKeys.DATA, isManage);
        activity.startActivityForResult(intent, 1201);
    }

    /**
     * Refuses to open the goods editor until the team's usual rate is known. The rate is read from
     * the static SSTeamMessageActivity.unionPaySetting, which is filled outside this class.
     */
    public static void openAddGroupGoods(Activity activity, String id, long goodsId) {
        // A null setting, a null normal rate or a rate equal to 0F all show the toast and return;
        // a rate of 0.5F, for example, lets the editor open.
        if (SSTeamMessageActivity.unionPaySetting == null || SSTeamMessageActivity.unionPaySetting.getNormal_rate() == null || SSTeamMessageActivity.unionPaySetting.getNormal_rate().getRate() == 0F) {
            Toast.makeText(activity, "尚未设置群常用抵值率，请设置后再新增商品", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, AddGroupGoodsActivity.class);
        intent.putExtra(ExtraKeys.DATA, id);
        intent.putExtra(ExtraKeys.ID, goodsId);
        activity.startActivityForResult(intent, 1198);
    }

    /**
     * Takes the same hosts as openWgdzDetail: any Activity or a BaseFragment. The result code is
     * 1199.
     */
    public static void openGroupGoodsDetail(Object obj, long goodsId, SaleEvent saleEvent, GroupGoodsDetailActivity.Mode mode) {
        Activity activity = null;
        Context context = null;
        if (obj instanceof Activity) {
            activity = (Activity) obj;
            context = activity;
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            context = fragment.getContext();
        }
        Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
        intent.putExtra(ExtraKeys.ID, goodsId);
        intent.putExtra(ExtraKeys.MODE, mode);
        intent.putExtra(ExtraKeys.DATA, saleEvent);
        if (activity != null) {
            activity.startActivityForResult(intent, 1199);
        } else if (obj instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) obj;
            fragment.startActivityForResult(intent, 1199);
        }
    }

    /**
     * Sends the sale event under DATA and the String id under ID; the result code is 1169.
     */
    public static void openWisdomData(Activity activity, SaleEvent saleEvent, String id) {
        Intent intent = new Intent(activity, WisdomDataActivity.class);
        intent.putExtra(ExtraKeys.DATA, saleEvent);
        intent.putExtra(ExtraKeys.ID, id);
        activity.startActivityForResult(intent, 1169);
    }

    /**
     * The duplicate list goes under DATA and the mind id under MY_ID; no result is requested.
     */
    public static void openSameMindList(Context context, ArrayList<Mind> dupMindList, long mindId) {
        Intent intent = new Intent(context, SameMindListActivity.class);
        intent.putExtra(ExtraKeys.DATA, dupMindList);
        intent.putExtra(ExtraKeys.MY_ID, mindId);
        context.startActivity(intent);
    }

    public static void openRecMindList(Context context, int type) {
        Intent intent = new Intent(context, RecMindListActivity.class);
        intent.putExtra(ExtraKeys.DATA, type);
        context.startActivity(intent);
    }

    /**
     * Opens the search with no extras and asks for result 1195.
     */
    public static void openRecMindSearch(Activity activity) {
        Intent intent = new Intent(activity, RecMindSearchActivity.class);
        activity.startActivityForResult(intent, 1195);
    }

    public static void openSqList(Context context) {
        Intent intent = new Intent(context, SQListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Differs from openSqList by sending DATA true and asking for result 1197.
     */
    public static void openSqListWithData(Activity activity) {
        Intent intent = new Intent(activity, SQListActivity.class);
        intent.putExtra(ExtraKeys.DATA, true);
        activity.startActivityForResult(intent, 1197);
    }

    /**
     * The event id goes under ID and the enum list type under TYPE; the result code is 1144.
     */
    public static void openSelectMind(BaseActivity activity, long eventId, NetworkManager.Enums.MindListType mindListType) {
        Intent intent = new Intent(activity, SelectMindActivity.class);
        intent.putExtra(ExtraKeys.ID, eventId);
        intent.putExtra(ExtraKeys.TYPE, mindListType);
        activity.startActivityForResult(intent, 1144);
    }

    /**
     * Opens the group multi-select with the mind id; the result code is 1147.
     */
    public static void openWorkPublish(Activity activity, long mindId) {
        Intent intent = new Intent(activity, MultSelectGroupActivity.class);
        intent.putExtra(ExtraKeys.MIND_ID, mindId);
        activity.startActivityForResult(intent, 1147);
    }

    /**
     * Sends the mind under DATA; the result code is 1149.
     */
    public static void openMindAudioRecord(BaseActivity activity, Mind mind) {
        Intent intent = new Intent(activity, MindAudioRecordActivity.class);
        intent.putExtra(ExtraKeys.DATA, mind);
        activity.startActivityForResult(intent, 1149);
    }

    /**
     * Sends the Tribal under DATA; the result code is 1134.
     */
    public static void openAddGroup(Activity activity, Tribal tribal) {
        Intent intent = new Intent(activity, AddGroupActivity.class);
        intent.putExtra(ExtraKeys.DATA, tribal);
        activity.startActivityForResult(intent, 1134);
    }

    public static void openAddFriend(Activity activity, Team team) {
        AddFriendActivity.start(activity, team);
    }

    public static void openUserProfile(Activity activity, String account) {
        UserProfileActivity.start(activity, account);
    }

    // Members go straight to the team session, others see the team info page.
    public static void openTeamSession(boolean isMember, String teamId, BaseActivity activity) {
        // Non-members get the team info page with its flag set to false.
        if (!isMember) {
            SSAdvancedTeamInfoActivity.start(activity, teamId, false);
            return;
        }
        SessionHelper.startTeamSession(activity, teamId);
    }

    /**
     * This behaves like openTeamSession, but members reach the session through its clear-top variant.
     */
    public static void openTeamSessionClearTop(boolean isMember, String teamId, BaseActivity activity) {
        if (!isMember) {
            SSAdvancedTeamInfoActivity.start(activity, teamId, false);
            return;
        }
        SessionHelper.startTeamSessionClearTop(activity, teamId);
    }

    /**
     * Uses the COLLECT key, not DATA; the result code is 1143.
     */
    public static void openCollectDetail(Activity activity, Collect collect) {
        Intent intent = new Intent(activity, CollectDetailActivity.class);
        intent.putExtra(ExtraKeys.COLLECT, collect);
        activity.startActivityForResult(intent, 1143);
    }

    /**
     * Uses the default request code 1170; openMyFileForResult lets the caller choose the code.
     */
    public static void openMyFile(Activity activity, long id, MyFileActivity.FileMode mode) {
        openMyFileForResult(activity, id, mode, 1170);
    }

    public static void openMyFileForResult(Activity activity, long id, MyFileActivity.FileMode mode, int requestCode) {
        Intent intent = new Intent(activity, MyFileActivity.class);
        intent.putExtra(ExtraKeys.ID, id);
        intent.putExtra(ExtraKeys.MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The long parameter named imId goes under USER_ID. openUserSpaceByImId sends a String IM id
     * under USER_IM_ID instead.
     */
    public static void openUserSpaceById(Context context, long imId) {
        Intent intent = new Intent(context, UserSpaceActivity.class);
        intent.putExtra(ExtraKeys.USER_ID, imId);
        context.startActivity(intent);
    }

    public static void openUserSpaceByImId(Context context, String imId) {
        Intent intent = new Intent(context, UserSpaceActivity.class);
        intent.putExtra(ExtraKeys.USER_IM_ID, imId);
        context.startActivity(intent);
    }

    /**
     * Builds the share page URL and opens it through openWebview, so the result arrives with code
     * 1137.
     */
    public static void openMindShare(BaseActivity activity, long tribeId, long groupId, String subject, String author, String date, String address, String pubid) {
        try {
            // tribeId becomes the id parameter, groupId becomes share_id and pubid becomes remark.
            // Each text value is URL-encoded as UTF-8, so all five strings must be non-null,
            // because URLEncoder throws on null.
            String url = "https://portal.example/h5/mind/share?id=" + tribeId + "&share_id=" + groupId + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&speaker=" + URLEncoder.encode(author, "UTF-8") + "&time=" + URLEncoder.encode(date, "UTF-8") + "&location=" + URLEncoder.encode(address, "UTF-8") + "&remark=" + URLEncoder.encode(pubid, "UTF-8");
            Navigator.openWebview(activity, R.string.sjh2, url);

        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so in practice this handler is not reached.
            e.printStackTrace();
        }
    }

    public static void openSjhMindList(BaseActivity activity) {
        Intent intent = new Intent(activity, SJHMindListActivity.class);
        activity.startActivityForResult(intent, 1186);
    }

    /**
     * Returns the intent without starting it; the caller decides how to launch it.
     */
    public static Intent buildSearchMindIntent(Context context, Mind mind) {
        Intent intent = new Intent(context, AddMindActivity.class);
        intent.putExtra(ExtraKeys.SEARCH_MIND, mind);
        return intent;
    }

    /**
     * The event data map goes under CACHE with PREVIEW set to true; the result comes back with
     * 1142.
     */
    public static void startCreateEvent(BaseActivity activity, HashMap<String, Object> data) {
        Intent intent = new Intent(activity, EventDetailActivity.class);
        intent.putExtra(ExtraKeys.CACHE, data);
        intent.putExtra(ExtraKeys.PREVIEW, true);
        activity.startActivityForResult(intent, 1142);
    }

    /**
     * Resolves a Context from the host, loads the event and then opens its detail. The way the
     * screen is started depends on the host type, and the passed dialog is dismissed on both
     * paths.
     */
    public static void openEventDetail(final Object object, long id, final Dialog dialog, final boolean isRenZhiQun, final long messageId) {
        final Context context;
        // Context is tested first, and a BaseActivity is a Context, so activity hosts always take
        // this branch and are started without a result code.
        if (object instanceof Context) {
            context = (Context) object;
        } else if (object instanceof BaseActivity) {
            context = (BaseActivity) object;
        } else if (object instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) object;
            context = fragment.getContext();
        } else if (object instanceof EventView.EventHost) {
            EventView.EventHost host = (EventView.EventHost) object;
            context = host.getActivity();
        } else {
            // Any other host type leaves the context null.
            context = null;
        }
        NetworkManager.getInstance().getEvent(id, new NetworkManager.Callback<Event>() {
            @Override
            public void onSucc(Event event) {
                dialog.dismiss();
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtra(ExtraKeys.EVENT, event);
                // The renzhiqun flag is sent under MODE rather than IS_RENZHIQUN, together with
                // the message id.
                intent.putExtra(ExtraKeys.MODE, isRenZhiQun);
                intent.putExtra(ExtraKeys.MESSAGE_ID, messageId);
                // The instanceof checks run in the same order as above. Only hosts that are not
                // Contexts reach the result branches, which use code 1125.
                if (object instanceof Context) {
                    context.startActivity(intent);
                } else if (object instanceof BaseActivity) {
                    ((BaseActivity) object).startActivityForResult(intent, 1125);
                } else if (object instanceof BaseFragment) {
                    ((BaseFragment) object).startActivityForResult(intent, 1125);
                } else if (object instanceof EventView.EventHost) {
                    ((EventView.EventHost) object).startActivityForResult(intent, 1125);
                }
            }

            @Override
            public void onError(int code, String message, String desp) {
                // Failures show the server message as a toast using the resolved context.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * openMyMindWithMind and openMyMindByIndex both set TYPE to 1; only the first also sends a
     * mind under DATA.
     */
    public static void openMyMindWithMind(Context context, int item, Mind mind) {
        Intent intent = new Intent(context, MyMindActivity.class);
        intent.putExtra(ExtraKeys.INDEX, item);
        intent.putExtra(ExtraKeys.DATA, mind);
        intent.putExtra(ExtraKeys.TYPE, 1);
        context.startActivity(intent);
    }

    public static void openMyMindByIndex(Context context, int index) {
        Intent intent = new Intent(context, MyMindActivity.class);
        intent.putExtra(ExtraKeys.INDEX, index);
        intent.putExtra(ExtraKeys.TYPE, 1);
        context.startActivity(intent);
    }

    public static void openEventMemberList(Context context, Event event) {
        Intent intent = new Intent(context, EventMemberListActivity.class);
        intent.putExtra(ExtraKeys.EVENT, event);
        context.startActivity(intent);
    }

    public static void openZbRecordList(Context context, int type) {
        Intent intent = new Intent(context, ZBRecordListActivity.class);
        intent.putExtra(ExtraKeys.DATA, type);
        context.startActivity(intent);
    }

    public static void openZbRecordDetail(Context context, Transaction transaction) {
        Intent intent = new Intent(context, ZBRecordDetailActivity.class);
        intent.putExtra(ExtraKeys.DATA, transaction);
        context.startActivity(intent);
    }

    /**
     * Loads the transaction behind a loading dialog and opens its record detail. If the activity
     * is destroyed first, the callback does nothing, on success and on error alike.
     */
    public static void loadAndOpenTransaction(final BaseActivity activity, final long transactionId) {
        activity.showLoadingDialog();
        NetworkManager.getInstance().getTransaction(transactionId, new NetworkManager.Callback<Transaction>() {
            @Override
            public void onSucc(Transaction transaction) {
                if (activity.destroyed) {
                    return;
                }
                activity.dismissDialog();
                Navigator.openZbRecordDetail(activity, transaction);
            }

            @Override
            public void onError(int code, String message, String desp) {
                if (activity.destroyed) {
                    return;
                }
                activity.dismissDialog();
                activity.showShortToastMsg(message);
            }
        });
    }

    /**
     * The flag travels under IS_SELECT; the result code is 1136.
     */
    public static void openPublicGroup(Activity activity, boolean callback) {
        Intent intent = new Intent(activity, PublicGroupActivity.class);
        intent.putExtra(ExtraKeys.IS_SELECT, callback);
        activity.startActivityForResult(intent, 1136);
    }

    /**
     * The caller supplies the request code, so several relation lists can be told apart in
     * onActivityResult.
     */
    public static void openMindRelationList(Activity activity, Mind mind, MindRelationType type, int mindRelationListRequestCode) {
        Intent intent = new Intent(activity, MindRelationListActivity.class);
        intent.putExtra(ExtraKeys.TYPE, type);
        intent.putExtra(ExtraKeys.MIND, mind);
        activity.startActivityForResult(intent, mindRelationListRequestCode);
    }

    /**
     * The IM team id goes under ID and the int under DATA; the screen opens without a result.
     */
    public static void openUnionPaySetting(Context context, String im_team_id, int data) {
        Intent intent = new Intent(context, UnionPaySettingActivity.class);
        intent.putExtra(ExtraKeys.ID, im_team_id);
        intent.putExtra(ExtraKeys.DATA, data);
        context.startActivity(intent);
    }

}
