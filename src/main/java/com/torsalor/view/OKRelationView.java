/*
 * Draws a chain of Mind nodes as illustrated cards along a diagonal path and lets the user drag,
 * tap, long-press and pinch them. The minds list holds the chain in order, and index marks the
 * mother card, with the child at index + 1. setPair seeds the chain, and fetchRelation grows it at
 * either end from the network. onDraw places each card on a piecewise line through anchor points
 * taken from the view size, sizes it by its y position, and records a hit rectangle for every text
 * block in hitRects; taps and long presses are matched against those rectangles. Releasing a drag
 * moves between the normal, center and center_scale states, and a pinch only enlarges the card in
 * center_scale. setRelationListener and setActivity must be called first, because setPair, the
 * touch handlers and fetchRelation use both without null checks.
 */
package com.torsalor.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.quamelia.core.BaseActivity;
import com.torsalor.R;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.MindRelation;

import app.util.Logger;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  近亲八卦视图；
 *      滑动浏览八卦；
 *      点击查看详情；
 *      长按展开子父节点。
 */
public class OKRelationView extends View {

    private final static String TAG = "OKRelationView";
    /**
     * Colors are ARGB ints with full alpha. White is used only for text, and the blue and red
     * shades only for step dots and their shadows.
     */
    private final static int COLOR_WHITE = 0xffffffff;
    private final static int COLOR_DARK_BLUE = 0xff1c4b88;
    private final static int COLOR_BLUE = 0xff47a4e6;
    private final static int COLOR_RED = 0xffbc504b;

    /**
     * The moon icon is enlarged by the same factor, so it keeps its size relative to the card.
     */
    private final static float BG_SCALE = 1.6f; // 背景图缩放
    private final static float MIN_SCALE = 0.7f; // 八卦图最小缩放比例
    private final static float UNIT_SCALE = 1.0f; // 基准缩放比例
    /**
     * computeScaleAt reaches this value at centerPoint, and drawMindScaled multiplies the pinch
     * scale by it, so a pinch that starts at 1 keeps the centered card the same size.
     */
    private final static float MAX_SCALE = 1.3f; // 八卦图最大缩放比例（位于中心时）
    /**
     * Static, so every instance shares it and each construction overwrites it. It stays 0 if the
     * assets fail to load, which puts every step dot on the ring center.
     */
    private static float stepRadius  = 0f; // 引子分布半径
    private static float dotRadius; // 引子点大小

    /**
     * Receives refresh and loadRelations calls; it must be set before setPair or any drag release,
     * since both call it unconditionally.
     */
    private RelationListener relationListener;
    private BaseActivity activity; // 触发宿主

    private Paint paint = new Paint();                                       // 画笔
    private Bitmap bgBitmap;                                                 // 心念背景图
    private Bitmap moonBitmap;                                               // 月亮图标
    /**
     * Ordered from the oldest loaded ancestor to the deepest loaded descendant. getMindAt reads
     * slots relative to index: index - 1 is the outer mother, index + 2 the outer child.
     */
    private List<Mind> minds = new ArrayList<Mind>();                        // 八卦关系链上的心念
    /**
     * fetchRelation increments this when it prepends a mother, so the mu and zi slots keep
     * pointing at the same minds.
     */
    private int index = 0;                                                   // 当前母心念在minds中的位置
    private GestureDetector gestureDetector;                                 // 单指手势处理器
    private ScaleGestureDetector scaleDetector;                              // 双指手势处理器
    /**
     * Shared scratch rectangles; drawBackground and drawContents overwrite them on every bitmap
     * draw.
     */
    private Rect srcRect = new Rect();                                       // 八卦心念所在源矩形
    private RectF dstRect = new RectF();                                     // 八卦心念所在目的矩形

    private float bgWidth; // 背景尺寸-宽度
    private float bgHeight; // 背景尺寸-高度
    /**
     * Keys are "T_<mindId>", "C_<mindId>_<slot>" and "S_<mindId>_<stepNo>". The map is cleared
     * at the start of each draw, and each draw adds a rect for every key it draws.
     */
    private Map<String, RectF> hitRects = new HashMap<String, RectF>();      // key为区域标识，value为点击矩形区域
    private PointF centerPoint = new PointF(); // 聚焦心念的中心点
    private PointF upperPoint = new PointF(); // 视图中的右上方锚点
    private PointF lowerPoint = new PointF(); // 视图中的左下方锚点
    /**
     * The outer anchors lie beyond the view edges, so cards placed there are drawn partly or fully
     * off screen.
     */
    private PointF outerTopPoint = new PointF(); // 视图外部的右上方锚点
    private PointF outerBottomPoint = new PointF(); // 视图外部的左下方锚点
    /**
     * normal shows mother and child along the curve; center focuses one card with its neighbours
     * pushed to the outer anchors; center_scale shows only the focused card at pinch size.
     */
    private ViewState viewState = ViewState.normal; // 视图状态
    /**
     * Both offsets accumulate in onScroll and are reset to 0 on every state change and on a
     * release that snaps back.
     */
    private float offsetY = 0; // 滑动的y偏移量
    private float offsetX; // 滑动的x偏移量
    /**
     * Only meaningful in center_scale. drawMindAt computes its own local scale from the y position
     * and ignores this field.
     */
    private float scale = 1.0f; // 缩放比例
    /**
     * The baseline that the pinch factor multiplies, e.g. committedScale 1.5 and factor 1.2 give
     * scale 1.8.
     */
    private float committedScale = 1.0f; // 触屏后的缩放比例（双指操作结束后的缩放比例）
    private DecimalFormat decimalFormat = new DecimalFormat("0.00"); //保留两位小数
    /**
     * Compared by reference with the mu and zi slots to tell which of the two is centered; null in
     * the normal state.
     */
    private Mind focusMind;                                                  // 处于聚焦态的心念

