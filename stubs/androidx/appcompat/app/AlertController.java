/* Stand-in for AppCompat's AlertController.AlertParams: what a dialog shows. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {

    /**
     * Holds only these fields; AppCompat's AlertParams also carries an icon, custom views and
     * cancel settings.
     */
    public static final class AlertParams {
        public final Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mOnClickListener;
        public CharSequence[] mItems;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
