// Stand-in for the kotlinx.android.synthetic compiler plugin (kotlin-android-extensions), which
// cannot run with this build's Kotlin: the properties it would generate for the ids of
// res/layout/activity_video_preview.xml
// (and of the layouts it includes), on Activity, Fragment and View.

package kotlinx.android.synthetic.main.activity_video_preview

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.qualatix.measuring.R
import com.universalvideoview.UniversalMediaController
import com.universalvideoview.UniversalVideoView

val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Fragment.iv_back: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_back)!!
val View.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.media_controller: UniversalMediaController get() = findViewById<UniversalMediaController>(R.id.media_controller)!!
val Fragment.media_controller: UniversalMediaController get() = view!!.findViewById<UniversalMediaController>(R.id.media_controller)!!
val View.media_controller: UniversalMediaController get() = findViewById<UniversalMediaController>(R.id.media_controller)!!
val Activity.videoView: UniversalVideoView get() = findViewById<UniversalVideoView>(R.id.videoView)!!
val Fragment.videoView: UniversalVideoView get() = view!!.findViewById<UniversalVideoView>(R.id.videoView)!!
val View.videoView: UniversalVideoView get() = findViewById<UniversalVideoView>(R.id.videoView)!!
val Activity.video_layout: FrameLayout get() = findViewById<FrameLayout>(R.id.video_layout)!!
val Fragment.video_layout: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.video_layout)!!
val View.video_layout: FrameLayout get() = findViewById<FrameLayout>(R.id.video_layout)!!
