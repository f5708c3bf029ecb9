/*
 * Shows the daily sign-in calendar and sends the sign-in. Both requests end in setData, which
 * refreshes the button, the signed-day count and signList. Two seven-column grid adapters draw
 * that one list, one as the header row and one as the day cells. isSign is set only in setData,
 * and it keeps the button from sending again once the day is signed.
 */
package software.alribex.study.activity.sign

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.SignInMessageBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.extend.click
import software.alribex.study.R
import software.alribex.study.databinding.ActivitySignInBinding
import software.alribex.study.databinding.ItemSignInDayBinding
import software.alribex.study.databinding.ItemSignInWeekBinding

/**
 * 每日签到: the days of signList, each with its points and signed state, the number of signed days
 * and the sign button.
 */
@Route(path = Constant.APP.ACTIVITY_SIGN_IN)
class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    /**
     * This list is owned by the activity and handed to both adapters, so refilling it in place and
     * notifying them redraws both grids.
     */
    private val signList = ArrayList<SignInMessageBean.SignListBean>()
    private lateinit var weekAdapter: BaseQuickAdapter<SignInMessageBean.SignListBean, BaseViewHolder>
    private lateinit var dayAdapter: BaseQuickAdapter<SignInMessageBean.SignListBean, BaseViewHolder>
    private var isSign = false

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTran(this)
        StatusBarUtil.setMargins(binding.vTop, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        // The month header comes from the device clock, not from the server's data.
        binding.tvYearMonth.text = SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date())
        // The adapters are lateinit and setData uses them, so they must exist before any response
        // arrives.
        initRv()
        binding.tvSign.click {
            // Once the day is signed, a tap sends nothing.
            if (!isSign) {
                HttpMethod.signIn(this, null, object : HandleMsgObserver<SignInMessageBean>(this) {
                    override fun onSuccess(t: SignInMessageBean?) {
                        toast("签到成功")
                        // Without a body, the page reloads through initData to show the new state.
                        if (t != null) {
                            setData(t)
                        } else {
                            initData()
                        }
                    }
                })
            }
        }
    }

    override fun initData() {
        HttpMethod.signInMessage(this, null, object : HandleMsgObserver<SignInMessageBean>(this) {
            override fun onSuccess(t: SignInMessageBean?) {
                t?.let { setData(it) }
            }
        })
    }

    private fun initRv() {
        // Both grids have seven columns, so the header cells line up with the day cells.
        binding.rvWeek.layoutManager = GridLayoutManager(this, 7)
        weekAdapter = object : BaseQuickAdapter<SignInMessageBean.SignListBean, BaseViewHolder>(R.layout.item_sign_in_week, signList) {
            override fun convert(helper: BaseViewHolder, item: SignInMessageBean.SignListBean) {
                ItemSignInWeekBinding.bind(helper.itemView).tvName.text = item.dayStr
            }
        }
        binding.rvWeek.adapter = weekAdapter

        binding.rvDay.layoutManager = GridLayoutManager(this, 7)
        dayAdapter = object : BaseQuickAdapter<SignInMessageBean.SignListBean, BaseViewHolder>(R.layout.item_sign_in_day, signList) {
            override fun convert(helper: BaseViewHolder, item: SignInMessageBean.SignListBean) {
                val itemBinding = ItemSignInDayBinding.bind(helper.itemView)
                itemBinding.tvDay.text = item.day
                // An integral of 5 shows as +5.
                itemBinding.tvJf.text = "+${item.integral}"
                // A signed day is drawn through the selected state.
                itemBinding.root.isSelected = item.sign == true
            }
        }
        binding.rvDay.adapter = dayAdapter
    }

    private fun setData(bean: SignInMessageBean) {
        // Only 1 counts as signed; any other value shows the plain button.
        isSign = bean.isSign == 1
        binding.tvSign.text = if (isSign) "已签到" else "签到"
        binding.tvSign.isSelected = isSign
        binding.tvSignDayNum.text = bean.signDay
        // A null signList leaves both grids empty.
        signList.clear()
        bean.signList?.let { signList.addAll(it) }
        weekAdapter.notifyDataSetChanged()
        dayAdapter.notifyDataSetChanged()
    }
}
