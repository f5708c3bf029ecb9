package software.alribex.study.activity.curriculum

/**
 * A no-argument callback that only sets the activity's isNeedNeedChange flag.
 */
class MarkNeedChangeAction(val activity: CurriculumDetailNewActivity) : Function0<Unit> {
    override fun invoke() {
        activity.isNeedNeedChange = true
    }
}
