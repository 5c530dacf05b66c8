/*
 * Home screen for a signed-in student. On creation it fills the header from values stored in
 * prefs, asks for notification permission on Android 13 and later, and sends a personal-notice
 * request when the network check passes. Every card and icon click goes to the single onClick,
 * which picks the action by view id. Most ids open another activity. The exam and result cards
 * send a request whose reply goes to HomePageCallback. The logout icon opens a confirmation
 * dialog. HomePageCallback receives this activity and a code: 2 for personal notices, 1 for the
 * admit card and 0 for the report card.
 */
package com.ixvedex.android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiClass
import com.ixvedex.android.api.ApiConfig
import com.ixvedex.android.model.PNoticeData
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.Glide
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.HomeClickListener
import app.callbacks.HomePageCallback
import app.home.list.HomeClickListener as ItemClickListener
import databinding.HomePageBinding
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Main student dashboard acting as the central navigation hub for the educational system.
 * <p>
 * Displays student details, gives quick access to major features (Attendance, Exams, Fees, Notices),
 * and manages the logout functionality. It also retrieves personal notices when it is created.
 * </p>
 */
class HomePageActivity : BaseActivity(), OnClickListener, ItemClickListener {

    /** View binding for the activity_home_page layout containing the interactive card views. */
    lateinit var binding: HomePageBinding

    /** Launcher used to request the notification permission. */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    private val handler: Handler = Handler()

    var noticeList: MutableList<PNoticeData> = ArrayList()

    /**
     * Initializes the UI elements and shows the stored student data.
     * <p>
     * Fetches the personal notices after the layout is set up when the network is available.
     * </p>
     * @param savedInstanceState The saved state from a previous instance destruction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must finish its setup first, because prefs and the helpers called below
        // are used later in this method.
        super.onCreate(savedInstanceState)

        // Inflate the view and initialize binding
        val view = layoutInflater.inflate(R.layout.activity_home_page, null)
        // The binding is built from the same root view that is then passed to setContentView. This
        // way its fields point at the views on screen, not at an unused copy.
        binding = HomePageBinding.bind(view)

        setContentView(view)

        /*
          Checks if the app lacks notification permissions on Android 13+ (API 33).
          If permission is missing, it triggers the permissionLauncher to request it.
         */
        if (Build.VERSION.SDK_INT >= 33) {
            // The check and request only run on API 33 and later. Older versions have no runtime
            // POST_NOTIFICATIONS permission, so that constant is never requested there.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The launcher is registered as a property initializer, so it exists before the
                // activity reaches STARTED, as registerForActivityResult requires. Its callback is
                // empty, so the user's choice is not handled here.
                permissionLauncher
                    .launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }


        // Each view gets this activity as its listener, so all of these clicks go to onClick and
        // are told apart only by view id.
        binding.cardViewNotice.setOnClickListener(this)
        binding.cardViewAttendance.setOnClickListener(this)
        binding.cardViewResult.setOnClickListener(this)
        binding.cardViewNotice.setOnClickListener(this)
        binding.cardViewExam.setOnClickListener(this)

        binding.cardViewStudy.setOnClickListener(this)
        binding.ivLogout.setOnClickListener(this)
        binding.ivProfile.setOnClickListener(this)
        binding.cardViewPernotice.setOnClickListener(this)
        binding.cardViewFeerecept.setOnClickListener(this)
        binding.profileImage.setOnClickListener(this)

        binding.cardViewFeeDue.setOnClickListener(this)
        binding.cardViewFeePaid.setOnClickListener(this)
        binding.cardViewFeeTransport.setOnClickListener(this)


        // Show Profile Image With Help Of Glide
        val img = prefs.getValue(prefs.keyProfileImage).toString()
        // Glide.with(this) ties the load to this activity's lifecycle. The stored image path or
        // URL is cropped to a circle before it is shown.
        Glide.with(this)
            .load(img)
            .transform(CircleCrop())
            .into(binding.profileImage)


        // View Home Data
        binding.tvClass.text = "Class : ${prefs.getValue(prefs.keyClass)}"
        // The class, section and roll number are shown with a fixed label in front. The student
        // and guardian names are shown as stored.
        binding.tvSection.text = "Section : ${prefs.getValue(prefs.keySection)}"
        binding.tvRollNo.text = "Roll No : ${prefs.getValue(prefs.keyRollNo)}"
        binding.tvStudentName.text = prefs.getValue(prefs.keyStudentName)
        binding.tvGuardianName.text = prefs.getValue(prefs.keyGuardianName)


        /**
         * On click listener for the reset password button
         */
        val listener = HomeClickListener(this@HomePageActivity, 1)
        // The reset-password icon gets its own HomeClickListener built with code 1. The logout
        // dialog's confirm button uses the same class with code 0, so the integer tells the two
        // uses apart.
        binding.ivResetPassword.setOnClickListener(listener)


