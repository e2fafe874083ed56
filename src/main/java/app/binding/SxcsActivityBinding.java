/*
 * Wires the SXCSActivity layout: three groups, each with a background image, five clickable Kh
 * images and five St images, plus clickable back and guan images. The constructor binds 35
 * ImageView fields on the activity and attaches debouncing listeners to 17 of them, all calling
 * onViewClicked. It keeps those 17 views privately for later cleanup. unbind clears all 35 fields,
 * detaches the 17 listeners through the private copies, drops target, and throws if called again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SXCSActivity;

/**
 * T may be SXCSActivity or a subclass. Every field written here, and onViewClicked, must be
 * visible from package app.binding, because the activity lives in com.torsalor.
 */
public class SxcsActivityBinding<T extends SXCSActivity> implements Unbinder {
  /**
   * Serves as the bound flag: non-null means unbind has not yet run.
   */
  public T target;

  /**
   * Exactly the views that receive listeners: the 15 Kh images plus back and guan. The Bg and St
   * images have no entry because nothing has to be detached from them.
   */
  private View viewGroup1Kh1;

  private View viewGroup1Kh2;

  private View viewGroup1Kh3;

  private View viewGroup1Kh4;

  private View viewGroup1Kh5;

  /**
   * Group 3 is declared between groups 1 and 2, matching the order the constructor binds them
   * rather than numeric order.
   */
  private View viewGroup3Kh1;

  private View viewGroup3Kh2;

  private View viewGroup3Kh3;

  private View viewGroup3Kh4;

  private View viewGroup3Kh5;

  private View viewGroup2Kh1;

  private View viewGroup2Kh2;

  private View viewGroup2Kh3;

  private View viewGroup2Kh4;

  private View viewGroup2Kh5;

  /**
   * back and guan sit outside the three groups but are wired the same way as the Kh images.
   */
  private View viewBack;

  private View viewGuan;

