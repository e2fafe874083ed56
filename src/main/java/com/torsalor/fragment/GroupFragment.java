/*
 * Inflates the fragment_ss layout, binds its title-bar views through ButterKnife, and fills that
 * bar with the ss title in white, an empty left slot, a plus icon on the right, and the
 * color_4490f0 background.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseFragment;
import com.torsalor.R;

import app.im.team.ViewBinder;

public class GroupFragment extends BaseFragment {


    @BindView(R.id.title_bar)
    public LinearLayout       titleBar;
    @BindView(R.id.title_text)
    public TextView           titleText;
    @BindView(R.id.title_left)
    public TextView           titleLeft;
    @BindView(R.id.title_right)
    public TextView           titleRight;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss, null);
        ButterKnife.bind(this, view);

        // The icon, string and colour arguments of each ItemSpec sit in fixed slots, and -1 fills
        // each slot that has no resource, as with the missing icon on the title and the missing
        // text on the plus item.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.ss, R.color.white), ViewBinder.ItemSpec.EMPTY,
                new ViewBinder.ItemSpec(true, R.mipmap.nav_plus_white, -1, -1), R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        return view;
    }

}
