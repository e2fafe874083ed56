/*
 * Binds the activity_okrelation layout, a FrameLayout root, to five typed views, including a
 * RecyclerView and an OKRelationView. inflate creates the tree and passes it to bind. bind looks
 * the views up in field order and stops at the first absent one, turning its ID into a resource
 * name for the NullPointerException message. Views are found once, at bind time, and held in final
 * fields, so later changes to the tree do not update them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;
import com.torsalor.view.OKRelationView;

public final class OkRelationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout listcontainer;

  @NonNull
  public final OKRelationView okRelation;

  @NonNull
  public final TextView titleLeft;

  private OkRelationBinding(@NonNull FrameLayout root, @NonNull TextView edit,
      @NonNull RecyclerView list, @NonNull FrameLayout listcontainer,
      @NonNull OKRelationView okRelation, @NonNull TextView titleLeft) {
    this.root = root;
    this.edit = edit;
    this.list = list;
    this.listcontainer = listcontainer;
    this.okRelation = okRelation;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OkRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_okrelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listcontainer;
      FrameLayout listcontainer = (FrameLayout) rootView.findViewById(id);
      if (listcontainer == null) {
        break missingId;
      }

      id = R.id.ok_relation;
      // The view is cast to the custom OKRelationView. If the view with this ID is of another
      // class, the cast throws ClassCastException rather than the missing-view error.
      OKRelationView okRelation = (OKRelationView) rootView.findViewById(id);
      if (okRelation == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = (TextView) rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level element must be a FrameLayout or this
      // throws ClassCastException.
      return new OkRelationBinding((FrameLayout) rootView, edit, list, listcontainer, okRelation,
          titleLeft);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
