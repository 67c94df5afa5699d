/*
 * Shows a customer clue's photos in three titled grids: driving licence, ID card and insurance
 * policy. The host first lets the fragment inflate its layout, then calls setData, which picks the
 * empty placeholder or the scrolling photo area and, for each non-empty category, calls its show
 * method. Each show method labels the section with its count, sets up a three-column grid and
 * binds an adapter kept in a field. Tapping a cell turns that category's URLs into CameraImageBean
 * objects and opens photoPreView at the tapped position.
 */
package com.qualatix.measuring.ui.fragments.clue_customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.DisplayUtil
import com.base.library.utils.app.image.ImageLoadRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout

/**
 * describe 客户线索照片
 */
class CustomerPictureViewFragment : MyBaseFragment() {
    /**
     * Factory with no arguments; the photos arrive later through setData rather than through
     * fragment arguments.
     */
    companion object {
        fun getInstance(): CustomerPictureViewFragment {
            return CustomerPictureViewFragment()
        }
    }

    /**
     * Each adapter is created on the first setData call that has photos in its category, then
     * reused by later calls.
     */
    private var drivingAdapter: PicAdapter? = null
    private var idcardAdaper: PicAdapter? = null
    private var insuranceAdapter: InsuranceAdapter? = null
    /**
     * Scratch lists for photoPreView, one per category; each is cleared and refilled on every tap,
     * so repeated taps do not pile up entries.
     */
    private val drivingImages: MutableList<CameraImageBean> = mutableListOf()
    private val idcardImages: MutableList<CameraImageBean> = mutableListOf()
    private val insuranceImages: MutableList<CameraImageBean> = mutableListOf()

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_customer_picture_view
    }

    /**
     * Setup is left to setData, because the photos are only known once the host passes the clue
     * entity.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
    }

    override fun initData() {

    }

    /**
     * Must be called while the view exists, because requireView throws when there is none; a null
     * entity leaves the screen unchanged.
     */
    fun setData(cluesEntity: CustomerCluesEntity?) {
        cluesEntity?.let {
            // Only when all three lists are empty does the placeholder show and the scroll area
            // hide; otherwise each section is shown or hidden on its own.
            if (it.drivingLicensePics.isEmpty() && it.idCardPics.isEmpty() && it.insurancePics.isEmpty()) {
                requireView().findViewById<RoundLinearLayout>(R.id.ll_empty_view).visibility =
                    View.VISIBLE
                requireView().findViewById<NestedScrollView>(R.id.ll_pic).visibility = View.GONE
            } else {
                requireView().findViewById<RoundLinearLayout>(R.id.ll_empty_view).visibility =
                    View.GONE
                requireView().findViewById<NestedScrollView>(R.id.ll_pic).visibility = View.VISIBLE

                // Each section is gone when its list is empty, so one missing category takes no
                // space between the other two.
                if (it.drivingLicensePics.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_driving).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_driving).visibility =
                        View.VISIBLE
                    showDrivingPic(it.drivingLicensePics)
                }

                if (it.idCardPics.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_idcard).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_idcard).visibility =
                        View.VISIBLE
                    showIdcardPIc(it.idCardPics)
                }

                if (it.insurancePics.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_insurance).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_insurance).visibility =
                        View.VISIBLE
                    showInsurancePic(it.insurancePics)
                }
            }
        }
    }

    /**
     * Heading shows the count, so 4 URLs give "行驶证（4张）"; the other two show methods follow the
     * same steps with their own views.
     */
    private fun showDrivingPic(drivingLicensePic: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_driving_license).text =
            "行驶证（${drivingLicensePic.size}张）"

        // Three columns, vertical, not reversed, so 7 photos lay out as rows of 3, 3 and 1.
        requireView().findViewById<RecyclerView>(R.id.rl_driving_license).layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // Adds a decoration given the same column count of 3 and 5dp spacing values converted to
        // pixels for this screen; each call to this method adds another decoration.
        requireView().findViewById<RecyclerView>(R.id.rl_driving_license)
            .addItemDecoration(
                BaseItemDecoration(
                    3,
                    DisplayUtil.dip2px(mContext, 5f),
                    DisplayUtil.dip2px(mContext, 5f),
                    true,
                    ManagerType.GRID
                )
            )
        // The adapter is built from the list passed on this first call; on later calls the
        // existing adapter is attached again unchanged.
        if (drivingAdapter == null)
            drivingAdapter = PicAdapter(drivingLicensePic)
        requireView().findViewById<RecyclerView>(R.id.rl_driving_license).adapter = drivingAdapter
        // Nested scrolling is turned off for the grid, which sits in a layout whose photo area is
        // the ll_pic NestedScrollView.
        requireView().findViewById<RecyclerView>(R.id.rl_driving_license).isNestedScrollingEnabled =
            false

        // The listener captures the list from this call and rebuilds beans from it on each tap,
        // setting only imageUrl, then passes the tapped index into that rebuilt list.
        drivingAdapter?.setOnItemClickListener { adapter, view, position ->
            drivingImages.clear()
            drivingLicensePic.forEach {
                val bean = CameraImageBean()
                bean.imageUrl = it
                drivingImages.add(bean)
            }
            photoPreView(position, drivingImages)
        }
    }

    /**
     * Same steps as the driving section, using the identity-card views, the idcardAdaper field and
     * a "身份证" heading.
     */
    private fun showIdcardPIc(idCardPic: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_identity_card).text =
            "身份证（${idCardPic.size}张）"
        requireView().findViewById<RecyclerView>(R.id.rl_identity_card).layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rl_identity_card)
            .addItemDecoration(
                BaseItemDecoration(
                    3,
                    DisplayUtil.dip2px(mContext, 5f),
                    DisplayUtil.dip2px(mContext, 5f),
                    true,
                    ManagerType.GRID
                )
            )
        // As with the driving adapter, this one is built only once, from the first list it
        // receives.
        if (idcardAdaper == null)
            idcardAdaper = PicAdapter(idCardPic)
        requireView().findViewById<RecyclerView>(R.id.rl_identity_card).adapter = idcardAdaper
        requireView().findViewById<RecyclerView>(R.id.rl_identity_card).isNestedScrollingEnabled =
            false

        idcardAdaper?.setOnItemClickListener { adapter, view, position ->
            idcardImages.clear()
            idCardPic.forEach {
                val bean = CameraImageBean()
                bean.imageUrl = it
                idcardImages.add(bean)
            }
            photoPreView(position, idcardImages)
        }
    }

    /**
     * Same steps as the other sections, but binds InsuranceAdapter, whose item layout differs,
     * under a "保单" heading.
     */
    private fun showInsurancePic(insurancePic: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_insurance_policy).text =
            "保单（${insurancePic.size}张）"
        requireView().findViewById<RecyclerView>(R.id.rl_insurance_policy).layoutManager =
            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rl_insurance_policy)
            .addItemDecoration(
                BaseItemDecoration(
                    3,
                    DisplayUtil.dip2px(mContext, 5f),
                    DisplayUtil.dip2px(mContext, 5f),
                    true,
                    ManagerType.GRID
                )
            )
        // Built once, like the other two adapters.
        if (insuranceAdapter == null)
            insuranceAdapter = InsuranceAdapter(insurancePic)
        requireView().findViewById<RecyclerView>(R.id.rl_insurance_policy).adapter =
            insuranceAdapter
        requireView().findViewById<RecyclerView>(R.id.rl_insurance_policy)
            .isNestedScrollingEnabled = false

        insuranceAdapter?.setOnItemClickListener { adapter, view, position ->
            insuranceImages.clear()
            insurancePic.forEach {
                val bean = CameraImageBean()
                bean.imageUrl = it
                insuranceImages.add(bean)
            }
            photoPreView(position, insuranceImages)
        }
    }

    /**
     * One cell per URL; each cell loads its image from the network into iv_pic_customer. It is an
     * inner class so it can reach the fragment's members.
     */
    inner class PicAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_driving_license_item_view, data) {

        override fun convert(holder: BaseViewHolder, url: String) {
            ImageLoadRequest.newOnlineRequest(context, url).into(
                holder.getView(R.id.iv_pic_customer)
            )
        }
    }

    /**
     * Like PicAdapter but inflates the insurance item layout, which also holds a tv_revise view.
     */
    inner class InsuranceAdapter(data: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.layout_insurance_quote_image_item_view,
            data
        ) {

        /**
         * Its URL parameter is nullable and is passed straight to the image request.
         */
        override fun convert(holder: BaseViewHolder, url: String?) {
            ImageLoadRequest.newOnlineRequest(context, url).into(
                holder.getView(R.id.iv_pic_customer)
            )
            // Calls setGone on tv_revise with false for every cell, so all insurance cells get the
            // same setting.
            holder.setGone(R.id.tv_revise, false)
        }
    }
}
