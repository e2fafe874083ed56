/*
 * Drives a form for creating, editing, previewing and deleting a SaleEvent, keeping the form's
 * views and the event object in step. onCreate either loads an event by the intent's id or, in
 * draft mode, resumes the static draft chosen by the qiye flag. fillFields copies the event into
 * the views, and validateAndSave and saveDraft copy the views back. Picker results arrive in
 * onActivityResult and are written straight into event, with local file paths standing in for
 * URLs. Saving runs uploadImagesThenSave first: it uploads every album flagged unUploading and
 * every non-http media path in parallel, swaps in the returned URLs, and only then sends the
 * create or edit request.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventAlbum;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.SaleProduct;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.data.NetworkManager;
import app.util.FileHelper;
import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;
import app.im.team.DateFormatter;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding.DatePickerDialog2;
import app.ui.adapter.UploadImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddWGDZActivity extends BaseActivity {

    /**
     * Caps the album grid. The picker's select limit, the adapter's max count and the grid's
     * column count all use it, so five images fill exactly one row.
     */
    private final static int MAX_IMAGE_COUNT = 5;
    /**
     * Drafts live in static fields, one for personal mode and one for qiye mode, so they outlast
     * this activity for the life of the process. storeDraft keeps the event object itself rather
     * than a copy.
     */
    private static SaleEvent personalDraft;
    private static SaleEvent qiyeDraft;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.add)
    public TextView add;

    @BindView(R.id.wgdz_title)
    public EditText wgdzTitle;
    @BindView(R.id.wgdz_img_group)
    public LinearLayout wgdzImgGroup;
    @BindView(R.id.wgdz_grid)
    public RecyclerView wgdzGrid;
    @BindView(R.id.video)
    public FrameLayout video;
    @BindView(R.id.video_frame)
    public ImageView videoFrame;
    @BindView(R.id.video_close)
    public ImageView videoClose;
    @BindView(R.id.video_group)
    public LinearLayout videoGroup;
    @BindView(R.id.sel_video)
    public TextView selVideo;
    @BindView(R.id.prd_name)
    public EditText prdName;
    @BindView(R.id.sel_prd)
    public TextView selPrd;
    @BindView(R.id.sel_prd_clear)
    public TextView selPrdClear;
    @BindView(R.id.prd_brand_name)
    public EditText prdBrandName;
    @BindView(R.id.prd_detail_info)
    public EditText prdDetailInfo;
    @BindView(R.id.min_mount)
    public EditText minMount;
    @BindView(R.id.prd_list)
    public EditText prdList;
    @BindView(R.id.sale)
    public RadioButton sale;
    @BindView(R.id.presale)
    public RadioButton presale;
    @BindView(R.id.type_group)
    public RadioGroup typeGroup;
    @BindView(R.id.sale_price)
    public EditText salePrice;
    @BindView(R.id.pre_sale_price)
    public EditText preSalePrice;
    @BindView(R.id.sale_price_group)
    public LinearLayout salePriceGroup;
    @BindView(R.id.pre_sale_price_group)
    public LinearLayout preSalePriceGroup;
    @BindView(R.id.sale_price_rmb)
    public EditText salePriceRmb;
    @BindView(R.id.sale_price_ok)
    public EditText salePriceOk;
    @BindView(R.id.price_radio)
    public TextView priceRadio;
    @BindView(R.id.no_yunfei)
    public RadioButton noYunfei;
    @BindView(R.id.yunfei)
    public RadioButton yunfei;
    @BindView(R.id.sale_price_type_group)
    public RadioGroup salePriceTypeGroup;
    @BindView(R.id.com_name)
    public EditText comName;
    @BindView(R.id.com_address)
    public EditText comAddress;
    @BindView(R.id.com_phone)
    public EditText comPhone;

    @BindView(R.id.sale_flo_name)
    public EditText saleFloName;
    @BindView(R.id.sale_com_name)
    public EditText saleComName;
    @BindView(R.id.sale_com_address)
    public EditText saleComAddress;
    @BindView(R.id.sale_com_phone)
    public EditText saleComPhone;

    @BindView(R.id.wx_qrimage)
    public ImageView wxQrimage;
    @BindView(R.id.wx_qrimage_close)
    public ImageView wxQrimageClose;
    @BindView(R.id.wx_sel_qr)
    public TextView wxSelQr;
    @BindView(R.id.wx_qr_group)
    public FrameLayout wxQrGroup;
    @BindView(R.id.ali_qrimage)
    public ImageView aliQrimage;
    @BindView(R.id.ali_qrimage_close)
    public ImageView aliQrimageClose;
    @BindView(R.id.ali_sel_qr)
    public TextView aliSelQr;
    @BindView(R.id.ali_qr_group)
    public FrameLayout aliQrGroup;
    @BindView(R.id.event_start_time)
    public TextView eventStartTime;
    @BindView(R.id.event_end_time)
    public TextView eventEndTime;
    @BindView(R.id.event_reg_end_time)
    public TextView eventRegEndTime;
    @BindView(R.id.zhubanfang)
    public TextView zhubanfang;

    /**
     * Read from the intent's qiye extra. It selects which draft slot is used, the event_type
     * written on save (1 or 0) and the mode the organizer list opens in.
     */
    private boolean qiye;
    /**
     * True only when no id above zero was passed. exitEditor saves a draft only in this mode, and
     * a successful create turns it off.
     */
    private boolean draftMode = false;
    /**
     * The event being edited. Every picker result and form copy goes into this object, and it is
     * replaced wholesale on load, on a successful create and on clear.
     */
    private SaleEvent event;
    /**
     * Its image list mirrors event's albums by path. Both are rebuilt together in fillFields and
     * in the 1106 and 1107 result branches.
     */
    private UploadImageAdapter imageAdapter;

    /**
     * Attached to whichever field holds the event's total: salePrice in sale mode and preSalePrice
     * in presale mode, switched by the typeGroup listener. Any edit of the total blanks rmb and
     * ok, because their old split no longer matches.
     */
    private TextWatcher salePriceWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied total disables rmb and ok, so no split can be entered without a total.
            // The blanks written here reach the other two watchers, which return early on empty
            // text.
            if (TextUtils.isEmpty(s.toString())) {
                salePriceRmb.setText("");
                salePriceOk.setText("");

                salePriceRmb.setEnabled(false);
                salePriceOk.setEnabled(false);

                updatePriceRatio();

                return;
            }

            // Text that doesn't parse yet, such as a lone '.' or '-', leaves the fields untouched
            // until it becomes a number. A value of zero or less also changes nothing.
            double price;
            try {
                price = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            // A positive total unlocks rmb and ok and clears them. For example, changing the total
            // from 100 to 120 wipes an old 30/70 split that would no longer add up.
            if (price > 0) {
                salePriceRmb.setText("");
                salePriceOk.setText("");

                salePriceRmb.setEnabled(true);
                salePriceOk.setEnabled(true);

                updatePriceRatio();
            }
        }
    };

    /**
     * Keeps rmb plus ok equal to the total while the user types into salePriceRmb. ok is rewritten
     * to total minus rmb. An rmb that is not below the total is rejected by restoring the text
     * from before the keystroke.
     */
    private TextWatcher rmbWatcher = new TextWatcher() {

        // Captured in beforeTextChanged so onTextChanged can undo the edit.
        private String previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                return;
            }

            // The total is read from preSalePrice in presale mode and from salePrice otherwise,
            // matching where salePriceWatcher is attached.
            boolean isPresale = typeGroup.getCheckedRadioButtonId() == R.id.presale;

            if (TextUtils.isEmpty((isPresale ? preSalePrice : salePrice).getText().toString())) {
                return;
            }

            double total;
            double rmb;
            try {
                total = Double.parseDouble((isPresale ? preSalePrice : salePrice).getText().toString());
                rmb = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                return;
            }

            // Example: the total is 100 and the field reads '10'. Typing a 0 makes '100', which is
            // not below 100, so the text goes back to '10'. The watcher is detached around setText
            // so the restore doesn't re-enter this method.
            if (rmb >= total) {
                salePriceRmb.removeTextChangedListener(rmbWatcher);
                salePriceRmb.setText(previousText);
                salePriceRmb.addTextChangedListener(rmbWatcher);
            } else {
                // BigDecimal.valueOf goes through the doubles' shortest decimal strings. So total
                // 1 and rmb 0.9 give ok 0.1, not the 0.09999999999999998 that plain double
                // subtraction gives.
                BigDecimal bt = BigDecimal.valueOf(total);
                BigDecimal br = BigDecimal.valueOf(rmb);
                BigDecimal bo = bt.subtract(br);

                // okWatcher is detached while ok is written. Otherwise it would compute rmb back
                // from ok, and the two fields would keep rewriting each other.
                salePriceOk.removeTextChangedListener(okWatcher);
                salePriceOk.setText(bo.doubleValue() + "");
                salePriceOk.addTextChangedListener(okWatcher);

                updatePriceRatio();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Mirror of rmbWatcher for salePriceOk: typing ok rewrites rmb to total minus ok, and an ok
     * that is not below the total is undone.
     */
    private TextWatcher okWatcher = new TextWatcher() {

        private String previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                return;
            }

            boolean isPresale = typeGroup.getCheckedRadioButtonId() == R.id.presale;

            if (TextUtils.isEmpty((isPresale ? preSalePrice : salePrice).getText().toString())) {
                return;
            }

            double total;
            double ok;
            try {
                total = Double.parseDouble((isPresale ? preSalePrice : salePrice).getText().toString());
                ok = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                return;
            }

            // Example: with total 50, typing ok as 50 restores the previous text, while ok 12.5
            // sets rmb to 37.5.
            if (ok >= total) {
                salePriceOk.removeTextChangedListener(okWatcher);
                salePriceOk.setText(previousText);
                salePriceOk.addTextChangedListener(okWatcher);
            } else {
                BigDecimal bt = BigDecimal.valueOf(total);
                BigDecimal bo = BigDecimal.valueOf(ok);
                BigDecimal bd = bt.subtract(bo);

                // rmbWatcher is removed while rmb is written; otherwise it would recompute ok from
                // the new rmb and fire this watcher again.
                salePriceRmb.removeTextChangedListener(rmbWatcher);
                salePriceRmb.setText(bd.doubleValue() + "");
                salePriceRmb.addTextChangedListener(rmbWatcher);

                updatePriceRatio();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Single click handler bound by ButterKnife for every listed view id. Each case either opens a
     * picker whose request code is handled in onActivityResult, or edits event and the matching
     * views directly.
     */
    @OnClick({R.id.title_left, R.id.title_right, R.id.add, R.id.sel_video, R.id.video,
            R.id.video_close, R.id.wx_sel_qr, R.id.ali_sel_qr, R.id.wx_qrimage_close, R.id.ali_qrimage_close,
            R.id.event_start_time, R.id.event_end_time, R.id.event_reg_end_time, R.id.zhubanfang,R.id.sel_prd,R.id.sel_prd_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exitEditor();
                break;
            case R.id.title_right: {
                // The title's right button opens a menu with save, clear and delete entries.
                PopupMenu popup = new PopupMenu(this, view);

                MenuInflater menuInflater = popup.getMenuInflater();

                menuInflater.inflate(R.menu.add_wgdz_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.save:
                                // validateAndSave both checks the form and copies it into event,
                                // so the upload and request below send what is on screen.
                                if (!validateAndSave()) {
                                    break;
                                }

                                // An id of 0 means the server hasn't created this event yet, so
                                // save creates it; any other id edits the existing event.
                                if (event.getId() == 0) {
                                    // uploadImagesThenSave shows the loading dialog. It runs this
                                    // Runnable only after every local file has been uploaded and
                                    // its path swapped for the returned URL. The dialog stays up
                                    // until the request's callback dismisses it.
                                    uploadImagesThenSave(AddWGDZActivity.this, event, new Runnable() {
                                        @Override
                                        public void run() {
                                            NetworkManager.getInstance().createSaleEvent(event, new NetworkManager.Callback<SaleEvent>() {
                                                @Override
                                                public void onSucc(SaleEvent data) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    // The server's copy replaces event, so later saves
                                                    // go to editSaleEvent as long as that copy has a
                                                    // non-zero id. The draft is cleared and draft mode
                                                    // turned off, so leaving the screen doesn't store a
                                                    // draft of an event that now exists.
                                                    event = data;
                                                    clearDraftIfNeeded();
                                                    draftMode = false;
                                                    fillFields();
                                                    showShortToastMsg("保存成功");
                                                }

                                                @Override
                                                public void onError(int error, String errMsg, String msg) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    showShortToastMsg(errMsg);
                                                }
                                            });
                                        }
                                    }, new Runnable() {
                                        @Override
                                        public void run() {
                                            // applyUploadResults has already dismissed the loading
                                            // dialog before this runs.
                                            showShortToastMsg("文件上传失败");
                                        }
                                    });

                                } else {
                                    uploadImagesThenSave(AddWGDZActivity.this, event, new Runnable() {
                                        @Override
                                        public void run() {
                                            NetworkManager.getInstance().editSaleEvent(event, new NetworkManager.Callback<ResponseData>() {
                                                @Override
                                                public void onSucc(ResponseData data) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    showShortToastMsg(data.getResmsg());
                                                }

                                                @Override
                                                public void onError(int error, String errMsg, String msg) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    showShortToastMsg(errMsg);
                                                }
                                            });
                                        }
                                    }, new Runnable() {
                                        @Override
                                        public void run() {
                                            showShortToastMsg("文件上传失败");
                                        }
                                    });
                                }
                                break;
                            case R.id.clear:
                                // Resets the form to a blank event but keeps the id, so an
                                // existing event is still edited rather than created on the next
                                // save.
                                recreateEvent();
                                break;
                            case R.id.delete:
                                // Delete applies only to an event the server already has; for a
                                // new event this menu item does nothing.
                                if (event.getId() > 0) {
                                    CustomDialog.showResDialog(AddWGDZActivity.this, R.string.info, R.string.deletewgdzinfo, R.string.delete, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            showLoadingDialog();
                                            NetworkManager.getInstance().deleteSaleEvent(event.getId(), new NetworkManager.Callback<ResponseData>() {
                                                @Override
                                                public void onSucc(ResponseData data) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    showShortToastMsg(data.getResmsg());
                                                    // RESULT_OK tells the caller an event was removed
                                                    // before this screen closes.
                                                    setResult(RESULT_OK);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(int error, String errMsg, String msg) {
                                                    if (destroyed) {
                                                        return;
                                                    }
                                                    dismissDialog();
                                                    showShortToastMsg(errMsg);
                                                }
                                            });
                                        }
                                    }, R.string.cancel, null);
                                }
                                break;
                        }
                        return true;
                    }
                });

                popup.show();
            }
            break;
            case R.id.add:
                //预览

                if (!validateAndSave()) {
                    break;
                }

                // Preview runs the same validation, so it needs a complete form. It passes -1 as
                // the id together with the in-memory event, which may still hold local file paths.
                Navigator.openWgdzDetail(AddWGDZActivity.this, -1L, event, WGDZDetailActivity.Mode.preview);
                break;
            case R.id.sel_video:
                pickVideo();
                break;
            case R.id.video:
                // Plays only once a video has been chosen; the path may be local or an uploaded
                // URL.
                if (!TextUtils.isEmpty(event.getVideo_url())) {
                    Navigator.openVideoView(this, event.getVideo_url());
                }
                break;
            case R.id.video_close:
                // Removing the video clears both the video and its poster, so neither is uploaded
                // or saved.
                event.setVideo_url("");
                event.setVideo_poster_url("");
                videoFrame.setImageBitmap(null);
                video.setVisibility(View.GONE);
                break;
            case R.id.wx_sel_qr: {
                // ImagePicker is a shared singleton, so each picker configures it again. Here it
                // is set to a single image for the wx QR code, returned under request code 1157.
                ImagePicker imagePicker = ImagePicker.getInstance();

                imagePicker.setMultiMode(false);
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(true);
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);

                startActivityForResult(intent, 1157);
                break;
            }
            case R.id.ali_sel_qr: {
                // Same setup for the ali QR code, returned under request code 1158.
                ImagePicker imagePicker = ImagePicker.getInstance();

                imagePicker.setMultiMode(false);
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(true);
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);

                startActivityForResult(intent, 1158);
                break;
            }
            case R.id.wx_qrimage_close:
                // Clearing a code empties its field in event, so validateAndSave then requires the
                // other QR code.
                event.setWx_qr_code("");
                wxQrimage.setVisibility(View.GONE);
                wxQrimageClose.setVisibility(View.GONE);
                break;
            case R.id.ali_qrimage_close:
                event.setAlipay_qr_code("");
                aliQrimage.setVisibility(View.GONE);
                aliQrimageClose.setVisibility(View.GONE);
                break;
            case R.id.event_start_time:
                // Each time field is filled only from the picker. Its text is parsed back to
                // milliseconds in validateAndSave and saveDraft.
                showDateTimePicker(eventStartTime);
                break;
            case R.id.event_end_time:
                showDateTimePicker(eventEndTime);
                break;
            case R.id.event_reg_end_time:
                showDateTimePicker(eventRegEndTime);
                break;
            case R.id.zhubanfang:
                // The organizer list opens in a select mode that depends on qiye. The choice comes
                // back under 1126 and sets both the organizer id and the organizer name.
                Navigator.openTribalList(this, qiye?TribalListActivity.Mode.SelectQiye:TribalListActivity.Mode.Select, 1126);
                break;
            case R.id.sel_prd:
                // A product chosen from the list comes back under 1156 and locks the name and
                // brand fields.
                openActivityForResult(ProductListActivity.class, 1156);
                break;
            case R.id.sel_prd_clear:
                // Dropping the linked product and unlocking its fields lets the user type a new
                // product. validateAndSave then creates a fresh SaleProduct from that text.
                event.setProduct(null);

                prdName.setText("");
                prdBrandName.setText("");
                prdDetailInfo.setText("");

                prdName.setEnabled(true);
                prdBrandName.setEnabled(true);
                prdDetailInfo.setEnabled(true);
                break;
        }
    }

    /**
     * Binds the views, title bar, image grid, price watchers and type listener first. Then it
     * picks the event: loaded by id from the server, the stored draft, or a new SaleEvent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addwgdz);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.add_wgdz, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_dropdown_toggle, -1, -1),
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // Default picker setup. The click handlers reconfigure the same singleton before each use.
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);

        imageAdapter = new UploadImageAdapter(this);
        imageAdapter.setAddIconRes(R.drawable.nim_team_member_add_normal);
        imageAdapter.setMaxCount(MAX_IMAGE_COUNT);
        imageAdapter.enableAddButton();
        wgdzGrid.setAdapter(imageAdapter);
        // Five columns, one per allowed image.
        wgdzGrid.setLayoutManager(new GridLayoutManager(this, MAX_IMAGE_COUNT));
        imageAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;

                // A tap at index size while fewer than five images exist is treated as the add
                // tile. For example, with 3 images, position 3 opens the multi-select picker
                // limited to 5 - 3 = 2 more images, returned under 1106.
                if (position == imageAdapter.getImages().size() && imageAdapter.getImages().size() < MAX_IMAGE_COUNT) {
                    //1 open selectpicture
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setImageLoader(new GlideImageLoader());
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    imagePicker.setSelectLimit(MAX_IMAGE_COUNT - imageAdapter.getImages().size());
                    intent = new Intent(AddWGDZActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, 1106);
                } else {
                    // Any other tap opens a full-size preview at that image with deletion enabled.
                    // The remaining list comes back under 1107.
                    intent = new Intent(AddWGDZActivity.this, ImageViewActivity.class);
                    intent.putExtra("image", imageAdapter.getImages());
                    intent.putExtra("position", position);
                    intent.putExtra("show_delete2", true);
                    startActivityForResult(intent, 1107);
                }
            }
        });

        // At first the total watcher sits on salePrice, matching sale mode; the type listener
        // moves it when the mode changes.
        salePrice.addTextChangedListener(salePriceWatcher);
        salePriceRmb.addTextChangedListener(rmbWatcher);
        salePriceOk.addTextChangedListener(okWatcher);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type empties every price field and disables rmb and ok.
                // salePriceWatcher is detached from both totals first so the blanking doesn't run
                // it. It is then reattached only to the field that holds the total in the new
                // mode.
                switch (checkedId) {
                    case R.id.sale:
                        preSalePriceGroup.setVisibility(View.GONE);

                        salePrice.removeTextChangedListener(salePriceWatcher);
                        preSalePrice.removeTextChangedListener(salePriceWatcher);
                        salePrice.setText("");
                        preSalePrice.setText("");
                        salePriceRmb.setText("");
                        salePriceOk.setText("");

                        salePriceRmb.setEnabled(false);
                        salePriceOk.setEnabled(false);

                        salePrice.addTextChangedListener(salePriceWatcher);

                        break;
                    case R.id.presale:
                        // In presale mode preSalePrice carries price_total and salePrice carries
                        // price2_total, so the watcher moves to preSalePrice.
                        preSalePriceGroup.setVisibility(View.VISIBLE);

                        salePrice.removeTextChangedListener(salePriceWatcher);
                        preSalePrice.removeTextChangedListener(salePriceWatcher);
                        salePrice.setText("");
                        preSalePrice.setText("");
                        salePriceRmb.setText("");
                        salePriceOk.setText("");

                        salePriceRmb.setEnabled(false);
                        salePriceOk.setEnabled(false);

                        preSalePrice.addTextChangedListener(salePriceWatcher);

                        break;
                }
            }
        });

        // An id above zero loads an existing event; any other value starts draft mode.
        qiye = getIntent().getBooleanExtra("qiye", false);
        long id = getIntent().getLongExtra("id", 0);
        if (id > 0) {
            showLoadingDialog();
            NetworkManager.getInstance().getSaleEventView(id, new NetworkManager.Callback<SaleEvent>() {
                @Override
                public void onSucc(SaleEvent data) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    event = data;
                    fillFields();
                }

                @Override
                public void onError(int error, String errMsg, String msg) {
                    // A load failure closes the screen, since there is nothing to edit.
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showLongToast(errMsg);
                    finish();
                }
            });
        } else {
            // A new event resumes this mode's stored draft if there is one, and fillFields puts
            // its values back into the form.
            draftMode = true;
            SaleEvent draft = getDraft();
            event = draft != null ? draft : new SaleEvent();
            fillFields();
        }
    }

    /**
     * Saves a draft only in draft mode; unsaved edits to an event loaded by id are dropped on
     * exit.
     */
    private void exitEditor() {
        if (draftMode) {
            saveDraft();
        }
        finish();
    }

    /**
     * Runs after each upload finishes but acts only once all have. Values in results are '' while
     * pending, 'fail' on error, or the uploaded URL. One failure aborts the whole save. Otherwise
     * every event field still holding a local path equal to a key gets that key's URL, and
     * onSuccess runs.
     */
    private static void applyUploadResults(final BaseActivity activity, final SaleEvent event,final Map<String,String> results, final Runnable onSuccess, final Runnable onFailure) {
        Set<String> keys = results.keySet();
        for (String key : keys) {
            // An empty value means that file's upload hasn't reported yet, so this call returns
            // and a later call finishes the job.
            if (results.get(key).equals("")) {
                return;
            }
        }
        for (String key : keys) {
            if (results.get(key).equals("fail")) {
                activity.dismissDialog();
                if (onFailure != null) {
                    onFailure.run();
                }
                return;
            }
        }
        // Keys are local paths. A path used by two fields, such as the same image picked for both
        // QR codes, is uploaded once and both fields get the URL.
        for (String key : keys) {
            String newUrl = results.get(key);
            for (SaleEventAlbum album : event.getAlbums()) {
                // Only albums still flagged unUploading are rewritten. The flag is cleared so the
                // next save doesn't upload them again.
                if (album.isUnUploading() && key.equals(album.getImage_url())) {
                    album.setUnUploading(false);
                    album.setImage_url(newUrl);
                }
            }
            String video = event.getVideo_url();
            if (!TextUtils.isEmpty(video) && !video.startsWith("http") && key.equals(video)) {
                event.setVideo_url(newUrl);
            }
            String videoPoster = event.getVideo_poster_url();
            if (!TextUtils.isEmpty(videoPoster) && !videoPoster.startsWith("http") && key.equals(videoPoster)) {
                event.setVideo_poster_url(newUrl);
            }
            String wx = event.getWx_qr_code();
            if (!TextUtils.isEmpty(wx) && !wx.startsWith("http") && key.equals(wx)) {
                event.setWx_qr_code(newUrl);
            }
            String ali = event.getAlipay_qr_code();
            if (!TextUtils.isEmpty(ali) && !ali.startsWith("http") && key.equals(ali)) {
                event.setAlipay_qr_code(newUrl);
            }
        }

        // Without onSuccess the dialog is closed here; with it, onSuccess takes over the
        // still-open dialog.
        if (onSuccess != null) {
            onSuccess.run();
        } else {
            activity.dismissDialog();
        }
    }

    /**
     * The picked video comes back under request code 1155.
     */
    private void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1155);
    }

    private void recreateEvent() {
        SaleEvent newEvent = new SaleEvent();
        newEvent.setId(event.getId());
        event = newEvent;
        fillFields();
    }

    /**
     * Drops the stored draft only when this screen was started in draft mode.
     */
    private void clearDraftIfNeeded() {
        if (draftMode) {
            clearDraft(qiye);
        }
    }

    /**
     * Empties the draft slot for the given mode, so getDraft returns null there and the next new
     * event in that mode starts blank.
     */
    public static void clearDraft(boolean qiye) {
        if (qiye) {
            qiyeDraft = null;
        } else {
            personalDraft = null;
        }
    }

    /**
     * Copies event into every form field. The image grid list is rebuilt from the albums' image
     * URLs, which may be uploaded URLs or local paths.
     */
    private void fillFields() {
        // The type radio is checked first, before any price is filled. A change of checked button
        // runs typeGroup's listener, which blanks every price field and moves salePriceWatcher.
        if (event == null) {
        } else {
            (event.getType() == SaleEventEnums.SaleType.sale ? sale : presale).setChecked(true);
            wgdzTitle.setText(event.getTitle());

            // The grid list is cleared and refilled from albums, so grid items and albums share
            // the same paths for the 1107 branch to match.
            imageAdapter.getImages().clear();
            List<SaleEventAlbum> albums = event.getAlbums();
            if (albums != null) {
                for (SaleEventAlbum cAlbum : albums) {
                    ImageItem item = new ImageItem();
                    item.path = cAlbum.getImage_url();
                    imageAdapter.getImages().add(item);
                }
            }
            imageAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(event.getVideo_poster_url())) {
                video.setVisibility(View.VISIBLE);

                Glide.with(this).load(event.getVideo_poster_url()).into(videoFrame);
            } else {
                video.setVisibility(View.GONE);
            }

            // Fields are unlocked first, so a product without a server id stays editable. A
            // product with an id above zero came from the product list and keeps name and brand
            // locked, while its description stays editable.
            prdName.setEnabled(true);
            prdBrandName.setEnabled(true);
            prdDetailInfo.setEnabled(true);

            if (event.getProduct() != null) {
                prdName.setText(event.getProduct().getName());
                prdBrandName.setText(event.getProduct().getBrand());
                prdDetailInfo.setText(event.getProduct().getDesc());

                if (event.getProduct().getId() > 0) {
                    prdName.setEnabled(false);
                    prdBrandName.setEnabled(false);
                }
            } else {
                prdName.setText("");
                prdBrandName.setText("");
                prdDetailInfo.setText("");
            }

            minMount.setText(event.getPacking_unit());
            prdList.setText(event.getPacking_desc());

            // Totals are written before rmb and ok, because setting a total's text runs
            // salePriceWatcher, which blanks rmb and ok. A zero shows as empty: 12.5 shows '12.5',
            // but 0 shows nothing.
            double tmp;
            if (event.getType() == SaleEventEnums.SaleType.sale) {
                tmp = event.getPrice_total();

                salePrice.setText(tmp == 0 ? "" : tmp + "");
            } else {
                // Presale keeps price_total in preSalePrice and price2_total in salePrice, the
                // same mapping validateAndSave uses.
                tmp = event.getPrice_total();

                preSalePrice.setText(tmp == 0 ? "" : tmp + "");

                tmp = event.getPrice2_total();
                salePrice.setText(tmp == 0 ? "" : tmp + "");
            }

            tmp = event.getPrice_rmb();
            salePriceRmb.setText(tmp == 0 ? "" : tmp + "");

            tmp = event.getPrice_okyuan();
            salePriceOk.setText(tmp == 0 ? "" : tmp + "");

            // The ratio text is restored as stored rather than recomputed.
            priceRadio.setText(event.getPrice_rmb_ok_rate());

            (event.getPrice_type() == SaleEventEnums.PriceType.freightIncluded ? yunfei : noYunfei).setChecked(true);

            comName.setText(event.getProducer_name());
            comAddress.setText(event.getProducer_addr());
            comPhone.setText(event.getProducer_mobile());

            saleFloName.setText(event.getSaler_nickname());
            saleComName.setText(event.getSaler_name());
            saleComAddress.setText(event.getSaler_addr());
            saleComPhone.setText(event.getSaler_mobile());

            if (!TextUtils.isEmpty(event.getWx_qr_code())) {
                Glide.with(this).load(event.getWx_qr_code()).into(wxQrimage);
                wxQrimage.setVisibility(View.VISIBLE);
                wxQrimageClose.setVisibility(View.VISIBLE);
            } else {
                wxQrimage.setVisibility(View.GONE);
                wxQrimageClose.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(event.getAlipay_qr_code())) {
                Glide.with(this).load(event.getAlipay_qr_code()).into(aliQrimage);
                aliQrimage.setVisibility(View.VISIBLE);
                aliQrimageClose.setVisibility(View.VISIBLE);
            } else {
                aliQrimage.setVisibility(View.GONE);
                aliQrimageClose.setVisibility(View.GONE);
            }

            // A time of 0 means unset and shows as empty. Other times use the same pattern that
            // validateAndSave parses.
            eventStartTime.setText(event.getStart_time()>0?DateFormatter.formatWithPattern(event.getStart_time(), "yyyy-MM-dd HH:mm"):"");
            eventEndTime.setText(event.getEnd_time()>0?DateFormatter.formatWithPattern(event.getEnd_time(), "yyyy-MM-dd HH:mm"):"");
            eventRegEndTime.setText(event.getRegister_deadline()>0?DateFormatter.formatWithPattern(event.getRegister_deadline(), "yyyy-MM-dd HH:mm"):"");
            zhubanfang.setText(event.getOrganizer());
        }
    }

    /**
     * Returns the slot chosen by qiye. It is null when no draft was stored or the draft was
     * cleared.
     */
    private SaleEvent getDraft() {
        return qiye ? qiyeDraft : personalDraft;
    }

    /**
     * Grabs one frame from the video at the given path with MediaMetadataRetriever. Any runtime
     * failure is logged and yields null, and the retriever is released in every case.
     */
    public static Bitmap extractVideoFrame(String videoPath) throws IOException {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            return media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private DatePickerDialog2 timePicker;

    /**
     * Seeds the picker with the time currently shown in target, parsed by DateFormatter. The
     * picked value is written back as 'year-month-day hour:minute'.
     */
    private void showDateTimePicker(final TextView target) {
        Date date = DateFormatter.parseDateTime(target.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added for the picker: March is 2 in the calendar
        // and 3 in the picker.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // A new dialog is built on each call, and the field keeps only the latest one.
        timePicker = new DatePickerDialog2(this, 3);

        timePicker.setSelectedItem(year, month, day, hour, minute);
        timePicker.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                target.setText(dateTime);

                // 选择结束时间后，报名截止时间默认与其相同
                if(eventEndTime==target && eventRegEndTime!=null) {
                    eventRegEndTime.setText(dateTime);
                }
            }
        });
        timePicker.setAnimationStyle(R.style.PopupAnimation);
        timePicker.show();
    }

    /**
     * Shows the rmb share of the total and the remainder as percentages, and stays blank until
     * total, rmb and ok all have text. The share is cut to an int before Math.round, so the
     * fraction is dropped: total 300 and rmb 100 give 33.33, shown as '33%:67%'.
     */
    private void updatePriceRatio() {
        boolean isPresale = typeGroup.getCheckedRadioButtonId() == R.id.presale;

        if (TextUtils.isEmpty((isPresale ? preSalePrice : salePrice).getText().toString())
                || TextUtils.isEmpty(salePriceRmb.getText().toString())
                || TextUtils.isEmpty(salePriceOk.getText().toString())) {

            priceRadio.setText("");
        } else {
            double total = Double.parseDouble((isPresale ? preSalePrice : salePrice).getText().toString());
            double rmb = Double.parseDouble(salePriceRmb.getText().toString());
            double ok = Double.parseDouble(salePriceOk.getText().toString());

            int ratio = (int) (rmb * 100 / total);
            ratio = Math.round(ratio);

            priceRadio.setText(ratio + "%:" + (100 - ratio) + "%");
        }
    }

    /**
     * Copies the form into event while checking it and stops at the first missing field or bad
     * price with a toast. Fields checked before that point have already been written to event.
     * Returns true only when every required field is present.
     */
    private boolean validateAndSave() {
        // Type and event_type are set before any check, so even a failed validation leaves them
        // updated.
        event.setType(typeGroup.getCheckedRadioButtonId() == R.id.sale ? SaleEventEnums.SaleType.sale : SaleEventEnums.SaleType.preSale);
        event.setEvent_type(qiye?1:0);

        event.setTitle(wgdzTitle.getText().toString());
        if (TextUtils.isEmpty(event.getTitle())) {
            showShortToastMsg("请填写标题");
            return false;
        }

        // At least one album is required. Albums come from the 1106 picker result or from the
        // loaded event.
        if (event.getAlbums() == null || event.getAlbums().size() <= 00) {
            showShortToastMsg("请填加活动宣传图片，至少一张，至多5张");
            return false;
        }

        String name = prdName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showShortToastMsg("请填写产品名");
            return false;
        }

        String brandName = prdBrandName.getText().toString();
        if (TextUtils.isEmpty(brandName)) {
            showShortToastMsg("请填写产品品牌名称");
            return false;
        }

        String desc = prdDetailInfo.getText().toString();
        if (TextUtils.isEmpty(desc)) {
            showShortToastMsg("请填写产品细节描述");
            return false;
        }

        // A linked product is updated in place and keeps its id. Without one, a new SaleProduct is
        // made from the typed text.
        SaleProduct product = event.getProduct();
        if (product == null) {
            product = new SaleProduct();
            event.setProduct(product);
        }

        product.setName(name);
        product.setBrand(brandName);
        product.setDesc(desc);

        event.setPacking_unit(minMount.getText().toString());
        if (TextUtils.isEmpty(event.getPacking_unit())) {
            showShortToastMsg("请填写最小打包单位");
            return false;
        }

        event.setPacking_desc(prdList.getText().toString());
        if (TextUtils.isEmpty(event.getPacking_desc())) {
            showShortToastMsg("请填写包装清单");
            return false;
        }

        // In sale mode salePrice is the only total and goes to price_total. In presale mode
        // salePrice goes to price2_total and preSalePrice to price_total, and both are required.
        boolean isSale = event.getType() == SaleEventEnums.SaleType.sale;

        // Any unparseable price, for example '1.2.3', ends the check with one general toast.
        try {
            if (TextUtils.isEmpty(salePrice.getText().toString())) {
                showShortToastMsg("请填写售价");
                return false;
            } else {
                if (isSale) {
                    event.setPrice_total(Double.parseDouble(salePrice.getText().toString()));
                } else {
                    if (TextUtils.isEmpty(preSalePrice.getText().toString())) {
                        showShortToastMsg("请填写预售价");
                        return false;
                    } else {
                        event.setPrice2_total(Double.parseDouble(salePrice.getText().toString()));
                        event.setPrice_total(Double.parseDouble(preSalePrice.getText().toString()));
                    }
                }
            }

            if (TextUtils.isEmpty(salePriceRmb.getText().toString())) {
                showShortToastMsg("请填写人民币价格");
                return false;
            } else {
                event.setPrice_rmb(Double.parseDouble(salePriceRmb.getText().toString()));
            }

            if (TextUtils.isEmpty(salePriceOk.getText().toString())) {
                showShortToastMsg("请填写思维价值价格");
                return false;
            } else {
                event.setPrice_okyuan(Double.parseDouble(salePriceOk.getText().toString()));
            }
        } catch (NumberFormatException e) {
            showShortToastMsg("请输入正确价格");
            return false;
        }

        // The ratio is taken as shown on screen, as updatePriceRatio computed it from the three
        // prices.
        event.setPrice_rmb_ok_rate(priceRadio.getText().toString());

        event.setPrice_type(salePriceTypeGroup.getCheckedRadioButtonId() == R.id.yunfei ?
                SaleEventEnums.PriceType.freightIncluded : SaleEventEnums.PriceType.freightNotIncluded);

        event.setProducer_name(comName.getText().toString());
        if (TextUtils.isEmpty(event.getProducer_name())) {
            showShortToastMsg("请填写生产商公司名称");
            return false;
        }

        event.setProducer_addr(comAddress.getText().toString());
        if (TextUtils.isEmpty(event.getProducer_addr())) {
            showShortToastMsg("请填写生产商公司地址");
            return false;
        }

        event.setProducer_mobile(comPhone.getText().toString());
        if (TextUtils.isEmpty(event.getProducer_mobile())) {
            showShortToastMsg("请填写生产商公司电话");
            return false;
        }

        event.setSaler_nickname(saleFloName.getText().toString());
        if (TextUtils.isEmpty(event.getSaler_nickname())) {
            showShortToastMsg("请填写销售商花名");
            return false;
        }

        event.setSaler_name(saleComName.getText().toString());
        if (TextUtils.isEmpty(event.getSaler_name())) {
            showShortToastMsg("请填写销售商公司名称");
            return false;
        }

        event.setSaler_addr(saleComAddress.getText().toString());
        if (TextUtils.isEmpty(event.getSaler_addr())) {
            showShortToastMsg("请填写销售商公司地址");
            return false;
        }

        event.setSaler_mobile(saleComPhone.getText().toString());
        if (TextUtils.isEmpty(event.getSaler_mobile())) {
            showShortToastMsg("请填写销售商公司电话");
            return false;
        }

        // QR codes aren't form text. They sit in event directly, set by the 1157 and 1158 results
        // and cleared by the close buttons, and at least one must be set.
        if (TextUtils.isEmpty(event.getWx_qr_code()) && TextUtils.isEmpty(event.getAlipay_qr_code())) {
            showShortToastMsg("请至少选择一个收款二维码");
            return false;
        }

        if(TextUtils.isEmpty(eventStartTime.getText().toString())) {
            showShortToastMsg("请选择活动开始时间");
            return false;
        } else {
            // Times are stored as epoch milliseconds, from Date.getTime on the parsed 'yyyy-MM-dd
            // HH:mm' text.
            event.setStart_time(DateFormatter.parseWithPattern(eventStartTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        if(TextUtils.isEmpty(eventEndTime.getText().toString())) {
            showShortToastMsg("请选择活动结束时间");
            return false;
        } else {
            event.setEnd_time(DateFormatter.parseWithPattern(eventEndTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        if(TextUtils.isEmpty(eventRegEndTime.getText().toString())) {
            showShortToastMsg("请选择报名截止时间");
            return false;
        } else {
            event.setRegister_deadline(DateFormatter.parseWithPattern(eventRegEndTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        // organizer_id is set only by the 1126 result, so 0 means no organizer was picked.
        if(event.getOrganizer_id()==0) {
            showShortToastMsg("请选择主办方");
            return false;
        }

        return true;
    }

    /**
     * Copies the form into event like validateAndSave does, but without any checks, then stores
     * event as this mode's draft. Prices that don't parse, including empty ones, become 0. Empty
     * times also become 0, which fillFields shows as blank.
     */
    private void saveDraft() {
        event.setType(typeGroup.getCheckedRadioButtonId() == R.id.sale ? SaleEventEnums.SaleType.sale : SaleEventEnums.SaleType.preSale);

        event.setTitle(wgdzTitle.getText().toString());

        String name = prdName.getText().toString();
        String brandName = prdBrandName.getText().toString();
        String desc = prdDetailInfo.getText().toString();

        SaleProduct product = event.getProduct();
        if (product == null) {
            product = new SaleProduct();
            event.setProduct(product);
        }

        product.setName(name);
        product.setBrand(brandName);
        product.setDesc(desc);

        event.setPacking_unit(minMount.getText().toString());

        event.setPacking_desc(prdList.getText().toString());

        boolean isSale = event.getType() == SaleEventEnums.SaleType.sale;

        if(isSale) {
            try {
                event.setPrice_total(Double.parseDouble(salePrice.getText().toString()));
            } catch (Exception e) {
                event.setPrice_total(0);
            }
        } else {
            try {
                event.setPrice2_total(Double.parseDouble(salePrice.getText().toString()));
            } catch (Exception e) {
                event.setPrice2_total(0);
            }
            try {
                event.setPrice_total(Double.parseDouble(preSalePrice.getText().toString()));
            } catch (Exception e) {
                event.setPrice_total(0);
            }
        }
        try {
            event.setPrice_rmb(Double.parseDouble(salePriceRmb.getText().toString()));
        } catch (Exception e) {
            event.setPrice_rmb(0);
        }
        try {
            event.setPrice_okyuan(Double.parseDouble(salePriceOk.getText().toString()));
        } catch (Exception e) {
            event.setPrice_okyuan(0);
        }

        event.setPrice_rmb_ok_rate(priceRadio.getText().toString());

        event.setPrice_type(salePriceTypeGroup.getCheckedRadioButtonId() == R.id.yunfei ?
                SaleEventEnums.PriceType.freightIncluded : SaleEventEnums.PriceType.freightNotIncluded);

        event.setProducer_name(comName.getText().toString());

        event.setProducer_addr(comAddress.getText().toString());

        event.setProducer_mobile(comPhone.getText().toString());

        event.setSaler_nickname(saleFloName.getText().toString());

        event.setSaler_name(saleComName.getText().toString());

        event.setSaler_addr(saleComAddress.getText().toString());

        event.setSaler_mobile(saleComPhone.getText().toString());

        if(TextUtils.isEmpty(eventStartTime.getText().toString())) {
            event.setStart_time(0);
        } else {
            event.setStart_time(DateFormatter.parseWithPattern(eventStartTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        if(TextUtils.isEmpty(eventEndTime.getText().toString())) {
            event.setEnd_time(0);
        } else {
            event.setEnd_time(DateFormatter.parseWithPattern(eventEndTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        if(TextUtils.isEmpty(eventRegEndTime.getText().toString())) {
            event.setRegister_deadline(0);
        } else {
            event.setRegister_deadline(DateFormatter.parseWithPattern(eventRegEndTime.getText().toString(), "yyyy-MM-dd HH:mm").getTime());
        }

        storeDraft(event);
    }

    /**
     * Stores the reference itself, so later changes to this event also show in the draft until
     * another event replaces it.
     */
    private void storeDraft(SaleEvent event) {
        if (qiye) {
            qiyeDraft = event;
        } else {
            personalDraft = event;
        }
    }

    /**
     * Collects every local file that event refers to into results, keyed by path, with '' meaning
     * pending. Each file is then handled on a background thread: shrink, re-encode as JPEG, write
     * to storage and upload. Each upload reply reaches applyUploadResults, which waits for all of
     * them. With nothing to upload, onSuccess runs at once.
     */
    public static void uploadImagesThenSave(final BaseActivity activity, final SaleEvent event, final Runnable onSuccess, final Runnable onFailure) {
        activity.showLoadingDialog();

        final Map<String, String> results = new HashMap<String, String>();

        // Albums flagged unUploading hold local paths. Video, poster and QR values count as local
        // when they are non-empty and don't start with 'http'.
        for(SaleEventAlbum album: event.getAlbums()) {
            if(album.isUnUploading()) {
                results.put(album.getImage_url(), "");
            }
        }
        String tmp;
        tmp = event.getVideo_url();
        if(!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
            results.put(tmp, "");
        }
        tmp = event.getVideo_poster_url();
        if(!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
            results.put(tmp, "");
        }
        tmp = event.getWx_qr_code();
        if(!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
            results.put(tmp, "");
        }
        tmp = event.getAlipay_qr_code();
        if(!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
            results.put(tmp, "");
        }


        Set<String> keys = results.keySet();
        // No local files: go straight to onSuccess, or close the dialog if there is no onSuccess.
        if(keys.size()==0) {
            if (onSuccess != null) {
                onSuccess.run();
            } else {
                activity.dismissDialog();
            }
            return;
        }

        for (String key : keys) {
            final String url = key;
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    File dst = null;
                    try {
                        Bitmap bmp = BitmapFactory.decodeFile(url);
                        // decodeFile returns null for a file it can't read as an image, such as a
                        // video. The original path is then returned and uploaded unchanged.
                        if (bmp == null) {
                            return url;
                        }

                        // An image larger than 1000 px on either side is scaled to fit 1000 x 1000
                        // with its aspect kept. For 3000 x 2000 the ratio is min(0.333, 0.5) =
                        // 0.333, giving 1000 x 666.
                        if (bmp.getWidth() > 1000 || bmp.getHeight() > 1000) {
                            float ratio = Math.min((float)1000 / bmp.getWidth(), (float)1000 / bmp.getHeight());
                            Bitmap newBmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth() * ratio), (int)(bmp.getHeight() * ratio), true);
                            bmp.recycle();
                            bmp = newBmp;
                        }

                        byte[] data = DetailInputActivity.compressToJpeg(bmp, true);

                        // The name joins Md5Util's value for the path with the current
                        // millisecond, so files written for separate keys or separate saves get
                        // distinct names.
                        dst = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(url) + System.currentTimeMillis() + ".jpg");
                        if (dst.exists()) {
                            dst.delete();
                        }
                        dst.createNewFile();

                        FileOutputStream output = new FileOutputStream(dst);
                        try {
                            output.write(data);
                        } finally {
                            output.close();
                        }
                    } catch (IOException e) {
                        // A write failure falls back to uploading the original file.
                        return url;
                    }

                    return dst.getAbsolutePath();
                }
            }, new UploadCallback(results, url, activity, event, onSuccess, onFailure));
        }
    }

    /**
     * Dispatches each returning screen's result by request code. The codes are distinct, so at
     * most one branch below acts on a given result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageGridActivity returns the selection under
        // "extra_result_items". New albums are flagged unUploading so the next save uploads them
        // and swaps in their URLs.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images != null && !images.isEmpty()) {
                for(ImageItem item: images) {
                    SaleEventAlbum album = new SaleEventAlbum();
                    album.setImage_url(item.path);
                    album.setUnUploading(true);

                    event.getAlbums().add(album);
                }

                // The grid gets the same items, so its paths keep matching the albums.
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 1157 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images != null && !images.isEmpty()) {
                // Only the first selected image is used. Its local path stands in for the code
                // until a save uploads it.
                event.setWx_qr_code(images.get(0).path);
                Glide.with(this).load(event.getWx_qr_code()).into(wxQrimage);
                wxQrimage.setVisibility(View.VISIBLE);
                wxQrimageClose.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == 1158 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images != null && !images.isEmpty()) {
                event.setAlipay_qr_code(images.get(0).path);
                Glide.with(this).load(event.getAlipay_qr_code()).into(aliQrimage);
                aliQrimage.setVisibility(View.VISIBLE);
                aliQrimageClose.setVisibility(View.VISIBLE);
            }
        }

        // 大图预览
        if (requestCode == 1107 && resultCode == RESULT_OK) {

            ArrayList<ImageItem> mImageList = (ArrayList<ImageItem>) data.getSerializableExtra("image");

            if (mImageList != null) {
                imageAdapter.getImages().clear();

                ArrayList<SaleEventAlbum> albums4 = event.getAlbums();

                ArrayList<SaleEventAlbum> newAlbums = new ArrayList<>();

                // Albums are rebuilt in the order of the returned list, keeping each album object
                // with its upload flag. Albums whose path is no longer listed are dropped.
                for(ImageItem item: mImageList) {
                    for(SaleEventAlbum album4: albums4) {
                        if(album4.getImage_url().equals(item.path)) {
                            newAlbums.add(album4);
                            break;
                        }
                    }
                }

                event.setAlbums(newAlbums);

                imageAdapter.getImages().addAll(mImageList); //刷新删减后的数据源
                imageAdapter.notifyDataSetChanged();
            }
        }

        if(requestCode==1155 && resultCode==RESULT_OK) {
            // The content URI is resolved to a file path through the DATA column, since both the
            // upload and frame extraction take a path.
            Uri selectedVideo = data.getData();
            String[] filePathColumn = { MediaStore.Video.Media.DATA};

            Cursor cursor = getContentResolver().
                    query(selectedVideo, filePathColumn, null, null, null);
            cursor.moveToFirst();

            final String videoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            long size = FileHelper.getSize(new File(videoPath));

            // 12582912 bytes is 12 x 1024 x 1024. A larger file is refused, and event keeps its
            // previous video.
            if(size>12582912) {//12M
                cursor.close();
                showShortToastMsg("视频文件不能大于12M");
                return;
            }

            event.setVideo_url(videoPath);

            cursor.close();

            video.setVisibility(View.VISIBLE);

            // 提取视频关键帧作为封面
            showLoadingDialog();
            // Frame extraction and JPEG writing run off the main thread. The loading dialog shown
            // above is dismissed in onResult.
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    File dst = null;
                    try {
                        Bitmap bmp;
                        bmp = extractVideoFrame(event.getVideo_url());
                        if (bmp == null) {
                            return null;
                        }

                        if (bmp.getWidth() > 1000 || bmp.getHeight() > 1000) {
                            float ratio = Math.min((float)1000 / bmp.getWidth(), (float)1000 / bmp.getHeight());
                            Bitmap newBmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth() * ratio), (int)(bmp.getHeight() * ratio), true);
                            bmp.recycle();
                            bmp = newBmp;
                        }

                        byte[] data = DetailInputActivity.compressToJpeg(bmp, true);

                        // The poster always goes to the same file name, so each new pick
                        // overwrites the previous pick's poster file.
                        dst = new File(StorageHelper.getInstance().getDirectory(), "temp_se_video" + ".jpg");
                        if (dst.exists()) {
                            dst.delete();
                        }
                        dst.createNewFile();
                        FileOutputStream output = new FileOutputStream(dst);
                        try {
                            output.write(data);
                        } finally {
                            output.close();
                        }

                    } catch (IOException e) {
                        return null;
                    }

                    return dst.getAbsolutePath();
                }
            }, new ThreadHelper.ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // A failed extraction sets the poster to null. Glide's memory and disk caches
                    // are skipped because the poster path never changes, and a cached copy could
                    // show an earlier video's frame.
                    dismissDialog();
                    event.setVideo_poster_url(result);
                    Glide.with(AddWGDZActivity.this).load(result).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(videoFrame);
                }
            });
        }

        if (requestCode == 1156 && resultCode == RESULT_OK) {
            // The chosen product is linked with its id. Name and brand lock while the description
            // stays editable, the same as in fillFields.
            SaleProduct product = (SaleProduct) data.getSerializableExtra("data");

            event.setProduct(product);

            prdName.setText(event.getProduct().getName());
            prdBrandName.setText(event.getProduct().getBrand());
            prdDetailInfo.setText(event.getProduct().getDesc());

            prdName.setEnabled(false);
            prdBrandName.setEnabled(false);
        }

        if(requestCode==1126 && resultCode==RESULT_OK) {
            Tribal tribal = (Tribal)data.getSerializableExtra("data");
            // Both id and name are kept: validateAndSave requires the id, and the name is what the
            // screen shows.
            event.setOrganizer_id(tribal.getId());
            event.setOrganizer(tribal.getTribe_name());
            zhubanfang.setText(event.getOrganizer());
        }

        if(requestCode==1154 && resultCode==RESULT_OK) {
            // A result under 1154 closes this screen with RESULT_OK, clearing the draft first when
            // one was in use.
            setResult(RESULT_OK);
            clearDraftIfNeeded();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitEditor, so a draft is saved the same way as with the title's back
        // button.
        exitEditor();
    }

    /**
     * Network callback for one file's upload. It records the returned URL, or 'fail', under the
     * original local path and lets applyUploadResults decide whether all uploads are done.
     */
    private static final class UploadResultCallback implements NetworkManager.Callback<String> {

        private final UploadCallback owner;

        UploadResultCallback(UploadCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onSucc(String data) {
            owner.results.put(owner.key, data);

            applyUploadResults(owner.activity, owner.event, owner.results, owner.onSuccess, owner.onFailure);
        }

        @Override
        public void onError(int error, String errMsg, String msg) {
            owner.results.put(owner.key, "fail");

            applyUploadResults(owner.activity, owner.event, owner.results, owner.onSuccess, owner.onFailure);
        }
    }

    /**
     * Background-task callback for one file. It carries the shared results map, the file's key and
     * everything applyUploadResults needs, and starts the upload of whatever path compute
     * returned.
     */
    private static final class UploadCallback extends ThreadHelper.ResultCallback<String> {

        private final Map results;
        private final String key;
        private final BaseActivity activity;
        private final SaleEvent event;
        private final Runnable onSuccess;
        private final Runnable onFailure;

        private UploadCallback(Map results, String key, BaseActivity activity, SaleEvent event, Runnable onSuccess, Runnable onFailure) {
            this.results = results;
            this.key = key;
            this.activity = activity;
            this.event = event;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
        }

        /**
         * result is the compressed JPEG path, or the original path when decoding or writing
         * failed. key stays the original path, so the swap in applyUploadResults still finds the
         * field that referred to it.
         */
        @Override
        public void onResult(String result) {
            // upload
            NetworkManager.getInstance().uploadFile(result, new UploadResultCallback(this));
        }
    }
}
