package adapters;

import model.ChatEntry;

/**
 * Callbacks of the category grid and the chat list.
 */
public interface AdapterListener {
    /** A text of the category grid was tapped. */
    void onCategoryText(String text);

    /** A chat of the history was long-pressed, to be deleted. */
    void onDeleteEntry(ChatEntry entry);
}
