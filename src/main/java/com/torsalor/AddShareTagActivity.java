/*
 * Lets the user set a share tag and an ad image and link, then hands them back to the calling
 * screen as a String map in the result Intent. onCreate reads a Mind from the intent, sizes the ad
 * image and shows a default picture. The change button opens a picker whose result
 * onActivityResult stores in adFile, and the delete button clears it. The add button builds the
 * map from the tag field, from the link field or its hint, and from adFile or the default image,
 * then finishes with RESULT_OK.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.Mind;
import com.torsalor.bean.SSFile;

import com.bumptech.glide.Glide;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.ViewBinder;

import java.util.HashMap;

public class AddShareTagActivity extends ShareActivity {

    @BindView(R.id.ad_imageview)
    public ImageView adImageview;
    @BindView(R.id.changeimg)
    public TextView  changeimg;
    @BindView(R.id.deleteimg)
    public TextView  deleteimg;
    @BindView(R.id.ad_group)
    public LinearLayout adGroup;
    @BindView(R.id.adlink)
    public EditText adlink;
    /**
     * Passed in as the "mind" extra; its user id is needed when the change button opens the
     * picker.
     */
    private Mind   mind;
    /**
     * The picked ad image; while it is null, the default image URL is sent when the result is
     * built.
     */
    private SSFile adFile;
    private String defaultAdImage = "";
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_line)
    public View titleLine;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.tag)
    public EditText tag;
    @BindView(R.id.add)
    public TextView add;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsharetag);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, "普通分享", R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight
        );

        mind = (Mind) getIntent().getSerializableExtra("mind");

        // Adding the current time as a query value makes the URL differ on each launch, so Glide's
        // URL-keyed cache does not hand back a copy from an earlier launch.
        defaultAdImage = "https://web.example/h5/images/mind_share_default_ad_img.png?rnd=" + System.currentTimeMillis();
        {
            //ad img
            int adWidth = ScreenUtil2.screenWidth;
            // The height keeps a 1160:370 width to height ratio, and integer division truncates: a
            // 1080 px wide screen gives 1080*370/1160 = 344.
            int adHeight = (adWidth * 370 / 1160);

            adImageview.getLayoutParams().height = adHeight;
            adGroup.setVisibility(View.VISIBLE);
            Glide.with(this).load(defaultAdImage).into(adImageview);
            changeimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openTukuList(AddShareTagActivity.this, mind.getUser().getId(), true);
                }
            });
            deleteimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adFile = null;
                    Glide.with(AddShareTagActivity.this).load(defaultAdImage).into(adImageview);
                }
            });

            // Set as a hint because the add handler sends the hint when the link field is left
            // empty.
            String hintLink = "https://web.example/h5/mind/zhiyinUrl?rnd=" + System.currentTimeMillis();
            adlink.setHint(hintLink);
        }
    }

    @OnClick({R.id.title_left, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                closeActivity();
                break;
            case R.id.add:
                String t = tag.getText().toString();
                // An empty tag is replaced by a fixed label rather than rejected, so the result
                // always carries a tag.
                if (TextUtils.isEmpty(t))
                    t = "示例社团";
                HashMap<String, String> data = new HashMap<>();
                data.put("tag", t);
                Intent intent = new Intent();


                data.put("show_ad", "1");


                String adLink = TextUtils.isEmpty(adlink.getText().toString()) ? adlink.getHint().toString() : adlink.getText().toString();
                data.put("ad_link", adLink);
                String adImage = adFile == null ? defaultAdImage : adFile.getFile_url();
                data.put("ad_image", adImage);


                // HashMap is Serializable, so the whole map travels as one "data" extra.
                intent.putExtra("data", data);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1193 are taken; a cancelled pick keeps the previous adFile
        // and image.
        if (requestCode == 1193 && resultCode == RESULT_OK) {
            adFile = (SSFile) data.getSerializableExtra("data");
            Glide.with(this).load(adFile.getFile_url()).into(adImageview);
            deleteimg.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
