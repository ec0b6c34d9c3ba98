/*
 * Date and time helpers built on SimpleDateFormat: formatting, parsing strings back, truncating a
 * timestamp to local midnight, and building relative labels. Midnight values come from formatting
 * with dateFormat and reparsing through parseDate(String). The relative-label methods compare
 * those midnights to pick a pattern.
 */
package com.md.wee.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateTimeUtils {

	private static Date date = new Date();
	/**
	 * Every getCalendar call resets and returns this one Calendar, so a later call changes the
	 * object an earlier caller still holds.
	 */
	private static Calendar calendar = new GregorianCalendar();
	/**
	 * These shared formatters use the default locale and time zone.
	 */
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat dateTimeFormat1 = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * The units are computed once at class load, so reassigning SECOND later does not update the
	 * others.
	 */
	public static long SECOND = 1000;
	public static long MINUTE = SECOND * 60;
	public static long HOUR = MINUTE * 60;
	public static long DAY = HOUR * 24;
	
	
	/**
	 * Converts Calendar's Sunday-first numbering to Monday=1 through Sunday=7; e.g. if tomorrow is
	 * Monday, DAY_OF_WEEK 2 gives 1.
	 */
	public static int getNextDayOfweek(){
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(System.currentTimeMillis()+24*60*60*1000));
		return cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY ? cal.get(Calendar.DAY_OF_WEEK)-1 : 7;
	}
	/**
	 * @MEthod 返回明天日期
	 */
	public static String getNextDay() {
		String operationtime = dateFormat.format(new Date(System.currentTimeMillis()+24*60*60*1000));
		return operationtime;
	}
	
	/**
	 * @MEthod <b>方法简述：</b>今天的日期
	 */
	public static String getToday() {
		String operationtime = dateFormat.format(new Date(System.currentTimeMillis()));
		return operationtime;
	}
	
	/**
	 * 今天零点的long值
	 */
	public static long getToday_() {
		String operationtime = dateFormat.format(new Date(System.currentTimeMillis()));
		return parseDate(operationtime);
	}


	/**
	 * @param data
	 *            <b>方法简述：</b>根据某一天的long值的到当天零点的时刻的long值
	 */
	public static long getMidnight(long data) {
		// E.g. 14:30 on some day becomes that day's 00:00 local time, so two instants on one
		// calendar day give equal values.
		String operationtime = dateFormat.format(new Date(data));
		return parseDate(operationtime);
	}

	/**
	 * @MEthod <b>方法简述：</b>获取当前时间
	 */
	public static Date getNowTime() {
		return new Date();
	}

	/**
	 * @param date
	 *            <b>方法简述：</b>将date转为String
	 */
	public static String validateDate(Date date) {
		// Null passes through as null.
		return null == date ? null : dateFormat.format(date);
	}

	public static String validateTime(Date date) {
		return null == date ? null : timeFormat.format(date);
	}

	public static String validateDateTime(Date date) {
		return null == date ? null : dateTimeFormat.format(date);
	}

	/**
	 * @param date
	 *            <b>方法简述：</b>将String格式化为date
	 */
	public static Date validateDate(String date) {
		// Null, empty and unparseable input all yield null; parse failures are only printed.
		Date d = null;
		try {
			if (null != date && !date.equals("")){
				d = dateFormat.parse(date);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d;
	}

	public static Date validateTime(String date) {
		Date t = null;
		try {
			if (null != date && !date.equals(""))
				t = timeFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return t;
	}

	public static Date validateDateTime(String date) {
		Date t = null;
		try {
			if (null != date && !date.equals(""))
				t = dateTimeFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return t;
	}
	
	/**
	 * timeString must be epoch milliseconds as decimal text, otherwise NumberFormatException
	 * reaches the caller.
	 */
	public static String getTimeFromString2(String timeString){
		DateFormat DF_TO_SEC = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		Date date = new Date(Long.parseLong(timeString));
		return DF_TO_SEC.format(date);
	}

	/** wee 获取时间格式：今天只显示时间，昨天显示"昨天"，一周内显示星期，否则显示完整日期 **/
	public static String getTimeFromString(String timeString) {
		// Same day shows HH:mm and exactly one day earlier shows 昨天 HH:mm. Within 7 days shows the
		// Chinese weekday, e.g. 星期三 09:15, and older shows the full date. Later-than-today times
		// also pass the >= test.
		String result = "";
		DateFormat DF_TO_SEC = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		DateFormat DF_TO_SEC2 = new SimpleDateFormat("EEEE HH:mm", Locale.CHINA);
		DateFormat DF_TO_SEC3 = new SimpleDateFormat("昨天 HH:mm");
		DateFormat DF_TO_SEC4 = new SimpleDateFormat("HH:mm");
		DateFormat cnf = null;
		// Long.valueOf runs outside the try, so bad input throws here; only the final format is
		// guarded.
		if (getMidnight(System.currentTimeMillis()) == getMidnight(Long.valueOf(timeString))) {
			cnf = DF_TO_SEC4;
		} else if (getMidnight(Long.valueOf(timeString)) == getMidnight(System
				.currentTimeMillis()) - 24 * 60 * 60 * 1000) {
			cnf = DF_TO_SEC3;
		} else if (getMidnight(Long.valueOf(timeString)) >= getMidnight(System
				.currentTimeMillis()) - 7 * 24 * 60 * 60 * 1000) {
			cnf = DF_TO_SEC2;
		} else {
			cnf = DF_TO_SEC;
		}
		try {
			result = cnf.format(new Date(Long.parseLong(timeString)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Same label ladder as getTimeFromString, taking milliseconds directly.
	 */
	public static String parseDateWee(long date) {
		String result = "";
		DateFormat DF_TO_SEC = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		DateFormat DF_TO_SEC2 = new SimpleDateFormat("EEEE HH:mm", Locale.CHINA);
		DateFormat DF_TO_SEC3 = new SimpleDateFormat("昨天 HH:mm");
		DateFormat DF_TO_SEC4 = new SimpleDateFormat("HH:mm");
		DateFormat cnf = null;
		if (getMidnight(System.currentTimeMillis()) == getMidnight(date)) {
			cnf = DF_TO_SEC4;
		} else if (getMidnight(date) == getMidnight(System.currentTimeMillis()) - 24 * 60 * 60 * 1000) {
			cnf = DF_TO_SEC3;
		} else if (getMidnight(date) >= getMidnight(System.currentTimeMillis()) - 7 * 24 * 60 * 60 * 1000) {
			cnf = DF_TO_SEC2;
		} else {
			cnf = DF_TO_SEC;
		}
		try {
			result = cnf.format(new Date(date));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String parseDate(long date) {
		String s = "";
		DateFormat DF_TO_SEC = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		try {
			s = DF_TO_SEC.format(new Date(date));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return s;
	}
	
	public static String parseDate(long date, String type) {
		String s = "";
		// type is a SimpleDateFormat pattern; an invalid one throws IllegalArgumentException here,
		// outside the try.
		DateFormat DF_TO_SEC = new SimpleDateFormat(type);
		try {
			s = DF_TO_SEC.format(new Date(date));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return s;
	}
	
	public static long parseDate(String date) {
		long time = 0;
		try {
			// Any failure, including null, is printed and leaves 0.
			time = Date.parse(date);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return time;
	}
	
	/**
	 * method：返回时间差，单位是秒
	 * 
	 * @param time
	 * @return
	 */
	public static long secondDistance(long time) {
		// Positive for past times; division truncates, so 5,900 ms ago gives 5.
		return (System.currentTimeMillis() - time) / 1000;
	}

	public static int toHour(long ms) throws Exception {
		// Truncates: 5,400,000 ms (1.5 h) gives 1.
		return (int) (ms / DateTimeUtils.HOUR);
	}

	public static Calendar getCalendar() {
		calendar.setTime(new Date());
		return calendar;
	}

	public static Calendar getCalendar(long time) {
		calendar.setTimeInMillis(time);
		return calendar;
	}
	
	//返回当前时间的时间戳
	public static String getTimeStamp(){
			
			StringBuffer sbf = new StringBuffer();
			for(int i=0;i<5;i++){
				// Each piece is 1 to 10, since (int)(random*10) is 0..9, so the suffix runs 5 to
				// 10 characters.
				sbf.append((int) (Math.random()*10)+1);
			}
			
			long times = System.currentTimeMillis();
			// This 17-digit prefix plus the suffix gives 22 to 27 characters.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
			Date curDate = new Date(times);
			String   nDateTime = formatter.format(curDate); 
			
			return nDateTime + sbf.toString();
	}
	
}
