/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The future of a login or an upload (the app only sets its callback). */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
