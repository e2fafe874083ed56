/*
 * Collects the inputs for one of three QR code kinds, checks them, saves them to the server, and
 * turns them into a shareable 700x700 poster. Picking a group (picker result), a type (item
 * dialog) and the sender and receiver (mobile lookups via loadUserInfo) fills searchResult, tribe,
 * qrType, senderUser and receiverUser. generateQrCode reads all of these, calls saveSaleQrcode,
 * and on success builds the QR image and poster off the UI thread. The finished poster is stored
 * in qrBitmap, which the save and share buttons read, so they depend on a generation having
 * finished first.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.torsalor.bean.SearchResult;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import app.util.ThreadHelper;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.QrCodeHelper;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;
import app.ui.binding.DatePickerDialog2;

import cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/**
 * The static helpers at the end give the anonymous callbacks and other classes access to the
 * private state; each setter returns the value it was given.
 */
public class GenSZFActivity extends ShareActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;

    @BindView(R.id.title_text)
    public TextView titleText;

    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.title_line)
    public View titleLine;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;

    @BindView(R.id.sv)
    public ScrollView sv;

    @BindView(R.id.sel_qiyegroup)
    public TextView selQiyegroup;

    @BindView(R.id.sel_qrtype)
    public TextView selQrtype;

    @BindView(R.id.price_group)
    public LinearLayout priceGroup;

    @BindView(R.id.time_group)
    public LinearLayout timeGroup;

    @BindView(R.id.zhb_number_group)
    public LinearLayout zhbNumberGroup;

    @BindView(R.id.sender_group)
    public LinearLayout senderGroup;

    @BindView(R.id.receiver_group)
    public LinearLayout receiverGroup;

    @BindView(R.id.zhb_price)
    public EditText zhbPrice;

    @BindView(R.id.zhb_number)
    public EditText zhbNumber;

    @BindView(R.id.event_start_time)
    public TextView eventStartTime;

    @BindView(R.id.event_end_time)
    public TextView eventEndTime;

    @BindView(R.id.ad)
    public EditText ad;

    @BindView(R.id.fa_edit)
    public EditText faEdit;

    @BindView(R.id.fa_info_group)
    public LinearLayout faInfoGroup;

    @BindView(R.id.fa_info_avatar)
    public ImageView faInfoAvatar;

    @BindView(R.id.fa_info_name)
    public TextView faInfoName;

    @BindView(R.id.fa_info_modify)
    public TextView faInfoModify;

    @BindView(R.id.show_edit)
    public EditText showEdit;

    @BindView(R.id.show_info_group)
    public LinearLayout showInfoGroup;

    @BindView(R.id.show_info_avatar)
    public ImageView showInfoAvatar;

    @BindView(R.id.show_info_name)
    public TextView showInfoName;

    @BindView(R.id.show_info_modify)
    public TextView showInfoModify;

    @BindView(R.id.add)
    public TextView add;

    @BindView(R.id.qr_result_pic)
    public ImageView qrResultPic;

    @BindView(R.id.qr_result_group)
    public LinearLayout qrResultGroup;

    @BindView(R.id.save)
    public TextView save;

    @BindView(R.id.share)
    public TextView share;

    /**
     * Replaced with a new dialog on every showDatePicker call.
     */
    private DatePickerDialog2 datePicker;
    /**
     * Set only by a successful loadUserInfo and cleared by the matching modify link; null means
     * none is chosen, and it is then sent as user id 0.
     */
    private User senderUser, receiverUser;
    /**
     * Stays -1 until a type is picked, then holds the chosen index 0, 1 or 2 from the type
     * dialog's items array.
     */
    private int qrType = -1;
    /**
     * tribe and searchResult are both filled from the group picker result, and generateQrCode
     * needs both of them.
     */
    private Tribal tribe = null;
    private SearchResult searchResult = null;
    /**
     * Holds the poster from the latest successful generation; the save and share clicks read it.
     */
    private Bitmap qrBitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the group picker started with request code 1126; the label reads "name-tribe
        // name" and is only updated when a searchResult came back.
        if (requestCode == 1126 && resultCode == Activity.RESULT_OK) {
            searchResult = (SearchResult) data.getSerializableExtra("data");
            tribe = (Tribal) data.getSerializableExtra("tribe");
            if (searchResult != null) {
                selQiyegroup.setText(searchResult.getName() + "-" + tribe.getTribe_name());
            }
        }
        // For request code 1142, shows the success toast, passes RESULT_OK back to the caller and
        // closes.
        if (requestCode == 1142 && resultCode == Activity.RESULT_OK) {
            showShortToast(R.string.addevent_succ);
            setResult(Activity.RESULT_OK, null);
            finish();
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and returns,
     * so the user sees one message at a time.
     */
    private void generateQrCode() {
        try {
            if (searchResult == null) {
                showShortToastMsg("请选择企业群");
                return;
            }
            if (qrType < 0) {
                showShortToastMsg("请选择二维码类型");
                return;
            }
            // Type 2 skips the amount, count, slogan and sender checks, and only type 1 skips the
            // receiver check. For example, type 2 needs just a group and a receiver, while type 0
            // needs every field.
            boolean isOK = qrType == 2;
            String rp_amount = zhbPrice.getText().toString();
            if (!isOK && TextUtils.isEmpty(rp_amount)) {
                showShortToastMsg("请设置知红包金额");
                return;
            }
            String rp_count = zhbNumber.getText().toString();
            if (!isOK && TextUtils.isEmpty(rp_count)) {
                showShortToastMsg("请设置知红包个数");
                return;
            }
            String ad_content = ad.getText().toString();
            if (!isOK && TextUtils.isEmpty(ad_content)) {
                showShortToastMsg("请设置广告语");
                return;
            }
            if (!isOK && senderUser == null) {
                showShortToastMsg("请选择发包人账号");
                return;
            }
            if (qrType != 1 && receiverUser == null) {
                showShortToastMsg("请选择收包人账号");
                return;
            }
            // The dates are taken as the text currently shown, with no parsing here.
            String valid_from = eventStartTime.getText().toString();
            String valid_to = eventEndTime.getText().toString();
            // A new random qr_id is made on every generation; it goes both to the server and into
            // the QR payload, which links the printed code to the saved record.
            String qr_id = UUID.randomUUID().toString();
            // Builds a query string in which each value is URL-encoded as UTF-8 and turned into a
            // String with +"". A missing user is encoded as id 0 and an empty mobile. The
            // tribe_name key carries the service provider, not the tribe name.
            String prefix = "tribe_id=" + URLEncoder.encode(tribe.getId() + "", "UTF-8")
                    + "&tribe_name=" + URLEncoder.encode(tribe.getService_provider() + "", "UTF-8")
                    + "&im_team_id=" + URLEncoder.encode(searchResult.getIm_team_id() + "", "UTF-8")
                    + "&qr_type=" + URLEncoder.encode(qrType + "", "UTF-8")
                    + "&rp_amount=" + URLEncoder.encode(rp_amount + "", "UTF-8")
                    + "&from=" + URLEncoder.encode(valid_from + "", "UTF-8")
                    + "&to=" + URLEncoder.encode(valid_to + "", "UTF-8")
                    + "&rp_count=" + URLEncoder.encode(rp_count + "", "UTF-8")
                    + "&remark=" + URLEncoder.encode(ad_content + "", "UTF-8")
                    + "&rp_from_user_id=" + URLEncoder.encode((senderUser == null ? 0 : senderUser.getId()) + "", "UTF-8")
                    + "&rp_to_user_id=" + URLEncoder.encode((receiverUser == null ? 0 : receiverUser.getId()) + "", "UTF-8")
                    + "&rp_to_user_mobile=" + URLEncoder.encode((receiverUser == null ? "" : receiverUser.getMobile()) + "", "UTF-8")
                    + "&qr_id=" + URLEncoder.encode(qr_id + "", "UTF-8");

            // The loading dialog is closed in onResult or onError.
            showLoadingDialog();
            NetworkManager.getInstance().saveSaleQrcode(tribe.getId(),
                    tribe.getService_provider(),
                    searchResult.getIm_team_id(),
                    qrType, rp_amount, valid_from, valid_to, rp_count, ad_content,
                    senderUser == null ? 0 : senderUser.getId(),
                    receiverUser == null ? 0 : receiverUser.getId(), qr_id,
                    new NetworkManager.Callback<ResponseData>() {
                        @Override
                        public void onSucc(ResponseData data) {
                            // Returning early once the activity is destroyed keeps the callback
                            // from touching views that are gone.
                            if (destroyed) {
                                return;
                            }

                            // Runs in the background because Glide's get() blocks until the image
                            // loads and asset decoding does I/O; the UI work happens in onResult.
                            ThreadHelper.runInBackground(new ThreadHelper.Task<Bitmap>() {
                                @Override
                                public Bitmap compute() {
                                    // Tries to use the group's avatar at 50x50 as the QR logo; if
                                    // the load is interrupted or fails, logo stays null.
                                    String avatar = getSearchResult(GenSZFActivity.this).getAvatar();
                                    Bitmap logo = null;
                                    if (!TextUtils.isEmpty(avatar)) {
                                        try {
                                            logo = Glide.with(GenSZFActivity.this).load(avatar)
                                                    .asBitmap()
                                                    .into(50, 50).
                                                            get();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Falls back to the bundled group avatar asset when there is
                                    // no avatar or it failed to load.
                                    if (logo == null) {
                                        try (InputStream in = getResources().getAssets().open("nim_avatar_group.png")) {
                                            logo = BitmapFactory.decodeStream(in);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The query string is Base64-encoded with NO_WRAP, so no line
                                    // breaks end up inside the URL, and it is appended as ok_cmd
                                    // to a fixed app page address.
                                    String url = "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_cmd=" + Base64.encodeToString(prefix.getBytes(), Base64.NO_WRAP);

                                    // The 300x300 QR gets the logo, then drawQrPoster places it on
                                    // the poster together with the service provider name and the
                                    // slogan.
                                    Bitmap qr = QrCodeHelper.createQrWithLogo(url, 300, 300, logo);
                                    return drawQrPoster(GenSZFActivity.this, qr, getTribe(GenSZFActivity.this).getService_provider(), ad_content);
                                }
                            }, new ThreadHelper.ResultCallback<Bitmap>() {
                                @Override
                                public void onResult(Bitmap ret) {
                                    dismissDialog();
                                    // Stored so the save and share clicks can use this poster.
                                    qrBitmap = ret;
                                    qrResultGroup.setVisibility(View.VISIBLE);
                                    qrResultPic.setImageBitmap(qrBitmap);
                                    // The scroll goes through ThreadHelper.post rather than
                                    // running inline. This lets the result group, made visible
                                    // just above, be laid out before the view scrolls down to it.
                                    ThreadHelper.post(ThreadHelper.THREAD_UI, new Runnable() {
                                        @Override
                                        public void run() {
                                            sv.fullScroll(ScrollView.FOCUS_DOWN);
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onError(int errodCode, String desc, String tag) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(desc);
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while building the request, including encoding failures, ends
            // in this generic format-error toast.
            showShortToastMsg("格式错误");
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genszf);

        ButterKnife.bind(this);
        // Title bar setup: a back icon on the left, the gen_szf title in the centre, nothing on
        // the right, on a blue bar.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.gen_szf, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // look the user up once a full 11-digit mobile number has been typed
        faEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lookup fires only when the length is exactly 11, so text longer than 11 never
                // triggers one. Deleting a digit and retyping it fires another lookup.
                if (s != null && s.length() == 11) {
                    loadUserInfo(s.toString(), true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same as the sender field, but the result fills the receiver side.
        showEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() == 11) {
                    loadUserInfo(s.toString(), false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.share, R.id.save, R.id.title_left, R.id.sel_qiyegroup, R.id.sel_qrtype, R.id.event_start_time, R.id.event_end_time, R.id.fa_info_modify, R.id.show_info_modify, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                generateQrCode();
                break;
            case R.id.title_left:
                closeActivity();
                break;
            case R.id.event_end_time: {
                showDatePicker(eventEndTime);
                break;
            }
            case R.id.event_start_time: {
                showDatePicker(eventStartTime);
                break;
            }
            case R.id.sel_qiyegroup: {
                Navigator.openTribalList(GenSZFActivity.this, TribalListActivity.Mode.SelectQiyeInSZF, 1126);
                break;
            }
            case R.id.sel_qrtype: {
                // The item index becomes qrType, so this array's order fixes the type codes 0, 1
                // and 2 that are sent to the server.
                String[] items = new String[]{"知红包促销", "知红包入群", "OK元支付"};
                CustomDialog.showItemsDialog(GenSZFActivity.this, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selQrtype.setText(items[which]);
                        qrType = which;
                        // Types 0 and 1 show the amount, time, count and sender fields, and type 2
                        // hides them; type 1 also hides the receiver.
                        switch (qrType) {
                            case 0: //知红包促销码
                                priceGroup.setVisibility(View.VISIBLE);
                                timeGroup.setVisibility(View.VISIBLE);
                                zhbNumberGroup.setVisibility(View.VISIBLE);
                                senderGroup.setVisibility(View.VISIBLE);
                                break;
                            case 1://知红包入群码
                                priceGroup.setVisibility(View.VISIBLE);
                                timeGroup.setVisibility(View.VISIBLE);
                                zhbNumberGroup.setVisibility(View.VISIBLE);
                                senderGroup.setVisibility(View.VISIBLE);
                                receiverGroup.setVisibility(View.GONE);
                                break;
                            case 2:// OK元支付码
                                priceGroup.setVisibility(View.GONE);
                                timeGroup.setVisibility(View.GONE);
                                zhbNumberGroup.setVisibility(View.GONE);
                                senderGroup.setVisibility(View.GONE);
                                break;
                        }
                        // Every type except 1 shows the receiver field again, which undoes a hide
                        // left over from an earlier type 1 choice.
                        if (qrType != 1) {
                            receiverGroup.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            }
            case R.id.save: {
                BitmapUtil.saveImageToGallery(GenSZFActivity.this, qrBitmap);
                break;
            }
            case R.id.share: {
                // The share dialog gets a 200x200 PNG thumbnail as bytes plus the full poster; the
                // quality value 50 is ignored because PNG is lossless.
                Bitmap shareBmp = BitmapUtil.resizeBitmap(qrBitmap, 200, 200);
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                shareBmp.compress(Bitmap.CompressFormat.PNG, 50, bao);

                WeChatShare.showImageShareDialog(GenSZFActivity.this,
                        bao.toByteArray(), qrBitmap);
                break;
            }

        }
    }

    /**
     * Draws a 700x700 poster and returns null when there is no QR. It fills the canvas white,
     * draws the zhbbg.png background at the origin, and puts the QR at (200,217), so a 300-wide QR
     * sits centred (200+300+200=700). The corp name is centred at baseline 170 and the slogan at
     * 610, or split over 610 and 645.
     */
    public static Bitmap drawQrPoster(Context context, Bitmap qrBitmap, String corpName, String slogn) {
        if (qrBitmap == null)
            return null;
        // RGB_565 has no alpha, which is why the whole canvas is filled white first.
        Bitmap poster = Bitmap.createBitmap(700, 700, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(poster);

        //背景
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        c.drawRect(0, 0, 700, 700, p);

        //红包背景
        Bitmap background = null;
        try (InputStream in = context.getResources().getAssets().open("zhbbg.png")) {
            background = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (background != null)
            c.drawBitmap(background, 0, 0, p);

        //二维码
        if (qrBitmap != null)
            c.drawBitmap(qrBitmap, 200, 217, p);

        //draw corpname
        p.setColor(Color.BLACK);
        p.setTextSize(ScreenUtil.dip2px(11));
        Rect rect = new Rect();
        // Centres the text by measuring it; for example, a width of 300 gives x=(700-300)/2=200,
        // and text wider than 700 is clamped to x=0.
        p.getTextBounds(corpName, 0, corpName.length(), rect);
        int w = rect.width();
        int x = (700 - w) / 2;
        c.drawText(corpName, x < 0 ? 0 : x, 170, p);

        //draw slogan, split over two lines when it is too wide
        p.setColor(Color.BLACK);
        p.setTextSize(ScreenUtil.dip2px(13));
        rect = new Rect();
        p.getTextBounds(slogn, 0, slogn.length(), rect);
        w = rect.width();
        x = (700 - w) / 2;
        // A slogan wider than 700 px is split at its middle character. For example, 21 characters
        // give t1 as the first 10 and t2 as the last 11. Each half is centred on its own and
        // clamped at 0.
        if (x < 0) {
            String t1 = slogn.substring(0, slogn.length() / 2);
            rect = new Rect();
            p.getTextBounds(t1, 0, t1.length(), rect);
            w = rect.width();
            x = (700 - w) / 2;
            c.drawText(t1, x < 0 ? 0 : x, 610, p);

            String t2 = slogn.substring(slogn.length() / 2);
            rect = new Rect();
            p.getTextBounds(t2, 0, t2.length(), rect);
            int w2 = rect.width();
            int x2 = (700 - w2) / 2;
            c.drawText(t2, x2 < 0 ? 0 : x2, 645, p);
        } else {
            c.drawText(slogn, x, 610, p);
        }

        return poster;
    }

    /**
     * Looks up a user by mobile number and fills the sender or receiver side. On success it stores
     * the user, locks the edit field, shows the nickname and avatar, and sets the modify link to
     * clear the user and unlock the field.
     */
    private void loadUserInfo(String mobile, boolean isSender) {
        showLoadingDialog();
        NetworkManager.getInstance().getTransferUser(mobile, new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(User iuser) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                if (isSender) {
                    senderUser = iuser;
                    faInfoGroup.setVisibility(View.VISIBLE);
                    // A disabled field takes no typing, so no further lookup fires until modify
                    // unlocks it.
                    faEdit.setEnabled(false);
                    faInfoName.setText(iuser.getNickname());
                    Glide.with(GenSZFActivity.this).load(iuser.getAvatar()).into(faInfoAvatar);
                    faInfoModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            senderUser = null;
                            faInfoGroup.setVisibility(View.GONE);
                            faEdit.setEnabled(true);
                        }
                    });
                } else {
                    receiverUser = iuser;
                    showInfoGroup.setVisibility(View.VISIBLE);
                    showEdit.setEnabled(false);
                    showInfoName.setText(iuser.getNickname());
                    Glide.with(GenSZFActivity.this).load(iuser.getAvatar()).into(showInfoAvatar);
                    showInfoModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            receiverUser = null;
                            showInfoGroup.setVisibility(View.GONE);
                            showEdit.setEnabled(true);
                        }
                    });
                }
            }

            @Override
            public void onError(int errodCode, String desc, String tag) {
                if (destroyed) {
                    return;
                }
                // On failure the user stays unchanged and the field stays editable.
                Toast.makeText(GenSZFActivity.this, desc, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Seeds the picker from the date currently shown in the field; Calendar months start at 0,
     * hence the +1.
     */
    private void showDatePicker(final TextView textView) {
        String dateString = textView.getText().toString();
        Date date = DateFormatter.parseDateTime(dateString);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int mintue = c.get(Calendar.MINUTE);
        datePicker = new DatePickerDialog2(GenSZFActivity.this, 0);
        datePicker.setSelectedItem(year, month, day, hour, mintue);
        datePicker.setOnDateTimePickListener(new OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String min) {
                // Only year-month-day is written back, so the picked hour and minute are dropped.
                String ret = year + "-" + month + "-" + day;
                textView.setText(ret);
            }
        });
        datePicker.setAnimationStyle(R.style.PopupAnimation);
        datePicker.show();
    }

    /**
     * Static entry point so code outside the instance can start a lookup on the given activity.
     */
    public static void loadUserInfoFor(GenSZFActivity genSZFActivity, String mobile, boolean b) {
        genSZFActivity.loadUserInfo(mobile, b);
    }

    public static User setSenderUser(GenSZFActivity genSZFActivity, User iuser) {
        genSZFActivity.senderUser = iuser;
        return iuser;
    }

    public static User setReceiverUser(GenSZFActivity genSZFActivity, User iuser) {
        genSZFActivity.receiverUser = iuser;
        return iuser;
    }

    public static int getQrType(GenSZFActivity genSZFActivity) {
        return genSZFActivity.qrType;
    }

    public static int setQrType(GenSZFActivity genSZFActivity, int qrType) {
        genSZFActivity.qrType = qrType;
        return qrType;
    }

    /**
     * These getters are what the background task in generateQrCode uses to read the group and
     * tribe.
     */
    public static SearchResult getSearchResult(GenSZFActivity genSZFActivity) {
        return genSZFActivity.searchResult;
    }

    public static Tribal getTribe(GenSZFActivity genSZFActivity) {
        return genSZFActivity.tribe;
    }

    public static Bitmap getQrBitmap(GenSZFActivity genSZFActivity) {
        return genSZFActivity.qrBitmap;
    }

    public static Bitmap setQrBitmap(GenSZFActivity genSZFActivity, Bitmap bitmap) {
        genSZFActivity.qrBitmap = bitmap;
        return bitmap;
    }
}
