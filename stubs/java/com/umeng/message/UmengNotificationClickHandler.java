/* Stand-in for Umeng push's UmengNotificationClickHandler (old API, not served): the default click handling, opening the app. */
package com.umeng.message;

public class UmengNotificationClickHandler {
}
