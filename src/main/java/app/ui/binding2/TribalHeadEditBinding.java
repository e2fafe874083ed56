/*
 * Binds the include_tribal_head_edit layout, rooted in a LinearLayout, to 28 typed fields: two
 * ImageViews, fourteen TextViews and twelve LinearLayouts. inflate inflates the layout and passes
 * its root to bind. bind resolves every id in a fixed order and either builds the immutable
 * binding or throws NullPointerException with the first absent id's name. Instances hold only view
 * references and share no state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TribalHeadEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is never looked up by id, because it is the view that bind
   * receives.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * avatar and avatar2 are resolved from separate ids. R.id.avatar is the same constant
   * PermissionGroupItemBinding looks up, but each binding searches only under its own root.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView groupListTag;

  /**
   * Like every field here, the twelve LinearLayout fields are final and set once in the
   * constructor, and nothing in the class reassigns or alters them.
   */
  @NonNull
  public final LinearLayout locGroup;

  @NonNull
  public final LinearLayout managerGroup;

  @NonNull
  public final LinearLayout mindlistGroup;

  @NonNull
  public final LinearLayout mindnumGroup;

  @NonNull
  public final LinearLayout mindquaGroup;

  @NonNull
  public final LinearLayout mindsetGroup;

  @NonNull
  public final LinearLayout ownerNameGroup;

  @NonNull
  public final LinearLayout shangquanmanageGroup;

  @NonNull
  public final LinearLayout sqgyGroup;

  @NonNull
  public final TextView sqgyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tribalDate;

  @NonNull
  public final TextView tribalIndustry;

  @NonNull
  public final LinearLayout tribalIndustryGroup;

  @NonNull
  public final TextView tribalLoc;

  @NonNull
  public final TextView tribalManager;

  @NonNull
  public final TextView tribalMember;

  @NonNull
  public final TextView tribalMindlist;

  @NonNull
  public final TextView tribalNumber;

  @NonNull
  public final LinearLayout tribalNumberGroup;

  @NonNull
  public final TextView tribalOwener;

  @NonNull
  public final TextView tribalPrice;

  @NonNull
  public final TextView tribalServer;

  @NonNull
  public final LinearLayout tribalServerGroup;

  /**
   * Private, so bind is the only way to build an instance. Many adjacent parameters share a type,
   * so the argument order in bind must match this list exactly; swapping two TextViews still
   * compiles but wires the wrong views.
   */
  private TribalHeadEditBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull ImageView avatar2, @NonNull TextView desc, @NonNull TextView groupListTag,
      @NonNull LinearLayout locGroup, @NonNull LinearLayout managerGroup,
      @NonNull LinearLayout mindlistGroup, @NonNull LinearLayout mindnumGroup,
      @NonNull LinearLayout mindquaGroup, @NonNull LinearLayout mindsetGroup,
      @NonNull LinearLayout ownerNameGroup, @NonNull LinearLayout shangquanmanageGroup,
      @NonNull LinearLayout sqgyGroup, @NonNull TextView sqgyText, @NonNull TextView title,
      @NonNull TextView tribalDate, @NonNull TextView tribalIndustry,
      @NonNull LinearLayout tribalIndustryGroup, @NonNull TextView tribalLoc,
      @NonNull TextView tribalManager, @NonNull TextView tribalMember,
      @NonNull TextView tribalMindlist, @NonNull TextView tribalNumber,
      @NonNull LinearLayout tribalNumberGroup, @NonNull TextView tribalOwener,
      @NonNull TextView tribalPrice, @NonNull TextView tribalServer,
      @NonNull LinearLayout tribalServerGroup) {
    this.root = root;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.desc = desc;
    this.groupListTag = groupListTag;
    this.locGroup = locGroup;
    this.managerGroup = managerGroup;
    this.mindlistGroup = mindlistGroup;
    this.mindnumGroup = mindnumGroup;
    this.mindquaGroup = mindquaGroup;
    this.mindsetGroup = mindsetGroup;
    this.ownerNameGroup = ownerNameGroup;
    this.shangquanmanageGroup = shangquanmanageGroup;
    this.sqgyGroup = sqgyGroup;
    this.sqgyText = sqgyText;
    this.title = title;
    this.tribalDate = tribalDate;
    this.tribalIndustry = tribalIndustry;
    this.tribalIndustryGroup = tribalIndustryGroup;
    this.tribalLoc = tribalLoc;
    this.tribalManager = tribalManager;
    this.tribalMember = tribalMember;
    this.tribalMindlist = tribalMindlist;
    this.tribalNumber = tribalNumber;
    this.tribalNumberGroup = tribalNumberGroup;
    this.tribalOwener = tribalOwener;
    this.tribalPrice = tribalPrice;
    this.tribalServer = tribalServer;
    this.tribalServerGroup = tribalServerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the inflated layout root when the
    // instance comes from inflate.
    return root;
  }

  @NonNull
  public static TribalHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes create no LayoutParams; the view gets
    // them from whatever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribalHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent.
    // The parent is still passed so the inflater can create matching LayoutParams.
    View root = inflater.inflate(R.layout.include_tribal_head_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribalHeadEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and the first null ends the block. With
      // several ids absent, only the earliest in this order is reported; for example, if desc and
      // tribal_price are both missing, desc is named.
      id = R.id.avatar;
      // findViewById searches the root and every descendant and returns the first match, so if the
      // layout repeats an id, only one of those views is bound.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.group_list_tag;
      TextView groupListTag = rootView.findViewById(id);
      if (groupListTag == null) {
        break missingId;
      }

      id = R.id.loc_group;
      // The assignment to a LinearLayout variable casts the result. A view of another class under
      // loc_group throws ClassCastException here rather than reaching the null check, and the same
      // holds for each typed lookup below.
      LinearLayout locGroup = rootView.findViewById(id);
      if (locGroup == null) {
        break missingId;
      }

      id = R.id.manager_group;
      LinearLayout managerGroup = rootView.findViewById(id);
      if (managerGroup == null) {
        break missingId;
      }

      id = R.id.mindlist_group;
      LinearLayout mindlistGroup = rootView.findViewById(id);
      if (mindlistGroup == null) {
        break missingId;
      }

      id = R.id.mindnum_group;
      LinearLayout mindnumGroup = rootView.findViewById(id);
      if (mindnumGroup == null) {
        break missingId;
      }

      id = R.id.mindqua_group;
      LinearLayout mindquaGroup = rootView.findViewById(id);
      if (mindquaGroup == null) {
        break missingId;
      }

      id = R.id.mindset_group;
      LinearLayout mindsetGroup = rootView.findViewById(id);
      if (mindsetGroup == null) {
        break missingId;
      }

      id = R.id.owner_name_group;
      LinearLayout ownerNameGroup = rootView.findViewById(id);
      if (ownerNameGroup == null) {
        break missingId;
      }

      id = R.id.shangquanmanage_group;
      LinearLayout shangquanmanageGroup = rootView.findViewById(id);
      if (shangquanmanageGroup == null) {
        break missingId;
      }

      id = R.id.sqgy_group;
      LinearLayout sqgyGroup = rootView.findViewById(id);
      if (sqgyGroup == null) {
        break missingId;
      }

      id = R.id.sqgy_text;
      TextView sqgyText = rootView.findViewById(id);
      if (sqgyText == null) {
        break missingId;
      }

      // R.id.title is also the constant PermissionGroupItemBinding uses; this lookup is limited to
      // the subtree of this rootView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tribal_date;
      TextView tribalDate = rootView.findViewById(id);
      if (tribalDate == null) {
        break missingId;
      }

      id = R.id.tribal_industry;
      TextView tribalIndustry = rootView.findViewById(id);
      if (tribalIndustry == null) {
        break missingId;
      }

      id = R.id.tribal_industry_group;
      LinearLayout tribalIndustryGroup = rootView.findViewById(id);
      if (tribalIndustryGroup == null) {
        break missingId;
      }

      id = R.id.tribal_loc;
      TextView tribalLoc = rootView.findViewById(id);
      if (tribalLoc == null) {
        break missingId;
      }

      id = R.id.tribal_manager;
      TextView tribalManager = rootView.findViewById(id);
      if (tribalManager == null) {
        break missingId;
      }

      id = R.id.tribal_member;
      TextView tribalMember = rootView.findViewById(id);
      if (tribalMember == null) {
        break missingId;
      }

      id = R.id.tribal_mindlist;
      TextView tribalMindlist = rootView.findViewById(id);
      if (tribalMindlist == null) {
        break missingId;
      }

      id = R.id.tribal_number;
      TextView tribalNumber = rootView.findViewById(id);
      if (tribalNumber == null) {
        break missingId;
      }

      id = R.id.tribal_number_group;
      LinearLayout tribalNumberGroup = rootView.findViewById(id);
      if (tribalNumberGroup == null) {
        break missingId;
      }

      id = R.id.tribal_owener;
      // The field name mirrors the id tribal_owener as spelled. Renaming the field is harmless,
      // but renaming the id in the layout without changing it here makes this lookup return null.
      TextView tribalOwener = rootView.findViewById(id);
      if (tribalOwener == null) {
        break missingId;
      }

      id = R.id.tribal_price;
      TextView tribalPrice = rootView.findViewById(id);
      if (tribalPrice == null) {
        break missingId;
      }

      id = R.id.tribal_server;
      TextView tribalServer = rootView.findViewById(id);
      if (tribalServer == null) {
        break missingId;
      }

      id = R.id.tribal_server_group;
      LinearLayout tribalServerGroup = rootView.findViewById(id);
      if (tribalServerGroup == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed, so every field is non-null. The root cast comes
      // last, so a root that is not a LinearLayout throws ClassCastException only when all ids
      // were found.
      return new TribalHeadEditBinding((LinearLayout) rootView, avatar, avatar2, desc, groupListTag,
          locGroup, managerGroup, mindlistGroup, mindnumGroup, mindquaGroup, mindsetGroup,
          ownerNameGroup, shangquanmanageGroup, sqgyGroup, sqgyText, title, tribalDate,
          tribalIndustry, tribalIndustryGroup, tribalLoc, tribalManager, tribalMember,
          tribalMindlist, tribalNumber, tribalNumberGroup, tribalOwener, tribalPrice, tribalServer,
          tribalServerGroup);
    }
    // id holds the last value assigned before the break. If tribal_price is missing, the 26th
    // check fails, getResourceName gives its package:type/entry form, and the message ends in
    // id/tribal_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partial binding, so a caller never holds an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
