/*
 * Shows a list of Mind items that the caller passes in under the "data" extra. The list is filled
 * once in onCreate through RelMindAdapter, which the LRecyclerView sees through its wrapper
 * adapter. The back button and the left title item both finish the screen through goBack.
 */
package com.torsalor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.adapter.RelMindAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class RelMindsActivity extends BaseActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.list)
    public LRecyclerView list;

    private void goBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @OnClick({R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                goBack();
                break;
        }
    }

    /**
     * The adapter and data belong to this activity only; mMinds holds whatever the launching
     * intent carried.
     */
    private RelMindAdapter mAdapter;
    private ArrayList<Mind> mMinds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relminds);
        ButterKnife.bind(this);
        // The cast requires the caller to put an ArrayList of Mind under "data"; any other
        // serializable type there fails with ClassCastException.
        mMinds = (ArrayList<Mind>) getIntent().getSerializableExtra("data");

        // Title in the middle, a back icon on the left and nothing on the right; the left item
        // reaches onClick as title_left.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.rel_mind, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        mAdapter = new RelMindAdapter(this);
        // The list receives the LRecyclerViewAdapter wrapper, while data is always given to mAdapter itself.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setItems(mMinds);
    }
}
