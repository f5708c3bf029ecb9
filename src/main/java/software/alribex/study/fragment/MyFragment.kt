/*
 * Builds the personal profile screen: once the widgets are ready it sizes the top bar, shows the
 * cached user's avatar and nickname, and binds every entry to a navigation call through a
 * debounced click listener. Each resume requests fresh user info and the profile summary, storing
 * the user in mUser and filling counters, points and balance texts with highlighted numbers. The
 * first flag is true only for the first resume's two requests. The two private extensions at the
 * end supply the debounce and the circular avatar loading.
 */
package software.alribex.study.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

import software.alribex.library.R
import software.alribex.library.app.User
import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ViewUtils
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.updateTextColor
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.databinding.FragmentMyBinding

class MyFragment : BaseFragment<FragmentMyBinding>(){
    /**
     * Passed to both resume observers, then cleared, so only the first resume sends true.
     */
    private var first = true



    override fun initData() {

    }

    override fun initWidget(view: View) {
        initView()
        initListener()
    }

    private fun initView(){
        ViewUtils.setLinearViewBarHeight(requireActivity(),binding.vTop)
        // Shows the cached user at once; getMy later overwrites avatar and name with server data.
        binding.civ.loadImg(mUser.user.headImage,R.mipmap.default_head,R.mipmap.default_head)
        binding.tvName.text = mUser.user.nickname
    }

    private fun initListener(){
        //下载
        binding.llDownload.onNoDbClick {
            Constant.APP.jumpMyDownloadActivity()
        }
        //下载
        binding.tvDownload.onNoDbClick {
            Constant.APP.jumpMyDownloadActivity()
        }
        //投稿
        binding.tvContribution.onNoDbClick {
            Constant.APP.jumpMyContributionActivity()
        }
        //设置
        binding.ivSetting.onNoDbClick {
            Constant.APP.jumpSystemSettingActivity()
        }
        //消息提醒
        binding.ivMessage.onNoDbClick {
            Constant.APP.jumpMessageActivity()
        }

        //签到
        binding.tvSign.onNoDbClick {
            Constant.APP.jumpSignInActivity()
        }
        //收藏
        binding.llCollection.onNoDbClick {
            Constant.APP.jumpMyCollectionActivity()
        }
        //我在学
        binding.llStudy.onNoDbClick {
            Constant.APP.jumpLearningSituationActivity()
        }
        //我收藏的
        binding.tvCollection.onNoDbClick {
            Constant.APP.jumpMyCollectionActivity()
        }
        //我的订单
        binding.tvOrder.onNoDbClick {
            Constant.APP.jumpMyOrderActivity()
        }
        //我的评论
        binding.tvMyComment.onNoDbClick {
            Constant.APP.jumpMyCommentActivity()
        }
        //我的答疑
        binding.tvQuestion.onNoDbClick {
            Constant.APP.jumpQuestionSetActivity()
        }
        //头像
        binding.civ.onNoDbClick {
            Constant.APP.jumpPersonalInformationActivity()
        }
        //姓名
        binding.tvName.onNoDbClick {
            Constant.APP.jumpPersonalInformationActivity()
        }
        //积分
        binding.llIntegral.onNoDbClick {
            Constant.APP.jumpIntegralActivity()
        }
        //余额
        binding.llBalance.onNoDbClick {
            Constant.APP.jumpMyBalanceActivity()
        }

        //帮助与反馈
        binding.tvHelpAndFeedbackRight.onNoDbClick {
            Constant.APP.jumpHelpAndFeedbackActivity()
        }
        //帮助与反馈
        binding.tvHelpAndFeedbackCenter.onNoDbClick {
            Constant.APP.jumpHelpAndFeedbackActivity()
        }

        //教师空间
        binding.tvTeacherSpace.onNoDbClick {
            Constant.APP.jumpTeacherSpaceActivity()
        }
        binding.tvStudy.onNoDbClick {
            //小课
            Constant.APP.jumpLearningSituationActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // The returned user only replaces mUser.user; no view is refreshed from it here.
        HttpMethod.getUserInfo(null,this,object :
            HandleMsgObserver<User>(requireContext(),first){
            override fun onSuccess(data: User) {
                mUser.user = data
            }
        })

        getMy(first)
        // Cleared after both requests so that both receive true on the first resume.
        if (first)first = false
    }

    //获取个人信息
    private fun getMy(isInit:Boolean){
        HttpMethod.getMy(null,this,
            object : HandleMsgObserver<MyBean>(requireContext(),isInit){
            override fun onSuccess(data: MyBean?) {
                // A null body leaves every view as it was.
                data?.let {
                    binding.llBalance.visible(it.isShowOldBalance)
                    binding.viewBalance.visible(it.isShowOldBalance)
                    binding.civ.loadImg(it.headImage, R.mipmap.default_head, R.mipmap.default_head)
                    binding.tvName.text = it.nickname
                    binding.tvDayNum.text = it.studyDays
                    binding.tvCollectionNum.text = it.collectNum
                    binding.tvDownloadNum.text = it.downloadNum

                    var s = "积分 (${it.bonus}积分)"
                    binding.tvJf.text = s
                    // Index 4 skips the two-character label, the space and the opening
                    // parenthesis. With a bonus of 120, s is "积分 (120积分)" and the range is 4 to 7,
                    // which covers the digits.
                    binding.tvJf.updateTextColor(requireContext(),4,it.bonus.toString().length + 4,s,software.alribex.study.R.color.color_FF6600)

                    s = "余额 (${it.oldAccountBalance}元宝)"
                    binding.tvBalance.text = s
                    // Same offsets as the points line: a balance of 35 gives "余额 (35元宝)" and a
                    // range of 4 to 6.
                    binding.tvBalance.updateTextColor(requireContext(),4,it.oldAccountBalance.toString().length + 4,s,software.alribex.study.R.color.color_FF6600)

                    // The count leads the sentence, so the highlight starts at 0: 15 gives a range
                    // of 0 to 2.
                    if (it.overdueNum > 0) {
                        s = "${it.overdueNum}积分即将过期"
                        binding.tvJfMsg.updateTextColor(requireContext(),0,it.overdueNum.toString().length,s,software.alribex.study.R.color.color_FF6600)

                    }else{
                        s = "无过期积分"
                        binding.tvJfMsg.text = s
                    }

                }
            }
        })
    }
}

// 防重复点击：同一控件在 time 毫秒内的再次点击被忽略
private inline fun View.onNoDbClick(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    // The last accepted click is kept in shared ViewConstant state, so one record serves all
    // views.
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // A click passes if it comes from a different id than the last accepted one, or if more
        // than time ms have passed. With time 500, clicks on one view at 1000, 1300 and 1600 ms:
        // the first and third pass, and the second is dropped.
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            // Only accepted clicks update the record, so dropped clicks do not extend the window.
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}

// 加载圆形头像
private fun ImageView.loadImg(url: String, error: Int, placeholder: Int) {
    val builder: RequestBuilder<Drawable> = Glide.with(this).load(url)
    val options = RequestOptions().dontTransform()
    // The circle crop is the only transformation in these options.
    options.transform(GlideCircleTransform())
    // A resource id of 0 means no error or placeholder image is set.
    if (error != 0) {
        options.error(error)
    }
    if (placeholder != 0) {
        options.placeholder(placeholder)
    }
    // Glide.with(this) ties the request to this view; the merged options then start the load into
    // it.
    builder.apply(options).into(this)
}
