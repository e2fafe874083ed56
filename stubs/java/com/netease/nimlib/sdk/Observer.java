/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * An observer registered through the *Observe services; onEvent runs on the main looper. */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
