/*
 * Holds direct references to the views of the R.layout.view_game_middle layout, so callers can
 * reach them without repeated findViewById calls. A caller either inflates the layout through one
 * of the inflate methods, which end in bind, or calls bind on a tree that is already inflated.
 * Both paths return a fully populated instance or throw. bind looks up every view id in a fixed
 * order, stops at the first id it cannot find and reports it by resource name; otherwise it passes
 * all found views to the private constructor, which only stores them. The instance keeps no other
 * state, and every field is final, so each field keeps pointing at the view found during bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;
import com.torsalor.game.GameResultView;
import com.torsalor.view.GamePlayButton2;

/**
 * Implements ViewBinding, so code written against that interface can get the layout's root through
 * getRoot without knowing the concrete view fields. The constructor is private, so instances come
 * only from bind, and bind calls it only after every lookup has returned a view.
 */
public final class GameMiddleBinding implements ViewBinding {
    @NonNull
    public final TextView baochangWord;

    @NonNull
    public final ImageView boshimao;

    /**
     * cFlc through cZz are twelve ImageView references that share the c_ id prefix. bind requires
     * each of them and types each as ImageView, so replacing one in the layout with a widget that
     * is not an ImageView makes bind fail.
     */
    @NonNull
    public final ImageView cFlc;

    @NonNull
    public final ImageView cFyh;

    @NonNull
    public final ImageView cLxh;

    @NonNull
    public final ImageView cMh;

    @NonNull
    public final ImageView cPgy;

    @NonNull
    public final ImageView cQrc;

    @NonNull
    public final ImageView cQsj;

    @NonNull
    public final ImageView cSl;

    @NonNull
    public final ImageView cXrk;

    @NonNull
    public final ImageView cYs;

    @NonNull
    public final ImageView cZl;

    @NonNull
    public final ImageView cZz;

    /**
     * chatGroup and chatGroupContent are both typed as LinearLayout. bind casts whatever
     * findViewById returns for their ids to that type, so the layout must declare them as
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout chatGroup;

    @NonNull
    public final LinearLayout chatGroupContent;

    /**
     * The only EditText in the binding. The layout must keep an EditText, or a subclass of it,
     * under the chat_group_say id, because a plain TextView there would fail the cast in bind.
     */
    @NonNull
    public final EditText chatGroupSay;

    @NonNull
    public final ImageView desk;

    @NonNull
    public final ImageView deskWord;

    @NonNull
    public final ImageView fakeHuangguan;

    @NonNull
    public final ImageView gAdd;

    @NonNull
    public final ImageView gChongzhi;

    @NonNull
    public final ImageView gHistory;

    @NonNull
    public final TextView gJjText;

    @NonNull
    public final TextView gJoinnumberText;

    /**
     * gLJxr, gLJxrAvatar and gLJxrGroup share the g_l_jxr id stem but are three separate lookups
     * with three different types: TextView, ImageView and LinearLayout.
     */
    @NonNull
    public final TextView gLJxr;

    @NonNull
    public final ImageView gLJxrAvatar;

    @NonNull
    public final LinearLayout gLJxrGroup;

    @NonNull
    public final TextView gLNlt;

    @NonNull
    public final TextView gNumberText;

    @NonNull
    public final ImageView gRool;

    @NonNull
    public final ImageView gShare;

    @NonNull
    public final ImageView gTurn;

    /**
     * The game_bao_ fields mix FrameLayout, LinearLayout, ImageView and TextView references. bind
     * looks each one up from rootView itself, not from gameBaoGroup, so moving one of them
     * elsewhere in the layout does not change how it is found.
     */
    @NonNull
    public final FrameLayout gameBaoGroup;

    @NonNull
    public final ImageView gameBaoInfoAvatar;

    @NonNull
    public final ImageView gameBaoInfoAvatar2;

    @NonNull
    public final TextView gameBaoInfoBaomingfei;

    @NonNull
    public final TextView gameBaoInfoBottomText;

    @NonNull
    public final LinearLayout gameBaoInfoEmptyGroup;

    @NonNull
    public final TextView gameBaoInfoEmptyWord;

    @NonNull
    public final FrameLayout gameBaoInfoGroup;

    @NonNull
    public final ImageView gameBaoStarBig;

    @NonNull
    public final ImageView gameBaoStarSmall;

    /**
     * Declared as RelativeLayout. gameGroup and groupAnimator2 are the only RelativeLayout fields,
     * so if either container changes type in the layout, the change must be made here, in the
     * constructor and in bind.
     */
    @NonNull
    public final RelativeLayout gameGroup;

    /**
     * Positions 1 through 12 each get four fields: an ImageView gameP<n>, a FrameLayout
     * gameP<n>Group, and two TextViews gameP<n>Text and gameP<n>Text2. Adding a position means
     * adding four fields, four constructor parameters, four assignments and four lookups in bind,
     * and the constructor call must pass them in the same order as the parameters.
     */
    @NonNull
    public final ImageView gameP1;

