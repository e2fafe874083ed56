/*
 * Binds the activity_game_rule layout to typed fields: a LinearLayout, two TextViews, a
 * FrameLayout and a WebView. The inflate methods inflate the layout and pass its root to bind,
 * which finds each of the five children by id in order and throws, naming the first one it cannot
 * find. The root must be a LinearLayout, because bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsalor.R;

public final class ActivityGameRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonGroup;

    @NonNull
    public final TextView buttonLeft;

    @NonNull
    public final TextView buttonRight;

    @NonNull
    public final FrameLayout buttonRightGroup;

    @NonNull
    public final WebView webView;

    private ActivityGameRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonGroup,
            @NonNull TextView buttonLeft, @NonNull TextView buttonRight,
            @NonNull FrameLayout buttonRightGroup, @NonNull WebView webView) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.buttonRightGroup = buttonRightGroup;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_game_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup so that a break leaves the failing id behind. If webview is
        // the only missing id, the four earlier lookups pass and the message names webview.
        missingId: {
            id = R.id.button_group;
            LinearLayout buttonGroup = rootView.findViewById(id);
            if (buttonGroup == null) {
                break missingId;
            }

            id = R.id.button_left;
            TextView buttonLeft = rootView.findViewById(id);
            if (buttonLeft == null) {
                break missingId;
            }

            id = R.id.button_right;
            TextView buttonRight = rootView.findViewById(id);
            if (buttonRight == null) {
                break missingId;
            }

            id = R.id.button_right_group;
            FrameLayout buttonRightGroup = rootView.findViewById(id);
            if (buttonRightGroup == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityGameRuleBinding((LinearLayout) rootView, buttonGroup, buttonLeft,
                    buttonRight, buttonRightGroup, webView);
        }
        // A failed lookup surfaces as a NullPointerException carrying the resource name, never as
        // a null return or a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
