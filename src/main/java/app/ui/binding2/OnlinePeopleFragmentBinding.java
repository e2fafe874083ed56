/*
 * Gives typed access to the online-people fragment layout: a pull-to-refresh list and a text view
 * under a LinearLayout root. inflate creates the tree and bind resolves both children, throwing on
 * the first one it cannot find.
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

import com.netease.nim.uikit.common.ui.ptr.PullToRefreshListView;
import com.torsalor.R;

public final class OnlinePeopleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView onlineList;

  @NonNull
  public final TextView noOnlinePeople;

  /**
   * Private, so instances come only from bind, after both views are found.
   */
  private OnlinePeopleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView onlineList, @NonNull TextView noOnlinePeople) {
    this.rootView = rootView;
    this.onlineList = onlineList;
    this.noOnlinePeople = noOnlinePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePeopleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the parent only supplies layout
    // parameters until the manual add below.
    View root = inflater.inflate(R.layout.online_people_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePeopleFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The list is checked first, so if both views are absent the error names
    // chat_room_online_list.
    missingId: {
      id = R.id.chat_room_online_list;
      PullToRefreshListView onlineList = rootView.findViewById(id);
      if (onlineList == null) {
        break missingId;
      }

      id = R.id.no_online_people;
      TextView noOnlinePeople = rootView.findViewById(id);
      if (noOnlinePeople == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OnlinePeopleFragmentBinding((LinearLayout) rootView, onlineList, noOnlinePeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
