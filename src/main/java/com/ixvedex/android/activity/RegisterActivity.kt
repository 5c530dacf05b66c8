/*
 * Checks the typed admission number and password, then, when online, sends the login with the app
 * version, the device maker and model, and SCHOOL_ID. The reply goes to MultiCallback kind 1 with
 * the admission number. The forgot-password button goes to ButtonClickListener kind 2, and the
 * continue button opens the home page.
 */
package com.ixvedex.android.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.ButtonClickListener
import app.callbacks.MultiCallback
import com.ixvedex.android.R
import com.ixvedex.android.api.ApiConfig
import databinding.RegisterBinding
import textfield.PasswordToggleHandler

/** Login: admission no and password; after login, the student's details and a continue button. */
class RegisterActivity : BaseActivity() {
    lateinit var binding: RegisterBinding

    companion object {
        /** The school this app is built for, sent with login and password reset. */
        const val SCHOOL_ID = "1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterBinding(layoutInflater.inflate(R.layout.activity_register, null))
        setContentView(binding.root)
        PasswordToggleHandler(binding.passwordLayout)
        binding.loginButton.setOnClickListener { login() }
        binding.forgotPasswordButton.setOnClickListener(ButtonClickListener(2, this))
        // Finishing here takes the login screen off the back stack, so back from the home page
        // does not return to it.
        binding.continueButton.setOnClickListener {
            startActivity(Intent(this, HomePageActivity::class.java))
            finish()
        }
    }

    private fun login() {
        val admissionNo = binding.admissionNoInput.text.toString().trim()
        // Not trimmed, unlike the admission number, so spaces count as part of the password.
        val password = binding.passwordInput.text.toString()
        if (admissionNo.isEmpty()) {
            showMessage("Please enter admission no.")
        } else if (password.isEmpty()) {
            showMessage("Please enter password.")
        } else if (checkNetworkOrShowOffline()) {
            showProgress()
            // versionName may be null; an empty string is sent then.
            val appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            ApiConfig.create()
                .getDataFromAdmissionNumber(admissionNo, password, "", appVersion, "${Build.MANUFACTURER} ${Build.MODEL}", SCHOOL_ID)
                .enqueue(MultiCallback(this, 1, admissionNo))
        }
    }

    /**
     * Public so ContinueClickListener can report its blank-input message here.
     */
    fun showMessage(message: String?) {
        showToast(message)
    }
}
