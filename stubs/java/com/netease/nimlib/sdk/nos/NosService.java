/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * File upload: the file is copied into the app's files dir (files/nos) and its file:// URL returned. */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;

import java.io.File;

public interface NosService {
    AbortableFuture<String> upload(File file, String mimeType);
}
