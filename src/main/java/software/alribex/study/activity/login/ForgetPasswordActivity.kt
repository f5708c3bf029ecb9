/*
 * Drives a password-reset screen where the user enters a phone number, an SMS code and a new
 * password. Listeners are attached once from initView, and every field edit re-runs
 * updateSureBtnStatus to toggle the confirm button's selected look. Tapping the code button
 * validates the phone, asks the server for a reset code and, on success, starts a countdown on
 * that button. Tapping confirm validates all three fields on its own and, if they pass, sends the
 * reset request, closing the screen on success.
 */
package software.alribex.study.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ForgetPasswordBean
import software.alribex.library.utils.ExampleUtil
import software.alribex.library.utils.NumberUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.TimeCount
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityForgetPasswordBinding

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    /**
     * Countdown bound to the code button; it is lateinit, so initData must have run before a code
     * request succeeds and calls start.
     */
    lateinit var timeCount: TimeCount
    override fun initView(savedInstanceState: Bundle?) {
        // Resolves to the private no-argument initView, not back to this override, because the
        // argument lists differ.
        initView();
        initListener();
    }

    override fun initData() {
        // Counts down 60000 ms in 1000 ms ticks, so the button sees 60 ticks per run.
        timeCount = TimeCount(60000, 1000, binding.tvCode);
    }

    // Runs the action only if this view was not the last one clicked within the given time (ms)
    private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline action: () -> Unit) {
        val view = this
        view.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ViewConstant holds one clickId and clickTime for all views, so a click on a
            // different view always passes. A repeat on the same view passes only once more than
            // time ms have gone by. With time 500, a second tap 300 ms after the first is dropped,
            // while one at 600 ms runs.
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                action()
            }
        }
    }

    private fun initListener() {
        binding.ivBlack.click {
            finish();
        }
        binding.ivSeePassword.click {
            setPasswordEye(binding.etPassword);
        }
        // Checks run in a fixed order and stop at the first failure, showing one toast. The
        // password format is checked only after the code is known to be non-empty. This runs
        // whatever the button's selected state is.
        binding.tvSure.click {
            val phone = binding.etPhone.text.toString();
            val password = binding.etPassword.text.toString();
            val code = binding.etCode.text.toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_hint))
            } else if (!NumberUtil.isMobileNO(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_error))
            } else if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(getString(R.string.login_password_hint))
            } else if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(getString(R.string.login_code_hint))
            } else if (!ExampleUtil.checkPassword(password)) {
                ToastUtil.showToast(resources.getString(R.string.register_password))
            } else {
                // Both fields were checked above, so only a well-formed phone and password reach
                // the server; the screen closes only in onSuccess.
                HttpMethod.forgetPassword(this, null, phone, code, password, object : HandleMsgObserver<ForgetPasswordBean>(this, true) {
                    override fun onSuccess(t: ForgetPasswordBean) {
                        toast("重置密码成功")
                        finish()
                    }

                })
            }
        }
        binding.tvCode.click {
            val phone = binding.etPhone.text.toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_hint))
            } else if (!NumberUtil.isMobileNO(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_error))
            } else {
                // Only the phone is needed here; the type constant tells the server this code is
                // for a password reset.
                HttpMethod.getCheckCode(this, null, phone, HttpMethod.GET_CHECK_CODE_TYPE_FORGET_PASSWORD, object : HandleMsgObserver<Any>(this, true) {
                    override fun onSuccess(t: Any) {
                        toast(getString(R.string.sms_code_send));
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button as it was.
                        timeCount.start();
                    }

                })
            }

        }
        binding.ivDeletePhone.click {
            // Setting empty text also fires the field's TextWatcher, which hides this delete icon.
            binding.etPhone.setText("")
            updateSureBtnStatus()
        }
        binding.ivDeleteCode.click {
            binding.etCode.setText("")
            updateSureBtnStatus()
        }
        binding.ivDeletePassword.click {
            binding.etPassword.setText("")
            updateSureBtnStatus()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                // The delete icon is shown only while the field holds text.
                binding.ivDeletePhone.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                binding.ivDeleteCode.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                binding.ivDeletePassword.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })
    }

    fun setPasswordEye(et_password: EditText) {
        // 144 and 128 are the two input types this method swaps between. It pairs 144 with visible
        // text and 128 with masked text, and the eye icon's selected state mirrors which one is
        // active.
        if (144 == et_password.inputType) {
            binding.ivSeePassword.isSelected = false;
            et_password.inputType = 128
            et_password.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivSeePassword.isSelected = true;
            et_password.inputType = 144
            et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Places the cursor after the last character once the input type has been swapped.
        et_password.setSelection(et_password.text.toString().length)
    }

    private fun initView() {
        StatusBarUtil.setTran(this);
    }

    fun updateSureBtnStatus() {
        val phone = binding.etPhone.text.toString()
        val password = binding.etPassword.text.toString()
        val code = binding.etCode.text.toString()
        // Only sets the selected state and never disables the click. The code must have at least 6
        // characters, so "12345" keeps the button unselected. Passwords are judged by
        // NumberUtil.isPwd here, which is a separate check from the ExampleUtil.checkPassword used
        // on submit.
        binding.tvSure.isSelected = !TextUtils.isEmpty(phone) && NumberUtil.isMobileNO(phone) && !TextUtils.isEmpty(password) && NumberUtil.isPwd(password) && !TextUtils.isEmpty(code) && code.length >= 6;
    }
}
