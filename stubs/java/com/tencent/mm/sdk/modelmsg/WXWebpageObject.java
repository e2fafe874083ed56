/* Stand-in for the old WeChat SDK's WXWebpageObject (not served): a shared link. */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
