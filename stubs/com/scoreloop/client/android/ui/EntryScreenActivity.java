// Stand-in for Scoreloop's entry screen (no server): an empty activity.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class EntryScreenActivity extends Activity {
}
