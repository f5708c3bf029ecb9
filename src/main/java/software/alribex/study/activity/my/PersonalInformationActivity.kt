/*
 * Shows the signed-in user's profile from mUser.user and lets the user edit it: nickname, grade
 * with role, phone, region, avatar, and whether QQ and WeChat are bound. Each row's click handler
 * sends a change through HttpMethod. On success the handler either patches mUser.user and assigns
 * it back to itself, or reloads the user with getUserInfo, and then redraws through initData or a
 * single row. The avatar goes from PicturePicker through onActivityResult to uploadHeadImg, which
 * fetches an OSS token, and then to uploadData, which puts the file and saves its object key. QQ
 * binding runs through the Tencent SDK and qqUiListener. WeChat binding starts in WXLogin and
 * finishes when an EventBus WX_LOGIN message arrives, so the activity stays registered from
 * initView until onDestroy.
 */
package software.alribex.study.activity.my

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.connect.UserInfo
import com.tencent.connect.auth.QQToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import software.alribex.library.app.User
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.OSSSImple.OSSConfig
import software.alribex.library.http.OSSSImple.PutObjectSamples
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.OssTokenBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.model.WXLoginInfoBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.MiPictureHelper
import software.alribex.library.utils.PicturePicker
import software.alribex.library.utils.UriUtils
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.R
import software.alribex.study.databinding.ActivityPersonalInformationBinding

/**
 * 个人资料
 *
 */
class PersonalInformationActivity : BaseActivity<ActivityPersonalInformationBinding>() {
    /**
     * Registers with EventBus first so WX_LOGIN and UPDATE_INFO messages reach onGetMessage. It
     * then runs the private no-argument initView overload, which creates pickerPicker and
     * mTencent, before initListener, so both exist before any row can be tapped.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //注册eventbus
        EventBusUtils.register(this)
        initView()
        initListener()
    }

    /**
     * Redraws every row from mUser.user and is the common refresh after a successful bind, unbind
     * or region change. The name and region rows are only written when their values are non-empty;
     * otherwise they keep the layout's default text and colour.
     */
    override fun initData() {
        if (!TextUtils.isEmpty(mUser.user.nickname)) {
            binding.lName.setContent(mUser.user.nickname)
            binding.lName.setVelueColor(ContextCompat.getColor(this, R.color.color_333333))
        }
        // The suffix is "教师" only when role is exactly 2; a null or any other role gives "学生". For
        // example, grade "三年级" with role 2 shows "三年级教师".
        binding.lClass.setContent(mUser.user.grade.toString() + if (mUser.user.role != null && mUser.user.role == 2) "教师" else "学生")
        binding.lMobile.setContent(mUser.user.phoneNumber)
        if (!TextUtils.isEmpty(mUser.user.addressArea)) {
            // Province, city and area are joined with no separator, and this only happens when the
            // area is non-empty.
            binding.lLocation.setContent(mUser.user.addressProvince + mUser.user.addressCity + mUser.user.addressArea)
            binding.lLocation.setVelueColor(ContextCompat.getColor(this, R.color.color_333333))
        }
        val headImage: String = mUser.user.headImage
        // Circle crop, with the default head image used both while loading and when the load
        // fails.
        val options = RequestOptions().dontTransform()
        options.transform(GlideCircleTransform())
        options.error(software.alribex.library.R.mipmap.default_head)
        options.placeholder(software.alribex.library.R.mipmap.default_head)
        Glide.with(binding.ivHeadIcon).load(headImage).apply(options).into(binding.ivHeadIcon)
        // Only an explicit 0 counts as unbound, shown as "未绑定" in grey; a null flag or any other
        // value shows "已绑定" in dark text. The QQ and WeChat click handlers later compare this
        // displayed text, so the text drives whether a tap binds or unbinds.
        binding.lQq.setContent(if (mUser.user.isBindQQ != null && mUser.user.isBindQQ == 0) "未绑定" else "已绑定")
        binding.lQq.setVelueColor(ContextCompat.getColor(this, if (mUser.user.isBindQQ != null && mUser.user.isBindQQ == 0) R.color.color_999999 else R.color.color_333333))
        binding.lWx.setContent(if (mUser.user.isBindWechat != null && mUser.user.isBindWechat == 0) "未绑定" else "已绑定")
        binding.lWx.setVelueColor(ContextCompat.getColor(this, if (mUser.user.isBindWechat != null && mUser.user.isBindWechat == 0) R.color.color_999999 else R.color.color_333333))
    }

