/*
 * Shows a company's name and licence image from the Group passed in the "data" extra. When the
 * "edit" extra is true, it also lets the user pick one new image and save. Saving uploads the
 * picked image first, stores the returned URL, and only then runs SubmitRunnable. SubmitRunnable
 * sends the team id, the name and that URL, and SubmitCallback returns "name" and "url" to the
 * caller. Without a new image, submission runs at once with whatever uploadedUrl holds. In
 * read-only mode no path reaches submission.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.Group;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import app.data.NetworkManager;
import app.im.team.GlideImageLoader;
import app.im.team.ViewBinder;
import app.ui.binding2.ActivityServicemanagerBinding;

import java.util.ArrayList;

public class ServiceManagerActivity extends BaseActivity {
    private ActivityServicemanagerBinding binding;

    private Group group;
    private boolean editMode;
    /**
     * Image chosen in the picker; it stays null until a pick returns, and a non-null value makes
     * saving upload before submitting.
     */
    private ImageItem selectedImage;
    /**
     * URL returned by the upload, read by SubmitRunnable and SubmitCallback through
     * getUploadedUrl; it keeps its initial value when saving without a new image.
     */
    private String uploadedUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServicemanagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intent must carry a Group under "data", because showCompanyInfo dereferences it
        // without a check.
        group = (Group) getIntent().getSerializableExtra("data");
        editMode = getIntent().getBooleanExtra("edit", false);
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "服务商信息", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                binding.tb.titleBar, binding.tb.titleText, binding.tb.titleLeft, binding.tb.titleRight);

        binding.tb.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showCompanyInfo();
        // Read-only mode disables name editing and hides both the picker and save buttons, so no
        // upload or submit can start.
        if (!editMode) {
            binding.name.setEnabled(false);
            binding.select.setVisibility(View.GONE);
            binding.save.setVisibility(View.GONE);
        } else {
            // The picker is a shared singleton set to single selection with camera and no
            // cropping; the click handler applies these settings again before each launch.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setMultiMode(false);
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);
            imagePicker.setCrop(false);
            imagePicker.setSaveRectangle(true);
            binding.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    Intent intent = new Intent(ServiceManagerActivity.this, ImageGridActivity.class);
                    // Request code 1106 is the one onActivityResult matches to accept the picked
                    // image.
                    startActivityForResult(intent, 1106);
                }
            });
            binding.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceManagerActivity.this.submitWithLicense();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result keeps the current selection.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the first item is taken, matching single-select mode, and its local path is
            // shown at once, before any upload.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                selectedImage = images.get(0);
                Glide.with(this).load(selectedImage.path).into(binding.image);
            }
        }
    }

    private void showCompanyInfo() {
        binding.name.setText(group.getCompany_name());
        if (!TextUtils.isEmpty(group.getBiz_license_url())) {
            Glide.with(this).load(group.getBiz_license_url()).into(binding.image);
        }
    }

    /**
     * The name is captured when save is tapped. With a picked image, the upload runs first and
     * submission happens only in onSucc, after uploadedUrl is set; an upload error shows the
     * message and submits nothing.
     */
    private void submitWithLicense() {
        final String name = binding.name.getText().toString();
        final Runnable runnable = new SubmitRunnable(ServiceManagerActivity.this, name);
        if (selectedImage != null) {
            NetworkManager.getInstance().uploadFile(selectedImage.path, new NetworkManager.Callback<String>() {
                @Override
                public void onSucc(String data) {
                    if (destroyed) return;
                    uploadedUrl = data;
                    runnable.run();
                }

                @Override
                public void onError(int errorCode, String msg, String data) {
                    if (destroyed) return;
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Package-level accessor used by SubmitRunnable to read the team id.
     */
    Group getGroup() {
        return group;
    }

    String getUploadedUrl() {
        return uploadedUrl;
    }
}
