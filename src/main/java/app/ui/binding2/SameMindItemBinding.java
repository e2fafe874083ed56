/*
 * Holds the views of the item_samemind layout: a LinearLayout root with an ImageView and a
 * TextView. inflate or bind produce an instance. bind requires both children to exist and
 * otherwise throws, naming the missing one.
 */
package app.ui.binding2;

public final class SameMindItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatar;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    private SameMindItemBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.ImageView avatar, @androidx.annotation.NonNull android.widget.TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SameMindItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent, so no layout params are generated from the root's XML attributes.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SameMindItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Pass a parent without attaching when the caller will add the view itself later; the
        // parent is still used for layout params.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.item_samemind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SameMindItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // avatar is looked up first, so if both ids are missing only avatar is reported.
            id = com.torsalor.R.id.avatar;
            android.widget.ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = com.torsalor.R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the item's root is not a LinearLayout.
            return new SameMindItemBinding((android.widget.LinearLayout) rootView, avatar, title);
        }
        // Reached only through a break; id then holds the id of whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
