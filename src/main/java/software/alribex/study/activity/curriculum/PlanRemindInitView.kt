/*
 * Sets up the plan-reminder dialog. It has an on/off switch, a four-column grid of weekdays from
 * R.array.week, and a time field that starts at 19:00. The switch state, day list and time view
 * are held in Ref holders. This lets the separate click listener classes read and change the same
 * objects. The add-plan listener therefore sees the values as they stand when it is clicked.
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
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R

class PlanRemindInitView(private val activity: CurriculumDetailActivity) : DialogUtil.InitView {

    override fun initView(view: View) {

        // The view is wrapped in a Ref so that CurriculumDetailSwitchClickListener can share it.
        val ivSwitch = Ref.ObjectRef<AppCompatImageView>()
        ivSwitch.element = view.findViewById(R.id.iv_switch)
        val recycler = view.findViewById<RecyclerView>(R.id.rv)
        val selectTime = Ref.ObjectRef<TextView>()
        selectTime.element = view.findViewById(R.id.tv_time)
        val cancelBtn = view.findViewById<TextView>(R.id.dialog_left_btn)
        val SettingBtn = view.findViewById<TextView>(R.id.dialog_right_btn)

        val open = Ref.BooleanRef()
        // Reminders start out switched on.
        open.element = true

        /**
         * 设置开关
         */
        ivSwitch.element.isSelected = open.element

        val weekList = Ref.ObjectRef<ArrayList<WeekBean>>()
        weekList.element = ArrayList()

        val weeks = activity.resources.getStringArray(R.array.week)

        weeks.forEach {
            // Every weekday starts out selected.
            weekList.element.add(WeekBean(it, true))
        }
        recycler.layoutManager = GridLayoutManager(activity, 4)

        val adp = object : BaseQuickAdapter<WeekBean, BaseViewHolder>(
            R.layout.item_dialog_plan_setting_remind,
            weekList.element
        ) {
            override fun convert(helper: BaseViewHolder, item: WeekBean) {
                helper.setText(R.id.tv_title, item.week)
                helper.getView<TextView>(R.id.tv_title).isSelected = item.select
            }
        }

        adp.setOnItemClickListener { adapter, view, position ->
            if (isClick(view)) {
                // The select flag is flipped in place. The adapter holds this same list, so
                // convert shows the new value after the refresh.
                weekList.element[position].select = !weekList.element[position].select
                adp.notifyDataSetChanged()
            }
        }

        recycler.adapter = adp

        // This is the default time. TimeChangeListener later overwrites it in HH:mm form.
        selectTime.element.setText("19:00")

        selectTime.element.setOnClickListener(CurriculumDetailTimeClickListener(selectTime.element, ViewConstant.VIEW_CLICK_INTERVAL_TIME, selectTime, activity))

        ivSwitch.element.setOnClickListener(CurriculumDetailSwitchClickListener(ivSwitch.element, ViewConstant.VIEW_CLICK_INTERVAL_TIME, open, ivSwitch))

        cancelBtn.setOnClickListener(CurriculumDetailDismissClickListener(cancelBtn, ViewConstant.VIEW_CLICK_INTERVAL_TIME, activity))

        // This listener gets the shared switch, day list and time holders, so it reads their
        // current values at click time.
        SettingBtn.setOnClickListener(
            CurriculumDetailAddPlanClickListener(
                SettingBtn,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                open,
                weekList,
                selectTime,
                activity
            )
        )

    }
}
