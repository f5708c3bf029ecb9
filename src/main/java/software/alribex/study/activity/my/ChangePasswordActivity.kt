/*
 * Changes the password with an SMS code. A code request to the cached phone number starts a
 * countdown on the code button. Two text fields with clear icons feed updateSureBtnStatus, which
 * recomputes the confirm button's selected state after every edit or clear; that state is the only
 * gate on submission. A selected confirm button sends phone, code and new password through
 * HttpMethod.forgetPassword. On success the cached user is cleared and the app goes to login, and
 * an eye icon separately toggles whether the password is shown.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import software.alribex.library.app.UserInfoCache
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.NumberUtil
import software.alribex.library.utils.TimeCount
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.activity.login.LoginActivity
import software.alribex.study.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    /**
     * Built in initView, which runs before initListener, so the code button handler finds it
     * initialised.
     */
    lateinit var timeCount: TimeCount
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        // Counts 60 000 ms in 1 000 ms steps and is bound to the code button.
        timeCount = TimeCount(60 * 1000L, 1000L, binding.tvCode)
    }

    private fun initListener() {
        binding.ivSeePassword.click {
            setPasswordEye(binding.etPassword)
        }

        binding.ivDeletePassword.click {
            binding.etPassword.setText("")
            updateSureBtnStatus()
        }

        binding.ivDeleteCode.click {
            binding.etCode.setText("")
            updateSureBtnStatus()
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeletePassword.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeleteCode.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The countdown starts only after the server accepts the request, so a failed request
        // never starts it.
        binding.tvCode.click {
            HttpMethod.getCheckCode(this,null,
                mUser.user.realPhone, HttpMethod.GET_CHECK_CODE_TYPE_FORGET_PASSWORD,
                object : HandleMsgObserver<Any>(this,true) {
                    override fun onSuccess(t: Any?) {
                        toast(getString(R.string.sms_code_send))
                        timeCount.start()
                    }
                })
        }

        binding.tvSure.click {
            if (binding.tvSure.isSelected) HttpMethod.forgetPassword(this, null,
                mUser.user.realPhone, binding.etCode.text.toString(),
                binding.etPassword.text.toString(),
                object : HandleMsgObserver<Any>(this,true) {
                    override fun onSuccess(t: Any?) {
                        toast("修改成功")
                        // Clears the cached user first, then opens login, then finishes every
                        // activity except LoginActivity.
                        UserInfoCache.init().clearUser()
                        Constant.APP.jumpLoginActivity()
                        AppManager.getAppManager().finishOthersActivity(LoginActivity::class.java)
                    }
                })
        }
    }

    /**
     * Toggles visibility by comparing the field's inputType with a fixed value. When it matches,
     * the eye is deselected and the password is masked; otherwise the eye is selected and the text
     * is shown as typed.
     */
    fun setPasswordEye(editText: EditText) {
        if (0x00000090 == editText.inputType) {
            binding.ivSeePassword.isSelected = false
            editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD

            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivSeePassword.isSelected = true
            editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the input type and transformation
        // change.
        editText.setSelection(editText.text.toString().length)
    }

    override fun initData() {
        setTitleText("修改密码")
        // The 12-character prefix fills indices 0 to 11, so the span from 12 to 23 colours the
        // next 11 characters; an 11-character phone fills indices 12 to 22 and is exactly the
        // coloured part.
        val spannableString = SpannableStringBuilder("验证码会发送至注册手机号${mUser.user.realPhone}，请注意查收")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.main_color)),
            12, 23,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPhone.setText(spannableString)
    }

    /**
     * Selects the confirm button only when the code is non-empty and the password is non-empty and
     * passes NumberUtil.isPwd. For example, a filled password with an empty code leaves the button
     * unselected.
     */
    fun updateSureBtnStatus() {
        val pwd = binding.etPassword.text.toString()
        binding.tvSure.isSelected = !TextUtils.isEmpty(binding.etCode.text) && !TextUtils.isEmpty(pwd) && NumberUtil.isPwd(pwd)
    }
}
