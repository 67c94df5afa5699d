/*
 * Hosts an AuctionCarManageFragment in the fl_content container of activity_car_manage_list, under
 * a back button and a fixed title. onCreate sets the layout before initFragment, so the container
 * exists when the fragment is looked up or added. The activity keeps the fragment reference so
 * that onActivityResult can pass every result on to it.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.ui.fragments.auction.AuctionCarManageFragment;

/**
 * 拍卖车辆管理
 */
public class AuctionCarManageActivity extends MyBaseActivity {
    /**
     * Set once in initFragment and read only when an activity result arrives.
     */
    private AuctionCarManageFragment carManageFragment;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AuctionCarManageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manage_list);

        initBackImage();
        setTitle("拍卖车辆");
        initFragment();
    }

    /**
     * A restored fragment in fl_content is reused, else a new one is committed with replace, so
     * carManageFragment always points at the fragment now in fl_content.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fl_content) instanceof AuctionCarManageFragment) {
            carManageFragment = (AuctionCarManageFragment) fragmentManager.findFragmentById(R.id.fl_content);
            return;
        }
        carManageFragment = AuctionCarManageFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_content, carManageFragment);
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the hosted fragment, including request codes the activity does
        // not handle itself.
        if (null != carManageFragment)
            carManageFragment.onActivityResult(requestCode, resultCode, data);
    }
}
