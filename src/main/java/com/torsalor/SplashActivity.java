/*
 * Launch screen that waits for the application to report a stage of zero or above, then checks the
 * privacy-policy consent and moves on. After consent, it waits SPLASH_DELAY and then either opens
 * MainActivity, if logged in, or starts LoginActivity for result. A successful login result runs
 * the consent check again, which routes back through the same delayed step, now logged in.
 * Notification messages from the launching intent are carried through to MainActivity.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.ScreenUtils;
import app.util.ThreadHelper;
import app.binding.AppSession;
import app.preference.AppPreferences;
import app.im.team.Navigator;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity implements SSApplication.StageListener {
    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    public static final int SPLASH_DELAY = 1000;

    @BindView(R.id.policy_group)
    public FrameLayout policyGroup;
    @BindView(R.id.policy_content)
    public TextView policyContent;
    @BindView(R.id.not_agree)
    public TextView notAgree;
    @BindView(R.id.agree)
    public TextView agree;

    /**
     * IM notification messages from the launch intent, forwarded to MainActivity as "notifi_data".
     * The field is null when the intent has no such extra.
     */
    private ArrayList<IMMessage> notifyContent;
    /**
     * Static, so the value is shared across the process. It is set to true once the main screen
     * has been started and is never reset here.
     */
    public static boolean launched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyContent = (ArrayList<IMMessage>)getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ScreenUtils.setupWindow(this);
        // The consent check does not run here; it waits for onStageChanged to report a stage of
        // zero or above.
        SSApplication.getInstance().addListener(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyContent = (ArrayList<IMMessage>)intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // Registering again means the next qualifying stage change repeats the consent check for
        // the new intent.
        SSApplication.getInstance().addListener(this);
    }

    private void launchNextScreen(){
        // Login state is read when the delayed runnable runs, not when it is scheduled.
        ThreadHelper.postDelayed(ThreadHelper.THREAD_UI, new Runnable() {
            @Override
            public void run() {
                if(AppSession.isLoggedIn()){
                    launched = true;
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("notifi_data", notifyContent);
                    startActivity(intent);
                    finish();
                }else {
                    // The login result comes back to onActivityResult under request 1100.
                    openActivityForResult(LoginActivity.class,1100);
                }
            }
        }, SPLASH_DELAY); // 延迟1s
    }

    private void checkPrivacyPolicy(){
        //检查隐私政策协议是否有阅读过，如果有，直接下一步，如果没有，显示且阅读
        AppPreferences prefs = AppPreferences.getInstance();
        // Once consent is stored, later launches skip the dialog and go straight to the delayed
        // step.
        if(prefs.isPolicyRead()){
            launchNextScreen();
        }else {
            policyGroup.setVisibility(View.VISIBLE);
            String content = "&nbsp;&nbsp;&nbsp;&nbsp;请您务必审慎阅读、充分理解“思索引擎App隐私政策及保护指引”各类条款，"
                    +"包括但不限于：为了向您提供服务、优化我们的服务以及保障您的帐号安全，"
                    +"我们需要收集您的设备信息、操作日志等个人信息。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。"
                    +"<br/>" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;您可阅读<font color=\"blue\">《思索引擎App隐私政策及保护指引》</font>了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
            // Html.fromHtml renders the non-breaking-space indents, the line break and the blue
            // policy title.
            policyContent.setText(Html.fromHtml(content));
            // A tap anywhere on the text opens the full policy.
            policyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPolicy(SplashActivity.this);
                }
            });
            notAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the splash without storing consent, so the dialog appears
                    // again on the next launch.
                    finish();
                }
            });
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    policyGroup.setVisibility(View.GONE);
                    // Consent is stored before moving on so that the following check passes.
                    AppPreferences.getInstance().setPolicyRead();
                    launchNextScreen();
                }
            });
        }
    }

    @Override
    public void onStageChanged(int stage) {
        // Negative stages are ignored and the listener stays registered. The first stage of zero
        // or above runs the check once and then unregisters.
        if(stage >= 0) {
            checkPrivacyPolicy();
            SSApplication.getInstance().removeListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1100){
            // After a successful login, the consent check runs again and leads to the delayed
            // step, which now finds the user logged in. Any other result closes the app's splash.
            if(resultCode == RESULT_OK){
                checkPrivacyPolicy();
            }else {
                finish();
            }
        }else if(requestCode == 1101){
            if(resultCode == RESULT_OK){
                checkPrivacyPolicy();
            }else if(resultCode == 1000){
                finish();
            }
        }
    }

}
