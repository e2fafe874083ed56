/*
 * Binds the activity_tribereg layout to twenty typed fields: twelve text views, five edit texts,
 * one LinearLayout group, one FrameLayout group and an included title bar held as a TitleBinding.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks each id in
 * alphabetical order, from area to title, and builds the binding only when every lookup succeeds.
 * The first id that returns null is reported in a NullPointerException, and a view of the wrong
 * class fails at its cast. Field names do not always match their ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TribeRegActivityBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the LinearLayout that bind requires the
   * root to be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView areaDescText;

  /**
   * Bound from R.id.dosearch. The field name differs from the id in spelling.
   */
  @NonNull
  public final TextView doSearchText;

  @NonNull
  public final EditText frdwEdit;

  /**
   * Bound from R.id.indus, and industryGroup comes from R.id.indus_group. Keep these names in mind
   * when searching the layout.
   */
  @NonNull
  public final TextView industryText;

  @NonNull
  public final LinearLayout industryGroup;

  /**
   * jbrNameText and jbrPhoneText are read-only TextViews, while sqzNameEdit and sqzPhoneEdit are
   * EditTexts. Code that sets or reads their text must use the matching type.
   */
  @NonNull
  public final TextView jbrNameText;

  @NonNull
  public final TextView jbrPhoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameDescText;

  @NonNull
  public final EditText nameEdit;

  /**
   * A FrameLayout rather than a LinearLayout, so any code that casts or adds children to it must
   * expect that type.
   */
  @NonNull
  public final FrameLayout nameEditGroup;

  @NonNull
  public final TextView nameEditSearchText;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView preStepText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText sqzNameEdit;

  @NonNull
  public final EditText sqzPhoneEdit;

  /**
   * Holds the included title layout's binding, not its view. titleBar.getRoot() gives the view
   * itself.
   */
  @NonNull
  public final TitleBinding titleBar;

  /**
   * Private, so instances come only from bind, which supplies all twenty-one non-null references.
   */
  private TribeRegActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView areaText,
      @NonNull TextView areaDescText, @NonNull TextView doSearchText, @NonNull EditText frdwEdit,
      @NonNull TextView industryText, @NonNull LinearLayout industryGroup,
      @NonNull TextView jbrNameText, @NonNull TextView jbrPhoneText, @NonNull TextView nameText,
      @NonNull TextView nameDescText, @NonNull EditText nameEdit,
      @NonNull FrameLayout nameEditGroup, @NonNull TextView nameEditSearchText,
      @NonNull TextView nameLabelText, @NonNull TextView nextStepText, @NonNull TextView preStepText,
      @NonNull EditText searchEdit, @NonNull EditText sqzNameEdit, @NonNull EditText sqzPhoneEdit,
      @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.areaDescText = areaDescText;
    this.doSearchText = doSearchText;
    this.frdwEdit = frdwEdit;
    this.industryText = industryText;
    this.industryGroup = industryGroup;
    this.jbrNameText = jbrNameText;
    this.jbrPhoneText = jbrPhoneText;
    this.nameText = nameText;
    this.nameDescText = nameDescText;
    this.nameEdit = nameEdit;
    this.nameEditGroup = nameEditGroup;
    this.nameEditSearchText = nameEditSearchText;
    this.nameLabelText = nameLabelText;
    this.nextStepText = nextStepText;
    this.preStepText = preStepText;
    this.searchEdit = searchEdit;
    this.sqzNameEdit = sqzNameEdit;
    this.sqzPhoneEdit = sqzPhoneEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeRegActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeRegActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. attachToParent set
    // to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tribereg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeRegActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.area;
      TextView areaText = (TextView) rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.area_desc;
      TextView areaDescText = (TextView) rootView.findViewById(id);
      if (areaDescText == null) {
        break missingId;
      }

      id = R.id.dosearch;
      TextView doSearchText = (TextView) rootView.findViewById(id);
      if (doSearchText == null) {
        break missingId;
      }

      id = R.id.frdw;
      // An EditText is required here. Any other view class under this id throws ClassCastException
      // before the null check runs.
      EditText frdwEdit = (EditText) rootView.findViewById(id);
      if (frdwEdit == null) {
        break missingId;
      }

      id = R.id.indus;
      TextView industryText = (TextView) rootView.findViewById(id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.indus_group;
      LinearLayout industryGroup = (LinearLayout) rootView.findViewById(id);
      if (industryGroup == null) {
        break missingId;
      }

      id = R.id.jbr_name;
      TextView jbrNameText = (TextView) rootView.findViewById(id);
      if (jbrNameText == null) {
        break missingId;
      }

      id = R.id.jbr_phone;
      TextView jbrPhoneText = (TextView) rootView.findViewById(id);
      if (jbrPhoneText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_desc;
      TextView nameDescText = (TextView) rootView.findViewById(id);
      if (nameDescText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_edit_group;
      // The cast to FrameLayout fails if the layout places a different container under
      // name_edit_group.
      FrameLayout nameEditGroup = (FrameLayout) rootView.findViewById(id);
      if (nameEditGroup == null) {
        break missingId;
      }

      id = R.id.name_edit_search;
      TextView nameEditSearchText = (TextView) rootView.findViewById(id);
      if (nameEditSearchText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabelText = (TextView) rootView.findViewById(id);
      if (nameLabelText == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStepText = (TextView) rootView.findViewById(id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.pre_step;
      TextView preStepText = (TextView) rootView.findViewById(id);
      if (preStepText == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sqz_name;
      EditText sqzNameEdit = (EditText) rootView.findViewById(id);
      if (sqzNameEdit == null) {
        break missingId;
      }

      id = R.id.sqz_phone;
      EditText sqzPhoneEdit = (EditText) rootView.findViewById(id);
      if (sqzPhoneEdit == null) {
        break missingId;
      }

      // Checked last because title sorts last. If the title is absent, every earlier lookup has
      // already succeeded.
      id = R.id.title;
      // Fetched as a plain View, because TitleBinding reads the title's own children.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after the null check, so TitleBinding.bind always receives a non-null view.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      return new TribeRegActivityBinding((LinearLayout) rootView, areaText, areaDescText,
          doSearchText, frdwEdit, industryText, industryGroup, jbrNameText, jbrPhoneText, nameText,
          nameDescText, nameEdit, nameEditGroup, nameEditSearchText, nameLabelText, nextStepText,
          preStepText, searchEdit, sqzNameEdit, sqzPhoneEdit, binding_titleBar);
    }
    // id names the lookup that failed. For example, if every view through sqz_phone is found but
    // the title is not, the message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
