/* Stand-in for the NetEase UIKit's CustomAlertDialog (not served): a dialog listing the items added to it; a tap
 * closes it and runs the item's listener. */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertDialog extends AlertDialog {
    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final List<String> titles = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public CustomAlertDialog(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                listeners.get(position).onClick();
            }
        });
        setView(list);
        setCanceledOnTouchOutside(true);
    }

    public void addItem(String title, onSeparateItemClickListener listener) {
        titles.add(title);
        listeners.add(listener);
        adapter.notifyDataSetChanged();
    }

    public void clearData() {
        titles.clear();
        listeners.clear();
        adapter.notifyDataSetChanged();
    }
}
