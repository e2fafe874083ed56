/*
 * Binds the setting_item_base layout, a RelativeLayout, to a holder that exposes ten child views:
 * labels, a head image, a divider view, an indicator icon, a toggle switch and an icon. The
 * inflate overloads create the tree and then call bind, and bind can be called on a tree that
 * already exists. bind looks up every id in order, leaves the labeled block at the first null, and
 * throws with that id's resource name. Because every field is required, a layout variant that
 * leaves out any one of these views cannot be bound by this class.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.torsalor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SettingItemBaseBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout. bind casts to that type, so the
   * layout's outer element must match it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView headDetailLabel;

  /**
   * Typed as the library's HeadImageView, so the view under head_image must be that class or a
   * subclass. Otherwise the typed assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final TextView headTitleLabel;

  /**
   * Declared as a plain View, so any view class placed under the id line is accepted. Only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView settingItemIndicator;

  /**
   * Typed as the library's SwitchButton rather than a platform switch. bind attaches no listener,
   * so its state changes are handled only by code that reads this field.
   */
  @NonNull
  public final SwitchButton settingItemToggle;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Ten child views and the root are passed positionally, and five of them are TextViews. Swapping
   * two TextView arguments would compile and silently mix up the labels, so the call in bind must
   * follow this exact order.
   */
  private SettingItemBaseBinding(@NonNull RelativeLayout root, @NonNull TextView detailLabel,
      @NonNull TextView headDetailLabel, @NonNull HeadImageView headImage,
      @NonNull TextView headTitleLabel, @NonNull View line,
      @NonNull ImageView settingItemIndicator, @NonNull SwitchButton settingItemToggle,
      @NonNull ImageView settingsItemIcon, @NonNull TextView tipLabel,
      @NonNull TextView titleLabel) {
    this.root = root;
    this.detailLabel = detailLabel;
    this.headDetailLabel = headDetailLabel;
    this.headImage = headImage;
    this.headTitleLabel = headTitleLabel;
    this.line = line;
    this.settingItemIndicator = settingItemIndicator;
    this.settingItemToggle = settingItemToggle;
    this.settingsItemIcon = settingsItemIcon;
    this.tipLabel = tipLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.setting_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBaseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first id that was not found.
    // For example, if head_image is missing, id equals R.id.head_image and the lookups after it
    // never run.
    int id;
    missingId: {
      id = R.id.detail_label;
      TextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.head_detail_label;
      TextView headDetailLabel = rootView.findViewById(id);
      if (headDetailLabel == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_title_label;
      TextView headTitleLabel = rootView.findViewById(id);
      if (headTitleLabel == null) {
        break missingId;
      }

      // Looked up as a bare View, so this check only proves that some view with this id exists.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.setting_item_indicator;
      ImageView settingItemIndicator = rootView.findViewById(id);
      if (settingItemIndicator == null) {
        break missingId;
      }

      id = R.id.setting_item_toggle;
      SwitchButton settingItemToggle = rootView.findViewById(id);
      if (settingItemToggle == null) {
        break missingId;
      }

      id = R.id.settings_item_icon;
      ImageView settingsItemIcon = rootView.findViewById(id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.tip_label;
      TextView tipLabel = rootView.findViewById(id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // This runs only after all ten lookups succeed. The cast to RelativeLayout happens here,
      // after the lookups, so a wrong root type is reported only when every child view exists.
      return new SettingItemBaseBinding((RelativeLayout) rootView, detailLabel, headDetailLabel,
          headImage, headTitleLabel, line, settingItemIndicator, settingItemToggle, settingsItemIcon,
          tipLabel, titleLabel);
    }
    // Converts the failing id to its resource name, so the exception message names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
