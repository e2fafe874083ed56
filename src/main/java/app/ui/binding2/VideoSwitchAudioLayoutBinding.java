/*
 * Wraps the video_switch_audio_layout, a RelativeLayout root holding a TextView, a Chronometer and
 * two RelativeLayouts. The field names are shorter than the ids they come from, and bind is the
 * only place that pairs them. The lookups run in a fixed order, and bind returns a holder only
 * when all four views exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class VideoSwitchAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id avchat_video_netunstable.
   */
  @NonNull
  public final TextView netUnstable;

  /**
   * Filled from id avchat_video_switch_audio.
   */
  @NonNull
  public final RelativeLayout switchAudio;

  /**
   * Filled from id avchat_video_time; the view there must be a Chronometer or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Chronometer timer;

  /**
   * Filled from id switch_mode_top_layout.
   */
  @NonNull
  public final RelativeLayout switchModeTop;

  private VideoSwitchAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView netUnstable, @NonNull RelativeLayout switchAudio,
      @NonNull Chronometer timer, @NonNull RelativeLayout switchModeTop) {
    this.rootView = rootView;
    this.netUnstable = netUnstable;
    this.switchAudio = switchAudio;
    this.timer = timer;
    this.switchModeTop = switchModeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only supplies layout params; the view is added below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_switch_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The order is avchat_video_netunstable, avchat_video_switch_audio, avchat_video_time,
    // switch_mode_top_layout; only the first absent one is reported.
    missingId: {
      id = R.id.avchat_video_netunstable;
      TextView netUnstable = rootView.findViewById(id);
      if (netUnstable == null) {
        break missingId;
      }

      id = R.id.avchat_video_switch_audio;
      RelativeLayout switchAudio = rootView.findViewById(id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.avchat_video_time;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.switch_mode_top_layout;
      RelativeLayout switchModeTop = rootView.findViewById(id);
      if (switchModeTop == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; a root of another class throws
      // ClassCastException.
      return new VideoSwitchAudioLayoutBinding((RelativeLayout) rootView, netUnstable, switchAudio,
          timer, switchModeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
