/*
 * Binds team_announce_head_view, a RelativeLayout root with a close ImageButton and an
 * announcement body TextView. It follows the same path as the other bindings: inflate creates the
 * view, and bind resolves both children or throws for the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class TeamAnnounceHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;
  
  /**
   * Resolved from the setting_tip_close_btn ID; the field name differs from the layout ID, so
   * searching by one name does not find the other.
   */
  @NonNull
  public final ImageButton closeButton;
  
  @NonNull
  public final TextView teamAnnounceBodyLabel;
  
  private TeamAnnounceHeadViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView teamAnnounceBodyLabel) {
    this.root = rootView;
    this.closeButton = closeButton;
    this.teamAnnounceBodyLabel = teamAnnounceBodyLabel;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }
  
  @NonNull
  public static TeamAnnounceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static TeamAnnounceHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params; attaching afterwards keeps rootView as the
    // RelativeLayout that bind casts.
    View rootView = inflater.inflate(R.layout.team_announce_head_view, root, false);
    if (attachToRoot)
      root.addView(rootView); 
    return bind(rootView);
  }
  
  @NonNull
  public static TeamAnnounceHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first, so if both views are missing the exception names
    // setting_tip_close_btn.
    ImageButton closeButton = rootView.findViewById(R.id.setting_tip_close_btn);
    if (closeButton == null) {
      id = R.id.setting_tip_close_btn;
    } else {
      TextView teamAnnounceBodyLabel = rootView.findViewById(R.id.team_announce_body_label);
      if (teamAnnounceBodyLabel == null) {
        id = R.id.team_announce_body_label;
      } else {
        // The cast requires a RelativeLayout root and runs only after both children were found.
        return new TeamAnnounceHeadViewBinding((RelativeLayout)rootView, closeButton, teamAnnounceBodyLabel);
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
