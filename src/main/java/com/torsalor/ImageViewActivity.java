/*
 * Full-screen pager over a list of images passed in the "image" extra. It starts at the "position"
 * extra and shows a 1-based "n/total" counter. The delete button appears when either "show_delete"
 * or "show_delete2" is set. With the first, the current album entry is deleted on the server
 * before being removed locally; with the second, the image is only dropped from the list. Any
 * deletion sets dataChanged, and leaving through back or the back button then returns the
 * shortened list as the result.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.quamelia.core.BaseActivity;
import com.torsalor.bean.Album;

import app.data.NetworkManager;
import app.ui.adapter.ImageHolder;

import java.util.ArrayList;

/**
 * 图片大图预览
 */
public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.vp_back)
    public TextView vpBack;
    @BindView(R.id.vp_delete)
    public TextView vpDelete;
    @BindView(R.id.vp_number)
    public TextView vpNumber;
    @BindView(R.id.vp_group)
    public FrameLayout vpGroup;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;

    private ArrayList<com.lzy.imagepicker.bean.ImageItem> images;
    /**
     * Album entries from the "data" extra. Online deletion indexes them with the same position as
     * images, so both lists must stay parallel.
     */
    private ArrayList<Album> albums;
    /**
     * Set by any successful deletion. finishWithResult sends the list back only when it is true.
     */
    private boolean dataChanged=false;
    private boolean showDelete=false;
    private boolean showLocalDelete=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        ButterKnife.bind(this);
        images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) getIntent().getSerializableExtra("image");
        albums=(ArrayList<Album>) getIntent().getSerializableExtra("data");
        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder(ImageView.ScaleType.FIT_CENTER);
            }
        }, images)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(false);
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int P) {
                int allPage = images.size();
                // The page index is 0-based. For example, P = 2 with 5 images shows "3/5".
                vpNumber.setText((P + 1) + "/" + allPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The counter is also set directly here, not left to the page listener.
        int currentPosition = getIntent().getIntExtra("position", 0);
        convenientBanner.setcurrentitem(currentPosition);
        int allPage = images.size();
        vpNumber.setText((currentPosition + 1) + "/" + allPage);

        showDelete=getIntent().getBooleanExtra("show_delete",false);
        showLocalDelete=getIntent().getBooleanExtra("show_delete2",false);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        vpDelete.setVisibility(!showDelete && !showLocalDelete ? View.INVISIBLE : View.VISIBLE);
    }

    private void finishWithResult(){
        // Without a deletion no result is set, so the caller gets the default result and no
        // "image" extra.
        if(dataChanged){
            Intent intent=new Intent();
            intent.putExtra("image",images);
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @OnClick({R.id.vp_back, R.id.vp_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vp_back:
                finishWithResult();
                break;

            case R.id.vp_delete:
                // With an empty list, delete does nothing.
                if (images.size()>0) {
                    if(showDelete) {//在线删除
                        showLoadingDialog();
                        // Captured as final so the callback removes the item that was current when
                        // the request started, even if the user has paged since.
                        final int e=convenientBanner.getCurrentItem();
                        NetworkManager.getInstance().updateAlbum(albums.get(e).getId(), "",
                                NetworkManager.Enums.AlbumOperType.delete, new NetworkManager.Callback<Void>() {
                                    @Override
                                    public void onSucc(Void data) {
                                        // A reply that arrives after the screen is destroyed
                                        // touches no views or dialogs.
                                        if (destroyed)
                                            return;
                                        dismissDialog();
                                        dataChanged=true;

                                        // The same index is removed from both lists, which keeps
                                        // them aligned.
                                        images.remove(e);
                                        albums.remove(e);
                                        // Pages are reset with the shortened list, then the
                                        // current item and the counter are recomputed.
                                        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator<ImageHolder>() {
                                            @Override
                                            public ImageHolder createHolder() {
                                                return new ImageHolder(ImageView.ScaleType.FIT_CENTER);
                                            }
                                        }, images);

                                        // Stays on the same index unless that was the last one.
                                        // For example, deleting index 2 of 3 leaves 2 images,
                                        // moves to index 1 and shows "2/2". Deleting the only
                                        // image gives -1 and shows "0/0".
                                        int position=e>=images.size() ? images.size()-1:e;
                                        int alllen = images.size();
                                        vpNumber.setText((position + 1) + "/" + alllen);

                                        convenientBanner.setcurrentitem(position);
                                        convenientBanner.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(int code, String message, String extra) {
                                        if (destroyed)
                                            return;
                                        dismissDialog();

                                        showShortToastMsg(message);
                                    }
                                });
                    }else if(showLocalDelete){//取消选择,未在线删除
                        // Local mode only edits images. albums is left unchanged and nothing is
                        // sent to the server.
                        dataChanged=true;
                        int nowPage = convenientBanner.getCurrentItem();
                        images.remove(nowPage);
                        convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator<ImageHolder>() {
                            @Override
                            public ImageHolder createHolder() {
                                return new ImageHolder(ImageView.ScaleType.FIT_CENTER);
                            }
                        }, images);
                        // Same clamping as the online path. Both branches call setcurrentitem with
                        // the final index.
                        if (nowPage >= images.size()) {
                            nowPage = images.size() - 1;
                            convenientBanner.setcurrentitem(nowPage);
                        } else {
                            convenientBanner.setcurrentitem(nowPage);
                        }
                        int allPage = images.size();
                        vpNumber.setText((nowPage + 1) + "/" + allPage);
                        convenientBanner.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
