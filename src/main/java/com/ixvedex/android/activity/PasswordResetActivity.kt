/*
 * Gives the three password fields show/hide toggles and hands the back and submit buttons to
 * PasswordResetClickListener as kinds 0 and 1. Reading the fields and sending the change are left
 * to that listener.
 */
package com.ixvedex.android.activity

import android.os.Bundle
import app.callbacks.BaseActivity
import app.callbacks.PasswordResetClickListener
import com.ixvedex.android.R
import databinding.PasswordResetBinding
import textfield.PasswordToggleHandler

/** Change password: old, new and confirm; PasswordResetClickListener sends it. */
class PasswordResetActivity : BaseActivity() {
    lateinit var binding: PasswordResetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordResetBinding(layoutInflater.inflate(R.layout.activity_password_reset, null))
        setContentView(binding.root)
        // Each handler is made for its layout and not kept in a field.
        PasswordToggleHandler(binding.oldPasswordLayout)
        PasswordToggleHandler(binding.newPasswordLayout)
        PasswordToggleHandler(binding.confirmPasswordLayout)
        binding.backButton.setOnClickListener(PasswordResetClickListener(this, 0))
        binding.submitButton.setOnClickListener(PasswordResetClickListener(this, 1))
    }
}
