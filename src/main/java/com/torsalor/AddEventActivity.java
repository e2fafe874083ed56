/*
 * Lets a user fill in and publish an event: title, intro, cover image, speaker details, an
 * organising tribal, capacity, three date-times, event type, registration permission, an optional
 * group and, for the onlinemind type, up to five images. onCreate binds the views, configures the
 * shared ImagePicker, fills the time fields with the current minute and sets the default type and
 * permission. It then builds the image grid and calls loadDraft last, so a saved draft overrides
 * those defaults. Pickers opened from onClick report back through onActivityResult by request
 * code. Leaving stores the form in the static draftData map; submitting validates it, refreshes
 * draftData and passes that map to Navigator.startCreateEvent.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.torsalor.bean.Event;
import com.torsalor.bean.Group;
import com.torsalor.bean.Tribal;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import app.im.team.DateFormatter;
import app.im.team.GlideImageLoader;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.ui.binding.DatePickerDialog2;
import app.ui.adapter.UploadImageAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 发布活动
 */

public class AddEventActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.add)
    public TextView add;
    @BindView(R.id.image_group)
    public FrameLayout imageGroup;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.sel_image)
    public ImageView selImage;
    @BindView(R.id.event_title)
    public EditText eventTitle;
    @BindView(R.id.event_intro)
    public EditText eventIntro;
    @BindView(R.id.event_speaker)
    public EditText eventSpeaker;
    @BindView(R.id.event_zuzhi)
    public TextView eventZuzhi;
    @BindView(R.id.event_speaker_title)
    public EditText eventSpeakerTitle;
    @BindView(R.id.event_speaker_intro)
    public EditText eventSpeakerIntro;
    @BindView(R.id.event_max_num)
    public EditText eventMaxNum;
    @BindView(R.id.event_start_time)
    public TextView eventStartTime;
    @BindView(R.id.event_end_time)
    public TextView eventEndTime;
    @BindView(R.id.event_reg_end_time)
    public TextView eventRegEndTime;
    @BindView(R.id.event_type)
    public TextView eventType;
    @BindView(R.id.event_type2)
    public TextView eventType2;
    @BindView(R.id.event_group)
    public TextView eventGroup;
    @BindView(R.id.mind_img_group)
    public LinearLayout mindImgGroup;
    @BindView(R.id.grid)
    public RecyclerView grid;
    // 退出时保存的草稿，下次打开时恢复
    private static HashMap<String, Object> draftData = new HashMap<String, Object>();
    /**
     * Local path of the cover image, set by the single-mode picker result (1105) or restored from
     * the draft; submission is refused while it is empty.
     */
    private String avatarPath;
    /**
     * A new dialog is created on every showDateTimePicker call and kept here.
     */
    private DatePickerDialog2 datePicker;
    @BindView(R.id.event_mind)
    public EditText eventMind;
    private UploadImageAdapter  imageAdapter;
    /**
     * Caps the onlinemind image list and is also the grid's column count, so a full set of five
     * fits in one row.
     */
    private static final int MAX_IMAGE_COUNT = 5;

    // 活动类型
    private Event.Type eventType_ = Event.Type.offline;
    // 活动报名权限
    private Event.RegistrationPermission registrationPermission = Event.RegistrationPermission.GROUP_MEMBER;
    /**
     * Optional group set by result 1136 or by the draft; when null it is left out of the draft.
     */
    private Group group;
    /**
     * Tribal tied to the TRIBAL_ZHIHUI and TRIBAL_MEMBER permissions: cleared whenever one of
     * those is chosen, set again by result 1126, and required at submission only for those two
     * permissions.
     */
    private Tribal selectedTribal;
    /**
     * Required for submission; set by result 1168 or by the draft, and shown through its tribe
     * name in eventZuzhi.
     */
    private Tribal zuzhiTribal;

    /**
     * Shared by the back key and the title's left button, so the draft is kept whichever way the
     * user leaves; the successful-submission path finishes without it.
     */
    private void saveAndExit() {
        saveDraft();
        finish();
    }

    /**
     * Writes the same "yyyy-MM-dd HH:mm" text into all three time fields, zero-padding each part
     * by hand: month 3, day 7, hour 9 and minute 5 become "03", "07", "09" and "05". Draft values
     * applied later in onCreate replace these.
     */
    private void fillCurrentTime() {
        Date dateTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so the +1 turns January's 0 into the displayed 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String monthStr = "" + month;
        if (month < 10) {
            monthStr = "0" + month;
        }

        String dateStr = "" + day;
        if (day < 10) {
            dateStr = "0" + day;
        }

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }

        String minuteStr = "" + minute;
        if (minute < 10) {
            minuteStr = "0" + minute;
        }

        // showDateTimePicker parses this minute-precision text back, and submission appends ":00"
        // to it, so the format must stay the same.
        String text = "" + year + "-" + monthStr + "-" + dateStr + " " + hourStr + ":" + minuteStr;
        eventStartTime.setText(text);
        eventEndTime.setText(text);
        eventRegEndTime.setText(text);
    }

    /**
     * Restores the form from draftData; it runs at the end of onCreate after the defaults are set.
     * String keys are applied only when non-empty, so absent keys leave the defaults in place, and
     * an empty map restores nothing.
     */
    private void loadDraft() {
        if (draftData != null && !draftData.isEmpty()) {
            String title = (String) draftData.get("title");
            if (!TextUtils.isEmpty(title)) {
                eventTitle.setText(title);
            }
            String content = (String) draftData.get("content");
            if (!TextUtils.isEmpty(content)) {
                eventIntro.setText(content);
            }
            String avatar = (String) draftData.get("avatar");
            if (!TextUtils.isEmpty(avatar)) {
                avatarPath = avatar;
                image.setVisibility(View.VISIBLE);
                selImage.setVisibility(View.GONE);
                Glide.with(this).load(avatarPath).into(image);
            }

            String speaker = (String) draftData.get("speaker");
            if (!TextUtils.isEmpty(speaker)) {
                eventSpeaker.setText(speaker);
            }

            zuzhiTribal = (Tribal) draftData.get("zuzhi");
            if(zuzhiTribal != null) {
                eventZuzhi.setText(zuzhiTribal.getTribe_name());
            }
            
            String speakerTitle = (String) draftData.get("speakerTitle");
            if (!TextUtils.isEmpty(speakerTitle)) {
                eventSpeakerTitle.setText(speakerTitle);
            }

            String speakerIntro = (String) draftData.get("speakerIntro");
            if (!TextUtils.isEmpty(speakerIntro)) {
                eventSpeakerIntro.setText(speakerIntro);
            }
            // saveDraft stores "max" on every call, so a non-empty map carries it; 0 stands for an
            // empty or non-numeric capacity and leaves the field blank.
            int size = (Integer) draftData.get("max");
            if (size != 0) {
                eventMaxNum.setText("" + size);
            }

            String startTime = (String) draftData.get("startTime");
            if (!TextUtils.isEmpty(startTime)) {
                eventStartTime.setText(startTime);
            }

            String registerDeadline = (String) draftData.get("registerDeadline");
            if (!TextUtils.isEmpty(registerDeadline)) {
                eventRegEndTime.setText(registerDeadline);
            }

            String endTime = (String) draftData.get("endTime");
            if (!TextUtils.isEmpty(endTime)) {
                eventEndTime.setText(endTime);
            }

            // Unlike the string keys, type and permission are assigned directly over the onCreate
            // defaults; the label and the image section change only for a non-null value.
            Event.Type type = (Event.Type) draftData.get("type");
            eventType_ = type;
            if (type != null) {
                eventType.setText(type.getDesc());
                mindImgGroup.setVisibility(eventType_ == Event.Type.onlinemind ? View.VISIBLE : View.GONE);
            }

            Event.RegistrationPermission per = (Event.RegistrationPermission) draftData.get("per");
            registrationPermission = per;
            if (per != null) {
                eventType2.setText(per.getDesc());
            }

            String mindId = (String) draftData.get("mindId");
            if (!TextUtils.isEmpty(mindId)) {
                eventMind.setText(mindId);
            }

            group = (Group) draftData.get("group");
            if(group != null) {
                eventGroup.setText("" + group.getName());
            }

            // Runs after the permission has been restored, so for the two tribal permissions the
            // tribe-specific label replaces the plain permission text set just above.
            selectedTribal = (Tribal) draftData.get("tribal");
            if(selectedTribal != null 
                    && registrationPermission != null) {
                if(registrationPermission == Event.RegistrationPermission.TRIBAL_ZHIHUI) {
                    eventType2.setText(selectedTribal.getTribe_name() + "部落智慧群成员");
                } else if(registrationPermission == Event.RegistrationPermission.TRIBAL_MEMBER) {
                    eventType2.setText(selectedTribal.getTribe_name() + "智慧群成员");
                }
            }

            // The restored list replaces the adapter's images rather than adding to them.
            List images = (List) draftData.get("images");
            if (images != null) {
                imageAdapter.getImages().clear();
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the picker at the time currently shown in target, parsed with
     * DateFormatter.parseDateTime, so the field text must stay in the format fillCurrentTime
     * writes. The picked parts are written back in that same "year-month-day hour:min" form.
     */
    private void showDateTimePicker(final TextView target) {
        Date date = DateFormatter.parseDateTime(target.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date1 = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        datePicker = new DatePickerDialog2(AddEventActivity.this, 3);
        datePicker.setSelectedItem(year, month, date1, hour, minute);
        datePicker
                .setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String min) {
                        String text = year + "-" + month + "-" + day + " " + hour + ":" + min;
                        target.setText(text);

                        // 修改结束时间时同步报名截止时间
                        if (eventEndTime == target && eventRegEndTime != null) {
                            eventRegEndTime.setText(text);
                        }
                    }
                });
        datePicker.setAnimationStyle(R.style.PopupAnimation);
        datePicker.show();
    }

    /**
     * Rebuilds draftData from scratch; clearing first means a field emptied since the last save
     * does not survive in the map. Text fields are stored only when non-empty, while max, the
     * three times, type and per are stored on every call. Used both on exit and just before
     * submission.
     */
    private void saveDraft() {
        draftData.clear();

        String title = eventTitle.getText().toString();
        if (!TextUtils.isEmpty(title)) {
            draftData.put("title", title);
        }
        String content = eventIntro.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            draftData.put("content", content);
        }
        if (!TextUtils.isEmpty(avatarPath)) {
            draftData.put("avatar", avatarPath);
        }
        String speaker = eventSpeaker.getText().toString();
        if (!TextUtils.isEmpty(speaker)) {
            draftData.put("speaker", speaker);
        }
        String zuzhi = eventZuzhi.getText().toString();
        if (zuzhiTribal != null) {
            draftData.put("zuzhi", zuzhiTribal);
        }
        String speakerTitle = eventSpeakerTitle.getText().toString();
        if (!TextUtils.isEmpty(speakerTitle)) {
            draftData.put("speakerTitle", speakerTitle);
        }
        String speakerIntro = eventSpeakerIntro.getText().toString();
        if (!TextUtils.isEmpty(speakerIntro)) {
            draftData.put("speakerIntro", speakerIntro);
        }
        // Empty or non-numeric input such as "" or "abc" stores 0, which loadDraft treats as
        // blank.
        int size = 0;
        try {
            size = Integer.parseInt(eventMaxNum.getText().toString());
        } catch (Exception e) {
        }
        draftData.put("max", size);

        String startTime = eventStartTime.getText().toString();
        draftData.put("startTime", startTime);

        String registerDeadline = eventRegEndTime.getText().toString();
        draftData.put("registerDeadline", registerDeadline);

        String endTime = eventEndTime.getText().toString().toString();
        draftData.put("endTime", endTime);

        String mindId = eventMind.getText().toString();
        if (!TextUtils.isEmpty(mindId)) {
            draftData.put("mindId", mindId);
        }
        
        if(group != null) {
            draftData.put("group", group);
        }
        
        if(selectedTribal != null) {
            draftData.put("tribal", selectedTribal);
        }

        draftData.put("type", eventType_);
        
        draftData.put("per", registrationPermission);
        
        // Images are kept only for the onlinemind type, so switching to another type drops them
        // from the draft and from the submitted map.
        if(eventType_ == Event.Type.onlinemind
                && imageAdapter != null && imageAdapter.getImages() != null) {
            draftData.put("images", imageAdapter.getImages());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cover image from the single-mode picker; only the first returned item is used.
        if (requestCode == 1105 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                image.setVisibility(View.VISIBLE);
                selImage.setVisibility(View.GONE);
                avatarPath = ((com.lzy.imagepicker.bean.ImageItem) images.get(0)).path;
                Glide.with(this).load(avatarPath).into(image);
            }
        }
        // Multi-mode pick from the grid's add button; items are appended, and the picker's limit
        // was set to the remaining free slots.
        if (requestCode == 1106 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }

        // ImageViewActivity returns the list after any deletions, so it replaces the adapter's
        // images.
        if (requestCode == 1107 && resultCode == RESULT_OK) {
            ArrayList images = (ArrayList) data.getSerializableExtra("image");
            if (images != null) {
                imageAdapter.getImages().clear();
                imageAdapter.getImages().addAll(images);
                imageAdapter.notifyDataSetChanged();
            }
        }
        
        if(requestCode == 1136 && resultCode == RESULT_OK) {
            Group group_ = (Group) data.getSerializableExtra("data");
            eventGroup.setText("" + group_.getName());
            group = group_;
        }

        // The permission label is rebuilt from the chosen tribe name to match the selected tribal
        // permission.
        if(requestCode == 1126 
                && resultCode == RESULT_OK) {
            Tribal t = (Tribal) data.getSerializableExtra("data");
            selectedTribal = t;
            if(registrationPermission != null) {
                if(registrationPermission == Event.RegistrationPermission.TRIBAL_ZHIHUI) {
                    eventType2.setText(selectedTribal.getTribe_name() + "部落智慧群成员");
                } else if(registrationPermission == Event.RegistrationPermission.TRIBAL_MEMBER) {
                    eventType2.setText(selectedTribal.getTribe_name() + "智慧群成员");
                }
            }
        }
        
        if(requestCode == 1168 
                && resultCode == RESULT_OK) {
            Tribal t = (Tribal) data.getSerializableExtra("data");
            zuzhiTribal = t;
            eventZuzhi.setText(zuzhiTribal.getTribe_name());
        }

        // Submission succeeded: the caller gets RESULT_OK and the activity closes without
        // saveAndExit, and the draft is cleared so the next opening starts empty.
        if(requestCode == 1142 
                && resultCode == RESULT_OK) {
            draftData.clear();
            showShortToast(R.string.addevent_succ);
            setResult(RESULT_OK, null);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    @OnClick({R.id.title_left, R.id.event_start_time, R.id.event_end_time
            , R.id.event_reg_end_time, R.id.event_type
            , R.id.event_type2, R.id.add, R.id.event_group, R.id.image_group
            , R.id.event_zuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.image_group: {
            // ImagePicker is a shared instance that the grid's add button switches to multi mode,
            // so single mode is set again before choosing the cover.
            com.lzy.imagepicker.ImagePicker.getInstance().setMultiMode(false);
            openActivityForResult(ImageGridActivity.class, 1105);
        }
        break;
        case R.id.event_group: {
            Navigator.openPublicGroup(this, true);
        }
        break;
        case R.id.event_zuzhi: {
            Navigator.openTribalList(this, TribalListActivity.Mode.Select, 1168);
        }
        break;
        case R.id.title_left: {
            saveAndExit();
        }
        break;
        case R.id.event_start_time: {
            showDateTimePicker(eventStartTime);
        }
        break;
        case R.id.event_end_time: {
            showDateTimePicker(eventEndTime);
        }
        break;
        case R.id.event_reg_end_time: {
            showDateTimePicker(eventRegEndTime);
        }
        break;
        case R.id.event_type: {
            // The dialog lists TYPE_CREATE_OPTIONS in order, so the clicked index "which" maps
            // straight back into the same array.
            final int size = Event.TYPE_CREATE_OPTIONS.length;
            String[] types = new String[size];
            for (int i = 0; i < size; i++) {
                types[i] = Event.TYPE_CREATE_OPTIONS[i].getDesc();
            }
            CustomDialog.showItemsDialog(this, types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    eventType_ = Event.TYPE_CREATE_OPTIONS[which];
                    eventType.setText(eventType_.getDesc());
                    mindImgGroup.setVisibility(eventType_ == Event.Type.onlinemind ? View.VISIBLE : View.GONE);
                }
            });
        }
        break;
        case R.id.event_type2: {
            // Here all permission values are offered, and the index maps back through values() in
            // the same order.
            final int size = Event.RegistrationPermission.values().length;
            String[] types = new String[size];
            for (int i = 0; i < size; i++) {
                types[i] = Event.RegistrationPermission.values()[i].getDesc();
            }
            CustomDialog.showItemsDialog(this, types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    registrationPermission = Event.RegistrationPermission.values()[which];
                    eventType2.setText(registrationPermission.getDesc());

                    // Choosing a tribal permission drops the previous tribal and opens the list at
                    // once; until result 1126 arrives, the plain description stays shown and
                    // submission is refused.
                    if(registrationPermission == Event.RegistrationPermission.TRIBAL_ZHIHUI
                            || registrationPermission == Event.RegistrationPermission.TRIBAL_MEMBER) {
                        selectedTribal = null;
                        Navigator.openTribalList(AddEventActivity.this, TribalListActivity.Mode.Select, 1126);
                    }
                }
            });
        }
        break;
        case R.id.add: {
            // Checks run in a fixed order: title, intro, cover, speaker, organiser tribal, speaker
            // title, speaker intro, capacity. The first failure shows its toast and stops.
            if (TextUtils.isEmpty(eventTitle.getText().toString())) {
                showShortToast(R.string.addevent_error_msg1);
                return;
            }
            if (TextUtils.isEmpty(eventIntro.getText().toString())) {
                showShortToast(R.string.addevent_error_msg2);
                return;
            }
            if (TextUtils.isEmpty(avatarPath)) {
                showShortToast(R.string.addevent_error_msg3);
                return;
            }
            if (TextUtils.isEmpty(eventSpeaker.getText().toString())) {
                showShortToast(R.string.addevent_error_msg4);
                return;
            }
            if (zuzhiTribal == null) {
                showShortToast(R.string.addevent_error_msg8);
                return;
            }
            if (TextUtils.isEmpty(eventSpeakerTitle.getText().toString())) {
                showShortToast(R.string.addevent_error_msg5);
                return;
            }
            if (TextUtils.isEmpty(eventSpeakerIntro.getText().toString())) {
                showShortToast(R.string.addevent_error_msg6);
                return;
            }
            // Only a successful parse is checked, so any integer, including 0 or a negative one,
            // passes.
            int maxNum = 0;
            try {
                maxNum = Integer.parseInt(eventMaxNum.getText().toString());
            } catch (Exception e) {
                showShortToast(R.string.addevent_error_msg7);
                return;
            }

            // Seconds are added here, e.g. "... 09:05" is turned into "... 09:05:00".
            String startTime = eventStartTime.getText().toString() + ":00";
            String registerDeadline = eventRegEndTime.getText().toString() + ":00";
            String endTime = eventEndTime.getText().toString().toString() + ":00";
            String mindId = eventMind.getText().toString();
            String groupId = null;
            if(group != null) {
                groupId = "" + group.getId();
            }
            
            List<String> filePaths = new ArrayList<String>();
            if(eventType_ == Event.Type.onlinemind) {
                if(imageAdapter != null && imageAdapter.getImages() != null) {
                    for (int i = 0; i < imageAdapter.getImages().size(); i++) {
                        filePaths.add(imageAdapter.getImages().get(i).path);
                    }
                }
            }
            // The onlinemind type needs at least one image; other types skip the image list
            // entirely.
            if(eventType_ == Event.Type.onlinemind && filePaths.size() == 0) {
                showShortToast(R.string.addevent_error_msg9);
                return;
            }
            
            String tribalid = null;
            String openStudy = null;
            // Each tribal permission needs a chosen tribal and gets its own toast when none is
            // set.
            if(registrationPermission == Event.RegistrationPermission.TRIBAL_ZHIHUI) {
                if(selectedTribal == null) {
                    showShortToastMsg("请选择部落");
                    return;
                }
                tribalid = "" + selectedTribal.getId();
                openStudy = eventType2.getText().toString();
            }
            if(registrationPermission == Event.RegistrationPermission.TRIBAL_MEMBER) {
                if(selectedTribal == null) {
                    showShortToastMsg("请选择智慧群");
                    return;
                }
                tribalid = "" + selectedTribal.getId();
                openStudy = eventType2.getText().toString();
            }
            // 表单内容经草稿数据一并提交
            saveDraft();
            // The live draftData map is passed, so it holds exactly what saveDraft has just
            // stored.
            Navigator.startCreateEvent(this, draftData);
        }
        break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addevent);
        ButterKnife.bind(this);

        // Only the left item is set up, with a back icon, and its click goes through the
        // title_left case of onClick.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.addevent, R.color.white)
                , new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1)
                , ViewBinder.ItemSpec.EMPTY
                , R.color.color_4490f0
                , titleBar, titleText, titleLeft, titleRight);

        // Default picker settings for the single cover image; the grid's add button later
        // reconfigures the same instance.
        com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);

        fillCurrentTime();

        // The defaults are assigned again here and shown; loadDraft may replace them right after.
        eventType_ = Event.Type.offline;
        registrationPermission = Event.RegistrationPermission.GROUP_MEMBER;
        eventType.setText(eventType_.getDesc());
        eventType2.setText(registrationPermission.getDesc());

        imageAdapter = new UploadImageAdapter(this);
        imageAdapter.setAddIconRes(R.drawable.nim_team_member_add_normal);
        imageAdapter.setMaxCount(MAX_IMAGE_COUNT);
        imageAdapter.enableAddButton();
        grid.setAdapter(imageAdapter);
        // One column per allowed image.
        grid.setLayoutManager(new GridLayoutManager(this, MAX_IMAGE_COUNT));
        imageAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // 点击末尾的添加按钮时选择更多图片，否则预览已选图片
                if (position == imageAdapter.getImages().size()
                    && imageAdapter.getImages().size() < AddEventActivity.MAX_IMAGE_COUNT) {
                    com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setImageLoader(new GlideImageLoader());
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    // The limit is the number of free slots, e.g. 3 images already chosen allow 2
                    // more.
                    imagePicker.setSelectLimit(AddEventActivity.MAX_IMAGE_COUNT - imageAdapter.getImages().size());

                    intent = new Intent(AddEventActivity.this, ImageGridActivity.class);

                    startActivityForResult(intent, 1106);
                } else {
                    intent = new Intent(AddEventActivity.this, ImageViewActivity.class);
                    // The preview can delete images and returns the updated list under request
                    // 1107.
                    intent.putExtra("image", imageAdapter.getImages());
                    intent.putExtra("position", position);
                    intent.putExtra("show_delete2", true);
                    startActivityForResult(intent, 1107);
                }
            }
        });

        // Called last so the draft overrides the defaults above; it needs imageAdapter to exist
        // already.
        loadDraft();
    }
}
