/*
 * Starts an activity from any Context, turning a missing handler into a short message and a false
 * result instead of an exception.
 */
package com.utils.android.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ActivityUtils {

    /**
     * Starts the intent from any Context; where no installed app handles it, shows the message
     * in a short Toast and returns false.
     */
    public static boolean startActivity(Context context, Intent intent, String message) {
        // A non-Activity context has no task to join, so NEW_TASK is added here, and the caller's
        // intent object is changed.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
