package software.alribex.study.activity.curriculum

/**
 * Smoothly scrolls to just below the top of the detail section, then switches to tab 1.
 */
class ScrollToDetailAction(val activity: CurriculumDetailNewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.scTw.smoothScrollTo(0, activity.binding.layoutDetail.rlDetail.top + 1)
        activity.switchTab(1)
    }

}
