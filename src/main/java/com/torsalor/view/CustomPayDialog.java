/*
 * Dialog with an input field, a price label, content text and one button, laid out from
 * custompaydialog and bound with ButterKnife. It wires only its close icon, which dismisses it.
 * Callers fill the public fields and attach any input or button listeners themselves.
 */
package com.torsalor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.R;

public class CustomPayDialog extends Dialog {

    @BindView(R.id.dialog_close)
    public ImageView  dialogClose;
    @BindView(R.id.input)
    public EditText   input;
    @BindView(R.id.price)
    public TextView   price;
    @BindView(R.id.dialog_content)
    public TextView   dialogContent;
    @BindView(R.id.dialog_button_left)
    public Button     dialogButtonLeft;
    @BindView(R.id.dialog_button_group)
    public LinearLayout dialogButtonGroup;

    public CustomPayDialog(Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.custompaydialog);
        ButterKnife.bind(this);

        // The listener can only be set after binding, since dialogClose is null until
        // ButterKnife.bind runs.
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomPayDialog.this.dismiss();
            }
        });
    }
}
