/*
 * Shows RiskManageFragment in the fl_content container under a back button and a hard-coded title.
 * Every result delivered to this activity is passed on to that fragment.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.ui.fragments.risk.RiskManageFragment;

public class RiskFinancialListActivity extends MyBaseActivity {
    /**
     * The fragment is kept in a field so that onActivityResult can pass results on to it.
     */
    private RiskManageFragment riskManageFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, RiskFinancialListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_financial_list);
        initBackImage();
        setTitle("风控列表");
        initFragment();
    }

    private void initFragment() {
        riskManageFragment = RiskManageFragment.newInstance();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Replace rather than add, so the container holds only this fragment after the commit.
        transaction.replace(R.id.fl_content, riskManageFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on whatever their request code, so the fragment decides which ones it
        // handles.
        if (riskManageFragment != null) {
            riskManageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
