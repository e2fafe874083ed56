/* Stand-in for the old WeChat SDK's WXImageObject (not served): a shared image. */
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public WXImageObject(Bitmap bitmap) {
    }
}
