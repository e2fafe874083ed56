/*
 * Connects a MiddleView's layout to the target's fields and click handler, and later undoes both.
 * The constructor resolves each resource id through the Finder against source and writes the view
 * into a field on target; nine of these views are also kept in private fields and given a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this in a fixed
 * order: it nulls the target's view fields, detaches the nine listeners through the private
 * copies, and finally clears target, so a binding can be unbound only once and a second call
 * throws IllegalStateException.
 */
package app.game.seat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.game.GameResultView;
import com.torsalor.game.MiddleView;
import com.torsalor.view.GamePlayButton2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * MiddleView 的 ButterKnife 生成绑定壳子。
 *
 *  - 控件以字段形式挂在 target 对象上，业务代码直接访问 target.xxx
 *  - 点击事件 handler 在 MiddleView#onViewClicked 里，绑定时挂到具体 View 上
 */
public class GameViewBinding<T extends MiddleView> implements Unbinder {
    /**
     * Set once in the constructor and cleared as the last step of unbind; the null check at the
     * top of unbind relies on it, so a non-null value means the target's fields are still bound
     * and the listeners still attached.
     */
    public T target;
    /**
     * Private copies of the nine views that get click listeners, needed because unbind nulls the
     * matching target fields first; these copies are then the only references this binding has for
     * calling setOnClickListener(null) on each view.
     */
    private View nltView;
    private View jxrAvatarView;
    private View jxrGroupView;
    private View turnView;
    private View roolView;
    private View historyView;
    private View shareView;
    private View chongzhiView;
    private View addView;

