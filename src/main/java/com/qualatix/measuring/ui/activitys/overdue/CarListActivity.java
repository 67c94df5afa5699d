package com.qualatix.measuring.ui.activitys.overdue;

import android.os.Bundle;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;

/**
 * Car list of the old inspection flow. Callers pass "title", "carType", "type" and
 * "viewPagerPosition"; only the title is shown here, back closes the screen.
 */
public class CarListActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        ((TextView) findViewById(R.id.TitleText)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_Back).setOnClickListener(v -> finish());
    }
}
