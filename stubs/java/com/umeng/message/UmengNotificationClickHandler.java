/* Stand-in for Umeng push's UmengNotificationClickHandler (old API, not served): the default click handling, opening the app, which the notifications PushAgent shows do through their launch intent. */
package com.umeng.message;

public class UmengNotificationClickHandler {
}
