// Stand-in for Kotlin Android Extensions' synthetic view accessors (a Gradle-only compiler plugin,
// not served): the views of activity_dressing_center_new that DressingCenterNewActivity reads, by id.
package kotlinx.android.synthetic.main.activity_dressing_center_new

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.britevan.centercommon.R

val Activity.iv_avatar: ImageView get() = findViewById<ImageView>(R.id.iv_avatar)!!
val Activity.tv_take_off: TextView get() = findViewById<TextView>(R.id.tv_take_off)!!
val Activity.tv_time: TextView get() = findViewById<TextView>(R.id.tv_time)!!
