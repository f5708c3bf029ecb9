package software.alribex.library.utils.extend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class ResultCallbackFragment : Fragment() {
    var intent: Intent? = null
    var mCallback: ((Intent) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes so mCallback is not lost.
        retainInstance = true
    }

    /**
     * The launch waits for attach. The intent is then cleared so a later attach does not start it
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intent = this.intent
        if (intent != null) {
            startActivityForResult(
                intent,
                ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE
            )
            this.intent = null
        }
    }

    fun setCallbackAndIntent(callback: (Intent) -> Unit, intent: Intent) {
        mCallback = callback
        this.intent = intent
    }
}
