/*
 * Holds the fragment tag and request code shared by startActivityForResult and
 * ResultCallbackFragment.
 */
package software.alribex.library.utils.extend

object ContextConstant {
    const val TAG = "ResultCallbackFragment"
    const val START_ACTIVITY_FOR_RESULT_REQUEST_CODE = 965

}
