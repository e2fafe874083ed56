/*
 * Butter Knife view binder for EventView.EvPagView. The constructor looks up its views by id in
 * the source: four of them (pub, rep, data and paper) get debounced click listeners that call
 * target.onViewClicked(), and the rest, including the paper texts, the LRecyclerView list, two
 * GridView groups and several layouts and texts, are only stored in the target. unbind() clears
 * every one of these fields and the four listeners, and throws if the bindings are already
 * cleared. The layout must contain every id with the matching view type, since each lookup throws
 * otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.view.EventView;

public class EvPagViewBinder<T extends EventView.EvPagView> implements Unbinder {
  public T target;

  /**
   * Private copies of the four clickable views, kept only so unbind() can detach their listeners.
   */
  private View viewPub;

  private View viewRep;

  private View viewData;

  private View viewPaper;

  /**
   * The binder holds the target until unbind(); a lookup failure throws out of the constructor
   * with the earlier fields already assigned.
   */
  public EvPagViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.pub, "field 'pub' and method 'onViewClicked'");
    target.pub = finder.castView(view, R.id.pub, "field 'pub'", TextView.class);
    viewPub = view;
    // One shared handler, onViewClicked(), receives the clicked view, so the target tells the four
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.rep, "field 'rep' and method 'onViewClicked'");
    target.rep = finder.castView(view, R.id.rep, "field 'rep'", TextView.class);
    viewRep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.data, "field 'data' and method 'onViewClicked'");
    target.data = finder.castView(view, R.id.data, "field 'data'", TextView.class);
    viewData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = finder.findRequiredView(source, R.id.paper, "field 'paper' and method 'onViewClicked'");
    // Unlike the three texts above, this clickable view is a LinearLayout.
    target.paper = finder.castView(view, R.id.paper, "field 'paper'", LinearLayout.class);
    viewPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    // From here on the views are stored without listeners.
    target.paperT1 = finder.findRequiredViewAsType(source, R.id.paper_t1, "field 'paperT1'", TextView.class);
    target.paperT2 = finder.findRequiredViewAsType(source, R.id.paper_t2, "field 'paperT2'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    // Both status groups are GridViews; only the views are bound, not their adapters or items.
    target.searchPstatusGroup = finder.findRequiredViewAsType(source, R.id.search_pstatus_group, "field 'searchPstatusGroup'", GridView.class);
    target.searchAstatusGroup = finder.findRequiredViewAsType(source, R.id.search_astatus_group, "field 'searchAstatusGroup'", GridView.class);
    target.searchPage = finder.findRequiredViewAsType(source, R.id.search_page, "field 'searchPage'", LinearLayout.class);
    target.myStatusGroup = finder.findRequiredViewAsType(source, R.id.my_status_group, "field 'myStatusGroup'", LinearLayout.class);
    target.searchPageSub1 = finder.findRequiredViewAsType(source, R.id.search_page_sub1, "field 'searchPageSub1'", LinearLayout.class);
    target.searchConfirm = finder.findRequiredViewAsType(source, R.id.search_confirm, "field 'searchConfirm'", TextView.class);
    target.pall = finder.findRequiredViewAsType(source, R.id.pall, "field 'pall'", TextView.class);
    target.aall = finder.findRequiredViewAsType(source, R.id.aall, "field 'aall'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pub = null;
    target.rep = null;
    target.data = null;
    target.paper = null;
    target.paperT1 = null;
    target.paperT2 = null;
    target.list = null;
    target.searchPstatusGroup = null;
    target.searchAstatusGroup = null;
    target.searchPage = null;
    target.myStatusGroup = null;
    target.searchPageSub1 = null;
    target.searchConfirm = null;
    target.pall = null;
    target.aall = null;

    // Removing the listeners breaks the link from the views back to the target after release.
    viewPub.setOnClickListener(null);
    viewPub = null;
    viewRep.setOnClickListener(null);
    viewRep = null;
    viewData.setOnClickListener(null);
    viewData = null;
    viewPaper.setOnClickListener(null);
    viewPaper = null;

    this.target = null;
  }
}
