/*
 * Inflates or wraps the layout nim_advanced_team_join_activity and holds its eight required child
 * views in final typed fields, so callers skip their own lookups. Both inflate overloads end in
 * bind, and callers that already hold the view tree can call bind directly. bind looks up each id
 * in a fixed order and casts the root to RelativeLayout before the private constructor stores
 * everything. The first id it cannot find ends the call with a NullPointerException that names
 * that id, so a returned instance always has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdvancedTeamJoinBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot returns it so callers can hand
   * it to setContentView or a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyJoin;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamType;

  @NonNull
  public final LinearLayout teamWrap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded.
   */
  private AdvancedTeamJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyJoin, @NonNull TextView memberCount,
      @NonNull HeadImageView teamHeadImage, @NonNull TextView teamName, @NonNull TextView teamType,
      @NonNull LinearLayout teamWrap, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyJoin = applyJoin;
    this.memberCount = memberCount;
    this.teamHeadImage = teamHeadImage;
    this.teamName = teamName;
    this.teamType = teamType;
    this.teamWrap = teamWrap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedTeamJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: passing a null parent means no layout params from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false), then attaches by hand below, so the same inflated root is
    // what bind receives whatever attachToParent is.
    View root = inflater.inflate(R.layout.nim_advanced_team_join_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedTeamJoinBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found. For example, if app_bar_layout is found but apply_join is not, id is
    // R.id.apply_join at the break and the remaining six ids are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants; a match of the wrong class fails here
      // with ClassCastException, not the missing-view error.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_join;
      Button applyJoin = rootView.findViewById(id);
      if (applyJoin == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = rootView.findViewById(id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_type;
      TextView teamType = rootView.findViewById(id);
      if (teamType == null) {
        break missingId;
      }

      id = R.id.team_wrap;
      LinearLayout teamWrap = rootView.findViewById(id);
      if (teamWrap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new AdvancedTeamJoinBinding((RelativeLayout) rootView, appBarLayout, applyJoin,
          memberCount, teamHeadImage, teamName, teamType, teamWrap, toolbar);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
