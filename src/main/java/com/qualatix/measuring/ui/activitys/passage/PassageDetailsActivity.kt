/*
 * Shows one passage record as a list, titled and styled by the record type passed in the launching
 * intent. It reads the pass id and type from the intent on every access, gives the type to the
 * view model, then requests the detail. The list adapter shares the view model's detail list, and
 * LiveData observers refresh the adapter and the status badge. The process button opens a
 * processing screen. When a record is marked processed there, the detail reloads and the pass id
 * is returned to this screen's caller. Tapping a row's extra link opens the linked record in a new
 * instance of this screen as a normal record.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.databinding.ActivityPassageDetailsBinding
import com.qualatix.measuring.domain.beans.constant.EnumConstants.PassageRecordType
import com.qualatix.measuring.domain.beans.constant.EnumConstants.PassageRecordType.EXCEPTION
import com.qualatix.measuring.domain.beans.constant.EnumConstants.PassageRecordType.NORMAL
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import org.jetbrains.anko.contentView

/*
通行详情页面
 */
class PassageDetailsActivity : MyBaseActivity() {

  private lateinit var viewModel: PassageDetailsViewModel

  private var _binding: ActivityPassageDetailsBinding? = null

  private val binding
    get() = _binding!!

  /**
   * Falls back to 0 when the intent has no pass id.
   */
  private val passId: Int
    get() = intent.getIntExtra(PARAM_PASS_ID, 0)

  /**
   * The launcher must supply the type. A missing extra casts null to a non-null type and throws.
   */
  private val exceptionType: PassageRecordType
    get() = (intent.getSerializableExtra(PARAM_PASSAGE_RECORD_TYPE)) as PassageRecordType


  /**
   * RECORD_MARKED_AS_PROCESSED reloads the detail and passes that code back to the caller with
   * this pass id.
   */
  private val processExceptionLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == ProcessExceptionActivity.RECORD_MARKED_AS_PROCESSED) {
      viewModel.requestPassageDetail(passId, exceptionType)
      // The result stays set even if the user stays here afterwards, so the caller receives it
      // whenever this screen finishes.
      setResult(result.resultCode, Intent().putExtra(RESULT_PARAM_PASS_ID, passId))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_passage_details)
    // Binding to the content view only works after setContentView has inflated the layout.
    _binding = ActivityPassageDetailsBinding.bind(contentView!!)
    initBackImage()
    viewModel = ViewModelProvider(this).get(PassageDetailsViewModel::class.java)
    // The record type is set before the request at the end of onCreate.
    viewModel.updateRecordType(exceptionType)
    // Any other type matches neither branch and leaves the status and button as the layout defines
    // them.
    when {
      exceptionType == EXCEPTION -> {
        setTitle(getString(R.string.error_passage_record_detail))
        binding.status.isVisible = true
      }

      exceptionType == NORMAL -> {
        setTitle(getString(R.string.passage_record_detail))
        binding.status.isGone = true
        binding.processException.isGone = true
      }
    }
    binding.list.adapter = PassageDetailAdapter(viewModel.passageDetailList).apply {
      onItemExtraClick = ::showLinkedPassageRecord
    }
    binding.list.addItemDecoration(BaseItemDecoration(1, 20, false, ManagerType.LINEAR))
    // Both observers ignore the emitted value and only refresh the adapter, which reads the
    // passageDetailList it was given at construction.
    viewModel.exceptionList.observe(this) {
      binding.list.adapter?.notifyDataSetChanged()
    }
    viewModel.normalList.observe(this) {
      binding.list.adapter?.notifyDataSetChanged()
    }
    // A processed record gets the blue badge and hides the process button. An unprocessed one gets
    // the orange badge and shows it.
    viewModel.exceptionRecord.observe(this) { e ->
      if (e.processed) {
        binding.status.text = "已处理"
        binding.status.setBackgroundResource(R.drawable.sha_blue_gradient_0008)
      } else {
        binding.status.text = "未处理"
        binding.status.setBackgroundResource(R.drawable.sha_orange_gradient_0008)
      }
      binding.processException.isVisible = !e.processed
    }
    binding.processException.setOnClickListener {
      val intent = Intent(mContext, ProcessExceptionActivity::class.java)
      // The processing screen receives the pass id under "param_record_id", not PARAM_PASS_ID.
      intent.putExtra("param_record_id", passId)
      processExceptionLaunch.launch(intent)
    }
    requestPassageDetail()
  }

  private fun showLinkedPassageRecord(record: PassageDetailsViewModel.ExceptionItem) {
    record.extra?.let {
      // The extra must be a numeric string, or toInt throws NumberFormatException.
      val linkedPassId = it.toInt()
      val intent = Intent(this, PassageDetailsActivity::class.java)
      intent.putExtra(PARAM_PASS_ID, linkedPassId)
      // The linked record opens as NORMAL, so that screen hides the status badge and process
      // button.
      intent.putExtra(PARAM_PASSAGE_RECORD_TYPE, NORMAL)
      startActivity(intent)
    }
  }

  private fun requestPassageDetail() {
    viewModel.requestPassageDetail(passId, exceptionType)
  }

  companion object {

    const val PARAM_PASS_ID = "passId"

    /**
     * Result key carrying the pass id back after a record is marked processed.
     */
    const val RESULT_PARAM_PASS_ID = "result_pass_id"

    const val PARAM_PASSAGE_RECORD_TYPE = "param_exception_type"
  }
}
