/*
 * Shows the relation between two Mind objects passed in the intent, lets the user change which
 * pair is shown and opens an edit screen for that pair. loadRelation asks NetworkManager for the
 * relation by the two ids and pushes the returned pair into the OKRelationView. The view calls
 * back through RelationListener: refresh re-checks the edit button and loadRelations offers a pick
 * list. motherMind and sonMind are shared by the load callback, the edit click and the pick list,
 * and every return from another screen reloads the relation.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.torsalor.adapter.CompanyMindAdapter;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindRelation;
import com.torsalor.bean.MindRelationType;
import com.torsalor.view.OKRelationView;

import app.ui.adapter.BaseListAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;

import java.util.List;

public class OKRelationActivity extends BaseActivity implements OKRelationView.RelationListener {



    @BindView(R.id.title_left)
    public TextView titleLeft;


    @BindView(R.id.edit)
    public TextView edit;
    /**
     * These start as the intent's mind_mu and mind_zi extras and are then replaced by the pair the
     * server returns.
     */
    private Mind motherMind;
    private Mind sonMind;
    @BindView(R.id.listcontainer)
    public FrameLayout listcontainer;
    private CompanyMindAdapter adapter;
    @BindView(R.id.list)
    public RecyclerView list;
    private MindRelationType relationType;
    @BindView(R.id.ok_relation)
    public OKRelationView okRelation;


    /**
     * A null mind is sent as id 0. Both callbacks dismiss the loading dialog and refresh the edit
     * button, and the error path keeps the previous pair.
     */
    private void loadRelation() {
        showLoadingDialog();
        NetworkManager.getInstance().getMindRelationView(
                motherMind == null ? 0 : motherMind.getId(),
                sonMind == null ? 0 : sonMind.getId(),
                0,
                new NetworkManager.Callback<MindRelation>() {
                    @Override
                    public void onSucc(MindRelation data) {
                        if (destroyed) return;
                        dismissDialog();
                        motherMind = data.getMother_mind();
                        sonMind = data.getSon_mind();
                        okRelation.setPair(motherMind, sonMind);
                        updateEditButton();
                    }

                    @Override
                    public void onError(int errcode, String errmsg, String bizError) {
                        if (destroyed) return;
                        dismissDialog();
                        showShortToastMsg(errmsg);
                        updateEditButton();
                    }
                }
        );
    }


    public void updateEditButton() {
        // Edit is visible only while the view reports that its current pair equals the loaded
        // pair, and INVISIBLE keeps its layout space. The listener reads the fields at click time,
        // so it uses the ids loaded most recently.
        edit.setVisibility(okRelation.isCurrentPair(motherMind, sonMind) ? View.VISIBLE : View.INVISIBLE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openZimu(
                        OKRelationActivity.this,
                        relationType,
                        motherMind == null ? 0 : motherMind.getId(),
                        sonMind == null ? 0 : sonMind.getId()
                );
            }
        });

    }


    @OnClick({R.id.title_left})
    public void onViewClicked() {
        finish();
    }




    @Override
    public void refresh() {
        updateEditButton();
    }

    @Override
    public void loadRelations(final Mind mind, List<Mind> minds, final boolean ordered) {
        // A null or empty list only shows a short toast and leaves the overlay as it was.
        if(minds==null||minds.size()==0)
            showShortToastMsg("暂无关联");
        else {
            list.setAdapter(adapter);
            listcontainer.setVisibility(View.VISIBLE);
            // Tapping the overlay container hides it without changing the pair.
            listcontainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listcontainer.setVisibility(View.GONE);
                }
            });

            adapter.setItems(minds);
            adapter.setListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes the adapter's current items, which are the minds set just
                    // above. The picked mind is paired with the given mind using the order flag
                    // the view passed in.
                    okRelation.setPairOrdered(mind, adapter.getItems().get(position), ordered);
                    listcontainer.setVisibility(View.GONE);
                }
            });
        }



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the request or result code, so the pair is fetched
        // again after any screen returns.
        loadRelation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrelation);
        // The adapter is built before binding, but it is set on the list only when loadRelations
        // receives items.
        adapter = new CompanyMindAdapter(this, false);

        ButterKnife.bind(this);

        list.setLayoutManager(new LinearLayoutManager(this));

        motherMind = (Mind) getIntent().getSerializableExtra("mind_mu");
        sonMind = (Mind) getIntent().getSerializableExtra("mind_zi");
        relationType = (MindRelationType) getIntent().getSerializableExtra("type");

        // The view gets the activity and this listener before loadRelation runs, so its callbacks
        // can reach refresh and loadRelations.
        okRelation.setActivity(this);
        okRelation.setRelationListener(this);
        loadRelation();
    }


}