        // Offline Support
        if (checkNetworkOrShowOffline()) {

            // Show Progress
            showProgress()

            // Get Personal Notice Details
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs the headers and body of each request and response. Redacting
            // Authorization keeps the bearer token out of those logs.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            interceptor.redactHeader("Authorization")
            val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
            // A new OkHttp client and Retrofit instance are built for this single call. The token
            // from prefs is sent as "Bearer <token>". enqueue runs the call in the background, so
            // onCreate returns at once, and HomePageCallback with code 2 receives the reply.
            Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiClass::class.java)
                .getPersonalNotice("Bearer ${prefs.getToken()}")
                .enqueue(
                    HomePageCallback(
                        this@HomePageActivity, 2
                    )
                )
        }

    }


    /**
     * R ids may not be compile-time constants, for example in library modules. Lint flags them as
     * when branches, so the warning is suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(click: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens. The same is
        // true for any id without a branch below.
        when (click?.id) {
            R.id.card_view_notice -> {
                startActivity(Intent(this@HomePageActivity, NoticeActivity::class.java))
            }
            
            R.id.card_view_attendance -> {
                startActivity(Intent(this@HomePageActivity, AttendanceActivity::class.java))
            }

            R.id.card_view_pernotice -> {
                startActivity(Intent(this@HomePageActivity, PersonalNoticeActivity::class.java))
            }

            R.id.card_view_feerecept -> {
                startActivity(
                    Intent(
                        this@HomePageActivity, FeePaymentHistoryActivity::class.java
                    )
                )
            }

            R.id.card_view_study -> {
                startActivity(
                    Intent(
                        this@HomePageActivity, StudyMaterialActivity::class.java
                    )
                )
            }

            // The progress indicator is shown before the admit-card request is enqueued. The
            // request uses the same logging and bearer-token setup as in onCreate, and
            // HomePageCallback gets code 1 to mark the admit-card reply.
            R.id.card_view_exam -> {
                showProgress()
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptor.redactHeader("Authorization")
                val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
                Retrofit.Builder()
                    .baseUrl(ApiConfig.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiClass::class.java)
                    .getAdmitCard("Bearer ${prefs.getToken()}")
                    .enqueue(
                        HomePageCallback(
                            this@HomePageActivity, 1
                        )
                    )
            }

            // This is the same request flow as the exam card, but it asks for the report card and
            // passes code 0 to HomePageCallback.
            R.id.card_view_result -> {
                showProgress()
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                interceptor.redactHeader("Authorization")
                val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
                Retrofit.Builder()
                    .baseUrl(ApiConfig.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiClass::class.java)
                    .getReportCard("Bearer ${prefs.getToken()}")
                    .enqueue(
                        HomePageCallback(
                            this@HomePageActivity, 0
                        )
                    )
            }

            // The profile icon opens ProfileActivity with a plain intent and passes no extras.
            R.id.iv_profile -> {
                val intent = Intent(this@HomePageActivity, ProfileActivity::class.java)
                startActivity(intent)
            }

            // The three fee cards (due, paid and transport) each open their own screen without
            // extras.
            R.id.card_view_Fee_Due -> {
                startActivity(
                    Intent(
                        this@HomePageActivity,
                        StudentFeeDueActivity::class.java
                    )
                )
            }

            R.id.card_view_fee_paid -> {
                startActivity(
                    Intent(
                        this@HomePageActivity,
                        StudentFeePaidActivity::class.java
                    )
                )
            }

            R.id.card_view_feeTransport -> {
                startActivity(
                    Intent(
                        this@HomePageActivity,
                        TransportFeeActivity::class.java
                    )
                )
            }

            // A new dialog is built on every tap of the logout icon. Tapping outside it or
            // pressing back dismisses it, because of the two cancel settings below.
            R.id.iv_logout -> {
                val dialog = Dialog(this@HomePageActivity)
                dialog.setContentView(R.layout.alert_dialog_logout)
                // setLayout runs after setContentView and makes the dialog as wide as the screen,
                // with height following the content.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A transparent window background lets the shape and margins of the dialog layout
                // show, instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)


                // The cancel button gets the dialog itself, with code 1, so its listener can act
                // on this dialog.
                val btnNot = dialog.findViewById<View>(R.id.btnNot) as Button
                btnNot.setOnClickListener(ButtonClickListener(1, dialog))

                val btnYes = dialog.findViewById<View>(R.id.btnYes) as Button
                // The confirm button gets the activity and code 0, the same listener class the
                // reset-password icon uses with code 1.
                btnYes.setOnClickListener(
                    HomeClickListener(this@HomePageActivity, 0)
                )

                // show is called last, after both buttons have their listeners.
                dialog.show()
            }
        }
    }
}
