/*
 * Builds and shows the app's dialogs through static helpers. Two of them build a full-width
 * CustomMoreTextDialog from its own layout. Two wrap an EditText in an AlertDialog and hand the
 * entered text to a TextInputListener. One shows a plain AlertDialog item list, and two fill a
 * BottomSheetDialog with rows whose taps report a position to an ItemSelectListener. An instance
 * binds its layout views with ButterKnife in the constructor, so a helper can set texts and
 * listeners on the public fields right after construction. Each helper shows its dialog itself and
 * returns nothing.
 */
package com.torsalor.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.R;

import app.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The close icon and both buttons are routed through onClick, which dismisses the dialog. The
 * fields are public so that the static helpers and callers can fill them directly.
 */
public class CustomMoreTextDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dialog_close)
    public ImageView dialogClose;
    @BindView(R.id.dialog_title)
    public TextView  dialogTitle;
    @BindView(R.id.dialog_content)
    public TextView  dialogContent;
    @BindView(R.id.dialog_button_left)
    public Button    dialogButtonLeft;
    @BindView(R.id.dialog_button_right)
    public Button    dialogButtonRight;
    @BindView(R.id.dialog_button_group)
    public LinearLayout dialogButtonGroup;

    /**
     * setContentView must run before ButterKnife.bind, because the binding reads the annotated ids
     * from the layout set just before it.
     */
    public CustomMoreTextDialog(Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.customdialogmoretext);
        ButterKnife.bind(this);
    }

    /**
     * Title, content and both labels are string resource ids, so setText resolves them through the
     * context's resources. A null listener means no listener is set on that button here. When
     * listeners are given, both buttons pass 1 as the which argument, so callers tell the buttons
     * apart by which listener runs, not by that number.
     */
    public static void showResDialog(Context context, int title, int content,  //
            int leftLabel, final DialogInterface.OnClickListener leftListener, int rightLabel,  //
            final DialogInterface.OnClickListener rightListener) {
        final CustomMoreTextDialog dialog = new CustomMoreTextDialog(context);

        dialog.dialogTitle.setText(title);
        dialog.dialogContent.setText(content);

        dialog.dialogButtonLeft.setText(leftLabel);
        if (leftListener != null) {
            // The listener receives the dialog itself as its DialogInterface, so it can dismiss
            // it.
            dialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftListener.onClick(dialog, 1);
                }
            });
        }

        Button btnRight = dialog.dialogButtonRight;
        // a negative label hides the right button
        if (rightLabel >= 0) {
            btnRight.setText(rightLabel);
            if (rightListener != null) {
                dialog.dialogButtonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightListener.onClick(dialog, 1);
                    }
                });
            }
        } else {
            btnRight.setVisibility(View.GONE);
        }

        // Zeroing the decor view padding and setting the width to MATCH_PARENT lets the dialog
        // span the whole screen width. The changed attributes are written back with setAttributes
        // before show.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Same flow as showResDialog, except that title and content are plain strings set as given.
     * The button labels are still string resource ids.
     */
    public static void showTextDialog(Context context, String title, String content,  //
            int leftLabel, final DialogInterface.OnClickListener leftListener, int rightLabel,  //
            final DialogInterface.OnClickListener rightListener) {
        final CustomMoreTextDialog dialog = new CustomMoreTextDialog(context);

        dialog.dialogTitle.setText(title);
        dialog.dialogContent.setText(content);

        dialog.dialogButtonLeft.setText(leftLabel);
        if (leftListener != null) {
            dialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftListener.onClick(dialog, 1);
                }
            });
        }

        Button btnRight = dialog.dialogButtonRight;
        // a negative label hides the right button
        if (rightLabel >= 0) {
            btnRight.setText(rightLabel);
            if (rightListener != null) {
                dialog.dialogButtonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightListener.onClick(dialog, 1);
                    }
                });
            }
        } else {
            btnRight.setVisibility(View.GONE);
        }


        // Same full-width window setup as in showResDialog, applied before show.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * The listener receives the tapped index into items. The negative button has a null listener,
     * so it only closes the dialog.
     */
    public static void showListDialog(Context context, String[] items, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context).setItems(items, onClickListener).setNegativeButton("取消", null).show();
    }

    /**
     * Shows an EditText in an AlertDialog and passes its text to listener when the positive button
     * is pressed. listener must be non-null, since it is called without a check.
     */
    public static void showTextInputDialog(Context context, String hintText, String defaultText, final TextInputListener listener) {
        final EditText input = new EditText(context);
        input.setHint(hintText);
        // A default that is null, empty or only whitespace is skipped. For example, "  " leaves
        // the field empty and the hint visible.
        if (!TextUtils.isEmpty(defaultText) && defaultText.trim().length() > 0) {
            input.setText(defaultText);
        }
        input.setFocusable(true);
        // LengthFilter caps the field at 10 characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        input.setHint(hintText);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("输入文字").setView(input).setNegativeButton("取消", null);
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // The text is passed exactly as typed and may be empty; there is no trimming or
                // validation here.
                String text = input.getText().toString();
                listener.onTextEntered(text);
            }
        });
        final AlertDialog dialog = alertBuilder.create();
        // The soft keyboard is requested in onShow because the EditText belongs to a window only
        // once the dialog is showing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    /**
     * Works like showTextInputDialog, but with no hint or default text and a 20-character cap. The
     * amount reaches listener as an unparsed string, and no numeric input type is set here.
     */
    public static void showWithdrawDialog(Context context, final TextInputListener listener) {
        final EditText input = new EditText(context);
        input.setFocusable(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("输入提现金额").setView(input).setNegativeButton("取消", null);
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                String text = input.getText().toString();
                listener.onTextEntered(text);
            }
        });
        final AlertDialog dialog = alertBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }


    /**
     * Each entry of res is a string resource id shown as a 45 × ScreenUtils.getDensity() high row, followed by a 1px
     * divider. An empty array gives a padded, empty dialog.
     */
    public static void showOptionsDialog(Context context, int[] res, final ItemSelectListener listener) {
        // The LinearLayout built below is the sheet's only content.
        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        LinearLayout layout = new LinearLayout(context);
        // One LayoutParams instance is shared by every row. At density 3.0, each row is 135 px
        // high and the layout has 45 px of padding on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (45 * ScreenUtils.getDensity()));
        layout.setPadding((int) (15 * ScreenUtils.getDensity()), (int) (15 * ScreenUtils.getDensity()), (int) (15 * ScreenUtils.getDensity()), (int) (15 * ScreenUtils.getDensity()));
        layout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < res.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(res[i]);
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs. The listener gets the row's
                    // index into res, not the resource id.
                    dialog.dismiss();
                    listener.onItemSelected(index);
                }
            });
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            layout.addView(textView, params);

            View underLine = new View(context);
            underLine.setBackgroundColor(context.getResources().getColor(R.color.color_ececec));
            // The divider is 1 raw pixel high, not scaled by ScreenUtils.getDensity().
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

            layout.addView(underLine, params2);
        }

        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Inflates the share layout into a bottom sheet and maps its four targets, in order, to
     * positions 0 to 3 for listener. Here the listener runs before the sheet is dismissed.
     */
    public static void showShareDialog(Context context, final ItemSelectListener listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View shareView = LayoutInflater.from(context).inflate(R.layout.view_share, null);

        TextView wechat = (TextView) shareView.findViewById(R.id.wechat);
        TextView timeline = (TextView) shareView.findViewById(R.id.timeline);
        TextView group = (TextView) shareView.findViewById(R.id.group);
        TextView p2p = (TextView) shareView.findViewById(R.id.p2p);
        TextView cancel = (TextView) shareView.findViewById(R.id.cancel);

        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(0);
                dialog.dismiss();
            }
        });
        timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(1);
                dialog.dismiss();
            }
        });
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(2);
                dialog.dismiss();
            }
        });
        p2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(3);
                dialog.dismiss();
            }
        });
        // Cancel only dismisses; listener is not called, so callers get no notice of it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(shareView);
        dialog.show();
    }

    @OnClick({R.id.dialog_close, R.id.dialog_button_left, R.id.dialog_button_right}) @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
            case R.id.dialog_button_left:
            case R.id.dialog_button_right:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Called with the raw field text when the positive button is pressed.
     */
    public static interface TextInputListener {
        void onTextEntered(String text);
    }

    /**
     * Called with a zero-based position of the chosen entry.
     */
    public static interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
