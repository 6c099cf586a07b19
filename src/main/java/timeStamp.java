/*
 * Formats the current time in fixed patterns using the default locale and time zone, or returns it
 * as milliseconds since the epoch.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

public class timeStamp {

 public static String dateNTime() {
  // Gives year, abbreviated month name, unpadded day, then a 12-hour time with an AM/PM marker.
  SimpleDateFormat formatter = new SimpleDateFormat ("yyyy/MMM/d h:mm a");
  Date currentTime_1 = new Date();
  return formatter.format(currentTime_1);
 }
 public static String time() {
  SimpleDateFormat formatter = new SimpleDateFormat ("h:mm:ss a");
  Date currentTime_1 = new Date();
  return formatter.format(currentTime_1);
 }
	
 public static String yearMonthDay() {
  SimpleDateFormat formatter = new SimpleDateFormat ("yyyy/MM/dd");
  Date currentTime_1 = new Date();
  return formatter.format(currentTime_1);
 }
 public static long nowInMillis() {
  Date currentTime_1 = new Date();
  return currentTime_1.getTime();
 } 
}
