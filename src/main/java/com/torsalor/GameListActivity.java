/*
 * Shows a paged, searchable list of games that can be refreshed by pulling down. It works in one
 * of two modes, chosen by a boolean "data" extra. In browse mode, tapping a game opens it. In
 * select mode, tapping toggles a per-item client selection flag, and the add button returns the
 * selected games to the caller. A refresh always reloads page 0 and replaces the items. Loading
 * more requests the next page and appends it. A counter shared by the two paths drops page results
 * that belong to an earlier refresh.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.adapter.GameAdapter;
import com.torsalor.bean.Game;
import com.torsalor.view.SSArrowRefreshHeader;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.util.ArrayList;

public class GameListActivity extends BaseActivity {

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

    @BindView(R.id.search_group)
    public LinearLayout searchGroup;

    @BindView(R.id.search)
    public EditText search;

    @BindView(R.id.dosearch)
    public TextView dosearch;

    @BindView(R.id.list)
    public LRecyclerView list;

    @BindView(R.id.add)
    public TextView add;


    /**
     * Read once in onCreate. It decides how taps behave and whether the add button is visible.
     */
    private boolean isSelectMode = false;

    private GameAdapter adapter;

    /**
     * The last page response. Its current_page and total_pages drive load-more, and it stays null
     * until the first load succeeds.
     */
    private Game.GameList gameList;

    /**
     * Null until the first search. It is sent with every page request, so all pages share the same
     * filter.
     */
    private String keyword;

    /**
     * Raised on each refresh. A load-more compares it with the value it captured when it started,
     * to tell whether its results are stale.
     */
    private int refreshSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_list);

        ButterKnife.bind(this);


        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "思练专场列表", R.color.white)
                , new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , ViewBinder.ItemSpec.EMPTY
                , R.color.color_4490f0
                , titleBar, titleText, titleLeft, titleRight);




        isSelectMode = getIntent().getBooleanExtra("data", false);

        adapter = new GameAdapter(this, isSelectMode);
        LRecyclerViewAdapter  wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Raising the counter makes the results of any load-more still in flight
                        // get thrown away when they arrive.
                        refreshSeq++;
                        NetworkManager.getInstance().getGameList(
                                0
                                , keyword
                                , new NetworkManager.Callback<Game.GameList>() {
                                    @Override
                                    public void onSucc(Game.GameList data) {
                                        if (destroyed) {
                                            return;
                                        }

                                        gameList = data;
                                        // A successful refresh replaces all items. On error the
                                        // old items stay and only the refresh indicator is
                                        // stopped.
                                        adapter.setItems(data.getList());
                                        list.refreshComplete();

                                    }

                                    @Override
                                    public void onError(int code, String msg, String silentMsg) {
                                        if (destroyed) {
                                            return;
                                        }

                                        showShortToastMsg(msg);
                                        list.refreshComplete();
                                    }
                                }
                        );
                    }
                }
        );

        list.setOnLoadMoreListener(
                new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        LoadingFooter.State state = com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list);
                        // Ignores the callback while a page is already loading, so the same page
                        // is not requested twice.
                        if (state == LoadingFooter.State.Loading) {
                            return;
                        }

                        // Pages are counted from 0. With total_pages 3, current page 1 requests
                        // page 2, and current page 2 gives 2 >= 2, so the footer shows the end. A
                        // null gameList, meaning nothing has loaded yet, also counts as the end.
                        if (gameList == null || gameList.getCurrent_page() >= gameList.getTotal_pages() - 1) {

                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        } else {

                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(GameListActivity.this, list, 10, LoadingFooter.State.Loading, null);
                            final int requestSeq = refreshSeq;

                            NetworkManager.getInstance().getGameList(
                                    gameList.getCurrent_page() + 1
                                    , keyword
                                    , new NetworkManager.Callback<Game.GameList>() {
                                        @Override
                                        public void onSucc(Game.GameList data) {
                                            if (destroyed) {
                                                return;
                                            }

                                            // A refresh started while this page was loading has
                                            // already replaced the items. Appending this older
                                            // page would mix it into the new list, so only the
                                            // footer is reset.
                                            if (requestSeq != refreshSeq) {
                                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                                return;
                                            }

                                            gameList = data;
                                            adapter.addItems(data.getList());
                                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                        }

                                        @Override
                                        public void onError(int code, String msg, String silentMsg) {
                                            if (destroyed) {
                                                return;
                                            }

                                            showShortToastMsg(msg);
                                            com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                        }
                                    }
                            );
                        }
                    }
                }
        );

        // Shows the refresh header and runs the refresh listener, which performs the first load.
        // The search button uses the same call.
        list.setRefreshing(true);

        wrapperAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                Game game = adapter.getItems().get(position);
                if (isSelectMode) {

                    // In select mode, tapping only flips the item's selection flag and redraws the
                    // list. Nothing is sent back until the add button is pressed.
                    game.setClientSel(!game.isClientSel());
                    adapter.notifyDataSetChanged();
                } else {

                    Navigator.openGame(GameListActivity.this, game.getId());
                }
            }
        });


        add.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.title_left, R.id.dosearch, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.add:
                // Collects the flagged games among the loaded items. If none are flagged, the user
                // gets a prompt and the screen stays open. Otherwise the list is returned under
                // "data" with RESULT_OK.
                ArrayList<Game> games = new ArrayList<>();
                for (Game game : adapter.getItems()) {
                    if (game.isClientSel()) {

                        games.add(game);
                    }
                }
                if (games.size() == 0) {
                    showShortToastMsg("请选择游戏场次");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("data", games);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;

            case R.id.dosearch:
                // An empty search box gives an empty keyword, not null. The refresh that follows
                // restarts from page 0 with this filter.
                keyword = search.getText().toString();
                list.setRefreshing(true);
                break;
        }
    }

}
