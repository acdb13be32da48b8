/*
 * Builds and shows the app's modal alert dialogs on an activity: a plain message, an update
 * prompt, a storage-permission prompt and a system-settings prompt, plus a short toast. Each
 * dialog method first closes whatever dialog this manager still holds, builds a new one on the
 * context from AppUtils.getDialogContext, shows it, and then tints its buttons with the stored
 * theme color. As a result, one instance tracks at most one dialog at a time. Button handlers
 * dismiss their dialog and may start another screen or finish the activity. Every failure is
 * caught and passed to Logger instead of being thrown.
 */
package com.pelvavex.photosuit.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;

public class AlertDialogManager {
    public String tag = "AlertDialogManager";
    /**
     * The dialog last shown by a show method. Each show method replaces it and dismissDialog
     * closes and clears it, so only the newest dialog can be closed through this manager.
     */
    private AlertDialog alertDialog;

    /**
     * Does nothing when no dialog is held. Otherwise it dismisses the dialog if it is on screen,
     * cancels it and drops the reference, so a second call in a row is a no-op.
     */
    public void dismissDialog() {
        try {
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /** A cancelable message with OK. */
    public void showMessage(Activity activity, String message) {
        showMessage(activity, message, true, false);
    }

    /**
     * Shows the message with a single OK button. isCancelable decides whether the back key can
     * close the dialog, and isFinish makes OK also finish the activity. For example, isCancelable
     * false with isFinish true leaves OK as the only way out, and it closes the screen.
     */
    public void showMessage(final Activity activity, String message, boolean isCancelable, final boolean isFinish) {
        try {
            // The previous dialog is closed first, so the new one replaces it instead of stacking
            // on top of it.
            dismissDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(activity));
            builder.setMessage(message);
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (isFinish) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            alertDialog = builder.create();
            alertDialog.show();

            // Tinting happens after show() because an AlertDialog creates its buttons only when
            // shown, and before that getButton returns null. The color is the stored
            // APP_COLOR_THEME string or the given fallback. An unparseable value throws here and
            // is caught below, and the already visible dialog keeps its default button colors.
            int color = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#424242"));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Prompts for an app update and is not cancelable, so the back key cannot skip the choice.
     * mode is compared only against 2: with 2, both buttons finish the activity, and with any
     * other value Cancel just closes the dialog.
     */
    public void showUpdateDialog(final Activity activity, final int mode, final String url) {
        try {
            dismissDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(activity));
            builder.setTitle(R.string.app_update_title);
            builder.setMessage(R.string.app_update_msg);
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-empty url is opened with ACTION_VIEW under request code 108, so
                        // the outcome comes back to the activity's onActivityResult. A null or
                        // empty url falls back to AppActions.openUpdatePage.
                        if (url != null && url.length() > 0) {
                            try {
                                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 108);
                            } catch (Exception e) {
                                // A failed launch, such as no app handling the url, is only
                                // logged, and the mode check below still runs.
                                Logger.logException(e);
                            }
                        } else {
                            AppActions.openUpdatePage(activity);
                        }
                        // mode 2 means the update is mandatory
                        if (mode == 2) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (mode == 2) {
                            activity.finish();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            alertDialog = builder.create();
            alertDialog.show();

            int color = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#424242"));
            // Same tinting as in showMessage, applied to both buttons.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Asks for storage access and offers to open this app's details page in system settings. The
     * dialog is not cancelable, so the user must pick Allow or Deny.
     */
    public void showPermissionDialog(final Activity activity) {
        try {
            dismissDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(activity));
            // The localized text is a format string, and the app name fills its placeholder
            // through String.format.
            builder.setMessage(String.format(activity.getString(R.string.allow_permission_read_write), activity.getString(R.string.app_name)));
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.btn_allow, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Targets the settings page of this package through a package: URI built
                        // from the activity's package name. The result returns to the activity
                        // under REQUEST_CODE_PERMISSION_SETTINGS.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivityForResult(intent, AppConstants.REQUEST_CODE_PERMISSION_SETTINGS);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            // Deny only closes the dialog, and the activity stays open.
            builder.setNegativeButton(R.string.btn_deny, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            alertDialog = builder.create();
            alertDialog.show();

            int color = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#424242"));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Not tied to alertDialog, so a toast neither closes nor replaces the current dialog.
     */
    public void showToast(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows a non-cancelable prompt with a caller-supplied title and message. Settings opens the
     * main system settings under request code 111 and leaves the activity running, while Cancel
     * finishes the activity.
     */
    public void showSettingsDialog(final Activity activity, String title, String message) {
        try {
            dismissDialog();

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(activity));
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.btn_settings, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivityForResult(intent, 111);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.finish();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            alertDialog = builder.create();
            alertDialog.show();

            int color = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#424242"));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The notice that the server has switched the service off: the message dialog, here not
     * cancelable and closing the screen, as the launch screen calls it.
     */
    public void showServiceDialog(Activity activity, String message, boolean isCancelable, boolean isFinish) {
        // Goes through showMessage, so it also replaces any dialog this manager holds.
        showMessage(activity, message, isCancelable, isFinish);
    }
}
