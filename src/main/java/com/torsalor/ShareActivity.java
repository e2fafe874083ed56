/*
 * Abstract base activity that, when a group or contact picker returns, sends whatever content a
 * subclass has prepared as an IM message to the chosen session. Subclasses fill one of three
 * public fields before they start a picker. When a result arrives, the fields are checked in a
 * fixed order: image first, then card, then plain text. Request code 1128 sends to a Team session
 * and request code 1145 sends to a P2P session. Each branch builds a single IMMessage, passes it
 * to MsgService.sendMessage and shows a success toast.
 */
package com.torsalor;

import android.content.Intent;
import android.graphics.Bitmap;

import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.StorageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public abstract class ShareActivity extends BaseActivity {

    /**
     * Shared state read in onActivityResult: a non-null shareImage wins over shareCard, and
     * shareCard wins over shareText, even when several are set.
     */
    public ShareData shareCard;
    public Bitmap shareImage;
    public String shareText;

    public static class ShareData {
        public String title;
        public String content;
        public String imageUrl;
        public String linkUrl;
        public String sourceName;
        public String sourceIcon;
        public String extra;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1128 returns one group id in the "data" extra, and the message goes to it as a
        // Team session. With RESULT_OK, data is assumed non-null.
        if(requestCode == 1128 && resultCode == RESULT_OK){
            //群列表确定后，下一步
            String sessionId = data.getStringExtra("data");

            IMMessage message;
            if(shareImage != null){
                try {
                    // The same file name is reused for every image share, so each share replaces
                    // the previous file. The bytes written are JPEG even though the name ends in
                    // .png.
                    File externalSticker = new File(StorageHelper.getInstance().getDirectory(), "shareteam.png");
                    if (externalSticker.exists()) {
                        externalSticker.delete();
                    }
                    externalSticker.createNewFile();

                    FileOutputStream fos = new FileOutputStream(externalSticker);
                    try {
                        // Quality 80 on a 0–100 scale. The finally block closes the stream even if
                        // compress throws.
                        shareImage.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    } finally {
                        fos.close();
                    }
                    message = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.Team,externalSticker);
                }catch (Exception e){
                    e.printStackTrace();
                    showShortToast(R.string.sharefail);
                    return;
                }
            }else {
                if(null != shareCard){
                    // The card fields are passed to ShareAttachment positionally in this order
                    // (title, content, imageUrl, linkUrl, sourceName, sourceIcon, extra), so
                    // reordering them changes what the receiver sees.
                    message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team,
                            new ShareAttachment(shareCard.title, shareCard.content, shareCard.imageUrl, shareCard.linkUrl,
                                    shareCard.sourceName, shareCard.sourceIcon, shareCard.extra));

                }else {
                    message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team,
                            shareText);
                }
            }

            // The success toast is shown right after the send call, without waiting for any
            // delivery result.
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            showShortToast(R.string.sharesucc);
        }
        // Request 1145 returns account ids in "RESULT_DATA". A null or empty list returns silently
        // without a toast.
        if (requestCode == 1145 && resultCode == RESULT_OK) {
            //个人列表确定后，下一步
            ArrayList<String> accounts = data.getStringArrayListExtra("RESULT_DATA");
            if (accounts == null || accounts.isEmpty()) {
                return;
            }
            // Only the first account receives the share; with accounts ["a","b"], only "a" gets
            // the message.
            String sessionId = accounts.get(0);

            IMMessage message;
            if(shareImage != null){
                try {
                    File externalSticker = new File(StorageHelper.getInstance().getDirectory(), "shareteam.png");
                    if (externalSticker.exists()) {
                        externalSticker.delete();
                    }
                    externalSticker.createNewFile();

                    FileOutputStream fos = new FileOutputStream(externalSticker);
                    try {
                        shareImage.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    } finally {
                        fos.close();
                    }
                    // Same image path as the group branch, but addressed as a P2P session.
                    message = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.P2P,externalSticker);
                }catch (Exception e){
                    e.printStackTrace();
                    showShortToast(R.string.sharefail);
                    return;
                }
            }else {
                if(null != shareCard){
                    message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P,
                            new ShareAttachment(shareCard.title, shareCard.content, shareCard.imageUrl, shareCard.linkUrl,
                                    shareCard.sourceName, shareCard.sourceIcon, shareCard.extra));

                }else {
                    message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P,
                            shareText);
                }
            }

            NIMClient.getService(MsgService.class).sendMessage(message, false);
            showShortToast(R.string.sharesucc);
        }
    }
}
