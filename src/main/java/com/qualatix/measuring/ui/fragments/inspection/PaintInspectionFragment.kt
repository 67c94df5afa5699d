/*
 * Shows a paint inspection screen and keeps its edits in a local ACache entry. initData reads the
 * fragment arguments and the host activity's intent extras. lazyData then restores the TitleValue
 * from the cache, or from the arguments merged with the saved InspectionBean attributes, and picks
 * the current surface type, which starts an image load. A horizontal status legend and the
 * rl_change toggle switch statusKeys between the repair and replacement groups. Tapping a category
 * on the car image opens a bottom menu whose clicks change choice flags and exception type, reload
 * the image and rewrite the cache. dealData must set mTitleValue before dealImage and
 * setCurrentSurfaceType dereference it.
 */
package com.qualatix.measuring.ui.fragments.inspection

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.ALog
import com.base.library.utils.app.CloneUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.util.TextInfo
import com.xinlan.imageeditlibrary.editimage.utils.ACache
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.inspection.InspectionBean
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity
import com.qualatix.measuring.domain.beans.inspection.TitleValue
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity
import com.qualatix.measuring.ui.adapters.BottomCustomAdapter
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.ui.views.inspection.OnCategorySelectListener
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView
import com.qualatix.measuring.utils.inspection.PaintInspectionImageInfo
import com.qualatix.measuring.utils.inspection.PaintInspectionImageLoadRequest
import com.qualatix.measuring.utils.inspection.RotateAngle
import com.qualatix.measuring.utils.others.ScreenUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer

/*漆面检测页*/
open class PaintInspectionFragment : MyBaseFragment() {

    /**
     * Surfaces, categories and status list that the whole screen edits; dealData replaces it and
     * saveInspectionData serializes it as JSON under the cache key.
     */
    protected var mTitleValue: TitleValue? = null
    /**
     * Previously saved per-surface attributes. They are applied to mTitleValue only when no cached
     * TitleValue exists.
     */
    protected var inspectionBean: InspectionBean? = null
    var mCache: ACache? = null
    /**
     * mCarInspectionType, mType and mUseDataType are concatenated with cacheInfoId to form the
     * cache key, so a null part appears as the text "null" in the key.
     */
    private var mCarInspectionType: String? = null
    private var mType: String? = null
    private var mUseDataType: String? = null
    var path: String = ""
    /**
     * Read from the intent extras with default 0 when the key is absent; stays null when the
     * intent has no extras at all.
     */
    private var carBaseInfoId: Long? = null
    /**
     * Handle of the latest image load; notifyCurrentSurfaceTypeImage disposes it before starting
     * another, and onDestroyView disposes it for good.
     */
    private var paintInspectionImageLoadDisposable: Disposable? = null

    /**
     * Comma-joined status keys of the group currently drawn on the image; it is always equal to
     * one of the two constants and is flipped by the rl_change click handler.
     */
    private var statusKeys = REPAIR_KEYS

