/*
 * Hosts the four main tabs, the scan entry and the opening of push targets. initView wires the
 * buttons and shows tab 0, and initData starts the update check and then pushJump, which consumes
 * the injected id and TYPE. onNewIntent injects those extras again from each new intent and reruns
 * pushJump. Every tab change, whether from a button, push type 10 or a SWITCH_HOME_TAB event, goes
 * through setPos. Scan results return through onActivityResult to resolving.
 */
package software.alribex.study.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.model.GetResourceTypeBean
import software.alribex.library.model.SeeResourceDurationBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.click
import software.alribex.library.view.TopTipPop
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMainBinding
import software.alribex.study.dialog.DialogScanSelectBook
import software.alribex.study.fragment.BookFragment
import software.alribex.study.fragment.MyFragment
import software.alribex.study.fragment.StudyCenterFragment
import software.alribex.study.fragment.SuzhijiaoyuFragment

/**
 * Main screen: four tabs (图书, 素质教育, 学习中心, 我的) over one container, plus the scan button.
 * A push notification hands its target in the extras id and TYPE; -1 means none.
 */
@Route(path = Constant.APP.ACTIVITY_MAIN)
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Target id of a push, read by pushJump. Depending on type, it is a resource, message,
     * contribution, course, book or feedback id.
     */
    @JvmField
    @Autowired(name = "id")
    var id = -1

    /**
     * Selects the branch in pushJump; a value with no branch there, such as -1, 2, 4 or 5, opens
     * nothing.
     */
    @JvmField
    @Autowired(name = "TYPE")
    var type = -1

    /**
     * The bottom tab bar. BookFragment measures it to size its book pager.
     */
    lateinit var bottomView: View

    /**
     * Last position given to setPos and the source of the labels' selected state; it is -1 only
     * until initView calls setPos(0).
     */
    private var pos = -1

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTran(this)
        // Paired with unregister in onDestroy, so SWITCH_HOME_TAB and SEE_RESOURCE_DURATION events
        // reach onGetMessage for the whole life of the screen, including while it is stopped.
        EventBusUtils.register(this)
        bottomView = binding.rlBottom
        binding.tvTushu.setOnClickListener { setPos(0) }
        binding.tvSuzhijiaoyu.setOnClickListener { setPos(1) }
        binding.tvXuexizhognxin.setOnClickListener { setPos(2) }
        binding.tvMy.setOnClickListener { setPos(3) }
        binding.rlScan.click { scan() }
        binding.tvScan.click { scan() }
        setPos(0)
    }

    override fun initData() {
        HttpMethod.getNewVersion(UpdateAppObserver(this))
        pushJump()
    }

    /**
     * setIntent comes first because inject reads getIntent; without it the fields would be filled
     * from the intent the screen was created with. pushJump has already reset them to -1, and a
     * missing extra keeps the current value, so a new intent without id and TYPE opens nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        pushJump()
    }

    /**
     * Shows the tab at position (0 图书, 1 素质教育, 2 学习中心, 3 我的). A tab's fragment is created the
     * first time it is shown and kept, hidden, afterwards.
     */
    fun setPos(position: Int) {
        pos = position
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Tab i lives under the tag main_tab_i, so fragments that the FragmentManager restores
        // after recreation are found again instead of being added twice. Example: setPos(2) when
        // only tab 0 exists adds a StudyCenterFragment as main_tab_2 and hides main_tab_0. A
        // position outside 0..3 matches no i, so every existing tab is hidden and no label is
        // selected.
        for (i in 0..3) {
            val fragment = manager.findFragmentByTag(TAG_TAB + i)
            if (i == position) {
                if (fragment == null) {
                    transaction.add(R.id.fl, newTab(i), TAG_TAB + i)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // Synchronous, so a caller can reach the shown fragment right away (setSuziFragmentType).
        // Tab switches also arrive by EventBus while this screen is stopped.
        transaction.commitNowAllowingStateLoss()
        binding.tvTushu.isSelected = pos == 0
        binding.tvSuzhijiaoyu.isSelected = pos == 1
        binding.tvXuexizhognxin.isSelected = pos == 2
        binding.tvMy.isSelected = pos == 3
    }

    /**
     * Sets the 素质教育 tab back to all course types.
     */
    fun setSuziFragmentType() {
        // The as? cast and the view check make this do nothing before tab 1 has been shown once,
        // and whenever its view does not exist.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_TAB + 1) as? SuzhijiaoyuFragment
        if (fragment?.view != null) {
            fragment.getAll()
        }
    }

    private fun newTab(position: Int): Fragment {
        return when (position) {
            0 -> BookFragment()
            1 -> SuzhijiaoyuFragment()
            2 -> StudyCenterFragment()
            else -> MyFragment()
        }
    }

    private fun scan() {
        // A tourist gets no scan from this method. Otherwise the scan opens at once when the
        // camera permission is held. If it is not held, an explanation banner shows while the
        // permission is requested, and the scan opens only from onPermissionOk. A plain denial
        // does nothing. A denial the system will no longer ask about shows a dialog naming
        // App.appName, so the user can find the setting.
        if (!mUser.isTourist(this)) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (PersimmionsUtil.getInstance().lacksPermissions(this, permissions)) {
                TopTipPop().showTips(this, "相机权限申请说明", "为了使用拍照扫一扫等功能，需申请相机权限。")
                PersimmionsUtil.getInstance().requestPermission(this,
                    object : PersimmionsUtil.OnRequestPermissionCallBack {
                        override fun onPermissionOk() {
                            Constant.APP.jumpScanActivity(this@MainActivity, 0, "", "", "", "", "")
                        }

                        override fun onPermissionError(permission: String) {
                        }

                        override fun onPermissionNotAsking(permission: String) {
                            PersimmionsUtil.getInstance().showRemindDialog(
                                this@MainActivity,
                                "在设置-应用-" + App.appName + "-权限中开启相机权限,以正常使用该应用"
                            )
                        }
                    }, *permissions)
            } else {
                Constant.APP.jumpScanActivity(this, 0, "", "", "", "", "")
            }
        }
    }

    /**
     * Opens the target of a push notification, by the same type table as OpenClickActivity.
     */
    private fun pushJump() {
        // Copied to locals before the reset below, because the type-0 request answers later, when
        // the fields already hold -1.
        val pushId = id
        val pushType = type
        // Handled once: an intent without these extras (onNewIntent keeps the old values) must
        // not open the target again.
        id = -1
        type = -1
        // Example: id 42 with TYPE 8 opens the book detail for "42". The next pushJump, with no
        // new extras, finds -1 and does nothing.
        when (pushType) {
            // Type 0 first asks the server what the id is. A result type of 1 opens it as a course
            // and 2 as a book resource; anything else, or a null bean, opens nothing.
            0 -> HttpMethod.getResourceType(pushId.toString(), object : HandleMsgObserver<GetResourceTypeBean>(this, false) {
                override fun onSuccess(t: GetResourceTypeBean?) {
                    when (t?.type) {
                        1 -> Constant.APP.jumpCurriculumDetailActivity("", pushId.toString())
                        2 -> Constant.APP.jumpBookResourceActivity(pushId.toString())
                    }
                }
            })
            // Types 1 and 12 open the same rich-text message page with second argument 1 or 3, and
            // type 6 opens the URL page; these widen the id to Long.
            1 -> Constant.APP.jumpMessageDetailWebViewRichTextActivity(pushId.toLong(), 1, 0)
            3 -> Constant.APP.jumpContributionDetailActivity(pushId)
            6 -> Constant.APP.jumpMessageDetailWebViewUrlActivity(pushId.toLong(), 6, 4)
            7 -> Constant.APP.jumpCurriculumDetailActivity("$pushId", "")
            8 -> Constant.APP.jumpBookDetailActivity("$pushId")
            9 -> Constant.APP.jumpCustomerServiceFeedbackActivity(pushId)
            10 -> setPos(0)
            11 -> Constant.APP.jumpTeacherQualificationCertificationActivity()
            12 -> Constant.APP.jumpMessageDetailWebViewRichTextActivity(pushId.toLong(), 3, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scan started from the home tab or the scan button (intoType 0) returns the
        // security-code check result.
        if (requestCode == Constant.APP.SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Nothing happens when data or its obj extra is absent. codetype falls back to 0,
            // while code is expected to be present whenever obj is.
            data?.let {
                val bookSecurityCodeBean = it.getParcelableExtra<BookSecurityCodeBean>("obj")
                val code = it.getStringExtra("code")
                val codetype = it.getIntExtra("codetype", 0)
                bookSecurityCodeBean?.let { bean ->
                    resolving(bean, code!!, codetype)
                }
            }
        }
    }

    /**
     * Handles a book security code check: shows a message, lets the user pick from several
     * matching books, or opens the matched book.
     */
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        // Compared with false, so a null isCorrect takes the else branch just as true does. A
        // rejected code with an empty or null msg shows nothing.
        if (it.isCorrect == false) {
            if (!TextUtils.isEmpty(it.msg)) {
                ToastUtil.showToast(it.msg)
            }
        } else {
            // isList true with an empty bookList falls through to the single-book path, which then
            // relies on bookId.
            if (it.isList == true && it.bookList.size > 0) {
                // 0 is the intoType this screen's scan is started with.
                DialogScanSelectBook(
                    this,
                    it.bookList,
                    0,
                    code,
                    codetype,
                    ""
                ).show()
            } else {
                // As AllBookActivity: the book page shows the message or the popup (type 1).
                Constant.APP.jumpBookDetailActivity(it.bookId.toString(), it)
            }
        }
    }

    /**
     * MAIN mode delivers on the UI thread, so setPos and the request below run there whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        when (message.code) {
            // A player screen closed: report how long the resource was watched.
            EventBusCode.SEE_RESOURCE_DURATION -> {
                // The casts expect each code's data type: a SeeResourceDurationBean here and an
                // Int tab position for SWITCH_HOME_TAB. Other data throws ClassCastException, and
                // codes not listed are ignored.
                val bean = message.data as SeeResourceDurationBean
                HttpMethod.videoPlayDuration(
                    this, null, bean.relationId, bean.type, bean.resourcesId,
                    bean.viewDeadline, bean.resourcesTime, bean.resourcesName,
                    bean.viewTime, bean.viewCalendar, SaveDurationObserver(this)
                )
            }
            // Switch to the tab given in data.
            EventBusCode.SWITCH_HOME_TAB -> setPos(message.data as Int)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    companion object {
        private const val TAG_TAB = "main_tab_"
    }
}
