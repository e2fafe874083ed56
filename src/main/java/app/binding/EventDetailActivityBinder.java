/*
 * Binds EventDetailActivity to its layout. The constructor looks up each required view by id
 * through the Finder and writes it into the matching activity field. Nine of these views are also
 * kept in private fields and given a debouncing click listener that passes the clicked view to the
 * activity's single onClick. unbind nulls every activity field, detaches those nine listeners and
 * clears the target, after which a second unbind throws. Construction must finish before unbind,
 * since unbind dereferences each saved view without a null check.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.EventDetailActivity;
import com.torsalor.R;

/**
 * EventDetailActivity ViewBinding
 */
public class EventDetailActivityBinder<T extends EventDetailActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as released.
     */
    public T target;
    private View titleLeftView;
    /**
     * Each private view field below mirrors one clickable view so its listener can be removed
     * later. mindView and groupView here are the binder's own fields, distinct from the activity
     * fields of the same names.
     */
    private View titleRightView;
    private View numberView;
    private View joinView;
    private View zhiboView;
    private View mindView;
    private View groupView;
    private View agreeView;
    private View rejectView;

    /**
     * Lookups run top to bottom. If an id is missing or a view has the wrong class, the Finder
     * throws at that point and the fields assigned earlier stay set.
     */
    public EventDetailActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // For clickable views the raw view is fetched once and then cast for the field, so the
        // field and the listener share one instance.
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous class captures the constructor's final target parameter, so it
                // keeps calling the activity regardless of this.target until the listener is
                // detached.
                target.onClick(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        this.titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        // number is a clickable text view. Its clicks go to the same onClick as the title-bar
        // buttons, with the view itself as the argument.
        view = finder.findRequiredView(source, R.id.number, "field 'number' and method 'onClick'");
        target.number = finder.castView(view, R.id.number, "field 'number'", TextView.class);
        this.numberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.job = finder.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
        target.eventDesc = finder.findRequiredViewAsType(source, R.id.event_desc, "field 'eventDesc'", TextView.class);
        view = finder.findRequiredView(source, R.id.join, "field 'join' and method 'onClick'");
        target.join = finder.castView(view, R.id.join, "field 'join'", TextView.class);
        this.joinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.zhibo, "field 'zhibo' and method 'onClick'");
        target.zhibo = finder.castView(view, R.id.zhibo, "field 'zhibo'", TextView.class);
        this.zhiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.registrationPermission = finder.findRequiredViewAsType(source, R.id.registration_permission, "field 'registrationPermission'",
                TextView.class);
        target.introduce = finder.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
        target.zuzhi = finder.findRequiredViewAsType(source, R.id.zuzhi, "field 'zuzhi'", TextView.class);
        target.mind = finder.findRequiredViewAsType(source, R.id.mind, "field 'mind'", TextView.class);
        // The layout id is mind_view but the field is mindView; the description string names the
        // field in the exception raised when the id is absent.
        view = finder.findRequiredView(source, R.id.mind_view, "field 'mindView' and method 'onClick'");
        // Cast to LinearLayout, unlike the text-view buttons, so the activity field must have that
        // type.
        target.mindView = finder.castView(view, R.id.mind_view, "field 'mindView'", LinearLayout.class);
        this.mindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupTitle = finder.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.group_view, "field 'groupView' and method 'onClick'");
        target.groupView = finder.castView(view, R.id.group_view, "field 'groupView'", LinearLayout.class);
        this.groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.priceGroup = finder.findRequiredViewAsType(source, R.id.price_group, "field 'priceGroup'", LinearLayout.class);
        // agree and reject share onClick with the other clickable views; the passed View is what
        // distinguishes them.
        view = finder.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
        target.agree = finder.castView(view, R.id.agree, "field 'agree'", TextView.class);
        this.agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.reject, "field 'reject' and method 'onClick'");
        target.reject = finder.castView(view, R.id.reject, "field 'reject'", TextView.class);
        this.rejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // checkButtonGroup is bound without a listener and is held only as a LinearLayout field.
        target.checkButtonGroup = finder.findRequiredViewAsType(source, R.id.check_button_group, "field 'checkButtonGroup'",
                LinearLayout.class);
    }

    /**
     * Reads the field into a local once, then clears the activity fields, then the listeners, then
     * the target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each activity field removes the activity's references to the views.
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.image = null;
        target.title = null;
        target.time = null;
        target.status = null;
        target.type = null;
        target.number = null;
        target.head = null;
        target.name = null;
        target.job = null;
        target.eventDesc = null;
        target.join = null;
        target.zhibo = null;
        target.registrationPermission = null;
        target.introduce = null;
        target.zuzhi = null;
        target.mind = null;
        target.mindView = null;
        target.groupTitle = null;
        target.groupView = null;
        target.price = null;
        target.priceGroup = null;
        target.agree = null;
        target.reject = null;
        target.checkButtonGroup = null;
        // setOnClickListener(null) drops the listener from each view before the binder forgets
        // that view, and with the listener goes the captured activity reference.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        numberView.setOnClickListener(null);
        numberView = null;
        joinView.setOnClickListener(null);
        joinView = null;
        zhiboView.setOnClickListener(null);
        zhiboView = null;
        mindView.setOnClickListener(null);
        mindView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        // Cleared last, so the guard above fires on any later call.
        this.target = null;
    }
}