    companion object {
        const val INSPECTION_TYPE = "carInspectionType"
        const val TITLE_VALUE = "TitleValue"
        const val INSPECTION_BEAN = "InspectionBean"
        const val CONFIG_TYPE = "configType"

        // 表面修复,油灰修复
        const val REPAIR_KEYS = "SURFACE_REPAIR,PUTTY_REPAIR"
        // 外观件更换
        const val REPLACE_KEYS = "APPEARANCE_REPLACEMENT"

        /**
         * Packs both strings as Serializable and the beans as Parcelable under the companion keys,
         * which initData and dealData read back under the same keys.
         */
        fun newInstance(
            carInspectionType: String?,
            configType: String?,
            titleValue: TitleValue,
            inspectionBean: InspectionBean?
        ): PaintInspectionFragment {
            val args = Bundle()
            args.putSerializable(INSPECTION_TYPE, carInspectionType)
            args.putParcelable(INSPECTION_BEAN, inspectionBean)
            args.putSerializable(CONFIG_TYPE, configType)
            args.putParcelable(TITLE_VALUE, titleValue)

            val fragment = PaintInspectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_paint_inspection
    }

    /**
     * Requires the fragment to be attached and to have arguments, because activity!! and
     * arguments!! throw otherwise.
     */
    override fun initData() {
        mCache = ACache.get(activity)
        val intent = activity!!.intent
        val bundle = intent.extras
        mCarInspectionType = arguments!!.getSerializable(INSPECTION_TYPE) as String?
        mTitleValue = arguments!!.getParcelable(TITLE_VALUE)
        mType = arguments!!.getSerializable(CONFIG_TYPE) as String?
        inspectionBean = arguments!!.getParcelable(INSPECTION_BEAN)

        bundle?.let {
            mUseDataType = it.getString("use_data")
            carBaseInfoId = it.getLong("carBaseInfoId", 0)
            // A missing use_data becomes "" so the cache key gains no "null" text, but this only
            // happens when the intent carries extras.
            if (ObjectUtils.isEmpty(mUseDataType)) {
                mUseDataType = ""
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * dealData must run first because it decides whether mTitleValue comes from the cache or from
     * the arguments. dealImage then wires the views to that object, and only then is the surface
     * type chosen and the image requested.
     */
    override fun lazyData() {
        dealData()
        dealImage()
        // A null surfaceTypes or null entries leave an empty list, in which case no surface type
        // is set and no image is requested.
        val surfaceType = mTitleValue!!.value.surfaceTypes?.filterNotNull() ?: emptyList() // 喷漆面列表
        // For example, if the first saved attribute has surfaceType "LEFT" and a surface with key
        // "LEFT" exists, that surface is chosen; with no attribute or no match, the first surface
        // is used.
        val currentType = inspectionBean?.paintSurfaceAttributeList?.firstOrNull() // 当前喷漆面类型
        // 当前选中的喷漆面类型
        val currentSurfaceTypeEntity = surfaceType.firstOrNull { type ->
            (currentType != null) && TextUtils.equals(currentType.surfaceType, type.key)
        } ?: surfaceType.firstOrNull()
        // 设置当前喷漆面类型
        currentSurfaceTypeEntity?.let { setCurrentSurfaceType(currentSurfaceTypeEntity) }

        // Writes the possibly freshly merged TitleValue to the cache, so later reads through
        // dealData or getTitleValue find it.
        saveInspectionData()
    }

    /** 设置当前检测的喷漆面类型 **/
    protected fun setCurrentSurfaceType(surfaceTypeEntity: SurfaceTypeEntity) {
        // Uses the same monitor as notifyCurrentSurfaceTypeImage; the nested lock is reentrant, so
        // setting the type and starting its load happen as one step.
        synchronized(this) {
            mTitleValue!!.value.currentSurfaceType = surfaceTypeEntity
            notifyCurrentSurfaceTypeImage()
        }
    }

    /**
     * 更新当前检测的喷漆面图片
     * 如果当前图片已经发起请求，会自动取消前一个请求，保证只加载最后一次请求的图片
     * **/
    private fun notifyCurrentSurfaceTypeImage() {
        synchronized(this) {
            // Cancelling the previous load means a slower earlier request cannot overwrite the
            // image of a later one.
            if (paintInspectionImageLoadDisposable != null && paintInspectionImageLoadDisposable?.isDisposed == false) {
                paintInspectionImageLoadDisposable?.dispose()
            }
            // The loading state is shown before the request starts. The success callback replaces
            // it with the bitmap, and the error callback clears the image.
            requireView().findViewById<PintInspectionImageView>(R.id.iv_car_display).showLoading()
            // The request is built from the current surface type, the global status list, a 90
            // degree rotation and statusKeys, so a toggle of statusKeys needs a new request to
            // change the picture.
            paintInspectionImageLoadDisposable =
                PaintInspectionImageLoadRequest.newRequest(
                    requireContext(),
                    mTitleValue!!.value.currentSurfaceType, mTitleValue!!.value.statusList, RotateAngle.ANGLE_90,
                    statusKeys
                )
                    .start({ info, bitmap ->
                        updateImageViewBitmap(info, bitmap)
                    }, {
                        requireView().findViewById<PintInspectionImageView>(R.id.iv_car_display)
                            .clearImageResult()
                    })
        }
    }

    override fun initListener() {
    }

    /**
     * The disposable is dropped before the view goes away, because its callbacks call requireView,
     * which throws once the view is gone.
     */
    override fun onDestroyView() {
        paintInspectionImageLoadDisposable?.dispose()
        paintInspectionImageLoadDisposable = null
        super.onDestroyView()
    }

    /**
     * For example, type "BODY", config "A", cache id "12" and use data "" give the key "BODYA12";
     * a non-empty cached string wins over the arguments.
     */
    protected fun dealData() {
        val cacheInspectionValue =
            mCache!!.getAsString("" + mCarInspectionType + mType + cacheInfoId + mUseDataType)

        if (ObjectUtils.isNotEmpty(cacheInspectionValue)) {
            ALog.e("数据取本地")
            // The TypeToken gives Gson the full generic type of TitleValue for deserialization.
            val type = object : TypeToken<TitleValue?>() {}.type
            mTitleValue = Gson().fromJson(cacheInspectionValue, type)
        } else {
            ALog.e("数据取服务器")
            // The arguments are reread, and the saved InspectionBean attributes are merged into
            // every surface before first use.
            mTitleValue = arguments!!.getParcelable(TITLE_VALUE)
            inspectionEditData()
        }
    }

    /** 车身检测编辑后的数据 **/
    private fun inspectionEditData() {
        // Each surface type is processed in place through inspectionSurfaceTypeData.
        val surfaceType = mTitleValue!!.value.surfaceTypes
        surfaceType.stream().forEach { t: SurfaceTypeEntity -> inspectionSurfaceTypeData(t) }
    }

    /** 编辑后的喷漆面数据 **/
    private fun inspectionSurfaceTypeData(surfaceTypeEntity: SurfaceTypeEntity) {
        val categoryList = surfaceTypeEntity.categoryList
        val paintSurfaceAttributeBeanList =
            if (ObjectUtils.isNotEmpty(inspectionBean)) {
                inspectionBean!!.paintSurfaceAttributeList?.filter {
                    surfaceTypeEntity.key == it.surfaceType
                }
            } else {
                null
            }

        // When no attribute matches this surface, only the default status lists below are filled
        // in.
        if (ObjectUtils.isNotEmpty(paintSurfaceAttributeBeanList)) {
            (0 until categoryList.size)
                .forEach { index: Int ->
                    paintSurfaceAttributeBeanList?.forEach {
                        if (it.position == categoryList[index].key) {
                            if (it.status == "FAIL") {
                                categoryList[index].setExceptType(-1) // 异常
                            } else if (it.status == "SUCCESS") {
                                categoryList[index].setExceptType(2) // 正常
                            } else {
                                categoryList[index].setExceptType(-1) // 异常
                                if (ObjectUtils.isNotEmpty(it.status)) {
                                    val keys = it.status!!.split(",").toTypedArray()
                                    var statusList: MutableList<InspectiontStatusList>? =
                                        CloneUtils.deepCopyList(categoryList[index].statusList)
                                    // A category without its own status list takes the list
                                    // returned from the global statusList instead.
                                    if (ObjectUtils.isEmpty(statusList)) {
                                        statusList =
                                            CloneUtils.deepCopyList(mTitleValue!!.value.statusList)
                                    }
                                    if (ObjectUtils.isNotEmpty(statusList)) {
                                        val chosenStatusList = statusList!!
                                        (keys.indices)
                                            .forEach { key: Int ->
                                                (chosenStatusList.indices)
                                                    .forEach { statusIndex: Int ->
                                                        if (keys[key] == chosenStatusList[statusIndex].key) {
                                                            chosenStatusList[statusIndex].setChioce(true)
                                                        }
                                                    }
                                            }
                                        // The category's status list is replaced by the marked
                                        // list, so the choices survive the later default step,
                                        // which skips non-empty lists.
                                        categoryList[index].setStatusList(chosenStatusList)
                                    }
                                }
                            }
                            if (ObjectUtils.isNotEmpty(it.value)) {
                                val valueList = it.value!!.split(",").toTypedArray()
                                val valueResultList = listOf(*valueList)
                                categoryList[index].setBelData(valueResultList)
                            }
                            categoryList[index].setDescription(it.description)
                        }
                    }
                }
        }
        (0 until categoryList.size)
            .forEach { index: Int ->
                if (ObjectUtils.isEmpty(categoryList[index].statusList)) {
                    // Any category still without statuses gets the result of deepCopyList on the
                    // global list, so the bottom menu always has entries to show.
                    val statusList: MutableList<InspectiontStatusList>? =
                        CloneUtils.deepCopyList(mTitleValue!!.value.statusList)
                    categoryList[index].setStatusList(statusList)
                }
            }
        // The edited category list is stored back on the surface entity.
        surfaceTypeEntity.setCategoryList(categoryList)
    }

    /** 喷漆检测信息 **/
    protected fun dealImage() {
        // Without a TitleValue, the legend and the car image are hidden and no listeners are
        // attached.
        if (ObjectUtils.isEmpty(mTitleValue)) {
            requireView().findViewById<RecyclerView>(R.id.rv_color).visibility = View.GONE
            requireView().findViewById<PintInspectionImageView>(R.id.iv_car_display).visibility =
                View.GONE
        } else {
            initRecyclerView()
            initLister()
            initCategorySelectListener()
        }
    }

    /** 初始化漆面状态Recyclerview **/
    private fun initRecyclerView() {
        // The legend is only set up when the global status list has entries.
        val statusList = mTitleValue!!.value.statusList
        if (statusList != null && statusList.size > 0) {
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL // 设置 recyclerView 布局方向
            // stackFromEnd makes the items fill from the end of the horizontal row.
            linearLayoutManager.stackFromEnd = true
            requireView().findViewById<RecyclerView>(R.id.rv_color).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_color).setHasFixedSize(true)
            // The adapter is given mTitleValue.value.statusList itself, so it shows whatever that
            // list holds when items are bound.
            requireView().findViewById<RecyclerView>(R.id.rv_color).adapter =
                object : BaseQuickAdapter<InspectiontStatusList, MyBaseViewHolder>(
                    R.layout.item_color, mTitleValue!!.value.statusList
                ) {
                    override fun convert(helper: MyBaseViewHolder, item: InspectiontStatusList) {
                        helper.setText(R.id.tv_colorname, item.value)
                        val vColor = helper.getView<View>(R.id.v_color)
                        val tvColorName = helper.getView<TextView>(R.id.tv_colorname)
                        // Color.parseColor throws on unparseable text. Entries with an empty color
                        // are hidden and cannot be clicked.
                        if (ObjectUtils.isNotEmpty(item.color)) {
                            vColor.setBackgroundColor(Color.parseColor(item.color)) // 设置颜色
                            tvColorName.setTextColor(Color.parseColor(item.color)) // 设置颜色
                            helper.setVisible(R.id.ll_color, true)
                        } else {
                            helper.setVisible(R.id.ll_color, false)
                        }
                        helper.setOnClickListener(
                            R.id.ll_color
                        ) {
                            // 点击另一组状态时切换显示
                            if (REPAIR_KEYS == statusKeys && REPLACE_KEYS.contains(item.key)) {
                                requireView().findViewById<RelativeLayout>(R.id.rl_change).performClick()
                                return@setOnClickListener
                            }
                            if (REPLACE_KEYS == statusKeys && REPAIR_KEYS.contains(item.key)) {
                                requireView().findViewById<RelativeLayout>(R.id.rl_change).performClick()
                            }
                        }
                    }
                }
        }
    }

    /** 初始化车型页面布局切换按钮事件 **/
    private fun initLister() {
        // 修复、更换状态切换
        requireView().findViewById<RelativeLayout>(R.id.rl_change)
            .setOnClickListener { v ->
                val statusList = mTitleValue!!.value.statusList
                // With an empty status list the click changes nothing at all, not even statusKeys.
                if (ObjectUtils.isNotEmpty(statusList)) {
                    if (statusKeys == REPAIR_KEYS) {
                        statusKeys = REPLACE_KEYS
                        roteSwitchView(180f)
                    } else if (statusKeys == REPLACE_KEYS) {
                        statusKeys = REPAIR_KEYS
                        roteSwitchView(0f)
                    }

                    // The title lists the values of the statuses in the new group, joined by "/",
                    // so two repair statuses give "valueA/valueB".
                    requireView().findViewById<TextView>(R.id.tv_title).text = statusList?.filter {
                        statusKeys.contains(it.key)
                    }?.joinToString("/") {
                        it.value
                    } ?: ""
                    // The image is reloaded because the request draws only the statusKeys group.
                    notifyCurrentSurfaceTypeImage()
                }
            }
    }

    /** 喷漆面类型：方向切换按钮旋转动画 **/
    private fun roteSwitchView(startDegree: Float) {
        // Rotates the icon 180 degrees about its centre, from 180 to 360 when switching to
        // replacement and from 0 to 180 when switching back. fillAfter keeps the final angle after
        // the 500 ms run.
        val animation: Animation = RotateAnimation(
            startDegree, startDegree + 180, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.repeatCount = 0
        animation.fillAfter = true
        requireView().findViewById<ImageView>(R.id.iv_change)
            .startAnimation(animation)
    }

    /**
     * Each category tapped on the image opens an iOS-style bottom menu titled with the category
     * value, listing that category's statuses through getStatusChoiceAdapter.
     */
    private fun initCategorySelectListener() {
        requireView().findViewById<PintInspectionImageView>(R.id.iv_car_display)
            .setOnCategorySelectListener(object : OnCategorySelectListener {
                override fun onCategorySelect(
                    surfaceType: SurfaceTypeEntity,
                    category: InspectiontCategoryList
                ) {
                    BottomMenuFactory.buildBlackTextMenu(activity as AppCompatActivity)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTitleTextInfo(
                            TextInfo().setFontSize(
                                ScreenUtil.getXmlDef(
                                    mContext,
                                    R.dimen.sp_16
                                )
                            ).setFontColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.titleBar
                                )
                            )
                        ) // 设置标题字体
                        .setCancelButtonTextInfo(
                            TextInfo().setFontSize(
                                ScreenUtil.getXmlDef(
                                    mContext,
                                    R.dimen.sp_16
                                )
                            ).setFontColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.login_indexText
                                )
                            )
                        ) // 设置取消按钮字体
                        .setCustomAdapter(getStatusChoiceAdapter(surfaceType, category))
                        .setTitle(category.value)
                        .show()
                }
            })
    }