    /**
     * Fields follow the character order of their names, in which digits sort before capital
     * letters. That is why gameP10 through gameP12Text2 come between gameP1 and gameP1Group, and
     * bind keeps the same order.
     */
    @NonNull
    public final ImageView gameP10;

    @NonNull
    public final FrameLayout gameP10Group;

    @NonNull
    public final TextView gameP10Text;

    @NonNull
    public final TextView gameP10Text2;

    @NonNull
    public final ImageView gameP11;

    @NonNull
    public final FrameLayout gameP11Group;

    @NonNull
    public final TextView gameP11Text;

    @NonNull
    public final TextView gameP11Text2;

    @NonNull
    public final ImageView gameP12;

    @NonNull
    public final FrameLayout gameP12Group;

    @NonNull
    public final TextView gameP12Text;

    @NonNull
    public final TextView gameP12Text2;

    @NonNull
    public final FrameLayout gameP1Group;

    @NonNull
    public final TextView gameP1Text;

    @NonNull
    public final TextView gameP1Text2;

    @NonNull
    public final ImageView gameP2;

    @NonNull
    public final FrameLayout gameP2Group;

    @NonNull
    public final TextView gameP2Text;

    @NonNull
    public final TextView gameP2Text2;

    @NonNull
    public final ImageView gameP3;

    @NonNull
    public final FrameLayout gameP3Group;

    @NonNull
    public final TextView gameP3Text;

    @NonNull
    public final TextView gameP3Text2;

    @NonNull
    public final ImageView gameP4;

    @NonNull
    public final FrameLayout gameP4Group;

    @NonNull
    public final TextView gameP4Text;

    @NonNull
    public final TextView gameP4Text2;

    @NonNull
    public final ImageView gameP5;

    @NonNull
    public final FrameLayout gameP5Group;

    @NonNull
    public final TextView gameP5Text;

    @NonNull
    public final TextView gameP5Text2;

    @NonNull
    public final ImageView gameP6;

    @NonNull
    public final FrameLayout gameP6Group;

    @NonNull
    public final TextView gameP6Text;

    @NonNull
    public final TextView gameP6Text2;

    @NonNull
    public final ImageView gameP7;

    @NonNull
    public final FrameLayout gameP7Group;

    @NonNull
    public final TextView gameP7Text;

    @NonNull
    public final TextView gameP7Text2;

    @NonNull
    public final ImageView gameP8;

    @NonNull
    public final FrameLayout gameP8Group;

    @NonNull
    public final TextView gameP8Text;

    @NonNull
    public final TextView gameP8Text2;

    @NonNull
    public final ImageView gameP9;

    @NonNull
    public final FrameLayout gameP9Group;

    @NonNull
    public final TextView gameP9Text;

    @NonNull
    public final TextView gameP9Text2;

    /**
     * Typed as the custom GameResultView. bind casts the view at R.id.game_result to this class,
     * so the layout must use GameResultView or a subclass at that id.
     */
    @NonNull
    public final GameResultView gameResult;

    /**
     * groupAnimator and groupAnimator2 share a name stem but not a type: the first is a
     * FrameLayout and the second a RelativeLayout. They are found by separate ids.
     */
    @NonNull
    public final FrameLayout groupAnimator;

    @NonNull
    public final RelativeLayout groupAnimator2;

    /**
     * Typed as the custom GamePlayButton2, not as a layout class. The view at R.id.jieshuo_group
     * must be that class or a subclass of it.
     */
    @NonNull
    public final GamePlayButton2 jieshuoGroup;

    @NonNull
    public final ImageView jieshuoImage;

    @NonNull
    public final TextView jieshuoValue;

    @NonNull
    public final ImageView realHuangguan;

