// Stand-in for the Google Analytics SDK's Product: the fields set on it.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each value's text in a plain-named map, not the short codes like "nm" the real Product
 * uses.
 */
public class Product
{
    private final Map<String, String> fields = new HashMap<String, String>();

    public Map<String, String> getFields()
    {
        return fields;
    }

    private Product set(String key, Object value)
    {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public Product setBrand(String value) { return set("brand", value); }
    public Product setCategory(String value) { return set("category", value); }
    public Product setCouponCode(String value) { return set("couponCode", value); }
    public Product setId(String value) { return set("id", value); }
    public Product setName(String value) { return set("name", value); }
    public Product setPosition(int value) { return set("position", value); }
    public Product setPrice(double value) { return set("price", value); }
    public Product setQuantity(int value) { return set("quantity", value); }
    public Product setVariant(String value) { return set("variant", value); }
    public Product setCustomDimension(int index, String value) { return set("dimension" + index, value); }
    public Product setCustomMetric(int index, int value) { return set("metric" + index, value); }
}
