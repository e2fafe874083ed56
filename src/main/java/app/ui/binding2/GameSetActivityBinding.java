/*
 * Binds the activity_game_set layout to twelve typed fields: two switches, four LinearLayout
 * groups and six text views. The inflate overloads inflate the layout and route the root through
 * bind, and bind is the only place instances are created. bind looks up the ids one at a time in
 * alphabetical order, from cangbao to xufei, and stops at the first one that is absent. It then
 * throws a NullPointerException naming that id, so no partially bound object is ever returned. A
 * view that exists but has the wrong class fails at its cast instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GameSetActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch cangbaoSwitch;

  @NonNull
  public final LinearLayout cangbaoGroup;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout numberGroup;

  @NonNull
  public final Switch pauseSwitch;

  @NonNull
  public final LinearLayout pauseGroup;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeEndText;

  @NonNull
  public final TextView timeStartText;

  @NonNull
  public final TextView xufeiText;

  /**
   * Private, so callers must go through inflate or bind. Those have already checked all thirteen
   * references, the root included, for null.
   */
  private GameSetActivityBinding(@NonNull LinearLayout rootView, @NonNull Switch cangbaoSwitch,
      @NonNull LinearLayout cangbaoGroup, @NonNull TextView numberText,
      @NonNull LinearLayout numberGroup, @NonNull Switch pauseSwitch,
      @NonNull LinearLayout pauseGroup, @NonNull TextView priceText,
      @NonNull LinearLayout priceGroup, @NonNull TextView statusText,
      @NonNull TextView timeEndText, @NonNull TextView timeStartText, @NonNull TextView xufeiText) {
    this.rootView = rootView;
    this.cangbaoSwitch = cangbaoSwitch;
    this.cangbaoGroup = cangbaoGroup;
    this.numberText = numberText;
    this.numberGroup = numberGroup;
    this.pauseSwitch = pauseSwitch;
    this.pauseGroup = pauseGroup;
    this.priceText = priceText;
    this.priceGroup = priceGroup;
    this.statusText = statusText;
    this.timeEndText = timeEndText;
    this.timeStartText = timeStartText;
    this.xufeiText = xufeiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. attachToParent set to
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_game_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.cangbao;
      // The cast runs before the null check. A view with this id that is not a Switch throws
      // ClassCastException here and never reaches the missing-id report.
      Switch cangbaoSwitch = (Switch) rootView.findViewById(id);
      if (cangbaoSwitch == null) {
        break missingId;
      }

      id = R.id.cangbao_group;
      LinearLayout cangbaoGroup = (LinearLayout) rootView.findViewById(id);
      if (cangbaoGroup == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberText = (TextView) rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.number_group;
      LinearLayout numberGroup = (LinearLayout) rootView.findViewById(id);
      if (numberGroup == null) {
        break missingId;
      }

      // The pause switch and its group are looked up separately. Each of the two switches has its
      // own LinearLayout group field, and either one can be the missing id.
      id = R.id.pause;
      Switch pauseSwitch = (Switch) rootView.findViewById(id);
      if (pauseSwitch == null) {
        break missingId;
      }

      id = R.id.pause_group;
      LinearLayout pauseGroup = (LinearLayout) rootView.findViewById(id);
      if (pauseGroup == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = (LinearLayout) rootView.findViewById(id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // time_end comes before time_start only because the checks go in alphabetical order. The
      // order decides which missing id is reported when several are absent.
      id = R.id.time_end;
      TextView timeEndText = (TextView) rootView.findViewById(id);
      if (timeEndText == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStartText = (TextView) rootView.findViewById(id);
      if (timeStartText == null) {
        break missingId;
      }

      id = R.id.xufei;
      TextView xufeiText = (TextView) rootView.findViewById(id);
      if (xufeiText == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root cast still requires the layout's top
      // view to be a LinearLayout, or a ClassCastException follows.
      return new GameSetActivityBinding((LinearLayout) rootView, cangbaoSwitch, cangbaoGroup,
          numberText, numberGroup, pauseSwitch, pauseGroup, priceText, priceGroup, statusText,
          timeEndText, timeStartText, xufeiText);
    }
    // id holds the last lookup that was tried. For example, if everything up to status is present
    // but time_end is missing, the message names R.id.time_end and time_start is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
