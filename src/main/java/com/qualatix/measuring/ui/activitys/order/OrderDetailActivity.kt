/*
 * Shows a list of parking fee detail rows handed over by another screen. Callers go through start,
 * which puts the list into the intent as a Serializable extra under a private key. onCreate reads
 * that extra back into orderList, gives the list to OrderDetailAdapter and adds an item decoration
 * with equal spacing to the RecyclerView.
 */
package com.qualatix.measuring.ui.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.databinding.ActivityOrderDetailBinding
import com.qualatix.measuring.domain.beans.ParkingFeeDetail
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import java.io.Serializable
import kotlin.math.roundToInt

class OrderDetailActivity : MyBaseActivity() {
    private lateinit var binding: ActivityOrderDetailBinding
    /**
     * The adapter shares this list, which is filled before the adapter is attached and stays empty
     * when no extra was passed.
     */
    private val orderList = ArrayList<ParkingFeeDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initBackImage()
        setTitle("计费详情")

        val data = intent.getSerializableExtra(orderListKey)
        if (data != null) {
            // Unchecked cast: a non-list extra throws here, while wrong element types fail later
            // in the adapter.
            orderList.clear()
            orderList.addAll(data as List<ParkingFeeDetail>)
        }
        binding.list.adapter = OrderDetailAdapter(orderList)
        val metrics = resources.displayMetrics
        // Converts 10 dp to pixels; for example, density 2.75 gives 27.5, which rounds to 28 and
        // is used for every spacing value.
        val spacing = (10 * metrics.density).roundToInt()
        val itemDecoration = BaseItemDecoration(1, spacing, spacing, false, ManagerType.LINEAR)
        itemDecoration.setHorizontalSpacing(spacing)
        binding.list.addItemDecoration(itemDecoration)
    }

    companion object {
        private const val orderListKey = "orderListKey"
        /**
         * The cast throws ClassCastException unless the list's runtime class implements
         * Serializable; onCreate reads the list back under the same key.
         */
        fun start(context: Context, orderList: List<ParkingFeeDetail>) {
            context.startActivity(
                Intent(context, OrderDetailActivity::class.java)
                    .putExtra(orderListKey, orderList as Serializable)
            )
        }
    }
}
