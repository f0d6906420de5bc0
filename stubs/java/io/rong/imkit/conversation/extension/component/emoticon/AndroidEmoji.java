// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): emoji text; the platform font draws Unicode emoji itself.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {
    public static SpannableStringBuilder ensure(String input) { return new SpannableStringBuilder(input == null ? "" : input); }
}
