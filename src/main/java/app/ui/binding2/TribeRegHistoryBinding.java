/*
 * Binds the activity_tribereg_history layout: an LRecyclerView list plus a title section wrapped
 * in a TitleBinding. bind finds the list, then the title view, and hands the title to
 * TitleBinding.bind; any failure there surfaces before this binding is built. inflate creates the
 * layout and feeds its root into the same path.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TribeRegHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TitleBinding title;

  private TribeRegHistoryBinding(@NonNull LinearLayout rootView, @NonNull LRecyclerView list,
      @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TribeRegHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeRegHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the manual addView below keeps
    // bind working on that root either way.
    View root = inflater.inflate(R.layout.activity_tribereg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeRegHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View because only its presence is checked here; how it is
      // typed is left to TitleBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This runs after the null check, so TitleBinding.bind never receives null from this method;
      // whatever it throws propagates out of bind unchanged.
      TitleBinding binding_title = TitleBinding.bind(title);

      return new TribeRegHistoryBinding((LinearLayout) rootView, list, binding_title);
    }
    // id holds R.id.list or R.id.title here, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
