/*
 * Binds a phone number to the user in two steps through HBUserInfoManager: request an SMS code,
 * then verify it. Both input watchers call checkInput. It enables the send button only for an
 * 11-character number while no countdown runs, and the confirm button only for an 11-character
 * number plus a 6-character code. A successful send starts a 60-second timer whose non-null
 * reference keeps sending disabled. A successful verify refreshes the user info and closes the
 * screen.
 */
package com.torbedor.aihealth.modules.mine

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.binding.BindPhoneBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.simplelife.cnframework.user.HBUserInfoManager
import statusbar.StatusBarUtils

class BindPhoneActivity : BaseActivity() {
    /**
     * Inflated in onCreate, and every other method reads views through it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: BindPhoneBinding
    /**
     * Non-null only while the resend countdown is running; checkInput uses this to keep the send
     * button disabled.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 适配状态栏高度
        val lp = binding.toolbar.layoutParams as LinearLayout.LayoutParams
        // The cast above requires the toolbar's parent to be a LinearLayout, or it throws.
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = lp

        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        // Re-checking after every edit keeps both buttons and their captured values in step with
        // the current text.
        binding.inputPhoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
        binding.inputSMSCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
    }

    /**
     * Checks length only, not digits, so a 10-character number disables both buttons and an
     * 11-character one enables sending.
     */
    private fun checkInput() {
        val phoneNumber = binding.inputPhoneEditText.text.toString()
        val smsCode = binding.inputSMSCodeEditText.text.toString()

        // 更新发送验证码按钮状态
        if (phoneNumber.length == 11 && countDownTimer == null) {
            binding.getSMSCodeTextView.backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.md_theme_primary)
            )
            binding.getSMSCodeTextView.setTextColor(getColor(R.color.md_theme_onPrimary))
            binding.getSMSCodeTextView.isEnabled = true
            // The lambda captures the number as typed at this check, which is current because
            // every edit re-registers it.
            binding.getSMSCodeTextView.setOnClickListener { onSendCodeClick(phoneNumber, it) }
        } else {
            binding.getSMSCodeTextView.backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.md_theme_surfaceContainer)
            )
            binding.getSMSCodeTextView.setTextColor(getColor(R.color.md_theme_outlineVariant))
            binding.getSMSCodeTextView.setOnClickListener(null)
            binding.getSMSCodeTextView.isEnabled = false
        }

        // 更新验证按钮状态
        if (phoneNumber.length == 11 && smsCode.length == 6) {
            binding.confirmTextView.backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.md_theme_primary)
            )
            binding.confirmTextView.setTextColor(getColor(R.color.md_theme_onPrimary))
            binding.confirmTextView.isEnabled = true
            binding.confirmTextView.setOnClickListener { onVerifyCodeClick(phoneNumber, smsCode, it) }
        } else {
            binding.confirmTextView.backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.md_theme_surfaceContainer)
            )
            binding.confirmTextView.setTextColor(getColor(R.color.md_theme_outlineVariant))
            binding.confirmTextView.setOnClickListener(null)
            binding.confirmTextView.isEnabled = false
        }
    }

    private fun onSendCodeClick(phoneNumber: String, view: View) {
        // Disabled while the request is pending to block repeat taps.
        binding.getSMSCodeTextView.isEnabled = false
        HBUserInfoManager.sendSMSCode(1, phoneNumber) { code, msg ->
            binding.getSMSCodeTextView.isEnabled = true
            if (code == 0) {
                startCountdown()
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onVerifyCodeClick(phoneNumber: String, smsCode: String, view: View) {
        // Code 0 is treated as success, and the message is shown whether or not verification
        // succeeded.
        HBUserInfoManager.verifySMSCode(1, phoneNumber, smsCode) { code, msg ->
            if (code == 0) {
                HBUserInfoManager.refreshUserInfo()
                finish()
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun startCountdown() {
        // Cancelling any earlier timer keeps two timers from both writing the label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates seconds, so 59500 ms left shows 59.
                binding.getSMSCodeTextView.text = getString(R.string.re_get_sms_code_countdown, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Clearing the reference before checkInput lets the send button re-enable if the
                // number is still 11 characters.
                countDownTimer = null
                binding.getSMSCodeTextView.text = getString(R.string.re_get_sms_code)
                checkInput()
            }
        }.start()
        // With countDownTimer now set, this disables the send button for the countdown.
        checkInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating views after the activity is destroyed.
        countDownTimer?.cancel()
    }
}
