/*
 * Binds the activity_pay layout: a LinearLayout root holding a radio group with two RadioButtons,
 * plus TextViews for the title, an amount and a pay control. Callers get an instance from inflate,
 * which builds the tree and calls bind, or from bind directly on an existing view. bind checks the
 * six children in field order and throws NullPointerException naming the first id it cannot find,
 * so callers never see a partly filled binding.
 */
package app.ui.binding2;

public final class PayActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton alipay;
    @androidx.annotation.NonNull
    public final android.widget.TextView pay;
    @androidx.annotation.NonNull
    public final android.widget.TextView payAmount;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton wechat;

    /**
     * Reached only from bind, once all six children are non-null.
     */
    private PayActivityBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.RadioButton alipay, @androidx.annotation.NonNull android.widget.TextView pay, @androidx.annotation.NonNull android.widget.TextView payAmount, @androidx.annotation.NonNull android.widget.RadioGroup radioGroup, @androidx.annotation.NonNull android.widget.TextView title, @androidx.annotation.NonNull android.widget.RadioButton wechat) {
        this.root = root;
        this.alipay = alipay;
        this.pay = pay;
        this.payAmount = payAmount;
        this.radioGroup = radioGroup;
        this.title = title;
        this.wechat = wechat;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PayActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PayActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent, when given, provides layout params. Attaching is left to the addView below so
        // that bind gets the layout root.
        android.view.View root = inflater.inflate(com.torsalor.R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PayActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The label block lets every failed lookup share one exit. For example, if radio_group is
        // absent, id was last set to R.id.radio_group, the break skips the constructor, and the
        // message names that resource.
        missingId: {
            id = com.torsalor.R.id.alipay;
            android.widget.RadioButton alipay = rootView.findViewById(id);
            if (alipay == null) {
                break missingId;
            }

            // pay, payamount and title are all bound as plain TextView, so any TextView subclass
            // with these ids in the layout is accepted.
            id = com.torsalor.R.id.pay;
            android.widget.TextView pay = rootView.findViewById(id);
            if (pay == null) {
                break missingId;
            }

            id = com.torsalor.R.id.payamount;
            android.widget.TextView payAmount = rootView.findViewById(id);
            if (payAmount == null) {
                break missingId;
            }

            id = com.torsalor.R.id.radio_group;
            android.widget.RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = com.torsalor.R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = com.torsalor.R.id.wechat;
            android.widget.RadioButton wechat = rootView.findViewById(id);
            if (wechat == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new PayActivityBinding((android.widget.LinearLayout) rootView, alipay, pay,
                    payAmount, radioGroup, title, wechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
