/*
 * Shows the users that getTukuGrantedUsers returns for one SSFile, received under the "data"
 * extra, and sends grantTuku to add another user found by phone number. The list pages like a
 * pull-to-refresh LRecyclerView: a refresh loads page 0 into TukuShouquanAdapter, and load-more
 * appends the page after the one kept in userList. Typing an 11-character entry calls queryFriend,
 * which swaps the input for the found user's name, avatar and a button group. Confirm then grants
 * the file to that user, resets the input and refreshes the list. The title's right handler and
 * onActivityResult also carry an image pick, downscale and upload flow that ends in a list
 * refresh.
 */
package com.torsalor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.LoadingFooter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.adapter.TukuShouquanAdapter;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.User;
import com.torsalor.view.SSArrowRefreshHeader;

import com.bumptech.glide.Glide;
import app.util.Md5Util;
import app.util.StorageHelper;
import app.util.ThreadHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.imagepicker.ImagePicker;
import app.data.NetworkManager;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TukuShouquanActivity extends BaseActivity {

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
    @BindView(R.id.friend_text)
    public TextView friendText;
    @BindView(R.id.friend)
    public EditText friend;
    @BindView(R.id.modify)
    public TextView modify;
    @BindView(R.id.friend_avatar)
    public ImageView friendAvatar;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.button_group)
    public LinearLayout buttonGroup;
    /**
     * The SSFile from the "data" extra. Its id is sent with every list request and with grantTuku,
     * so the intent must carry it.
     */
    public SSFile file;


    /**
     * Last page of users received. It drives the load-more page arithmetic and stays null until
     * the first refresh succeeds.
     */
    private User.UserList userList;
    private TukuShouquanAdapter shareAdapter;
    /**
     * User from the most recent successful phone lookup. Confirm grants to this field rather than
     * to a captured value, so a later lookup replaces the target.
     */
    private User friendUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tukushouquan);
        file = (SSFile) getIntent().getSerializableExtra("data");
        ButterKnife.bind(this);
        // bindTriple runs after ButterKnife.bind because it receives the bound title views. This
        // screen passes the empty spec for the right item.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "图库授权", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight
        );

        shareAdapter = new TukuShouquanAdapter(this);
        LRecyclerViewAdapter wrapperAdapter = new LRecyclerViewAdapter(shareAdapter);
        list.setRefreshHeader(new SSArrowRefreshHeader(this));
        list.setAdapter(wrapperAdapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnRefreshListener(new com.github.jdsjlzx.interfaces.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 for this file's id and replaces the list. userList
                // becomes that page so paging continues from it.
                NetworkManager.getInstance().getTukuGrantedUsers(0, file.getId(), new NetworkManager.Callback<User.UserList>() {
                    @Override
                    public void onSucc(User.UserList model) {
                        // Skips all UI work when the activity has been marked destroyed before the
                        // reply arrived.
                        if (destroyed) return;
                        userList = model;
                        shareAdapter.setItems(model.getList());

                        list.refreshComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String showText) {
                        if (destroyed) return;
                        TukuShouquanActivity.this.showShortToastMsg(msg);
                        list.refreshComplete();
                    }
                });
            }
        });
        list.setOnLoadMoreListener(new com.github.jdsjlzx.interfaces.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A footer in Loading marks a request in flight, so another scroll to the bottom
                // does nothing until that request ends.
                if (com.github.jdsjlzx.util.RecyclerViewStateUtils.getFooterViewState(list) == LoadingFooter.State.Loading) {
                    return;
                } else {
                    // With no data yet, or with current_page at or past total_pages, the footer
                    // shows TheEnd. At page 2 of 2 nothing more is fetched; at 1 of 2, page 2 is
                    // requested.
                    if (userList == null || userList.getCurrent_page() >= userList.getTotal_pages()) {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.TheEnd);
                    } else {
                        com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(TukuShouquanActivity.this, list, 10, LoadingFooter.State.Loading, null);
                        // New users are appended, and userList moves to the returned page so the
                        // next request asks for the one after it.
                        NetworkManager.getInstance().getTukuGrantedUsers(userList.getCurrent_page() + 1, file.getId(), new NetworkManager.Callback<User.UserList>() {
                            @Override
                            public void onSucc(User.UserList model) {
                                if (destroyed) return;
                                userList = model;
                                shareAdapter.addItems(model.getList());

                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            }

                            @Override
                            public void onError(int code, String msg, String showText) {
                                if (destroyed) return;
                                TukuShouquanActivity.this.showShortToastMsg(msg);
                                // The footer goes back to Normal on either outcome, which releases
                                // the guard above.
                                com.github.jdsjlzx.util.RecyclerViewStateUtils.setFooterViewState(list, LoadingFooter.State.Normal);
                            }
                        });
                    }
                }
            }
        });

        // The lookup is driven by text changes in the phone field, not by a button.
        friend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Look the user up once a full 11-digit number has been entered
                if (s != null && s.length() == 11) {
                    queryFriend(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        list.setRefreshing(true);
    }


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
     * Shows the loading dialog and asks getTransferUser for the user with this phone. On success
     * it switches the input row to a confirmation view and wires its buttons, and it does this
     * again for every user found.
     */
    private void queryFriend(final String phone) {
        showLoadingDialog();
        NetworkManager.getInstance().getTransferUser(phone, new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(final User user) {
                // friendUser is stored before the destroyed check, so it is set even when no UI
                // update follows.
                friendUser = user;
                if (destroyed) return;
                dismissDialog();
                // The entry field is hidden and replaced by a line of the form phone, space,
                // nickname, and the button group is shown.
                friendText.setVisibility(View.VISIBLE);
                friend.setVisibility(View.GONE);
                buttonGroup.setVisibility(View.VISIBLE);
                friendText.setText(phone + " " + user.getNickname());

                // The avatar opens that user's space. Its listener captures this lookup's user
                // rather than reading friendUser.
                friendAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openUserSpaceById(TukuShouquanActivity.this, user.getId());
                    }
                });
                Glide.with(TukuShouquanActivity.this).load(user.getAvatar()).into(friendAvatar);

                // The field is disabled as well as hidden, so it can't change while a user is
                // selected; resetFriend undoes both.
                friend.setEnabled(false);
                modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetFriend();
                    }
                });

                // Each successful lookup installs a fresh listener, which replaces the previous
                // one on the same view.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        // Sends the file id together with the stored friendUser id. On success the
                        // input returns to empty and the granted list reloads from page 0.
                        NetworkManager.getInstance().grantTuku(file.getId(), friendUser.getId(), new NetworkManager.Callback<Void>() {
                            @Override
                            public void onSucc(Void model) {
                                if (destroyed) return;
                                dismissDialog();
                                resetFriend();
                                refresh();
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

            @Override
            public void onError(int code, String msg, String showText) {
                if (destroyed) return;
                // A failure shows the message in a plain Toast and closes the dialog through the
                // dialog field directly. The input row is left as it was.
                Toast.makeText(TukuShouquanActivity.this, msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Restores the phone-entry state: the field is visible, empty and editable, the name line is
     * hidden and cleared, and the avatar is removed. The button group becomes INVISIBLE, which
     * hides it but keeps its layout space, unlike GONE.
     */
    private void resetFriend() {
        friend.setVisibility(View.VISIBLE);
        friend.setText("");
        friendText.setText("");
        friendText.setVisibility(View.GONE);
        friend.setEnabled(true);
        buttonGroup.setVisibility(View.INVISIBLE);
        friendAvatar.setImageDrawable(null);
    }

    /**
     * Configures the picker from getInstance for one image, with the camera offered and no
     * cropping. It then opens the grid screen with request code 1192 for onActivityResult to
     * match.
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
        // Only a picker result with request code 1192 and the items result code is handled; any
        // other result leaves the screen unchanged.
        if (requestCode == 1192 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The selection arrives as a serializable list under "extra_result_items". A missing
            // or empty list returns before the dialog is shown.
            ArrayList<com.lzy.imagepicker.bean.ImageItem> images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return;
            }
            // Only the first image is used. The dialog shown next is dismissed in each final
            // callback.
            final String path = images.get(0).path;
            showLoadingDialog();
            ThreadHelper.runInBackground(new ThreadHelper.Task<String>() {
                @Override
                public String compute() {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // An undecodable file is uploaded as is, by returning its original path.
                        if (bitmap == null) {
                            return path;
                        }
                        // Scale down so that neither side exceeds 2000 px
                        if (bitmap.getWidth() > 2000 || bitmap.getHeight() > 2000) {
                            // For example, 3000 x 6000 gives 2000 / 6000, about 0.333, so the
                            // result is 1000 x 2000; the casts drop any fractions.
                            float scale = 2000 / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                            // The original is recycled once the scaled copy exists, which frees
                            // its pixels before encoding.
                            bitmap.recycle();
                            bitmap = scaledBitmap;
                        }
                        byte[] data = DetailInputActivity.compressToJpeg(bitmap, true);

                        // The JPEG in the storage directory is named from the MD5 of the source
                        // path plus the current milliseconds. A leftover file with the same name
                        // is deleted first.
                        File file = new File(StorageHelper.getInstance().getDirectory(), Md5Util.md5String(path) + System.currentTimeMillis() + ".jpg");
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        // try-with-resources closes the stream even if write throws. An
                        // IOException from any step here returns the original path instead.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(data);
                        }
                        return file.getAbsolutePath();
                    } catch (IOException e) {
                        return path;
                    }
                }
            }, new ThreadHelper.ResultCallback<String>() {
                @Override
                public void onResult(String path) {
                    // uploadFile yields a URL, which addTukuImage then registers. The list is
                    // refreshed only when both succeed.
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
                                    showShortToastMsg(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String msg, String showText) {
                            // An upload failure dismisses the dialog and shows the message without
                            // calling addTukuImage.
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
     * Reloads from page 0 through the refresh listener; called after a grant and after an upload.
     */
    public void refresh() {
        list.setRefreshing(true);
    }
}
