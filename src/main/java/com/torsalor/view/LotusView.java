/*
 * Lays out a Lotus tree as avatar heads: the bound lotus's user sits in the middle, and up to
 * eight children sit at fixed slots scaled from a 750x888 design to the screen width. Each head is
 * inflated from include_lotus_head and placed by translation. It is tagged with its child index
 * (-1 for the middle) and wired to this view's click and long-click handlers. Long-pressing a
 * child while the root is shown moves that child to the middle, then rebuilds the view around it.
 * Tapping the middle in that state fades everything and rebuilds around the root. Other taps open
 * the user's space through Navigator, and the animating flag blocks input until an animation ends.
 */
package com.torsalor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamelia.core.BaseActivity;
import com.torsalor.R;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.User;

import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import com.bumptech.glide.Glide;
import app.util.ScreenUtils;

public class LotusView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Tree passed to bind; while expanded, head tags index into its children, and a center tap in
     * collapsed mode rebuilds from it.
     */
    private Lotus rootLotus;

    private BaseActivity activity;

    /**
     * True while rootLotus is on screen; set false when a long-pressed child becomes the center,
     * and true again after the center is tapped.
     */
    private boolean expanded = true;

    /**
     * Set at animation start and cleared only after the rebuild at its end, so onClick and
     * onLongClick ignore input for the whole second.
     */
    private boolean animating = false;

    /**
     * The child of rootLotus that was long-pressed; while collapsed, the outer heads' tags index
     * into its children.
     */
    private Lotus selectedLotus;

    private int screenWidth, screenHeight;

    /**
     * One params object shared by every head, so all heads sit at the frame's top-left and are
     * moved only by translation.
     */
    private FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutInflater inflater;

    /**
     * Slot centers in pixels, each as {x, y}.
     */
    private int[] topCenterPos, bottomCenterPos, leftLowerPos, rightLowerPos, centerPos, leftUpperPos, rightUpperPos, leftBottomPos, rightBottomPos;

    private int dragOffset;

    private ValueAnimator animator;

    public LotusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);

        screenWidth = ScreenUtils.getScreenWidth();
        // Height follows the 750x888 design ratio from the width alone; a width of 1080 gives
        // 1080*888/750 = 1278 after integer division, so topCenterPos becomes {540, 440}.
        screenHeight = screenWidth * 888 / 750;

        // 按750x888的比例计算各头像中心位置
        topCenterPos = new int[]{(screenWidth / 2), (screenHeight * 306 / 888)};
        bottomCenterPos = new int[]{(screenWidth / 2), (screenHeight * 710 / 888)};
        leftLowerPos = new int[]{(screenWidth * 156 / 750), (screenHeight * 508 / 888)};
        rightLowerPos = new int[]{(screenWidth * 594 / 750), (screenHeight * 508 / 888)};
        centerPos = new int[]{(screenWidth / 2), (screenHeight * 508 / 888)};
        leftUpperPos = new int[]{(screenWidth * 268 / 750), (screenHeight * 390 / 888)};
        rightUpperPos = new int[]{(screenWidth * 482 / 750), (screenHeight * 390 / 888)};
        leftBottomPos = new int[]{(screenWidth * 268 / 750), (screenHeight * 620 / 888)};
        rightBottomPos = new int[]{(screenWidth * 482 / 750), (screenHeight * 620 / 888)};

        // 20dp in pixels, for example 60 at density 3; it is subtracted from a slot center to get
        // a head's translation.
        dragOffset = (int) (ScreenUtils.getDensity() * 20);
    }

    private void addHeadView(User user, int index, int[] centerPos) {
        // Inflated with no parent, so the head's layout params come from childParams when it is
        // added.
        LotusHeadHolder holder = new LotusHeadHolder(inflater.inflate(R.layout.include_lotus_head, null));

        addView(holder.getRootView, childParams);

        // With an empty avatar URL no image is loaded, and the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(getContext()).load(user.getAvatar())
                    .transform(new CircleTransformation(getContext(), 0, getResources().getColor(R.color.white)))
                    .into(holder.avatarView);
        }

        holder.getNameView.setText(user.getNickname());

        // Translation moves the head's top-left corner, so the head starts dragOffset up and left
        // of the slot point.
        holder.getRootView.setTranslationX(centerPos[0] - dragOffset);
        holder.getRootView.setTranslationY(centerPos[1] - dragOffset);

        holder.getRootView.setOnClickListener(this);
        holder.getRootView.setOnLongClickListener(this);
        // The tag is the child's list index, or -1 for the center; onClick and onLongClick use it
        // to find the lotus again.
        holder.getRootView.setTag(index);
    }

    private void setLotusInternal(Lotus lotus) {
        // Clearing first makes each call a full rebuild, so the new heads start at alpha 1 and at
        // their slots even after a fade or drag.
        removeAllViews();

        // The center head is added even when there are no children.
        addHeadView(lotus.getUser(), -1, centerPos);

        if (lotus.getLotus() == null || lotus.getLotus().size() <= 0) {
            return;
        }

        for (int i = 0; i < lotus.getLotus().size(); i++) {
            Lotus l = lotus.getLotus().get(i);
            // Null children are skipped, but i keeps counting, so tags still match positions in
            // getLotus().
            if (l == null) {
                continue;
            }
            // Index 8 and beyond match no case and keep {0, 0}, which puts the head dragOffset up
            // and left of the frame's corner.
            int[] center = new int[]{0, 0};
            // Slots 0 to 3 are top, right, bottom and left; slots 4 to 7 are the diagonals,
            // clockwise from upper right.
            switch (i) {
                case 0:
                    center = topCenterPos;
                    break;
                case 1:
                    center = rightLowerPos;
                    break;
                case 2:
                    center = bottomCenterPos;
                    break;
                case 3:
                    center = leftLowerPos;
                    break;
                case 4:
                    center = rightUpperPos;
                    break;
                case 5:
                    center = rightBottomPos;
                    break;
                case 6:
                    center = leftBottomPos;
                    break;
                case 7:
                    center = leftUpperPos;
                    break;
            }

            addHeadView(l.getUser(), i, center);
        }
    }

    /**
     * Must run before any touch, because the handlers read activity and rootLotus, which stay null
     * until then.
     */
    public void bind(BaseActivity activity, Lotus lotus) {
        this.activity = activity;
        this.rootLotus = lotus;
        setLotusInternal(lotus);
    }

    @Override
    public void onClick(View v) {
        if (animating) {
            return;
        }

        // What the tag means depends on the mode: when expanded it indexes rootLotus's children,
        // and when collapsed it indexes selectedLotus's children.
        int tag = (int) v.getTag();

        Lotus lotus;

        if (expanded) {
            if (tag == -1) {
                lotus = rootLotus;
            } else {
                lotus = rootLotus.getLotus().get(tag);
            }
        } else {
            // In collapsed mode the center shows selectedLotus, so tapping it returns to the root
            // instead of opening a profile.
            if (tag == -1) {
                // 点击中心头像时淡出并返回根lotus
                animator = ValueAnimator.ofFloat(1f, 0f);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // expanded is restored and the root rebuilt before animating clears, so
                        // input stays blocked until the new heads exist.
                        expanded = true;
                        applyLotus(LotusView.this, rootLotus);
                        animating = false;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animating = true;
                    }
                });
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float r = (float) animation.getAnimatedValue();
                        // Fades every current head, the center included, from alpha 1 to 0.
                        for (int i = 0; i < getChildCount(); i++) {
                            getChildAt(i).setAlpha(r);
                        }
                    }
                });
                animator.setDuration(1000);
                animator.start();
                return;
            } else {
                lotus = selectedLotus.getLotus().get(tag);
            }
        }

        // Opens the chosen user's space; this is reached in both modes, and for the center only
        // while expanded.
        User user = lotus.getUser();
        Navigator.openUserSpaceById(activity, user.getId());
    }

    @Override
    public boolean onLongClick(View v) {
        // Long presses do nothing while collapsed or mid-animation, so drilling in goes only one
        // level below the root.
        if (expanded && !animating) {
            final int position = (Integer) v.getTag();

            // Start point captured for the interpolation below.
            final float translationX = v.getTranslationX();
            final float translationY = v.getTranslationY();

            if (position == -1) { // 不能拖中心
                return true;
            }

            selectedLotus = rootLotus.getLotus().get(position);

            // This is the same translation the center head got in addHeadView, so the pressed head
            // ends exactly over it.
            final int targetX = centerPos[0] - dragOffset, targetY = centerPos[1] - dragOffset;

            // 把长按的头像移到中心, 然后显示它的子lotus
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    expanded = false;
                    // Rebuilds around the pressed child, whose user becomes the center while its
                    // children fill the slots.
                    applyLotus(LotusView.this, rootLotus.getLotus().get(position));
                    animating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    animating = true;
                }
            });

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float r = (float) animation.getAnimatedValue();
                    // Linear interpolation; for example, a start of 100, a target of 480 and r =
                    // 0.5 give 290.
                    float x = translationX + (targetX - translationX) * r;
                    float y = translationY + (targetY - translationY) * r;
                    v.setTranslationX(x);
                    v.setTranslationY(y);
                }
            });
            animator.setDuration(1000);
            animator.start();
        }
        // Consuming the long press, the center included, keeps onClick from also running on
        // release.
        return true;
    }

    /**
     * These static accessors read or set the instance state from outside, and the setters return
     * the value just assigned.
     */
    public static boolean setAnimating(LotusView view, boolean animating) {
        return view.animating = animating;
    }

    public static boolean setExpanded(LotusView view, boolean expanded) {
        return view.expanded = expanded;
    }

    public static Lotus getRootLotus(LotusView view) {
        return view.rootLotus;
    }

    /**
     * Rebuilds the heads for lotus without touching rootLotus, expanded or selectedLotus.
     */
    public static void applyLotus(LotusView view, Lotus lotus) {
        view.setLotusInternal(lotus);

    }

    /**
     * Holds the three views of one inflated head: its root and the children with the ids head and
     * name.
     */
    public class LotusHeadHolder {

        private View getRootView;
        private ImageView avatarView;
        private TextView getNameView;

        public LotusHeadHolder(View rootView) {
            this.getRootView = rootView;

            this.avatarView = (ImageView) rootView.findViewById(R.id.head);
            this.getNameView = (TextView) rootView.findViewById(R.id.name);
        }
    }
}
