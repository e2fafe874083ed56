/*
 * Picture message holder whose tap opens the message in SSWatchMessagePictureActivity, overriding
 * the inherited tap handling.
 */
package com.netease.nim.demo.session.viewholder;

import com.netease.nim.uikit.session.viewholder.MsgViewHolderPicture;
import com.torsalor.SSWatchMessagePictureActivity;

public class SSMsgViewHolderPicture extends MsgViewHolderPicture {

    @Override
    public void onItemClick() {
        SSWatchMessagePictureActivity.start(context, message);
    }
}
