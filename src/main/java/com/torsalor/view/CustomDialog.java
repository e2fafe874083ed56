/*
 * Static factories for the app's dialogs. The CustomDialog class inflates a layout with a title,
 * content text, a close icon and two buttons. showDialog, showTextDialog and showResDialog fill
 * that layout from resource ids or strings, wire optional callbacks, stretch the window to full
 * width and show it. The other factories build input prompts and lists on AlertDialog, and option
 * lists and a share panel on bottom sheets, reporting choices through InputListener and
 * ItemSelectListener. Each factory shows its dialog before returning.
 */
package com.torsalor.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.ui.binding.ContentBottomSheetDialog;
import app.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in the constructor from the ids in R.layout.customdialog.
     */
    @BindView(R.id.dialog_title)
    public TextView dialogTitle;
    @BindView(R.id.dialog_close)
    public ImageView dialogClose;
    @BindView(R.id.dialog_content)
    public TextView dialogContent;
    @BindView(R.id.dialog_button_left)
    public Button dialogButtonLeft;
    @BindView(R.id.dialog_button_right)
    public Button dialogButtonRight;
    @BindView(R.id.dialog_button_group)
    public LinearLayout dialogButtonGroup;

    /**
     * The content view is set before binding because binding looks the ids up in the inflated
     * layout.
     */
    public CustomDialog(Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.customdialog);
        ButterKnife.bind(this);
    }

    /**
     * leftId and rightId are string resource ids, and a negative rightId hides the right button.
     * Returns the dialog already shown, so the caller can dismiss it later.
     */
    public static CustomDialog showDialog(Context context, String title, String content, int leftId, final DialogInterface.OnClickListener l1 , int rightId, final DialogInterface.OnClickListener l2) {
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.dialogTitle.setText(title);
        customDialog.dialogContent.setText(content);
        customDialog.dialogButtonLeft.setText(leftId);
        // setOnClickListener replaces any listener attached to the button through binding, so when
        // l1 is given it alone decides whether the dialog closes. The callback receives the dialog
        // itself with which = 1 for either button, so a shared listener cannot tell the buttons
        // apart by which.
        if (l1!=null) {
            customDialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l1.onClick(customDialog, 1);
                }
            });
        }

        // Zero passes this check, so only negative values hide the button.
        if(rightId>=0){
            customDialog.dialogButtonRight.setText(rightId);
            if(l2!=null){
                customDialog.dialogButtonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l2.onClick(customDialog, 1);
                    }
                });
            }
        }else{
            customDialog.dialogButtonRight.setVisibility(View.GONE);
        }
        // Zero decor padding plus MATCH_PARENT width makes the window span the screen, while the
        // height follows the content.
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        customDialog.show();
        return customDialog;
    }

    /**
     * String version of showDialog: a null or empty rightText hides the right button, and texts
     * are shown as given instead of being looked up as resources.
     */
    public static CustomDialog showTextDialog(Context context, String title, String content, String leftText, final DialogInterface.OnClickListener l1 , String rightText, final DialogInterface.OnClickListener l2) {
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.dialogTitle.setText(title);
        customDialog.dialogContent.setText(content);
        customDialog.dialogButtonLeft.setText(leftText);
        if (l1!=null) {
            customDialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l1.onClick(customDialog, 1);
                }
            });
        }

        if(!TextUtils.isEmpty(rightText)){
            customDialog.dialogButtonRight.setText(rightText);
            if(l2!=null){
                customDialog.dialogButtonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l2.onClick(customDialog, 1);
                    }
                });
            }
        }else{
            customDialog.dialogButtonRight.setVisibility(View.GONE);
        }
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        customDialog.show();
        return customDialog;
    }

    /**
     * Same as showDialog, but title and content are resource ids and nothing is returned, so the
     * caller holds no handle to dismiss it from outside.
     */
    public static void showResDialog(Context context, int title, int content, int leftId, final DialogInterface.OnClickListener l1 , int rightId, final DialogInterface.OnClickListener l2) {
        final CustomDialog customDialog = new CustomDialog(context);
        customDialog.dialogTitle.setText(title);
        customDialog.dialogContent.setText(content);
        customDialog.dialogButtonLeft.setText(leftId);
        if (l1!=null) {
            customDialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    l1.onClick(customDialog, 1);
                }
            });
        }

        if(rightId>=0){
            customDialog.dialogButtonRight.setText(rightId);
            if(l2!=null){
                customDialog.dialogButtonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l2.onClick(customDialog, 1);
                    }
                });
            }
        }else{
            customDialog.dialogButtonRight.setVisibility(View.GONE);
        }
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        customDialog.show();
    }

    /**
     * A plain AlertDialog list: listener gets the tapped row index as which, and the negative
     * button has no listener, so it just closes the dialog.
     */
    public static void showItemsDialog(Context context, String[] items, final DialogInterface.OnClickListener listener){
        new AlertDialog.Builder(context).setItems(items, listener).setNegativeButton("取消", null).show();
    }

    /**
     * originText is used only when it has a non-whitespace character. The text reaches listener
     * untrimmed when the positive button is tapped, and listener must be non-null.
     */
    public static void showEditDialog(final Context context, String hint, String originText, int maxLength, final InputListener listener){
        final EditText input = new EditText(context);
        input.setHint(hint);
        if(!TextUtils.isEmpty(originText)&&originText.trim().length()>0) {
            input.setText(originText);
        }
        input.setFocusable(true);
        // LengthFilter stops typing past maxLength characters and cuts pasted text down to fit.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setHint(hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("输入文字").setView(input).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String inputText = input.getText().toString();
                listener.onTextEntered(inputText);
            }
        });

        builder.create().show();
    }

    /**
     * Free-text prompt capped at 20 characters; the string goes to listener unparsed, so any
     * validation is up to the listener.
     */
    public static void showWithdrawInputDialog(final Context context, final InputListener listener){
        final EditText input = new EditText(context);
        input.setFocusable(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("输入提现金额").setView(input).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String inputText = input.getText().toString();
                listener.onTextEntered(inputText);
            }
        });
        final AlertDialog dialog = builder.create();
        // The keyboard is requested once the dialog is shown, when the EditText is attached to a
        // window and can receive it.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    public static void showRoundFeeInputDialog(final Context context, final InputListener listener){
        final EditText input = new EditText(context);
        input.setFocusable(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Same prompt as the withdraw one but with a number-only input type; the result is still
        // passed on as a string.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("输入每局报名费").setView(input).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String inputText = input.getText().toString();
                listener.onTextEntered(inputText);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    /**
     * Items are string resource ids. Row height and padding scale by ScreenUtils.getDensity(). A tapped row dismisses
     * the dialog before the listener gets its index.
     */
    public static void showResOptionsDialog(Context context, int[] items, final ItemSelectListener listener){
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout container = new LinearLayout(context);

        // One params object is shared by every row; with density 3, rows are 135px tall and the
        // padding is 45px on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getDensity()*45));
        container.setPadding((int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15));


        container.setOrientation(LinearLayout.VERTICAL);
        for(int i=0;i<items.length;i++) {
            TextView view = new TextView(context);
            view.setText(items[i]);
            // Copied into a final local so that each row's listener keeps its own index.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemSelected(index);
                }
            });
            view.setGravity(Gravity.LEFT |Gravity.CENTER_VERTICAL);
            container.addView(view, params);

            View divider = new View(context);
            divider.setBackgroundColor(context.getResources().getColor(R.color.color_ececec));
            // A 1px divider follows every row, the last one included.
            container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        dialog.setContentView(container);
        dialog.show();
    }

    /**
     * String version of showResOptionsDialog, with the same 45dp rows, dividers and
     * dismiss-then-callback order, but with items taken as literal text.
     */
    public static void showOptionsDialog(Context context, String[] items, final ItemSelectListener listener){
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout container = new LinearLayout(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getDensity()*45));
        container.setPadding((int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15),(int)(ScreenUtils.getDensity()*15));


        container.setOrientation(LinearLayout.VERTICAL);
        for(int i=0;i<items.length;i++) {
            TextView view = new TextView(context);
            view.setText(items[i]);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemSelected(index);
                }
            });
            view.setGravity(Gravity.LEFT |Gravity.CENTER_VERTICAL);
            container.addView(view, params);

            View divider = new View(context);
            divider.setBackgroundColor(context.getResources().getColor(R.color.color_ececec));
            container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        dialog.setContentView(container);
        dialog.show();
    }


    /**
     * Receives the raw text from a prompt's confirm button; an empty field arrives as an empty
     * string.
     */
    public interface InputListener{
        void onTextEntered(String text);
    }

    /**
     * Opens the share sheet with the portrait layout.
     */
    public static void showShareDialog(Context context, final ItemSelectListener listener) {
        showOrientedShareDialog(context, listener, false);
    }

    /**
     * isLand picks the landscape layout. The targets report fixed indices by view id: wechat 0,
     * timeline 1, group 2, p2p 3, while cancel only dismisses. Unlike in the option lists, the
     * listener runs before the sheet is dismissed.
     */
    public static void showOrientedShareDialog(Context context, final ItemSelectListener listener, boolean isLand) {
        final ContentBottomSheetDialog dialog = new ContentBottomSheetDialog(context);
        // Inflated without a parent; the sheet's setContentView attaches it.
        View rootView = LayoutInflater.from(context).inflate(isLand?R.layout.view_share_land:R.layout.view_share, null);
        TextView wechat = (TextView) rootView.findViewById(R.id.wechat);
        TextView timeline = (TextView) rootView.findViewById(R.id.timeline);
        TextView group = (TextView) rootView.findViewById(R.id.group);
        TextView p2p = (TextView) rootView.findViewById(R.id.p2p);
        TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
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
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);
        dialog.show();
    }

    /**
     * index is the position of the chosen row, or the fixed share-target number in the share
     * sheet.
     */
    public interface ItemSelectListener{
        void onItemSelected(int index);
    }


    /**
     * Every listed id just dismisses the dialog. A button that a factory gives a callback gets a
     * new listener through setOnClickListener, which replaces whatever the binding attached.
     */
    @OnClick({R.id.dialog_close, R.id.dialog_button_left, R.id.dialog_button_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_close:
            case R.id.dialog_button_left:
            case R.id.dialog_button_right:
                dismiss();
                break;
        }
    }
}
