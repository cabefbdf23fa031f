// Stand-in for the maker's framework class HBAlertDialog: centred dialog on a transparent window with a dismiss hook.
package com.simplelife.cnframework;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

    public void setAntiLeakOnDismissListener(Runnable listener) {
        antiLeakOnDismissListener = listener;
    }
}
