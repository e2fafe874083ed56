/*
 * Gives typed access to one item_mind entry: texts for amount, creation time, "see" and "sub", two
 * LinearLayout groups and three included subtrees. The subtrees are wrapped in
 * IncludeMind1Binding, MindIncludeBinding and IncludeMind3Binding. inflate creates the tree and
 * passes it to bind, which checks nine ids in order. bind wraps each include as it is reached and
 * throws on the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class MindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout amountGroup;

  @NonNull
  public final TextView createTimeText;

  /**
   * Each of the three indicator fields is a binding of a different type, so their children are
   * reached through those bindings' own fields.
   */
  @NonNull
  public final IncludeMind1Binding indicator1;

  @NonNull
  public final MindIncludeBinding indicator2;

  @NonNull
  public final IncludeMind3Binding indicator3;

  @NonNull
  public final TextView seeText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout tagGroup;

  /**
   * Private, so an instance exists only once bind has found and wrapped every part.
   */
  private MindItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull LinearLayout amountGroup, @NonNull TextView createTimeText,
      @NonNull IncludeMind1Binding indicator1, @NonNull MindIncludeBinding indicator2,
      @NonNull IncludeMind3Binding indicator3, @NonNull TextView seeText,
      @NonNull TextView subText, @NonNull LinearLayout tagGroup) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountGroup = amountGroup;
    this.createTimeText = createTimeText;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.seeText = seeText;
    this.subText = subText;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching waits for the flag below, and a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still names the view
    // that was missing.
    missingId: {
      id = R.id.amount;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_group;
      LinearLayout amountGroup = rootView.findViewById(id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.createtime;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.imind1;
      View imind1 = rootView.findViewById(id);
      if (imind1 == null) {
        break missingId;
      }
      // Wrapped right away, so this binding is built before imind2 and the later views are
      // checked.
      IncludeMind1Binding binding_indicator1 = IncludeMind1Binding.bind(imind1);

      id = R.id.imind2;
      View imind2 = rootView.findViewById(id);
      if (imind2 == null) {
        break missingId;
      }
      // The middle include uses MindIncludeBinding, unlike the two around it, so it needs its own
      // field type.
      MindIncludeBinding binding_indicator2 = MindIncludeBinding.bind(imind2);

      id = R.id.imind3;
      View imind3 = rootView.findViewById(id);
      if (imind3 == null) {
        break missingId;
      }
      // After this, only the three plain views remain to be checked.
      IncludeMind3Binding binding_indicator3 = IncludeMind3Binding.bind(imind3);

      id = R.id.see;
      TextView seeText = rootView.findViewById(id);
      if (seeText == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tag_group;
      LinearLayout tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout.
      return new MindItemBinding((LinearLayout) rootView, amountText, amountGroup, createTimeText,
          binding_indicator1, binding_indicator2, binding_indicator3, seeText, subText, tagGroup);
    }
    // For example, a missing imind2 leaves id at R.id.imind2, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
