/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo, not served): a ViewPager of pages made by the app's Holders, with
 * a row of indicator dots (the two images given: normal, selected) and page taps reported by data position. By
 * default it loops (swiping past the last page shows the first); setCanLoop(false) stops that.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages here change only when swiped or set in code; the library's banner can also turn them by
 * itself after startTurning, which this stub does not have.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /** Pages on each side of the first when looping. */
    private static final int LOOP_SPAN = 500;

    public enum PageIndicatorAlign {ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL}

    private final ViewPager pager;
    private final LinearLayout indicator;
    private CBViewHolderCreator creator;
    private List<T> data = new ArrayList<>();
    private int[] indicatorImages;
    private boolean canLoop = true;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null && !data.isEmpty()) {
                    pageChangeListener.onPageScrolled(position % data.size(), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator();
                if (pageChangeListener != null && !data.isEmpty()) {
                    pageChangeListener.onPageSelected(position % data.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        data = datas;
        pager.setAdapter(new PageAdapter());
        pager.setCurrentItem(start(), false);
        makeIndicator();
        return this;
    }

    public void notifyDataSetChanged() {
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
        makeIndicator();
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorImages) {
        indicatorImages = pageIndicatorImages;
        makeIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        int current = getCurrentItem();
        this.canLoop = canLoop;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
            setcurrentitem(current);
        }
    }

    /** The shown page's position in the data. */
    public int getCurrentItem() {
        return data.isEmpty() ? 0 : pager.getCurrentItem() % data.size();
    }

    public void setcurrentitem(int position) {
        pager.setCurrentItem(start() + position, false);
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int start() {
        return looping() ? LOOP_SPAN * data.size() : 0;
    }

    private void makeIndicator() {
        indicator.removeAllViews();
        if (indicatorImages == null || data.size() < 2) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicator.addView(dot);
        }
        showIndicator();
    }

    private void showIndicator() {
        if (indicatorImages == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorImages[i == getCurrentItem() ? 1 : 0]);
        }
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return looping() ? 2 * LOOP_SPAN * data.size() : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = position % data.size();
            Holder holder = (Holder) creator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, data.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /** Pages are remade after notifyDataSetChanged. */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
