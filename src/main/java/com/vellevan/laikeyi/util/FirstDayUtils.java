/*
 * Time helpers that return epoch milliseconds for the start of the current week, month and year in
 * the default time zone. They also test whether a timestamp falls today, since yesterday or in
 * this week, and return a weekday character. Each call reads the clock itself, so no state is
 * shared between methods.
 */
package com.vellevan.laikeyi.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FirstDayUtils {
	/**
	 * 本周周一0点0分0秒的时间  
	 */
	public static long getWeekLong() {

		long currentTime = System.currentTimeMillis();
		GregorianCalendar gc = new GregorianCalendar();
		Date theDate = new Date(currentTime);
		
		
		gc.setTime(theDate);
		
		int wayofweek=gc.get(Calendar.DAY_OF_WEEK);
		
		
		int hour=gc.get(gc.HOUR_OF_DAY);
		int min=gc.get(gc.MINUTE);
		int second=gc.get(gc.SECOND);
		
		
		// Converts Calendar's Sunday=1 numbering into days since Monday: Sunday gives 6, Wednesday
		// (4) gives 2 and Monday (2) gives 0.
		wayofweek=wayofweek==1?6:(gc.get(Calendar.DAY_OF_WEEK)-2);
		
		// Steps back by the hours, minutes and seconds elapsed today plus the days since Monday;
		// the largest day offset, 6 days or 518,400,000 ms, still fits in an int.
		Date monday = new Date(theDate.getTime()-((hour*60*60*1000)+(min*60*1000)+(second*1000)+(wayofweek * 24 * 60 * 60 * 1000)));
		
		return monday.getTime();
	}
	/**
	 * 判断时间与当前时间是否处于一年中的同一周  
	 */
	public static boolean isThisWeek(long time) {
		Calendar calendar = Calendar.getInstance();
		int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		long now = calendar.getTimeInMillis();
		calendar.setTime(new Date(time));
		int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		// The same week number recurs only about a year later, so an 8-day distance bound separates it.
		if (paramWeek == currentWeek && Math.abs(time - now) < 8L * 24 * 60 * 60 * 1000) {
			return true;
		}
		return false;
	}

	/**
	 *获得星期  
	 */
	public static String getWeekDay(long time) {
		String Week = "";
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(time));
		int wek = c.get(Calendar.DAY_OF_WEEK);
		// Calendar numbers Sunday as 1 through Saturday as 7; only the single day character is
		// returned, with no prefix.
		if (wek == 1) {
			Week += "天";
		}
		if (wek == 2) {
			Week += "一";
		}
		if (wek == 3) {
			Week += "二";
		}
		if (wek == 4) {
			Week += "三";
		}
		if (wek == 5) {
			Week += "四";
		}
		if (wek == 6) {
			Week += "五";
		}
		if (wek == 7) {
			Week += "六";
		}
		return Week;
	}
	
	/**
	 * 获得这个月的第一天的0点0分
	 */
	public static long getMonthLong(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		//获得这个月的第一天
		Calendar calendar = Calendar.getInstance();
		Date theDate = calendar.getTime();
		GregorianCalendar gcLast = (GregorianCalendar) Calendar.getInstance();
		gcLast.setTime(theDate);
		// Setting the day to 1 and zeroing each time field down to milliseconds gives the start of
		// the month at exact midnight.
		gcLast.set(gcLast.DATE, 1);
	
		gcLast.set(gcLast.HOUR_OF_DAY,0);
		gcLast.set(gcLast.MINUTE,0);
		gcLast.set(gcLast.SECOND,0);
		gcLast.set(gcLast.MILLISECOND,0);

		return gcLast.getTimeInMillis();
}
	/**
	 * 获得这个年的第一天的0点0分
	 */
	public static long getYearLong(){
		int currYearInt = Calendar.getInstance().get(Calendar.YEAR);
		return getYearFirst(currYearInt).getTime();
	}
	
	private static Date getYearFirst(int year){
		 Calendar calendar = Calendar.getInstance();
		 // clear() resets every field, so setting only YEAR leaves January 1 at 00:00:00.000 in
		 // the default time zone.
		 calendar.clear();
		 calendar.set(Calendar.YEAR, year);
		 Date currYearFirst = calendar.getTime();
		 return currYearFirst;
	}
	/**
	 * 判断一天的起始时间: 今天0点至今
	 * 
	 * 
	 */
	public static boolean isToday(long targetTime) {

		long currentTime = System.currentTimeMillis();
		GregorianCalendar gc = new GregorianCalendar();
		Date theDate = new Date(currentTime);
		
		gc.setTime(theDate);
		
		int hour=gc.get(gc.HOUR_OF_DAY);
		int min=gc.get(gc.MINUTE);
		int second=gc.get(gc.SECOND);
		
		// Subtracts today's elapsed hours, minutes and seconds from now; any targetTime at or
		// after that point counts as today, including future times.
		Date todayStart = new Date(theDate.getTime()-((hour*60*60*1000)+(min*60*1000)+(second*1000)));
		long todayStartTime = todayStart.getTime();
		if (targetTime >= todayStartTime) {
			return true;
		}
		return false;
	}
	/**
	 * 判断时间是否在昨天0点之后
	 * 
	 * 
	 */
	public static boolean isYeterday(long targetTime) {

		long currentTime = System.currentTimeMillis();
		GregorianCalendar gc = new GregorianCalendar();
		Date theDate = new Date(currentTime);
		gc.setTime(theDate);
		
		int hour=gc.get(Calendar.HOUR_OF_DAY);
		int min=gc.get(Calendar.MINUTE);
		int second=gc.get(Calendar.SECOND);
		
		Date yesterdayStart=new Date(theDate.getTime()-((hour*60*60*1000)+(min*60*1000)+(second*1000))-(1*24*60*60*1000));
		long yesterdayStartTime = yesterdayStart.getTime();
		// The cutoff is one day before today's start and the test is strict, so times from today
		// also return true.
		if (targetTime > yesterdayStartTime) {
			return true;
		}
		return false;
		
	}
}
