/*
 * Binds the form of a SjhShareActivity to the activity's fields. It covers the title bar views, a
 * share button, four EditText inputs and three tappable TextViews for start time, end time and
 * area. Five views get debounced listeners, and all five share onViewClicked, which receives the
 * tapped View as its only argument. Each listener-bearing view is also kept in a private field.
 * unbind clears the thirteen activity fields, removes the five listeners and nulls target, and a
 * second unbind throws IllegalStateException.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SjhShareActivity;

public class SjhShareBinding<T extends SjhShareActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View shareView;

  private View eventStartTimeView;

  private View eventEndTimeView;

  /**
   * Holds the view bound to the areaView id; the name differs from the activity field, but it is
   * the same view instance.
   */
  private View areaClickView;

  public SjhShareBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The anonymous listener captures the final target parameter, so it keeps calling into the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four EditTexts are only stored; this binding attaches nothing to them.
    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", EditText.class);
    target.speakerView = finder.findRequiredViewAsType(source, R.id.speakerView, "field 'speakerView'", EditText.class);
    view = finder.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onViewClicked'");
    target.eventStartTime = finder.castView(view, R.id.event_start_time, "field 'eventStartTime'", TextView.class);
    eventStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The end-time view is wired exactly like the start-time view, and both reach the same
    // handler.
    view = finder.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onViewClicked'");
    target.eventEndTime = finder.castView(view, R.id.event_end_time, "field 'eventEndTime'", TextView.class);
    eventEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Follows the same pattern as the time fields: one lookup, a typed cast into areaView, then
    // the shared click handler.
    view = finder.findRequiredView(source, R.id.areaView, "field 'areaView' and method 'onViewClicked'");
    target.areaView = finder.castView(view, R.id.areaView, "field 'areaView'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addressView = finder.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", EditText.class);
    target.remarkView = finder.findRequiredViewAsType(source, R.id.remarkView, "field 'remarkView'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first, so a repeated unbind fails before touching any field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.share = null;
    target.titleView = null;
    target.speakerView = null;
    target.eventStartTime = null;
    target.eventEndTime = null;
    target.areaView = null;
    target.addressView = null;
    target.remarkView = null;

    // Listeners come off in constructor order, and each private view field is nulled right after,
    // since it exists only for this step.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    eventStartTimeView.setOnClickListener(null);
    eventStartTimeView = null;
    eventEndTimeView.setOnClickListener(null);
    eventEndTimeView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;

    this.target = null;
  }
}
