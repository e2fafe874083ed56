/*
 * Inflates the event layout without attaching it to a parent, binds its annotated views through
 * ButterKnife, and returns that view as the fragment's whole content.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamelia.core.BaseFragment;
import com.torsalor.R;

public class EventDetailFragment extends BaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, null);
        ButterKnife.bind(this, view);

        return view;
    }

}
