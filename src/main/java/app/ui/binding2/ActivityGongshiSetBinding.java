/*
 * Binds the activity_gongshiset layout to thirteen typed fields: text inputs, two containers,
 * title and content text, two radio buttons with their group, and a save view. Both inflate
 * overloads inflate the layout and then defer to bind, which can also be called on its own with a
 * root already inflated from that layout. bind searches for each view in a fixed order and builds
 * the binding only after every lookup succeeds. If any lookup fails, nothing is constructed and a
 * NullPointerException reports the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

/**
 * Each field below is final and set once by the private constructor, so a binding never points at
 * views from a different inflation.
 */
public final class ActivityGongshiSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editF;

  @NonNull
  public final EditText editT;

  @NonNull
  public final EditText editX;

  @NonNull
  public final EditText editY;

  @NonNull
  public final EditText editZ;

  /**
   * Container found under id fgroup; like gongshiGroup it is typed as LinearLayout, and a view of
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout fGroup;

  @NonNull
  public final TextView gongshiContent;

  @NonNull
  public final LinearLayout gongshiGroup;

  @NonNull
  public final TextView gongshiTitle;

  /**
   * radioButton1, radioButton2 and radioGroup come from the ids rb1, rb2 and rg. bind checks only
   * that each exists and has the declared type, not how they are nested.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveButton;

  private ActivityGongshiSetBinding(@NonNull LinearLayout rootView, @NonNull EditText editF,
      @NonNull EditText editT, @NonNull EditText editX, @NonNull EditText editY,
      @NonNull EditText editZ, @NonNull LinearLayout fGroup, @NonNull TextView gongshiContent,
      @NonNull LinearLayout gongshiGroup, @NonNull TextView gongshiTitle,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.editF = editF;
    this.editT = editT;
    this.editX = editX;
    this.editY = editY;
    this.editZ = editZ;
    this.fGroup = fGroup;
    this.gongshiContent = gongshiContent;
    this.gongshiGroup = gongshiGroup;
    this.gongshiTitle = gongshiTitle;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongshiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongshiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because inflating with true returns the
    // parent instead of this layout's root. Attaching happens afterwards, by hand.
    View root = inflater.inflate(R.layout.activity_gongshiset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongshiSetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Lookups run from editf to save. Example: if editf and editt exist but editx does not, the
    // block exits at the third step with id equal to R.id.editx.
    missingId: {
      id = R.id.editf;
      EditText editF = rootView.findViewById(id);
      if (editF == null) {
        break missingId;
      }

      id = R.id.editt;
      EditText editT = rootView.findViewById(id);
      if (editT == null) {
        break missingId;
      }

      id = R.id.editx;
      EditText editX = rootView.findViewById(id);
      if (editX == null) {
        break missingId;
      }

      id = R.id.edity;
      EditText editY = rootView.findViewById(id);
      if (editY == null) {
        break missingId;
      }

      id = R.id.editz;
      EditText editZ = rootView.findViewById(id);
      if (editZ == null) {
        break missingId;
      }

      id = R.id.fgroup;
      LinearLayout fGroup = rootView.findViewById(id);
      if (fGroup == null) {
        break missingId;
      }

      id = R.id.gongshi_content;
      TextView gongshiContent = rootView.findViewById(id);
      if (gongshiContent == null) {
        break missingId;
      }

      id = R.id.gongshi_group;
      LinearLayout gongshiGroup = rootView.findViewById(id);
      if (gongshiGroup == null) {
        break missingId;
      }

      id = R.id.gongshi_title;
      TextView gongshiTitle = rootView.findViewById(id);
      if (gongshiTitle == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so another layout that also uses
      // an id named save does not affect this lookup.
      id = R.id.save;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityGongshiSetBinding((LinearLayout) rootView, editF, editT, editX, editY,
          editZ, fGroup, gongshiContent, gongshiGroup, gongshiTitle, radioButton1, radioButton2,
          radioGroup, saveButton);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
