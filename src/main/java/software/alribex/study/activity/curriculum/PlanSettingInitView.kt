/*
 * Fills in the study-plan reminder dialog: an on/off switch, a four-column grid of weekdays that
 * can be toggled, a time label, and two buttons. The switch state, time label and switch view are
 * wrapped in Ref holders so the separate click listener classes can change them. The right button
 * reads that shared state when tapped, checks it, and hands a type, a comma-joined list of days
 * and the time to activity.addPlan.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref
import software.alribex.library.model.WeekBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R

class PlanSettingInitView(val activity: CurriculumDetailNewActivity) : DialogUtil.InitView {
    override fun initView(v: View) {
        val ivSwitch = v.findViewById<AppCompatImageView>(R.id.iv_switch)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        val tvTime = v.findViewById<TextView>(R.id.tv_time)
        val tvLeft = v.findViewById<TextView>(R.id.dialog_left_btn)
        val tvRight = v.findViewById<TextView>(R.id.dialog_right_btn)

        // These holders let CurriculumDetailNewActivityInitViewClick1 and Click2 update the same
        // views that this dialog reads back on confirm.
        val ivSwitch_ = Ref.ObjectRef<AppCompatImageView>()
        ivSwitch_.element = ivSwitch
        val tvTime_ = Ref.ObjectRef<TextView>()
        tvTime_.element = tvTime
        // Shared with the switch listener, which toggles it
        val switch = Ref.BooleanRef()
        // The reminder starts switched on, and the icon's selected state is set to match so the
        // view and the flag agree from the start.
        switch.element = true
        ivSwitch.isSelected = switch.element
        val selectWeeks = mutableListOf<WeekBean>()
        // Every day from the week string array starts selected, so confirming without changes
        // sends all days.
        activity.resources.getStringArray(R.array.week).forEach {
            selectWeeks.add(WeekBean(it, true))
        }
        // Four columns, so seven days fill two rows: four, then three.
        rv.layoutManager = GridLayoutManager(activity, 4)
        val adp = object :
            BaseQuickAdapter<WeekBean, BaseViewHolder>(
                R.layout.item_dialog_plan_setting_remind,
                selectWeeks
            ) {
            override fun convert(helper: BaseViewHolder, item: WeekBean) {
                helper.setText(R.id.tv_title, item.week)
                helper.getView<TextView>(R.id.tv_title).isSelected = item.select
            }
        }
        adp.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.isClick()) {
                    // Toggles the day in the backing list, which is the adapter's data, so the
                    // redraw shows the new state.
                    selectWeeks[position].select = !selectWeeks[position].select
                    adp.notifyDataSetChanged()
                }
            }
        }

        rv.adapter = adp
        // Default reminder time, which Click1 can replace through the time picker.
        tvTime.text = "19:00"
        tvTime.setOnClickListener(CurriculumDetailNewActivityInitViewClick1(tvTime, ViewConstant.VIEW_CLICK_INTERVAL_TIME, tvTime_, activity))
        ivSwitch.setOnClickListener(CurriculumDetailNewActivityInitViewClick2(ivSwitch, ViewConstant.VIEW_CLICK_INTERVAL_TIME, switch, ivSwitch_))
        tvLeft.setOnClickListener(CurriculumDetailNewActivityInitViewClick3(tvLeft, ViewConstant.VIEW_CLICK_INTERVAL_TIME, activity))

        tvRight.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps on the same view within 300 ms
            if (ViewConstant.clickId != tvRight.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = tvRight.id
                // The switch maps to an inverted value: on gives realType 0, off gives 1.
                var type = if (switch.element) 1 else 0
                var realType = if (type == 1) 0 else 1

                var weekStr = ""
                // Days are joined in list order with a trailing comma, e.g. "Mon,Wed," before the
                // trim below.
                selectWeeks.forEach {
                    if (it.select) {
                        weekStr += "${it.week},"
                    }
                }
                if (weekStr.isEmpty()) {
                    ToastUtil.showToast("请选择提醒周期")
                    return@setOnClickListener
                }
                // Drops the final comma, which leaves "Mon,Wed"; this is safe because the empty
                // case has already returned.
                weekStr = weekStr.substring(0, weekStr.length - 1)

                var time = tvTime.text.toString()
                // The label starts at "19:00", so this toast only appears if something clears it.
                if (time.isEmpty()) {
                    ToastUtil.showToast("请选择提醒时间")
                    return@setOnClickListener
                }

                activity.addPlan(realType, weekStr, time)
            }
        }
    }

}
