/*
 * Binds the views of the activity_addevent layout to typed fields, so callers reach each one
 * without doing their own lookups. Both inflate methods build the view tree and then pass it to
 * bind; a caller that already has the tree can call bind directly. bind looks up twenty child
 * views by id in a fixed order and constructs the binding only if every one is found. The first
 * missing id stops the search and is reported by resource name in a NullPointerException. The root
 * view must be a LinearLayout, because bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AddEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText maxNumEdit;

  @NonNull
  public final EditText mindEdit;

  @NonNull
  public final TextView regEndTimeText;

  @NonNull
  public final EditText speakerEdit;

  @NonNull
  public final EditText speakerIntroEdit;

  @NonNull
  public final EditText speakerTitleEdit;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView zuzhiText;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final LinearLayout mindImgGroup;

  @NonNull
  public final ImageView selImage;

  /**
   * Private, so bind is the only way to build an instance. bind passes only views it has already
   * checked for null, so every public field is non-null.
   */
  private AddEventBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull TextView endTimeText, @NonNull TextView groupText,
      @NonNull EditText introEdit, @NonNull EditText maxNumEdit,
      @NonNull EditText mindEdit, @NonNull TextView regEndTimeText,
      @NonNull EditText speakerEdit, @NonNull EditText speakerIntroEdit,
      @NonNull EditText speakerTitleEdit, @NonNull TextView startTimeText,
      @NonNull EditText titleEdit, @NonNull TextView typeText,
      @NonNull TextView type2Text, @NonNull TextView zuzhiText,
      @NonNull RecyclerView gridList, @NonNull ImageView imageView,
      @NonNull FrameLayout imageGroup, @NonNull LinearLayout mindImgGroup,
      @NonNull ImageView selImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.endTimeText = endTimeText;
    this.groupText = groupText;
    this.introEdit = introEdit;
    this.maxNumEdit = maxNumEdit;
    this.mindEdit = mindEdit;
    this.regEndTimeText = regEndTimeText;
    this.speakerEdit = speakerEdit;
    this.speakerIntroEdit = speakerIntroEdit;
    this.speakerTitleEdit = speakerTitleEdit;
    this.startTimeText = startTimeText;
    this.titleEdit = titleEdit;
    this.typeText = typeText;
    this.type2Text = type2Text;
    this.zuzhiText = zuzhiText;
    this.gridList = gridList;
    this.imageView = imageView;
    this.imageGroup = imageGroup;
    this.mindImgGroup = mindImgGroup;
    this.selImage = selImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params from the root's attributes.
    // Attach is kept false so that inflate returns the new root rather than the parent, and that
    // root is what gets bound.
    View root = inflater.inflate(R.layout.activity_addevent, parent, false);
    // In this branch parent is dereferenced, so a caller that passes true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, and the error message below
    // relies on that.
    int id;
    // Any null lookup breaks out of this labeled block and falls through to the throw. Only a run
    // in which every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups stop at the first miss, so only one id is reported. If both event_end_time and
      // grid were absent, only event_end_time would be named.
      id = R.id.add;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.event_end_time;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.event_group;
      TextView groupText = rootView.findViewById(id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.event_intro;
      EditText introEdit = rootView.findViewById(id);
      if (introEdit == null) {
        break missingId;
      }

      id = R.id.event_max_num;
      EditText maxNumEdit = rootView.findViewById(id);
      if (maxNumEdit == null) {
        break missingId;
      }

      id = R.id.event_mind;
      EditText mindEdit = rootView.findViewById(id);
      if (mindEdit == null) {
        break missingId;
      }

      id = R.id.event_reg_end_time;
      TextView regEndTimeText = rootView.findViewById(id);
      if (regEndTimeText == null) {
        break missingId;
      }

      id = R.id.event_speaker;
      EditText speakerEdit = rootView.findViewById(id);
      if (speakerEdit == null) {
        break missingId;
      }

      id = R.id.event_speaker_intro;
      EditText speakerIntroEdit = rootView.findViewById(id);
      if (speakerIntroEdit == null) {
        break missingId;
      }

      id = R.id.event_speaker_title;
      EditText speakerTitleEdit = rootView.findViewById(id);
      if (speakerTitleEdit == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.event_title;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.event_type2;
      TextView type2Text = rootView.findViewById(id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.event_zuzhi;
      TextView zuzhiText = rootView.findViewById(id);
      if (zuzhiText == null) {
        break missingId;
      }

      id = R.id.grid;
      RecyclerView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.mind_img_group;
      LinearLayout mindImgGroup = rootView.findViewById(id);
      if (mindImgGroup == null) {
        break missingId;
      }

      id = R.id.sel_image;
      ImageView selImage = rootView.findViewById(id);
      if (selImage == null) {
        break missingId;
      }

      // If the root is some other kind of view, this cast throws ClassCastException, even after
      // all twenty children were found.
      return new AddEventBinding((LinearLayout) rootView, addButton, endTimeText, groupText,
          introEdit, maxNumEdit, mindEdit, regEndTimeText, speakerEdit, speakerIntroEdit,
          speakerTitleEdit, startTimeText, titleEdit, typeText, type2Text, zuzhiText, gridList,
          imageView, imageGroup, mindImgGroup, selImage);
    }
    // getResourceName returns the package:type/entry form of the missing id, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
