/*
 * Runs a question-and-answer chat with one celebrity over the RongIM client. initData fetches the
 * celebrity's greeting and questions and shows them as a local opening card, and also asks the
 * server to create a conversation. A question, typed or tapped in the card, is added to the list
 * with a loading card and sent. receiveListener removes the loading card and appends any message
 * from the target id. Messages live only in messageList, so the chat is gone once the screen
 * closes.
 */
package software.alribex.study.activity.ai

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AliTokenBean
import software.alribex.library.model.CelebritiesQuestionBean
import software.alribex.library.model.ConversationBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.click
import software.alribex.study.adapter.ChatAdapter
import software.alribex.study.databinding.ActivityChatBinding

/**
 * Chat with a celebrity (名人问答). The opening card holds the celebrity's greeting and common
 * questions; questions go out and answers come in over the IM connection.
 */
@Route(path = Constant.APP.ACTIVITY_CHAT)
class ChatActivity : BaseActivity<ActivityChatBinding>() {

    @JvmField
    @Autowired(name = "name")
    var name = ""

    /**
     * The celebrity's id, also the IM conversation's target.
     */
    @JvmField
    @Autowired(name = "id")
    var id = 0L

    /**
     * Passed to ChatAdapter; every change here is followed by notifyDataSetChanged.
     */
    private val messageList = ArrayList<Message>()
    private lateinit var adapter: ChatAdapter

    /**
     * Ignores messages from other targets; for example, with id 1001 only targetId "1001" is
     * shown. The list and views are changed only inside runOnUiThread.
     */
    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (message.targetId == id.toString()) {
                runOnUiThread {
                    // Every loading card goes at the first reply, so two questions sent before any
                    // answer both lose their cards then.
                    removeLoadingCard()
                    addMessage(message)
                }
            }
            return false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(name)
        binding.messageRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ChatAdapter(messageList, this)
        // Tapping a question in the card sends it like typed input but leaves edMsg untouched.
        adapter.onTextClickListener = ChatAdapter.OnTextClickListener { text -> sendText(text) }
        binding.messageRecyclerView.adapter = adapter
        // No chat history is loaded, so there is nothing to pull down for.
        binding.refreshLayout.setEnableRefresh(false)
        binding.ivSend.click { sendInput() }
        binding.tvSend.click { sendInput() }
        binding.ivSpeech.click {
            HttpMethod.getAliToken(this, object : HandleMsgObserver<AliTokenBean>(this) {
                override fun onSuccess(t: AliTokenBean?) {
                    // The speech recognizer the token is for is not part of this app's build.
                    toast("当前服务不可用，请稍后重试")
                }
            })
        }
        // Removed in onDestroy, so replies are shown only while this screen exists.
        RongIMClient.addOnReceiveMessageListener(receiveListener)
    }

    override fun initData() {
        HttpMethod.getCelebritiesQuestion(id.toString(), this, object : HandleMsgObserver<CelebritiesQuestionBean>(this) {
            override fun onSuccess(t: CelebritiesQuestionBean?) {
                t?.let {
                    // ChatAdapter draws a received text message with the extra "DefaultCard" as
                    // the opening card, parsed from the JSON of this bean.
                    addMessage(localMessage(JSON.toJSONString(it), Message.MessageDirection.RECEIVE, "DefaultCard"))
                }
            }
        })
        // Its result is not used, and sendText does not wait for it.
        HttpMethod.createConversation(this, object : HandleMsgObserver<ConversationBean>(this, false) {
            override fun onSuccess(t: ConversationBean?) {
            }
        })
    }

    private fun sendInput() {
        // Whitespace-only input sends nothing and leaves the field as it is.
        val text = binding.edMsg.text.toString().trim()
        if (!TextUtils.isEmpty(text)) {
            binding.edMsg.setText("")
            sendText(text)
        }
    }

    private fun sendText(text: String) {
        // Uses the connection status kept on App. When not CONNECTED, nothing joins the list, and
        // typed text was already cleared by sendInput.
        if (App.getAppInstance().rongStatusCode != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            toast("当前服务不可用，请稍后重试")
            return
        }
        // The same Message object is shown and sent; direction SEND marks it as the user's.
        val message = localMessage(text, Message.MessageDirection.SEND, null)
        addMessage(message)
        // Shown until the answer arrives.
        addMessage(localMessage("", Message.MessageDirection.RECEIVE, "LoadingCard"))
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
            }

            // On failure only the loading card goes; the question stays in the list.
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                runOnUiThread {
                    removeLoadingCard()
                    toast("当前服务不可用，请稍后重试")
                }
            }
        })
    }

    /**
     * Builds a private-conversation text message to the celebrity id, stamped with local time.
     * extra is DefaultCard or LoadingCard for the cards ChatAdapter draws specially, or null for
     * plain text.
     */
    private fun localMessage(text: String, direction: Message.MessageDirection, extra: String?): Message {
        val message = Message.obtain(id.toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text))
        message.messageDirection = direction
        message.extra = extra
        message.sentTime = System.currentTimeMillis()
        return message
    }

    private fun addMessage(message: Message) {
        messageList.add(message)
        adapter.notifyDataSetChanged()
        binding.messageRecyclerView.scrollToPosition(messageList.size - 1)
    }

    private fun removeLoadingCard() {
        // removeAll returns true only when a card was removed, so the list is redrawn only then.
        if (messageList.removeAll { it.extra == "LoadingCard" }) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        RongIMClient.removeOnReceiveMessageListener(receiveListener)
        super.onDestroy()
    }
}
