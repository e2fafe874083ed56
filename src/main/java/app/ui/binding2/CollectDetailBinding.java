/*
 * Binds the activity_collecctdetail layout. inflate creates the view tree and passes it to bind,
 * which looks up the avatar image and the content, time and title text views by ID and stores them
 * in final fields. Every lookup must succeed, so a layout that lacks any of the four views fails
 * at bind time rather than later, when a field is first used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CollectDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull TextView time, @NonNull TextView title) {
    this.root = rootView;
    this.avatar = avatar;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent supply layout
    // parameters while this method decides whether to attach. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_collecctdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. Breaking out leaves id at that view's
    // ID, so the message below can name it.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CollectDetailBinding((LinearLayout) rootView, avatar, content, time, title);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing title view is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