    /**
     * Binds in one pass and expects every listed id to exist in whatever source the given Finder
     * searches. A missing id or a view of the wrong class throws IllegalStateException partway
     * through, leaving fields and listeners set before that point in place while no binding object
     * is returned, so they cannot later be unbound through it.
     */
    public GameViewBinding(T target, Finder finder, Object source) {
        // The anonymous listeners below capture the target parameter, not this field, so they keep
        // calling this same object even after unbind clears the field.
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one call; the quoted text names
        // the field in the exception thrown when the id is absent or the view is not an ImageView.
        // The twelve c-prefixed images get no listener, and every field written here must be
        // accessible from this package.
        target.cQsj = finder.findRequiredViewAsType(source, R.id.c_qsj, "field 'cQsj'", ImageView.class);
        target.cZl = finder.findRequiredViewAsType(source, R.id.c_zl, "field 'cZl'", ImageView.class);
        target.cLxh = finder.findRequiredViewAsType(source, R.id.c_lxh, "field 'cLxh'", ImageView.class);
        target.cXrk = finder.findRequiredViewAsType(source, R.id.c_xrk, "field 'cXrk'", ImageView.class);
        target.cFlc = finder.findRequiredViewAsType(source, R.id.c_flc, "field 'cFlc'", ImageView.class);
        target.cPgy = finder.findRequiredViewAsType(source, R.id.c_pgy, "field 'cPgy'", ImageView.class);
        target.cFyh = finder.findRequiredViewAsType(source, R.id.c_fyh, "field 'cFyh'", ImageView.class);
        target.cYs = finder.findRequiredViewAsType(source, R.id.c_ys, "field 'cYs'", ImageView.class);
        target.cQrc = finder.findRequiredViewAsType(source, R.id.c_qrc, "field 'cQrc'", ImageView.class);
        target.cMh = finder.findRequiredViewAsType(source, R.id.c_mh, "field 'cMh'", ImageView.class);
        target.cZz = finder.findRequiredViewAsType(source, R.id.c_zz, "field 'cZz'", ImageView.class);
        target.cSl = finder.findRequiredViewAsType(source, R.id.c_sl, "field 'cSl'", ImageView.class);

        // Reused for each clickable binding: the view is fetched first as a plain View so the same
        // object can be cast into the target field, saved in a private field and given its
        // listener.
        View view;
        // The description names both the field and onViewClicked because this one view serves
        // both, so a missing id is reported against the field and the handler together.
        view = finder.findRequiredView(source, R.id.g_l_nlt, "field 'gLNlt' and method 'onViewClicked'");
        // castView runs only after findRequiredView has proved the view exists, and throws if that
        // view is not a TextView.
        target.gLNlt = finder.castView(view, R.id.g_l_nlt, "field 'gLNlt'", TextView.class);
        nltView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click while any of its instances is
        // still disabled by an earlier click, until a reset it posts to the view runs, and
        // otherwise calls doClick. doClick passes the clicked view on, so onViewClicked receives
        // clicks from all nine views and has to tell them apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        // Same four steps as gLNlt: lookup, cast into the target field, private copy, then the
        // forwarding listener.
        view = finder.findRequiredView(source, R.id.g_l_jxr_avatar, "field 'gLJxrAvatar' and method 'onViewClicked'");
        target.gLJxrAvatar = finder.castView(view, R.id.g_l_jxr_avatar, "field 'gLJxrAvatar'", ImageView.class);
        jxrAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        // gLJxr is bound as a plain TextView with no listener, unlike the avatar and group views
        // beside it.
        target.gLJxr = finder.findRequiredViewAsType(source, R.id.g_l_jxr, "field 'gLJxr'", TextView.class);

        // The clickable view here is a LinearLayout, so the layout must declare this id with that
        // class or a subclass, or castView throws.
        view = finder.findRequiredView(source, R.id.g_l_jxr_group, "field 'gLJxrGroup' and method 'onViewClicked'");
        target.gLJxrGroup = finder.castView(view, R.id.g_l_jxr_group, "field 'gLJxrGroup'", LinearLayout.class);
        jxrGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        // gTurn, gRool, gHistory and gShare go through the same four steps, each with an ImageView
        // cast.
        view = finder.findRequiredView(source, R.id.g_turn, "field 'gTurn' and method 'onViewClicked'");
        target.gTurn = finder.castView(view, R.id.g_turn, "field 'gTurn'", ImageView.class);
        turnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        view = finder.findRequiredView(source, R.id.g_rool, "field 'gRool' and method 'onViewClicked'");
        target.gRool = finder.castView(view, R.id.g_rool, "field 'gRool'", ImageView.class);
        roolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        view = finder.findRequiredView(source, R.id.g_history, "field 'gHistory' and method 'onViewClicked'");
        target.gHistory = finder.castView(view, R.id.g_history, "field 'gHistory'", ImageView.class);
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        view = finder.findRequiredView(source, R.id.g_share, "field 'gShare' and method 'onViewClicked'");
        target.gShare = finder.castView(view, R.id.g_share, "field 'gShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        // The bindings from here through the chat views attach no listeners, so clicks on these
        // views never reach onViewClicked through this binding.
        target.gNumberText = finder.findRequiredViewAsType(source, R.id.g_number_text, "field 'gNumberText'", TextView.class);
        target.groupAnimator = finder.findRequiredViewAsType(source, R.id.group_animator, "field 'groupAnimator'", FrameLayout.class);
        // Seats gameP1 to gameP12 each get an image, a text and a FrameLayout group here, plus a
        // second text further down. The lookup order jumps between seat numbers, which only
        // decides which missing view is reported first; the binding itself does not depend on it.
        target.gameP1 = finder.findRequiredViewAsType(source, R.id.game_p1, "field 'gameP1'", ImageView.class);
        target.gameP1Text = finder.findRequiredViewAsType(source, R.id.game_p1_text, "field 'gameP1Text'", TextView.class);
        target.gameP1Group = finder.findRequiredViewAsType(source, R.id.game_p1_group, "field 'gameP1Group'", FrameLayout.class);
        target.gameP2 = finder.findRequiredViewAsType(source, R.id.game_p2, "field 'gameP2'", ImageView.class);
        target.gameP2Text = finder.findRequiredViewAsType(source, R.id.game_p2_text, "field 'gameP2Text'", TextView.class);
        target.gameP2Group = finder.findRequiredViewAsType(source, R.id.game_p2_group, "field 'gameP2Group'", FrameLayout.class);
        target.gameP3 = finder.findRequiredViewAsType(source, R.id.game_p3, "field 'gameP3'", ImageView.class);
        target.gameP3Text = finder.findRequiredViewAsType(source, R.id.game_p3_text, "field 'gameP3Text'", TextView.class);
        target.gameP3Group = finder.findRequiredViewAsType(source, R.id.game_p3_group, "field 'gameP3Group'", FrameLayout.class);
        target.gameP4 = finder.findRequiredViewAsType(source, R.id.game_p4, "field 'gameP4'", ImageView.class);
        target.gameP4Text = finder.findRequiredViewAsType(source, R.id.game_p4_text, "field 'gameP4Text'", TextView.class);
        target.gameP4Group = finder.findRequiredViewAsType(source, R.id.game_p4_group, "field 'gameP4Group'", FrameLayout.class);
        target.gameP12 = finder.findRequiredViewAsType(source, R.id.game_p12, "field 'gameP12'", ImageView.class);
        target.gameP12Text = finder.findRequiredViewAsType(source, R.id.game_p12_text, "field 'gameP12Text'", TextView.class);
        target.gameP12Group = finder.findRequiredViewAsType(source, R.id.game_p12_group, "field 'gameP12Group'", FrameLayout.class);
        target.gameP11 = finder.findRequiredViewAsType(source, R.id.game_p11, "field 'gameP11'", ImageView.class);
        target.gameP11Text = finder.findRequiredViewAsType(source, R.id.game_p11_text, "field 'gameP11Text'", TextView.class);
        target.gameP11Group = finder.findRequiredViewAsType(source, R.id.game_p11_group, "field 'gameP11Group'", FrameLayout.class);
        target.gameP10 = finder.findRequiredViewAsType(source, R.id.game_p10, "field 'gameP10'", ImageView.class);
        target.gameP10Text = finder.findRequiredViewAsType(source, R.id.game_p10_text, "field 'gameP10Text'", TextView.class);
        target.gameP10Group = finder.findRequiredViewAsType(source, R.id.game_p10_group, "field 'gameP10Group'", FrameLayout.class);
        target.gameP5 = finder.findRequiredViewAsType(source, R.id.game_p5, "field 'gameP5'", ImageView.class);
        target.gameP5Text = finder.findRequiredViewAsType(source, R.id.game_p5_text, "field 'gameP5Text'", TextView.class);
        target.gameP5Group = finder.findRequiredViewAsType(source, R.id.game_p5_group, "field 'gameP5Group'", FrameLayout.class);
        target.gameP6 = finder.findRequiredViewAsType(source, R.id.game_p6, "field 'gameP6'", ImageView.class);
        target.gameP6Text = finder.findRequiredViewAsType(source, R.id.game_p6_text, "field 'gameP6Text'", TextView.class);
        target.gameP6Group = finder.findRequiredViewAsType(source, R.id.game_p6_group, "field 'gameP6Group'", FrameLayout.class);
        target.gameP9 = finder.findRequiredViewAsType(source, R.id.game_p9, "field 'gameP9'", ImageView.class);
        target.gameP9Text = finder.findRequiredViewAsType(source, R.id.game_p9_text, "field 'gameP9Text'", TextView.class);
        target.gameP9Group = finder.findRequiredViewAsType(source, R.id.game_p9_group, "field 'gameP9Group'", FrameLayout.class);
        target.gameP8 = finder.findRequiredViewAsType(source, R.id.game_p8, "field 'gameP8'", ImageView.class);
        target.gameP8Text = finder.findRequiredViewAsType(source, R.id.game_p8_text, "field 'gameP8Text'", TextView.class);
        target.gameP8Group = finder.findRequiredViewAsType(source, R.id.game_p8_group, "field 'gameP8Group'", FrameLayout.class);
        target.gameP7 = finder.findRequiredViewAsType(source, R.id.game_p7, "field 'gameP7'", ImageView.class);
        target.gameP7Text = finder.findRequiredViewAsType(source, R.id.game_p7_text, "field 'gameP7Text'", TextView.class);
        target.gameP7Group = finder.findRequiredViewAsType(source, R.id.game_p7_group, "field 'gameP7Group'", FrameLayout.class);
        target.gameGroup = finder.findRequiredViewAsType(source, R.id.game_group, "field 'gameGroup'", RelativeLayout.class);
        target.countdowntext = finder.findRequiredViewAsType(source, R.id.countdowntext, "field 'countdowntext'", TextView.class);
        target.pop = finder.findRequiredViewAsType(source, R.id.pop, "field 'pop'", FrameLayout.class);
        target.desk = finder.findRequiredViewAsType(source, R.id.desk, "field 'desk'", ImageView.class);
        target.fakeHuangguan = finder.findRequiredViewAsType(source, R.id.fake_huangguan, "field 'fakeHuangguan'", ImageView.class);
        target.realHuangguan = finder.findRequiredViewAsType(source, R.id.real_huangguan, "field 'realHuangguan'", ImageView.class);
        target.boshimao = finder.findRequiredViewAsType(source, R.id.boshimao, "field 'boshimao'", ImageView.class);
        target.groupAnimator2 = finder.findRequiredViewAsType(source, R.id.group_animator2, "field 'groupAnimator2'", RelativeLayout.class);
        // GameResultView is a custom class; the layout must declare game_result as that class or a
        // subclass, or the cast check inside findRequiredViewAsType throws.
        target.gameResult = finder.findRequiredViewAsType(source, R.id.game_result, "field 'gameResult'", GameResultView.class);
        // Second text view for each seat, bound in the same seat order as the first set.
        target.gameP1Text2 = finder.findRequiredViewAsType(source, R.id.game_p1_text2, "field 'gameP1Text2'", TextView.class);
        target.gameP2Text2 = finder.findRequiredViewAsType(source, R.id.game_p2_text2, "field 'gameP2Text2'", TextView.class);
        target.gameP3Text2 = finder.findRequiredViewAsType(source, R.id.game_p3_text2, "field 'gameP3Text2'", TextView.class);
        target.gameP4Text2 = finder.findRequiredViewAsType(source, R.id.game_p4_text2, "field 'gameP4Text2'", TextView.class);
        target.gameP12Text2 = finder.findRequiredViewAsType(source, R.id.game_p12_text2, "field 'gameP12Text2'", TextView.class);
        target.gameP11Text2 = finder.findRequiredViewAsType(source, R.id.game_p11_text2, "field 'gameP11Text2'", TextView.class);
        target.gameP10Text2 = finder.findRequiredViewAsType(source, R.id.game_p10_text2, "field 'gameP10Text2'", TextView.class);
        target.gameP5Text2 = finder.findRequiredViewAsType(source, R.id.game_p5_text2, "field 'gameP5Text2'", TextView.class);
        target.gameP6Text2 = finder.findRequiredViewAsType(source, R.id.game_p6_text2, "field 'gameP6Text2'", TextView.class);
        target.gameP9Text2 = finder.findRequiredViewAsType(source, R.id.game_p9_text2, "field 'gameP9Text2'", TextView.class);
        target.gameP8Text2 = finder.findRequiredViewAsType(source, R.id.game_p8_text2, "field 'gameP8Text2'", TextView.class);
        target.gameP7Text2 = finder.findRequiredViewAsType(source, R.id.game_p7_text2, "field 'gameP7Text2'", TextView.class);
        target.gJoinnumberText = finder.findRequiredViewAsType(source, R.id.g_joinnumber_text, "field 'gJoinnumberText'", TextView.class);
        target.gJjText = finder.findRequiredViewAsType(source, R.id.g_jj_text, "field 'gJjText'", TextView.class);
        target.chatGroupContent = finder.findRequiredViewAsType(source, R.id.chat_group_content, "field 'chatGroupContent'", LinearLayout.class);
        // chatGroupSay is cast to EditText, so the view with this id must be an EditText or a
        // subclass of it.
        target.chatGroupSay = finder.findRequiredViewAsType(source, R.id.chat_group_say, "field 'chatGroupSay'", EditText.class);
        target.chatGroup = finder.findRequiredViewAsType(source, R.id.chat_group, "field 'chatGroup'", LinearLayout.class);
        target.gameBaoGroup = finder.findRequiredViewAsType(source, R.id.game_bao_group, "field 'gameBaoGroup'", FrameLayout.class);
        target.gameBaoStarBig = finder.findRequiredViewAsType(source, R.id.game_bao_star_big, "field 'gameBaoStarBig'", ImageView.class);
        target.gameBaoStarSmall = finder.findRequiredViewAsType(source, R.id.game_bao_star_small, "field 'gameBaoStarSmall'", ImageView.class);

        // gChongzhi and gAdd get the same four steps as the earlier clickable views; placing them
        // after the bao star views changes only the order in which lookups can fail.
        view = finder.findRequiredView(source, R.id.g_chongzhi, "field 'gChongzhi' and method 'onViewClicked'");
        target.gChongzhi = finder.castView(view, R.id.g_chongzhi, "field 'gChongzhi'", ImageView.class);
        chongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        view = finder.findRequiredView(source, R.id.g_add, "field 'gAdd' and method 'onViewClicked'");
        target.gAdd = finder.castView(view, R.id.g_add, "field 'gAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        // The rest of the constructor binds plain views, none of which get a listener from this
        // binding.
        target.gameBaoInfoAvatar = finder.findRequiredViewAsType(source, R.id.game_bao_info_avatar, "field 'gameBaoInfoAvatar'", ImageView.class);
        target.gameBaoInfoAvatar2 = finder.findRequiredViewAsType(source, R.id.game_bao_info_avatar2, "field 'gameBaoInfoAvatar2'", ImageView.class);
        target.gameBaoInfoBaomingfei = finder.findRequiredViewAsType(source, R.id.game_bao_info_baomingfei, "field 'gameBaoInfoBaomingfei'", TextView.class);
        target.gameBaoInfoEmptyWord = finder.findRequiredViewAsType(source, R.id.game_bao_info_empty_word, "field 'gameBaoInfoEmptyWord'", TextView.class);
        target.gameBaoInfoEmptyGroup = finder.findRequiredViewAsType(source, R.id.game_bao_info_empty_group, "field 'gameBaoInfoEmptyGroup'", LinearLayout.class);
        target.gameBaoInfoBottomText = finder.findRequiredViewAsType(source, R.id.game_bao_info_bottom_text, "field 'gameBaoInfoBottomText'", TextView.class);
        target.gameBaoInfoGroup = finder.findRequiredViewAsType(source, R.id.game_bao_info_group, "field 'gameBaoInfoGroup'", FrameLayout.class);
        target.deskWord = finder.findRequiredViewAsType(source, R.id.desk_word, "field 'deskWord'", ImageView.class);
        target.baochangWord = finder.findRequiredViewAsType(source, R.id.baochang_word, "field 'baochangWord'", TextView.class);
        target.jieshuoImage = finder.findRequiredViewAsType(source, R.id.jieshuo_image, "field 'jieshuoImage'", ImageView.class);
        target.jieshuoValue = finder.findRequiredViewAsType(source, R.id.jieshuo_value, "field 'jieshuoValue'", TextView.class);
        // jieshuoGroup is the custom GamePlayButton2, so the layout must declare that id with this
        // class or a subclass.
        target.jieshuoGroup = finder.findRequiredViewAsType(source, R.id.jieshuo_group, "field 'jieshuoGroup'", GamePlayButton2.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local once; the null check and all field clearing below act on
        // that local.
        T target = this.target;
        // A repeated call fails here before any field or listener is touched, since the field is
        // cleared only at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these drops the target's references to the bound views; MiddleView code that
        // reads any of them after unbind gets null. The assignments follow the constructor's
        // binding order.
        target.cQsj = null;
        target.cZl = null;
        target.cLxh = null;
        target.cXrk = null;
        target.cFlc = null;
        target.cPgy = null;
        target.cFyh = null;
        target.cYs = null;
        target.cQrc = null;
        target.cMh = null;
        target.cZz = null;
        target.cSl = null;
        target.gLNlt = null;
        target.gLJxrAvatar = null;
        target.gLJxr = null;
        target.gLJxrGroup = null;
        target.gTurn = null;
        target.gRool = null;
        target.gHistory = null;
        target.gShare = null;
        target.gNumberText = null;
        target.groupAnimator = null;
        // Seat views are cleared in the same jumbled seat order in which they were bound.
        target.gameP1 = null;
        target.gameP1Text = null;
        target.gameP1Group = null;
        target.gameP2 = null;
        target.gameP2Text = null;
        target.gameP2Group = null;
        target.gameP3 = null;
        target.gameP3Text = null;
        target.gameP3Group = null;
        target.gameP4 = null;
        target.gameP4Text = null;
        target.gameP4Group = null;
        target.gameP12 = null;
        target.gameP12Text = null;
        target.gameP12Group = null;
        target.gameP11 = null;
        target.gameP11Text = null;
        target.gameP11Group = null;
        target.gameP10 = null;
        target.gameP10Text = null;
        target.gameP10Group = null;
        target.gameP5 = null;
        target.gameP5Text = null;
        target.gameP5Group = null;
        target.gameP6 = null;
        target.gameP6Text = null;
        target.gameP6Group = null;
        target.gameP9 = null;
        target.gameP9Text = null;
        target.gameP9Group = null;
        target.gameP8 = null;
        target.gameP8Text = null;
        target.gameP8Group = null;
        target.gameP7 = null;
        target.gameP7Text = null;
        target.gameP7Group = null;
        target.gameGroup = null;
        target.countdowntext = null;
        target.pop = null;
        target.desk = null;
        target.fakeHuangguan = null;
        target.realHuangguan = null;
        target.boshimao = null;
        target.groupAnimator2 = null;
        target.gameResult = null;
        target.gameP1Text2 = null;
        target.gameP2Text2 = null;
        target.gameP3Text2 = null;
        target.gameP4Text2 = null;
        target.gameP12Text2 = null;
        target.gameP11Text2 = null;
        target.gameP10Text2 = null;
        target.gameP5Text2 = null;
        target.gameP6Text2 = null;
        target.gameP9Text2 = null;
        target.gameP8Text2 = null;
        target.gameP7Text2 = null;
        target.gJoinnumberText = null;
        target.gJjText = null;
        target.chatGroupContent = null;
        target.chatGroupSay = null;
        target.chatGroup = null;
        target.gameBaoGroup = null;
        target.gameBaoStarBig = null;
        target.gameBaoStarSmall = null;
        // gChongzhi and gAdd are nulled on the target here, but their listeners stay attached
        // until the steps below reach them through the private copies.
        target.gChongzhi = null;
        target.gAdd = null;
        target.gameBaoInfoAvatar = null;
        target.gameBaoInfoAvatar2 = null;
        target.gameBaoInfoBaomingfei = null;
        target.gameBaoInfoEmptyWord = null;
        target.gameBaoInfoEmptyGroup = null;
        target.gameBaoInfoBottomText = null;
        target.gameBaoInfoGroup = null;
        target.deskWord = null;
        target.baochangWord = null;
        target.jieshuoImage = null;
        target.jieshuoValue = null;
        target.jieshuoGroup = null;

        // Listeners are removed only now, through the private copies, because the target's fields
        // for these views were nulled above. Clearing each listener also drops the view's
        // reference to the anonymous listener, which holds the target, and stops later clicks from
        // calling onViewClicked on a target whose fields are null.
        nltView.setOnClickListener(null);
        // Each private copy is cleared right after its listener, so this binding keeps no view
        // reference.
        nltView = null;
        jxrAvatarView.setOnClickListener(null);
        jxrAvatarView = null;
        jxrGroupView.setOnClickListener(null);
        jxrGroupView = null;
        turnView.setOnClickListener(null);
        turnView = null;
        roolView.setOnClickListener(null);
        roolView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        chongzhiView.setOnClickListener(null);
        chongzhiView = null;
        addView.setOnClickListener(null);
        addView = null;

        // Cleared last so that the check at the top of unbind catches any later call; until this
        // line runs, the binding still counts as live.
        this.target = null;
    }
}
