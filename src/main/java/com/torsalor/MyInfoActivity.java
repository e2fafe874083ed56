/*
 * Shows a user profile and, for the session's own user, edits it. When the launching intent
 * carries no "data" user the screen is editable: refresh fetches the profile into AppSession,
 * renderUser fills the rows and album grid, and each edit writes into AppSession.currentUser and
 * then sends the whole profile through uploadUserInfo, whose success triggers another refresh.
 * Nickname, signature, gender, birthday and avatar first go through UserUpdateHelper to the NIM
 * user info and reach the app server only after that succeeds. A passed-in user is rendered
 * read-only without network calls.
 */
package com.torsalor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.torsalor.bean.Album;
import com.torsalor.bean.User;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import app.util.ScreenUtils;
import app.im.team.DateFormatter;
import app.im.team.CircleTransformation;
import app.im.team.GlideImageLoader;
import app.im.team.ViewBinder;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.ui.adapter.TextListAdapter;
import app.ui.adapter.UploadImageAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.grid)
    public RecyclerView grid;
    @BindView(R.id.avatar_group)
    public LinearLayout avatarGroup;
    @BindView(R.id.nicknamecontent)
    public TextView nicknamecontent;
    @BindView(R.id.nickname)
    public LinearLayout nickname;
    @BindView(R.id.gendercontent)
    public TextView gendercontent;
    @BindView(R.id.gender)
    public LinearLayout gender;
    @BindView(R.id.birthdaycontent)
    public TextView birthdaycontent;
    @BindView(R.id.birthday)
    public LinearLayout birthday;
    @BindView(R.id.wechatcontent)
    public TextView wechatcontent;
    @BindView(R.id.wechat)
    public LinearLayout wechat;
    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.citycontent)
    public TextView citycontent;
    @BindView(R.id.city)
    public LinearLayout city;
    @BindView(R.id.paypasswordcontent)
    public TextView paypasswordcontent;
    @BindView(R.id.paypassword)
    public LinearLayout paypassword;
    @BindView(R.id.info_public_content)
    public Switch infoPublicContent;
    @BindView(R.id.info_public)
    public LinearLayout infoPublic;
    @BindView(R.id.friendverify_content)
    public Switch friendverifyContent;
    @BindView(R.id.friendverify)
    public LinearLayout friendverify;
    @BindView(R.id.gkssjg_content)
    public Switch gkssjgContent;
    @BindView(R.id.gkssjg)
    public LinearLayout gkssjg;
    @BindView(R.id.industrycontent)
    public TextView industrycontent;
    @BindView(R.id.industry)
    public LinearLayout industry;
    @BindView(R.id.companycontent)
    public TextView companycontent;
    @BindView(R.id.company)
    public LinearLayout company;
    @BindView(R.id.jobcontent)
    public TextView jobcontent;
    @BindView(R.id.job)
    public LinearLayout job;
    @BindView(R.id.signaturecontent)
    public TextView signaturecontent;
    @BindView(R.id.signature)
    public LinearLayout signature;

    /**
     * Request code for the city picker; its result sets the city id on the session user.
     */
    public static final int CITY = 1016;
    /**
     * Request code for the industry picker, handled the same way as CITY.
     */
    public static final int INDUSTRY = 1017;
    @BindView(R.id.realnamecontent)
    public TextView realnamecontent;
    @BindView(R.id.realname)
    public LinearLayout realname;

    /**
     * Created only when editable and null for read-only viewing, so code touching it must stay on
     * the editable path.
     */
    private UploadImageAdapter photoAdapter;
    /**
     * User passed in by the caller for read-only viewing; null means the session's own profile is
     * shown.
     */
    private User currentUser;
    private boolean editable = true;
    private int mode = 0;  //正常模式， 启动时自动打开选择城市的页面
    /**
     * One-shot flag, cleared the first time refresh opens the city picker in mode 1 so later
     * refreshes do not reopen it.
     */
    private boolean autoOpenCity = true;

    /**
     * Lets the album callbacks reach the private adapter of the activity that started the batch.
     */
    public static UploadImageAdapter getPhotoAdapter(MyInfoActivity activity) {
        return activity.photoAdapter;
    }

    /**
     * Lets the album callbacks re-fetch the profile after a batch completes.
     */
    public static void refreshPageOf(MyInfoActivity activity) {
        activity.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myinfo);

        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        // Mode 1 makes the first successful refresh open the city picker.
        mode = getIntent().getIntExtra("mode", 0);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.user_info, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        currentUser = (User) getIntent().getSerializableExtra("data");
        editable = currentUser == null; //如果没有传递用户则默认是当前用户

        // Only the editable profile gets the album grid, four cells per row, with an add tile and
        // a limit of maxPhotos images.
        if (editable) {
            grid.setVisibility(View.VISIBLE);

            photoAdapter = new UploadImageAdapter(this);
            photoAdapter.setMaxCount(maxPhotos);
            photoAdapter.enableAddButton();
            grid.setAdapter(photoAdapter);
            grid.setLayoutManager(new GridLayoutManager(this, 4));
            photoAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent;
                    // The cell one past the last image is treated as the add tile, and only while
                    // fewer than maxPhotos images exist; any other tap opens the viewer on the
                    // tapped image.
                    if (position == photoAdapter.getImages().size() &&
                            photoAdapter.getImages().size() < maxPhotos) {
                        // 配置图片选择器
                        ImagePicker imagePicker = ImagePicker.getInstance();
                        imagePicker.setMultiMode(true);
                        imagePicker.setImageLoader(new GlideImageLoader());
                        imagePicker.setShowCamera(true);
                        imagePicker.setCrop(false);
                        imagePicker.setSaveRectangle(true);

                        // Caps the selection at the free slots, e.g. 8 - 5 existing images = 3.
                        imagePicker.setSelectLimit(maxPhotos - photoAdapter.getImages().size());

                        intent = new Intent(MyInfoActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 1106);
                    } else {
                        intent = new Intent(MyInfoActivity.this, ImageViewActivity.class);
                        // The viewer gets both the grid images and the session user's album
                        // records and may send back a changed list under request 1107.
                        intent.putExtra("image", photoAdapter.getImages());
                        intent.putExtra("data", AppSession.currentUser.getAlbums());
                        intent.putExtra("position", position);
                        intent.putExtra("show_delete", true);
                        startActivityForResult(intent, 1107);
                    }
                }
            });
        } else {
            grid.setVisibility(View.GONE);
        }

        // Only the editable path loads from the network; refresh's callbacks dismiss this dialog.
        if (editable)
            showLoadingDialog();

        refresh();
    }

    /**
     * Fills every row from the given user; in editable mode it also rebuilds the album grid from
     * the user's albums and shows and wires the private rows and switches.
     */
    private void renderUser(User user) {
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this)
                    .load(user.getAvatar())
                    .transform(new CircleTransformation(this, 0, getResources().getColor(R.color.white)))
                    .into(head);
        }

        if (editable) {
            ArrayList<ImageItem> items = new ArrayList<>();
            // Each album becomes an ImageItem holding only its URL as the path, replacing the
            // grid's previous items.
            for (Album album : user.getAlbums()) {
                ImageItem item = new ImageItem();
                item.path = album.getUrl();
                items.add(item);
            }

            photoAdapter.setItems(items);

            photoAdapter.notifyDataSetChanged();
        }

        realnamecontent.setText(user.getFirst_name());
        nicknamecontent.setText(user.getNickname());
        gendercontent.setText(user.getGenderDesc());
        // Birthday may be absent, in which case the row keeps whatever text it had.
        if (user.getBirthday() != null) {
            birthdaycontent.setText(DateFormatter.formatWithPattern(user.getBirthday(), "yyyy-MM-dd"));
        }
        wechatcontent.setText(user.getWeixin_id());
        citycontent.setText(user.getCity_name());
        paypasswordcontent.setText(user.getPay_password());
        industrycontent.setText(user.getIndustry_name());
        companycontent.setText(user.getCompany());
        jobcontent.setText(user.getJob());
        signaturecontent.setText(user.getDesc());

        if (editable) {
            paypassword.setVisibility(View.VISIBLE);
            infoPublic.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked so setting the switch from server data
            // does not fire an upload; the other two switches follow the same order.
            infoPublicContent.setOnCheckedChangeListener(null);
            // The switch shows public info, the inverse of the privacy flag: switching it on
            // stores is_privacy false.
            infoPublicContent.setChecked(!user.is_privacy());
            infoPublicContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    AppSession.currentUser.setIs_privacy(!isChecked);
                    uploadUserInfo(true);
                }
            });
            friendverify.setVisibility(View.VISIBLE);
            friendverifyContent.setOnCheckedChangeListener(null);
            friendverifyContent.setChecked(user.is_friend_verified());
            friendverifyContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    AppSession.currentUser.setIs_friend_verified(isChecked);
                    uploadUserInfo(true);
                }
            });
            gkssjg.setVisibility(View.VISIBLE);
            gkssjgContent.setOnCheckedChangeListener(null);
            // Stored as an int where 1 means visible, so the switch writes back 1 or 0.
            gkssjgContent.setChecked(user.getIs_think_type_visible() == 1);
            gkssjgContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    AppSession.currentUser.setIs_think_type_visible(isChecked ? 1 : 0);
                    uploadUserInfo(true);
                }
            });
        } else {
            // Pay password and the three privacy switches are hidden on anyone else's profile.
            paypassword.setVisibility(View.GONE);
            infoPublic.setVisibility(View.GONE);
            friendverify.setVisibility(View.GONE);
            gkssjg.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches results by request code; the codes are distinct, so at most one block runs. Text
     * editors return under "text", the city and industry pickers under "data", the image picker
     * under its result key.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // An empty or missing selection starts no upload and shows no loading dialog.
            if (images == null || images.isEmpty()) {
                return;
            }

            showLoadingDialog();
            // Shared by every callback of this batch; the batch is complete when doneItems reaches
            // selectedItems.size().
            final ArrayList doneItems = new ArrayList(), uploadedItems = new ArrayList();
            final ArrayList<ImageItem> selectedItems = images;
            // Every upload is started in this loop, and whichever callback completes the count
            // updates the grid.
            for (final ImageItem item : selectedItems) {   //逐个上传
                NetworkManager.getInstance().uploadFile(item.path, new AlbumUploadCallback(this, doneItems, item, uploadedItems, selectedItems));
            }
        }

        if (requestCode == 1107 && resultCode == Activity.RESULT_OK) {
            //图片预览返回，可能删除了，也可能只查看
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("image");
            // The viewer returns the full list after any deletions; the grid shows it at once,
            // then refresh reloads the albums from the server.
            if (images != null) {
                photoAdapter.getImages().clear();
                photoAdapter.getImages().addAll(images);
                photoAdapter.notifyDataSetChanged();

                showLoadingDialog();
                refresh();
            }
        }

        if (requestCode == 1108 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                showLoadingDialog();
                // The avatar picker is single-pick, so only the first item is used.
                updateAvatar(images.get(0).path);
            }
        }

        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                String realname = data.getStringExtra("text");
                // Fields not kept in NIM user info are written to the session user, then the whole
                // profile is sent with its own loading dialog.
                AppSession.currentUser.setFirst_name(realname);
                uploadUserInfo(true);
            }
        }

        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                final String nickname = data.getStringExtra("text");
                showLoadingDialog();
                // The nickname goes to NIM first; the session user and app server are updated only
                // after a 200. uploadUserInfo gets false because a dialog is already showing.
                updateUserFieldOf(UserInfoFieldEnum.Name, nickname, new Runnable() {
                    @Override
                    public void run() {
                        AppSession.currentUser.setNickname(nickname);
                        uploadUserInfo(false);
                    }
                });
            }
        }

        if (requestCode == 1012) {
            if (resultCode == Activity.RESULT_OK) {
                String mobile = data.getStringExtra("text");
                // Stored as the WeChat id field of the session user.
                AppSession.currentUser.setWeixin_id(mobile);
                uploadUserInfo(true);
            }
        }


        if (requestCode == 1013) {
            if (resultCode == Activity.RESULT_OK) {
                String company = data.getStringExtra("text");
                AppSession.currentUser.setCompany(company);
                uploadUserInfo(true);
            }
        }

        if (requestCode == 1014) {
            if (resultCode == Activity.RESULT_OK) {
                String job = data.getStringExtra("text");
                AppSession.currentUser.setJob(job);
                uploadUserInfo(true);
            }
        }

        if (requestCode == 1015) {
            if (resultCode == Activity.RESULT_OK) {
                final String signature = data.getStringExtra("text");
                showLoadingDialog();
                // The signature follows the same two-step path as the nickname.
                updateUserFieldOf(UserInfoFieldEnum.SIGNATURE, signature, new Runnable() {
                    @Override
                    public void run() {
                        AppSession.currentUser.setDesc(signature);
                        uploadUserInfo(false);
                    }
                });
            }
        }

        if (requestCode == CITY) {
            if (resultCode == Activity.RESULT_OK) {
                TextListAdapter.Category category = (TextListAdapter.Category) data.getSerializableExtra("data");
                // The picked category's id becomes the city id; the city name shown comes back
                // from the server on the next refresh.
                AppSession.currentUser.setCityId(category.getId());
                uploadUserInfo(true);
            }
        }

        if (requestCode == INDUSTRY) {
            if (resultCode == Activity.RESULT_OK) {
                TextListAdapter.Category category = (TextListAdapter.Category) data.getSerializableExtra("data");
                // Same as the city result, for the industry id.
                AppSession.currentUser.setIndustry(category.getId());
                uploadUserInfo(true);
            }
        }
    }

    /**
     * Upper bound on album images, used both as the adapter limit and for the picker's select
     * limit.
     */
    private static final int maxPhotos = 8;

    /**
     * Text rows open InputActivity read-only on other users' profiles, while gender, birthday,
     * avatar, city and industry return early there. Each text row passes its shown text, so the
     * editor starts from that value.
     */
    @OnClick({R.id.title_left, R.id.nickname, R.id.gender, R.id.birthday, R.id.city, R.id.realname, R.id.wechat,
            R.id.avatar_group, R.id.job, R.id.company, R.id.paypassword, R.id.industry, R.id.signature})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.title_left: {
                finish();
                break;
            }
            case R.id.realname: {
                String realname = realnamecontent.getText().toString();
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("title", R.string.realname);
                intent.putExtra("readonly", !editable);
                intent.putExtra("text", realname);
                startActivityForResult(intent, 1010);
                break;
            }
            case R.id.nickname: {
                String nickname = nicknamecontent.getText().toString();
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("readonly", !editable);
                intent.putExtra("title", R.string.nickname);
                intent.putExtra("text", nickname);
                startActivityForResult(intent, 1011);
                break;
            }
            case R.id.gender: {
                if (!editable)
                    return;

                CustomDialog.showResOptionsDialog(this, new int[]{R.string.male, R.string.female}, new CustomDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(final int i) {
                        showLoadingDialog();
                        // The option index is sent as 1 or 2 and stored as "1" or "2", e.g.
                        // picking the second option sends 2 and stores "2".
                        updateUserFieldOf(UserInfoFieldEnum.GENDER, i + 1, new Runnable() {
                            @Override
                            public void run() {
                                AppSession.currentUser.setGender(i == 0 ? "1" : "2");
                                uploadUserInfo(false);
                            }
                        });
                    }
                });
                break;
            }
            case R.id.birthday: {
                if (!editable)
                    return;

                showDatePicker(birthdaycontent);
                break;
            }
            case R.id.avatar_group: {
                if (!editable)
                    return;

                // 配置图片选择器
                ImagePicker imagePicker = ImagePicker.getInstance();
                // Single-pick with a square crop box 100 pixels narrower than the screen width,
                // output at 500 by 500.
                imagePicker.setMultiMode(false);
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setShowCamera(true);
                imagePicker.setCrop(true);

                imagePicker.setFocusWidth(ScreenUtils.getScreenWidth() - 100);
                imagePicker.setFocusHeight(ScreenUtils.getScreenWidth() - 100);
                imagePicker.setOutPutX(500);
                imagePicker.setOutPutY(500);
                imagePicker.setSaveRectangle(true);
                intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, 1108);
                break;
            }

            case R.id.paypassword: {
                // Opens with no editable check; the row itself is hidden when not editable.
                openActivity(ChangePayPWActivity.class);
                break;
            }

            case R.id.wechat: {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("title", R.string.wechat);
                intent.putExtra("readonly", !editable);

                String weixin_id = wechatcontent.getText().toString();
                intent.putExtra("text", weixin_id);
                startActivityForResult(intent, 1012);
                break;
            }

            case R.id.city: {
                if (!editable)
                    return;

                intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("title", R.string.city);
                startActivityForResult(intent, CITY);
                break;
            }

            case R.id.industry: {
                if (!editable)
                    return;

                intent = new Intent(this, IndustryActivity.class);
                intent.putExtra("title", R.string.industry);
                startActivityForResult(intent, INDUSTRY);
                break;
            }
            case R.id.company: {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("title", R.string.company);
                intent.putExtra("readonly", !editable);
                String company = companycontent.getText().toString();
                intent.putExtra("text", company);
                startActivityForResult(intent, 1013);
                break;
            }
            case R.id.job: {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("title", R.string.job);
                String job = jobcontent.getText().toString();
                intent.putExtra("text", job);
                intent.putExtra("readonly", !editable);
                startActivityForResult(intent, 1014);
                break;
            }
            case R.id.signature: {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("title", R.string.signature);
                intent.putExtra("multi", true);
                intent.putExtra("readonly", !editable);
                String signature = signaturecontent.getText().toString();
                intent.putExtra("text", signature);

                startActivityForResult(intent, 1015);
                break;
            }
        }
    }

    /**
     * Opens a date picker seeded from the row's shown yyyy-MM-dd text and, once a date is picked,
     * saves it through NIM and then the app server.
     */
    private void showDatePicker(final TextView button) {
        String d = button.getText().toString();

        Date date = DateFormatter.parseWithPattern(d, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, as DatePickerDialog expects.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int a, int b, int c) {
                showLoadingDialog();
                // The dialog's month is zero-based too, so 1 is added and single digits are
                // padded: month index 2 and day 5 become "03" and "05".
                String m = "" + (b + 1);
                if (b + 1 < 10)
                    m = "0" + (b + 1);
                String d = "" + c;
                if (c < 10)
                    d = "0" + c;
                final String temp = a + "-" + m + "-" + d;

                updateUserFieldOf(UserInfoFieldEnum.BIRTHDAY, temp, new Runnable() {
                    @Override
                    public void run() {
                        // The session keeps the birthday as epoch milliseconds, parsed back from
                        // the same string sent to NIM.
                        AppSession.currentUser.setBirthday(DateFormatter.parseWithPattern(temp, "yyyy-MM-dd").getTime());
                        uploadUserInfo(false);
                    }
                });
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Updates one NIM user-info field and runs onSuccess only on code 200. On success only
     * DialogMaker's progress dialog is closed, and the activity's loading dialog stays up for the
     * follow-up upload to close. Code 408 also shows a failure toast, and any other code just
     * closes the dialog.
     */
    private void updateUserFieldOf(UserInfoFieldEnum fieldEnum, Serializable value, final Runnable onSuccess) {
        UserUpdateHelper.update(fieldEnum, value, new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                if (code == 200) {
                    onSuccess.run();
                } else if (code == 408) {
                    dismissDialog();
                    Toast.makeText(MyInfoActivity.this, R.string.user_info_update_failed, Toast.LENGTH_SHORT).show();
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Sends every profile field from AppSession.currentUser in one request, so callers must update
     * the session user first. Pass false when a dialog is already showing. Success saves the
     * returned user and calls refresh, which closes the dialog.
     */
    private void uploadUserInfo(boolean loading) {
        if (loading)
            showLoadingDialog();

        User user = AppSession.currentUser;

        NetworkManager.getInstance().updateUserInfo(user.getId(), user.getNickname(), user.getFirst_name(), user.getAvatar(),
                user.getGender(), user.getBirthday(), user.getCityId(), user.getIndustry(),
                user.getCompany(), user.getJob(), user.getWeixin_id(), user.getDesc(),
                user.is_privacy(), user.is_friend_verified(), user.getIs_think_type_visible(), new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(User user) {
                // Does nothing once the activity is destroyed; every network callback in this
                // class checks the same flag.
                if (destroyed)
                    return;

                AppSession.saveUser(user);

                refresh();
            }

            @Override
            public void onError(int i, String s, String detail) {
                if (destroyed)
                    return;

                dismissDialog();

                showShortToastMsg(s);
            }
        });
    }

    /**
     * For the own profile, re-fetches it by id, stores it in AppSession and renders the stored
     * copy. For another user, renders the passed user directly with no request.
     */
    private void refresh() {
        if (editable) {
            NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(), new NetworkManager.Callback<User>() {
                @Override
                public void onSucc(User user) {
                    if (destroyed)
                        return;

                    AppSession.saveUser(user);

                    dismissDialog();

                    renderUser(AppSession.currentUser);

                    // 首次刷新后自动打开选择城市的页面
                    if (mode == 1 && autoOpenCity) {
                        autoOpenCity = false;
                        city.performClick();
                    }
                }

                @Override
                public void onError(int i, String s, String detail) {
                    if (destroyed)
                        return;

                    dismissDialog();

                    showShortToastMsg(s);
                }
            });
        } else
            renderUser(currentUser);
    }

    /**
     * Uploads the picked file to NIM storage as image/jpeg and sets the returned URL as the NIM
     * avatar. It then stores the URL on the session user and sends the full profile. An empty path
     * returns without any request.
     */
    private void updateAvatar(String localLogo) {
        if (TextUtils.isEmpty(localLogo))
            return;

        File file = new File(localLogo);
        NIMClient.getService(NosService.class).upload(file, "image/jpeg")
                .setCallback(new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, final String url, Throwable exception) {
                        // Both a 200 code and a non-empty URL are required before the avatar field
                        // is touched.
                        if (code == 200 && !TextUtils.isEmpty(url)) {
                            UserUpdateHelper.update(UserInfoFieldEnum.AVATAR, url, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    if (code == 200) {
                                        // The success toast appears once NIM accepts the avatar,
                                        // before the app server has been updated.
                                        Toast.makeText(MyInfoActivity.this, R.string.head_update_success, Toast.LENGTH_SHORT).show();
                                        AppSession.currentUser.setAvatar(url);
                                        uploadUserInfo(false);
                                    } else {
                                        dismissDialog();
                                        Toast.makeText(MyInfoActivity.this, R.string.head_update_failed, Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        } else {
                            dismissDialog();
                            Toast.makeText(MyInfoActivity.this, R.string.user_info_update_failed, Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

}
