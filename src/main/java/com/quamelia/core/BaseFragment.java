package com.quamelia.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.UiView;
import app.util.LoadingDialogFactory;

/**
 * The fragment twin of BaseActivity: toasts, one loading dialog, and mDestroyed, which turns true
 * once the view is gone so late callbacks leave it alone.
 */
public class BaseFragment extends Fragment implements UiView {
    public boolean mDestroyed;
    public Dialog dialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        // Set first so isUIDestoryed already reports true while the dialog is dismissed.
        mDestroyed = true;
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void showLoadingDialog() {
        // Built once and reused until dismissDialog drops it, as in BaseActivity.
        if (dialog == null) {
            dialog = LoadingDialogFactory.createLoadingDialog(getActivity(), "");
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showShortToastMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToastMsg(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getUIContext() {
        return getActivity();
    }

    @Override
    public boolean isUIDestoryed() {
        return mDestroyed;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }
}
