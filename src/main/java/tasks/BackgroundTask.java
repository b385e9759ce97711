package tasks;

import viewmodel.ChatViewModel;

/**
 * Task 6 clears the history: it deletes every saved entry and posts the empty history.
 */
public final class BackgroundTask implements Runnable {
    public final int task;
    public final ChatViewModel viewModel;

    public BackgroundTask(int task, ChatViewModel viewModel) {
        this.task = task;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.clear();
        viewModel.publish();
    }
}
