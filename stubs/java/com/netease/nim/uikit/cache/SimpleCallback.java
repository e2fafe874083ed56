/* Stand-in for the NetEase UIKit's SimpleCallback (not served): the answer of a cache fetch. */
package com.netease.nim.uikit.cache;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result);
}
