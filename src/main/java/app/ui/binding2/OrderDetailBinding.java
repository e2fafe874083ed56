/*
 * Binds the activity_orderdetail layout to typed final fields, one for each required child view,
 * under a FrameLayout root. inflate delegates to inflateWithParent, which inflates without
 * attaching, optionally adds the root to the parent itself, and passes it to bind. bind looks up
 * each child by resource id in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out, and the id still held names the missing view in the thrown
 * NullPointerException. The private constructor runs only after every lookup has succeeded, so an
 * instance never holds a null view.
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
import com.torsalor.view.PayPage;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * Declared as a TextView. bind assigns the result of findViewById for R.id.rate_img straight
   * into this type, so the layout entry must be a TextView, or the assignment throws
   * ClassCastException.
   */
  @NonNull
public final TextView rateImg;

  @NonNull
public final TextView addAddressTag;

  @NonNull
  public final LinearLayout addressInfoGroup;

  @NonNull
  public final LinearLayout bottomButtonGroup;

  @NonNull
  public final TextView bottomButtonPay;

  @NonNull
  public final TextView bottomCancel;

  @NonNull
  public final TextView bottomComment;

  @NonNull
  public final TextView bottomConfirm;

  @NonNull
  public final TextView bottomDelete;

  @NonNull
  public final TextView bottomReport;

  @NonNull
  public final TextView buyNo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView messageSave;

  @NonNull
  public final TextView numAdd;

  @NonNull
  public final TextView numDe;

  @NonNull
  public final EditText numInput;

  @NonNull
  public final TextView orderDealTime;

  @NonNull
  public final LinearLayout orderInfoGroup1;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView p3;

  /**
   * A custom view type found under R.id.pay_page. Its class must match PayPage for bind to
   * succeed.
   */
  @NonNull
  public final PayPage payPage;

  @NonNull
  public final TextView priceAll;

  @NonNull
  public final TextView priceOk;

  @NonNull
  public final TextView priceOkStatus;

  @NonNull
  public final TextView priceRmb;

@NonNull
public final TextView priceRmbStatus;

/**
 * The root FrameLayout. It is exposed only through getRoot and is not looked up by id.
 */
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView rate;

@NonNull
public final LinearLayout rateGroup;

@NonNull
public final LinearLayout salerGroup;

@NonNull
public final ImageView salerHead;

@NonNull
public final TextView salerName;

@NonNull
public final TextView salerPhone;

@NonNull
public final TextView salerTag;

@NonNull
public final EditText sendComName;

@NonNull
public final TextView sendConfirm;

@NonNull
public final LinearLayout sendGroup;

@NonNull
public final EditText sendNo;

