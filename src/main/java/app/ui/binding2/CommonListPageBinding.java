/*
 * Wraps the include_commindpage layout. Its LinearLayout root holds an LRecyclerView list, a
 * gongshi group with its title and content, the shisuan button, c1, c2 and time views, and three
 * plain text views. inflate creates the root without attaching it, adds it to the parent only on
 * request, and always finishes in bind. bind resolves the eleven children by id in the same order
 * as the fields, so the binding either holds every view or is never created.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;

public final class CommonListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView gongshiContent;

  @NonNull
  public final LinearLayout gongshiGroup;

  @NonNull
  public final TextView gongshiTitle;

  /**
   * The view under id list must be an LRecyclerView from the com.github.jdsjlzx library; a view of
   * any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final TextView shisuanButton;

  @NonNull
  public final TextView shisuanC1;

  @NonNull
  public final TextView shisuanC2;

  @NonNull
  public final TextView shisuanTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private CommonListPageBinding(@NonNull LinearLayout root, @NonNull TextView gongshiContent,
      @NonNull LinearLayout gongshiGroup, @NonNull TextView gongshiTitle,
      @NonNull LRecyclerView list, @NonNull TextView shisuanButton, @NonNull TextView shisuanC1,
      @NonNull TextView shisuanC2, @NonNull TextView shisuanTime, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.root = root;
    this.gongshiContent = gongshiContent;
    this.gongshiGroup = gongshiGroup;
    this.gongshiTitle = gongshiTitle;
    this.list = list;
    this.shisuanButton = shisuanButton;
    this.shisuanC1 = shisuanC1;
    this.shisuanC2 = shisuanC2;
    this.shisuanTime = shisuanTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // params from it while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.include_commindpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. Because id is
    // reassigned before each lookup, it always names the view that failed. For example, if only
    // shisuan_c2 were absent, six lookups succeed, id is R.id.shisuan_c2 at the break, and the
    // exception message names that resource.
    missingId: {
      id = R.id.gongshi_content;
      TextView gongshiContent = rootView.findViewById(id);
      if (gongshiContent == null) {
        break missingId;
      }

      id = R.id.gongshi_group;
      LinearLayout gongshiGroup = rootView.findViewById(id);
      if (gongshiGroup == null) {
        break missingId;
      }

      id = R.id.gongshi_title;
      TextView gongshiTitle = rootView.findViewById(id);
      if (gongshiTitle == null) {
        break missingId;
      }

      id = R.id.list;
      LRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shisuan_button;
      TextView shisuanButton = rootView.findViewById(id);
      if (shisuanButton == null) {
        break missingId;
      }

      id = R.id.shisuan_c1;
      TextView shisuanC1 = rootView.findViewById(id);
      if (shisuanC1 == null) {
        break missingId;
      }

      id = R.id.shisuan_c2;
      TextView shisuanC2 = rootView.findViewById(id);
      if (shisuanC2 == null) {
        break missingId;
      }

      id = R.id.shisuan_time;
      TextView shisuanTime = rootView.findViewById(id);
      if (shisuanTime == null) {
        break missingId;
      }

      // The layout ids t1, t2 and t3 map to the fields text1, text2 and text3.
      id = R.id.t1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CommonListPageBinding((LinearLayout) rootView, gongshiContent, gongshiGroup,
          gongshiTitle, list, shisuanButton, shisuanC1, shisuanC2, shisuanTime, text1, text2, text3);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
