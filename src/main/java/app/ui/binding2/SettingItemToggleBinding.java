/*
 * Binds the setting_item_toggle layout to eight typed child fields: three TextViews, a
 * HeadImageView, a plain View, two ImageViews and a SwitchButton. Its root is a RelativeLayout
 * rather than a LinearLayout. inflate hands its newly inflated root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks the eight ids in order and throws, naming the
 * first one absent, so every field of a returned binding is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.torsalor.R;

public final class SettingItemToggleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deviceLabel;

    @NonNull
    public final TextView deviceName;

    /**
     * HeadImageView and SwitchButton come from the imported uikit package. The lookup casts to
     * these exact classes, so the view with each id must be that class or a subclass.
     */
    @NonNull
    public final HeadImageView headImage;

    /**
     * line is typed only as View, so any widget with the line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView settingItemIndicator;

    @NonNull
    public final SwitchButton settingItemToggle;

    @NonNull
    public final ImageView settingsItemIcon;

    @NonNull
    public final TextView titleLabel;

    /**
     * Parameter order matches both the fields and the argument list in bind. The three TextView
     * parameters could be swapped without a compile error but would then bind the wrong views.
     */
    private SettingItemToggleBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceLabel,
            @NonNull TextView deviceName, @NonNull HeadImageView headImage, @NonNull View line,
            @NonNull ImageView settingItemIndicator, @NonNull SwitchButton settingItemToggle,
            @NonNull ImageView settingsItemIcon, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.deviceLabel = deviceLabel;
        this.deviceName = deviceName;
        this.headImage = headImage;
        this.line = line;
        this.settingItemIndicator = settingItemIndicator;
        this.settingItemToggle = settingItemToggle;
        this.settingsItemIcon = settingsItemIcon;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, so callers get RelativeLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static SettingItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and its layout_ attributes are not turned
        // into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in addView when asked,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.setting_item_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemToggleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup first stores its id, so the block can be left with break while id still
        // names the missing view. If device_name and title_label both fail, device_name is
        // reported.
        missingId: {
            id = R.id.device_label;
            TextView deviceLabel = rootView.findViewById(id);
            if (deviceLabel == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.head_image;
            HeadImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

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

            id = R.id.title_label;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            // The cast requires the inflated or passed root to be a RelativeLayout; otherwise it
            // throws ClassCastException.
            return new SettingItemToggleBinding((RelativeLayout) rootView, deviceLabel, deviceName,
                    headImage, line, settingItemIndicator, settingItemToggle, settingsItemIcon,
                    titleLabel);
        }
        // The lookup failure is reported as a NullPointerException, with the full resource name
        // appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