    /**
     * Loads both bitmaps from assets, derives the drawn card size and step ring radius from the
     * background, and creates the two detectors that onTouchEvent feeds.
     */
    public OKRelationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Assigned to the static field, so it holds the value from the most recently built
        // instance.
        dotRadius = ScreenUtil2.dpToPx(22);     // 引子图标半径(按ui图一个圆尺寸22dp)
        try {
            InputStream bgStream = context.getResources().getAssets().open("ok_bg.png");
            bgBitmap = BitmapFactory.decodeStream(bgStream);
            bgStream.close();
            InputStream moonStream = context.getResources().getAssets().open("ok_moon.png");
            moonBitmap = BitmapFactory.decodeStream(moonStream);
            moonStream.close();
            // The card size at scale 1. Every layout offset in drawContents and drawSteps is a
            // fraction of these two values.
            bgWidth = bgBitmap.getWidth() * BG_SCALE;
            bgHeight = bgBitmap.getHeight() * BG_SCALE;
            // Proportional to bgHeight, and multiplied by the card scale at draw time, so the ring
            // follows the card size.
            stepRadius = bgHeight * 180 / 443;  // 引子距中心点的距离
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 注册单指、双指手势处理器
        gestureDetector = new GestureDetector(this.getContext(), new RelationGestureListener());
        scaleDetector = new ScaleGestureDetector(this.getContext(), new ScaleGestureListener());
    }

    /**
     *  设置受处理的心念（母子关系，固顺序为母、子）
     * @param mu
     * @param zi
     */
    public void setPair(Mind mu, Mind zi) {
        // Discards any fetched ancestors or descendants; the chain restarts with the mother at
        // index 0 and the child at index 1.
        minds.clear();
        minds.add(mu);
        minds.add(zi);
        index = 0;
        // refresh runs before the state fields below are reset.
        relationListener.refresh();
        viewState = ViewState.normal;
        focusMind = null;
        scale = UNIT_SCALE;
        offsetY = 0;
        offsetX = 0;
        this.invalidate();
    }

    /**
     *  设置受处理的心念（无主次，母子关系由第三个入参确定）
     * @param mind1
     * @param mind2
     * @param mind1_is_mu
     *          是否mind1是母心念，为false表示mind2为母心念
     */
    public void setPairOrdered(Mind mind1, Mind mind2, boolean mind1_is_mu) {
        // Both arguments are reordered so that setPair always receives the mother first.
        Mind mu = (mind1_is_mu ? mind1 : mind2);
        Mind zi = (mind1_is_mu ? mind2 : mind1);
        setPair(mu, zi);
    }

