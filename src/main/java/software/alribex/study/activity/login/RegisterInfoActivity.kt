/*
 * Collects a grade, a user type, a nickname and a password, then sends one of three requests
 * depending on `type`: register, bind phone, or complete info. After that request succeeds, it
 * fetches the user profile, stores it, re-enables push, opens the main screen and closes the other
 * activities. The launch fields (`type`, `phone`, `code`, `thirdPartyId`, `unionId`, `loginType`)
 * must be filled from the intent before `initView` runs, because both the screen layout and the
 * chosen request read them. The two bottom dialogs write `selectedClass` and `selectedUserType`,
 * which the button-state check and the submit handler both read.
 */
package software.alribex.study.activity.login

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import software.alribex.library.app.User
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LoginBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ExampleUtil
import software.alribex.library.utils.JpushUtil
import software.alribex.library.utils.NumberUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.ActivityRegisterInfoBinding

class RegisterInfoActivity : BaseActivity<ActivityRegisterInfoBinding>() {

    private var classIndex = 0

    /**
     * Drives both the title and tip visibility in `initView` and the request that the register
     * button sends; with the default 0 no branch matches, so a valid submit sends nothing.
     */
    @JvmField
    var type = 0 // 1-注册页 2-绑定页 3-完善信息

    /**
     * `phone` and `code` are sent only by the register (1) and bind (2) requests.
     */
    @JvmField
    var phone = ""

    @JvmField
    var code = ""

    /**
     * `thirdPartyId`, `unionId` and `loginType` are sent only by the bind request (type 2).
     */
    @JvmField
    var thirdPartyId = ""

    @JvmField
    var unionId = ""

    @JvmField
    var loginType = 0

    /**
     * The index order must match the six grade options wired in the dialog (`tv_grade_one` takes
     * index 0 … `tv_grade_six` takes index 5), and the chosen text itself is sent as the grade.
     */
    private var classStrList = listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")
    /**
     * Index 0 is the student option; on submit the exact text "学生" maps to user type 1 and any
     * other value maps to 2.
     */
    private var userTypeStrList = listOf("学生", "老师")
    /**
     * An empty string means nothing has been chosen yet; both submit validation and
     * `updateSureBtnStatus` test for emptiness.
     */
    private var selectedClass = ""
    private var selectedUserType = ""
    /**
     * Both dialogs are built on the first tap and kept, so later taps reuse the same instance and
     * its listeners; the `isInitialized` checks guard each first access.
     */
    lateinit var gradeDialog: Dialog
    lateinit var userTypeDialog: Dialog

