/*
 * Connects the views of one activity layout to fields of the target activity, sends clicks on ten
 * of them to its onClick method, and undoes both on request. The constructor looks up each view by
 * id through the supplied Finder, casts it to the field's widget type and stores it on the target.
 * For each clickable view it also keeps its own reference, so unbind can detach the listener after
 * the target's fields are cleared. Construction comes first, and unbind may be called at most once
 * afterwards, because it clears the target reference and a second call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torsalor.AddEventActivity;
import com.torsalor.R;

public class AddEventActivityBinding<T extends AddEventActivity> implements Unbinder {
  /**
   * Stays set from construction until the end of unbind. unbind reads null here as the sign that
   * it has already run.
   */
  public T target;

  /**
   * Each clickable view has a private field like this, separate from the target's typed field.
   * unbind nulls the target's fields first and still needs these references to remove the
   * listeners.
   */
  private View titleLeftView;
  private View imageGroupView;
  private View eventStartTimeView;
  private View eventEndTimeView;
  private View eventTypeView;
  private View eventType2View;
  private View addView;
  private View eventZuzhiView;
  private View eventRegEndTimeView;
  private View eventGroupView;

  /**
   * The finder decides how views are located inside source. Every lookup is required: a missing
   * id, or a view of the wrong widget type, makes construction throw an IllegalStateException
   * whose message quotes the description string. Fields assigned before that failure stay set on
   * target.
   */
  public AddEventActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // The two-step findRequiredView and castView form is used because the untyped View is needed
    // twice more, for titleLeftView and for the listener. The description names both the field and
    // the method, so an error points at either use.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on this or any other such
    // listener until a runnable it posts turns them back on. A quick double tap therefore reaches
    // onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this one target.onClick, so that method has to tell them
        // apart by the id of the clicked view v.
        target.onClick(v);
      }
    });
    // A view that only needs a field, with no click handler, uses the one-step typed lookup and
    // needs no private reference.
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    target.eventTitle = finder.findRequiredViewAsType(source, R.id.event_title, "field 'eventTitle'", EditText.class);
    target.selImage = finder.findRequiredViewAsType(source, R.id.sel_image, "field 'selImage'", ImageView.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = finder.findRequiredView(source, R.id.image_group, "field 'imageGroup' and method 'onClick'");
    target.imageGroup = finder.castView(view, R.id.image_group, "field 'imageGroup'", FrameLayout.class);
    imageGroupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventSpeaker = finder.findRequiredViewAsType(source, R.id.event_speaker, "field 'eventSpeaker'", EditText.class);
    target.eventSpeakerTitle = finder.findRequiredViewAsType(source, R.id.event_speaker_title, "field 'eventSpeakerTitle'", EditText.class);
    target.eventSpeakerIntro = finder.findRequiredViewAsType(source, R.id.event_speaker_intro, "field 'eventSpeakerIntro'", EditText.class);
    target.eventIntro = finder.findRequiredViewAsType(source, R.id.event_intro, "field 'eventIntro'", EditText.class);
    // Each lookup searches source independently and does not depend on the others, so the order of
    // these blocks can change. The first lookup that fails still ends construction at that point.
    view = finder.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onClick'");
    target.eventStartTime = finder.castView(view, R.id.event_start_time, "field 'eventStartTime'", TextView.class);
    eventStartTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onClick'");
    target.eventEndTime = finder.castView(view, R.id.event_end_time, "field 'eventEndTime'", TextView.class);
    eventEndTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_type, "field 'eventType' and method 'onClick'");
    target.eventType = finder.castView(view, R.id.event_type, "field 'eventType'", TextView.class);
    eventTypeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_type2, "field 'eventType2' and method 'onClick'");
    target.eventType2 = finder.castView(view, R.id.event_type2, "field 'eventType2'", TextView.class);
    eventType2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventMaxNum = finder.findRequiredViewAsType(source, R.id.event_max_num, "field 'eventMaxNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_zuzhi, "field 'eventZuzhi' and method 'onClick'");
    target.eventZuzhi = finder.castView(view, R.id.event_zuzhi, "field 'eventZuzhi'", TextView.class);
    eventZuzhiView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_reg_end_time, "field 'eventRegEndTime' and method 'onClick'");
    target.eventRegEndTime = finder.castView(view, R.id.event_reg_end_time, "field 'eventRegEndTime'", TextView.class);
    eventRegEndTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView reference is stored here; no adapter or layout manager is set in this
    // class.
    target.grid = finder.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    target.mindImgGroup = finder.findRequiredViewAsType(source, R.id.mind_img_group, "field 'mindImgGroup'", LinearLayout.class);
    target.eventMind = finder.findRequiredViewAsType(source, R.id.event_mind, "field 'eventMind'", EditText.class);
    view = finder.findRequiredView(source, R.id.event_group, "field 'eventGroup' and method 'onClick'");
    target.eventGroup = finder.castView(view, R.id.event_group, "field 'eventGroup'", TextView.class);
    eventGroupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing, so each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the target's fields are null, so any code in the activity that
    // touches them after unbind will get a NullPointerException.
    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleBar = null;
    target.eventTitle = null;
    target.selImage = null;
    target.image = null;
    target.imageGroup = null;
    target.eventSpeaker = null;
    target.eventSpeakerTitle = null;
    target.eventSpeakerIntro = null;
    target.eventIntro = null;
    target.eventStartTime = null;
    target.eventEndTime = null;
    target.eventType = null;
    target.eventType2 = null;
    target.eventMaxNum = null;
    target.add = null;
    target.eventZuzhi = null;
    target.eventRegEndTime = null;
    target.grid = null;
    target.mindImgGroup = null;
    target.eventMind = null;
    target.eventGroup = null;

    // Each anonymous listener captured the final target parameter. Clearing the listener removes
    // the path from the view back to the activity, and the private field is then dropped too.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    imageGroupView.setOnClickListener(null);
    imageGroupView = null;
    eventStartTimeView.setOnClickListener(null);
    eventStartTimeView = null;
    eventEndTimeView.setOnClickListener(null);
    eventEndTimeView = null;
    eventTypeView.setOnClickListener(null);
    eventTypeView = null;
    eventType2View.setOnClickListener(null);
    eventType2View = null;
    addView.setOnClickListener(null);
    addView = null;
    eventZuzhiView.setOnClickListener(null);
    eventZuzhiView = null;
    eventRegEndTimeView.setOnClickListener(null);
    eventRegEndTimeView = null;
    eventGroupView.setOnClickListener(null);
    eventGroupView = null;

    // This is cleared only after every step above has run. From here on, the guard at the top of
    // unbind makes a further call throw.
    this.target = null;
  }
}
