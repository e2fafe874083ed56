/*
 * Feeds a RecyclerView with Mind items, each shown in an ItemNewmindBinding row with an author
 * header, an auto-scrolling photo strip, title and content, publish details, an inline audio
 * player, and like, share and report actions. onCreateViewHolder inflates a row and wraps it in a
 * MindViewHolder that shares the adapter's activity, context and single Handler. onBindViewHolder
 * then gives the holder its item and position. Likes go through toggleReaction to NetworkManager,
 * which patches the row on success. Audio plays on the GameMusicPlayer singleton, and each holder
 * tracks its own playing flag and position in milliseconds.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.data.NetworkManager.Enums;
import app.im.team.DateFormatter;
import app.im.team.MindBinder;
import app.im.team.Navigator;
import app.im.team.WeChatShare;
import app.message.AudioPlayerBase;
import app.message.GameMusicPlayer;
import app.message.MediaSource;
import app.ui.binding2.ItemNewmindBinding;
import app.util.DecimalUtils;

import com.torsalor.ImageViewActivity;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.R;
import com.torsalor.SSNewActivity;
import com.torsalor.SjhShareActivity;
import com.torsalor.bean.Album;
import com.torsalor.bean.Mind;
import com.torsalor.bean.User;
import com.torsalor.view.CustomDialog;

import java.util.ArrayList;

public class MindListAdapter2 extends BaseListAdapter<Mind> {
    private LayoutInflater inflater;
    private Handler handler;
    private SSNewActivity activity;

    /**
     * The context must be an SSNewActivity, since it is cast at once; any other context throws
     * ClassCastException while the adapter is being built.
     */
    public MindListAdapter2(Context context) {
        this.context = context;
        activity = (SSNewActivity) context;
        inflater = LayoutInflater.from(context);
        // A no-argument Handler binds to the constructing thread's Looper, so the adapter has to
        // be created on the UI thread for the photo-scroll posts to reach the views.
        handler = new Handler();
    }

    /**
     * When true, bind shows the over view on the last row only; setting it does not refresh rows
     * by itself.
     */
    private boolean editing = false;

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MindViewHolder) holder).bind(getItems().get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; attaching here
        // would add it twice.
        ItemNewmindBinding binding = ItemNewmindBinding.inflate(inflater, parent, false);
        return new MindViewHolder(activity, context, handler, binding);
    }

    /**
     * Holders are recycled, so bind resets every listener and visibility. audioPlaying and
     * audioProgress carry over only while the same mind is bound again.
     */
    public class MindViewHolder extends RecyclerView.ViewHolder {
        public SSNewActivity activity;
        public Context context;
        private Mind mind;
        private Handler handler;
        private ImageGridAdapter2 imageAdapter;
        /**
         * Kept so a rebind can cancel the previous auto-scroll loop before it starts a new one on
         * the same recycled strip.
         */
        private Runnable scrollRunnable;
        private ItemNewmindBinding binding;
        private boolean audioPlaying = false;
        /**
         * Position in milliseconds, used to resume playback; onProgress keeps it current, and
         * onFinish zeroes it only once playback has reached the end.
         */
        private long audioProgress = 0;

        public MindViewHolder(SSNewActivity activity, Context context, Handler handler, ItemNewmindBinding binding) {
            super(binding.getRoot());
            this.activity = activity;
            this.context = context;
            this.handler = handler;
            this.binding = binding;
        }

        /**
         * action 0 is like, 1 is unlike and 2 is collect. isSet reads the like flag or the current
         * lists before the request, so it picks the cancel variant when the user already reacted.
         */
        private void toggleReaction(final int action, long userId) {
            // For unlike and collect the decision rests on whether userId is in the mind's list;
            // for like it rests on the is_liked flag. The null branch is only reached when action
            // is 0, where it is not used.
            final boolean isSet = action == 0 ? mind.getIs_liked() == 1 : Mind.has(action == 1 ? mind.getUnlikes() : action == 2 ? mind.getCollections() : null, userId);
            Enums.MindActionType actionType = null;
            if (action == 0) {
                actionType = isSet ? Enums.MindActionType.cancellike : Enums.MindActionType.like;
            } else if (action == 1) {
                actionType = isSet ? Enums.MindActionType.cancelunlike : Enums.MindActionType.unlike;
            } else if (action == 2) {
                actionType = isSet ? Enums.MindActionType.cancelcol : Enums.MindActionType.col;
            }

            final Enums.MindActionType atp = actionType;

            // The same callback serves all three actions; on success it works from the action and
            // isSet captured here, not from the server response.
            NetworkManager.getInstance().operateMind(userId, mind.getId(), atp, null, -1,
                    new NetworkManager.Callback<Void>() {
                        @Override
                        public void onError(int code, String errMsg, String detailMsg) {
                            // The progress dialog is dismissed before the destroyed check so that
                            // it is not left open, while the later UI work is skipped on a
                            // destroyed activity.
                            activity.dismissDialog();
                            if (activity.destroyed) {
                                return;
                            }
                            // Error code 100 on a plain unlike gets a modal notice with the
                            // server's message; every other failure gets only a short toast.
                            if (code == 100 && atp == Enums.MindActionType.unlike) {
                                CustomDialog.showDialog(activity,
                                        activity.getResources().getString(R.string.notice),
                                        errMsg, R.string.ok,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, -1, null);
                            } else {
                                activity.showShortToastMsg(errMsg);
                            }
                        }

                        @Override
                        public void onSucc(Void rsp) {
                            switch (action) {
                                case 0:
                                    activity.showShortToastMsg(isSet ? "已取消赞" : "已赞");
                                    binding.likeIcon.setImageResource(isSet ? R.mipmap.main_like : R.mipmap.main_like_sel);
                                    // The count is adjusted locally instead of refetched, for
                                    // example 12 becomes 13 on like and back to 12 on cancel;
                                    // is_liked is flipped last so the next tap picks the opposite
                                    // action.
                                    mind.setLikeCount(isSet ? mind.getLikeCount() - 1 : mind.getLikeCount() + 1);
                                    binding.likeText.setText(""+mind.getLikeCount());
                                    mind.setIs_liked(isSet ? 0 : 1);
                                    break;
                                // Unlike and collect only show a toast; no list on the mind
                                // changes here, so the next isSet is read from the lists as they
                                // came with the mind.
                                case 1:
                                    activity.showShortToastMsg(isSet ? "已取消踩" : "已踩");
                                    break;
                                case 2:
                                    activity.showShortToastMsg(isSet ? "已取消收藏" : "收藏成功");
                                    break;
                            }
                        }
                    });
        }

        private void stopAudio() {
            // Stops the shared player singleton; this holder's audioPlaying flag is left unchanged
            // here.
            GameMusicPlayer.getInstance(context).stop();
        }

        private void prepareAudio() {
            // The values are captured as finals because the anonymous source below reads them
            // later, after this holder may have been rebound.
            final int duration = mind.getAudio_duration();
            final String path = mind.getAudio_url();
            // The flag and the pause icon are set before startPlay so the button shows its new
            // state before any callback arrives.
            audioPlaying = true;
            binding.recordButton.setImageResource(R.mipmap.btn_record_paus);
            GameMusicPlayer.getInstance(context).setEarphoneMode(false);
            GameMusicPlayer.getInstance(context).startPlay(-1, new MindAudioRecordActivity.NullAudioSource() {
                @Override
                public long getDuration() {
                    // audio_duration is held in seconds and the source reports milliseconds, so 90
                    // becomes 90000.
                    return duration * 1000;
                }

                @Override
                public long getId() {
                    // Each call builds a new anonymous source, so every prepare gets a fresh id,
                    // and matches returning false means no source is treated as the same one.
                    return hashCode();
                }

                @Override
                public boolean matches(MediaSource source) {
                    return false;
                }

                @Override
                public String getPath() {
                    return path;
                }
            }, new AudioPlayerBase.PlaybackListener() {
                @Override
                public void onStart(MediaSource source) {
                    audioPlaying = true;
                    binding.recordButton.setImageResource(R.mipmap.btn_record_paus);
                }

                @Override
                public void onFinish(MediaSource source) {
                    audioPlaying = false;
                    // Progress is zeroed only when playback reached the end, for example 90000 of
                    // a 90000 ms clip. A stop partway keeps the position so the next play can
                    // resume.
                    if (audioProgress >= source.getDuration()) {
                        audioProgress = 0;
                        binding.seekBar.setProgress(0);
                    }
                    binding.recordButton.setImageResource(R.mipmap.btn_record_play);
                }

                @Override
                public void onProgress(MediaSource source, long progress) {
                    audioProgress = progress;
                    // Progress arrives in milliseconds, while the label and the seek bar work in
                    // whole seconds, so 65400 shows as second 65.
                    binding.curTime.setText(MindAudioRecordActivity.formatDuration((int) (progress / 1000)));
                    binding.seekBar.setProgress((int) (progress / 1000));
                }
            });

            // After a seek or a resumed play, the saved position in milliseconds is handed to the
            // player once startPlay has run; on a fresh start it stays 0 and nothing is reported.
            if (audioProgress > 0) {
                GameMusicPlayer.getInstance(context).reportPlaying((int) audioProgress);
            }
        }

        public class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's max is the duration in seconds, so the thumb at 30 becomes 30000 ms,
                // and playback restarts from there.
                audioProgress = seekBar.getProgress() * 1000;
                prepareAudio();
            }
        }


        public void bind(final Mind item, int position) {
            // A recycled holder showing a different mind must not inherit the last clip's position
            // or playing flag; rebinding the same mind keeps both.
            if (mind != item) {
                audioProgress = 0;
                audioPlaying = false;
            }
            mind = item;
            User user = mind.getUser();

            MindBinder.bindUser(user,
                    context,
                    binding.includeUser.head,
                    binding.includeUser.name,
                    binding.includeUser.info,
                    binding.includeUser.roleMember,
                    binding.includeUser.rolePlaner);

            binding.includeUser.userGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the mind field at click time, so the listener follows whatever this
                    // holder shows now.
                    Navigator.openUserSpaceById(context, mind.getUser().getId());
                }
            });

            //绑定图片
            if(scrollRunnable != null) {
                handler.removeCallbacks(scrollRunnable);
            }
            // A new image adapter and layout manager are set on each bind, so the click listener's
            // imageAdapter always matches the images now shown.
            imageAdapter = new ImageGridAdapter2(context);
            binding.photos.setAdapter(imageAdapter);
            binding.photos.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            imageAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(activity, ImageViewActivity.class);
                    intent.putExtra("image", imageAdapter.getImages());
                    // The index is reduced modulo the image count; with 5 images, position 7 opens
                    // image 2.
                    intent.putExtra("position", position % imageAdapter.getImages().size());
                    intent.putExtra("show_delete", false);
                    activity.startActivityForResult(intent, 1107);
                }
            });
            ArrayList<ImageItem> list = new ArrayList<>();
            // The photos come from the author's albums, not the mind; null albums and null entries
            // are skipped, which gives an empty list.
            if (item.getUser().getAlbums() != null) {

                for (Album album : item.getUser().getAlbums()) {
                    if (album != null) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = album.getUrl();
                        list.add(imageItem);
                    }
                }
            }
            imageAdapter.setItems(list);
            imageAdapter.notifyDataSetChanged();
            // With more than 4 photos the strip scrolls itself 5 pixels every 15 ms. The runnable
            // reposts itself until the activity reports its UI destroyed or the next bind removes
            // it.
            if (list.size() > 4) {
                binding.photos.setScrollX(0);
                scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isUIDestoryed()) {
                            binding.photos.scrollBy(5, 0);
                            // The repost uses the scrollRunnable field, which still holds this
                            // runnable until a rebind replaces it after first removing its
                            // callbacks.
                            handler.postDelayed(scrollRunnable, 15);
                        }
                    }
                };
                handler.postDelayed(scrollRunnable, 15);
            }
            // An empty list swaps the strip for the noPhotos view, so a recycled row never shows a
            // previous mind's strip.
            if (list.size() > 0) {
                binding.photos.setVisibility(View.VISIBLE);
                binding.noPhotos.setVisibility(View.GONE);
            } else {
                binding.photos.setVisibility(View.GONE);
                binding.noPhotos.setVisibility(View.VISIBLE);
            }
            //绑定标题
            binding.title.setText(item.getTitle());
            binding.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openMind(context, item);
                }
            });

            //绑定是否置顶状态
            binding.topView.setVisibility(item.isTop() ? View.VISIBLE : View.GONE);
            binding.musicView.setVisibility(TextUtils.isEmpty(item.getAudio_url()) ? View.GONE : View.VISIBLE);
            binding.title2.setText("" + item.getScore());

            //绑定内容
            binding.content.setText(Mind.getText(context, mind, true, false));
            // A highlight color of 0 hides the tap highlight on link spans, and LinkMovementMethod
            // makes those spans in the content clickable.
            binding.content.setHighlightColor(0);
            binding.content.setMovementMethod(LinkMovementMethod.getInstance());
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openMind(context, item);
                }
            });
            binding.see.setText(item.getView_count() + "人看过");

            //绑定已发布标识
            if (item.is_publish()) {
                binding.goldIcon.setVisibility(View.VISIBLE);
                binding.subGroup.setVisibility(View.VISIBLE);
                binding.price.setText(DecimalUtils.formatFloat(item.getPrice()));
                binding.amountGroup.setVisibility(View.VISIBLE);
                binding.amount.setText(DecimalUtils.formatFloat(item.getIssue_amount()));
                binding.sub.setVisibility(View.VISIBLE);
                binding.sub.setText(item.getSubscribe_count() + "人订阅");
                binding.nei.setVisibility(View.GONE);
            } else {
                binding.goldIcon.setVisibility(View.GONE);
                binding.subGroup.setVisibility(View.INVISIBLE);
                binding.amountGroup.setVisibility(View.INVISIBLE);
                binding.sub.setVisibility(View.GONE);
                // nei appears only for unpublished minds whose publish_to is 1.
                binding.nei.setVisibility(item.getPublish_to() == 1 ? View.VISIBLE : View.GONE);
            }

            //绑定音乐
            if (!TextUtils.isEmpty(item.getAudio_url())) {
                binding.audioGroup.setVisibility(View.VISIBLE);
                binding.audioGroup.setKeepScreenOn(true);

                binding.curTime.setText(MindAudioRecordActivity.formatDuration(0));
                binding.totalTime.setText(MindAudioRecordActivity.formatDuration(item.getAudio_duration()));
                binding.audioTitle.setText(item.getAudio_title());
                // The seek bar range is the duration in seconds, for example 0 to 90, to match the
                // seconds written by onProgress.
                binding.seekBar.setMax(item.getAudio_duration());
                binding.seekBar.setProgress(0);
                binding.seekBar.setOnSeekBarChangeListener(new AudioSeekListener());

                binding.recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One button toggles play and stop, driven by this holder's own
                        // audioPlaying flag, not by the player's state.
                        if (audioPlaying) {
                            stopAudio();
                        } else {
                            prepareAudio();
                        }
                    }
                });

            } else {
                binding.audioGroup.setVisibility(View.GONE);
            }

            //绑定赞按钮
            Mind.has(item.getLikes(), AppSession.currentUser.getId());
            // The icon and count come from is_liked and likeCount, the same fields toggleReaction
            // updates, so a rebind shows the last local change.
            boolean liked = item.getIs_liked() == 1;
            binding.likeText.setText(""+item.getLikeCount());
            binding.likeIcon.setImageResource(liked ? R.mipmap.main_like_sel : R.mipmap.main_like);
            binding.likeGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleReaction(0, AppSession.currentUser.getId());
                }
            });

            //绑定分享按钮
            binding.shareGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three choices map to which 0, 1 and 2 in order below.
                    CustomDialog.showItemsDialog(activity, new String[]{"普通分享", "定点思交会分享", "知音图分享"}, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    WeChatShare.shareMind(activity, mind);
                                    break;
                                case 1:
                                    // The second share needs a lotus group already made from this
                                    // mind, or the user only gets a toast.
                                    if (mind.getIs_create_lotus_group() == 0) {
                                        activity.showShortToastMsg("请先用本脑图生成道合群后再分享");
                                    } else {
                                        Intent intent = new Intent(activity, SjhShareActivity.class);
                                        intent.putExtra("data", mind);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case 2:
                                    // The third share needs both a positive publish id and an
                                    // audio URL; either one missing gives the toast.
                                    if (mind.getMind_publish_id() <= 0 || TextUtils.isEmpty(mind.getAudio_url())) {
                                        activity.showShortToastMsg("只有录音发行脑图才能分享知音图");
                                    } else {
                                        Navigator.openAddShareTag(activity, mind);
                                    }
                                    break;
                            }
                        }
                    });
                }
            });

            //绑定投诉按钮
            binding.reportGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report input with mind's id as a string; the other arguments are
                    // passed as fixed values.
                    Navigator.openInput(activity, R.string.report, 100, 0, mind.getId() + "");
                }
            });

            binding.includeUser.imageGroup.setVisibility(View.GONE);

            binding.createTime.setText(DateFormatter.formatFull(item.getTime()));

            // In editing mode only the last row shows the over view; every other row, and every
            // row outside editing, hides it.
            if (isEditing() && position == getItems().size() - 1) {
                binding.over.setVisibility(View.VISIBLE);
            } else {
                binding.over.setVisibility(View.GONE);
            }
        }

        /**
         * Restarts playback for the bound mind when it has audio; prepareAudio resumes from the
         * saved audioProgress, if there is one.
         */
        public void resetAudio() {
            stopAudio();
            if (mind != null && ! TextUtils.isEmpty(mind.getAudio_url())) {
                prepareAudio();
            }
        }
    }

}
