/*
 * Inflates resources under Robolectric, with the app theme applied, and checks two things. The
 * bill screen's layout must hold the views its binding refers to. The home-tile title array must
 * match a fixed list in order, with one drawable icon per title.
 */
package com.qualatix.measuring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.qualatix.measuring.databinding.ActivityBillBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The resources hold the views a screen binds and the home tiles the home page dispatches on. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private Context themed() {
        // Wrapping with AppTheme lets theme attributes used by the layouts resolve during
        // inflation.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void billScreenLayoutHoldsEveryViewItsBindingFinds() {
        // bind throws when any view of the binding is missing from the layout
        ActivityBillBinding binding = ActivityBillBinding.inflate(LayoutInflater.from(themed()));

        assertNotNull(binding.ivBillBack);
        assertNotNull(binding.tlBill);
        assertNotNull(binding.vpBill);
        // The view pager must be a direct child of the layout's root.
        assertTrue(binding.getRoot().indexOfChild(binding.vpBill) >= 0);
    }

    @Test
    public void homeTilesHoldTheLabelsTheHomePageDispatchesOn() {
        Context context = themed();
        String[] titles = context.getResources().getStringArray(R.array.arr_home_function_titles);
        // The comparison is order-sensitive, so reordering the array fails this test.
        assertEquals(Arrays.asList("线索管理", "客户管理", "检测下单", "按揭业务", "保险业务", "查博士账单",
                "通行记录", "场内入库", "风控盘点", "市场考核", "数据看板", "库存盘点"), Arrays.asList(titles));

        TypedArray icons = context.getResources().obtainTypedArray(R.array.arr_home_function_icons);
        // Titles and icons pair by index, so the two arrays must have the same length.
        assertEquals(titles.length, icons.length());
        for (int i = 0; i < icons.length(); i++) {
            // An entry that is not a resource reference yields the default id 0, and no drawable
            // is found for it.
            assertNotNull(context.getDrawable(icons.getResourceId(i, 0)));
        }
        // A TypedArray must be recycled after use.
        icons.recycle();
    }
}
