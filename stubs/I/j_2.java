/* Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from its params. */
package I;

import android.app.AlertDialog;
import android.content.Context;

import e.d_2;

public final class j_2 {
    public final d_2 b;

    public j_2(Context context) {
        b = new d_2(context);
    }

    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(b.a)
                .setTitle(b.d)
                .setMessage(b.f)
                .setPositiveButton(b.g, b.h)
                .setNegativeButton(b.i, null);
        if (b.k != null) {
            builder.setItems(b.k, b.m);
        }
        return builder.create();
    }
}
