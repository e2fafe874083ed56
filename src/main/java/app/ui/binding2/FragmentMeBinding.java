/*
 * Binds the fragment_me layout to typed view references. inflate loads the layout and passes its
 * root to bind, which looks up 27 required children by resource id in a fixed order. Only when all
 * 27 are found does bind build a holder through the private constructor. Callers then read the
 * public final fields to reach those views and call getRoot for the top-level LinearLayout. A
 * missing child stops construction with a NullPointerException naming its id, so an instance never
 * holds a null view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match the layout ids they are filled from: this one comes from
   * R.id.cangbaojilu and treasureRecordGroup from R.id.cangbaojilu_group, so search the layout by
   * id rather than by field name.
   */
  @NonNull
  public final LinearLayout treasureRecord;

  @NonNull
  public final LinearLayout treasureRecordGroup;

  /**
   * Filled from R.id.genszf; the Layout suffix exists only on the field name.
   */
  @NonNull
  public final LinearLayout genszfLayout;

  @NonNull
  public final LinearLayout genszfGroup;

  @NonNull
  public final ImageView head;

  @NonNull
  public final LinearLayout manage;

  @NonNull
  public final LinearLayout manual;

  @NonNull
  public final TextView memessageTip;

  @NonNull
  public final LinearLayout myEvent;

  @NonNull
  public final LinearLayout myFile;

  @NonNull
  public final LinearLayout myMessage;

  @NonNull
  public final LinearLayout myMind;

  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final LinearLayout myTuku;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout myWork;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout plan;

  @NonNull
  public final LinearLayout scan;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView sixing;

  @NonNull
  public final ImageView sixingIcon;

  @NonNull
  public final LinearLayout ssAccount;

  @NonNull
  public final LinearLayout ssZiliao;

  @NonNull
  public final LinearLayout tianxia;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userGroup;

  /**
   * Private so that bind is the only way to create an instance, and it stores the already verified
   * views without checking them again. Most parameters share the type LinearLayout, so a swapped
   * argument in bind would still compile; keep bind's call in the same order as this list.
   */
  private FragmentMeBinding(
          @NonNull LinearLayout rootView,
          @NonNull LinearLayout treasureRecord,
          @NonNull LinearLayout treasureRecordGroup,
          @NonNull LinearLayout genszfLayout,
          @NonNull LinearLayout genszfGroup,
          @NonNull ImageView head,
          @NonNull LinearLayout manage,
          @NonNull LinearLayout manual,
          @NonNull TextView memessageTip,
          @NonNull LinearLayout myEvent,
          @NonNull LinearLayout myFile,
          @NonNull LinearLayout myMessage,
          @NonNull LinearLayout myMind,
          @NonNull LinearLayout myOrder,
          @NonNull LinearLayout myTuku,
          @NonNull LinearLayout myWallet,
          @NonNull LinearLayout myWork,
          @NonNull TextView name,
          @NonNull LinearLayout plan,
          @NonNull LinearLayout scan,
          @NonNull LinearLayout setting,
          @NonNull TextView sixing,
          @NonNull ImageView sixingIcon,
          @NonNull LinearLayout ssAccount,
          @NonNull LinearLayout ssZiliao,
          @NonNull LinearLayout tianxia,
          @NonNull TextView title,
          @NonNull LinearLayout userGroup) {
    this.rootView = rootView;
    this.treasureRecord = treasureRecord;
    this.treasureRecordGroup = treasureRecordGroup;
    this.genszfLayout = genszfLayout;
    this.genszfGroup = genszfGroup;
    this.head = head;
    this.manage = manage;
    this.manual = manual;
    this.memessageTip = memessageTip;
    this.myEvent = myEvent;
    this.myFile = myFile;
    this.myMessage = myMessage;
    this.myMind = myMind;
    this.myOrder = myOrder;
    this.myTuku = myTuku;
    this.myWallet = myWallet;
    this.myWork = myWork;
    this.name = name;
    this.plan = plan;
    this.scan = scan;
    this.setting = setting;
    this.sixing = sixing;
    this.sixingIcon = sixingIcon;
    this.ssAccount = ssAccount;
    this.ssZiliao = ssZiliao;
    this.tianxia = tianxia;
    this.title = title;
    this.userGroup = userGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching later, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root, which bind needs. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Any failed lookup jumps past the constructor call to the throw below. id is assigned before
    // each lookup, so after a break it holds the id that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // only the first failure is reported.
      id = R.id.cangbaojilu;
      // findViewById searches rootView and its descendants and yields null when no view carries
      // the id.
      LinearLayout treasureRecord = rootView.findViewById(R.id.cangbaojilu);
      if (treasureRecord == null) {
        break missingId;
      }

      id = R.id.cangbaojilu_group;
      LinearLayout treasureRecordGroup = rootView.findViewById(R.id.cangbaojilu_group);
      if (treasureRecordGroup == null) {
        break missingId;
      }

      id = R.id.genszf;
      LinearLayout genszfLayout = rootView.findViewById(R.id.genszf);
      if (genszfLayout == null) {
        break missingId;
      }

      id = R.id.genszf_group;
      LinearLayout genszfGroup = rootView.findViewById(R.id.genszf_group);
      if (genszfGroup == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.manage;
      LinearLayout manage = rootView.findViewById(R.id.manage);
      if (manage == null) {
        break missingId;
      }

      id = R.id.manual;
      LinearLayout manual = rootView.findViewById(R.id.manual);
      if (manual == null) {
        break missingId;
      }

      id = R.id.memessage_tip;
      TextView memessageTip = rootView.findViewById(R.id.memessage_tip);
      if (memessageTip == null) {
        break missingId;
      }

      id = R.id.myevent;
      LinearLayout myEvent = rootView.findViewById(R.id.myevent);
      if (myEvent == null) {
        break missingId;
      }

      id = R.id.myfile;
      LinearLayout myFile = rootView.findViewById(R.id.myfile);
      if (myFile == null) {
        break missingId;
      }

      id = R.id.mymessage;
      LinearLayout myMessage = rootView.findViewById(R.id.mymessage);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.mymind;
      LinearLayout myMind = rootView.findViewById(R.id.mymind);
      if (myMind == null) {
        break missingId;
      }

      id = R.id.myorder;
      LinearLayout myOrder = rootView.findViewById(R.id.myorder);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.mytuku;
      LinearLayout myTuku = rootView.findViewById(R.id.mytuku);
      if (myTuku == null) {
        break missingId;
      }

      id = R.id.mywallet;
      LinearLayout myWallet = rootView.findViewById(R.id.mywallet);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.mywork;
      LinearLayout myWork = rootView.findViewById(R.id.mywork);
      if (myWork == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.plan;
      LinearLayout plan = rootView.findViewById(R.id.plan);
      if (plan == null) {
        break missingId;
      }

      id = R.id.scan;
      LinearLayout scan = rootView.findViewById(R.id.scan);
      if (scan == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sixing;
      TextView sixing = rootView.findViewById(R.id.sixing);
      if (sixing == null) {
        break missingId;
      }

      id = R.id.sixing_icon;
      ImageView sixingIcon = rootView.findViewById(R.id.sixing_icon);
      if (sixingIcon == null) {
        break missingId;
      }

      id = R.id.ssaccount;
      LinearLayout ssAccount = rootView.findViewById(R.id.ssaccount);
      if (ssAccount == null) {
        break missingId;
      }

      id = R.id.ssziliao;
      LinearLayout ssZiliao = rootView.findViewById(R.id.ssziliao);
      if (ssZiliao == null) {
        break missingId;
      }

      id = R.id.tianxia;
      LinearLayout tianxia = rootView.findViewById(R.id.tianxia);
      if (tianxia == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_group;
      LinearLayout userGroup = rootView.findViewById(R.id.user_group);
      if (userGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMeBinding((LinearLayout) rootView, treasureRecord, treasureRecordGroup,
          genszfLayout, genszfGroup, head, manage, manual, memessageTip, myEvent, myFile, myMessage,
          myMind, myOrder, myTuku, myWallet, myWork, name, plan, scan, setting, sixing, sixingIcon,
          ssAccount, ssZiliao, tianxia, title, userGroup);
    }
    // Example: if every view before R.id.name exists but R.id.name does not, id still equals
    // R.id.name and the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
