/* Stand-in for the NetEase UIKit's MsgViewHolderPicture (not served): an image message; a long press offers to
 * read a QR code in the picture and hands its text to the chat activity when it is a MessageListPanel.QRProcesser. */
package com.netease.nim.uikit.session.viewholder;

import android.widget.Toast;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {
    @Override
    protected boolean onItemLongClick() {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.addItem("识别图中二维码", new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                String text = WatchMessagePictureActivity.decodeQR(imageSource((ImageAttachment) message.getAttachment()));
                if (text == null) {
                    Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
                } else if (context instanceof MessageListPanel.QRProcesser) {
                    ((MessageListPanel.QRProcesser) context).processQR(text);
                }
            }
        });
        dialog.show();
        return true;
    }
}
