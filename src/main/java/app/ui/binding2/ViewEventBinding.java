/*
 * Binds the view_event layout: a title bar of text views, plain View items and a grouped
 * container, above a ViewPager. Callers inflate the layout or pass a root to bind, which looks up
 * fourteen child views in a fixed order and returns a binding only when all are found. Views held
 * as plain View are fetched without a cast, so any widget type under those IDs is accepted; the
 * others must match their declared class or the cast fails. The binding does not change after bind
 * returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

/**
 * Fifteen final fields, the root included, all assigned once by the private constructor.
 */
public final class ViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleB1;

  @NonNull
  public final TextView titleB2;

  @NonNull
  public final TextView titleB3;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Typed as plain View, so bind stores whatever widget carries this ID without casting; the same
   * holds for the four line fields.
   */
  @NonNull
  public final View titleEmpty;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleT1;

  @NonNull
  public final View titleT1Line;

  @NonNull
  public final TextView titleT2;

  @NonNull
  public final View titleT2Line;

  @NonNull
  public final TextView titleTm;

  @NonNull
  public final LinearLayout titleTmGroup;

  @NonNull
  public final View titleTmLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order mirrors the lookup order in bind, which passes only views already checked for
   * null.
   */
  private ViewEventBinding(@NonNull LinearLayout rootView, @NonNull TextView titleB1,
      @NonNull TextView titleB2, @NonNull TextView titleB3, @NonNull LinearLayout titleBar,
      @NonNull View titleEmpty, @NonNull View titleLine, @NonNull TextView titleT1,
      @NonNull View titleT1Line, @NonNull TextView titleT2, @NonNull View titleT2Line,
      @NonNull TextView titleTm, @NonNull LinearLayout titleTmGroup, @NonNull View titleTmLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleB1 = titleB1;
    this.titleB2 = titleB2;
    this.titleB3 = titleB3;
    this.titleBar = titleBar;
    this.titleEmpty = titleEmpty;
    this.titleLine = titleLine;
    this.titleT1 = titleT1;
    this.titleT1Line = titleT1Line;
    this.titleT2 = titleT2;
    this.titleT2Line = titleT2Line;
    this.titleTm = titleTm;
    this.titleTmGroup = titleTmGroup;
    this.titleTmLine = titleTmLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing;
    // title_b1 is checked first and viewpager last.
    missingId: {
      id = R.id.title_b1;
      TextView titleB1 = (TextView) rootView.findViewById(id);
      if (titleB1 == null) {
        break missingId;
      }

      id = R.id.title_b2;
      TextView titleB2 = (TextView) rootView.findViewById(id);
      if (titleB2 == null) {
        break missingId;
      }

      id = R.id.title_b3;
      TextView titleB3 = (TextView) rootView.findViewById(id);
      if (titleB3 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_empty;
      // No cast here: a missing view still breaks out, but any View subtype passes.
      View titleEmpty = rootView.findViewById(id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_t1;
      TextView titleT1 = (TextView) rootView.findViewById(id);
      if (titleT1 == null) {
        break missingId;
      }

      id = R.id.title_t1_line;
      View titleT1Line = rootView.findViewById(id);
      if (titleT1Line == null) {
        break missingId;
      }

      id = R.id.title_t2;
      TextView titleT2 = (TextView) rootView.findViewById(id);
      if (titleT2 == null) {
        break missingId;
      }

      id = R.id.title_t2_line;
      View titleT2Line = rootView.findViewById(id);
      if (titleT2Line == null) {
        break missingId;
      }

      id = R.id.title_tm;
      TextView titleTm = (TextView) rootView.findViewById(id);
      if (titleTm == null) {
        break missingId;
      }

      id = R.id.title_tm_grpup;
      LinearLayout titleTmGroup = (LinearLayout) rootView.findViewById(id);
      if (titleTmGroup == null) {
        break missingId;
      }

      id = R.id.title_tm_line;
      View titleTmLine = rootView.findViewById(id);
      if (titleTmLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view of another class under this ID throws ClassCastException here instead of the
      // missing-view exception.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast still fails for a root
      // that is not a LinearLayout.
      return new ViewEventBinding((LinearLayout) rootView, titleB1, titleB2, titleB3, titleBar,
          titleEmpty, titleLine, titleT1, titleT1Line, titleT2, titleT2Line, titleTm, titleTmGroup,
          titleTmLine, viewPager);
    }
    // getResourceName converts the ID left by the failing step into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params; addView then attaches on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
