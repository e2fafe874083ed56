/*
 * Connects a DetailInputActivity to its layout. The constructor finds each required view by id in
 * source, stores it in target, and routes clicks on title_left, title_right, input_pic and
 * upload_pic to target.onClick. The input, count, label, title text, title bar and image_group
 * views are stored as fields without listeners. unbind clears the fields, removes the four
 * listeners and drops the target; it must come after construction and run only once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;

import com.torsalor.DetailInputActivity;
import com.torsalor.R;

public class DetailInputActivityBinder<T extends DetailInputActivity> implements Unbinder {
  public T target;

  private View titleLeftView;

  private View titleRightView;

  /**
   * inputPicView and uploadPicView hold the two clickable ImageViews so that unbind can strip
   * their listeners.
   */
  private View inputPicView;

  private View uploadPicView;

  public DetailInputActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into its field,
    // remembered, then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The field is countView while the layout id is count; the id, not the field name, decides
    // which view is found.
    target.countView = finder.findRequiredViewAsType(source, R.id.count, "field 'countView'", TextView.class);
    target.label = finder.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // Like the other three, this listener calls the same target.onClick with the clicked View, so
    // one method serves all four.
    view = finder.findRequiredView(source, R.id.input_pic, "field 'inputPic' and method 'onClick'");
    target.inputPic = finder.castView(view, R.id.input_pic, "field 'inputPic'", ImageView.class);
    inputPicView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_pic, "field 'uploadPic' and method 'onClick'");
    target.uploadPic = finder.castView(view, R.id.upload_pic, "field 'uploadPic'", ImageView.class);
    uploadPicView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imageGroup = finder.findRequiredViewAsType(source, R.id.image_group, "field 'imageGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, since the target and the listener views were cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.input = null;
    target.countView = null;
    target.label = null;
    target.inputPic = null;
    target.uploadPic = null;
    target.imageGroup = null;

    // Detaching the listeners releases the target, which each anonymous listener captured.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    inputPicView.setOnClickListener(null);
    inputPicView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;

    // Cleared last so that the guard at the top is armed only once everything else is done.
    this.target = null;
  }
}
