/*
 * Activity with no behaviour beyond Activity's own.
 */
package cn.com.elrotor.mobile.wxhn.scheme;

import android.app.Activity;

public class SchemeActivity extends Activity {
}