    /**
     * 判断两个心念之间的关系是否是目前展现的
     * @return
     *  是-不做重复处理；否-执行切换
     */
    public boolean isCurrentPair(Mind mu, Mind zi) {
        // Any open center or scaled view counts as not current, so callers re-run setPair and the
        // view returns to normal. A null on either side, or a missing slot, also yields false.
        if (viewState != ViewState.normal) return false;
        if (mu != null && getMindAt(MindSlot.mu) != null) {
            if (mu.getId() == getMindAt(MindSlot.mu).getId()) {
                if (zi != null && getMindAt(MindSlot.zi) != null) {
                    if (zi.getId() == getMindAt(MindSlot.zi).getId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 注册处理器
     * @param relationListener
     */
    public void setRelationListener(RelationListener relationListener) {
        this.relationListener = relationListener;
    }

    /* ============================ overrides =======================*/

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cleared every frame so taps match only what was last drawn; getHitRect recreates each
        // entry as it is drawn.
        hitRects.clear();
        // Recomputed each frame from the current width and height, so layout follows size changes
        // without an onSizeChanged hook.
        updateAnchors(); // 更新锚点坐标
        Mind center = getMindAt(MindSlot.center);
        Mind outerUp = getMindAt(MindSlot.muout);
        Mind up = getMindAt(MindSlot.mu);
        Mind down = getMindAt(MindSlot.zi);
        Mind outerDown = getMindAt(MindSlot.ziout);
        // In normal state the child sits at the top-right anchor and the mother at the bottom-left
        // one. Both shift by offsetY, and curveXAt keeps them on the path.
        if (viewState == ViewState.normal) {
            drawMindAt(down, outerDown, upperPoint, canvas);
            drawMindAt(up, down, lowerPoint, canvas);
        } else if (viewState == ViewState.center) {
            // Identity comparison. If the mother is focused, her child moves off the top, she
            // takes the center and her outer mother waits off the bottom; otherwise the whole
            // chain is shifted one step toward the child.
            if (center == up) {
                drawMindAt(down, outerDown, outerTopPoint, canvas);
                drawMindAt(up, down, centerPoint, canvas);
                drawMindAt(outerUp, up, outerBottomPoint, canvas);
            } else {
                // The outer child is drawn with null as the mind below, so its step colors are
                // computed against null.
                drawMindAt(outerDown, null, outerTopPoint, canvas);
                drawMindAt(down, outerDown, centerPoint, canvas);
                drawMindAt(up, down, outerBottomPoint, canvas);
            }
        } else if (viewState == ViewState.center_scale) {
            if (center == up) {
                drawMindScaled(up, down,  centerPoint, canvas, scale);
            } else {
                drawMindScaled(down, outerDown, centerPoint, canvas, scale);
            }
        }
    }

    /**
     * Both detectors see every event, so a gesture can be a tap, scroll and pinch at once. This
     * method only decides where a drag lands on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 事件过滤
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        int viewHeight = this.getHeight();

        // 松手
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // A tap without a drag leaves both offsets at 0, so no snap happens. In center_scale
            // nothing happens on release, and the pan offsets stay.
            if (viewState == ViewState.normal) {
                if (offsetX != 0 || offsetY != 0) {
                    // The dragged center y is compared against thirds of the view height. Example:
                    // height 1200 gives thresholds 400 and 800; centerPoint.y 600 dragged up 250
                    // gives 350, which focuses the mother; dragged down 250 gives 850, which
                    // focuses the child.
                    float cutPoint = centerPoint.y + offsetY;
                    if (cutPoint < viewHeight / 3) {
                        centerOnMu();
                    } else if (cutPoint < viewHeight * 2 / 3) {
                        offsetY = 0;
                        offsetX = 0;
                        this.invalidate();
                    } else {
                        centerOnZi();
                    }
                }
            } else if (viewState == ViewState.center) {
                // The same thirds rule, but from center state the lower and upper thirds call
                // settleZi and settleMu, which either return to normal or move the chain one
                // level.
                if (offsetX != 0 || offsetY != 0) {
                    float cutPoint = centerPoint.y + offsetY;
                    if (cutPoint < viewHeight / 3) {
                        settleMu();
                    } else if (cutPoint < viewHeight * 2 / 3) {
                        offsetY = 0;
                        offsetX = 0;
                        this.invalidate();
                    } else {
                        settleZi();
                    }
                }
            }
        }

        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    /* ================================== Public Modules ===================================== */

    /**
     * 处理点中的区域：单击查看详情，长按展开关联心念
     * @param key
     *  点中区域的标识
     * @param longClick
     *  为true表示长按触发；为false表示单击触发；
     */
    public void handleHitKey(String key, boolean longClick) {
        // Keys come from the drawing code: "T_42" is a title, "C_42_3" is content slot 3 and
        // "S_42_5" is step 5, each for the mind with id 42. Long.parseLong throws if the id
        // segment is not numeric.
        long mindId = 0;
        // This local variable shadows the index field; here it is the content slot or step number
        // from the key.
        int index = 0;
        int listType = 0; // 按点区域类型：0-标题；1-内容方格；2-引子图标方格
        String[] segs = key.split("_");
        // A key with no underscore is ignored. An unknown prefix leaves listType 0, so it is
        // handled like a title.
        if (segs.length < 2) return;
        mindId = Long.parseLong(segs[1]);
        if (segs[0].equals("T")) {
            listType = 0;
        } else if (segs[0].equals("C")) {
            listType = 1;
            index = Integer.parseInt(segs[2]);
        } else if (segs[0].equals("S")) {
            listType = 2;
            index = Integer.parseInt(segs[2]);
        }
        // On a long press, a title or content slot 0 expands the mind's mother minds with son set
        // to false. Any other hit reads mind.getStep(index) and expands that step's related minds
        // with son set to true.
        if (longClick) {
            if (listType == 0 || (listType == 1 && index == 0)) { // 主标题
                // Only minds already in the loaded chain can be found, so hits on a dropped card
                // do nothing.
                Mind mind = findMindById(mindId);
                if (mind != null) {
                    notifyRelations(mind, mind.getMother_minds(), false);

                }
            } else {
                Mind mind = findMindById(mindId);
                if (mind != null && mind.getStep(index) != null) {
                    notifyRelations(mind, mind.getStep(index).getRelated_minds(), true);
                }
            }
        } else {
            if (listType == 0) { // 主标题
                // On a single tap, a title opens the mind by id through Navigator after showing
                // the activity's loading dialog, which is passed along as well.
                activity.showLoadingDialog();
                Navigator.openMindById(activity, mindId, activity.getDialog(), false);
            } else if (listType == 1){
                // A content slot shows its description in a dialog. The return skips the toast;
                // the toast shows when the mind, the slot or its description is missing or empty.
                Mind mind = findMindById(mindId);
                if (mind != null && mind.getContent(index) != null) {
                    if (!TextUtils.isEmpty(mind.getContent(index).getContent_desc())) {
                        CustomMoreTextDialog.showTextDialog(
                                activity,
                                "详细解释",
                                mind.getContent(index).getContent_desc(),
                                R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                -1,
                                null
                        );
                        return;
                    }
                }
                activity.showShortToastMsg("暂无解释");
            } else if (listType == 2) {
                // Same flow as content slots, but it reads the step with this number.
                Mind mind = findMindById(mindId);
                if (mind != null && mind.getStep(index) != null) {
                    if (!TextUtils.isEmpty(mind.getStep(index).getContent_desc())) {
                        CustomMoreTextDialog.showTextDialog(
                                activity,
                                "详细解释",
                                mind.getStep(index).getContent_desc(),
                                R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                -1,
                                null
                        );
                        return;
                    }
                }
                activity.showShortToastMsg("暂无解释");
            }
        }

    }

    /* ============================= private modules ===========================*/

    private void drawMindAt(Mind mind, Mind mindBelow, PointF centerPoint, Canvas canvas) {
        // The card follows the path: y is shifted by the drag, x comes from curveXAt and the size
        // from computeScaleAt, so a card dragged toward the center grows and moves sideways
        // together.
        float centerY = centerPoint.y + offsetY;
        float centerX = curveXAt(centerY);
        float scale = computeScaleAt(centerY);
        drawMindNode(mind, mindBelow, centerX, centerY, scale, canvas);
    }

    /**
     * Pinch scale 1 gives MAX_SCALE, the same size computeScaleAt gives at centerPoint, so
     * entering center_scale does not resize the card.
     */
    private void drawMindScaled(Mind mind, Mind mindBelow, PointF srcCenterPoint, Canvas canvas, float scaleFactor) {
        float scale = scaleFactor * MAX_SCALE;
        float centerY = srcCenterPoint.y + offsetY;
        float centerX = srcCenterPoint.x + offsetX;
        drawMindNode(mind, mindBelow, centerX, centerY, scale, canvas);
    }

    /**
     * Draw order matters: steps and contents are painted over the background. The title goes 30dp
     * times scale above the card top, shifted right by a tenth of the card width.
     */
    private void drawMindNode(Mind mind, Mind mindBelow, float centerX, float centerY, float scale, Canvas canvas) {
        if (mind != null) {
            drawBackground(centerX, centerY, canvas, scale);
            float titleY = centerY - (bgHeight * scale / 2) - ScreenUtil2.dpToPx(30) * scale;
            drawWrappedText((float) (centerX + bgWidth * scale * 0.1), titleY, canvas, mind.getTitle(), 15, scale, 10, getHitRect("T_" + mind.getId()));
            drawSteps(mind, mindBelow, centerX, centerY, canvas, scale);
            drawContents(mind, centerX, centerY, canvas, scale);
        }
    }

    /**
     * The whole bitmap is stretched into a rectangle centered on the given point, sized bgWidth
     * and bgHeight times scale.
     */
    private void drawBackground(float centerX, float centerY, Canvas canvas, float scale) {
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.right = bgBitmap.getWidth();
        srcRect.bottom = bgBitmap.getHeight();

        float width = bgWidth * scale;
        float height = bgHeight * scale;
        dstRect.left = centerX - width / 2;
        dstRect.top = centerY - height / 2;
        dstRect.right = centerX + width / 2;
        dstRect.bottom = centerY + height / 2;
        canvas.drawBitmap(bgBitmap, srcRect, dstRect, paint);
    }

    /**
     * Contents occupy fixed slots 0 to 8, each at its own offset given as a fraction of the card
     * size, and each registers a hit key "C_<id>_<slot>". Null slots are skipped, and nothing is
     * drawn for a mind with no contents.
     */
    private void drawContents(Mind mind, float centerX, float centerY, Canvas canvas, float scale) {
        if (mind != null) {
            if (mind.getContents().size() > 0) {
                MindContent content = mind.getContent(0);
                if (content != null) {
                    float titleRight = centerX + 35 * bgWidth / 554 * scale;
                    float titleTop = centerY - 0.9f * bgHeight / 2 * scale;
                    RectF titleRect = getHitRect("C_" + mind.getId() + "_0");
                    // Slot 0 wraps at 10 characters per line; the other slots wrap at 5.
                    drawWrappedText(titleRight, titleTop, canvas, content.getContent_name(), 10, scale, 10, titleRect);

                    // The moon is placed at titleRect.right, which drawWrappedText has just
                    // filled, so it must come after the slot 0 text is drawn.
                    if (mind.hasZitu()) {
                        srcRect.left = 0;
                        srcRect.top = 0;
                        srcRect.right = moonBitmap.getWidth();
                        srcRect.bottom = moonBitmap.getHeight();
                        float width = moonBitmap.getWidth() * BG_SCALE * scale;
                        float height = moonBitmap.getHeight() * BG_SCALE * scale;
                        dstRect.left = titleRect.right;
                        // The icon's bottom edge sits on the text anchor y, so it rises above that
                        // line.
                        dstRect.top = titleTop - height;
                        dstRect.right = dstRect.left + width;
                        dstRect.bottom = titleTop;
                        canvas.drawBitmap(moonBitmap, srcRect, dstRect, paint);
                    }
                }

                content = mind.getContent(1);
                if (content != null) {
                    float moodleft = centerX - 217 * bgWidth / 554 * scale;
                    float moodTop = centerY - 160 * bgHeight / 433 * scale;
                    RectF moodRect = getHitRect("C_" + mind.getId() + "_1");
                    drawWrappedText(moodleft, moodTop, canvas, content.getContent_name(), 5, scale, 10, moodRect);
                }

                content = mind.getContent(2);
                if (content != null) {
                    float acleft = centerX + 35 * bgWidth / 554 * scale;
                    float acTop = centerY + 36.5f * bgHeight / 433 * scale;
                    RectF acRect = getHitRect("C_" + mind.getId() + "_2");
                    drawWrappedText(acleft, acTop, canvas, content.getContent_name(), 5, scale, 10, acRect);
                }

                content = mind.getContent(3);
                if (content != null) {
                    float afterText = centerX;
                    // Slots 3 and 7 share this top, which lies below the card's bottom edge.
                    float afterTop = centerY + (bgHeight / 2 + 65 * bgHeight / 433) * scale;
                    RectF afterRect = getHitRect("C_" + mind.getId() + "_3");
                    drawWrappedText(afterText, afterTop, canvas, content.getContent_name(), 5, scale, 10, afterRect);
                }

                content = mind.getContent(4);
                if (content != null) {
                    float distthingleft = centerX - 217 * bgWidth / 554 * scale;
                    float distthingTop = centerY + bgHeight / 2 * scale;
                    RectF distthingRect = getHitRect("C_" + mind.getId() + "_4");
                    drawWrappedText(distthingleft, distthingTop, canvas, content.getContent_name(), 5, scale, 10, distthingRect);
                }

                content = mind.getContent(5);
                if (content != null) {
                    float resultleft = centerX + 35 * bgWidth / 554 * scale;
                    float resultTop = centerY + 140 * bgHeight / 433 * scale;
                    RectF resultRect = getHitRect("C_" + mind.getId() + "_5");
                    drawWrappedText(resultleft, resultTop, canvas, content.getContent_name(), 5, scale, 10, resultRect);
                }

                content = mind.getContent(6);
                if (content != null) {
                    float methodleft = centerX + 35 * bgWidth / 554 * scale;
                    float methodTop = centerY - 45 * bgHeight / 433 * scale;
                    RectF methodRect = getHitRect("C_" + mind.getId() + "_6");
                    drawWrappedText(methodleft, methodTop, canvas, content.getContent_name(), 5, scale, 10, methodRect);
                }

                content = mind.getContent(7);
                if (content != null) {
                    float meanleft = centerX + (bgWidth / 2 - 40 * bgWidth / 554) * scale;
                    float meanTop = centerY + (bgHeight / 2 + 65 * bgHeight / 433) * scale;
                    RectF meanRect = getHitRect("C_" + mind.getId() + "_7");
                    drawWrappedText(meanleft, meanTop, canvas, content.getContent_name(), 5, scale, 10, meanRect);
                }

                content = mind.getContent(8);
                if (content != null) {
                    float keyleft = centerX - 210 * bgWidth / 554 * scale;
                    float keyTop = centerY + 36.5f * bgHeight / 433 * scale;
                    RectF keyRect = getHitRect("C_" + mind.getId() + "_8");
                    drawWrappedText(keyleft, keyTop, canvas, content.getContent_name(), 5, scale, 10, keyRect);
                }

            }
        }
    }

    /**
     * Step dots sit on a ring around a point offset right and down from the card center. The
     * position comes from each step's content number, not its list order, so two steps with the
     * same number overlap.
     */
    private void drawSteps(Mind mind, Mind mindBelow, float centerX, float centerY, Canvas canvas, float scale) {

        // 引子围绕的中心点
        float mindX = centerX + 35 * bgWidth / 554 * scale;
        float mindY = centerY + 36.5f * bgHeight / 433 * scale;

        if (mind != null) {
            if (mind.getSteps().size() > 0) {
                for (int i = 0; i < mind.getSteps().size(); i++) {
                    MindContent step = mind.getSteps().get(i);
                    int stepNo = step.getContent_no();
                    // Angle = number * 40 + 20 degrees. Number 0 gives 20°, about 0.94R left of
                    // and 0.34R below the ring center; number 4 gives 180°, R to the right; number
                    // 8 gives 340°, left and slightly above. Numbers 0 to 8 cover the full circle.
                    float point_X = (float) (mindX - stepRadius * scale * Math.cos((stepNo * 40 + 20) * Math.PI / 180)); // 每个引子间隔40度，起始偏移20度
                    float point_Y = (float) (mindY + stepRadius * scale * Math.sin((stepNo * 40 + 20) * Math.PI / 180));
                    drawStepNode(mind, mindBelow, stepNo, point_X, point_Y, step, canvas, scale);
                }
            }
        }
    }

    /**
     * The dot color and optional shadow depend on the step's relation to the mind below and on
     * isClientRelating. The more and more_and_related cases keep required true and draw a shadow;
     * the default case uses color 0.
     */
    private void drawStepNode(Mind mindAbove, Mind mindBelow, int stepNo, float stepX, float stepY, MindContent step, Canvas canvas, float scale) {
        paint.setAntiAlias(false);
        boolean required = true; // 是否绘制阴影
        int color = COLOR_RED;
        switch (step.getRealation(mindBelow)) {
            case no:
                required = false;
                if (step.isClientRelating()) {
                    color = COLOR_RED;
                } else {
                    color = COLOR_BLUE;
                }
                break;
            case one:
                required = false;
                if (step.isClientRelating()) {
                    color = COLOR_RED;
                } else {
                    color = COLOR_BLUE;
                }
                break;
            case more:
                if (!step.isClientRelating()) {
                    color = COLOR_DARK_BLUE;
                }
                break;
            case one_and_related:
                required = false;
                if (step.isClientRelating()) {
                    color = COLOR_BLUE;
                } else {
                    color = COLOR_RED;
                }
                break;
            case more_and_related:
                if (step.isClientRelating()) {
                    color = COLOR_DARK_BLUE;
                }
                break;
            default:
                required = false;
                color = 0;
                break;
        }

        // The shadow is two translucent copies offset up and right by 2dp and 5dp, drawn first so
        // the main dot covers part of them.
        if (required) {
            paint.setColor(color);
            paint.setAlpha(80);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(stepX + ScreenUtil2.dpToPx(2) * scale, stepY - ScreenUtil2.dpToPx(2) * scale, dotRadius * scale, paint);

            paint.setColor(color);
            paint.setAlpha(150);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(stepX + ScreenUtil2.dpToPx(5) * scale, stepY - ScreenUtil2.dpToPx(5) * scale, dotRadius * scale, paint);
        }
        // setColor replaces the alpha set just before it. The main dot is therefore opaque for
        // these full-alpha constants and invisible only when color is 0.
        paint.setAlpha(0);
        paint.setColor(color);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(stepX, stepY, dotRadius * scale, paint);

        // The key uses the card's own mind id and the step number, so handleHitKey can find the
        // step with mind.getStep.
        RectF hitRect = getHitRect("S_" + mindAbove.getId() + "_" + stepNo);
        drawWrappedText(stepX, stepY, canvas, step.getContent_name(), 5, scale, 7, hitRect);
    }

    /**
     * Text is split into fixed chunks of rowCount characters, not words. Each line is centered on
     * centerX, and the lines are stacked around centerY. The dstRect parameter shadows the field;
     * it grows from a zero-size point to enclose every line and becomes the hit area.
     */
    private void drawWrappedText(float centerX, float centerY, Canvas canvas, String content, int rowCount, float scale, float fontSize, RectF dstRect) {
        int gap = 12;                                                   // 间距
        dstRect.left = centerX;
        dstRect.right = centerX;
        dstRect.top = centerY;
        dstRect.bottom = centerY;

        paint.setAntiAlias(false);
        paint.setColor(COLOR_WHITE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ScreenUtil2.dpToPx(fontSize) * scale);
        // Ceiling division: 12 characters with rowCount 5 give 2 + 1 = 3 lines, covering
        // characters 0-4, 5-9 and 10-11. An empty string gives 0 lines and a zero-size rect, which
        // containsPoint never matches.
        int lineCount = (content.length() / rowCount) + (content.length() % rowCount > 0 ? 1 : 0);
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            int startIndex = lineIndex * rowCount;
            int endIndex = startIndex + rowCount;
            if (endIndex >= content.length()) endIndex = content.length();
            float txtwidth = paint.measureText(content.substring(startIndex, endIndex));
            float txtleft = centerX - txtwidth / 2;
            if (txtleft < dstRect.left) dstRect.left = txtleft;
            if (txtleft + txtwidth > dstRect.right) dstRect.right = txtleft + txtwidth;
            // The baseline of line i is centerY + (i + 0.5 - lineCount / 2) gaps. With 3 lines
            // that is -1, 0 and +1 gap, so the block is centered on centerY.
            float txttop = (float) (centerY + (lineIndex + 0.5 - lineCount / 2f) * ScreenUtil2.dpToPx(gap) * scale);
            // The top is set a full gap above the first baseline, so the glyphs above the baseline
            // fall inside the hit area.
            if (txttop - ScreenUtil2.dpToPx(gap) * scale < dstRect.top)
                dstRect.top = txttop - ScreenUtil2.dpToPx(gap) * scale;
            if (txttop > dstRect.bottom) dstRect.bottom = txttop;
            canvas.drawText(content.substring(startIndex, endIndex), txtleft, txttop, paint);
        }
    }

    /**
     * Anchors in pixels. As y increases, the path runs from outerTopPoint through upperPoint,
     * centerPoint and lowerPoint to outerBottomPoint.
     */
    private void updateAnchors() {
        int width = this.getWidth();
        int height = this.getHeight();

        centerPoint.x = width / 2;
        centerPoint.y = height / 2;

        upperPoint.x = width - ScreenUtil2.dpToPx(120);
        upperPoint.y = ScreenUtil2.dpToPx(120);

        outerTopPoint.x = width + ScreenUtil2.dpToPx(110);
        outerTopPoint.y = -ScreenUtil2.dpToPx(110);

        lowerPoint.x = ScreenUtil2.dpToPx(170);
        lowerPoint.y = height - ScreenUtil2.dpToPx(170);

        outerBottomPoint.x = -ScreenUtil2.dpToPx(160);
        outerBottomPoint.y = height + ScreenUtil2.dpToPx(160);
    }
    
    /**
     * Returns the RectF stored in the map, so drawWrappedText updates hitRects in place. A key
     * repeated within one frame reuses one rect, and the last draw wins.
     */
    private RectF getHitRect(String key) {
        RectF rect = hitRects.get(key);
        if (rect == null) {
            rect = new RectF();
            hitRects.put(key, rect);
        }
        return rect;
    }

    /**
     * Rects of zero width or height never match. Otherwise the rect is widened by 10dp on each
     * side, with left and top inclusive and right and bottom exclusive.
     */
    private boolean containsPoint(RectF rect, float x, float y) {
        int radius = ScreenUtil2.dpToPx(10);
        float rectLeft = rect.left;
        float rectRight = rect.right;
        float rectTop = rect.top;
        float rectBommom = rect.bottom;
        return (rectLeft < rectRight && rectTop < rectBommom && x >= rectLeft - radius && x < rectRight + radius && y >= rectTop - radius && y < rectBommom + radius);
    }

    /**
     * Linear interpolation between neighbouring anchors, picked by y. Example: y halfway between
     * upperPoint and centerPoint gives x halfway between their x values. Beyond the outer anchors
     * x keeps changing by one pixel per pixel of y, so cards leave the view diagonally.
     */
    private float curveXAt(float y) {
        // 对于六个分段，在不同的区间做线性插值，也就是分段曲线
        if (y <= outerTopPoint.y) {
            return outerTopPoint.x + (outerTopPoint.y - y);
        } else if (y <= upperPoint.y) {
            return upperPoint.x + (y - upperPoint.y) * (outerTopPoint.x - upperPoint.x) / (outerTopPoint.y - upperPoint.y);
        } else if (y <= centerPoint.y) {
            return centerPoint.x + (y - centerPoint.y) * (upperPoint.x - centerPoint.x) / (upperPoint.y - centerPoint.y);
        } else if (y <= lowerPoint.y) {
            return lowerPoint.x + (y - lowerPoint.y) * (centerPoint.x - lowerPoint.x) / (centerPoint.y - lowerPoint.y);
        } else if (y <= outerBottomPoint.y) {
            return outerBottomPoint.x + (y - outerBottomPoint.y) * (lowerPoint.x - outerBottomPoint.x) / (lowerPoint.y - outerBottomPoint.y);
        } else {
            return outerBottomPoint.x - (y - outerBottomPoint.y);
        }
    }

    /**
     * The size grows linearly from MIN_SCALE at upperPoint.y to MAX_SCALE at centerPoint.y, then
     * falls back to UNIT_SCALE at lowerPoint.y. Example: y at upperPoint.y gives 0.7, halfway down
     * gives 1.0, the center gives 1.3.
     */
    private float computeScaleAt(float y) {
        // 中心点以上由MIN_SCALE渐变到MAX_SCALE，以下由MAX_SCALE渐变到UNIT_SCALE
        float diff = y - upperPoint.y;
        float radius = centerPoint.y - upperPoint.y;
        float scale;
        if (diff <= radius) {
            scale = diff / radius * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            // Min and max are used so the clamp still holds whichever constant is larger; above
            // upperPoint the result stays 0.7.
            if (scale > Math.max(MIN_SCALE, MAX_SCALE)) {
                scale = Math.max(MIN_SCALE, MAX_SCALE);
            }
            if (scale < Math.min(MIN_SCALE, MAX_SCALE))
                scale = Math.min(MIN_SCALE, MAX_SCALE);
        } else {
            // Below lowerPoint the value would pass UNIT_SCALE and is clamped to 1.0.
            scale = (y - centerPoint.y) / (lowerPoint.y - centerPoint.y) * (UNIT_SCALE - MAX_SCALE) + MAX_SCALE;
            if (scale > Math.max(UNIT_SCALE, MAX_SCALE)) {
                scale = Math.max(UNIT_SCALE, MAX_SCALE);
            }
            if (scale < Math.min(UNIT_SCALE, MAX_SCALE))
                scale = Math.min(UNIT_SCALE, MAX_SCALE);
        }
        return scale;
    }

    /**
     * 设置宿主Activity
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * A linear scan of the loaded chain that returns the first mind whose id matches.
     */
    public Mind findMindById(long mindId) {
        if (minds == null || minds.size() == 0) return null;
        for (Mind mind : minds) {
            if (mind.getId() == mindId) return mind;
        }
        return null;
    }

    /**
     * A HashMap gives no order, so when padded rects overlap, which key is returned does not
     * follow draw order.
     */
    public String findHitKey(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        Iterator<String> keyi = hitRects.keySet().iterator();
        while (keyi.hasNext()) {
            String key = keyi.next();
            RectF hitrect = hitRects.get(key);
            if (hitrect != null && containsPoint(hitrect, x, y)) {
                return key;
            }
        }
        return null;
    }

    // 视图状态：普通、聚焦、聚焦放大
    public static enum ViewState {
        normal,
        center,
        center_scale,
    }

    // 聚焦母心念
    private void centerOnMu() {
        focusMind = getMindAt(MindSlot.mu);
        viewState = ViewState.center;
        scale = UNIT_SCALE;
        offsetY = 0;
        offsetX = 0;

        relationListener.refresh();
        this.invalidate();
        // 加载母心念的母心念
        if (getMindAt(MindSlot.muout) == null) {
            // On success the mother is prepended and index moves up, so this card keeps its slot.
            fetchRelation(focusMind, false);
        }
    }

    /**
     * Moves the chain one level up: index-- makes the outer mother the new mu and the old mu the
     * new zi. If the outer mother has not arrived, only the offsets reset and the view stays in
     * center state.
     */
    private void shiftToMuOut() {
        scale = UNIT_SCALE;
        offsetY = 0;
        offsetX = 0;

        Mind mind = getMindAt(MindSlot.muout);
        if (mind != null) {
            viewState = ViewState.normal;
            focusMind = null;
            index--;
            relationListener.refresh();
            this.invalidate();
            // 加载新母心念的母心念
            if (getMindAt(MindSlot.muout) == null) {
                // Requests the mother of the new mu, which fills the new muout slot.
                fetchRelation(mind, false);
            }
        } else {
            relationListener.refresh();
            this.invalidate();
        }
    }

    // 聚焦子心念
    private void centerOnZi() {
        focusMind = getMindAt(MindSlot.zi);
        viewState = ViewState.center;
        scale = UNIT_SCALE;
        offsetY = 0;
        offsetX = 0;

        relationListener.refresh();
        this.invalidate();
        // 加载子心念的子心念
        if (getMindAt(MindSlot.ziout) == null) {
            fetchRelation(focusMind, true);
        }
    }

    /**
     * index++ makes the old child the new mu and the outer child the new zi; without a loaded
     * outer child the view stays centered with offsets reset.
     */
    private void shiftToZiOut() {
        scale = UNIT_SCALE;
        offsetY = 0;
        offsetX = 0;

        Mind mind = getMindAt(MindSlot.ziout);
        if (mind != null) {
            viewState = ViewState.normal;
            focusMind = null;
            index++;
            relationListener.refresh();
            this.invalidate();
            // 加载新子心念的子心念
            if (getMindAt(MindSlot.ziout) == null) {
                // mind is now in the zi slot, so its child fills the new ziout slot.
                fetchRelation(mind, true);
            }
        } else {
            relationListener.refresh();
            this.invalidate();
        }
    }

    // 聚焦态下松手：聚焦母心念时回到普通态，否则向子方向移动一级
    private void settleZi() {
        if (getMindAt(MindSlot.center) == getMindAt(MindSlot.mu)) {
            viewState = ViewState.normal;
            focusMind = null;
            scale = UNIT_SCALE;
            offsetY = 0;
            offsetX = 0;

            relationListener.refresh();
            this.invalidate();
        } else {
            shiftToZiOut();
        }
    }

    // 聚焦态下松手：聚焦子心念时回到普通态，否则向母方向移动一级
    private void settleMu() {
        if (getMindAt(MindSlot.center) == getMindAt(MindSlot.zi)) {
            viewState = ViewState.normal;
            focusMind = null;
            scale = UNIT_SCALE;
            offsetY = 0;
            offsetX = 0;

            relationListener.refresh();
            this.invalidate();
        } else {
            shiftToMuOut();
        }
    }

    // 八卦心念的位置标识
    public static enum MindSlot {
        muout,
        mu,
        zi,
        ziout,
        center,
    }

    // 从心念列表和聚焦心念两个维度访问心念
    public Mind getMindAt(MindSlot slot) {
        // An empty chain yields null even for center. Out-of-range positions, such as muout at
        // index 0, throw inside the switch and are returned as null.
        if (minds == null || minds.isEmpty()) return null;
        try {
            switch (slot) {
                case center:
                    return focusMind;
                case mu:
                    return minds.get(index);
                case zi:
                    return minds.get(index + 1);
                case muout:
                    return minds.get(index - 1);
                case ziout:
                    return minds.get(index + 2);
                default:
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    // 通知外部展开关联心念
    private void notifyRelations(Mind mind, List<Mind> items, boolean son) {
        // The listener decides what to show for the expanded minds; this view does not change its
        // chain.
        relationListener.loadRelations(mind, items, son);
    }

    private void fetchRelation(final Mind mind, final boolean son) {
        // The loading dialog is dismissed in both callbacks, unless the activity is destroyed
        // first.
        activity.showLoadingDialog();
        // son puts the mind id in the first argument and 0 in the second; a mother request swaps
        // them.
        NetworkManager.getInstance().getMindRelationView(
                son ? mind.getId() : 0,
                son ? 0 : mind.getId(),
                0,
                new NetworkManager.Callback<MindRelation>() {

                    @Override
                    public void onSucc(MindRelation ret) {
                        // Skips all UI and chain updates once the host activity is destroyed.
                        if (activity.destroyed) {
                            return;
                        }
                        activity.dismissDialog();
                        if (son) {
                            // A fetched child is appended at the end of the chain.
                            if (ret != null && ret.getSon_mind() != null)
                                minds.add(ret.getSon_mind());
                        } else {
                            if (ret != null && ret.getMother_mind() != null) {
                                // Prepending shifts every mind right by one, so index is
                                // incremented to keep mu and zi on the same minds.
                                minds.add(0, ret.getMother_mind());
                                index++;
                            }
                        }
                        OKRelationView.this.invalidate();
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        if (activity.destroyed) {
                            return;
                        }
                        activity.dismissDialog();

                    }
                }
        );
    }

    // 通知处理外部回调
    public interface RelationListener {
        // 刷新八卦图
        void refresh();

        // 展开心念的关联心念
        void loadRelations(Mind current, List<Mind> items, boolean son);
    }

    /* ============================= private class ===================================*/

    /**
     * 单指手势监听：单击、长按、滑动
     */
    public class RelationGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The callbacks below that only log return the superclass result and change no state.
         */
        @Override
        public boolean onDown(MotionEvent arg0) {
            Logger.debug(TAG, "onDown");
            return super.onDown(arg0);
        }

        @Override
        public void onShowPress(MotionEvent arg0) {
            Logger.debug(TAG, "onShowPress");
            super.onShowPress(arg0);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent arg0) {
            Logger.debug(TAG, "onSingleTapUp");
            return super.onSingleTapUp(arg0);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Logger.debug(TAG, "onDoubleTap");
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Logger.debug(TAG, "onDoubleTapEvent");
            return super.onDoubleTapEvent(e);
        }

        /**
         * Runs only once a double tap is ruled out, so it does not fire on the first tap of a
         * double tap.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Logger.debug(TAG, "onSingleTapConfirmed");
            String key = findHitKey(e);
            if (!TextUtils.isEmpty(key)) {
                handleHitKey(key, false);
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float arg2, float arg3) {
            Logger.debug(TAG, "onFling");
            // A rightward fling of more than 100 raw pixels is consumed and only logged; no state
            // changes either way.
            if (e2.getRawX() - e1.getRawX() > 100) {
                Logger.debug(TAG, "onFling-从左到右滑");
                return true;
            }

            return super.onFling(e1, e2, arg2, arg3);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Logger.debug(TAG, "onLongPress");
            String key = findHitKey(e);
            if (!TextUtils.isEmpty(key)) {
                handleHitKey(key, true);
            }
            super.onLongPress(e);
        }

        /**
         * The scroll distances are the previous position minus the current one, so subtracting
         * them adds the finger movement: a finger moving 30px down adds 30 to offsetY.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float arg2, float arg3) {
            Logger.debug(TAG, "onScroll-" + (int) e1.getX() + "-" + (int) e2.getX() + "-" + (int) arg2 + "-" + (int) arg3);
            offsetX -= arg2;
            offsetY -= arg3;
            OKRelationView.this.invalidate();
            return super.onScroll(e1, e2, arg2, arg3);

        }
    }

    // 放大时的缩放手势

    /**
     *  双指缩放识别器
     */
    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * The focus coordinates read here are only logged.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float currentSpan = detector.getFocusX();
            float focusSpan = detector.getFocusY();
            Logger.debug(TAG, "缩放手势  onScale，"
                    + decimalFormat.format(scaleFactor)
                    + "-" + decimalFormat.format(currentSpan)
                    + "-" + decimalFormat.format(focusSpan));
            // Only a card in center_scale responds, and the result is floored at 1, so a pinch
            // never shrinks it below its centered size.
            if (viewState == ViewState.center_scale) {
                scale = scaleFactor * committedScale;
                if (scale < 1.0f) scale = 1.0f;
                OKRelationView.this.invalidate();
            }
            Logger.error(TAG, "缩放手势  onScale，"
                    + decimalFormat.format(scale));
            return super.onScale(detector);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            Logger.debug(TAG, "缩放手势  onScaleBegin，"
                    + decimalFormat.format(detector.getScaleFactor()));
            // A pinch starting in center state enters center_scale at scale 1, and drawMindScaled
            // then draws the card at its unchanged centered size.
            if(viewState == ViewState.center) {
                viewState = ViewState.center_scale;
                scale = 1;
                committedScale = 1;
                OKRelationView.this.invalidate();
            }
            Logger.error(TAG, "缩放手势  onScale，"
                    + decimalFormat.format(scale));
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            // When a pinch ends with the scale at exactly 1 after the floor, the view drops back
            // to center state. Either way committedScale keeps the final scale as the baseline for
            // the next pinch.
            committedScale = scale;
            if(viewState == ViewState.center_scale) {
                if(scale < 1.0f) scale = 1.0f;
                if(scale == 1.0f) {
                    viewState = ViewState.center;
                    OKRelationView.this.invalidate();
                }
            }
            committedScale = scale;
            Logger.debug(TAG, "缩放手势  onScaleEnd，"
                    + decimalFormat.format(committedScale));
            Logger.error(TAG, "缩放手势  onScale，"
                    + decimalFormat.format(scale));

        }
    }
}
