/*
 * Shows a team's QR code and lets the user save it to the image store or share it. onCreate reads
 * the Team from the "data" extra, fills the header, and hides save and share. A background task
 * then loads the team icon, or a bundled default, and encodes a join link into a 500x500 QR with
 * the icon as logo. The link carries the Base64 of the URL-encoded team id. The result is posted
 * to the UI thread, and only that post reveals save and share, so both actions run only after
 * qrBitmap is set.
 */
package com.torsalor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.Team;

import com.bumptech.glide.Glide;
import app.util.ThreadHelper;
import app.im.team.WeChatShare;
import app.im.team.QrCodeHelper;
import app.im.team.ViewBinder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutionException;

/**
 * 群二维码
 */
public class GroupQrcodeActivity extends ShareActivity {
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.head)
    public HeadImageView head;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.share)
    public TextView share;
    @BindView(R.id.qrimage)
    public ImageView qrimage;

    private Team team;
    /**
     * Set on the background thread. It stays null when the icon or the QR cannot be made, and then
     * save and share stay hidden.
     */
    private Bitmap qrBitmap;

    private void exit() {
        finish();
    }

    /**
     * The back press and the title's left button go through the same exit path.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    @OnClick({R.id.title_left, R.id.save, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                exit();
                break;
            case R.id.save:
                // Stores the QR in the system image store, named with the team name followed by
                // the current time in milliseconds.
                MediaStore.Images.Media.insertImage(getContentResolver(), qrBitmap, team.getName() + System.currentTimeMillis() + ".png", "");
                showShortToastMsg("保存成功");
                break;

            case R.id.share:
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the compressor ignores the quality value of 50. The PNG
                // bytes and the bitmap both go to the share helper.
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 50, bos );
                byte[] bitmapdata = bos.toByteArray();

                WeChatShare.shareTeamImage(this,team,bitmapdata,qrBitmap);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);
        team = (Team)getIntent().getSerializableExtra("data");
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true,-1,R.string.eventdetail,R.color.white),
                new ViewBinder.ItemSpec(true,R.mipmap.nav_back_white,-1,-1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,titleText,titleLeft,titleRight);

        titleText.setText(team.getName());

        // Hidden until the background task has produced qrBitmap, so the save and share handlers
        // never see it null.
        save.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {

                String url=team.getIcon();
                String urlTitle="";
                try {
                    // The team id is URL-encoded into "id=<encoded id>". That string is then
                    // Base64-encoded without line breaks and appended as a query value.
                    urlTitle = "id="+URLEncoder.encode(team.getId(),"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String urlTail=Base64.encodeToString(urlTitle.getBytes(),Base64.NO_WRAP);
                urlTail="http://a.app.qq.com/o/simple.jsp?pkgname=com.torsalor&ok_join_group="+urlTail;

                Bitmap image=null;
                // A team without an icon URL uses the bundled nim_avatar_group.png asset as the
                // logo.
                if (TextUtils.isEmpty(url)){
                    try {
                        InputStream in = getResources().getAssets().open("nim_avatar_group.png");
                        try {
                            image= BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        // Glide's blocking get() is used here only because this code runs off the
                        // UI thread. It fetches the icon at 100x100.
                        image= Glide.with(GroupQrcodeActivity.this).load(url)
                                .asBitmap()
                                .into(100,100)
                                .get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }


                // Either icon path can leave image null, through a decode failure, an I/O error,
                // or an interrupted or failed load. The task then stops without notice and the
                // buttons stay hidden.
                if (image == null){
                    return;
                }

                qrBitmap = QrCodeHelper.createQrWithLogo(urlTail, 500, 500, image);

                if (qrBitmap==null){
                    return;
                }

                // The drawable is built on the background thread. Only the ImageView update and
                // the button reveal are posted to the UI thread, since views must be touched
                // there.
                final BitmapDrawable drawable=new BitmapDrawable(qrBitmap);
                drawable.setBounds(0,0,qrBitmap.getWidth(),qrBitmap.getHeight());


                ThreadHelper.post(ThreadHelper.THREAD_UI, new Runnable() {
                    @Override
                    public void run() {
                        qrimage.setImageDrawable(drawable);

                        save.setVisibility(View.VISIBLE);
                        share.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        // The header icon and name are filled right away on the UI thread, independent of the QR
        // task.
        head.loadTeamIconByTeam(team);
        name.setText(team.getName());

    }

}
