/*
 * Drives a ranking screen of mind-map statistics that shows either group rows or user rows, by
 * score or by count, as chosen by StatType. setupList installs the headers, one adapter, the
 * refresh listener and the paged load-more handler, and then starts refreshing. loadMindParam
 * fetches the formula and, when trial is enabled, wires the shisuan toggle. setupFilter fills a
 * filter panel whose confirm rebuilds the parameter arrays. The parameter arrays and the latest
 * statistics are shared state: the refresh listeners read them through the static accessors, their
 * callbacks write statistics back, and load-more pages on from those statistics.
 */
package com.torsalor.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.torsalor.CompanyMindListActivity;
import com.torsalor.R;
import com.torsalor.bean.Group;
import com.torsalor.bean.MindParam;
import com.torsalor.bean.User;

import com.bumptech.glide.Glide;
import app.util.DecimalUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SearchListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MindStaContainer {
    /**
     * setupList sets these header labels, and t2 is hidden outside group mode.
     */
    @BindView(R.id.t1)
    public TextView t1;
    @BindView(R.id.t2)
    public TextView t2;
    @BindView(R.id.t3)
    public TextView t3;

    /**
     * A refresh replaces the rows with page 0, and load-more appends the next page.
     */
    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * GroupStatCallback or UserStatCallback fills the date and the two totals. shisuanButton
     * appears only when the loaded MindParam enables trial.
     */
    @BindView(R.id.shisuan_time)
    public TextView shisuanTime;
    @BindView(R.id.shisuan_c1)
    public TextView shisuanC1;
    @BindView(R.id.shisuan_c2)
    public TextView shisuanC2;
    @BindView(R.id.shisuan_button)
    public TextView shisuanButton;

    /**
     * The formula block is visible only for score types, and loadMindParam builds its content.
     */
    @BindView(R.id.gongshi_title)
    public TextView gongshiTitle;
    @BindView(R.id.gongshi_content)
    public TextView gongshiContent;
    @BindView(R.id.gongshi_group)
    public LinearLayout gongshiGroup;

    /**
     * These are fixed at construction. companyId goes into every request, and orgCode goes into
     * MindParam and user statistics requests.
     */
    private BaseActivity activity;
    private long companyId;
    private String orgCode;
    private StatType statType;

    public View rootView;

    /**
     * setupList creates only one adapter, so groupAdapter stays null in user mode and userAdapter
     * stays null in group mode.
     */
    private GroupListAdapter groupAdapter;
    private Group.GroupMindStatistics groupStatistics;
    /**
     * Readers cast these slots by position, slots 0 and 3 to Integer and slots 1 and 2 to String.
     * A value of -1 in slot 0 means no type filter.
     */
    private Object[] groupParams = new Object[]{-1, "", "", 0}; // type, keyword, company filter text, trial flag

    private UserListAdapter userAdapter;
    private User.UserMindStatistics userStatistics;
    /**
     * The shisuan toggle writes slot 3 of this array and of groupParams together.
     */
    private Object[] userParams = new Object[]{-1, "", "", 0}; // type, keyword, company filter text, trial flag

    public MindStaContainer(StatType statType, BaseActivity activity, long companyId, String orgCode) {
        this.statType = statType;
        this.activity = activity;
        this.companyId = companyId;
        this.orgCode = orgCode;
    }

    // Static accessors used by the refresh listeners and their callbacks.
    public static BaseActivity getActivity(MindStaContainer container) {
        return container.activity;
    }

    /**
     * This returns the live array and not a copy, so the toggle's in-place write to slot 3 is seen
     * by the next refresh.
     */
    public static Object[] getGroupParams(MindStaContainer container) {
        return container.groupParams;
    }

    public static Object[] setGroupParams(MindStaContainer container, Object[] groupParams) {
        container.groupParams = groupParams;
        return groupParams;
    }

    public static Object[] getUserParams(MindStaContainer container) {
        return container.userParams;
    }

    public static Object[] setUserParams(MindStaContainer container, Object[] userParams) {
        container.userParams = userParams;
        return userParams;
    }

    public static long getCompanyId(MindStaContainer container) {
        return container.companyId;
    }

    public static GroupListAdapter getGroupAdapter(MindStaContainer container) {
        return container.groupAdapter;
    }

    public static Group.GroupMindStatistics getGroupStatistics(MindStaContainer container) {
        return container.groupStatistics;
    }

    /**
     * The refresh callback stores page 0 here, which becomes the reference the group load-more
     * handler checks before appending.
     */
    public static Group.GroupMindStatistics setGroupStatistics(MindStaContainer container, Group.GroupMindStatistics statistics) {
        container.groupStatistics = statistics;
        return statistics;
    }

    public static UserListAdapter getUserAdapter(MindStaContainer container) {
        return container.userAdapter;
    }

    public static String getOrgCode(MindStaContainer container) {
        return container.orgCode;
    }

    public static User.UserMindStatistics getUserStatistics(MindStaContainer container) {
        return container.userStatistics;
    }

    public static User.UserMindStatistics setUserStatistics(MindStaContainer container, User.UserMindStatistics statistics) {
        container.userStatistics = statistics;
        return statistics;
    }

    /**
     * Two flags come from statType: qiyejifen and quanyuanjifen are score types, and qiyejifen and
     * qiyeshuliang are group types. Each call builds a new adapter and new listeners.
     */
    public void setupList() {
        boolean isScore = statType == StatType.qiyejifen || statType == StatType.quanyuanjifen;
        boolean isGroup = statType == StatType.qiyejifen || statType == StatType.qiyeshuliang;
        // For example, qiyeshuliang gives isScore false and isGroup true, so the formula block is
        // hidden and t2 is shown.
        gongshiGroup.setVisibility(isScore ? View.VISIBLE : View.GONE);
        t2.setVisibility(!isGroup ? View.GONE : View.VISIBLE);
        gongshiTitle.setText("本部落脑图积分计算公式:");

        // In the count types this call does nothing.
        loadMindParam();

        if (isGroup) {
            if (isScore) {
                t1.setText("企业群脑图积分排名");
                t2.setText("脑图积分");
                t3.setText("人均脑图积分");
            } else {
                t1.setText("企业群脑图总数排名");
                t2.setText("脑图总数");
                t3.setText("人均脑图数");
            }

            // The library adapter wraps groupAdapter, and click positions index directly into
            // groupAdapter's items.
            groupAdapter = new GroupListAdapter(activity, statType);
            com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(groupAdapter);
            list.setRefreshHeader(new SSArrowRefreshHeader(activity));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Group group = groupAdapter.getItems().get(position);
                    // A tap opens the group's team session by its im_team_id.
                    Navigator.openTeamSession(false, group.getIm_team_id(), activity);
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
            list.setAdapter(adapter);
            list.setLayoutManager(new LinearLayoutManager(activity));

            // isScore decides which totals the callback writes into shisuanC1 and shisuanC2.
            list.setOnRefreshListener(new GroupRefreshListener(this, isScore));

            list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // While a page request is in flight the footer shows Loading, and returning
                    // here keeps requests to one at a time.
                    if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading)
                        return;

                    // Pages count from 0, since a refresh asks for page 0. For example, with
                    // total_pages 3 and current_page 2, the check 2 >= 2 shows the end footer. A
                    // null value means no refresh has answered yet, so there is nothing to page
                    // from.
                    if (groupStatistics == null || groupStatistics.getCurrent_page() >= groupStatistics.getTotal_pages() - 1) {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        return;
                    }

                    // The footer is set to Loading before the request, so the check above turns
                    // away repeated triggers.
                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(activity, list, 10, LoadingFooter.State.Loading, null);
                    // This keeps a reference to the statistics this page extends, and onSucc
                    // compares against it.
                    final Group.GroupMindStatistics requested = groupStatistics;
                    NetworkManager.getInstance()
                            .getGroupMindStatistics(groupStatistics.getCurrent_page() + 1, (Integer) groupParams[0], (String) groupParams[1], companyId,
                                    (String) groupParams[2], (Integer) groupParams[3], new NetworkManager.Callback<Group.GroupMindStatistics>() {
                                @Override
                                public void onSucc(Group.GroupMindStatistics stat) {
                                    if (activity.destroyed) return;
                                    // A refresh that answered first has replaced the statistics.
                                    // This older page is dropped, so no stale rows are appended.
                                    if (requested != groupStatistics) {
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                        return;
                                    }
                                    // The new page becomes the base for the next load-more, so
                                    // current_page moves up by one on each accepted answer.
                                    groupStatistics = stat;
                                    groupAdapter.addItems(stat.getList());
                                    // The footer returns to Normal after an append, a drop or an
                                    // error, so load-more can fire again.
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }

                                @Override
                                public void onError(int code, String msg, String detail) {
                                    if (activity.destroyed) return;
                                    activity.showShortToastMsg(msg);
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }
                            });
                }
            });
        } else {
            // User mode keeps t2 hidden and labels only t1 and t3, matching rows that hide value1.
            if (isScore) {
                t1.setText("全员脑图积分排名");
                t3.setText("脑图积分");
            } else {
                t1.setText("全员脑图总数排名");
                t3.setText("脑图总数");
            }

            // The user adapter is wired the same way as the group one, with clicks indexing into
            // userAdapter's items.
            userAdapter = new UserListAdapter(activity, statType);
            com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter adapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(userAdapter);
            list.setRefreshHeader(new SSArrowRefreshHeader(activity));
            list.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    User user = userAdapter.getItems().get(position);
                    // A tap opens the user's space by user id.
                    Navigator.openUserSpaceById(activity, user.getId());
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
            list.setLayoutManager(new LinearLayoutManager(activity));

            list.setOnRefreshListener(new UserRefreshListener(this, isScore));

            list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading)
                        return;

                    // This applies the same end-of-pages rule as group mode, using userStatistics.
                    if (userStatistics == null || userStatistics.getCurrent_page() >= userStatistics.getTotal_pages() - 1) {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                        return;
                    }

                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(activity, list, 10, LoadingFooter.State.Loading, null);
                    // This is the reference snapshot for the stale-page check in onSucc.
                    final User.UserMindStatistics requested = userStatistics;
                    // The argument order differs from the group call: the keyword comes before the
                    // type, then a fixed 0, then company text, orgCode, trial flag and companyId.
                    // UserRefreshListener uses the same order with page 0.
                    NetworkManager.getInstance().getUserMindStatistics(userStatistics.getCurrent_page() + 1, (String) userParams[1], (Integer) userParams[0],
                            0, (String) userParams[2], orgCode, (Integer) userParams[3], companyId, new NetworkManager.Callback<User.UserMindStatistics>() {
                                @Override
                                public void onSucc(User.UserMindStatistics statistics) {
                                    if (activity.destroyed) return;
                                    // A refresh answered since this request began, so this page
                                    // belongs to older statistics and is not appended.
                                    if (requested != userStatistics) {
                                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                        return;
                                    }
                                    userStatistics = statistics;
                                    userAdapter.addItems(statistics.getList());
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }

                                @Override
                                public void onError(int code, String msg, String detail) {
                                    if (activity.destroyed) return;
                                    activity.showShortToastMsg(msg);
                                    com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                                }
                            });
                }
            });
        }

        // This runs last, once the adapter and the refresh listener are installed.
        list.setRefreshing(true);
    }

    /**
     * Only the score types fetch MindParam, so the count types skip both the request and the
     * loading dialog.
     */
    public void loadMindParam() {
        boolean isScore = statType == StatType.qiyejifen || statType == StatType.quanyuanjifen;
        if (isScore) {
            // Both callbacks dismiss the dialog unless the activity is already destroyed.
            activity.showLoadingDialog();

            NetworkManager.getInstance().getMindParam(companyId, orgCode, new NetworkManager.Callback<MindParam>() {
                @Override
                public void onSucc(MindParam mindParam) {
                    if (activity.destroyed) return;
                    activity.dismissDialog();

                    // The formula text is built from the five MindParam coefficients x, y, z, f
                    // and t, each formatted by DecimalUtils.formatDouble.
                    String text = "∑普通企业脑图OK值×" + DecimalUtils.formatDouble(mindParam.getX()) + " OK元"
                            + "+∑互联脑图OK值×" + DecimalUtils.formatDouble(mindParam.getY()) + " OK元"
                            + "+∑决策脑图OK值×" + DecimalUtils.formatDouble(mindParam.getZ()) + " OK元"
                            + "+∑发行脑图发行总额×" + DecimalUtils.formatDouble(mindParam.getF()) + " OK元"
                            + "+∑特奖脑图OK值×" + DecimalUtils.formatDouble(mindParam.getT()) + " OK元";

                    gongshiContent.setText(text);

                    // Only an is_trial_enabled value of 1 shows shisuanButton and makes the
                    // formula block clickable. Any other value leaves both as they were.
                    boolean isS = mindParam.getIs_trial_enabled() == 1;

                    if (isS) {
                        shisuanButton.setVisibility(View.VISIBLE);
                        shisuanButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag is read from the group array's slot 3, and its opposite
                                // is written to both arrays in place. For example, a flag of 0
                                // gives b false, both slots become 1, the list refreshes with
                                // trial on, and the button text switches.
                                boolean b = (Integer) groupParams[3] == 1;
                                groupParams[3] = !b ? 1 : 0;
                                userParams[3] = !b ? 1 : 0;
                                // The refresh listener re-reads the arrays, so the new flag goes
                                // into the next page-0 request.
                                list.setRefreshing(true);
                                // A flag of 1 selects the first label, and 0 selects the second.
                                shisuanButton.setText((Integer) groupParams[3] == 1 ? "取消试算" : "试算");
                            }
                        });

                        gongshiGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap opens the formula settings screen for this company.
                                Navigator.openGongshiSet(activity, companyId);
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String msg, String detail) {
                    if (activity.destroyed) return;
                    activity.dismissDialog();
                    activity.showShortToastMsg(msg);
                }
            });
        }
    }

    /**
     * This fills the caller's filter views from the current arrays and wires them. No request is
     * made until confirm.
     */
    public void setupFilter(final FilterViews filterViews) {
        boolean isScore = statType == StatType.qiyejifen || statType == StatType.quanyuanjifen;
        boolean isGroup = statType == StatType.qiyejifen || statType == StatType.qiyeshuliang;

        filterViews.getFilterPanel().setVisibility(View.VISIBLE);
        // The hint and the type label follow the mode, using the same isGroup rule as setupList.
        filterViews.getSearchInput().setHint(isGroup ? "群名称" : "用户昵称、手机号");
        // The keyword field is prefilled from the active mode's array, so reopening shows the last
        // confirmed keyword.
        filterViews.getSearchInput().setText((String) (isGroup ? groupParams[1] : userParams[1]));
        filterViews.getTypeLabel().setText(isGroup ? "群类型" : "用户类型");

        final List<SearchListAdapter.SearchOption> options = new ArrayList<>();
        final SearchListAdapter searchAdapter = new SearchListAdapter(activity, options);
        filterViews.getGridView().setAdapter(searchAdapter);
        filterViews.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long itemId) {
                SearchListAdapter.SearchOption selected = (SearchListAdapter.SearchOption) searchAdapter.getItem(pos);
                // Tapping the selected option again clears the selection, which makes confirm
                // write -1 to slot 0.
                if (searchAdapter.getSelected() == selected)
                    searchAdapter.setSelected(null);
                else
                    searchAdapter.setSelected(selected);
            }
        });

        // Both modes offer the values -1, 0 and 1 for slot 0, and only the labels differ.
        if (isGroup) {
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "不限";
                }

                @Override
                public int getValue() {
                    return -1;
                }
            });
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "员工群";
                }

                @Override
                public int getValue() {
                    return 0;
                }
            });
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "客户群";
                }

                @Override
                public int getValue() {
                    return 1;
                }
            });
        } else {
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "不限";
                }

                @Override
                public int getValue() {
                    return -1;
                }
            });
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "员工";
                }

                @Override
                public int getValue() {
                    return 0;
                }
            });
            options.add(new SearchListAdapter.SearchOption() {
                @Override
                public String getText() {
                    return "客户";
                }

                @Override
                public int getValue() {
                    return 1;
                }
            });
        }

        // The company button is handed to the picker, and its text is read into slot 2 on confirm.
        filterViews.getCompanyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyMindListActivity.showDatePicker(activity, filterViews.getCompanyButton());
            }
        });

        filterViews.getResetButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the views and both arrays but keeps each trial flag. It starts no
                // refresh, so the rows change only on confirm or on the next refresh.
                searchAdapter.setSelected(null);
                filterViews.getCompanyButton().setText("");
                filterViews.getSearchInput().setText("");
                groupParams = new Object[]{-1, "", "", groupParams[3]};
                userParams = new Object[]{-1, "", "", userParams[3]};
            }
        });

        filterViews.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both arrays get the same filter values whatever the mode, and each keeps its own
                // trial flag. New arrays replace the old ones, and the accessors return the new
                // arrays to the refresh listeners.
                groupParams = new Object[]{
                        (searchAdapter.getSelected() == null ? -1 : searchAdapter.getSelected().getValue()),
                        filterViews.getSearchInput().getText().toString(),
                        filterViews.getCompanyButton().getText(),
                        groupParams[3]};
                userParams = new Object[]{
                        (searchAdapter.getSelected() == null ? -1 : searchAdapter.getSelected().getValue()),
                        filterViews.getSearchInput().getText().toString(),
                        filterViews.getCompanyButton().getText(),
                        userParams[3]};

                // The list refreshes from page 0 with the new filters before the panel is hidden.
                list.setRefreshing(true);

                filterViews.getFilterPanel().setVisibility(View.GONE);
            }
        });

        // With a click listener set, the panel consumes taps inside it, so they do not reach the
        // views beneath.
        filterViews.getFilterPanel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Group rows show the name, the total in value1 and the per-person value in value2, using
     * scores or counts according to statType.
     */
    public static class GroupListAdapter extends BaseListAdapter<Group> {
        private LayoutInflater inflater;
        private StatType statType;

        public GroupListAdapter(Context context, StatType statType) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.statType = statType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both adapters inflate the same item layout, and group rows hide title2.
            ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_qiye_tj, parent, false));
            holder.title2.setVisibility(View.GONE);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
            Group group = getItems().get(position);

            ViewHolder holder = (ViewHolder) holder0;

            // An empty avatar URL loads no image and clears the recycled row's picture.
            if (!TextUtils.isEmpty(group.getAvatar())) {
                Glide.with(context)
                        .load(group.getAvatar())
                        .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                        .into(holder.avatar);
            } else {
                Glide.with(context).load((String) null).into(holder.avatar);
            }

            holder.title.setText(group.getName());

            // Only qiyejifen shows scores. Any other type given to this adapter shows counts.
            if (statType == StatType.qiyejifen) {
                holder.value1.setText(group.getTotal_mind_score() + "");
                holder.value2.setText(group.getAvg_mind_score() + "");
            } else {
                holder.value1.setText(group.getTotal_mind_count() + "");
                holder.value2.setText(group.getAvg_mind_count() + "");
            }
        }
    }

    /**
     * User rows show the nickname, the department in title2, and the score or count in value2.
     */
    public static class UserListAdapter extends BaseListAdapter<User> {
        private LayoutInflater inflater;
        private StatType statType;

        public UserListAdapter(Context context, StatType statType) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.statType = statType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_qiye_tj, parent, false));
            // User rows hide value1, matching the hidden t2 header in user mode.
            holder.value1.setVisibility(View.GONE);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, int i) {
            User user = getItems().get(i);

            ViewHolder holder = (ViewHolder) holder0;

            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(context)
                        .load(user.getAvatar())
                        .transform(new CircleTransformation(context, 0, context.getResources().getColor(R.color.white)))
                        .into(holder.avatar);
            } else {
                Glide.with(context).load((String) null).into(holder.avatar);
            }

            holder.title.setText(user.getNickname());
            // Concatenating with an empty string turns a null department into the text null
            // instead of throwing.
            holder.title2.setText(user.getDept_name() + "");

            // Only quanyuanjifen shows the score, and any other type shows the count.
            if (statType == StatType.quanyuanjifen) {
                holder.value2.setText(user.getMind_score() + "");
            } else {
                holder.value2.setText(user.getMind_count() + "");
            }
        }
    }

    /**
     * Both adapters share this holder. The constructor binds its five views through the generated
     * binder for this class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.title2)
        public TextView title2;
        @BindView(R.id.value1)
        public TextView value1;
        @BindView(R.id.value2)
        public TextView value2;
        @BindView(R.id.avatar)
        public ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every method derives the same two flags from this enum: the score types are qiyejifen and
     * quanyuanjifen, and the group types are qiyejifen and qiyeshuliang.
     */
    public static enum StatType {
        qiyejifen, quanyuanjifen, qiyeshuliang, quanyuanshuliang
    }

    /**
     * The host supplies these views so setupFilter can wire a panel it does not own. setupFilter
     * calls all seven getters, so none may return null.
     */
    public interface FilterViews {
        LinearLayout getFilterPanel();

        TextView getTypeLabel();

        TextView getSearchInput();

        TextView getCompanyButton();

        GridView getGridView();

        TextView getResetButton();

        TextView getConfirmButton();

    }
}
