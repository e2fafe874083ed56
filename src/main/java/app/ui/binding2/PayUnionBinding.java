/*
 * Inflates or wraps the layout view_payunion and holds twenty-four required child views in final
 * typed fields: image views, text views, linear layouts, a FrameLayout and one EditText. Both
 * inflate overloads hand the inflated root to bind, and callers holding an existing tree can call
 * bind directly. bind looks up every id in a fixed order, stopping at the first one it cannot find
 * with a NullPointerException that names it. Only when all twenty-four are found does it cast the
 * root to FrameLayout and call the private constructor, so any instance it returns has every field
 * non-null.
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

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PayUnionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; p3Page below is a different FrameLayout found by
   * id.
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

  @NonNull
  public final FrameLayout p3Page;

  @NonNull
  public final TextView priceRate;

  /**
   * The only EditText in the holder; the others that show text are plain TextViews.
   */
  @NonNull
  public final EditText priceTotal;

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
  public final ImageView wxCheck;

  @NonNull
  public final LinearLayout wxGroup;

  @NonNull
  public final TextView wxMoney;

  /**
   * Private, and its argument order must match the field order used in bind's return statement,
   * since many arguments share a type and a swap would still compile.
   */
  private PayUnionBinding(@NonNull FrameLayout rootView, @NonNull ImageView aliCheck,
      @NonNull LinearLayout aliGroup, @NonNull TextView aliMoney,
      @NonNull LinearLayout okBtnGroup, @NonNull TextView okStatus, @NonNull TextView okText,
      @NonNull TextView open, @NonNull ImageView p1Close, @NonNull LinearLayout p1Page,
      @NonNull ImageView p2Back, @NonNull LinearLayout p2Page, @NonNull ImageView p3Close,
      @NonNull FrameLayout p3Page, @NonNull TextView priceRate, @NonNull EditText priceTotal,
      @NonNull ImageView qrImg, @NonNull TextView qrTitle, @NonNull LinearLayout rmbBtnGroup,
      @NonNull TextView rmbStatus, @NonNull TextView rmbText, @NonNull TextView saveQr,
      @NonNull ImageView wxCheck, @NonNull LinearLayout wxGroup, @NonNull TextView wxMoney) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.aliGroup = aliGroup;
    this.aliMoney = aliMoney;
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
    this.priceRate = priceRate;
    this.priceTotal = priceTotal;
    this.qrImg = qrImg;
    this.qrTitle = qrTitle;
    this.rmbBtnGroup = rmbBtnGroup;
    this.rmbStatus = rmbStatus;
    this.rmbText = rmbText;
    this.saveQr = saveQr;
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
  public static PayUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; the addView below does, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payunion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayUnionBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was
    // missing. With twenty-four lookups in order, a missing save_qr, the twenty-first, means the
    // twenty before it succeeded, id is R.id.save_qr at the break, and wx_check, wx_group and
    // wx_money are never looked up.
    missingId: {
      id = R.id.ali_check;
      // findViewById searches the root and its descendants; a view found under this id but of
      // another class throws ClassCastException on assignment.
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

      // Lookups follow the field order rather than the layout order, so the reported missing id is
      // the first in this sequence, not the first in the layout file.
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
      // p3_page must be a FrameLayout; a LinearLayout under this id would fail with
      // ClassCastException, unlike p1_page and p2_page.
      FrameLayout p3Page = rootView.findViewById(id);
      if (p3Page == null) {
        break missingId;
      }

      id = R.id.price_rate;
      TextView priceRate = rootView.findViewById(id);
      if (priceRate == null) {
        break missingId;
      }

      id = R.id.price_total;
      // The view under price_total must be an EditText (or a subclass), otherwise assignment
      // throws ClassCastException.
      EditText priceTotal = rootView.findViewById(id);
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

      // The last three lookups run only if all twenty-one before them succeeded.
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

      // Reached only with all twenty-four views found; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new PayUnionBinding((FrameLayout) rootView, aliCheck, aliGroup, aliMoney, okBtnGroup,
          okStatus, okText, open, p1Close, p1Page, p2Back, p2Page, p3Close, p3Page, priceRate,
          priceTotal, qrImg, qrTitle, rmbBtnGroup, rmbStatus, rmbText, saveQr, wxCheck, wxGroup,
          wxMoney);
    }
    // Converts the id of the failed lookup into its full resource name, so the message reads as
    // the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
