/*
 * Lets the user pick plants from rows built for every MindType except zs, then hands the picks
 * back to the caller. Each row's checkbox adds or removes its MindType in selectedPlants. The add
 * button sends that list back as the "data" extra with RESULT_OK and closes the screen. The back
 * arrow closes without setting a result.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.game.seat.MindType;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class ZhiwuListActivity extends ShareActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.add)
    public TextView add;

    /**
     * Kept in the order the boxes were checked; the contains checks keep each type in the list at
     * most once.
     */
    private ArrayList<MindType> selectedPlants = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiwulist);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "选择植物", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight
        );
        for (MindType mindType : MindType.values()) {
            if(mindType==MindType.zs){
                continue;
            }
            // Inflated without attaching, then added with explicit params, so each row spans the
            // full width and wraps its height.
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_zhiwusel, group, false);
            group.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView avatar = (ImageView) itemView.findViewById(R.id.avatar);
            TextView text = (TextView) itemView.findViewById(R.id.text);
            CheckBox cb = (CheckBox) itemView.findViewById(R.id.cb);
            avatar.setImageResource(mindType.getIconRes());
            text.setText(mindType.getPlantName());
            // The listener captures this iteration's mindType, so each checkbox updates only its
            // own entry.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        if (!selectedPlants.contains(mindType)) {
                            selectedPlants.add(mindType);
                        }
                    } else {
                        if (selectedPlants.contains(mindType)) {
                            selectedPlants.remove(mindType);
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.title_left, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // An empty selection shows a toast and keeps the screen open.
                if (selectedPlants.size() == 0) {
                    showShortToastMsg("请选择植物");
                    return;
                }
                Intent intent = new Intent();
                // ArrayList and enum values are Serializable, so the whole list travels as a
                // single Serializable extra.
                intent.putExtra("data", selectedPlants);
                setResult(RESULT_OK, intent);
                // falls through to close the screen
            case R.id.title_left:
                finish();
                break;
        }
    }
}
