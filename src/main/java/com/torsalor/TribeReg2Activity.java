/*
 * This activity is the second step of registering a Tribal record. It shows three documents: the
 * operator authorization letter, the operator ID-card photo and the business license. The user can
 * pick each one or delete it in a preview, and then submit. Server URLs that already exist come
 * from the Tribal in the "cache" extra, and images picked here stay in ImageItem fields until
 * submission. On next, validateAndUploadImages checks that the agreement is ticked and that all
 * three documents are present, then compresses and uploads only the newly picked images, each
 * through ImageUploadTask and TribeRegUploadCallback. Every upload callback comes back into
 * applyUploadedUrls, which waits for all uploads, then either reports failure or writes the URLs
 * into tribal and sends it with editTribeBasicInfo before opening the next step.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;

import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.TribeReg2Binding;
import app.data.NetworkManager;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.ViewBinder.ItemSpec;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TribeReg2Activity extends BaseActivity {
    /**
     * These request codes tell apart the three pick flows, the protocol page and the three
     * previews in onActivityResult, so each must stay unique among them.
     */
    public static final int REQUEST_OPERATOR_AUTH_PICK = 12345;//委托经办人的函
    public static final int REQUEST_ID_CARD_PICK = 12346;//身份证
    public static final int REQUEST_LICENSE_PICK = 12347;//营业执照

    public static final int REQUEST_PROTOCOL = 12348;//协议

    public static final int REQUEST_OPERATOR_AUTH_PREVIEW = 12349;//委托经办人的函预览
    public static final int REQUEST_ID_CARD_PREVIEW = 12350;//身份证预览
    public static final int REQUEST_LICENSE_PREVIEW = 12351;//营业执照预览

    /**
     * These are images picked in this session. Null means there is no new pick, and then the
     * matching URL on tribal, if any, stands for the document instead.
     */
    private ImageItem operatorAuthImage;//委托经办人的函
    private ImageItem operatorIdCardImage;//身份证
    private ImageItem bizLicenseImage;//营业执照
    public TribeReg2Binding binding;
    /**
     * This is the record being registered. Validation checks its three document URLs, and
     * applyUploadedUrls fills them in.
     */
    private Tribal tribal;
    /**
     * Mode is passed to the previews as show_delete2 and on to the next step. Only reg mode allows
     * deleting in a preview.
     */
    private TribeRegActivity.Mode mode = TribeRegActivity.Mode.reg;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "cache" extra must hold a Tribal, because it is dereferenced below without a null
        // check.
        tribal = (Tribal) getIntent().getSerializableExtra("cache");
        binding = TribeReg2Binding.inflate(getLayoutInflater());
        // This replaces the default. If the extra is absent, mode becomes null and the previews
        // hide deletion.
        mode = (TribeRegActivity.Mode) getIntent().getSerializableExtra("mode");
        setContentView(binding.getRoot());
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Single selection is set here, so onActivityResult only ever reads the first returned
        // item.
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());//图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);


        TitleBinding titleBar = binding.titleBar;
        ViewBinder.bindTriple(new ItemSpec(true, -1, "地区商圈注册", R.color.white),
                new ItemSpec(true, R.mipmap.nav_back_white, View.NO_ID, -1),
                ItemSpec.EMPTY, R.color.color_4490f0, titleBar.titleBar, titleBar.titleText, titleBar.titleLeft, titleBar.titleRight);

        titleBar.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Documents already on the server are shown from their URLs. A later pick replaces the
        // shown image in onActivityResult.
        if (!TextUtils.isEmpty(tribal.getOperator_auth_url())) {
            binding.jbrImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(tribal.getOperator_auth_url()).into(binding.jbrImage);

        }
        if (!TextUtils.isEmpty(tribal.getOperator_id_card_url())) {
            binding.hyImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(tribal.getOperator_id_card_url()).into(binding.hyImage);
        }
        if (!TextUtils.isEmpty(tribal.getBiz_license_url())) {
            binding.yyzzImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(tribal.getBiz_license_url()).into(binding.yyzzImage);
        }


        binding.jbrAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(ImageGridActivity.class, REQUEST_OPERATOR_AUTH_PICK);
            }
        });
        // The preview shows the new pick if there is one. Otherwise it wraps the stored server URL
        // in a fresh ImageItem so the viewer can show it.
        binding.jbrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TribeReg2Activity.this, ImageViewActivity.class);
                ArrayList list = new ArrayList();
                ImageItem itemdata;
                if (operatorAuthImage != null) {
                    itemdata = operatorAuthImage;
                } else {
                    itemdata = new ImageItem();
                    itemdata.path = tribal.getOperator_auth_url();
                }
                list.add(itemdata);
                intent.putExtra("image", list);
                intent.putExtra("position", 0);
                intent.putExtra("show_delete2", mode == TribeRegActivity.Mode.reg);
                startActivityForResult(intent, REQUEST_OPERATOR_AUTH_PREVIEW);
            }
        });
        // This is the same preview flow as above, for the business license.
        binding.yyzzImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TribeReg2Activity.this, ImageViewActivity.class);
                ArrayList list = new ArrayList();
                ImageItem itemdata;
                if (bizLicenseImage != null) {
                    itemdata = bizLicenseImage;
                } else {
                    itemdata = new ImageItem();
                    itemdata.path = tribal.getBiz_license_url();
                }
                list.add(itemdata);
                intent.putExtra("image", list);
                intent.putExtra("position", 0);
                intent.putExtra("show_delete2", mode == TribeRegActivity.Mode.reg);
                startActivityForResult(intent, REQUEST_LICENSE_PREVIEW);
            }
        });
        // This is the same preview flow as above, for the ID-card photo.
        binding.hyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TribeReg2Activity.this, ImageViewActivity.class);
                ArrayList list = new ArrayList();
                ImageItem itemdata;
                if (operatorIdCardImage != null) {
                    itemdata = operatorIdCardImage;
                } else {
                    itemdata = new ImageItem();
                    itemdata.path = tribal.getOperator_id_card_url();
                }
                list.add(itemdata);
                intent.putExtra("image", list);
                intent.putExtra("position", 0);
                intent.putExtra("show_delete2", mode == TribeRegActivity.Mode.reg);
                startActivityForResult(intent, REQUEST_ID_CARD_PREVIEW);
            }
        });
        binding.hyAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(ImageGridActivity.class, REQUEST_ID_CARD_PICK);
            }
        });
        binding.yyzzAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(ImageGridActivity.class, REQUEST_LICENSE_PICK);
            }
        });
        //点击跳转协议页面
        binding.protocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreed flag follows the checkbox: 1 when checked, 0 otherwise. A RESULT_OK
                // return from this page ticks the box in onActivityResult.
                Navigator.openWebviewTribeReg(TribeReg2Activity.this, "https://portal.example/mobile/tribe/tribe_contract?tribe_id=" + tribal.getId() + "&agreed=" + (binding.agreeCheckBox.isChecked() ? 1 : 0), WebviewTribeRegActivity.RegType.protocol, REQUEST_PROTOCOL);
            }
        });

        binding.preStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only closes the screen; nothing picked here is saved.
                finish();
            }
        });
        //点击下一步
        binding.nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                validateAndUploadImages();
            }
        });
        binding.expText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No branch of onActivityResult handles request code 0, so nothing is done when
                // this page returns.
                Navigator.openWebviewTribeReg(TribeReg2Activity.this, "https://portal.example/mobile/tribe/operator_with_id_card_sample", WebviewTribeRegActivity.RegType.example, 0);
            }
        });
        // This overrides the title set by bindTriple. Any other sub_type keeps that first title.
        int subType = tribal.getSub_type();
        switch (subType) {
            case 0://地区商圈
                titleBar.titleText.setText("地区商圈注册");
                break;
            case 1://行业商圈
                titleBar.titleText.setText("行业商圈注册");
                break;
            case 2://品牌商圈
                titleBar.titleText.setText("品牌商圈注册");
                break;
        }

        // A record that already has an authorization letter URL starts with the agreement box
        // ticked.
        if (!TextUtils.isEmpty(tribal.getOperator_auth_url())) {
            binding.agreeCheckBox.setChecked(true);
        }
    }

    /**
     * The method validates, uploads each newly picked image, and submits tribal once all uploads
     * are done. A document passes if it has either a stored URL or a new pick. The first missing
     * document shows a toast and stops the method before anything is uploaded.
     */
    private void validateAndUploadImages() {
        //检查协议是否勾选
        if (!binding.agreeCheckBox.isChecked()) {
            showShortToastMsg("需要同意商圈注册协议");
            return;
        }
        //检查3个图片 本地路径->上传后的地址
        final Map<String, String> itemToUrl = new HashMap<>();
        //* 检查委托经办人的函
        if (TextUtils.isEmpty(tribal.getOperator_auth_url())
                && operatorAuthImage == null) {
            showShortToastMsg("委托经办人的函不能空");
            return;
        }
        // Keys are the local paths of new picks only, and an empty string means the upload is
        // still pending. Two picks with the same path share one entry, and applyUploadedUrls later
        // gives that URL to both fields.
        if (operatorAuthImage != null) {
            itemToUrl.put(operatorAuthImage.path, "");
        }
        //* 检查经办人身份证
        if (TextUtils.isEmpty(tribal.getOperator_id_card_url())
                && operatorIdCardImage == null) {
            showShortToastMsg("经办人身份证合影不能空");
            return;
        }
        if (operatorIdCardImage != null) {
            itemToUrl.put(operatorIdCardImage.path, "");
        }
        //* 检查营业执照
        if (TextUtils.isEmpty(tribal.getBiz_license_url())
                && bizLicenseImage == null) {
            showShortToastMsg("营业执照不能空");
            return;
        }
        if (bizLicenseImage != null) {
            itemToUrl.put(bizLicenseImage.path, "");
        }
        // This sends tribal to the server, with any new URLs already written by applyUploadedUrls.
        // On success the returned record replaces tribal, and the next step opens with the same
        // mode.
        final Runnable uploadSuccDo = new Runnable() {
            @Override
            public void run() {
                //提交数据给服务器
                NetworkManager.getInstance().editTribeBasicInfo(tribal, new NetworkManager.ResultCallback<Tribal>() {
                    @Override
                    public void onSuccess(Tribal data, ResponseData<Tribal> rd) {
                        dismissDialog();
                        tribal = data;
                        Navigator.openTribeReg3(TribeReg2Activity.this, tribal, mode);
                    }

                    @Override
                    public void onError(int i, String s, String s1) {
                        dismissDialog();
                        showShortToastMsg(s);
                    }
                });
            }
        };
        final Runnable uploadFailDo = new Runnable() {
            @Override
            public void run() {
                showShortToastMsg("文件上传失败");
            }
        };
        Set<String> keys = itemToUrl.keySet();
        // With no new picks nothing is uploaded, and the save runs at once without the loading
        // dialog that its callbacks dismiss.
        if (keys.size() == 0) {
            uploadSuccDo.run();
            return;
        }
        showLoadingDialog();
        // Each image gets its own background task, and each result reaches applyUploadedUrls
        // through ImageUploadTask and TribeRegUploadCallback. Because of this, the order in which
        // uploads complete does not matter.
        for (final String path : keys) {
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    try {
                        //对图片处理
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // A file that cannot be decoded is uploaded unchanged from its original
                        // path.
                        if (bitmap == null) {
                            return path;
                        }
                        // The image is scaled so that its longer side becomes 1000, keeping the
                        // aspect ratio. For example, a 3000 x 2000 image gets scale = min(0.333,
                        // 0.5) and becomes 1000 x 666 after int truncation. An image within 1000
                        // on both sides keeps its size.
                        if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                            float scale = Math.min(1000f / bitmap.getWidth(), 1000f / bitmap.getHeight());
                            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
                                    (int) (bitmap.getWidth() * scale),
                                    (int) (bitmap.getHeight() * scale),
                                    true);
                            bitmap.recycle();
                            bitmap = newBitmap;
                        }

                        byte[] bytes = DetailInputActivity.compressToJpeg(bitmap, true);
                        // The file name joins the MD5 of the source path with the current time, so
                        // compressing the same image again makes a new file.
                        File f = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(path) + System.currentTimeMillis() + ".jpg");
                        if (f.exists()) {
                            f.delete();
                        }
                        f.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(f);
                        // The stream is closed in finally, so a failed write does not leave it
                        // open, and the IOException is then handled below.
                        try {
                            fileOutputStream.write(bytes);
                        } finally {
                            fileOutputStream.close();
                        }
                        return f.getAbsolutePath();
                    } catch (IOException e) {
                        return path;
                    }
                }
            }, new ImageUploadTask(this, itemToUrl, path, uploadSuccDo, uploadFailDo));
        }
    }

    /**
     * This runs after each upload finishes, but it only acts on the last one, because the first
     * pass returns while any entry is still empty. With three uploads, for example, the first two
     * calls return early and the third goes on. Then any "fail" entry dismisses the dialog and
     * runs the failure action without touching tribal. Otherwise each URL is written to every
     * document field whose pick has that path, and the success action runs.
     */
    void applyUploadedUrls(Map<String, String> itemToUrl, Runnable uploadSuccDo, Runnable uploadFailDo) {
        Set<String> keys = itemToUrl.keySet();

        for (String key : keys) {
            String url = itemToUrl.get(key);
            if (url.equals("")) {
                return;
            }
        }
        for (String key : keys) {
            String url = itemToUrl.get(key);
            if (url.equals("fail")) {
                dismissDialog();
                if (uploadFailDo != null) {
                    uploadFailDo.run();
                }
                return;
            }
        }
        for (String key : keys) {

            String url = itemToUrl.get(key);
            if (operatorAuthImage != null && key.equals(operatorAuthImage.path)) {
                tribal.setOperator_auth_url(url);
            }
            if (operatorIdCardImage != null && key.equals(operatorIdCardImage.path)) {
                tribal.setOperator_id_card_url(url);
            }
            if (bizLicenseImage != null && key.equals(bizLicenseImage.path)) {
                tribal.setBiz_license_url(url);
            }

        }
        // The success action dismisses the dialog in its own callbacks, so the dialog is dismissed
        // here only when there is no success action.
        if (uploadSuccDo != null) {
            uploadSuccDo.run();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PROTOCOL && resultCode == Activity.RESULT_OK) {
            binding.agreeCheckBox.setChecked(true);
        }
        // With RESULT_OK for request 1205, this screen passes RESULT_OK back to its caller and
        // closes.
        if (requestCode == 1205 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // A new pick replaces the previous one and is shown at once. It is uploaded only when next
        // is pressed.
        if (requestCode == REQUEST_OPERATOR_AUTH_PICK && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems != null && !imageItems.isEmpty()) {
                operatorAuthImage = imageItems.get(0);
                binding.jbrImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(operatorAuthImage.path).into(binding.jbrImage);
            }
        }

        if (requestCode == REQUEST_ID_CARD_PICK && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems != null && !imageItems.isEmpty()) {
                operatorIdCardImage = imageItems.get(0);
                binding.hyImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(operatorIdCardImage.path).into(binding.hyImage);
            }
        }

        if (requestCode == REQUEST_LICENSE_PICK && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems != null && !imageItems.isEmpty()) {
                bizLicenseImage = imageItems.get(0);
                binding.yyzzImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(bizLicenseImage.path).into(binding.yyzzImage);
            }
        }
        //预览的图片
        if (requestCode == REQUEST_OPERATOR_AUTH_PREVIEW && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems == null || imageItems.size() == 0) {
                //预览中删除了
                tribal.setOperator_auth_url(null);
                operatorAuthImage = null;
                binding.jbrImage.setVisibility(View.GONE);
            }
        }
        //预览的图片
        if (requestCode == REQUEST_ID_CARD_PREVIEW && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems == null || imageItems.size() == 0) {
                //预览中删除了
                tribal.setOperator_id_card_url(null);
                operatorIdCardImage = null;
                binding.hyImage.setVisibility(View.GONE);
            }
        }
        //预览的图片
        if (requestCode == REQUEST_LICENSE_PREVIEW && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems == null || imageItems.size() == 0) {
                //预览中删除了
                tribal.setBiz_license_url(null);
                bizLicenseImage = null;
                binding.yyzzImage.setVisibility(View.GONE);
            }
        }
    }

}
