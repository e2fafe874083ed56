/*
 * Shows the end-of-game result panel. showWinner makes the view visible and picks one of three
 * layouts from whether a guess was made and whether it named the winner. It then loads the winner
 * and guesser avatars and fills three rows with one card per other player, scored against the
 * winner's mind type. While shown, two repeating ValueAnimators run: one spins the avatar rings
 * listed in rotatingViews, the other slides the star across the result word. Each animator starts
 * only when its field is null, and hide and onDetachedFromWindow cancel and clear both so the next
 * showing starts fresh.
 */
package com.torsalor.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsalor.GameActivity;
import com.torsalor.R;
import com.torsalor.bean.GameUser;
import com.torsalor.bean.User;
import com.torsalor.bean.WSGame;

import com.bumptech.glide.Glide;
import app.util.Logger;
import app.game.seat.MindType;
import app.game.seat.SeatRelation;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;

import java.util.ArrayList;
import java.util.List;

public class GameResultView extends FrameLayout {
    /**
     * Dp sizes converted with ScreenUtil2.dpToPx. MARGIN_DP and OFFSET_DP set the star's travel in
     * startStarAnimation, and showWinner scales BASE_WIDTH_DP by a fixed ratio to get the result
     * word's width.
     */
    private static final int OFFSET_DP = 30;
    private static final int BASE_WIDTH_DP = 40;
    private static final int MARGIN_DP = 20;
    @BindView(R.id.gr_result_star) public ImageView grResultStar;
    @BindView(R.id.gr_result_word) public ImageView grResultWord;
    @BindView(R.id.gr_score_label) public TextView grScoreLabel;
    @BindView(R.id.gr_score_value) public TextView grScoreValue;
    @BindView(R.id.gr_b1_group) public LinearLayout grB1Group;
    @BindView(R.id.gr_b2_group) public LinearLayout grB2Group;
    @BindView(R.id.gr_b3_group) public LinearLayout grB3Group;

    @BindView(R.id.gr_t1) public TextView grT1;
    @BindView(R.id.gr_t2) public TextView grT2;
    @BindView(R.id.gr_shouzhi) public ImageView grShouzhi;

    @BindView(R.id.gr_guess_group) public FrameLayout grGuessGroup;
    @BindView(R.id.gr_guess_avatar) public ImageView grGuessAvatar;
    @BindView(R.id.gr_guess_ring) public ImageView grGuessRing;

    @BindView(R.id.gr_user_group) public FrameLayout grUserGroup;
    @BindView(R.id.gr_user_avatar) public ImageView grUserAvatar;
    @BindView(R.id.gr_think_text) public TextView grThinkText;
    @BindView(R.id.gr_desknum) public ImageView grDesknum;
    @BindView(R.id.gr_user_ring) public ImageView grUserRing;

    @BindView(R.id.gr_animator_group) public FrameLayout grAnimatorGroup;
    @BindView(R.id.gr_boshimao) public ImageView grBoshimao;
    @BindView(R.id.gr_huangguan) public ImageView grHuangguan;

    @BindView(R.id.gr_detail_button) public ImageView grDetailButton;
    @BindView(R.id.gr_goon) public ImageView grGoon;

    /**
     * Each animator is non-null only between its start and stopAnimations; the start methods use
     * null to decide whether to create one.
     */
    private ValueAnimator starAnimator;
    private ValueAnimator rotateAnimator;
    /**
     * Views spun by rotateAnimator. showWinner clears and refills this list on each call, and the
     * animator reads it again on every frame.
     */
    private List<View> rotatingViews = new ArrayList<>();

    public GameResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static entry used by the continue button's click listener to hide this view and stop its
     * animations.
     */
    public static void hideView(GameResultView grv) {
        grv.hide();
    }

    /**
     * Returns the field itself, so contents that showWinner swaps in later take effect on the
     * rotation's next frame.
     */
    public static List getRotatingViews(GameResultView grv) {
        return grv.rotatingViews;
    }

    private void hide () {
        setVisibility(GONE);
        stopAnimations();
    }

