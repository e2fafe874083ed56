/*
 * Binds TransActivity's views by id through the Finder: the title bar, friend fields, price and
 * balance, remark and message inputs, and the pay button. Three views, the left title view,
 * remarkButton and pay, get debouncing listeners that pass the clicked view to the activity's
 * onViewClicked. unbind nulls the activity fields, detaches those three listeners and clears the
 * target, and throws on a second call.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.TransActivity;

/**
 * TransActivity ViewBinding
 */
public class TransActivityBinder<T extends TransActivity> implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on that.
     */
    public T target;
    /**
     * Saved references to the three clicked views, used only to remove their listeners.
     */
    private View titleLeftView;
    private View remarkButtonView;
    private View payView;

    public TransActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener holds the constructor's final target, so it reaches the activity
                // until unbind detaches it.
                target.onViewClicked(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        // titleLine is taken untyped, so no class check applies at that id.
        target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.friendAvatar = finder.findRequiredViewAsType(source, R.id.friend_avatar, "field 'friendAvatar'", ImageView.class);
        // friend and price are EditText inputs. The typed lookup throws if the layout holds
        // another class at their ids, such as a plain TextView.
        target.friend = finder.findRequiredViewAsType(source, R.id.friend, "field 'friend'", EditText.class);
        target.friendText = finder.findRequiredViewAsType(source, R.id.friend_text, "field 'friendText'", TextView.class);
        target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.balanceGroup = finder.findRequiredViewAsType(source, R.id.balance_group, "field 'balanceGroup'", LinearLayout.class);
        // remark is a TextView field, while its sibling remarkButton carries the click.
        target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        view = finder.findRequiredView(source, R.id.remark_button, "field 'remarkButton' and method 'onViewClicked'");
        target.remarkButton = finder.castView(view, R.id.remark_button, "field 'remarkButton'", TextView.class);
        this.remarkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        // pay is the last clickable view; like the others, it is cast to TextView after the
        // untyped lookup.
        target.pay = finder.castView(view, R.id.pay, "field 'pay'", TextView.class);
        this.payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.remarkGroup = finder.findRequiredViewAsType(source, R.id.remark_group, "field 'remarkGroup'", LinearLayout.class);
        // leaveMsg and its group are bound as fields only, with no listener.
        target.leaveMsg = finder.findRequiredViewAsType(source, R.id.leave_msg, "field 'leaveMsg'", EditText.class);
        target.leaveMsgGroup = finder.findRequiredViewAsType(source, R.id.leave_msg_group, "field 'leaveMsgGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if the bindings were already cleared, since every later step needs a live target
        // and saved views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleLine = null;
        target.titleBar = null;
        target.friendAvatar = null;
        target.friend = null;
        target.friendText = null;
        target.price = null;
        target.balance = null;
        target.balanceGroup = null;
        target.remark = null;
        target.remarkButton = null;
        target.pay = null;
        target.remarkGroup = null;
        target.leaveMsg = null;
        target.leaveMsgGroup = null;
        // Listeners are removed and their views forgotten in the order they were attached.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        remarkButtonView.setOnClickListener(null);
        remarkButtonView = null;
        payView.setOnClickListener(null);
        payView = null;
        this.target = null;
    }
}
