/*
 * Hosts the risk-order creation screen: it sets the layout and title, puts a
 * CreateRiskOrderFragment into fl_content, and passes activity results on to that fragment. When
 * the FragmentManager already holds the fragment, for example after the activity is recreated, the
 * existing instance is reused instead of adding a new one.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.ui.fragments.risk.CreateRiskOrderFragment;

/**
 *风险单创建界面
 */
public class CreateRiskOrderActivity extends MyBaseActivity {

    private CreateRiskOrderFragment createRiskOrderFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateRiskOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_risk_order);

        initBackImage();
        setTitle(getString(R.string.risk_create_order));

        initFragment();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment. Reusing it keeps
        // its state; a replace here would swap in a blank instance.
        if (fragmentManager.findFragmentById(R.id.fl_content) instanceof CreateRiskOrderFragment) {
            createRiskOrderFragment = (CreateRiskOrderFragment) fragmentManager.findFragmentById(R.id.fl_content);
            return;
        }
        createRiskOrderFragment = CreateRiskOrderFragment.newInstance();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, createRiskOrderFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to the activity are forwarded so the fragment can handle requests that
        // were started through the activity.
        if (createRiskOrderFragment != null) {
            createRiskOrderFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
