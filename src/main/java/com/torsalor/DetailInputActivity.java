/*
 * Edits one length-limited text value, optionally with a single image. In search mode it returns
 * the text to the caller through setResult. Otherwise it hands the text and image to the static
 * addMindActivity. In edit mode the image is picked through ImagePicker (request 1106) and
 * previewed or removed in ImageViewActivity (request 1107). On submit an existing image path is
 * sent as is. A newly picked image is instead scaled and compressed on a background thread, then
 * uploaded through UploadFileCallback and UploadResultCallback, which end in uploadText. Edit-mode
 * saves do nothing unless addMindActivity is non-null, and closeEditor clears it.
 */
package com.torsalor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.im.team.GlideImageLoader;
import app.im.team.ViewBinder;
import app.util.StorageHelper;
import app.util.ThreadHelper;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class DetailInputActivity extends BaseActivity {

    @BindView(R.id.title_bar) public LinearLayout titleBar;
    @BindView(R.id.title_right) public TextView titleRight;
    @BindView(R.id.title_left) public TextView titleLeft;
    @BindView(R.id.title_text) public TextView titleText;
    @BindView(R.id.label) public TextView label;
    @BindView(R.id.input) public EditText input;
    @BindView(R.id.count) public TextView countView;
    @BindView(R.id.image_group) public LinearLayout imageGroup;
    @BindView(R.id.upload_pic) public ImageView uploadPic;
    @BindView(R.id.input_pic) public ImageView inputPic;

    /**
     * Read from the "exData" extra and passed back unchanged, either in the search result or to
     * updateMoreItem.
     */
    private String extraData;
    /**
     * Set from the "search" extra; in search mode the title bar shows cancel and finish, the image
     * group stays hidden, and no save prompt appears.
     */
    private boolean isSearchMode;
    /**
     * Image chosen in the picker; whenever it is set, imagePath is cleared, so at most one of the
     * two is non-empty.
     */
    private ImageItem selectedImage;
    /**
     * Becomes true in uploadText; after that, leaving the screen skips the save prompt.
     */
    private boolean isSubmitted = false;
    /**
     * Existing image path from the "image" extra; when non-empty, submit passes it straight to
     * uploadText without re-uploading.
     */
    private String imagePath;

    /**
     * Target of edit-mode saves; this class only reads it and sets it to null in closeEditor.
     */
    public static AddMindActivity addMindActivity;

    @OnClick({R.id.title_left, R.id.title_right, R.id.upload_pic, R.id.input_pic})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_left:{
                // The back item goes through the same save prompt as the system back key.
                confirmExit();
                break;
            }

            case R.id.title_right:{
                // false keeps the editor open after an edit-mode save; in search mode submit
                // finishes either way.
                submit(false);

                break;
            }

            case R.id.upload_pic:{
                // The picker is a shared singleton, so its options are set again before each
                // launch; a select limit of 1 means at most one item comes back.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(true);
                imagePicker.setSelectLimit(1);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, 1106);
                break;
            }

            case R.id.input_pic:{
                // There is nothing to preview when neither a picked image nor an existing path is
                // present.
                if (selectedImage == null && TextUtils.isEmpty(imagePath)) {
                    return;
                }

                ArrayList<ImageItem> imageItems = new ArrayList<>();
                ImageItem imageItem = selectedImage;
                // An existing path is wrapped in a new ImageItem so that the viewer always
                // receives a list of ImageItem.
                if (selectedImage == null) {
                    imageItem = new ImageItem();
                    imageItem.path = imagePath;
                }
                imageItems.add(imageItem);

                Intent intent = new Intent(this, ImageViewActivity.class);
                intent.putExtra("image", imageItems);
                intent.putExtra("data", AppSession.currentUser.getAlbums());
                intent.putExtra("position", 0);
                // The viewer is opened for result 1107; an empty "image" list in its result is
                // taken below as the image having been deleted.
                intent.putExtra("show_delete2", true);
                startActivityForResult(intent, 1107);

                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_input);

        // Picker defaults set at startup; the upload_pic click sets them again and adds the select
        // limit.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);

        int title = getIntent().getIntExtra("title", 0);
        String labelText = getIntent().getStringExtra("label");
        String hint = getIntent().getStringExtra("hint");
        String text = getIntent().getStringExtra("text");
        // With the default 0 the LengthFilter below accepts no characters and the counter shows 0.
        int maxLength = getIntent().getIntExtra("max_length", 0);
        extraData = getIntent().getStringExtra("exData");
        imagePath = getIntent().getStringExtra("image");
        isSearchMode = getIntent().getBooleanExtra("search", false);

        ButterKnife.bind(this);

        // Search mode puts cancel and finish text in the title bar; edit mode shows a back icon
        // and save, and reveals the image group.
        if (isSearchMode) {
            ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),new ViewBinder.ItemSpec(true, -1, R.string.cancel, R.color.white), new ViewBinder.ItemSpec(true, -1, R.string.finish, R.color.white),
                    R.color.color_4490f0,titleBar,titleText,titleLeft,titleRight);
        } else {
            ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, title, R.color.white),new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1), new ViewBinder.ItemSpec(true, -1, R.string.save, R.color.white),
                    R.color.color_4490f0,titleBar,titleText,titleLeft,titleRight);
            imageGroup.setVisibility(View.VISIBLE);
        }

        
        input.setHint(hint);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the remaining characters, floored at 0: with maxLength 200 and
                // 180 characters typed it shows 20.
                int count2 = maxLength - s.length();
                countView.setText("" + (count2 < 0 ? 0 : count2));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starting value; the watcher is attached before the prefill below, so setText updates the
        // counter for any prefilled text.
        countView.setText("" + maxLength);

        if (!TextUtils.isEmpty(text)) {
            input.setText(text);
        }

        label.setText(labelText);

        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(inputPic);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first picked item replaces any earlier image, and imagePath is cleared so that
        // submit compresses and uploads the new file.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> extra_result_items = (ArrayList<ImageItem>)data.getSerializableExtra("extra_result_items");
            if (extra_result_items != null && !extra_result_items.isEmpty()) {
                selectedImage = extra_result_items.get(0);
                imagePath = "";
                Glide.with(this).load(selectedImage.path).into(inputPic);
            }
        }

        if (requestCode == 1107 && resultCode == Activity.RESULT_OK){
            ArrayList<ImageItem> img = (ArrayList<ImageItem>)data.getSerializableExtra("image");

            // An empty list means the single image was deleted, so both sources are cleared and
            // the preview goes back to the placeholder; a null or non-empty list changes nothing.
            if(img!= null && img.size() == 0){
                selectedImage = null;
                imagePath = "";
                inputPic.setImageResource(R.mipmap.input_pic);
            }
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void confirmExit() {
        // There is no prompt in search mode or after a save has already run.
        if (isSearchMode || isSubmitted) {
            closeEditor();
            return;
        }

        // "Yes" saves with clearMind true, so the editor closes after uploadText; "No" closes
        // without saving.
        CustomDialog.showDialog(this, "提示", "是否保存要素的详细解释？", R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submit(true); // OK
            }
        }, R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                closeEditor();
            }
        });
    }

    private void submit(boolean clearMind) {
        // Search mode returns the text and exData to the launching activity and finishes; nothing
        // is uploaded.
        if (isSearchMode) {
            Intent data = new Intent();
            data.putExtra("text", input.getText().toString());
            data.putExtra("exData", extraData);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            // Without a target, an edit-mode save returns at once, before any loading dialog is
            // shown.
            if (addMindActivity == null) {
                return;
            }

            showLoadingDialog();
            // An existing path is sent as is, a picked image is compressed and uploaded first, and
            // with neither an empty image string is sent.
            if (!TextUtils.isEmpty(imagePath)) {
                uploadText(imagePath, clearMind);
            } else if (selectedImage != null) {
                // Scale down, compress and write the selected image off the main thread
                ThreadHelper.runAsync(ThreadHelper.THREAD_BACKGROUND, new ThreadHelper.Task<File>() {
                    @Override
                    public File compute() {
                        try {
                            Bitmap source = BitmapFactory.decodeFile(selectedImage.path);
                            if (source == null) {
                                return null;
                            }
                            // The longer side is capped at 1000 pixels and the aspect ratio is
                            // kept: a 4000x3000 photo gives min(0.25, 0.333) = 0.25, so it becomes
                            // 1000x750; smaller images keep their size.
                            if (source.getWidth() > 1000 || source.getHeight() > 1000) {
                                float ratio = Math.min((float)1000 / source.getWidth(), (float)1000 / source.getHeight());
                                Bitmap scaled = Bitmap.createScaledBitmap(source, (int)(source.getWidth() * ratio), (int)(source.getHeight() * ratio), true);
                                // The original is recycled once the scaled copy exists, to free
                                // its pixel memory.
                                source.recycle();
                                source = scaled;
                            }
                            // compressToJpeg is told to recycle the bitmap, so source must not be
                            // used after this call.
                            byte[] data = compressToJpeg(source, true);

                            // A fixed file name is used, so each submit deletes and rewrites the
                            // same temp file.
                            File tmpFile = new File(StorageHelper.getInstance().getDirectory(), "temp_detail.jpg");
                            if (tmpFile.exists()) {
                                tmpFile.delete();
                            }
                            tmpFile.createNewFile();
                            FileOutputStream fos = new FileOutputStream(tmpFile);
                            try {
                                fos.write(data);
                            } finally {
                                fos.close();
                            }

                            return tmpFile;
                        } catch (IOException e) {
                            // Ignored.
                        }
                        // Reached when decoding failed or an IOException occurred;
                        // UploadFileCallback then only dismisses the loading dialog.
                        return null;
                    }
                }, new UploadFileCallback(this, clearMind));
            } else {
                uploadText("", clearMind);
            }
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 80 and returns the bytes; with recycle true the bitmap
     * is recycled after encoding, so the caller must not use it again.
     */
    public static byte[] compressToJpeg(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        if (recycle) {
            bitmap.recycle();
        }

        byte[] bytes = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; any exception is only printed.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Reached directly from submit or from UploadResultCallback with the uploaded result string.
     * It marks the editor as submitted and sends text, image and exData to addMindActivity. The
     * Runnable dismisses the loading dialog unless the screen is destroyed.
     */
    void uploadText(String image, boolean clearMind) {
        isSubmitted = true;
        String text = input.getText().toString();
        addMindActivity.updateMoreItem(text, image, extraData, new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }

                dismissDialog();
            }
        });
        // With clearMind the editor closes right away, without waiting for the Runnable.
        if (clearMind) {
            closeEditor();
        }
    }

    private void closeEditor() {
        // The static reference is cleared so that it no longer points at the target once this
        // editor closes.
        addMindActivity = null;
        finish();
    }
}
