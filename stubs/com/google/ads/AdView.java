// Stand-in for the ad service's view (no ad server): takes the request, says so and shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	// Requests an ad
	public void a(final aq pRequest) {
		Log.i("AdView", "ad requested");
	}
}
