/*
 * Runs a payment overlay in which the user types a total, and the total is split by the rate in a
 * UnionPaySetting into a QR-paid RMB fee and an okyuan amount. init must run first: it inflates
 * and binds the layout, stores the callback and setting, and installs a watcher that recomputes
 * both parts on every edit of the total. The RMB button validates the total and opens a list of
 * the WeChat and Alipay channels that have QR codes. Picking a channel shows its code with save
 * and launch buttons. The okyuan button validates the total and passes okAmount to a team transfer
 * screen.
 */
package com.torsalor.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.torsalor.R;
import com.torsalor.bean.UnionPaySetting;

import app.util.Logger;
import app.im.team.Navigator;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PaySZFPage extends FrameLayout
{

	@BindView(R.id.ali_money)
	public TextView aliMoney;
	@BindView(R.id.ali_check)
	public ImageView aliCheck;
	@BindView(R.id.wx_check)
	public ImageView wxCheck;

	@BindView(R.id.ok_status)
	public TextView okStatus;
	@BindView(R.id.rmb_status)
	public TextView rmbStatus;

	@BindView(R.id.rmb_text)
	public TextView rmbText;
	@BindView(R.id.ok_text)
	public TextView okText;

	@BindView(R.id.rmb_btn_group)
	public LinearLayout rmbBtnGroup;
	@BindView(R.id.ok_btn_group)
	public LinearLayout okBtnGroup;

	@BindView(R.id.p1_page)
	public LinearLayout p1Page;
	@BindView(R.id.p2_page)
	public LinearLayout p2Page;
	@BindView(R.id.p3_page)
	public FrameLayout p3Page;
	@BindView(R.id.save_qr)
	public TextView saveQr;
	@BindView(R.id.open)
	public TextView open;
	@BindView(R.id.qr_title)
	public TextView qrTitle;

	@BindView(R.id.ali_group)
	public LinearLayout aliGroup;
	@BindView(R.id.wx_group)
	public LinearLayout wxGroup;
	@BindView(R.id.qr_img)
	public ImageView qrImg;
	@BindView(R.id.wx_money)
	public TextView wxMoney;
	
	@BindView(R.id.p2_back)
	public ImageView p2Back;
	
	@BindView(R.id.p1_close)
	public ImageView p1Close;
	
	@BindView(R.id.p3_close)
	public ImageView p3Close;
	
	
	@BindView(R.id.price_total)
	public TextView priceTotal;
	@BindView(R.id.price_rate)
	public TextView priceRate;

	/**
	 * Implemented by the host. getActivity is the starting point for the transfer screen, and
	 * onClose runs after the step-one close button hides the overlay.
	 */
	public interface PaySZFCallback
	{
		Activity getActivity();
		void onClose();
	}

	private static final String logTag = "PaySZFPage";
	private static final String demoImageUrl = "http://static.example/upload/images/pay_demo.jpg";
	
	private PaySZFCallback callback;
	//1 for wechat, 2 for alipay
	private int payType = 0;
	/**
	 * Set by parseTotal from the typed text. The transfer uses okAmount instead, which
	 * applyAmountInput recomputes on each edit of the total.
	 */
	private float totalAmount;
	private float okAmount;
	/**
	 * Only parseTotal sets this, and it never sets it back to false.
	 */
	private boolean amountParsed = false;
	
	private UnionPaySetting setting;
	
    public PaySZFPage(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

	/**
	 * Unlike PayPage, the layout is inflated and bound here rather than in onFinishInflate. None
	 * of the bound views exist before this call, which is why hideKeyboard checks priceTotal for
	 * null.
	 */
	public void init(PaySZFCallback cb, UnionPaySetting setting)
	{
		
		View view = LayoutInflater.from( this.getContext() ).inflate(R.layout.view_payunion, null);
        this.addView( view, new LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
        ButterKnife.bind(this, view);
		
		this.callback = cb;
		this.setting=setting;
		
		this.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// consumes clicks so they don't pass through
			}
		});

		
		
		this.setVisibility(View.VISIBLE);
		
		// Each edit re-splits the total. Text that does not parse, such as an empty field, throws
		// inside the try and is ignored, so the labels and okAmount keep their last values.
		priceTotal.addTextChangedListener(new TextWatcher(){
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after){}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					try{
						float amount = Float.parseFloat( s.toString() );
						applyAmountInput(amount);
					}catch(Exception e){
						// input error
					}
				}
				@Override
				public void afterTextChanged(Editable s){}
			
		});
		// The percent format multiplies by 100, so a rate of 0.8 is shown as 80% in the default
		// locale.
		priceRate.setText("本次抵值比率为" + NumberFormat.getPercentInstance().format(setting.getNormal_rate().getRate()));
		
		showP1Page();
	}
	@Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
    }
	
	@OnClick({R.id.ali_group, R.id.wx_group, R.id.rmb_btn_group, 
				 R.id.ok_btn_group, R.id.p2_back,
				 R.id.p1_close, R.id.p3_close})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.ali_group:
				showQrPage(false);
				break;
			case R.id.wx_group:
				showQrPage(true);
				break;
			case R.id.rmb_btn_group:
				showP2Page();
				break;
			case R.id.p2_back:
				showP1Page();
				break;
			case R.id.p3_close:
				p2Page.setVisibility(View.VISIBLE);
				p3Page.setVisibility(View.GONE);
				break;
			case R.id.p1_close:
				this.setVisibility(View.GONE);
				callback.onClose();
				break;
			case R.id.ok_btn_group:
				// The total is re-validated so that an unparsable entry shows a toast instead of
				// opening the transfer. The amount sent is okAmount, which the watcher computed
				// from the same text.
				if( !parseTotal() )return;
		
				Navigator.openTransWithTeam(callback.getActivity(), 
											setting.getNormal_rate().getReceive_user().getMobile(), 
											3, 
											setting.getIm_team_id(),okAmount );
				break;
		}

	}

	private void showP1Page()
	{
		p1Page.setVisibility(View.VISIBLE);
		p2Page.setVisibility(View.GONE);
		p3Page.setVisibility(View.GONE);
	}

	private void showP2Page()
	{
		// The keyboard is hidden first, so it closes even when validation fails and the page stays
		// on step one.
		hideKeyboard();
		// The channel list stays closed when the total fails to parse, after a toast.
		if( !parseTotal() )return;
		
		p1Page.setVisibility(View.GONE);
		p2Page.setVisibility(View.VISIBLE);
		p3Page.setVisibility(View.GONE);

		// A channel row is shown only when its QR string in the normal rate is non-empty.
		wxGroup.setVisibility( TextUtils.isEmpty(this.setting.getNormal_rate().getWx_qr_code()) ?View.GONE:View.VISIBLE );
		aliGroup.setVisibility( !TextUtils.isEmpty(this.setting.getNormal_rate().getAlipay_qr_code()) ?View.VISIBLE:View.GONE );
	}

	private void showQrPage(boolean isWechat)
	{
		// Records the chosen channel before the image load, so the bitmap callback below can
		// recognise a load for a channel that has since been replaced.
		payType = isWechat?1:2;
		p1Page.setVisibility(View.GONE);
		p2Page.setVisibility(View.VISIBLE);
		p3Page.setVisibility(View.VISIBLE);
		qrTitle.setText( isWechat ?"微信收款二维码":"支付宝收款二维码" );
		open.setText( isWechat?"去微信支付":"去支付宝支付" );
		wxGroup.setVisibility( TextUtils.isEmpty(this.setting.getNormal_rate().getWx_qr_code()) ?View.GONE:View.VISIBLE );
		aliGroup.setVisibility( TextUtils.isEmpty(this.setting.getNormal_rate().getAlipay_qr_code()) ?View.GONE:View.VISIBLE );
		wxCheck.setVisibility( isWechat?View.VISIBLE:View.GONE );
		aliCheck.setVisibility( isWechat?View.GONE:View.VISIBLE );

		// The save listener is cleared until the new bitmap arrives, so the previous channel's
		// code cannot be saved in the meantime.
		saveQr.setOnClickListener(null);
		Glide.with( this.getContext() ).
			load( isWechat ? this.setting.getNormal_rate().getWx_qr_code()  :
				    this.setting.getNormal_rate().getAlipay_qr_code() ).
				asBitmap().into(new SimpleTarget<Bitmap>()
				{
					@Override
					public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> animation)
					{
						// If the other channel was picked before this load finished, the late
						// bitmap is dropped.
						if( payType != (isWechat?1:2) )return;
						qrImg.setImageBitmap(bitmap);
						
						saveQr.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								BitmapUtil.saveImageToGallery(PaySZFPage.this.getContext(), bitmap);
							}
						});
					}

				});
		
		open.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				try{
					if( isWechat ){
						Intent intent = new Intent();
						ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
						intent.setAction(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setComponent(cmp);
						PaySZFPage.this.getContext().startActivity(intent);
						// This runs only if the launch did not throw, and it returns the overlay
						// to the channel list.
						p3Close.performClick();
					}else {
						// A missing Alipay package yields a null intent. The failure from
						// startActivity is absorbed by the catch below.
						Intent alipay = PaySZFPage.this.getContext().getApplicationContext()
								.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
						
						PaySZFPage.this.getContext().startActivity(alipay);
						p3Close.performClick();
					}
				}catch(Exception e){
					// app may not be installed
				}
			}
		});
	}
	
	private float roundToCents( float f){
		// Rounding mode 4 is BigDecimal.ROUND_HALF_UP. The BigDecimal is built from the float's
		// exact binary value, so 19.999998 becomes 20.00 and is returned as 20.0.
		return new BigDecimal(f).setScale(2,4).floatValue();
	}
	/**
	 * The total is re-read on every call. It returns false and shows a toast whenever the current
	 * text does not parse.
	 */
	private boolean parseTotal(){
		try{
			totalAmount = Float.parseFloat( priceTotal.getText().toString() );
			amountParsed = true;
		}catch(Exception e){
			Toast.makeText(getContext(), "请输入正确价格", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	private void hideKeyboard(){
		
		//隐藏键盘，调用android.view.inputmethod.InputMethodManager类
		//对键盘进行管理
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

		// priceTotal is null until init has bound the views, and the check skips the call in that
		// case.
		if (priceTotal != null) {
			imm.hideSoftInputFromWindow(priceTotal.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * For example, a typed total of 100 with a rate of 0.8 gives a fee of about 20 before
	 * rounding, which becomes 20.0. okAmount is then 100 - 20 = 80.0, so rmbText shows "20.0",
	 * okText shows "80.0", and both channel rows show "¥20.0".
	 */
	private void applyAmountInput(float total){
		total = roundToCents( total );
		float fee = roundToCents( total * 
									 (1-setting.getNormal_rate().getRate()) );
		this.okAmount = roundToCents( total - fee );
		
		// Float's toString drops trailing zeros, so a fee of 20.00 is displayed as "20.0" and not
		// "20.00".
		String rmbstr = ""+new BigDecimal(fee).setScale( 2, BigDecimal.ROUND_HALF_UP ).floatValue();
		String okstr = ""+new BigDecimal(okAmount).setScale( 2, BigDecimal.ROUND_HALF_UP ).floatValue();
		
		Logger.debugFormat(logTag, "%s    ，   %s  ,   %s    ,    %s    ,    %s", 
						   ""+total, ""+fee, ""+okAmount,  rmbstr, okstr );
		
		this.rmbText.setText( rmbstr ); 
		this.okText.setText( okstr ); 
		this.wxMoney.setText("¥"+rmbstr);
		this.aliMoney.setText("¥"+rmbstr);
		
	}
}
