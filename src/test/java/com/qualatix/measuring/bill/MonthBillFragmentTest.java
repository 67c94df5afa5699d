package com.qualatix.measuring.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.renvivex.library.common.model.ShadowMobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.BackendStub;

/**
 * 查博士账单, 月度账单 tab: after the login stores the user (market 101), the tab lists that market's
 * monthly bills served by the stand-in, each as its month and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowMobclickAgent.class)
public class MonthBillFragmentTest {

    @Test
    public void listsTheMarketsMonthlyBills() {
        System.setProperty(ConfigConsts.API_HOST_KEY, BackendStub.start());
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManagerUtils.getInstance().init(app);
        // As LoginActivity stores the logged-in user.
        AtomicReference<BaseHttpBean<UserBean>> user = new AtomicReference<>();
        LoginService.newInstance().getUserData(1L, (OnBaseResultClick<UserBean>) user::set);
        idleUntil(() -> user.get() != null);
        DbUtils.insertDbData(user.get().getData());
        Sharedpreferences_Utils.getInstance(app).setLong("userId", 1L);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MonthBillFragment.Companion.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rcv_list);
        assertNotNull(list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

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

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("no reply from the stand-in", done.getAsBoolean());
    }
}
