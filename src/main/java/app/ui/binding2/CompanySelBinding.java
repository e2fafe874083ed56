/*
 * Inflates or wraps the layout include_company_sel and keeps ten required child views, including a
 * list, a grid inside a horizontal scroll view and a LetterIndexView, in final typed fields.
 * Callers go through either inflate overload, which passes the inflated root to bind, or call bind
 * on a tree they already hold. bind resolves each id in a fixed order, stopping at the first id it
 * cannot find and throwing a NullPointerException that names it. Only after all ten are found does
 * it cast the root to FrameLayout and build the immutable holder that getRoot exposes.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CompanySelBinding implements ViewBinding {
  /**
   * Root of the bound tree, which must be a FrameLayout; rlRoot below is a separate RelativeLayout
   * found by id, not this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView contactList;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final GridView contactSelectAreaGrid;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RelativeLayout rlCtrl;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  /**
   * Private: instances come only from bind, after every one of the ten lookups returned a view.
   */
  private CompanySelBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
      @NonNull ListView contactList, @NonNull HorizontalScrollView contactSelectArea,
      @NonNull GridView contactSelectAreaGrid, @NonNull RelativeLayout contactsLayout,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RelativeLayout rlCtrl, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contactList = contactList;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.contactsLayout = contactsLayout;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlCtrl = rlCtrl;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (false) and attaches by hand afterwards, so attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_company_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySelBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Lookups run in the order below and stop at the first failure, so only the earliest missing
    // id is reported. For example, if contact_list_view is absent, btnSelect is found, the break
    // happens with id equal to R.id.contact_list_view, and the other eight ids are never checked.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // The id is contact_list_view but the field is named contactList.
      id = R.id.contact_list_view;
      ListView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_select_area;
      HorizontalScrollView contactSelectArea = rootView.findViewById(id);
      if (contactSelectArea == null) {
        break missingId;
      }

      id = R.id.contact_select_area_grid;
      // A view with this id that is not a GridView fails with ClassCastException on assignment,
      // not with the missing-view error.
      GridView contactSelectAreaGrid = rootView.findViewById(id);
      if (contactSelectAreaGrid == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      RelativeLayout contactsLayout = rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      // LetterIndexView is a custom view class; the lookup only checks that a view of that class
      // exists under liv_index.
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.rlCtrl;
      RelativeLayout rlCtrl = rootView.findViewById(id);
      if (rlCtrl == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      // rlRoot is found by id under the root, so it must be a descendant or the root itself with
      // that id.
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new CompanySelBinding((FrameLayout) rootView, btnSelect, contactList,
          contactSelectArea, contactSelectAreaGrid, contactsLayout, imgHitLetter, livIndex, rlCtrl,
          rlRoot, tvHitLetter);
    }
    // Resolves the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
