// Stand-in for the maker's framework class HBActivity: AppCompatActivity base that shows dialogs and dismisses them on destroy.
package com.simplelife.cnframework;

import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;

public class HBActivity extends AppCompatActivity {
    private final List<Dialog> dialogs = new ArrayList<>();

    public void showDialog(Dialog dialog) {
        if (isFinishing() || isDestroyed()) return;
        dialogs.add(dialog);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        for (Dialog d : dialogs) {
            if (d.isShowing()) d.dismiss();
        }
        dialogs.clear();
        super.onDestroy();
    }
}
