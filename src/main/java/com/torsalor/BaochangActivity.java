/*
 * Form screen that creates a Baochang for a game or, when one is passed in, reloads it for editing
 * or cancelling. onCreate reads the intent extras and sets editMode, then initView wires every
 * listener. In create mode, typing an 11-character mobile number triggers loadFriend. In edit
 * mode, the stored record is fetched and shown. Picked or previewed images come back through
 * onActivityResult into both imageList and the adapter. Submitting validates the form and uploads
 * local images, and once every image has a remote path, saveBaochang sends the record and closes
 * the screen with RESULT_OK.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.Baochang;
import com.torsalor.bean.BaochangAlbum;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.User;

import app.binding.AppSession;
import app.ui.adapter.UploadImageAdapter;
import app.data.NetworkManager;
import app.ui.binding.DatePickerDialog2;
import app.im.team.DateFormatter;
import app.im.team.GlideImageLoader;
import app.im.team.ViewBinder;
import com.bumptech.glide.Glide;

import cn.qqtheme.framework.picker.DateTimePicker;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaochangActivity extends BaseActivity {
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.friend)
    public EditText friend;
    @BindView(R.id.playconut)
    public TextView playconut;
    @BindView(R.id.total_price)
    public TextView totalPrice;
    @BindView(R.id.friend_avatar)
    public ImageView friendAvatar;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.friend_text)
    public TextView friendText;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.chang_brand)
    public EditText changBrand;
    @BindView(R.id.chang_num)
    public EditText changNum;
    @BindView(R.id.add)
    public TextView add;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.grid)
    public RecyclerView grid;
    /**
     * Drives the image grid; its getImages() list is kept in step with imageList by the pick,
     * preview and edit-mode reload paths.
     */
    private UploadImageAdapter imageAdapter;
    /**
     * Upper bound on images, used for the adapter cap, the add-slot test and the picker's select
     * limit.
     */
    private static final int MAX_IMAGE_COUNT = 5;

    /**
     * Game id from the intent's "id" extra, 0 when absent; read only when building a new record.
     */
    private long gameId;
    /**
     * Supplies the fee and players-per-match for the labels and the total; initView dereferences
     * it without a check, so the "data" extra must be present.
     */
    private GamePerson gamePerson;
    /**
     * Set by loadFriend once a mobile number resolves; in create mode the submit check requires
     * it.
     */
    private User friendUser;
    /**
     * Passed in for editing, then replaced by the server copy from getReservedInfo.
     */
    private Baochang baochang;
    private float totalAmount = 0;

    /**
     * True only when a "baochang" extra was supplied. It selects the edit branch of initView and
     * makes saveBaochang reuse the loaded record.
     */
    private boolean editMode = false;
    /**
     * Working list of chosen images; null until images are picked or loaded, which the submit
     * check treats the same as empty.
     */
    private ArrayList<ImageItem> imageList;


    /**
     * Mobile number that resolved friendUser, written to a new record's user_mobile.
     */
    private String friendMobile;


    /**
     * Back button in the title bar closes the screen without saving.
     */
    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the record from the form and sends it; it is called only once every image in the list
     * has a remote path. In edit mode the loaded record keeps its game and user, and only brand,
     * start time, count and album are overwritten.
     */
    private void saveBaochang(ArrayList<ImageItem> imageList) {

        Baochang baochang;
        if (editMode) {
            baochang = this.baochang;
        } else {
            baochang = new Baochang();
            baochang.setGame_id(gameId);
            baochang.setUser_id(friendUser.getId());
            baochang.setUser_mobile(friendMobile);
        }
        baochang.setBrand_name(changBrand.getText().toString());
        // The label uses the same year-month-day hour:minute pattern that the picker writes; if it
        // fails to parse, the trace is printed and the record keeps its previous start time.
        try {
            baochang.setStart_time(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime.getText().toString()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A non-numeric count aborts here before any request, closing the loading dialog that the
        // submit click opened.
        try {
            baochang.setTotal_count(Integer.parseInt(changNum.getText().toString()));
        } catch (NumberFormatException e) {
            dismissDialog();
            showShortToastMsg("请输入包场数");
            return;
        }
        // Each image path becomes one album entry, in the order the list holds them.
        ArrayList<BaochangAlbum> albums = new ArrayList<>();
        for (ImageItem imageItem : imageList) {
            BaochangAlbum baochangAlbum = new BaochangAlbum();
            baochangAlbum.setImg_url(imageItem.path);
            albums.add(baochangAlbum);
        }
        baochang.setAlbumList(albums);
        // On success the caller receives RESULT_OK; on failure the screen stays open and shows the
        // server message.
        NetworkManager.getInstance().saveBaochang(baochang, new NetworkManager.Callback<Void>() {
            @Override
            public void onSucc(Void data) {
                // Callbacks check the inherited destroyed flag and skip all UI work once it is
                // set.
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg("设置包场信息成功");
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onError(int errCode, String msg, String requestId) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }


    /**
     * Wires the whole form. The edit-mode load callback writes into imageAdapter, which is created
     * further down in this method.
     */
    private void initView() {
        // Both labels come from gamePerson: the per-person fee and the number of players per
        // match.
        price.setText(gamePerson.getRegistration_fee() + "OK元/场");
        playconut.setText(gamePerson.getMax_user_count() + "人制");
        // Edit mode shows the cancel button, locks the mobile field and fetches the current record
        // by game id; create mode instead watches the mobile field.
        if (editMode) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingDialog();
                    // The cancel request is keyed by the record's game id and, on success, returns
                    // RESULT_OK just as a save does.
                    NetworkManager.getInstance().cancelBaochang(baochang.getGame_id(), new NetworkManager.Callback<Void>() {
                        @Override
                        public void onSucc(Void data) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg("取消包场信息成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(int errCode, String msg, String requestId) {
                            if (destroyed) {
                                return;
                            }
                            dismissDialog();
                            showShortToastMsg(msg);
                        }
                    });
                }
            });

            friend.setEnabled(false);
            showLoadingDialog();
            // The record passed in is replaced by the server copy; a null result means it no
            // longer exists, so the screen closes.
            NetworkManager.getInstance().getReservedInfo(BaochangActivity.this.baochang.getGame_id(), new NetworkManager.Callback<Baochang>() {
                @Override
                public void onSucc(Baochang data) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    if (data == null) {
                        showShortToastMsg("包场已不存在");
                        BaochangActivity.this.finish();
                        return;
                    }
                    baochang = data;
                    // Album URLs are turned into image items so the grid and the submit path treat
                    // them like picked images; paths starting with http are not uploaded again.
                    imageList = new ArrayList<>();
                    List<BaochangAlbum> albums = baochang.getAlbumList();
                    for (BaochangAlbum baochangAlbum : albums) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = baochangAlbum.getImg_url();
                        imageList.add(imageItem);
                    }
                    // The same items are appended to the adapter, keeping the grid and imageList
                    // aligned.
                    imageAdapter.getImages().addAll(imageList);
                    imageAdapter.notifyDataSetChanged();


                    changNum.setText(baochang.getTotal_count() + "");
                    changBrand.setText(baochang.getBrand_name());

                    // Swaps the editable mobile field for a read-only label with the booked user's
                    // mobile and nickname, plus the avatar.
                    friendText.setVisibility(View.VISIBLE);
                    friend.setVisibility(View.GONE);
                    friendText.setText(baochang.getUser_mobile() +
                            " " + baochang.getUser().getNickname());
                    Glide.with(BaochangActivity.this).load(baochang.getUser().getAvatar()).into(friendAvatar);
                    friend.setEnabled(false);

                    // Uses the same pattern that saveBaochang parses, so an unedited start time
                    // round-trips unchanged.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    String date = simpleDateFormat.format(new Date(baochang.getStart_time()));
                    startTime.setText(date);
                }

                @Override
                public void onError(int errCode, String msg, String requestId) {
                    if (destroyed) {
                        return;
                    }
                    dismissDialog();
                    showShortToastMsg(msg);
                }
            });
        } else {
            cancel.setVisibility(View.GONE);
            friend.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // 输入满 11 位手机号后查询包场人
                    if (charSequence != null && charSequence.length() == 11) {
                        // Only the length is checked, so any 11 characters start a lookup; a
                        // successful lookup hides and disables this field.
                        loadFriend(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

        }
        // Recomputes the total on every change as fee times count times players per match.
        // Example: fee 30, count 2 and 5 players give 300.0, shown as "300.0OK元". Empty or
        // non-numeric input counts as 0.
        changNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int changCount = 0;
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        changCount = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                    }
                }
                totalAmount = gamePerson.getRegistration_fee() * changCount * gamePerson.getMax_user_count();
                totalPrice.setText(totalAmount + "OK元");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Four-column grid with an add slot after the images, capped at MAX_IMAGE_COUNT.
        imageAdapter = new UploadImageAdapter(this);
        imageAdapter.setMaxCount(MAX_IMAGE_COUNT);
        imageAdapter.enableAddButton();
        grid.setAdapter(imageAdapter);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the image count is the add slot, active only while fewer
                // than MAX_IMAGE_COUNT images exist. Example: with 3 images, tapping position 3
                // opens the picker limited to 5 - 3 = 2 more. Any other position opens the
                // preview, where images can be deleted.
                Intent intent;
                //添加按钮
                if (position == imageAdapter.getImages().size() && imageAdapter.getImages().size() < MAX_IMAGE_COUNT) {
                    //打开选择,本次允许选择的数量
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    imagePicker.setSelectLimit(MAX_IMAGE_COUNT - imageAdapter.getImages().size());
                    intent = new Intent(BaochangActivity.this, ImageGridActivity.class);
                    // Request code 1106 is matched in onActivityResult to append the picked items.
                    startActivityForResult(intent, 1106);
                    //打开预览
                } else {
                    intent = new Intent(BaochangActivity.this, ImageViewActivity.class);
                    intent.putExtra("image", imageAdapter.getImages());     //数据源
                    intent.putExtra("data", AppSession.currentUser.getAlbums());     //数据源
                    intent.putExtra("position", position);       //当前位置
                    intent.putExtra("show_delete", true);      //是否需要删除
                    // Request code 1107 returns the list after any deletions, and it replaces the
                    // current images.
                    startActivityForResult(intent, 1107);
                }
            }
        });

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is seeded from the current label text and writes its result back into
                // the same label.
                showDatePicker(startTime);
            }
        });

        // Checks run in order and stop at the first missing input. In edit mode, the loaded
        // baochang stands in for a chosen user.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendUser == null && baochang == null) {
                    showShortToastMsg("请选择包场人");
                } else if (TextUtils.isEmpty(changNum.getText())) {
                    showShortToastMsg("请输入包场数");
                } else if (TextUtils.isEmpty(changBrand.getText())) {
                    showShortToastMsg("请输入包场品牌文字");
                } else if (imageList == null || imageList.size() == 0) {
                    showShortToastMsg("请至少选择一张宣传图片");
                } else if (TextUtils.isEmpty(startTime.getText())) {
                    showShortToastMsg("请选择包场开始时间");
                } else {

                    showLoadingDialog();
                    // 网络图片直接使用，本地图片先上传；全部就绪后保存
                    final ArrayList<ImageItem> images = new ArrayList<ImageItem>();
                    // Items whose path starts with http are kept as they are, while local files
                    // are uploaded and replaced by the returned URL. The save fires when the
                    // collected list reaches the size of imageList. Example: two http items and
                    // one local file save only when the upload callback adds the third entry.
                    for (ImageItem imageItem : imageList) {
                        if (imageItem.path.toLowerCase().startsWith("http")) {
                            images.add(imageItem);
                            // With only http items, the last loop pass triggers the save.
                            if (images.size() == imageList.size()) {
                                saveBaochang(images);
                            }
                        } else {
                            File file = new File(imageItem.path);
                            if (file.exists() && file.isFile()) {
                                // A file larger than 5 * 1024 * 1024 bytes ends the submit with a
                                // message.
                                if (file.length() > 5 * 1024 * 1024) {
                                    dismissDialog();
                                    showShortToastMsg("单张图片不能超过5M");
                                    return;
                                }
                            }
                            NetworkManager.getInstance().uploadFile(imageItem.path, new NetworkManager.Callback<String>() {
                                @Override
                                public void onSucc(String data) {
                                    // The returned URL takes the local path's place in the list
                                    // handed to saveBaochang.
                                    ImageItem imageItem = new ImageItem();
                                    imageItem.path = data;
                                    images.add(imageItem);
                                    if (images.size() == imageList.size()) {
                                        saveBaochang(images);
                                    }
                                }

                                @Override
                                public void onError(int errCode, String msg, String requestId) {
                                    if (destroyed) {
                                        return;
                                    }
                                    dismissDialog();
                                    showShortToastMsg(msg);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Resolves a mobile number to a user. On success it records friendUser and friendMobile,
     * before the destroyed check, then replaces the input with a label showing the mobile and
     * nickname, plus the avatar. On error only the message is shown, and the field stays editable
     * for another try.
     */
    private void loadFriend(final String mobile) {
        showLoadingDialog();
        NetworkManager.getInstance().getTransferUser(mobile, new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(User data) {
                friendMobile  = mobile;
                friendUser = data;
                if (destroyed) {
                    return;
                }
                dismissDialog();
                friendText.setVisibility(View.VISIBLE);
                friend.setVisibility(View.GONE);
                friendText.setText(mobile + " " + data.getNickname());
                Glide.with(BaochangActivity.this).load(data.getAvatar()).into(friendAvatar);
                friend.setEnabled(false);
            }

            @Override
            public void onError(int errCode, String msg, String requestId) {
                if (destroyed) {
                    return;
                }
                Toast.makeText(BaochangActivity.this, msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Seeds the picker with the time already in the label, then writes the picked values back as
     * year-month-day hour:minute.
     */
    private void showDatePicker(final TextView dateText) {
        Date getDate = DateFormatter.parseDateTime(dateText.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate);
        //从文本中解析已选的时间
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so January (0) is passed as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        //弹出自定义的时间选择器
        DatePickerDialog2 pickerDialog = new DatePickerDialog2(this, 3);
        pickerDialog.setSelectedItem(year, month, day, hour, minute);

        pickerDialog.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picker's strings in the layout that saveBaochang parses and the
                // edit-mode load writes.
                String date = year
                        + "-"
                        + month
                        + "-"
                        + day
                        + " "
                        + hour
                        + ":"
                        + minute;
                dateText.setText(date);
            }
        });
        pickerDialog.setAnimationStyle(R.style.PopupAnimation);
        pickerDialog.show();
    }

    /**
     * Handles the two request codes started from the image grid in initView.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked items are appended to both imageList and the adapter; imageList is created here
        // if nothing was loaded or picked before.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> picked = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (picked != null && !picked.isEmpty()) {
                if (imageList == null) {
                    imageList = new ArrayList<>();
                }
                imageList.addAll(picked);
                imageAdapter.getImages().addAll(picked);
                imageAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 1107 && resultCode == RESULT_OK) {
            //预览图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("image");
            if (images != null) {
                // The preview returns the full remaining list, so the adapter contents and
                // imageList are replaced rather than appended, and imageList gets its own copy.
                imageAdapter.getImages().clear();
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
                imageList = new ArrayList<>(images);
            }
        }
    }

    /**
     * ButterKnife binding must come before initView, which reads the bound views; the presence of
     * the "baochang" extra alone decides editMode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao);
        ButterKnife.bind(this);
        // Fills the title bar with the title text, a back icon on the left and an empty right
        // slot.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "包场设置", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY, R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight
        );
        baochang  = (Baochang) getIntent().getSerializableExtra("baochang");
        gamePerson = (GamePerson) getIntent().getSerializableExtra("data");
        gameId = getIntent().getLongExtra("id", 0);
        editMode = baochang != null;
        initView();
    }



}
