// Stand-in for the Google Analytics SDK's Promotion: SendFunction makes an empty one.
package com.google.android.gms.analytics.ecommerce;

public class Promotion
{
}