    /**
     * Kept private and exposed through getRoot. bind fills it with the very view it was given,
     * cast to FrameLayout. So it is the outermost view of the layout, not any parent the layout
     * was attached to.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Stores each argument in its field and does nothing else: no null checks and no changes to
     * the views. It relies on bind to pass the views in parameter order. Many neighbouring
     * parameters share a type, so swapping two of them in the call, such as gameP3Text and
     * gameP3Text2, would still compile and bind each field to the other view.
     */
    private GameMiddleBinding(@NonNull FrameLayout root, @NonNull TextView baochangWord,
            @NonNull ImageView boshimao, @NonNull ImageView cFlc, @NonNull ImageView cFyh,
            @NonNull ImageView cLxh, @NonNull ImageView cMh, @NonNull ImageView cPgy,
            @NonNull ImageView cQrc, @NonNull ImageView cQsj, @NonNull ImageView cSl,
            @NonNull ImageView cXrk, @NonNull ImageView cYs, @NonNull ImageView cZl,
            @NonNull ImageView cZz, @NonNull LinearLayout chatGroup,
            @NonNull LinearLayout chatGroupContent, @NonNull EditText chatGroupSay,
            @NonNull ImageView desk, @NonNull ImageView deskWord, @NonNull ImageView fakeHuangguan,
            @NonNull ImageView gAdd, @NonNull ImageView gChongzhi, @NonNull ImageView gHistory,
            @NonNull TextView gJjText, @NonNull TextView gJoinnumberText, @NonNull TextView gLJxr,
            @NonNull ImageView gLJxrAvatar, @NonNull LinearLayout gLJxrGroup,
            @NonNull TextView gLNlt, @NonNull TextView gNumberText, @NonNull ImageView gRool,
            @NonNull ImageView gShare, @NonNull ImageView gTurn, @NonNull FrameLayout gameBaoGroup,
            @NonNull ImageView gameBaoInfoAvatar, @NonNull ImageView gameBaoInfoAvatar2,
            @NonNull TextView gameBaoInfoBaomingfei, @NonNull TextView gameBaoInfoBottomText,
            @NonNull LinearLayout gameBaoInfoEmptyGroup, @NonNull TextView gameBaoInfoEmptyWord,
            @NonNull FrameLayout gameBaoInfoGroup, @NonNull ImageView gameBaoStarBig,
            @NonNull ImageView gameBaoStarSmall, @NonNull RelativeLayout gameGroup,
            @NonNull ImageView gameP1, @NonNull ImageView gameP10,
            @NonNull FrameLayout gameP10Group, @NonNull TextView gameP10Text,
            @NonNull TextView gameP10Text2, @NonNull ImageView gameP11,
            @NonNull FrameLayout gameP11Group, @NonNull TextView gameP11Text,
            @NonNull TextView gameP11Text2, @NonNull ImageView gameP12,
            @NonNull FrameLayout gameP12Group, @NonNull TextView gameP12Text,
            @NonNull TextView gameP12Text2, @NonNull FrameLayout gameP1Group,
            @NonNull TextView gameP1Text, @NonNull TextView gameP1Text2, @NonNull ImageView gameP2,
            @NonNull FrameLayout gameP2Group, @NonNull TextView gameP2Text,
            @NonNull TextView gameP2Text2, @NonNull ImageView gameP3,
            @NonNull FrameLayout gameP3Group, @NonNull TextView gameP3Text,
            @NonNull TextView gameP3Text2, @NonNull ImageView gameP4,
            @NonNull FrameLayout gameP4Group, @NonNull TextView gameP4Text,
            @NonNull TextView gameP4Text2, @NonNull ImageView gameP5,
            @NonNull FrameLayout gameP5Group, @NonNull TextView gameP5Text,
            @NonNull TextView gameP5Text2, @NonNull ImageView gameP6,
            @NonNull FrameLayout gameP6Group, @NonNull TextView gameP6Text,
            @NonNull TextView gameP6Text2, @NonNull ImageView gameP7,
            @NonNull FrameLayout gameP7Group, @NonNull TextView gameP7Text,
            @NonNull TextView gameP7Text2, @NonNull ImageView gameP8,
            @NonNull FrameLayout gameP8Group, @NonNull TextView gameP8Text,
            @NonNull TextView gameP8Text2, @NonNull ImageView gameP9,
            @NonNull FrameLayout gameP9Group, @NonNull TextView gameP9Text,
            @NonNull TextView gameP9Text2, @NonNull GameResultView gameResult,
            @NonNull FrameLayout groupAnimator, @NonNull RelativeLayout groupAnimator2,
            @NonNull GamePlayButton2 jieshuoGroup, @NonNull ImageView jieshuoImage,
            @NonNull TextView jieshuoValue, @NonNull ImageView realHuangguan) {
        // Each assignment is an independent store, so their order has no effect. The object is not
        // visible to other code until bind returns it.
        this.root = root;
        this.baochangWord = baochangWord;
        this.boshimao = boshimao;
        this.cFlc = cFlc;
        this.cFyh = cFyh;
        this.cLxh = cLxh;
        this.cMh = cMh;
        this.cPgy = cPgy;
        this.cQrc = cQrc;
        this.cQsj = cQsj;
        this.cSl = cSl;
        this.cXrk = cXrk;
        this.cYs = cYs;
        this.cZl = cZl;
        this.cZz = cZz;
        this.chatGroup = chatGroup;
        this.chatGroupContent = chatGroupContent;
        this.chatGroupSay = chatGroupSay;
        this.desk = desk;
        this.deskWord = deskWord;
        this.fakeHuangguan = fakeHuangguan;
        this.gAdd = gAdd;
        this.gChongzhi = gChongzhi;
        this.gHistory = gHistory;
        this.gJjText = gJjText;
        this.gJoinnumberText = gJoinnumberText;
        this.gLJxr = gLJxr;
        this.gLJxrAvatar = gLJxrAvatar;
        this.gLJxrGroup = gLJxrGroup;
        this.gLNlt = gLNlt;
        this.gNumberText = gNumberText;
        this.gRool = gRool;
        this.gShare = gShare;
        this.gTurn = gTurn;
        this.gameBaoGroup = gameBaoGroup;
        this.gameBaoInfoAvatar = gameBaoInfoAvatar;
        this.gameBaoInfoAvatar2 = gameBaoInfoAvatar2;
        this.gameBaoInfoBaomingfei = gameBaoInfoBaomingfei;
        this.gameBaoInfoBottomText = gameBaoInfoBottomText;
        this.gameBaoInfoEmptyGroup = gameBaoInfoEmptyGroup;
        this.gameBaoInfoEmptyWord = gameBaoInfoEmptyWord;
        this.gameBaoInfoGroup = gameBaoInfoGroup;
        this.gameBaoStarBig = gameBaoStarBig;
        this.gameBaoStarSmall = gameBaoStarSmall;
        this.gameGroup = gameGroup;
        this.gameP1 = gameP1;
        this.gameP10 = gameP10;
        this.gameP10Group = gameP10Group;
        this.gameP10Text = gameP10Text;
        this.gameP10Text2 = gameP10Text2;
        this.gameP11 = gameP11;
        this.gameP11Group = gameP11Group;
        this.gameP11Text = gameP11Text;
        this.gameP11Text2 = gameP11Text2;
        this.gameP12 = gameP12;
        this.gameP12Group = gameP12Group;
        this.gameP12Text = gameP12Text;
        this.gameP12Text2 = gameP12Text2;
        this.gameP1Group = gameP1Group;
        this.gameP1Text = gameP1Text;
        this.gameP1Text2 = gameP1Text2;
        this.gameP2 = gameP2;
        this.gameP2Group = gameP2Group;
        this.gameP2Text = gameP2Text;
        this.gameP2Text2 = gameP2Text2;
        this.gameP3 = gameP3;
        this.gameP3Group = gameP3Group;
        this.gameP3Text = gameP3Text;
        this.gameP3Text2 = gameP3Text2;
        this.gameP4 = gameP4;
        this.gameP4Group = gameP4Group;
        this.gameP4Text = gameP4Text;
        this.gameP4Text2 = gameP4Text2;
        this.gameP5 = gameP5;
        this.gameP5Group = gameP5Group;
        this.gameP5Text = gameP5Text;
        this.gameP5Text2 = gameP5Text2;
        this.gameP6 = gameP6;
        this.gameP6Group = gameP6Group;
        this.gameP6Text = gameP6Text;
        this.gameP6Text2 = gameP6Text2;
        this.gameP7 = gameP7;
        this.gameP7Group = gameP7Group;
        this.gameP7Text = gameP7Text;
        this.gameP7Text2 = gameP7Text2;
        this.gameP8 = gameP8;
        this.gameP8Group = gameP8Group;
        this.gameP8Text = gameP8Text;
        this.gameP8Text2 = gameP8Text2;
        this.gameP9 = gameP9;
        this.gameP9Group = gameP9Group;
        this.gameP9Text = gameP9Text;
        this.gameP9Text2 = gameP9Text2;
        this.gameResult = gameResult;
        this.groupAnimator = groupAnimator;
        this.groupAnimator2 = groupAnimator2;
        this.jieshuoGroup = jieshuoGroup;
        this.jieshuoImage = jieshuoImage;
        this.jieshuoValue = jieshuoValue;
        this.realHuangguan = realHuangguan;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers get the container
     * type without a cast. It returns the same view that bind received, which on the inflate paths
     * is the inflated layout root, not the parent passed in.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attachment. With a null parent, LayoutInflater has nothing
     * to build layout params from, so the layout_ attributes on the XML root take effect only once
     * the caller adds the returned root to a container.
     */
    @NonNull
    public static GameMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates view_game_middle and binds it. When attachToParent is true, parent must be
     * non-null, because parent.addView is called on it directly. When attachToParent is false,
     * parent may be null; a non-null parent is still used by the inflater to build layout params
     * for the root without adding it.
     */
    @NonNull
    public static GameMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. When attaching,
        // LayoutInflater returns the parent instead of the inflated view, and bind needs the
        // inflated root itself, which it casts to FrameLayout. Attaching is done as a separate
        // step below.
        View root = inflater.inflate(R.layout.view_game_middle, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the last child of parent; the inflater has already given
            // it layout params from that parent. If bind then throws, the root stays attached to
            // parent, since nothing here removes it.
            parent.addView(root);
        }
        // bind receives the inflated root in both cases, so the binding's getRoot never returns
        // parent.
        return bind(root);
    }

