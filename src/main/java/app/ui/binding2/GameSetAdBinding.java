/*
 * Holds typed references to the fourteen views of the activity_game_setad layout: four EditTexts,
 * four TextViews, two LinearLayout groups, and a RadioGroup with three RadioButtons. inflate
 * creates the layout and hands its root to bind. bind resolves each view in field order and builds
 * the binding only when all fourteen are present; otherwise it throws with the first absent id.
 * Callers reach the views through the public final fields and the root through getRoot.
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

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GameSetAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText money;

  @NonNull
  public final EditText moneyLimit;

  @NonNull
  public final EditText person;

  @NonNull
  public final TextView personLabel;

  @NonNull
  public final TextView selIdTitle;

  @NonNull
  public final TextView selIdValue;

  @NonNull
  public final LinearLayout selectGroup;

  @NonNull
  public final LinearLayout textGroup;

  @NonNull
  public final RadioButton typeEvent;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton typeMind;

  @NonNull
  public final RadioButton typeText;

  /**
   * The private constructor stores each view as passed and does no null checks of its own; it
   * relies on bind having verified every one.
   */
  private GameSetAdBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull EditText content, @NonNull EditText money, @NonNull EditText moneyLimit,
      @NonNull EditText person, @NonNull TextView personLabel, @NonNull TextView selIdTitle,
      @NonNull TextView selIdValue, @NonNull LinearLayout selectGroup,
      @NonNull LinearLayout textGroup, @NonNull RadioButton typeEvent, @NonNull RadioGroup typeGroup,
      @NonNull RadioButton typeMind, @NonNull RadioButton typeText) {
    this.rootView = rootView;
    this.add = add;
    this.content = content;
    this.money = money;
    this.moneyLimit = moneyLimit;
    this.person = person;
    this.personLabel = personLabel;
    this.selIdTitle = selIdTitle;
    this.selIdValue = selIdValue;
    this.selectGroup = selectGroup;
    this.textGroup = textGroup;
    this.typeEvent = typeEvent;
    this.typeGroup = typeGroup;
    this.typeMind = typeMind;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so no container supplies layout
    // parameters for the root, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // happens by hand just after, which keeps bind's argument the same in both cases.
    View root = inflater.inflate(R.layout.activity_game_setad, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetAdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add;
      // findViewById searches rootView and its descendants and takes its type from the assignment,
      // so a view with this id but another class raises ClassCastException instead of the
      // missing-view error.
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // Lookups run in field order, so if both moneylimit and person are absent, the error names
      // moneylimit, the first one reached.
      id = R.id.moneylimit;
      EditText moneyLimit = rootView.findViewById(id);
      if (moneyLimit == null) {
        break missingId;
      }

      id = R.id.person;
      EditText person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.personlabel;
      TextView personLabel = rootView.findViewById(id);
      if (personLabel == null) {
        break missingId;
      }

      id = R.id.sel_id_title;
      TextView selIdTitle = rootView.findViewById(id);
      if (selIdTitle == null) {
        break missingId;
      }

      id = R.id.sel_id_value;
      TextView selIdValue = rootView.findViewById(id);
      if (selIdValue == null) {
        break missingId;
      }

      id = R.id.select_group;
      LinearLayout selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.text_group;
      LinearLayout textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.type_event;
      RadioButton typeEvent = rootView.findViewById(id);
      if (typeEvent == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = rootView.findViewById(id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.type_mind;
      RadioButton typeMind = rootView.findViewById(id);
      if (typeMind == null) {
        break missingId;
      }

      id = R.id.type_text;
      RadioButton typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new GameSetAdBinding((LinearLayout) rootView, add, content, money, moneyLimit, person,
          personLabel, selIdTitle, selIdValue, selectGroup, textGroup, typeEvent, typeGroup,
          typeMind, typeText);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, which is
    // appended to the message; the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
