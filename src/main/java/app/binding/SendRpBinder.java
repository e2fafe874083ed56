/*
 * Binds the many views of a SendRPActivity screen onto the activity: the title bar, the amount,
 * number and remark inputs, the type selector, and the audio and voice recording views. Only three
 * of them, the left title view, send and rpTypeGroup, get click listeners, and each of these calls
 * the activity's onClick. The constructor runs through the lookups in order and throws at the
 * first id that is missing or has the wrong type. unbind, allowed once, nulls every field and then
 * detaches the three listeners.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SendRPActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SendRpBinder<T extends SendRPActivity> implements Unbinder {
  public T target;

  /**
   * This field and the two below hold the only views with listeners, so unbind can detach them
   * once the target fields are null.
   */
  private View titleLeftView;

  private View sendView;

  private View rpTypeGroupView;

  public SendRpBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message tells which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Here the right title view is only stored, without a listener; clicks on it are not routed by
    // this binder.
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // pin and money are typed as ImageView, and tv1 as TextView; a mismatch in the layout throws
    // in castView.
    target.pin = finder.findRequiredViewAsType(source, R.id.pin, "field 'pin'", ImageView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", ImageView.class);
    target.numberGroup = finder.findRequiredViewAsType(source, R.id.number_group, "field 'numberGroup'", LinearLayout.class);
    // The send button's clicks reach onClick through a debouncing listener, which ignores clicks
    // that follow too closely.
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // amount, number and remark must all be EditText views.
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.rpType = finder.findRequiredViewAsType(source, R.id.rp_type, "field 'rpType'", TextView.class);
    // rpTypeGroup is cast to LinearLayout, not TextView, so the whole row is what receives the
    // click.
    view = finder.findRequiredView(source, R.id.rp_type_group, "field 'rpTypeGroup' and method 'onClick'");
    target.rpTypeGroup = finder.castView(view, R.id.rp_type_group, "field 'rpTypeGroup'", LinearLayout.class);
    rpTypeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.amountGroup = finder.findRequiredViewAsType(source, R.id.amount_group, "field 'amountGroup'", LinearLayout.class);
    // The audio and voice views below are field-only bindings with no listeners.
    target.recordAudio = finder.findRequiredViewAsType(source, R.id.record_audio, "field 'recordAudio'", ImageView.class);
    target.audioPlayingAnimation = finder.findRequiredViewAsType(source, R.id.audio_playing_animation, "field 'audioPlayingAnimation'", ImageView.class);
    target.audioPlayingText = finder.findRequiredViewAsType(source, R.id.audio_playing_text, "field 'audioPlayingText'", TextView.class);
    target.recordAudioGroup = finder.findRequiredViewAsType(source, R.id.record_audio_group, "field 'recordAudioGroup'", FrameLayout.class);
    target.voiceLabel = finder.findRequiredViewAsType(source, R.id.voice_label, "field 'voiceLabel'", TextView.class);
    target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceGroup = finder.findRequiredViewAsType(source, R.id.voice_group, "field 'voiceGroup'", LinearLayout.class);
    target.audioGroup = finder.findRequiredViewAsType(source, R.id.audio_group, "field 'audioGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind throws when the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.pin = null;
    target.tv1 = null;
    target.money = null;
    target.numberGroup = null;
    target.send = null;
    target.amount = null;
    target.number = null;
    target.remark = null;
    target.rpType = null;
    target.rpTypeGroup = null;
    target.amountGroup = null;
    target.recordAudio = null;
    target.audioPlayingAnimation = null;
    target.audioPlayingText = null;
    target.recordAudioGroup = null;
    target.voiceLabel = null;
    target.voiceTime = null;
    target.voiceGroup = null;
    target.audioGroup = null;

    // Listeners go through the saved copies because every target field is null by now; this also
    // drops each listener's captured reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    rpTypeGroupView.setOnClickListener(null);
    rpTypeGroupView = null;

    // Nulling target last makes any further unbind call fail the check.
    this.target = null;
  }
}
