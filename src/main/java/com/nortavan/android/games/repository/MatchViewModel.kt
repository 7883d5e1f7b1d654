/*
 * Turns the competition schedule and match lists from DataSource into data for a day calendar and
 * a match list split into sections by day. It also tracks which calendar days are selected and
 * loaded. getSchedule picks the day nearest today as authorIndex, seeds preIndex and lastIndex
 * from it, and fills scheduleMap, which getSelectIndex reads. findIndexRange widens a range of
 * days from an anchor until about 20 matches are covered, storing the lower bound in preIndex and
 * the upper bound in lastIndex. getMatchList2 inserts a date header row before each new day in a
 * fetched match list.
 */
package com.nortavan.android.games.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.common.util.TimeUtil
import com.nortavan.android.games.data.CalendarEntity
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.MatchList
import com.nortavan.android.games.data.MatchType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

public class MatchViewModel() : ViewModel() {
    
    /**
     * Created on first use by either loader, and both getMatchList2 and getSchedule read from this
     * single instance.
     */
    private val dataSource by lazy { DataSource() }
    
    //默认选择的index
    public var authorIndex:Int? = 0
        /**
         * Only getSchedule writes this, with the index nearest today. timestampsToCalendarEntities
         * marks the entry at this index as selected, so it must be set before that call.
         */
        private set
    
    //预加载的index
    public var preIndex:Int? = 0
    
    //预加载的last
    public var lastIndex:Int? = 0
    
    //时间戳所在的下标
    private val scheduleMap: HashMap<String, Int> = HashMap()

    /**
     * Besides these setters, lastIndex and preIndex are written by getSchedule, which sets both to
     * authorIndex, and by findIndexRange, which sets both to -1 when its anchor is -1.
     */
    public fun setLastIndex(lastIndex:Int){
        this.lastIndex = lastIndex
    }

    public fun setPreIndex(preIndex:Int){
        this.preIndex = preIndex
    }

    //补全后的数据
    public fun getMatchList2(
        competitionId: String, date: String, dateEnd: String? = null
    ): LiveData<ApiResponse<MatchList>?> = liveData {
        
        // Each response is emitted whole, with its matches replaced by the list that includes
        // header rows.
        dataSource.getMatchList(competitionId, date, dateEnd).collectLatest {
            val data = it?.data
            val matchList = it?.data?.matches
            val array:ArrayList<Match> = arrayListOf()
            // dateValue holds the day of the previous match. A header is added whenever a match's
            // day differs from it, so a day that comes back after another day gets a second
            // header.
            var dateValue = ""
            matchList?.forEach { o ->
                o.dateTitle = (TimeUtil.timestampToWeekday(o.matchTime) + ", " + TimeUtil.timestampToDate(o.matchTime))
                o.dateValue = TimeUtil.timestamp2ToDate(o.matchTime)
                // For matches A and B on one day and C on the next, the result is header, A, B,
                // header, C, with B flagged isEndByday. The final match in the list is not
                // flagged, because flagging happens only when a new header follows.
                if(dateValue != o.dateValue){
                    if(array.size > 0){
                        val obj = array.get(array.size - 1)
                        obj.isEndByday = true
                    }
                    // Header rows are blank Match objects of type MatchType.DATE that carry only
                    // the title and the day value.
                    val matchObj = Match()
                    matchObj.dateTitle = (TimeUtil.timestampToWeekday(o.matchTime) + ", " + TimeUtil.timestampToDate(o.matchTime))
                    matchObj.type = MatchType.DATE.value
                    matchObj.dateValue = TimeUtil.timestamp2ToDate(o.matchTime)
                    dateValue = o.dateValue ?: ""
                    array.add(matchObj)
                }
                array.add(o)
            }
            // When data is null the rebuilt list is dropped, but the response is still emitted.
            data?.matches = array
            //刷新
            emit(it)
        }
    }

