/*
 * Form screen that creates a meeting notice for the Mind passed in the "data" intent extra and
 * then shares it through WeChat. The user picks an area through the city selector, which returns
 * with request 1016 and is stored in selectedArea. Start and end times are set with a date-time
 * picker, and the other fields are typed in. Tapping share checks that every field except the
 * remark is filled, then sends the fields to createSjhShare. When the server returns a share id, a
 * readable date range is built and passed with the form values to WeChatShare.shareMeetingNotice.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.Mind;

import app.ui.adapter.TextListAdapter;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;
import app.ui.binding.DatePickerDialog2;

import java.util.Calendar;
import java.util.Date;

public class SjhShareActivity extends ShareActivity {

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
    @BindView(R.id.event_start_time)
    public TextView eventStartTime;
    @BindView(R.id.event_end_time)
    public TextView eventEndTime;
    @BindView(R.id.areaView)
    public TextView areaView;
    @BindView(R.id.addressView)
    public EditText addressView;
    @BindView(R.id.remarkView)
    public EditText remarkView;
    @BindView(R.id.share)
    public TextView share;
    @BindView(R.id.titleView)
    public EditText titleView;
    @BindView(R.id.speakerView)
    public EditText speakerView;

    private Mind mind;
    private TextListAdapter.Category selectedArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjh);
        ButterKnife.bind(this);
        // Title bar setup: the left item is a white back icon, the centre item is the R.string.sjh
        // title in white, the right item is empty, and the bar background is color_4490f0.
        ViewBinder.bindTriple(new ViewBinder.ItemSpec(true, -1, R.string.sjh, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // The launching intent must carry a Mind under "data", because the share request and the
        // WeChat share both read its id.
        mind = (Mind) getIntent().getSerializableExtra("data");
    }

    private void showDateTimePicker(final TextView dateView){
        // The picker opens at the time currently shown in the field, parsed by DateFormatter.
        Date date = DateFormatter.parseDateTime(dateView.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to give the picker a month in the 1–12
        // range; for example, 2 becomes 3.
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        DatePickerDialog2 dialog = new DatePickerDialog2(this, 3);
        dialog.setSelectedItem(year, month, day, hour, minute);
        dialog.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The field text is built as year-month-day hour:minute from the picker's strings,
                // with no seconds. Seconds are added later, at submit time.
                String date = year+"-"+month+"-"+day+" "+hour+":"+minute;
                dateView.setText(date);
            }
        });
        dialog.setAnimationStyle(R.style.PopupAnimation);
        dialog.show();
    }

    /**
     * Static accessor that the anonymous network callback uses to reach the private mind field.
     */
    public static Mind getMind(SjhShareActivity activity){
        return activity.mind;
    }

    @OnClick({R.id.areaView, R.id.event_start_time, R.id.event_end_time, R.id.share, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.areaView:
                Navigator.openCitySelect(this);
                break;
            case R.id.event_start_time:
                showDateTimePicker(eventStartTime);
                break;
            case R.id.event_end_time:
                showDateTimePicker(eventEndTime);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.share:
                final String title = titleView.getText().toString();
                final String speaker = speakerView.getText().toString();
                final String start = eventStartTime.getText().toString();
                final String end = eventEndTime.getText().toString();
                final String address = addressView.getText().toString();
                // The remark is the only optional field, and an area must have been picked through
                // the city selector.
                if (TextUtils.isEmpty(title)||TextUtils.isEmpty(speaker)||TextUtils.isEmpty(start)||TextUtils.isEmpty(end)||TextUtils.isEmpty(address)||selectedArea==null){
                    showShortToastMsg("除备注外，其他均不可为空");
                    return;
                }
                final String remark = remarkView.getText().toString();
                // The ids are turned into strings by concatenation. The parent category supplies
                // the first id and the first part of the location text.
                String parentId = selectedArea.getParent().getId()+"";
                String areaId = selectedArea.getId()+"";
                // Location text is the parent name, the area name and the typed address, separated
                // by spaces. It is used only in the shared notice, not in the server request.
                final String location = selectedArea.getParent().getName()+" "+selectedArea.getName()+" "+address;
                showLoadingDialog();
                // ":00" is appended so the start and end times are sent with seconds, for example
                // "… 09:30" becomes "… 09:30:00".
                NetworkManager.getInstance().createSjhShare(mind.getId(), speaker, title, start+":00", end+":00", parentId, areaId, address, remark,
                        new NetworkManager.Callback<Long>() {
                    @Override
                    public void onSucc(Long shareId) {
                        // A callback that arrives after the activity is destroyed does nothing, so
                        // no dialog or toast is touched on a dead window.
                        if (destroyed) return;
                        dismissDialog();
                        // The default range is "start~end". When both values have the same part
                        // before the space, it is shortened to the start plus the end's time. For
                        // example, "D 09:00" and "D 11:30" become "D 09:00-11:30". Any exception
                        // from the split is swallowed, leaving the "~" form.
                        String dateStr = start+"~"+end;
                        try {
                            String[] dateArr = start.split(" ");
                            String[] dateArr2 = end.split(" ");
                            if (dateArr[0].equals(dateArr2[0])){
                                dateStr = start+"-"+dateArr2[1];
                            }
                        }catch (Exception e){
                        }
                        // The share combines the server-issued shareId with the mind id and the
                        // form values captured when share was tapped.
                        WeChatShare.shareMeetingNotice(SjhShareActivity.this, getMind(SjhShareActivity.this).getId(), shareId, getMind(SjhShareActivity.this), title, speaker, dateStr, location, remark);
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        if (destroyed) return;
                        dismissDialog();
                        // The server's message is shown to the user as-is.
                        showShortToastMsg(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so ShareActivity still handles its own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1016 && resultCode == RESULT_OK){
            // The picked Category is kept for validation and submission, but only its own name
            // appears in the field.
            selectedArea = (TextListAdapter.Category) data.getSerializableExtra("data");
            areaView.setText(selectedArea.getName());
        }
    }
}
