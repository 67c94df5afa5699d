// Stand-in for AgentWeb (com.just.agentweb): the prompts AgentWeb shows; subclasses may show their own.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;

public class AgentWebUIControllerImplBase {

    /** Asks whether to leave for another app to open url; open runs on yes. */
    public void onOpenPagePrompt(Activity activity, String url, Runnable open) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("是否允许打开其他应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", (dialog, which) -> open.run())
                .show();
    }
}
