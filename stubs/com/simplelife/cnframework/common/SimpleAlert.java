// Stand-in for the maker's framework class SimpleAlert: a message dialog with confirm and cancel buttons.
package com.simplelife.cnframework.common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.simplelife.cnframework.HBAlertDialog;

public class SimpleAlert extends HBAlertDialog {
    private final String message, confirmText, cancelText;
    private Runnable confirmListener, cancelListener;

    public SimpleAlert(Context context, String message, String confirmText, String cancelText) {
        super(context);
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public void setConfirmListener(Runnable listener) {
        confirmListener = listener;
    }

    public void setCancelListener(Runnable listener) {
        cancelListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(getContext());
        text.setText(message);
        text.setTextColor(0xFF222222);
        text.setTextSize(16);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.addView(button(cancelText, () -> cancelListener));
        buttons.addView(button(confirmText, () -> confirmListener));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(String label, java.util.function.Supplier<Runnable> action) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(v -> {
            dismiss();
            Runnable r = action.get();
            if (r != null) r.run();
        });
        return b;
    }
}
