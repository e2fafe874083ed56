/*
 * Connects the order-comment screen's views to fields on an AddOrderCommentActivity and sends
 * clicks on 13 of them to the activity's single onViewClicked handler. The constructor looks each
 * id up through the Finder and stores the view on the activity. For each clickable view it also
 * keeps a private copy and attaches a debouncing listener. unbind undoes this once: it clears the
 * 18 activity fields, detaches the 13 listeners through the private copies, then drops the target.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.torsalor.AddOrderCommentActivity;
import com.torsalor.R;

/**
 * T may be AddOrderCommentActivity or a subclass. Every field written here, and onViewClicked,
 * lives in package com.torsalor, so they must be public for this class in app.binding to reach
 * them.
 */
public class AddOrderCommentActivityBinding<T extends AddOrderCommentActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind, where null becomes the marker that the
   * binding was released.
   */
  public T target;

  /**
   * Private copies of the clickable views. unbind nulls the activity's fields first, so it still
   * needs these references afterwards to remove the listeners.
   */
  private View viewTitleLeft;

  private View viewG5;

  private View viewG4;

  private View viewG3;

  private View viewG2;

  private View viewG1;

  private View viewG0;

  private View viewB5;

  private View viewB4;

  private View viewB3;

  private View viewB2;

  private View viewB1;

  private View viewAdd;

  /**
   * Each lookup is required. If an id is missing, or a view is not the requested type, the Finder
   * throws with the quoted description. Binding then stops partway, and the fields and listeners
   * set before that point stay on the activity.
   */
  public AddOrderCommentActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    viewTitleLeft = view;
    // The anonymous listener captures the final target parameter rather than the field, so the
    // view holds the activity until unbind detaches it. DebouncingOnClickListener drops a click
    // that arrives before its posted reset has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 13 clickable views call this one method with the tapped view as p0. The activity
        // therefore has to tell title_left, g0 to g5, b1 to b5 and add apart from p0 alone.
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener and no private copy; they are only found and cast. For
    // example, commentContent fails to bind unless the layout element is an EditText.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.commentContent = finder.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", EditText.class);
    // g5 down to g0 are six clickable LinearLayouts bound in descending order. If several of these
    // ids are missing, the exception names g5's side first.
    view = finder.findRequiredView(source, R.id.g5, "field 'g5' and method 'onViewClicked'");
    target.g5 = finder.castView(view, R.id.g5, "field 'g5'", LinearLayout.class);
    viewG5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.g4, "field 'g4' and method 'onViewClicked'");
    target.g4 = finder.castView(view, R.id.g4, "field 'g4'", LinearLayout.class);
    viewG4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.g3, "field 'g3' and method 'onViewClicked'");
    target.g3 = finder.castView(view, R.id.g3, "field 'g3'", LinearLayout.class);
    viewG3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.g2, "field 'g2' and method 'onViewClicked'");
    target.g2 = finder.castView(view, R.id.g2, "field 'g2'", LinearLayout.class);
    viewG2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.g1, "field 'g1' and method 'onViewClicked'");
    target.g1 = finder.castView(view, R.id.g1, "field 'g1'", LinearLayout.class);
    viewG1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.g0, "field 'g0' and method 'onViewClicked'");
    target.g0 = finder.castView(view, R.id.g0, "field 'g0'", LinearLayout.class);
    viewG0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // b5 down to b1 repeat the pattern with five more LinearLayouts that share the same handler.
    view = finder.findRequiredView(source, R.id.b5, "field 'b5' and method 'onViewClicked'");
    target.b5 = finder.castView(view, R.id.b5, "field 'b5'", LinearLayout.class);
    viewB5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b4, "field 'b4' and method 'onViewClicked'");
    target.b4 = finder.castView(view, R.id.b4, "field 'b4'", LinearLayout.class);
    viewB4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b3, "field 'b3' and method 'onViewClicked'");
    target.b3 = finder.castView(view, R.id.b3, "field 'b3'", LinearLayout.class);
    viewB3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b2, "field 'b2' and method 'onViewClicked'");
    target.b2 = finder.castView(view, R.id.b2, "field 'b2'", LinearLayout.class);
    viewB2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b1, "field 'b1' and method 'onViewClicked'");
    target.b1 = finder.castView(view, R.id.b1, "field 'b1'", LinearLayout.class);
    viewB1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add is cast to TextView, the second clickable TextView after title_left.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read once into a local. A null here means unbind already ran, and throwing makes a repeated
    // call fail at once instead of reaching the nulled views below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these 18 assignments, any activity code that still touches these fields sees null.
    target.titleLeft = null;
    target.titleText = null;
    target.titleSubRight = null;
    target.titleRight = null;
    target.titleBar = null;
    target.commentContent = null;
    target.g5 = null;
    target.g4 = null;
    target.g3 = null;
    target.g2 = null;
    target.g1 = null;
    target.g0 = null;
    target.b5 = null;
    target.b4 = null;
    target.b3 = null;
    target.b2 = null;
    target.b1 = null;
    target.add = null;

    // The listeners are removed through the private copies because the matching activity fields
    // were cleared just above. Removing them also releases each listener's captured reference to
    // the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewG5.setOnClickListener(null);
    viewG5 = null;
    viewG4.setOnClickListener(null);
    viewG4 = null;
    viewG3.setOnClickListener(null);
    viewG3 = null;
    viewG2.setOnClickListener(null);
    viewG2 = null;
    viewG1.setOnClickListener(null);
    viewG1 = null;
    viewG0.setOnClickListener(null);
    viewG0 = null;
    viewB5.setOnClickListener(null);
    viewB5 = null;
    viewB4.setOnClickListener(null);
    viewB4 = null;
    viewB3.setOnClickListener(null);
    viewB3 = null;
    viewB2.setOnClickListener(null);
    viewB2 = null;
    viewB1.setOnClickListener(null);
    viewB1 = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    // Cleared last; this is what makes the null check above throw on any later call.
    this.target = null;
  }
}
