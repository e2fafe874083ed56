/*
 * Runs a three-step payment overlay for an Order that is split into an RMB part and an okyuan
 * part. setData stores the callback and the order, shows the overlay and renders step one, where
 * each part's button is enabled or disabled from the order's paid flags. The RMB button opens step
 * two, a list of QR channels shown only when the sale event has a code for them. Picking a channel
 * opens step three with that QR image and a button that launches the matching app. bindUpload
 * wires a proof image to an upload followed by a proof submission, and on success it marks the RMB
 * part paid and re-renders step one. The click handlers read callback and order, so setData has to
 * run before any button is pressed.
 */
package com.torsalor.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quamelia.core.BaseActivity;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.torsalor.R;
import com.torsalor.bean.Order;
import com.torsalor.network.ResponseData;

import com.lzy.imagepicker.bean.ImageItem;
import app.data.NetworkManager;
import app.im.team.Navigator;

public class PayPage extends FrameLayout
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

	@BindView(R.id.demo_img)
	public ImageView demoImg;
	@BindView(R.id.upload_pic)
	public TextView uploadPic;
	@BindView(R.id.upload)
	public TextView upload;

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
	
	@BindView(R.id.input_pic)
	public ImageView inputPic;
	
	@BindView(R.id.price_total)
	public TextView priceTotal;


	/**
	 * Implemented by the host. getActivity supplies the BaseActivity used for toasts, the loading
	 * dialog, navigation and its destroyed flag. pickImage is called by the upload_pic button, and
	 * the chosen image comes back to this page through bindUpload. onClose runs after the step-one
	 * close button hides the overlay.
	 */
	public interface PayCallback
	{
		BaseActivity getActivity();
		void pickImage();
		void onClose();
	}

	/**
	 * Loaded into demoImg each time step two opens, and opened full-screen when demoImg is tapped.
	 */
	private static final String demoImageUrl = "http://static.example/upload/images/pay_demo.jpg";
	
	private PayCallback callback;
	//1 for wechat, 2 for alipay
	private int payType = 0;
	
	private Order order;
	
    public PayPage(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // The layout is inflated with a null root, which drops the root's XML layout params, so
        // explicit MATCH_PARENT params are passed to addView to make it fill the page.
        View view = LayoutInflater.from( this.getContext() ).inflate(R.layout.view_payorder, null);
        this.addView( view, new LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
        // Binds against the inflated child so every R.id lookup searches inside it. The @OnClick
        // handler is attached here as well, before setData has supplied callback or order.
        ButterKnife.bind(this, view);
    }

    /**
     * Shows the picked image as a thumbnail that opens full-screen when tapped, and replaces the
     * upload button's listener so that it sends this item. Calling it again with another item
     * replaces both listeners, so only the latest image is uploaded.
     */
    public void bindUpload(final ImageItem item)
    {
		Glide.with( this.getContext() ).
			load(item.path).into(inputPic);
		inputPic.setOnClickListener(new OnClickListener()
		{
			@Override public void onClick(View view)
			{
				Navigator.openImageView(PayPage.this.getContext(), item.path);
			}
		});
		upload.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				String fileName = item.path;
				// payType is still 0 until a channel is picked on step three, so the page shows a
				// toast and returns before any network call.
				if( payType == 0 ) {
					PayPage.this.callback.getActivity().showShortToastMsg("请选择支付方式");
					return;
				}
				// Every terminal callback below dismisses this dialog unless the activity has
				// already been destroyed.
				PayPage.this.callback.getActivity().showLoadingDialog();
				NetworkManager.getInstance().uploadFile(fileName, new NetworkManager.Callback<String>()
						{
							@Override
							public void onSucc(String data)
							{
								// Responses can arrive after the activity is gone. Each callback
								// returns early in that case and leaves the dialog and the views
								// untouched.
								if( PayPage.this.callback.getActivity().destroyed )return;
								
								// Submits the string returned by the upload as proof for this
								// order. The channel is sent as 1 for WeChat (payType 1) and 0 for
								// Alipay (payType 2).
								NetworkManager.getInstance().submitPayProof(PayPage.this.order.getId(),
												   data, payType==1?1:0, new NetworkManager.Callback<ResponseData>()
												   {

													   @Override
													   public void onSucc(ResponseData data)
													   {
														   if( PayPage.this.callback.getActivity().destroyed )return;

														   PayPage.this.callback.getActivity().dismissDialog();
														   // The paid flag is changed only in the local order.
														   // refresh re-runs showP1Page, so the RMB button
														   // turns disabled, and the okyuan button becomes
														   // clickable if that part is still unpaid.
														   PayPage.this.order.setIs_rmb_paid(1);
															refresh(PayPage.this);
													   }

													   @Override
													   public void onError(int code, String error, String detail)
													   {
														   	if( PayPage.this.callback.getActivity().destroyed )return;
														   PayPage.this.callback.getActivity().dismissDialog();
														   PayPage.this.callback.getActivity().showShortToastMsg(error);
													   }
												   });
							}

							@Override
							public void onError(int code, String error, String detail)
							{
								if( PayPage.this.callback.getActivity().destroyed )return;
								
								PayPage.this.callback.getActivity().dismissDialog();
								PayPage.this.callback.getActivity().showShortToastMsg(error);
							}
						});
			}
		});
    }
	/**
	 * Must be called before any interaction, because the click handlers and the page renderers
	 * dereference callback and order.
	 */
	public void setData(PayCallback cb, Order order)
	{

		this.callback=cb;
		this.order=order;
		
		this.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// consumes clicks so they don't pass through
			}
		});
		
		this.setVisibility(View.VISIBLE);
		showP1Page();
	}

	/**
	 * A single handler dispatches every bound button by view id. The two channel groups go through
	 * showQrPage, which also records payType for the later upload.
	 */
	@OnClick({R.id.ali_group, R.id.wx_group, R.id.rmb_btn_group, 
				 R.id.demo_img, R.id.ok_btn_group, R.id.p2_back,
				 R.id.p1_close, R.id.p3_close, R.id.upload_pic})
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
			case R.id.upload_pic:
				callback.pickImage();
				break;
			case R.id.rmb_btn_group:
				showP2Page();
				break;
			case R.id.p2_back:
				showP1Page();
				break;
			case R.id.p3_close:
				// Only step three is hidden. Step two is already visible beneath it, because
				// showQrPage leaves p2Page visible.
				p2Page.setVisibility(View.VISIBLE);
				p3Page.setVisibility(View.GONE);
				break;
			case R.id.demo_img:
				Navigator.openImageView(callback.getActivity(), demoImageUrl);
				break;
			case R.id.p1_close:
				this.setVisibility(View.GONE);
				callback.onClose();
				break;
				case R.id.ok_btn_group:
				// Opens a transfer screen for the seller's IM id, with the okyuan price and the
				// order id. showP1Page makes this button unclickable until the RMB part is paid.
				Navigator.openTransAmount(callback.getActivity(), order.getSaler().getImId(), order.getPrice_okyuan(), order.getId() );
				break;
		}

	}

	/**
	 * Re-renders step one entirely from the order's fields, so it also serves as the refresh after
	 * a successful proof submission.
	 */
	private void showP1Page()
	{
		p1Page.setVisibility(View.VISIBLE);
		p2Page.setVisibility(View.GONE);
		p3Page.setVisibility(View.GONE);
		
		priceTotal.setText(""+this.order.getPrice_total());
		rmbText.setText(""+this.order.getPrice_rmb()); 
		rmbBtnGroup.setBackgroundResource(
			order.getIs_rmb_paid()>0?R.drawable.shape_blue_button_dis:R.drawable.shape_blue_button);
		rmbBtnGroup. setClickable( order.getIs_rmb_paid()<=0 );//if not paid , clickable
		
		// For example, with is_rmb_paid 1 and is_okyuan_paid 0 the value is true. With is_rmb_paid
		// 0 it is false whatever the okyuan flag is, so the okyuan part can only be paid after the
		// RMB part.
		boolean okClickable = order.getIs_okyuan_paid()<=0&&order.getIs_rmb_paid()>0;//if not paid and rmb part already paid
		okText.setText(""+this.order.getPrice_okyuan()); 
		okBtnGroup.setBackgroundResource(
			okClickable?R.drawable.shape_blue_button:R.drawable.shape_blue_button_dis);
		okBtnGroup.setClickable( okClickable );
		rmbStatus.setText( order.getIs_rmb_paid()>0?"已支付":"立即支付" );
		okStatus.setText( order.getIs_okyuan_paid()<=0?"立即支付":"已支付" );
		
	}

	private void showP2Page()
	{
		p1Page.setVisibility(View.GONE);
		p2Page.setVisibility(View.VISIBLE);
		p3Page.setVisibility(View.GONE);

		// A channel is listed only when its QR string in the sale event is non-empty. A sale with
		// only an Alipay code therefore shows only the Alipay row. Both rows show the RMB part's
		// price.
		wxGroup.setVisibility( TextUtils.isEmpty(this.order.getSale_event().getWx_qr_code()) ?View.GONE:View.VISIBLE );
		aliGroup.setVisibility( !TextUtils.isEmpty(this.order.getSale_event().getAlipay_qr_code()) ?View.VISIBLE:View.GONE );

		Glide.with( this.getContext() ).
			load(demoImageUrl).into(demoImg);
		
		this.wxMoney.setText("¥"+this.order.getPrice_rmb());
		this.aliMoney.setText("¥"+this.order.getPrice_rmb());
	}

	private void showQrPage(boolean isWechat)
	{
		// Recorded before the image load, so that both the upload check and the bitmap callback
		// below see the channel just chosen.
		payType = isWechat?1:2;
		p1Page.setVisibility(View.GONE);
		p2Page.setVisibility(View.VISIBLE);
		p3Page.setVisibility(View.VISIBLE);
		qrTitle.setText( isWechat ?"微信收款二维码":"支付宝收款二维码" );
		open.setText( isWechat?"去微信支付":"去支付宝支付" );
		wxGroup.setVisibility( TextUtils.isEmpty(this.order.getSale_event().getWx_qr_code()) ?View.GONE:View.VISIBLE );
		aliGroup.setVisibility( TextUtils.isEmpty(this.order.getSale_event().getAlipay_qr_code()) ?View.GONE:View.VISIBLE );
		wxCheck.setVisibility( isWechat?View.VISIBLE:View.GONE );
		aliCheck.setVisibility( isWechat?View.GONE:View.VISIBLE );

		// The save listener is cleared until the new bitmap arrives, so "save" cannot store the
		// previous channel's code in the meantime.
		saveQr.setOnClickListener(null);
		Glide.with( this.getContext() ).
			load( isWechat ? this.order.getSale_event().getWx_qr_code()  :
				    this.order.getSale_event().getAlipay_qr_code() ).
				asBitmap().into(new SimpleTarget<Bitmap>()
				{
					@Override
					public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> animation)
					{
						// If the user switched to the other channel before this load finished, the
						// late bitmap is dropped and does not overwrite the newer channel's code.
						if( payType != (isWechat?1:2) )return;
						qrImg.setImageBitmap(bitmap);
						
						saveQr.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								BitmapUtil.saveImageToGallery(PayPage.this.getContext(), bitmap);
							}
						});
					}

				});
		
		// WeChat is started through an explicit launcher component. Alipay is started through the
		// package manager's launch intent for its package.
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
						PayPage.this.getContext().startActivity(intent);
						// This runs only if startActivity did not throw, and it returns the
						// overlay from the QR page to the channel list.
						p3Close.performClick();
					}else {
						// getLaunchIntentForPackage returns null when the package is not
						// installed. The resulting startActivity failure is caught below, so the
						// QR page stays open.
						Intent alipay = PayPage.this.getContext().getApplicationContext()
								.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
						
						PayPage.this.getContext().startActivity(alipay);
						p3Close.performClick();
					}
				}catch(Exception e){
					// app may not be installed
				}
			}
		});
	}
	
	/**
	 * These static accessors take the page explicitly. refresh is what the proof-submission
	 * callback uses to re-render step one.
	 */
	public static int getPayType(PayPage c){
		return c.payType;
	}
	public static PayCallback getCallback(PayPage c){
		return c.callback;
	}
	public static Order getOrder(PayPage c){
		return c.order;
	}
	public static void refresh(PayPage c){
		c.showP1Page();
	}
}
