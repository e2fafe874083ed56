/* Stand-in for the NetEase UIKit's PinYin (not served): the pinyin of Chinese names, for sorting, grouping and
 * searching contacts; it uses the platform's ICU Han-Latin transliterator instead of bundled tables. */
package com.netease.nim.uikit.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;

public class PinYin {
    private static Transliterator transliterator;

    public static void init(Context context) {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (RuntimeException e) {
            transliterator = null;
        }
    }

    /** Whether the transliterator loaded; without it names sort by their own characters. */
    public static boolean validate() {
        return transliterator != null;
    }

    public static synchronized String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        return transliterator == null ? text : transliterator.transliterate(text).replace(" ", "");
    }
}
