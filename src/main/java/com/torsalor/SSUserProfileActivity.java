/*
 * Extends the user profile screen with a button that adds the shown account to a team through the
 * app's server. start passes the account and team as extras; with FLAG_ACTIVITY_SINGLE_TOP, an
 * instance already on top of the stack is reused instead of stacked. The loading dialog is created
 * on first use and then kept, so the message from the first call is the one it keeps. After the
 * base onCreate, the operation layouts and the add button are made visible. The add request uses
 * the masteradd action: success shows the server message and closes the screen, and failure shows
 * the error and stays.
 */
package com.torsalor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.network.ResponseData;

import app.data.NetworkManager;
import app.util.LoadingDialogFactory;

public class SSUserProfileActivity extends UserProfileActivity {

    public static void start(Context context, String account, Team team) {
        Intent intent = new Intent();
        intent.setClass(context, SSUserProfileActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("team", team);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Created by showProgressDialog the first time and reused after that.
     */
    public Dialog loadingDialog; // loading加载框


    public void showProgressDialog(String msg)
    {
        // 防止重复弹出
        if (loadingDialog == null)
            loadingDialog = LoadingDialogFactory.createLoadingDialog(this, msg);
        loadingDialog.show();
    }




    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void dismissDialog()
    {
        // Safe to call when no dialog was ever created or it is already hidden.
        if(loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.operate_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.group_operate_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.group_add_buddy).setVisibility(View.VISIBLE);
        findViewById(R.id.group_add_buddy).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                showLoadingDialog();
                // account and team are fields of the base class that the base onCreate is expected
                // to have set before this listener can run.
                NetworkManager.getInstance().joinGroup(account,team.getId(), NetworkManager.Enums.JoinAction.masteradd,0L, new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData param) {

                        dismissDialog();

                        showShortToastMsg(param.getResmsg());

                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String error, String desc) {

                        dismissDialog();

                        showShortToastMsg(error);
                    }
                });
            }
        });


    }

    public void showLoadingDialog()
    {
        showProgressDialog("");
    }

    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }



}
