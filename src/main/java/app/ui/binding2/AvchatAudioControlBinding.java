/*
 * Wraps the avchat_audio_control_layout view tree, keeping its LinearLayout root, one Button and
 * three RelativeLayout groups in final fields. Both inflate overloads build the layout and then
 * call bind, which can also take a tree inflated elsewhere. bind returns an instance only when all
 * four child IDs resolve; otherwise it throws, naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AvchatAudioControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hangupButton;

  @NonNull
  public final RelativeLayout muteGroup;

  @NonNull
  public final RelativeLayout recordGroup;

  @NonNull
  public final RelativeLayout speakerGroup;

  private AvchatAudioControlBinding(@NonNull LinearLayout rootView, @NonNull Button hangupButton,
      @NonNull RelativeLayout muteGroup, @NonNull RelativeLayout recordGroup,
      @NonNull RelativeLayout speakerGroup) {
    this.rootView = rootView;
    this.hangupButton = hangupButton;
    this.muteGroup = muteGroup;
    this.recordGroup = recordGroup;
    this.speakerGroup = speakerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater would return the parent instead of the new root, so
    // false is always passed and the root is added by hand. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.avchat_audio_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatAudioControlBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found. For
    // example, if only R.id.avchat_audio_mute is absent, the message names that ID. The cast on
    // return throws ClassCastException when rootView is not a LinearLayout.
    missingId: {
      id = R.id.avchat_audio_hangup;
      Button hangupButton = rootView.findViewById(id);
      if (hangupButton == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute;
      RelativeLayout muteGroup = rootView.findViewById(id);
      if (muteGroup == null) {
        break missingId;
      }

      id = R.id.avchat_audio_record;
      RelativeLayout recordGroup = rootView.findViewById(id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.avchat_audio_speaker;
      RelativeLayout speakerGroup = rootView.findViewById(id);
      if (speakerGroup == null) {
        break missingId;
      }

      return new AvchatAudioControlBinding((LinearLayout) rootView, hangupButton, muteGroup,
          recordGroup, speakerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
