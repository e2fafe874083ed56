/*
 * Wraps the av-chat activity layout, a FrameLayout root that holds three sub-layouts. Each
 * sub-layout is found by id and wrapped in its own binding class by calling that class's bind on
 * the found container. The root is exposed twice, through getRoot and through rootFrame, and any
 * exception from a nested bind passes out of this bind unchanged.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AvchatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a nested binding rather than a view; its getRoot is the container found under
   * avchat_audio_layout.
   */
  @NonNull
  public final AvchatAudioBinding avchatAudioLayout;

  @NonNull
  public final AvchatSurfaceBinding avchatSurfaceLayout;

  @NonNull
  public final AvchatVideoLayoutBinding avchatVideoLayout;

  @NonNull
  public final FrameLayout rootFrame;

  private AvchatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AvchatAudioBinding avchatAudioLayout,
      @NonNull AvchatSurfaceBinding avchatSurfaceLayout,
      @NonNull AvchatVideoLayoutBinding avchatVideoLayout, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.avchatAudioLayout = avchatAudioLayout;
    this.avchatSurfaceLayout = avchatSurfaceLayout;
    this.avchatVideoLayout = avchatVideoLayout;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; the view is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.avchat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each container is checked and then bound before the next lookup. A problem inside the audio
    // sub-layout therefore throws before the surface and video containers are even looked up.
    missingId: {
      id = R.id.avchat_audio_layout;
      View avchatAudioLayout = rootView.findViewById(id);
      if (avchatAudioLayout == null) {
        break missingId;
      }
      // The nested bind searches only within this container and runs its own required-view checks;
      // its exceptions are not caught here.
      AvchatAudioBinding binding_avchatAudioLayout = AvchatAudioBinding.bind(avchatAudioLayout);

      id = R.id.avchat_surface_layout;
      View avchatSurfaceLayout = rootView.findViewById(id);
      if (avchatSurfaceLayout == null) {
        break missingId;
      }
      AvchatSurfaceBinding binding_avchatSurfaceLayout = AvchatSurfaceBinding.bind(avchatSurfaceLayout);

      id = R.id.avchat_video_layout;
      View avchatVideoLayout = rootView.findViewById(id);
      if (avchatVideoLayout == null) {
        break missingId;
      }
      AvchatVideoLayoutBinding binding_avchatVideoLayout = AvchatVideoLayoutBinding.bind(avchatVideoLayout);

      // rootFrame is the root itself and not a child lookup, so it needs no null check, and
      // rootFrame and getRoot return the same object.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new AvchatActivityBinding((FrameLayout) rootView, binding_avchatAudioLayout,
          binding_avchatSurfaceLayout, binding_avchatVideoLayout, rootFrame);
    }
    // Reached only through the three breaks above, with id holding the container that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
