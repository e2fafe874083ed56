/*
 * Gives typed access to the audio call layout: an avatar, four status texts, a timer, a
 * RelativeLayout section and three included sections, each wrapped in its own binding type.
 * inflate creates the tree and passes it to bind. bind resolves all ten required views in a fixed
 * order, wraps each included subtree as soon as it is found, and throws on the first id it cannot
 * find. The finished binding keeps direct references, so callers reach views through its fields
 * without further lookups.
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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

public final class AvchatAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView avatar;

  /**
   * Holds a binding for an included subtree, not a raw view; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final AvchatAudioControlBinding muteSpeakerHangup;

  @NonNull
  public final TextView netUnstableText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final AvchatRefuseReceiveBinding refuseReceive;

  @NonNull
  public final RelativeLayout switchVideoLayout;

  @NonNull
  public final Chronometer timeChronometer;

  @NonNull
  public final TextView wifiUnavailableText;

  @NonNull
  public final AvchatRecordBinding recordLayout;

  private AvchatAudioBinding(@NonNull RelativeLayout rootView, @NonNull HeadImageView avatar,
      @NonNull AvchatAudioControlBinding muteSpeakerHangup, @NonNull TextView netUnstableText,
      @NonNull TextView nicknameText, @NonNull TextView notifyText,
      @NonNull AvchatRefuseReceiveBinding refuseReceive,
      @NonNull RelativeLayout switchVideoLayout, @NonNull Chronometer timeChronometer,
      @NonNull TextView wifiUnavailableText, @NonNull AvchatRecordBinding recordLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.muteSpeakerHangup = muteSpeakerHangup;
    this.netUnstableText = netUnstableText;
    this.nicknameText = nicknameText;
    this.notifyText = notifyText;
    this.refuseReceive = refuseReceive;
    this.switchVideoLayout = switchVideoLayout;
    this.timeChronometer = timeChronometer;
    this.wifiUnavailableText = wifiUnavailableText;
    this.recordLayout = recordLayout;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, the inflater would return the parent rather than the layout root.
    // So attach is false here and the root is added by hand, while the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.avchat_audio_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in the parent even when bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup jumps out of this block with id still holding the value just tried, so
    // the message below names the right view; reaching the return means all ten were found.
    missingId: {
      id = R.id.avchat_audio_head;
      HeadImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute_speaker_huangup;
      View muteSpeakerHuangup = rootView.findViewById(id);
      if (muteSpeakerHuangup == null) {
        break missingId;
      }
      // The subtree is wrapped right away, so its binding is built before any later view here is
      // checked.
      AvchatAudioControlBinding binding_muteSpeakerHangup = AvchatAudioControlBinding.bind(muteSpeakerHuangup);

      id = R.id.avchat_audio_netunstable;
      TextView netUnstableText = rootView.findViewById(id);
      if (netUnstableText == null) {
        break missingId;
      }

      id = R.id.avchat_audio_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.avchat_audio_notify;
      TextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.avchat_audio_refuse_receive;
      View refuseReceive = rootView.findViewById(id);
      if (refuseReceive == null) {
        break missingId;
      }
      AvchatRefuseReceiveBinding binding_refuseReceive = AvchatRefuseReceiveBinding.bind(refuseReceive);

      id = R.id.avchat_audio_switch_video;
      RelativeLayout switchVideoLayout = rootView.findViewById(id);
      if (switchVideoLayout == null) {
        break missingId;
      }

      id = R.id.avchat_audio_time;
      Chronometer timeChronometer = rootView.findViewById(id);
      if (timeChronometer == null) {
        break missingId;
      }

      id = R.id.avchat_audio_wifi_unavailable;
      TextView wifiUnavailableText = rootView.findViewById(id);
      if (wifiUnavailableText == null) {
        break missingId;
      }

      id = R.id.avchat_record_layout;
      View recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }
      AvchatRecordBinding binding_recordLayout = AvchatRecordBinding.bind(recordLayout);

      // The cast requires the layout root to be a RelativeLayout; a root of any other type that
      // holds these ids throws ClassCastException here.
      return new AvchatAudioBinding((RelativeLayout) rootView, avatar, binding_muteSpeakerHangup,
          netUnstableText, nicknameText, notifyText, binding_refuseReceive, switchVideoLayout,
          timeChronometer, wifiUnavailableText, binding_recordLayout);
    }
    // For example, if the timer is absent, id still holds R.id.avchat_audio_time, and that full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
