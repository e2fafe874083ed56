/*
 * Binds the activity_sendrp layout, a LinearLayout root, to nineteen typed child views: edit
 * fields, group containers, image views and labels. The one-argument inflate delegates to the
 * three-argument one, which inflates the tree and passes it to bind. bind resolves the views in
 * field order with findViewById. It returns a fully populated binding or throws a
 * NullPointerException whose message names the first ID not found. The private constructor is the
 * only writer of the final fields, and only bind calls it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class SendRpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the view passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountGroup;

  @NonNull
  public final LinearLayout audioGroup;

  @NonNull
  public final ImageView audioPlayingAnimation;

  @NonNull
  public final TextView audioPlayingText;

  @NonNull
  public final ImageView money;

  @NonNull
  public final EditText number;

  @NonNull
  public final LinearLayout numberGroup;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ImageView recordAudio;

  @NonNull
  public final FrameLayout recordAudioGroup;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView rpType;

  @NonNull
  public final LinearLayout rpTypeGroup;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final LinearLayout voiceGroup;

  @NonNull
  public final TextView voiceLabel;

  @NonNull
  public final TextView voiceTime;

  /**
   * Parameters follow the same order as the arguments bind passes. Several share a type, so
   * swapping two of them compiles yet binds the wrong views.
   */
  private SendRpBinding(@NonNull LinearLayout root, @NonNull EditText amount,
      @NonNull LinearLayout amountGroup, @NonNull LinearLayout audioGroup,
      @NonNull ImageView audioPlayingAnimation, @NonNull TextView audioPlayingText,
      @NonNull ImageView money, @NonNull EditText number, @NonNull LinearLayout numberGroup,
      @NonNull ImageView pin, @NonNull ImageView recordAudio,
      @NonNull FrameLayout recordAudioGroup, @NonNull EditText remark, @NonNull TextView rpType,
      @NonNull LinearLayout rpTypeGroup, @NonNull TextView send, @NonNull TextView tv1,
      @NonNull LinearLayout voiceGroup, @NonNull TextView voiceLabel,
      @NonNull TextView voiceTime) {
    this.root = root;
    this.amount = amount;
    this.amountGroup = amountGroup;
    this.audioGroup = audioGroup;
    this.audioPlayingAnimation = audioPlayingAnimation;
    this.audioPlayingText = audioPlayingText;
    this.money = money;
    this.number = number;
    this.numberGroup = numberGroup;
    this.pin = pin;
    this.recordAudio = recordAudio;
    this.recordAudioGroup = recordAudioGroup;
    this.remark = remark;
    this.rpType = rpType;
    this.rpTypeGroup = rpTypeGroup;
    this.send = send;
    this.tv1 = tv1;
    this.voiceGroup = voiceGroup;
    this.voiceLabel = voiceLabel;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SendRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendRpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, and the view is added below only when requested. A true
    // flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_sendrp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendRpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still set to
    // the failing ID. Falling through to the return means every view was found.
    missingId: {
      id = R.id.amount;
      EditText amount = (EditText) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_group;
      LinearLayout amountGroup = (LinearLayout) rootView.findViewById(id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.audio_group;
      LinearLayout audioGroup = (LinearLayout) rootView.findViewById(id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.audio_playing_animation;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view found is not an ImageView.
      ImageView audioPlayingAnimation = (ImageView) rootView.findViewById(id);
      if (audioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.audio_playing_text;
      TextView audioPlayingText = (TextView) rootView.findViewById(id);
      if (audioPlayingText == null) {
        break missingId;
      }

      id = R.id.money;
      ImageView money = (ImageView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = (EditText) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_group;
      LinearLayout numberGroup = (LinearLayout) rootView.findViewById(id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = (ImageView) rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.record_audio;
      ImageView recordAudio = (ImageView) rootView.findViewById(id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.record_audio_group;
      // This group is a FrameLayout, unlike the LinearLayout groups, so the layout must declare it
      // with that class for the cast to succeed.
      FrameLayout recordAudioGroup = (FrameLayout) rootView.findViewById(id);
      if (recordAudioGroup == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rp_type;
      TextView rpType = (TextView) rootView.findViewById(id);
      if (rpType == null) {
        break missingId;
      }

      id = R.id.rp_type_group;
      LinearLayout rpTypeGroup = (LinearLayout) rootView.findViewById(id);
      if (rpTypeGroup == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. For example, if both tv1 and voice_time are
      // absent, only tv1 is reported because it is checked first.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.voice_group;
      LinearLayout voiceGroup = (LinearLayout) rootView.findViewById(id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voice_label;
      TextView voiceLabel = (TextView) rootView.findViewById(id);
      if (voiceLabel == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = (TextView) rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups are non-null; the root cast requires a LinearLayout
      // top-level element.
      return new SendRpBinding((LinearLayout) rootView, amount, amountGroup, audioGroup,
          audioPlayingAnimation, audioPlayingText, money, number, numberGroup, pin, recordAudio,
          recordAudioGroup, remark, rpType, rpTypeGroup, send, tv1, voiceGroup, voiceLabel,
          voiceTime);
    }
    // The message names a resource of the form package:id/entry, e.g. ending in id/rp_type when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
