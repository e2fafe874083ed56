/*
 * Composes and sends a red packet to one account or to a group, optionally tied to a selected Mind
 * whose price then fixes the amount. The user picks a packet type, fills in amount, count and
 * remark, and in group mode can hold a button to record a voice clip of up to 60 seconds. Send
 * first asks NetworkManager whether a pay password exists, and only then shows a pay dialog whose
 * confirm button submits the packet with the clip's path and duration. A chosen Mind comes back
 * through onActivityResult, which locks the amount field and, in groups, recomputes it from the
 * count through amountWatcher. The touch listener, the timer runnable and the stop and cancel
 * methods all share the recording state: recorder, file path, start and end times, and the
 * recording flag.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.session.action.HongbaoAction;
import com.torsalor.bean.Mind;
import com.torsalor.bean.RedPackets;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.CustomPayDialog;

import app.util.DecimalUtils;
import app.util.Logger;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.VoicePlayView;
import app.binding.AppSession;
import app.message.MediaSource;

import java.io.File;
import java.io.IOException;

public class SendRPActivity extends BaseActivity {

    private static final String TAG = "SendRPActivity";

    /**
     * Taken from the static HongbaoAction.sCurHongbaoAction in onCreate. It receives the server's
     * RedPackets after a successful send, and onDestroy clears the static field.
     */
    private HongbaoAction hongbaoAction;

    /**
     * 0 for the plain type and 1 once onActivityResult has applied a Mind. The dialog uses it so
     * that picking the plain type while already plain does nothing.
     */
    private int rpTypeIndex = 0;
    /**
     * Read from the "is_group" extra. It chooses the group or p2p request type, whether the count
     * field and the recorder are shown, and which account slot is filled.
     */
    private boolean group;
    private String account;
    /**
     * Null for the plain type. When set, its price drives the amount and its id becomes detailId
     * on send.
     */
    private Mind mind;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.rp_type)
    public TextView rpType;
    @BindView(R.id.rp_type_group)
    public LinearLayout rpTypeGroup;
    @BindView(R.id.amount)
    public EditText amount;
    @BindView(R.id.amount_group)
    public LinearLayout amountGroup;
    @BindView(R.id.number)
    public EditText number;
    @BindView(R.id.number_group)
    public LinearLayout numberGroup;
    @BindView(R.id.remark)
    public EditText remark;
    @BindView(R.id.pin)
    public ImageView pin;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.money)
    public ImageView money;
    @BindView(R.id.send)
    public TextView send;
    @BindView(R.id.audio_group)
    public LinearLayout audioGroup;
    @BindView(R.id.audio_playing_animation)
    public ImageView audioPlayingAnimation;
    @BindView(R.id.audio_playing_text)
    public TextView audioPlayingText;
    @BindView(R.id.voice_label)
    public TextView voiceLabel;
    @BindView(R.id.voice_time)
    public TextView voiceTime;
    @BindView(R.id.voice_group)
    public LinearLayout voiceGroup;
    @BindView(R.id.record_audio)
    public ImageView recordAudio;
    @BindView(R.id.record_audio_group)
    public FrameLayout recordAudioGroup;

    private boolean pending = false;
    public boolean finished = false;
    /**
     * Set by move events and read on ACTION_UP to decide between discarding and keeping the
     * recording.
     */
    private boolean cancelling;

    /**
     * Attached to the count field only in group mode with a Mind selected, so the amount always
     * shows price times count.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            Mind mind = SendRPActivity.this.mind;

            // With no Mind selected, count edits leave the amount untouched.
            if (mind == null) {
                return;
            }

            // total amount = mind subscription price * packet count
            if (!TextUtils.isEmpty(s.toString().trim())) {
                // A count that cannot be parsed, such as one that overflows int, leaves the amount
                // as it was. For example, price 2.5 and count 4 gives 10.0, which is shown through
                // DecimalUtils.formatFloat.
                int num;
                try {
                    num = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                float price = mind.getPrice();
                float sum = price * num;
                amount.setText(DecimalUtils.formatFloat(sum));
            } else {
                // Clearing the count clears the derived amount as well.
                amount.setText("");
            }

        }
    };

    @OnClick({R.id.rp_type_group, R.id.send, R.id.title_left})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rp_type_group:

                // Item positions match rpTypeIndex: 0 is the plain type and 1 is the Mind-backed
                // type.
                final String[] items = new String[]{"普通知红包", "大展宏图知红包"};

                CustomDialog.showItemsDialog(this, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {

                        // Choosing position 1 always reopens the Mind picker, even when a Mind is
                        // already selected, so the user can switch to a different one.
                        if (position == 0 && rpTypeIndex == position) {
                            return;
                        }

                        if (position == 0) {

                            rpType.setText(items[position]);
                            // Dropping the Mind makes detailId empty on the next send.
                            SendRPActivity.this.mind = null;

                            if (group) {
                                // Detached so that count edits no longer overwrite the amount,
                                // which becomes editable again below.
                                number.removeTextChangedListener(amountWatcher);
                            }

                            amount.setEnabled(true);
                            amount.setText("");
                            number.setText("");

                            rpTypeIndex = position;

                            if (group) {
                                tv1.setText("总额");
                            } else {
                                tv1.setText("单额");
                            }

                            // Restores the white background that onActivityResult makes
                            // transparent to mark the field read-only.
                            amountGroup.setBackgroundColor(Color.WHITE);

                            return;
                        }

                        // Lists the current user's published minds. onActivityResult handles a
                        // Mind returned under request code 1144.
                        Navigator.openSelectMind(SendRPActivity.this, AppSession.currentUser.getId(), NetworkManager.Enums.MindListType.Publish);
                    }
                });

                break;

            case R.id.send:

                String amountS = amount.getText().toString();

                if (TextUtils.isEmpty(amountS)) {
                    showShortToastMsg("红包金额只能输入数字哦");

                    return;
                }

                // A p2p packet is always a single packet. Group mode requires a count that parses
                // as an int.
                int num = 1;

                if (group) {
                    String numS = number.getText().toString();

                    if(TextUtils.isEmpty(numS)) {
                        showShortToastMsg("红包个数只能输入数字哦");
                        return;
                    }

                    try {
                        num = Integer.parseInt(numS);
                    } catch (NumberFormatException e) {
                        showShortToastMsg("红包个数只能输入数字哦");
                        return;
                    }
                }

                String remarkS = remark.getText().toString();

                if (remarkS == null) {
                    remarkS = "";
                }

                // Only one of the two account strings carries the target account, chosen by group;
                // the other stays empty.
                String p2pAccount = "";
                String groupAccount = "";
                if (group) {
                    groupAccount = account;
                } else {
                    p2pAccount = account;
                }

                // The amount is also parsed as a float here. The dialog shows the raw text, while
                // the request carries the parsed value.
                float monS;
                try {
                    monS = Float.parseFloat(amountS);
                } catch (NumberFormatException e) {
                    showShortToastMsg("红包金额只能输入数字哦");
                    return;
                }

                CustomPayDialog dialog = new CustomPayDialog(this);
                dialog.price.setText(amountS);
                dialog.dialogContent.setText("知红包金额");
                dialog.dialogContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                final CustomPayDialog finalDialog = dialog;

                // These final copies let the anonymous listener capture values that were computed
                // in this method.
                final float finalMonS = monS;
                final String finalP2pAccount = p2pAccount;
                final String finalGroupAccount = groupAccount;
                final int finalNum = num;
                final String finalRemarkS = remarkS;
                dialog.dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty password keeps the pay dialog open and shows a prompt instead
                        // of sending.
                        String pwd = finalDialog.input.getText().toString();

                        if (!TextUtils.isEmpty(pwd)) {
                            finalDialog.dismiss();
                            showLoadingDialog();

                            String detailId = "";

                            if (SendRPActivity.this.mind != null) {
                                // The Mind id is sent as text, or an empty string for the plain
                                // type.
                                detailId = SendRPActivity.this.mind.getId() + "";
                            }

                            NetworkManager.Enums.RedPacketType type = group ? NetworkManager.Enums.RedPacketType.GROUP : NetworkManager.Enums.RedPacketType.P2P;

                            // The voice duration is sent in whole seconds, derived from the
                            // timestamps: start 1000 and end 8500 give 7500 / 1000 = 7. With no
                            // recording, both times are 0, so the duration is 0.
                            NetworkManager.getInstance().sendRedPacket(type,
                                    finalP2pAccount, finalGroupAccount, finalMonS, finalNum, finalRemarkS,
                                    pwd, detailId, (int) (recordEndTime - recordStartTime) / 1000, recordFilePath, new NetworkManager.Callback<RedPackets>() {
                                        @Override
                                        public void onSucc(RedPackets data) {
                                            // The destroyed check keeps UI calls from reaching a
                                            // finished activity, but the action callback below
                                            // runs in every case.
                                            if (!SendRPActivity.this.destroyed) {
                                                dismissDialog();
                                                showShortToastMsg("知红包发送成功");
                                                finish();
                                            }

                                            hongbaoAction.sendAction(data,SendRPActivity.this.mind);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorDesc, String detail) {
                                            // The pay dialog has already been dismissed, so after
                                            // an error the user has to press send again.
                                            dismissDialog();
                                            showShortToastMsg(errorDesc);
                                        }
                                    });

                        } else {
                            showShortToastMsg("请输入密码");
                        }
                    }
                });

                // The loading dialog covers the password check. The pay dialog built above is
                // shown only from this check's success callback.
                showLoadingDialog();

                final CustomPayDialog finalDialog1 = dialog;
                NetworkManager.getInstance().checkPayPassword(new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData data) {
                        if (!SendRPActivity.this.destroyed) {
                            dismissDialog();
                            finalDialog1.show();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorDesc, String detail) {
                        if (!SendRPActivity.this.destroyed) {
                            dismissDialog();

                            // 101: no payment password has been set yet
                            if (errorCode == 101) {
                                // Lets the user either open ChangePayPWActivity to set a password
                                // or simply close the notice.
                                CustomDialog.showDialog(SendRPActivity.this, getResources().getString(R.string.notice), "请您先设置支付密码", R.string.goset, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        openActivity(ChangePayPWActivity.class);
                                    }
                                }, R.string.retry, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                showShortToastMsg(errorDesc);
                            }
                        }
                    }
                });
                break;
            case R.id.title_left:

                finish();
                break;
        }
    }

    /**
     * Called only after a recording has stopped cleanly. It shows the clip length in seconds
     * followed by a quote mark, binds a RecordedAudioItem so that a tap plays the file, and a long
     * press opens the play-mode dialog.
     */
    private void showRecordedAudio() {

        int dur = (int) ((recordEndTime - recordStartTime) / 1000);
        audioGroup.setVisibility(View.VISIBLE);
        audioPlayingText.setText(dur + "\"");

        audioPlayer.bind(new RecordedAudioItem());

        audioPlayingText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                audioPlayer.play();
            }
        });

        audioPlayingText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                VoicePlayView.showPlayModeDialog(SendRPActivity.this);
                return true;
            }
        });

    }

    /**
     * Created only in group mode in onCreate. That is also the only mode with the record control,
     * so it is present whenever showRecordedAudio runs.
     */
    public VoicePlayView audioPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendrp);

        group = getIntent().getBooleanExtra("is_group", false);
        hongbaoAction = HongbaoAction.sCurHongbaoAction;
        account = getIntent().getStringExtra("account");

        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec( true,  -1, group ? R.string.send_rp2: R.string.send_rp1, R.color.color_f1cb9c),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_ca663a,
                titleBar, titleText, titleLeft, titleRight);

        // Group mode enables press-to-record. P2P mode hides the count, pin and recorder and
        // labels the amount as a single amount.
        if (group) {
            recordAudioGroup.setVisibility(View.VISIBLE);
            audioGroup.setVisibility(View.GONE);

            recordAudioGroup.setOnTouchListener(new RecordTouchListener(this));

            audioPlayingText.setText("0\"");
            audioPlayer = new VoicePlayView(this, audioPlayingText, audioPlayingAnimation, recordAudioGroup, new int[]{
                    R.drawable.audiobar_icon,
                    R.mipmap.audio_bar_icon_3
            });
        } else {
            send.setText("发知红包");
            tv1.setText("单额");
            numberGroup.setVisibility(View.GONE);
            pin.setVisibility(View.GONE);

            recordAudioGroup.setVisibility(View.GONE);
        }

    }

    public static final int MAX_RECORD_SECONDS = 60;

    /**
     * Replaced with a fresh Handler on each startRecording, and onDestroy removes the timer from
     * the current one.
     */
    private Handler handler = new Handler();

    // counts down the remaining record time and stops recording when it runs out
    private Runnable voiceTimer = new Runnable() {
        @Override
        public void run() {
            // Once a recording has ended or been cancelled, pending posts do nothing, so the
            // countdown stops itself.
            if (recordEndTime != 0 || !recording) {
                return;
            }
            long delta = System.currentTimeMillis();
            // Elapsed seconds are floored by integer division. After 12.3 s the label shows 60 -
            // 12 = 48s. It reposts every 100 ms until the remaining time reaches 0, which stops
            // and keeps the recording.
            int av = (int) (MAX_RECORD_SECONDS - (delta - recordStartTime) / 1000);
            if (av > 0) {
                voiceTime.setText(av + "s");
                handler.postDelayed(SendRPActivity.this.voiceTimer, 100);
            } else {
                voiceTime.setText("0s");
                stopAndGetDuration();
            }
        }
    };

    /**
     * Created lazily in startRecording, then released and set to null by stop, cancel and
     * onDestroy.
     */
    private MediaRecorder recorder;
    /**
     * Points to a file in the cache directory, and is set to "" after a cancel or a failed stop.
     */
    private String recordFilePath;

    public long recordStartTime;
    /**
     * Epoch milliseconds. An end time of 0 marks a recording in progress, or none at all.
     */
    public long recordEndTime;

    private boolean recording = false;

    /**
     * Describes the current recording to VoicePlayView. Duration and path are read live from the
     * activity's fields, so the values follow whichever recording was made last.
     */
    private class RecordedAudioItem extends NullAudioItem {
        @Override
        public boolean matches(MediaSource item) {
            // Matches any NullAudioItem, including this subclass, whose id is the same. Here the
            // id is the object's hashCode.
            return NullAudioItem.class.isInstance(item) &&
                    getId() == ((NullAudioItem)item).getId();
        }

        @Override
        public long getDuration() {
            return recordEndTime - recordStartTime;
        }

        @Override
        public long getId() {
            return hashCode();
        }

        @Override
        public String getPath() {
            return recordFilePath;
        }
    }

    /**
     * Base item that reports no path, zero duration and id 0, and matches nothing.
     */
    public class NullAudioItem implements VoicePlayView.VoiceItem {

        @Override
        public boolean matches(MediaSource item) {
            return false;
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public long getId() {
            return 0;
        }

        @Override
        public String getPath() {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1144 && resultCode == RESULT_OK) {

            // Assumes that a RESULT_OK result carries a serialized "mind" extra.
            Mind mind = (Mind) data.getSerializableExtra("mind");

            this.mind = mind;
            rpType.setText("大展宏图知红包");

            // Removing the watcher first means the clears below cannot trigger it. It also keeps a
            // repeated Mind selection from registering the watcher twice.
            if (group) {
                number.removeTextChangedListener(amountWatcher);
            }

            amount.setText("");
            number.setText("");

            if (group) {
                tv1.setText("总额(脑图订阅价*红包个数)");
                number.addTextChangedListener(amountWatcher);
            } else {
                tv1.setText("单额(脑图订阅价)");
                // For a single p2p packet, the amount is exactly the Mind's price.
                amount.setText(DecimalUtils.formatFloat(mind.getPrice()));
            }

            // The amount stays locked until the plain type is chosen again.
            amount.setEnabled(false);

            rpTypeIndex = 1;

            amountGroup.setBackgroundColor(0x00FFFFFF);
        }
    }

    private void startRecording() {

        voiceGroup.setVisibility(View.VISIBLE);
        recording = true;
        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // The file is named after the current time in milliseconds, with an .mp4 extension,
            // inside the app cache directory.
            recordFilePath = getCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";

            recorder.setOutputFile(recordFilePath);
            // The recorder's own limit is 63000 ms, which is 60 * 1000 + 3000. This leaves the
            // 60-second countdown to end a recording normally.
            recorder.setMaxDuration(MAX_RECORD_SECONDS * 1000 + 3000);
            recorder.prepare();
            recorder.start();
            // The start time is taken after start() succeeds. Resetting the end time to 0 lets
            // voiceTimer keep running.
            recordStartTime = System.currentTimeMillis();
            recordEndTime = 0;

            handler = new Handler();

            voiceTime.setText(MAX_RECORD_SECONDS + "s");
            handler.postDelayed(voiceTimer, 100);

            Logger.debug(TAG, "startTime" + recordStartTime);

        } catch (IllegalStateException e) {
            Logger.info(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            // Any setup failure goes through cancelRecord, which releases the recorder, deletes
            // any partial file and shows the cancel toast.
            cancelRecord();
        } catch (IOException e) {
            Logger.info(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            cancelRecord();

        } catch (Exception e) {
            Logger.info(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());

            cancelRecord();
        }
    }

    private float touchStartY;

    /**
     * Drives recording by touch: press starts, dragging up arms cancellation, and release either
     * keeps or discards the clip.
     */
    private class RecordTouchListener implements View.OnTouchListener {

        public final SendRPActivity owner;

        public  RecordTouchListener(SendRPActivity owner) {
            this.owner = owner;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            float currentY = motionEvent.getY();

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartY = currentY;
                owner.cancelling = false;
                // Each press starts a new recording with a new file path.
                owner.startRecording();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (owner.recording) {
                    // swiping up more than 200px arms cancellation on release
                    owner.cancelling = (touchStartY - currentY) > 200;
                    owner.voiceLabel.setText(owner.cancelling ? R.string.releasecancel : R.string.swipecancel);
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // A system-cancelled gesture always discards the recording.
                if (owner.recording) {
                    owner.cancelRecord();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // If recording never started, for example because setup failed, the release is
                // ignored.
                if (!owner.recording) {
                    return true;
                }

                if (owner.cancelling) {
                    owner.cancelRecord();
                } else {
                    owner.stopAndGetDuration();
                }
            }

            return true;
        }
    }

    /**
     * stop() can throw when nothing was captured. The catch still resets and releases, so the
     * recorder is always dropped.
     */
    private void cancelRecord() {
        voiceGroup.setVisibility(View.INVISIBLE);
        recording = false;
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
        } catch (final RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }

        File file = new File(recordFilePath == null ? "" : recordFilePath);
        if (file.exists()) {
            file.delete();
        }
        // Clearing the path and times makes a later send carry no clip and a duration of 0.
        recordFilePath = "";
        recordStartTime = 0;
        recordEndTime = 0;

        showShortToast(R.string.recordcancel);
    }

    /**
     * Returns the recording length in milliseconds, or 0 when there is no recorder, such as after
     * a cancel.
     */
    private long stopAndGetDuration() {
        voiceGroup.setVisibility(View.INVISIBLE);
        recording = false;

        if (recorder == null) {
            return 0;
        }

        recordEndTime = System.currentTimeMillis();
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            // The recorded clip is offered for playback only when stop() succeeds. On failure the
            // file is deleted and the path cleared.
            showRecordedAudio();
        } catch (final RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;

            File file = new File(recordFilePath);

            if (file.exists()) {
                file.delete();
            }

            recordFilePath = "";
        }

        return recordEndTime - recordStartTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recording = false;
        // Removing the timer keeps pending countdown posts from touching views after destruction.
        handler.removeCallbacks(voiceTimer);
        if (recorder != null) {
            try {
                // A stop() failure here is ignored so that release() still runs.
                recorder.stop();
            } catch (final RuntimeException e) {
                // nothing was captured
            }
            recorder.release();
            recorder = null;
        }
        HongbaoAction.sCurHongbaoAction = null;
    }
}
