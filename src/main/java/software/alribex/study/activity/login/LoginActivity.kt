/*
 * Runs the login screen, which offers phone, password and captcha login, tourist login, WeChat, QQ
 * and one-click verify login, and sends every successful path into loginSuccess. loginSuccess
 * stores the returned token, loads the user profile, turns on push and opens the main screen.
 * Phone login needs a captcha fetched first, and its capToken must travel with the typed code.
 * WeChat and one-click results do not come back through callbacks here; they arrive as EventBus
 * messages, so the activity registers on the bus during setup and unregisters in onDestroy.
 * Third-party logins all go through loginThird, which can redirect to registration instead of
 * logging in.
 */
package software.alribex.study.activity.login

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import cn.jpush.android.api.JPushInterface

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import software.alribex.library.app.User
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.http.retrofit.VerifyLoginObserver
import software.alribex.library.model.CaptchaBean
import software.alribex.library.model.LoginBean
import software.alribex.library.model.VerifyLoginBean
import software.alribex.library.model.WXLoginInfoBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.JpushUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.NumberUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.UMVerifyUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.MyClickText
import software.alribex.study.R
import software.alribex.study.databinding.ActivityLoginBinding

/**
 * Each click handler here repeats the same ViewConstant debounce before doing any work, and most
 * sign-in entry points are gated on selectAgreement.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    //点击返回按钮退出时间
    private var exitTime: Long = 0
    /**
     * Set only when a captcha request succeeds, and replaced on each refresh; toLogin checks
     * isInitialized before reading capToken.
     */
    lateinit var imgCode: CaptchaBean
    /**
     * Created in the no-argument initView, which runs before any listener is attached, so QQLogin
     * and qqUiListener can assume it exists.
     */
    private lateinit var mTencent: Tencent
    /**
     * Toggled only by ivAgree; when it is false, login, tourist, WeChat, QQ and verify clicks show
     * a dialog whose agree button proceeds once without setting this flag.
     */
    var selectAgreement = false//同意用户协议
    /**
     * Written by both QQ flows before user info is fetched, then read inside their getUserInfo
     * callbacks to pass the QQ id to loginThird.
     */
    var openid = ""

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTran(this)

        AppManager.getAppManager().finishOthersActivity(LoginActivity::class.java)

        // Receives the WeChat login info (WX_LOGIN) and the one-click token (LOGIN_SUCCESS). It
        // is unregistered in onDestroy.
        EventBusUtils.register(this)
        // Calls the private no-argument overload further down, not this override; it creates the
        // QQ instance and the agreement text before the listeners are attached.
        initView()
        initListener()
    }

    override fun initData() {
        // A captcha is requested as soon as data loads, because a phone login cannot be sent
        // without its capToken.
        getImgCode()
    }

    /**
     * 获取图形验证码
     */
    fun getImgCode() {
        // On success the server's image replaces the one shown and imgCode is overwritten, so the
        // code the user types must belong to the latest image; a null body makes t!! throw.
        HttpMethod.getCaptcha(this, null, object : HandleMsgObserver<CaptchaBean>(this, false) {
            override fun onSuccess(t: CaptchaBean?) {
                imgCode = t!!
                // The img field holds Base64 image bytes; BitmapFactory returns null for bytes it
                // cannot decode, and setImageBitmap then clears the view.
                val bs = Base64.decode(imgCode.img, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                binding.ivCode.setImageBitmap(bitmap)
            }
        })
    }

    private fun initListener() {
        binding.tvLogin.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    // The debounce state is shared across every view in the app: a second tap on
                    // the same view within VIEW_CLICK_INTERVAL_TIME is ignored, while a tap on a
                    // different view passes at once because clickId differs.
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        val phone = binding.etPhone.text.toString()
                        val password = binding.etPassword.text.toString()
                        val code = binding.etCode.text.toString()
                        // Checks run in order and only the first failing one shows a toast, e.g.
                        // an empty phone field reports the phone hint even when the password is
                        // also empty.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.showToast(getString(R.string.login_phone_hint))
                        } else if (!NumberUtil.isMobileNO(phone)) {
                            ToastUtil.showToast(getString(R.string.login_phone_error))
                        } else if (TextUtils.isEmpty(password)) {
                            ToastUtil.showToast(getString(R.string.login_password_hint))
                        } else if (TextUtils.isEmpty(code)) {
                            ToastUtil.showToast(getString(R.string.login_code_hint))
                        } else if (!selectAgreement) {//未阅读用户协议
                            // The first button's listener does nothing, so declining just closes
                            // the dialog and the fields stay filled.
                            DialogUtil.createUnAgreeDialog(this@LoginActivity, "暂不同意",
                                View.OnClickListener {
                                }, "同意", View.OnClickListener {
                                    toLogin(phone, password, code)
                                }).show()
                        } else {
                            toLogin(phone, password, code)
                        }
                    }
                }
            })
        }

        binding.tvRegister.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        val bundle = Bundle().apply {
                            // Type 2 marks a plain registration; loginThird sends type 1 and the
                            // one-click new-user path sends type 3 to the registration screens.
                            putInt("type", 2)
                        }
                        Constant.APP.jumpRegisterActivity(bundle)
                    }
                }
            })
        }

        binding.tvForgetPassword.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        Constant.APP.jumpForgetPasswordActivity()
                    }
                }
            })
        }

        binding.ivSeePassword.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id
                        // Debounced like the other clicks, so rapid double taps on the eye icon do
                        // not flip the visibility twice.
                        setPasswordEye(binding.etPassword)
                    }
                }
            })
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each watcher shows its clear icon only while the field has text and recomputes
                // the login button's selected state.
                visible(binding.ivDeletePhone, !TextUtils.isEmpty(s.toString()))
                updateLoginBtnStatus()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                visible(binding.ivDeletePassword, !TextUtils.isEmpty(s.toString()))
                updateLoginBtnStatus()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                visible(binding.ivDeleteCode, !TextUtils.isEmpty(s.toString()))
                updateLoginBtnStatus()
            }
        })
        binding.ivDeletePhone.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        // setText fires the phone watcher above, which also hides the clear icon
                        // and refreshes the button state.
                        binding.etPhone.setText("")
                        updateLoginBtnStatus()
                    }
                }
            })
        }
        binding.ivDeletePassword.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        binding.etPassword.setText("")
                        updateLoginBtnStatus()
                    }
                }
            })
        }
        binding.ivDeleteCode.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id
                        binding.etCode.setText("")
                        updateLoginBtnStatus()
                    }
                }
            })
        }
        binding.ivCodeRefresh.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id
                        // A refresh fetches a new image and capToken, so a code typed for the old
                        // image will be sent with the new token.
                        getImgCode()
                    }
                }
            })
        }
        binding.ivAgree.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        // Only the flag and the icon's selected state change; nothing is sent to
                        // the server.
                        selectAgreement = !selectAgreement
                        binding.ivAgree.isSelected = selectAgreement
                    }
                }
            })
        }
        binding.tvLoginTourist.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        // Same agreement gate as the phone login, leading to the tourist request.
                        if (!selectAgreement) {
                            DialogUtil.createUnAgreeDialog(this@LoginActivity, "暂不同意",
                                View.OnClickListener {
                                }, "同意", View.OnClickListener {
                                    toTouristLogin()
                                }).show()
                        } else {
                            toTouristLogin()
                        }
                    }
                }
            })
        }
        binding.tvLoginWx.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        if (!selectAgreement) {
                            DialogUtil.createUnAgreeDialog(this@LoginActivity, "暂不同意",
                                View.OnClickListener {
                                }, "同意", View.OnClickListener {
                                    WXLogin()
                                }).show()
                        } else {
                            WXLogin()
                        }
                    }
                }
            })
        }
        binding.tvLoginQq.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        if (!selectAgreement) {
                            DialogUtil.createUnAgreeDialog(this@LoginActivity, "暂不同意",
                                View.OnClickListener {
                                }, "同意", View.OnClickListener {
                                    QQLogin()
                                }).show()
                        } else {
                            QQLogin()
                        }
                    }
                }
            })
        }
        binding.tvVerify.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val lastTime = ViewConstant.clickTime
                    val currentTime = System.currentTimeMillis()
                    if (ViewConstant.clickId != id || currentTime - lastTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                        ViewConstant.clickTime = currentTime
                        ViewConstant.clickId = id

                        if (!selectAgreement) {
                            DialogUtil.createUnAgreeDialog(this@LoginActivity, "暂不同意",
                                View.OnClickListener {
                                }, "同意", View.OnClickListener {
                                    // The verify result is delivered later as a LOGIN_SUCCESS
                                    // EventBus message, handled by onVerifySuccess.
                                    UMVerifyUtil.initUMVerify(this@LoginActivity)
                                }).show()
                        } else {
                            UMVerifyUtil.initUMVerify(this@LoginActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * 游客登录
     */
    fun toTouristLogin() {
        // The tourist flag is set before loginSuccess, which then loads the profile and leaves the
        // screen.
        HttpMethod.touristLogin(this, null, object : HandleMsgObserver<LoginBean>(this) {
            override fun onSuccess(t: LoginBean?) {
                mUser.setIsTourist(true)
                loginSuccess(t!!)
            }
        })
    }

    fun toLogin(phone: String, password: String, code: String) {
        // With no captcha yet, this only starts a captcha request and returns; the user has to tap
        // login again once the image appears.
        if (!this::imgCode.isInitialized) {
            getImgCode()
            return
        }
        // The captcha token is sent alongside the typed code so the server can match the answer to
        // the image it issued.
        HttpMethod.login(this, null, phone, password, imgCode.capToken, code, object : HandleMsgObserver<LoginBean>(this, true) {
            override fun onSuccess(t: LoginBean?) {
                mUser.setIsTourist(false)
                toast("登录成功")
                loginSuccess(t!!)
            }
        })
    }

    /**
     * 更新按钮状态
     */
    fun updateLoginBtnStatus() {
        val phone = binding.etPhone.text.toString()
        val password = binding.etPassword.text.toString()
        val code = binding.etCode.text.toString()
        // Selection is visual only: e.g. a valid phone, a 7-character password and a 4-character
        // code leave the button unselected, yet tapping still submits, because the click path
        // checks only for empty fields and the phone format.
        binding.tvLogin.isSelected = !TextUtils.isEmpty(phone) && NumberUtil.isMobileNO(phone)
                && !TextUtils.isEmpty(password) && password.length >= 8
                && !TextUtils.isEmpty(code) && code.length >= 4
    }

    private fun initView() {//绑定控件及初始化操作
        StatusBarUtil.setTran(this)
        //实例化Tencent，第一个参数为AppId，第二个参数为Context。
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this)

        val ss = SpannableString(resources.getString(R.string.agree))
        //设置TextView成可点击状态// 添加点击事件
        ss.setSpan(MyClickText(this, 0), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(MyClickText(this, 1), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(MyClickText(this, 5), 22, 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //显示TextView
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is set so the clickable spans receive taps inside the TextView.
        binding.tvAgree.text = ss
    }

    /**
     * Android按两次返回键退出
     */
    override fun onBackPressed() {
        // With a 2000 ms window, a first press at time T shows the toast, a second at T+1500
        // exits, and one at T+2500 only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(R.string.double_click_exit)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
            AppManager.getAppManager().appExit(applicationContext)
        }
    }

    /**
     * 切换密码显示
     */
    fun setPasswordEye(editText: EditText) {
        // The state is read from the exact inputType value, so any other value, including the one
        // from the layout, is treated as hidden and the first tap reveals the text.
        if (EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == editText.inputType) {
            binding.ivSeePassword.isSelected = false
            editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivSeePassword.isSelected = true
            editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Changing inputType and the transformation method moves the cursor, so it is put back at
        // the end of the text.
        editText.setSelection(editText.text.toString().length)
    }

    fun WXLogin() {
        // The app is checked for before registering. The auth result does not come back here; it
        // arrives as an EventBus message with code WX_LOGIN in onGetMessage.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // Without the app installed, a toast is shown and no request is made.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(
                getApplicationContext(),
                getString(R.string.wx_app_not_find),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The app id is registered before sendReq; the scope asks for user info so the later
        // message can carry a nickname and avatar.
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    /**
     * 使用SDK的登录方法
     */
    fun QQLogin() {
        // With no valid session, any old session is cleared and a fresh login starts; its result
        // comes back through onActivityResult into qqUiListener.
        if (!mTencent.isSessionValid) {
            mTencent.logout(this)
            mTencent.login(this, "all", qqUiListener)
        } else {
            // A valid session is reused: the stored token and openid are used to fetch the profile
            // without a new login screen.
            val token = mTencent.qqToken
            openid = mTencent.openId
            val userInfo = UserInfo(this, token)
            userInfo.getUserInfo(object : IUiListener {
                override fun onCancel() {
                    LogUtil.e("UserInfo", "onCancel")
                }

                override fun onComplete(o: Any?) {
                    try {
                        // A missing nickname or figureurl throws JSONException, which is only
                        // printed, so no login request is sent in that case.
                        val nickName = (o as JSONObject).getString("nickname")
                        val headImage = o.getString("figureurl")
                        // QQ supplies no unionId.
                        loginThird(openid, null, nickName, headImage, HttpMethod.THIRD_PARTY_LOGIN_QQ)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onWarning(i: Int) {
                    LogUtil.e("UserInfo", "onWarning")
                }

                override fun onError(uiError: UiError?) {
                    LogUtil.e("UserInfo", "onError")
                }
            })
        }
    }

    /**
     * 第三方登录
     */
    fun loginThird(tId: String, unionId: String?, nName: String, headImage: String, type: Int) {
        // Shared by the QQ and WeChat paths; type tells the server which provider tId belongs to.
        HttpMethod.thirdPartyLogin(this, null, tId, unionId, nName,
            headImage, type, object : HandleMsgObserver<LoginBean>(this, true) {
                override fun onSuccess(t: LoginBean?) {
                    mUser.setIsTourist(false)
                    loginSuccess(t!!)
                }

                override fun onFailed(code: Int, message: String?) {
                    if (!TextUtils.isEmpty(message)) {
                        // This server message is the one case that leads to registration instead
                        // of an error, carrying the third-party identity so the account can be
                        // created and linked.
                        if (message == "未绑定手机号") {
                            val bundle = Bundle().apply {
                                putString("thirdPartyId", tId)
                                // unionId is added only when present, which for QQ it never is.
                                unionId?.run {
                                    putString("unionId", this)
                                }
                                putString("nickname", nName)
                                putString("headImage", headImage)
                                putInt("loginType", type)//1微信 2QQ
                                // Type 1 tells the registration screen it was reached from a
                                // third-party login.
                                putInt("type", 1)
                            }
                            Constant.APP.jumpRegisterActivity(bundle)
                        } else {
                            super.onFailed(code, message)
                        }
                    } else {
                        super.onFailed(code, message)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the QQ login screen's result to the SDK, which calls qqUiListener; without this
        // the QQ flow would never finish.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqUiListener)
    }

    /**
     * Handles the result of mTencent.login: it stores openid and the access token on the instance,
     * then fetches the profile and calls loginThird.
     */
    private val qqUiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // The success toast appears before the response is parsed, so it shows even if parsing
            // then fails.
            toast(getString(R.string.login_success))
            try {
                // expires_in is passed through as a string; setAccessToken takes it in that form.
                openid = (response as JSONObject).getString("openid")
                mTencent.openId = openid
                mTencent.setAccessToken(
                    response.getString("access_token"),
                    response.getString("expires_in")
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // This runs even when the parse above threw, using whatever token the instance already
            // holds.
            val token = mTencent.qqToken
            val userInfo = UserInfo(this@LoginActivity, token)
            userInfo.getUserInfo(object : IUiListener {
                override fun onCancel() {
                    LogUtil.e("UserInfo", "onCancel")
                }

                override fun onComplete(o: Any) {
                    try {
                        val nickName = (o as JSONObject).getString("nickname")
                        val headImage = o.getString("figureurl")
                        loginThird(openid, null, nickName, headImage, HttpMethod.THIRD_PARTY_LOGIN_QQ)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onWarning(i: Int) {
                    LogUtil.e("UserInfo", "onWarning")
                }

                override fun onError(uiError: UiError) {
                    LogUtil.e("UserInfo", "onError")
                }
            })
        }

        // Errors, cancel and warning from the QQ login screen are ignored, leaving the user on
        // this screen.
        override fun onError(uiError: UiError?) {
        }

        override fun onCancel() {}
        override fun onWarning(p0: Int) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in the overriding initView so no events reach a destroyed
        // activity.
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<WXLoginInfoBean>) {
        if (message.code == EventBusCode.WX_LOGIN) {
            // The data fields are passed to loginThird unchanged; a missing phone link leads to
            // registration through the same path as QQ.
            val thirdPartyId = message.data.thirdPartyId
            val unionId = message.data.unionId
            val nickname = message.data.nickname
            val headImage = message.data.headImage
            loginThird(thirdPartyId, unionId, nickname, headImage, HttpMethod.THIRD_PARTY_LOGIN_WX)
        }
    }

    /**
     * 一键登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifySuccess(message: EventMessage<String>) {
        // Runs for every EventMessage, including WX_LOGIN, before the code check.
        dismissWaitDialog()
        if (message.code == EventBusCode.LOGIN_SUCCESS) {
            // The verify token in message.data is exchanged for the phone number; the observer
            // reports it through onGetMobile, so onSuccess is left empty.
            HttpMethod.getPhoneByUmengToken(this, null, message.data, object : VerifyLoginObserver<VerifyLoginBean>(this, true) {
                override fun onSuccess(t: VerifyLoginBean?) {

                }

                // requestCode is passed on as the token for oneClickLogin; both values are forced
                // non-null here.
                override fun onGetMobile(t: VerifyLoginBean?, requestCode: String?) {
                    loginVerify(t!!, requestCode!!)
                }
            })
        }
    }

    fun loginVerify(t: VerifyLoginBean, umengToken: String) {
        // The tourist flag is not touched on this path, so it keeps whatever value was last set.
        HttpMethod.oneClickLogin(this, null, t.mobile, umengToken,
            object : VerifyLoginObserver<LoginBean>(this, true) {
                override fun onSuccess(t: LoginBean?) {
                    loginSuccess(t!!)
                }

                override fun onNewUser(t: LoginBean?) {
                    // A new user is marked logged in with the token but the profile is not loaded
                    // and this screen is not finished; registration continues with type 3.
                    mUser.isLogin = true
                    mUser.token = t!!.access_token
                    val bundle = Bundle().apply {
                        putInt("type", 3)
                    }
                    Constant.APP.jumpRegisterInfoActivity(bundle)
                }
            })
    }

    /**
     * 登录成功
     */
    fun loginSuccess(loginBean: LoginBean) {
        // Login state and token are written before the profile request is sent.
        mUser.isLogin = true
        mUser.token = loginBean.access_token
        // Only this success callback leaves the login screen; on failure the user stays here.
        HttpMethod.getUserInfo(this, null, object : HandleMsgObserver<User>(this) {
            override fun onSuccess(t: User) {
                mUser.user = t
                //设置推送消息提示音
                JpushUtil.setJpushMsgTipAudio(this@LoginActivity)
                //开启极光推送
                JPushInterface.resumePush(this@LoginActivity)
                // Push is resumed and its setting saved as enabled on every successful login,
                // whatever was saved before.
                mUser.saveJPushMsgPush(true)

                // The main screen is opened before this activity finishes, so the task is not left
                // empty.
                Constant.APP.jumpMainActivity(-1, -1)
                finish()
            }

            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
            }

            // On this failure the login flag and token are set again, so the session stays stored
            // even though no profile was loaded and the screen stays open.
            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                mUser.isLogin = true
                mUser.token = loginBean.access_token
            }
        })
    }
}
