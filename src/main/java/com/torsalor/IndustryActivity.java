/*
 * Two-step industry picker built on SelectActivity. onCreate loads the top-level industries, held
 * as City objects, and appends them to the list as categories. Tapping one opens another
 * SelectActivity with that industry's sub-entries. The category chosen there is passed straight
 * back to this activity's caller as the "data" extra, and this screen closes.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torsalor.bean.City;

import app.data.NetworkManager;
import app.ui.adapter.TextListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业
 */
public class IndustryActivity extends SelectActivity {
    private List<City> cities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingDialog();
        NetworkManager.getInstance().getIndustries(new NetworkManager.Callback<List<City>>() {
            @Override
            public void onSucc(List<City> data) {
                // A reply after the screen is gone is dropped. On error only a toast is shown and
                // the list stays as it was.
                if (destroyed)
                    return;

                dismissDialog();
                cities=data;
                List<TextListAdapter.Category> catelist=new ArrayList<>();
                for (City c:cities){
                    TextListAdapter.Category category=new TextListAdapter.Category();
                    category.setId(c.getId());
                    category.setName(c.getName());
                    catelist.add(category);
                }
                // Categories are appended in the same order as cities, which lets onItemClick use
                // the tapped position as an index into cities.
                listAdapter.getItems().addAll(catelist);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message, String extra) {
                if (destroyed)
                    return;
                dismissDialog();

                showShortToastMsg(message);
            }
        });
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent=new Intent(this,SelectActivity.class);
        intent.putExtra("title",R.string.industry);

        List<TextListAdapter.Category> catelist=new ArrayList<>();
        // Sub-entries come from getCitys of the tapped industry and are copied into serializable
        // categories for the child screen.
        for (City c:cities.get(pos).getCitys()){
            TextListAdapter.Category category=new TextListAdapter.Category();
            category.setId(c.getId());
            category.setName(c.getName());
            catelist.add(category);
        }
        intent.putExtra("data",(ArrayList<TextListAdapter.Category>)catelist);

        startActivityForResult(intent,1017);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // Only the sub-picker's request code 1017 with RESULT_OK closes this screen. A cancelled
        // sub-pick leaves the top-level list open.
        if (requestCode==1017){
            if (resultCode==RESULT_OK){
                TextListAdapter.Category cate=(TextListAdapter.Category)data.getSerializableExtra("data");
                Intent intent=new Intent();
                intent.putExtra("data",cate);
                setResult(RESULT_OK,intent);
                finish();
            }
        }

    }
}
