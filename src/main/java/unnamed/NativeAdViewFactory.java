package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evmelix.cleansteward.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Builds the small view a native ad is shown in (layout_native_ad: headline, body, call to action).
 * The view reports the ad's impression when it is attached and a click when it is clicked.
 */
public class NativeAdViewFactory {
    public static View create(Context context, NativeAd ad) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_native_ad, null, false);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) view.findViewById(R.id.ad_body)).setText(ad.getBody());
        TextView callToAction = view.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ad.recordImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        View.OnClickListener click = v -> ad.performClick();
        view.setOnClickListener(click);
        callToAction.setOnClickListener(click);
        return view;
    }
}
