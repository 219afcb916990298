package com.welvirix.iwumpihumappx.common;

import android.content.Context;
import android.net.ConnectivityManager;

import com.welvirix.iwumpihumappx.bean.Post;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class Common {
    /**
     * Static and shared across the whole process.
     */
    public static List<Post> postList;
    public static final String APP_LINK="https://play.google.com/store/apps/details?id=com.iwumpihumapp&hl=en";

    // toggles mobile data through the hidden setMobileDataEnabled of the connectivity service
    public static boolean dataEnabled(Context context , boolean enable){
        try {
            final ConnectivityManager conman = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService( Context.CONNECTIVITY_SERVICE );
            // Resolves the concrete runtime class, since getDeclaredField sees only fields
            // declared in that exact class.
            final Class conmanClass = Class.forName( conman.getClass().getName() );
            final Field iConnectivityManagerField = conmanClass.getDeclaredField( "mService" );
            // Needed to read a non-public field.
            iConnectivityManagerField.setAccessible( true );
            final Object iConnectivityManager = iConnectivityManagerField.get( conman );
            final Class iConnectivityManagerClass = Class.forName( iConnectivityManager.getClass().getName() );
            final Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod(
                    "setMobileDataEnabled",
                    Boolean.TYPE );
            setMobileDataEnabledMethod.setAccessible( true );

            setMobileDataEnabledMethod.invoke( iConnectivityManager, enable );
            return true;
        } catch ( final Exception e ) {
            return false;
        }
    }
}
