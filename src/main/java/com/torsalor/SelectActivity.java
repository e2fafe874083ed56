/*
 * Shows a list of items passed in the "data" extra, under a title string resource taken from the
 * "title" extra. It returns the tapped item to the caller under "data" with RESULT_OK. The
 * activity itself serves as the adapter's click listener.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;

import app.im.team.ViewBinder;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.TextListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener{
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.list)
    public RecyclerView list;

    public TextListAdapter listAdapter;
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) listAdapter.getItems().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        if(v.getId() == R.id.title_left) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        ButterKnife.bind(this);
        // Falls back to 0 when the extra is missing; the value is passed on as the title's
        // resource id.
        int title = getIntent().getIntExtra("title", 0);
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),
                new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);
        listAdapter = new TextListAdapter(this);
        list.setAdapter(listAdapter) ;
        ArrayList data = (ArrayList) getIntent().getSerializableExtra("data");
        // A null or empty extra leaves the list empty; otherwise the items are appended to the
        // adapter's own list and a redraw is requested.
        if(data != null && data.size() > 0) {
            listAdapter.getItems().addAll(data);
            listAdapter.notifyDataSetChanged();
        }
        listAdapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
    }
}
