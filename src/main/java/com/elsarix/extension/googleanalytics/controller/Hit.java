/*
 * Mutable data for one hit, read by TrackerController.send. Dimensions and metrics are keyed by
 * their index. The three collections start empty. send skips a null productAction and a null or
 * empty campaignParamsFromUrl.
 */
package com.elsarix.extension.googleanalytics.controller;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Hit
{
    public String type;
    public boolean newSession;
    public boolean nonInteraction;
    public String campaignParamsFromUrl;
    public Map<String, String> params;
    public Map<Integer, String> customDimensions = new HashMap<Integer, String>();
    public Map<Integer, Float> customMetrics = new HashMap<Integer, Float>();
    public List<Product> products = new ArrayList<Product>();
    public ProductAction productAction;
}
