/* Stand-in for the old WeChat SDK's WXMediaMessage (not served): the shared message, as the app fills it. */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** A shared object: WXWebpageObject or WXImageObject. */
    public interface IMediaObject {
    }
}
