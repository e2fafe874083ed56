/*
 * Two-level city picker built on SelectActivity. It loads the top-level city list from the network
 * into the inherited list adapter, then opens a second SelectActivity with the chosen entry's
 * sub-cities. It passes that screen's pick back to its own caller. The cities field keeps the
 * server objects so a clicked row position can be mapped back to that city's children; rows are
 * added in the same order as that list.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torsalor.bean.City;

import app.ui.adapter.TextListAdapter;
import app.data.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends SelectActivity {
    private List<City> cities;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingDialog();
        NetworkManager.getInstance().getCityList(new NetworkManager.Callback<List<City>>() {
            @Override
            public void onSucc(List<City> data) {
                // Replies can arrive after the screen is gone; the destroyed flag stops them from
                // touching the dialog or the adapter.
                if (destroyed) return;
                dismissDialog();
                cities = data;
                List<TextListAdapter.Category> list = new ArrayList<>();
                for (City city : cities) {
                    TextListAdapter.Category category = new TextListAdapter.Category();
                    category.setId(city.getId());
                    category.setName(city.getName());
                    list.add(category);
                }
                // Rows are appended to whatever the adapter already holds, so a row position
                // equals its index in cities only while the adapter starts empty.
                listAdapter.getItems().addAll(list);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg, String data) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, SelectActivity.class);
        intent.putExtra("title", R.string.city);
        ArrayList<TextListAdapter.Category> list = new ArrayList<>();
        City city = cities.get(position);
        TextListAdapter.Category category = new TextListAdapter.Category();
        category.setId(city.getId());
        category.setName(city.getName());
        for (City city1 : city.getCitys()) {
            TextListAdapter.Category category1 = new TextListAdapter.Category();
            category1.setId(city1.getId());
            category1.setName(city1.getName());
            // Each child records the clicked city's Category as its parent, so a picked child
            // carries both levels.
            category1.setParent(category);
            list.add(category1);
        }
        intent.putExtra("data", list);
        // 1016 is the request code that onActivityResult checks before forwarding the pick.
        startActivityForResult(intent, 1016);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1016 == requestCode && Activity.RESULT_OK == resultCode) {
            // The picked Category is passed on unchanged under the same "data" key, and this
            // screen closes so the original caller receives it; a cancelled sub-picker leaves this
            // screen open.
            TextListAdapter.Category category = (TextListAdapter.Category) data.getSerializableExtra("data");
            Intent intent = new Intent();
            intent.putExtra("data", category);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
