/*
 * Gives typed references to the views of the fragment_tribedemonstration layout, found once by id.
 * inflate creates the layout and passes its root to bind. bind looks up each required view in a
 * fixed order and wraps the included title bar in a TitleBinding. It throws with the first missing
 * id's resource name. The same search ids as other screens are resolved only inside this root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of R.layout.fragment_tribedemonstration: the title bar, the event button, the search row
 * and the tabs over their pager.
 */
public final class TribeDemonstrationBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is bind, which passes every view already found.
   */
  private TribeDemonstrationBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView eventButton, @NonNull TextView searchButton,
      @NonNull EditText searchInput, @NonNull TabLayout tabLayout,
      @NonNull TitleBinding titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.eventButton = eventButton;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeDemonstrationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeDemonstrationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent, then added only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tribedemonstration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeDemonstrationBinding2 bind(@NonNull View rootView) {
    // Tracks the id currently looked up; the throw after the block reads it to name the missing
    // view.
    int id;
    // A null lookup breaks out of this labelled block to the throw; falling through to the return
    // means all six views exist.
    missingId: {
      id = R.id.event_button;
      TextView eventButton = rootView.findViewById(id);
      if (eventButton == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // title_bar is the include's id, so this finds the title bar's root, which TitleBinding.bind
      // then searches for its own children.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound before view_pager is checked, so a missing title child throws from TitleBinding.bind
      // even if the pager is also missing.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TribeDemonstrationBinding2((LinearLayout) rootView, eventButton, searchButton,
          searchInput, tabLayout, binding_titleBar, viewPager);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
