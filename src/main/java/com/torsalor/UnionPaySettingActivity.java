/*
 * Lets a user edit a team's rate setting. The screen loads the saved setting for a team and rate
 * type, picks a receive user by an 11-digit mobile number, and attaches wx and alipay QR images.
 * It then saves the setting and renders a shareable poster. On save, uploadQrImages shrinks,
 * re-encodes and uploads local QR images; each upload callback reports into applyUploadedImages,
 * which swaps local paths for the returned values before saveRate runs and requestQrCode draws the
 * poster. The rate object from loadData is the state every step reads and writes, so most buttons
 * do nothing until it arrives.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.torsalor.bean.UnionPaySettingRate;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import app.im.team.GlideImageLoader;
import app.im.team.QrCodeHelper;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;
import app.data.NetworkManager;
import app.util.Logger;
import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UnionPaySettingActivity extends ShareActivity {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.friend)
    public EditText friend;
    @BindView(R.id.friend_text)
    public TextView friendText;
    @BindView(R.id.modify)
    public TextView modify;
    @BindView(R.id.button_group)
    public LinearLayout buttonGroup;
    @BindView(R.id.friend_avatar)
    public ImageView friendAvatar;
    @BindView(R.id.resultimage)
    public ImageButton resultimage;
    @BindView(R.id.wx_sel_qr)
    public TextView wxSelQr;
    @BindView(R.id.ali_sel_qr)
    public TextView aliSelQr;
    @BindView(R.id.wx_qr_group)
    public FrameLayout wxQrGroup;
    @BindView(R.id.ali_qr_group)
    public FrameLayout aliQrGroup;
    @BindView(R.id.set_rate)
    public EditText setRate;
    @BindView(R.id.gen_button)
    public TextView genButton;
    @BindView(R.id.result_group)
    public LinearLayout resultGroup;
    @BindView(R.id.sv)
    public ScrollView sv;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.share)
    public TextView share;
    @BindView(R.id.save)
    public TextView save;
    /**
     * Team id read from the "id" intent extra; sent with the load, the QR record and the QR link.
     */
    private String imTeamId;
    /**
     * Read from the "data" intent extra, default 0. 0 selects the first title word, the first
     * background asset and QR type 3; any other value selects the second set and QR type 4.
     */
    private int rateType;
    @BindView(R.id.wx_qrimage)
    public ImageView wxQrimage;
    @BindView(R.id.ali_qrimage)
    public ImageView aliQrimage;
    @BindView(R.id.wx_qrimage_close)
    public ImageView wxQrimageClose;
    @BindView(R.id.ali_qrimage_close)
    public ImageView aliQrimageClose;
    /**
     * Null until loadData succeeds. The click handler returns early on most buttons while it is
     * null, and every later step edits this same object.
     */
    private UnionPaySettingRate rate;
    /**
     * Last poster built by requestQrCode; the result image, the share button and the save button
     * all use it.
     */
    private Bitmap qrBitmap;

    /**
     * Static wrappers like this one let the anonymous callbacks below read and write a given
     * instance's private state.
     */
    public static UnionPaySettingRate getRate(UnionPaySettingActivity activity) {
        return activity.rate;
    }

    public static UnionPaySettingRate assignRate(UnionPaySettingActivity activity, UnionPaySettingRate rate) {
        activity.rate = rate;
        return rate;
    }

    public static void initUIFrom(UnionPaySettingActivity activity) {
        activity.initUI();
    }

    public static void searchUserFrom(UnionPaySettingActivity activity, String mobile) {
        activity.searchUser(mobile);
    }

    public static void clearReceiveUserFrom(UnionPaySettingActivity activity) {
        activity.clearReceiveUser();
    }

    public static void showFriendInfoFrom(UnionPaySettingActivity activity, User user) {
        activity.showFriendInfo(user);
    }

    public static void requestQrCodeFrom(UnionPaySettingActivity activity) {
        activity.requestQrCode();
    }

    public static Bitmap getQrBitmap(UnionPaySettingActivity activity) {
        return activity.qrBitmap;
    }

    public static Bitmap setQrBitmap(UnionPaySettingActivity activity, Bitmap bitmap) {
        activity.qrBitmap = bitmap;
        return bitmap;
    }

    /**
     * Entry point for UnionPayUploadCallback, called once for each finished upload.
     */
    public static void afterImagesUploaded(BaseActivity activity, UnionPaySettingRate rate, Map paths, Runnable onSuccess, Runnable onFailure) {
        applyUploadedImages(activity, rate, paths, onSuccess, onFailure);
    }

    private void closeActivity() {
        this.finish();
    }

    // Keys are local image paths; values are "" while uploading, "fail" on error, else the uploaded URL.
    private static void applyUploadedImages(BaseActivity activity, UnionPaySettingRate rate, Map<String, String> paths, Runnable onSuccess, Runnable onFailure) {
        Set<String> keys = paths.keySet();

        // Wait until every upload has reported back
        for (String key : keys) {
            if (paths.get(key).equals("")) {
                return;
            }
        }

        // Reached only when no entry is pending. A failure is therefore reported once, after the
        // last upload answers, even if an earlier one already failed.
        for (String key : keys) {
            if (paths.get(key).equals("fail")) {
                activity.dismissDialog();
                if (onFailure != null) {
                    onFailure.run();
                }

                return;
            }
        }

        for (String key : keys) {
            String uploaded = paths.get(key);
            String wxQrCode = rate.getWx_qr_code();
            // These checks repeat the filter in uploadQrImages, so only QR fields that were queued
            // for upload can match a key; values already starting with http are left as they are.
            if (!TextUtils.isEmpty(wxQrCode) && !wxQrCode.startsWith("http") && key.equals(wxQrCode)) {
                rate.setWx_qr_code(uploaded);
            }

            String alipayQrCode = rate.getAlipay_qr_code();
            if (!TextUtils.isEmpty(alipayQrCode) && !alipayQrCode.startsWith("http") && key.equals(alipayQrCode)) {
                rate.setAlipay_qr_code(uploaded);
            }
        }

        // On success the loading dialog stays up for onSuccess to close; without a callback it is
        // closed here.
        if (onSuccess != null) {
            onSuccess.run();
        } else {
            activity.dismissDialog();
        }
    }

    /**
     * Draws the share poster on a white 1242 x 1804 canvas: a background asset chosen by rateType,
     * the QR code, the rate as a percentage, and the tribe name centred near the bottom. Returns
     * null when no QR code is given.
     */
    public Bitmap composePoster(Context context, Bitmap qrCode) {
        if (qrCode == null) {
            return null;
        } else {
            // RGB_565 has no alpha channel; the white fill gives an opaque base for the background
            // and text.
            Bitmap poster = Bitmap.createBitmap(1242, 1804, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(poster);
            Paint paint = new Paint();
            paint.setColor(-1);
            paint.setAntiAlias(true);
            canvas.drawRect(0.0F, 0.0F, 1242.0F, 1804.0F, paint);
            Bitmap background = null;
            InputStream assetStream = null;

            try {
                // If the asset cannot be opened or decoded, the poster is still built, just
                // without a background.
                assetStream = context.getResources().getAssets().open(this.rateType == 0 ? "csszf.png" : "lcszf.png");
                background = BitmapFactory.decodeStream(assetStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (assetStream != null) {
                    try {
                        assetStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (background != null) {
                canvas.drawBitmap(background, 0.0F, 0.0F, paint);
            }

            if (qrCode != null) {
                // Scales the whole QR image into the 775 x 775 square from (240,240) to
                // (1015,1015), whatever its source size.
                canvas.drawBitmap(qrCode, new Rect(0, 0, qrCode.getWidth(), qrCode.getHeight()), new RectF(240.0F, 240.0F, 1015.0F, 1015.0F), paint);
            }

            // -65536 is opaque red. The rate is formatted with the default locale's percent
            // format, so a rate of 0.05 prints as 5% in an English locale.
            paint.setColor(-65536);
            paint.setTextSize((float) ScreenUtil.dip2px(40.0F));
            canvas.drawText(NumberFormat.getPercentInstance().format((double) this.rate.getRate()) + "", 699.0F, 200.0F, paint);
            // -16777216 is opaque black, used for the tribe name.
            paint.setColor(-16777216);
            paint.setTextSize((float) ScreenUtil.dip2px(20.0F));
            Rect textBounds = new Rect();
            String tribeName = this.rate.getTribe_name();
            // A null or empty tribe name leaves the lower area blank.
            if (TextUtils.isEmpty(tribeName)) {
                return poster;
            } else {
                paint.getTextBounds(tribeName, 0, tribeName.length(), textBounds);
                int textWidth = textBounds.width();
                textBounds.height();
                // Centres the text horizontally; a negative left means the text is wider than the
                // 1242 px canvas.
                int left = (1242 - textWidth) / 2;
                if (left < 0) {
                    // Too wide for one line: draw each half centred on its own line
                    String line = tribeName.substring(0, tribeName.length() / 2);
                    textBounds = new Rect();
                    paint.getTextBounds(line, 0, line.length(), textBounds);
                    textWidth = textBounds.width();
                    left = (1242 - textWidth) / 2;
                    // Either half can still be too wide; it is then drawn from the left edge and
                    // cut off at the right. Example: a 1500 px name gives left -129, so it splits,
                    // and a 750 px half then gets left 246.
                    if (left < 0) {
                        left = 0;
                    }

                    // The first half sits on baseline 1610 and the second 40 px lower at 1650; a
                    // name that fits uses 1610 alone.
                    canvas.drawText(line, (float) left, 1610.0F, paint);
                    line = tribeName.substring(tribeName.length() / 2);
                    textBounds = new Rect();
                    paint.getTextBounds(line, 0, line.length(), textBounds);
                    textWidth = textBounds.width();
                    left = (1242 - textWidth) / 2;
                    if (left < 0) {
                        left = 0;
                    }

                    canvas.drawText(line, (float) left, 1650.0F, paint);
                } else {
                    canvas.drawText(tribeName, (float) left, 1610.0F, paint);
                }

                return poster;
            }
        }
    }

    /**
     * Records a new QR id with the server, then builds a QR link carrying the same parameters and
     * draws the poster off the UI thread. The command string is built before any network call, so
     * a null receive user or an encoding error falls into the catch and only shows a toast.
     */
    private void requestQrCode() {
        try {
            final String qrId = UUID.randomUUID().toString();
            // The same type value goes into both the command string and the server record.
            int qrType = this.rateType == 0 ? 3 : 4;
            // Only tribe_id, tribe_name, im_team_id and qr_id are URL-encoded. The rp_ fields
            // before rp_to_user_id are left empty, and the receive user's id and mobile are
            // appended as they are.
            final String command = "tribe_id=" + URLEncoder.encode("" + this.rate.getTribe_id(), "UTF-8") + "&tribe_name=" + URLEncoder.encode("" + this.rate.getTribe_name(), "UTF-8") + "&im_team_id=" + URLEncoder.encode("" + this.imTeamId, "UTF-8") + "&qr_type=" + qrType + "&rp_amount=&from=&to=&rp_count=&remark=&rp_from_user_id=&rp_to_user_id=" + this.rate.getReceive_user().getId() + "&rp_to_user_mobile=" + this.rate.getReceive_user().getMobile() + "&qr_id=" + URLEncoder.encode("" + qrId, "UTF-8");
            this.showLoadingDialog();
            // qrId ties this server record to the qr_id carried inside the QR link built on
            // success.
            NetworkManager.getInstance().saveSaleQrcode(this.rate.getTribe_id(), this.rate.getTribe_name(), this.imTeamId, qrType, "", "", "", "", "", 0L, this.rate.getReceive_user().getId(), qrId, new NetworkManager.Callback<ResponseData>() {
                public void onSucc(ResponseData data) {
                    // The destroyed checks keep network callbacks from touching views after the
                    // activity is gone.
                    if (!UnionPaySettingActivity.this.destroyed) {
                        ThreadHelper.runInBackground(new ThreadHelper.Task<Bitmap>() {
                            public Bitmap compute() {
                                // Flag 2 is Base64.NO_WRAP, so the encoded command has no line
                                // breaks inside the link.
                                String link = "http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_cmd=" + Base64.encodeToString(command.getBytes(), 2);
                                Bitmap qrCode = QrCodeHelper.createQr(link);
                                Context context = UnionPaySettingActivity.this;
                                return UnionPaySettingActivity.this.composePoster(context, qrCode);
                            }
                        }, new ThreadHelper.ResultCallback<Bitmap>() {
                            // Receives the finished poster, or null if no QR code was produced,
                            // and shows it in the result group.
                            public void onResult(Bitmap bitmap) {
                                UnionPaySettingActivity.this.dismissDialog();
                                UnionPaySettingActivity.setQrBitmap(UnionPaySettingActivity.this, bitmap);
                                UnionPaySettingActivity.this.resultGroup.setVisibility(View.VISIBLE);
                                UnionPaySettingActivity.this.resultimage.setImageBitmap(UnionPaySettingActivity.getQrBitmap(UnionPaySettingActivity.this));
                                // Posted to the UI thread as a separate step, so the scroll to the
                                // bottom (130 is View.FOCUS_DOWN) comes after the result group has
                                // been made visible.
                                ThreadHelper.post(ThreadHelper.THREAD_UI, new Runnable() {
                                    public void run() {
                                        UnionPaySettingActivity.this.sv.fullScroll(130);
                                    }
                                });
                            }
                        });
                    }
                }

                public void onError(int code, String message, String detail) {
                    if (!UnionPaySettingActivity.this.destroyed) {
                        UnionPaySettingActivity.this.dismissDialog();
                        UnionPaySettingActivity.this.showShortToastMsg(message);
                    }
                }
            });
        } catch (Exception e) {
            // Catches any exception from the try above, including a missing receive user while the
            // command is built.
            this.showShortToastMsg("格式错误");
        }

    }

    /**
     * Looks up the user for a mobile number. On success that user becomes the rate's receive user
     * and the friend row switches to show it.
     */
    private void searchUser(String mobile) {
        this.showLoadingDialog();
        NetworkManager.getInstance().getTransferUser(mobile, new NetworkManager.Callback<User>() {
            public void onSucc(User user) {
                // The rate is updated before the destroyed check, so this happens even if the
                // screen has already closed.
                UnionPaySettingActivity.getRate(UnionPaySettingActivity.this).setReceive_user(user);
                if (!UnionPaySettingActivity.this.destroyed) {
                    UnionPaySettingActivity.this.dismissDialog();
                    UnionPaySettingActivity.showFriendInfoFrom(UnionPaySettingActivity.this, UnionPaySettingActivity.getRate(UnionPaySettingActivity.this).getReceive_user());
                }

            }

            public void onError(int code, String message, String detail) {
                if (!UnionPaySettingActivity.this.destroyed) {
                    Toast.makeText(UnionPaySettingActivity.this, message, Toast.LENGTH_SHORT).show();
                    UnionPaySettingActivity.this.dialog.dismiss();
                }

            }
        });
    }

    /**
     * Stores a path or URL in rate and shows it with its close button; a local path stored here is
     * what uploadQrImages later uploads.
     */
    private void showAlipayQr(String path) {
        this.rate.setAlipay_qr_code(path);
        Glide.with(this).load(this.rate.getAlipay_qr_code()).into(this.aliQrimage);
        this.aliQrimage.setVisibility(View.VISIBLE);
        this.aliQrimageClose.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showAlipayQr, for the wx image.
     */
    private void showWxQr(String path) {
        this.rate.setWx_qr_code(path);
        Glide.with(this).load(this.rate.getWx_qr_code()).into(this.wxQrimage);
        this.wxQrimage.setVisibility(View.VISIBLE);
        this.wxQrimageClose.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showFriendInfo: it drops the receive user, re-enables and empties the mobile field
     * and hides the user buttons. Entering a new 11-digit number then triggers another search.
     */
    private void clearReceiveUser() {
        this.rate.setReceive_user(null);
        this.friend.setVisibility(View.VISIBLE);
        this.friend.setText("");
        this.friendText.setText("");
        this.friendText.setVisibility(View.GONE);
        this.friend.setEnabled(true);
        this.buttonGroup.setVisibility(View.INVISIBLE);
        this.friendAvatar.setImageDrawable(null);
    }

    /**
     * Validates the form, writes it into rate and uploads any local QR images. Only after every
     * upload succeeds does it save the rate and generate the poster. Checks run in order: receive
     * user, empty rate field, then a parseable number.
     */
    private void saveRateSettings() {
        if (this.rate.getReceive_user() == null) {
            this.showShortToastMsg("设置收包人账号");
        } else if (TextUtils.isEmpty(this.setRate.getText())) {
            this.showShortToastMsg("请设置抵值率");
        } else {
            float percent;
            try {
                percent = Float.parseFloat(this.setRate.getText().toString());
            } catch (Exception e) {
                this.showShortToastMsg("请正确设置抵值率");
                return;
            }

            // The field holds a percentage and rate stores a fraction: typing 5 stores 0.05, which
            // the poster prints as 5%.
            this.rate.setRate(percent / 100.0F);
            this.rate.setType(this.rateType);
            this.rate.setReceive_user_id(this.rate.getReceive_user().getId());
            this.showLoadingDialog();
            // The first runnable runs only once every queued upload has replaced its local path
            // with the returned value, so the saved rate carries those values instead of local
            // paths.
            uploadQrImages(this, this.rate, new Runnable() {
                public void run() {
                    if (!UnionPaySettingActivity.this.destroyed) {
                        NetworkManager.getInstance().saveRate(UnionPaySettingActivity.getRate(UnionPaySettingActivity.this), new NetworkManager.Callback<UnionPaySettingRate>() {
                            public void onSucc(UnionPaySettingRate saved) {
                                if (!UnionPaySettingActivity.this.destroyed) {
                                    UnionPaySettingActivity.this.dismissDialog();
                                    // The dialog is closed here, and requestQrCode opens its own.
                                    UnionPaySettingActivity.requestQrCodeFrom(UnionPaySettingActivity.this);
                                }

                            }

                            public void onError(int code, String message, String detail) {
                                if (!UnionPaySettingActivity.this.destroyed) {
                                    UnionPaySettingActivity.this.dismissDialog();
                                    UnionPaySettingActivity.this.showShortToastMsg(message);
                                }

                            }
                        });
                    }
                }
            }, new Runnable() {
                // applyUploadedImages has already closed the dialog before this runs.
                public void run() {
                    if (!UnionPaySettingActivity.this.destroyed) {
                        UnionPaySettingActivity.this.showShortToastMsg("图片上传失败");
                    }

                }
            });
        }
    }

    /**
     * Replaces the mobile input with a read-only line showing the user's mobile, nickname and
     * avatar. Each call installs a fresh modify listener that clears the choice again.
     */
    private void showFriendInfo(User user) {
        this.friendText.setVisibility(View.VISIBLE);
        this.friend.setVisibility(View.GONE);
        this.buttonGroup.setVisibility(View.VISIBLE);
        this.friendText.setText(user.getMobile() + " " + user.getNickname());
        Glide.with(this).load(user.getAvatar()).into(this.friendAvatar);
        this.friend.setEnabled(false);
        this.modify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UnionPaySettingActivity.clearReceiveUserFrom(UnionPaySettingActivity.this);
            }
        });
    }

    /**
     * Uploads every QR code in rate that is a local path, meaning non-empty and not starting with
     * http. Each path gets its own background task and map entry. The shared map lets whichever
     * upload finishes last trigger onSuccess or onFailure.
     */
    public static void uploadQrImages(BaseActivity activity, UnionPaySettingRate rate, Runnable onSuccess, Runnable onFailure) {
        activity.showLoadingDialog();
        // Keyed by path, so if wx and alipay point to the same file it is uploaded once and both
        // fields get the same result.
        Map paths = new HashMap();
        String wxQrCode = rate.getWx_qr_code();
        if (!TextUtils.isEmpty(wxQrCode) && !wxQrCode.startsWith("http")) {
            // An empty value marks the entry as pending until its upload callback stores a
            // returned value or "fail".
            paths.put(wxQrCode, "");
        }

        String alipayQrCode = rate.getAlipay_qr_code();
        if (!TextUtils.isEmpty(alipayQrCode) && !alipayQrCode.startsWith("http")) {
            paths.put(alipayQrCode, "");
        }

        Set keys = paths.keySet();
        // With no local images (both empty or already URLs), onSuccess runs at once on the calling
        // thread.
        if (keys.size() == 0) {
            if (onSuccess != null) {
                onSuccess.run();
            } else {
                activity.dismissDialog();
            }
        } else {
            for (final String path : (Set<String>) keys) {
                ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                    public String compute() {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            // A file that cannot be decoded is passed on by its original path and
                            // uploaded unchanged.
                            if (bitmap == null) {
                                return path;
                            } else {
                                // Scale down so that neither side exceeds 1000 px
                                if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                                    // The scale keeps the aspect ratio. Example: a 3000 x 2000
                                    // image gives min(0.333, 0.5), so it becomes 1000 x 666 after
                                    // truncation.
                                    float scale = Math.min((float)1000 / (float)bitmap.getWidth(), (float)1000 / (float)bitmap.getHeight());
                                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int)((float)bitmap.getWidth() * scale), (int)((float)bitmap.getHeight() * scale), true);
                                    // The original is recycled once the scaled copy exists, since
                                    // only the copy is used after this.
                                    bitmap.recycle();
                                    bitmap = scaled;
                                }

                                byte[] bytes = DetailInputActivity.compressToJpeg(bitmap, true);
                                // The md5 of the path plus the current time gives each prepared
                                // copy its own file name in the storage directory.
                                File file = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(path) + System.currentTimeMillis() + ".jpg");
                                if (file.exists()) {
                                    file.delete();
                                }

                                file.createNewFile();
                                try (FileOutputStream stream = new FileOutputStream(file)) {
                                    stream.write(bytes);
                                }
                                // The compressed copy's path is what gets uploaded, while the map
                                // key stays the original path so applyUploadedImages can match it
                                // against rate.
                                return file.getAbsolutePath();
                            }
                        } catch (IOException e) {
                            // On a write error the original file is uploaded instead.
                            return path;
                        }
                    }
                }, new UnionPayImageUploadTask(paths, path, activity, rate, onSuccess, onFailure));
            }

        }
    }

    /**
     * Fills the form from the loaded rate; it runs after loadData has set rate.
     */
    private void initUI() {
        // rate holds a fraction, so it is shown multiplied by 100.
        this.setRate.setText(this.rate.getRate() * 100.0F + "");
        if (this.rate.getReceive_user() != null) {
            this.showFriendInfo(this.rate.getReceive_user());
        }

        if (!TextUtils.isEmpty(this.rate.getWx_qr_code())) {
            this.showWxQr(this.rate.getWx_qr_code());
        }

        if (!TextUtils.isEmpty(this.rate.getAlipay_qr_code())) {
            this.showAlipayQr(this.rate.getAlipay_qr_code());
        }

        this.friend.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Look the user up once a full 11-digit mobile number is entered
                if (text != null && text.length() == 11) {
                    // The search fires each time the text reaches exactly 11 characters, never at
                    // any other length.
                    UnionPaySettingActivity.searchUserFrom(UnionPaySettingActivity.this, text.toString());
                }

            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fetches the saved setting for this team and rateType. rate stays null until this succeeds,
     * and the buttons that check it stay inert.
     */
    private void loadData() {
        this.showLoadingDialog();
        NetworkManager.getInstance().loadRate(this.imTeamId, this.rateType, new NetworkManager.Callback<UnionPaySettingRate>() {
            public void onSucc(UnionPaySettingRate loaded) {
                if (!UnionPaySettingActivity.this.destroyed) {
                    UnionPaySettingActivity.this.dismissDialog();
                    UnionPaySettingActivity.assignRate(UnionPaySettingActivity.this, loaded);
                    // rate is assigned first because initUI reads it.
                    UnionPaySettingActivity.initUIFrom(UnionPaySettingActivity.this);
                }

            }

            public void onError(int code, String message, String detail) {
                if (!UnionPaySettingActivity.this.destroyed) {
                    UnionPaySettingActivity.this.dismissDialog();
                    UnionPaySettingActivity.this.showShortToastMsg(message);
                }

            }
        });
    }

    @OnClick({R.id.ali_qrimage_close, R.id.wx_qrimage_close, R.id.wx_sel_qr, R.id.gen_button, R.id.title_left, R.id.ali_sel_qr, R.id.share, R.id.save})
	public void onViewClicked(View v) {
    	Intent intent;
        switch (v.getId()) {
	        case R.id.ali_qrimage_close:
	            if (this.rate == null) {
	                return;
	            }
	            // Clearing to an empty string makes uploadQrImages and applyUploadedImages skip
	            // this image, and the next save carries the field empty.
	            this.rate.setAlipay_qr_code("");
	            this.aliQrimage.setVisibility(View.GONE);
	            this.aliQrimageClose.setVisibility(View.GONE);
	            break;
	        case R.id.wx_qrimage_close:
	            if (this.rate == null) {
	                return;
	            }
	            this.rate.setWx_qr_code("");
	            this.wxQrimage.setVisibility(View.GONE);
	            this.wxQrimageClose.setVisibility(View.GONE);
	            break;
	        case R.id.wx_sel_qr:
	            if (this.rate == null) {
	                return;
	            }
	
	            // The picker is a shared singleton, so its single-image settings are set again
	            // before each launch; request code 1157 routes the result to the wx image.
	            ImagePicker wxPicker = ImagePicker.getInstance();
	            wxPicker.setMultiMode(false);
	            wxPicker.setImageLoader(new GlideImageLoader());
	            wxPicker.setShowCamera(true);
	            wxPicker.setCrop(false);
	            wxPicker.setSaveRectangle(true);
	            wxPicker.setSelectLimit(1);
	            intent = new Intent(this, ImageGridActivity.class);
	            this.startActivityForResult(intent, 1157);
	            break;
	        case R.id.gen_button:
	            if (this.rate == null) {
	                return;
	            }
	
	            this.saveRateSettings();
	            break;
	        case R.id.title_left:
	            this.finish();
	            break;
	        case R.id.ali_sel_qr:
	            if (this.rate == null) {
	                return;
	            }
	
	            // Same picker setup; request code 1158 routes the result to the alipay image.
	            ImagePicker aliPicker = ImagePicker.getInstance();
	            aliPicker.setMultiMode(false);
	            aliPicker.setImageLoader(new GlideImageLoader());
	            aliPicker.setShowCamera(true);
	            aliPicker.setCrop(false);
	            aliPicker.setSaveRectangle(true);
	            aliPicker.setSelectLimit(1);
	            intent = new Intent(this, ImageGridActivity.class);
	            this.startActivityForResult(intent, 1158);
	            break;
	        case R.id.share:
	            // Shares the poster built by requestQrCode together with a 200 x 200 PNG
	            // thumbnail; PNG is lossless, so the quality value 50 is ignored.
	            Bitmap thumb = BitmapUtil.resizeBitmap(this.qrBitmap, 200, 200);
	            ByteArrayOutputStream stream = new ByteArrayOutputStream();
	            thumb.compress(Bitmap.CompressFormat.PNG, 50, stream);
	            WeChatShare.showImageShareDialog(this, stream.toByteArray(), this.qrBitmap);
	            break;
	        case R.id.save:
	            BitmapUtil.saveImageToGallery(this, this.qrBitmap);
	            break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used.
        if (requestCode == 1157 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The list entries are ImageItem objects; the path of the first one becomes the wx QR
            // code.
            ArrayList wxItems = (ArrayList)data.getSerializableExtra("extra_result_items");
            if (wxItems != null && !wxItems.isEmpty()) {
                this.showWxQr(((ImageItem)wxItems.get(0)).path);
            }
        }

        if (requestCode == 1158 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList aliItems = (ArrayList)data.getSerializableExtra("extra_result_items");
            if (aliItems != null && !aliItems.isEmpty()) {
                this.showAlipayQr(((ImageItem)aliItems.get(0)).path);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses finish the activity directly through closeActivity.
        this.closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_unionpayset);
        // A missing "data" extra falls back to rate type 0.
        this.imTeamId = this.getIntent().getStringExtra("id");
        this.rateType = this.getIntent().getIntExtra("data", 0);
        Logger.debug("UnionPaySettingActivity", "rateType is " + this.rateType);
        // Views are bound after setContentView and before ViewBinder uses the title views.
        ButterKnife.bind(this);
        // The title reads 设置, then 常设 or 临促 depending on rateType, then 抵值率.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, "设置" + (this.rateType == 0 ? "常设" : "临促") + "抵值率", R.color.white), new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, this.titleBar, this.titleText, this.titleLeft, this.titleRight);
        // Loading starts last, once every view that initUI touches is bound.
        this.loadData();
    }
}
