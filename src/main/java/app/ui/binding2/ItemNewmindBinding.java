/*
 * Binds the item_newmind layout to one holder object with a final field for each required child
 * view, including a nested binding for an included user section. The inflate overloads create the
 * tree and then call bind, and bind can also be called directly on an existing tree. bind looks up
 * each id in a fixed order, leaves the labeled block at the first missing view, and throws with
 * that view's resource name. When every lookup succeeds, it passes the views to the private
 * constructor in the same order the fields are declared.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNewmindBinding implements ViewBinding {
  /**
   * The inflated tree itself, returned by getRoot. bind casts rootView to LinearLayout after all
   * lookups succeed, so a different outer element in the layout surfaces as a ClassCastException
   * only at that point.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountGroup;

  /**
   * 声音模块
   */
  @NonNull
  public final LinearLayout audioGroup;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final ImageView goldIcon;

  /**
   * This holds a binding object rather than a view. It is built by handing the view found under
   * include_user to IncludeUserBinding.bind, so this class never touches that section's children
   * itself.
   */
  @NonNull
  public final IncludeUserBinding includeUser;

  @NonNull
  public final LinearLayout likeGroup;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeText;

  /**
   * Filled from the view whose id is musciview. The field name and the id spelling differ, so
   * searching the layout for musicView finds nothing.
   */
  @NonNull
  public final ImageView musicView;

  @NonNull
  public final ImageView nei;

  /**
   * Filled from the id nophotos, which differs in case from this field name.
   */
  @NonNull
  public final ImageView noPhotos;

  @NonNull
  public final TextView over;

  /**
   * bind only looks this list up. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final LinearLayout reportGroup;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final TextView see;

  /**
   * Filled from the id seekbar. bind attaches no listener and sets no range, so the bar keeps
   * whatever the layout defines until other code changes it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout shareGroup;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView sub;

  @NonNull
  public final LinearLayout subGroup;

  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final ImageView templateMindTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout titleGroup;

  /**
   * Filled from the id topview.
   */
  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView yujue;

  /**
   * The arguments are positional and many share a type, so two TextViews or ImageViews passed in
   * swapped order would still compile. The call in bind must list them in exactly this order, or
   * fields would point at the wrong views.
   */
  private ItemNewmindBinding(@NonNull LinearLayout root, @NonNull TextView amount,
      @NonNull LinearLayout amountGroup, @NonNull LinearLayout audioGroup,
      @NonNull TextView audioTitle, @NonNull TextView content, @NonNull TextView createTime,
      @NonNull TextView curTime, @NonNull ImageView goldIcon, @NonNull IncludeUserBinding includeUser,
      @NonNull LinearLayout likeGroup, @NonNull ImageView likeIcon, @NonNull TextView likeText,
      @NonNull ImageView musicView, @NonNull ImageView nei, @NonNull ImageView noPhotos,
      @NonNull TextView over, @NonNull RecyclerView photos, @NonNull TextView price,
      @NonNull ImageView recordButton, @NonNull LinearLayout reportGroup,
      @NonNull ImageView reportIcon, @NonNull TextView reportText, @NonNull ImageView reward,
      @NonNull TextView see, @NonNull SeekBar seekBar, @NonNull LinearLayout shareGroup,
      @NonNull ImageView shareIcon, @NonNull TextView shareText, @NonNull TextView sub,
      @NonNull LinearLayout subGroup, @NonNull LinearLayout tagGroup,
      @NonNull ImageView templateMindTag, @NonNull TextView title, @NonNull TextView title2,
      @NonNull LinearLayout titleGroup, @NonNull ImageView topView, @NonNull TextView totalTime,
      @NonNull ImageView yujue) {
    this.root = root;
    this.amount = amount;
    this.amountGroup = amountGroup;
    this.audioGroup = audioGroup;
    this.audioTitle = audioTitle;
    this.content = content;
    this.createTime = createTime;
    this.curTime = curTime;
    this.goldIcon = goldIcon;
    this.includeUser = includeUser;
    this.likeGroup = likeGroup;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.musicView = musicView;
    this.nei = nei;
    this.noPhotos = noPhotos;
    this.over = over;
    this.photos = photos;
    this.price = price;
    this.recordButton = recordButton;
    this.reportGroup = reportGroup;
    this.reportIcon = reportIcon;
    this.reportText = reportText;
    this.reward = reward;
    this.see = see;
    this.seekBar = seekBar;
    this.shareGroup = shareGroup;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sub = sub;
    this.subGroup = subGroup;
    this.tagGroup = tagGroup;
    this.templateMindTag = templateMindTag;
    this.title = title;
    this.title2 = title2;
    this.titleGroup = titleGroup;
    this.topView = topView;
    this.totalTime = totalTime;
    this.yujue = yujue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewmindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_newmind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewmindBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break happens it still holds the id that
    // failed. For example, if like_icon is absent, id equals R.id.like_icon and none of the
    // lookups after it run.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_group;
      LinearLayout amountGroup = rootView.findViewById(id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.audio_group;
      LinearLayout audioGroup = rootView.findViewById(id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.cur_time;
      TextView curTime = rootView.findViewById(id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      // The included section is first found as a plain View so its presence can be checked like
      // any other id, and only then is it passed to IncludeUserBinding.bind.
      id = R.id.include_user;
      View includeUser = rootView.findViewById(id);
      if (includeUser == null) {
        break missingId;
      }
      // This call sits inside the labeled block, but the block only checks for null. Any exception
      // thrown by IncludeUserBinding.bind goes straight to the caller instead of producing the
      // missing-id message below.
      IncludeUserBinding binding_includeUser = IncludeUserBinding.bind(includeUser);

      id = R.id.like_group;
      LinearLayout likeGroup = rootView.findViewById(id);
      if (likeGroup == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      // The local variable is named after the id, musciview, and is stored in the musicView field
      // by the constructor call at the end.
      id = R.id.musciview;
      ImageView musicview = rootView.findViewById(id);
      if (musicview == null) {
        break missingId;
      }

      id = R.id.nei;
      ImageView nei = rootView.findViewById(id);
      if (nei == null) {
        break missingId;
      }

      id = R.id.nophotos;
      ImageView nophotos = rootView.findViewById(id);
      if (nophotos == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = rootView.findViewById(id);
      if (over == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.report_group;
      LinearLayout reportGroup = rootView.findViewById(id);
      if (reportGroup == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.see;
      TextView see = rootView.findViewById(id);
      if (see == null) {
        break missingId;
      }

      // The local seekbar becomes the seekBar field. Only the case differs between the two names.
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.share_group;
      LinearLayout shareGroup = rootView.findViewById(id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.sub_group;
      LinearLayout subGroup = rootView.findViewById(id);
      if (subGroup == null) {
        break missingId;
      }

      id = R.id.tag_group;
      LinearLayout tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.template_mind_tag;
      ImageView templateMindTag = rootView.findViewById(id);
      if (templateMindTag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      // The local topview becomes the topView field.
      id = R.id.topview;
      ImageView topview = rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.yujue;
      ImageView yujue = rootView.findViewById(id);
      if (yujue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. binding_includeUser is passed where
      // includeUser is expected, and the lowercase locals musicview, nophotos, seekbar and topview
      // fill their camel-case fields.
      return new ItemNewmindBinding((LinearLayout) rootView, amount, amountGroup, audioGroup,
          audioTitle, content, createTime, curTime, goldIcon, binding_includeUser, likeGroup,
          likeIcon, likeText, musicview, nei, nophotos, over, photos, price, recordButton,
          reportGroup, reportIcon, reportText, reward, see, seekbar, shareGroup, shareIcon,
          shareText, sub, subGroup, tagGroup, templateMindTag, title, title2, titleGroup, topview,
          totalTime, yujue);
    }
    // The id that caused the break is converted to its resource name here, so the exception text
    // names the missing entry. For example, a missing total_time view would produce a message
    // ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
