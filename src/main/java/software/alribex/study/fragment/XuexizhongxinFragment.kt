/*
 * Empty fragment bound to its generated layout binding; both its data and widget setup hooks do
 * nothing.
 */
package software.alribex.study.fragment

import android.view.View
import software.alribex.library.base.BaseFragment
import software.alribex.study.databinding.FragmentXuexizhongxinBinding

class XuexizhongxinFragment : BaseFragment<FragmentXuexizhongxinBinding>() {

    override fun initData() {

    }

    override fun initWidget(v: View) {

    }

}
