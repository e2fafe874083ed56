package app.ui.binding2;

import a.b.h0;
import a.b.i0;
import a.c0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

/**
 * Binding for R.layout.activity_sjh, mixing EditText inputs with TextView fields. All fields are
 * non-null once bind returns.
 */
public final class EventFormBinding implements c_2 {
  @h0
  private final LinearLayout root;

  @h0
  public final EditText address;

  @h0
  public final TextView area;

  @h0
  public final TextView endTime;

  @h0
  public final TextView startTime;

  @h0
  public final EditText remark;

  @h0
  public final TextView share;

  @h0
  public final EditText speaker;

  @h0
  public final EditText titleInput;

  /**
   * Several parameters share a type, so swapping two still compiles; keep this order in step with
   * the call in bind.
   */
  private EventFormBinding(@h0 LinearLayout root, @h0 EditText address,
      @h0 TextView area, @h0 TextView endTime, @h0 TextView startTime,
      @h0 EditText remark, @h0 TextView share, @h0 EditText speaker,
      @h0 EditText titleInput) {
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
  @h0
  public LinearLayout getRoot() {
    return root;
  }

  @h0
  public static EventFormBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h0
  public static EventFormBinding inflate(@h0 LayoutInflater inflater,
      @i0 ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root the inflated view that bind casts; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h0
  public static EventFormBinding bind(@h0 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null in this order ends the block and is the only ID reported.
    missingId: {
      id = R.id.addressView;
      // Each target type must match the layout's view, or the assignment throws ClassCastException
      // rather than the missing-view error.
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

      return new EventFormBinding((LinearLayout) rootView, address, area, endTime, startTime,
          remark, share, speaker, titleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
