/*
 * Wraps the multiport_status_bar layout: a LinearLayout root holding one TextView label, with the
 * root also exposed as container. bind performs only one id lookup; container is simply the root
 * cast to LinearLayout.
 */
package app.ui.binding2;

public final class MultiportStatusBarBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView multiportDescLabel;

    /**
     * Takes the label before container, unlike the field order; the call in bind follows this
     * signature.
     */
    private MultiportStatusBarBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView multiportDescLabel, @androidx.annotation.NonNull android.widget.LinearLayout container) {
        this.root = root;
        this.multiportDescLabel = multiportDescLabel;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MultiportStatusBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MultiportStatusBarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root. When attachToParent is set,
        // addView attaches it and requires parent to be non-null.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.multiport_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MultiportStatusBarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is the only lookup that can fail, so the exception below can only name
            // multiport_desc_label.
            id = com.torsalor.R.id.multiport_desc_label;
            android.widget.TextView multiportDescLabel = rootView.findViewById(id);
            if (multiportDescLabel == null) {
                break missingId;
            }

            // Casts the root itself. A root that is not a LinearLayout throws ClassCastException
            // here rather than the missing-view exception.
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;

            return new MultiportStatusBarBinding((android.widget.LinearLayout) rootView,
                    multiportDescLabel, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
