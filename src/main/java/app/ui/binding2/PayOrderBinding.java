/*
 * Inflates the view_payorder layout, whose root is a FrameLayout, and binds its 27 required
 * children into final fields: image, text and group views, including p1Page, p2Page and p3Page.
 * The inflate overloads delegate to bind. bind searches for each id in a fixed order and throws
 * NullPointerException naming the first one that is absent, so callers get either every reference
 * or none. Field types must match the classes declared in the layout, because each findViewById
 * result is cast to its field's type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class PayOrderBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, not a LinearLayout, so the layout's top element must stay a
   * FrameLayout or the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aliCheck;

  @NonNull
  public final LinearLayout aliGroup;

  @NonNull
  public final TextView aliMoney;

  @NonNull
  public final ImageView demoImg;

  @NonNull
  public final ImageView inputPic;

  @NonNull
  public final LinearLayout okBtnGroup;

  @NonNull
  public final TextView okStatus;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView open;

  @NonNull
  public final ImageView p1Close;

  @NonNull
  public final LinearLayout p1Page;

  @NonNull
  public final ImageView p2Back;

  @NonNull
  public final LinearLayout p2Page;

  @NonNull
  public final ImageView p3Close;

  /**
   * Unlike p1Page and p2Page, which are LinearLayout, this page is bound as a FrameLayout.
   * Changing its class in the layout means changing this type too.
   */
  @NonNull
  public final FrameLayout p3Page;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final LinearLayout rmbBtnGroup;

  @NonNull
  public final TextView rmbStatus;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final TextView saveQr;

  @NonNull
  public final TextView upload;

  @NonNull
  public final TextView uploadPic;

  @NonNull
  public final ImageView wxCheck;

  @NonNull
  public final LinearLayout wxGroup;

  @NonNull
  public final TextView wxMoney;

  /**
   * Private, so instances come only from bind, after every view has been found. The order of the
   * arguments must match the call in bind, because many are ImageView or TextView and a swap would
   * still compile.
   */
  private PayOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView aliCheck,
      @NonNull LinearLayout aliGroup, @NonNull TextView aliMoney, @NonNull ImageView demoImg,
      @NonNull ImageView inputPic, @NonNull LinearLayout okBtnGroup, @NonNull TextView okStatus,
      @NonNull TextView okText, @NonNull TextView open, @NonNull ImageView p1Close,
      @NonNull LinearLayout p1Page, @NonNull ImageView p2Back, @NonNull LinearLayout p2Page,
      @NonNull ImageView p3Close, @NonNull FrameLayout p3Page, @NonNull TextView priceTotal,
      @NonNull ImageView qrImg, @NonNull TextView qrTitle, @NonNull LinearLayout rmbBtnGroup,
      @NonNull TextView rmbStatus, @NonNull TextView rmbText, @NonNull TextView saveQr,
      @NonNull TextView upload, @NonNull TextView uploadPic, @NonNull ImageView wxCheck,
      @NonNull LinearLayout wxGroup, @NonNull TextView wxMoney) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.aliGroup = aliGroup;
    this.aliMoney = aliMoney;
    this.demoImg = demoImg;
    this.inputPic = inputPic;
    this.okBtnGroup = okBtnGroup;
    this.okStatus = okStatus;
    this.okText = okText;
    this.open = open;
    this.p1Close = p1Close;
    this.p1Page = p1Page;
    this.p2Back = p2Back;
    this.p2Page = p2Page;
    this.p3Close = p3Close;
    this.p3Page = p3Page;
    this.priceTotal = priceTotal;
    this.qrImg = qrImg;
    this.qrTitle = qrTitle;
    this.rmbBtnGroup = rmbBtnGroup;
    this.rmbStatus = rmbStatus;
    this.rmbText = rmbText;
    this.saveQr = saveQr;
    this.upload = upload;
    this.uploadPic = uploadPic;
    this.wxCheck = wxCheck;
    this.wxGroup = wxGroup;
    this.wxMoney = wxMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add getRoot() to a container
    // before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the FrameLayout root for bind. A parent,
    // if given, only supplies layout params. addView is then called explicitly, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_payorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view_payorder hierarchy. Lookups go through the whole subtree of
   * rootView, and the first view found with a given id is the one bound.
   */
  @NonNull
  public static PayOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id holding the failing lookup. For example, if ali_check and ali_group are
    // found but ali_money is not, id stays R.id.ali_money and the ids after it are never searched.
    missingId: {
      id = R.id.ali_check;
      ImageView aliCheck = rootView.findViewById(id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.ali_group;
      LinearLayout aliGroup = rootView.findViewById(id);
      if (aliGroup == null) {
        break missingId;
      }

      id = R.id.ali_money;
      TextView aliMoney = rootView.findViewById(id);
      if (aliMoney == null) {
        break missingId;
      }

      id = R.id.demo_img;
      ImageView demoImg = rootView.findViewById(id);
      if (demoImg == null) {
        break missingId;
      }

      id = R.id.input_pic;
      ImageView inputPic = rootView.findViewById(id);
      if (inputPic == null) {
        break missingId;
      }

      id = R.id.ok_btn_group;
      LinearLayout okBtnGroup = rootView.findViewById(id);
      if (okBtnGroup == null) {
        break missingId;
      }

      id = R.id.ok_status;
      TextView okStatus = rootView.findViewById(id);
      if (okStatus == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.p1_close;
      ImageView p1Close = rootView.findViewById(id);
      if (p1Close == null) {
        break missingId;
      }

      id = R.id.p1_page;
      LinearLayout p1Page = rootView.findViewById(id);
      if (p1Page == null) {
        break missingId;
      }

      id = R.id.p2_back;
      ImageView p2Back = rootView.findViewById(id);
      if (p2Back == null) {
        break missingId;
      }

      id = R.id.p2_page;
      LinearLayout p2Page = rootView.findViewById(id);
      if (p2Page == null) {
        break missingId;
      }

      id = R.id.p3_close;
      ImageView p3Close = rootView.findViewById(id);
      if (p3Close == null) {
        break missingId;
      }

      id = R.id.p3_page;
      // Assigning to a FrameLayout variable casts the result, so a view of another class under
      // p3_page throws ClassCastException, not the missing-id exception.
      FrameLayout p3Page = rootView.findViewById(id);
      if (p3Page == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = rootView.findViewById(id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_title;
      TextView qrTitle = rootView.findViewById(id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.rmb_btn_group;
      LinearLayout rmbBtnGroup = rootView.findViewById(id);
      if (rmbBtnGroup == null) {
        break missingId;
      }

      id = R.id.rmb_status;
      TextView rmbStatus = rootView.findViewById(id);
      if (rmbStatus == null) {
        break missingId;
      }

      id = R.id.rmb_text;
      TextView rmbText = rootView.findViewById(id);
      if (rmbText == null) {
        break missingId;
      }

      id = R.id.save_qr;
      TextView saveQr = rootView.findViewById(id);
      if (saveQr == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      TextView uploadPic = rootView.findViewById(id);
      if (uploadPic == null) {
        break missingId;
      }

      id = R.id.wx_check;
      ImageView wxCheck = rootView.findViewById(id);
      if (wxCheck == null) {
        break missingId;
      }

      id = R.id.wx_group;
      LinearLayout wxGroup = rootView.findViewById(id);
      if (wxGroup == null) {
        break missingId;
      }

      id = R.id.wx_money;
      TextView wxMoney = rootView.findViewById(id);
      if (wxMoney == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views. Casting rootView to FrameLayout fixes the
      // root type that getRoot returns.
      return new PayOrderBinding((FrameLayout) rootView, aliCheck, aliGroup, aliMoney, demoImg,
          inputPic, okBtnGroup, okStatus, okText, open, p1Close, p1Page, p2Back, p2Page, p3Close,
          p3Page, priceTotal, qrImg, qrTitle, rmbBtnGroup, rmbStatus, rmbText, saveQr, upload,
          uploadPic, wxCheck, wxGroup, wxMoney);
    }
    // Runs only after a break. The message carries the resource name of the one id that was
    // missing, not a list of every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
