package software.alribex.study.activity.curriculum

import software.alribex.library.base.BaseActivity
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.utils.extend.visible
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    /**
     * 课程详情
     */
    private lateinit var curriculumDetailBean: CurriculumDetailBean
    /**
     * 课程文件下载到本地的状态：2-已下载
     */
    private var downloadStatus = 0

    /**
     * Loads the curriculum's file and fills the like, favourite and exercise controls from the bean.
     */
    private fun loadFileTo() {
        // With no resources this returns before touching any view, so the like count, favourite
        // and exercise controls keep their previous state.
        if (curriculumDetailBean.resourceList.size <= 0) {
            return
        }
        hasDownload()
        // Read only after hasDownload() returns; status 2 means the file is already downloaded
        // locally.
        getSoure(downloadStatus == 2)
        binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()
        binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        binding.ivShoucang.isSelected = curriculumDetailBean.isCollect
        binding.ivLianxi.visible(curriculumDetailBean.haveExercise)
    }

}
