/*
 * Plays the video at the "url" intent extra in a VideoView that is the whole content view, with
 * MediaController play, pause and seek controls.
 */
package com.torsalor;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.quamelia.core.BaseActivity;

public class VideoViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        VideoView videoView = new VideoView(this);
        //使用MediaController控制，视频可以暂停播放，可调整进度
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();
        setContentView(videoView);
    }
}
