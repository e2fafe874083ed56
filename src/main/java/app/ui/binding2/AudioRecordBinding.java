/*
 * Gives typed access to the eleven child views of the activity_mindaudiorecord layout: a text
 * field, image buttons with their label texts and group containers, a seek bar and text actions.
 * The inflate overloads build the view tree and pass its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks the views up in field order and returns a binding only
 * once all eleven are found; otherwise it throws before any instance exists. The built binding
 * does not change, since its fields are final.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

/**
 * Instances come only from bind through the private constructor, which stores the root and the
 * eleven child views as given.
 */
public final class AudioRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText filename;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout playButtonGroup;

  @NonNull
  public final TextView playButtonText;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final LinearLayout recordButtonGroup;

  @NonNull
  public final TextView recordButtonText;

  @NonNull
  public final TextView retry;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView upload;

  /**
   * Parameters follow the order of the lookups in bind; exposing another view needs a new field, a
   * parameter here and a lookup step there.
   */
  private AudioRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText filename,
      @NonNull ImageView playButton, @NonNull LinearLayout playButtonGroup,
      @NonNull TextView playButtonText, @NonNull TextView playTime,
      @NonNull ImageView recordButton, @NonNull LinearLayout recordButtonGroup,
      @NonNull TextView recordButtonText, @NonNull TextView retry, @NonNull SeekBar seekbar,
      @NonNull TextView upload) {
    this.rootView = rootView;
    this.filename = filename;
    this.playButton = playButton;
    this.playButtonGroup = playButtonGroup;
    this.playButtonText = playButtonText;
    this.playTime = playTime;
    this.recordButton = recordButton;
    this.recordButtonGroup = recordButtonGroup;
    this.recordButtonText = recordButtonText;
    this.retry = retry;
    this.seekbar = seekbar;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order from filename to upload, so when several views are absent only
    // the first one met is named in the error.
    missingId: {
      id = R.id.filename;
      EditText filename = (EditText) rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = (ImageView) rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_button_group;
      LinearLayout playButtonGroup = (LinearLayout) rootView.findViewById(id);
      if (playButtonGroup == null) {
        break missingId;
      }

      id = R.id.play_button_text;
      TextView playButtonText = (TextView) rootView.findViewById(id);
      if (playButtonText == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = (ImageView) rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_group;
      LinearLayout recordButtonGroup = (LinearLayout) rootView.findViewById(id);
      if (recordButtonGroup == null) {
        break missingId;
      }

      id = R.id.record_button_text;
      TextView recordButtonText = (TextView) rootView.findViewById(id);
      if (recordButtonText == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = (TextView) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = (TextView) rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even when all children are present.
      return new AudioRecordBinding((LinearLayout) rootView, filename, playButton, playButtonGroup,
          playButtonText, playTime, recordButton, recordButtonGroup, recordButtonText, retry,
          seekbar, upload);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens by hand below,
    // and bind then runs on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_mindaudiorecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
