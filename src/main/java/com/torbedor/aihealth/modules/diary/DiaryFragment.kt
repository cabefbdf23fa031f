/*
 * Builds a diary screen that pairs a paged calendar of whole Monday-to-Sunday weeks with a module
 * list showing which kinds of record exist on the selected day. updateDiary is the single refresh
 * path. It scans every record in BPRecordHelper, BSRecordHelper, HeartRateRecordHelper and
 * WeightRecordHelper, sets each module's checked flag, collects all timestamps into recordTimes,
 * and rebuilds weekDates from the week of the oldest record through the current week.
 * WeekPagerAdapter cuts weekDates into seven-day pages, and WeekDaysAdapter styles each day from
 * the shared selectedDate and recordTimes. Tapping a day, tapping the back-to-today button, or any
 * change reported by the four helpers' listeners calls updateDiary again; the listeners are
 * registered in onViewCreated and removed in onDestroyView.
 */
package com.torbedor.aihealth.modules.diary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.FragmentDiaryBinding
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener as BloodPressureRecordListener
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener as BloodSugarRecordListener
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener as HeartRateRecordListener
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener as WeightRecordListener
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.utils.HBDateUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import statusbar.StatusBarUtils

class DiaryFragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses ?. and does
     * nothing once the view is gone.
     */
    private var binding: FragmentDiaryBinding? = null
    /**
     * Set in onAttach by casting the host context, so attaching this fragment to any host other
     * than MainActivity throws ClassCastException there; it is used to build DiaryModuleAdapter.
     */
    private lateinit var activity: MainActivity

    // 记录变化监听
    private var bpListener = BloodPressureListener()
    /**
     * One instance per fragment, because removal in onDestroyView must be given the same objects
     * that onViewCreated registered.
     */
    private var bsListener = BloodSugarListener()
    private var heartRateListener = HeartRateListener()
    private var weightListener = WeightListener()

    /**
     * Month and day patterns are single letters, so they print without zero padding.
     */
    private val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())

    // 记录的时间
    private val recordTimes: ArrayList<Long> = arrayListOf()

    // 日期数据
    private val weekDates: ArrayList<Date> = arrayListOf()

    // 选中的日期
    private var selectedDate: Date = Date()

    /**
     * Created in onViewCreated before any listener is registered, because every listener callback
     * reaches updateDiary, which uses this adapter unconditionally.
     */
    private lateinit var diaryModuleAdapter: DiaryModuleAdapter

    private lateinit var weekPagerAdapter: WeekPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDiaryBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregisters the instances added in onViewCreated; without this the helpers would keep
        // calling updateDiary on this fragment after its view is destroyed.
        BPRecordHelper.removeChangeListener(bpListener)
        BSRecordHelper.removeChangeListener(bsListener)
        HeartRateRecordHelper.removeListener(heartRateListener)
        WeightRecordHelper.removeListener(weightListener)

        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the non-dark status bar font is reapplied each
        // time this fragment comes back into view.
        StatusBarUtils.with(this).statusBarDarkFont(false).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters must exist before the listeners below are registered and before the first
        // updateDiary call, since both are lateinit.
        diaryModuleAdapter = DiaryModuleAdapter(activity)
        weekPagerAdapter = WeekPagerAdapter()

        binding?.recordRecyclerView?.adapter = diaryModuleAdapter
        binding?.weekViewPager?.adapter = weekPagerAdapter

        // 注册监听
        BPRecordHelper.addChangeListener(bpListener)
        BSRecordHelper.addChangeListener(bsListener)
        HeartRateRecordHelper.addListener(heartRateListener)
        WeightRecordHelper.addListener(weightListener)

        // Resets the selection to the current moment; isAll true moves the pager to the end of the
        // calendar, where the current week is.
        binding?.backToToday?.setOnClickListener {
            selectedDate = Date()
            updateDiary(true)
        }

        // 设置日历
        updateDiary(true)
    }

    /**
     * With isAll false, as when a day is tapped, the pager stays on its current page; with true it
     * jumps to the end. The whole body sits in a try block, so an exception is printed and the
     * remaining steps are skipped, which can leave a partial refresh.
     */
    fun updateDiary(isAll: Boolean = false){
        try {
            // The header always shows the selected date, even when nothing is recorded on it.
            binding?.selectedDateTextView?.text = dateFormat.format(selectedDate)

            // Rebuilt from scratch on each call. It holds the time of every record across all four
            // helpers, not only the selected day's, and it may contain duplicates.
            recordTimes.clear()

            // 血压
            diaryModuleAdapter.setBloodPressureChecked(false)
            // The flag was reset above, so it ends up true only if at least one record falls on
            // the selected day; every record's time is still collected for the calendar range and
            // the day markers.
            BPRecordHelper.isEmpty().let {
                if (!it){
                    for (r in BPRecordHelper.getAllRecords()){
                        if (HBDateUtil.isSameDay(r.time,selectedDate.time)){
                            diaryModuleAdapter.setBloodPressureChecked(true)
                        }

                        recordTimes.add(r.time)
                    }
                }
            }

            // 血糖
            diaryModuleAdapter.setBloodSugarChecked(false)
            // Same scan for BSRecordHelper; the four flags are independent, so several modules can
            // be checked for one day.
            BSRecordHelper.isEmpty().let {
                if (!it){
                    for (r in BSRecordHelper.getAllRecords()){
                        if (HBDateUtil.isSameDay(r.time,selectedDate.time)){
                            diaryModuleAdapter.setBloodSugarChecked(true)
                        }

                        recordTimes.add(r.time)
                    }
                }
            }

            // 心率
            diaryModuleAdapter.setHeartRateChecked(false)
            HeartRateRecordHelper.isEmpty().let {
                if (!it){
                    for (r in HeartRateRecordHelper.getRecords()){
                        if (HBDateUtil.isSameDay(r.time,selectedDate.time)){
                            diaryModuleAdapter.setHeartRateChecked(true)
                        }

                        recordTimes.add(r.time)
                    }
                }
            }

            // 体重
            diaryModuleAdapter.setWeightChecked(false)
            // Same scan for weight records. When all four helpers are empty, recordTimes stays
            // empty and the calendar falls back to the current week alone.
            WeightRecordHelper.isEmpty().let {
                if (!it){
                    for (r in WeightRecordHelper.getRecords()){
                        if (HBDateUtil.isSameDay(r.time,selectedDate.time)){
                            diaryModuleAdapter.setWeightChecked(true)
                        }

                        recordTimes.add(r.time)
                    }
                }
            }


            // Refreshes the module list once, after all four flags have been set.
            diaryModuleAdapter.notifyDataSetChanged()

            // 更新日历数据
            val startCalendar: Calendar
            val endCalendar: Calendar

            if (recordTimes.isEmpty()){
                startCalendar = Calendar.getInstance().apply {
                    firstDayOfWeek = Calendar.MONDAY // 设置周一为一周的第一天
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                }

                // Calendar.MONDAY is 2, so 2 + 6 = 8, one past SATURDAY (7); the lenient calendar
                // resolves that as six days after Monday, the Sunday that closes a Monday-first
                // week.
                endCalendar = Calendar.getInstance().apply {
                    firstDayOfWeek = Calendar.MONDAY // 设置周一为一周的第一天
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 6)
                }

            }else{
                // After sorting, first() is the oldest timestamp, which decides the first week
                // shown.
                recordTimes.sort() // 升序

                // After the ascending sort, first() is the oldest record. The calendar starts at
                // that record's week, so every day with a record can be browsed.
                var earliestRecordTime = recordTimes.first()

                // Moves back to that week's Monday at midnight. For example, a record made on a
                // Sunday evening belongs to the week that began six days earlier, so the calendar
                // starts on that earlier Monday at 00:00.
                startCalendar = Calendar.getInstance().apply {
                    timeInMillis = earliestRecordTime
                    firstDayOfWeek = Calendar.MONDAY // 设置周一为一周的第一天
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }


                // Calculate the end date
                endCalendar = Calendar.getInstance()
                endCalendar.firstDayOfWeek = Calendar.MONDAY
                // The end is always this week's Sunday at the current time of day, whatever the
                // latest record is. If the oldest record lies after that Sunday, the loop below
                // adds nothing and the pager has no pages.
                endCalendar.set(Calendar.DAY_OF_WEEK, endCalendar.firstDayOfWeek + 6)

            }


            // Clear existing week dates
            weekDates.clear()

            // Generate dates for the range between start and end dates
            val currentDate = startCalendar.clone() as Calendar
            // Start is a Monday and end is this week's Sunday, so whole weeks are added day by
            // day. The start is at the beginning of its day, so the final Sunday always passes
            // the after() check and every week has seven days.
            while (!currentDate.after(endCalendar)) {
                // currentDate.time creates a new Date on each pass, so the later add() calls do
                // not alter dates already stored.
                weekDates.add(currentDate.time)
                currentDate.add(Calendar.DATE, 1)
            }

            // Update the adapter
            weekPagerAdapter.notifyDataSetChanged()

            if (isAll){
                // The index used is the count of days minus one, so it points at the end of the
                // calendar, where the current week is.
                binding?.weekViewPager?.currentItem = (weekDates.size - 1)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // Adapter for weeks
    inner class WeekPagerAdapter : RecyclerView.Adapter<WeekPagerAdapter.WeekViewHolder>() {

        /**
         * One pager page is one week, and its nested RecyclerView lays out that week's seven days.
         */
        inner class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val recyclerView: RecyclerView = itemView.requireViewById(R.id.recyclerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_week, parent, false)
            return WeekViewHolder(view)
        }

        /**
         * Page p covers weekDates indices 7p through 7p + 6; for example, position 2 copies
         * indices 14 to 20. Each bind creates a new WeekDaysAdapter over that copy.
         */
        override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
            try {
                val weekDatesForPosition = ArrayList<Date>()
                val startIndex = position * 7
                val endIndex = startIndex + 7

                for (i in startIndex..<endIndex) {
                    weekDatesForPosition.add(weekDates[i])
                }

                holder.recyclerView.adapter = WeekDaysAdapter(weekDatesForPosition)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            // Integer division; because weekDates always holds whole weeks, no days are dropped.
            return weekDates.size / 7
        }
    }

    // Adapter for days
    inner class WeekDaysAdapter(private val dates: List<Date>) : RecyclerView.Adapter<WeekDaysAdapter.DayViewHolder>() {

        /**
         * Views looked up once per holder with requireViewById, which throws if the item_week_date
         * layout lacks any of these ids.
         */
        inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentLayout: View = itemView.requireViewById(R.id.contentLayout)
            val dateText: TextView = itemView.requireViewById(R.id.dateTextView)
            val weekText: TextView = itemView.requireViewById(R.id.weekTextView)
            val indicator: ImageView = itemView.requireViewById(R.id.indicatorImageView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_week_date, parent, false)
            return DayViewHolder(view)
        }

        /**
         * The selected style takes precedence over the record style, and the today indicator is
         * set separately, so a single day can show selection, a record mark and the indicator
         * together.
         */
        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            try {
                val date = dates[position]
                val calendar = Calendar.getInstance()
                calendar.time = date

                holder.dateText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

                // The label is chosen by position 0 to 6 rather than from the date, which matches
                // only because every page starts on a Monday; week_names needs at least seven
                // entries in Monday-first order.
                holder.weekText.text = resources.getStringArray(R.array.week_names)[position]

                // 当前选中
                if (HBDateUtil.isSameDay(selectedDate.time,date.time)){
                    // Selected day: the background is drawn in onPrimary, the date circle in
                    // primary and the indicator in primary.
                    holder.contentLayout.setBackgroundResource(R.drawable.bg_selected_date_white)
                    holder.contentLayout.backgroundTintList = ContextCompat.getColorStateList(
                        HBApplication.getContext(),R.color.md_theme_onPrimary)
                    holder.dateText.setBackgroundResource(R.drawable.bg_round_white)
                    holder.dateText.backgroundTintList = ContextCompat.getColorStateList(
                        HBApplication.getContext(),R.color.md_theme_primary)
                    holder.dateText.setTextColor(ContextCompat.getColor(HBApplication.getContext(),R.color.md_theme_onPrimary))
                    holder.weekText.setTextColor(ContextCompat.getColor(HBApplication.getContext(),R.color.md_theme_primary))
                    holder.indicator.imageTintList = ContextCompat.getColorStateList(
                        HBApplication.getContext(),R.color.md_theme_primary)

                }else{
                    // Background and tint are cleared explicitly because recycled holders may
                    // still carry the selected styling from an earlier bind.
                    holder.contentLayout.background = null
                    holder.contentLayout.backgroundTintList = null

                    // 当前日期有记录
                    if(recordTimes.any{ HBDateUtil.isSameDay(date.time, it) }){
                        // A day with at least one record of any kind gets a solid onPrimary circle
                        // with primary text.
                        holder.dateText.setBackgroundResource(R.drawable.bg_round_white)
                        holder.dateText.backgroundTintList = ContextCompat.getColorStateList(
                            HBApplication.getContext(),R.color.md_theme_onPrimary)

                        holder.dateText.setTextColor(ContextCompat.getColor(HBApplication.getContext(),R.color.md_theme_primary))
                    }else{
                        // A day with no records gets the 30 variant of the round background with
                        // no tint and onPrimary text.
                        holder.dateText.setBackgroundResource(R.drawable.bg_round_white_30)
                        holder.dateText.backgroundTintList = null

                        holder.dateText.setTextColor(ContextCompat.getColor(HBApplication.getContext(),R.color.md_theme_onPrimary))
                    }

                    holder.weekText.setTextColor(ContextCompat.getColor(HBApplication.getContext(),R.color.md_theme_onPrimary))
                    holder.indicator.imageTintList = ContextCompat.getColorStateList(
                        HBApplication.getContext(),R.color.md_theme_onPrimary)

                }

                // 今天
                if (HBDateUtil.isSameDay(date.time)){
                    // INVISIBLE rather than GONE keeps the indicator's space, so every cell keeps
                    // the same height.
                    holder.indicator.visibility = View.VISIBLE
                }else{
                    holder.indicator.visibility = View.INVISIBLE
                }

                // Uses the default isAll false, so the visible week stays put while updateDiary
                // re-marks the selection and refreshes the module flags.
                holder.itemView.setOnClickListener {
                    selectedDate = date
                    updateDiary()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return dates.size
        }
    }

    // 血压
    private inner class BloodPressureListener: BloodPressureRecordListener{
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            // The change type is ignored: any insert, update or delete triggers a full rebuild
            // with isAll true, which also moves the pager to the end of the calendar.
            updateDiary(true)
        }
    }

    // 血糖
    private inner class BloodSugarListener: BloodSugarRecordListener{
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            updateDiary(true)
        }
    }

    // 心率
    private inner class HeartRateListener: HeartRateRecordListener{
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            updateDiary(true)
        }
    }

    // 体重
    private inner class WeightListener: WeightRecordListener{
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            // Same full rebuild as the other three listeners; all four differ only in the helper
            // interface they implement.
            updateDiary(true)
        }
    }
}