    /**
     * Wires every row through the debounced click extension at the end of the file, so a quick
     * double tap on one row fires once.
     */
    private fun initListener() {
        //头像更换
        binding.lHeadIcon.click {
            pickerPicker.showPickDialog(this@PersonalInformationActivity, resources.getString(R.string.update_headimg))
        }
        //修改年级
        binding.lClass.click {
            // gradeDialog is lateinit: the first tap builds it through
            // DialogUtil.createBottomDialog, and later taps reuse and show the same Dialog.
            if (::gradeDialog.isInitialized) {
                gradeDialog.show()
            } else {
                gradeDialog = DialogUtil.createBottomDialog(this@PersonalInformationActivity, R.layout.dialog_selecte_grade, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        v.findViewById<ImageView>(R.id.iv_close)
                            .click { gradeDialog.dismiss() }
                        // The six buttons map by position onto classStrList: tv_grade_one sends
                        // "一年级" and tv_grade_six sends "六年级". The dialog closes at once, and the
                        // server result is handled later in showGrade.
                        v.findViewById<TextView>(R.id.tv_grade_one)
                            .click {
                                showGrade(classStrList[0])
                                gradeDialog.dismiss() }
                        v.findViewById<TextView>(R.id.tv_grade_two)
                            .click {
                                showGrade(classStrList[1])
                                gradeDialog.dismiss() }
                        v.findViewById<TextView>(R.id.tv_grade_three)
                            .click {
                                showGrade(classStrList[2])
                                gradeDialog.dismiss() }
                        v.findViewById<TextView>(R.id.tv_grade_four)
                            .click {
                                showGrade(classStrList[3])
                                gradeDialog.dismiss() }
                        v.findViewById<TextView>(R.id.tv_grade_five)
                            .click {
                                showGrade(classStrList[4])
                                gradeDialog.dismiss() }
                        v.findViewById<TextView>(R.id.tv_grade_six)
                            .click {
                                showGrade(classStrList[5])
                                gradeDialog.dismiss() }
                    }
                })
            }
        }
        //修改QQ绑定
        binding.lQq.click {
            // isQQLogin is set before the login starts so that qqUiListener.onComplete acts on
            // this result and not on other completions it receives.
            if (binding.lQq.getContent() == "未绑定") {
                isQQLogin = true
                QQLogin()
            } else {
                // After confirmation, the server unbinds QQ. On success only the local flag is set
                // to 0, mUser.user is assigned back to itself so its setter sees the edited
                // object, and initData redraws the row as unbound.
                DialogUtil.lrbtnDialog(this@PersonalInformationActivity, "解除绑定", "是否要解除QQ绑定", "确定", View.OnClickListener {
                    HttpMethod.unbindThirdAccount(this@PersonalInformationActivity, null, HttpMethod.THIRD_PARTY_LOGIN_QQ, object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
                        override fun onSuccess(t: Any?) {
                            toast("解绑成功")
                            mUser.user.isBindQQ = 0
                            mUser.user = mUser.user
                            initData()
                        }
                    })
                })
            }
        }
        //修改微信绑定
        binding.lWx.click {
            if (binding.lWx.getContent() == "未绑定") {
                // Only starts WeChat authorisation; the actual binding happens when onGetMessage
                // receives WX_LOGIN.
                WXLogin()
            } else {
                DialogUtil.lrbtnDialog(this@PersonalInformationActivity, "解除绑定", "是否要解除微信绑定", "确定", View.OnClickListener {
                    // Unbinds WeChat, the platform that the WX_LOGIN bind call binds.
                    HttpMethod.unbindThirdAccount(this@PersonalInformationActivity, null, HttpMethod.THIRD_PARTY_LOGIN_WX, object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
                        override fun onSuccess(t: Any?) {
                            toast("解绑成功")
                            mUser.user.isBindWechat = 0
                            mUser.user = mUser.user
                            initData()
                        }
                    })
                })
            }
        }
        //修改昵称
        binding.lName.click {
            Constant.APP.jumpChangeNameActivity()
        }
        //修改密码
        binding.lPassword.click {
            Constant.APP.jumpChangePasswordActivity()
        }
        //修改地址
        binding.lLocation.click {
            //修改成功回调到initdata 不用重新赋值acunt
            val addressProvince = mUser.user.addressProvince
            // The current region is passed in so the selection dialog can open at the user's
            // existing choice.
            val addressCity = mUser.user.addressCity
            val addressArea = mUser.user.addressArea
            DialogUtil.createBottomSelectAddressAndSchoolDialog(this@PersonalInformationActivity, "选择地区", addressProvince, addressCity, addressArea, object : DialogUtil.OnAddressAndSchoolListener {
                override fun onAddressAndSchool(list: ArrayList<SelectSchoolBean>) {
                    // The ids of the first three selected entries are sent in that order; a list
                    // shorter than three throws here.
                    HttpMethod.updateLocation(this@PersonalInformationActivity, null, list.get(0).id.toString(), list.get(1).id.toString(),
                        list.get(2).id.toString(),
                        object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
                            // Instead of patching the user locally, the whole user is fetched
                            // again with getUserInfo and redrawn, because only ids were sent while
                            // the rows show stored region text.
                            override fun onSuccess(t: Any?) {
                                toast("个人信息修改成功")
                                HttpMethod.getUserInfo(this@PersonalInformationActivity, null, object : HandleMsgObserver<User>(this@PersonalInformationActivity) {
                                    override fun onSuccess(t: User?) {
                                        // The fetched user is assigned as it comes, without a null
                                        // check, before initData reads it.
                                        mUser.user = t
                                        initData()
                                    }

                                })
                            }

                        })
                }
            })
        }

    }

    /**
     * The order must match the six dialog buttons, since they index this list; the chosen string
     * itself is the value sent as the grade.
     */
    val classStrList = listOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")
    lateinit var gradeDialog: Dialog
    /**
     * Sends field code "2" with the grade text. On success it updates only mUser.user.grade and
     * only the class row, not the whole screen.
     */
    fun showGrade(grade: String) {
        HttpMethod.updateUserInfo(this@PersonalInformationActivity, null, "2", grade, object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
            override fun onSuccess(t: Any?) {
                toast("个人信息修改成功")
                mUser.user.grade = grade
                mUser.user = mUser.user
                // Here role 1 gives "学生" and any other role, null included, gives "教师". This row
                // is redrawn with that rule until initData next runs.
                binding.lClass.setContent(grade + if (mUser.user.role != null && mUser.user.role == 1) "学生" else "教师")
            }
        })
    }

    /**
     * Besides showing the pick dialog, pickerPicker holds filePath, where a camera shot is
     * written; onActivityResult reads it back.
     */
    lateinit var pickerPicker: PicturePicker
    private fun initView() {
        setTitleText(R.string.personal_information)
        //头像上传
        pickerPicker = PicturePicker.init(this)
        // mTencent is created once per activity; QQLogin and qqUiListener both use this instance
        // and the session it keeps.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this)
    }


    //QQ登陆及选取头像回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to the Tencent SDK first so a QQ login result reaches
        // qqUiListener; the branches below only handle image results with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, qqUiListener)
        // For REQUEST_GALLERY the image arrives as data.data and is resolved to a file path. A
        // null intent stops here without uploading.
        if (requestCode == PicturePicker.REQUEST_GALLERY && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            // 从相册返回的数据 得到图片的全路径
            val uri = data.data
            // Resolves the gallery Uri to a file path for upload. The file name used as the object
            // key is later cut from this path.
            val img_path: String = UriUtils.getPath(this, uri)
            uploadHeadImg(img_path)
        } else if (requestCode == PicturePicker.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // A camera result carries no image in the intent; the photo is read from the path
            // pickerPicker chose, and only when MiPictureHelper reports an SD card.
            if (MiPictureHelper.hasSdcard()) {
                uploadHeadImg(pickerPicker.filePath)
            } else {
                toast(resources.getString(R.string.no_photo))
            }
        } else if (requestCode == 125 && resultCode == RESULT_OK && !TextUtils.isEmpty(cropPath)) {
            LogUtil.e("本地图片链接", cropPath)
            val options1 = RequestOptions().dontTransform()
            options1.transform(GlideCircleTransform())
            Glide.with(this).load(Uri.fromFile(File(cropPath!!))).apply(options1).into(binding.ivHeadIcon)
        }

    }

    /**
     * First requests an OSS token with type "1". The eight fields are copied into the shared
     * OssTokenBean instance before uploadData starts, so they are set before the put begins. A
     * null token throws at t!!.
     */
    private fun uploadHeadImg(localHeadUrl: String) {
        HttpMethod.getOssToken(this@PersonalInformationActivity, null, "1", object : HandleMsgObserver<OssTokenBean>(this@PersonalInformationActivity) {
            override fun onSuccess(t: OssTokenBean?) {
                OssTokenBean.getInstance().setAccessKeyId(t!!.accessKeyId)
                OssTokenBean.getInstance().setAccessKeySecret(t.accessKeySecret)
                OssTokenBean.getInstance().setBucket(t.bucket)
                OssTokenBean.getInstance().setEndPoint(t.endPoint)
                OssTokenBean.getInstance().setExpiration(t.expiration)
                OssTokenBean.getInstance().setSecurityToken(t.securityToken)
                OssTokenBean.getInstance().setUploadUrl(t.uploadUrl)
                OssTokenBean.getInstance().setUploadFilePath(t.uploadFilePath)
                // Keeps the text after the last "/": "/sdcard/DCIM/IMG_1.jpg" gives "IMG_1.jpg". A
                // path with no "/" makes lastIndexOf return -1, so the whole string is kept.
                val fileName: String = localHeadUrl.substring(localHeadUrl.lastIndexOf("/") + 1, localHeadUrl.length)
                uploadData("1", fileName, localHeadUrl)
            }
        })

    }

    /**
     * The object key is OSSConfig.ossnoteFolder plus the file name. The same key is used for the
     * put and then saved to the profile, so the stored value points at the uploaded object. OSS
     * callbacks arrive off the main thread, hence runOnUiThread before touching toasts or views.
     */
    fun uploadData(type: String?, path: String, localpath: String?) {
        val pdfName = OSSConfig.ossnoteFolder + path
        LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + pdfName)
        val simple = PutObjectSamples(OSSConfig.getInstance(getApplicationContext()), OSSConfig.bucket, OSSConfig.ossnoteFolder + path, localpath)
        simple.asyncPutObjectFromLocalFile(object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                runOnUiThread {
                    LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + pdfName)
                    // Only type "1" saves the key as the avatar with field code "6"; any other
                    // type uploads and logs without changing the profile.
                    if (type == "1") {
                        HttpMethod.updateUserInfo(this@PersonalInformationActivity, null, "6", pdfName, object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
                            override fun onSuccess(t: Any?) {
                                toast("个人信息修改成功")
                                HttpMethod.getUserInfo(this@PersonalInformationActivity, null, object :
                                    HandleMsgObserver<User>(this@PersonalInformationActivity, false) {
                                    override fun onSuccess(t: User?) {
                                        // Unlike the region path, a null user throws here. The
                                        // image shown afterwards is the server's headImage URL,
                                        // not the local file.
                                        mUser.user = t!!
                                        val headImage: String = t.headImage
                                        val options = RequestOptions()
                                            .dontTransform()
                                            .transform(GlideCircleTransform())
                                            .error(software.alribex.library.R.mipmap.default_head)
                                            .placeholder(software.alribex.library.R.mipmap.default_head)
                                        Glide.with(binding.ivHeadIcon).load(headImage).apply(options).into(binding.ivHeadIcon)
                                    }
                                })
                            }
                        })
                    }
                    LogUtil.e("111111uploadData", "onSuccess：上传图片成功")
                }
            }

            // On failure the user only gets a toast; the token fetch and the put are not retried.
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                runOnUiThread {
                    LogUtil.e("111111uploadData", "onSuccess：上传图片失败")
                    toast("头像上传失败，请稍后重试！")
                }
            }
        })

    }

    /**
     * Runs on the main thread, so the binding request and the redraw can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onGetMessage(message: EventMessage<WXLoginInfoBean>) {
        when (message.code) {
            // WX_LOGIN carries the WeChat auth result and binds it as WeChat. UPDATE_INFO only
            // redraws from mUser.
            EventBusCode.WX_LOGIN -> {
                //绑定微信
                HttpMethod.bindThirdAccount(this@PersonalInformationActivity, null, message.data.thirdPartyId, message.data.unionId,
                    message.data.nickname, message.data.headImage, HttpMethod.THIRD_PARTY_LOGIN_WX, object : HandleMsgObserver<Any>(this@PersonalInformationActivity) {
                        override fun onSuccess(t: Any?) {
                            toast("绑定成功")
                            // Same pattern as QQ: only the local flag changes, the user is
                            // assigned back to itself, and initData shows "已绑定".
                            mUser.user.isBindWechat = 1
                            mUser.user = mUser.user
                            initData()
                        }
                    })
            }
            EventBusCode.UPDATE_INFO -> {
                initData()
            }
        }
    }

    /**
     * Unregisters so EventBus stops delivering to this destroyed activity; it pairs with the
     * register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 微信登录
     *
     *
     * 调起微信登陆
     */

    fun WXLogin() {
        // Stops with a toast when WeChat is not installed. Otherwise it registers the app id and
        // sends a SendAuth request with scope snsapi_userinfo. The result does not return here; it
        // comes back through onGetMessage.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), getString(R.string.wx_app_not_find), Toast.LENGTH_SHORT).show()
            return
        }
        api.registerApp("YOUR_WX_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)

    }

    /*QQ */
    var isQQLogin: Boolean = false

    /**
     * Receives QQ login results from Tencent.login and from onActivityResultData. The isQQLogin
     * check, cleared at once, makes it act once per tapped login. It stores openid, access_token
     * and expires_in into mTencent. A JSONException is only printed, and the code still goes on to
     * fetch user info with whatever token mTencent holds.
     */
    private val qqUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
            if (!isQQLogin) {
                return
            }
            isQQLogin = false
            try {
                openid = (p0 as JSONObject).getString("openid")
                mTencent.setOpenId(openid)
                mTencent.setAccessToken(p0.getString("access_token"), p0.getString("expires_in"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Builds UserInfo from the session token to fetch the QQ nickname and figureurl;
            // bindQQ is only reached if both keys parse.
            var info: QQToken = mTencent.getQQToken();
            var userinfo: UserInfo = UserInfo(this@PersonalInformationActivity, info)
            userinfo.getUserInfo(object : IUiListener {
                override fun onComplete(o: Any) {
                    try {
                        val nickName = (o as JSONObject).getString("nickname");
                        val headImgUrl = o.getString("figureurl");
                        bindQQ(nickName, headImgUrl)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(uiError: UiError) {
                    LogUtil.e("UserInfo", "onError")
                }

                override fun onCancel() {
                    LogUtil.e("UserInfo", "onCancel")
                }

                override fun onWarning(p0: Int) {
                    LogUtil.e("onWarning", "onWarning")
                }
            })
        }

        // Cancel, error and warning are ignored, so isQQLogin stays true until a later completion
        // clears it.
        override fun onCancel() {

        }

        override fun onError(p0: UiError?) {

        }

        override fun onWarning(p0: Int) {

        }


    }

    private lateinit var mTencent: Tencent
    /**
     * Shared state: QQLogin or qqUiListener sets it before bindQQ sends it as the third-party id.
     */
    private var openid = ""

    /** Binds the QQ account of openid, whichever way its login came back. */
    private fun bindQQ(nickName: String, headImgUrl: String) {
        // QQ has no union id here, so null is sent in that slot; on success the local flag becomes
        // 1 and the screen redraws.
        HttpMethod.bindThirdAccount(this, null, openid, null, nickName, headImgUrl, HttpMethod.THIRD_PARTY_LOGIN_QQ, object : HandleMsgObserver<Any>(this) {
            override fun onSuccess(t: Any?) {
                toast("绑定成功")
                mUser.user.isBindQQ = 1
                mUser.user = mUser.user
                initData()
            }
        })
    }

    fun QQLogin() {
        // With no valid session, the result comes back later through onActivityResult and
        // qqUiListener. With a valid session, the stored token is reused and the account is bound
        // right away as QQ.
        if (!mTencent.isSessionValid) {
            // Logging out before login drops any stale session, so the SDK opens a fresh
            // authorisation with scope "all".
            mTencent.logout(this)
            mTencent.login(this, "all", qqUiListener)

        } else {
            val qqToken: QQToken = mTencent.qqToken;
            // The valid session already holds the openid, so it is copied into the shared field
            // before bindQQ runs.
            openid = mTencent.openId
            val userinfo = UserInfo(this@PersonalInformationActivity, qqToken)
            userinfo.getUserInfo(object : IUiListener {
                override fun onComplete(p0: Any?) {
                    try {
                        val nickName = (p0 as JSONObject).getString("nickname");
                        val headImgUrl = p0.getString("figureurl");
                        bindQQ(nickName, headImgUrl)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(p0: UiError?) {
                    LogUtil.e("UserInfo", "onError")
                }

                override fun onCancel() {
                    LogUtil.e("UserInfo", "onCancel")
                }

                override fun onWarning(p0: Int) {
                    LogUtil.e("onWarning", "onWarning")
                }
            })
        }
    }

    private var cropPath: String? = null
}

// 防止重复点击：同一控件在间隔时间内的再次点击不响应
private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    // The last accepted click is kept in the global ViewConstant fields, shared by all views. A
    // tap runs only if it hits a different view id or comes more than time ms after the last
    // accepted tap. For example, with time 1000, taps on one row at 0, 600 and 1200 ms run at 0
    // and 1200. The 600 tap is dropped and does not move clickTime.
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}
