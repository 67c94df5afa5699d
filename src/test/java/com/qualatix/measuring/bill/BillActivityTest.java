package com.qualatix.measuring.bill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.StandInUser;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 查博士账单, opened from its home tile: the 月度账单 tab lists the logged-in market's (101) monthly
 * bills served by the stand-in, each as its month, order count and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void listsTheMarketsMonthlyBills() {
        StandInUser.logIn();
        // As NewHomeFragment starts it for the 查博士账单 tile.
        BillActivity bills = host.open(BillActivity.class, new Intent(RuntimeEnvironment.getApplication(), BillActivity.class));
        Fragment month = bills.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView list = month.requireView().findViewById(R.id.rcv_list);
        StandInUser.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("2026年11月", ((TextView) first.findViewById(R.id.tv_item_bill_title)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_item_bill_check_count)).getText().toString());
        assertEquals("￥2568", ((TextView) first.findViewById(R.id.tv_item_bill_check_money)).getText().toString());
        assertEquals(".45", ((TextView) first.findViewById(R.id.tv_item_bill_check_money_point)).getText().toString());
        assertEquals("2026年10月", ((TextView) row(list, 1).findViewById(R.id.tv_item_bill_title)).getText().toString());
    }

    /** The row the list shows at position, bound as the RecyclerView binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