    /**
     * With exactly three statuses, choosing index 0 clears index 1 and choosing index 1 clears
     * index 0, because abs(0-1)=1 and abs(1-1)=0. Index 2 toggles on its own. The tapped entry is
     * then flipped, and exceptType becomes 2 when nothing is chosen or -1 otherwise. After that
     * the image is reloaded, the TitleValue is cached, and the menu list is redrawn.
     */
    private fun getStatusChoiceAdapter(surfaceType: SurfaceTypeEntity, category: InspectiontCategoryList): BottomCustomAdapter {
        return BottomCustomAdapter(requireContext(), surfaceType, category, BiConsumer { adapter, integer ->
            val statusList = adapter.category.statusList
            val choice = statusList[integer].isChioce
            if (statusList.size == 3 && !choice && integer < 2) {
                statusList[Math.abs(integer - 1)].setChioce(false)
            }
            statusList[integer].setChioce(!choice) // 设置选中状态
            if (statusList.filter { it.isChioce }
                    .isEmpty()) {
                adapter.category.setExceptType(2) // 清空异常状态
            } else {
                adapter.category.setExceptType(-1) // 设置当前异常状态
            }
            notifyCurrentSurfaceTypeImage() // 更新图片显示
            saveInspectionData() // 保存检测数据
            adapter.notifyDataSetChanged() // 刷新状态选择列表
        })
    }

