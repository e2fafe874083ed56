/*
 * Gives typed access to ten views of the activity_commanymindlist layout. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each view by id in a fixed order and
 * returns a binding holding them with the root. The first id that is not found aborts with an
 * exception naming it. The binding only holds references and does no work of its own.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MindListBinding2 implements ViewBinding {

  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView endTime;

  /**
   * Typed as the LRecyclerView library class, so the view under R.id.list in this layout must be
   * that class or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView searchClear;

  @NonNull
  public final TextView searchConfirm;

  @NonNull
  public final GridView searchGroup1;

  @NonNull
  public final GridView searchGroup2;

  @NonNull
  public final LinearLayout searchPage;

  @NonNull
  public final LinearLayout searchPageSub1;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView startTime;

  private MindListBinding2(@NonNull LinearLayout root, @NonNull TextView endTime,
      @NonNull LRecyclerView list, @NonNull TextView searchClear, @NonNull TextView searchConfirm,
      @NonNull GridView searchGroup1, @NonNull GridView searchGroup2,
      @NonNull LinearLayout searchPage, @NonNull LinearLayout searchPageSub1,
      @NonNull EditText searchText, @NonNull TextView startTime) {
    this.root = root;
    this.endTime = endTime;
    this.list = list;
    this.searchClear = searchClear;
    this.searchConfirm = searchConfirm;
    this.searchGroup1 = searchGroup1;
    this.searchGroup2 = searchGroup2;
    this.searchPage = searchPage;
    this.searchPageSub1 = searchPageSub1;
    this.searchText = searchText;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MindListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is used for the root's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to shape the root's layout params; the root is added to parent
    // afterwards, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_commanymindlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run from end_time through start_time in the order below; if both search_group1 and
    // start_time were missing, the exception would name search_group1, because the first break
    // leaves the block and the later ids are never searched.
    missingId: {
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_clear;
      TextView searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_confirm;
      TextView searchConfirm = rootView.findViewById(id);
      if (searchConfirm == null) {
        break missingId;
      }

      id = R.id.search_group1;
      GridView searchGroup1 = rootView.findViewById(id);
      if (searchGroup1 == null) {
        break missingId;
      }

      id = R.id.search_group2;
      GridView searchGroup2 = rootView.findViewById(id);
      if (searchGroup2 == null) {
        break missingId;
      }

      id = R.id.search_page;
      LinearLayout searchPage = rootView.findViewById(id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.search_page_sub1;
      LinearLayout searchPageSub1 = rootView.findViewById(id);
      if (searchPageSub1 == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Only reached once all ten views are found; the root must itself be a LinearLayout for this
      // cast to succeed.
      return new MindListBinding2((LinearLayout) rootView, endTime, list, searchClear,
          searchConfirm, searchGroup1, searchGroup2, searchPage, searchPageSub1, searchText,
          startTime);
    }
    // Only reached through a break; getResourceName turns the numeric id back into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
