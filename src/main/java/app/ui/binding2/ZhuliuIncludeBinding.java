/*
 * Wraps the include_zhuliu layout, whose root is itself a WebView, so root and webView hold the
 * same object. bind does no id lookup; it only checks for null and casts.
 */
package app.ui.binding2;

public final class ZhuliuIncludeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.webkit.WebView root;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;

    private ZhuliuIncludeBinding(@androidx.annotation.NonNull android.webkit.WebView root, @androidx.annotation.NonNull android.webkit.WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.webkit.WebView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ZhuliuIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZhuliuIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // A detached inflate returns the WebView itself; addView attaches it afterwards when
        // attachToParent is true.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.include_zhuliu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZhuliuIncludeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With no child lookups there is no missing-id path, so null is the only case reported
        // here. A root that is not a WebView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        android.webkit.WebView webView = (android.webkit.WebView) rootView;

        return new ZhuliuIncludeBinding(webView, webView);
    }
}
