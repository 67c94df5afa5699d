package com.qualatix.measuring.ui.activitys.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;

/**
 * Inspection report of one order. Callers pass "title", "order", "carId", "InspectionId" and
 * "use_data"; only the title is shown here, back closes the screen.
 */
public class InspectionReportActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report);
        ((TextView) findViewById(R.id.TitleText)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_Back).setOnClickListener(v -> finish());
    }
}
