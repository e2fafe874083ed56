/*
 * A bottom-sheet text prompt with a title, an input field, and cancel and confirm actions.
 * showLimitedInputDialog builds one, caps the input length, pins the sheet full width to the
 * screen bottom, raises the keyboard once it is shown and hands the text to a TextInputListener on
 * confirm.
 */
package com.torsalor.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomEditDialog extends BottomSheetDialog {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.input)
    public EditText input;

    /**
     * Views are bound from R.layout.customeditdialog right after it is set as the content.
     */
    public CustomEditDialog(Context context) {
        super(context);
        setContentView(R.layout.customeditdialog);
        ButterKnife.bind(this);
    }

    /**
     * titleRes is a string resource id, and maxLength feeds a LengthFilter, so longer input is cut
     * off.
     */
    public static void showLimitedInputDialog(final Context context, final int maxLength, int titleRes, final TextInputListener listener){
        final CustomEditDialog dialog = new CustomEditDialog(context);
        dialog.title.setText(titleRes);
        // setOnClickListener replaces any listener attached to these views through binding.
        dialog.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting and passes the text untrimmed; an empty field gives
                // an empty string.
                dialog.dismiss();
                listener.onTextEntered(dialog.input.getText().toString());
            }
        });
        dialog.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //等待Dialog创建完 否则无效
        final EditText input = dialog.input;
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Looks up the input method service through the caller's context rather than the
                // dialog's.
                InputMethodManager m = (InputMethodManager)context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        dialog.show();
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:

                break;

            case R.id.confirm:

                break;
        }
    }

    /**
     * Receives the text present when confirm is tapped.
     */
    public interface TextInputListener {
        void onTextEntered(String text);
    }
}
