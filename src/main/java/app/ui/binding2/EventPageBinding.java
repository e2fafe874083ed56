/*
 * Wraps the view_event_page layout, whose root is a FrameLayout, and exposes fifteen child views
 * as public final fields: TextViews, LinearLayouts, two GridViews and an LRecyclerView list. The
 * two inflate overloads create the view tree and then defer to bind. bind resolves every child by
 * ID in a fixed order and builds the binding only when all fifteen are found. The first missing ID
 * ends the lookups and produces a NullPointerException that carries that ID's resource name.
 * Callers get a binding whose fields are all non-null, or no binding at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class EventPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aall;

  @NonNull
  public final TextView data;

  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final LinearLayout myStatusGroup;

  @NonNull
  public final TextView pall;

  @NonNull
  public final LinearLayout paper;

  @NonNull
  public final TextView paperT1;

  @NonNull
  public final TextView paperT2;

  @NonNull
  public final TextView pub;

  @NonNull
  public final TextView rep;

  @NonNull
  public final GridView searchAstatusGroup;

  @NonNull
  public final TextView searchConfirm;

  @NonNull
  public final LinearLayout searchPage;

  @NonNull
  public final LinearLayout searchPageSub1;

  @NonNull
  public final GridView searchPstatusGroup;

  /**
   * The constructor is private and is called only from bind after every lookup has passed, so no
   * field of a constructed binding is ever null.
   */
  private EventPageBinding(@NonNull FrameLayout rootView, @NonNull TextView aall,
      @NonNull TextView data, @NonNull LRecyclerView list, @NonNull LinearLayout myStatusGroup,
      @NonNull TextView pall, @NonNull LinearLayout paper, @NonNull TextView paperT1,
      @NonNull TextView paperT2, @NonNull TextView pub, @NonNull TextView rep,
      @NonNull GridView searchAstatusGroup, @NonNull TextView searchConfirm,
      @NonNull LinearLayout searchPage, @NonNull LinearLayout searchPageSub1,
      @NonNull GridView searchPstatusGroup) {
    this.rootView = rootView;
    this.aall = aall;
    this.data = data;
    this.list = list;
    this.myStatusGroup = myStatusGroup;
    this.pall = pall;
    this.paper = paper;
    this.paperT1 = paperT1;
    this.paperT2 = paperT2;
    this.pub = pub;
    this.rep = rep;
    this.searchAstatusGroup = searchAstatusGroup;
    this.searchConfirm = searchConfirm;
    this.searchPage = searchPage;
    this.searchPageSub1 = searchPageSub1;
    this.searchPstatusGroup = searchPstatusGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; this is the view to hand to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static EventPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent still supplies
    // layout params, and the add is done by hand so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_event_page, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this exact order and stop at the first failure, so only one missing view
    // is reported per call even if several are absent.
    missingId: {
      id = R.id.aall;
      TextView aall = rootView.findViewById(id);
      if (aall == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.list;
      // findViewById infers the target type from the assignment; a view with this ID of any class
      // other than LRecyclerView causes a ClassCastException here instead of a null result.
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_status_group;
      LinearLayout myStatusGroup = rootView.findViewById(id);
      if (myStatusGroup == null) {
        break missingId;
      }

      id = R.id.pall;
      TextView pall = rootView.findViewById(id);
      if (pall == null) {
        break missingId;
      }

      id = R.id.paper;
      LinearLayout paper = rootView.findViewById(id);
      if (paper == null) {
        break missingId;
      }

      id = R.id.paper_t1;
      TextView paperT1 = rootView.findViewById(id);
      if (paperT1 == null) {
        break missingId;
      }

      id = R.id.paper_t2;
      TextView paperT2 = rootView.findViewById(id);
      if (paperT2 == null) {
        break missingId;
      }

      id = R.id.pub;
      TextView pub = rootView.findViewById(id);
      if (pub == null) {
        break missingId;
      }

      id = R.id.rep;
      TextView rep = rootView.findViewById(id);
      if (rep == null) {
        break missingId;
      }

      // Both status groups are looked up as GridViews; the same ClassCastException rule applies if
      // the layout uses another widget class for either ID.
      id = R.id.search_astatus_group;
      GridView searchAstatusGroup = rootView.findViewById(id);
      if (searchAstatusGroup == null) {
        break missingId;
      }

      id = R.id.search_confirm;
      TextView searchConfirm = rootView.findViewById(id);
      if (searchConfirm == null) {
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

      id = R.id.search_pstatus_group;
      GridView searchPstatusGroup = rootView.findViewById(id);
      if (searchPstatusGroup == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means bind accepts only views whose top element is a
      // FrameLayout.
      return new EventPageBinding((FrameLayout) rootView, aall, data, list, myStatusGroup, pall,
          paper, paperT1, paperT2, pub, rep, searchAstatusGroup, searchConfirm, searchPage,
          searchPageSub1, searchPstatusGroup);
    }
    // id still holds the ID whose lookup returned null, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
