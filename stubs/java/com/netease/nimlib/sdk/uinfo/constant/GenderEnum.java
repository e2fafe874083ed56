/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A profile's gender. */
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public static GenderEnum typeOfValue(Integer value) {
        for (GenderEnum g : values()) {
            if (value != null && g.value == value) {
                return g;
            }
        }
        return UNKNOWN;
    }
}
