// Stand-in for the maker's framework class SingleTopIntent: an explicit Intent flagged SINGLE_TOP | CLEAR_TOP.
package com.simplelife.cnframework.common;

import android.content.Context;
import android.content.Intent;

public class SingleTopIntent extends Intent {
    public SingleTopIntent(Context context, Class<?> cls) {
        super(context, cls);
        addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
    }
}
