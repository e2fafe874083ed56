/*
 * Inflates or wraps the layout item_ss_step and holds its LinearLayout root plus four child views,
 * two image views and two text views, in final typed fields. Both inflate overloads route the
 * inflated root to bind, which can also be called on an existing tree. bind checks add_step,
 * number, reduce_step and step_content in that order and throws a NullPointerException naming the
 * first one absent. With all four present it casts the root and builds an immutable holder whose
 * fields are all non-null.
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

public final class SsStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addStep;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView reduceStep;

  @NonNull
  public final TextView stepContent;

  /**
   * Private, so every instance passes bind's four lookups first.
   */
  private SsStepItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addStep,
      @NonNull TextView number, @NonNull ImageView reduceStep, @NonNull TextView stepContent) {
    this.rootView = rootView;
    this.addStep = addStep;
    this.number = number;
    this.reduceStep = reduceStep;
    this.stepContent = stepContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ss_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsStepItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // For example, if add_step and number are found but reduce_step is not, the break leaves id
    // equal to R.id.reduce_step and step_content is never looked up.
    missingId: {
      id = R.id.add_step;
      ImageView addStep = rootView.findViewById(id);
      if (addStep == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.reduce_step;
      ImageView reduceStep = rootView.findViewById(id);
      if (reduceStep == null) {
        break missingId;
      }

      id = R.id.step_content;
      TextView stepContent = rootView.findViewById(id);
      if (stepContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // every lookup succeeded.
      return new SsStepItemBinding((LinearLayout) rootView, addStep, number, reduceStep,
          stepContent);
    }
    // Builds the exception message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
