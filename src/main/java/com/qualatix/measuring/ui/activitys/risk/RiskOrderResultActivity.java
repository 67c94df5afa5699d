/*
 * Shows the outcome of a risk order submission. The two static starters put a "success" flag, an
 * "info" text and, on failure, a "message" into the intent, and onCreate reads them back into the
 * two text views.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;

/**
 * Result of submitting a risk order: on success the order number, on failure the status the
 * order would have had and the error message.
 */
public class RiskOrderResultActivity extends MyBaseActivity {

    /**
     * A null entity leaves the "info" extra null, so the info line is blank.
     */
    public static void startSuccess(Context context, RiskOrderEntity data) {
        context.startActivity(new Intent(context, RiskOrderResultActivity.class)
                .putExtra("success", true).putExtra("info", data != null ? data.getNo() : null));
    }

    /**
     * The status is dereferenced for its alias, so it must not be null.
     */
    public static void startFail(Context context, EnumConstants.RiskOrderStatus status, String message) {
        context.startActivity(new Intent(context, RiskOrderResultActivity.class)
                .putExtra("success", false).putExtra("info", status.getAlias()).putExtra("message", message));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_order_result);
        // Without the flag the screen shows the failure layout, with the "message" extra (or
        // nothing) as its result line.
        boolean success = getIntent().getBooleanExtra("success", false);
        ((TextView) findViewById(R.id.tv_result)).setText(success ? getString(R.string.submitSucess) : getIntent().getStringExtra("message"));
        ((TextView) findViewById(R.id.tv_info)).setText(getIntent().getStringExtra("info"));
        findViewById(R.id.rl_Back).setOnClickListener(v -> finish());
    }
}
