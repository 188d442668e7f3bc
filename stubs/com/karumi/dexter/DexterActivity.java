// Stand-in for the Dexter permission library's activity (served only as an AAR).
package com.karumi.dexter;

import android.app.Activity;

public class DexterActivity extends Activity {
}
