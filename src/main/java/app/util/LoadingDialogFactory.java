/*
 * Builds a cancelable loading dialog from the view_loading_dialog layout with LoadingDialogStyle.
 * The dialog shows the message, or hides the text view when the message is null or empty, and it
 * is returned without being shown.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsalor.R;

public class LoadingDialogFactory {
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View ll_view = inflater.inflate(R.layout.view_loading_dialog, null);
        RelativeLayout layout = (RelativeLayout) ll_view.findViewById(R.id.rl_dialog_view);
        TextView tv_text = (TextView) ll_view.findViewById(R.id.tv_loading_text);
        if (!TextUtils.isEmpty(msg)) {
            tv_text.setText(msg);
        } else {
            tv_text.setVisibility(View.GONE);
        }
        Dialog loadingDialog = new Dialog(context, R.style.LoadingDialogStyle);
        loadingDialog.setCancelable(true);
        // Only the rl_dialog_view part of the inflated layout becomes the dialog content, sized to
        // fill the dialog in both directions.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.MATCH_PARENT, 
                     LinearLayout.LayoutParams.MATCH_PARENT));
        
        return loadingDialog;

    }
}
