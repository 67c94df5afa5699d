/*
 * Records an assessment score for one rule against a merchant, with up to five attached photos or
 * videos. The rule (Children) and the group and plan ids arrive as intent extras from launch. The
 * merchant is picked through ChoseMerchantActivity with request code 9999, which sets the
 * merchant's total score and a cap on the count for rules of type 0. Media is kept in two lists:
 * selectList holds what was chosen, and picList is what the grid shows, with an empty add tile
 * first while fewer than five are chosen. Commit runs in a fixed order: compress any videos in
 * parallel, upload all files, then post the score log and open the completion screen.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.GlideEngine
import com.base.library.utils.app.ToastUtils
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.common.videocompressor.VideoCompress
import com.renvivex.library.utils.GlideRoundTransform
import com.renvivex.library.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory
import com.qualatix.measuring.utils.FormatUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.upload.file.MultiFileUploadRequest
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Screen state flows one way: the pickers and the merchant result write the fields, the score
 * watcher derives the label from them, and commitScore reads them all into the request map.
 */
class AssessmentActivity : MyBaseActivity() {
    /**
     * Group and plan ids from the launching intent, 0 when absent; passed on to the merchant
     * picker and sent with the score.
     */
    var groupId = 0
    var planId = 0

    /**
     * The scoring rule from the intent; its type picks the sign and its value is the points per
     * count.
     */
    private var children: Children? = null
    /**
     * Adapter data for the grid: an optional empty LocalMedia as the add tile at index 0, then
     * every entry of selectList. It is rebuilt from selectList after each change and never edited
     * on its own.
     */
    val picList = mutableListOf<LocalMedia>()
    private var picAdapter: BaseQuickAdapter<LocalMedia>? = null
    /**
     * Chosen media in order; the gallery replaces it wholesale, the camera prepends to it, and the
     * close button removes from it.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * File paths to upload, derived from selectList by FormatUtils; compressVideo overwrites
     * entries by selectList index, so the two lists must stay index-aligned.
     */
    var commitList = mutableListOf<String>()
    private var storeName = ""
    private var merchantId = ""
    /**
     * Comma-joined remote paths from the last upload, with a trailing comma that commitScore
     * trims.
     */
    private var filesUrl = ""
    /**
     * Merchant's score from the picker result; zero until a merchant is chosen.
     */
    private var allScore = BigDecimal.ZERO
    /**
     * Largest count allowed for type 0 rules, set with the merchant; zero before that, which turns
     * off the clamp in the score watcher.
     */
    private var maxCount = BigDecimal.ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assessment)
        title = ""
        // initView reads the intent extras first, so children is set before any listener can fire.
        initView()
        initPic()
        setListener()
    }

    private fun initPic() {
        // Placeholder with no path; convert draws it as the add tile.
        picList.add(LocalMedia())
        picAdapter =
            object : BaseQuickAdapter<LocalMedia>(
                this,
                R.layout.layout_assessment_pic_item,
                picList
            ) {
                override fun convert(helper: BaseViewHolder, item: LocalMedia?) {
                    val ivPic = helper.getView<ImageView>(R.id.iv_item_assessment_pic)
                    val llAdd = helper.getView<LinearLayout>(R.id.ll_item_assessment_pic_add)
                    val rlPic = helper.getView<RelativeLayout>(R.id.rl_item_assessment_pic)
                    val ivVideo = helper.getView<ImageView>(R.id.iv_item_assessment_video)
                    val viewBg = helper.getView<View>(R.id.view_bg)
                    val ivClose =
                        helper.getView<ImageView>(R.id.iv_item_assessment_pic_close)
                    // An entry with no path is the add tile; anything else is a chosen file shown
                    // as a thumbnail with 2dp rounded corners.
                    if (item?.path.isNullOrEmpty()) {
                        llAdd.visibility = View.VISIBLE
                        rlPic.visibility = View.GONE
                    } else {
                        llAdd.visibility = View.GONE
                        rlPic.visibility = View.VISIBLE
                        Glide.with(this@AssessmentActivity).load(item?.path).transform(
                            GlideRoundTransform(
                                ScreenUtils.dp2px(mContext, 2f)
                            )
                        ).into(ivPic)
                        // Video detection is by mime type text; a null mime type becomes the
                        // string null and is treated as an image.
                        ivVideo.visibility =
                            if (item?.mimeType.toString().lowercase(Locale.ROOT)
                                    .contains("video")
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        viewBg.visibility =
                            if (item?.mimeType.toString().lowercase(Locale.ROOT)
                                    .contains("video")
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    // All three views forward to the adapter's item listener with the holder's
                    // current position, and the listener tells them apart by view id.
                    ivClose.setOnClickListener {
                        mItemClickListener.onItemClick(it, helper.layoutPosition)
                    }
                    rlPic.setOnClickListener {
                        mItemClickListener.onItemClick(it, helper.layoutPosition)
                    }
                    llAdd.setOnClickListener {
                        mItemClickListener.onItemClick(it, helper.layoutPosition)
                    }
                }
            }
        findViewById<RecyclerView>(R.id.rv_assessment).adapter = picAdapter
        picAdapter?.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.iv_item_assessment_pic_close -> {
                    // position indexes picList, so the add tile, when present, shifts it by one
                    // against selectList; removing by object rather than by index avoids that
                    // offset.
                    selectList.remove(picList[position])
                    // Rebuild of the grid, repeated after the camera and gallery: add tile only
                    // while fewer than five are chosen, then refresh commitList and redraw.
                    picList.clear()
                    if (selectList.size < 5) {
                        picList.add(LocalMedia())
                    }
                    commitList =
                        FormatUtils.getMultiPictureVideoResult(selectList)
                    picList.addAll(selectList)
                    picAdapter?.notifyDataSetChanged()
                }
                R.id.rl_item_assessment_pic -> {
                    // Tapping a thumbnail opens a menu; its branches match on the chosen entry's
                    // text.
                    BottomMenuFactory.buildBlackTextMenu(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(
                            if (picList[position].mimeType.lowercase(Locale.ROOT).contains("video")) {
                                listOf("", "")
                            } else {
                                listOf("", "")
                            }
                        )
                        .setOnMenuItemClickListener { text, _ ->
                            when (text) {
                                "" -> {//查看大图
                                    val cList = ArrayList<CameraImageBean>()
                                    // The preview gets image paths only; videos are left out of
                                    // its list.
                                    selectList.filter { !it.mimeType.lowercase(Locale.ROOT).contains("video") }
                                        .forEach {
                                            cList.add(CameraImageBean().apply {
                                                imagePath = it.path
                                            })
                                        }
                                    photoPreView(0, cList)
                                }
                                "" -> {//播放
                                    // Plays the tapped video from picList[position].path in a
                                    // portrait player.
                                    PictureSelector
                                        .create(this)
                                        .themeStyle(R.style.picture_chioce_style)  // xml设置主题
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .externalPictureVideo(picList[position].path)
                                }
                                else -> openGallery()
                            }
                        }
                        .show()
                }
                else -> {
                    // The add tile's menu leads to openCamera for a photo (0), for a video (1), or
                    // to openGallery.
                    BottomMenuFactory.buildBlackTextMenu(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(listOf("", "", ""))
                        .setOnMenuItemClickListener { text, _ ->
                            when (text) {
                                "" -> {//拍摄照片
                                    openCamera(0)
                                }
                                "" -> {//拍摄视频
                                    openCamera(1)
                                }
                                else -> {//从相册选择
                                    openGallery()
                                }
                            }
                        }
                        .show()
                }
            }
        }
    }

    /**
     * type 0 captures a photo, any other value a video of at most 60 seconds. The result arrives
     * through this callback, not through onActivityResult.
     */
    private fun openCamera(type: Int) {
        PictureSelector.create(this)
            .openCamera(if (type == 0) PictureMimeType.ofImage() else PictureMimeType.ofVideo())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .videoMaxSecond(60)
            .openClickSound(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>?) {
                    // New captures go to the front of selectList, so they appear right after the
                    // add tile. The cast assumes the picker returns no null entries.
                    selectList.addAll(0, result as List<LocalMedia>)
                    picList.clear()
                    if (selectList.size < 5) {
                        picList.add(LocalMedia())
                    }
                    commitList =
                        FormatUtils.getMultiPictureVideoResult(selectList)
                    picList.addAll(selectList)
                    picAdapter?.notifyDataSetChanged()
                }

                // Cancelling leaves the selection as it was.
                override fun onCancel() {

                }
            })
    }

    private fun openGallery() {
        // Opens the multi-select picker with up to five items, preselecting selectList; the full
        // selection returns in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this /*form活动 context上下文*/)
            .openGallery(PictureMimeType.ofAll()) // 加载类型 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
            .maxSelectNum(5)
            .maxVideoSelectNum(5)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .imageSpanCount(4)
            .videoMaxSecond(60)
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .selectionData(selectList) // 最终选择的数据或缓存集合，主要用于分离拍照后产生的media和最终选择的media;还有预览界面的也需要设置此值，不然预览界面原始数据会不准确
            .isPreviewVideo(true)
            .isPreviewImage(true)
            .recordVideoSecond(60) //录制视频设置时长
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .isEnableCrop(false) // 是否裁剪 true or false
            .compress(true) // 是否压缩 true or false
            .openClickSound(false) // 是否开启点击声音 true or false
            .previewEggs(true) // 预览图片 是否增加图片勾选动画
            .videoQuality(1) // 视频录制质量 0 or 1
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true) // 是否开启选择已达上限时，其它不可选中选项的蒙版效果，不需要时可设为false
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun setListener() {
        initBackImage()
        // Plus and minus step the count by one, reading an empty field as 1, so plus on an empty
        // field gives 2. Each setText fires the watcher below, which checks the new value.
        findViewById<TextView>(R.id.tv_assessment_add).setOnSingleClickListener {
            findViewById<EditText>(R.id.et_assessment_score).setText(
                BigDecimal(
                    findViewById<EditText>(R.id.et_assessment_score).text.toString().trim().ifEmpty { "1" }
                ).add(
                    BigDecimal.ONE
                ).toString()
            )
        }
        // Minus from 1 writes 0, which the watcher turns back into 1, so the buttons never take
        // the count below 1.
        findViewById<TextView>(R.id.tv_assessment_reduce).setOnSingleClickListener {
            findViewById<EditText>(R.id.et_assessment_score).setText(
                BigDecimal(
                    findViewById<EditText>(R.id.et_assessment_score).text.toString().trim().ifEmpty { "1" }
                ).subtract(
                    BigDecimal.ONE
                ).toString()
            )
        }
        findViewById<EditText>(R.id.et_assessment_score).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Normalises the count and redraws the points label. Empty text is read as 1 but left
            // in the field; zero is replaced with 1.
            override fun afterTextChanged(s: Editable?) {
                var inputCount = if (s.toString().trim().isEmpty()) {
                    BigDecimal.ONE
                } else {
                    BigDecimal(s.toString().trim())
                }
                if (inputCount.compareTo(BigDecimal.ZERO) == 0) {
                    // This setText re-enters the watcher with 1, which is non-zero, so the
                    // recursion stops after one level.
                    findViewById<EditText>(R.id.et_assessment_score).setText("1")
                    inputCount = BigDecimal(1)
                    findViewById<EditText>(R.id.et_assessment_score).setSelection(1)
                }
                // Type 0 rules show a minus sign; any other type, or a missing rule, shows plus.
                val isType0 = children != null && children?.type == 0
                // The label is value times count, e.g. value 5 and count 3 give 15. When a type 0
                // rule's cap is exactly 1 and the count is 1, it shows the merchant's whole score
                // instead.
                findViewById<TextView>(R.id.tv_assessment_score_add).text =
                    if (isType0 && maxCount.compareTo(BigDecimal.ONE) == 0 && maxCount.compareTo(inputCount) == 0) {
                        "${if (isType0) "- " else "+ "}${allScore}分"
                    } else {
                        "${if (isType0) "- " else "+ "}${children?.value?.toLong()?.toBigDecimal()?.multiply(inputCount)}分"
                    }
                // Clamps only for type 0 rules after a merchant is chosen (cap above zero). The
                // setText re-enters the watcher, which draws value times cap; the outer call then
                // overwrites the label with allScore, so allScore is what remains.
                if (isType0 && maxCount.compareTo(BigDecimal.ZERO) == 1 && inputCount > maxCount) {
                    ToastUtils.showShort("当前商户分值只有${allScore.toString()}${""}")
                    findViewById<EditText>(R.id.et_assessment_score).setText("${maxCount}")
                    findViewById<EditText>(R.id.et_assessment_score).setSelection("${maxCount}".length)
                    findViewById<TextView>(R.id.tv_assessment_score_add).text =
                        "${if (isType0) "- " else "+ "}${allScore}分"
                }
            }
        })
        findViewById<TextView>(R.id.tv_assessment_store).setOnSingleClickListener {
            // The result comes back to onActivityResult under request code 9999.
            ChoseMerchantActivity.launch(this, groupId.toString(), planId.toString(), 9999)
        }
        findViewById<TextView>(R.id.tv_assessment_commit).setOnSingleClickListener {
            // A merchant is required; the store label is filled only by the picker result.
            if (findViewById<TextView>(R.id.tv_assessment_store).text.toString().isEmpty()) {
                ToastUtils.showShort("")
            } else {
                WaitDialog.show(this, "")
                // Starts the chain of compress, upload and commit with the current selection.
                initCompressThread(selectList)
            }
        }
    }

    /**
     * Builds the request from the form and the current fields and posts it. Reached directly when
     * nothing is attached, or after a successful upload.
     */
    private fun commitScore() {
        WaitDialog.show(this, "")
        val map = HashMap<String, Any?>()
        // Same default of 1 as the buttons and watcher use for an empty field.
        map["count"] =
            findViewById<EditText>(R.id.et_assessment_score).text.toString().trim().ifEmpty { "1" }
        map["groupId"] = groupId
        map["info"] =
            findViewById<EditText>(R.id.et_assessment_result).text.toString().trim()
        map["merchantId"] = merchantId
        map["planId"] = planId
        map["ruleId"] = children?.id
        // score sends the merchant's total, not the computed label; the label text goes only to
        // the completion screen.
        map["score"] = allScore
        map["value"] = children?.value
        map["type"] = children?.type
        map["createUserId"] = dbQuaryBean.id
        map["createUserName"] = userName
        // Strips the commas at either end, such as the trailing one left by uploadPicture.
        map["files"] = filesUrl.trim(',')
        MarketService.newInstance().addAssessScoreLog(map, object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>) {
                // On success, the completion screen gets the store name, the shown points label
                // and the response data, then this screen closes. The dialog is dismissed on both
                // branches.
                if (bean.isSucess) {
                    AssessmentCompleteActivity.launch(
                        this@AssessmentActivity,
                        storeName,
                        findViewById<TextView>(R.id.tv_assessment_score_add).text.toString().trim(),
                        bean.data.toString()
                    )
                    WaitDialog.dismiss()
                    finish()
                } else {
                    WaitDialog.dismiss()
                    ToastUtils.showShort(bean.message)
                }
            }

            // A request failure only dismisses the dialog; the form stays filled so commit can be
            // pressed again.
            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                WaitDialog.dismiss()
            }
        })
    }

    companion object {
        /**
         * The keys must match the ones initView reads; children travels as a Serializable extra.
         */
        fun launch(activity: Activity, children: Children, groupId: Int, planId: Int) {
            val intent = Intent(activity, AssessmentActivity::class.java)
            intent.putExtra("child", children)
            intent.putExtra("groupId", groupId)
            intent.putExtra("planId", planId)
            activity.startActivity(intent)
        }
    }

    private fun initView() {
        // The cast throws if the child extra is missing, so this screen must be opened through
        // launch.
        children = intent.getSerializableExtra("child") as Children
        groupId = intent.getIntExtra("groupId", 0)
        planId = intent.getIntExtra("planId", 0)
        // Title markup: the serial number in a coloured font tag, then the rule text, each falling
        // back to - when empty, followed by the sign and the value.
        val serialNumber =
            "<font color='#445EE0'>${if (children?.serialNumber.isNullOrEmpty()) "-" else children?.serialNumber}</font> ${if (children?.assessInfo.isNullOrEmpty()) "-" else children?.assessInfo}（${if (children?.type == 0) "-" else "+"}${children?.value}${""}"
        findViewById<TextView>(R.id.tv_assessment_title).text =
            Html.fromHtml(serialNumber)
        // Initial label for a count of 1, before any merchant or input.
        findViewById<TextView>(R.id.tv_assessment_score_add).text =
            "${if (children != null && children?.type == 0) "- " else "+ "}${children?.value}分"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored, keeping the previous selection and merchant.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The gallery returns the whole selection, since openGallery preselected the
                    // old one, so the list is replaced rather than appended.
                    val evaluateRelated = PictureSelector.obtainMultipleResult(data)
                    selectList.clear()
                    selectList.addAll(evaluateRelated)
                    picList.clear()
                    if (selectList.size < 5) {
                        picList.add(LocalMedia())
                    }
                    commitList =
                        FormatUtils.getMultiPictureVideoResult(selectList)
                    picList.addAll(selectList)
                    picAdapter?.notifyDataSetChanged()
                }
                9999 -> {
                    // Merchant picker result. score and children.value must be non-null here, or
                    // the !! throws.
                    val data =
                        data.getSerializableExtra("choseMerchantData") as ChoseMerchantData
                    storeName = data.merchantName.toString()
                    merchantId = data.merchantId.toString()
                    allScore = data.score?.toBigDecimal()!!
                    // Cap for the count: allScore divided by points per count, rounding away from
                    // zero (mode 0, ROUND_UP) at allScore's scale. E.g. score 12 and value 5 give
                    // 3 at scale 0; a score not above the value gives 1.
                    maxCount = if (allScore.compareTo(children?.value?.toLong()?.toBigDecimal()!!) == 1) {
                        allScore.divide(children?.value?.toLong()?.toBigDecimal()!!, 0)
                    } else {
                        BigDecimal.ONE
                    }
                    // For type 0 rules, a current count at or above the cap is reset to the cap,
                    // with an empty field read as 1. The setText fires the watcher, which redraws
                    // the label.
                    if (children?.type == 0 && maxCount.compareTo(BigDecimal(findViewById<EditText>(R.id.et_assessment_score).text.toString().trim().ifEmpty { "1" })) != 1) {
                        findViewById<EditText>(R.id.et_assessment_score).setText("${maxCount}")
                    }
                    findViewById<TextView>(R.id.tv_assessment_score).text = "" + "$allScore"
                    findViewById<TextView>(R.id.tv_assessment_store).text = storeName
                }
                else -> {
                }
            }
        }
    }

    /**
     * 视频压缩
     */
    fun initCompressThread(datas: List<LocalMedia>?) {
        // No media: skip compression and upload and commit at once, leaving filesUrl as it was.
        if (datas.isNullOrEmpty()) {
            commitScore()
            return
        }
        // Only videos are compressed; images are uploaded from commitList unchanged.
        val vList = datas.filter { it.mimeType.lowercase(Locale.ROOT).contains("video") }
        if (vList.isNotEmpty()) {
            // One thread per video, so all compress at once; the latch counts one per video.
            val threadPool: ExecutorService = Executors.newFixedThreadPool(vList.size)
            val countDownLatch = CountDownLatch(vList.size)
            // index is the item's position in datas, which compressVideo uses as the index into
            // commitList.
            for (index in datas.indices) {
                if (datas[index].mimeType.lowercase(Locale.ROOT).contains("video")) {
                    threadPool.submit {
                        compressVideo(datas[index].realPath, index, countDownLatch)
                    }
                }
            }
            // Waits off the main thread, then hands over to the main-looper handler, which starts
            // the upload on the UI thread.
            Thread {
                countDownLatch.await()
                threadPool.shutdown()
                weakHandler.sendMessage(Message())
            }.start()
        } else {
            // No videos: upload right away with commitList unchanged.
            uploadPicture(commitList)
        }
    }

    /**
     * Bound explicitly to the main looper, so it can be first created on the waiting thread and
     * still runs handleMessage on the UI thread.
     */
    private val weakHandler by lazy { MessageHandler(this) }

    /**
     * Any message, whatever its content, means the compression batch finished; it starts the
     * upload while the weak reference still yields the activity.
     */
    inner class MessageHandler(activity: AssessmentActivity) :
        Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<AssessmentActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: AssessmentActivity? = weakReference.get()
            if (activity != null) {
                ToastUtils.showShort("视频压缩完成")
                activity.uploadPicture(activity.commitList)
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Uploads every given path; on success the remote paths are joined with commas and commitScore
     * runs. Failure dismisses the dialog without a message.
     */
    private fun uploadPicture(path: List<String>) {
        WaitDialog.show(this, "")
        MultiFileUploadRequest
            .build()
            .setFilePaths(path)
            .start(object : MultiFileUploadRequest.OnFileUploadResultListener {
                override fun onFileUploadResult(remotePath: MutableList<String>) {
                    filesUrl = ""
                    for (it in remotePath) {
                        // Each path gets a trailing comma, e.g. a,b, which commitScore trims to
                        // a,b.
                        filesUrl += "$it,"
                    }
                    ToastUtils.showShort("图片/视频上传成功")
                    commitScore()
                }

                override fun onFileUploadFailed(throwable: Throwable) {
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * 压缩视频(小)
     */
    @SuppressLint("SimpleDateFormat")
    private fun compressVideo(vPath: String, position: Int, countDownLatch: CountDownLatch) {
        // Start time for the elapsed check in onSuccess.
        val startTime = System.currentTimeMillis()
        // Output file in the compress directory; the index is part of the name, so videos of one
        // batch write to different files.
        val appDir =
            getCompressVideoPath() + SimpleDateFormat("", getLocale()).format(Date()) + position + ""
        VideoCompress.compressVideoLow(vPath, appDir, object : VideoCompress.CompressListener {
            override fun onStart() {}
            override fun onSuccess() {
                val endTime = System.currentTimeMillis()
                // Elapsed time picks the upload file: if compression took more than 2 seconds the
                // compressed copy at appDir replaces the entry, otherwise the original path is
                // kept.
                commitList[position] =
                    if ((endTime - startTime) > 2000) {
                        appDir
                    } else {
                        vPath
                    }
                countDownLatch.countDown()
            }

            override fun onFail() {
                // Failure also counts the latch down, leaving the original path in commitList.
                countDownLatch.countDown()
            }

            override fun onProgress(percent: Float) {}
        })
    }

    private fun getCompressVideoPath(): String {
        val path = application.getExternalFilesDir(null)
            .toString() + "/compress/video/"
        // mkdirs on the .nomedia child also creates the compress/video directory as its parent.
        File(path, ".nomedia").mkdirs()
        return path
    }

    private fun getLocale(): Locale? {
        val config: Configuration? = resources?.configuration
        var sLocale: Locale? = null
        // Android N and later hold a list of locales whose first entry is the primary one; older
        // versions expose a single locale.
        sLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config?.locales?.get(0)
        } else {
            config?.locale
        }
        return sLocale
    }
}
