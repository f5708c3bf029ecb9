/*
 * Drives a phone-number screen that either starts a new registration (type 0) or binds a phone to
 * a third-party login (type 1). Text watchers and the agreement toggle keep the submit button's
 * selected state in step with the inputs. The code button validates the number, runs a server
 * precheck chosen by type, then requests an SMS code and starts the countdown. Submitting
 * validates again and asks for agreement if needed. It then either binds and logs in, or verifies
 * the code and forwards phone and code to the registration-info screen.
 */
package software.alribex.study.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import cn.jpush.android.api.JPushInterface
import software.alribex.library.app.User
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LoginBean
import software.alribex.library.model.SmsCheckBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.JpushUtil
import software.alribex.library.utils.NumberUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.TimeCount
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.MyClickText
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Login channel forwarded unchanged to the bind precheck, the bind request and the next
     * screen; injected from the intent extra of the same name.
     */
    @JvmField
    var loginType = 0
    // 是否同意协议
    private var selectAgreement = false
    // 验证码计时
    private lateinit var timeCount: TimeCount
    // type=0注册  type=1绑定
    @JvmField
    var type = 0
    /**
     * thirdPartyId, unionId, nickname and headImage describe the third-party account and are only
     * sent in bind mode; each stays an empty string when the intent has no such extra.
     */
    @JvmField
    var thirdPartyId: String = ""
    @JvmField
    var unionId: String = ""
    @JvmField
    var nickname: String = ""
    @JvmField
    var headImage: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initData() {
        // Countdown of 60 000 ms in 1 000 ms steps tied to tvCode; it must exist before a
        // getSmsCode request succeeds, since that callback calls start() on this lateinit field.
        timeCount = TimeCount(60 * 1000, 1000, binding.tvCode)
    }

    private fun initListener() {
        // 添加监听，有文字内容时显示删除图标，否则隐藏
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit, including the programmatic clears below, so the clear icon and
            // the button state always match the current text.
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeletePhone.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivDeleteCode.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })
        binding.ivDeletePhone.click {
            binding.etPhone.setText("")
            updateSureBtnStatus()
        }
        binding.ivDeleteCode.click {
            binding.etCode.setText("")
            updateSureBtnStatus()
        }
        // The agreement flag is not part of updateSureBtnStatus; it is only consulted when the
        // submit button is tapped.
        binding.ivAgree.click {
            selectAgreement = !selectAgreement
            binding.ivAgree.isSelected = selectAgreement
            updateSureBtnStatus()
        }
        binding.tvCode.click {
            toCode()
        }
        binding.tvRegister.click {
            val phone: String = binding.etPhone.text.toString()
            val code: String = binding.etCode.text.toString()
            // Checks run in order and stop at the first failure: empty phone, invalid phone, empty
            // code. Unlike updateSureBtnStatus, no minimum code length is required here, and the
            // button's selected state does not gate this handler.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_hint))
            } else if (!NumberUtil.isMobileNO(phone)) {
                ToastUtil.showToast(getString(R.string.login_phone_error))
            } else if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(getString(R.string.login_code_hint))
            } else {
                // Without prior agreement a dialog is shown; only the callback attached to its
                // second button continues to toNet, the first callback is empty.
                if (!selectAgreement) {
                    DialogUtil.createUnAgreeDialog(this, "暂不同意", {}, "同意") {
                        toNet(phone, code)
                    }.show()
                } else toNet(phone, code)
            }
        }
        binding.ivBlack.click {
            finish()
        }
    }

    // 获取验证码
    private fun toCode() {
        val phone: String = binding.etPhone.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getString(R.string.login_phone_hint))
            return
        }
        if (!NumberUtil.isMobileNO(phone)) {
            ToastUtil.showToast(getString(R.string.login_phone_error))
            return
        }
        // The precheck depends on mode: bind mode calls isNotBindThirdAccount with loginType,
        // register mode calls checkPhone; a code is requested only from the precheck's onSuccess.
        if (type == 1) {
            HttpMethod.isNotBindThirdAccount(
                this,
                null,
                phone,
                loginType,
                object : HandleMsgObserver<Any>(this, true) {
                    override fun onSuccess(t: Any?) {
                        getSmsCode(phone)
                    }
                }
            )
        } else {
            HttpMethod.checkPhone(
                this,
                null,
                phone,
                object : HandleMsgObserver<Any>(this, true) {
                    override fun onSuccess(t: Any?) {
                        getSmsCode(phone)
                    }
                }
            )
        }
    }

    // 注册或绑定
    private fun toNet(phone: String, code: String) {
        // Bind mode submits phone, code and third-party data in one request; register mode only
        // verifies the code here and leaves account creation to the next screen.
        if (type == 1) {
            //绑定账号
            HttpMethod.bindPhoneOld(
                this,
                null,
                phone,
                code,
                nickname,
                thirdPartyId,
                unionId,
                headImage,
                loginType,
                object : HandleMsgObserver<LoginBean>(this, true) {
                    override fun onSuccess(loginBean: LoginBean?) {
                        // Login state and token are stored first; the profile is then fetched
                        // through a nested observer, and navigation waits for that second success.
                        mUser.setLogin(true)
                        mUser.setToken(loginBean!!.access_token)
                        HttpMethod.getUserInfo(
                            this@RegisterActivity,
                            null,
                            object : HandleMsgObserver<User>(this@RegisterActivity) {
                                override fun onSuccess(t: User) {
                                    mUser.setUser(t)
                                    JpushUtil.setJpushMsgTipAudio(this@RegisterActivity)
                                    JPushInterface.resumePush(this@RegisterActivity)
                                    mUser.saveJPushMsgPush(true)
                                    Constant.APP.jumpMainActivity(-1, -1)
                                    // Called after jumpMainActivity, with MainActivity passed as
                                    // the class to keep.
                                    AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
                                }
                            })
                    }

                    override fun onFailed(status: Int, message: String?) {
                        if (!TextUtils.isEmpty(message)) {
                            // Only this exact server message switches to registration: the info
                            // screen gets type 2 plus the third-party id, phone, code and
                            // loginType, with unionId added only when non-empty. Any other
                            // message, or an empty one, falls back to the base observer's
                            // handling.
                            if (message == "该手机号未注册，无法绑定") {
                                val bundle = Bundle()
                                bundle.putInt("type", 2)
                                //绑定手机页面跳过来的，说明需要绑定手机号，然后再走注册
                                bundle.putString("thirdPartyId", thirdPartyId)
                                if (!TextUtils.isEmpty(unionId)) {
                                    bundle.putString("unionId", unionId)
                                }
                                bundle.putString("phone", phone)
                                bundle.putString("code", code)
                                bundle.putInt("loginType", loginType)
                                Constant.APP.jumpRegisterInfoActivity(bundle)
                            } else {
                                super.onFailed(status, message)
                            }
                        } else {
                            super.onFailed(status, message)
                        }
                    }
                })
        } else {
            //校验验证码
            HttpMethod.checkSmsCode(
                this, null, phone, code,
                object : HandleMsgObserver<SmsCheckBean>(this, true) {
                    override fun onSuccess(t: SmsCheckBean?) {
                        // A successful response can still report a wrong code; isCodeCorrect
                        // chooses between moving on with type 1 and showing an error dialog that
                        // keeps the user on this screen.
                        if (t!!.isCodeCorrect) {
                            val bundle = Bundle()
                            bundle.putString("phone", phone)
                            bundle.putString("code", code)
                            bundle.putInt("type", 1)
                            Constant.APP.jumpRegisterInfoActivity(bundle)
                        } else {
                            DialogUtil.tipsDialog(
                                this@RegisterActivity,
                                getString(R.string.sms_code_error),
                                null)
                        }
                    }
                })
        }
    }


    // 获取验证码
    private fun getSmsCode(phone: String) {
        // The SMS code category follows the mode, so bind mode requests a bind-phone code and
        // register mode a registration code.
        HttpMethod.getCheckCode(
            this,
            null,
            phone,
            if (type == 1) HttpMethod.GET_CHECK_CODE_TYPE_BIND_PHONE else HttpMethod.GET_CHECK_CODE_TYPE_REGISTER,
            object : HandleMsgObserver<Any>(this@RegisterActivity, true) {
                override fun onSuccess(t: Any?) {
                    toast(getString(R.string.sms_code_send))
                    // The countdown starts only after the server confirms the send, not when
                    // tvCode is tapped.
                    timeCount.start()
                }
            })
    }

    private fun initView() {
        StatusBarUtil.setTran(this)
        // Title and button text depend on type, so type must already hold the intent value when
        // this runs.
        if (type == 1) {
            binding.tvTitle.text = getString(R.string.bind_phone)
            binding.tvRegister.text = getString(R.string.bind)
        } else {
            binding.tvTitle.text = getString(R.string.register)
            binding.tvRegister.text = getString(R.string.next)
        }
        val string = SpannableString(resources.getString(R.string.reagree))
        // Offsets are half-open character ranges into R.string.reagree ([7,13), [14,20), [21,31));
        // editing that text means moving them, and setSpan throws if an end passes the string
        // length.
        string.setSpan(MyClickText(this, 0), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(MyClickText(this, 1), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(MyClickText(this, 5), 21, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.text = string
    }


    //check 按钮是否可用
    private fun updateSureBtnStatus() {
        val phone: String = binding.etPhone.text.toString()
        val code: String = binding.etCode.text.toString()
        // Example: a valid phone with code "12345" gives false, "123456" gives true. isSelected is
        // set rather than isEnabled, so taps still reach the click handler.
        binding.tvRegister.isSelected =
            (!TextUtils.isEmpty(phone) && NumberUtil.isMobileNO(phone) && !TextUtils.isEmpty(code) && code.length >= 6)
    }
}
