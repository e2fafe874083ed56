/*
 * Binds the activity_genszf layout, a LinearLayout root, to twenty-eight typed child views: edit
 * fields, text views, image views, LinearLayout groups and one ScrollView. Callers get a binding
 * from either inflate overload or, for a view tree they already have, from bind directly; all
 * paths end in bind. bind resolves the IDs one by one in field order. It either builds the binding
 * with every view present or throws a NullPointerException naming the first missing ID. The fields
 * are public and final, so callers read views straight off the binding but cannot rebind them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class GenszfBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as ViewBinding requires; it is the view passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * ad and add are two distinct IDs with different view types: ad is cast to EditText and add to
   * TextView.
   */
  @NonNull
  public final EditText ad;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView eventEndTime;

  @NonNull
  public final TextView eventStartTime;

  @NonNull
  public final EditText faEdit;

  @NonNull
  public final ImageView faInfoAvatar;

  @NonNull
  public final LinearLayout faInfoGroup;

  @NonNull
  public final TextView faInfoModify;

  @NonNull
  public final TextView faInfoName;

  /**
   * The LinearLayout-typed fields are only as specific as bind's casts. A group declared in the
   * layout with another class fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final LinearLayout qrResultGroup;

  @NonNull
  public final ImageView qrResultPic;

  @NonNull
  public final LinearLayout receiverGroup;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView selQiyegroup;

  @NonNull
  public final TextView selQrtype;

  @NonNull
  public final LinearLayout senderGroup;

  @NonNull
  public final TextView share;

  @NonNull
  public final EditText showEdit;

  @NonNull
  public final ImageView showInfoAvatar;

  @NonNull
  public final LinearLayout showInfoGroup;

  @NonNull
  public final TextView showInfoModify;

  @NonNull
  public final TextView showInfoName;

  /**
   * The only ScrollView in the binding; its lookup casts to ScrollView, so the layout entry for sv
   * must be one.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final LinearLayout timeGroup;

  @NonNull
  public final EditText zhbNumber;

  @NonNull
  public final LinearLayout zhbNumberGroup;

  @NonNull
  public final EditText zhbPrice;

  /**
   * Argument order here must match the call at the end of bind. Many neighbouring parameters share
   * a type, e.g. faInfoModify and faInfoName are both TextView, so a swap compiles and silently
   * binds the wrong view.
   */
  private GenszfBinding(@NonNull LinearLayout root, @NonNull EditText ad, @NonNull TextView add,
      @NonNull TextView eventEndTime, @NonNull TextView eventStartTime, @NonNull EditText faEdit,
      @NonNull ImageView faInfoAvatar, @NonNull LinearLayout faInfoGroup,
      @NonNull TextView faInfoModify, @NonNull TextView faInfoName,
      @NonNull LinearLayout priceGroup, @NonNull LinearLayout qrResultGroup,
      @NonNull ImageView qrResultPic, @NonNull LinearLayout receiverGroup, @NonNull TextView save,
      @NonNull TextView selQiyegroup, @NonNull TextView selQrtype,
      @NonNull LinearLayout senderGroup, @NonNull TextView share, @NonNull EditText showEdit,
      @NonNull ImageView showInfoAvatar, @NonNull LinearLayout showInfoGroup,
      @NonNull TextView showInfoModify, @NonNull TextView showInfoName, @NonNull ScrollView sv,
      @NonNull LinearLayout timeGroup, @NonNull EditText zhbNumber,
      @NonNull LinearLayout zhbNumberGroup, @NonNull EditText zhbPrice) {
    this.root = root;
    this.ad = ad;
    this.add = add;
    this.eventEndTime = eventEndTime;
    this.eventStartTime = eventStartTime;
    this.faEdit = faEdit;
    this.faInfoAvatar = faInfoAvatar;
    this.faInfoGroup = faInfoGroup;
    this.faInfoModify = faInfoModify;
    this.faInfoName = faInfoName;
    this.priceGroup = priceGroup;
    this.qrResultGroup = qrResultGroup;
    this.qrResultPic = qrResultPic;
    this.receiverGroup = receiverGroup;
    this.save = save;
    this.selQiyegroup = selQiyegroup;
    this.selQrtype = selQrtype;
    this.senderGroup = senderGroup;
    this.share = share;
    this.showEdit = showEdit;
    this.showInfoAvatar = showInfoAvatar;
    this.showInfoGroup = showInfoGroup;
    this.showInfoModify = showInfoModify;
    this.showInfoName = showInfoName;
    this.sv = sv;
    this.timeGroup = timeGroup;
    this.zhbNumber = zhbNumber;
    this.zhbNumberGroup = zhbNumberGroup;
    this.zhbPrice = zhbPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GenszfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenszfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added on the next lines
    // instead. That throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_genszf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenszfBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: any missing view breaks to the shared error path
    // below, while completing the block means every lookup succeeded.
    missingId: {
      // id is set before each findViewById so that after a break it holds exactly the ID that came
      // back null.
      id = R.id.ad;
      EditText ad = (EditText) rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = (TextView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.event_end_time;
      TextView eventEndTime = (TextView) rootView.findViewById(id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView eventStartTime = (TextView) rootView.findViewById(id);
      if (eventStartTime == null) {
        break missingId;
      }

      id = R.id.fa_edit;
      EditText faEdit = (EditText) rootView.findViewById(id);
      if (faEdit == null) {
        break missingId;
      }

      id = R.id.fa_info_avatar;
      ImageView faInfoAvatar = (ImageView) rootView.findViewById(id);
      if (faInfoAvatar == null) {
        break missingId;
      }

      id = R.id.fa_info_group;
      // The cast runs before the null check. A null result casts without error, but a view of the
      // wrong class throws ClassCastException here, not the missing-view error.
      LinearLayout faInfoGroup = (LinearLayout) rootView.findViewById(id);
      if (faInfoGroup == null) {
        break missingId;
      }

      id = R.id.fa_info_modify;
      TextView faInfoModify = (TextView) rootView.findViewById(id);
      if (faInfoModify == null) {
        break missingId;
      }

      id = R.id.fa_info_name;
      TextView faInfoName = (TextView) rootView.findViewById(id);
      if (faInfoName == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.qr_result_group;
      LinearLayout qrResultGroup = (LinearLayout) rootView.findViewById(id);
      if (qrResultGroup == null) {
        break missingId;
      }

      id = R.id.qr_result_pic;
      ImageView qrResultPic = (ImageView) rootView.findViewById(id);
      if (qrResultPic == null) {
        break missingId;
      }

      id = R.id.receiver_group;
      LinearLayout receiverGroup = (LinearLayout) rootView.findViewById(id);
      if (receiverGroup == null) {
        break missingId;
      }

      // Lookups run in field order, which decides which ID is reported. For example, with both
      // save and share absent, the message names save because it is checked first.
      id = R.id.save;
      TextView save = (TextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sel_qiyegroup;
      TextView selQiyegroup = (TextView) rootView.findViewById(id);
      if (selQiyegroup == null) {
        break missingId;
      }

      id = R.id.sel_qrtype;
      TextView selQrtype = (TextView) rootView.findViewById(id);
      if (selQrtype == null) {
        break missingId;
      }

      id = R.id.sender_group;
      LinearLayout senderGroup = (LinearLayout) rootView.findViewById(id);
      if (senderGroup == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_edit;
      EditText showEdit = (EditText) rootView.findViewById(id);
      if (showEdit == null) {
        break missingId;
      }

      id = R.id.show_info_avatar;
      ImageView showInfoAvatar = (ImageView) rootView.findViewById(id);
      if (showInfoAvatar == null) {
        break missingId;
      }

      id = R.id.show_info_group;
      LinearLayout showInfoGroup = (LinearLayout) rootView.findViewById(id);
      if (showInfoGroup == null) {
        break missingId;
      }

      id = R.id.show_info_modify;
      TextView showInfoModify = (TextView) rootView.findViewById(id);
      if (showInfoModify == null) {
        break missingId;
      }

      id = R.id.show_info_name;
      TextView showInfoName = (TextView) rootView.findViewById(id);
      if (showInfoName == null) {
        break missingId;
      }

      id = R.id.sv;
      // findViewById searches rootView and all its descendants, so sv may sit at any depth below
      // the root.
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.time_group;
      LinearLayout timeGroup = (LinearLayout) rootView.findViewById(id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.zhb_number;
      EditText zhbNumber = (EditText) rootView.findViewById(id);
      if (zhbNumber == null) {
        break missingId;
      }

      id = R.id.zhb_number_group;
      LinearLayout zhbNumberGroup = (LinearLayout) rootView.findViewById(id);
      if (zhbNumberGroup == null) {
        break missingId;
      }

      id = R.id.zhb_price;
      EditText zhbPrice = (EditText) rootView.findViewById(id);
      if (zhbPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root itself is cast to
      // LinearLayout, so a differently typed top-level element throws ClassCastException.
      return new GenszfBinding((LinearLayout) rootView, ad, add, eventEndTime, eventStartTime,
          faEdit, faInfoAvatar, faInfoGroup, faInfoModify, faInfoName, priceGroup, qrResultGroup,
          qrResultPic, receiverGroup, save, selQiyegroup, selQrtype, senderGroup, share, showEdit,
          showInfoAvatar, showInfoGroup, showInfoModify, showInfoName, sv, timeGroup, zhbNumber,
          zhbNumberGroup, zhbPrice);
    }
    // getResourceName turns the int id into a string of the form package:id/entry, e.g. ending in
    // id/zhb_price when that was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