    /**
     * 更新加载的Bitmap图片
     *
     * [source]     当前车体图片原始状态
     * [lastBitmap] 当前正在加载的Bitmap图片
     * **/
    private fun updateImageViewBitmap(
        source: PaintInspectionImageInfo, lastBitmap: Bitmap
    ) {
        // Available drawing size is the fl_car frame minus its padding; before layout these sizes
        // are zero.
        val maxWidth = requireView().findViewById<FrameLayout>(R.id.fl_car).width -
                requireView().findViewById<FrameLayout>(R.id.fl_car).paddingStart -
                requireView().findViewById<FrameLayout>(R.id.fl_car).paddingEnd
        val maxHeight = requireView().findViewById<FrameLayout>(R.id.fl_car).height -
                requireView().findViewById<FrameLayout>(R.id.fl_car).paddingTop -
                requireView().findViewById<FrameLayout>(R.id.fl_car).paddingBottom
        requireView().findViewById<PintInspectionImageView>(R.id.iv_car_display)
            .setImageResult(
                source, lastBitmap, maxWidth, maxHeight, true
            )
    }

    /**
     * The cache is written only when the host is InspectionActivity or NewInspectionActivity and
     * its isClear is false; any other host never writes.
     */
    protected fun saveInspectionData() {
        if (activity is InspectionActivity) {
            val inspectionActivity = activity as InspectionActivity
            if (!inspectionActivity.isClear) {
                mCache!!.put(
                    "" + mCarInspectionType + mType + cacheInfoId + mUseDataType,
                    Gson().toJson(mTitleValue)
                )
            }
        } else if (activity is NewInspectionActivity) {
            val inspectionActivity = activity as NewInspectionActivity
            if (!inspectionActivity.isClear) {
                mCache!!.put(
                    "" + mCarInspectionType + mType + cacheInfoId + mUseDataType,
                    Gson().toJson(mTitleValue)
                )
            }
        }
    }

    /**
     * While isFirst is true, this returns a fresh parse of the cached JSON, or null when nothing
     * is cached, instead of the in-memory mTitleValue.
     */
    fun getTitleValue(): TitleValue? {
        if (isFirst) {
            val cacheInspectionValue =
                mCache!!.getAsString("" + mCarInspectionType + mType + cacheInfoId + mUseDataType)
            var titleValue: TitleValue? = null
            if (ObjectUtils.isNotEmpty(cacheInspectionValue)) {
                val type = object : TypeToken<TitleValue?>() {}.type
                titleValue = Gson().fromJson<TitleValue>(cacheInspectionValue, type)
            }
            return titleValue
        }
        return mTitleValue
    }

    /**
     * Uses NewInspectionActivity's cacheInfoId when hosted there; otherwise uses carBaseInfoId as
     * text, which is "null" when the intent had no extras.
     */
    private val cacheInfoId: String
        get() {
            var cacheId = ""
            cacheId = if (activity is NewInspectionActivity) {
                val activity = activity as NewInspectionActivity
                activity.cacheInfoId
            } else {
                "" + carBaseInfoId
            }
            return cacheId
        }
}