@NonNull
    public final LinearLayout setNumGroup;
  @NonNull

  public final TextView title;


  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userInfo;

  /**
   * Bound from the resource id usser_info_group, not user_info_group. Renaming this field does not
   * change which view it holds; only the id in bind does.
   */
  @NonNull
  public final LinearLayout userInfoGroup;

  /**
   * Only bind calls this, once all views are found. Many parameters share the TextView type, so
   * swapping two arguments at the call in bind would still compile but would bind the wrong views.
   * The order here, with rateImg after rateGroup, must match that call.
   */
  private OrderDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView addAddressTag,
      @NonNull LinearLayout addressInfoGroup, @NonNull LinearLayout bottomButtonGroup,
      @NonNull TextView bottomButtonPay, @NonNull TextView bottomCancel,
      @NonNull TextView bottomComment, @NonNull TextView bottomConfirm,
      @NonNull TextView bottomDelete, @NonNull TextView bottomReport, @NonNull TextView buyNo,
      @NonNull ImageView img, @NonNull LinearLayout messageGroup, @NonNull EditText messageInput,
      @NonNull TextView messageSave, @NonNull TextView numAdd, @NonNull TextView numDe,
      @NonNull EditText numInput, @NonNull TextView orderDealTime,
      @NonNull LinearLayout orderInfoGroup1, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull TextView p1, @NonNull TextView p2,
      @NonNull TextView p3, @NonNull PayPage payPage, @NonNull TextView priceAll,
      @NonNull TextView priceOk, @NonNull TextView priceOkStatus, @NonNull TextView priceRmb,
      @NonNull TextView priceRmbStatus, @NonNull TextView rate, @NonNull LinearLayout rateGroup,
      @NonNull TextView rateImg, @NonNull LinearLayout salerGroup, @NonNull ImageView salerHead,
      @NonNull TextView salerName, @NonNull TextView salerPhone, @NonNull TextView salerTag,
      @NonNull EditText sendComName, @NonNull TextView sendConfirm,
      @NonNull LinearLayout sendGroup, @NonNull EditText sendNo,
      @NonNull LinearLayout setNumGroup, @NonNull TextView title, @NonNull TextView userAddress,
      @NonNull TextView userInfo, @NonNull LinearLayout userInfoGroup) {
    this.rootView = rootView;
    this.addAddressTag = addAddressTag;
    this.addressInfoGroup = addressInfoGroup;
    this.bottomButtonGroup = bottomButtonGroup;
    this.bottomButtonPay = bottomButtonPay;
    this.bottomCancel = bottomCancel;
    this.bottomComment = bottomComment;
    this.bottomConfirm = bottomConfirm;
    this.bottomDelete = bottomDelete;
    this.bottomReport = bottomReport;
    this.buyNo = buyNo;
    this.img = img;
    this.messageGroup = messageGroup;
    this.messageInput = messageInput;
    this.messageSave = messageSave;
    this.numAdd = numAdd;
    this.numDe = numDe;
    this.numInput = numInput;
    this.orderDealTime = orderDealTime;
    this.orderInfoGroup1 = orderInfoGroup1;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.payPage = payPage;
    this.priceAll = priceAll;
    this.priceOk = priceOk;
    this.priceOkStatus = priceOkStatus;
    this.priceRmb = priceRmb;
    this.priceRmbStatus = priceRmbStatus;
    this.rate = rate;
    this.rateGroup = rateGroup;
    this.rateImg = rateImg;
    this.salerGroup = salerGroup;
    this.salerHead = salerHead;
    this.salerName = salerName;
    this.salerPhone = salerPhone;
    this.salerTag = salerTag;
    this.sendComName = sendComName;
    this.sendConfirm = sendConfirm;
    this.sendGroup = sendGroup;
    this.sendNo = sendNo;
    this.setNumGroup = setNumGroup;
    this.title = title;
    this.userAddress = userAddress;
    this.userInfo = userInfo;
    this.userInfoGroup = userInfoGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root tag are not resolved against
    // any parent.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so the views need not be direct children.
   * If an id appears twice in the layout, the first match found is the one bound.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // break leaves this block, skipping the return, and falls to the error path below with id
    // still set to the lookup that failed. Example: if message_input is absent, the first twelve
    // lookups succeed, the thirteenth returns null while id is R.id.message_input, and the
    // exception names that resource.
    missingId: {
      id = R.id.add_address_tag;
      TextView addAddressTag = rootView.findViewById(id);
      if (addAddressTag == null) {
        break missingId;
      }

      id = R.id.address_info_group;
      LinearLayout addressInfoGroup = rootView.findViewById(id);
      if (addressInfoGroup == null) {
        break missingId;
      }

      id = R.id.bottom_button_group;
      LinearLayout bottomButtonGroup = rootView.findViewById(id);
      if (bottomButtonGroup == null) {
        break missingId;
      }

      id = R.id.bottom_button_pay;
      TextView bottomButtonPay = rootView.findViewById(id);
      if (bottomButtonPay == null) {
        break missingId;
      }

      id = R.id.bottom_cancel;
      TextView bottomCancel = rootView.findViewById(id);
      if (bottomCancel == null) {
        break missingId;
      }

      id = R.id.bottom_comment;
      TextView bottomComment = rootView.findViewById(id);
      if (bottomComment == null) {
        break missingId;
      }

      id = R.id.bottom_confirm;
      TextView bottomConfirm = rootView.findViewById(id);
      if (bottomConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_delete;
      TextView bottomDelete = rootView.findViewById(id);
      if (bottomDelete == null) {
        break missingId;
      }

      id = R.id.bottom_report;
      TextView bottomReport = rootView.findViewById(id);
      if (bottomReport == null) {
        break missingId;
      }

      id = R.id.buy_no;
      TextView buyNo = rootView.findViewById(id);
      if (buyNo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message_group;
      LinearLayout messageGroup = rootView.findViewById(id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_save;
      TextView messageSave = rootView.findViewById(id);
      if (messageSave == null) {
        break missingId;
      }

      id = R.id.num_add;
      TextView numAdd = rootView.findViewById(id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_de;
      TextView numDe = rootView.findViewById(id);
      if (numDe == null) {
        break missingId;
      }

      id = R.id.num_input;
      EditText numInput = rootView.findViewById(id);
      if (numInput == null) {
        break missingId;
      }

      id = R.id.order_deal_time;
      TextView orderDealTime = rootView.findViewById(id);
      if (orderDealTime == null) {
        break missingId;
      }

      id = R.id.order_info_group1;
      LinearLayout orderInfoGroup1 = rootView.findViewById(id);
      if (orderInfoGroup1 == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.pay_page;
      // The inferred cast to PayPage is applied to a non-null result. A view of another class
      // under pay_page throws ClassCastException here rather than breaking out to the named-id
      // error.
      PayPage payPage = rootView.findViewById(id);
      if (payPage == null) {
        break missingId;
      }

      id = R.id.price_all;
      TextView priceAll = rootView.findViewById(id);
      if (priceAll == null) {
        break missingId;
      }

      id = R.id.price_ok;
      TextView priceOk = rootView.findViewById(id);
      if (priceOk == null) {
        break missingId;
      }

      id = R.id.price_ok_status;
      TextView priceOkStatus = rootView.findViewById(id);
      if (priceOkStatus == null) {
        break missingId;
      }

      id = R.id.price_rmb;
      TextView priceRmb = rootView.findViewById(id);
      if (priceRmb == null) {
        break missingId;
      }

      id = R.id.price_rmb_status;
      TextView priceRmbStatus = rootView.findViewById(id);
      if (priceRmbStatus == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_group;
      LinearLayout rateGroup = rootView.findViewById(id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.rate_img;
      TextView rateImg = rootView.findViewById(id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.saler_group;
      LinearLayout salerGroup = rootView.findViewById(id);
      if (salerGroup == null) {
        break missingId;
      }

      id = R.id.saler_head;
      ImageView salerHead = rootView.findViewById(id);
      if (salerHead == null) {
        break missingId;
      }

      id = R.id.saler_name;
      TextView salerName = rootView.findViewById(id);
      if (salerName == null) {
        break missingId;
      }

      id = R.id.saler_phone;
      TextView salerPhone = rootView.findViewById(id);
      if (salerPhone == null) {
        break missingId;
      }

      id = R.id.saler_tag;
      TextView salerTag = rootView.findViewById(id);
      if (salerTag == null) {
        break missingId;
      }

      id = R.id.send_com_name;
      EditText sendComName = rootView.findViewById(id);
      if (sendComName == null) {
        break missingId;
      }

      id = R.id.send_confirm;
      TextView sendConfirm = rootView.findViewById(id);
      if (sendConfirm == null) {
        break missingId;
      }

      id = R.id.send_group;
      LinearLayout sendGroup = rootView.findViewById(id);
      if (sendGroup == null) {
        break missingId;
      }

      id = R.id.send_no;
      EditText sendNo = rootView.findViewById(id);
      if (sendNo == null) {
        break missingId;
      }

      id = R.id.set_num_group;
      LinearLayout setNumGroup = rootView.findViewById(id);
      if (setNumGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The id spelling here is what links the view to the userInfoGroup field.
      id = R.id.usser_info_group;
      LinearLayout userInfoGroup = rootView.findViewById(id);
      if (userInfoGroup == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout. The arguments follow the constructor's parameter
      // order, not the order the fields are declared in.
      return new OrderDetailBinding((FrameLayout) rootView, addAddressTag, addressInfoGroup,
          bottomButtonGroup, bottomButtonPay, bottomCancel, bottomComment, bottomConfirm,
          bottomDelete, bottomReport, buyNo, img, messageGroup, messageInput, messageSave, numAdd,
          numDe, numInput, orderDealTime, orderInfoGroup1, orderNo, orderStatus, p1, p2, p3,
          payPage, priceAll, priceOk, priceOkStatus, priceRmb, priceRmbStatus, rate, rateGroup,
          rateImg, salerGroup, salerHead, salerName, salerPhone, salerTag, sendComName, sendConfirm,
          sendGroup, sendNo, setNumGroup, title, userAddress, userInfo, userInfoGroup);
    }
    // getResourceName returns the full package:type/entry form of the failed id. The local String
    // may share the name missingId with the label because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