    /**
     * Builds the binding from a tree that is already inflated and whose outermost view must be a
     * FrameLayout. Each id is looked up with rootView.findViewById, which searches rootView and
     * its descendants. A null result ends the labeled block. A view of the wrong class fails with
     * a ClassCastException at the assignment instead, because the generic findViewById result is
     * cast to the declared local type.
     */
    @NonNull
    public static GameMiddleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // The labeled block has one normal exit, the return at its end, and every failed lookup
        // breaks out of it. Control therefore reaches the code after the block only with id set to
        // the lookup that failed. Lookups after the failing one are never tried, so a layout
        // missing several ids reports only the first one in this order.
        missingId: {
            // Lookups run in the same order as the fields, which is the character order of the
            // names. If an id occurs more than once under rootView, the field gets whichever match
            // findViewById returns first.
            id = R.id.baochang_word;
            TextView baochangWord = rootView.findViewById(id);
            if (baochangWord == null) {
                break missingId;
            }

            id = R.id.boshimao;
            ImageView boshimao = rootView.findViewById(id);
            if (boshimao == null) {
                break missingId;
            }

            id = R.id.c_flc;
            ImageView cFlc = rootView.findViewById(id);
            if (cFlc == null) {
                break missingId;
            }

            id = R.id.c_fyh;
            ImageView cFyh = rootView.findViewById(id);
            if (cFyh == null) {
                break missingId;
            }

            id = R.id.c_lxh;
            ImageView cLxh = rootView.findViewById(id);
            if (cLxh == null) {
                break missingId;
            }

            id = R.id.c_mh;
            ImageView cMh = rootView.findViewById(id);
            if (cMh == null) {
                break missingId;
            }

            id = R.id.c_pgy;
            ImageView cPgy = rootView.findViewById(id);
            if (cPgy == null) {
                break missingId;
            }

            id = R.id.c_qrc;
            ImageView cQrc = rootView.findViewById(id);
            if (cQrc == null) {
                break missingId;
            }

            id = R.id.c_qsj;
            ImageView cQsj = rootView.findViewById(id);
            if (cQsj == null) {
                break missingId;
            }

            id = R.id.c_sl;
            ImageView cSl = rootView.findViewById(id);
            if (cSl == null) {
                break missingId;
            }

            id = R.id.c_xrk;
            ImageView cXrk = rootView.findViewById(id);
            if (cXrk == null) {
                break missingId;
            }

            id = R.id.c_ys;
            ImageView cYs = rootView.findViewById(id);
            if (cYs == null) {
                break missingId;
            }

            id = R.id.c_zl;
            ImageView cZl = rootView.findViewById(id);
            if (cZl == null) {
                break missingId;
            }

            id = R.id.c_zz;
            ImageView cZz = rootView.findViewById(id);
            if (cZz == null) {
                break missingId;
            }

            id = R.id.chat_group;
            LinearLayout chatGroup = rootView.findViewById(id);
            if (chatGroup == null) {
                break missingId;
            }

            id = R.id.chat_group_content;
            LinearLayout chatGroupContent = rootView.findViewById(id);
            if (chatGroupContent == null) {
                break missingId;
            }

            // The cast target here is EditText, so this id needs an EditText subclass, not just
            // any TextView. A TextView would pass the null check and then fail the cast.
            id = R.id.chat_group_say;
            EditText chatGroupSay = rootView.findViewById(id);
            if (chatGroupSay == null) {
                break missingId;
            }

            id = R.id.desk;
            ImageView desk = rootView.findViewById(id);
            if (desk == null) {
                break missingId;
            }

            id = R.id.desk_word;
            ImageView deskWord = rootView.findViewById(id);
            if (deskWord == null) {
                break missingId;
            }

            id = R.id.fake_huangguan;
            ImageView fakeHuangguan = rootView.findViewById(id);
            if (fakeHuangguan == null) {
                break missingId;
            }

            id = R.id.g_add;
            ImageView gAdd = rootView.findViewById(id);
            if (gAdd == null) {
                break missingId;
            }

            id = R.id.g_chongzhi;
            ImageView gChongzhi = rootView.findViewById(id);
            if (gChongzhi == null) {
                break missingId;
            }

            id = R.id.g_history;
            ImageView gHistory = rootView.findViewById(id);
            if (gHistory == null) {
                break missingId;
            }

            id = R.id.g_jj_text;
            TextView gJjText = rootView.findViewById(id);
            if (gJjText == null) {
                break missingId;
            }

            id = R.id.g_joinnumber_text;
            TextView gJoinnumberText = rootView.findViewById(id);
            if (gJoinnumberText == null) {
                break missingId;
            }

            // The three g_l_jxr lookups run back to back, each against rootView: the text first,
            // then the image, then the container.
            id = R.id.g_l_jxr;
            TextView gLJxr = rootView.findViewById(id);
            if (gLJxr == null) {
                break missingId;
            }

            id = R.id.g_l_jxr_avatar;
            ImageView gLJxrAvatar = rootView.findViewById(id);
            if (gLJxrAvatar == null) {
                break missingId;
            }

            id = R.id.g_l_jxr_group;
            LinearLayout gLJxrGroup = rootView.findViewById(id);
            if (gLJxrGroup == null) {
                break missingId;
            }

            id = R.id.g_l_nlt;
            TextView gLNlt = rootView.findViewById(id);
            if (gLNlt == null) {
                break missingId;
            }

            id = R.id.g_number_text;
            TextView gNumberText = rootView.findViewById(id);
            if (gNumberText == null) {
                break missingId;
            }

            id = R.id.g_rool;
            ImageView gRool = rootView.findViewById(id);
            if (gRool == null) {
                break missingId;
            }

            id = R.id.g_share;
            ImageView gShare = rootView.findViewById(id);
            if (gShare == null) {
                break missingId;
            }

            id = R.id.g_turn;
            ImageView gTurn = rootView.findViewById(id);
            if (gTurn == null) {
                break missingId;
            }

            id = R.id.game_bao_group;
            FrameLayout gameBaoGroup = rootView.findViewById(id);
            if (gameBaoGroup == null) {
                break missingId;
            }

            id = R.id.game_bao_info_avatar;
            ImageView gameBaoInfoAvatar = rootView.findViewById(id);
            if (gameBaoInfoAvatar == null) {
                break missingId;
            }

            id = R.id.game_bao_info_avatar2;
            ImageView gameBaoInfoAvatar2 = rootView.findViewById(id);
            if (gameBaoInfoAvatar2 == null) {
                break missingId;
            }

            id = R.id.game_bao_info_baomingfei;
            TextView gameBaoInfoBaomingfei = rootView.findViewById(id);
            if (gameBaoInfoBaomingfei == null) {
                break missingId;
            }

            id = R.id.game_bao_info_bottom_text;
            TextView gameBaoInfoBottomText = rootView.findViewById(id);
            if (gameBaoInfoBottomText == null) {
                break missingId;
            }

            id = R.id.game_bao_info_empty_group;
            LinearLayout gameBaoInfoEmptyGroup = rootView.findViewById(id);
            if (gameBaoInfoEmptyGroup == null) {
                break missingId;
            }

            id = R.id.game_bao_info_empty_word;
            TextView gameBaoInfoEmptyWord = rootView.findViewById(id);
            if (gameBaoInfoEmptyWord == null) {
                break missingId;
            }

            id = R.id.game_bao_info_group;
            FrameLayout gameBaoInfoGroup = rootView.findViewById(id);
            if (gameBaoInfoGroup == null) {
                break missingId;
            }

            id = R.id.game_bao_star_big;
            ImageView gameBaoStarBig = rootView.findViewById(id);
            if (gameBaoStarBig == null) {
                break missingId;
            }

            id = R.id.game_bao_star_small;
            ImageView gameBaoStarSmall = rootView.findViewById(id);
            if (gameBaoStarSmall == null) {
                break missingId;
            }

            // game_group is checked after all the game_bao_ ids and before any game_p id, because
            // game_g sorts after game_b and before game_p.
            id = R.id.game_group;
            RelativeLayout gameGroup = rootView.findViewById(id);
            if (gameGroup == null) {
                break missingId;
            }

            // From here positions are checked in name order: game_p1, then all of positions 10, 11
            // and 12, and only then game_p1_group, game_p1_text and game_p1_text2, before position
            // 2. So if game_p1_group and game_p11_text were both missing, the error would name
            // game_p11_text.
            id = R.id.game_p1;
            ImageView gameP1 = rootView.findViewById(id);
            if (gameP1 == null) {
                break missingId;
            }

            id = R.id.game_p10;
            ImageView gameP10 = rootView.findViewById(id);
            if (gameP10 == null) {
                break missingId;
            }

            id = R.id.game_p10_group;
            FrameLayout gameP10Group = rootView.findViewById(id);
            if (gameP10Group == null) {
                break missingId;
            }

            id = R.id.game_p10_text;
            TextView gameP10Text = rootView.findViewById(id);
            if (gameP10Text == null) {
                break missingId;
            }

            id = R.id.game_p10_text2;
            TextView gameP10Text2 = rootView.findViewById(id);
            if (gameP10Text2 == null) {
                break missingId;
            }

            id = R.id.game_p11;
            ImageView gameP11 = rootView.findViewById(id);
            if (gameP11 == null) {
                break missingId;
            }

            id = R.id.game_p11_group;
            FrameLayout gameP11Group = rootView.findViewById(id);
            if (gameP11Group == null) {
                break missingId;
            }

            id = R.id.game_p11_text;
            TextView gameP11Text = rootView.findViewById(id);
            if (gameP11Text == null) {
                break missingId;
            }

            id = R.id.game_p11_text2;
            TextView gameP11Text2 = rootView.findViewById(id);
            if (gameP11Text2 == null) {
                break missingId;
            }

            id = R.id.game_p12;
            ImageView gameP12 = rootView.findViewById(id);
            if (gameP12 == null) {
                break missingId;
            }

            id = R.id.game_p12_group;
            FrameLayout gameP12Group = rootView.findViewById(id);
            if (gameP12Group == null) {
                break missingId;
            }

            id = R.id.game_p12_text;
            TextView gameP12Text = rootView.findViewById(id);
            if (gameP12Text == null) {
                break missingId;
            }

            id = R.id.game_p12_text2;
            TextView gameP12Text2 = rootView.findViewById(id);
            if (gameP12Text2 == null) {
                break missingId;
            }

            // Position 1's group and texts are checked only after positions 10 to 12 have all
            // passed.
            id = R.id.game_p1_group;
            FrameLayout gameP1Group = rootView.findViewById(id);
            if (gameP1Group == null) {
                break missingId;
            }

            id = R.id.game_p1_text;
            TextView gameP1Text = rootView.findViewById(id);
            if (gameP1Text == null) {
                break missingId;
            }

            id = R.id.game_p1_text2;
            TextView gameP1Text2 = rootView.findViewById(id);
            if (gameP1Text2 == null) {
                break missingId;
            }

            id = R.id.game_p2;
            ImageView gameP2 = rootView.findViewById(id);
            if (gameP2 == null) {
                break missingId;
            }

            id = R.id.game_p2_group;
            FrameLayout gameP2Group = rootView.findViewById(id);
            if (gameP2Group == null) {
                break missingId;
            }

            id = R.id.game_p2_text;
            TextView gameP2Text = rootView.findViewById(id);
            if (gameP2Text == null) {
                break missingId;
            }

            id = R.id.game_p2_text2;
            TextView gameP2Text2 = rootView.findViewById(id);
            if (gameP2Text2 == null) {
                break missingId;
            }

            id = R.id.game_p3;
            ImageView gameP3 = rootView.findViewById(id);
            if (gameP3 == null) {
                break missingId;
            }

            id = R.id.game_p3_group;
            FrameLayout gameP3Group = rootView.findViewById(id);
            if (gameP3Group == null) {
                break missingId;
            }

            id = R.id.game_p3_text;
            TextView gameP3Text = rootView.findViewById(id);
            if (gameP3Text == null) {
                break missingId;
            }

            id = R.id.game_p3_text2;
            TextView gameP3Text2 = rootView.findViewById(id);
            if (gameP3Text2 == null) {
                break missingId;
            }

            id = R.id.game_p4;
            ImageView gameP4 = rootView.findViewById(id);
            if (gameP4 == null) {
                break missingId;
            }

            id = R.id.game_p4_group;
            FrameLayout gameP4Group = rootView.findViewById(id);
            if (gameP4Group == null) {
                break missingId;
            }

            id = R.id.game_p4_text;
            TextView gameP4Text = rootView.findViewById(id);
            if (gameP4Text == null) {
                break missingId;
            }

            id = R.id.game_p4_text2;
            TextView gameP4Text2 = rootView.findViewById(id);
            if (gameP4Text2 == null) {
                break missingId;
            }

            id = R.id.game_p5;
            ImageView gameP5 = rootView.findViewById(id);
            if (gameP5 == null) {
                break missingId;
            }

            id = R.id.game_p5_group;
            FrameLayout gameP5Group = rootView.findViewById(id);
            if (gameP5Group == null) {
                break missingId;
            }

            id = R.id.game_p5_text;
            TextView gameP5Text = rootView.findViewById(id);
            if (gameP5Text == null) {
                break missingId;
            }

            id = R.id.game_p5_text2;
            TextView gameP5Text2 = rootView.findViewById(id);
            if (gameP5Text2 == null) {
                break missingId;
            }

            id = R.id.game_p6;
            ImageView gameP6 = rootView.findViewById(id);
            if (gameP6 == null) {
                break missingId;
            }

            id = R.id.game_p6_group;
            FrameLayout gameP6Group = rootView.findViewById(id);
            if (gameP6Group == null) {
                break missingId;
            }

            id = R.id.game_p6_text;
            TextView gameP6Text = rootView.findViewById(id);
            if (gameP6Text == null) {
                break missingId;
            }

            id = R.id.game_p6_text2;
            TextView gameP6Text2 = rootView.findViewById(id);
            if (gameP6Text2 == null) {
                break missingId;
            }

            id = R.id.game_p7;
            ImageView gameP7 = rootView.findViewById(id);
            if (gameP7 == null) {
                break missingId;
            }

            id = R.id.game_p7_group;
            FrameLayout gameP7Group = rootView.findViewById(id);
            if (gameP7Group == null) {
                break missingId;
            }

            id = R.id.game_p7_text;
            TextView gameP7Text = rootView.findViewById(id);
            if (gameP7Text == null) {
                break missingId;
            }

            id = R.id.game_p7_text2;
            TextView gameP7Text2 = rootView.findViewById(id);
            if (gameP7Text2 == null) {
                break missingId;
            }

            id = R.id.game_p8;
            ImageView gameP8 = rootView.findViewById(id);
            if (gameP8 == null) {
                break missingId;
            }

            id = R.id.game_p8_group;
            FrameLayout gameP8Group = rootView.findViewById(id);
            if (gameP8Group == null) {
                break missingId;
            }

            id = R.id.game_p8_text;
            TextView gameP8Text = rootView.findViewById(id);
            if (gameP8Text == null) {
                break missingId;
            }

            id = R.id.game_p8_text2;
            TextView gameP8Text2 = rootView.findViewById(id);
            if (gameP8Text2 == null) {
                break missingId;
            }

            id = R.id.game_p9;
            ImageView gameP9 = rootView.findViewById(id);
            if (gameP9 == null) {
                break missingId;
            }

            id = R.id.game_p9_group;
            FrameLayout gameP9Group = rootView.findViewById(id);
            if (gameP9Group == null) {
                break missingId;
            }

            id = R.id.game_p9_text;
            TextView gameP9Text = rootView.findViewById(id);
            if (gameP9Text == null) {
                break missingId;
            }

            id = R.id.game_p9_text2;
            TextView gameP9Text2 = rootView.findViewById(id);
            if (gameP9Text2 == null) {
                break missingId;
            }

            // The custom GameResultView is looked up like any other view. It was already
            // constructed during inflation, so this lookup does not create it.
            id = R.id.game_result;
            GameResultView gameResult = rootView.findViewById(id);
            if (gameResult == null) {
                break missingId;
            }

            id = R.id.group_animator;
            FrameLayout groupAnimator = rootView.findViewById(id);
            if (groupAnimator == null) {
                break missingId;
            }

            // group_animator2 is cast to RelativeLayout, unlike group_animator just above, which
            // is cast to FrameLayout.
            id = R.id.group_animator2;
            RelativeLayout groupAnimator2 = rootView.findViewById(id);
            if (groupAnimator2 == null) {
                break missingId;
            }

            // The cast target here is GamePlayButton2. A view of another class at this id fails
            // with a ClassCastException, not with the missing-view message below.
            id = R.id.jieshuo_group;
            GamePlayButton2 jieshuoGroup = rootView.findViewById(id);
            if (jieshuoGroup == null) {
                break missingId;
            }

            id = R.id.jieshuo_image;
            ImageView jieshuoImage = rootView.findViewById(id);
            if (jieshuoImage == null) {
                break missingId;
            }

            id = R.id.jieshuo_value;
            TextView jieshuoValue = rootView.findViewById(id);
            if (jieshuoValue == null) {
                break missingId;
            }

            // The last required id. Only when this one is found does control fall through to the
            // constructor call.
            id = R.id.real_huangguan;
            ImageView realHuangguan = rootView.findViewById(id);
            if (realHuangguan == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only after every child has been found. So a tree
            // whose children all exist but whose root is another kind of ViewGroup fails here with
            // a ClassCastException, not with the missing-view message. Arguments are passed by
            // position, in the constructor's parameter order.
            return new GameMiddleBinding((FrameLayout) rootView, baochangWord, boshimao, cFlc, cFyh,
                    cLxh, cMh, cPgy, cQrc, cQsj, cSl, cXrk, cYs, cZl, cZz, chatGroup,
                    chatGroupContent, chatGroupSay, desk, deskWord, fakeHuangguan, gAdd, gChongzhi,
                    gHistory, gJjText, gJoinnumberText, gLJxr, gLJxrAvatar, gLJxrGroup, gLNlt,
                    gNumberText, gRool, gShare, gTurn, gameBaoGroup, gameBaoInfoAvatar,
                    gameBaoInfoAvatar2, gameBaoInfoBaomingfei, gameBaoInfoBottomText,
                    gameBaoInfoEmptyGroup, gameBaoInfoEmptyWord, gameBaoInfoGroup, gameBaoStarBig,
                    gameBaoStarSmall, gameGroup, gameP1, gameP10, gameP10Group, gameP10Text,
                    gameP10Text2, gameP11, gameP11Group, gameP11Text, gameP11Text2, gameP12,
                    gameP12Group, gameP12Text, gameP12Text2, gameP1Group, gameP1Text, gameP1Text2,
                    gameP2, gameP2Group, gameP2Text, gameP2Text2, gameP3, gameP3Group, gameP3Text,
                    gameP3Text2, gameP4, gameP4Group, gameP4Text, gameP4Text2, gameP5, gameP5Group,
                    gameP5Text, gameP5Text2, gameP6, gameP6Group, gameP6Text, gameP6Text2, gameP7,
                    gameP7Group, gameP7Text, gameP7Text2, gameP8, gameP8Group, gameP8Text,
                    gameP8Text2, gameP9, gameP9Group, gameP9Text, gameP9Text2, gameResult,
                    groupAnimator, groupAnimator2, jieshuoGroup, jieshuoImage, jieshuoValue,
                    realHuangguan);
        }
        // getResourceName turns the numeric id into its full name, of the form package:type/entry.
        // For example, if every lookup up to g_rool succeeded but g_share was absent, id holds
        // R.id.g_share and the name ends in id/g_share.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return of bind from ever being null. In the example above,
        // the message reads Missing required view with ID: followed by that name. The exception
        // passes through both inflate methods unchanged, since neither of them catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
