// Stand-in for the maker's framework class HBAlertDialog: centred dialog, 85% of the screen wide, on a transparent window with a dismiss hook.
package com.simplelife.cnframework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.app.Dialog;

public class HBAlertDialog extends Dialog {
    private Runnable antiLeakOnDismissListener;

    public HBAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOnDismissListener(d -> {
            if (antiLeakOnDismissListener != null) antiLeakOnDismissListener.run();
            antiLeakOnDismissListener = null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** A set width, after the subclass's content made the floating window wrap_content (which shrinks it to its content's narrowest measure). */
    @Override
    protected void onStart() {
        super.onStart();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        if (getWindow() != null) getWindow().setLayout(Math.round(width * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAntiLeakOnDismissListener(Runnable listener) {
        antiLeakOnDismissListener = listener;
    }
}
