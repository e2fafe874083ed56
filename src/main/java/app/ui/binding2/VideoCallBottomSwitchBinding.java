/*
 * Gives typed access to a LinearLayout of video-call controls: five image buttons, plus the root
 * exposed a second time as controlsLayout. Inflating passes the root to bind, which resolves the
 * buttons by ID. bind throws naming the first missing one; otherwise it builds the holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class VideoCallBottomSwitchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their IDs: closeCameraButton is avchat_close_camera,
   * switchCameraButton is avchat_switch_camera, logoutButton is avchat_video_logout, muteButton is
   * avchat_video_mute and recordButton is avchat_video_record.
   */
  @NonNull
  public final ImageView closeCameraButton;

  /**
   * Not looked up by ID: bind sets it to the root itself, so controlsLayout and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final ImageView logoutButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView recordButton;

  private VideoCallBottomSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCameraButton, @NonNull LinearLayout controlsLayout,
      @NonNull ImageView switchCameraButton, @NonNull ImageView logoutButton,
      @NonNull ImageView muteButton, @NonNull ImageView recordButton) {
    this.rootView = rootView;
    this.closeCameraButton = closeCameraButton;
    this.controlsLayout = controlsLayout;
    this.switchCameraButton = switchCameraButton;
    this.logoutButton = logoutButton;
    this.muteButton = muteButton;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBottomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBottomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_call_bottom_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBottomSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each button lookup, and the controlsLayout step sets no id because
    // casting the root cannot produce a missing view; every break therefore follows a button ID,
    // so the message always names one of the five button IDs.
    missingId: {
      id = R.id.avchat_close_camera;
      ImageView closeCameraButton = rootView.findViewById(R.id.avchat_close_camera);
      if (closeCameraButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not through the
      // missing-ID path.
      LinearLayout controlsLayout = (LinearLayout) rootView;

      id = R.id.avchat_switch_camera;
      ImageView switchCameraButton = rootView.findViewById(R.id.avchat_switch_camera);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.avchat_video_logout;
      ImageView logoutButton = rootView.findViewById(R.id.avchat_video_logout);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.avchat_video_mute;
      ImageView muteButton = rootView.findViewById(R.id.avchat_video_mute);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.avchat_video_record;
      ImageView recordButton = rootView.findViewById(R.id.avchat_video_record);
      if (recordButton == null) {
        break missingId;
      }

      return new VideoCallBottomSwitchBinding((LinearLayout) rootView, closeCameraButton,
          controlsLayout, switchCameraButton, logoutButton, muteButton, recordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
