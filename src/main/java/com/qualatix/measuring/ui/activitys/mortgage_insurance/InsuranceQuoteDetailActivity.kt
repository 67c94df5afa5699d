/*
 * Shows one insurance quote, loaded by the id in the launching intent, and lets the user add
 * pictures to it or replace them. initRefresh sets up both picture grids and a RefreshWithLoader
 * whose loader fetches the quote. onDataChange stores the result in entity and fills the views
 * through initView. A picked picture goes from onActivityResult to uploadPicture, which first
 * changes entity's insurancePicUrls in place and then calls saveInsurancePic to send the whole
 * list. entity is the state every handler reads, and revisePosition carries the tapped index from
 * a revise click to its album result.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.library.utils.app.ToastUtils
import com.base.library.utils.app.image.ImageLoadRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.RxHttp
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.InsuranceQuoteEntity
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean
import com.qualatix.measuring.presenter.RefreshWithLoader
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.serviers.loader.normal.BaseDataLoader
import com.qualatix.measuring.ui.views.InsuranceFooterView
import com.qualatix.measuring.ui.views.recycler.DealScrollRecyclerView
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.FormatUtils
import com.qualatix.measuring.utils.others.TimeFormatUtils
import com.qualatix.measuring.utils.upload.image.MultiImageUploadRequest

import io.reactivex.Flowable

/**
 * The RefreshWithLoader presenter reports to this class through onDataChange on success and onFail
 * on error.
 */
class  InsuranceQuoteDetailActivity : MyBaseActivity(), RefreshWithLoader.OnRefreshListener<InsuranceQuoteEntity> {
    /**
     * Created in initRefresh and null until then.
     */
    private var refreshPresenter: RefreshWithLoader<InsuranceQuoteEntity>? = null


