package viewmodel;

import model.ChatEntry;

/**
 * Mode 0 saves the entry, mode 1 deletes it; either then posts the new history.
 */
public final class EntryTask implements Runnable {
    public final int mode;
    public final ChatViewModel viewModel;
    public final ChatEntry entry;

    public EntryTask(ChatViewModel viewModel, ChatEntry entry, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (mode == 0) {
            viewModel.save(entry);
        } else {
            viewModel.delete(entry);
        }
        viewModel.publish();
    }
}
