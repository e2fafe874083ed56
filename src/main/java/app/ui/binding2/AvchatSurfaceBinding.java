/*
 * Binds the views of avchat_surface_layout: a capture SurfaceView, large and small preview
 * containers, a cover image and its frame, and an included notification layout wrapped in its own
 * PeerCloseCameraBinding. inflate and bind both end in bind, which requires all six ids and throws
 * naming the first one it cannot find. The root is held as a FrameLayout and returned unchanged by
 * getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class AvchatSurfaceBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final LinearLayout largeSizePreview;

  /**
   * A nested binding for the included layout found under R.id.notificationLayout; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final PeerCloseCameraBinding notificationLayout;

  @NonNull
  public final LinearLayout smallSizePreview;

  @NonNull
  public final ImageView smallSizePreviewCoverImg;

  @NonNull
  public final FrameLayout smallSizePreviewLayout;

  private AvchatSurfaceBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView capturePreview, @NonNull LinearLayout largeSizePreview,
      @NonNull PeerCloseCameraBinding notificationLayout,
      @NonNull LinearLayout smallSizePreview,
      @NonNull ImageView smallSizePreviewCoverImg,
      @NonNull FrameLayout smallSizePreviewLayout) {
    this.rootView = rootView;
    this.capturePreview = capturePreview;
    this.largeSizePreview = largeSizePreview;
    this.notificationLayout = notificationLayout;
    this.smallSizePreview = smallSizePreview;
    this.smallSizePreviewCoverImg = smallSizePreviewCoverImg;
    this.smallSizePreviewLayout = smallSizePreviewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still uses a non-null parent to shape the root's layout params and
    // returns the inflated view itself; attaching waits for the next line.
    View root = inflater.inflate(R.layout.avchat_surface_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatSurfaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.large_size_preview;
      LinearLayout largeSizePreview = rootView.findViewById(id);
      if (largeSizePreview == null) {
        break missingId;
      }

      // Fetched as a plain View and checked for null before PeerCloseCameraBinding.bind runs, so
      // an absent include is reported under notificationLayout.
      id = R.id.notificationLayout;
      View notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view is missing and this bind then throws.
      PeerCloseCameraBinding binding_notificationLayout = PeerCloseCameraBinding.bind(notificationLayout);

      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = rootView.findViewById(id);
      if (smallSizePreview == null) {
        break missingId;
      }

      id = R.id.smallSizePreviewCoverImg;
      ImageView smallSizePreviewCoverImg = rootView.findViewById(id);
      if (smallSizePreviewCoverImg == null) {
        break missingId;
      }

      id = R.id.small_size_preview_layout;
      FrameLayout smallSizePreviewLayout = rootView.findViewById(id);
      if (smallSizePreviewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AvchatSurfaceBinding((FrameLayout) rootView, capturePreview, largeSizePreview,
          binding_notificationLayout, smallSizePreview, smallSizePreviewCoverImg,
          smallSizePreviewLayout);
    }
    // For example, if only small_size_preview_layout is absent, the five earlier lookups succeed
    // and the message names small_size_preview_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
