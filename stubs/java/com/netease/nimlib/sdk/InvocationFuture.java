/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The result of an asynchronous SDK call; the callback is run on the main looper. */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
