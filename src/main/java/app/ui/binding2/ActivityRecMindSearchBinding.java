/*
 * Gives typed references to the views of the activity_recmindsearch layout, found once by id.
 * inflate creates the layout and hands its root to bind. bind looks up each required view in a
 * fixed order and wraps the two included layouts in their own bindings. It fails on the first id
 * it cannot find, naming that id's resource. getRoot returns the LinearLayout root the lookups ran
 * against.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.activity_recmindsearch: the title bar, the mind id search and the found mind
 * (an included item_mind) with its select button.
 */
public final class ActivityRecMindSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MindItemBinding mindItem;

  @NonNull
  public final LinearLayout resultGroup;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TitleBinding title;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityRecMindSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MindItemBinding mindItem, @NonNull LinearLayout resultGroup,
      @NonNull TextView searchButton, @NonNull EditText searchInput,
      @NonNull TextView selectButton, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.mindItem = mindItem;
    this.resultGroup = resultGroup;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecMindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecMindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, then added by
    // hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recmindsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecMindSearchBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.mind_item;
      View mindItem = rootView.findViewById(id);
      if (mindItem == null) {
        break missingId;
      }
      // The included item_mind root is wrapped in its own binding as soon as it is found, before
      // the later ids are checked.
      MindItemBinding binding_mindItem = MindItemBinding.bind(mindItem);

      id = R.id.result_group;
      LinearLayout resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // TitleBinding.bind searches this included root for its own three texts and throws if one of
      // them is absent.
      TitleBinding binding_title = TitleBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRecMindSearchBinding((LinearLayout) rootView, binding_mindItem,
          resultGroup, searchButton, searchInput, selectButton, binding_title);
    }
    // Converts the numeric id to its full resource name, so a missing search_input is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
