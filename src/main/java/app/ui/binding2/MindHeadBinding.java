/*
 * Binds the view_mind_head layout, keeping a typed reference to each of its 24 required child
 * views under a LinearLayout root. The children are LinearLayouts, TextViews, ImageViews, a
 * SeekBar and a WebView. bind resolves them one by one in a fixed order, each lookup nested inside
 * the success of the one before, so the constructor runs only when every view exists. When a
 * lookup returns null, control drops out of the nesting to a single throw naming that id; both
 * inflate overloads end in bind, so every instance passes the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsalor.R;

public final class MindHeadBinding implements ViewBinding {
   /**
    * The layout root; bind casts the passed view to LinearLayout and getRoot returns it with that
    * type.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * Resolved from R.id.audio_group, the first id bind checks.
    */
   @NonNull
   public final LinearLayout audioGroup;

   @NonNull
   public final TextView audioTitle;

   @NonNull
   public final TextView curTime;

   @NonNull
   public final LinearLayout fileContainer;

   @NonNull
   public final ImageView goldIcon;

   @NonNull
   public final ImageView mindQr;

   @NonNull
   public final LinearLayout mindQrGroup;

   /**
    * Resolved from R.id.musciview; the id is spelled differently from the field.
    */
   @NonNull
   public final ImageView musicView;

   /**
    * Resolved from R.id.nei.
    */
   @NonNull
   public final ImageView neiImage;

   @NonNull
   public final TextView price;

   @NonNull
   public final ImageView recordButton;

   /**
    * Resolved from R.id.reward.
    */
   @NonNull
   public final ImageView rewardIcon;

   /**
    * Resolved from R.id.saveqr; shareQr likewise comes from R.id.shareqr.
    */
   @NonNull
   public final TextView saveQr;

   @NonNull
   public final SeekBar seekBar;

   @NonNull
   public final TextView shareQr;

   @NonNull
   public final LinearLayout subGroup;

   @NonNull
   public final ImageView templateMindTag;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView title2;

   @NonNull
   public final LinearLayout titleGroup;

   /**
    * Resolved from R.id.topview.
    */
   @NonNull
   public final ImageView topView;

   @NonNull
   public final TextView totalTime;

   /**
    * Held as the concrete WebView class, so a view of another class under R.id.webview makes the
    * cast in bind throw ClassCastException.
    */
   @NonNull
   public final WebView webView;

   /**
    * Resolved from R.id.yujue, the last id bind checks.
    */
   @NonNull
   public final ImageView yujueImage;

   private MindHeadBinding(
           @NonNull LinearLayout rootView,
           @NonNull LinearLayout audioGroup,
           @NonNull TextView audioTitle,
           @NonNull TextView curTime,
           @NonNull LinearLayout fileContainer,
           @NonNull ImageView goldIcon,
           @NonNull ImageView mindQr,
           @NonNull LinearLayout mindQrGroup,
           @NonNull ImageView musicView,
           @NonNull ImageView neiImage,
           @NonNull TextView price,
           @NonNull ImageView recordButton,
           @NonNull ImageView rewardIcon,
           @NonNull TextView saveQr,
           @NonNull SeekBar seekBar,
           @NonNull TextView shareQr,
           @NonNull LinearLayout subGroup,
           @NonNull ImageView templateMindTag,
           @NonNull TextView title,
           @NonNull TextView title2,
           @NonNull LinearLayout titleGroup,
           @NonNull ImageView topView,
           @NonNull TextView totalTime,
           @NonNull WebView webView,
      @NonNull ImageView yujueImage
   ) {
      this.rootView = rootView;
      this.audioGroup = audioGroup;
      this.audioTitle = audioTitle;
      this.curTime = curTime;
      this.fileContainer = fileContainer;
      this.goldIcon = goldIcon;
      this.mindQr = mindQr;
      this.mindQrGroup = mindQrGroup;
      this.musicView = musicView;
      this.neiImage = neiImage;
      this.price = price;
      this.recordButton = recordButton;
      this.rewardIcon = rewardIcon;
      this.saveQr = saveQr;
      this.seekBar = seekBar;
      this.shareQr = shareQr;
      this.subGroup = subGroup;
      this.templateMindTag = templateMindTag;
      this.title = title;
      this.title2 = title2;
      this.titleGroup = titleGroup;
      this.topView = topView;
      this.totalTime = totalTime;
      this.webView = webView;
      this.yujueImage = yujueImage;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MindHeadBinding bind(@NonNull View rootView) {
      // Lookups run in field order, and id is reassigned before each, so with several views absent
      // only the first in this order is reported; e.g. with both cur_time and price missing the
      // error names cur_time, because control never reaches price.
      int id = R.id.audio_group;
      LinearLayout audioGroup = (LinearLayout)rootView.findViewById(R.id.audio_group);
      if (audioGroup != null) {
         id = R.id.audio_title;
         TextView audioTitle = (TextView)rootView.findViewById(R.id.audio_title);
         if (audioTitle != null) {
            id = R.id.cur_time;
            TextView curTime = (TextView)rootView.findViewById(R.id.cur_time);
            if (curTime != null) {
               id = R.id.file_container;
               // The cast happens before the null check: a view of the wrong class here throws
               // ClassCastException at once rather than the NullPointerException at the end.
               LinearLayout fileContainer = (LinearLayout)rootView.findViewById(R.id.file_container);
               if (fileContainer != null) {
                  id = R.id.gold_icon;
                  ImageView goldIcon = (ImageView)rootView.findViewById(R.id.gold_icon);
                  if (goldIcon != null) {
                     id = R.id.mind_qr;
                     ImageView mindQr = (ImageView)rootView.findViewById(R.id.mind_qr);
                     if (mindQr != null) {
                        id = R.id.mind_qr_group;
                        LinearLayout mindQrGroup = (LinearLayout)rootView.findViewById(R.id.mind_qr_group);
                        if (mindQrGroup != null) {
                           id = R.id.musciview;
                           // The id must stay spelled musciview to match the layout resource, even
                           // though the field is musicView.
                           ImageView musicView = (ImageView)rootView.findViewById(R.id.musciview);
                           if (musicView != null) {
                              id = R.id.nei;
                              ImageView neiImage = (ImageView)rootView.findViewById(R.id.nei);
                              if (neiImage != null) {
                                 id = R.id.price;
                                 TextView price = (TextView)rootView.findViewById(R.id.price);
                                 if (price != null) {
                                    id = R.id.record_button;
                                    ImageView recordButton = (ImageView)rootView.findViewById(R.id.record_button);
                                    if (recordButton != null) {
                                       id = R.id.reward;
                                       ImageView rewardIcon = (ImageView)rootView.findViewById(R.id.reward);
                                       if (rewardIcon != null) {
                                          id = R.id.saveqr;
                                          TextView saveQr = (TextView)rootView.findViewById(R.id.saveqr);
                                          if (saveQr != null) {
                                             id = R.id.seekbar;
                                             // A SeekBar is expected here; any other class under
                                             // R.id.seekbar fails at the cast.
                                             SeekBar seekBar = (SeekBar)rootView.findViewById(R.id.seekbar);
                                             if (seekBar != null) {
                                                id = R.id.shareqr;
                                                TextView shareQr = (TextView)rootView.findViewById(R.id.shareqr);
                                                if (shareQr != null) {
                                                   id = R.id.sub_group;
                                                   LinearLayout subGroup = (LinearLayout)rootView.findViewById(R.id.sub_group);
                                                   if (subGroup != null) {
                                                      id = R.id.template_mind_tag;
                                                      ImageView templateMindTag = (ImageView)rootView.findViewById(R.id.template_mind_tag);
                                                      if (templateMindTag != null) {
                                                         id = R.id.title;
                                                         // title and title2 are separate ids, so a layout
                                                         // having only title fails at the next step with id
                                                         // equal to R.id.title2.
                                                         TextView title = (TextView)rootView.findViewById(R.id.title);
                                                         if (title != null) {
                                                            id = R.id.title2;
                                                            TextView title2 = (TextView)rootView.findViewById(R.id.title2);
                                                            if (title2 != null) {
                                                               id = R.id.title_group;
                                                               LinearLayout titleGroup = (LinearLayout)rootView.findViewById(R.id.title_group);
                                                               if (titleGroup != null) {
                                                                  id = R.id.topview;
                                                                  ImageView topView = (ImageView)rootView.findViewById(R.id.topview);
                                                                  if (topView != null) {
                                                                     id = R.id.total_time;
                                                                     TextView totalTime = (TextView)rootView.findViewById(R.id.total_time);
                                                                     if (totalTime != null) {
                                                                        id = R.id.webview;
                                                                        // Second to last check; only yujue remains after
                                                                        // this.
                                                                        WebView webView = (WebView)rootView.findViewById(R.id.webview);
                                                                        if (webView != null) {
                                                                           id = R.id.yujue;
                                                                           ImageView yujueImage = (ImageView)rootView.findViewById(R.id.yujue);
                                                                           if (yujueImage != null) {
                                                                              // Reached only after all 24 lookups succeed; the
                                                                              // root is cast to LinearLayout here, so a root of
                                                                              // another type fails even when every child is
                                                                              // present.
                                                                              return new MindHeadBinding(
                                                                                      (LinearLayout)rootView,
                                                         audioGroup,
                                                         audioTitle,
                                                         curTime,
                                                         fileContainer,
                                                         goldIcon,
                                                         mindQr,
                                                         mindQrGroup,
                                                         musicView,
                                                         neiImage,
                                                         price,
                                                         recordButton,
                                                         rewardIcon,
                                                         saveQr,
                                                         seekBar,
                                                         shareQr,
                                                         subGroup,
                                                         templateMindTag,
                                                         title,
                                                         title2,
                                                         titleGroup,
                                                         topView,
                                                         totalTime,
                                                         webView,
                                                         yujueImage
                                                                              );
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the last id assigned, the one whose lookup returned null, so the message
      // names a single missing view even if later ones are missing too.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static MindHeadBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MindHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // inflate with attachToRoot false returns the view_mind_head root itself, which bind needs;
      // parent only supplies layout parameters.
      View root = inflater.inflate(R.layout.view_mind_head, parent, false);
      if (attachToParent) {
         // The root is added to parent before bind runs, so if bind throws, the root stays
         // attached.
         parent.addView(root);
      }

      return bind(root);
   }
}
