package com.torsalor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.torsalor.adapter.MessageAdapter;
import com.torsalor.bean.Message;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.SSArrowRefreshHeader;

import app.data.NetworkManager;

import app.binding.AppSession;

import app.im.team.ViewBinder;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity {


    @BindView(R.id.tab)
    public TabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.count_group)
    public LinearLayout countGroup;

    public List<MessageTab> tabs = new ArrayList<>();

    private Map<NetworkManager.Enums.MessageType, TextView> badgeViews = new HashMap<>();
    private Map<NetworkManager.Enums.MessageType, Integer> badgeCounts = new HashMap<>();
    private MessageTab currentTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.mymessage, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, -1, R.string.clear_msg1, R.color.white), R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        badgeListener = new UnreadCountListener() {
            @Override
            public void setCount(NetworkManager.Enums.MessageType type, int count) {
                TextView badge = badgeViews.get(type);
                badgeCounts.put(type, count);
                if(count > 0){
                    badge.setVisibility(View.VISIBLE);
                    String title = "" + count;
                    if(count > 99){
                        title = "99+";
                    }
                    badge.setText(title);
                } else {
                    badge.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void decrementCount(NetworkManager.Enums.MessageType type) {
                Integer count = badgeCounts.get(type);
                if(count != null && count > 0){
                    setCount(type, count - 1);
                }
            }
        };

        for (NetworkManager.Enums.MessageType messageType : NetworkManager.Enums.MessageType.values()) {
            MessageTab tab = new MessageTab(this, messageType, badgeListener);
            tabs.add(tab);

            FrameLayout frameLayout = new FrameLayout(this);
            LinearLayout.LayoutParams alp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            alp.weight = 1;

            TextView badge = new TextView(this);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);

            badge.setBackgroundResource(R.drawable.badge_icon);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setPadding(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
            FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            bp.gravity = Gravity.TOP | Gravity.RIGHT;
            bp.topMargin = ScreenUtil.dip2px(5);
            bp.rightMargin = ScreenUtil.dip2px(5);


            frameLayout.addView(badge, bp);

            countGroup.addView(frameLayout, alp);
            badge.setVisibility(View.INVISIBLE);
            badgeViews.put(messageType, badge);

        }

        viewpager.setAdapter(new MessageTabAdapter(this, tabs));
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = tabs.get(position);
                currentTab.getRecyclerView().setRefreshing(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        refresh();
    }

    private UnreadCountListener badgeListener;

    private void refresh() {
        for (MessageTab tab : tabs) {
            tab.getRecyclerView().setRefreshing(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            if(currentTab != null)
                currentTab.adapter.notifyDataSetChanged();
        }
        if (requestCode == 1021 && resultCode == RESULT_OK) {
            if(currentTab != null)
                currentTab.adapter.notifyDataSetChanged();
        }

    }


    @OnClick({R.id.title_left, R.id.title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                CustomDialog.showResDialog(this, R.string.clear_msg, R.string.clear_msg_info, R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoadingDialog();
                        NetworkManager.getInstance().deleteMessages(NetworkManager.Enums.DeleteMode.clear, 0L, new NetworkManager.Callback<ResponseData>() {
                            @Override
                            public void onSucc(ResponseData data) {
                                dismissDialog();
                                showShortToastMsg(data.getResmsg());
                                refresh();
                            }

                            @Override
                            public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                                dismissDialog();
                                showShortToastMsg(errorMessage);
                            }
                        });
                    }
                }, R.string.cancel, null);
                break;
        }
    }


    public interface UnreadCountListener {
        void setCount(NetworkManager.Enums.MessageType type, int count);
        void decrementCount(NetworkManager.Enums.MessageType type);
    }

    public class MessageTabAdapter extends PagerAdapter {

        private List<MessageTab> tabs;
        private Context context;

        public MessageTabAdapter(Context context, List<MessageTab> tabs) {
            this.context = context;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LRecyclerView recyclerView = tabs.get(position).getRecyclerView();
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(tabs.get(position).getRecyclerView());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getType().label;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public class MessageTab {
        private LRecyclerView recyclerView;
        private MessageAdapter adapter;
        private Message.MessageList messageList;
        private Context context;
        private UnreadCountListener listener;

        private NetworkManager.Enums.MessageType type;

        public MessageTab(Context context, NetworkManager.Enums.MessageType type, UnreadCountListener listener) {
            this.recyclerView = new LRecyclerView(context);
            this.context = context;
            this.type = type;
            this.listener = listener;


            setupList();
        }

        public LRecyclerView getRecyclerView() {
            return recyclerView;
        }

        public NetworkManager.Enums.MessageType getType() {
            return type;
        }


        public void setupList() {
            adapter = new MessageAdapter(context);
            LRecyclerViewAdapter wrapper = new LRecyclerViewAdapter(adapter);
            recyclerView.setRefreshHeader(new SSArrowRefreshHeader(context));
            recyclerView.setAdapter(wrapper);
            wrapper.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(View view, final int position) {
                    Message msg = adapter.getItems().get(position);
                    boolean shouldReport = !msg.isClientReaded() && msg.getStatus() == Message.Status.unread;
                    if (shouldReport && listener != null) {
                        listener.decrementCount(type);
                    }
                    msg.setClientReaded(true);

                    final Intent intent = new Intent(MessageListActivity.this, MessageDetailActivity.class);
                    intent.putExtra("data", msg);
                    startActivityForResult(intent, 1021);
                }

                @Override
                public void onItemLongClick(View view, final int position) {
                    CustomDialog.showResDialog(MessageListActivity.this, R.string.delete_msg, R.string.delete_msg_info, R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showLoadingDialog();
                            Message msg = adapter.getItems().get(position);
                            NetworkManager.getInstance().deleteMessages(NetworkManager.Enums.DeleteMode.delete, msg.getId(), new NetworkManager.Callback<ResponseData>() {
                                @Override
                                public void onSucc(ResponseData data) {
                                    dismissDialog();
                                    showShortToastMsg(data.getResmsg());
                                    recyclerView.setRefreshing(true);
                                }

                                @Override
                                public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                                    dismissDialog();
                                    showShortToastMsg(errorMessage);
                                }
                            });
                        }
                    }, R.string.cancel, null);

                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    NetworkManager.getInstance().loadMessages(type, 0, AppSession.currentUser.getId(), new NetworkManager.Callback<Message.MessageList>() {
                        @Override
                        public void onSucc(Message.MessageList data) {
                            if (getActivity().destroyed) {
                                return;
                            }

                            messageList = data;
                            adapter.setItems(data.getMessages());
                            recyclerView.refreshComplete();

                            if(listener != null)
                                listener.setCount(type, data.getUnread_count());
                        }

                        @Override
                        public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                            if (getActivity().destroyed) {
                                return;
                            }
                            showShortToastMsg(errorMessage);
                            recyclerView.refreshComplete();
                        }
                    });
                }
            });
            recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                    if (state == LoadingFooter.State.Loading) {
                        return;
                    }
                    if (messageList == null || messageList.getCurrent_page() >= messageList.getTotal_pages() - 1) {
                        RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                        return;
                    }

                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, 10, LoadingFooter.State.Loading, null);
                    NetworkManager.getInstance().loadMessages(type, messageList.getCurrent_page() + 1, AppSession.currentUser.getId(), new NetworkManager.Callback<Message.MessageList>() {
                        @Override
                        public void onSucc(Message.MessageList data) {
                            if (getActivity().destroyed) {
                                return;
                            }


                            messageList = data;
                            adapter.addItems(data.getMessages());
                            RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);

                            if(listener != null)
                                listener.setCount(type, data.getUnread_count());
                        }

                        @Override
                        public void onError(int code, String errorMessage, String responseBodyExcerpt) {
                            if (getActivity().destroyed) {
                                return;
                            }
                            showShortToastMsg(errorMessage);
                            RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                        }
                    });
                }
            });
        }

        final MessageListActivity getActivity() {
            return MessageListActivity.this;
        }


    }
}
