package software.alribex.library.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each constructor sets only one target, either the TextView or the callback, so both ticks and
 * finish null-check each.
 */
public final class TimeCount extends CountDownTimer {
    TextView tv;
    private TimeCallBack timeCallBack;

    public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TimeCallBack timeCallBack) {
        super(millisInFuture, countDownInterval);
        this.timeCallBack = timeCallBack;

    }


    @Override
    public void onFinish() {//计时完毕时触发
        if (timeCallBack != null) {
            timeCallBack.onFinish();
        }
        if (tv != null) {
            tv.setText("重新发送");
            tv.setEnabled(true);
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        if (timeCallBack != null) {
            timeCallBack.onTick(millisUntilFinished);
        }
        if (tv != null) {
            // The view stays disabled while counting and is re-enabled only in onFinish.
            tv.setEnabled(false);
            // Integer division truncates, so 59999 ms shows "59s".
            tv.setText(millisUntilFinished / 1000 + "s");
        }
    }

    public static boolean compareTime(String firstTime, String secondTime) {
        try {
            /* 毫秒为单位 */
            long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
            long nh = 1000 * 60 * 60;// 一小时的毫秒数
            long nm = 1000 * 60;// 一分钟的毫秒数
            long ns = 1000;// 一秒钟的毫秒数
            long diff;
            long day;
            long hour;
            long min;
            long sec;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date startDate = simpleDateFormat.parse(firstTime);
            Date second = simpleDateFormat.parse(secondTime);
            // 获得两个时间的毫秒时间差异
            diff = second.getTime() - startDate.getTime();
            day = diff / nd;// 计算差多少天
            hour = diff / nh - day * 24;// 计算差多少小时
            min = diff / nm - day * 24 * 60 - hour * 60;// 计算差多少分钟
            sec = diff / ns - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;// 计算差多少秒
            // 输出结果
            System.out.println(day + "天" + hour + "小时" + min + "分" + sec + "秒");
            // This is true when the day or hour part is above zero or the minute part is at least
            // 30. For example, 10:00 to 10:45 gives min=45, so it returns true. A negative gap
            // gives negative parts and returns false.
            return day > 0 || hour > 0 || min >= 30;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only when parsing throws, which then counts as true.
        return true;
    }

    public interface TimeCallBack {
        void onTick(long lastTime);

        void onFinish();
    }
}