    /**
     * Nulling both fields after cancelling lets the next startRotation or startStarAnimation
     * create fresh animators.
     */
    private void stopAnimations() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (starAnimator != null) {
            starAnimator.cancel();
            starAnimator = null;
        }
    }

    /**
     * Linear search of game_users by id. Returns the first match with its list index, or null when
     * the game or list is null or empty or no id matches.
     */
    private Pair<GameUser,Integer> findUserPair(WSGame game, long userId ){
        if (game == null || game.getGame_users() == null || game.getGame_users().size() == 0) {
            return null;
        }

        for (int i = 0; i < game.getGame_users().size(); i++) {
            GameUser user = game.getGame_users().get(i);
            if (user.getUser_id() == userId) {
                return new Pair<>(game.getGame_users().get(i),i);
            }
        }

        return null;
    }

    /**
     * Builds one result card for the player at index i by comparing that player's mind type with
     * the mind type of the user found for userId. The lookup result is used without a null check,
     * so callers pass an id known to be present, as showWinner does with the winner. Returns the
     * card together with the relation's score.
     */
    private Pair<View,Integer> buildThinkView (WSGame game, int i, long userId){
        Pair<GameUser,Integer> pair = findUserPair(game, userId);
        User hostUser = pair.first;
        MindType hostMind = MindType.fromCode(game.getGame_users().get(i).getThink_type_id());

        SeatRelation relation = SeatRelation.resolve(hostMind,  MindType.fromCode(hostUser.getThink_type_id()));
        View view = LayoutInflater.from(GameResultView.this.getContext()).inflate(R.layout.view_game_middle_result_think,null,false);
        TextView tlView=view.findViewById(R.id.tl);
        ImageView trView=view.findViewById(R.id.tr);
        ImageView blView=view.findViewById(R.id.bl);
        TextView brView=view.findViewById(R.id.br);
        tlView.setText(hostMind.getCode());
        trView.setImageResource(hostMind.getIconRes());
        blView.setImageResource(relation.getResId());
        int score = relation.getScore();
        // Positive scores get a leading plus: 3 shows "+3", -2 shows "-2" and 0 shows "0".
        brView.setText((score>0?"+":"")+score);
        return new Pair<>(view, score);
    }

    /**
     * Starts at most once per showing and never while nothing is registered. Later showWinner calls
     * only swap the list contents, which the running animator picks up.
     */
    private void startRotation(){
        if (rotateAnimator != null || rotatingViews.size() == 0) {
            return ;
        }

        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                List<View> tmpViews = GameResultView.getRotatingViews(GameResultView.this);
                for (View view : tmpViews){
                    view.setRotation(value);
                }
            }
        });
        // A null interpolator gives linear motion, so one full turn takes 2000 ms at constant
        // speed. RESTART jumps from 360 back to 0, which looks the same, and 100000 repeats of 2 s
        // last about 55 hours.
        rotateAnimator.setInterpolator(null);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(100000);
        rotateAnimator.start();
    }

    /**
     * Slides the star across the result word for 5 s, then snaps back, repeating. Starts only once
     * per showing.
     */
    private void startStarAnimation() {
        if (starAnimator != null) {
            return ;
        }

        starAnimator = ValueAnimator.ofFloat(0, 1);
        starAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Recomputed each frame from the word's current width. Example: if dpToPx doubled
                // its input and the word is 419 px wide, travel is 2 * 40 + 419 - 60 = 439 px, so
                // the star moves from 0 to 439 px over 5 s.
                int width = 2 * ScreenUtil2.dpToPx(MARGIN_DP) + grResultWord.getLayoutParams().width - ScreenUtil2.dpToPx(OFFSET_DP);
                grResultStar.setTranslationX(width * value);
            }
        });
        starAnimator.setInterpolator(null);
        starAnimator.setDuration(5000);
        starAnimator.setRepeatMode(ValueAnimator.RESTART);
        starAnimator.setRepeatCount(100000);
        starAnimator.start();
    }

    public void showWinner (final GameActivity activity, WSGame game, long winner, long guesser, String prize){
        Logger.debug("DAM", "showWinner id " + winner + "  guessId " + guesser);

        // rotatingViews is emptied so rings from an earlier showing are no longer spun unless they
        // are added again below.
        this.setVisibility(View.VISIBLE);
        rotatingViews.clear();

        // Worked cases: guesser 0 gives 0 whatever the winner; winner 7 with guesser 7 gives 1;
        // winner 7 with guesser 9 gives 2. The guesser <= 0 test comes first, so a non-positive
        // guesser never counts as a hit.
        int status = 0; // 0-无竞猜，1-竞猜对象为冠军，2-竞猜对象非冠军
        if (guesser <= 0) {
            status = 0; // 无竞猜
        } else if (guesser == winner) {
            status = 1; // 竞猜对象为冠军
        } else {
            status = 2; // 竞猜对象非冠军
        }

        switch (status) {
            case 0:
                grBoshimao.setVisibility(View.INVISIBLE);
                grHuangguan.setVisibility(View.VISIBLE);
                grT1.setText("冠军奖");

                grResultWord.setImageResource(R.mipmap.gr_result_g);
                // Integer math multiplies before dividing: with dpToPx(40) = 80, 80 * 241 / 46 =
                // 19280 / 46 = 419 px. The ratio 482/46 used below gives 838 px.
                grResultWord.getLayoutParams().width= ScreenUtil2.dpToPx(BASE_WIDTH_DP) * 241/46;
                grGuessGroup.setVisibility(INVISIBLE);
                grShouzhi.setVisibility(GONE);
                break;
            case 1:
                grBoshimao.setVisibility(View.VISIBLE);
                grHuangguan.setVisibility(View.VISIBLE);
                grT1.setText("冠军奖");

                grResultWord.setImageResource(R.mipmap.gr_result_gs);
                grResultWord.getLayoutParams().width= ScreenUtil2.dpToPx(BASE_WIDTH_DP) * 482/46;
                grGuessGroup.setVisibility(View.VISIBLE);
                grShouzhi.setVisibility(View.VISIBLE);
                break;
            case 2:
                grBoshimao.setVisibility(View.VISIBLE);
                grHuangguan.setVisibility(View.VISIBLE);
                // Same layout as case 1; only the prize caption differs.
                grT1.setText("冠军、胜算奖各");

                grResultWord.setImageResource(R.mipmap.gr_result_gs);
                grResultWord.getLayoutParams().width= ScreenUtil2.dpToPx(BASE_WIDTH_DP) * 482/46;
                grGuessGroup.setVisibility(View.VISIBLE);
                grShouzhi.setVisibility(View.VISIBLE);
                break;
        }

        grT2.setText(prize + "元");


        // Continue hides this panel, which also stops its animations, and then asks the activity
        // to refresh its middle view.
        grGoon.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                GameResultView.hideView(GameResultView.this);
                activity.refreshMiddleView();
            }
        });

        if (status != 0) {
            // The guesser's avatar and ring are filled only when a guess was made and the guesser
            // is in game_users; otherwise the guess ring is not rotated.
            Pair<GameUser,Integer> pair = findUserPair(game, guesser);
            if (pair != null) {
                User guessUser = pair.first;
                Glide.with(getContext()).load(guessUser.getAvatar()).transform(
                        new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white))
                ).into(grGuessAvatar);

                rotatingViews.add(grGuessRing);
            }
        }

        Pair<GameUser,Integer> pair = findUserPair(game, winner);
        if (pair != null ) {
            User winUser = pair.first;
            // The desk number image is picked by name from the winner's position, so index 0 looks
            // up mipmap gr_desknum_1. getIdentifier returns 0 when no resource has that name.
            final String resourceName = "gr_desknum_" + (pair.second + 1);
            final int resourceId = getContext().getResources().getIdentifier(resourceName,
                    "mipmap", getContext().getPackageName());
            grDesknum.setImageResource(resourceId);
            grThinkText.setText("报名思型：" + winUser.getThink_type_id());

            Glide.with(getContext()).load(winUser.getAvatar()).transform(
                    new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white))
            ).into(grUserAvatar);

            rotatingViews.add(grUserRing);
        }

        // Called after both rings are registered. If neither user was found, the list is empty and
        // no rotation starts.
        startRotation();

        grDetailButton.setOnClickListener( new OnClickListener(){
            @Override
            public void onClick(View v) {
                Navigator.openWebviewLand(activity, R.string.caisaihistory, "https://portal.example/h5/game/history");
            }
        });

        startStarAnimation();
        activity.playSound(GameActivity.gameResultSound, false);
        // Rows are cleared so cards from an earlier showing don't pile up.
        grB1Group.removeAllViews();
        grB2Group.removeAllViews();
        grB3Group.removeAllViews();
        boolean is6 = game.isSix();
        LinearLayout.LayoutParams plo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        int count = 0;
        int totalScore = 0;
        // Cards are built only when the winner was found, because buildThinkView dereferences the
        // winner lookup. The winner gets no card of their own.
        for (int i = 0; pair != null && i < game.getGame_users().size(); i++){
            if (game.getGame_users().get(i).getUser_id() == winner) {
                continue;
            }
            Pair<View, Integer> pv = buildThinkView(game, i, winner);
            totalScore += pv.second;
            View targetView = pv.first;
            LinearLayout targetGroup;
            // Non-six games fill rows three at a time. With eight players and the winner skipped,
            // counts 0-2 go to the first row, 3-5 to the second and 6 to the third. Six-player
            // games put every card in the third row.
            if (!is6) {
                if (count < 3) {
                    targetGroup = grB1Group;
                } else if (count < 6) {
                    targetGroup = grB2Group;
                } else {
                    targetGroup = grB3Group;
                }
            } else {
                targetGroup = grB3Group;
            }
            targetGroup.addView(targetView,plo);
            count++;
        }

        // The total uses the same sign format as each card and shows 0 when no cards were built.
        grScoreValue.setText((totalScore>0?"+":"")+totalScore);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the repeating animators so they don't keep running for a detached view.
        stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The content layout is added and bound here, so the bound fields stay null until
        // inflation finishes and showWinner can only be used after that.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_game_middle_result,null);
        addView(view,new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this,view);
    }
}
