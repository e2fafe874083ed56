/*
 * Binds the activity_si layout, a FrameLayout root with an ImageView and a WebView, to final
 * fields. inflate builds and optionally attaches the tree, then bind resolves both children by id.
 * bind either returns a complete binding or throws.
 */
package app.ui.binding2;

public final class SiActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout root;
    @androidx.annotation.NonNull
    public final android.widget.ImageView back;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private SiActivityBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull android.widget.ImageView back, @androidx.annotation.NonNull android.webkit.WebView webView) {
        this.root = root;
        this.back = back;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SiActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SiActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the FrameLayout root. addView then attaches
        // it when requested, so a null parent with attachToParent true fails there.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.activity_si, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SiActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = com.torsalor.R.id.back;
            android.widget.ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The resource id is webview while the field is webView; the id is what must exist in
            // the layout.
            id = com.torsalor.R.id.webview;
            android.webkit.WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // FrameLayout.
            return new SiActivityBinding((android.widget.FrameLayout) rootView, back, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
