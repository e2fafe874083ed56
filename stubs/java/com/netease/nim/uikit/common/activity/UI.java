/* Stand-in for the NetEase UIKit's UI (not served): the base activity of the app and of the UIKit screens, an
 * androidx activity with the keyboard, handler, view lookup, fragment and permission helpers the app calls.
 * onCreate sets no content view (BaseActivity requests a window feature after super.onCreate). */
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class UI extends AppCompatActivity {
    private Handler handler;

    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm == null || focus == null) {
            return;
        }
        if (isShow) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Focuses the view, then shows the keyboard for it once the window has settled. */
    public void showKeyboardDelayed(View focus) {
        if (focus != null) {
            focus.requestFocus();
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(true);
            }
        }, 200);
    }

    /** Adds the fragment to its container, or answers the one of that class already added there. */
    public TFragment addFragment(TFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = fragment.getClass().getName() + "#" + fragment.getContainerId();
        TFragment old = (TFragment) fm.findFragmentByTag(tag);
        if (old != null) {
            return old;
        }
        fm.beginTransaction().add(fragment.getContainerId(), fragment, tag).commitAllowingStateLoss();
        return fragment;
    }

    /** Runs allowableRunnable at once when every permission is granted, else asks for the missing ones. */
    public void requestPermission(Context context, int requestCode, String[] permissions, Runnable allowableRunnable,
                                  int messageId) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            allowableRunnable.run();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }
}
