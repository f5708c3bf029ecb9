/*
 * Shows the user's message list: initData loads it through HttpMethod.myMessage into list, and the
 * adapter built in initRv renders it. Tapping the right title area switches an edit mode on and
 * off. In that mode, item taps and the select-all button set selected flags and rebuild
 * removeList, and the delete and read buttons send those entries' ids, joined by commas, to the
 * server and update list on success. Outside edit mode, a tap marks an unread message read on the
 * server before jumpDetail opens a screen chosen by the message's type. All click handlers share
 * ViewConstant's last click id and time to drop repeated taps.
 */
package software.alribex.study.activity.message

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyMessageBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity<ActivityMessageBinding>(){


    /**
     * Assigned only in initRv. The initData callback and every click handler call
     * notifyDataSetChanged on it, so it must be set before any of them run.
     */
    lateinit var adapter: BaseQuickAdapter<MyMessageBean.DataBean, BaseViewHolder>

    /**
     * Backing data for the adapter. The code mutates it in place and then refreshes the adapter,
     * rather than replacing the list.
     */
    var list = ArrayList<MyMessageBean.DataBean>()


    /**
     * The currently selected entries, which are the same objects held in list. Delete and read
     * both refuse to run while it is empty.
     */
    var removeList = ArrayList<MyMessageBean.DataBean>()

    /**
     * True while in selection mode. The row binding reads it to show the selection icon, and it is
     * reset whenever the list becomes empty after a delete.
     */
    var edit = false
    /**
     * Mirrors the selected state of tvAllSelect and is written to it after every change.
     */
    var allSelected = false


    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {


        // On success the data is copied into the same list instance the adapter holds. The right
        // title area is hidden when the result is empty, so edit mode has no visible entry point.
        HttpMethod.myMessage(this, null, object : HandleMsgObserver<MyMessageBean>(this) {

            override fun onSuccess(t: MyMessageBean?) {
                list.clear()
                list.addAll(t!!.data)
                binding.layoutTitle.llRight.visibility = if (ListUtil.getSize(list) == 0){
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }
                adapter.notifyDataSetChanged()

            }
        })

    }

    private fun initListener() {
        // Edit mode can only be toggled while list has entries. Each toggle clears all selections
        // and resets select-all, so entering or leaving starts from nothing selected.
        rightLlView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // ignore repeated clicks on the same view within 300 ms
                val clickTime = ViewConstant.clickTime
                val currentTimeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != rightLlView.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTimeMillis
                    ViewConstant.clickId = rightLlView.id


                    if (list.size>0){

                        edit = !edit
                        // Closes any open row menu and stops motion on srv before passing the
                        // inverse of edit to setCanMove.
                        binding.srv.closeMenu()
                        binding.srv.releaseVelocity()
                        binding.srv.setCanMove(!edit)
                        setTvRightText(if (edit){
                            "取消"
                        }else{
                            "管理"
                        })
                        for (dataBean in list) {
                            dataBean.selected = false
                        }
                        removeList.clear()
                        binding.llBtm.visible(edit)
                        adapter.notifyDataSetChanged()
                        allSelected = false
                        binding.tvAllSelect.isSelected = allSelected


                    }

                }

            }
        })

        // Sets every entry's selected flag to the new state and makes removeList either all of
        // list or empty, so it never holds a partial selection after this handler.
        binding.tvAllSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks on the same view within 300 ms
                val clickTime = ViewConstant.clickTime
                val currentTimeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvAllSelect.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTimeMillis
                    ViewConstant.clickId = binding.tvAllSelect.id
                    allSelected = !allSelected
                    for (dataBean in list) {
                        dataBean.selected = allSelected
                    }
                    removeList.clear()
                    if (allSelected) {
                        removeList.addAll(list)
                    }
                    binding.tvAllSelect.isSelected = allSelected
                    adapter.notifyDataSetChanged()
                }
            }
        })

        binding.tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks on the same view within 300 ms
                val clickTime = ViewConstant.clickTime
                val currentTimeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvDelete.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTimeMillis
                    ViewConstant.clickId = binding.tvDelete.id
                    // Guarantees deleteData gets a non-empty removeList, which its comma trimming
                    // relies on when a subset is selected.
                    if (removeList.isEmpty()){
                        ToastUtil.showToast("请选择")
                        return
                    }

                    deleteData()
                }
            }
        })

        binding.tvRead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks on the same view within 300 ms
                val clickTime = ViewConstant.clickTime
                val currentTimeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvRead.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTimeMillis
                    ViewConstant.clickId = binding.tvRead.id
                    // Same guard for readMsg. readMsg filters again for unread entries, so a
                    // non-empty selection can still send no request.
                    if (removeList.isEmpty()){
                        ToastUtil.showToast("请选择")
                        return
                    }

                    readMsg()
                }
            }
        })






    }

    /**
     * Builds the row adapter over list, handles taps according to edit mode, and attaches an empty
     * view shown when list has no items.
     */
    private fun initRv() {
        val context: Context = this
        binding.srv.layoutManager = LinearLayoutManager(context)
        adapter =
        object : BaseQuickAdapter<MyMessageBean.DataBean, BaseViewHolder>(R.layout.item_message, list) {
            override fun convert(helper: BaseViewHolder, item: MyMessageBean.DataBean) {

                helper.setText(R.id.tv_title,item.messageTitle)
                helper.setText(R.id.tv_time,item.messageDate)
                // Ties the unread marker to isReader == 0 and the selection icon to edit, so a
                // full refresh after toggling edit redraws both on every row.
                helper.setGone(R.id.iv_no_read,item.isReader==0)
                helper.setGone(R.id.iv_select,edit)
                val ivSelect = helper.getView<AppCompatImageView>(R.id.iv_select)
                ivSelect.isSelected=item.selected

            }
        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            // The view.isClick() check is a second repeated-tap filter that applies to item taps.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.isClick()){
                    if (edit){

                        // In edit mode the tap flips one flag, then removeList is rebuilt from
                        // scratch by scanning list. With 3 items all flagged, allN is 3 and
                        // allSelected becomes true; unflagging one gives 2 and false.
                        list[position].selected = !list[position].selected
                        this@MessageActivity.adapter.notifyDataSetChanged()
                        removeList.clear()
                        var allN = 0
                        for (i in list.indices) {
                            if (list[i].selected == true) {
                                allN++
                                removeList.add(list[i])
                            }
                        }


                        allSelected = allN >= list.size
                        binding.tvAllSelect.isSelected = allSelected

                    }else{

                        // Outside edit mode the tap opens the message, marking it read first if
                        // needed.
                        read(position)


                    }
                }

            }
        } )

        adapter.setEmptyView(EmptyViewUtil.getEmptyIconView(context,"啊呦，一条消息都木有~",R.mipmap.message_defult ));

        binding.srv.adapter = adapter


    }

    /**
     * Sends the ids of selected entries that are still unread. For unread ids 3 and 7 the loop
     * builds "3,7," and the substring drops the trailing comma, giving "3,7". The earlier size
     * check ensures at least one id before trimming.
     */
    fun readMsg() {
        var ids=""
        var idList= ArrayList<Long>()
        for (dataBean in removeList) {
            if (dataBean.isReader==0){
                idList.add(dataBean.messageId)
            }

        }
        if(idList.size <= 0){
            ToastUtil.showToast("暂无未读消息")
            return
        }
        for (id in idList) {
            ids=ids+id+","
        }

        ids=ids.substring(0,ids.length-1)
        HttpMethod.readMessage(this,null,ids,object : HandleMsgObserver<Any>(this){
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("设置成功")
                // Marks the sent ids as read in list so the unread markers disappear on refresh.
                // Selection and edit mode are left unchanged.
                for (dataBean in list) {
                    if (idList.contains(dataBean.messageId)){
                        dataBean.isReader=1
                    }

                }
                for (dataBean in removeList) {
                    if (dataBean.isReader==0){
                        dataBean.isReader=1
                    }
                }

                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * An already-read message opens at once. Otherwise the server call must succeed before
     * jumpDetail runs and the local isReader flag is set to 1.
     */
    private fun read(position: Int){
        if (list[position].isReader == 1){
            jumpDetail(position)
        }else{
            HttpMethod.readMessage(this,null,list[position].messageId.toString(),object : HandleMsgObserver<Any>(this){
                override fun onSuccess(t: Any?) {
                    jumpDetail(position)
                    list[position].isReader = 1
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * When only some entries are selected, their ids are joined as in readMsg, for example "5,9".
     * When every entry is selected, the id string is left empty and sent as is.
     */
    fun deleteData() {
        var idList=""
        if (removeList.size < list.size) {
            for (dataBean in removeList) {
                idList=idList+dataBean.messageId+","
            }
            idList=idList.substring(0,idList.length-1)
        }
        HttpMethod.deleteMessage(this,null,idList,object : HandleMsgObserver<Any>(this){
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("删除成功")
                // Removes the selected entries from the adapter's list before refreshing it, then
                // clears the selection.
                list.removeAll(removeList)
                adapter.notifyDataSetChanged()

                removeList.clear()

                // If nothing remains, the screen leaves edit mode and restores the title text,
                // bottom bar and select-all state, so it does not stay in edit mode with no rows.
                if (list.isEmpty()){

                    edit = false
                    binding.srv.setCanMove(!edit)
                    setTvRightText("管理")
                    binding.llBtm.visible(edit)

                    allSelected = false
                    binding.tvAllSelect.isSelected = allSelected
                }


            }
        })

    }

    /**
     * Private overload called from the lifecycle initView to set the title and the initial
     * right-hand text.
     */
    private fun initView() {
        setTitleText("消息")
        setTvRightText("管理")

    }

    /**
     * Picks a target screen from the entry's type, and for type 0 also from messageType. Types 7,
     * 8 and 9 return without navigating when relatedId is null. Type 3 asserts relatedId is
     * non-null. Any type or messageType not listed does nothing.
     */
    fun jumpDetail(position: Int) {
        when(list[position].type){
            7-> {
                val bean = list[position]
                if (bean.relatedId == null) return

                Constant.APP.jumpCurriculumDetailActivity(bean.relatedId.toString(),"")
            }
            0-> {
                val bean = list[position]
                when (bean.messageType) {
                    1 -> Constant.APP.jumpCurriculumDetailActivity("",bean.relatedId.toString())
                    2 -> Constant.APP.jumpBookResourceActivity(bean.relatedId.toString())
                }
            }
            1-> Constant.APP.jumpMessageDetailWebViewRichTextActivity(list[position].messageId,list[position].type,0)
            6-> Constant.APP.jumpMessageDetailWebViewUrlActivity(list[position].messageId,list[position].type,4)
            8-> {
                val bean = list[position]
                if (bean.relatedId == null) return

                Constant.APP.jumpBookDetailActivity(bean.relatedId.toString())
            }
            9-> {
                val bean = list[position]
                if (bean.relatedId == null) return

                Constant.APP.jumpCustomerServiceFeedbackActivity(bean.relatedId)
            }
            3-> {
                val bean = list[position]
                Constant.APP.jumpContributionDetailActivity(bean.relatedId!!)
            }
            11-> Constant.APP.jumpTeacherQualificationCertificationActivity()
        }
    }

}
