/*
 * Formats a second count as headText followed by hours and rounded minutes in Chinese units. It
 * passes that text to updateTextColorSize together with the character offsets of the numbers, a
 * color and a text size.
 */
package software.alribex.library.utils

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import software.alribex.library.utils.extend.updateTextColorSize

object TimeViewUtils {
    /**
     * allSecond is parsed as a double and truncated, so "90.7" counts as 90 seconds, and null or
     * empty counts as 0. A non-numeric string throws NumberFormatException.
     */
    fun setTimeViewText(context: Context, allSecond: String?, headText: String, textView: TextView, color: Int, textsize: Int) {
        var m = 0
        var minuteLength = 0
        var hourLength = 0
        var totalSecond = 0
        if (!TextUtils.isEmpty(allSecond)) {
            totalSecond = allSecond!!.toDouble().toInt()
        }
        // m holds the leftover seconds, and 30 or more rounds the minute up: 90 seconds gives 1
        // minute plus 30 seconds, shown as 2分钟.
        m = totalSecond % 60
        var allMinute = totalSecond / 60
        allMinute %= 60
        val allHour = totalSecond / 60 / 60
        if (m >= 30) {
            allMinute += 1
        }
        var timeContent = ""
        if (allHour == 0) {
            // 没有小时时，分钟作为第一段
            if (allMinute == 0) {
                timeContent = "$headText${0}分钟"
                hourLength = 1
            } else {
                hourLength = (allMinute.toString()).length
                timeContent = "$headText${allMinute}分钟"
            }
        } else {
            // Example: 3725 seconds with headText "共" gives "共1小时2分钟", with hourLength 1 and
            // minuteLength 1.
            timeContent = "$headText${allHour}小时"
            hourLength = (allHour.toString()).length
            if (allMinute != 0) {
                minuteLength = (allMinute.toString()).length
                timeContent = "$timeContent${allMinute}分钟"
            }
        }
        // Offsets for that example: the first number spans 1 to 2. The second starts at 1+1+2=4,
        // skipping the two unit characters, and ends at 5. When no minute number follows, -1 is
        // passed as the second start.
        textView.updateTextColorSize(context, timeContent, if (hourLength > 0) headText.length else -1, headText.length + hourLength, if (minuteLength > 0) {
            //如果第一段长度不为0
            if (hourLength > 0)
                headText.length + hourLength + 2
            //如果第一段长度为0
            else
                headText.length
        } else {
            -1
        }, if (hourLength == 0) headText.length + minuteLength else headText.length + minuteLength + hourLength + 2, color, textsize)
    }
}
