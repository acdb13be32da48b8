/*
 * Gives the address of the app's config on its server and the form fields sent with the request:
 * package name, version code, and two stored values. The address is plain concatenation, so
 * AppConstants.SERVER_URL must end with a path separator.
 */
package com.pelvavex.photosuit.api;

import android.content.Context;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.loopj.android.http.RequestParams;

/**
 * The request for the app's config (update, service status, rate-us count, promoted apps): its
 * address on the app's server and what the app tells the server about itself.
 */
public final class UpdateRequest {

    /** Where the server keeps the config, below AppConstants.SERVER_URL. */
    public static final String PATH = "api/update_app.json";

    private UpdateRequest() {
    }

    public static String getUrl(Context context) {
        return AppConstants.SERVER_URL + PATH;
    }

    public static RequestParams buildParams(Context context) {
        RequestParams params = new RequestParams();
        params.put("package_name", context.getPackageName());
        // Every value is sent as a string. Stored values fall back to "" and 0 when nothing has
        // been saved yet.
        params.put("version_code", String.valueOf(AppUtils.getVersionCode(context)));
        params.put("screen_information", AppUtils.getString(context, "screen_information", ""));
        params.put("notification_open", String.valueOf(AppUtils.getInt(context, "notification_open", 0)));
        return params;
    }
}
