/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The futures its services return: the request has already run, and the callback set on it is posted to the main
 * looper with the outcome (a failure code, or an exception). */
package stubs.im;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.concurrent.Callable;

public class ImFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private final Throwable error;

    private ImFuture(int code, T result, Throwable error) {
        this.code = code;
        this.result = result;
        this.error = error;
    }

    /** Runs the request now: its value is the result, an ImCloud.Failure its failure code, another exception the exception. */
    public static <T> ImFuture<T> of(Callable<T> request) {
        try {
            return new ImFuture<>(200, request.call(), null);
        } catch (ImCloud.Failure f) {
            return failed(f.code);
        } catch (Exception e) {
            return new ImFuture<>(0, null, e);
        }
    }

    public static <T> ImFuture<T> failed(int code) {
        return new ImFuture<>(code, null, null);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ImClient.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onException(error);
                } else if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}
