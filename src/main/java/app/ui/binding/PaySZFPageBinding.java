/*
 * Binds a PaySZFPage to its layout. The constructor looks up views by id into the page's public
 * fields and wires seven of them to the page's one onViewClicked(View) handler; unbind clears the
 * fields and removes those listeners. The clickable views are also kept in private fields, so
 * their listeners can still be detached after the target's fields are nulled. Every listed view
 * must exist, and the target's fields and handler must be public, because the page lives in
 * another package.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.view.PaySZFPage;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class PaySZFPageBinding<T extends PaySZFPage> implements Unbinder
{
	/**
	 * Non-null from construction until the end of unbind, and null means the binding is spent.
	 */
	public T target;

	/**
	 * Seven raw View references, one per clickable view, each set beside its typed field and used
	 * only by unbind.
	 */
	private View p1CloseView;
	private View rmbBtnGroupView;
	private View okBtnGroupView;
	private View p2BackView;
	private View wxGroupView;
	private View aliGroupView;
	private View p3CloseView;

	public PaySZFPageBinding(T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// findRequiredView returns the untyped View, and castView checks it against ImageView
		// before the field is set. Either step throws with the quoted description on failure,
		// leaving earlier assignments in place.
		view = finder.findRequiredView(source, R.id.p1_close, "field 'p1Close' and method 'onViewClicked'");
		target.p1Close = finder.castView(view, R.id.p1_close, "field 'p1Close'", ImageView.class);
		p1CloseView = view;
		// The listener captures the constructor's target parameter. It drops repeat clicks that
		// arrive before its re-enable is posted, then forwards the clicked view.
		p1CloseView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All seven listeners call the same onViewClicked, so the page must branch on the
				// view it is handed.
				target.onViewClicked(v);
			}
		});

		target.priceTotal = finder.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
		target.rmbText = finder.findRequiredViewAsType(source, R.id.rmb_text, "field 'rmbText'", TextView.class);

		view = finder.findRequiredView(source, R.id.rmb_btn_group, "field 'rmbBtnGroup' and method 'onViewClicked'");
		target.rmbBtnGroup = finder.castView(view, R.id.rmb_btn_group, "field 'rmbBtnGroup'", LinearLayout.class);
		rmbBtnGroupView = view;
		rmbBtnGroupView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		target.okText = finder.findRequiredViewAsType(source, R.id.ok_text, "field 'okText'", TextView.class);

		view = finder.findRequiredView(source, R.id.ok_btn_group, "field 'okBtnGroup' and method 'onViewClicked'");
		target.okBtnGroup = finder.castView(view, R.id.ok_btn_group, "field 'okBtnGroup'", LinearLayout.class);
		okBtnGroupView = view;
		okBtnGroupView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		target.p1Page = finder.findRequiredViewAsType(source, R.id.p1_page, "field 'p1Page'", LinearLayout.class);

		view = finder.findRequiredView(source, R.id.p2_back, "field 'p2Back' and method 'onViewClicked'");
		target.p2Back = finder.castView(view, R.id.p2_back, "field 'p2Back'", ImageView.class);
		p2BackView = view;
		p2BackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		target.wxCheck = finder.findRequiredViewAsType(source, R.id.wx_check, "field 'wxCheck'", ImageView.class);

		view = finder.findRequiredView(source, R.id.wx_group, "field 'wxGroup' and method 'onViewClicked'");
		target.wxGroup = finder.castView(view, R.id.wx_group, "field 'wxGroup'", LinearLayout.class);
		wxGroupView = view;
		wxGroupView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		target.aliCheck = finder.findRequiredViewAsType(source, R.id.ali_check, "field 'aliCheck'", ImageView.class);

		view = finder.findRequiredView(source, R.id.ali_group, "field 'aliGroup' and method 'onViewClicked'");
		target.aliGroup = finder.castView(view, R.id.ali_group, "field 'aliGroup'", LinearLayout.class);
		aliGroupView = view;
		aliGroupView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		// priceRate is a display-only view with no listener, looked up between aliGroup and
		// p2Page.
		target.priceRate = finder.findRequiredViewAsType(source, R.id.price_rate, "field 'priceRate'", TextView.class);

		target.p2Page = finder.findRequiredViewAsType(source, R.id.p2_page, "field 'p2Page'", LinearLayout.class);

		view = finder.findRequiredView(source, R.id.p3_close, "field 'p3Close' and method 'onViewClicked'");
		target.p3Close = finder.castView(view, R.id.p3_close, "field 'p3Close'", ImageView.class);
		p3CloseView = view;
		p3CloseView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});

		target.qrImg = finder.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
		target.saveQr = finder.findRequiredViewAsType(source, R.id.save_qr, "field 'saveQr'", TextView.class);
		target.open = finder.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
		// p3Page is the one container cast to FrameLayout, so its field must accept that type.
		target.p3Page = finder.findRequiredViewAsType(source, R.id.p3_page, "field 'p3Page'", FrameLayout.class);

		// These five display views are looked up last and take no part in click handling.
		target.rmbStatus = finder.findRequiredViewAsType(source, R.id.rmb_status, "field 'rmbStatus'", TextView.class);
		target.okStatus = finder.findRequiredViewAsType(source, R.id.ok_status, "field 'okStatus'", TextView.class);
		target.qrTitle = finder.findRequiredViewAsType(source, R.id.qr_title, "field 'qrTitle'", TextView.class);
		target.wxMoney = finder.findRequiredViewAsType(source, R.id.wx_money, "field 'wxMoney'", TextView.class);
		target.aliMoney = finder.findRequiredViewAsType(source, R.id.ali_money, "field 'aliMoney'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Typed fields are cleared before the listeners, so the page lets go of every view even
		// though the raw references below are still needed.
		target.p1Close = null;
		target.priceTotal = null;
		target.rmbText = null;
		target.rmbBtnGroup = null;
		target.okText = null;
		target.okBtnGroup = null;
		target.p1Page = null;
		target.p2Back = null;
		target.wxCheck = null;
		target.wxGroup = null;
		target.aliCheck = null;
		target.aliGroup = null;
		target.priceRate = null;
		target.p2Page = null;
		target.p3Close = null;
		target.qrImg = null;
		target.saveQr = null;
		target.open = null;
		target.p3Page = null;

		target.rmbStatus = null;
		target.okStatus = null;
		target.qrTitle = null;
		target.wxMoney = null;
		target.aliMoney = null;

		// Listeners are removed before the references are dropped. Each one still holds the page
		// through its captured target and would otherwise keep calling onViewClicked.
		p1CloseView.setOnClickListener(null);
		p1CloseView = null;
		rmbBtnGroupView.setOnClickListener(null);
		rmbBtnGroupView = null;
		okBtnGroupView.setOnClickListener(null);
		okBtnGroupView = null;
		p2BackView.setOnClickListener(null);
		p2BackView = null;
		wxGroupView.setOnClickListener(null);
		wxGroupView = null;
		aliGroupView.setOnClickListener(null);
		aliGroupView = null;
		p3CloseView.setOnClickListener(null);
		p3CloseView = null;

		// Setting target to null last is what makes any later unbind throw.
		this.target = null;
	}
}
