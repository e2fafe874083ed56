/*
 * Binds the back, chat and voice image views and the ViewPager of activity_game, held under a
 * FrameLayout root. Both inflate paths go through bind, which looks the four views up in that
 * order and throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torsalor.R;

public final class GameBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView voice;

  private GameBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView chat, @NonNull ViewPager viewPager,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.back = back;
    this.chat = chat;
    this.viewPager = viewPager;
    this.voice = voice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself; a non-null parent only supplies its
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: a root holding back and chat but no view_pager breaks out with id set to
    // R.id.view_pager, and voice is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // The cast requires the root of the given view tree to be a FrameLayout.
      return new GameBinding((FrameLayout) rootView, back, chat, viewPager, voice);
    }
    // Reports the id left in id by the failed lookup, in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
