/* Stand-in for the NetEase UIKit's text message view holder (not served): the message's text; a long press offers
 * 复制 (copies it) and 收藏 (adds it to the user's collection on the app's backend: the sender's name as title, the
 * sender's account as from, the text as content). */
package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.torsalor.R;
import com.torsalor.network.ResponseData;

import app.data.NetworkManager;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView body;

    @Override
    protected int getContentResId() {
        return R.layout.uikit_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        body = view.findViewById(R.id.uikit_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        body.setText(message.getContent());
    }

    @Override
    protected boolean onItemLongClick() {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.addItem("复制", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                ClipboardUtil.clipboardCopyText(context, message.getContent());
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.addItem("收藏", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                String from = message.getFromAccount();
                NetworkManager.getInstance().addCollect(NimUserInfoCache.getInstance().getUserDisplayName(from), from,
                        message.getContent(), new NetworkManager.Callback<ResponseData>() {
                            @Override
                            public void onSucc(ResponseData result) {
                                Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(int code, String errorMsg, String resData) {
                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        dialog.show();
        return true;
    }
}
