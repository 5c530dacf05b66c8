/*
 * Holds the home screen's views, each looked up once by id from the inflated layout root when the
 * binding is built. The constructor is private, so bind is the only way to create one.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvedex.android.R

/** The views of activity_home_page that HomePageActivity binds. */
class HomePageBinding private constructor(val root: View) {
    /**
     * The cards and the three icons are typed as plain View, so callers can attach click listeners
     * and set visibility without casting.
     */
    val cardViewNotice: View = root.findViewById(R.id.card_view_notice)
    val cardViewAttendance: View = root.findViewById(R.id.card_view_attendance)
    val cardViewResult: View = root.findViewById(R.id.card_view_result)
    val cardViewExam: View = root.findViewById(R.id.card_view_exam)
    val cardViewStudy: View = root.findViewById(R.id.card_view_study)
    val cardViewPernotice: View = root.findViewById(R.id.card_view_pernotice)
    val cardViewFeerecept: View = root.findViewById(R.id.card_view_feerecept)
    val cardViewFeeDue: View = root.findViewById(R.id.card_view_Fee_Due)
    val cardViewFeePaid: View = root.findViewById(R.id.card_view_fee_paid)
    val cardViewFeeTransport: View = root.findViewById(R.id.card_view_feeTransport)
    val ivLogout: View = root.findViewById(R.id.iv_logout)
    val ivProfile: View = root.findViewById(R.id.iv_profile)
    val ivResetPassword: View = root.findViewById(R.id.iv_reset_password)
    /**
     * Typed ImageView so the student's photo can be set on it directly.
     */
    val profileImage: ImageView = root.findViewById(R.id.profileImage)
    /**
     * These TextViews show student details and are typed TextView so their text can be set.
     */
    val tvClass: TextView = root.findViewById(R.id.tvClass)
    val tvSection: TextView = root.findViewById(R.id.tvSection)
    val tvRollNo: TextView = root.findViewById(R.id.tvRollNo)
    val tvStudentName: TextView = root.findViewById(R.id.tvStudentName)
    val tvGuardianName: TextView = root.findViewById(R.id.tvGuardianName)
    /**
     * A RecyclerView, so it needs an adapter and a layout manager before it shows any notice.
     */
    val noticeSlider: RecyclerView = root.findViewById(R.id.noticeSlider)

    companion object {
        // Every lookup runs inside this call; a layout without one of these ids fails here rather
        // than later.
        fun bind(view: View) = HomePageBinding(view)
    }
}
