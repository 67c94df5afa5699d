package com.qualatix.measuring.ui.activitys.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.StandInUser;
import com.qualatix.measuring.serviers.BarrierService;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 发券 as CouponActivity sends it, then 发券记录 (CouponHistoryActivity, which CouponActivity opens):
 * the issued coupon is listed with its name, the time it was issued and the car's plate.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponIssueHistoryTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void issuedCouponIsListedWithItsNameAndTime() {
        StandInUser.logIn();
        AtomicReference<BaseHttpBean<String>> issued = new AtomicReference<>();
        BarrierService.getInstance().issueCoupon(801, 1, "张明", "京A12345", null, null, "", 101L, null,
                (OnBaseResultClick<String>) issued::set);
        StandInUser.idleUntil(() -> issued.get() != null);
        assertTrue(issued.get().getMessage(), issued.get().isSucess());

        CouponHistoryActivity history = host.open(CouponHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rv_list);
        StandInUser.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            View shown = row(list, i);
            TextView title = shown.findViewById(R.id.tv_coupon_history_title);
            if (title != null && "停车费满20减10元券".contentEquals(title.getText())) {
                row = shown;
            }
        }
        assertNotNull("the issued coupon is not listed", row);
        assertTrue(text(row, R.id.tv_coupon_history_sub_title), text(row, R.id.tv_coupon_history_sub_title)
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("京A12345", text(row, R.id.tv_coupon_history_description));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at position, bound as the RecyclerView binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
