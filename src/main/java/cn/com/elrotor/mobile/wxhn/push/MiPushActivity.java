/*
 * Activity with no behaviour beyond Activity's own.
 */
package cn.com.elrotor.mobile.wxhn.push;

import android.app.Activity;

public class MiPushActivity extends Activity {
}
