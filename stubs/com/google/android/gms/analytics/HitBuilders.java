// Stand-in for the Google Analytics SDK's HitBuilders: builds a hit as one map of fields.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders
{
    public static class HitBuilder
    {
        /**
         * Keys here are readable names such as "dimension1" or "product1.name", whereas the SDK's
         * builder keys fields by Measurement Protocol parameters such as "&cd1".
         */
        private final Map<String, String> fields = new HashMap<String, String>();
        private int products = 0;

        public HitBuilder set(String key, String value)
        {
            fields.put(key, value);
            return this;
        }

        public HitBuilder setAll(Map<String, String> params)
        {
            fields.putAll(params);
            return this;
        }

        public HitBuilder setNewSession()
        {
            return set("sessionControl", "start");
        }

        public HitBuilder setNonInteraction(boolean nonInteraction)
        {
            return set("nonInteraction", String.valueOf(nonInteraction));
        }

        public HitBuilder setCampaignParamsFromUrl(String url)
        {
            return set("campaignUrl", url);
        }

        public HitBuilder setCustomDimension(int index, String dimension)
        {
            return set("dimension" + index, dimension);
        }

        public HitBuilder setCustomMetric(int index, float metric)
        {
            return set("metric" + index, String.valueOf(metric));
        }

        public HitBuilder addProduct(Product product)
        {
            products++;
            for (Map.Entry<String, String> field : product.getFields().entrySet())
            {
                set("product" + products + "." + field.getKey(), field.getValue());
            }
            return this;
        }

        public HitBuilder setProductAction(ProductAction action)
        {
            return set("productAction", action.getAction());
        }

        public Map<String, String> build()
        {
            return new HashMap<String, String>(fields);
        }
    }
}
