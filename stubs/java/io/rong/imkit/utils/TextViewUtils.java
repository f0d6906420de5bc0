// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): message text with emoji and clickable web links.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class TextViewUtils {
    public interface RegularCallBack {
        void finish(SpannableStringBuilder spannableStringBuilder);
    }

    /** Converts at once and returns the result; the callback (for deferred conversion) is therefore never needed. */
    public static SpannableStringBuilder getSpannable(String content, RegularCallBack callBack) {
        SpannableStringBuilder builder = AndroidEmoji.ensure(content);
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