    public fun getSchedule(competitionId: String):LiveData<ArrayList<CalendarEntity>> = liveData {
        
        dataSource.getSchedule(competitionId).collectLatest {
            // Keys become timestamps in seconds and values become per-day counts. Both come from
            // the same map, so position i in each list refers to the same day.
            val datas = it?.data?.days?.keys?.map { it.toLong() }
            val datas2 = it?.data?.days?.values?.toCollection(ArrayList())
            // A null or empty schedule emits nothing and leaves authorIndex, preIndex, lastIndex
            // and scheduleMap unchanged.
            if(datas != null && datas!!.isNotEmpty()){
                it.data?.valCount = datas2!!
                //找到最近的一天
                authorIndex = findNearestDateIndex(datas!!)
                preIndex = authorIndex
                lastIndex = authorIndex
                emit(timestampsToCalendarEntities(datas, datas2!!))
            }
        }
    }

    /**
     * dateVaue must be at least as long as timestamps, because it is read with the same index.
     */
    private fun  timestampsToCalendarEntities( timestamps: List<Long>,dateVaue: ArrayList<Int>) : ArrayList<CalendarEntity> {
        
        var array : ArrayList<CalendarEntity> = arrayListOf()
        for (index in timestamps.indices){

            val timestamp = timestamps[index]
            val entity = CalendarEntity()
            Log.v("zwb","key:" + timestamp + " value:" + index)
            entity.dateValue = timestamp
            entity.dateValueCount = dateVaue[index]
            entity.week = TimeUtil.timestampToWeekdayCap(timestamp)
            entity.month = TimeUtil.getFormattedMonthAndDate(timestamp)
            
            //日期作为key
            scheduleMap[TimeUtil.timestamp2ToDate(timestamp)] = index
            entity.isSelect = ( authorIndex == index )
            
            array.add(entity)
        }
        
        return  array
    }


    /**
     * Compares calendar days in the default time zone by whole-day distance, so the time of day is
     * ignored. Ties keep the earlier index because the test is strict. An empty list returns 0.
     */
    private fun findNearestDateIndex(timestamps: List<Long>): Int {
        val calendar = Calendar.getInstance()
        var closestIndex = 0
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        
        val today = calendar.time
        var minDifference = Long.MAX_VALUE

        for (i in timestamps.indices) {
            // Keys are in seconds, while Date expects milliseconds.
            val timestamp = timestamps[i] * 1000
            val date = Date(timestamp)
            // Both dates go through yyyyMMdd and are parsed back, which lands them on local
            // midnight before the difference is divided by ONE_DAY and rounded.
            val diff = Math.round(Math.abs( dateFormat.parse(dateFormat.format(date))!!.time - dateFormat.parse(dateFormat.format(today))!!.time ) / DateFormatUtil.ONE_DAY.toDouble())

            if (diff < minDifference) {
                minDifference = diff
                closestIndex = i
            }
            
        }

        return closestIndex
    }

