/*
 * Binds the activity_wbsetting layout: a LinearLayout root holding a ScrollView, an EditText and
 * six TextViews. inflate builds the tree detached, attaches it to the parent if asked, then calls
 * bind. bind resolves the eight children by id in a fixed order, so the field list, the lookups
 * and the constructor parameters line up one to one. A missing id aborts with NullPointerException
 * naming it.
 */
package app.ui.binding2;

public final class WbSettingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final android.widget.TextView add;
    @androidx.annotation.NonNull
    public final android.widget.TextView cbAmount;
    /**
     * cbCount is the only child bound as EditText, so a plain TextView with this id would fail the
     * cast in bind with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText cbCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView cbDanjia;
    @androidx.annotation.NonNull
    public final android.widget.TextView selGamelist;
    @androidx.annotation.NonNull
    public final android.widget.TextView selSjhmind;
    @androidx.annotation.NonNull
    public final android.widget.TextView selZhiwu;
    /**
     * The ScrollView is found by id under the root; it is not the root itself.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView sv;

    /**
     * Takes eight children plus root. Arguments are positional, so reordering these parameters
     * requires the same change to the call in bind.
     */
    private WbSettingBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView add, @androidx.annotation.NonNull android.widget.TextView cbAmount, @androidx.annotation.NonNull android.widget.EditText cbCount, @androidx.annotation.NonNull android.widget.TextView cbDanjia, @androidx.annotation.NonNull android.widget.TextView selGamelist, @androidx.annotation.NonNull android.widget.TextView selSjhmind, @androidx.annotation.NonNull android.widget.TextView selZhiwu, @androidx.annotation.NonNull android.widget.ScrollView sv) {
        this.root = root;
        this.add = add;
        this.cbAmount = cbAmount;
        this.cbCount = cbCount;
        this.cbDanjia = cbDanjia;
        this.selGamelist = selGamelist;
        this.selSjhmind = selSjhmind;
        this.selZhiwu = selZhiwu;
        this.sv = sv;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static WbSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WbSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is false here on purpose: with true, inflate would return the parent, and bind
        // would then search the parent and cast it to LinearLayout.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.activity_wbsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WbSettingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups stop at the first null. If cb_count and sv were both missing, id holds
        // R.id.cb_count when the break runs, and sv is never searched.
        missingId: {
            id = com.torsalor.R.id.add;
            android.widget.TextView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = com.torsalor.R.id.cb_amount;
            android.widget.TextView cbAmount = rootView.findViewById(id);
            if (cbAmount == null) {
                break missingId;
            }

            id = com.torsalor.R.id.cb_count;
            android.widget.EditText cbCount = rootView.findViewById(id);
            if (cbCount == null) {
                break missingId;
            }

            id = com.torsalor.R.id.cb_danjia;
            android.widget.TextView cbDanjia = rootView.findViewById(id);
            if (cbDanjia == null) {
                break missingId;
            }

            id = com.torsalor.R.id.sel_gamelist;
            android.widget.TextView selGamelist = rootView.findViewById(id);
            if (selGamelist == null) {
                break missingId;
            }

            id = com.torsalor.R.id.sel_sjhmind;
            android.widget.TextView selSjhmind = rootView.findViewById(id);
            if (selSjhmind == null) {
                break missingId;
            }

            id = com.torsalor.R.id.sel_zhiwu;
            android.widget.TextView selZhiwu = rootView.findViewById(id);
            if (selZhiwu == null) {
                break missingId;
            }

            id = com.torsalor.R.id.sv;
            android.widget.ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new WbSettingBinding((android.widget.LinearLayout) rootView, add, cbAmount,
                    cbCount, cbDanjia, selGamelist, selSjhmind, selZhiwu, sv);
        }
        // Only reachable through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
