/* Stand-in for the NetEase UIKit's TextQuery (not served): the search text a contact provider filters by (null or
 * empty text matches everything). */
package com.netease.nim.uikit.contact.core.query;

import android.text.TextUtils;

public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }

    /** Whether the name (or its pinyin) contains the text, ignoring case. */
    public static boolean matches(TextQuery query, String name) {
        if (query == null || TextUtils.isEmpty(query.text)) {
            return true;
        }
        if (name == null) {
            return false;
        }
        String t = query.text.toLowerCase();
        return name.toLowerCase().contains(t) || PinYin.getPinYin(name).toLowerCase().contains(t);
    }
}
