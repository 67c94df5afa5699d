/*
 * Shows one assessment record, received as a serialized RecordBean extra, on a read-only detail
 * screen. The launch method puts the record into the intent. initView reads it back and fills each
 * text field, using "-" for null or empty values. The record's comma-separated files become a
 * three-column grid. checkVideo splits these into images and videos, and a tap opens either a
 * video preview or a photo preview of the image entries only.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.DateUtils
import com.base.library.utils.app.image.ImageLoadRequest
import com.bumptech.glide.Glide
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.utils.GlideRoundTransform
import com.renvivex.library.utils.ScreenUtils
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean

class AssessmentDetailsActivity : MyBaseActivity() {

    //RecordBean
    private var data: RecordBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assessment_details)
        setTitle("考核记录详情")
        initView()
        setListener()
    }

    private fun setListener() {
        initBackImage()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // This reads the record under the same key that launch writes, and the cast needs that
        // extra to be present. Both score fields show value times count, prefixed "-" when type is
        // 0 and "+" otherwise. For example, type 0, value 5 and count 3 give "-15".
        data = intent.getSerializableExtra("RecordBean") as RecordBean
        //顶部考核分数
        findViewById<TextView>(R.id.tv_assessment_details_score).text =
            "${if (data?.type == 0) "-" else "+"}${data!!.value * data!!.count}"
        //考核项
        findViewById<TextView>(R.id.tv_assessment_details_title).text =
            "考核项：${data?.assessRules?.serialNumber.let { if (it.isNullOrEmpty()) "-" else it }} ${data?.assessRules?.assessInfo.let { if (it.isNullOrEmpty()) "-" else it }}。（${if (data?.type == 0) "-" else "+"}${data?.value}分/次）"
        //被考核员工
        findViewById<TextView>(R.id.tv_assessment_details_name).text =
            data?.groupName.let { if (it.isNullOrEmpty()) "-" else it }
        //考核日期
        findViewById<TextView>(R.id.tv_assessment_details_date).text =
            data?.createTime.let {
                // createTime is expected as yyyy-MM-dd HH:mm:ss and is reformatted through
                // DateUtils into the Chinese year-month-day pattern.
                if (it.isNullOrEmpty()) "-"
                else DateUtils.dateFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm:ss")
            }
        //考核门店
        findViewById<TextView>(R.id.tv_assessment_details_store).text =
            data?.merchantName.let { if (it.isNullOrEmpty()) "-" else it }
        //考核分数
        findViewById<TextView>(R.id.tv_assessment_details_score_add).text =
            "${if (data?.type == 0) "-" else "+"}${data!!.value * data!!.count}"
        //考核后总分
        findViewById<TextView>(R.id.tv_assessment_details_score_after).text =
            data?.score.toString()
        //考核结果
        findViewById<TextView>(R.id.tv_assessment_details_result).text =
            data?.info.let { if (it.isNullOrEmpty()) "-" else it }
        //考核存证
        val files: String? = data?.files
        // The evidence grid is only set up when files is non-empty; otherwise the RecyclerView
        // gets no layout manager or adapter.
        if (!files.isNullOrEmpty()) {
            val picList = files.split(",").toMutableList()
            findViewById<RecyclerView>(R.id.rv_assessment_details).layoutManager =
                object : GridLayoutManager(mContext, 3) {
                    // Vertical scrolling is turned off for this layout manager, so the grid itself
                    // does not scroll.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            // drivingImages holds only the non-video entries, in grid order, each with a resolved
            // URL. It is the list passed to photoPreView.
            val drivingImages = ArrayList<CameraImageBean>()
            for (picUrl in picList) {
                if (!checkVideo(picUrl)) {
                    val bean = CameraImageBean()
                    // Entries starting with http, which also covers https, are used as they are.
                    // All other entries are resolved through ImageLoadRequest.getDomainUrlForce.
                    val url = if (picUrl.startsWith("http"))
                        picUrl
                    else
                        ImageLoadRequest.getDomainUrlForce(picUrl)
                    bean.imagePath = url
                    drivingImages.add(bean)
                }
            }
            val adapter = object :
                BaseQuickAdapter<String>(
                    this@AssessmentDetailsActivity,
                    R.layout.layout_assessment_pic_item,
                    picList
                ) {
                @SuppressLint("CheckResult")
                override fun convert(holder: BaseViewHolder, item: String?) {
                    // The add tile and the delete button of the item layout are hidden because
                    // this screen only displays files.
                    holder.getView<View>(R.id.ll_item_assessment_pic_add).visibility = View.GONE
                    holder.getView<View>(R.id.iv_item_assessment_pic_close).visibility = View.GONE
                    val thumb =
                        holder.getView<View>(R.id.iv_item_assessment_pic) as ImageView
                    val video =
                        holder.getView<View>(R.id.iv_item_assessment_video) as ImageView
                    val bg =
                        holder.getView<View>(R.id.view_bg)
                    // Every entry, video or not, gets a thumbnail load with corners rounded by
                    // 2dp, using the same http rule as above.
                    Glide.with(this@AssessmentDetailsActivity).load(if (item?.startsWith("http") == true)
                        item
                    else
                        ImageLoadRequest.getDomainUrlForce(item)
                    )
                        .transform(
                            GlideRoundTransform(
                                ScreenUtils.dp2px(
                                    mContext,
                                    2.0f
                                )
                            )
                        )
                        .into(thumb)
                    var path = item
                    // An empty entry, such as the one left after a trailing comma, becomes "-".
                    // That matches no video suffix, so the entry is treated as an image.
                    if (path.isNullOrEmpty()) {
                        path = "-"
                    }
                    // The video icon and the background view are shown together, and only for
                    // video entries.
                    video.visibility = if (checkVideo(path)) View.VISIBLE else View.GONE
                    bg.visibility = if (checkVideo(path)) View.VISIBLE else View.GONE
                }
            }
            findViewById<RecyclerView>(R.id.rv_assessment_details).adapter = adapter
            adapter.setOnItemClickListener { view, position ->
                if (checkVideo(picList[position])) {
                    VideoPreviewActivity.launch(
                        this@AssessmentDetailsActivity,
                        if (picList[position].startsWith("http"))
                            picList[position]
                        else
                            ImageLoadRequest.getDomainUrlForce(picList[position])
                    )
                } else {
                    // This turns the grid position into an index in drivingImages by counting the
                    // images before it. For [a.jpg, b.mp4, c.jpg], tapping position 2 counts one
                    // image and opens drivingImages[1], which is c.jpg.
                    photoPreView(picList.subList(0, position).count { !checkVideo(it) }, drivingImages)
                }
            }
        }
    }

    companion object {
        /**
         * Puts the record under the "RecordBean" key that initView reads, then starts this screen
         * from the given activity.
         */
        fun launch(activity: Activity, data: RecordBean) {
            val intent = Intent(activity, AssessmentDetailsActivity::class.java)
            intent.putExtra("RecordBean", data)
            activity.startActivity(intent)
        }
    }

    fun checkVideo(item: String?): Boolean {
        // Returns true only when the string ends with mp4, 3gp, mpeg or avi, compared exactly as
        // written; null gives false.
        return item?.endsWith("mp4") == true || item?.endsWith("3gp") == true || item?.endsWith("mpeg") == true || item?.endsWith("avi") == true
    }
}