    /**
     * Layout setup runs before listeners are attached, so title and tips already reflect `type`.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initListener() {
        binding.ivSeePassword.click {
            setPasswordEye(binding.etPassword)
        }
        binding.ivDeleteUserName.click {
            binding.etUserName.setText("")
            updateSureBtnStatus()
        }
        binding.ivDeletePassword.click {
            binding.etPassword.setText("")
            updateSureBtnStatus()
        }
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // The clear icon is shown only while the field has text; clearing the field
                // through the icon also hides the icon again via this watcher.
                binding.ivDeleteUserName.visible(!TextUtils.isEmpty(s.toString()))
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
                // Only for type 1 does the button state depend on the password, so other types
                // skip the refresh here.
                if (type == 1) {
                    updateSureBtnStatus()
                }
            }
        })
        // 选择班级
        binding.llClass.click {
            if (::gradeDialog.isInitialized) {
                gradeDialog.show()
            } else {
                // The close and option lambdas refer to `gradeDialog`, but they only run on a
                // later tap, by which time this assignment has completed.
                gradeDialog = DialogUtil.createBottomDialog(this,
                    R.layout.dialog_selecte_grade,
                    object : DialogUtil.InitView {
                        override fun initView(view: View) {
                            // 关闭
                            val ivClose = view.findViewById<View>(R.id.iv_close)
                            ivClose.click {
                                gradeDialog.dismiss()
                            }
                            // 第1年级
                            val tvGradeOne = view.findViewById<View>(R.id.tv_grade_one)
                            tvGradeOne.click {
                                // Each option stores its grade text; `updateClassTv` then shows
                                // it, dismisses the dialog and refreshes the button state.
                                selectedClass = classStrList[0]
                                updateClassTv()
                            }
                            // 第2年级
                            val tvGradeTwo = view.findViewById<View>(R.id.tv_grade_two)
                            tvGradeTwo.click {
                                selectedClass = classStrList[1]
                                updateClassTv()
                            }
                            // 第3年级
                            val tvGradeThree = view.findViewById<View>(R.id.tv_grade_three)
                            tvGradeThree.click {
                                selectedClass = classStrList[2]
                                updateClassTv()
                            }
                            // 第4年级
                            val tvGradeFour = view.findViewById<View>(R.id.tv_grade_four)
                            tvGradeFour.click {
                                selectedClass = classStrList[3]
                                updateClassTv()
                            }
                            // 第5年级
                            val tvGradeFive = view.findViewById<View>(R.id.tv_grade_five)
                            tvGradeFive.click {
                                selectedClass = classStrList[4]
                                updateClassTv()
                            }
                            // 第6年级
                            val tvGradeSix = view.findViewById<View>(R.id.tv_grade_six)
                            tvGradeSix.click {
                                selectedClass = classStrList[5]
                                updateClassTv()
                            }
                        }
                    })
            }
        }
        // 选择用户类别
        binding.llUserType.click {
            if (::userTypeDialog.isInitialized) {
                userTypeDialog.show()
            } else {
                userTypeDialog = DialogUtil.createBottomDialog(this,
                    R.layout.dialog_selecte_user_type,
                    object : DialogUtil.InitView {
                        override fun initView(view: View) {
                            // 关闭
                            val ivClose = view.findViewById<View>(R.id.iv_close)
                            ivClose.click {
                                userTypeDialog.dismiss()
                            }

                            // 选中学生
                            val tvUserTypeStudent = view.findViewById<View>(R.id.tv_user_type_student)
                            tvUserTypeStudent.click {
                                // The stored text is later compared with "学生" to choose user type
                                // 1 or 2.
                                selectedUserType = userTypeStrList[0]
                                updateUserTypeTv()
                            }
                            // 选中老师
                            val tvUserTypeTeacher = view.findViewById<View>(R.id.tv_user_type_teacher)
                            tvUserTypeTeacher.click {
                                selectedUserType = userTypeStrList[1]
                                updateUserTypeTv()
                            }
                        }
                    })
            }
        }
        // 注册
        binding.tvRegister.click {
            // Checks run in this order: grade, user type, empty password, password rule. The first
            // failure shows a toast and stops. The handler does not consult
            // `tvRegister.isSelected`, so these checks apply even when the button looks enabled.
            if (TextUtils.isEmpty(selectedClass)) {
                ToastUtil.showToast(getString(R.string.class_input_tip))
                return@click
            }
            if (TextUtils.isEmpty(selectedUserType)) {
                ToastUtil.showToast(getString(R.string.user_type_input_tip))
                return@click
            }
            val password = binding.etPassword.text.toString()
            // The nickname is not validated and may be sent empty.
            val nickName = binding.etUserName.text.toString()
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast(this.getString(R.string.login_password_hint))
                return@click
            }
            if (!ExampleUtil.checkPassword(password)) {
                ToastUtil.showToast(resources.getString(R.string.register_password));
                return@click
            }
            when (type) {
                1 -> {
                    // On success the login flag and token are stored before the profile request is
                    // made. The profile callback then saves the user and push settings, opens the
                    // main screen, and closes every other activity except `MainActivity` and this
                    // one.
                    HttpMethod.register(this, null, phone, code, password, selectedClass, if (selectedUserType == "学生") 1 else 2, nickName, object : HandleMsgObserver<LoginBean>(this, true) {
                        override fun onSuccess(loginBean: LoginBean?) {
                            toast(getString(R.string.register_success))
                            mUser.setLogin(true)
                            mUser.setToken(loginBean!!.access_token)
                            HttpMethod.getUserInfo(this@RegisterInfoActivity, null, object : HandleMsgObserver<User>(this@RegisterInfoActivity) {
                                override fun onSuccess(t: User) {
                                    mUser.setUser(t)
                                    JpushUtil.setJpushMsgTipAudio(this@RegisterInfoActivity)
                                    JPushInterface.resumePush(this@RegisterInfoActivity)
                                    mUser.saveJPushMsgPush(true)
                                    Constant.APP.jumpMainActivity(-1,-1)
                                    AppManager.getAppManager()
                                        .finishOthersActivity(MainActivity::class.java)
                                    finish()
                                }
                            })
                        }
                    })
                }
                2 -> {
                    // This is the same flow as registration, plus the third-party identifiers and
                    // `loginType`, but without the success toast.
                    HttpMethod.bindPhone(this, null, phone, code, password, selectedClass, if (selectedUserType == "学生") 1 else 2, nickName, thirdPartyId, unionId, loginType, object : HandleMsgObserver<LoginBean>(this, true) {
                        override fun onSuccess(loginBean: LoginBean?) {
                            mUser.setLogin(true)
                            mUser.setToken(loginBean!!.access_token)
                            HttpMethod.getUserInfo(this@RegisterInfoActivity, null, object : HandleMsgObserver<User>(this@RegisterInfoActivity) {

                                    override fun onSuccess(t: User) {
                                        mUser.setUser(t)
                                        JpushUtil.setJpushMsgTipAudio(this@RegisterInfoActivity)
                                        JPushInterface.resumePush(this@RegisterInfoActivity)
                                        mUser.saveJPushMsgPush(true)
                                        Constant.APP.jumpMainActivity(-1,-1)
                                        AppManager.getAppManager()
                                            .finishOthersActivity(MainActivity::class.java)
                                        finish()
                                    }
                                })
                        }
                    })
                }
                3 -> {
                    // No phone or code is sent, and no token is stored here; the response body is
                    // ignored and only success triggers the profile fetch.
                    HttpMethod.completeUserInfo(this, null, password, selectedClass, if (selectedUserType == "学生") 1 else 2, nickName, object : HandleMsgObserver<Any>(this, true) {
                        override fun onSuccess(t: Any?) {
                            HttpMethod.getUserInfo(this@RegisterInfoActivity, null, object : HandleMsgObserver<User>(this@RegisterInfoActivity) {
                                override fun onSuccess(t: User) {
                                    mUser.setUser(t)
                                    JpushUtil.setJpushMsgTipAudio(this@RegisterInfoActivity)
                                    JPushInterface.resumePush(this@RegisterInfoActivity)
                                    mUser.saveJPushMsgPush(true)
                                    Constant.APP.jumpMainActivity(-1,-1)
                                    AppManager.getAppManager()
                                        .finishOthersActivity(MainActivity::class.java)
                                    AppManager.getAppManager()
                                        .finishOthersActivity(MainActivity::class.java)
                                }
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * Only the user-type dialog's options call this, so `userTypeDialog` is already initialised;
     * the text colour changes from the placeholder style to `color_333333`.
     */
    fun updateUserTypeTv() {
        binding.tvUserType.text = selectedUserType
        binding.tvUserType.setTextColor(
            resources.getColor(
                R.color.color_333333
            )
        )
        userTypeDialog.dismiss()
        updateSureBtnStatus()
    }

