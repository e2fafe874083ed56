/*
 * Binds the team_announcement_vp_item layout, whose root here is a RelativeLayout, unlike the
 * LinearLayout roots of the other bindings in this package. It exposes the TextViews under
 * announce_content and announce_title. bind resolves content before title, so a layout lacking
 * both reports announce_content.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class TeamAnnouncementItemBinding implements ViewBinding {
   /**
    * Typed RelativeLayout; bind casts the passed root to that class.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView announceContent;

   @NonNull
   public final TextView announceTitle;

   private TeamAnnouncementItemBinding(
           @NonNull RelativeLayout rootView,
           @NonNull TextView announceContent,
      @NonNull TextView announceTitle
   ) {
      this.rootView = rootView;
      this.announceContent = announceContent;
      this.announceTitle = announceTitle;
   }

   /**
    * Overrides ViewBinding's View-returning method with the narrower RelativeLayout type, so
    * callers can use RelativeLayout members without casting.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TeamAnnouncementItemBinding bind(@NonNull View rootView) {
      int id = R.id.announce_content;
      TextView announceContent = (TextView)rootView.findViewById(R.id.announce_content);
      if (announceContent != null) {
         // Checked only after announce_content was found.
         id = R.id.announce_title;
         TextView announceTitle = (TextView)rootView.findViewById(R.id.announce_title);
         if (announceTitle != null) {
            // The root cast happens only once both children are found; a non-RelativeLayout root
            // with both children still throws here.
            return new TeamAnnouncementItemBinding((RelativeLayout)rootView, announceContent, announceTitle);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static TeamAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TeamAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so bind receives the RelativeLayout root, not parent.
      View root = inflater.inflate(R.layout.team_announcement_vp_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
