/*
 * Loads the points rules from the server and shows their titles as one numbered list in a text
 * view.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LevelAndIntegeralBean
import software.alribex.study.databinding.ActivityIntegralRuleBinding

class IntegralRuleActivity : BaseActivity<ActivityIntegralRuleBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        setTitleText("积分规则")

    }

    override fun initData() {
        HttpMethod.getLevelAndIntegral(this, null,
            object : HandleMsgObserver<LevelAndIntegeralBean>(this) {
                override fun onSuccess(t: LevelAndIntegeralBean?) {
                    t?.let {
                        // Each title is prefixed by a newline and its 1-based number. Titles A and
                        // B give a newline, "1. A", a newline, "2. B", so the text starts with a
                        // newline. A null response leaves the view untouched, and an empty list
                        // sets an empty string.
                        var str: String = ""
                        t.data.forEachIndexed { index, data ->
                            str = str.plus("\n" + (index + 1) + ". " + data.title)
                        }
                        binding.tvIntegral.text = str
                    }
                }
            })
    }
}
