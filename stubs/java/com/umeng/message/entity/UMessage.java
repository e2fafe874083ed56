/* Stand-in for Umeng push's UMessage (old API, not served): one pushed message, as the app's handler hooks take it. */
package com.umeng.message.entity;

public class UMessage {
}
