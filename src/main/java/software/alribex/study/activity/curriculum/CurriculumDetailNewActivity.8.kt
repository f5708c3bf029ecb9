package software.alribex.study.activity.curriculum

import android.content.res.Configuration
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import java.util.Timer
import java.util.TimerTask
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.CurriculumDetailRecommendBean
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    var id = ""
    var resourceId = ""
    private var timer = Timer()
    private var isPlay = false
    var seeResourceTime = 0

    //全屏
    private lateinit var orientationUtils: OrientationUtils

    //推荐课程
    var recommendList = arrayListOf<CurriculumDetailRecommendBean.RecommendListBean>()
    lateinit var curriculumDetailBean: CurriculumDetailBean

    //评论
    var commentList = arrayListOf<CurriculumDetailBean.CommentListBean>()
    lateinit var commentAdapter: BaseQuickAdapter<CurriculumDetailBean.CommentListBean, BaseViewHolder>
    private var params = arrayOfNulls<String>(16)


    override fun getLayoutId(): Int {
        return R.layout.activity_curriculum_detail_new
    }

    private fun initView() {
        // Counts the seconds spent while the video is playing
        timer.schedule(object :TimerTask(){
            override fun run() {
                if(isPlay){
                    seeResourceTime++
                }
            }
        },1000,1000)
        // Assigning flags replaces every paint flag, which clears anti-aliasing, so the next line
        // turns it back on.
        binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldPrice.paint.isAntiAlias = true
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player is told about rotation only while a video is playing.
        if(isPlay){
            binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun initCompose() {
        // The struck-through original price appears only when there is more than one pay option.
        // INVISIBLE keeps its space in the layout.
        if(ListUtil.getSize(curriculumDetailBean.payList)>1){
            binding.tvOldPrice.visibility = View.VISIBLE
        }else{
            binding.tvOldPrice.visibility = View.INVISIBLE
        }
        //方案1：实际方案1
        val  payBean = ListUtil.getObjFromList(curriculumDetailBean.payList,0)
        binding.tvPrice.text = "¥${MoneyUtil.getDisPlayMoney(payBean.payMoney)}"
        // With no resources the buy button keeps its layout text instead of the pay option name.
        if(ListUtil.getSize(curriculumDetailBean.resourceList)>0){
            //公开课不展示
            binding.tvBuy.text = payBean.name

        }
        binding.tvOldPrice.text = "¥${MoneyUtil.getDisPlayMoney(payBean.oriPayMoney)}"
        binding.tvBuy.setOnClickListener{
            val  payBean = ListUtil.getObjFromList(curriculumDetailBean.payList,0)
            if(ListUtil.getSize(payBean.payMethodList)>0){
                if(payBean.payMethodList[0]==1){
                    //微信
                }else{
                    //支付宝
                }
            }
        }
    }

    private fun initTeacher() {
        binding.tvTeacherName.text = curriculumDetailBean.teacherName
        binding.tvTeacherTitle.text = curriculumDetailBean.orgTitle
        binding.tvTeacherDesc.text = curriculumDetailBean.orgLabelList.joinToString("|")
    }

    private fun initDetailLayout() {
        binding.tvDetail.text = curriculumDetailBean.chapterDesc
        var layoutParams = binding.layoutDetail.tvDetail.layoutParams
        // Collapses long details to 400dp once the text has been measured
        binding.layoutDetail.tvDetail.viewTreeObserver.addOnPreDrawListener {
            val height = binding.layoutDetail.tvDetail.height
            if(curriculumDetailBean.openDetail){
                binding.layoutDetail.tvLookMoreDetail.visible(false)
                binding.layoutDetail.tvUpDetail.visible(true)
                layoutParams.height = -2
            }else{
                if(height<400){
                    binding.layoutDetail.tvLookMoreDetail.visible(false)
                    binding.layoutDetail.tvUpDetail.visible(false)
                    layoutParams.height = -2
                }else{
                    binding.layoutDetail.tvLookMoreDetail.visible(true)
                    binding.layoutDetail.tvUpDetail.visible(false)
                    layoutParams.height = DisplayUtil.dip2px(this, 400.0f)
                }
            }
            binding.layoutDetail.tvDetail.layoutParams = layoutParams
            true
        }
    }

    private fun initComment() {
        // Full-width parentheses wrap the count, e.g. 5 shows as "（5）".
        binding.layoutDetail.tvCommentNum.text = "（${curriculumDetailBean.commentNum}）"
        binding.layoutDetail.rvComment.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter(commentList)
        binding.layoutDetail.rvComment.adapter = commentAdapter
        // Commenting is offered only when the curriculum has at least one resource.
        binding.layoutDetail.tvSendComment.visible(ListUtil.getSize(curriculumDetailBean.resourceList)>0)
    }

    private fun initResList() {
        binding.layoutResList.tvCourseResourceAll.visible(false)
        val realCount = curriculumDetailBean.resourceList.size
        binding.layoutResList.tvCourseResourceBo.text = "共${realCount}个资源"
        binding.layoutResList.rvRes.layoutManager = LinearLayoutManager(this)
        var list = arrayListOf<ResourceListBean>()
        // Only the first 8 resources go into this list, while the label counts all of them. For
        // example, 12 resources show 8 rows under "共12个资源".
        if(realCount<8){
            list.addAll(curriculumDetailBean.resourceList)
        }else{
            var i=0
            while (i<8) {
                list.add(curriculumDetailBean.resourceList[i])
                i++
            }
        }

        var adp = ResListAdapter(list,this)
        adp.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()){

                // The detail and video data are fetched again only when a different resource is
                // picked. The jump below happens on every accepted tap.
                if(curriculumDetailBean.resourceId != list[position].resourceId){
                    resourceId = list[position].resourceId
                    initData()
                    updateRes()
                }
                Constant.APP.jumpResourceTypePage(list[position].type, listOf(curriculumDetailBean.resourceName,list[position].resourceName) ,list[position].startTime,list[position].classId,list[position].playType,"")
            }
        }
        binding.layoutResList.rvRes.adapter = adp
    }

    private fun initMoreRes() {
        binding.llMore.tvResCount.text = "${curriculumDetailBean.resourceList.size}个资源"
        // This is a separate list, so clearing and refilling it for a search never empties
        // curriculumDetailBean.resourceList.
        var l = arrayListOf<ResourceListBean>()
        l.addAll(curriculumDetailBean.resourceList)
        binding.llMore.rv.layoutManager = LinearLayoutManager(this)
        var adp = ResListAdapter(l,this)
        adp.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()){
                // As in the short list, data is fetched again only for a new resourceId. The panel
                // closes after any accepted tap.
                if(curriculumDetailBean.resourceId != l[position].resourceId){
                    resourceId = l[position].resourceId
                    initData()
                    updateRes()
                }
                binding.llMore.root.visibility = View.GONE
            }
        }
        binding.llMore.rv.adapter = adp
        binding.llMore.ivClose.click {
            binding.llMore.root.visibility = View.GONE
        }
        binding.llMore.etResourceKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().isNotEmpty()){
                    binding.llMore.ivDel.visibility = View.VISIBLE
                }else{
                    binding.llMore.ivDel.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.llMore.ivDel.click {
            binding.llMore.etResourceKey.setText("")
        }
        binding.llMore.ivResourceSearch.click {
            // Filters the resources by the entered keyword
            val key = binding.llMore.etResourceKey.text.toString()
            l.clear()
            // The match is case-sensitive, and a resource with a null name never matches. An empty
            // key matches every resource with a name, so searching with an empty box restores the
            // list apart from unnamed entries.
            l.addAll(curriculumDetailBean.resourceList.filter { it.resourceName?.contains(key) == true })
            adp.notifyDataSetChanged()
        }
    }

    fun showMoreRes() {
        binding.llMore.root.visibility = View.VISIBLE
    }

    fun addPlan(openReminder: Int, reminderCycle: String, reminderTime: String) {
        HttpMethod.addPlan(this as RxFragmentActivity, null, id, openReminder, reminderCycle, reminderTime, object : MyObserver<Any>() {
            override fun onSuccess(response: Any?) {
            }
        })
    }

    private fun updateRes() {

        HttpMethod.curriculumDetailVideoData(this as RxFragmentActivity, "", id,object : AbstractMXHttpRFT<CurriculumDetailVideoData>(){
            override fun onSuccess(response: CurriculumDetailVideoData) {
                // Each slot has a fixed position. Slots 0 and 14 both hold resourceType, slot 15
                // is not filled here, and a field that comes back null leaves its slot null.
                params[0] = response.resourceType.toString()
                params[1] = response.saasId
                params[2] = response.gugeBusinessId
                params[3] = response.gugeGroupId
                params[4] = response.gugeToken
                params[5] = response.vodAppId
                params[6] = response.vodFileId
                params[7] = response.videoCallbackUrl
                params[8] = response.thirdVideoId
                params[9] = response.thirdVideoToken
                params[10] = response.thirdVideoGroupId
                params[11] = response.thirdVideoUrl
                params[12] = response.externalVideoUrl
                params[13] = response.aesKey
                params[14] = response.resourceType.toString()
            }

        })
    }

    override fun onPause() {
        super.onPause()
        on_pause()
    }

    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        on_destroy()
    }

    var homeworkId = "0"
}
