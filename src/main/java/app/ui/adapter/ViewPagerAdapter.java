/*
 * Serves a list of ready-made views as ViewPager pages. A page's view is added to the container
 * when the page is created and removed when it is destroyed.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
  private Context context;

  private List<View> views;

  public ViewPagerAdapter(Context context, List<View> views) {
    this.context = context;
    this.views = views;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(this.views.get(position));
  }

  @Override
  public int getCount() {
    return this.views.size();
  }

  /**
   * The view itself is returned as the page key, which is why isViewFromObject can compare by
   * identity.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = this.views.get(position);
    container.addView(view);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return (view == object);
  }
}
