/*
 * Binds the GenSZFActivity layout: thirty-three views are assigned to the activity's fields, and
 * ten of them also get debounced click listeners that all call onViewClicked(View). The handler is
 * shared, so the activity has to branch on the view it is passed to decide which action runs. Each
 * clickable view is also held in a private field of this binding, and that field is how unbind
 * strips its listener. unbind must be called exactly once: it nulls the activity fields, detaches
 * and forgets the ten listeners, then clears target so any later call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torsalor.GenSZFActivity;
import com.torsalor.R;

public class GenSZFActivityBinding<T extends GenSZFActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only record that the binding
   * has been cleared.
   */
  public T target;

  /**
   * There is one private field for each clickable view. Each is set in the constructor right after
   * its cast and is the only handle unbind uses to detach that listener.
   */
  private View titleLeftView;

  private View selQiyegroupView;

  private View selQrtypeView;

  private View eventStartTimeView;

  private View eventEndTimeView;

  private View faInfoModifyView;

  private View showInfoModifyView;

  private View addView;

  private View shareView;

  private View saveView;

  public GenSZFActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view in four steps: assigned from findRequiredView, cast into the
    // target field, stored in the private field, then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // selQiyegroup and selQrtype are clickable TextViews. Their clicks reach the same handler as
    // the title button, passing the tapped view.
    view = finder.findRequiredView(source, R.id.sel_qiyegroup, "field 'selQiyegroup' and method 'onViewClicked'");
    target.selQiyegroup = finder.castView(view, R.id.sel_qiyegroup, "field 'selQiyegroup'", TextView.class);
    selQiyegroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_qrtype, "field 'selQrtype' and method 'onViewClicked'");
    target.selQrtype = finder.castView(view, R.id.sel_qrtype, "field 'selQrtype'", TextView.class);
    selQrtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhbPrice and the other EditText fields get no listener here, so the activity must read their
    // text from the fields itself.
    target.zhbPrice = finder.findRequiredViewAsType(source, R.id.zhb_price, "field 'zhbPrice'", EditText.class);
    // The start and end time views are TextViews with click listeners rather than editable fields,
    // and each reports a tap with itself as the argument.
    view = finder.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onViewClicked'");
    target.eventStartTime = finder.castView(view, R.id.event_start_time, "field 'eventStartTime'", TextView.class);
    eventStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onViewClicked'");
    target.eventEndTime = finder.castView(view, R.id.event_end_time, "field 'eventEndTime'", TextView.class);
    eventEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhbNumber = finder.findRequiredViewAsType(source, R.id.zhb_number, "field 'zhbNumber'", EditText.class);
    target.ad = finder.findRequiredViewAsType(source, R.id.ad, "field 'ad'", EditText.class);
    // The fa_info views bound from here mirror the show_info views bound further down: an avatar
    // ImageView, a name TextView, a clickable modify view, a group LinearLayout and an EditText.
    target.faInfoAvatar = finder.findRequiredViewAsType(source, R.id.fa_info_avatar, "field 'faInfoAvatar'", ImageView.class);
    target.faInfoName = finder.findRequiredViewAsType(source, R.id.fa_info_name, "field 'faInfoName'", TextView.class);
    view = finder.findRequiredView(source, R.id.fa_info_modify, "field 'faInfoModify' and method 'onViewClicked'");
    target.faInfoModify = finder.castView(view, R.id.fa_info_modify, "field 'faInfoModify'", TextView.class);
    faInfoModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The LinearLayout groups are bound as plain fields with no listeners.
    target.faInfoGroup = finder.findRequiredViewAsType(source, R.id.fa_info_group, "field 'faInfoGroup'", LinearLayout.class);
    target.faEdit = finder.findRequiredViewAsType(source, R.id.fa_edit, "field 'faEdit'", EditText.class);
    target.showInfoAvatar = finder.findRequiredViewAsType(source, R.id.show_info_avatar, "field 'showInfoAvatar'", ImageView.class);
    target.showInfoName = finder.findRequiredViewAsType(source, R.id.show_info_name, "field 'showInfoName'", TextView.class);
    view = finder.findRequiredView(source, R.id.show_info_modify, "field 'showInfoModify' and method 'onViewClicked'");
    target.showInfoModify = finder.castView(view, R.id.show_info_modify, "field 'showInfoModify'", TextView.class);
    showInfoModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showInfoGroup = finder.findRequiredViewAsType(source, R.id.show_info_group, "field 'showInfoGroup'", LinearLayout.class);
    target.showEdit = finder.findRequiredViewAsType(source, R.id.show_edit, "field 'showEdit'", EditText.class);
    // add, share and save are clickable as well. With ten views sharing one handler, every tap
    // must be told apart by the passed view.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceGroup = finder.findRequiredViewAsType(source, R.id.price_group, "field 'priceGroup'", LinearLayout.class);
    target.timeGroup = finder.findRequiredViewAsType(source, R.id.time_group, "field 'timeGroup'", LinearLayout.class);
    target.zhbNumberGroup = finder.findRequiredViewAsType(source, R.id.zhb_number_group, "field 'zhbNumberGroup'", LinearLayout.class);
    target.senderGroup = finder.findRequiredViewAsType(source, R.id.sender_group, "field 'senderGroup'", LinearLayout.class);
    // qrResultPic is bound as an ImageView and gets no listener.
    target.qrResultPic = finder.findRequiredViewAsType(source, R.id.qr_result_pic, "field 'qrResultPic'", ImageView.class);
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = finder.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qrResultGroup = finder.findRequiredViewAsType(source, R.id.qr_result_group, "field 'qrResultGroup'", LinearLayout.class);
    target.receiverGroup = finder.findRequiredViewAsType(source, R.id.receiver_group, "field 'receiverGroup'", LinearLayout.class);
    // sv must be a ScrollView in the layout, or castView throws and the constructor ends after
    // assigning every earlier field.
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a second unbind from reaching setOnClickListener on the already nulled private view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeft = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleLine = null;
    target.titleBar = null;
    target.selQiyegroup = null;
    target.selQrtype = null;
    target.zhbPrice = null;
    target.eventStartTime = null;
    target.eventEndTime = null;
    target.zhbNumber = null;
    target.ad = null;
    target.faInfoAvatar = null;
    target.faInfoName = null;
    target.faInfoModify = null;
    target.faInfoGroup = null;
    target.faEdit = null;
    target.showInfoAvatar = null;
    target.showInfoName = null;
    target.showInfoModify = null;
    target.showInfoGroup = null;
    target.showEdit = null;
    target.add = null;
    target.priceGroup = null;
    target.timeGroup = null;
    target.zhbNumberGroup = null;
    target.senderGroup = null;
    target.qrResultPic = null;
    target.share = null;
    target.save = null;
    target.qrResultGroup = null;
    target.receiverGroup = null;
    target.sv = null;

    // The listeners hold the captured target, so each is removed before its field is nulled.
    // Reversing that pair would call setOnClickListener on null.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selQiyegroupView.setOnClickListener(null);
    selQiyegroupView = null;
    selQrtypeView.setOnClickListener(null);
    selQrtypeView = null;
    eventStartTimeView.setOnClickListener(null);
    eventStartTimeView = null;
    eventEndTimeView.setOnClickListener(null);
    eventEndTimeView = null;
    faInfoModifyView.setOnClickListener(null);
    faInfoModifyView = null;
    showInfoModifyView.setOnClickListener(null);
    showInfoModifyView = null;
    addView.setOnClickListener(null);
    addView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // Set last so the guard above trips only after every field and listener has been released.
    this.target = null;
  }
}
