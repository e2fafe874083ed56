/*
 * Binds the team_message_announce_dialog layout: a LinearLayout root that is also exposed as
 * container, holding a placeholder View, an indicator LinearLayout and a ViewPager. inflate
 * creates the tree and defers to bind, which checks the three id-based children in order and then
 * reuses the root for container. A missing child produces NullPointerException with its resource
 * name; a root of the wrong type produces ClassCastException.
 */
package app.ui.binding2;

public final class TeamMessageAnnounceDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    /**
     * Typed as plain View, so any widget with that id satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final android.view.View announcePlaceholder;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout annourcementIndicator;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager annourcementVp;
    /**
     * Always the same view as root.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    private TeamMessageAnnounceDialogBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.view.View announcePlaceholder, @androidx.annotation.NonNull android.widget.LinearLayout annourcementIndicator, @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager annourcementVp, @androidx.annotation.NonNull android.widget.LinearLayout container) {
        this.root = root;
        this.announcePlaceholder = announcePlaceholder;
        this.annourcementIndicator = annourcementIndicator;
        this.annourcementVp = annourcementVp;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TeamMessageAnnounceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TeamMessageAnnounceDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps bind's argument the inflated root rather than the parent. If
        // attachToParent is true, addView then adds the root, which needs a non-null parent.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.team_message_announce_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TeamMessageAnnounceDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = com.torsalor.R.id.announce_placeholder;
            android.view.View announcePlaceholder = rootView.findViewById(id);
            if (announcePlaceholder == null) {
                break missingId;
            }

            // Each lookup overwrites id before searching, so when the indicator is absent the
            // message names annourcement_indicator.
            id = com.torsalor.R.id.annourcement_indicator;
            android.widget.LinearLayout annourcementIndicator = rootView.findViewById(id);
            if (annourcementIndicator == null) {
                break missingId;
            }

            id = com.torsalor.R.id.annourcement_vp;
            androidx.viewpager.widget.ViewPager annourcementVp = rootView.findViewById(id);
            if (annourcementVp == null) {
                break missingId;
            }

            // The cast happens after the three lookups, so a missing child is reported before a
            // wrong root type would be.
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;

            return new TeamMessageAnnounceDialogBinding((android.widget.LinearLayout) rootView,
                    announcePlaceholder, annourcementIndicator, annourcementVp, container);
        }
        // Converts the int id to a name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
