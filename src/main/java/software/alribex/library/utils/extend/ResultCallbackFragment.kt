/*
 * Launches an intent for a result and passes the returned data to a callback. setCallbackAndIntent
 * stores both values. onAttach then starts the activity once and clears the intent.
 * onActivityResult invokes the callback only on a successful result.
 */
package software.alribex.library.utils.extend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class ResultCallbackFragment : Fragment() {
    var intent: Intent? = null
    var mCallback: ((Intent) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps the callback across activity recreation.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intent = this.intent
        if (intent != null) {
            startActivityForResult(
                intent,
                ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE
            )
            // Clearing the intent stops a later re-attach from launching the activity a second
            // time.
            this.intent = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, any non-OK result, and null data are all ignored, so the
        // callback is not invoked.
        if (requestCode == ContextConstant.START_ACTIVITY_FOR_RESULT_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            mCallback?.invoke(data)
        }
    }

    fun setCallbackAndIntent(callback: (Intent) -> Unit, intent: Intent) {
        mCallback = callback
        this.intent = intent
    }
}
