/*
 * Settings screen covering do-not-disturb, message notifications, sharing, about, help, policy,
 * logout, account cancellation and update checks. initData fills the rows from UserPreferences and
 * the package version. Do-not-disturb edits come back through onActivityResult with request 1.
 * They are written to UserPreferences and pushed to NIMClient. An update check runs silently on
 * every resume and can only reveal the red point; an explicit check from the upgrade row shows a
 * dialog or message. Logout and cancellation both clear the session and finish with RESULT_OK.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.main.activity.NoDisturbActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.torsalor.bean.UpdateInfo;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;

/**
 * 设置
 */
public class SettingActivity extends ShareActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.changemobile)
    public TextView changemobile;
    @BindView(R.id.nodisturb)
    public LinearLayout nodisturb;
    @BindView(R.id.nodisturb_text)
    public TextView nodisturbText;
    @BindView(R.id.recommend)
    public LinearLayout recommend;
    @BindView(R.id.about)
    public LinearLayout about;
    @BindView(R.id.about_text)
    public TextView aboutText;
    @BindView(R.id.message_notify_radiobutton)
    public Switch messageNotifyRadiobutton;
    @BindView(R.id.message_notify)
    public LinearLayout messageNotify;
    @BindView(R.id.help)
    public LinearLayout help;
    @BindView(R.id.quit)
    public TextView quit;
    @BindView(R.id.redpoint)
    public View redpoint;

    /**
     * Text for the do-not-disturb row, also handed to NoDisturbActivity. It is either the
     * setting_close string or "begin到end", and both initData and setNoDisturbTime keep it in step
     * with the saved config.
     */
    private String noDisturbSummary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.setting, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // Runs before the switch listener is attached, so setChecked here does not trigger a
        // toggle back into preferences and NIMClient.
        initData();

        // upgrade
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(ScreenUtil2.dpToPx(20.0F));
        redpoint.setBackgroundDrawable(shape);

        // Each flip saves the preference and toggles notifications in the IM SDK; any exception is
        // only printed, and the switch keeps its new state.
        messageNotifyRadiobutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    setNotificationToggle(isChecked);
                    NIMClient.toggleNotification(isChecked);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A silent check each time the screen returns to the foreground; it can show the red point
        // but never a dialog or toast.
        checkForUpdate(false);
    }

    /**
     * Confirming calls cancelAccount. On success it shows the server's message and clears the
     * session exactly as quit does. An error only shows a toast, and "取消" just closes the dialog.
     */
    private void showCancelAccountDialog() {
        CustomDialog.showTextDialog(this, "风险提示", "注销后，所有的资料都将永久清除，且不能再用本号码注册本软件", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NetworkManager.getInstance().cancelAccount(new NetworkManager.ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void response, ResponseData<Void> originResponse) {
                        if (destroyed) return;
                        showShortToastMsg(originResponse.getResmsg());
                        AppSession.logout();
                        AppSession.saveUser(null);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg, String extra) {
                        if (destroyed) return;
                        showShortToastMsg(msg);
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void initData() {

        // With no saved config or the toggle off, the row shows the closed text; otherwise a begin
        // of "22:00" and end of "08:00" give "22:00到08:00".
        noDisturbSummary = UserPreferences.getStatusConfig() == null || !UserPreferences.getStatusConfig().downTimeToggle ?
                getString(R.string.setting_close) :
                String.format("%s到%s", UserPreferences.getStatusConfig().downTimeBegin, UserPreferences.getStatusConfig().downTimeEnd);
        nodisturbText.setText(noDisturbSummary);

        messageNotifyRadiobutton.setChecked(UserPreferences.getNotificationToggle());

        try {
            // The app's versionName fills the about2 template; if the package lookup fails, the
            // plain about text without a version is shown.
            aboutText.setText(getResources().getString(R.string.about2, getPackageManager().getPackageInfo(getPackageName(),0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            aboutText.setText(getResources().getString(R.string.about));
        }
    }

    private void startNoDisturb() {
        // Request code 1 is the one onActivityResult routes to setNoDisturbTime.
        NoDisturbActivity.startActivityForResult(SettingActivity.this, UserPreferences.getStatusConfig(), noDisturbSummary, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the do-not-disturb screen leaves the
        // settings unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    setNoDisturbTime(data);
                    break;
            }
        }
    }

    /**
     * Applies the do-not-disturb result and uses DemoCache's config when none is saved. Turning it
     * on copies the start and end times, and turning it off clears them. The toggle and config are
     * then saved to preferences and passed to NIMClient, so status-bar notifications follow the
     * new window.
     */
    private void setNoDisturbTime(Intent data) {
        StatusBarNotificationConfig config;

        boolean open = data.getBooleanExtra("EXTRA_ISCHECKED", false);
        // Reset to the closed text first, so the off branch needs no summary of its own.
        noDisturbSummary = getString(R.string.setting_close);

        config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = DemoCache.getNotificationConfig();
        }
        if (open) {
            config.downTimeToggle = true;
            config.downTimeBegin =  data.getStringExtra("EXTRA_START_TIME");
            config.downTimeEnd =  data.getStringExtra("EXTRA_END_TIME");
            noDisturbSummary =
                    String.format("%s到%s", config.downTimeBegin, config.downTimeEnd);
        } else {
            config.downTimeToggle = false;
            config.downTimeBegin = null;
            config.downTimeEnd = null;
        }
        nodisturbText.setText(noDisturbSummary);
        UserPreferences.setDownTimeToggle(config.downTimeToggle);
        UserPreferences.setStatusConfig(config);

        NIMClient.updateStatusBarNotificationConfig(config);

    }


    /**
     * Logout clears the stored user and returns RESULT_OK, so the caller can react to the
     * signed-out state.
     */
    @OnClick({R.id.changemobile, R.id.nodisturb, R.id.recommend, R.id.about, R.id.upgrade, R.id.policy, R.id.help, R.id.quit,R.id.title_left, R.id.cancelAccount, 2131297348})
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.changemobile:
                openActivity(ChangeMobileActivity.class);
                break;
            case R.id.nodisturb:
                startNoDisturb();
                break;
            case R.id.recommend:
                WeChatShare.shareAppRecommendation(this);
                break;
            case R.id.about:
                Navigator.openWebview(this, R.string.about, "https://portal.example/mobile/about");
                break;
            case R.id.policy:
                Navigator.openPolicy(this);
                break;
            case R.id.help:
                Navigator.openWebview(this, R.string.helpandfeedback, "https://portal.example/mobile/help");
                break;
            case R.id.quit:
                AppSession.logout();
                AppSession.saveUser(null);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.upgrade:
                checkForUpdate(true);
                break;
            case R.id.cancelAccount:
                showCancelAccountDialog();
                break;
        }
    }

    private void setNotificationToggle(boolean on) {
        UserPreferences.setNotificationToggle(on);
    }

    /**
     * isUserAsk is true only from the upgrade row. When a new version exists, an explicit check
     * shows its version, size, update time and notes, with a path to the app market. The resume
     * check only shows the red point. This method only ever makes the red point visible and never
     * hides it.
     */
    private void checkForUpdate(final boolean isUserAsk) {
        NetworkManager.getInstance().checkVersion(new NetworkManager.ResultCallback<UpdateInfo>() {
            @Override
            public void onSuccess(final UpdateInfo response, ResponseData<UpdateInfo> originResponse) {
                if (destroyed) return;
                if (response.isHas_new_version()) {
                    redpoint.setVisibility(View.VISIBLE);
                    if (isUserAsk) {
                        // The dialog body is version, size and update time on separate lines, a
                        // blank line, then the release notes.
                        String text = "版本 " + response.getNew_version() + "\n"
                                + "大小 " + response.getSize() + "\n"
                                + "更新时间 " + response.getUpdate_time()
                                + "\n\n"
                                + "更新内容\n" + response.getMessage();
                        CustomDialog.showTextDialog(SettingActivity.this, "发现新版本", text, "立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Navigator.openAppMarket(SettingActivity.this);
                            }
                        }, "以后再说", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        redpoint.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no new version, the server's message is shown only for an explicit
                    // check, so resuming stays quiet.
                    if (isUserAsk) {
                        // 已经是最新版本了。
                        showShortToastMsg(response.getMessage());
                    }
                }
            }

            // A failed check leaves the red point as it was; only an explicit check shows the error.
            @Override
            public void onError(int errorCode, String msg, String extra) {
                if (destroyed) return;
                if (isUserAsk) {
                    showShortToastMsg(msg);
                }
            }
        });
    }
}
