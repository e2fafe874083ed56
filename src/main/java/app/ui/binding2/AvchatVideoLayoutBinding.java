/*
 * Wraps the avchat_video_layout view tree in a typed object. inflate builds the tree and passes it
 * to bind, which looks up four required child views by ID and wraps each one in its own binding
 * class. bind then returns an object that holds the RelativeLayout root and those four child
 * bindings. If any ID is absent, bind throws a NullPointerException naming that ID, so a returned
 * binding never has an empty field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the avchat video layout.
 */
public final class AvchatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with ID avchat_record_layout as an AvchatRecordBinding rather than as a raw
   * View, so callers reach it through that binding's own fields.
   */
  @NonNull
  public final AvchatRecordBinding recordLayout;

  @NonNull
  public final VideoCallBottomSwitchBinding bottomControl;

  @NonNull
  public final AvchatVideoCenterBinding middleControl;

  @NonNull
  public final VideoSwitchAudioLayoutBinding topControl;

  private AvchatVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvchatRecordBinding recordLayout,
      @NonNull VideoCallBottomSwitchBinding bottomControl,
      @NonNull AvchatVideoCenterBinding middleControl,
      @NonNull VideoSwitchAudioLayoutBinding topControl) {
    this.rootView = rootView;
    this.recordLayout = recordLayout;
    this.bottomControl = bottomControl;
    this.middleControl = middleControl;
    this.topControl = topControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; the addView below attaches the view and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avchat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view. Lookups run in a fixed order: if both the bottom and middle controls are absent, only
    // avchat_video_bottom_control is reported.
    missingId: {
      id = R.id.avchat_record_layout;
      View recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found, before the remaining top-level
      // lookups run.
      AvchatRecordBinding binding_recordLayout = AvchatRecordBinding.bind(recordLayout);

      id = R.id.avchat_video_bottom_control;
      View bottomControl = rootView.findViewById(id);
      if (bottomControl == null) {
        break missingId;
      }
      VideoCallBottomSwitchBinding binding_bottomControl = VideoCallBottomSwitchBinding.bind(bottomControl);

      id = R.id.avchat_video_middle_control;
      View middleControl = rootView.findViewById(id);
      if (middleControl == null) {
        break missingId;
      }
      AvchatVideoCenterBinding binding_middleControl = AvchatVideoCenterBinding.bind(middleControl);

      id = R.id.avchat_video_top_control;
      View topControl = rootView.findViewById(id);
      if (topControl == null) {
        break missingId;
      }
      VideoSwitchAudioLayoutBinding binding_topControl = VideoSwitchAudioLayoutBinding.bind(topControl);

      // Casts the root to RelativeLayout, so a tree whose root is another type throws
      // ClassCastException even when all four IDs are present.
      return new AvchatVideoLayoutBinding((RelativeLayout) rootView, binding_recordLayout,
          binding_bottomControl, binding_middleControl, binding_topControl);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
