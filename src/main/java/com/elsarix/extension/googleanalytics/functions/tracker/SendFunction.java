/*
 * Turns a hit description passed in from ActionScript into a Hit and sends it through a tracker.
 * call reads the tracking ID, the hit object and a list of parameter names, builds the Hit with
 * hitFromFREObject (which uses productFromFREObject for each product and
 * productActionFromFREObject for the action), and sends it only while the context's v flag is set.
 * Each converter catches its own exceptions, passes them to FREUtils.handleException and returns
 * whatever it had built so far.
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;
import com.elsarix.extension.googleanalytics.controller.Hit;
import com.elsarix.extension.googleanalytics.util.FREUtils;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.HashMap;

public class SendFunction implements FREFunction
{
    public static final String TAG = SendFunction.class.getSimpleName();
    
    
    @Override
    public FREObject call(final FREContext context, final FREObject[] args)
    {
        try
        {
            // Expected arguments: index 0 is the tracking ID, index 1 the hit object, index 2 an
            // array of parameter key names. A failure reading any of them goes to the catch, and
            // nothing is sent.
            String trackingID = args[0].getAsString();
            String[] keys = FREUtils.GetObjectAsArrayOfStrings((FREArray) args[2]);
            Hit hit           = hitFromFREObject( args[1], keys );
            GoogleAnalyticsContext ctx = (GoogleAnalyticsContext) context;
            // The hit is converted before this check, so conversion runs and reports its errors
            // even when v is false and nothing is sent.
            if ( ctx.v )
            {
                // The tracker is fetched from the controller by tracking ID on every call rather
                // than being cached here.
                ctx.controller().getTracker( trackingID ).send( hit );
            }
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
        }
            
        // Nothing is reported back to the ActionScript side, whether the send happened or failed.
        return null;
    }
    
    
    /**
     * Fields are copied in order: the scalar flags, the params named by keys, custom dimensions,
     * custom metrics, products, then the product action. The first exception stops the copy, and
     * the partly filled Hit is still returned, so every later field keeps its default.
     */
    public static Hit hitFromFREObject( FREObject object, String[] keys )
    {
        Hit hit = new Hit();
        try
        {
            hit.type                = object.getProperty( "type" ).getAsString();
            hit.newSession          = object.getProperty( "newSession" ).getAsBool();
            hit.nonInteraction      = object.getProperty( "nonInteraction" ).getAsBool();
            hit.campaignParamsFromUrl = object.getProperty( "campaignParamsFromUrl" ).getAsString();
            hit.params          = new HashMap<String, String>();
            
            FREObject params = object.getProperty("params");
            // Params are read only under the names in keys, because the params object's properties
            // are not enumerated here. An empty keys array leaves the map empty.
            for (String key : keys)
            {
            	String value = params.getProperty(key).getAsString();
            	hit.params.put(key, value);
            }
            
            FREArray array;
            int i;
            
            array = (FREArray) object.getProperty( "customDimensions" );
            for (i = 0; i < array.getLength(); i++)
			{
				FREObject d = array.getObjectAt( i );
				hit.customDimensions.put( d.getProperty("index").getAsInt(),       	
												  d.getProperty("dimension").getAsString() );
			}
            
            array = (FREArray) object.getProperty( "customMetrics" );
            for (i = 0; i < array.getLength(); i++)
			{
				FREObject d = array.getObjectAt( i );
				// The metric is read as a double and narrowed to float, so digits beyond float
				// precision are dropped.
				hit.customMetrics.put( d.getProperty("index").getAsInt(),       	
												  (float) d.getProperty("metric").getAsDouble() );
			}
            
            array = (FREArray) object.getProperty( "products" );
            for (i = 0; i < array.getLength(); i++)
			{
				Product p = productFromFREObject( array.getObjectAt( i ) );
                hit.products.add( p );
			}
																		  							
            // This stays null when no action is supplied.
            hit.productAction = productActionFromFREObject( object.getProperty( "productAction" ) );
            
            return hit;
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
        }
        return hit;
    }
    
    
    /**
     * Each property is read once for the unset check and again for the value. An exception part
     * way through returns the Product with only the earlier fields set.
     */
    public static Product productFromFREObject( FREObject object )
    {
        Product p = new Product();
        try
        {
            // Empty strings and -1 mark values that were not set
            if (object.getProperty( "brand" ).getAsString().length() > 0)
            {
                p.setBrand( object.getProperty( "brand" ).getAsString() );
            }
            if (object.getProperty( "category" ).getAsString().length() > 0)
            {
                p.setCategory( object.getProperty( "category" ).getAsString() );
            }
            if (object.getProperty( "couponCode" ).getAsString().length() > 0)
            {
                p.setCouponCode( object.getProperty( "couponCode" ).getAsString() );
            }
            if (object.getProperty( "id" ).getAsString().length() > 0)
            {
                p.setId( object.getProperty( "id" ).getAsString() );
            }
            if (object.getProperty( "name" ).getAsString().length() > 0)
            {
                p.setName( object.getProperty( "name" ).getAsString() );
            }
            if (object.getProperty( "position" ).getAsInt() != -1)
            {
                p.setPosition( object.getProperty( "position" ).getAsInt() );
            }
            // Price uses a positive test instead of a sentinel, so a price of 0 or below is
            // treated as unset. For example, 0.0 is never passed to setPrice.
            if (object.getProperty( "price" ).getAsDouble() > 0)
            {
                p.setPrice( object.getProperty( "price" ).getAsDouble() );
            }
            if (object.getProperty( "quantity" ).getAsInt() != -1)
            {
                p.setQuantity( object.getProperty( "quantity" ).getAsInt() );
            }
            if (object.getProperty( "variant" ).getAsString().length() > 0)
            {
                p.setVariant( object.getProperty( "variant" ).getAsString() );
            }
            
            FREArray array;
            int i;
            
            array = (FREArray) object.getProperty( "customDimensions" );
            for (i = 0; i < array.getLength(); i++)
			{
				FREObject d = array.getObjectAt( i );
				p.setCustomDimension( d.getProperty("index").getAsInt(),
											    d.getProperty("dimension").getAsString() );
			}
            
            array = (FREArray) object.getProperty( "customMetrics" );
            for (i = 0; i < array.getLength(); i++)
			{
				FREObject d = array.getObjectAt( i );
				// Product metrics are read as integers here, whereas hit-level metrics are read as
				// float.
				p.setCustomMetric( d.getProperty("index").getAsInt(),
												d.getProperty("metric").getAsInt() );
			}
            
            return p;
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
        }
        return p;
    }
    
    
    /**
     * Returns null when the object is null, when its action property is null, or when reading it
     * throws. Otherwise it returns a ProductAction built from the action string alone.
     */
    public static ProductAction productActionFromFREObject( FREObject object )
    {
        ProductAction action = null;
        try
        {
            if (object != null)
            {
                if( object.getProperty("action") != null )
                {
                    action = new ProductAction( object.getProperty("action").getAsString());
                }
            }
        }
        catch (Exception e)
        {
            FREUtils.handleException( e );
        }
        return action;
    }
    
    
    public static Promotion promotionFromFREObject( FREObject object )
    {
        Promotion p = new Promotion();
        return p;
    }
    
}
