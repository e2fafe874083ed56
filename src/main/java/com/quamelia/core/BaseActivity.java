/*
 * Gives subclass activities shared UI helpers: one reusable loading dialog, toasts, activity
 * launching, a back-view binding and a runtime-permission flow. The static currentActivity is set
 * in onResume and cleared in onPause. requestPermission stores one allowed and one denied callback
 * per request code, then either runs the allowed callback at once or asks the system for the
 * missing permissions. onRequestPermissionsResult later picks the stored callback by that code.
 * onDestroy marks the activity destroyed, which isUIDestoryed reports, and dismisses any showing
 * dialog.
 */
package com.quamelia.core;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.common.activity.UI;
import com.torsalor.R;
import com.umeng.message.PushAgent;

import app.common.UiView;
import app.util.LoadingDialogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseActivity extends UI implements UiView {
    /**
     * Passed to requestWindowFeature in onCreate; 1 is the value of Window.FEATURE_NO_TITLE.
     */
    public static final int FEATURE_NO_TITLE = 1;

    /**
     * The most recent Activity to call onResume() without a subsequent call to onPause().
     * This field may be null.
     */
    public static BaseActivity currentActivity;

    private View backView;

    /**
     * Callbacks keyed by permission request code; a later request with the same code replaces the
     * earlier callbacks.
     */
    private Map<Integer, Runnable> allowedRunnables = new HashMap<>();
    private Map<Integer, Runnable> deniedRunnables = new HashMap<>();
    /**
     * Set in onDestroy and never reset.
     */
    public boolean destroyed;
    public Dialog dialog;

    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * The id must resolve to a view in the current layout, or the listener call fails on null;
     * with a null listener a click finishes this activity.
     */
    public void bindBackView(int id, View.OnClickListener listener) {
        this.backView = this.findViewById(id);
        this.backView.setOnClickListener(listener != null ? listener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String message) {
        // The dialog is built once, with the message of the first call, and reused until
        // dismissDialog clears it, so later messages are ignored while it exists.
        if (this.dialog == null) {
            this.dialog = LoadingDialogFactory.createLoadingDialog(this, message);
        }
        this.dialog.show();
    }

    public void showLongToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showShortToastMsg(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }


    @Override
    public void dismissDialog() {
        // Only a showing dialog is released; one that exists but is hidden stays cached and is
        // shown again by showProgressDialog.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }

    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissDialog();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared whatever its current value, so between one activity's onPause and the next
        // onResume no activity is current.
        currentActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        currentActivity = this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        // A window feature must be requested before any content is set, so subclasses should call
        // super.onCreate before setContentView.
        requestWindowFeature(FEATURE_NO_TITLE);
    }


    @Override
    public Context getUIContext() {
        return this;
    }

    @Override
    public boolean isUIDestoryed() {
        return this.destroyed;
    }

    @Override
    public void requestPermission(final Context context, int requestCode, String[] permissions,
                                  Runnable allowableRunnable, final int messageId) {
        // A null callback is rejected before anything is stored in the maps.
        if (allowableRunnable == null) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        allowedRunnables.put(requestCode, allowableRunnable);
        // On denial, offer to open the app's settings page
        Runnable deniedRunnable = new Runnable() {
            @Override
            public void run() {
                // The passed context, not this activity, is used for both the dialog and the
                // settings launch.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.permission)
                        .setMessage(messageId)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.goset, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Opens this app's details page in the system settings, addressed
                                // by a package URI built from the context's package name.
                                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

                                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                context.startActivity(localIntent);
                            }
                        })
                        .create().show();
            }
        };
        deniedRunnables.put(requestCode, deniedRunnable);


        // Stays false below API 23, where runtime permissions do not exist, so the allowed
        // callback runs at once.
        boolean confirmRequest = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionDeniedList = new ArrayList<>();
            for (String permission : permissions) {
                // Collect the permissions that are not granted yet
                int permissionCheck = ContextCompat.checkSelfPermission(this.getApplicationContext(), permission);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    permissionDeniedList.add(permission);
                    System.out.println("PPP " + permission);
                }
            }

            // With two permissions of which one is already granted, only the other is requested;
            // if both are granted, no request is sent and the allowed callback runs synchronously
            // below.
            if (permissionDeniedList.size() != 0) {
                confirmRequest = true;
                // Request the missing permissions
                String[] deniedPermissions = new String[permissionDeniedList.size()];
                for (int index = 0; index < deniedPermissions.length; index++) {
                    deniedPermissions[index] = permissionDeniedList.get(index);
                }
                ActivityCompat.requestPermissions(this, deniedPermissions, requestCode);
            }
        }

        // When a request was sent, the allowed callback instead waits for
        // onRequestPermissionsResult.
        if (!confirmRequest) {
            allowableRunnable.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Runnable runnable;
        // Every result must be granted for the allowed callback to run; an empty result array, as
        // for a cancelled request, counts as denied.
        boolean granted = grantResults.length > 0;
        // Results of GRANTED and DENIED leave granted false, so the denied runnable runs and shows
        // the settings prompt.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            runnable = allowedRunnables.get(requestCode);
        } else {
            runnable = deniedRunnables.get(requestCode);
        }

        // A code never passed to requestPermission finds no callback, so nothing runs; entries
        // stay in the maps after use.
        if (runnable != null) {
            runnable.run();
        }
    }
}