  /**
   * Every id is required. A missing id, or a view that is not an ImageView, makes the Finder throw
   * with the quoted description. The fields and listeners bound before that point stay on the
   * activity, and the caller never receives this binding to undo them.
   */
  public SxcsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The group background is only fetched and cast; it never gets a listener.
    target.group1Bg = finder.findRequiredViewAsType(source, R.id.group_1_bg, "field 'group1Bg'", ImageView.class);
    // Each Kh image is first fetched as a plain View. That one reference can then be cast into the
    // activity field, saved for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.group_1_kh_1, "field 'group1Kh1' and method 'onViewClicked'");
    target.group1Kh1 = finder.castView(view, R.id.group_1_kh_1, "field 'group1Kh1'", ImageView.class);
    viewGroup1Kh1 = view;
    // The listener holds the constructor's final target parameter, not this.target. It would keep
    // reaching the activity even after the field is cleared, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 17 clickable images land in this one method. onViewClicked receives the tapped
        // ImageView as p0 and has no other way to know which one it was.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_1_kh_2, "field 'group1Kh2' and method 'onViewClicked'");
    target.group1Kh2 = finder.castView(view, R.id.group_1_kh_2, "field 'group1Kh2'", ImageView.class);
    viewGroup1Kh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Within each group the Kh images are bound in ascending order, 1 to 5.
    view = finder.findRequiredView(source, R.id.group_1_kh_3, "field 'group1Kh3' and method 'onViewClicked'");
    target.group1Kh3 = finder.castView(view, R.id.group_1_kh_3, "field 'group1Kh3'", ImageView.class);
    viewGroup1Kh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_1_kh_4, "field 'group1Kh4' and method 'onViewClicked'");
    target.group1Kh4 = finder.castView(view, R.id.group_1_kh_4, "field 'group1Kh4'", ImageView.class);
    viewGroup1Kh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_1_kh_5, "field 'group1Kh5' and method 'onViewClicked'");
    target.group1Kh5 = finder.castView(view, R.id.group_1_kh_5, "field 'group1Kh5'", ImageView.class);
    viewGroup1Kh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group 3 is bound before group 2. For example, if group_3_bg and group_2_bg were both
    // missing, the exception would name group3Bg and group 2 would never be reached.
    target.group3Bg = finder.findRequiredViewAsType(source, R.id.group_3_bg, "field 'group3Bg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.group_3_kh_1, "field 'group3Kh1' and method 'onViewClicked'");
    target.group3Kh1 = finder.castView(view, R.id.group_3_kh_1, "field 'group3Kh1'", ImageView.class);
    viewGroup3Kh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_3_kh_2, "field 'group3Kh2' and method 'onViewClicked'");
    target.group3Kh2 = finder.castView(view, R.id.group_3_kh_2, "field 'group3Kh2'", ImageView.class);
    viewGroup3Kh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_3_kh_3, "field 'group3Kh3' and method 'onViewClicked'");
    target.group3Kh3 = finder.castView(view, R.id.group_3_kh_3, "field 'group3Kh3'", ImageView.class);
    viewGroup3Kh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_3_kh_4, "field 'group3Kh4' and method 'onViewClicked'");
    target.group3Kh4 = finder.castView(view, R.id.group_3_kh_4, "field 'group3Kh4'", ImageView.class);
    viewGroup3Kh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_3_kh_5, "field 'group3Kh5' and method 'onViewClicked'");
    target.group3Kh5 = finder.castView(view, R.id.group_3_kh_5, "field 'group3Kh5'", ImageView.class);
    viewGroup3Kh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group 2 follows with the same background-plus-five-Kh arrangement.
    target.group2Bg = finder.findRequiredViewAsType(source, R.id.group_2_bg, "field 'group2Bg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.group_2_kh_1, "field 'group2Kh1' and method 'onViewClicked'");
    target.group2Kh1 = finder.castView(view, R.id.group_2_kh_1, "field 'group2Kh1'", ImageView.class);
    viewGroup2Kh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_2_kh_2, "field 'group2Kh2' and method 'onViewClicked'");
    target.group2Kh2 = finder.castView(view, R.id.group_2_kh_2, "field 'group2Kh2'", ImageView.class);
    viewGroup2Kh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_2_kh_3, "field 'group2Kh3' and method 'onViewClicked'");
    target.group2Kh3 = finder.castView(view, R.id.group_2_kh_3, "field 'group2Kh3'", ImageView.class);
    viewGroup2Kh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_2_kh_4, "field 'group2Kh4' and method 'onViewClicked'");
    target.group2Kh4 = finder.castView(view, R.id.group_2_kh_4, "field 'group2Kh4'", ImageView.class);
    viewGroup2Kh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_2_kh_5, "field 'group2Kh5' and method 'onViewClicked'");
    target.group2Kh5 = finder.castView(view, R.id.group_2_kh_5, "field 'group2Kh5'", ImageView.class);
    viewGroup2Kh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and guan close the clickable set. A tap that lands right after another debounced click,
    // before DebouncingOnClickListener's posted reset runs on the main thread, is dropped.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guan, "field 'guan' and method 'onViewClicked'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'", ImageView.class);
    viewGuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 15 St images are looked up last and only cast. A missing St id therefore throws after
    // all 17 listeners are already attached.
    target.group1St1 = finder.findRequiredViewAsType(source, R.id.group_1_st_1, "field 'group1St1'", ImageView.class);
    target.group1St2 = finder.findRequiredViewAsType(source, R.id.group_1_st_2, "field 'group1St2'", ImageView.class);
    target.group1St3 = finder.findRequiredViewAsType(source, R.id.group_1_st_3, "field 'group1St3'", ImageView.class);
    target.group1St4 = finder.findRequiredViewAsType(source, R.id.group_1_st_4, "field 'group1St4'", ImageView.class);
    target.group1St5 = finder.findRequiredViewAsType(source, R.id.group_1_st_5, "field 'group1St5'", ImageView.class);
    target.group2St1 = finder.findRequiredViewAsType(source, R.id.group_2_st_1, "field 'group2St1'", ImageView.class);
    target.group2St2 = finder.findRequiredViewAsType(source, R.id.group_2_st_2, "field 'group2St2'", ImageView.class);
    target.group2St3 = finder.findRequiredViewAsType(source, R.id.group_2_st_3, "field 'group2St3'", ImageView.class);
    target.group2St4 = finder.findRequiredViewAsType(source, R.id.group_2_st_4, "field 'group2St4'", ImageView.class);
    target.group2St5 = finder.findRequiredViewAsType(source, R.id.group_2_st_5, "field 'group2St5'", ImageView.class);
    target.group3St1 = finder.findRequiredViewAsType(source, R.id.group_3_st_1, "field 'group3St1'", ImageView.class);
    target.group3St2 = finder.findRequiredViewAsType(source, R.id.group_3_st_2, "field 'group3St2'", ImageView.class);
    target.group3St3 = finder.findRequiredViewAsType(source, R.id.group_3_st_3, "field 'group3St3'", ImageView.class);
    target.group3St4 = finder.findRequiredViewAsType(source, R.id.group_3_st_4, "field 'group3St4'", ImageView.class);
    target.group3St5 = finder.findRequiredViewAsType(source, R.id.group_3_st_5, "field 'group3St5'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared only at the very end. A null here means
    // this binding was already released, and the exception stops a second release.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 35 fields are nulled in the order they were bound. Activity code that runs after unbind
    // must expect every one of these image fields to be null.
    target.group1Bg = null;
    target.group1Kh1 = null;
    target.group1Kh2 = null;
    target.group1Kh3 = null;
    target.group1Kh4 = null;
    target.group1Kh5 = null;
    target.group3Bg = null;
    target.group3Kh1 = null;
    target.group3Kh2 = null;
    target.group3Kh3 = null;
    target.group3Kh4 = null;
    target.group3Kh5 = null;
    target.group2Bg = null;
    target.group2Kh1 = null;
    target.group2Kh2 = null;
    target.group2Kh3 = null;
    target.group2Kh4 = null;
    target.group2Kh5 = null;
    target.back = null;
    target.guan = null;
    target.group1St1 = null;
    target.group1St2 = null;
    target.group1St3 = null;
    target.group1St4 = null;
    target.group1St5 = null;
    target.group2St1 = null;
    target.group2St2 = null;
    target.group2St3 = null;
    target.group2St4 = null;
    target.group2St5 = null;
    target.group3St1 = null;
    target.group3St2 = null;
    target.group3St3 = null;
    target.group3St4 = null;
    target.group3St5 = null;

    // Detaching uses the private copies because the matching activity fields are already null. The
    // 17 removals break each listener's hold on the activity.
    viewGroup1Kh1.setOnClickListener(null);
    viewGroup1Kh1 = null;
    viewGroup1Kh2.setOnClickListener(null);
    viewGroup1Kh2 = null;
    viewGroup1Kh3.setOnClickListener(null);
    viewGroup1Kh3 = null;
    viewGroup1Kh4.setOnClickListener(null);
    viewGroup1Kh4 = null;
    viewGroup1Kh5.setOnClickListener(null);
    viewGroup1Kh5 = null;
    viewGroup3Kh1.setOnClickListener(null);
    viewGroup3Kh1 = null;
    viewGroup3Kh2.setOnClickListener(null);
    viewGroup3Kh2 = null;
    viewGroup3Kh3.setOnClickListener(null);
    viewGroup3Kh3 = null;
    viewGroup3Kh4.setOnClickListener(null);
    viewGroup3Kh4 = null;
    viewGroup3Kh5.setOnClickListener(null);
    viewGroup3Kh5 = null;
    viewGroup2Kh1.setOnClickListener(null);
    viewGroup2Kh1 = null;
    viewGroup2Kh2.setOnClickListener(null);
    viewGroup2Kh2 = null;
    viewGroup2Kh3.setOnClickListener(null);
    viewGroup2Kh3 = null;
    viewGroup2Kh4.setOnClickListener(null);
    viewGroup2Kh4 = null;
    viewGroup2Kh5.setOnClickListener(null);
    viewGroup2Kh5 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGuan.setOnClickListener(null);
    viewGuan = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