    /**
     * Only the grade dialog's options call this, so `gradeDialog` is already initialised.
     */
    fun updateClassTv() {
        binding.tvClass.text = selectedClass
        binding.tvClass.setTextColor(
            resources.getColor(
                R.color.color_333333
            )
        )
        gradeDialog.dismiss()
        updateSureBtnStatus()
    }

    /**
     * Only an `inputType` exactly equal to `TYPE_TEXT_VARIATION_VISIBLE_PASSWORD` counts as
     * visible, and any other value is treated as hidden, so the first tap reveals the text. The
     * icon's selected state tracks visibility.
     */
    fun setPasswordEye(editText: EditText) {
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == editText.inputType) {
            binding.ivSeePassword.isSelected = false
            editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivSeePassword.isSelected = true
            editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        editText.setSelection(editText.text.toString().length)
    }

    override fun initData() {}

    private fun initView() {
        StatusBarUtil.setTran(this)
        // Type 1 hides both tips, type 2 shows only `tvRegisterTip`, and type 3 shows both; any
        // other value leaves the layout defaults.
        when (type) {
            1 -> {
                binding.tvTitle.text = getString(R.string.set_info)
                binding.tvRegisterTip.visible(false)
                binding.tvNotRegisterTip.visible(false)
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.register_info)
                binding.tvRegisterTip.visible(true)
                binding.tvNotRegisterTip.visible(false)
            }
            3 -> {
                binding.tvTitle.text = getString(R.string.set_info)
                binding.tvRegisterTip.visible(true)
                binding.tvNotRegisterTip.visible(true)
            }
        }
    }

    /**
     * Sets only the selected look of `tvRegister`. For example, with type 1, grade "一年级", type
     * "学生" and password "abc", the button is selected only if `NumberUtil.isPwd("abc")` is true.
     * For types 2 and 3 the password is ignored, so the grade and user type alone decide.
     */
    fun updateSureBtnStatus() {
        val password = binding.etPassword.text.toString()
        if (type == 1) {
            binding.tvRegister.isSelected = !TextUtils.isEmpty(selectedClass)
                    && !TextUtils.isEmpty(selectedUserType) && !TextUtils.isEmpty(password) && NumberUtil.isPwd(
                        password
                    )
        } else {
            binding.tvRegister.isSelected = !TextUtils.isEmpty(selectedClass)
                    && !TextUtils.isEmpty(selectedUserType)
        }
    }
}
