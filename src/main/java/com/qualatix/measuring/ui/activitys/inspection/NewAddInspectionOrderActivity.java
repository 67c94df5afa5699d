/*
 * Hosts the screen for creating an inspection order. One of two static launchers puts a car type,
 * a title and either an order bean or a car base bean into the Intent. onCreate reads those extras
 * into fields, then hands them to a CreateInspectionOrderFragment placed in fl_content. initData
 * must run before initFragment, because the fragment is built from the fields initData fills.
 * Activity results reaching this screen are passed on to that fragment.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.ui.fragments.inspection.CreateInspectionOrderFragment;

public class NewAddInspectionOrderActivity extends MyBaseActivity {

    private AddOrderBean mAddOrderBean;
    private String mCarType;
    private String mTitle;
    private CreateInspectionOrderFragment createInspectionOrderFragment;
    private CarBaseBean carBaseBean;

    /**
     * Launches with an existing order bean under "orderCard". The "carBaseDetail" extra is never
     * set, so carBaseBean reads as null in initData.
     */
    public static void start(Context context, String carType, AddOrderBean addOrderBean,String title) {
        Intent intent = new Intent(context, NewAddInspectionOrderActivity.class);
        intent.putExtra("carType", carType);
        intent.putExtra("orderCard", addOrderBean);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Launch variant that passes vehicle base data instead of an order. Here "orderCard" is
     * absent, so mAddOrderBean ends up null.
     */
    public static void startWithVin(Context context, String carType, CarBaseBean carBaseBean,String title) {
        Intent intent = new Intent(context, NewAddInspectionOrderActivity.class);
        intent.putExtra("carType", carType);
        intent.putExtra("carBaseDetail", carBaseBean);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_order);
        initBackImage();
        // The toolbar title is always the fixed string resource; the title from the Intent is only
        // handed on to the fragment.
        setTitle(getString(R.string.addcarorder));
        initData();
        initFragment();
    }

    private void initFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CreateInspectionOrderFragment) {
            // After recreation the restored fragment keeps its state, so it is reused.
            createInspectionOrderFragment = (CreateInspectionOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
            return;
        }
        // Reached only when no fragment was restored. Both beans are passed, and one of them is
        // null depending on which launcher was used.
        createInspectionOrderFragment = CreateInspectionOrderFragment.newInstance(mCarType,mAddOrderBean,carBaseBean,mTitle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content,createInspectionOrderFragment);
        transaction.commit();
    }

    private void initData() {
        mAddOrderBean=getIntent().getParcelableExtra("orderCard");
        mCarType=getIntent().getStringExtra("carType");
        mTitle = getIntent().getStringExtra("title");
        carBaseBean = getIntent().getParcelableExtra("carBaseDetail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment's own onActivityResult is called directly with the same codes, so it sees
        // results for requests this activity started.
        if(createInspectionOrderFragment!=null) {
            createInspectionOrderFragment.onActivityResult(requestCode,  resultCode, data);
        }
    }
}
