/*
 * Checks a key from ActionScript against the SHA-1 digest of the app's package name. It stores the
 * outcome in the context's v flag and returns it. v is cleared first, so any failure (no activity,
 * no argument, no digest) leaves false. The class implements FREFunction directly, so a boolean
 * comes back even after an error.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;
import com.elsarix.extension.googleanalytics.util.FREUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class VDKFunction implements FREFunction
{
    @Override
    public FREObject call(final FREContext context, final FREObject[] args)
    {
        GoogleAnalyticsContext ctx = (GoogleAnalyticsContext) context;
        ctx.v = false;
        try
        {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(
                    context.getActivity().getPackageName().getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, digest) reads the 20 bytes as a positive number, and %040x pads it to
            // 40 lowercase hex digits, so leading zero bytes stay as "00". The comparison is
            // case-sensitive.
            ctx.v = String.format("%040x", new BigInteger(1, digest)).equals(args[0].getAsString());
        }
        catch (Exception e)
        {
            FREUtils.handleException(e);
        }
        return FREObject.newObject(ctx.v);
    }
}
