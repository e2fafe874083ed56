/*
 * Shows a paged list of files fetched through getTukuList for the user id passed in the intent,
 * using a TukuAdapter wrapped for an LRecyclerView. A pull-down or refresh() requests page 0 and
 * replaces the items, while scrolling to the end requests the page after the one kept in fileList
 * and appends it. When the list belongs to the signed-in user, the title's right item starts an
 * upload: the picked image is downscaled and re-encoded in a background task, sent with
 * uploadFile, registered with addTukuImage, and then the list is refreshed. In pick mode a tapped
 * item is returned to the caller as the activity result.
 */
package com.torsalor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.adapter.TukuAdapter;
import com.torsalor.bean.SSFile;
import com.torsalor.view.SSArrowRefreshHeader;

import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.imagepicker.ImagePicker;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.GlideImageLoader;
import app.im.team.ViewBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TukuListActivity extends BaseActivity {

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


    @BindView(R.id.list)
    public LRecyclerView list;

    /**
     * Id from the "user_id" extra, or 0 when the extra is absent. It is sent with every list
     * request and compared with the signed-in user to set isOwnList.
     */
    public long userId;

    /**
     * Last page response, from either a refresh or a load-more. Its current and total page counts
     * decide whether another page is requested, and it stays null until the first refresh
     * succeeds.
     */
    private SSFile.SSFileList fileList;
    private TukuAdapter adapter;

    /**
     * True only when userId equals the signed-in user's id. It adds the upload item to the title
     * and is passed to the adapter.
     */
    private boolean isOwnList = false;
    /**
     * Read from the boolean "data" extra and false by default. Only onCreate reads it, to decide
     * whether to install the item click listener.
     */
    private boolean pickMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tukulist);
        userId = getIntent().getLongExtra("user_id", 0);
        pickMode = getIntent().getBooleanExtra("data", false);
        isOwnList = userId == AppSession.currentUser.getId();

        // Runs after setContentView so the bound ids exist in the layout. bindTriple then receives
        // the title views this call fills in, so it must come after.
        ButterKnife.bind(this);
        // Only the user's own list gets the upload item on the right; lists of other users pass
        // the empty spec.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "图库", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                isOwnList ? new ViewBinder.ItemSpec(true, -1, "上传", R.color.white) : ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight
        );
        adapter = new TukuAdapter(this, isOwnList);
        // Items live in TukuAdapter, but the list is given the LRecyclerViewAdapter wrapper, which
        // is also where item clicks are registered below.
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(adapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 and replaces all items, so rows added by earlier
                // load-more calls are dropped. fileList is reset to this page so paging continues
                // from it.
                NetworkManager.getInstance().getTukuList(0, userId, new NetworkManager.Callback<SSFile.SSFileList>() {
                    @Override
                    public void onSucc(SSFile.SSFileList model) {
                        // A network reply can arrive after the activity has been marked destroyed;
                        // each callback returns early then so it never touches views or the
                        // adapter.
                        if (destroyed) return;
                        fileList = model;
                        adapter.setItems(model.getList());

                        // refreshComplete is called on both success and error, so the pull-down
                        // header is always released.
                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String showText) {
                        if (destroyed) return;
                        TukuListActivity.this.showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A footer already in Loading means a page request is in flight. Returning here
                // keeps repeated scroll events from sending a duplicate request.
                if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                } else {
                    // Stops when nothing has loaded yet or the last page is reached. With
                    // current_page 3 of total_pages 3 the footer shows TheEnd; with 2 of 3, page 3
                    // is requested next.
                    if (fileList == null || fileList.getCurrent_page() >= fileList.getTotal_pages()) {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                    } else {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(TukuListActivity.this, list, 10, LoadingFooter.State.Loading, null);
                        // Appends rather than replaces, and stores the returned page in fileList
                        // so the next load-more asks for the page after it.
                        NetworkManager.getInstance().getTukuList(fileList.getCurrent_page() + 1, userId, new NetworkManager.Callback<SSFile.SSFileList>() {
                            @Override
                            public void onSucc(SSFile.SSFileList model) {
                                if (destroyed) return;
                                fileList = model;
                                adapter.addItems(model.getList());

                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            }

                            @Override
                            public void onError(int code, String msg, String showText) {
                                if (destroyed) return;
                                TukuListActivity.this.showShortToastMsg(msg);
                                // The footer goes back to Normal on success and on error, which
                                // reopens the guard above for the next scroll.
                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            }
                        });
                    }
                }
            }
        });
        if (pickMode) {
            // In pick mode a tapped file is returned to the caller
            wrapperAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the adapter's current items. The chosen SSFile goes back
                    // under the "data" extra with RESULT_OK, and then this screen closes.
                    SSFile file = adapter.getItems().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("data", file);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
        // Starts the first load. The code relies on setRefreshing(true) to run the refresh
        // listener above, and refresh() uses the same call later.
        list.setRefreshing(true);
    }


    /**
     * title_left closes the screen and title_right opens the image picker for an upload; any other
     * id does nothing.
     */
    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                openImagePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the picker from getInstance to a single image, with the camera offered and no cropping.
     * It then opens the grid screen under request code 1192, which onActivityResult checks.
     */
    private void openImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 1192);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result leaves the screen unchanged.
        if (requestCode == 1192 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The picker returns its selection as a serializable list under "extra_result_items".
            // A missing or empty list ends here, before any dialog is shown.
            ArrayList<com.lzy.imagepicker.bean.ImageItem> images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return;
            }
            // Only the first image is used, which matches the select limit of 1 set in
            // openImagePicker. The loading dialog shown next is dismissed in each final callback
            // below.
            final String path = images.get(0).path;
            showLoadingDialog();
            // Decoding, scaling and encoding run in the background task. Its result is the path to
            // upload, which feeds the callback chain that follows.
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // If the file can't be decoded, the original path is returned and uploaded
                        // unchanged.
                        if (bitmap == null) {
                            return path;
                        }
                        // Scale down so that neither side exceeds 2000 px
                        if (bitmap.getWidth() > 2000 || bitmap.getHeight() > 2000) {
                            // The longer side sets the factor. A 4000 x 3000 image gives 2000 /
                            // 4000 = 0.5 and becomes 2000 x 1500; the int casts drop any fraction.
                            float scale = 2000 / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                            // The full-size bitmap is recycled once the scaled copy exists, which
                            // frees its pixels before encoding.
                            bitmap.recycle();
                            bitmap = scaledBitmap;
                        }
                        // Inside compute, this byte array named data hides the Intent parameter of
                        // the same name. It holds the encoded JPEG.
                        byte[] data = DetailInputActivity.compressToJpeg(bitmap, true);

                        // The name joins the MD5 of the source path with the current time in
                        // milliseconds. Repeated picks of the same image therefore get distinct
                        // names, unless two fall in the same millisecond.
                        File file = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(path) + System.currentTimeMillis() + ".jpg");
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        // The finally block closes the stream even when write throws. That
                        // IOException then reaches the catch below, which uploads the original
                        // path instead.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            fos.write(data);
                        } finally {
                            fos.close();
                        }
                        return file.getAbsolutePath();
                    } catch (IOException e) {
                        return path;
                    }
                }
            }, new ThreadHelper.ResultCallback<String>() {
                @Override
                public void onResult(String path) {
                    // The upload has two steps: uploadFile returns a URL, and only that URL is
                    // registered through addTukuImage. The list is refreshed once both succeed.
                    NetworkManager.getInstance().uploadFile(path, new NetworkManager.Callback<String>() {
                        @Override
                        public void onSucc(String url) {
                            NetworkManager.getInstance().addTukuImage(url, new NetworkManager.Callback<Void>() {
                                @Override
                                public void onSucc(Void model) {
                                    if (destroyed) return;
                                    dismissDialog();
                                    refresh();
                                }

                                @Override
                                public void onError(int code, String msg, String showText) {
                                    if (destroyed) return;
                                    dismissDialog();
                                    // A failure in either step dismisses the dialog and shows the
                                    // message, leaving the list as it was.
                                    showShortToastMsg(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String msg, String showText) {
                            if (destroyed) return;
                            dismissDialog();
                            showShortToastMsg(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Reloads from page 0 through the refresh listener; called after a successful upload.
     */
    public void refresh() {
        list.setRefreshing(true);
    }
}
