/*
 * Wraps one SDK Tracker with its tracking ID and turns a Hit into a single tracker.send call. send
 * starts a fresh HitBuilder, copies the raw params first, and then adds the type, the interaction
 * flag and the optional parts on top, so these win over a params entry with the same key. Nothing
 * is kept between sends, and the Hit is only read.
 */
package com.elsarix.extension.googleanalytics.controller;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;

import java.util.Map;

public class TrackerController
{
    public String trackingID;
    public Tracker tracker;


    public void send(Hit hit)
    {
        HitBuilders.HitBuilder builder = new HitBuilders.HitBuilder();
        builder.setAll(hit.params).set("type", hit.type).setNonInteraction(hit.nonInteraction);
        if (hit.newSession)
        {
            builder.setNewSession();
        }
        // A null string and an empty string both mean there is no campaign URL to apply.
        if (hit.campaignParamsFromUrl != null && hit.campaignParamsFromUrl.length() > 0)
        {
            builder.setCampaignParamsFromUrl(hit.campaignParamsFromUrl);
        }
        for (Map.Entry<Integer, String> d : hit.customDimensions.entrySet())
        {
            builder.setCustomDimension(d.getKey(), d.getValue());
        }
        for (Map.Entry<Integer, Float> m : hit.customMetrics.entrySet())
        {
            builder.setCustomMetric(m.getKey(), m.getValue());
        }
        for (Product p : hit.products)
        {
            builder.addProduct(p);
        }
        if (hit.productAction != null)
        {
            builder.setProductAction(hit.productAction);
        }
        // build() takes a snapshot of the builder's fields, and the Tracker receives that
        // snapshot.
        tracker.send(builder.build());
    }
}
