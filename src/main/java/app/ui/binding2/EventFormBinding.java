/*
 * Binds the activity_sjh layout, a form with EditText inputs for title, speaker, address and
 * remark and TextViews for area, start time, end time and share. inflate creates the root
 * unattached, optionally adds it to the parent, and hands it to bind. bind resolves each of the
 * eight children by id and returns a holder whose fields never change, or throws. Field names drop
 * the View suffix of the layout ids, and titleView becomes titleInput.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

public final class EventFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  /**
   * endTime and startTime come from event_end_time and event_start_time and are TextViews rather
   * than EditTexts, unlike the title, speaker, address and remark fields.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView share;

  @NonNull
  public final EditText speaker;

  @NonNull
  public final EditText titleInput;

  private EventFormBinding(@NonNull LinearLayout root, @NonNull EditText address,
      @NonNull TextView area, @NonNull TextView endTime, @NonNull TextView startTime,
      @NonNull EditText remark, @NonNull TextView share, @NonNull EditText speaker,
      @NonNull EditText titleInput) {
    this.root = root;
    this.address = address;
    this.area = area;
    this.endTime = endTime;
    this.startTime = startTime;
    this.remark = remark;
    this.share = share;
    this.speaker = speaker;
    this.titleInput = titleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EventFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params from it while
    // returning the form root itself for bind.
    View root = inflater.inflate(R.layout.activity_sjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order addressView, areaView, event_end_time, event_start_time,
    // remarkView, share, speakerView, titleView. If both speakerView and titleView were missing,
    // speakerView is the id reported.
    missingId: {
      id = R.id.addressView;
      // Each find assigns to a typed local. If the view under that id has a different class, the
      // assignment throws ClassCastException rather than breaking out to the missing-view message.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.areaView;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.event_end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.remarkView;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speakerView;
      EditText speaker = rootView.findViewById(id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.titleView;
      EditText titleInput = rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new EventFormBinding((LinearLayout) rootView, address, area, endTime, startTime,
          remark, share, speaker, titleInput);
    }
    // The full resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
