/* Stand-in for the NetEase demo's NoDisturbActivity (not served): the no-disturb switch and its start and end times
 * (layouts no_disturb_activity and no_disturb_footer, through the app's bindings), from the config given. Leaving
 * the screen returns RESULT_OK with "EXTRA_ISCHECKED", "EXTRA_START_TIME" and "EXTRA_END_TIME" ("HH:mm"). */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.binding2.NoDisturbActivityBinding;
import app.ui.binding2.NoDisturbFooterBinding;

public class NoDisturbActivity extends UI {
    public static final String EXTRA_ISCHECKED = "EXTRA_ISCHECKED";
    public static final String EXTRA_START_TIME = "EXTRA_START_TIME";
    public static final String EXTRA_END_TIME = "EXTRA_END_TIME";

    private CheckBox toggle;
    private NoDisturbFooterBinding footer;

    public static void startActivityForResult(Context context, StatusBarNotificationConfig config, String title,
                                              int requestCode) {
        Intent intent = new Intent(context, NoDisturbActivity.class);
        intent.putExtra(EXTRA_ISCHECKED, config != null && config.downTimeToggle);
        intent.putExtra(EXTRA_START_TIME, config == null || config.downTimeBegin == null ? "22:00" : config.downTimeBegin);
        intent.putExtra(EXTRA_END_TIME, config == null || config.downTimeEnd == null ? "08:00" : config.downTimeEnd);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoDisturbActivityBinding binding = NoDisturbActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("免打扰");
        toggle = new CheckBox(this);
        toggle.setText("开启免打扰");
        toggle.setChecked(getIntent().getBooleanExtra(EXTRA_ISCHECKED, false));
        footer = NoDisturbFooterBinding.inflate(getLayoutInflater(), binding.noDisturbList, false);
        footer.startTimeValue.setText(getIntent().getStringExtra(EXTRA_START_TIME));
        footer.endTimeValue.setText(getIntent().getStringExtra(EXTRA_END_TIME));
        footer.timeLayout.setVisibility(toggle.isChecked() ? View.VISIBLE : View.GONE);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                footer.timeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        pickTimeOn(footer.startTimeLayout, footer.startTimeValue);
        pickTimeOn(footer.endTimeLayout, footer.endTimeValue);
        binding.noDisturbList.addHeaderView(toggle);
        binding.noDisturbList.addFooterView(footer.getRoot());
        binding.noDisturbList.setAdapter(new ArrayAdapter<String>(this, 0, new ArrayList<String>()));
    }

    private void pickTimeOn(View row, final TextView value) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] hm = value.getText().toString().split(":");
                new TimePickerDialog(NoDisturbActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        value.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
                    }
                }, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), true).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ISCHECKED, toggle.isChecked())
                .putExtra(EXTRA_START_TIME, footer.startTimeValue.getText().toString())
                .putExtra(EXTRA_END_TIME, footer.endTimeValue.getText().toString()));
        super.onBackPressed();
    }
}
