/*
 * Shows a bottom-anchored dialog with five string wheels for year, month, day, hour and minute,
 * and hands the chosen moment to a listener as text. Each wheel is filled by its own Observable,
 * which builds the labels; its subscriber then loads them into the wheel with a preselected
 * position taken from the current time, except the year wheel, which starts at its last year.
 * Changing the year wheel rebuilds the month list, and changing the month wheel rebuilds the day
 * list, so the day count follows the picked month. On any button click the dialog dismisses, and
 * on confirm selectedDate first turns the wheel labels back into a "yyyy-MM-dd HH:mm" style
 * string.
 */
package com.galtebex.location.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bridato.common.base.BaseDialogFragment
import com.bridato.http.transformer.RxSchedulers
import com.bridato.widget.wheelview.StringWheelView
import com.galtebex.location.R
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar

/**
 * <p>选择时间的dialog</p>
 */
class ChooseDateDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Lower bound of the year range; only its year part is used, through the yyyy-MM-dd string
     * built in initData.
     */
    private val startRange = 1590940800000L
    /**
     * Read once when the dialog object is created, so the last year offered is the current year at
     * construction time.
     */
    private val endRange = System.currentTimeMillis()

    override fun initView() {
        super.initView()
        requireView().findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_confirm).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        LogUtils.d(TimeUtils.string2Millis("2020-06-01 00:00:00"))
        val startString = TimeUtils.millis2String(startRange, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val endString = TimeUtils.millis2String(endRange, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // Year changes rebuild the months and month changes rebuild the days, so the day count is
        // recomputed for the chosen year and month.
        requireView().findViewById<StringWheelView>(R.id.wheel_year).setOnStringChangeListener { _: String?, _: Int ->
            initMonthData()
        }
        requireView().findViewById<StringWheelView>(R.id.wheel_month).setOnStringChangeListener { _: String?, _: Int ->
            initDayData()
        }
        // initDayData reads the year and month wheels and falls back to the current year or month
        // when a wheel has no selection yet.
        initYearData(startString, endString)
        initMonthData()
        initDayData()
        initHourData()
        initMinute()
    }

    private fun initMinute() {
        Observable.create<ArrayList<String>> { emitter ->
            val minuteList = ArrayList<String>()
            // Labels are zero-padded with a 分 suffix, e.g. 5 becomes "05分"; since list position
            // equals the minute value, the current minute works directly as the preselected index.
            for (i in 0..59) {
                if (i < 10) {
                    minuteList.add("0" + i + "分")
                } else {
                    minuteList.add(i.toString() + "分")
                }
            }
            emitter.onNext(minuteList)
            emitter.onComplete()
        }.compose(RxSchedulers.schedulers())
            .subscribe {
                requireView().findViewById<StringWheelView>(R.id.wheel_minute).initData(it, Calendar.getInstance().get(Calendar.MINUTE))
            }
    }

    private fun initHourData() {
        Observable.create<ArrayList<String>> { emitter ->
            val hourList = ArrayList<String>()
            // Same padding with 时, e.g. 9 becomes "09时"; HOUR_OF_DAY runs 0 to 23, matching list
            // positions.
            for (i in 0..23) {
                if (i < 10) {
                    hourList.add("0" + i + "时")
                } else {
                    hourList.add(i.toString() + "时")
                }
            }
            emitter.onNext(hourList)
            emitter.onComplete()
        }.compose(RxSchedulers.schedulers())
            .subscribe {
                requireView().findViewById<StringWheelView>(R.id.wheel_hour).initData(it, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            }

    }


    private fun initDayData() {
        Observable.create<ArrayList<String>> { emitter ->
            val c = Calendar.getInstance()
            // A label such as "2024年" has 年 stripped and parses to 2024; a null or blank selection
            // keeps the calendar's current year.
            c.set(Calendar.YEAR, if (requireView().findViewById<StringWheelView>(R.id.wheel_year).selectString.isNullOrBlank()) c.get(Calendar.YEAR) else requireView().findViewById<StringWheelView>(R.id.wheel_year).selectString.replace("年", "").toInt())
            // Month labels are one-based ("02月" gives 2), so 1 is subtracted for Calendar's
            // zero-based MONTH.
            c.set(Calendar.MONTH, if (requireView().findViewById<StringWheelView>(R.id.wheel_month).selectString.isNullOrBlank()) c.get(Calendar.MONTH) else requireView().findViewById<StringWheelView>(R.id.wheel_month).selectString.replace("月", "").toInt() - 1)
            // 回滚到当月最后一天，得到当月天数
            c.set(Calendar.DAY_OF_MONTH, 1)
            // roll wraps within the month without changing it, so stepping back from day 1 lands
            // on the last day; February 2024 gives 29.
            c.roll(Calendar.DAY_OF_MONTH, -1)
            val maxDay = c.get(Calendar.DAY_OF_MONTH)
            val dayList = ArrayList<String>()
            (1..maxDay).forEach { day ->
                if (day < 10) {
                    dayList.add("0" + day + "日")
                } else {
                    dayList.add(day.toString() + "日")
                }
            }
            emitter.onNext(dayList)
            emitter.onComplete()
        }.compose(RxSchedulers.schedulers())
            .subscribe {
                // Day of month is one-based, so 1 is subtracted to get the list position of
                // today's day.
                requireView().findViewById<StringWheelView>(R.id.wheel_day).initData(it, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1)
            }
    }

    private fun initMonthData() {
        Observable.create<ArrayList<String>> { emitter ->
            val monthList = ArrayList<String>()
            for (i in 1..12) {
                if (i < 10) {
                    // The leading zero is added by hand, so labels run "01月" through "12月".
                    monthList.add(String.format("0%s月", i))
                } else {
                    monthList.add(String.format("%s月", i))
                }
            }
            emitter.onNext(monthList)
            emitter.onComplete()
        }.compose(RxSchedulers.schedulers())
            .subscribe {
                // Calendar.MONTH is zero-based, matching the list position of the current month.
                requireView().findViewById<StringWheelView>(R.id.wheel_month).initData(it, Calendar.getInstance().get(Calendar.MONTH))
            }
    }

    private fun initYearData(startDate: String, endDate: String) {
        Observable.create<ArrayList<String>> { emitter ->
            val start = startDate.split("-")[0].toInt()
            val end = endDate.split("-")[0].toInt()
            val yearList = ArrayList<String>()
            for (i in start..end) {
                val year = i.toString() + "年"
                yearList.add(year)
            }
            emitter.onNext(yearList)
            emitter.onComplete()
        }.compose(RxSchedulers.schedulers())
            .subscribe {
                // Preselects the last, and thus latest, year in the list.
                requireView().findViewById<StringWheelView>(R.id.wheel_year).initData(it, it.size - 1)
            }
    }

    override fun onClick(v: View) {
        // Only confirm notifies the listener; cancel just reaches dismiss.
        if (v.id == R.id.btn_confirm) {
            onDateConfirmListener?.onDateConfirm(selectedDate)
        }
        dismiss()
    }

    /**
     * Concatenates the five labels and swaps the suffixes, e.g. "2024年03月05日09时07分" becomes
     * "2024-03-05 09:07".
     */
    private val selectedDate: String
        get() = "${requireView().findViewById<StringWheelView>(R.id.wheel_year).selectString}${requireView().findViewById<StringWheelView>(R.id.wheel_month).selectString}${requireView().findViewById<StringWheelView>(R.id.wheel_day).selectString}${requireView().findViewById<StringWheelView>(R.id.wheel_hour).selectString}${requireView().findViewById<StringWheelView>(R.id.wheel_minute).selectString}"
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", " ")
                .replace("时", ":")
                .replace("分", "")

    override fun onStart() {
        super.onStart()
        // Null-safe calls skip every change when there is no dialog or window; the attributes are
        // written back at the end so the window applies them.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params?.windowAnimations = R.style.BottomDialogAnimation
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.dimAmount = 0.2f
        dialog?.window?.attributes = params
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_choose_date
    }

    /**
     * Set by the caller; when null, a confirm click only dismisses the dialog.
     */
    var onDateConfirmListener: OnDateConfirmListener? = null

    interface OnDateConfirmListener {
        fun onDateConfirm(date: String)
    }

}
