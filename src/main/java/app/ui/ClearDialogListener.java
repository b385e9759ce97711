/*
 * Runs when the clear-history dialog is confirmed: it queues BackgroundTask code 6 on the view
 * model's executor and shows a toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.telronia.taptochat.MainActivity;
import com.telronia.taptochat.R;

import tasks.BackgroundTask;
import viewmodel.ChatViewModel;

public final class ClearDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ClearDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        ChatViewModel viewModel = mainActivity.viewModel;
        viewModel.executor.execute(new BackgroundTask(6, viewModel));
        // The toast shows as soon as the task is queued, not when it finishes.
        Toast.makeText(mainActivity, R.string.toast_chat_cleared, 0).show();
    }
}
