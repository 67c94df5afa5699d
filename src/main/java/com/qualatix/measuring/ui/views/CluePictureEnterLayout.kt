/*
 * Shows three photo slots (driving licence, identity card, insurance policy) and reports which
 * slot the user tapped. A tap only calls the single stored callback with that slot's type
 * constant. The caller picks the photos itself and pushes the result back through setShowPhotoPath
 * with the same constant. That call swaps the slot's thumbnail and updates its count label.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.base.library.utils.app.image.ImageLoadRequest
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView

class CluePictureEnterLayout @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0,
    defStyleRes : Int = 0
) : FrameLayout(context,attrs,defStyleAttr,defStyleRes){
    /**
     * Holds at most one callback. While it is null, taps still run their throttling but notify no
     * one.
     */
    private var onSelectPhotoListener : ((Int)->Unit)? = null
    init {
        // A ViewGroup skips its own onDraw by default, and this clears that flag.
        setWillNotDraw(false)
        // Attaches the inflated children directly to this layout. It must run before initListener,
        // whose findViewById calls need those children to exist.
        LayoutInflater.from(context).inflate(R.layout.layout_clue_entry_picture_msg_view,this,true)
        initListener()
    }

    private fun initListener(){
        val ivDrivingLicense = findViewById<RoundImageView>(R.id.iv_driving_license)
        ivDrivingLicense.setOnClickListener{
            // Blocks further taps until the delayed post below re-enables the view 500 ms later,
            // so a quick double tap sends only one event.
            ivDrivingLicense.isClickable = false
            onSelectPhotoListener?.invoke(DRIVING_PHOTO_TYPE)
            ivDrivingLicense.postDelayed({ivDrivingLicense.isClickable = true},500)
        }
        val ivIdentityCard = findViewById<RoundImageView>(R.id.iv_identity_card)
        ivIdentityCard.setOnClickListener{
            ivIdentityCard.isClickable = false
            onSelectPhotoListener?.invoke(IDENTITY_PHOTO_TYPE)
            ivIdentityCard.postDelayed({ivIdentityCard.isClickable = true},500)
        }
        val ivInsurancePolicy = findViewById<RoundImageView>(R.id.iv_insurance_policy)
        ivInsurancePolicy.setOnClickListener{
            ivInsurancePolicy.isClickable = false
            onSelectPhotoListener?.invoke(INSURANCE_PHOTO_TYPE)
            ivInsurancePolicy.postDelayed({ivInsurancePolicy.isClickable = true},500)
        }
    }

    /**
     * For a type that matches none of the constants, nothing changes. When num is 0, urlPath is
     * ignored and the placeholder icon is shown. For example, urlPath "u", num 3 and
     * DRIVING_PHOTO_TYPE load "u" into the driving slot and set its label to "(3/4张)".
     */
    fun setShowPhotoPath(urlPath : String, num: Int, type: Int){
        when(type){
            DRIVING_PHOTO_TYPE -> {
                if (num==0){
                    val iv = findViewById<RoundImageView>(R.id.iv_driving_license)
                    iv.setImageResource(R.drawable.clue_enter_picture_icon)
                }else{
                    ImageLoadRequest.newOnlineRequest(context,urlPath).into(findViewById<RoundImageView>(R.id.iv_driving_license))
                }
                findViewById<TextView>(R.id.tv_driving_license_num).text = "($num/4张)"
            }
            IDENTITY_PHOTO_TYPE -> {
                if (num==0){
                    val iv = findViewById<RoundImageView>(R.id.iv_identity_card)
                    iv.setImageResource(R.drawable.clue_enter_picture_icon)
                }else{
                    ImageLoadRequest.newOnlineRequest(context,urlPath).into(findViewById<RoundImageView>(R.id.iv_identity_card))
                }
                findViewById<TextView>(R.id.tv_identity_card_num).text = "($num/4张)"
            }
            INSURANCE_PHOTO_TYPE -> {
                if (num==0){
                    val iv = findViewById<RoundImageView>(R.id.iv_insurance_policy)
                    iv.setImageResource(R.drawable.clue_enter_picture_icon)
                }else{
                    ImageLoadRequest.newOnlineRequest(context,urlPath).into(findViewById<RoundImageView>(R.id.iv_insurance_policy))
                }
                // The insurance label counts out of 10, while the other two count out of 4.
                findViewById<TextView>(R.id.tv_insurance_policy_num).text = "($num/10张)"
            }
        }
    }

    /**
     * Replaces any earlier callback rather than adding to it.
     */
    fun addOnSelectPhotoListener(listener: (Int)->Unit){
        onSelectPhotoListener = listener
    }

    companion object {
        /**
         * These values are sent to the callback and must be passed back as the type of
         * setShowPhotoPath.
         */
        const val DRIVING_PHOTO_TYPE = 0x1101
        const val IDENTITY_PHOTO_TYPE = 0x1102
        const val INSURANCE_PHOTO_TYPE = 0x1103
    }
}
