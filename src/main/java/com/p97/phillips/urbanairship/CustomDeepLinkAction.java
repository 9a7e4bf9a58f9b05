/*
 * An Airship action that opens MainActivity with its string value as the intent's data URI.
 * acceptsArguments admits the action only when the value is a non-null string that UriUtils.parse
 * turns into a Uri and the situation is 2. perform then builds and starts the intent.
 */
package com.p97.phillips.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.p97.phillips.MainActivity;
import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.util.UriUtils;

public class CustomDeepLinkAction extends Action {
    @Override
    public ActionResult perform(ActionArguments arguments) {
        Uri deepLink = UriUtils.parse(arguments.getValue().getString());

        Context context = UAirship.getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setData(deepLink);
        // The application context is not an Activity, and starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // The action returns an empty result because it yields no value to its caller.
        return ActionResult.newEmptyResult();
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        // situation 2: the action runs because a push notification was opened
        return arguments.getValue().getString() != null
                && arguments.getSituation() == 2
                && UriUtils.parse(arguments.getValue().getString()) != null;
    }
}
