/*
 * Edits one group sale item (a SaleEvent) for a team. onCreate either loads an existing item from
 * the server by its "id" extra or starts a new one from a static cache, and bindEventToViews fills
 * the form from it. Images returned by the picker and viewer in onActivityResult are kept in two
 * lists in the same order: the event's albums and the grid adapter's items. Saving first runs
 * validateForm to copy the form into the event. uploadLocalFiles then compresses and uploads every
 * local file in parallel; UploadTask and UploadCallback record each outcome in a shared map until
 * applyUploadResults swaps in the urls and the create or edit request runs. Leaving a new item
 * that was never saved stores the form in the static cache.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventAlbum;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.SaleProduct;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;
import app.ui.adapter.UploadImageAdapter;
import app.data.NetworkManager;
import app.ui.binding2.AddGroupGoodsBinding;
import app.ui.binding2.TitleBinding;
import app.ui.binding.DatePickerDialog2;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddGroupGoodsActivity extends BaseActivity {
    private AddGroupGoodsBinding binding;

    /**
     * Caps the number of album images, limits the picker to the free slots, and sets the number of
     * grid columns, so the full set fits on one row.
     */
    private static final int MAX_IMAGE_COUNT = 5;
    // Unsaved input of a new event, restored the next time a new one is opened
    private static SaleEvent cachedEvent = null;
    /**
     * The item being edited. It is replaced by the server's copy after a load or a successful
     * create, and by a blank copy on clear.
     */
    private SaleEvent event;
    /**
     * True when the screen was opened without an id. Only then does leaving the screen read or
     * write the static cache.
     */
    private boolean isNewEvent = false;
    private DatePickerDialog2 mediaHelper;

    private UploadImageAdapter imageAdapter;
    /**
     * Team id passed in the "data" extra. validateForm stamps it onto the event before every save
     * or preview.
     */
    private String imTeamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar gets a white title, a back icon and a dropdown icon on a blue bar; the
        // dropdown opens the save/delete/clear menu.
        imTeamId = getIntent().getStringExtra("data");
        binding = AddGroupGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewBinder.ItemSpec titleSpec = new ViewBinder.ItemSpec(true, -1, "发布商品", R.color.white);
        ViewBinder.ItemSpec leftSpec = new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1);
        ViewBinder.ItemSpec rightSpec = new ViewBinder.ItemSpec(true, R.mipmap.nav_dropdown_toggle, -1, -1);
        TitleBinding titleBinding = binding.tb;
        ViewBinder.bindTriple(titleSpec, leftSpec, rightSpec, R.color.color_4490f0, titleBinding.titleBar, titleBinding.titleText, titleBinding.titleLeft, titleBinding.titleRight);

        // Single-image mode is only a starting state; the add-button handler reconfigures the
        // shared picker before each launch.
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
        binding.wgdzGrid.setAdapter(imageAdapter);
        binding.wgdzGrid.setLayoutManager(new GridLayoutManager(this, MAX_IMAGE_COUNT));
        imageAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter places its add button after the last image, so a click at index ==
                // image count means "add". With 3 images the button is at position 3 and the
                // picker allows 5 - 3 = 2 more. Any other click, including one on the add cell
                // when full, opens the viewer.
                if (position == imageAdapter.getImages().size() && imageAdapter.getImages().size() < MAX_IMAGE_COUNT) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setImageLoader(new GlideImageLoader());
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    imagePicker.setSelectLimit(
                            MAX_IMAGE_COUNT - imageAdapter.getImages().size());

                    Intent intent = new Intent(AddGroupGoodsActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, 1106);
                } else {
                    // The viewer may delete images and returns the remaining list under request
                    // 1107, which onActivityResult uses to rebuild the albums.
                    Intent intent = new Intent(AddGroupGoodsActivity.this, ImageViewActivity.class);
                    intent.putExtra("image", imageAdapter.getImages());
                    intent.putExtra("position", position);
                    intent.putExtra("show_delete2", true);
                    startActivityForResult(intent, 1107);
                }
            }
        });

        // Typing a sale price fills the RMB and other-value price fields (see priceWatcher).
        binding.salePrice.addTextChangedListener(priceWatcher);

        // An id above 0 loads an existing item; a missing or zero id starts a new one.
        long id = getIntent().getLongExtra("id", 0);
        if (id > 0) {
            showLoadingDialog();
            NetworkManager.getInstance().getGroupGoods(id, new NetworkManager.Callback<SaleEvent>() {
                @Override
                public void onSucc(SaleEvent data) {
                    // The request can finish after the screen is destroyed, so views are only
                    // touched while it is still alive.
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    event = data;
                    bindEventToViews();
                }

                @Override
                public void onError(int code, String msg, String detail) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showLongToast(msg);
                    // An existing item that fails to load cannot be edited, so the screen closes.
                    finish();
                }
            });
        } else {
            isNewEvent = true;
            // Reuses the form data that exitActivity cached from the last unsaved new item, if
            // there is one.
            SaleEvent event = getCachedEvent();
            if (event == null) {
                event = new SaleEvent();
            }
            this.event = event;
            bindEventToViews();
        }

        bindClickListeners();
    }

    /**
     * One listener serves every clickable view and dispatches on the view id; the title menu's
     * items are handled in a nested listener.
     */
    private void bindClickListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.title_left:
                        exitActivity();
                        break;
                    case R.id.title_right:
                        PopupMenu menu = new PopupMenu(AddGroupGoodsActivity.this, v);
                        menu.getMenuInflater().inflate(R.menu.add_wgdz_menu, menu.getMenu());
                        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.save: {
                                        // validateForm both checks the form and writes it into the
                                        // event, so the upload and the request below send what is
                                        // on screen. A failed check sends nothing.
                                        if (validateForm()) {
                                            // Id 0 means the item has never been created on the
                                            // server; after a successful create the returned event
                                            // has an id, so the next save takes the edit branch.
                                            if (event.getId() == 0) {
                                                AddGroupGoodsActivity.uploadLocalFiles(AddGroupGoodsActivity.this, event, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        NetworkManager.getInstance().createGroupGoods(event, new NetworkManager.Callback<SaleEvent>() {
                                                            @Override
                                                            public void onSucc(SaleEvent data) {
                                                                if (destroyed) {
                                                                    return;
                                                                }
                                                                dismissDialog();
                                                                // The server copy replaces the local event, carrying
                                                                // the new id and the uploaded urls back into the
                                                                // form.
                                                                event = data;
                                                                bindEventToViews();
                                                                showShortToastMsg("保存成功");
                                                            }

                                                            @Override
                                                            public void onError(int code, String msg, String detail) {
                                                                if (destroyed) {
                                                                    return;
                                                                }
                                                                dismissDialog();
                                                                showShortToastMsg(msg);
                                                            }
                                                        });
                                                    }
                                                }, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // applyUploadResults has already closed the loading
                                                        // dialog before this runs, so only a message is
                                                        // needed.
                                                        showShortToastMsg("文件上传失败");
                                                    }
                                                });
                                            } else {
                                                AddGroupGoodsActivity.uploadLocalFiles(AddGroupGoodsActivity.this, event, new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        NetworkManager.getInstance().editGroupGoods(event, new NetworkManager.Callback<ResponseData>() {
                                                            @Override
                                                            public void onSucc(ResponseData data) {
                                                                if (destroyed) {
                                                                    return;
                                                                }
                                                                dismissDialog();
                                                                showShortToastMsg(data.getResmsg());
                                                            }

                                                            @Override
                                                            public void onError(int code, String msg, String detail) {
                                                                if (destroyed) {
                                                                    return;
                                                                }
                                                                dismissDialog();
                                                                showShortToastMsg(msg);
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
                                        }
                                        break;
                                    }
                                    case R.id.delete: {
                                        // Delete is offered only for items that exist on the
                                        // server; for an unsaved item the menu entry does nothing.
                                        if (event.getId() > 0) {
                                            CustomDialog.showResDialog(AddGroupGoodsActivity.this, R.string.info, R.string.deletewgdzinfo, R.string.delete, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    showLoadingDialog();
                                                    NetworkManager.getInstance().deleteGroupGoods(event.getId(), new NetworkManager.Callback<ResponseData>() {
                                                        @Override
                                                        public void onSucc(ResponseData data) {
                                                            if (destroyed) {
                                                                return;
                                                            }
                                                            dismissDialog();
                                                            showShortToastMsg(data.getResmsg());
                                                            // Lets the caller know the item is gone so it can
                                                            // refresh.
                                                            setResult(RESULT_OK);
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onError(int code, String msg, String detail) {
                                                            if (destroyed) {
                                                                return;
                                                            }
                                                            dismissDialog();
                                                            showShortToastMsg(msg);
                                                        }
                                                    });
                                                }
                                            }, R.string.cancel, null);
                                        }
                                        break;
                                    }
                                    case R.id.clear: {
                                        // Clears the form but keeps the id, so a saved item can
                                        // still be edited or deleted afterwards.
                                        resetEvent();
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                return true;
                            }
                        });
                        menu.show();
                        break;
                    case R.id.add:
                        if (validateForm()) {
                            // Preview opens the detail screen with the validated event, not a
                            // saved copy, using -1 as the id.
                            Navigator.openGroupGoodsDetail(AddGroupGoodsActivity.this, -1L, event, GroupGoodsDetailActivity.Mode.preview);
                        }
                        break;
                    case R.id.sel_prd:
                        // The chosen product comes back under request 1156 and locks the name and
                        // brand fields.
                        openActivityForResult(ProductListActivity.class, 1156);
                        break;
                    case R.id.sel_prd_clear:
                        // Drops the linked product and unlocks its fields, so the form describes a
                        // free-typed product again.
                        event.setProduct(null);
                        binding.prdName.setText("");
                        binding.prdBrandName.setText("");
                        binding.prdDetailInfo.setText("");
                        binding.prdName.setEnabled(true);
                        binding.prdBrandName.setEnabled(true);
                        binding.prdDetailInfo.setEnabled(true);
                        break;
                    case R.id.sel_video:
                        pickVideo();
                        break;
                }
            }
        };
        binding.tb.titleLeft.setOnClickListener(listener);
        binding.tb.titleRight.setOnClickListener(listener);
        binding.add.setOnClickListener(listener);
        findViewById(R.id.sel_prd).setOnClickListener(listener);
        findViewById(R.id.sel_prd_clear).setOnClickListener(listener);
        findViewById(R.id.sel_video).setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * For a new item with id 0, the form is copied into the static cache so the next new-item
     * screen restores it. Once that item has been created (id not 0), the cache is cleared
     * instead. Editing an existing item never touches the cache.
     */
    private void exitActivity() {
        if (isNewEvent) {
            if (event.getId() == 0) {
                fillEventFromViews();
            } else {
                clearCachedEvent();
            }
        }
        finish();
    }

    /**
     * Uploads every local file the event refers to, then runs onSuccess, or onFailure if any
     * upload fails. results maps each local path to "" (pending), "fail" or the uploaded url. Each
     * path is compressed on a background task and handed to an UploadTask. Every upload callback
     * calls applyUploadResults, and only the last one to finish goes past its pending check. The
     * loading dialog stays up until then; onSuccess must close it.
     */
    public static void uploadLocalFiles(final BaseActivity activity, final SaleEvent event, final Runnable onSuccess, final Runnable onFailure) {
        activity.showLoadingDialog();
        final Map<String, String> results = new HashMap<>();
        for (SaleEventAlbum album : event.getAlbums()) {
            if (album.isUnUploading()) {
                // Map keys remove duplicates, so two entries with the same local path share one
                // upload and both receive its url.
                results.put(album.getImage_url(), "");
            }
        }
        String path = event.getVideo_url();
        // A value starting with "http" counts as already uploaded; any other non-empty value is
        // treated as a local file path.
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            results.put(path, "");
        }

        path = event.getVideo_poster_url();
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            results.put(path, "");
        }
        path = event.getWx_qr_code();
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            results.put(path, "");
        }
        path = event.getAlipay_qr_code();
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            results.put(path, "");
        }

        Set<String> keys = results.keySet();

        // With nothing to upload the save request can run at once; without an onSuccess the dialog
        // opened above must be closed here.
        if (keys.size() == 0) {
            if (onSuccess != null) {
                onSuccess.run();
            } else {
                activity.dismissDialog();
            }
            return;
        }
        for (final String path2 : keys) {
            // Shrink large images before uploading; files that can't be decoded are sent as they are
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    try {
                        // decodeFile returns null for files that are not images, such as the
                        // video, so those are uploaded unchanged.
                        Bitmap image = BitmapFactory.decodeFile(path2);
                        int max = 1000;
                        if (image == null) {
                            return path2;
                        }

                        // Only images wider or taller than 1000 px are scaled, by the smaller of
                        // the two ratios so both sides fit. 4000x3000 gives 0.25 and 0.333, so
                        // 0.25 is used and the result is 1000x750.
                        if (image.getWidth() > max || image.getHeight() > max) {
                            float scale1 = (float) max / (float) image.getWidth();
                            float scale2 = (float) max / (float) image.getHeight();
                            float scale = Math.min(scale1, scale2);
                            int width = (int) (image.getWidth() * scale);
                            int height = (int) (image.getHeight() * scale);
                            Bitmap dimg = Bitmap.createScaledBitmap(image, width, height, true);
                            image.recycle();
                            image = dimg;
                        }
                        byte[] bytes = DetailInputActivity.compressToJpeg(image, true);
                        // The md5 of the source path keeps names apart between files, and the
                        // timestamp keeps them apart between saves of the same file.
                        File file = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(path2) + System.currentTimeMillis() + ".jpg");
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            fos.write(bytes);
                        } finally {
                            fos.close();
                        }
                        return file.getAbsolutePath();
                    } catch (IOException e) {
                        // On a write failure the original file is uploaded instead, so the save
                        // can still go through.
                        return path2;
                    }
                }
            }, new UploadTask(results, path2, activity, event, onSuccess, onFailure));
        }
    }

    /**
     * Rebuilds the whole form from event. The grid is refilled from the albums so the adapter and
     * the album list stay in the same order. Zero prices are shown as empty fields, which also
     * covers the zero that fillEventFromViews stores for prices it cannot parse.
     */
    private void bindEventToViews() {
        if (event == null) {
            return;
        }

        imageAdapter.getImages().clear();
        List<SaleEventAlbum> albums = event.getAlbums();
        if (albums != null) {
            for (SaleEventAlbum album : albums) {
                ImageItem item = new ImageItem();
                item.path = album.getImage_url();
                imageAdapter.getImages().add(item);
            }
        }
        imageAdapter.notifyDataSetChanged();
        // The fields are unlocked before each rebind; only picking a product in onActivityResult
        // locks them.
        binding.prdName.setEnabled(true);
        binding.prdBrandName.setEnabled(true);
        binding.prdDetailInfo.setEnabled(true);
        if (event.getProduct() != null) {
            binding.prdName.setText(event.getProduct().getName());
            binding.prdBrandName.setText(event.getProduct().getBrand());
            binding.prdDetailInfo.setText(event.getProduct().getDesc());
        } else {
            binding.prdName.setText("");
            binding.prdBrandName.setText("");
            binding.prdDetailInfo.setText("");
        }
        binding.minMount.setText(event.getPacking_unit());
        binding.prdList.setText(event.getPacking_desc());
        // The sale price is only set for sale-type events; for any other type the field keeps what
        // it had.
        if (event.getType() == SaleEventEnums.SaleType.sale) {
            double m = event.getPrice_total();
            binding.salePrice.setText(m == 0 ? "" : ("" + m));
        }

        double m = event.getPrice_rmb();
        binding.salePriceRmb.setText(m == 0 ? "" : ("" + m));

        m = event.getPrice_okyuan();
        binding.salePriceOk.setText(m == 0 ? "" : ("" + m));
        // Shows the split between the two prices taken from the team's rate. A rate of 0.25 shows
        // "75.0%:25.0%".
        float rate = SSTeamMessageActivity.unionPaySetting.getNormal_rate().getRate();

        binding.priceRadio.setText(100 - rate * 100 + "%:" + rate * 100 + "%");


        // Any price type other than freight-included checks the no-freight button.
        if (event.getPrice_type() == SaleEventEnums.PriceType.freightIncluded) {
            binding.yunfei.setChecked(true);
        } else {
            binding.noYunfei.setChecked(true);
        }
        binding.comName.setText(event.getProducer_name());
        binding.comAddress.setText(event.getProducer_addr());
        binding.comPhone.setText(event.getProducer_mobile());

        binding.saleFloName.setText(event.getSaler_nickname());
        binding.saleComName.setText(event.getSaler_name());
        binding.saleComAddress.setText(event.getSaler_addr());
        binding.saleComPhone.setText(event.getSaler_mobile());
    }

    /**
     * Checks the form and writes it into event, returning whether it may be saved. The
     * do-while(false) acts as a block that break can leave at the first failed check, whose
     * message is shown as a toast. Fields are written as the checks pass, so a failure leaves the
     * earlier fields already updated and the later ones unchanged. Brand, packing and the producer
     * and seller fields are optional.
     */
    private boolean validateForm() {
        boolean canSave = true;
        // Team id, sale type and event type 2 are stamped on every validation, so new and edited
        // items are always sent with these values.
        event.setIm_team_id(imTeamId);
        event.setType(SaleEventEnums.SaleType.sale);
        event.setEvent_type(2);
        String err = null;
        do {


            // At least one album image is required; the upper limit comes from the adapter and
            // picker, not from this check.
            if (event.getAlbums() == null || event.getAlbums().size() <= 0) {
                canSave = false;
                err = "请填加活动宣传图片，至少一张，至多5张";
                break;
            }

            String prdName = binding.prdName.getText().toString();
            if (TextUtils.isEmpty(prdName)) {
                canSave = false;
                err = "请填写产品名";
                break;
            }
            String prdBrandName = binding.prdBrandName.getText().toString();
            String prdDetail = binding.prdDetailInfo.getText().toString();
            if (TextUtils.isEmpty(prdDetail)) {
                canSave = false;
                err = "请填写产品细节描述";
                break;
            }

            SaleProduct product = event.getProduct();
            if (product == null) {
                product = new SaleProduct();
                event.setProduct(product);
            }
            product.setName(prdName);
            product.setBrand(prdBrandName);
            product.setDesc(prdDetail);
            event.setPacking_unit(binding.minMount.getText().toString());
            event.setPacking_desc(binding.prdList.getText().toString());


            if (TextUtils.isEmpty(binding.salePrice.getText().toString())) {
                canSave = false;
                err = "请填写售价";
                break;
            }

            try {
                // Text such as "." passes the empty check but fails to parse, and gets the same
                // message.
                event.setPrice_total(Double.parseDouble(binding.salePrice.getText().toString()));
            } catch (NumberFormatException e) {
                canSave = false;
                err = "请填写售价";
                break;
            }

            if (TextUtils.isEmpty(binding.salePriceRmb.getText().toString())) {
                canSave = false;
                err = "请填写人民币价格";
                break;
            }

            try {
                event.setPrice_rmb(Double.parseDouble(binding.salePriceRmb.getText().toString()));
            } catch (NumberFormatException e) {
                canSave = false;
                err = "请填写人民币价格";
                break;
            }

            if (TextUtils.isEmpty(binding.salePriceOk.getText().toString())) {
                canSave = false;
                err = "请填写思维价值价格";
                break;
            }
            try {
                event.setPrice_okyuan(Double.parseDouble(binding.salePriceOk.getText().toString()));
            } catch (NumberFormatException e) {
                canSave = false;
                err = "请填写思维价值价格";
                break;
            }
            // Stores the ratio exactly as displayed, for example "75.0%:25.0%".
            event.setPrice_rmb_ok_rate(binding.priceRadio.getText().toString());

            // If no button is checked, getCheckedRadioButtonId returns -1, which also gives
            // freight-not-included.
            event.setPrice_type(binding.salePriceTypeGroup.getCheckedRadioButtonId() == R.id.yunfei ? SaleEventEnums.PriceType.freightIncluded : SaleEventEnums.PriceType.freightNotIncluded);

            event.setProducer_name(binding.comName.getText().toString());
            event.setProducer_addr(binding.comAddress.getText().toString());
            event.setProducer_mobile(binding.comPhone.getText().toString());

            event.setSaler_nickname(binding.saleFloName.getText().toString());
            event.setSaler_name(binding.saleComName.getText().toString());
            event.setSaler_addr(binding.saleComAddress.getText().toString());
            event.setSaler_mobile(binding.saleComPhone.getText().toString());
        } while (false);

        if (!canSave) {
            showShortToastMsg(err);
        }
        return canSave;
    }

    /**
     * Copies the form into event without any checks, for caching only. Prices that cannot be
     * parsed, including empty ones, become 0. Team id and event type are not set here;
     * validateForm adds them before a save.
     */
    private void fillEventFromViews() {
        event.setType(SaleEventEnums.SaleType.sale);
        String prdName = binding.prdName.getText().toString();

        String prdBrandName = binding.prdBrandName.getText().toString();
        String prdDetail = binding.prdDetailInfo.getText().toString();

        SaleProduct product = event.getProduct();
        if (product == null) {
            product = new SaleProduct();
            event.setProduct(product);
        }
        product.setName(prdName);
        product.setBrand(prdBrandName);
        product.setDesc(prdDetail);
        event.setPacking_unit(binding.minMount.getText().toString());
        event.setPacking_desc(binding.prdList.getText().toString());

        try {
            event.setPrice_total(Double.parseDouble(binding.salePrice.getText().toString()));
        } catch (Exception e) {
            event.setPrice_total(0);
        }

        try {
            event.setPrice_rmb(Double.parseDouble(binding.salePriceRmb.getText().toString()));
        } catch (Exception e) {
            event.setPrice_rmb(0);
        }

        try {
            event.setPrice_okyuan(Double.parseDouble(binding.salePriceOk.getText().toString()));
        } catch (Exception e) {
            event.setPrice_okyuan(0);
        }
        event.setPrice_rmb_ok_rate(binding.priceRadio.getText().toString());

        event.setPrice_type(binding.salePriceTypeGroup.getCheckedRadioButtonId() == R.id.yunfei ? SaleEventEnums.PriceType.freightIncluded : SaleEventEnums.PriceType.freightNotIncluded);

        event.setProducer_name(binding.comName.getText().toString());
        event.setProducer_addr(binding.comAddress.getText().toString());
        event.setProducer_mobile(binding.comPhone.getText().toString());

        event.setSaler_nickname(binding.saleFloName.getText().toString());
        event.setSaler_name(binding.saleComName.getText().toString());
        event.setSaler_addr(binding.saleComAddress.getText().toString());
        event.setSaler_mobile(binding.saleComPhone.getText().toString());

        setCachedEvent(event);
    }

    /**
     * Replaces the event with a blank one that keeps only the id, so albums, product and prices
     * are all cleared from the form.
     */
    private void resetEvent() {
        SaleEvent newEvent = new SaleEvent();
        newEvent.setId(event.getId());
        event = newEvent;
        bindEventToViews();
    }

    /**
     * Used when the screen finishes after request 1199, so a finished new item does not come back
     * on the next open.
     */
    private void clearCacheIfNew() {
        if (isNewEvent) {
            clearCachedEvent();
        }
    }

    /**
     * Public and static so code outside this screen can drop the cached draft; it is shared by
     * every instance.
     */
    public static void clearCachedEvent() {
        cachedEvent = null;
    }

    private SaleEvent getCachedEvent() {
        return cachedEvent;
    }

    private void setCachedEvent(SaleEvent event2) {
        cachedEvent = event2;
    }

    /**
     * Splits the typed sale price into the RMB and other-value fields using the team's normal
     * rate. With 100 and a rate of 0.25, RMB shows 75.0 and the other field 25.0. Empty input
     * clears both fields. Text that cannot be parsed, zero, a negative value or a missing rate
     * setting leaves them as they are.
     */
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.salePriceRmb.setText("");
                binding.salePriceOk.setText("");
            } else {
                float m;
                try {
                    m = Float.parseFloat(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (m > 0f && SSTeamMessageActivity.unionPaySetting != null) {

                    float rate = SSTeamMessageActivity.unionPaySetting.getNormal_rate().getRate();

                    binding.salePriceRmb.setText("" + (m - rate * m));
                    binding.salePriceOk.setText("" + (rate * m));
                }
            }
        }
    };

    /**
     * Returns a frame from the video at filePath, or null when the source cannot be read. The
     * retriever is released in every case, and errors during release are only logged.
     */
    public static Bitmap getVideoFrame(String filePath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return null;
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens the system picker for videos on shared storage under request code 1155.
     */
    private void pickVideo() {
        Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pictureIntent, 1155);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked images are added both as albums flagged as not yet uploaded and as grid items.
        // Both lists are appended in the same order, which bindEventToViews and the viewer rely
        // on.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                for (ImageItem imageItem : images) {
                    SaleEventAlbum albuem = new SaleEventAlbum();
                    albuem.setImage_url(imageItem.path);
                    albuem.setUnUploading(true);
                    event.getAlbums().add(albuem);
                }
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 1107 && resultCode == RESULT_OK) {
            // The viewer returns the images that remain. Albums are rebuilt in that order by
            // matching paths, and the first album with a matching path is taken for each image;
            // images with no matching album are dropped from the albums but stay in the grid.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("image");
            if (images != null) {
                imageAdapter.getImages().clear();
                ArrayList<SaleEventAlbum> oldAlbums = event.getAlbums();
                ArrayList<SaleEventAlbum> newAlbums = new ArrayList<>();
                for (ImageItem item : images) {
                    for (SaleEventAlbum album : oldAlbums) {
                        if (album.getImage_url().equals(item.path)) {
                            newAlbums.add(album);
                            break;
                        }
                    }
                }
                event.setAlbums(newAlbums);
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 1156 && resultCode == RESULT_OK) {
            // The picked product replaces the typed one. Name and brand are locked to it, while
            // the detail field stays editable.
            event.setProduct((SaleProduct) data.getSerializableExtra("data"));
            binding.prdName.setText(event.getProduct().getName());
            binding.prdBrandName.setText(event.getProduct().getBrand());
            binding.prdDetailInfo.setText(event.getProduct().getDesc());
            binding.prdName.setEnabled(false);
            binding.prdBrandName.setEnabled(false);
        }

        // Request 1199 is not started in this class. When it returns OK, the result is passed on
        // to the caller and the new-item cache is cleared before closing.
        if (requestCode == 1199 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            clearCacheIfNew();
            finish();
        }
    }

    /**
     * Entry point for UploadCallback after each upload ends; it accepts a raw Map and passes it
     * on.
     */
    public static void onUploadFinished(BaseActivity activity, SaleEvent event, Map results, Runnable onSuccess, Runnable onFailure) {
        applyUploadResults(activity, event, results, onSuccess, onFailure);
    }

    /**
     * Runs after every single upload, but acts only once nothing is pending. With three files, the
     * first two calls find a "" and return; the third finds none and goes on. A "fail" from any
     * file calls onFailure; otherwise each local path in the event is replaced by its url and
     * onSuccess runs.
     */
    private static void applyUploadResults(final BaseActivity activity, final SaleEvent event, final Map<String, String> results, final Runnable onSuccess, final Runnable onFailure) {
        Set<String> keys = results.keySet();
        // Wait until every file has either been uploaded or failed
        for (String key : keys) {
            if (results.get(key).equals("")) {
                return;
            }
        }

        // On failure the event is left unchanged, with its local paths and upload flags, so a
        // later save uploads everything again.
        for (String key : keys) {
            if (results.get(key).equals("fail")) {
                activity.dismissDialog();
                if (onFailure != null) {
                    onFailure.run();
                }
                return;
            }
        }

        // Replace the local paths with the uploaded urls
        for (String key : keys) {
            String url = results.get(key);
            for (SaleEventAlbum album : event.getAlbums()) {
                // Only albums still flagged as local are matched, and their flag is cleared, so an
                // album is never rewritten twice.
                if (album.isUnUploading() && key.equals(album.getImage_url())) {
                    album.setUnUploading(false);
                    album.setImage_url(url);
                }
            }

            String tmp = event.getVideo_url();
            // The same "http" test as in uploadLocalFiles picks out the values that were sent, so
            // only those can match a key.
            if (!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
                if (key.equals(tmp)) {
                    event.setVideo_url(url);
                }
            }

            tmp = event.getVideo_poster_url();
            if (!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
                if (key.equals(tmp)) {
                    event.setVideo_poster_url(url);
                }
            }

            tmp = event.getWx_qr_code();
            if (!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
                if (key.equals(tmp)) {
                    event.setWx_qr_code(url);
                }
            }

            tmp = event.getAlipay_qr_code();
            if (!TextUtils.isEmpty(tmp) && !tmp.startsWith("http")) {
                if (key.equals(tmp)) {
                    event.setAlipay_qr_code(url);
                }
            }
        }
        // onSuccess takes over the still-open loading dialog and must close it when its request
        // ends.
        if (onSuccess != null) {
            onSuccess.run();
        } else {
            activity.dismissDialog();
        }
    }
}
