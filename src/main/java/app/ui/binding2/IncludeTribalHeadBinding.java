/*
 * Binds the include_tribal_head layout and exposes twenty-six child views as public final fields:
 * two ImageViews, fourteen TextViews and ten LinearLayout groups. inflate creates the header and
 * passes its root to bind. bind resolves the views one at a time in the same order as the fields,
 * stops at the first one that is absent, and reports its id in a NullPointerException. Only when
 * all twenty-six resolve does bind call the private constructor, so a binding never holds a null
 * view.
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

public final class IncludeTribalHeadBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which returns the very LinearLayout that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar and avatar2 are separate ImageViews found under separate ids; neither stands in for the
   * other, and both must be present.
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
   * Each of the ten LinearLayout groups is looked up by its own _group id and is required even
   * where a matching TextView is also bound, as with sqgyGroup and sqgyText, or tribalServerGroup
   * and tribalServer.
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
  public final TextView tribalOwener;

  @NonNull
  public final TextView tribalPrice;

  @NonNull
  public final TextView tribalServer;

  @NonNull
  public final LinearLayout tribalServerGroup;

  /**
   * The parameters follow the order in which bind finds the views, and references are copied
   * without checks. A new view must be added to the fields, to this list, to the assignments and
   * to the call in bind together.
   */
  private IncludeTribalHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatar2, @NonNull TextView desc, @NonNull TextView groupListTag,
      @NonNull LinearLayout locGroup, @NonNull LinearLayout managerGroup,
      @NonNull LinearLayout mindlistGroup, @NonNull LinearLayout mindnumGroup,
      @NonNull LinearLayout mindquaGroup, @NonNull LinearLayout mindsetGroup,
      @NonNull LinearLayout ownerNameGroup, @NonNull LinearLayout shangquanmanageGroup,
      @NonNull LinearLayout sqgyGroup, @NonNull TextView sqgyText, @NonNull TextView title,
      @NonNull TextView tribalDate, @NonNull TextView tribalIndustry, @NonNull TextView tribalLoc,
      @NonNull TextView tribalManager, @NonNull TextView tribalMember,
      @NonNull TextView tribalMindlist, @NonNull TextView tribalNumber,
      @NonNull TextView tribalOwener, @NonNull TextView tribalPrice, @NonNull TextView tribalServer,
      @NonNull LinearLayout tribalServerGroup) {
    this.rootView = rootView;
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
    this.tribalLoc = tribalLoc;
    this.tribalManager = tribalManager;
    this.tribalMember = tribalMember;
    this.tribalMindlist = tribalMindlist;
    this.tribalNumber = tribalNumber;
    this.tribalOwener = tribalOwener;
    this.tribalPrice = tribalPrice;
    this.tribalServer = tribalServer;
    this.tribalServerGroup = tribalServerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTribalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout_ attributes are not
    // turned into layout parameters, because no container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTribalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through; the inflater returns the header root itself, and the
    // addView below attaches that root, so bind is called on it in both cases.
    View root = inflater.inflate(R.layout.include_tribal_head, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTribalHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      // The result's type comes from the assignment, so a view under this id that is not an
      // ImageView throws ClassCastException here and never reaches the missing-view message.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // If the layout lacks both avatar2 and title, only avatar2 is reported: the search stops at
      // the first absent id, and avatar2 is looked up earlier.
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

      // findViewById scans rootView and its descendants and returns the first match, so each id
      // only has to exist somewhere inside the header, not as a direct child.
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

      // title is bound as a plain TextView here; no nested binding is built for it.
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

      id = R.id.tribal_owener;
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

      // tribal_server_group is the last lookup, so reaching the constructor call below means all
      // twenty-six views were found.
      id = R.id.tribal_server_group;
      LinearLayout tribalServerGroup = rootView.findViewById(id);
      if (tribalServerGroup == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; calling bind on any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new IncludeTribalHeadBinding((LinearLayout) rootView, avatar, avatar2, desc,
          groupListTag, locGroup, managerGroup, mindlistGroup, mindnumGroup, mindquaGroup,
          mindsetGroup, ownerNameGroup, shangquanmanageGroup, sqgyGroup, sqgyText, title, tribalDate,
          tribalIndustry, tribalLoc, tribalManager, tribalMember, tribalMindlist, tribalNumber,
          tribalOwener, tribalPrice, tribalServer, tribalServerGroup);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // expands it into the package:type/entry form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
