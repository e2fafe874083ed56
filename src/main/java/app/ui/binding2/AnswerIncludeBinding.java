/*
 * Holds typed references to the views of the include_answer layout: a LinearLayout root and two
 * TextViews found by id. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each child and throws if one is absent, so a returned binding always has every field
 * set.
 */
package app.ui.binding2;

public final class AnswerIncludeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView number;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AnswerIncludeBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView number, @androidx.annotation.NonNull android.widget.TextView title) {
        this.root = root;
        this.number = number;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static AnswerIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AnswerIncludeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. The parent only supplies layout
        // params here. Attaching is done by addView below, which needs a non-null parent.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.include_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AnswerIncludeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = com.torsalor.R.id.number;
            android.widget.TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = com.torsalor.R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new AnswerIncludeBinding((android.widget.LinearLayout) rootView, number, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
