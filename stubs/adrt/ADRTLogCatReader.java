/*
 * Stand-in for adrt.ADRTLogCatReader, the Android IDE's link that sends the app's log to the
 * IDE. That IDE can't be had here, so this stand-in only lets the activities' onCreate run: it
 * keeps no link and sends nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackage) {
	}
}
