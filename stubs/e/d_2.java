/* Stand-in for AppCompat's AlertController.AlertParams: what a dialog shows. */
package e;

import android.content.Context;
import android.content.DialogInterface;

public final class d_2 {
    public final Context a;
    /** Title, message, positive and negative button texts. */
    public CharSequence d, f, g, i;
    /** Listeners of the positive button and of the items. */
    public DialogInterface.OnClickListener h, m;
    public CharSequence[] k;

    public d_2(Context context) {
        a = context;
    }
}
