/*
 * Binds the activity_unionpayset layout to twenty typed fields, grouped by their ids into two
 * parallel sets of QR views, a friend input block, a rate input, action views, a result area and
 * the scroll container. inflate produces the view tree and passes its root to bind. bind can also
 * be called directly on a tree inflated elsewhere from the same layout. bind resolves every id in
 * a fixed order and either returns a binding with all fields non-null or throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityUnionPaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under ali_qr_group; wxQrGroup is the matching FrameLayout under wx_qr_group,
   * and the two sets of four fields are looked up the same way.
   */
  @NonNull
  public final FrameLayout aliQrGroup;

  @NonNull
  public final ImageView aliQrImage;

  @NonNull
  public final ImageView aliQrImageClose;

  @NonNull
  public final TextView aliSelQr;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final EditText friendInput;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView genButton;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final LinearLayout resultGroup;

  /**
   * Declared as ImageButton, so the view with id resultimage must be an ImageButton or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton resultImage;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText setRateInput;

  @NonNull
  public final TextView shareButton;

  /**
   * Found under id sv and typed as ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout wxQrGroup;

  @NonNull
  public final ImageView wxQrImage;

  @NonNull
  public final ImageView wxQrImageClose;

  @NonNull
  public final TextView wxSelQr;

  /**
   * Parameter order matches the argument order in bind; several neighbours share a type, so both
   * lists must change together when a view is added or removed.
   */
  private ActivityUnionPaySetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aliQrGroup, @NonNull ImageView aliQrImage,
      @NonNull ImageView aliQrImageClose, @NonNull TextView aliSelQr,
      @NonNull LinearLayout buttonGroup, @NonNull EditText friendInput,
      @NonNull ImageView friendAvatar, @NonNull TextView friendText, @NonNull TextView genButton,
      @NonNull TextView modifyButton, @NonNull LinearLayout resultGroup,
      @NonNull ImageButton resultImage, @NonNull TextView saveButton,
      @NonNull EditText setRateInput, @NonNull TextView shareButton, @NonNull ScrollView scrollView,
      @NonNull FrameLayout wxQrGroup, @NonNull ImageView wxQrImage,
      @NonNull ImageView wxQrImageClose, @NonNull TextView wxSelQr) {
    this.rootView = rootView;
    this.aliQrGroup = aliQrGroup;
    this.aliQrImage = aliQrImage;
    this.aliQrImageClose = aliQrImageClose;
    this.aliSelQr = aliSelQr;
    this.buttonGroup = buttonGroup;
    this.friendInput = friendInput;
    this.friendAvatar = friendAvatar;
    this.friendText = friendText;
    this.genButton = genButton;
    this.modifyButton = modifyButton;
    this.resultGroup = resultGroup;
    this.resultImage = resultImage;
    this.saveButton = saveButton;
    this.setRateInput = setRateInput;
    this.shareButton = shareButton;
    this.scrollView = scrollView;
    this.wxQrGroup = wxQrGroup;
    this.wxQrImage = wxQrImage;
    this.wxQrImageClose = wxQrImageClose;
    this.wxSelQr = wxSelQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root rather than the
    // parent; attaching then happens on the next lines.
    View root = inflater.inflate(R.layout.activity_unionpayset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionPaySetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Ids are checked from ali_qr_group through wx_sel_qr. Example: if friend_avatar is the only
    // missing view, the first six lookups succeed, the seventh breaks with id equal to
    // R.id.friend_avatar, and gen_button and the rest are never searched.
    missingId: {
      id = R.id.ali_qr_group;
      FrameLayout aliQrGroup = rootView.findViewById(id);
      if (aliQrGroup == null) {
        break missingId;
      }

      id = R.id.ali_qrimage;
      ImageView aliQrImage = rootView.findViewById(id);
      if (aliQrImage == null) {
        break missingId;
      }

      id = R.id.ali_qrimage_close;
      ImageView aliQrImageClose = rootView.findViewById(id);
      if (aliQrImageClose == null) {
        break missingId;
      }

      id = R.id.ali_sel_qr;
      TextView aliSelQr = rootView.findViewById(id);
      if (aliSelQr == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      // The ids friend, friend_avatar and friend_text are also used by the activity_bao binding;
      // each lookup searches only this root, so the two layouts do not clash.
      id = R.id.friend;
      EditText friendInput = rootView.findViewById(id);
      if (friendInput == null) {
        break missingId;
      }

      id = R.id.friend_avatar;
      ImageView friendAvatar = rootView.findViewById(id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friend_text;
      TextView friendText = rootView.findViewById(id);
      if (friendText == null) {
        break missingId;
      }

      id = R.id.gen_button;
      TextView genButton = rootView.findViewById(id);
      if (genButton == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modifyButton = rootView.findViewById(id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.result_group;
      LinearLayout resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      // The id is resultimage, without an underscore, unlike result_group just above.
      id = R.id.resultimage;
      ImageButton resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_rate;
      EditText setRateInput = rootView.findViewById(id);
      if (setRateInput == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wx_qr_group;
      FrameLayout wxQrGroup = rootView.findViewById(id);
      if (wxQrGroup == null) {
        break missingId;
      }

      id = R.id.wx_qrimage;
      ImageView wxQrImage = rootView.findViewById(id);
      if (wxQrImage == null) {
        break missingId;
      }

      id = R.id.wx_qrimage_close;
      ImageView wxQrImageClose = rootView.findViewById(id);
      if (wxQrImageClose == null) {
        break missingId;
      }

      id = R.id.wx_sel_qr;
      TextView wxSelQr = rootView.findViewById(id);
      if (wxSelQr == null) {
        break missingId;
      }

      // Five ImageViews and eight TextViews sit in this argument list, so the order here must line
      // up with the constructor's parameters or fields will hold the wrong views without any
      // compile error.
      return new ActivityUnionPaySetBinding((LinearLayout) rootView, aliQrGroup, aliQrImage,
          aliQrImageClose, aliSelQr, buttonGroup, friendInput, friendAvatar, friendText, genButton,
          modifyButton, resultGroup, resultImage, saveButton, setRateInput, shareButton, scrollView,
          wxQrGroup, wxQrImage, wxQrImageClose, wxSelQr);
    }
    // id still holds the value from the step that broke, so the name reported matches the view
    // that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