    /**
     * Receives at most one URL, the single-item list that initView builds from drivingLicense, and
     * loads each URL into a rounded image.
     */
    private val drivingLicenseAdapter: BaseQuickAdapter<String, MyBaseViewHolder> by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<String, MyBaseViewHolder>(
            R.layout.layout_driving_license_item_view
        ) {
            override fun convert(holder: MyBaseViewHolder, item: String?) {
                val ivPicUrl = holder.getView<RoundImageView>(R.id.iv_pic_customer)
                ImageLoadRequest.newOnlineRequest(this@InsuranceQuoteDetailActivity, item)
                    .into(ivPicUrl)
            }
        }
    }

    private val insuranceAdapter: BaseQuickAdapter<String, MyBaseViewHolder> by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<String, MyBaseViewHolder>(
            R.layout.layout_insurance_quote_image_item_view) {
            override fun convert(holder: MyBaseViewHolder, item: String?) {
                val ivPicUrl = holder.getView<RoundImageView>(R.id.iv_pic_customer)
                ImageLoadRequest.newOnlineRequest(this@InsuranceQuoteDetailActivity, item)
                    .into(ivPicUrl)

                holder.setGone(R.id.tv_revise, true)
                // Registering the child click sends taps on tv_revise to the
                // setOnItemChildClickListener handler in initRefresh instead of the item click
                // handler.
                holder.addOnClickListener(R.id.tv_revise)
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                val manager=recyclerView.layoutManager
                if(manager is GridLayoutManager){
                    // Returns 1 for every position the lookup is asked about, so each cell takes
                    // exactly one column of the three-column manager set in initRefresh.
                    manager.spanSizeLookup=object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
            }
        }
    }


    /**
     * The last quote delivered by onDataChange. Click handlers, upload callbacks and
     * saveInsurancePic all read it, and the upload callbacks change its insurancePicUrls in place.
     */
    private var entity: InsuranceQuoteEntity? = null
    /**
     * One footer instance is reused. updateInsuranceFooterView removes all footers before adding
     * it, so it is never attached twice.
     */
    private val insuranceFooterView: InsuranceFooterView by lazy(LazyThreadSafetyMode.NONE) { InsuranceFooterView(this) }
    /**
     * Set by a revise tap and read by the REQUEST_IEVISE_PHOTO result. It stays -1 until the first
     * tap.
     */
    private var revisePosition = -1

    companion object {
        /**
         * The loader reads the id back with getIntExtra("id", 0), so a launch that skips this
         * method requests id 0.
         */
        fun startActivity(activity: Context, id: Int) {
            val intent = Intent(activity, InsuranceQuoteDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }

        /**
         * These request codes only tell the two album results apart in onActivityResult.
         */
        const val REQUEST_INSURANCE_PHOTO = 273
        const val REQUEST_IEVISE_PHOTO = 289
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_quote_detail)
        setTitle("保险报价")
        initBackImage()
        // Must run after setContentView, because initRefresh looks up views by id.
        initRefresh()
    }

    private fun initRefresh() {
        // The tapped position is ignored. The preview is always the license image at index 0,
        // which matches the single-item list. Before the first load entity is null and the tap
        // does nothing.
        drivingLicenseAdapter.setOnItemClickListener { adapter, view, position ->
            entity?.apply {
                val list = mutableListOf<CameraImageBean>()
                list.add(CameraImageBean().apply {
                    imageUrl = drivingLicense
                })
                photoPreView(0, list)
            }
        }

        insuranceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_revise -> {
                    //修改图片
                    revisePosition = position
                    openPhotoAlbum(REQUEST_IEVISE_PHOTO, 8, 10, PictureConfig.MULTIPLE, 1)
                }
            }
        }


        // The shared previewList is cleared and rebuilt from the current URLs on each tap. The
        // preview therefore reflects any adds or revisions and opens at the tapped index.
        insuranceAdapter.setOnItemClickListener { adapter, view, position ->
            entity?.apply {
                insurancePicUrls?.apply {
                    previewList.clear()
                    forEach {
                        val bean = CameraImageBean()
                        bean.imageUrl = it
                        previewList.add(bean)
                    }
                    photoPreView(position, previewList)
                }
            }
        }

        DealScrollRecyclerView.dealAdapter(
            drivingLicenseAdapter,
            findViewById(R.id.rv_driving_license),
            GridLayoutManager(this, 3)
        )

        DealScrollRecyclerView.dealAdapter(
            insuranceAdapter,
            findViewById(R.id.rv_insurance),
            GridLayoutManager(this, 3)
        )


        // Ignores params and always asks for the quote whose id came from the launching intent.
        val baseDataLoader = object : BaseDataLoader<InsuranceQuoteEntity>() {
            override fun getRequestFlowable(params: Map<String, Any>): Flowable<BaseHttpBean<InsuranceQuoteEntity>> {
                return CarService.newInstance().getInsuranceQuoteById(intent.getIntExtra("id", 0))
            }
        }
        refreshPresenter = RefreshWithLoader(this, findViewById(R.id.smartRefresh), baseDataLoader)
        refreshPresenter?.setOnRefreshListener(this)
        // The content stays hidden until a successful load makes onDataChange show it. A failure
        // only shows the error dialog and leaves the content hidden.
        findViewById<NestedScrollView>(R.id.scroll_view).visibility = View.GONE
        refreshPresenter?.smartRefresh()
    }

    /**
     * t is the payload. The wrapper parameter named entity shadows the field, which is why the
     * assignment below uses this.entity.
     */
    override fun onDataChange(
        refreshLayout: SmartRefreshLayout?,
        t: InsuranceQuoteEntity?,
        entity: BaseHttpBean<InsuranceQuoteEntity>?
    ) {
        this.entity = t
        findViewById<NestedScrollView>(R.id.scroll_view).visibility = View.VISIBLE
        initView(t)
        dismissDialogs()
    }

    private val previewList: MutableList<CameraImageBean> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<CameraImageBean>() }

    private fun initView(quoteEntity: InsuranceQuoteEntity?) {
        quoteEntity?.apply {
            ImageLoadRequest.newOnlineRequest(this@InsuranceQuoteDetailActivity, picLeftFront45)
                .errorImage(R.mipmap.img_auction_car_cover)
                .into(findViewById<RoundImageView>(R.id.iv_car_img))

            findViewById<TextView>(R.id.tv_car_model_name).text = showName
            findViewById<TextView>(R.id.tv_vin).text = "VIN:${vin}"
            // The stock-age label is the day difference between today and createTime, parsed with
            // the given pattern and wrapped in the surrounding text.
            findViewById<RoundTextView>(R.id.tv_inventory_date).text = "在库" +
                    TimeFormatUtils.differentDaysByMillisecond(
                        TimeFormatUtils.getCurrentDay(),
                        TimeFormatUtils.formatToDate(createTime ?: "", "yyyy-MM-dd HH:mm:ss")
                    ) + "天"
            findViewById<TextView>(R.id.tv_business_from).text = "商户：$merchantName"

            // For a null or empty license, the title gets a no-picture suffix and the grid is
            // hidden. Otherwise the grid shows the single URL.
            if (drivingLicense.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_drving_title).text = "行驶证图片 (暂无图片)"
                findViewById<RecyclerView>(R.id.rv_driving_license).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_drving_title).text = "行驶证图片"
                findViewById<RecyclerView>(R.id.rv_driving_license).visibility = View.VISIBLE
                drivingLicenseAdapter.replaceData(listOf(drivingLicense))
            }

            // A null list skips replaceData, so the grid keeps whatever data it held before.
            insurancePicUrls?.apply {
                insuranceAdapter.replaceData(this)
            }
            // The footer is re-evaluated on every load, so a refreshed count can add or remove it.
            updateInsuranceFooterView(this@apply)
        }

    }

    override fun onFail(exception: RxHttp.ApiException?) {
        showHintErrorDialog(exception?.message)
        dismissDialogs()
    }


    private fun updateInsuranceFooterView(insuranceQuoteEntity: InsuranceQuoteEntity?) {
        insuranceQuoteEntity?.apply {
            // at most 5 insurance pictures; the add footer is hidden once the limit is reached
            if (insurancePicUrls.isNullOrEmpty() || (insurancePicUrls?.size ?: 0) < 5) {
                insuranceAdapter.removeAllFooterView()
                insuranceAdapter.addFooterView(insuranceFooterView)
                insuranceFooterView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        insuranceFooterView.setClickable(false) //防止多次点击
                        // Opens the album only when hasPermission returns true for this key.
                        // Otherwise it shows a toast.
                        if (hasPermission("offer_manage:edit")) {
                            // The last argument is 5 minus the current count. For example, 3
                            // existing pictures pass 2, which keeps the total within the limit
                            // above.
                            openPhotoAlbum(REQUEST_INSURANCE_PHOTO, 8, 10, PictureConfig.MULTIPLE, 5 - (insurancePicUrls?.size ?: 0))//选择修改图片
                        } else {
                            ToastUtils.showShort("暂无操作权限，请联系管理员开通")
                        }


                        // Clickability comes back 500 ms later, whether or not the permission
                        // check passed.
                        insuranceFooterView.postDelayed(Runnable {
                            insuranceFooterView.setClickable(true)
                        }, 500)
                    }
                })
            } else {
                insuranceAdapter.removeAllFooterView()
            }
        }
    }

    /**
     * The progress dialog opened here is dismissed either by saveInsurancePic's success callback
     * or by the upload failure branch.
     */
    private fun uploadPicture(pictureList: List<String>, uploadCallback: ((remotePath: List<String>) -> Unit)) {
        showDialog("正在上传...")
        MultiImageUploadRequest.newInstance().setFilePaths(pictureList)
            .start(object : MultiImageUploadRequest.OnImageUploadResultListener {
                override fun onImageUploadResult(remotePath: List<String>) {
                    // The callback runs before saveInsurancePic so that entity's list already
                    // holds the new URLs when it is sent. Swapping the two calls would save the
                    // old list. toList hands the callback a copy.
                    uploadCallback(remotePath.toList())
                    saveInsurancePic()
                }

                override fun onImageUploadFailed(throwable: Throwable?) {
                    ToastUtils.showShort("上传失败：" + throwable?.message)
                    dismissDialogs()
                }
            })
    }

    /**
     * Sends the id together with the entire current URL list, not only the new URLs. The success
     * callback shows a toast and closes the dialog.
     */
    internal fun saveInsurancePic() {
        val params = HashMap<String, Any?>()
        params.apply {
            put("id", entity?.id)
            put("insurancePicUrls", entity?.insurancePicUrls)
        }
        CarService.newInstance().saveInsurancePicUrl(params){
            ToastUtils.showShort("上传成功")
            dismissDialogs()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with no data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_INSURANCE_PHOTO -> {
                    val pictureResult = FormatUtils.getMultiPictureResult(PictureSelector.obtainMultipleResult(data))

                    uploadPicture(pictureResult) { remotePath ->
                        entity?.apply {
                            insurancePicUrls?.apply {
                                // New URLs are appended at the end, and the footer is then
                                // recomputed. For example, 3 existing plus 2 new gives 5, which
                                // removes the footer.
                                addAll(remotePath)
                                insuranceAdapter.replaceData(this)
                                updateInsuranceFooterView(this@InsuranceQuoteDetailActivity.entity)
                            }
                        }

                    }

                }

                REQUEST_IEVISE_PHOTO -> {
                    val pictureResult = FormatUtils.getMultiPictureResult(PictureSelector.obtainMultipleResult(data))
                    uploadPicture(pictureResult) { remotePath ->
                        entity?.apply {
                            // Only the first uploaded URL is used, and it replaces the element at
                            // revisePosition. The count does not change, so the footer is not
                            // recomputed.
                            insurancePicUrls?.apply {
                                set(revisePosition, remotePath[0])
                                insuranceAdapter.replaceData(this)
                            }
                        }

                    }
                }
            }
        }
    }

}
