/* Stand-in for the NetEase UIKit's BaseMessageActivity (not served): a chat screen (layout
 * uikit_message_activity) holding a message fragment for the session in its extras ("account", "customization",
 * "backToClass"); results of activities started from the chat go to the fragment, and back returns to
 * backToClass when one was given. */
package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsalor.R;

public abstract class BaseMessageActivity extends UI {
    protected String sessionId;
    protected SessionCustomization customization;
    protected ViewGroup actionBarButtonView;
    private Class<? extends Activity> backToClass;
    private MessageFragment messageFragment;

    protected abstract MessageFragment createFragment();

    protected abstract SessionTypeEnum getSessionType();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uikit_message_activity);
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        actionBarButtonView = findViewById(R.id.uikit_action_bar_buttons);
        TitleBar.bind(this, "");
        messageFragment = MessageFragment.newInstance(createFragment(), sessionId, getSessionType(), customization);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.uikit_message_fragment_container, messageFragment).commitNow();
    }

    protected void setSessionTitle(CharSequence title) {
        TitleBar.bind(this, title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        messageFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (backToClass != null) {
            startActivity(new Intent(this, backToClass).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
