/*
 * Lets the user edit their nickname. The field starts with the nickname from mUser. A text watcher
 * and a clear icon keep two things in step with the text: whether the delete icon shows and
 * whether the confirm button is selected. A tap on a selected confirm button sends the new name
 * through HttpMethod.updateUserInfo. On success the nickname is written back into mUser,
 * subscribers are notified and the screen closes.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.study.databinding.ActivityChangeNameBinding

class ChangeNameActivity : BaseActivity<ActivityChangeNameBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    /**
     * This runs before initListener, so the watcher does not see the prefill, and the delete icon
     * and confirm button keep their layout state until the first edit.
     */
    private fun initView() {
        binding.etUserName.setText(mUser.user.nickname)
    }

    private fun initListener() {
        binding.etUserName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The delete icon is shown only while the field holds at least one character.
                binding.ivDeleteUserName.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.ivDeleteUserName.click {
            binding.etUserName.setText("")
            updateSureBtnStatus()
        }

        // The selected state works as the enabled flag, so when the field is empty, taps send
        // nothing.
        binding.tvSure.click {
            if (binding.tvSure.isSelected) HttpMethod.updateUserInfo(this, null,
                "1", binding.etUserName.text.toString(),
                object : HandleMsgObserver<Any>(this,true) {
                    override fun onSuccess(t: Any?) {
                        toast("个人信息修改成功")
                        // The nickname is read from the field again at success time, not captured
                        // when the button was tapped.
                        mUser.user.nickname = binding.etUserName.text.toString()
                        // Assigns the user object back to itself so that the property's setter
                        // runs with the changed nickname.
                        mUser.user = mUser.user
                        // Notifies EventBus subscribers with UPDATE_INFO before the screen closes.
                        EventBusUtils.post(EventMessage<Any>(EventBusCode.UPDATE_INFO))
                        finish()
                    }
                })
        }
    }

    override fun initData() {
        setTitleText("修改昵称")
    }

    /**
     * Called from the watcher and from the clear icon; any non-empty text, even spaces only,
     * selects the button.
     */
    fun updateSureBtnStatus() {
        binding.tvSure.isSelected = !TextUtils.isEmpty(binding.etUserName.text)
    }
}
