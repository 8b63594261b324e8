// Stand-in for AndroidX AppCompat's AppCompatActivity, whose AAR can't go on Maven's class path
// here. The app calls only Activity's own members, so this adds nothing.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
