// Stand-in for the maker's framework class HBClipboardUtil: copies text to the system clipboard.
package com.simplelife.cnframework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class HBClipboardUtil {
    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
