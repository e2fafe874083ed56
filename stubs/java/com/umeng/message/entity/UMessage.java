/* Stand-in for Umeng push's UMessage (old API, not served): one pushed message, handed by PushAgent.deliver to the app's handler. */
package com.umeng.message.entity;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";

    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    public String custom;

    @Override
    public String toString() {
        return "UMessage{" + display_type + ", title=" + title + ", text=" + text + ", custom=" + custom + "}";
    }
}