    private fun findNearestTimestampIndex(timestamps: List<Long>): Int? {
        if (timestamps.isEmpty()) {
            return null // 如果时间戳集合为空，返回null
        }

        val currentTime = System.currentTimeMillis() / 1000 // 当前时间
        var nearestIndex = 0 // 最接近的时间戳索引，默认为第一个
        var minDifference = Math.abs(timestamps[0] - currentTime) // 初始最小差值

        for (i in 1 until timestamps.size) {
            val difference = Math.abs(timestamps[i] - currentTime)
            if (difference < minDifference) {
                minDifference = difference
                nearestIndex = i
            }
        }

        return nearestIndex
    }
    /*
    *  起始index
    *  return pair<preIndex,是否向后加载>
    */
    public fun findIndexRange(array:ArrayList<CalendarEntity>,anchorIndex:Int,direction:Direction,loadTypeListener: ((Boolean) -> Unit)? = null): Pair<Int, Boolean> {

        // findEndIndex walks away from anchorIndex until the days covered hold at least 20 matches
        // or the edge is reached. UP walks toward lower indices and DOWN toward higher ones. DEF
        // walks toward higher indices unless the anchor is the last day, in which case it walks
        // back. bool records that DEF went forward and is returned as the second value.
        var startIndex = anchorIndex
        var endIndex = anchorIndex
        var bool = false
        if(direction == Direction.UP){
            endIndex = findEndIndex(array,startIndex,-1)
            Log.v("zwb","startIndex==:" + startIndex)
            Log.v("zwb","endIndex==:" + endIndex)

        }else if(direction == Direction.DEF){

            if(startIndex != array.size - 1){
                endIndex = findEndIndex(array,startIndex,1)
                bool = true
            }else{
                endIndex = findEndIndex(array,startIndex,-1)
            }
            
        }else{
            endIndex = findEndIndex(array,startIndex,1)
        }
        
        // findEndIndex returns a start of -1 unchanged, so an anchor of -1 lands here and resets
        // the range.
        if(startIndex == -1 || endIndex == -1){
            
            preIndex = -1
            lastIndex = -1

            return Pair(0,false);
        }

        if(direction == Direction.DOWN){
            if(startIndex <= endIndex) {
                for (index in startIndex..endIndex) {
                    val i  = array[index].dateValueCount
                }
            }
        }else if(direction == Direction.DEF){
            if(bool){
                if(startIndex <= endIndex){
                    for (index in startIndex..endIndex) {
                        val i  = array[index].dateValueCount
                    }
                }
            }else{
                if(endIndex <= startIndex) {
                    for (index in endIndex..startIndex) {
                        val i  = array[index].dateValueCount
                    }
                }
            }
        }else{
            if(endIndex <= startIndex) {
                for (index in endIndex..startIndex) {
                    val i  = array[index].dateValueCount
                }
            }
        }

        // Whatever the direction, the smaller index goes to preIndex and the larger to lastIndex,
        // and the smaller one is returned first. Only DEF reports its direction through
        // loadTypeListener.
        if(direction == Direction.DOWN) {
            lastIndex = endIndex
            preIndex = startIndex
        }else if(direction == Direction.DEF){

            if(!bool){
                lastIndex = startIndex
                preIndex = endIndex
            }else{
                lastIndex = endIndex
                preIndex = startIndex
            }
            loadTypeListener?.invoke(bool)
        }
        else{
            lastIndex = startIndex
            preIndex = endIndex
            Log.v("zwb","lastIndex:" + lastIndex +" preIndex:" + preIndex)
        }
 
        return Pair(preIndex ?:0,bool)
    }

    /**
     * Adds each day's dateValueCount, starting with the start day, and stops at the first day
     * where the total reaches 20. With counts 5, 8, 10, 3, start 0 and step 1, the totals are 5,
     * 13 and 23, so it returns 2. Passing an edge clamps the index to 0 or array.size - 1, whose
     * count was already added. A start outside the list is returned as is.
     */
    private fun findEndIndex( array:ArrayList<CalendarEntity>,startIndex:Int,i:Int): Int {
        
        var startIndex = startIndex
        var limit = 20
         var count = 0
        while (startIndex >= 0 && startIndex < array.size){
            
            count += array[startIndex].dateValueCount

            if(count >= limit){
                break
            }

            //下一个
            startIndex += i
            
            if(startIndex < 0){
                startIndex = 0
                break
            } else if(startIndex == array.size){
                startIndex = array.size - 1
                break
            }
        }

        return startIndex
    }

    /**
     * Walk direction for findIndexRange: UP goes toward lower indices, DOWN toward higher ones,
     * and DEF is decided by where the anchor sits.
     */
    public enum class Direction{
        //上
        UP,
        //下
        DOWN,
        //默认
        DEF,
    }

    /**
     * Returns null for a date string that timestampsToCalendarEntities has not recorded, such as
     * before the first schedule arrives. The key must match the output of
     * TimeUtil.timestamp2ToDate.
     */
    public fun getSelectIndex(id:String):Int?{
       return scheduleMap.get(id)
    }
}
